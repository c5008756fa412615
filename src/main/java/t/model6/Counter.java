package t.model6;

import java.util.Random;

import process.Actor;

/**
 * The actor of the lab-6 model. Once started it makes one observation of the response at its
 * factor, with a random error of up to 5 %, and ends.
 */
public class Counter extends Actor {
	private Ifunk f;
	private double factor;
	private double result;
	private Random rnd = new Random();

	public Counter(Ifunk f) {
		this.f = f;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public double getResult() {
		return result;
	}

	@Override
	protected void rule() {
		result = f.f(factor) * (1 + 0.1 * (rnd.nextDouble() - 0.5));
	}
}
