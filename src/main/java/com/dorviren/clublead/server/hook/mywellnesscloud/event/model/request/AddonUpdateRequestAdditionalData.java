/*
 * Immutable holder for a single activate flag that is set once in the constructor.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

public class AddonUpdateRequestAdditionalData {

	private final boolean isActivate;

	public AddonUpdateRequestAdditionalData(boolean isActivate) {
		this.isActivate = isActivate;
	}

	/**
	 * @return isActivate
	 */
	public boolean isActivate() {
		return isActivate;
	}

}
