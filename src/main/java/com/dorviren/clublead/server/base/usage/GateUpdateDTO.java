/*
 * A serializable carrier for an update of an existing gate. The key, fixed at construction,
 * selects the gate, while name, device id and sub id are mutable and stay null until set.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Data for updating a gate.
 */
public class GateUpdateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private String name;
	/**
	 * Boxed, so it can be left null.
	 */
	private Integer deviceId;
	private String deviceSubId;

	public GateUpdateDTO(FederatedIntegerKey key)
	{
		this.key = key;
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Integer getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(Integer deviceId)
	{
		this.deviceId = deviceId;
	}

	public String getDeviceSubId()
	{
		return deviceSubId;
	}

	public void setDeviceSubId(String deviceSubId)
	{
		this.deviceSubId = deviceSubId;
	}
}
