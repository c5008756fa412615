/*
 * Checks the Fibonacci neighbours from TransParmFinder: nextFibo gives the following Fibonacci
 * number and predFibo the preceding one.
 */
package widgets.parmFinder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TransParmFinderTest {
	@Test
	void nextAndPreviousFibonacciNumbers() {
		assertEquals(3, TransParmFinder.nextFibo(2));
		assertEquals(5, TransParmFinder.nextFibo(3));
		assertEquals(13, TransParmFinder.nextFibo(8));
		assertEquals(34, TransParmFinder.predFibo(55));
		assertEquals(8, TransParmFinder.predFibo(13));
		// predFibo(2) is 1, the Fibonacci number before 2.
		assertEquals(1, TransParmFinder.predFibo(2));
	}
}
