package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.server.RestartSpecification;
import dk.talnotia.eclub.util.control.server.ShutdownData;
import dk.talnotia.eclub.util.editor.EditorConfiguration;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Facade to access client/kiosk configuration and startup related stuff
 */
@Remote
public interface ClientFacade {

   /**
    * Notifies the server that the client is restarted.
    * @param clientInstanceRef the existing instance reference if available, or <code>null</code> for a new client.
    * @throws ClientNotRegisteredException thrown if <code>clientInstanceRef</code> is not <code>null</code> and
    *       there already exists a client with another instance reference. 
    * @throws LicenseException if no client licenses available.
    * @throws SharedCashRegisterException on cash register errors.
    * @return the new instance reference.
    */
   public ClientInstanceRef restartClient(ClientInstanceRef clientInstanceRef) throws
         ClientNotRegisteredException, LicenseException, SharedCashRegisterException;

   /**
    * Notifies the server that the client is starting up.
    * @param clientInfo information about the client
    * @param version the version of the software
    * @throws ClientNotRegisteredException if the client has not been registered
    * @throws LicenseException if no client licenses available.
    * @throws SharedCashRegisterException on cash register errors.
    * @return the current clientConfiguration
    */
   public ClientConfiguration startUpClient(ClientInfo clientInfo, String version) throws ClientNotRegisteredException, LicenseException, SharedCashRegisterException;

   /**
    * Notifies the server that the client is shutting down.
    * @param clientInstanceRef the active instance reference in use.
    */
   public void shutdownClient(ClientInstanceRef clientInstanceRef);

   /**
    * Notifies the server that the kiosk is starting up.
    * @param clientInfo information about the client
    * @param version the version of the software
    * @throws ClientNotRegisteredException if the kiosk has not been registered
    * @throws LicenseException if no kiosk licenses available.
    * @return the current kioskConfiguration
    */
   public KioskConfiguration startUpKiosk(ClientInfo clientInfo, String version) throws ClientNotRegisteredException, LicenseException;

   /**
    * Overload keyed by ClientRef instead of ClientInstanceRef, and it carries ShutdownData.
    * Overload resolution depends on the static argument type, so a null literal here is ambiguous.
    */
   public void shutdownClient(ClientRef clientRef, ShutdownData shutdownData);

   /**
    * Gets a new configuration for a client that is already in use
    * @param clientInstanceRef the active instance reference in use.
    * @throws SharedCashRegisterException on cash register errors.
    * @return new configuration
    */
   public ClientConfiguration getClientConfiguration(ClientInstanceRef clientInstanceRef) throws SharedCashRegisterException;

   /**
    * Gets a new configuration for a client that is already in use
    *
    * @param clientInstanceRef the active instance reference in use
    * @return new kiosk configuration
    */
   public KioskConfiguration getKioskConfiguration(ClientInstanceRef clientInstanceRef);

   /**
    * Uses Guava Optional, which is serializable, rather than java.util.Optional, which is not and
    * cannot cross this remote interface. Pass Optional.absent(), never null.
    */
   public void registerClient(ClientInfo clientInfo, int initialCenterId, NewClientConfiguration newClientConfiguration, String version, Optional<TemplateClientDTO> templateClientDTO) throws
      ClientAlreadyRegisteredException, LicenseException, SharedCashRegisterException;

   /**
    * Registers and starts in one call and returns the configuration directly, so no separate
    * startUpKiosk call follows.
    */
   public KioskConfiguration registerAndStartNewKiosk(ClientInfo clientInfo, int initialCenterId, NewKioskConfiguration newKioskConfiguration, String version) throws ClientAlreadyRegisteredException, LicenseException;

   /**
    * The cash register id is a boxed Integer, so null is an accepted value here; keep it boxed.
    */
   void changeClientCenter(ClientRef clientRef, int newCenterId, Integer newCashRegisterId);

   /**
    * As with changeClientCenter, newCashRegisterId may be null.
    */
   void changeCashRegister(ClientRef clientRef, Integer newCashRegisterId);

   /**
    * Starts up a temporary test client
    *
    * @param clientInfo info about the version and class rev.
    * @param centerId centerId to started in.
    * @return the started instance reference
    */
   public ClientInstanceRef startUpTestClient(ClientInfo clientInfo, int centerId);

   /**
    * Finds clients in the scope
    *
    * @param scope                the scope to find in
    * @param clientType client type to search for
    * @param name                 empty ="%" to find all
    * @param email                empty ="%" to find all
    * @param phone                empty ="%" to find all
    * @param address              empty ="%" to find all
    * @param filterInactiveClients if true will only search active client
    * @return the clients found
    */
   public List<ClientDTO> findClients(Scope scope, ClientType clientType, String name, String email, String phone, String address, boolean filterInactiveClients);

   public ClientDTO getClientDTO(ClientRef clientRef);

   void updateName(int clientId, String name);

	void updateState(int clientId, ClientState clientState);

   ClientPropertiesDTO getClientProperties(ClientRef clientRef);

   /**
    * Deletes a system property for a certain client. Missing properties are ignored.
    * @param systemProperty   the system property to delete
    * @param clientRef        the client.
    */
   public void deleteSystemProperty(SystemPropertyKey systemProperty, ClientRef clientRef);

   /**
    * Sets a system property for a certain client.
    *
    * @param systemProperty   the system property.
    * @param clientRef        the client.
    * @param value            the new value of the system property.
    * @param clientProperty   if <code>true</code> the property will be marked as a client property and locked for other clients on the same scope.
    */
   public void setSystemProperty(SystemPropertyKey systemProperty, ClientRef clientRef, Object value, boolean clientProperty);

   public EditorConfiguration getEditorConfiguration(ClientRef clientRef);

   public void updateEditorConfiguration(ClientRef clientRef, EditorConfiguration editorConfiguration);

   /**
    * Returns a boxed Integer, so callers must handle null before unboxing.
    */
   Integer getCashRegisterId(ClientRef centerRef);

   void logInOnKiosk(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personId, @Confidential String pincode) throws InvalidPincodeException, PersonInterfaceBlockedException;

   /**
    * Sends a shutdown request to all connected clients
    * @param data  the reason an reaction to perform. 
    */
   void shutdownAllClients(ShutdownData data);

   /**
    * Takes a raw client type id, unlike the other methods here, which take ClientType.
    */
   void shutdownKiosks(int clientTypeId);

   /**
    * Sends a restart request to all connected clients
    * @param data  the reason an reaction to perform.
    */
   void restartAllClients(RestartSpecification data);

   /**
    * Initializes a new client.
    * @param name              the name of the client.
    * @param validateClient    if true the client is validated against current license for the clientType      
    * @return the id of the new client.
    */
   ClientId createSingleClientDraft(CenterKey key, ClientType clientType, String name, boolean validateClient, Optional<SimpleDate> expiryDate)
      throws ClientAlreadyRegisteredException;

   /**
    * The certificate signing request is passed as an X509Certificate. The returned Certificate is
    * typed generically, so callers cast it if they need X509 details.
    */
   Certificate signNewCertificate(ClientId clientId, X509Certificate csr);

   /**
    * Guava Optional again, for serializability. Callers must handle the absent case rather than
    * expect an exception.
    */
   Optional<String> generateClientAuthenticationToken(@Confidential X509Certificate certificate);

   EnterpriseSecurityClientConfigurationDTO getClientEnterpriseSecurityConfigurationForInstallation();

   Certificate signNewClientCertificate(X509Certificate csr);

   Certificate signNewDocumentCertificate(X509Certificate csr);

   /**
    * Boxed Integer parameter, unlike the int clientId taken by updateName and updateState.
    */
   ClientId regenerateActivationCode(Integer clientId) throws ClientAlreadyRegisteredException;

   /**
    * The delay is given in milliseconds as a long.
    */
   boolean testLongServerCall(long milliseconds);

   boolean testThrowServerException();

   /**
    * Returns raw bytes; the caller alone interprets their content.
    */
   byte[] createMultipleClientsDraft(int clientCount, SimpleDate expiryDate, CenterKey centerId, boolean validateClients) throws ClientAlreadyRegisteredException;

   /**
    * Combines registration and startup, so it can throw both ClientAlreadyRegisteredException and
    * ClientNotRegisteredException. Callers must handle both.
    */
   ClientConfiguration registerAndStartClient(ClientInfo clientInfo, int initialCenterId, NewClientConfiguration newClientConfiguration, String version, Optional<TemplateClientDTO> templateClientDTO, String activationCode) throws ClientAlreadyRegisteredException, LicenseException, SharedCashRegisterException, ClientNotRegisteredException;

   void setAvailableAsTemplate(ClientRef clientRef, boolean availableAsTemplate);

   Collection<TemplateClientDTO> getTemplateClients();

   void reportJMSNotResponding(ClientInstanceRef clientInstanceRef);

   boolean requestJMSPing(ClientInstanceRef clientInstanceRef);

   /**
    * Takes no argument, unlike findJmsCredentialsForClientId; the client it resolves is not passed
    * in.
    */
   JmsCredentials findJmsCredentialsForClient();

   JmsCredentials findJmsCredentialsForClientId(int clientId);

   void flushServerCachesForAutomatedTests();
}
