/*
 * Defines the fixed set of usage origins as BaseType constants with ids 0 to 5, looked up by id
 * through BaseType.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.BaseType;

public class UsageOrigin extends BaseType<UsageOrigin, Integer> {

	public static final UsageOrigin UNKNOWN = new UsageOrigin(0, "unknown");
	public static final UsageOrigin ONLINE = new UsageOrigin(1, "online");
	public static final UsageOrigin OFFLINE = new UsageOrigin(2, "offline");
	public static final UsageOrigin EXTERNAL = new UsageOrigin(3, "external");
	public static final UsageOrigin API = new UsageOrigin(4, "api");
	public static final UsageOrigin LEGACY = new UsageOrigin(5, "legacy");

	public static UsageOrigin getById(Integer id) {
		// A null id maps to LEGACY; any other id goes to BaseType's lookup.
		return (id == null) ? LEGACY : getById(UsageOrigin.class, id);
	}

	private UsageOrigin(int id, String externalName) {
		// The second argument adds a prefix to the external name, for example "UsageOriginoffline"
		// for OFFLINE.
		super(id, "UsageOrigin" + externalName, externalName);
	}

	public int getId() {
		return getObjectId();
	}

	public boolean isOffline() {
		return ((Object) OFFLINE).equals(this);
	}

}
