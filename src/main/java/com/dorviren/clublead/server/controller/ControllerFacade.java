/*
 * Remote EJB interface through which a controller client talks to the server: it pings, reads
 * version, module, daemon, hardware and configuration data, starts up, and resets its client id.
 * Extending TimeSource puts that interface's methods on the same remote surface.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ApplicationVersion;

import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.TimeSource;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.Remote;

@Remote
public interface ControllerFacade extends TimeSource {

    public ServerStatusDTO ping();
    
    public ApplicationVersion getControllerVersion();

    public ControllerModulesDTO getControllerModules();

    public ControllerDaemonDTO getControllerDaemon();

    /**
     * The returned ClientInstanceRef is the type CheckInFacade.checkIn accepts as its origin.
     * Failures arrive as the two declared checked exceptions.
     */
    public ClientInstanceRef startUp(ClientInfo clientInfo) throws ClientNotRegisteredException, LicenseException;

    public HardwareConfigurationDTO getHardwareConfiguration();

    /**
     * This configuration by client
     */
    public ControllerConfigurationDTO getControllerConfiguration();
    
    public ClientId resetClientId();
}
