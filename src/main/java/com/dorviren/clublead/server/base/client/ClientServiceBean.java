/*
 * Implements the client registry on top of the entity services, native SQL and the server caches.
 * Start-up runs in two steps. The public overload first derives the ClientId from the start-up
 * info, using the factory class a system property names, and loads the client of the requested
 * type. The second overload then checks registration, state and licence, takes the next instance
 * id from the sequence and inserts the instance row. Search, template and multi-use look-ups use
 * JPQL on ClientEntity. Token issuing loads the CA key from the key store that JVM properties name
 * and signs a JWT with Nimbus JOSE.
 */
package com.dorviren.clublead.server.base.client;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.ClientProfileEntityService;
import com.dorviren.clublead.server.base.ClientSearchDTO;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.dorviren.clublead.server.base.hardware.DeviceService;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.security.RunningClientInstanceCache;
import com.google.common.base.Optional;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientEntity;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientIdFactory;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.ClientPropertiesDTO;
import dk.talnotia.eclub.base.client.ClientPropertyDTO;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.client.TemplateClientDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyScope;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.ShutdownData;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Starts and stops the runs of the registered clients (rows of client_instances, ids from
 * client_instances_id_seq) and reads their properties and profiles. A client starts only when it is
 * registered (a controller has no registration of its own) and active, and when its center holds the licence its type needs (a desktop or test
 * client {@link LicenseType#CLUB_LEAD}, a kiosk {@link LicenseType#SELF_SERVICE_TERMINAL}, a
 * controller {@link LicenseType#GATE_CONTROL}, an API client {@link LicenseType#API}).
 */
@Stateless
public class ClientServiceBean implements ClientService {

	/** The key of the server's CA, which signs the client tokens. */
	static final String CA_ALIAS = "clublead-ca";

	/**
	 * Put into the iss claim of every token signToken makes.
	 */
	static final String TOKEN_ISSUER = "clublead";

	/** The claim of a client token that holds the client session id. */
	static final String CLIENT_SESSION_CLAIM = "https://dorviren.com/client-session";

	/**
	 * Persistence unit used for the native insert and update statements and the JPQL queries.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ClientEntityService clientEntityService;

	@EJB
	private ClientProfileEntityService clientProfileEntityService;

	@EJB
	private DeviceService deviceService;

	@Override
	public ClientInstanceRef startUpClient(ClientInfo info, ClientType type, String sessionId) throws ClientNotRegisteredException, LicenseException {
		// How a client is identified depends on the factory class the system property names, not
		// on this bean.
		ClientId clientId = getClientId(info);
		Client client;
		try {
			// Only a client that has the requested type and is not deleted is found; a miss
			// becomes ClientNotRegisteredException.
			client = clientEntityService.findNotDeletedByClientIdAndType(clientId.getId(), type.name());
		} catch (ObjectNotFoundException e) {
			throw new ClientNotRegisteredException();
		}
		return startUpClient(client, info, clientId, sessionId);
	}

	@Override
	public ClientInstanceRef startUpClient(Client client, ClientInfo info, ClientId clientId, String sessionId)
			throws ClientNotRegisteredException, LicenseException {
		// a controller has no registration of its own: it is made from a client code and activated with its certificate
		if ((!client.isRegistered() && client.getType() != ClientType.CONTROLLER) || client.getState() != ClientState.ACTIVE) {
			throw new ClientNotRegisteredException();
		}
		// The licence is checked before anything is written, so a refused client leaves no
		// instance row. The licence comes from getRequiredLicense, e.g. a KIOSK needs
		// SELF_SERVICE_TERMINAL in its center, and a missing licence makes checkLicense throw
		// LicenseException.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(getRequiredLicense(client.getType()), client.getCenter());

		// The id is taken from the sequence first so the same value can go into both the insert
		// and the returned ClientInstanceRef.
		int id = ((Number) em.createNativeQuery("SELECT nextval('client_instances_id_seq')").getSingleResult()).intValue();
		// Text values are bound through text() with an explicit string type, so a null value still
		// has a SQL type. STARTUPTIME is the server clock in milliseconds, and JMS_TOKEN is a new
		// random UUID for each instance.
		em.createNativeQuery("INSERT INTO CLIENT_INSTANCES (ID, CLIENT_CENTER, CLIENT_ID, MACADDRESS, IPADDRESS, HOSTNAME, USERNAME, LOCALE,"
				+ " JAVAINFO, OSINFO, CLIENTNAME, CLIENTVERSION, JVM_ARCH, BOOTSTRAP_VERSION, STARTUPTIME, SESSION_ID, JMS_TOKEN)"
				+ " VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)") //
				.setParameter(1, id) //
				.setParameter(2, client.getCenter()) //
				.setParameter(3, client.getId()) //
				.setParameter(4, text(info.getMacAddress())) //
				.setParameter(5, text(info.getIpAddress())) //
				.setParameter(6, text(info.getHostname())) //
				.setParameter(7, text(info.getUsername())) //
				.setParameter(8, text(info.getLocale() == null ? null : info.getLocale().toString())) //
				.setParameter(9, text(info.getJavaInfo())) //
				.setParameter(10, text(info.getOSInfo())) //
				.setParameter(11, text(info.getClientName())) //
				.setParameter(12, text(info.getClientVersion())) //
				.setParameter(13, text(info.getJvmArch())) //
				.setParameter(14, text(info.getBootstrapVersion())) //
				.setParameter(15, ServerTimeSource.getMillis()) //
				.setParameter(16, text(sessionId)) //
				.setParameter(17, UUID.randomUUID().toString()) //
				.executeUpdate();

		SimpleDate expiration = client.getDTO().getExpirationDate();
		// Expired means the expiration date is before today in the client's center: a client
		// expiring yesterday gives true, one expiring today false, and one with no date is never
		// expired. Expiry only sets this flag; the instance is still started.
		boolean certificateExpired = expiration != null && expiration.before(SimpleDate.getToday(client.getCenter()));
		return new ClientInstanceRef(id, client.getRef(), info, certificateExpired, clientId, sessionId);
	}

	/**
	 * @return the licence a client of the type needs in its center
	 */
	static LicenseType getRequiredLicense(ClientType type) {
		// Every other type, such as a desktop or test client, falls to the default and needs
		// CLUB_LEAD.
		switch (type) {
			case KIOSK:
				return LicenseType.SELF_SERVICE_TERMINAL;
			case CONTROLLER:
				return LicenseType.GATE_CONTROL;
			case API:
				return LicenseType.API;
			default:
				return LicenseType.CLUB_LEAD;
		}
	}

	/**
	 * The client id is read from the start-up info by the factory the system property names.
	 */
	private static ClientId getClientId(ClientInfo info) {
		// The factory class name is read for the global tree of the property's tree type, so it is
		// one setting for the whole system.
		String factoryClassName = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_IDENTIFICATION_FACTORY,
				ScopeProvider.getGlobal().getTree(SystemPropertyKey.CLIENT_IDENTIFICATION_FACTORY.getTreeType()));
		try {
			// The class is loaded by name and built with its no-argument constructor, and any
			// reflection failure, such as an unknown class name, becomes an EJBException. A class
			// that is not a ClientIdFactory fails the cast with ClassCastException instead.
			return ((ClientIdFactory) Class.forName(factoryClassName).getDeclaredConstructor().newInstance()).getFromInfo(info);
		} catch (ReflectiveOperationException e) {
			throw new EJBException(e);
		}
	}

	private static org.hibernate.jpa.TypedParameterValue text(String value) {
		return new org.hibernate.jpa.TypedParameterValue(org.hibernate.type.StringType.INSTANCE, value);
	}

	/**
	 * Asks the running instance of the client to shut down; a client that is not running is not asked.
	 */
	@Override
	public void shutdownClient(ClientRef clientRef, ShutdownData shutdownData) {
		ControlRecipient recipient = ControlRecipientFactory.getClientInstance(clientRef);
		if (recipient != null) {
			ServerTransportFactory.getServerRequestTransport().send(new ServerRequest(recipient, ServerRequestType.SHUTDOWN, shutdownData));
		}
	}

	@Override
	public Client getClient(int clientId) {
		try {
			// Unlike start-up, which throws a checked exception, a missing client here is an
			// EJBException.
			return clientEntityService.findByPrimaryKey(clientId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Every system property a client of the client's type can have, with whether the client has its
	 * own value and the value in effect for it.
	 */
	@Override
	public ClientPropertiesDTO getClientProperties(ClientRef clientRef) {
		// The client's type selects the property scope: KIOSK, CONTROLLER, or CLIENT for every
		// other type.
		SystemPropertyScope scope = getPropertyScope(getClient(clientRef.getId()).getType());
		List<ClientPropertyDTO> properties = new ArrayList<>();
		for (SystemPropertyKey<?> key : SystemPropertyKey.getAll()) {
			// Only keys that can be set at this scope are listed, each key once, in the order
			// getAll gives them.
			if (key.getScopes().contains(scope)) {
				properties.add(toProperty(key, clientRef));
			}
		}
		return new ClientPropertiesDTO(clientRef, properties);
	}

	private static <I> ClientPropertyDTO<I> toProperty(SystemPropertyKey<I> key, ClientRef clientRef) {
		SystemPropertyCache cache = SystemPropertyCache.getInstance();
		return new ClientPropertyDTO<>(key, cache.isDefined(key, clientRef), cache.getValue(key, clientRef));
	}

	private static SystemPropertyScope getPropertyScope(ClientType type) {
		switch (type) {
			case KIOSK:
				return SystemPropertyScope.KIOSK;
			case CONTROLLER:
				return SystemPropertyScope.CONTROLLER;
			default:
				return SystemPropertyScope.CLIENT;
		}
	}

	/**
	 * The profile the client's profile property (kiosk or client) names; with none named, or one
	 * that no longer exists, no button is configured.
	 */
	@Override
	public ProfileConfigurationDTO getProfileConfiguration(ClientRef clientRef, boolean kiosk) {
		// A kiosk reads KIOSK_PROFILE and any other client reads CLIENT_PROFILE; both hold a
		// profile id.
		Integer profileId = SystemPropertyCache.getInstance().getValue(kiosk ? SystemPropertyKey.KIOSK_PROFILE : SystemPropertyKey.CLIENT_PROFILE,
				clientRef);
		if (profileId != null) {
			try {
				return clientProfileEntityService.findByPrimaryKey(profileId).toDTO().getConfiguration();
			} catch (ObjectNotFoundException e) {
				// the profile was removed: none applies
			}
		}
		// An empty button list with a null second value stands for no profile.
		return new ProfileConfigurationDTO(new ArrayList<>(), null);
	}

	@Override
	public List<ClientDTO> findClients(ClientSearchDTO search) {
		Set<Integer> centers = new HashSet<>();
		// Centers are collected from the search scope first. The database query filters only by
		// center, and matches checks every other criterion in Java.
		for (CenterInfo center : search.getScope().getAllChildCenters()) {
			centers.add(center.getId());
		}
		List<ClientDTO> clients = new ArrayList<>();
		// A scope without centers returns at once instead of running the query with an empty IN
		// list.
		if (centers.isEmpty()) {
			return clients;
		}
		for (Client client : em.createQuery("SELECT c FROM Client c WHERE c.center IN ?1 ORDER BY c.id", ClientEntity.class)
				.setParameter(1, centers).getResultList()) {
			if (matches(client, search)) {
				clients.add(client.getDTO());
			}
		}
		return clients;
	}

	private boolean matches(Client client, ClientSearchDTO search) {
		// The checks run from cheap to costly: state, type and name on the entity first, then the
		// stored client info, and last the device configurations, which are fetched only when a
		// driver is searched for.
		if (!search.isIncludeDeleted() && client.getState() == ClientState.DELETED) {
			return false;
		}
		if (search.getClientType() != null && client.getType() != search.getClientType()) {
			return false;
		}
		if (!contains(client.getName(), search.getName())) {
			return false;
		}
		if (isGiven(search.getIp()) || isGiven(search.getMacAddress())) {
			ClientInfo info = client.getDTO().getClientInfo();
			// A client without stored client info fails any ip or MAC search. Both texts are
			// checked whenever either is given, but an empty one matches anything, so searching ip
			// "192.168" with no MAC matches every client whose ip contains 192.168.
			if (info == null || !contains(info.getIpAddress(), search.getIp()) || !contains(info.getMacAddress(), search.getMacAddress())) {
				return false;
			}
		}
		if (isGiven(search.getDriver())) {
			// One device whose driver name contains the searched text is enough; a client without
			// devices does not match.
			for (DeviceConfiguration device : deviceService.getConfigurations(client)) {
				if (contains(device.getDriver().getName(), search.getDriver())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	private static boolean isGiven(String text) {
		return text != null && !text.trim().isEmpty();
	}

	/**
	 * @return whether the value holds the searched text (case ignored); an empty search matches all
	 */
	private static boolean contains(String value, String searched) {
		// E.g. searching " Desk " matches "Front desk 2", since the search text is trimmed and
		// both sides are lower-cased; the value itself is not trimmed.
		return !isGiven(searched) || (value != null && value.toLowerCase().contains(searched.trim().toLowerCase()));
	}

	@Override
	public List<TemplateClientDTO> getClientsAvailableAsTemplates() {
		List<TemplateClientDTO> templates = new ArrayList<>();
		// The order by id keeps the list in the same order from call to call.
		for (Client client : em.createQuery("SELECT c FROM Client c WHERE c.availableAsTemplate = TRUE AND c.state <> ?1 ORDER BY c.id",
				ClientEntity.class).setParameter(1, ClientState.DELETED).getResultList()) {
			templates.add(new TemplateClientDTO(client.getRef(), client.getName()));
		}
		return templates;
	}

	/**
	 * The multi-use code of the type is deleted, so no installation can use it any more.
	 */
	@Override
	public void invalidateExistingMultiUseCode(ClientType type) {
		// All multi-use clients of the type are set to DELETED through the managed entities, with
		// no explicit update statement.
		for (Client client : em.createQuery("SELECT c FROM Client c WHERE c.type = ?1 AND c.state = ?2", ClientEntity.class).setParameter(1, type)
				.setParameter(2, ClientState.MULTIUSE).getResultList()) {
			client.setState(ClientState.DELETED);
		}
	}

	/**
	 * Only in a development version: a code that no client has yet gets a client of the first center.
	 */
	@Override
	public void createMissingClientForDev(ClientId clientId, ClientState state) {
		// Outside a development version this returns at once and changes nothing.
		if (!Version.getVersion().isDev()) {
			return;
		}
		try {
			// Only the failed look-up leads on: if a draft or multi-use client already has the
			// code, nothing is created.
			clientEntityService.findDraftOrMultiUseByClientId(clientId.getId());
		} catch (ObjectNotFoundException e) {
			List<CenterInfo> centers = new ArrayList<>(ScopeProvider.getGlobal().getAllCenters());
			// With no centers nothing is created. Otherwise the first center in getAllCenters
			// order is used, and the new client is always of type CLIENT.
			if (!centers.isEmpty()) {
				clientEntityService.create(clientId, ClientType.CLIENT, clientId.getId(), centers.get(0).getKey(), state);
			}
		}
	}

	/**
	 * Only in a development version: a code that has no client of the type, but an unregistered one of another type
	 * that is not deleted (such as the client {@link #createMissingClientForDev} makes), gives that client the type it
	 * is installed as, so the registration finds it.
	 */
	@Override
	public void updateClientForDev(ClientId clientId, ClientType type) {
		// Nothing happens outside development, or when the code already has a client of the type.
		if (!Version.getVersion().isDev() || clientEntityService.getRef(clientId, type) != null) {
			return;
		}
		// Of several matching clients only the one with the lowest id is changed, so at most one
		// row is updated.
		em.createNativeQuery("UPDATE CLIENTS SET TYPE = ?1 WHERE ID = (SELECT MIN(ID) FROM CLIENTS WHERE CLIENTID = ?2 AND STATE <> ?3 AND NOT REGISTERED)")
				.setParameter(1, type.name()).setParameter(2, clientId.getId()).setParameter(3, ClientState.DELETED.name()).executeUpdate();
	}

	/**
	 * A JWT (RS256, signed with the key of the server's CA, alias {@value #CA_ALIAS} of the key store
	 * the system property clublead.keystore names) for an active client with the certificate: issuer
	 * {@value #TOKEN_ISSUER}, subject the certificate's name, the roles of the client's type as
	 * "groups", a new client session id as {@value #CLIENT_SESSION_CLAIM}, valid for an hour. No token
	 * for a certificate that no active client has.
	 */
	@Override
	public Optional<String> generateClientAuthenticationToken(X509Certificate signedClientCert) {
		// The full name of the subject DN is used as the client id to search for.
		String clientId = signedClientCert.getSubjectDN().getName();
		// Types are tried in enum order, and the first active client found sets the roles. A
		// client of one type that is found but not active does not stop the search over the other
		// types.
		for (ClientType type : ClientType.values()) {
			try {
				Client client = clientEntityService.findNotDeletedByClientIdAndType(clientId, type.name());
				if (client.getState() == ClientState.ACTIVE) {
					return Optional.of(signToken(clientId, type));
				}
			} catch (ObjectNotFoundException e) {
				// no client of this type has the certificate
			}
		}
		return Optional.absent();
	}

	private static String signToken(String clientId, ClientType type) {
		try {
			// The key store is loaded again for every token, from the file and password that the
			// JVM properties clublead.keystore and clublead.keystore.pwd give.
			KeyStoreManager caStore = new KeyStoreManager(new File(System.getProperty("clublead.keystore")), System.getProperty("clublead.keystore.pwd"));
			caStore.load();
			PrivateKey key = (PrivateKey) caStore.getKeyStore().getKey(CA_ALIAS, caStore.getPassword());
			long now = ServerTimeSource.getMillis();
			// E.g. a token issued at time t expires at t plus 3,600,000 ms, and each token carries
			// its own random client session id.
			JWTClaimsSet claims = new JWTClaimsSet.Builder().issuer(TOKEN_ISSUER).subject(clientId).issueTime(new Date(now))
					.expirationTime(new Date(now + TimeUnit.HOURS.toMillis(1))).claim("groups", getRoles(type))
					.claim(CLIENT_SESSION_CLAIM, UUID.randomUUID().toString()).build();
			SignedJWT token = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
			token.sign(new RSASSASigner(key));
			return token.serialize();
		} catch (GeneralSecurityException | IOException | JOSEException e) {
			// Key store, key and signing failures all end up as one EJBException.
			throw new EJBException("Cannot issue a client token", e);
		}
	}

	/**
	 * @return the roles a client of the type calls the server in: it starts (START) and then works
	 *         as its type
	 */
	static List<String> getRoles(ClientType type) {
		List<String> roles = new ArrayList<>();
		roles.add("START");
		// E.g. a KIOSK gets [START, KIOSK] and a desktop client [START, CLIENT]; every type other
		// than KIOSK, CONTROLLER and API maps to CLIENT.
		roles.add(type == ClientType.KIOSK ? "KIOSK" : type == ClientType.CONTROLLER ? "CONTROLLER" : type == ClientType.API ? "API" : "CLIENT");
		return roles;
	}

	@Override
	public void flushServerCachesForAutomatedTests() {
		ScopeProvider.flushServer();
		LicenseCache.getInstance().flushAll();
		SystemPropertyCache.getInstance().flushAll();
		RunningClientInstanceCache.getInstance().flushAll();
	}
}
