/*
 * An immutable, serializable snapshot of a gate: key, name, client and device descriptor are fixed
 * when it is built, and compareTo gives gates a natural order by name for sorted display or sets.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A gate of a center, with the client and the device part it is bound to (both may be null).
 */
public class GateDTO implements java.io.Serializable, Comparable<GateDTO>
{
	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private final String name;
	private final ClientDTO client;
	private final FullDeviceDescriptor device;

	public GateDTO(FederatedIntegerKey key, String name, ClientDTO client, FullDeviceDescriptor device)
	{
		this.key = key;
		this.name = name;
		this.client = client;
		this.device = device;
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public ClientDTO getClient()
	{
		return client;
	}

	public FullDeviceDescriptor getDevice()
	{
		return device;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(GateDTO other)
	{
		// A null name compares as the empty string, so nameless gates sort first. For example,
		// names null, "b" and "A" sort as null, "A", "b".
		return String.CASE_INSENSITIVE_ORDER.compare(name == null ? "" : name, other.name == null ? "" : other.name);
	}
}
