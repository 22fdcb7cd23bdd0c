package dk.talnotia.eclub.time;

/**
 * Tells at which points in time something (a clearing house, a center) is available.
 */
public interface Availability {

	/**
	 * @param time milliseconds since the epoch
	 */
	boolean availableAt(long time);
}
