/*
 * Implements GateService by combining GateEntityService for storage, a JPQL query for a center's
 * devices, and the server request transport for commands. Create resolves the center through the
 * Global of ScopeProvider. Update only changes the managed gate. Delete first clears references
 * from actions. The device listing starts from every device of the center and drops the ones other
 * gates hold.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.hardware.DeviceEntity;
import com.dorviren.clublead.server.jms.ServerTransportFactory;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Gates of a center. A gate command goes to the client that runs the gate's device as a GATE
 * request carrying {@link GateControlData}, which the client hands to the device; nothing is sent
 * for a gate without a device or when its client does not run.
 */
@Stateless
public class GateServiceBean implements GateService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private GateEntityService gateEntityService;

	@Override
	public void createGate(int centerId, String name, Device device, String deviceSubId) {
		// The center id becomes a CenterInfo through the shared scope cache before the entity is
		// built.
		gateEntityService.create(ScopeProvider.getGlobal().getCenter(centerId), name, device, deviceSubId);
	}

	@Override
	public void updateGate(Gate gate, String name, Device device, String deviceSubId) {
		// No persist or merge is called: the changes rely on the gate being a managed entity and
		// reach the database when the transaction commits.
		gate.setName(name);
		gate.setDevice(device, deviceSubId);
	}

	/**
	 * The actions that open the gate are left without a gate.
	 */
	@Override
	public void deleteGate(Gate gate) {
		// Actions are unlinked before the removal so no USAGE_POINT_ACTIONS row keeps pointing at
		// the deleted gate. The loop runs over a copy of the gate's collection.
		for (UsagePointAction action : new ArrayList<>(gate.getUsagePointActions())) {
			action.setGate(null);
		}
		gateEntityService.remove(gate);
	}

	@Override
	public CenterDeviceMapDTO getValidDeviceDescriptors(int centerId, Gate currentGate) {
		// LinkedHashMap keeps clients in the order in which the query returns their devices. Each
		// client's descriptors go into a TreeSet, so they are sorted by the natural order of
		// DeviceDescriptor and duplicates collapse.
		Map<Client, SortedSet<DeviceDescriptor>> byClient = new LinkedHashMap<>();
		for (DeviceEntity device : em.createQuery("SELECT d FROM Device d WHERE d.client.center = ?1", DeviceEntity.class)
				.setParameter(1, centerId).getResultList()) {
			byClient.computeIfAbsent(device.getClient(), c -> new TreeSet<>()).add(device.getDescriptor());
		}
		CenterDeviceMapDTO map = new CenterDeviceMapDTO();
		for (Map.Entry<Client, SortedSet<DeviceDescriptor>> entry : byClient.entrySet()) {
			map.add(entry.getKey().getDTO(), entry.getValue());
		}
		// Every other gate's device part is dropped from the map, so the current gate's own
		// assignment stays selectable; when currentGate is null, nothing is spared. For example:
		// gate A uses D1 part x and gate B uses D2 part y. Asking for A keeps D1 x and drops D2 y.
		for (Gate gate : gateEntityService.findByCenter(centerId)) {
			// Gates are matched by key, not by reference, so a different instance of the current
			// gate is still recognised.
			if (gate.getDevice() != null && (currentGate == null || !gate.getKey().equals(currentGate.getKey()))) {
				map.remove(gate.getDevice().getClient().getRef(), gate.getDevice().getKey(), gate.getDeviceSubId());
			}
		}
		return map;
	}

	@Override
	public void sendGateCommand(Gate gate, ServerGateCommand command) {
		Device device = gate.getDevice();
		if (device == null) {
			return;
		}
		// When the factory returns no recipient for the device's client, the command is dropped
		// with no exception and no retry.
		ControlRecipient recipient = ControlRecipientFactory.getClientInstance(device.getClient().getRef());
		if (recipient != null) {
			// The request carries the device key, the gate's sub id and the command, which
			// together name the device part to act on.
			ServerTransportFactory.getServerRequestTransport().send(new ServerRequest(recipient, ServerRequestType.GATE,
					new GateControlData(device.getKey(), gate.getDeviceSubId(), command)));
		}
	}
}
