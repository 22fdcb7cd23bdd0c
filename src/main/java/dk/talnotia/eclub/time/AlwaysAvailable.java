/*
 * Availability that answers true for every time, shared as the single instance getInstance
 * returns.
 */
package dk.talnotia.eclub.time;

/**
 * Available at all times.
 */
public final class AlwaysAvailable implements Availability {

	private static final AlwaysAvailable INSTANCE = new AlwaysAvailable();

	private AlwaysAvailable() {
	}

	public static AlwaysAvailable getInstance() {
		return INSTANCE;
	}

	@Override
	public boolean availableAt(long time) {
		return true;
	}
}
