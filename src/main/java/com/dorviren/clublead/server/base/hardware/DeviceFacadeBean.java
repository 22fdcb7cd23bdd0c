/*
 * Staff and system callers manage hardware devices through this stateless session bean: adding,
 * updating, removing, starting, stopping, enabling and disabling them. It also links a device's
 * reader and gate sub-ids to usage points and gates, reads those links back, and accepts device
 * log messages from clients. Each public method resolves the device or client by key, delegates to
 * DeviceService or an entity service, and wraps ObjectNotFoundException in EJBException. Add and
 * update write the device first, then apply the usage-point map and then the gate map, since both
 * need the device entity to exist. Reads key their results by device sub-id, with a single null
 * key for devices that have no sub-ids.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceLog;
import com.dorviren.clublead.server.base.usage.Gate;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateEntityService;
import com.dorviren.clublead.server.base.usage.UsagePoint;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointEntityService;
import com.dorviren.clublead.server.base.usage.UsagePointService;
import com.dorviren.clublead.server.base.usage.UsagePointSource;
import com.dorviren.clublead.server.base.usage.UsagePointSourceEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class DeviceFacadeBean extends FacadeBeanBase implements DeviceFacade {
    @EJB
    private UsagePointService usagePointService;
	@EJB
	private DeviceService deviceService;
	@EJB
	private ClientEntityService clientEntityService;
    @EJB
    private DeviceEntityService deviceEntityService;
    @EJB
    private UsagePointSourceEntityService usagePointSourceEntityService;
    @EJB
    private GateEntityService gateEntityService;
    @EJB
    private UsagePointEntityService usagePointEntityService;

	@Override
	@FlushControl
	public List<DeviceConfiguration> getDeviceConfigurations(ClientRef clientRef) {
		Client client;
        try {
            client = clientEntityService.findByPrimaryKey(clientRef.getId());
            return deviceService.getConfigurations(client);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
	}

	// Creates the device for the client named in the DTO, then links its usage points and gates
	// through the same helpers that updateDevice uses.
	@Override
	public void addDevice(DeviceCreateDTO deviceDTO) {
        Device device;
        Client client;
        try {
            client = clientEntityService.findByPrimaryKey(deviceDTO.getClientRef().getId());
            device = deviceService.addDevice(deviceDTO.getName(), deviceDTO.getDriver(), deviceDTO.isEnabled(), deviceDTO.isEnabled(), deviceDTO.getConfiguration(), client);
            updateUsages(device, deviceDTO.getUsages());
            updateUsageGates(device, deviceDTO.getGates());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
	}

    // A device that cannot be removed because a gate still uses it shows up as
    // DeviceInUseByGateException; a missing device id becomes an EJBException.
    @Override
    public void removeDevice(int deviceId) throws DeviceInUseByGateException {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            deviceService.removeDevice(device);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void updateDevice(DeviceUpdateDTO deviceDTO) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceDTO.getId());
            deviceService.updateDevice(device, deviceDTO.getName(), deviceDTO.getConfiguration());
            updateUsages(device, deviceDTO.getUsages());
            updateUsageGates(device, deviceDTO.getGates());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void startDevice(int deviceId) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            deviceService.startDevice(device);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void stopDevice(int deviceId) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            deviceService.stopDevice(device);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    public void enableDevice(int deviceId) {
    	updateDeviceEnablement(deviceId, true);
    }

    public void disableDevice(int deviceId) {
    	updateDeviceEnablement(deviceId, false);
    }

	// Shared by enableDevice and disableDevice, so both look up the device and report a missing id
	// the same way.
	private void updateDeviceEnablement(int deviceId, boolean enabled) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            deviceService.updateDeviceEnablement(device, enabled);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
	}

	@Override
	public void executeCommand(int deviceId, String commandName) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            deviceService.executeCommand(device, commandName);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
	}

    @Override
	@FlushControl
    public Map<String, UsagePointDTO> getUsages(int deviceId) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            List<String> readerSubIds = device.getDescriptor().getReaderSubIds();
            if (readerSubIds.isEmpty()) {
                // Collections.singletonMap accepts a null key; the result is immutable, unlike the
                // HashMap built in the other branch.
                return Collections.singletonMap(null, getUsagePointSource(deviceId, null));
            } else {
                Map<String, UsagePointDTO> usages = new HashMap<String, UsagePointDTO>();
                for (String subId : readerSubIds) {
                    usages.put(subId, getUsagePointSource(deviceId, subId));
                }
                return usages;
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @FlushControl
    public Map<String, GateDTO> getGates(int deviceId) {
        Device device;
        try {
            device = deviceEntityService.findByPrimaryKey(deviceId);
            List<String> gateSubIds = device.getDescriptor().getGateSubIds();
            if (gateSubIds.isEmpty()) {
                return Collections.singletonMap(null, getGate(deviceId, null));
            } else {
                Map<String, GateDTO> gates = new HashMap<String, GateDTO>();
                for (String subId : gateSubIds) {
                    gates.put(subId, getGate(deviceId, subId));
                }
                return gates;
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Returns null when the device has no usage point source for this sub-id.
    private UsagePointDTO getUsagePointSource(int deviceId, String deviceSubId) {
        UsagePointSource usagePointSourceLocal = getUsagePointSourceEntity(deviceId, deviceSubId);
        if (usagePointSourceLocal != null)
            return usagePointSourceLocal.getUsagePoint().getDTO();
        return null;
    }

    // Does a linear scan over all sources of the device; Objects.equals lets a null sub-id match a
    // source whose sub-id is null. If several sources match, the first one the finder returns
    // wins.
    private UsagePointSource getUsagePointSourceEntity(int deviceId, String deviceSubId) {
        Collection<? extends UsagePointSource> usagePointSources = usagePointSourceEntityService.findByDevice(deviceId);
        for (UsagePointSource usagePointSource : usagePointSources)
            if (Objects.equals(deviceSubId, usagePointSource.getDeviceSubId()))
                return usagePointSource;
        return null;
    }

    private GateDTO getGate(int deviceId, String gateSubId) {
        Collection<? extends Gate> gates = gateEntityService.findByDevice(deviceId);
        for (Gate gate : gates)
            if (Objects.equals(gateSubId, gate.getDeviceSubId()))
                return gate.getDTO();
        return null;
    }

	// A null map means the caller wants no change to usage links; an empty map has the same
	// effect.
	private void updateUsages(Device device, Map<String, DeviceUsageUpdateDTO> usages) {
        if (usages == null)
            return;
        
		for (Map.Entry<String, DeviceUsageUpdateDTO> entry : usages.entrySet()) {
            updateUsages(device, entry.getKey(), entry.getValue());
		}
	}

	// Only the new gate name in each entry is used; an entry whose name is null is skipped.
	private void updateUsageGates(Device device, Map<String, GateUsageUpdateDTO> gates) {
        if (gates == null)
            return;

        for (Map.Entry<String, GateUsageUpdateDTO> entry : gates.entrySet()) {
            updateGate(device, entry.getKey(), entry.getValue().getNewGateName());
        }
    }

	private void updateUsages(Device device, String subId, DeviceUsageUpdateDTO usage) {
        updateUsagePoint(device, subId, usage.getUsagePointKey());
    }

    // Creates a new gate in the device client's center only when a name is given; it never renames
    // or removes an existing gate for that sub-id.
    private void updateGate(Device device, String deviceSubId, String newGateName) {
        if (newGateName != null) {
            gateEntityService.create(device.getClient().getCenterInfo(), newGateName, device, deviceSubId);
        }
    }

    // Brings the sub-id's link in line with usagePointKey. If the old link already points at the
    // same usage point, nothing changes. Otherwise the old source is removed and a new one is
    // added, keeping the old external id. A null key only removes the link. For example, moving
    // "A" from point 5 to point 7 removes the source for 5 and adds one for 7 with the same
    // external id.
    private void updateUsagePoint(Device device, String deviceSubId, FederatedIntegerKey usagePointKey) {
        try {
            UsagePointSource oldSource = getUsagePointSourceEntity(device.getPrimaryKey(), deviceSubId);
            // An unknown usage point key throws ObjectNotFoundException, which the catch below
            // turns into an EJBException.
            UsagePoint newUsagePoint = usagePointKey != null ? usagePointEntityService.findByPrimaryKey(usagePointKey) : null;
            // When either side is null, equals is never called, so a missing old source or a null
            // key always takes the replace path.
            if (oldSource == null || newUsagePoint == null || !oldSource.getUsagePoint().equals(newUsagePoint)) {
                if (oldSource != null) {
                    usagePointService.removeSource(oldSource);
                }
                if (newUsagePoint != null) {
                    String externalId = null;
                    if (oldSource != null) {
                        externalId = oldSource.getExternalId();
                    }
                    usagePointService.addSource(newUsagePoint, device.getClient(), device, deviceSubId, externalId, true, null);
                }
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
    
	// Broader roles than the class default so that client, controller, kiosk and start callers can
	// flag a driver on their own client for uninstall.
	@Override
	@RolesAllowed({"CLIENT", "CONTROLLER", "SYSTEM", "STAFF", "KIOSK", "START"})
    public void markUninstallDriver(int clientId, String driver, boolean uninstall) {
        Client client;
        try {
            client = clientEntityService.findByPrimaryKey(clientId);
            deviceService.markUninstallDriver(client, driver, uninstall);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

	@Override
	@RolesAllowed({"CLIENT", "CONTROLLER", "SYSTEM", "STAFF", "KIOSK", "START"})
	public boolean shouldUninstallDriver(int clientId, String driver) {
        Client client;
        try {
            client = clientEntityService.findByPrimaryKey(clientId);
			return deviceService.shouldUninstallDriver(client, driver);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
	}

	// The logger is named by the device's log prefix, so each device's messages can be routed by
	// name; errors go out at warn level with the full stack trace.
	@Override
	@RolesAllowed({"STAFF","SYSTEM","CLIENT"})
	public void logDeviceError(DeviceLog deviceInformation, ClientId clientId, Exception e) {
		Logger logger = LoggerFactory.getLogger(deviceInformation.getLogPrefix());
		logger.warn("{}: Device error caught in client {}:\n\nDevice:\n{},\n\nDriverLog:\n{},\n\nError:\n{}", deviceInformation.getLogPrefix(), clientId.getId(), 
				deviceInformation.getDeviceInformation(), deviceInformation.getDriverLog(), ExceptionUtils.getFullStackTrace(e));
	}

	// The same layout as logDeviceError but without the exception, and at debug level, so it only
	// appears when that logger has debug output turned on.
	@Override
	@RolesAllowed({"STAFF","SYSTEM","CLIENT"})
	public void logDevice(DeviceLog deviceInformation, ClientId clientId) {
		Logger logger = LoggerFactory.getLogger(deviceInformation.getLogPrefix());
		logger.debug("{}: Device log in client {}:\n\nDevice:{}\n\nDriver log:\n{}", deviceInformation.getLogPrefix(), clientId.getId(), 
				deviceInformation.getDeviceInformation(), deviceInformation.getDriverLog());
	}
}
