package dk.talnotia.eclub.time;

import javax.ejb.Remote;

/**
 * The interface to a remote time source.
 */
@Remote
public interface TimeSource {

	/**
	 * Returns the current time from time source.
	 *
	 * @return the time in milliseconds since January 1, 1970 (same value as java.lang.System.currentTimeMillis() would produce, if that was server time).
	 */
	long getTime();
}
