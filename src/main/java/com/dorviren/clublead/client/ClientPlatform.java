/*
 * Immutable description of where a client runs. It pairs the caller's application type with the
 * operating system and architecture detected from the JVM's system properties. Instances come only
 * from current, which reads those properties again on each call.
 */
package com.dorviren.clublead.client;

import com.dorviren.clublead.common.base.security.ClientType;

/**
 * The kind of application, operating system and architecture a client runs as; device drivers are
 * chosen by it.
 */
public final class ClientPlatform {

	private final ClientType clientType;
	private final OperatingSystem operatingSystem;
	private final SystemArchitecture systemArchitecture;

	private ClientPlatform(ClientType clientType, OperatingSystem operatingSystem, SystemArchitecture systemArchitecture) {
		this.clientType = clientType;
		this.operatingSystem = operatingSystem;
		this.systemArchitecture = systemArchitecture;
	}

	/**
	 * The platform of this JVM for the given kind of application.
	 */
	public static ClientPlatform current(ClientType clientType) {
		// Detection never fails: an unknown system falls back to LINUX and an unknown architecture
		// to its data model. Only clientType can therefore be null.
		return new ClientPlatform(clientType, OperatingSystem.current(), SystemArchitecture.current());
	}

	public ClientType getClientType() {
		return clientType;
	}

	public OperatingSystem getOperatingSystem() {
		return operatingSystem;
	}

	public SystemArchitecture getSystemArchitecture() {
		return systemArchitecture;
	}

	/**
	 * Names the application kind, operating system and architecture, e.g. "CLIENT on WINDOWS/AMD64".
	 */
	@Override
	public String toString() {
		return clientType + " on " + operatingSystem + "/" + systemArchitecture;
	}
}
