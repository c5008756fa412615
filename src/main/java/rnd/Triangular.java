package rnd;

/**
 * Triangular law on [min, max] with its peak at mode (mode may equal min or max).
 */
public class Triangular extends RandomGenerators {

	private double a, c, b;

	public Triangular(double min, double mode, double max) {
		this.a = min;
		this.c = mode;
		this.b = max;
	}

	public double probability(double x) {
		if (x <= a)
			return 0;
		if (x >= b)
			return 1;
		if (x <= c)
			return (x - a) * (x - a) / ((b - a) * (c - a));
		return 1 - (b - x) * (b - x) / ((b - a) * (b - c));
	}

	@Override
	public double basicNext(double r) {
		if (r <= (c - a) / (b - a))
			return a + Math.sqrt(r * (b - a) * (c - a));
		return b - Math.sqrt((1 - r) * (b - a) * (b - c));
	}

	@Override
	public double max() {
		return b;
	}

	@Override
	public int getKParm() {
		return 3;
	}
}
