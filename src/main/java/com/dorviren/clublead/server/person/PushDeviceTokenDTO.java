/*
 * Carries one registered push token: the person who owns it, the platform and environment it
 * targets, the token string and when it was registered. Every value is set once by the constructor
 * and read through getters, and there are no setters, so an instance keeps whatever it was built
 * with.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class PushDeviceTokenDTO implements Serializable {
	private Integer id;
	private FederatedIntegerKey personKey;
	private PushDevicePlatform platform;
	private PushDeviceEnvironment environment;
	/**
	 * Token text is stored exactly as passed to the constructor; nothing here checks or trims it.
	 */
	private String deviceToken;
	private SimpleDateTime registerDateTime;
	
	public PushDeviceTokenDTO(Integer id, FederatedIntegerKey personKey,
			PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken,
			SimpleDateTime registerDateTime) {
		super();
		this.id = id;
		this.personKey = personKey;
		this.platform = platform;
		this.environment = environment;
		this.deviceToken = deviceToken;
		this.registerDateTime = registerDateTime;
	}

	public Integer getId() {
		return id;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public PushDevicePlatform getPlatform() {
		return platform;
	}

	public PushDeviceEnvironment getEnvironment() {
		return environment;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public SimpleDateTime getRegisterDateTime() {
		return registerDateTime;
	}
	
	
	
}
