/*
 * Mutable, serializable key of center, id and an optional sub id that converts to and from eClub
 * federated keys. A non-null subId marks a sub key. from chooses the constructor by runtime type,
 * and getFederatedIntegerKey rebuilds a sub key only when subId is set, so a round trip keeps the
 * kind of key.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class DorvirenRef implements Serializable {
	private static final long serialVersionUID = 1L;

	private int center;
	private int id;

	/**
	 * Gson writes this field as sub_id, and by default leaves it out when it is null.
	 */
	@SerializedName(value = "sub_id")
	private @Nullable Integer
	subId;

	public int getCenter() {
		return center;
	}

	public int getId() {
		return id;
	}

	public void setCenter(int center) {
		this.center = center;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Integer getSubId() {
		return subId;
	}

	public void setSubId(Integer subId) {
		this.subId = subId;
	}

	public DorvirenRef(int center, int id) {
		this.center = center;
		this.id = id;
		// A null subId is what marks a plain, non-sub key.
		this.subId = null;
	}

	public DorvirenRef(int center, int id, int subId) {
		this(center, id);
		this.subId = subId;
	}

	public DorvirenRef(FederatedIntegerKey fik) {
		this(fik.getCenter(), fik.getId());
	}

	public DorvirenRef(FederatedIntegerSubKey fisk) {
		this(fisk.getCenter(), fisk.getId(), fisk.getSubId());
	}

	public static @Nullable
	DorvirenRef from(@Nullable FederatedIntegerKey fik) {
		if (fik == null)
			return null;
		// A FederatedIntegerSubKey is also a FederatedIntegerKey, so this check picks the
		// constructor that keeps the sub id.
		if (fik instanceof FederatedIntegerSubKey)
			return new DorvirenRef((FederatedIntegerSubKey) fik);
		else
			return new DorvirenRef(fik);
	}

	public FederatedIntegerKey getFederatedIntegerKey() {
		if (subId != null)
			return new FederatedIntegerSubKey(center, id, subId);
		else
			return new FederatedIntegerKey(center, id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("center", center)
				.add("id", id)
				.add("subId", subId)
				.toString();
	}

	public boolean validKey() {
		// (2, 10) and (2, 10, 4) are valid, while (0, 10) and (2, 10, 0) are not.
		return center > 0 && id > 0 && (subId == null || subId > 0);
	}
}
