package com.dorviren.clublead.server.controller;

import com.dorviren.module.ApplicationVersion;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.Local;

/**
 * The server side of the controllers (the daemons that run the hardware of a center): their
 * pings, the server status they are told, and the versions and archives they should run.
 */
@Local
public interface ControllerService {

    /** Records that the controller instance is alive and returns the server status. */
    ServerStatusDTO ping(ClientInstanceRef clientInstanceRef);

    /** The status of the server (for example whether it is running or shutting down). */
    ServerStatusDTO getServerStatus();

    /** The version controllers should run. */
    ApplicationVersion getControllerVersion();

    /** Where the controller daemon's archives are downloaded from. */
    ControllerDaemon getControllerDaemon();

    /** The modules controllers should run, with their archives. */
    ControllerModules getControllerModules();

    /** The configuration of the calling controller's client. */
    ControllerConfiguration getControllerConfiguration(ClientInstanceRef clientInstanceRef);

    /** The hardware set up for the calling controller's client. */
    HardwareConfiguration getHardwareConfiguration(ClientInstanceRef clientInstanceRef);

    /** The registered controller client with the client id. */
    Client findController(ClientId clientId) throws ClientNotRegisteredException;

    /** Gives the client with the id a new client id; returns it. */
    ClientId resetClientId(int clientKey);
}
