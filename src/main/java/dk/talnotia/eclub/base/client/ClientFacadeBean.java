/*
 * Stateless EJB facade that registers, starts, configures and shuts down client, kiosk and test
 * installations, and issues their activation codes and signed certificates. Start-up goes through
 * ClientService, which returns a ClientInstanceRef. getClientConfiguration or
 * getKioskConfiguration then builds the configuration section by section, mostly from
 * SystemPropertyCache values for the client, its center or the global scope, plus entity lookups
 * for the cash register, devices and usage points. Registration derives a ClientId through a
 * configurable factory and then creates or reuses the Client row. Codes begin as DRAFT or MULTIUSE
 * clients and become ACTIVE when a certificate is signed. Property writes are followed by a flush
 * or reinitialize request to the affected client, so keep that order: write the property, then
 * notify.
 */
package dk.talnotia.eclub.base.client;

import static dk.talnotia.eclub.base.props.SystemPropertyKey.*;

import com.dorviren.clublead.ErrorCode;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.common.base.security.SSLUtil;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.ClientSearchDTO;
import com.dorviren.clublead.server.base.PrintContractPolicy;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.base.ServerLocaleUtil;
import com.dorviren.clublead.server.base.client.ClientService;
import com.dorviren.clublead.server.base.hardware.DeviceService;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointService;
import com.dorviren.clublead.server.base.usage.UsagePointSource;
import com.dorviren.clublead.server.base.usage.UsagePointSourceEntityService;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationCapabilities;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.license.LicenseService;
import com.dorviren.clublead.server.login.LogInLog;
import com.dorviren.clublead.server.login.LogInLogEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.RunningClientInstanceCache;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;
import com.dorviren.installer.ClientCodeGenerator;
import com.dorviren.security.enterprise.EnterpriseSecurityClientConfiguration;
import com.dorviren.security.enterprise.EnterpriseSecurityConfigurationService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.DefaultSearchScopeResolver;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyScope;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederationDAO;
import dk.talnotia.eclub.federation.ZipcodeRestrictionsDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.subscription.MemberCardProductSelector;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ZipObject;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.RestartSpecification;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.ShutdownData;
import dk.talnotia.eclub.util.editor.EditorConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** see {@link ClientFacade} */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ClientFacadeBean extends FacadeBeanBase implements ClientFacade {
	// Header comment written by Properties.store into each client key file that
	// createMultipleClientsDraft zips.
	private static final String CLIENT_KEY_COMMENT = "Dorviren Client Key";

	private static final Logger log = LoggerFactory.getLogger(ClientFacadeBean.class);
	// Collaborators injected by the EJB container. The bean itself holds no per-call state, so
	// every method reads current data through these services and the static caches.
	@EJB
	private ClientService clientService;
	@EJB
	private UsagePointService usagePointService;
	@EJB
	private LicenseService licenseService;
	@EJB
	private ShoppingBasketService shoppingBasketService;
	@EJB
	private DeviceService deviceService;
	@EJB
	private MessageService messageService;
	@EJB
	private ClientInstanceEntityService clientInstanceEntityService;
	// Despite the field name, this is the enterprise security configuration service. It supplies
	// both the per-center client settings and the installation-wide settings and states used
	// below.
	@EJB
	private EnterpriseSecurityConfigurationService enterpriseAuthenticationService;
	@EJB
	private ClientEntityService clientEntityService;
	@EJB
	private LogInLogEntityService logInLogEntityService;
	@EJB
	private AccountEntityService accountEntityService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;
	@EJB
	private UsagePointSourceEntityService usagePointSourceEntityService;
	@EJB
	private PersonEntityService personEntityService;

	// One generator is shared by all calls. generateClientCode uses it for every client type after
	// mapping the type to an ApplicationType.
	private static final ClientCodeGenerator codeGenerator = new ClientCodeGenerator();


	// Derives the ClientId of an installation from its ClientInfo. The factory class is named by
	// the CLIENT_IDENTIFICATION_FACTORY property, instantiated by reflection through its
	// no-argument constructor and created anew on every call. A missing class, a class that can't
	// be instantiated or a constructor that isn't accessible is wrapped in EJBException, so
	// registration fails as a system exception rather than a checked one.
	private static ClientId getClientId(ClientInfo info) {
		log.warn("global: "+ScopeProvider.getGlobal());
		// The property is read at the global scope tree for the key's tree type, so all centers
		// share one factory class.
		String clientIdFactoryClassName = SystemPropertyCache.getInstance().getValue(
				CLIENT_IDENTIFICATION_FACTORY, ScopeProvider.getGlobal().getTree(CLIENT_IDENTIFICATION_FACTORY.getTreeType()));

		ClientIdFactory clientIdFactory;
		try {
			clientIdFactory = (ClientIdFactory)Class.forName(clientIdFactoryClassName).newInstance();
		} catch (InstantiationException e) {
			throw new EJBException(e);
		} catch (IllegalAccessException e) {
			throw new EJBException(e);
		} catch (ClassNotFoundException e) {
			throw new EJBException(e);
		}
		return clientIdFactory.getFromInfo(info);
	}

	// Marks the current instance as shut down and evicts its session from
	// RunningClientInstanceCache. It then starts a new instance for the same persistent Client,
	// using the active ClientInfo taken from the old instance, and returns the new ref. Unlike
	// shutdownClient, the login log entry is not closed here. An unknown instance id throws
	// EJBException before anything is started.
	@Override
	@RolesAllowed({ "START", "CLIENT", "STAFF", "SYSTEM" })
	public ClientInstanceRef restartClient(ClientInstanceRef clientInstanceRef) throws ClientNotRegisteredException, LicenseException, SharedCashRegisterException {
		ClientInstance clientInstance = shutdownClientInternal(clientInstanceRef);
		return clientService.startUpClient(clientService.getClient(clientInstance.getClientId()), clientInstance.getNewActiveClientInfo(), clientInstanceRef.getClientId(), null);
	}

	// Starts an instance of type CLIENT and builds its full configuration in the same call.
	// ClientNotRegisteredException and LicenseException from ClientService propagate unchanged.
	// SharedCashRegisterException comes from getShopConfiguration when the client's register is
	// also configured on another client.
	@Override
	@RolesAllowed({ "START", "CLIENT", "STAFF", "SYSTEM" })
	public ClientConfiguration startUpClient(ClientInfo info, String sessionId) throws ClientNotRegisteredException, LicenseException, SharedCashRegisterException {
		ClientInstanceRef clientInstance = clientService.startUpClient(info, ClientType.CLIENT, sessionId);
		return getClientConfiguration(clientInstance);
	}

	// The instance is stamped and evicted first, and only then is its open login log entry closed.
	// A missing instance throws EJBException before the logout step. A missing login log entry is
	// only logged, and the shutdown still succeeds.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER" })
	public void shutdownClient(ClientInstanceRef clientInstanceRef) {
		shutdownClientInternal(clientInstanceRef);
		logLogOut(clientInstanceRef);
	}

	/**
	 * log the logout
	 *
	 * @param clientInstanceRef
	 */
	public void logLogOut(ClientInstanceRef clientInstanceRef) {
		// Closes the active LogInLog entry for this instance id. ObjectNotFoundException is caught
		// and logged, so the absence of a login entry never fails the caller.
		try {
			LogInLog logInLog = logInLogEntityService.findActiveByClientInstance(clientInstanceRef.getId());
			logInLog.logOut();
		} catch (ObjectNotFoundException e) {
			log.error("Log in log for client instance: {} could not be found", clientInstanceRef.getId());
		}
	}

	/**
	 * Perform the internal actions on shutdown
	 * @param clientInstanceRef
	 * @return client instance
	 */
	private ClientInstance shutdownClientInternal(ClientInstanceRef clientInstanceRef) {
		// Stamps the server-clock shutdown time on the persistent instance and flushes its session
		// id from RunningClientInstanceCache. The entity is returned so that restartClient can
		// read its client id and active ClientInfo. An unknown id becomes EJBException.
		try {
			ClientInstance clientInstance = clientInstanceEntityService.findByPrimaryKey(clientInstanceRef.getId());
			clientInstance.setShutdownTime(ServerTimeSource.getMillis());
			RunningClientInstanceCache.getInstance().flush(clientInstance.getSessionId());
			return clientInstance;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Kiosk counterpart of startUpClient, open only to the START role. It starts the instance as
	// ClientType.KIOSK and returns the kiosk configuration, which never reads the cash register,
	// so no SharedCashRegisterException can arise here.
	@RolesAllowed({ "START" })
	public KioskConfiguration startUpKiosk(ClientInfo info, String sessionId) throws ClientNotRegisteredException, LicenseException {
		ClientInstanceRef clientInstance = clientService.startUpClient(info, ClientType.KIOSK, sessionId);
		return getKioskConfiguration(clientInstance);
	}

	// Passes the client ref and shutdown data straight to ClientService. Unlike the instance-based
	// overload above, it neither stamps an instance nor closes a login log entry in this bean.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	public void shutdownClient(ClientRef clientRef, ShutdownData shutdownData) {
		clientService.shutdownClient(clientRef, shutdownData);
	}

	// Builds each configuration section separately and wraps them all in one ClientConfiguration.
	// The system and security sections receive the instance ref, since the system section takes
	// its locale and voucher check from the instance; the other sections only need the ClientRef.
	// A SharedCashRegisterException from the shop section aborts the whole build, so such a client
	// gets no configuration until the register conflict is resolved.
	@FlushControl
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "START" })
	public ClientConfiguration getClientConfiguration(ClientInstanceRef clientInstance) throws SharedCashRegisterException {
		ClientRef client = clientInstance.getClient();
		ClientSystemConfiguration systemConf = getSystemConfiguration(clientInstance);
		ClientMemberConfiguration memberConf = getMemberConfiguration(client);
		ClientSecurityConfiguration securityConf = getSecurityConfiguration(clientInstance);
		ClientShopConfiguration shopConf = getShopConfiguration(client);
		ClientSubscriptionConfiguration subscriptionConf = getSubscriptionConfiguration(client);
		ClientBookingConfiguration bookingConf = getBookingConfiguration(client);
		ClientDirectDebitConfiguration directDebitConf = getDirectDebitConfiguration(client);
		CachePrefetchData cachePrefetchData = getCachePrefetchData(client);
		EnterpriseSecurityClientConfigurationDTO authenticationConfigurationDTO = getEnterpriseSecurityConfiguration(client);
		return new ClientConfiguration(clientInstance, systemConf, memberConf, securityConf, shopConf, subscriptionConf, bookingConf, directDebitConf, cachePrefetchData,authenticationConfigurationDTO);
	}

	// Copies the per-center enterprise security settings into the DTO field by field. The last
	// argument is the configured state for this center's scope key, whereas the installation
	// variant below passes the states of all systems. A new setting has to be added to both
	// copies.
	private EnterpriseSecurityClientConfigurationDTO getEnterpriseSecurityConfiguration(ClientRef client) {
		EnterpriseSecurityClientConfiguration authenticationConfiguration = enterpriseAuthenticationService.getClientConfiguration(client.getCenterKey());
		return new EnterpriseSecurityClientConfigurationDTO(
				authenticationConfiguration.getDomain(),
				authenticationConfiguration.getOrganizationId(),
				authenticationConfiguration.getClientId(),
				authenticationConfiguration.getAudience(),
				authenticationConfiguration.getConnectionId(),
				authenticationConfiguration.getLoginBtnText(),
				authenticationConfiguration.isForceLogin(),
				authenticationConfiguration.isUseInternalBrowser(),
				authenticationConfiguration.getCallbackPorts(),
				authenticationConfiguration.getLoggedInRedirectURL(),
				authenticationConfiguration.getLogoutRedirectURL(),
				enterpriseAuthenticationService.getConfiguredEnterpriseSecurityState(client.getCenterKey().getScopeKey()));
	}

	// Variant that needs no center, for callers that are not yet tied to one. Settings come from
	// the installation-wide configuration, and the state argument covers all systems.
	@Override
	@RolesAllowed({ "START", "CLIENT", "STAFF", "SYSTEM" })
	public EnterpriseSecurityClientConfigurationDTO getClientEnterpriseSecurityConfigurationForInstallation() {
		EnterpriseSecurityClientConfiguration authenticationConfiguration  = enterpriseAuthenticationService.getClientConfigurationForInstallation();
		return new EnterpriseSecurityClientConfigurationDTO(
				authenticationConfiguration.getDomain(),
				authenticationConfiguration.getOrganizationId(),
				authenticationConfiguration.getClientId(),
				authenticationConfiguration.getAudience(),
				authenticationConfiguration.getConnectionId(),
				authenticationConfiguration.getLoginBtnText(),
				authenticationConfiguration.isForceLogin(),
				authenticationConfiguration.isUseInternalBrowser(),
				authenticationConfiguration.getCallbackPorts(),
				authenticationConfiguration.getLoggedInRedirectURL(),
				authenticationConfiguration.getLogoutRedirectURL(),
				enterpriseAuthenticationService.getEnterpriseSecurityAllSystemStates());
	}

	// Collects data the client preloads into its local caches at start-up: all licenses for the
	// client, selected property values and the center's parked shopping baskets. For each key in
	// CLIENT_CACHE_PREFETCH_PROPERTIES, the center-level value is always stored, keyed by the key
	// plus the center scope key. The client-level value goes into a second map only when the key
	// allows CLIENT scope. For example, a key with scopes CENTER and CLIENT lands in both maps,
	// while a key with only CENTER lands only in systemProperties.
	@FlushControl
	private CachePrefetchData getCachePrefetchData(ClientRef client){
		CachePrefetchData cachePrefetchData = new CachePrefetchData();
		cachePrefetchData.setLicenses(licenseService.getAllLicensesForClient(client));

		// Get system properties for this client.
		HashMap<SystemPropertyCacheKey, Object> systemProperties = new HashMap<SystemPropertyCacheKey, Object>();
		HashMap<SystemPropertyKey, Object> clientSystemProperties =  new HashMap<SystemPropertyKey, Object>();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(client.getCenterKey());

		// Iterate pre-defined properties that should be specified in Client Side Cache
		for (SystemPropertyKey key : CLIENT_CACHE_PREFETCH_PROPERTIES) {
			// First check if the current property can be defined on client scope level
			if(key.getScopes().contains(SystemPropertyScope.CLIENT)){
				Object value = SystemPropertyCache.getInstance().getValue(key, client);
				clientSystemProperties.put(key, value);
			}
			// then get the current property on center scope level
			Object value = SystemPropertyCache.getInstance().getValue(key, client.getCenterKey());
			// The center is resolved once before the loop. Every entry uses its scope key, so the
			// client can look values up by scope rather than by client.
			systemProperties.put(new SystemPropertyCacheKey(key,center.getScopeKey()), value);
		}

		cachePrefetchData.setSystemProperties(systemProperties);
		cachePrefetchData.setClientSystemProperties(clientSystemProperties);

		// Query server database for parked shopping basket keys.
		try {
			List<ParkedShoppingBasketDescriptor> parkedShoppingBasketReferences = shoppingBasketService.getParkedShoppingBasketDescriptors(client.getCenterKey());
			cachePrefetchData.setParkedShoppingBasketDescriptors(parkedShoppingBasketReferences);
		} catch (ClientException e) {
			// Failure to pre-fetch parked shopping basket refs should not affect client start-up.
			log.error("Unable to pre-fetch parked shopping basket keys", e);
		}

		return cachePrefetchData;
	}

	// Assembles the kiosk configuration from properties of the kiosk client, plus its devices, its
	// access point setup, the centers members may book at, the member languages and the profile
	// configuration. Only the Client lookup can raise ObjectNotFoundException, which is wrapped in
	// EJBException.
	@RolesAllowed({ "KIOSK" })
	@FlushControl
	public KioskConfiguration getKioskConfiguration(ClientInstanceRef clientInstanceRef) {
		try {
			ClientRef clientRef = clientInstanceRef.getClient();

			// The KIOSK_LANGUAGE property supplies only the language. The country is always
			// replaced by the kiosk center's country id, so language da with center country SE
			// gives locale da_SE.
			Locale locale = SystemPropertyCache.getInstance().getValue(KIOSK_LANGUAGE, clientRef);
			String countryId = clientRef.getCenterInfo().getCountryInfo().getId();
			locale = new Locale(locale.getLanguage(), countryId);

			int autoLogout = SystemPropertyCache.getInstance().getValue(CLIENT_AUTO_LOGOUT, clientRef);
			boolean loginWithoutCard = (boolean) SystemPropertyCache.getInstance().getValue(KIOSK_LOGIN_WITHOUT_CARD, clientRef);
			boolean loginWithoutPincode = (boolean) SystemPropertyCache.getInstance().getValue(KIOSK_LOGIN_WITHOUT_PINCODE, clientRef);
			String masterCardTrack = SystemPropertyCache.getInstance().getValue(KIOSK_MASTERCARD, clientRef);
			String greetingTitle = SystemPropertyCache.getInstance().getValue(KIOSK_GREETING_TITLE, clientRef);
			String greetingUpperBody = SystemPropertyCache.getInstance().getValue(KIOSK_GREETING_UPPER_BODY, clientRef);
			MIMEDocument greetingImage = SystemPropertyCache.getInstance().getValue(CUSTOMER_LOGO_KIOSK, clientRef);
			String greetingURL = SystemPropertyCache.getInstance().getValue(KIOSK_START_URL, clientRef);
			String greetingLowerBody = SystemPropertyCache.getInstance().getValue(KIOSK_GREETING_LOWER_BODY, clientRef);
			EditorConfiguration editorConfiguration = SystemPropertyCache.getInstance().getValue(CLIENT_EDITORS, clientRef);
			Client client = clientEntityService.findByPrimaryKey(clientRef.getId());
			Collection<DeviceConfiguration> hardwareConfiguration = getHardwareConfiguration(client);
			AccessPointDeviceConfiguration accessPointDeviceConfiguration = getAccessPointDeviceConfiguration(client);

			// KIOSK_CENTER_LIST is a selection resolved relative to the kiosk's own center. The
			// child centers of the resulting scope are the booking candidates.
			final ScopeSelection bookingCenterSelection = SystemPropertyCache.getInstance().getValue(KIOSK_CENTER_LIST, clientRef);
			CenterInfo kioskCenter = ScopeProvider.getGlobal().getCenter(clientRef.getCenter());
			Scope bookingCenterScope = bookingCenterSelection.resolve(kioskCenter);
			List<CenterInfo> bookingCenters = bookingCenterScope.getAllChildCenters();

			// CollectionUtils.filter removes non-matching elements in place, so the list from
			// getAllChildCenters must be modifiable. This first pass drops centers whose
			// KIOSK_BOOKING property is off, and the next pass drops blocked centers.
			CollectionUtils.filter(bookingCenters, new Predicate<CenterInfo>() {
				@Override
				public boolean evaluate(CenterInfo center) {
					return (boolean) SystemPropertyCache.getInstance().getValue(KIOSK_BOOKING, center);
				}
			});

			CollectionUtils.filter(bookingCenters, new Predicate<CenterInfo>() {
				@Override
				public boolean evaluate(CenterInfo center) {
					return !center.isBlocked();
				}
			});

			// Sorts alphabetically by web name using String.compareTo, which is case-sensitive, so
			// uppercase names sort before lowercase ones.
			Collections.sort(bookingCenters, new Comparator<CenterInfo>() {
				@Override
				public int compare(CenterInfo c1, CenterInfo c2) {
					return c1.getWebName().compareTo(c2.getWebName());
				}
			});

			boolean pdcLogin = (boolean) SystemPropertyCache.getInstance().getValue(KIOSK_PDC_LOGIN, clientRef);

			List<LanguageType> memberLanguagesAvailable = Arrays.asList( SystemPropertyCache.getInstance()
					.getValue(SystemPropertyKey.LANGUAGES_AVAILABLE_FOR_MEMBERS, clientRef)
					.getValue(PreferredLanguageSettings.AVAILABLE_LANGUAGES));


			// Passes true, whereas getSystemConfiguration asks ClientService for the profile
			// configuration with false.
			ProfileConfigurationDTO profileConfiguration = clientService.getProfileConfiguration(clientRef, true);
			boolean isReprintOfParticipationShowupTicketAllowed = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_REPRINT_OF_PARTICIPATION_SHOWUP_RECEIPT, clientRef);

			return new KioskConfiguration(clientInstanceRef, locale, autoLogout, loginWithoutCard, loginWithoutPincode, masterCardTrack, greetingTitle, greetingUpperBody, greetingImage, greetingURL, greetingLowerBody, editorConfiguration, hardwareConfiguration, accessPointDeviceConfiguration, bookingCenters, pdcLogin, memberLanguagesAvailable, profileConfiguration, isReprintOfParticipationShowupTicketAllowed);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Delegates with the caller's own instance id, so the ownership check in
	// findJmsCredentialsForClientId always passes on this path.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER" })
	@FlushControl
	public JmsCredentials findJmsCredentialsForClient() {
		return findJmsCredentialsForClientId(SecurityUtil.getClientInstanceRef().getId());
	}

	// Returns the session id and JMS token stored on a client instance. A caller running as a
	// client instance may only fetch its own credentials unless it also has STAFF, SYSTEM or
	// CONTROLLER. For example, instance 12 asking for 15 with only CLIENT gets EJBAccessException.
	// A caller with no instance in context is limited only by @RolesAllowed. An unknown id is
	// wrapped in RuntimeException.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "CONTROLLER" })
	@FlushControl
	public JmsCredentials findJmsCredentialsForClientId(int clientId) {
		ClientInstanceRef caller = SecurityUtil.getClientInstanceRefNullable();
		if (caller != null && caller.getId() != clientId && !ctx.isCallerInRole("STAFF")
				&& !ctx.isCallerInRole("SYSTEM") && !ctx.isCallerInRole("CONTROLLER")) {
			throw new EJBAccessException("Client instance " + clientId + " is not the calling client instance");
		}
		try {
			ClientInstance clientInstance = clientInstanceEntityService.findByPrimaryKey(clientId);
			return new JmsCredentials(clientInstance.getSessionId(), clientInstance.getCmpJmsToken());
		} catch (ObjectNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	// Three flags controlling feedback on access failures and notifications. Each property must
	// resolve to a non-null Boolean, because the (boolean) casts unbox the value.
	private ClientBookingConfiguration getBookingConfiguration(ClientRef client) {
		boolean warningOnAccessFailure = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_WARNING_ON_ACCESS_FAILURE, client);
		boolean beepOnAccessFailure = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_BEEP_ON_ACCESS_FAILURE, client);
		boolean accessNotification = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_ACCESS_NOTIFICATION, client);

		return new ClientBookingConfiguration(warningOnAccessFailure, beepOnAccessFailure, accessNotification);
	}

	// Collects the general client settings: the locale from the instance, help and issue tracker
	// URLs, editors, the devices and access point setup of the persistent Client, SMS length,
	// vouchers, visible usage points, search limit, profile configuration and UI flags. The int
	// and boolean locals unbox their property values, so those properties need non-null values. A
	// missing Client row becomes EJBException.
	private ClientSystemConfiguration getSystemConfiguration(ClientInstanceRef clientInstance) {
		try {
			ClientRef clientRef = clientInstance.getClient();
			Locale locale = ServerLocaleUtil.getLocale(clientInstance);
			String customerId = SystemPropertyCache.getInstance().getValue(CLUBLEAD_CUSTOMER_ID, clientRef);
			String helpURL = SystemPropertyCache.getInstance().getValue(HELP_URL, clientRef);
			String helpSearchURL = SystemPropertyCache.getInstance().getValue(HELP_SEARCH_URL, clientRef);
			String helpEditURL = SystemPropertyCache.getInstance().getValue(HELP_EDIT_URL, clientRef);
			EditorConfiguration editorConfiguration = SystemPropertyCache.getInstance().getValue(CLIENT_EDITORS, clientRef);
			Client client = clientEntityService.findByPrimaryKey(clientRef.getId());
			Collection<DeviceConfiguration> hardwareConfiguration = getHardwareConfiguration(client);
			AccessPointDeviceConfiguration accessPointDeviceConfiguration = getAccessPointDeviceConfiguration(client);
			int SMSMaxLength = SystemPropertyCache.getInstance().getValue(SMS_MAX_LENGTH, clientRef);
			// Only vouchers whose account exists in the client's center are passed on; see
			// getVoucherConfiguration.
			Set<Voucher> voucherConfiguration = getVoucherConfiguration(clientInstance);
			String issueTrackerURL = SystemPropertyCache.getInstance().getValue(JIRA_URL, clientRef);
			List<FullUsagePointDTO> visibleUsagePoints = getVisibleUsagePoints(clientRef);
			int personSearchMaxResult = SystemPropertyCache.getInstance().getValue(PERSON_SEARCH_MAX_RESULT, clientRef);
			ProfileConfigurationDTO clientProfileConfiguration = clientService.getProfileConfiguration(clientRef, false);
			boolean printDocuemntsAutomatically = (boolean) SystemPropertyCache.getInstance().getValue(PRINT_DOCUMENTS_AUTOMATICALLY, clientRef);
			boolean startWithAccessApp = (boolean) SystemPropertyCache.getInstance().getValue(USE_ACCESS_POINT_AS_DEFAULT_APP, clientRef);
			boolean recentListOpenDefault = (boolean) SystemPropertyCache.getInstance().getValue(RECENT_LIST_OPEN_DEFAULT, clientRef);
			boolean workingListsLocalPersisted = (boolean) SystemPropertyCache.getInstance().getValue(WORKING_LISTS_LOCAL_PERSISTED, clientRef);
			boolean showDialogHeaders = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_SHOW_DIALOG_HEADERS, clientRef);
			return new ClientSystemConfiguration(locale, customerId, helpURL, helpSearchURL, helpEditURL, editorConfiguration, hardwareConfiguration, accessPointDeviceConfiguration, SMSMaxLength, voucherConfiguration, issueTrackerURL, personSearchMaxResult, visibleUsagePoints, clientProfileConfiguration, printDocuemntsAutomatically, startWithAccessApp, recentListOpenDefault, workingListsLocalPersisted, showDialogHeaders);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Loads all usage points of the client's center and then keeps those listed in the client's
	// VISIBLE_ACCESS_POINTS id list.
	private List<FullUsagePointDTO> getVisibleUsagePoints(ClientRef clientRef) {
		List<FullUsagePointDTO> allUsagePoints = getAllUsagePoints(clientRef.getCenterInfo());
		List<Integer> values = SystemPropertyCache.getInstance().getValue(VISIBLE_ACCESS_POINTS, clientRef);
		return getVisibleUsagePoints(allUsagePoints, values);
	}

	// Keeps usage points whose key id appears in values, in the order the service returned them.
	// For example, points 3, 7 and 9 with values [7, 3] give [3, 7]. A null list returns the input
	// list itself, unfiltered, while an empty list hides every point. Each contains call is
	// linear, so the cost grows with both list sizes.
	private List<FullUsagePointDTO> getVisibleUsagePoints(List<FullUsagePointDTO> usagePoints, List<Integer> values) {

		List<FullUsagePointDTO> visibleUsagePoints = new ArrayList<FullUsagePointDTO>();
		// if null all points are visible
		if (values == null) {
			return usagePoints;
		}

		for (FullUsagePointDTO dto : usagePoints) {
			Integer id = dto.getUsagePoint().getKey().getId();
			if (values.contains(id))
				visibleUsagePoints.add(dto);
		}
		return visibleUsagePoints;
	}

	private List<FullUsagePointDTO> getAllUsagePoints(CenterInfo center) {
		return usagePointService.getUsagePoints(center.getId(), false, false);
	}

	private Collection<DeviceConfiguration> getHardwareConfiguration(Client client) {
		return deviceService.getConfigurations(client);
	}

	// Keeps only those VOUCHER_EXPENSE_TYPES entries whose account global id exists as an account
	// in the client's center, with one account lookup per voucher. The result is a new HashSet, so
	// the property's iteration order is not kept.
	private Set<Voucher> getVoucherConfiguration(ClientInstanceRef clientInstance) {
		Set<Voucher> voucherConfiguration = SystemPropertyCache.getInstance().getValue(VOUCHER_EXPENSE_TYPES, clientInstance.getClient());
		Set<Voucher> okVouchers = new HashSet<Voucher>();
		for (Voucher voucher : voucherConfiguration) {
			String account = voucher.getAccount();
			if (isAccountRolledOut(clientInstance.getClient().getCenter(), account)) {
				okVouchers.add(voucher);
			}
		}
		return okVouchers;
	}

	// Treats a successful lookup as proof that the account is rolled out in the center. Only
	// ObjectNotFoundException means absent; any other failure propagates.
	private boolean isAccountRolledOut(int center, String accountGlobalId) {
		try {
			accountEntityService.findByCenterAndGlobalId(center, accountGlobalId);
			return true;
		} catch (ObjectNotFoundException e) {
			return false;
		}
	}

	// Gathers the member-handling settings: default search scopes, card format, zipcode
	// restrictions, member languages with their default, product global ids per card identity
	// method, guest-creation and lead-wizard flags, the default lead channel, the photo rule and
	// the default company center.
	private ClientMemberConfiguration getMemberConfiguration(ClientRef client) {
		Scope defaultSearchScope = DefaultSearchScopeResolver.getDefaultSearchScope(client.getCenter());
		Scope defaultSearchScopeForCompanies = DefaultSearchScopeResolver.getDefaultSearchScopeForCompanies(client.getCenter());
		String memberCardFormat = SystemPropertyCache.getInstance().getValue(MEMBER_CARD_FORMAT, client);
		Boolean referredEnabled = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.REFFERER_ENABLED, client);
		// Zipcode restrictions are read through a newly constructed FederationDAO on each call,
		// not from the property cache.
		ZipcodeRestrictionsDTO zipcodeRestrictions = new FederationDAO().getZipcodeRestrictions();

		PropertyConfiguration preferredLanguageConfigutation = SystemPropertyCache.getInstance()
				.getValue(SystemPropertyKey.LANGUAGES_AVAILABLE_FOR_MEMBERS, client);
		// Both the available languages and the default language come from the same composite
		// LANGUAGES_AVAILABLE_FOR_MEMBERS property.
		List<LanguageType> memberLanguagesAvailable = Arrays.asList(preferredLanguageConfigutation.getValue(PreferredLanguageSettings.AVAILABLE_LANGUAGES));
		LanguageType defaultLanguage = preferredLanguageConfigutation.getValue(PreferredLanguageSettings.DEFAULT_LANGUAGE);

		String memberCardProductRfid = MemberCardProductSelector.getProductGlobalIdByCardType(IdentityMethod.RFCARD, client.getCenterKey());
		String memberCardProductAntiDrown = MemberCardProductSelector.getProductGlobalIdByCardType(IdentityMethod.ANTIDROWN, client.getCenterKey());
		String memberCardProductMagnetic = MemberCardProductSelector.getProductGlobalIdByCardType(IdentityMethod.MAGNETICCARD, client.getCenterKey());
		String memberCardProductBarcode = MemberCardProductSelector.getProductGlobalIdByCardType(IdentityMethod.BARCODE, client.getCenterKey());

		// Guest creation counts as enabled whenever a field list is configured at all. Only
		// non-null is tested; the content of the list is not inspected.
		boolean createGuestFromCard = SystemPropertyCache.getInstance().getValue(GUEST_CREATION_FROM_CARD_FIELDS, client) != null;
		boolean createGuestFromQuick = SystemPropertyCache.getInstance().getValue(GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS, client) != null;
		Boolean showPersonIdAfterGuestCreation = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SHOW_PERSON_ID_AFTER_GUEST_CREATION, client);
		// A missing value means false for this flag. referredEnabled and showOldSystemIdInSearch
		// are passed on as they are, and the child-creation flag is unboxed directly.
		showPersonIdAfterGuestCreation = showPersonIdAfterGuestCreation == null ? Boolean.FALSE : showPersonIdAfterGuestCreation;
		boolean showPersonIdAfterChildCreation = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SHOW_PERSON_ID_AFTER_CHILD_CREATION, client);
		Boolean showOldSystemIdInSearch = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SHOW_OLD_SYSTEM_ID_IN_SEARCH, client);
		boolean checkEmailInLeadWizard = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHECK_EMAIL_IN_LEAD_WIZARD, client);
		boolean checkSmsInLeadWizard = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHECK_SMS_IN_LEAD_WIZARD, client);
		boolean checkReceiveNewsLetterInLeadWizard = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHECK_RECEIVE_NEWS_IN_LEAD_WIZARD, client);
		boolean checkReceive3PartyOffersInLeadWizard = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHECK_RECEIVE_3DPARTY_OFFERS_IN_LEAD_WIZARD, client);

		// Looks up the QuickChannel whose resource key name equals the stored string. Every
		// channel is checked, so the last match wins. No match, or no stored value, leaves the
		// default channel null.
		String defComChannelResourceKeyName = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_COMMUNICATION_CHANNEL_IN_LEAD_WIZARD, client);
		QuickChannel defaultQuickChannelInLeadWizard = null;
		for(QuickChannel quickChannel: QuickChannel.getAll()) {
			if(quickChannel.getResourceKeyName().equals(defComChannelResourceKeyName)) {
				defaultQuickChannelInLeadWizard = quickChannel;
			}
		}

		boolean photoRequired = (boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PHOTO_REQUIRED, client);

		CenterInfo defaultCompanyCenter = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_COMPANY_CENTER, client);

		return new ClientMemberConfiguration(defaultSearchScope, defaultSearchScopeForCompanies, memberCardFormat, zipcodeRestrictions, referredEnabled,
				memberLanguagesAvailable, defaultLanguage,
				memberCardProductRfid, memberCardProductAntiDrown, memberCardProductMagnetic, memberCardProductBarcode,
				checkEmailInLeadWizard, checkSmsInLeadWizard, checkReceiveNewsLetterInLeadWizard, checkReceive3PartyOffersInLeadWizard,
				defaultQuickChannelInLeadWizard, photoRequired,
				createGuestFromCard, createGuestFromQuick, showPersonIdAfterGuestCreation, showPersonIdAfterChildCreation, showOldSystemIdInSearch,
				defaultCompanyCenter);
	}

	// Subscription-sale settings. The boolean flags are unboxed and need non-null values; the
	// contract print policy and the EFT maximum debit amount are passed through as stored.
	private ClientSubscriptionConfiguration getSubscriptionConfiguration(ClientRef client) {
		boolean substitutionMailEnabled = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_SUBSTITUTION_MAIL_ENABLED, client);
		PrintContractPolicy printContract = SystemPropertyCache.getInstance().getValue(PRINT_CONTRACT_POLICY, client);
		boolean signClipcardContractBeforeSale = (boolean)SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SIGN_CLIPCARD_CONTRACT_BEFORE_SALE, client);
		boolean paymentAgreementIncludedInSubscriptionContract = (boolean)SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT, client);
		boolean limitSubscriptionListToRebated = (boolean)SystemPropertyCache.getInstance().getValue(SystemPropertyKey.LIMIT_SUBSCRIPTION_LIST_TO_REBATED, client);
		boolean autoCommitSubscriptionSaleNoPayment = (boolean)SystemPropertyCache.getInstance().getValue(SystemPropertyKey.AUTO_COMMIT_SUBSCRIPTION_SALE_NO_PAYMENT, client);
		BigDecimal maxDebitAmount = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT, client);

		return new ClientSubscriptionConfiguration(substitutionMailEnabled, printContract, signClipcardContractBeforeSale, paymentAgreementIncludedInSubscriptionContract, limitSubscriptionListToRebated, autoCommitSubscriptionSaleNoPayment, maxDebitAmount);
	}

	private ClientDirectDebitConfiguration getDirectDebitConfiguration(ClientRef client) {
		ClearingHouseType defaultClearingHouseType = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_CLEARING_HOUSE_TYPE, client);

		return new ClientDirectDebitConfiguration(defaultClearingHouseType);
	}


	// Session and card timeouts, the version-check flag, the administrator key and the client
	// expiration interval come from properties. The sandbox value is derived from the client's
	// center through SecurityUtil, not from a property.
	private ClientSecurityConfiguration getSecurityConfiguration(ClientInstanceRef clientInstantRef) {
		ClientRef client = clientInstantRef.getClient();
		int sessionTimeout = SystemPropertyCache.getInstance().getValue(CLIENT_SESSION_TIMEOUT, client);
		int cardTimeout = SystemPropertyCache.getInstance().getValue(CLIENT_CARD_TIMEOUT, client);
		boolean versionCheckEnabled = (boolean) SystemPropertyCache.getInstance().getValue(CLIENT_VERSION_CHECK_ENABLED, client);
		FederatedIntegerKey administratorId = SystemPropertyCache.getInstance().getValue(ADMINISTRATOR, client);
		TimeSpan clientExpirationInterval = SystemPropertyCache.getInstance().getValue(CLIENT_EXPIRATION_INTERVAL, client);

		return new ClientSecurityConfiguration(sessionTimeout, cardTimeout, versionCheckEnabled, administratorId, clientExpirationInterval, SecurityUtil.getSandbox(client.getCenterInfo()));
	}

	// Resolves the client's cash register and the shop settings around it. The CLIENT_CASHREGISTER
	// id is combined with the client's own center into a federated key, so the register must
	// belong to that center. An unknown register, or one not valid for POS, leaves the client
	// without a register. Unless ALLOW_CASH_REGISTER_SHARING is on for the center, any other
	// client in the center using the same register id causes SharedCashRegisterException.
	private ClientShopConfiguration getShopConfiguration(ClientRef client) throws SharedCashRegisterException {
		FederatedIntegerKey cashRegisterKey = null;
		CashRegister cashRegister = null;
		Integer cashRegisterId = SystemPropertyCache.getInstance().getValue(CLIENT_CASHREGISTER, client);
		boolean cash = false;
		// Defaults when no usable register is configured: not a cash register, state OPEN.
		CashRegisterState cashRegisterState = CashRegisterState.OPEN;

		if (cashRegisterId != null) {
			cashRegisterKey = new FederatedIntegerKey(client.getCenter(), cashRegisterId);
			try {
				cashRegister = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
				cash = cashRegister.isCash();
				cashRegisterState = cashRegister.getState();
				// A register that is not valid for POS is logged as a web sales register and
				// cleared, so no POS payment settings are read from it below.
				if (!cashRegister.isValidForPOS()) {
					log.warn("Cannot use web sales cash register for client " + client.getId());
					cashRegisterKey = null;
					cashRegister = null;
				}
			} catch (ObjectNotFoundException e) {
				// Unknown register id: the key is cleared, so the sharing check below is skipped.
				cashRegisterKey = null;
			}
		}

		// The sharing check runs only when a register survived the lookup above, and the sharing
		// property is read at center level. findNotMultiUseByCenter leaves out multi-use clients,
		// and its result is copied into a HashSet before iterating.
		if (cashRegisterKey != null && ! (boolean) SystemPropertyCache.getInstance().getValue(ALLOW_CASH_REGISTER_SHARING, client.getCenter())) {
			Set<Client> clients = new HashSet<Client>(clientEntityService.findNotMultiUseByCenter(client.getCenter()));
			ArrayList<ClientRef> sharedWithClients = new ArrayList<ClientRef>();
			for (Client clientLocal: clients) {
				ClientRef clientRef = clientLocal.getRef();
				if (clientRef.equals(client)) {
					// current client
					continue;
				}
				Integer otherCashRegisterId  = SystemPropertyCache.getInstance().getValue(CLIENT_CASHREGISTER, clientLocal.getRef());
				// For example, if this client and one other client in the center both point at
				// register 4, the exception lists that other client. cashRegisterId is never null
				// here, because the key exists only when the id was set.
				if (cashRegisterId != null && cashRegisterId.equals(otherCashRegisterId)) {
					sharedWithClients.add(clientRef);
				}
			}
			if (!sharedWithClients.isEmpty()) {
				throw new SharedCashRegisterException(sharedWithClients);
			}
		}
		CashRegisterReceiptPrintMode printReceiptByDefault = SystemPropertyCache.getInstance().getValue(CLIENT_PRINT_RECEIPT_BY_DEFAULT, client);
		BigDecimal skipReceiptCashThresholdAmount = SystemPropertyCache.getInstance().getValue(SKIP_RECEIPT_CASH_SALE_THRESHOLD_AMOUNT, client);
		int maxShopItems = SystemPropertyCache.getInstance().getValue(CLIENT_MAX_SHOP_ITEMS, client);
		int returnablePeriod = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RETURNABLE_PERIOD, client);
		RoundingPolicyDTO roundingPolicy = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.FINANCE_ROUND, client);
		// The credit card method, the center's configurable payment methods and the external
		// transaction-number flag are filled only when a usable register remains. Otherwise they
		// stay null, an empty list and false.
		CreditCardPaymentMethod creditCardPaymentMethod = null;
		boolean creditCardExternalRequireTransNo = false;

		Collection<ConfigurablePaymentMethodDTO> configurablePaymentMethods = new ArrayList<>();
		if(cashRegister != null) {
			creditCardPaymentMethod = cashRegister.getCreditCardPaymentMethod();
			configurablePaymentMethods = ServiceLookup.byType(CashRegisterService.class).getConfigurablePaymentMethods(client.getCenter());
			creditCardExternalRequireTransNo = cashRegister.getCreditCardExternalRequireTransNo();
		}
		BigDecimal smallestMoneyNote = new BigDecimal(SystemPropertyCache.getInstance().getValue(SMALLEST_MONEY_NOTE, client));


		boolean useReceiptPrinterForCashRegisterSummary = (boolean) SystemPropertyCache.getInstance().getValue(CASH_REGISTER_SUMMARY_REPORT_USE_RECEIPTPRINTER, client);
		boolean useReceiptPrinterForCustomerContracts = (boolean) SystemPropertyCache.getInstance().getValue(CUSTOMER_CONTRACT_USE_RECEIPTPRINTER, client);

		boolean logoutAfterSale = (boolean) SystemPropertyCache.getInstance().getValue(LOGOUT_AFTER_SALE, client);

		boolean showCheckInListInShop = (boolean) SystemPropertyCache.getInstance().getValue(SHOW_CHECK_IN_LIST_IN_SHOP, client);

		List<String> internalUseComments = SystemPropertyCache.getInstance().getValue(INTERNAL_USE_COMMENTS, client);

		// Key of the center's web sale register. It is exposed only when the register exists and
		// is not blocked; otherwise it stays null.
		FederatedIntegerKey cashRegisterWebKey = null;
		try {
			CashRegister cashRegisterLocal = cashRegisterEntityService.findWebSaleByCenter(client.getCenter());
			if (!cashRegisterLocal.isBlocked()) {
				cashRegisterWebKey = cashRegisterLocal.getPrimaryKey();
			}
		} catch (ObjectNotFoundException e) {
			// not defined
		}

		Boolean controlUnitRequired = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CONTROL_UNIT_REQUIRED, client);
		Boolean transferOnlyNotesFromCashRegister = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.TRANSFER_ONLY_NOTES_FROM_CASH_REGISTER, client);

		Boolean useSwipedGiftCard = SystemPropertyCache.getInstance().getValue(USE_SWIPED_GIFT_CARD, client);

		BigDecimal maxCashBack = SystemPropertyCache.getInstance().getValue(CASH_REGISTER_MAX_CASH_BACK, client);
		
		boolean enablePosAnimation = (boolean) SystemPropertyCache.getInstance().getValue(ENABLE_POS_ANIMATION, client);
		
		
		// True when any register of the center keeps a journal, according to
		// CashRegisterFiscalizationCapabilities. All registers of the center are considered, not
		// just the client's own.
		boolean journaledSomewhereHere = CashRegisterFiscalizationCapabilities.anyKeepsAJournal
				(cashRegisterEntityService.findByCenter(client.getCenter()));
		
		return new ClientShopConfiguration(cashRegisterKey, cashRegisterWebKey, cash, maxCashBack, cashRegisterState, printReceiptByDefault, skipReceiptCashThresholdAmount, maxShopItems, returnablePeriod, roundingPolicy, creditCardPaymentMethod, smallestMoneyNote, useReceiptPrinterForCashRegisterSummary, useReceiptPrinterForCustomerContracts, configurablePaymentMethods, logoutAfterSale, showCheckInListInShop, internalUseComments, controlUnitRequired, transferOnlyNotesFromCashRegister, useSwipedGiftCard, enablePosAnimation, creditCardExternalRequireTransNo, journaledSomewhereHere);
	}

	// Registers the installation and then starts it with the same ClientInfo and session id,
	// returning the full configuration. SharedCashRegisterException at start-up can follow from
	// the register chosen in the registration configuration.
	@Override
	@RolesAllowed({ "START", "CLIENT", "STAFF", "SYSTEM" })
	public ClientConfiguration registerAndStartClient(ClientInfo info, int center, NewClientConfiguration configuration, String clientName,
			Optional<TemplateClientDTO> copyFromTemplateClient, String sessionId) throws ClientAlreadyRegisteredException, LicenseException, SharedCashRegisterException, ClientNotRegisteredException {
		registerClient(info, center, configuration, clientName, copyFromTemplateClient);
		return startUpClient(info, sessionId);
	}

	// Registers a new CLIENT in a center that must exist in the global scope, otherwise
	// EJBException. With a template, its devices are copied first and its client-level properties
	// second. The cash register is never taken from the template; it is set afterwards, and only
	// when the registration configuration names one.
	@Override
	@RolesAllowed({ "START", "CLIENT", "STAFF", "SYSTEM" })
	public void registerClient(ClientInfo info, int center, NewClientConfiguration configuration, String clientName,
			Optional<TemplateClientDTO> copyFromTemplateClient) throws ClientAlreadyRegisteredException, LicenseException, SharedCashRegisterException {
		if (ScopeProvider.getGlobal().getCenter(center) == null) {
			throw new EJBException("Center " + center + " does not exist. Cannot register new client.");
		}
		Client client = register(info, center, ClientType.CLIENT, clientName, ClientState.ACTIVE);
		if (copyFromTemplateClient.isPresent()) {
			ClientRef from = copyFromTemplateClient.get().getClientRef();
			copyClientDevices(from, client);
			copyClientProperties(from, client);
		}
		// Select cash register
		if ( configuration.getCashRegisterId() != null ) {
			SystemPropertyCache.getInstance().setValue(CLIENT_CASHREGISTER, client.getRef(), configuration.getCashRegisterId());
		}
	}

	// Copies each of the template's client properties except the cash register, skipping values
	// already equal on the target. Objects.equals is used, so null matches null. Each write skips
	// its own flush, and a single configuration flush is sent to the target at the end.
	private void copyClientProperties(ClientRef from, Client to) {
		ClientPropertiesDTO clientProperties = getClientProperties(from);
		for (ClientPropertyDTO property : clientProperties.getProperties()) {
			if (property.getKey() == CLIENT_CASHREGISTER) {
				// do not copy cash register; it is set from the registration configuration
				continue;
			}
			Object value = SystemPropertyCache.getInstance().getValue(property.getKey(), to.getRef());
			if (Objects.equals(value, property.getValue())) {
				continue;
			}
			setSystemProperty(property.getKey(), to.getRef(), property.getValue(), false);
		}
		clearClientConfiguration(to.getRef());
	}

	// Recreates every device configuration of the template on the new client with the same name,
	// driver name, enabled flag and settings. A missing template client becomes EJBException.
	private void copyClientDevices(ClientRef from, Client to) {
		try {
			Client templateClient = clientEntityService.findByPrimaryKey(from.getId());
			Collection<DeviceConfiguration> hardwareConfiguration = getHardwareConfiguration(templateClient);
			for (DeviceConfiguration config : hardwareConfiguration) {
				deviceService.addDevice(config.getName(), config.getDriver().getName(), config.isEnabled(), false, config.getConfiguration(), to);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Registers a KIOSK in the given center, named after its hostname, and starts it right away.
	// The method doesn't declare ClientNotRegisteredException from start-up, so that exception is
	// wrapped in EJBException.
	public KioskConfiguration registerAndStartNewKiosk(ClientInfo info, int center, NewKioskConfiguration configuration, String sessionId) throws ClientAlreadyRegisteredException, LicenseException {
		register(info, center, ClientType.KIOSK, info.getHostname(), ClientState.ACTIVE);
		try {
			return startUpKiosk(info, sessionId);
		} catch (ClientNotRegisteredException e) {
			throw new EJBException(e);
		}
	}

	// Creates a pre-registration Client identified by a newly generated code. A multi-use draft
	// first invalidates the existing multi-use code for that type and gets state MULTIUSE with no
	// expiry. A single-use draft gets state DRAFT and expires on the given date, or on the next
	// day in the center's calendar. A generated code that already names a client of that type
	// raises ClientAlreadyRegisteredException; there is no retry.
	@Override
	public ClientId createSingleClientDraft(CenterKey centerKey, ClientType type, String name, boolean isMultiUse, Optional<SimpleDate> expiryDate) throws ClientAlreadyRegisteredException {
		ClientState clientCreationState = ClientState.DRAFT;
		if (isMultiUse) {
			invalidateExistingMultiUseCode(type);
			clientCreationState = ClientState.MULTIUSE;
		}

		String clientCode = generateClientCode(type);
		ClientId clientId = new CodeBasedClientId(clientCode);
		ClientRef clientRef = clientEntityService.getRef(clientId, type);
		if (clientRef != null) {
			throw new ClientAlreadyRegisteredException();
		}
		Client client = clientEntityService.create(clientId, type, name, centerKey, clientCreationState);

		if (!isMultiUse) {
			if (expiryDate.isPresent()) {
				client.setExpirationDate(expiryDate.get());
			} else {
				client.setExpirationDate(SimpleDate.getToday(centerKey).getNextDay());
			}
		}

		// Returns the id as read back from the entity, wrapped as a code-based id.
		return new CodeBasedClientId(client.getClientId());
	}

	private void invalidateExistingMultiUseCode(final ClientType type) {
		clientService.invalidateExistingMultiUseCode(type);
	}

	// Maps the client type to an application type for the code generator. TEST and any other
	// unmapped type fail with IllegalStateException in clientTypeToApplicationType.
	private static String generateClientCode(final ClientType clientType) {
		return codeGenerator.generateClientCode(clientTypeToApplicationType(clientType));
	}

	private static ApplicationType clientTypeToApplicationType(final ClientType clientType) {
		// not all ClientTypes have a corresponding ApplicationType
		switch (clientType) {
			case CLIENT:
				return ApplicationType.CLIENT;
			case KIOSK:
				return ApplicationType.KIOSK;
			case CONTROLLER:
				return ApplicationType.CONTROLLER;
			default:
				throw new IllegalStateException("Cannot convert " + clientType.name() + " to an ApplicationType");
		}
	}

	// Creates numberOfClients single-use CLIENT drafts and returns a zip with one properties file
	// per draft, holding its code, expiry, center and skip-wizard flag. The caller must be a
	// client instance; because the check runs inside the loop, a count of zero creates nothing and
	// checks nothing. Names combine the caller center's date, the caller's username and a 1-based
	// index, so the third file ends in _nr_3.properties.
	@Override
	public byte[] createMultipleClientsDraft(final int numberOfClients, final SimpleDate expiryDate, final CenterKey centerKey, final boolean skipWizard) throws ClientAlreadyRegisteredException {
		try {
			List<ZipObject> keyFileObjects = new ArrayList<ZipObject>(numberOfClients);
			for (int i = 0; i < numberOfClients; i++) {
				ClientInstanceRef clientRef = getSecurityChecker().getClientInstanceRefNullable();
				if (clientRef == null) {
					// must be called from a client
					throw new IllegalArgumentException("Must be created from client");
				}
				SimpleDate today = SimpleDate.getToday(clientRef.getCenter());
				String name = "ClientKey_" + today + "_" + clientRef.getInfo().getUsername() + "_nr_"+ (i+1);
				ClientId clientId = createSingleClientDraft(centerKey, ClientType.CLIENT, name, false, Optional.fromNullable(expiryDate));

				// A null expiryDate means the next day in the target center, the same default
				// createSingleClientDraft applies to the entity.
				SimpleDate keyExpiryDate = expiryDate != null ? expiryDate : SimpleDate.getToday(centerKey).getNextDay();
				Properties clientKeyProperties = createClientKeyProperties(clientId.getId(), keyExpiryDate, centerKey, skipWizard);
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// Properties.store writes ISO 8859-1 text, led by the comment header and a
				// timestamp comment line.
				clientKeyProperties.store(byteArrayOutputStream, CLIENT_KEY_COMMENT);
				keyFileObjects.add(new ZipObject(name + ".properties", byteArrayOutputStream.toByteArray()));

			}
			return ZipUtil.zipObjects(keyFileObjects);
		} catch (UnsupportedEncodingException e) {
			throw new EJBException(e);
		} catch (IOException e) {
			throw new EJBException(e);
		}
	}

	// Writes four string entries under the names defined by ClientKeyProperties. The center is
	// written as its int value and skipWizard as true or false.
	private Properties createClientKeyProperties(final String clientKey, final SimpleDate expiryDate, final CenterKey center, final boolean skipWizard) {
		Properties clientKeyProperties = new Properties();
		clientKeyProperties.setProperty(ClientKeyProperties.CLIENT_KEY.getPropertyName(), clientKey);
		clientKeyProperties.setProperty(ClientKeyProperties.EXPIRY_DATE.getPropertyName(), expiryDate.toString());
		clientKeyProperties.setProperty(ClientKeyProperties.CENTER.getPropertyName(), new Integer(center.toInt()).toString());
		clientKeyProperties.setProperty(ClientKeyProperties.SKIP_WIZARD.getPropertyName(), new Boolean(skipWizard).toString());
		return clientKeyProperties;
	}

	// Gives an existing client a fresh code, resets it to DRAFT and sets it to expire on the next
	// day in its center, so that signNewCertificate can activate it again. The caller needs the
	// CREATE_CLIENT action in the client's center scope. The client lookup comes first, so an
	// unknown key yields EJBException before any permission check. A generated code that collides
	// with another client of that type raises ClientAlreadyRegisteredException.
	@Override
	public ClientId regenerateActivationCode(Integer clientKey) throws ClientAlreadyRegisteredException {
		try {
			Client client = clientEntityService.findByPrimaryKey(clientKey);
			CenterInfo center = client.getCenterInfo();
			SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.CREATE_CLIENT, center);
			String clientCode = generateClientCode(client.getType());
			ClientId clientId = new CodeBasedClientId(clientCode);
			ClientRef clientRef = clientEntityService.getRef(clientId, client.getType());
			if (clientRef != null) {
				throw new ClientAlreadyRegisteredException();
			}
			client.setClientId(clientId.getId());

			client.setExpirationDate(SimpleDate.getToday(center).getNextDay());
			client.setState(ClientState.DRAFT);
			return clientId;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Activates a client from the certificate an installation presents. The temporary code selects
	// a DRAFT or MULTIUSE client. A multi-use code is first exchanged for a new single-use draft
	// that expires on the next day. The client id then becomes the certificate's subject DN and
	// the state becomes ACTIVE. The certificate is signed by the CA entry of the keystore named in
	// JVM system properties, and the client expires on the day the signed certificate does. Every
	// failure is rethrown as EJBException.
	@Override
	@RolesAllowed({ "WEB" })
	public Certificate signNewCertificate(ClientId temporaryClientId, X509Certificate clientCertificate) {
		try {
			// creates the draft client if it is missing in development setups
			clientService.createMissingClientForDev(temporaryClientId, ClientState.DRAFT);

			Client client = clientEntityService.findDraftOrMultiUseByClientId(temporaryClientId.getId());
			if (client.getState() == ClientState.MULTIUSE) {
				// Create a single use code
				log.info("A multi use client code is used for {} installation. Generating a temporary single use code to proceed with.", client.getType().name());
				CenterKey center = client.getCenterKey();
				// The multi-use client stays as it is. The new draft takes its center, type and
				// name, and it is the new draft that gets activated.
				ClientId newClientId = createSingleClientDraft(center, client.getType(), client.getName(), false, Optional.of(SimpleDate.getToday(center).getNextDay()));
				client = clientEntityService.findDraftOrMultiUseByClientId(newClientId.getId());
			} else {
				log.info("A single use client code is used for {} installation", client.getType().name());
			}
			// Only a DRAFT client may go on to activation.
			if (client.getState() != ClientState.DRAFT) {
				throw new EJBException("Cannot activate client in state " + client.getState());
			}
			// From here the client is identified by its certificate subject DN instead of the
			// temporary code.
			client.setClientId(clientCertificate.getSubjectDN().getName());
			client.setState(ClientState.ACTIVE);

			// The keystore path and password are read from JVM system properties on every call,
			// and the store is loaded fresh each time.
			File certificateFile = new File(System.getProperty("clublead.keystore"));
			KeyStoreManager caStore = new KeyStoreManager(certificateFile, System.getProperty("clublead.keystore.pwd"));
			caStore.load();
			X509Certificate signedCertificate = SSLUtil.signCertificate(caStore, "clublead-ca", clientCertificate);
			client.setExpirationDate(getCertificateExpirationDate(signedCertificate, client.getCenter()));
			return signedCertificate;
		} catch (Exception e) {
			throw new EJBException("Cannot sign certificate", e);
		}
	}

	@Override
	@RolesAllowed({ "WEB" })
	public Optional<String> generateClientAuthenticationToken(@Confidential final X509Certificate signedClientCert) {
		return clientService.generateClientAuthenticationToken(signedClientCert);
	}

	// Converts the certificate's notAfter instant into a SimpleDate in the given center's
	// calendar.
	private SimpleDate getCertificateExpirationDate(X509Certificate signedCertificate, int centerId) {
		Date expirationDate = signedCertificate.getNotAfter();
		long expirationTimestamp = expirationDate.getTime();

		return new SimpleDate(expirationTimestamp, centerId);
	}

	// Renews the calling client's certificate. The client is found from the caller's instance. If
	// its stored client id differs from the DN of the certificate used for the current connection,
	// the not-deleted client of the same type with that DN is used instead. Only ACTIVE clients
	// may renew. The client id is replaced by the new certificate's DN, and the expiry follows the
	// newly signed certificate.
	@Override
	@RolesAllowed({ "CLIENT", "KIOSK" })
	public Certificate signNewClientCertificate(X509Certificate clientCertificate) {
		int clientKey = SecurityUtil.getClientInstanceRef().getClient().getId();
		try {
			Client client = clientEntityService.findByPrimaryKey(clientKey);
			String actualCertUsed = SecurityUtil.getClientInstanceRef().getInfo().getCertificateDName();
			if (!client.getClientId().equals(actualCertUsed)) {
				// if there are several certs we will get the one being used
				// to do this we have to go via the clientId
				client = clientEntityService.findNotDeletedByClientIdAndType(actualCertUsed, client.getType().name());
				log.warn("signNewClientCertificate: found other client for certificate " + actualCertUsed + " and client " + clientKey);
			}
			if (client.getState() != ClientState.ACTIVE) {
				throw new EJBException("Cannot sign new certificate on client in state: " + client.getState() + " ref=" + client.getPrimaryKey()
						+ " cert=" + actualCertUsed
				);
			}
			String newCertName = clientCertificate.getSubjectDN().getName();
			log.warn("signNewClientCertificate: replacing client id by " + newCertName + " for client " + client.getPrimaryKey() + ". Previous id " + client.getClientId());

			client.setClientId(newCertName);

			KeyStoreManager caStore = new KeyStoreManager(new File(System.getProperty("clublead.keystore")), System.getProperty("clublead.keystore.pwd"));
			caStore.load();
			X509Certificate signedCertificate = SSLUtil.signCertificate(caStore, "clublead-ca", clientCertificate);
			client.setExpirationDate(getCertificateExpirationDate(signedCertificate, client.getCenter()));
			return signedCertificate;
		} catch (Exception e) {
			throw new EJBException("Cannot sign certificate", e);
		}
	}

	// Signs a document-signing certificate for the calling client with a separate CA alias. Unlike
	// signNewClientCertificate, this does no DN matching, and the client id and expiry stay
	// unchanged.
	@Override
	@RolesAllowed({ "SYSTEM", "CLIENT", "KIOSK", "STAFF" })
	public Certificate signNewDocumentCertificate(X509Certificate clientCertificate) {
		int clientKey = SecurityUtil.getClientInstanceRef().getClient().getId();
		try {
			Client client = clientEntityService.findByPrimaryKey(clientKey);
			return signCertificate(client, clientCertificate, "dorviren-document-signing-ca");
		} catch (Exception e) {
			throw new EJBException("Cannot sign certificate", e);
		}
	}

	// Shared signing step: it requires an ACTIVE client, loads the keystore from JVM system
	// properties and signs with the CA entry named by caAlias. Failures come back as EJBException,
	// which signNewDocumentCertificate wraps once more.
	private X509Certificate signCertificate(Client client, X509Certificate certificate, String caAlias) {
		try {
			if (client.getState() != ClientState.ACTIVE) {
				throw new EJBException("Cannot sign new certificate on client in state: " + client.getState() + " ref=" + client.getPrimaryKey());
			}

			KeyStoreManager caStore = new KeyStoreManager(new File(System.getProperty("clublead.keystore")), System.getProperty("clublead.keystore.pwd"));
			caStore.load();

			X509Certificate signedCertificate = SSLUtil.signCertificate(caStore, caAlias, certificate);

			return signedCertificate;
		} catch (Exception e) {
			throw new EJBException("Cannot sign certificate", e);
		}
	}

	// Registers an installation by its derived ClientId and type. An existing not-deleted client
	// with that id and type is reused if it is not yet registered, and it receives the new name,
	// state and center. If it is already registered, ClientAlreadyRegisteredException is raised.
	// If there is no match, a new client is created. In every case the registered flag is set
	// last, and a null name falls back to the hostname.
	private Client register(ClientInfo info, int center, ClientType type, String name, ClientState state) throws ClientAlreadyRegisteredException {
		ClientId clientId = getClientId(info);
		CenterKey centerKey = new CenterKey(center);
		if (name == null) {
			name = info.getHostname();
		}

		Client client;
		try {
			clientService.updateClientForDev(clientId, type);
			client = clientEntityService.findNotDeletedByClientIdAndType(clientId.getId(), type.name());
			if (client.isRegistered()) {
				throw new ClientAlreadyRegisteredException();
			}
			client.setName(name);
			client.setState(state);
			client.setCenter(centerKey);
		} catch (ObjectNotFoundException e) {
			client = clientEntityService.create(clientId, type, name, centerKey, state);
		}
		client.setRegistered(true);
		return client;
	}

	// Moves the client to another center and then sets or clears its cash register. The register
	// must belong to the new center, because getShopConfiguration combines the id with the
	// client's current center. A null id removes any client-level register.
	@Override
	public void changeClientCenter(ClientRef clientRef, int newCenter, Integer cashRegisterId) {
		Client client;
		try {
			client = clientEntityService.findByPrimaryKey(clientRef.getId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		client.updateCenter(ScopeProvider.getGlobal().getCenter(newCenter));
		changeCashRegister(clientRef, cashRegisterId);
	}

	// A non-null id overwrites the client-level CLIENT_CASHREGISTER value. Null removes it, but
	// only when it is defined at client level. When a client session changes another client, that
	// client is sent a reinitialize request. Calls without a client instance, and changes to the
	// calling client itself, send nothing.
	@Override
	public void changeCashRegister(ClientRef clientRef, Integer cashRegisterId) {
		if (cashRegisterId != null) {
			SystemPropertyCache.getInstance().setValue(CLIENT_CASHREGISTER, clientRef, cashRegisterId);
		} else if (SystemPropertyCache.getInstance().isDefined(CLIENT_CASHREGISTER, clientRef)) {
			SystemPropertyCache.getInstance().remove(CLIENT_CASHREGISTER, clientRef);
		}
		if (SecurityUtil.getClientInstanceRefNullable() != null && !SecurityUtil.getClientInstanceRef().getClient().equals(clientRef)) {
			// the changed client is not the calling one, so tell it to reinitialize
			ServerControlUtil.sendReinitialize(clientRef);
		}
	}


	// Starts a TEST client in a new transaction that commits independently of the caller. A test
	// client registered in a different center is moved there, given that center's first register
	// and started again. An unregistered one is registered in the center and gets the default
	// register when one exists. The resulting ref is stored in RunningClientInstanceCache for
	// tests. Checked exceptions become EJBException.
	@Override
	@RolesAllowed({ "SYSTEM" })
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public ClientInstanceRef startUpTestClient(ClientInfo info, int center) {
		ClientInstanceRef clientInstanceRef = null;
		try {
			clientInstanceRef = clientService.startUpClient(info, ClientType.TEST, null);
			if (clientInstanceRef.getClient().getCenterKey().toInt() != center) {
				// the test client belongs to another center
				changeClientCenter(clientInstanceRef.getClient(), center, getDefaultCashRegister(center));
				// Started again so that the returned instance belongs to the client after its move
				// to the new center.
				clientInstanceRef = clientService.startUpClient(info, ClientType.TEST, null);
			}
		} catch (ClientNotRegisteredException e) {
			try {
				ClientRef clientRef = register(info, center, ClientType.TEST, info.getHostname(), ClientState.ACTIVE).getRef();
				Integer cashRegisterId = getDefaultCashRegister(center);
				if (cashRegisterId != null) {
					changeCashRegister(clientRef, cashRegisterId);
				}
				clientInstanceRef = clientService.startUpClient(info, ClientType.TEST, null);
			} catch (ClientAlreadyRegisteredException e1) {
				throw new EJBException(e1);
			} catch (ClientNotRegisteredException e1) {
				throw new EJBException(e1);
			} catch (LicenseException e1) {
				throw new EJBException(e1);
			}
		} catch (LicenseException e) {
			throw new EJBException(e);
		}
		RunningClientInstanceCache.getInstance().setClientInstanceRefForTest(clientInstanceRef);

		return clientInstanceRef;
	}

	// Returns the id of the first register in the order findByCenter returns them, or null when
	// the center has none.
	private Integer getDefaultCashRegister(int center) {
		Collection<? extends CashRegister> cashRegisters = cashRegisterEntityService.findByCenter(center);
		if (cashRegisters.size() > 0) {
			return (cashRegisters.iterator().next().getPrimaryKey().getId());
		}
		return null;
	}

	private AccessPointDeviceConfiguration getAccessPointDeviceConfiguration(Client client) {
		return usagePointService.getClientConfiguration(client);
	}

	@Override
	@FlushControl
	public List<ClientDTO> findClients(Scope scope, ClientType clientType, String driver, String ip, String macAddress, String name, boolean includeDeleted) {
		return clientService.findClients(new ClientSearchDTO(scope, clientType, driver, ip, macAddress, name, includeDeleted));
	}

	@Override
	@FlushControl
	public ClientDTO getClientDTO(ClientRef clientRef) {
		try {
			Client client = clientEntityService.findByPrimaryKey(clientRef.getId());
			return client.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void updateName(int clientKey, String name) {
		try {
			Client clientLocal = clientEntityService.findByPrimaryKey(clientKey);
			clientLocal.setName(name);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Sets the new state. On DELETED, the client's usage point sources are also removed and its
	// cash register property is cleared. That clearing sends a reinitialize request only when a
	// different client session made the call.
	@Override
	public void updateState(int clientKey, ClientState state) {
		try {
			Client clientLocal = clientEntityService.findByPrimaryKey(clientKey);
			clientLocal.setState(state);
			if (state == ClientState.DELETED) {
				Collection<? extends UsagePointSource> sources = usagePointSourceEntityService.findByClient(clientKey);
				for (UsagePointSource source : sources) {
					usagePointSourceEntityService.remove(source);
				}
				changeCashRegister(clientLocal.getRef(), null);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Also the source of the template values that copyClientProperties copies.
	@Override
	@FlushControl
	public ClientPropertiesDTO getClientProperties(ClientRef clientRef) {
		return clientService.getClientProperties(clientRef);
	}

	// Removes the client-level value and then sends the client a configuration flush.
	@Override
	public void deleteSystemProperty(SystemPropertyKey key, ClientRef client) {
		SystemPropertyCache.getInstance().remove(key, client);
		clearClientConfiguration(client);
	}

	// Sends the client a CONFIGURATION cache flush over the control channel. Call it after any
	// write that changes what getClientConfiguration would return; it changes no server state.
	private void clearClientConfiguration(ClientRef client) {
		ServerControlUtil.sendFlushToClient(client, ClientCacheType.CONFIGURATION, null);
	}

	// Passing false lets batch writers such as copyClientProperties send a single flush after all
	// writes.
	@Override
	public void setSystemProperty(SystemPropertyKey key, ClientRef client, Object value, boolean clearClientConfiguration) {
		SystemPropertyCache.getInstance().setValue(key, client, value);
		if (clearClientConfiguration) {
			clearClientConfiguration(client);
		}
	}

	@Override
	@FlushControl
	public EditorConfiguration getEditorConfiguration(ClientRef client) {
		return SystemPropertyCache.getInstance().getValue(CLIENT_EDITORS, client);
	}

	// Unlike setSystemProperty, this always flushes the client's configuration after the write.
	@Override
	public void updateEditorConfiguration(ClientRef client, EditorConfiguration configuration) {
		SystemPropertyCache.getInstance().setValue(CLIENT_EDITORS, client, configuration);
		clearClientConfiguration(client);
	}

	// Null means no register is configured, which getShopConfiguration treats as a client without
	// a register.
	@Override
	@FlushControl
	public Integer getCashRegisterId(ClientRef client) {
		return SystemPropertyCache.getInstance().getValue(CLIENT_CASHREGISTER, client);
	}

	// Validates a kiosk login. The person must exist and, unless KIOSK_LOGIN_WITHOUT_PINCODE is
	// on, supply the correct pincode; a person whose personal interface is blocked is then
	// refused. The pincode check runs first, so a blocked person with a wrong code gets
	// InvalidPincodeException. Nothing is returned; success is the absence of an exception.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "KIOSK" })
	public void logInOnKiosk(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey, @Confidential String pincode) throws InvalidPincodeException, PersonInterfaceBlockedException {
		boolean logInWithoutPincode = (boolean) SystemPropertyCache.getInstance().getValue(KIOSK_LOGIN_WITHOUT_PINCODE, clientInstanceRef.getClient());
		try {
			Person person = personEntityService.findByPrimaryKey(personKey);
			if (!(logInWithoutPincode || person.isCorrectPinCode(pincode))) {
				throw new InvalidPincodeException();
			}
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}

		boolean blocked = messageService.isPersonalInterfaceBlocked(personKey);
		if (blocked) {
			throw new PersonInterfaceBlockedException();
		}
	}

	// Broadcasts a RESTART request, carrying the specification, to the recipient set
	// ControlRecipientFactory.getAll returns. The info log is guarded, so the string is built only
	// when info logging is on.
	@Override
	@RolesAllowed("STAFF")
	public void restartAllClients(RestartSpecification restartSpecification) {
		if (log.isInfoEnabled()) {
			log.info("Sending restart request to clients: " + restartSpecification);
		}
		ControlRecipient controlRecipient = ControlRecipientFactory.getAll();
		ServerTransportFactory.getServerRequestTransport().send(
			new ServerRequest(controlRecipient, ServerRequestType.RESTART, restartSpecification)
		);
	}

	// Same broadcast with SHUTDOWN. No @RolesAllowed is declared on this method, so the
	// class-level STAFF and SYSTEM roles apply.
	@Override
	public void shutdownAllClients(ShutdownData data) {
		ControlRecipient controlRecipient = ControlRecipientFactory.getAll();
		ServerTransportFactory.getServerRequestTransport().send(
			new ServerRequest(controlRecipient, ServerRequestType.SHUTDOWN, data)
		);
	}

	// Sends SHUTDOWN only to the kiosks of one center, with a fixed reception message.
	public void shutdownKiosks(int centerId) {
		ControlRecipient controlRecipient  = ControlRecipientFactory.getCenterAndClientType(centerId, ClientType.KIOSK);
		ServerTransportFactory.getServerRequestTransport().send(
				new ServerRequest(controlRecipient, ServerRequestType.SHUTDOWN, new ShutdownData("Closed by reception", true, 0))
		);
	}

	// Blocks the request thread for the given number of seconds, so 3 sleeps 3000 ms. A negative
	// value makes Thread.sleep throw IllegalArgumentException, and an interruption is rethrown as
	// EJBException.
	@Override
	public boolean testLongServerCall(long timeInSeconds) {
		try {
			Thread.sleep(timeInSeconds * 1000);
		} catch (InterruptedException e) {
			throw new EJBException(e);
		}
		return true;
	}


	@Override
	public void setAvailableAsTemplate(ClientRef clientRef, boolean isAvailableAsTemplate) {
		try {
			Client clientLocal = clientEntityService.findByPrimaryKey(clientRef.getId());
			clientLocal.setAvailableAsTemplate(isAvailableAsTemplate);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Sorts the list from ClientService in place by the DTO's natural ordering before returning
	// it.
	@Override
	@FlushControl
	public Collection<TemplateClientDTO> getTemplateClients() {
		List<TemplateClientDTO> templateClients = clientService.getClientsAvailableAsTemplates();
		Collections.sort(templateClients);
		return templateClients;
	}

	// Always throws a RuntimeException; it never returns.
	@Override
	public boolean testThrowServerException() {
		throw new RuntimeException("Serverside test runtime exception triggered from client");
	}


	// Sends a PING_CLIENT request to one instance. It returns false for a null ref or when sending
	// throws, and true once the request was handed to the transport, not when the client answers.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK" })
	public boolean requestJMSPing(ClientInstanceRef clientInstanceRef) {
		if (clientInstanceRef == null)
			return false;

		try {
			ControlRecipient controlRecipient = ControlRecipientFactory.getClientInstance(clientInstanceRef);
			ServerTransportFactory.getServerRequestTransport().send(
				new ServerRequest(controlRecipient, ServerRequestType.PING_CLIENT)
			);
		} catch (Exception ex) {
			log.warn("Failure while pinging server", ex);
			return false;
		}

		return true;
	}

	// Only records the report at debug level with the JMS_NOT_RESPONDING error code. A null ref
	// fails fast with NullPointerException from checkNotNull.
	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK" })
	public void reportJMSNotResponding(ClientInstanceRef clientInstanceRef) {
		Preconditions.checkNotNull(clientInstanceRef);
		log.debug("Error code: {}. JMS not responding for ping at: {}", ErrorCode.JMS_NOT_RESPONDING, clientInstanceRef);
	}

	@Override
	public void flushServerCachesForAutomatedTests() {
		clientService.flushServerCachesForAutomatedTests();
	}

}
