/*
 * Holds the one ServerTimeClock instance that defaultClock hands to every caller.
 */
package dk.talnotia.eclub.time;

/**
 * The clocks to use.
 */
public final class Clocks {

	private static final Clock DEFAULT = new ServerTimeClock();

	private Clocks() {
	}

	/**
	 * @return the clock that reads the server time
	 */
	public static Clock defaultClock() {
		return DEFAULT;
	}
}
