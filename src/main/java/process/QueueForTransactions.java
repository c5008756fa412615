package process;

import java.util.ArrayDeque;
import java.util.Deque;

import stat.DiscretHisto;

import widgets.Painter;

/**
 * A passive queue of transactions. On each change of its length it gives the histogram the time
 * the old length lasted and draws the step of the length over model time.
 */
public class QueueForTransactions<T> {

	private final Deque<T> list = new ArrayDeque<T>();
	private Dispatcher dispatcher;
	private DiscretHisto discretHisto;
	private Painter painter;
	private double lastChangeTime;

	public void setDispatcher(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void setDiscretHisto(DiscretHisto discretHisto) {
		this.discretHisto = discretHisto;
	}

	public void setPainter(Painter painter) {
		this.painter = painter;
	}

	/**
	 * Empties the queue before a run; the graph starts at (0,0).
	 */
	public void init() {
		list.clear();
		lastChangeTime = 0;
		painter.placeToXY(0, 0);
	}

	public void add(T transaction) {
		list.add(transaction);
		lengthChanged(list.size() - 1);
	}

	/**
	 * Removes and returns the head of the queue.
	 */
	public T remove() {
		T transaction = list.poll();
		lengthChanged(list.size() + 1);
		return transaction;
	}

	public int size() {
		return list.size();
	}

	private void lengthChanged(int oldSize) {
		double time = dispatcher.getCurrentTime();
		discretHisto.addFrequencyForValue(oldSize, time - lastChangeTime);
		lastChangeTime = time;
		painter.drawToXY((float) time, oldSize);
		painter.drawToXY((float) time, list.size());
	}
}
