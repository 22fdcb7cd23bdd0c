/*
 * Stand-in for the command line of the Six Saferpay Java client, which no registry serves: it
 * only reports that no Saferpay connection is available.
 */
package Saferpay;

public final class Saferpay_2 {

	private Saferpay_2() {
	}

	public static void main(String[] args) {
		System.err.println("Saferpay client not available: no connection to Saferpay (arguments: " + String.join(" ", args) + ")");
	}
}
