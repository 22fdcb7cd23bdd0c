/*
 * Finds PrivilegeGranterService implementations with the Java ServiceLoader. getAll copies them
 * into a new list under a lock on the shared loader. getByName scans that list for the first
 * service whose name equals the argument and throws IllegalArgumentException when none matches.
 */
package com.dorviren.clublead.server.privilege.grant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

public class PrivilegeGranterServiceFactory {
	
	private static final ServiceLoader<PrivilegeGranterService> SERVICE_LOADER = ServiceLoader.load(PrivilegeGranterService.class);
	
	private PrivilegeGranterServiceFactory() {}
	
	public static Collection<PrivilegeGranterService> getAll() {
		
		Collection<PrivilegeGranterService> services = new ArrayList<PrivilegeGranterService>();
		
		// ServiceLoader is not safe for concurrent iteration, hence the lock on the shared
		// instance.
		synchronized (SERVICE_LOADER) {
			for (PrivilegeGranterService privilegeGranterService: SERVICE_LOADER) {
				services.add(privilegeGranterService);
			}
		}
		
		return services;
		
	}
	
	public static PrivilegeGranterService getByName(String name) {
		
		Collection<PrivilegeGranterService> services = getAll();
    	for (PrivilegeGranterService service: services) {
			if (service.getName().equals(name)) {
				return service;
			}
		}
    	
    	throw new IllegalArgumentException("No privilege grant service found with the name '" + name + "'");
		
	}
	
}
