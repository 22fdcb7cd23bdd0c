/*
 * Creates the manager for the running side lazily on the first call and hands the same instance to
 * every later caller, using double-checked locking on the class.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.appframework.server.ClientUniversalServiceManager;

/**
 * Finds the {@link UniversalServiceManager} of the running side: {@link ServerUniversalServiceManager} in the
 * server (where {@link Version#isServer()}), else the client manager. Client and server code share one class path,
 * so the side is told by where the code runs.
 */
public final class UniversalServiceProvider
{
	/**
	 * Volatile, so a thread that sees the field set also sees a fully built manager.
	 */
	private static volatile UniversalServiceManager instance;

	private UniversalServiceProvider()
	{
	}

	public static UniversalServiceManager getManagerInstance()
	{
		// The field is read once into a local variable, so the fast path costs one volatile read.
		UniversalServiceManager manager = instance;
		if (manager == null) {
			synchronized (UniversalServiceProvider.class) {
				// Read again under the lock, since another thread may have created the manager
				// between the first check and taking the lock.
				manager = instance;
				if (manager == null) {
					manager = Version.getVersion().isServer() ? new ServerUniversalServiceManager() : new ClientUniversalServiceManager();
					instance = manager;
				}
			}
		}
		return manager;
	}
}
