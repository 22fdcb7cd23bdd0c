/*
 * Exposes gate administration and gate opening to staff and system callers as a stateless EJB.
 * Each method resolves keys to Gate, Device or Person entities through the entity services and
 * hands the real work to GateService or CheckInService. Every lookup that fails with
 * ObjectNotFoundException is rethrown as an unchecked EJBException, so a missing key reaches the
 * caller as a container exception. The bean keeps no state of its own between calls. forceOpen is
 * the only method that chains several services: it sends the open command, then writes a journal
 * note and registers the person as present.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceEntityService;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class GateFacadeBean extends FacadeBeanBase implements GateFacade {
    @EJB
    private CheckInService checkInService;
    @EJB
    private GateService gateService;
    @EJB
    private DeviceEntityService deviceEntityService;
    @EJB
    private GateEntityService gateEntityService;
    @EJB
    private PersonEntityService personEntityService;

    @Override
    public void ejbCreate() {
    }

    // Adds the CLIENT role to the class-level roles for this read-only call. The result is a new
    // list of the center's gate DTOs, empty if the center has no gates, ordered by the natural
    // ordering of GateDTO.
    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    @Override
    public List<GateDTO> getGates(CenterInfo center) {
        List<GateDTO> dtos = new ArrayList<>();
        Collection<? extends Gate> gates = gateEntityService.findByCenter(center.getId());
        for (Gate gate : gates) {
            dtos.add(gate.getDTO());
        }

        Collections.sort(dtos);
        return dtos;
    }

    @Override
    public void createGate(GateCreateDTO dto) {
        try {
            // A gate can be created without a device: when the DTO has no device id, null is
            // passed on together with the DTO's sub id.
            Device device = null;
            if(dto.getDeviceId() != null) {
                device = deviceEntityService.findByPrimaryKey(dto.getDeviceId());
            }
            gateService.createGate(dto.getCenter(), dto.getName(), device, dto.getDeviceSubId());
        } catch (ObjectNotFoundException e) {
            // Raised when the given device id matches no device entity; gateService.createGate is
            // then never reached.
            throw new EJBException(e);
        }
    }

    @Override
    public void updateGate(GateUpdateDTO dto) {
        try {
            // The gate is loaded first, so an unknown gate key fails before any device lookup. A
            // null device id reaches updateGate as a null device.
            Gate gate = gateEntityService.findByPrimaryKey(dto.getKey());
            //update gate via dto
            Device device = null;
            if(dto.getDeviceId() != null) {
                device = deviceEntityService.findByPrimaryKey(dto.getDeviceId());
            }
            gateService.updateGate(gate, dto.getName(), device, dto.getDeviceSubId());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void deleteGate(FederatedIntegerKey gateKey) {
        try {
            Gate gate = gateEntityService.findByPrimaryKey(gateKey);
            gateService.deleteGate(gate);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public CenterDeviceMapDTO getDeviceDescriptors(int centerId, FederatedIntegerKey currentGateKey) {
        try {
            // A null current gate key is passed on as a null gate without any lookup. Only a
            // non-null key that matches no gate raises EJBException.
            Gate currentGate = currentGateKey != null ? gateEntityService.findByPrimaryKey(currentGateKey) : null;
            return gateService.getValidDeviceDescriptors(centerId, currentGate);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void testOpen(FederatedIntegerKey gateKey) {
        try {
            Gate gate = gateEntityService.findByPrimaryKey(gateKey);
            // The test command is attributed to the calling employee, whose name is read from the
            // shared full-name cache by the caller's employee key.
            PersonName name = PersonFullNameCache.getInstance().getEmployeeName(getSecurityChecker().getCallerEmployeeKey());
            gateService.sendGateCommand(gate, new ServerGateCommand(null, true, name, Optional.<String> absent(), null, Optional.<GateClipcardUsageDescriptionDTO> absent()));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void forceOpen(FederatedIntegerKey gateKey, FederatedIntegerKey personKey, String subject, String comment) {
        try {
            Gate gate = gateEntityService.findByPrimaryKey(gateKey);
            // With no person key, the opening is attributed to the calling employee, as in
            // testOpen; otherwise it is attributed to the given person.
            PersonName name = personKey == null ? PersonFullNameCache.getInstance().getEmployeeName(getSecurityChecker().getCallerEmployeeKey())
                    : PersonFullNameCache.getInstance().getPersonName(personKey);
            gateService.sendGateCommand(gate, new ServerGateCommand(null, true, name, Optional.<String> absent(), null, Optional.<GateClipcardUsageDescriptionDTO> absent()));

            // The open command has already been sent when this point is reached. The person is
            // loaded, noted and checked in only for a person-attributed override.
            if (personKey != null) {
                Person person = personEntityService.findByPrimaryKey(personKey);

                // Example: subject "Lost card" gives the note title "Employee gate override: Lost
                // card", with the comment (possibly null) as text. With no subject but a comment,
                // the title is plain "Employee gate override". With both null, no note is written.
                if (subject != null) {
                    person.addJournalNote("Employee gate override: " + subject, comment);
                } else if (comment != null) {
                    person.addJournalNote("Employee gate override", comment);
                }

                // The center comes from the gate's own key, so the presence is recorded at the
                // gate's center and timestamped with that center's current time.
                int centerId = gate.getDTO().getKey().getCenter();
                try {
                    this.checkInService.registerCustomerPresence(
                            ScopeProvider.getGlobal().getCenter(centerId),
                            person,
                            SimpleDateTime.getNow(centerId).getLong(centerId),
                            false,
                            CheckInResult.ACCESS_GRANTED,
                            UsageOrigin.ONLINE, null);
                } catch (MaximumCheckedInException e) {
                    // the gate is already opened; a full center does not stop the override
                } 
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
}
