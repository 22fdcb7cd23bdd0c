/*
 * Value object that pairs a device descriptor with one part's sub id. Equality and hashing cover
 * both fields, so it can serve as a map key or set element.
 */
package com.dorviren.clublead.server.base.hardware;

/**
 * A device together with the sub id of one of its parts (a reader or a gate), as a usage point source or a gate is bound to it.
 */
public class FullDeviceDescriptor implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields may be null; equals and hashCode handle null through Objects.
	 */
	private final DeviceDescriptor descriptor;
	private final String subId;

	public FullDeviceDescriptor(DeviceDescriptor descriptor, String subId)
	{
		this.descriptor = descriptor;
		this.subId = subId;
	}

	public DeviceDescriptor getDescriptor()
	{
		return descriptor;
	}

	public String getSubId()
	{
		return subId;
	}

	/**
	 * Two instances are equal only when the descriptors are equal and the sub ids are equal; a
	 * subclass instance can compare equal too, since instanceof is used.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof FullDeviceDescriptor)) {
			return false;
		}
		FullDeviceDescriptor other = (FullDeviceDescriptor) obj;
		return java.util.Objects.equals(descriptor, other.descriptor) && java.util.Objects.equals(subId, other.subId);
	}

	@Override
	public int hashCode()
	{
		// Uses the same two fields as equals, so equal instances share a hash code.
		return java.util.Objects.hash(descriptor, subId);
	}
}
