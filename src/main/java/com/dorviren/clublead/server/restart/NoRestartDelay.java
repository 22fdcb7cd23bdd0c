/*
 * Restart delay strategy that always yields zero seconds and carries no state, so one shared
 * default instance is enough.
 */
package com.dorviren.clublead.server.restart;

import com.google.common.base.MoreObjects;

//@formatter:off
/**
 * This restart delay type represents the choice of no delay.
 * 
 * For instance, if an instance of this type is used to determine a {@link RestartDelay} then the method {@link RestartDelay#determineDelayInSeconds()}
 * will always return zero as the determined value for any invocation.
 */
//@formatter:on
public final class NoRestartDelay extends RestartDelay {
	private static final NoRestartDelay DEFAULT = new NoRestartDelay();

	public static NoRestartDelay getDefault() {
		return DEFAULT;
	}

	@Override
	public int determineDelayInSeconds() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		// With no fields, every NoRestartDelay equals every other one, and hashCode uses the class
		// hash so equal instances hash alike; null gives false through instanceof.
		return obj instanceof NoRestartDelay;
	}

	@Override
	public int hashCode() {
		return NoRestartDelay.class.hashCode();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).toString();
	}
}
