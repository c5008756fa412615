package widgets.parmFinder;

/** Steps of the Fibonacci search over the series 1, 2, 3, 5, 8, 13, ... */
public class TransParmFinder {
	/** The Fibonacci number after n: the smallest one greater than n (2 gives 3, 8 gives 13). */
	public static int nextFibo(int n) {
		int a = 1, b = 2;
		while (b <= n) {
			b = a + b;
			a = b - a;
		}
		return b;
	}

	/** The Fibonacci number before n: the largest one less than n (55 gives 34, 2 gives 1). */
	public static int predFibo(int n) {
		int a = 1, b = 2;
		while (b < n) {
			b = a + b;
			a = b - a;
		}
		return a;
	}
}
