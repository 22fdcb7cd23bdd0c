/*
 * Abstract base for restart delay strategies: subclasses supply the seconds to wait, and the base
 * derives a localization resource key from the concrete class.
 */
package com.dorviren.clublead.server.restart;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

// @formatter:off
/**
 * This class is the common super type for all restart delay strategy classes.
 * 
 * Typically, the method {@link #determineDelayInSeconds()} implementation returns:
 * 
 * <ul>
 * <li>no delay, that is the value zero.</li>
 * <li>a fixed delay value.</li>
 * <li>a random delay value.</li>
 * </ul>
 */
// @formatter:on
public abstract class RestartDelay implements Serializable, Localizable {
	/**
	 * Determines the delay value in seconds.
	 * 
	 * @return the delay value in seconds.
	 */
	public abstract int determineDelayInSeconds();

	// Resource key derived from the concrete class name.
	@Override
	public String getResourceKeyName() {
		// For a FixedRestartDelay instance this yields FixedRestartDelay.description, so each
		// subclass needs its own resource entry.
		return this.getClass().getSimpleName() + ".description";
	}
}
