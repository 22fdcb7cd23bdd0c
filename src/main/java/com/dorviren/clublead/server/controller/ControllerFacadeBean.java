/*
 * Serves the API used by controller clients: status pings, version and module lookups, start-up
 * registration, and the configuration and hardware data a running controller fetches. Calls made
 * on behalf of a running controller take the caller's ClientInstanceRef from the security checker,
 * and the configuration, hardware and client-id reset calls throw IllegalStateException when it is
 * missing. getControllerConfiguration pulls from three sources: the controller service for center,
 * licenses and client id, the client service for properties, and the availability-period facade
 * for shared schedules.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.clublead.server.base.client.ClientService;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.module.ApplicationVersion;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientCertificateIdFactory;
import dk.talnotia.eclub.base.client.ClientIdFactory;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.ClientPropertiesDTO;
import dk.talnotia.eclub.base.client.ClientPropertyDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class ControllerFacadeBean extends FacadeBeanBase implements ControllerFacade {
  private static final Logger log = LoggerFactory.getLogger(ControllerFacadeBean.class);

  @EJB
  private ControllerService controllerService;
  @EJB
  private ClientService clientService;
  @EJB
  private AvailabilityPeriodFacade availabilityPeriodFacade;

  @RolesAllowed({"CONTROLLER"})
  @Override
  public ServerStatusDTO ping() {
    // A missing reference is tolerated here: the ping is not tied to an instance, a warning is
    // logged and the general server status is returned instead of failing.
    ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
    if (clientInstanceRef != null) {
      return controllerService.ping(clientInstanceRef);
    } else {
      log.warn("Received ping without a client instance reference.");
      return controllerService.getServerStatus();
    }
  }

  /**
   * Open to START as well as CONTROLLER, unlike most other methods here.
   */
  @RolesAllowed({"CONTROLLER", "START"})
  @Override
  public ApplicationVersion getControllerVersion() {
    return controllerService.getControllerVersion();
  }

  @RolesAllowed({"CONTROLLER"})
  @Override
  public ControllerDaemonDTO getControllerDaemon() {
    ControllerDaemon controllerDaemon = controllerService.getControllerDaemon();
    return new ControllerDaemonDTO(controllerDaemon.getArchiveURLs());
  }

  @RolesAllowed({"CONTROLLER", "START"})
  @Override
  public ControllerModulesDTO getControllerModules() {
    ControllerModules controllerModules = controllerService.getControllerModules();
    return new ControllerModulesDTO(controllerModules.getServerVersion(), controllerModules.getModuleDescriptors(), controllerModules.getArchiveURLs());
  }

  @RolesAllowed({"START"})
  @Override
  public ClientInstanceRef startUp(ClientInfo info) throws ClientNotRegisteredException, LicenseException {
    ClientId clientId = getClientId(info);
    Client controller = findController(clientId);
    return clientService.startUpClient(controller, info, clientId, null);
  }

  private ClientId getClientId(final ClientInfo info) {
    // A new certificate-based factory is created on every call, so no state is shared between
    // start-ups.
    ClientIdFactory clientIdFactory = new ClientCertificateIdFactory();
    ClientId clientId = clientIdFactory.getFromInfo(info);
    return clientId;
  }

  private Client findController(final ClientId clientId) throws ClientNotRegisteredException {
    return controllerService.findController(clientId);
  }

  @Override
  public long getTime() {
    // Returns the server clock in milliseconds as given by ServerTimeSource.
    return ServerTimeSource.getMillis();
  }

  @RolesAllowed({"CONTROLLER"})
  @FlushControl
  @Override
  public ControllerConfigurationDTO getControllerConfiguration() {
    ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
    // CONTROLLER callers are expected to carry an instance reference, so its absence is treated as
    // an illegal state rather than a normal error.
    if (clientInstanceRef == null) {
      throw new IllegalStateException("There should always be a client instance ref when calling as role CONTROLLER.");
    }
    ControllerConfiguration controllerConfiguration = controllerService.getControllerConfiguration(clientInstanceRef);

    // The center is a shallow clone: the DTO and the schedule lookup get their own top-level
    // object, while any nested objects stay shared with the configuration.
    CenterInfo center = includeTimeZoneInCenterToAvoidClientLookup(controllerConfiguration);

    List<ControllerPropertyDTO> properties = getControllerProperties(clientInstanceRef);

    // Shared schedules come from the center's scope and the scopes above it, excluding blocked and
    // deleted periods.
    Map<Integer, PredefinedSchedule> sharedSchedules = availabilityPeriodFacade.getSharedSchedules(center);

    return new ControllerConfigurationDTO(center,
        controllerConfiguration.getLicenseToPeriods(),
        controllerConfiguration.getClientId(),
        properties,
        sharedSchedules,
        Collections.emptySet()
    );
  }

  /**
   * @param controllerConfiguration the controller configuration
   * @return a shallow clone of the configured center
   */
  private CenterInfo includeTimeZoneInCenterToAvoidClientLookup(final ControllerConfiguration controllerConfiguration) {
    CenterInfo center = controllerConfiguration.getCenter().shallowClone();
    return center;
  }

  private List<ControllerPropertyDTO> getControllerProperties(final ClientInstanceRef clientInstanceRef) {
    // Copies each key and value pair in the order the client service lists them; no properties
    // gives an empty list.
    ClientPropertiesDTO controllerProperties = clientService.getClientProperties(clientInstanceRef.getClient());
    List<ControllerPropertyDTO> properties = Lists.newArrayList();
    for (ClientPropertyDTO systemProperty : controllerProperties.getProperties()) {
      properties.add(new ControllerPropertyDTO(systemProperty.getKey(), systemProperty.getValue()));
    }
    return properties;
  }

  @RolesAllowed({"CONTROLLER"})
  @FlushControl
  @Override
  public HardwareConfigurationDTO getHardwareConfiguration() {
    ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
    if (clientInstanceRef == null) {
      throw new IllegalStateException("There should always be a client instance ref when calling as role CONTROLLER.");
    }
    HardwareConfiguration hardwareConfiguration = controllerService.getHardwareConfiguration(clientInstanceRef);
    return new HardwareConfigurationDTO(hardwareConfiguration.getDeviceConfigurations(), hardwareConfiguration.getAccessPointDeviceConfiguration());
  }

  @RolesAllowed({"CONTROLLER"})
  @Override
  public ClientId resetClientId() {
    ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
    if (clientInstanceRef == null) {
      throw new IllegalStateException("There should always be a client instance ref when calling as role CONTROLLER.");
    }
    // The reset is keyed by the database id of the client behind the instance reference.
    int clientKey = clientInstanceRef.getClient().getId();
    return controllerService.resetClientId(clientKey);
  }

}
