/*
 * Finds privilege target services through the Java ServiceLoader and filters them by name or by
 * whether they support misuse. Each lookup method starts from getAll, which takes a new snapshot
 * of the loaded providers. getServicesForMisuseState maps a requested set of misuse states onto
 * one of the three filtered collections.
 */
package com.dorviren.clublead.server.privilege.target;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

public class PrivilegeTargetServiceFactory {

	/**
	 * One loader is shared by all callers, so iteration over it has to be serialized.
	 */
	private static final ServiceLoader<PrivilegeTargetService> SERVICE_LOADER = ServiceLoader.load(PrivilegeTargetService.class);

	private PrivilegeTargetServiceFactory() {
	}

	/**
	 * Return all available targets services
	 */
	@SuppressWarnings ("unchecked")
	public static synchronized Collection<PrivilegeTargetService> getAll() {
		Collection<PrivilegeTargetService> services = new ArrayList<>();
		synchronized (SERVICE_LOADER) {
			for (PrivilegeTargetService<?, ?> privilegeTargetService : SERVICE_LOADER) {
				services.add(privilegeTargetService);
			}
		}
		return services;
	}

	/**
	 * Return the target service with the supplied name
	 */
	@SuppressWarnings ("unchecked")
	public static PrivilegeTargetService getByName(String name) {
		// This is a linear search over a fresh snapshot, and the first service whose name matches
		// wins. A null or unknown name never matches and ends in the exception below.
		Collection<PrivilegeTargetService> services = getAll();
		for (PrivilegeTargetService<?, ?> service : services) {
			if (service.getName().equals(name)) {
				return service;
			}
		}
		throw new IllegalArgumentException("No privilege target service found with the name '" + name + "'");
	}

	/**
	 * @return the set of PrivilegeTargetServices that has support for PrivilegeTargets that can be misused.
	 */
	public static Collection<PrivilegeTargetService> getMisusableTargetServices() {
		Collection<PrivilegeTargetService> targetServices = getAll();
		return targetServices.stream()
				.filter(s -> s.canBeMisused())
				.collect(Collectors.toList());
	}

	/**
	 * @return the set of PrivilegeTargetServices that has support for PrivilegeTargets that can NOT be misused.
	 */
	public static Collection<PrivilegeTargetService> getNotMisusableTargetServices() {
		Collection<PrivilegeTargetService> targetServices = getAll();
		return targetServices.stream()
				.filter(s -> !s.canBeMisused())
				.collect(Collectors.toList());
	}

	/**
	 * The checks run in order. A null or empty collection, or any collection that contains
	 * NOT_PROCESSED, gives all services. For example, {NOT_MISUSABLE, NOT_PROCESSED} still returns
	 * every service because NOT_PROCESSED is tested first. Otherwise NOT_MISUSABLE selects the
	 * services that cannot be misused, and any other states select the misusable ones.
	 */
	public static Collection<PrivilegeTargetService> getServicesForMisuseState(Collection<PrivilegeUsageMisuseState> misuseStates) {
		Collection<PrivilegeTargetService> targetServices;
		if (misuseStates == null || misuseStates.isEmpty() || misuseStates.contains(PrivilegeUsageMisuseState.NOT_PROCESSED)) {
			targetServices = PrivilegeTargetServiceFactory.getAll();
		} else if (misuseStates.contains(PrivilegeUsageMisuseState.NOT_MISUSABLE)) {
			targetServices = PrivilegeTargetServiceFactory.getNotMisusableTargetServices();
		} else {
			targetServices = PrivilegeTargetServiceFactory.getMisusableTargetServices();
		}
		return targetServices;
	}
}
