/*
 * Holds a sorted set of device descriptors for each client, in ClientDTO's natural order because a
 * TreeMap backs it. Callers fill it with add, prune it with remove by client reference, device id
 * and sub id, and read it back through getClients and getDescriptors.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

public class CenterDeviceMapDTO implements Serializable {

	private final SortedMap<ClientDTO, SortedSet<DeviceDescriptor>> map;

	public CenterDeviceMapDTO() {
		map = new TreeMap<>();
	}

	public void add(final ClientDTO clientDTO, final SortedSet<DeviceDescriptor> deviceDescriptors) {
		// Empty sets are skipped, so no client is stored without descriptors; remove keeps this
		// rule by dropping a client whose set becomes empty.
		if (deviceDescriptors.isEmpty()) return;
		map.put(clientDTO, deviceDescriptors);
	}

	/**
	 * Remove a given subId; the descriptor and the client are dropped once they are empty.
	 */
	public void remove(final ClientRef clientRef, final int deviceId, final String deviceSubId) {
		final ClientDTO client = getClient(clientRef);
		if (client == null) return;
		final DeviceDescriptor descriptor = getDescriptor(client, deviceId);
		if (descriptor == null) return;
		if (deviceSubId != null) descriptor.removeSubId(deviceSubId);
		// A descriptor with no reader or gate sub ids left is dropped; with a null sub id this
		// only prunes a descriptor that was already empty.
		if (descriptor.getReaderSubIds().isEmpty() && descriptor.getGateSubIds().isEmpty()) map.get(client).remove(descriptor);
		if (map.get(client).isEmpty()) map.remove(client);
	}

	private ClientDTO getClient(final ClientRef clientRef) {
		for (final ClientDTO c : map.keySet()) {
			if (c.getClientRef().equals(clientRef)) return c;
		}
		return null;
	}

	private DeviceDescriptor getDescriptor(final ClientDTO client, final int deviceId) {
		for (final DeviceDescriptor d : map.get(client)) {
			if (d.getId() == deviceId) return d;
		}
		return null;
	}

	public Set<ClientDTO> getClients() {
		return map.keySet();
	}

	public SortedSet<DeviceDescriptor> getDescriptors(final ClientDTO clientDTO) {
		return map.get(clientDTO);
	}
}
