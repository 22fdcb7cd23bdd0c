/*
 * A mutable, serializable carrier of the values needed to create a gate: the center id, a name,
 * and an optional device id with its sub id.
 */
package com.dorviren.clublead.server.base.usage;

/**
 * Data for creating a gate.
 */
public class GateCreateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private int center;
	private String name;
	/**
	 * Boxed, so it can be left null, unlike the primitive center.
	 */
	private Integer deviceId;
	private String deviceSubId;

	public int getCenter()
	{
		return center;
	}

	public void setCenter(int center)
	{
		this.center = center;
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
