/*
 * Process-wide singleton over a shared named cache that maps each employee key to that employee's
 * masking action per center key. Callers read the map through getMaskingActions and evict entries
 * for one employee or for everyone.
 */
package com.dorviren.clublead.server.mask;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.person.EmployeeKey;

import java.util.Map;

/**
 * Cache of the masking actions levels available for an employee
 *
 */
public class EmployeeMaskingActionCache {

	/**
	 * Created eagerly when the class loads, so the cache lookup runs once per class loader.
	 */
	private static final EmployeeMaskingActionCache INSTANCE = new EmployeeMaskingActionCache();

	private final Cache<EmployeeKey, Map<CenterKey, EmployeeMaskingAction>> cache;

	public static EmployeeMaskingActionCache getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings("unchecked")
	private EmployeeMaskingActionCache() {
		// The binder hands back an untyped cache, so the cast to the key and value types is
		// unchecked.
		cache = (Cache<EmployeeKey, Map<CenterKey, EmployeeMaskingAction>>) CacheBinder.lookup("EmployeeMaskingActionCache");
	}

	public Map<CenterKey, EmployeeMaskingAction> getMaskingActions(EmployeeKey employeeKey) {
		return cache.get(employeeKey);
	}

	public void flush(EmployeeKey employeeKey) {
		// Evicts only this employee's entry; entries for other employees stay cached.
		cache.flush(employeeKey);
	}

	public void flushAll() {
		cache.flush();
	}
}
