/*
 * Carries a center number and an id as Gson-exposed fields. Instances come only from `from`,
 * because the constructor is private; `from` copies the two integer parts of a
 * FederatedIntegerKey.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class CenterEntityKey {

	@Expose
	private Integer center;

	@Expose
	private Integer id;

	private CenterEntityKey(Integer center, Integer id) {
		this.center = center;
		this.id = id;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("center", center)
			.add("id", id)
			.toString();
	}

	public static CenterEntityKey from(FederatedIntegerKey federatedIntegerKey) {
		// Reads `cmpCenter` and `cmpId` straight from the key, so a null key throws
		// NullPointerException here.
		return new CenterEntityKey(federatedIntegerKey.cmpCenter, federatedIntegerKey.cmpId);
	}
}
