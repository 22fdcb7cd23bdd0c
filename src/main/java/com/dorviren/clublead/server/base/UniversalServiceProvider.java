package com.dorviren.clublead.server.base;

import java.util.Iterator;
import java.util.ServiceLoader;

import dk.talnotia.eclub.util.appframework.server.ClientUniversalServiceManager;

/**
 * Finds the {@link UniversalServiceManager} of the running side. A server registers its manager as a
 * {@link ServiceLoader} service of {@link UniversalServiceManager}; where none is registered (the
 * client), the client manager is used.
 */
public final class UniversalServiceProvider
{
	private static volatile UniversalServiceManager instance;

	private UniversalServiceProvider()
	{
	}

	public static UniversalServiceManager getManagerInstance()
	{
		UniversalServiceManager manager = instance;
		if (manager == null) {
			synchronized (UniversalServiceProvider.class) {
				manager = instance;
				if (manager == null) {
					Iterator<UniversalServiceManager> registered = ServiceLoader.load(UniversalServiceManager.class).iterator();
					manager = registered.hasNext() ? registered.next() : new ClientUniversalServiceManager();
					instance = manager;
				}
			}
		}
		return manager;
	}
}
