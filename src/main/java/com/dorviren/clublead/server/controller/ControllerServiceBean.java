/*
 * Answers controllers from fixed values and client records. ping and getServerStatus build the
 * same status. The version and archive methods derive from the server's own version or return
 * empty collections. The configuration methods look up the calling client by the id in its
 * reference. Lookups by key throw EJBException when the client is missing, while findController
 * reports a missing controller with ClientNotRegisteredException.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.hardware.DeviceService;
import com.dorviren.clublead.server.base.usage.UsagePointService;
import com.dorviren.clublead.server.license.LicenseService;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.installer.ClientCodeGenerator;
import com.dorviren.module.ApplicationVersion;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.CodeBasedClientId;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.HashMap;
import java.util.HashSet;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * The server side of the controllers. The server runs while it answers, so its status is always
 * good; controllers run the server's version, and the tree names no daemon or module archives for
 * them.
 */
@Stateless
public class ControllerServiceBean implements ControllerService {

	/**
	 * One generator is shared by all calls to resetClientId.
	 */
	private static final ClientCodeGenerator CODE_GENERATOR = new ClientCodeGenerator();

	@EJB
	private ClientEntityService clientEntityService;

	@EJB
	private LicenseService licenseService;

	@EJB
	private DeviceService deviceService;

	@EJB
	private UsagePointService usagePointService;

	@Override
	public ServerStatusDTO ping(ClientInstanceRef clientInstanceRef) {
		return getServerStatus();
	}

	@Override
	public ServerStatusDTO getServerStatus() {
		// Built anew with the same fixed values on every call.
		return new ServerStatusDTO(true, false, false, 0);
	}

	@Override
	public ApplicationVersion getControllerVersion() {
		// Controllers are told the version number of the running server.
		return new ApplicationVersion(Version.getVersion().getVersionNumber());
	}

	@Override
	public ControllerDaemon getControllerDaemon() {
		// An empty archive map, so no daemon archive is offered.
		return new ControllerDaemon(new HashMap<>());
	}

	@Override
	public ControllerModules getControllerModules() {
		// The same version as getControllerVersion, with an empty module set and an empty archive
		// map.
		return new ControllerModules(getControllerVersion(), new HashSet<>(), new HashMap<>());
	}

	/**
	 * The controller's center with the center's licence periods.
	 */
	@Override
	public ControllerConfiguration getControllerConfiguration(ClientInstanceRef clientInstanceRef) {
		// Only the client id is taken from the reference; the client is reloaded by that key, so
		// the configuration reflects the stored record.
		Client client = getClient(clientInstanceRef.getClient().getId());
		return new ControllerConfiguration(client.getCenterInfo(), licenseService.getLicenses(client.getCenter()), client.getId());
	}

	@Override
	public HardwareConfiguration getHardwareConfiguration(ClientInstanceRef clientInstanceRef) {
		Client client = getClient(clientInstanceRef.getClient().getId());
		return new HardwareConfiguration(deviceService.getConfigurations(client), usagePointService.getClientConfiguration(client));
	}

	/**
	 * @throws ClientNotRegisteredException when no controller that is not deleted has the id
	 */
	@Override
	public Client findController(ClientId clientId) throws ClientNotRegisteredException {
		try {
			// Only clients that are not deleted and are of type CONTROLLER match, with the type
			// passed by its enum name; a miss becomes ClientNotRegisteredException without the
			// original exception as cause.
			return clientEntityService.findNotDeletedByClientIdAndType(clientId.getId(), ClientType.CONTROLLER.name());
		} catch (ObjectNotFoundException e) {
			throw new ClientNotRegisteredException();
		}
	}

	/**
	 * The client gets a new controller installation code as its id.
	 */
	@Override
	public ClientId resetClientId(int clientKey) {
		// The code is generated before the client is looked up, so a missing key throws
		// EJBException and the new code is discarded.
		ClientId clientId = new CodeBasedClientId(CODE_GENERATOR.generateClientCode(ApplicationType.CONTROLLER));
		getClient(clientKey).setClientId(clientId.getId());
		return clientId;
	}

	private Client getClient(int clientKey) {
		try {
			// A missing key is wrapped in EJBException, an unchecked exception for callers.
			return clientEntityService.findByPrimaryKey(clientKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
