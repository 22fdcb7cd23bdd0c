/*
 * Local EJB contract of the client registry. startUpClient checks a registered client and records
 * a new running instance of it, and shutdownClient asks a running instance to stop. The other
 * methods read properties, profiles, search results and templates, adjust client codes in
 * development setups and issue authentication tokens. In ClientServiceBean the first startUpClient
 * overload only finds the client and hands over to the second, so the checks run in one place for
 * both.
 */
package com.dorviren.clublead.server.base.client;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientSearchDTO;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.ClientPropertiesDTO;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.client.TemplateClientDTO;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.server.ShutdownData;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.ejb.Local;

/**
 * Registered clients (front desks, kiosks, controllers) and their running instances: start-up,
 * shut-down, properties and profile configuration.
 */
@Local
public interface ClientService {

    /**
     * Starts an instance of the registered client the start-up info's certificate names.
     *
     * @param sessionId the login session of the instance; null when there is none
     * @throws ClientNotRegisteredException when no registered client of the type has the id
     * @throws LicenseException when the client's center lacks the licence the type needs
     */
    ClientInstanceRef startUpClient(ClientInfo info, ClientType type, String sessionId) throws ClientNotRegisteredException, LicenseException;

    /** Starts an instance of the given (already found) client. */
    ClientInstanceRef startUpClient(Client client, ClientInfo info, ClientId clientId, String sessionId)
            throws ClientNotRegisteredException, LicenseException;

    /**
     * Sends a shutdown request only to a running instance; for a client that is not running
     * nothing is sent and no error is raised.
     */
    void shutdownClient(ClientRef clientRef, ShutdownData shutdownData);

    /** @throws javax.ejb.EJBException when there is no client with the id */
    Client getClient(int clientId);

    /**
     * Lists each system property the client's type may have, marking the ones the client sets
     * itself and giving the value in effect for it.
     */
    ClientPropertiesDTO getClientProperties(ClientRef clientRef);

    /** The buttons and apps the client's profile shows; kiosk or front desk profile. */
    ProfileConfigurationDTO getProfileConfiguration(ClientRef clientRef, boolean kiosk);

    /**
     * Searches the clients of all centers under the search scope; a scope without centers gives an
     * empty list without a query.
     */
    List<ClientDTO> findClients(ClientSearchDTO search);

    /**
     * Clients marked as usable as templates, with deleted ones left out, ordered by id.
     */
    List<TemplateClientDTO> getClientsAvailableAsTemplates();

    /** Invalidates the multi-use installation code of the client type, if one exists. */
    void invalidateExistingMultiUseCode(ClientType type);

    /** In development setups, creates the client of a code that has none yet. */
    void createMissingClientForDev(ClientId clientId, ClientState state);

    /** In development setups, adjusts the client to the type it is installed as. */
    void updateClientForDev(ClientId clientId, ClientType type);

    /** A token the client authenticates with, for a certificate signed by the server. */
    Optional<String> generateClientAuthenticationToken(X509Certificate signedClientCert);

    /**
     * Empties this server's scope, licence, system property and running client instance caches.
     */
    void flushServerCachesForAutomatedTests();
}
