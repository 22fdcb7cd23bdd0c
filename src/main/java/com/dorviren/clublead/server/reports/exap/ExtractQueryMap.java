/*
 * Process-wide singleton that keeps one PreparedStatement per client instance of the current
 * caller, as returned by SecurityUtil. Registering again replaces the earlier statement. Calls
 * without a client instance ref do nothing, and get returns null.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtractQueryMap {

	private final static ExtractQueryMap INSTANCE = new ExtractQueryMap();
	/**
	 * Synchronized because callers on different threads share the single instance.
	 */
	private final Map<ClientInstanceRef, PreparedStatement> map = Collections.synchronizedMap(new HashMap<ClientInstanceRef, PreparedStatement>());

	private ExtractQueryMap() {
	}

	public void registerQuery(PreparedStatement statement) {
		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();
		if (ref != null) {
			map.put(ref, statement);
		}
	}

	public PreparedStatement get() {
		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();
		if (ref == null) {
			return null;
		} else {
			return map.get(ref);
		}
	}

	public void unregister() {
		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();
		if (ref != null) {
			map.remove(ref);
		}
	}

	public static ExtractQueryMap getInstance() {
		return INSTANCE;
	}

}
