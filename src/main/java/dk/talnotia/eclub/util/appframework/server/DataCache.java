package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.hardware.ClientHardwareManagerCallback;
import com.dorviren.clublead.client.gl.payment.DebugPciPalStatusCallback;
import com.dorviren.clublead.client.gl.payment.PciPalStatusCallbackImpl;
import com.dorviren.clublead.client.main.ClientGantnerTcpCallback;
import com.dorviren.clublead.client.main.ClientStepOverCallback;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.install.InstallationInfo;
import com.dorviren.clublead.client.main.install.InstallationInfoProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientInfoUtil;
import com.dorviren.clublead.devices.drivers.pcipal.PciPalDevice;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.idreader.IdReaderCallbackDevice;
import com.dorviren.clublead.hardware.device.idreader.IdReaderCallbackResult;
import com.dorviren.clublead.messaging.ClientControlMessageSender;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.common.UnavailableClientControlMessageSender;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.ZipCodeClientCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.prospecting.TaskFilterKey;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.common.translation.TranslationCacheKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;
import com.dorviren.identifier.smartpass.SmartPassSettings;
import com.dorviren.security.enterprise.EnterpriseSecurity;
import com.dorviren.security.enterprise.EnterpriseSecurityState;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.WizardClientCreation;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.client.CachePrefetchData;
import dk.talnotia.eclub.base.client.ClientAlreadyRegisteredException;
import dk.talnotia.eclub.base.client.ClientBookingConfiguration;
import dk.talnotia.eclub.base.client.ClientConfiguration;
import dk.talnotia.eclub.base.client.ClientDirectDebitConfiguration;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientMemberConfiguration;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.ClientSecurityConfiguration;
import dk.talnotia.eclub.base.client.ClientShopConfiguration;
import dk.talnotia.eclub.base.client.ClientSubscriptionConfiguration;
import dk.talnotia.eclub.base.client.ClientSystemConfiguration;
import dk.talnotia.eclub.base.client.NewClientConfiguration;
import dk.talnotia.eclub.base.client.SharedCashRegisterException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.devices.drivers.gantner.tcp.GantnerTcpDevice;
import dk.talnotia.eclub.devices.drivers.gantner.tcp.vending.GantnerTcpVendingDevice;
import dk.talnotia.eclub.devices.drivers.gantner.vending.GantnerVendingDevice;
import dk.talnotia.eclub.devices.drivers.pcsc.reader.PCSCReaderDevice;
import dk.talnotia.eclub.devices.drivers.stepover.v56.StepOverDevice;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.AccessGroupClientCache;
import dk.talnotia.eclub.util.ActivityGroupClientCache;
import dk.talnotia.eclub.util.AvailablePeriodScheduleClientCache;
import dk.talnotia.eclub.util.CenterExtendedAttributeClientCache;
import dk.talnotia.eclub.util.CenterExtendedAttributeConfigurationCache;
import dk.talnotia.eclub.util.ColourGroupClientCache;
import dk.talnotia.eclub.util.DynamicExtendedAttributeClientCache;
import dk.talnotia.eclub.util.ISystemPropertyClientCache;
import dk.talnotia.eclub.util.LicenseClientCache;
import dk.talnotia.eclub.util.ProductGroupClientCache;
import dk.talnotia.eclub.util.ResourceGroupClientCache;
import dk.talnotia.eclub.util.StaffGroupClientCache;
import dk.talnotia.eclub.util.SystemPropertyClientCache;
import dk.talnotia.eclub.util.TranslationClientCache;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.control.AccessResultUtil;
import dk.talnotia.eclub.util.appframework.server.control.ClearCacheClientRequestHandler;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.devices.AccessPointSourceManager;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.IdReaderSourceManager;
import dk.talnotia.eclub.util.general.devices.IdResultPerson;
import dk.talnotia.eclub.util.general.devices.VendingCallbackImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side cache of the client configuration and data fetched from the server.
 */
public class DataCache {

	/** Logger for error management. */
	private static final Logger log = LoggerFactory.getLogger(DataCache.class);

	/**
	 * 24 hours, that is 86,400,000 ms.
	 */
	private static final long DEFAULT_CACHE_TIMEOUT = TimeUnit.HOURS.toMillis(24);

	/**
	 * Identity map, so terminals are matched by reference, not equals(). Only the latest result
	 * per terminal is kept.
	 */
	private static final IdentityHashMap<CreditCardTerminalDevice, CreditCardPurchaseResult> LAST_REGISTERED_PURCHASE_RESULTS_BY_TERMINAL = Maps
	.newIdentityHashMap();

	/**
	 * Keeps every pushed result in order, and pop returns the most recent one first.
	 */
	private static final Stack<CreditCardTerminalDevicePurchaseResult> LAST_REGISTERED_PURCHASE_RESULTS = new Stack<>();

	private static final ZipCodeClientCache CODE_CLIENT_CACHE = new ZipCodeClientCache(DEFAULT_CACHE_TIMEOUT);

	private static final DynamicExtendedAttributeClientCache PERSON_DYNAMIC_EXTENDED_ATTRIBUTE_TYPE_CACHE = new DynamicExtendedAttributeClientCache(DEFAULT_CACHE_TIMEOUT);

	private static final CenterExtendedAttributeConfigurationCache CENTER_EXTENDED_ATTRIBUTE_CONFIGURATION_CACHE = new CenterExtendedAttributeConfigurationCache(DEFAULT_CACHE_TIMEOUT);

	private static final CenterExtendedAttributeClientCache CENTER_EXTENDED_ATTRIBUTE_CLIENT_CACHE = new CenterExtendedAttributeClientCache(DEFAULT_CACHE_TIMEOUT);

	private static final ResourceGroupClientCache RESOURCE_GROUP_CLIENT_CACHE = new ResourceGroupClientCache();

	private static final ActivityGroupClientCache ACTIVITY_GROUP_CLIENT_CACHE = new ActivityGroupClientCache();

	private static final ColourGroupClientCache COLOUR_GROUP_CLIENT_CACHE = new ColourGroupClientCache();

	private static final StaffGroupClientCache STAFF_GROUP_CLIENT_CACHE = new StaffGroupClientCache();

	private static final AccessGroupClientCache ACCESS_GROUP_CLIENT_CACHE = new AccessGroupClientCache();

	private static final LicenseClientCache LICENSE_CLIENT_CACHE = new LicenseClientCache();

	private static final ProductGroupClientCache PRODUCT_GROUP_CLIENT_CACHE = new ProductGroupClientCache();

	private static final TaskDataCache TASK_DATA_CACHE = new TaskDataCache();
	private static final TaskTypeDataCache TASK_TYPE_DATA_CACHE = new TaskTypeDataCache();

	private static final List<CashRegisterStateListener> CASH_REGISTER_STATE_LISTENERS = new ArrayList<>();
	private static final List<ParkedBasketCacheListener> PARKED_BASKET_CACHE_LISTENERS = new ArrayList<>();
	private static final List<PaymentSessionKeyListener> PAYMENT_SESSION_KEY_LISTENERS = new ArrayList<>();

	private static final AtomicReference<MessagingSystem> MESSAGING_SYSTEM = new AtomicReference<>();

	private static final AtomicReference<InstallationInfoProvider> INSTALLATION_INFO_PROVIDER = new AtomicReference<>();

	private static final TranslationClientCache TRANSLATION_CLIENT_CACHE = new TranslationClientCache();

	private static final AvailablePeriodScheduleClientCache AVAILABLE_PERIOD_SCHEDULE_CLIENT_CACHE = new AvailablePeriodScheduleClientCache();

	/**
	 * Products expire after 1 hour (3,600,000 ms), shorter than the 24-hour default used by the
	 * other caches.
	 */
	private static final Cache<ProductGroupsKey, Collection<LocalProductInterface>> PRODUCT_CACHE = new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductCacheFactory());

	private static ISystemPropertyClientCache systemPropertyCache = new SystemPropertyClientCache();

	/**
	 * volatile so a reference assigned on one thread is seen by readers on other threads.
	 */
	private static volatile @Nullable ClientConfiguration clientConfiguration;
	private static volatile @Nullable ClientConfiguration previousClientConfiguration;

	private static CashRegisterState cashRegisterState;
	private static List<ParkedShoppingBasketDescriptor> parkedBasketCache = new ArrayList<>();

	private static @Nullable ClientRef selectedClientRef;
	private static @Nullable ClientPlatform clientPlatform;

	private static boolean initializingFromConfiguration = false;

	/**
	 * Initializes this data cache.
	 *
	 * @return True if start up was successful, false is start up failed
	 * @throws EJBException
	 */
	public static boolean initialize() throws EJBException {
		final ClientInfo clientInfo = ClientInfoUtil.getClientInfoForClient();
		log.info("Starting up client: " + clientInfo);

		// Clock sync with the server happens before any other server call.
		DateTools.syncWithServerTime();

		Version serverVersion = Version.getServerVersion();
		// A missing or upgrading server aborts startup with an exception rather than a false
		// result.
		if (serverVersion == null) {
			throw new RuntimeException("Server version unknown");
		}
		if (serverVersion.isUpgrade()) {
			throw new RuntimeException("Server is being upgraded");
		}
		Version.getVersion().setMasterTest(serverVersion.isMasterTest());

		ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			clientConfiguration = clientFacade.startUpClient(clientInfo, null);
		} catch (final ClientNotRegisteredException e) {
			// setInstallationInfoProvider must have been called before initialize(), otherwise
			// get() returns null here.
			Optional<InstallationInfo> installationInfo = INSTALLATION_INFO_PROVIDER.get().get();
			// The wizard is skipped only when installation info exists, its skip flag is set and
			// it carries a center key. That is why installationInfo.get() below cannot fail.
			if (skipClientCreationWizard(installationInfo.orNull())) {
				log.info("Client is not registered - skipping wizard and using installation info: {}", installationInfo.get());
				clientConfiguration = registerClientWithoutWizard(installationInfo.get());
			} else {
				log.info("Client is not registered - starting wizard");
				clientConfiguration = runClientCreationWizard();
			}
			// A null configuration means registration or the wizard produced no client, so startup
			// is reported as failed.
			if (clientConfiguration == null) {
				return false;
			}
		} catch (final LicenseException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		} catch (SharedCashRegisterException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		} finally {
			FacadeFactory.releaseFacade(clientFacade);
		}

		// Must be assigned before initFromConfiguration, which passes it to the hardware manager.
		clientPlatform = ClientPlatform.current(ClientType.CLIENT);

		initFromConfiguration(false);

		return true;
	}

	@SuppressWarnings("JdkObsolete")
	private static boolean skipClientCreationWizard(@Nullable InstallationInfo installationInfo) {
		return installationInfo != null
				&& installationInfo.getSkipWizard()
				&& installationInfo.getCenterKey().isPresent();
	}

	private static @Nullable ClientConfiguration registerClientWithoutWizard(InstallationInfo installationInfo) {
		final ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			// Safe to unwrap because skipClientCreationWizard required the center key to be
			// present.
			int centerKey = installationInfo.getCenterKey().get().toInt();
			String clientNameDefaultsToHostNameIfNull = null;
			@Nullable Integer cashRegisterId = null;
			return facade.registerAndStartClient(
					ClientInfoUtil.getClientInfoForClient(),
					centerKey,
					new NewClientConfiguration(cashRegisterId),
					clientNameDefaultsToHostNameIfNull,
					Optional.absent(),
					null);
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			MessageDialog.openError(new Shell(),
					"Startup error", //$NON-NLS-1$
					"Dorviren could not start up.\n\nDetails: \n\n" + rx.getMessage()); //$NON-NLS-1$
		} catch (final ClientAlreadyRegisteredException carx) {
			log.error("Client is already registered, should not happen", carx);
			return null;
		} catch (final LicenseException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (SharedCashRegisterException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientNotRegisteredException e) {
			log.error(e.toString(), e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	private static @Nullable ClientConfiguration runClientCreationWizard() {
		WizardClientCreation wizardClientCreation = new WizardClientCreation();
		wizardClientCreation.create();
		// The wizard opens at 750 x 340 pixels, scaled for the display.
		wizardClientCreation.open(null, ScalingTools.scalePixel(750), ScalingTools.scalePixel(340));
		return wizardClientCreation.getClientConfiguration();
	}

	/**
	 * Re-initializes this data cache.
	 *
	 * @param isChangeCenter true if the center is changed and this client is not yet registered on
	 *                       the new center
	 */
	public static void reInit(boolean isChangeCenter) {
		log.info("Data cache - restarting client");
		// The work is queued on the UI thread, so this method returns before the restart has
		// happened.
		Display.getDefault().asyncExec(() -> reInitImpl(isChangeCenter));
	}

	private static void reInitImpl(boolean isChangeCenter) {
		// Messaging and hardware are stopped before the restart because initFromConfiguration
		// registers the hardware again and messaging is restarted afterwards.
		Main.getInstance().stopMessagingSystem();
		HardwareManager.getInstance().stopAll();
		final ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			final ClientInstanceRef prevClientInstanceRef = getClientInstanceRef();

			if (isChangeCenter) {
				// The old configuration is captured before restartClient so that logout can still
				// use the previous center's enterprise settings. It is cleared again in the
				// finally block.
				previousClientConfiguration = clientFacade.getClientConfiguration(prevClientInstanceRef);
			}

			// restartClient returns a new instance ref, and the configuration is then loaded for
			// that new instance.
			final ClientInstanceRef newClientInstanceRef = clientFacade.restartClient(prevClientInstanceRef);
			clientConfiguration = clientFacade.getClientConfiguration(newClientInstanceRef);
			// true clears all caches so the data is reloaded for the restarted client.
			initFromConfiguration(true);
			Main.getInstance().startMessagingSystem();
			// Remove all sessions
			SessionHandler.getInstance().removeAllSessions();

			// Runs inside the try block, so whatever this action does synchronously still sees
			// previousClientConfiguration before the finally block clears it.
			new LogoutAndOpenLoginAction(LogoutAction.Type.FINAL, null).run();
		} catch (final LicenseException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientNotRegisteredException e) {
			log.error(e.toString(), e);
		} catch (SharedCashRegisterException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(clientFacade);
			previousClientConfiguration = null;
		}
	}

	/**
	 * Reinitialize will reload the client configuration from the server and reinitialize the caches. The client will not
	 * restart as on a reinit <p> Only call this method if the return value of the client configuration has been changed
	 * (e.g. modules changes)
	 */
	public static void reinitialize() {
		final ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			clientConfiguration = clientFacade.getClientConfiguration(getClientInstanceRef());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (SharedCashRegisterException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(clientFacade);
		}
		// Runs even when the fetch above failed. In that case the configuration already held is
		// applied again, without clearing caches.
		initFromConfiguration(false);
	}

	/**
	 * Initializes the cache with data from the loaded configuration.
	 *
	 * @param flushCaches Call true when the server should be contacted to fetch new data <p> On the
	 *                    first call the value should be false because the caches will be called to
	 *                    load data when {@link #initialize()} is executed <p> On each subsequent
	 *                    calls to this method the value should be true as data needs to be reloaded
	 *                    from the server
	 */
	private static void initFromConfiguration(boolean flushCaches) {
		// Guards against a nested call while an earlier call is still running. The nested call
		// returns at once without applying anything, and the flag is reset in the finally block so
		// an exception cannot leave it set.
		if (initializingFromConfiguration) {
			return;
		}
		try {
			initializingFromConfiguration = true;
			// clientConfiguration must already be assigned here. Every caller sets it first, and
			// getCenter() further down returns null without it.
			Main.getInstance().getServer().setClientInstanceRef(clientConfiguration.getInstanceRef());
			if (flushCaches) {
				new ClearCacheClientRequestHandler().clearAllCache();
			}

			// Update the system locale from system configuration
			log.info("Setting locale to " + clientConfiguration.getSystemConf().getLocale());
			// Locale.setDefault and TimeZone.setDefault change JVM-wide defaults, so all later
			// formatting and date handling in this process follows the configured locale and the
			// center's time zone.
			Locale.setDefault(clientConfiguration.getSystemConf().getLocale());

			// Update the system time zone
			log.info("Setting time zone to " + getCenter().getTimeZone().getID());
			TimeZone.setDefault(getCenter().getTimeZone());

			// Without prefetch data, the license and system property caches are left as they are
			// and parkedBasketCache keeps its current value. A null list there makes
			// getParkedBasketKeyCache fetch from the server on first use.
			if (clientConfiguration.getCachePrefetchData() != null) {
				log.debug("Cache prefetching");
				CachePrefetchData cachePrefetchData = clientConfiguration.getCachePrefetchData();

				LICENSE_CLIENT_CACHE.init(cachePrefetchData.getLicenses());
				systemPropertyCache.init(cachePrefetchData.getSystemProperties());
				systemPropertyCache.initClientSystemProperties(cachePrefetchData.getClientSystemProperties());
				parkedBasketCache = cachePrefetchData.getParkedShoppingBasketDescriptors();
			}

			// Read after the prefetch step so the value can come from the prefetched system
			// properties. A null value becomes Optional.absent().
			NetworkThrottleSimulationConfiguration throttleSimulation =
					systemPropertyCache.getSystemPropertyValue(SystemPropertyKey.NETWORK_THROTTLE_SIMULATION);
			FacadeFactory.configureNetworkThrottleSimulation(Optional.fromNullable(throttleSimulation));

			DirectVirtualDevice.getInstance().configure(getSystemConfiguration().getAccessPointDeviceConfiguration());
			AccessPointSourceManager.getInstance().configure(
					getSystemConfiguration().getAccessPointDeviceConfiguration(),
					AccessResultUtil::handleResult);
			IdReaderSourceManager.get().configure((IdResultPerson result) -> {
				if (result.getDevice() instanceof IdReaderCallbackDevice) {
					IdReaderCallbackDevice callbackDevice = (IdReaderCallbackDevice) result.getDevice();
					callbackDevice.callback(new IdReaderCallbackResult(result.getPerson().getFederatedIntegerKey(), result.getPerson().getPersonName()));
				}
			});
			// Any hardware failure is logged and swallowed so the cash register state and
			// orientation below are still applied.
			try {
				HardwareManager.getInstance().registerDeviceCallBack(new ClientGantnerTcpCallback(), GantnerTcpDevice.class);
				HardwareManager.getInstance().registerDeviceCallBack(new VendingCallbackImpl(), GantnerVendingDevice.class);
				HardwareManager.getInstance().registerDeviceCallBack(new VendingCallbackImpl(), GantnerTcpVendingDevice.class);
				HardwareManager.getInstance().registerDeviceCallBack(new AntidrownTypePopupCallback(), PCSCReaderDevice.class);

				// Each StepOver driver version is a separate device class, so each needs its own
				// callback registration.
				HardwareManager.getInstance()
				.registerDeviceCallBack(new ClientStepOverCallback(), StepOverDevice.class);
				HardwareManager.getInstance()
				.registerDeviceCallBack(new ClientStepOverCallback(),
						dk.talnotia.eclub.devices.drivers.stepover.v56_602.StepOverDevice.class);

				// The debug callback is used only in a dev build with the system property
				// dorviren.debug.pcipal set to exactly "on". Any other value, or a non-dev build,
				// uses the real callback.
				if (Version.getVersion().isDev() && "on".equals(System.getProperty("dorviren.debug.pcipal"))) { //$NON-NLS-1$
					log.info("Using dummy PCI-Pal status callback"); //$NON-NLS-1$
					HardwareManager.getInstance().registerDeviceCallBack(new DebugPciPalStatusCallback(),
							PciPalDevice.class);
				} else {
					HardwareManager.getInstance().registerDeviceCallBack(new PciPalStatusCallbackImpl(),
							PciPalDevice.class);
				}

				// Passes clientPlatform, which initialize() assigns just before its first call to
				// this method.
				HardwareManager.getInstance().registerAll(getSystemConfiguration().getHardwareConfiguration(),
						getFeatureResolver(), getClientInstanceRef().getClient(), new ClientHardwareManagerCallback(),
						clientPlatform);
			} catch (Exception e) {
				log.error("Error initializing hardware", e);
			}

			// Listeners are notified synchronously on the current thread during initialization.
			setCashRegisterState(clientConfiguration.getShopConf().getCashRegisterState());
			UsableCashRegisterCondition.refreshCondition();

			Main.getInstance().setOrientation(getOrientation(clientConfiguration.getSystemConf().getLocale()));
		} finally {
			initializingFromConfiguration = false;
		}
	}

	/**
	 * Selects client center
	 *
	 * @param clientRef selected client reference
	 */
	public static void setSelectedClientRef(@Nullable ClientRef clientRef) {
		selectedClientRef = clientRef;
	}

	/**
	 * If the user has selected a client on another center than the current sign-in center, then the other center
	 * is returned. This value can be used if we need to represent other logged in clients.
	 *
	 * @return the center for the above reason. If no selection take place, then the original log in center is returned.
	 */
	public static CenterInfo getSelectedClientCenter() {
		if (selectedClientRef != null) {
			return selectedClientRef.getCenterInfo();
		}
		return getCenter();
	}

	/**
	 * Returns the center for this workstation.
	 *
	 * <pre>
	 * NB! This might be null if nothing selected yet, and no need to create a client.
	 * </pre>
	 *
	 * @return Center
	 */
	public static @Nullable CenterInfo getCenter() {
		// Null until a configuration has been loaded.
		return clientConfiguration != null
		? clientConfiguration.getInstanceRef().getClient().getCenterInfo()
				: null;
	}

	/**
	 * Returns the center key.
	 *
	 * @return Center key
	 */
	public static CenterKey getCenterKey() {
		// Null when no center is known yet, unlike getCenterInfo(), which throws.
		return getCenter() == null ? null : getCenter().getKey();
	}

	/**
	 * Returns the center info for the location where this client runs.
	 * <pre>
	 * NB! You should call this method carefully. The DataCache.getCenter() may return null if nothing selected
	 * and there is no need to create a client instance.
	 * </pre>
	 *
	 * @return CenterInfo
	 */
	public static @NonNull
	CenterInfo getCenterInfo() {
		CenterInfo centerInfo = getCenter();
		if (centerInfo != null) {
			return centerInfo;
		}
		// Callers that need a center get a NullPointerException instead of a null value.
		throw new NullPointerException("Center is null");
	}

	/**
	 * Returns the country info for the location where this client runs.
	 *
	 * @return CountryInfo
	 */
	public static CountryInfo getCountry() {
		return getCenterInfo().getCountryInfo();
	}

	/**
	 * Returns the currency for this workstation (currently derived from the center)
	 *
	 * @return Currency
	 */
	public static Currency getCurrency() {
		// Currency.getInstance(Locale) throws IllegalArgumentException when the country locale has
		// no supported ISO 3166 country.
		return Currency.getInstance(getCountry().getLocale());
	}

	/**
	 * Gets locale
	 *
	 * @return the locale of the system configuration
	 */
	public static Locale getLocale() {
		return getSystemConfiguration().getLocale();
	}

	/**
	 * Gets current client instance ref.
	 *
	 * @return Client instance ref
	 */
	public static ClientInstanceRef getClientInstanceRef() {
		// Throws NullPointerException if called before a configuration has been loaded.
		return clientConfiguration.getInstanceRef();
	}

	/**
	 * Gets previous client instance ref. This is the client instance on the previous center.
	 *
	 * @return Client instance ref
	 */
	@Nullable
	public static ClientInstanceRef getPreviousClientInstanceRef() {
		// Non-null only while reInitImpl is running for a center change.
		if (previousClientConfiguration != null) {
			return previousClientConfiguration.getInstanceRef();
		}
		return null;
	}

	/**
	 * Gets the platform this client runs on.
	 *
	 * @return ClientPlatform
	 */
	public static ClientPlatform getClientPlatform() {
		return clientPlatform;
	}

	public static void pushLastRegisteredPaymentByCreditCard(CreditCardTerminalDevice terminal,
			CreditCardPurchaseResult result) {
		// Both structures are updated together, but clearLastRegisteredPaymentByCreditCard empties
		// only the stack. Per-terminal results stay available.
		LAST_REGISTERED_PURCHASE_RESULTS_BY_TERMINAL.put(terminal, result);
		LAST_REGISTERED_PURCHASE_RESULTS.add(new CreditCardTerminalDevicePurchaseResult(terminal, result));
	}

	public static @Nullable
	CreditCardTerminalDevicePurchaseResult popLastRegisteredPaymentByCreditCard() {
		// Returns null on empty instead of letting Stack.pop throw EmptyStackException.
		return LAST_REGISTERED_PURCHASE_RESULTS.isEmpty() ? null : LAST_REGISTERED_PURCHASE_RESULTS.pop();
	}

	public static void clearLastRegisteredPaymentByCreditCard() {
		LAST_REGISTERED_PURCHASE_RESULTS.clear();
	}

	public static CreditCardPurchaseResult getLastRegisteredPaymentByTerminal(CreditCardTerminalDevice terminal) {
		return LAST_REGISTERED_PURCHASE_RESULTS_BY_TERMINAL.get(terminal);
	}

	/**
	 * Gets the cities for a given zip code
	 *
	 * @param zipCode   zip code
	 * @param countryId country
	 * @return The cities for a given zip code
	 */
	public static List<String> getCities(String zipCode, String countryId) {
		return CODE_CLIENT_CACHE.getCities(zipCode, countryId);
	}

	/**
	 * Gets the zip codes for a given zip code. As zip codes (addresses) may change the return value is a List of
	 * ZipCodeDTO
	 *
	 * @param zipCode   zip code
	 * @param countryId country
	 * @return The zip codes for a given zip code
	 */
	public static List<ZipCodeDTO> getZipCodes(String zipCode, String countryId) {
		return CODE_CLIENT_CACHE.getZipCodes(zipCode, countryId);
	}

	public static DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope) {
		return PERSON_DYNAMIC_EXTENDED_ATTRIBUTE_TYPE_CACHE.getPersonDynamicExtendedAttributeTypes(scope);
	}

	public static void flushPersonDynamicExtendedAttributeTypes() {
		PERSON_DYNAMIC_EXTENDED_ATTRIBUTE_TYPE_CACHE.clear();
	}

	public static ISystemPropertyClientCache getSystemPropertyCache() {
		return systemPropertyCache;
	}

	@Deprecated
	public static void setSystemPropertyCache(ISystemPropertyClientCache newCache) {
		systemPropertyCache = newCache;
	}

	public static DynamicExtendedAttributeTypeDTO getCenterExtendedAttributeDTO(int center) {
		return CENTER_EXTENDED_ATTRIBUTE_CONFIGURATION_CACHE.getCenterExtendedAttributes(
				ScopeProvider.getGlobal().getCenter(center));
	}

	public static void flushCenterExtendedAttributesConfigurationCache() {
		CENTER_EXTENDED_ATTRIBUTE_CONFIGURATION_CACHE.clear();
	}

	public static AttributeValueMap getCenterExtendedAttributeMap(final CenterKey centerKey,
			final ViewSourceType viewSourceType) {
		return CENTER_EXTENDED_ATTRIBUTE_CLIENT_CACHE.getCenterExtendedAttributesMap(centerKey, viewSourceType);
	}

	public static void flushCenterExtendedAttributeCache() {
		CENTER_EXTENDED_ATTRIBUTE_CLIENT_CACHE.clear();
	}

	public static void flushSystemProperties() {
		systemPropertyCache.clear();
	}

	public static <I> void flushSystemProperty(SystemPropertyKey<I> key, Scope scope) {
		systemPropertyCache.flush(key, scope);
	}

	public static void flushZipCodes() {
		CODE_CLIENT_CACHE.clear();
	}

	/**
	 * Flushes all licenses.
	 */
	public static void flushLicenses() {
		LICENSE_CLIENT_CACHE.clear();
	}

	private static int getOrientation(Locale locale) {
		return Orientation.getOrientation(locale);
	}

	/**
	 * Get products belonging to the specific product group.
	 * <p> <p> Communicates with the server if the cache has not been loaded yet. Will return cached data after the first
	 * call.
	 *
	 * @param productGroupDTO
	 * @return List of products belonging to productGroupDTO
	 */
	public static Collection<LocalProductInterface> getProducts(ProductGroupDTO productGroupDTO) {
		// A null group yields a new empty list and nothing is cached.
		if (productGroupDTO == null) {
			return new ArrayList<>();
		}
		// Keyed by the group's root key, whereas the two-group overload keys by getKey().
		return PRODUCT_CACHE.get(new ProductGroupsKey(productGroupDTO.getRootKey()));
	}

	/**
	 * Get products belonging to the given product groups.
	 * <p> <p> Communicates with the server if the cache has not been loaded yet. Will return cached data after the first
	 * call.
	 *
	 * @param primaryGroupDTO
	 * @param secondaryGroupDTO
	 * @return List of products belonging to the given product groups
	 */
	public static Collection<LocalProductInterface> getProducts(ProductGroupDTO primaryGroupDTO,
			ProductGroupDTO secondaryGroupDTO) {
		// With both groups the key carries both, and lookup sends both keys to the server. With
		// only one group, that group alone forms the key. With neither, an empty list is returned.
		if (primaryGroupDTO != null && secondaryGroupDTO != null) {
			ProductGroupsKey combinedKey = new ProductGroupsKey(primaryGroupDTO.getKey(), secondaryGroupDTO.getKey());
			return PRODUCT_CACHE.get(combinedKey);
		} else if (primaryGroupDTO != null) {
			ProductGroupsKey combinedKey = new ProductGroupsKey(primaryGroupDTO.getKey());
			return PRODUCT_CACHE.get(combinedKey);
		} else if (secondaryGroupDTO != null) {
			ProductGroupsKey combinedKey = new ProductGroupsKey(secondaryGroupDTO.getKey());
			return PRODUCT_CACHE.get(combinedKey);
		}
		return new ArrayList<>();
	}

	/**
	 * Flushes all the product cache.
	 *
	 * @see DataCache#getProducts(ProductGroupDTO)
	 */
	public static void flushProducts() {
		PRODUCT_CACHE.flush();
	}

	/**
	 * Gets the system property value
	 *
	 * @param <I>
	 * @param key
	 * @param centerKey
	 * @return The system property value
	 */
	public static <I> I getSystemPropertyValue(SystemPropertyKey<I> key, CenterKey centerKey) {
		// Unchecked cast. The key's type parameter must match the stored value's type, or a
		// ClassCastException occurs at the caller.
		return systemPropertyCache.getSystemPropertyValue(key, ScopeProvider.getGlobal().getCenter(centerKey));
	}

	/**
	 * Gets the system property value
	 *
	 * @param <I>
	 * @param key
	 * @param scope
	 * @return The system property value
	 */
	public static <I> I getSystemPropertyValue(SystemPropertyKey<I> key, Scope scope) {
		return systemPropertyCache.getSystemPropertyValue(key, scope);
	}

	public static List<IdentityMethod> getCardTypes() {
		if (shouldIncludeSmartPass()) {
			return IdentityMethod.getAllCardTypes();
		}
		// Without smart pass support, the Apple and Google passes are removed first, then only
		// card-like methods are kept.
		return IdentityMethod.getAllExcluding(IdentityMethod.APPLE_PASS, IdentityMethod.GOOGLE_PASS).stream()
				.filter(IdentityMethod::isCard)
				.collect(Collectors.toList());
	}

	public static List<IdentityMethod> getIdentityMethods() {
		if (shouldIncludeSmartPass()) {
			return IdentityMethod.getAll();
		}
		return IdentityMethod.getAllExcluding(IdentityMethod.APPLE_PASS, IdentityMethod.GOOGLE_PASS);
	}

	private static boolean shouldIncludeSmartPass() {
		// All three conditions must hold. A null ENABLE_SMART_PASS counts as disabled, and
		// isValid() is only called when the first two are true.
		boolean hasLicense = getFeatureResolver().isLicenseEnabled(LicenseType.SMART_PASS, getCenter());
		Boolean smartPassEnabled = getSystemPropertyValue(SystemPropertyKey.ENABLE_SMART_PASS, getCenter());
		SmartPassSettings smartPassSettings = getSystemPropertyValue(SystemPropertyKey.SMART_PASS_SETTINGS, getCenter());
		return hasLicense && Boolean.TRUE.equals(smartPassEnabled) && smartPassSettings.isValid();
	}

	/**
	 * Returns the security configuration.
	 *
	 * @return Security configuration
	 */
	public static ClientSecurityConfiguration getSecurityConfiguration() {
		return clientConfiguration.getSecurityConf();
	}

	/**
	 * Returns the shop configuration.
	 *
	 * @return Shop configuration
	 */
	public static ClientShopConfiguration getShopConfiguration() {
		return clientConfiguration.getShopConf();
	}

	/**
	 * Returns the subscription configuration.
	 *
	 * @return Subscription configuration
	 */
	public static ClientSubscriptionConfiguration getSubscriptionConfiguration() {
		return clientConfiguration.getSubscriptionConf();
	}

	/**
	 * Returns the booking configuration.
	 *
	 * @return Booking configuration
	 */
	public static ClientBookingConfiguration getBookingConfiguration() {
		return clientConfiguration.getBookingConf();
	}

	/**
	 * Returns the system configuration.
	 *
	 * @return System configuration
	 */
	public static ClientSystemConfiguration getSystemConfiguration() {
		return clientConfiguration.getSystemConf();
	}

	/**
	 * Returns the member configuration.
	 *
	 * @return Member configuration
	 */
	public static ClientMemberConfiguration getMemberConfiguration() {
		return clientConfiguration.getMemberConf();
	}

	/**
	 * Returns the direct debit configuration.
	 *
	 * @return Direct debit configuration
	 */
	public static ClientDirectDebitConfiguration getDirectDebitConfiguration() {
		return clientConfiguration.getDirectDebitConf();
	}

	/**
	 * Returns the client configuration.
	 *
	 * @return Client configuration
	 */
	public static ClientConfiguration getConfiguration() {
		return clientConfiguration;
	}

	/**
	 * Gets the node tree containing all resource groups for a given center/all centers
	 *
	 * @param scope
	 * @return The node tree containing all resource groups for a given center/all centers
	 */
	public static ResourceGroupDTO getResourceGroup(int rootKey, Scope scope) {
		return RESOURCE_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	public static void flushResourceGroups() {
		RESOURCE_GROUP_CLIENT_CACHE.clear();
	}

	/**
	 * Gets the node tree containing all activity groups for a given center or all centers
	 *
	 * @param scope
	 * @return The node tree containing all activity groups for a given center or all centers
	 */
	public static ActivityGroupDTO getActivityGroup(int rootKey, Scope scope) {
		return ACTIVITY_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	public static void flushActivityGroups() {
		ACTIVITY_GROUP_CLIENT_CACHE.clear();
	}

	/**
	 * Gets the node tree containing all colour groups for a given center or all centers
	 *
	 * @param scope
	 * @return The node tree containing all colour groups for a given center or all centers
	 */
	public static ColourGroupDTO getColourGroup(int rootKey, Scope scope) {
		return COLOUR_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	public static void flushColourGroups() {
		COLOUR_GROUP_CLIENT_CACHE.clear();
	}

	/**
	 * Gets the node tree containing all staff groups from a given centre or all centres
	 *
	 * @param scope
	 * @return The node tree containing all staff groups from a given centre or all centres
	 */
	public static StaffGroupDTO getStaffGroup(int rootKey, Scope scope) {
		return STAFF_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	public static void flushStaffGroups() {
		STAFF_GROUP_CLIENT_CACHE.clear();
	}

	/**
	 * Gets the node tree containing all access groups from a given scope
	 *
	 * @param rootKey key of root
	 * @param scope   Scope
	 * @return The node tree containing all access groups from a given scope
	 */
	public static AccessGroupDTO getAccessGroup(int rootKey, Scope scope) {
		return ACCESS_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	/**
	 * Gets scope name or access group name
	 *
	 * @param validFor Privilege scope selection
	 * @param scope    Scope
	 *
	 * @return The scope name or access group name
	 */
	public static String getResolvedScopeNameOrAccessGroupName(PrivilegeScopeSelection validFor, Scope scope) {
		Preconditions.checkNotNull(validFor);
		Preconditions.checkNotNull(scope);

		// An access group key takes priority. Otherwise a scope selection is required and an
		// IllegalStateException is thrown without one.
		if (validFor.getAccessGroupKey().isPresent()) {
			return getAccessGroup(validFor.getAccessGroupKey().get().toInt(), scope).getName();
		} else {
			Preconditions.checkState(validFor.getScopeSelection().isPresent(), "ScopeSelection must be present when AccessGroupKey is not.");
			return validFor.getScopeSelection().get().resolve(scope).getName();
		}
	}

	/**
	 * Get flat access groups list from a given set of access group roots
	 *
	 * @param rootKeys Keys of root
	 * @param scope    Scope
	 * @return The flat access group list from a given set of access group roots
	 */
	public static List<AccessGroupDTO> getAccessGroups(List<Integer> rootKeys, Scope scope) {
		return ACCESS_GROUP_CLIENT_CACHE.get(rootKeys, scope);
	}

	/**
	 * Get the Feature Resolver
	 *
	 * @return The feature resolver
	 */
	public static LicenseResolver getFeatureResolver() {
		// A new resolver is built on each call, but all of them read the same shared license
		// cache.
		return new LicenseResolverImpl(LICENSE_CLIENT_CACHE);
	}

	public static ProductGroupDTO getProductGroup(int rootKey, Scope scope) {
		return PRODUCT_GROUP_CLIENT_CACHE.get(rootKey, scope);
	}

	public static ProductGroupDTO getProductGroup(int rootKey) {
		return PRODUCT_GROUP_CLIENT_CACHE.getTopNode(rootKey);
	}

	public static void flushProductGroups() {
		PRODUCT_GROUP_CLIENT_CACHE.clear();
	}

	/**
	 * Flushes all the task data cache
	 *
	 * @see #flushTask(TaskFilterKey)
	 */
	public static void flushTasks() {
		TASK_DATA_CACHE.flushAll();
	}

	/**
	 * Flushes the task data cache for the given {@link TaskFilterKey}.
	 *
	 * @param key
	 */
	public static void flushTask(TaskFilterKey key) {
		TASK_DATA_CACHE.flush(key);
	}

	/**
	 * Get all the task types for the current logged in center
	 *
	 * @return The task types for the current logged in center
	 */
	public static Collection<TaskTypeDTO> getTaskTypes() {
		return TASK_TYPE_DATA_CACHE.getTaskTypeDTOs(getCenter());
	}

	/**
	 * Get all the task types for center with centerId
	 *
	 * @param centerId
	 * @return The task types for center with centerId
	 */
	public static Collection<TaskTypeDTO> getTaskTypes(int centerId) {
		return TASK_TYPE_DATA_CACHE.getTaskTypeDTOs(ScopeProvider.getGlobal().getCenter(centerId));
	}

	/**
	 * Returns the task type data cache
	 *
	 * @return The task type data cache
	 */
	public static TaskTypeDataCache getTaskTypeDataCache() {
		return TASK_TYPE_DATA_CACHE;
	}

	/**
	 * Flushes the task type data cache
	 */
	public static void flushTaskTypes() {
		TASK_TYPE_DATA_CACHE.flushAll();
	}

	public static void addCashRegisterState(CashRegisterStateListener listener) {
		CASH_REGISTER_STATE_LISTENERS.add(listener);
	}

	public static void removeCashRegisterState(CashRegisterStateListener listener) {
		CASH_REGISTER_STATE_LISTENERS.remove(listener);
	}

	public static CashRegisterState getCashRegisterState() {
		return cashRegisterState;
	}

	public static void setCashRegisterState(CashRegisterState state) {
		cashRegisterState = state;
		// Listeners run in registration order on the caller's thread. Adding or removing a
		// listener from inside stateChanged makes the ArrayList iteration throw
		// ConcurrentModificationException.
		for (CashRegisterStateListener l : CASH_REGISTER_STATE_LISTENERS) {
			l.stateChanged(state);
		}
	}

	/**
	 * Returns the person and organisation data cache
	 *
	 * @return Person and organisation data cache
	 */
	public static PersonDataCache getPersonDataCache() {
		return PersonDataCache.getInstance();
	}

	/**
	 * Get parked basket keys for the current logged in center
	 *
	 * @return The parked basket keys for the current logged in center
	 */
	public static List<ParkedShoppingBasketDescriptor> getParkedBasketKeyCache() {
		// Null means not loaded yet. The fetch blocks the calling thread, and listeners are
		// notified later on the UI thread.
		if (parkedBasketCache == null) {
			parkedBasketCache = FacadeClient.blocking(ShoppingBasketFacade.class, "Fetching ParkedBasketKeys")
			.getParkedShoppingBasketDescriptors(getCenterInfo().getKey());
			notifyParkedBasketListenersAsynchronously();
		}

		// A copy is returned so callers cannot change the cached list.
		return new ArrayList<>(parkedBasketCache);
	}

	public static void fetchParkedBasketsAsynchronously() {
		Async.<ShoppingBasketFacade, List<ParkedShoppingBasketDescriptor>>commandWithResult(
				ShoppingBasketFacade.class,
				shoppingBasketFacade -> shoppingBasketFacade.getParkedShoppingBasketDescriptors(getCenterInfo().getKey())
		).done(result -> {
			// Replaces the whole list when the asynchronous call completes, then notifies
			// listeners on the UI thread.
			parkedBasketCache = result;
			notifyParkedBasketListenersAsynchronously();
		});
	}

	private static void notifyParkedBasketListenersAsynchronously() {
		// Display.getCurrent() is null off the UI thread. The default display is used then, and
		// listeners always run later through asyncExec.
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
		}
		display.asyncExec(() -> PARKED_BASKET_CACHE_LISTENERS.forEach(ParkedBasketCacheListener::cacheChanged));
	}

	/**
	 * Flushes parked basket cache
	 */
	public static void flushParkedBasketKeyCache() {
		// Empties the list in place and leaves it non-null, so getParkedBasketKeyCache returns an
		// empty list without going to the server. Use refreshParkedBasketKeyCache to reload.
		parkedBasketCache.clear();
	}

	/**
	 * Adds parked basket cache listener
	 *
	 * @param listener
	 */
	public static void addParkedBasketCacheListener(ParkedBasketCacheListener listener) {
		PARKED_BASKET_CACHE_LISTENERS.add(listener);
	}

	public static void notifyPaymentSessionListenersAsynchronously(@NonNull PaymentSessionKey paymentSessionKey) {
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
		}
		display.asyncExec(() -> PAYMENT_SESSION_KEY_LISTENERS.forEach(listener -> listener.paymentSessionChanged(paymentSessionKey)));
	}

	/**
	 * Removes parked basket cache listener
	 *
	 * @param listener
	 */
	public static void removeParkedBasketCacheListener(ParkedBasketCacheListener listener) {
		PARKED_BASKET_CACHE_LISTENERS.remove(listener);
	}

	/**
	 * Adds payment session listener
	 *
	 * @param listener
	 */
	public static void addPaymentSessionKeyListener(PaymentSessionKeyListener listener) {
		PAYMENT_SESSION_KEY_LISTENERS.add(listener);
	}

	/**
	 * Removes payment session listener
	 *
	 * @param listener
	 */
	public static void removePaymentSessionListener(PaymentSessionKeyListener listener) {
		PAYMENT_SESSION_KEY_LISTENERS.remove(listener);
	}

	/**
	 * Flush parked basket key cache and refresh
	 */
	public static void refreshParkedBasketKeyCache() {
		// Setting null forces the blocking reload in getParkedBasketKeyCache.
		parkedBasketCache = null;
		getParkedBasketKeyCache();
	}

	/**
	 * Gets the messaging system
	 *
	 * @return The messaging system
	 */
	public static MessagingSystem getMessagingSystem() {
		return MESSAGING_SYSTEM.get();
	}

	/**
	 * Sets the messaging system.
	 *
	 * @param messagingSystem
	 */
	public static void setMessagingSystem(MessagingSystem messagingSystem) {
		Preconditions.checkNotNull(messagingSystem);
		// The reference can be set only once. A second call without clearMessagingSystem in
		// between throws IllegalStateException.
		boolean messagingSystemHasBeenSetAlready = !MESSAGING_SYSTEM.compareAndSet(null, messagingSystem);
		if (messagingSystemHasBeenSetAlready) {
			throw new IllegalStateException("Messaging system has been initialized already.");
		}
	}

	/**
	 * Clears messaging system
	 */
	public static void clearMessagingSystem() {
		MESSAGING_SYSTEM.set(null);
	}

	/**
	 * Gets the enterprise security key represented by the given center key.
	 *
	 * @param center The center key
	 * @return The enterprise security
	 */
	public static EnterpriseSecurity getEnterpriseSecurity(CenterKey center) {
		EnterpriseSecurityClientConfigurationDTO configurationDTO = clientConfiguration
		.getEnterpriseAuthenticationConfiguration();
		return getEnterpriseSecurity(configurationDTO, center.getScopeKey().getScope());
	}

	/**
	 * Gets the enterprise security key represented by the given center key. <p> If the previous client configuration is
	 * set then use the config from that one (used when logging out on a center used by another client)
	 *
	 * @return The enterprise security
	 */
	public static EnterpriseSecurity getEnterpriseSecurityForLogoutAction(CenterKey centerToLogoutFrom) {
		EnterpriseSecurityClientConfigurationDTO configurationDTO = null;
		// The previous configuration exists only during a center change in reInitImpl. Logout then
		// uses the old center's settings, and otherwise uses the current client's.
		if (previousClientConfiguration != null) {
			log.debug("Getting enterprise configurations for logout. "
					+ "Current new client id is: {}. Getting conf to logout from previous client instance: {} in center {}",
					clientConfiguration.getInstanceRef().getId(),
					previousClientConfiguration.getInstanceRef().getId(),
					centerToLogoutFrom);
			configurationDTO = previousClientConfiguration.getEnterpriseAuthenticationConfiguration();
		} else {
			log.debug("Getting enterprise configurations for logout. "
					+ "Current new client id is: {}. Getting conf to logout for that client instance",
					clientConfiguration.getInstanceRef().getId());
			configurationDTO = clientConfiguration.getEnterpriseAuthenticationConfiguration();
		}

		return getEnterpriseSecurity(configurationDTO, centerToLogoutFrom.getScopeKey().getScope());
	}

	private static EnterpriseSecurity getEnterpriseSecurity(EnterpriseSecurityClientConfigurationDTO configurationDTO,
			Scope scope) {
		// The security state is read from system properties for the given scope, while the rest
		// comes from the configuration DTO.
		EnterpriseSecurityState enterpriseSecurityState = systemPropertyCache
		.getSystemPropertyValue(SystemPropertyKey.ENTERPRISE_SECURITY, scope);
		return new EnterpriseSecurity(
				configurationDTO.getDomain(),
				configurationDTO.getOrganizationId(),
				configurationDTO.getClientId(),
				configurationDTO.getAudience(),
				configurationDTO.getConnectionId(),
				configurationDTO.getLoginBtnText(),
				configurationDTO.isForceLogin(),
				configurationDTO.isUseInternalBrowser(),
				configurationDTO.getCallbackPorts(),
				configurationDTO.getLoggedInRedirectURL(),
				configurationDTO.getLogoutRedirectURL(),
				enterpriseSecurityState
				);
	}

	/**
	 * Sets an {@link InstallationInfoProvider}
	 */
	public static void setInstallationInfoProvider(InstallationInfoProvider installationInfoProvider) {
		Preconditions.checkNotNull(installationInfoProvider);
		INSTALLATION_INFO_PROVIDER.set(installationInfoProvider);
	}

	public static ClientControlMessageSender clientControl() {
		MessagingSystem ms = MESSAGING_SYSTEM.get();
		// Without a messaging system, a placeholder sender is returned, so callers never receive
		// null.
		return ms != null ? ms.clientControl() : new UnavailableClientControlMessageSender();
	}

	public static String getTranslation(
			ScopeKey scopeKey,
			TranslationSourceType translationSourceType,
			LanguageType languageType,
			Object... keys) {
		return TRANSLATION_CLIENT_CACHE.get(scopeKey, translationSourceType, languageType, keys);
	}

	public static Schedule getAvailablePeriodSchedule(AvailabilityPeriodKey availablePeriodKey) {
		return AVAILABLE_PERIOD_SCHEDULE_CLIENT_CACHE.get(availablePeriodKey);
	}

	public static void flushAllTranslations() {
		TRANSLATION_CLIENT_CACHE.flushAll();
	}

	public static void flushTranslation(TranslationCacheKey key) {
		TRANSLATION_CLIENT_CACHE.flush(key);
	}

	private static final class ProductCacheFactory implements CacheContentFactory<ProductGroupsKey, Collection<LocalProductInterface>> {

		/**
		 * A lookup entry in the cache
		 *
		 * @param key cache key parameter
		 * @return the products of the product groups in the key, or null if loading failed
		 */
		@Nullable
		@Override
		public Collection<LocalProductInterface> lookup(ProductGroupsKey key) {
			ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
			try {
				List<Integer> keys = new ArrayList<>();
				keys.add(key.getProductGroupKey());
				if (key.getAdditionalProductGroupKey().isPresent()) {
					Integer additionalKey = key.getAdditionalProductGroupKey().get();
					keys.add(additionalKey);
				}
				// Only goods, services and clip cards are requested for the current center, across
				// all keys in the cache key.
				return facade.getProductsByCenterTypeAndProductGroupKey(
						DataCache.getCenterInfo().getId(),
						new HashSet<>(Arrays.asList(ProductType.GOOD, ProductType.SERVICE, ProductType.CLIPCARD)),
						keys,
						false,
						ClipcardTypeType.getCollectionStandard());
			} catch (EJBException e) {
				// The error is reported and null is returned as the cached lookup result.
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
			return null;
		}

		/**
		 * A lookup entry in the cache
		 *
		 * @param keys - Set of keys
		 * @return Map of keys/values
		 * @throws CacheLoadingException always, as bulk lookup is not implemented
		 */
		public Map<ProductGroupsKey, Collection<LocalProductInterface>> lookup(Collection<ProductGroupsKey> keys) throws CacheLoadingException {
			// Bulk lookup always throws, so only single-key lookups work.
			throw new CacheLoadingException("Method not implemented yet!");
		}
	}
}
