/*
 * Measures elapsed wall-clock time. start returns the current milliseconds, and stop logs the
 * difference at debug level to the logger named performance. The class keeps no state, so one
 * instance can time overlapping pieces of work.
 */
package dk.talnotia.eclub.time;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Measures how long work takes and writes it to the performance log.
 */
public class Timer {

	private static final Logger log = LoggerFactory.getLogger("performance");

	/**
	 * @return the start time, to give to {@link #stop(long, String)}
	 */
	public long start() {
		return System.currentTimeMillis();
	}

	/**
	 * Writes the time since the start, named by the text.
	 *
	 * @return the milliseconds since the start
	 */
	public long stop(long startTime, String text) {
		long elapsed = System.currentTimeMillis() - startTime;
		log.debug("{} lasted {} ms", text, elapsed);
		return elapsed;
	}
}
