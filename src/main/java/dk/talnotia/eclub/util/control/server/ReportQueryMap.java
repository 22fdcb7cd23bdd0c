/*
 * Process-wide singleton that stores one ISQLQuery per client instance. The key is the
 * ClientInstanceRef that SecurityUtil gives for the current caller. With no such ref, register and
 * unregister do nothing and get returns null.
 */
package dk.talnotia.eclub.util.control.server;

import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.jdbc.ISQLQuery;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReportQueryMap {

	private static final ReportQueryMap INSTANCE = new ReportQueryMap();
	/**
	 * Synchronized so concurrent callers can share it; registering again for the same instance
	 * replaces the earlier query.
	 */
	private final Map<ClientInstanceRef, ISQLQuery> map = Collections.synchronizedMap(new HashMap<>());

	private ReportQueryMap() {

	}

	public void registerQuery(ISQLQuery query) {

		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();

		if (ref != null) {
			map.put(ref, query);
		}
	}

	public ISQLQuery get() {

		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();

		if (ref == null) {
			return null;
		}

		return map.get(ref);
	}

	public void unregister() {

		ClientInstanceRef ref = SecurityUtil.getClientInstanceRefNullable();

		if (ref != null) {
			map.remove(ref);
		}
	}

	public static ReportQueryMap getInstance() {

		return INSTANCE;
	}
}
