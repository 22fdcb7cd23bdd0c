/*
 * Hosts the client's main shell: a left column with a quick-search label, an app menu and a staff
 * menu, and a content area where one app runs at a time. The constructor registers every app by
 * name. createContents builds the widgets and installs display-wide filters. openApplication opens
 * the shell, starts login and then blocks in the event loop. switchToApp is the central path: it
 * asks the current controller to let go, persists or flushes its model into the active session,
 * disposes the old widgets, then builds either a tab folder of stored model instances or a single
 * controller. Tab selection, tab closing and the facade busy-cursor callbacks all work on the
 * shared fields selectedApp, selectedAppInstanceController and ctfAppInstances.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.app.AccessPointsApp;
import com.dorviren.clublead.client.main.app.App;
import com.dorviren.clublead.client.main.app.CRMApp;
import com.dorviren.clublead.client.main.app.CalendarApp;
import com.dorviren.clublead.client.main.app.CashRegisterApp;
import com.dorviren.clublead.client.main.app.ChildCareApp;
import com.dorviren.clublead.client.main.app.ClassesApp;
import com.dorviren.clublead.client.main.app.ClientConfigurationApp;
import com.dorviren.clublead.client.main.app.CompanyApp;
import com.dorviren.clublead.client.main.app.CoursesApp;
import com.dorviren.clublead.client.main.app.ExampleApp;
import com.dorviren.clublead.client.main.app.FamilyApp;
import com.dorviren.clublead.client.main.app.FinanceConfigurationApp;
import com.dorviren.clublead.client.main.app.HelpApp;
import com.dorviren.clublead.client.main.app.InventoryApp;
import com.dorviren.clublead.client.main.app.MemberServiceApp;
import com.dorviren.clublead.client.main.app.MembershipSaleApp;
import com.dorviren.clublead.client.main.app.PerformanceApp;
import com.dorviren.clublead.client.main.app.PersonApp;
import com.dorviren.clublead.client.main.app.PlanningApp;
import com.dorviren.clublead.client.main.app.ReportsApp;
import com.dorviren.clublead.client.main.app.ShopApp;
import com.dorviren.clublead.client.main.app.SystemConfigurationApp;
import com.dorviren.clublead.client.main.app.ToDosApp;
import com.dorviren.clublead.client.person.quick.FrontDeskDeviceHandler;
import com.dorviren.clublead.client.phonesystem.ClientPhoneListener;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.AbstractHardwareListener;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.phoneSystem.GenericPhoneSystemDevice;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.FacadeListener;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.base.ButtonName;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;
import com.dorviren.common.client.uitest.GlobalTestAutomationShortcutTrigger;
import com.dorviren.common.client.uitest.GlobalUiAutomationKeyboardShortcut;
import com.dorviren.common.client.uitest.TestAutomationFlag;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.ShortcutKeyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.OpenLoginAction;
import dk.talnotia.eclub.main.UserEventLogger;
import dk.talnotia.eclub.person.ToDoFacade;
import dk.talnotia.eclub.person.ToDoFindDTO;
import dk.talnotia.eclub.time.CalendarLocales;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.SWTPS2DataProvider;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Adapter;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Also serves as the facade listener that drives the busy cursor, the selection listener for the
 * app menu buttons, and the ID-device listener that receives member-card reads.
 */
public class MainWindow extends ApplicationWindow
		implements FacadeListener, AppSelectionListener, UIControlIDDeviceListener {
	
	private static final Logger log = LoggerFactory.getLogger(MainWindow.class);
	
	/**
	 * Registered per model instance key through setTabClosedListener; tabClosed calls preClose
	 * before anything else. Returning false keeps that instance's model stored in the session, but
	 * the tab is still removed because the close event is not vetoed.
	 */
	public static interface TabCloseListener {
		/**
		 * Return true if the tab model should be flushed, false if not
		 */
		public boolean preClose();
	}

	/**
	 * Separates the version part, the center name and the week/date part in the shell title built
	 * by updateTitle.
	 */
	private static final String TITLE_SPACING = "               ";
	/**
	 * Scaled for screen density; MENU_WIDTH is shared by the left column, the quick-search label,
	 * getQuickSearchButtonBounds and getMenuWidth.
	 */
	private static final int MENU_STAFF_HEIGHT = ScalingTools.scalePixel(54);
	private static final int MENU_WIDTH = ScalingTools.scalePixel(100);
	/**
	 * Starting value only; createContents recomputes it from the touch-button font height before
	 * the quick-search label is laid out.
	 */
	private int quickSearchHeight = ScalingTools.scalePixel(55);

	/**
	 * A system cursor owned by the display, fetched once at class load, so it is never disposed
	 * here; this initializer needs a Display to exist or be creatable on the loading thread.
	 */
	private static final Cursor busyCursor = Display.getDefault().getSystemCursor(SWT.CURSOR_WAIT);

	/** Menu to switch between and select apps */
	private AppMenu appMenu;
	
	/** Staff/person currently using the system */
	private StaffMenu staffMenu;

	/** Area for the running app */
	private Composite cmAppContent;

	/** All apps by name */
	private final Map<ButtonName, App<?>> allApps = new HashMap<ButtonName, App<?>>();

	/** The app currently running ... or null */
	private App selectedApp;

	/** The controller of the app currently running ... or null */
	private BaseController<?> selectedAppInstanceController;

	/**
	 * Non-null only while the selected app supports multiple instances. Its last item is always
	 * the "add" tab, whose data is null; tabSelected and tabClosed depend on that layout.
	 */
	private CTabFolder ctfAppInstances;

	/**
	 * Set by flushSelectedAppInstance(false); the next switchToApp then removes the current model
	 * from the session instead of persisting it, and flushModel clears the flag again.
	 */
	private boolean flushUponSwitch = false;
	/**
	 * Skips exactly one persist in persistSelectedApp, which resets it every time it runs.
	 */
	private boolean noPersist = false;

	/**
	 * While non-null, facadeCallStarted and facadeCallEnded leave the cursor alone, so the busy
	 * cursor shown during an app switch is not reset by facade calls made inside it.
	 */
	private Cursor forcedCursor;

	/**
	 * Daemon timer, so it does not keep the JVM alive after the window closes.
	 */
	private Timer timer;
	
	/**
	 * Saved by createContents; switchToApp and the logout filter methods use it, so they can only
	 * run after the window contents exist.
	 */
	private Composite parent;

	/**
	 * ESC anywhere in the display logs out and reopens the login. It is installed by
	 * addLogoutFilter and taken out while a logout hook replaces it.
	 */
	private Listener logoutListener = new Listener() {
		@Override
		public void handleEvent(Event e) {
			if (e.character == SWT.ESC) {
				new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, null).runIfValid();
			}
		}
	};
	
	/** Listeners called before the tab with the given model instance key is closed */
	private Map<Object, TabCloseListener> tabClosedListeners = new HashMap<>();

	/**
	 * At most one hook at a time; while it is set, the ESC logout listener is not registered.
	 */
	private Listener hookListener = null;

	/**
	 * One shared instance, so the listener added when a phone device starts is the same object
	 * removed when it stops.
	 */
	private ClientPhoneListener phoneListener = new ClientPhoneListener();

	/**
	 * The parent shell is null, so the window is top level. Apps go into a HashMap keyed by
	 * getAppName, so a second app with the same name would replace the first. The facade listener
	 * is registered before any shell exists; the callbacks guard against that with
	 * hasShellInUiThread.
	 */
	public MainWindow() {
		super(null);
		
		addApp(new AccessPointsApp());
		addApp(new CalendarApp());
		addApp(new CashRegisterApp());
		addApp(new ChildCareApp());
		addApp(new ClassesApp());
		addApp(new ClientConfigurationApp());
		addApp(new CompanyApp());
		
		// The example app is only registered in dev builds, so getAppByName throws for it
		// elsewhere.
		if (Version.getVersion().isDev()) {
			addApp(new ExampleApp());
		}
		
		addApp(new FamilyApp());
		addApp(new FinanceConfigurationApp());
		addApp(new HelpApp());
		addApp(new InventoryApp());
		addApp(new MemberServiceApp());
		addApp(new MembershipSaleApp());
		addApp(new PerformanceApp());
		addApp(new PersonApp());
		addApp(new PlanningApp());
		addApp(new ReportsApp());
		addApp(new ShopApp());
		addApp(new SystemConfigurationApp());
		addApp(new ToDosApp());
		addApp(new CRMApp());
		addApp(new CoursesApp());
		
		// track the session's use of the server.
		FacadeFactory.addFacadeListener(this);
	}

	/**
	 * Uses put, so the last app added under a name wins.
	 */
	private void addApp(App app) {
		allApps.put(app.getAppName(), app);
	}

	@Override
	protected boolean showTopSeperator() {
		// No separator line is drawn above the window contents.
		return false;
	}

	@Override
	protected Control createContents(final Composite parent) {
		// Stored for the layout deferral and display filters used by later methods.
		this.parent = parent;

		// The starting size is the dialog size limit; outside dev builds the shell listener below
		// then maximizes it.
		getShell().setSize(DialogSizeLimit.MAX_DIALOG_SIZE_X, DialogSizeLimit.MAX_DIALOG_SIZE_Y);
		
		if (!Version.getVersion().isDev()) {
			getShell().addShellListener(new ShellAdapter() {
				
				// maximize the window on the first 2 activations only
				int runs = 0;
				
				public void shellActivated(ShellEvent e) {
					// Post-increment compares the old count, so activations 0 and 1 maximize and
					// every later activation keeps whatever size the user chose.
					if ( runs++ < 2 ) {
						getShell().setMaximized(true);
					}
				}				
			});
		}
		
		DialogHelper.placeDialogInCenter(getShell());
		getShell().setText(getTitle());
		getShell().setImage(ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN_ICON));

		parent.setBackground(Colors.dialogBackground());
		// Children inherit the dialog background instead of drawing their own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);

		// Two columns with no margins or spacing: the fixed-width menu column and the content
		// area, which grabs the remaining space.
		parent.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 0).spacing(0, 0).create());

		Composite leftComposite = new Composite(parent, SWT.NONE);
		leftComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).hint(MENU_WIDTH, -1).create());
		leftComposite.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).create());

		// A GC measures the touch-button font so the quick-search label fits its text. For
		// example, if scalePixel leaves 39 unchanged and the font is 16 pixels high, the height is
		// 39 + 16 = 55. The GC is disposed right away because it holds a native resource.
		GC gc = new GC(getShell());
		gc.setFont(Fonts.buttonTouch());
		quickSearchHeight = ScalingTools.scalePixel(39) + gc.getFontMetrics().getHeight();
		gc.dispose();

		// Quick search button at top
		ClubLeadLabel lbQuickSearch = new ClubLeadLabel(leftComposite, SWT.CENTER);
		lbQuickSearch.setImage(CustomImageDescriptor.MENU_QUICKSEARCH);
		lbQuickSearch.setBackground(Colors.appMenuOneColumnBackground());
		lbQuickSearch.setLayoutData(GridDataFactory.fillDefaults().hint(MENU_WIDTH, quickSearchHeight).create());

		// The front desk app is passed in as the menu's special entry, and this window receives
		// its selection events through appSelected.
		appMenu = new AppMenu(leftComposite, allApps.get(AppName.FRONT_DESK), this, false);
		appMenu.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).hint(MENU_WIDTH, -1).create());

		// Staff buttons at bottom
		staffMenu = new StaffMenu(leftComposite, SWT.NONE, MENU_WIDTH, MENU_STAFF_HEIGHT);
		Layouts.applyGridData(staffMenu).widthHint(MENU_WIDTH).heightHint(MENU_STAFF_HEIGHT);
		staffMenu.setFont(Fonts.bodyText());
		staffMenu.setForeground(Colors.appMenuText());

		// The timer's first run is immediate, but the title update is only posted to the UI
		// thread, so it runs after this method returns to the event loop.
		addTimer();

		cmAppContent = UITools.getFillLayoutComposite(parent);
		cmAppContent.setBackground(Colors.appContentBackground());
		cmAppContent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Readable strings with a fallback are prepared for the error dialog, because either
		// version may be missing.
		Version clientVersion = Version.getVersion();
		Version serverVersion = Version.getServerVersion();
		String clientVersionString;
		if (clientVersion != null) {
			clientVersionString = clientVersion.toString();
		} else {
			clientVersionString = "No recognized version id";
		}
		String serverVersionString;
		if (serverVersion != null) {
			serverVersionString = serverVersion.toString();
		} else {
			serverVersionString = "No recognized version id";
		}

		// An incompatible version only shows an error dialog and logs; startup continues either
		// way.
		if (DataCache.getSecurityConfiguration().isVersionCheckEnabled()) {
			log.debug("Client version: " + clientVersion);
			log.debug("Server version: " + serverVersion);
			if (!clientVersion.isCompatible(serverVersion)) {
				DialogFactory.openErrorDialogDeprecated(Display.getCurrent().getActiveShell(),
						"TITEL_Version_Error", "TEXT_Version_Error",
						new Object[] { clientVersionString, serverVersionString });
				log.error("INCOMPATIBLE VERSIONS ERROR:");
				log.error("Client version: " + clientVersion);
				log.error("Server version: " + serverVersion);
			}

		}

		// Initialize input from PS2 devices
		HardwareManager.getInstance().initializePS2(new SWTPS2DataProvider(getShell().getDisplay()));

		// Keyboard shortcuts are installed as display filters, so they work in every shell.
		addKeyListeners(parent);

		// Make sure we trigger standby app if running
		Listener filterStandBySession = new Listener() {
			@Override
			public void handleEvent(Event event) {
				ClientSession session = SessionHandler.getInstance().getActiveSession();
				// Acts only for a real (non-default) session, or for the first input when the
				// client started in the access app without logging in.
				if (!session.isDefaultSession() || skipFirstLogin) {
					
					// if user has moved mouse etc
					// default or standby app?
					if (getSelectedApp().isStandbyApp()) {
						long time = DateTools.currentTimeMillis();
						int sessionTimeout = DataCache.getSecurityConfiguration().getSessionTimeout();
						long timeleft = 0L;
						if (!skipFirstLogin) {
							timeleft = sessionTimeout - (time - session.getRealLastUsed());
						} else {
							skipFirstLogin = false;
						}
						if (timeleft <= 0) { // not much time left ...					
							// Setting doit false stops the triggering click or key from reaching
							// the widget behind the login.
							event.doit = false;
							Display.getDefault().syncExec(new Runnable() {
								@Override
								public void run() {
					
									LogoutAndOpenLoginAction action = new LogoutAndOpenLoginAction(LogoutAction.Type.TIMEOUT, null);
									action.runIfValid();
								}
								
							});
						}					
					}
				}
			}
		};
		// Display filters see events for every shell, including dialogs, before the widgets do.
		parent.getDisplay().addFilter(SWT.MouseDown, filterStandBySession);
		parent.getDisplay().addFilter(SWT.KeyDown, filterStandBySession);
		parent.getDisplay().addFilter(SWT.MouseWheel, filterStandBySession);

		lbQuickSearch.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				new QuickSearchAction(getShell()).run();
			}
		});
		
		// Enables ESC-to-logout from the start.
		addLogoutFilter();


		// Member-card reads from the virtual device are delivered to eventOccurred.
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
		
		// Keeps the shared phone listener attached to phone system devices as they start and stop
		// after this point.
		HardwareManager.getInstance().addListener(new AbstractHardwareListener() {
			
			@Override
			public void stopped(Device device) {
				if (device instanceof GenericPhoneSystemDevice) {
					((GenericPhoneSystemDevice) device).removePhoneCallListener(phoneListener);
				}				
			}
			
			@Override
			public void started(Device device) {
				if (device instanceof GenericPhoneSystemDevice) {
					((GenericPhoneSystemDevice) device).addPhoneCallListener(phoneListener);
				}				
			}
			
			@Override
			public void initialized(Device device) {
			}
		});
		
		
		
		//add phone system listener
		List<GenericPhoneSystemDevice> phoneSystemDevices = HardwareUtil.getPhoneSystemDevices();
		// Attaches the listener to phone devices that are already present when the window is
		// built.
		for (GenericPhoneSystemDevice phoneDevice : phoneSystemDevices) {
			phoneDevice.addPhoneCallListener(phoneListener);
		}

		// Widget logging runs in test builds only when UI test automation is off.
		if (Version.getVersion().isTest() && !TestAutomationFlag.get().isTestAutomationEnabled()) {
			WidgetLoggingFilter.addTo(getShell().getDisplay());
		}

		if (TestAutomationFlag.get().isTestAutomationEnabled()) {
			// Under test automation, a global shortcut exits the process through closeApplication.
			GlobalTestAutomationShortcutTrigger.addShortcut(
					GlobalUiAutomationKeyboardShortcut.QUIT,
					this::closeApplication,
					getShell().getDisplay());
		}

		// The parent composite itself serves as the window's contents control.
		return parent;
	}

	/**
	 * The tab manager adds its own key handling; the filters below open quick search on Ctrl+Space
	 * and close the tab manager's popup afterward.
	 */
	private void addKeyListeners(final Composite parent) {
		MainWindowTabManager mainWindowTabManager = new MainWindowTabManager(parent, this);
		mainWindowTabManager.addTabManagerKeyListener();

		// On OS X the key is matched by keyCode, elsewhere by the typed character.
		if (SystemInfoUtil.isOSX()) {
			parent.getDisplay().addFilter(SWT.KeyDown, new Listener() {
				@Override
				public void handleEvent(Event e) {
					if (e.keyCode == 32 && (e.stateMask & SWT.CONTROL) == SWT.CONTROL) { // ctrl + space
						new QuickSearchAction(getShell()).run();
						mainWindowTabManager.disposePopup();
					}
				}
			});

		} else {
			parent.getDisplay().addFilter(SWT.KeyDown, new Listener() {
				@Override
				public void handleEvent(Event e) {
					if (e.character == ' ' && (e.stateMask & SWT.CONTROL) == SWT.CONTROL) { // Ctrl + space
						new QuickSearchAction(getShell()).run();
						mainWindowTabManager.disposePopup();
					}
				}
			});
		}
	}

	/**
	 * Exits the JVM directly, without the logout that close performs.
	 */
	private void closeApplication() {
		log.warn("UI automation engine is closing the application...");

		System.exit(0);
	}

	private String getTitle() {
		Version version = Version.getVersion();
		// Holds the customer name, a fixed product version string and the build number;
		// updateTitle appends the center and date to it.
		return version.getCustomer() + " - Dorviren " + "5.0" + " b" + version.getBuild();
	}

	/**
	 * The TimerTask runs on the timer's own thread, so the title update is posted to the UI thread
	 * with asyncExec. It fires every second in dev builds and every 3 seconds otherwise.
	 */
	private void addTimer() {
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// After the window closes getShell returns null, and the task then does nothing.
				if (getShell() != null) {
					getShell().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							updateTitle(); // Triggered every 3 seconds, every second in dev
						}
					});
				}
			}
		}, 0, Version.getVersion().isDev() ? 1000 : 3000);
	}

	/**
	 * Static, most-recent-first list of requested apps, shared by every MainWindow. Index 0 is the
	 * app of the latest switch request, even a request that was then refused.
	 */
	private static final List<App> previousApps = new ArrayList<App>();

	/**
	 * Only switches to an app that isn't in the pop up list
	 */
	public <M extends BaseModel> M switchToApp(final App<M> app, M model) {

		// Moves the app to the front without duplicates. For example, [Shop, Person] followed by a
		// switch to Person gives [Person, Shop].
		if (previousApps.contains(app)) {
			previousApps.remove(app);
		}

		previousApps.add(0, app);
		if (log.isDebugEnabled())
			log.debug("switchToApp: app=" + app + " model=" + model);
		// The current controller can refuse to be left; nothing else changes and null is returned.
		if ((selectedAppInstanceController != null) && !selectedAppInstanceController.leavingApp()) {
			return null; // Do not switch app
		}

		// Defers layout so the many widget changes below are laid out once; the outer finally
		// undoes this on every return path and on exceptions.
		parent.setLayoutDeferred(true);
		try {

			IStatus visibilityStatus = ConditionUtil.getStatus(app.getVisibilityConditions());

			// A failed visibility condition is only logged; the switch still happens.
			if (!visibilityStatus.isOK()) { 
				log.warn("Switching to app that should not be visible. " + visibilityStatus.getMessage());
			}
			
			// The app decides from its stored instances and the requested model whether to open as
			// a popup. In that case the current app is neither persisted nor disposed and stays
			// selected.
			if (app.isPopUp(SessionHandler.getInstance().getActiveSession()
					.getModelInstanceList(app.getPersistedModelClass()).getModelInstances(), model)) {
				app.popUp(getShell());
				return null;
			} else {
				try {
					// Forcing the cursor keeps facade callbacks made during the switch from
					// clearing the busy cursor; the inner finally releases it.
					setForcedCursor(busyCursor);
	
					// The outgoing model must be flushed or persisted before its widgets are
					// disposed below.
					if (flushUponSwitch) {
						flushModel();
					} else {
						persistSelectedApp();
					}
	
					UITools.disposeChildControls(cmAppContent);
	
					// Do we support multiple instances?
					if (app.getSupportsMultipleInstances()) {
						// A passed-in model that is not yet stored is put into the session under
						// its instance key with an empty header, so it gets a tab of its own.
						BaseModel existingModel = model == null ? null
								: SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(
										app.getPersistedModelClass(), app.getAppInstanceKey(model));
						if (model != null && existingModel == null) {
							SessionHandler.getInstance().getActiveSession().persistModelInstanceModel(
									app.getPersistedModelClass(), app.getAppInstanceKey(model), "", model);
						}
	
						ModelInstanceList modelInstanceList = SessionHandler.getInstance().getActiveSession()
								.getModelInstanceList(app.getPersistedModelClass());
						if (log.isDebugEnabled()) {
							log.debug("app.getPersistedModelClass()=" + app.getPersistedModelClass());
							log.debug("modelInstanceList.getModelInstances().size()="
									+ modelInstanceList.getModelInstances().size());
							log.debug("modelInstanceList.getModelInstances()=" + modelInstanceList.getModelInstances());
						}
						// Are there existing modelInstances?
						if (modelInstanceList.getModelInstances().isEmpty()) {
							app.newInstance();
							return null;
						}
						ctfAppInstances = new CTabFolder(cmAppContent, SWT.FLAT);
		
						StyleUtil.applyDorvirenStyleToCTabFolder(ctfAppInstances);
	
						// Only the selected tab shows a close button.
						ctfAppInstances.setUnselectedCloseVisible(false);
		
						ctfAppInstances.addSelectionListener(new SelectionAdapter() {
		
							@Override
							public void widgetSelected(SelectionEvent arg0) {
								tabSelected((CTabItem) arg0.item);
							}
						});
		
						ctfAppInstances.addCTabFolder2Listener(new CTabFolder2Adapter() {
							public void close(CTabFolderEvent arg0) {
								tabClosed((CTabItem) arg0.item);
							}
						});
		
						CTabItem ctiSelectedAppInstance = null;
						BaseModel selectedAppInstanceModel = null;
						// One tab per stored instance; the ModelInstance is kept as tab data for
						// tabSelected and tabClosed.
						for (ModelInstance modelInstance : modelInstanceList.getModelInstances()) {
							Composite cmAppInstance = new Composite(ctfAppInstances, SWT.NONE);
							cmAppInstance.setLayout(new FillLayout(10));
							cmAppInstance.setBackground(Colors.dialogBackground());
		
							CTabItem ctiAppInstance = new CTabItem(ctfAppInstances, SWT.CLOSE);
		
							ctiAppInstance.setFont(Fonts.bodyText());
		
							ctiAppInstance.setText(modelInstance.getModelInstanceHeader());
		
							ctiAppInstance.setControl(cmAppInstance);
							ctiAppInstance.setData(modelInstance);
		
		
		
							// The tab whose key matches the requested model wins. Otherwise the
							// latest instance wins, but only if no tab was chosen earlier in the
							// loop. For example, with instances A, B (latest) and C and a model
							// keyed C, B is chosen first and then replaced by C.
							if ((model != null && Objects.equals(modelInstance.getModelInstanceKey(), app.getAppInstanceKey(model)))
									|| (ctiSelectedAppInstance == null && modelInstance == modelInstanceList
											.getLatestModelInstance())) {
								ctiSelectedAppInstance = ctiAppInstance;
								selectedAppInstanceModel = SessionHandler.getInstance().getActiveSession()
										.getPersistedModelInstanceModel(modelInstance.getModelInstanceClass(),
												modelInstance.getModelInstanceKey());
							}
		
						}
		
						ctfAppInstances.setSelection(ctiSelectedAppInstance);
		
						// The trailing "add" tab has no data and no close button; selecting it
						// triggers tabSelected's new-instance path.
						CTabItem ctiNewInstance = new CTabItem(ctfAppInstances, SWT.NONE);
						ctiNewInstance.setFont(FontFactory.changeFontStyle(Fonts.bodyText(), SWT.NONE));
						ctiNewInstance.setText(" " + ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD") + " + ");
	
						// Must be set before createAppController, which builds the controller from
						// selectedApp.
						selectedApp = app;
		
						createAppController((Composite) ctiSelectedAppInstance.getControl(), selectedAppInstanceModel);
	
						// The header is taken from the controller's model, which replaces the
						// empty header a newly stored model got above.
						if (selectedAppInstanceController != null) {
							ctiSelectedAppInstance.setText(selectedApp.getAppInstanceHeader(selectedAppInstanceController.getModel()));
						}
					} else {
						// Single-instance apps get no tab folder; the controller fills the content
						// area directly.
						ctfAppInstances = null;
						selectedApp = app;
						createAppController(cmAppContent, model);
					}
				} finally {
					setForcedCursor(null);
				}

				// Recreate left menu layout
				appMenu.setSelectedApp(selectedApp);
				appMenu.recreateAppButtons();
	
				cmAppContent.layout();
				// The model of the new controller, or null when no controller is selected.
				return selectedAppInstanceController == null ? null : (M) selectedAppInstanceController.getModel();
			}
		} finally {
			parent.setLayoutDeferred(false);
		}
	}

	/**
	 * Removes the current instance's model from the session by its key and drops the controller
	 * reference without calling disposing. It needs both selectedApp and a controller to be set.
	 */
	private void flushModel() {
		SessionHandler.getInstance().getActiveSession().flushModelInstanceModel(selectedApp.getPersistedModelClass(),
				selectedApp.getAppInstanceKey(selectedAppInstanceController.getModel()));
		selectedAppInstanceController = null;
		flushUponSwitch = false;
	}

	/**
	 * Reselecting the running app returns its current model without rebuilding anything. Otherwise
	 * the session's model stored under the null key is passed on.
	 */
	public <M extends BaseModel> M switchToApp(App<M> app) {
		parent.setLayoutDeferred(true);
		try {
			if ((app == selectedApp) && (selectedAppInstanceController != null)) {
				return (M) selectedAppInstanceController.getModel();
			}
			return switchToApp(app, SessionHandler.getInstance().getActiveSession()
					.getPersistedModelInstanceModel(app.getPersistedModelClass(), null));
		} finally {
			parent.setLayoutDeferred(false);
		}
	}

	/**
	 * Stores the controller's model under its instance key and header, wrapped in the before/after
	 * persist hooks, unless noPersist was set. noPersist is reset here so it covers one persist
	 * only, and disposing runs in both cases.
	 */
	public void persistSelectedApp() {
		log.debug("persistSelectedApp:");
		if (selectedAppInstanceController != null) {
			if (log.isDebugEnabled()) {
				log.debug("persistSelectedApp: " + selectedAppInstanceController.getModel());
			}
			if (!noPersist) {
				selectedAppInstanceController.onBeforePersist();
				SessionHandler.getInstance().getActiveSession().persistModelInstanceModel(
						selectedApp.getPersistedModelClass(),
						selectedApp.getAppInstanceKey(selectedAppInstanceController.getModel()),
						selectedApp.getAppInstanceHeader(selectedAppInstanceController.getModel()),
						selectedAppInstanceController.getModel());
				selectedAppInstanceController.onAfterPersist();
			}
			noPersist = false;
			selectedAppInstanceController.disposing();
		}
	}

	/**
	 * Flushes at once, or marks the current instance to be flushed on the next switch; the
	 * deferred form needs a controller to act on.
	 */
	public void flushSelectedAppInstance(boolean immediately) {
		if (immediately) {
			flushModel();
		} else {
			if (selectedAppInstanceController != null) {
				flushUponSwitch = true;
			}
		}
	}

	/**
	 * Only takes effect when a controller is selected, because persistSelectedApp also does
	 * nothing without one.
	 */
	public void noPersistSelectedApp() {
		if (selectedAppInstanceController != null) {
			noPersist = true;
		}
	}

	/**
	 * Selection: Show the selected tab
	 * 
	 * @param selectedTabItem
	 */
	private void tabSelected(CTabItem selectedTabItem) {
		if (log.isDebugEnabled())
			log.debug("  " + selectedTabItem.getText());
		// Null data marks the trailing "add" tab.
		ModelInstance selectedModelInstance = (ModelInstance) selectedTabItem.getData();

		// New instance?
		if (selectedModelInstance == null) {
			// If the app does not create a new instance, the tab just before the add tab is
			// reselected. For example, with three instance tabs and the add tab at index 3, a
			// refusal selects index 2.
			if (!selectedApp.newInstance() && selectedTabItem.getParent() != null) {

				// Go back to the tab before the new tab button
				int index = selectedTabItem.getParent().getSelectionIndex() - 1;
				if (index >= 0) {
					selectedTabItem.getParent().setSelection(index);
				}
			}
		} else {

			// The outgoing instance is stored before its controller is replaced inside the new
			// tab's composite.
			persistSelectedApp();

			BaseModel newModel = SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(
					selectedModelInstance.getModelInstanceClass(), selectedModelInstance.getModelInstanceKey());

			Composite composite = (Composite) selectedTabItem.getControl();
			// Layout is deferred while the tab's children are rebuilt and resumed in finally, even
			// if controller creation throws.
			composite.setLayoutDeferred(true);
			try {

				UITools.disposeChildControls(composite);
				createAppController(composite, newModel);

				if (selectedAppInstanceController != null) {
					selectedTabItem.setText(selectedApp.getAppInstanceHeader(selectedAppInstanceController.getModel()));
				}

			} finally {
				composite.setLayoutDeferred(false);
			}
		}
	}

	/**
	 * preTabClose: Show the previous tab ignoring new tab <br/>
	 * selectedAppModel == null (initialization phase) : do nothing <br/>
	 * selectedAppModel != null: ... <br/>
	 * 1) the last tab: ... <br/>
	 * preTabClose: Show the app ... which pushed latestModelInstance.<br/>
	 * Select the previous modelInstance and make it selectedAppModel. <br/>
	 * 2) else: ... select previous model<br/>
	 * 
	 * @param closedTabItem
	 */
	private void tabClosed(CTabItem closedTabItem) {
		ModelInstance modelInstance = (ModelInstance) closedTabItem.getData();
		
		Object modelInstanceKey = modelInstance.getModelInstanceKey();
		boolean shouldFlushModel = true;
		// A registered listener decides whether the closed instance's model is dropped from the
		// session; with no listener it is always dropped.
		if (tabClosedListeners.containsKey(modelInstanceKey)) {
			shouldFlushModel = tabClosedListeners.get(modelInstanceKey).preClose();
		}

		if (shouldFlushModel) {
			SessionHandler.getInstance().getActiveSession()
					.flushModelInstanceModel(modelInstance.getModelInstanceClass(), modelInstanceKey);
		}

		// Recreate left menu layout
		appMenu.recreateAppButtons();

		// Closing an unselected tab needs nothing more; closing the selected one must pick another
		// instance to show.
		if ((ctfAppInstances != null) && (ctfAppInstances.getSelection() == closedTabItem)) {
			int tabIndex = 0;
			for (CTabItem tabItem : ctfAppInstances.getItems()) {
				if (tabItem == closedTabItem) {
					break;
				}
				tabIndex++;
			}
			log.debug("  tabIndex1=" + tabIndex);

			// The neighbor is chosen relative to the add tab, which is always last. For items [A,
			// B, Add], closing B (index 1 = 3 - 2) moves to A, and closing A moves to B. For [A,
			// Add], closing A gives -1, so another app is shown.
			tabIndex += (tabIndex == ctfAppInstances.getItemCount() - 2) ? -1 : 1;
			log.debug("  tabIndex2=" + tabIndex);
			// The last instance is gone, so the session supplies the previous model instance.
			// noPersist stops the closing controller's model from being stored again during the
			// switch. The app is found by its persisted model class, and if several match, the
			// last one in map order wins.
			if (tabIndex < 0) {
				modelInstance = SessionHandler.getInstance().getActiveSession()
						.getPreviousAppModelInstance(modelInstance);

				noPersistSelectedApp();

				BaseModel persistedModel = SessionHandler.getInstance().getActiveSession()
						.getPersistedModelInstanceModel(modelInstance.getModelInstanceClass(),
								modelInstance.getModelInstanceKey());

				// Need to find the app that generates the model ...
				App latestApp = null;
				for (App app : allApps.values()) {
					if (modelInstance.getModelInstanceClass().equals(app.getPersistedModelClass())) {
						latestApp = app;
					}
				}
				ctfAppInstances = null;
				switchToApp(latestApp, persistedModel);
			} else {
				// The neighbor tab gets a fresh controller; the closed instance's controller is
				// not persisted, since its model was handled above.
				CTabItem newTabItem = ctfAppInstances.getItem(tabIndex);
				log.debug("    newTabItem=" + newTabItem);
				ModelInstance newModelInstance = (ModelInstance) newTabItem.getData();
				BaseModel newModel = SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(
						newModelInstance.getModelInstanceClass(), newModelInstance.getModelInstanceKey());

				Composite composite = (Composite) newTabItem.getControl();
				UITools.disposeChildControls(composite);
				ctfAppInstances.setSelection(newTabItem);
				createAppController(composite, newModel);
				if (selectedAppInstanceController != null) {
					newTabItem.setText(selectedApp.getAppInstanceHeader(selectedAppInstanceController.getModel()));
				}
			}
		}
	}

	/**
	 * Builds the controller from selectedApp, so callers set selectedApp first; the new controller
	 * becomes the selected one.
	 */
	private <M extends BaseModel> void createAppController(Composite composite, M model) {
		try {
			selectedAppInstanceController = selectedApp.createController(composite, model);
		} catch (RuntimeException x) {
			// no controller is left selected when creation fails
			selectedAppInstanceController = null;
			throw x;
		}
	}

	/**
	 * Starts the event loop and the entire machinery. This is where it all begins
	 */
	public void openApplication() {
		log.debug("openApplication");
		// With blockOnOpen still false, this first open creates and shows the shell and returns,
		// so filters and login can be set up before the event loop starts.
		open();
		getShell().layout();
		// Every shortcut key type listens as a display filter for key presses in any shell.
		Collection<ShortcutKeyType> all = ShortcutKeyType.getAll();
		for (ShortcutKeyType element : all) {
			getShell().getDisplay().addFilter(SWT.KeyDown, element);
		}
		getShell().setData("VIEW_NAME", "MainWindow");
		addEventLogger(getShell().getDisplay());
		log.debug("Added event logger");
		// When the client starts in the access app, the login is skipped here, and the standby
		// filter opens it on the first input instead.
		skipFirstLogin = DataCache.getSystemConfiguration().startWithAccessApp();
		
		if (!skipFirstLogin) {
			// The server flag chooses between running the login action now and posting it to run
			// after the event loop starts.
			if (flagToLogInSynchronouslyIsSet()) {
				// The server flag tells us to log in synchronously
				log.debug("Will log-in synchronously");
				new OpenLoginAction(null).runIfValid();
			} 
			else {
				log.debug("Async login, same as usual");
				getShell().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						new OpenLoginAction(null).runIfValid();
					}
				});
			}
		}
		// In the asynchronous case this runs before the posted login, so it sees the default
		// session and shows the default app.
		refilterApps();
		setBlockOnOpen(true);
		// The second open finds the shell already created and, with blocking on, runs the event
		// loop until the window closes.
		open();
	}

	/**
	 * Check if the server has sent a flag to log in synchronously.
	 * @return true if flag tells us to log in synchronously, false for all other reasons and the normal case  
	 */
	private boolean flagToLogInSynchronouslyIsSet() {
		// Reads the top-scope backward-compatibility flags; a null list counts as not set.
		List<String> flags = SystemPropertyProviderUtil.getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS,
		SystemPropertyProviderUtil.getTopScopeKey(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS));
		return flags != null && flags.contains("execute_log_in_action_synchronous");
	}

	/**
	 * Overwritten in openApplication; the standby filter also reads it and clears it after the
	 * first input.
	 */
	private boolean skipFirstLogin = true;

	private void addEventLogger(Display display) {
		UserEventLogger eventLogger = UserEventLogger.getInstance();
		// The logger is added as a display filter for each event type it records.
		for (int element : UserEventLogger.EVENT_TYPES) {
			display.addFilter(element, eventLogger);
		}
	}

	/**
	 * Closes the application window after confirmation and logout
	 */
	@Override
	public boolean close() {
		// Asks for confirmation and refuses to close if logout fails.
		return close(true, false);
	}

	public boolean close(boolean confirm) {
		return close(confirm, false);
	}

	public boolean close(boolean confirm, boolean force) {
		// Dev builds never ask for confirmation; declining the dialog leaves the window open.
		if (!Version.getVersion().isDev() && confirm && !DialogFactory.openConfirmDialogDeprecated(getShell(),
				"TITLE_Confirm_Close", "TEXT_Confirm_Close")) {
			return false;
		}

		LogoutAction logoutAction = new LogoutAction(LogoutAction.Type.NORMAL);
		logoutAction.runIfValid();

		// A failed logout cancels the close unless force is set, in which case the close still
		// happens.
		if (!logoutAction.wasSuccessful()) {
			if (!force) {
				return false;
			} else {
				log.info("Force close of application.");
			}
		}

		// When the logout action reports both flags, the real close is delayed. The delay comes
		// from a system property (default 8000 ms, parsed as an int), and the method returns true
		// while the window is still open.
		if ((logoutAction.isShouldLogoutAuth0()) && (logoutAction.isUseInternalBrowserForEnterprise())) {
			int waitTime = Integer.parseInt(System.getProperty("WAIT_TIME_BEFORE_CLIENT_CLOSE", "8000"));

			Display.getDefault().timerExec(waitTime, () -> super.close());
		} else {
			super.close();
		}

		return true;
	}

	/**
	 * Closes the application without confirmation, even if the logout fails
	 */
	public void forceClose() {
		// Skips confirmation and closes even when the logout fails.
		close(false, true);
	}

	/**
	 * Refreshes the title, reopens the right app for the new user's rights and redraws the staff
	 * menu. For a real session it then fetches the current person's to-dos asynchronously, stores
	 * them in the session and redraws the staff menu again when they arrive.
	 */
	public void updateLogin() {
		updateTitle();

		refilterApps();
		updateStaffMenu();

		if (!SessionHandler.getInstance().getActiveSession().isDefaultSession()) {
			FacadeCaller.callFacadeAsync(ToDoFacade.class, new IASyncFacadeCallerProvider<ToDoFacade, List<ToDoListDTO>>() {

				@Override
				public List<ToDoListDTO> callFacade(ToDoFacade facade) throws EJBException {
					ToDoFindDTO findDTO = new ToDoFindDTO();
					findDTO.setAssignedTo(SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonKey());
					return facade.findToDos(findDTO);
				}

				@Override
				public void callCompleted(List<ToDoListDTO> result) {
					SessionHandler.getInstance().getActiveSession().setTodos(result);
					staffMenu.redraw();
				}
			});

		}
	}

	public void updateTitle() {
		CenterInfo centerInfo = DataCache.getCenterInfo();

		Locale displayLocale = DataCache.getLocale();
		Locale calendarLocale;
		// For European countries the calendar locale comes from the country's default, so the week
		// number follows local rules even when the display language is an English variant.
		if (CalendarLocales.isEuropeanCountry(displayLocale)) {
			// the display locale may be english variant, needing localization
			calendarLocale = CalendarLocales.defaultForCountry(displayLocale);
		} else {
			calendarLocale = displayLocale;
		}

		// Called every timer tick, so the week number and server time in the title stay current.
		getShell().setText(getTitle() + TITLE_SPACING + centerInfo.getName() + TITLE_SPACING
				+ ClientBundleHandleFactory.getGeneral().getText("_eClub_WEEK") + " "
				+ SimpleDate.getToday(centerInfo).getWeek(centerInfo.getTimeZone(), calendarLocale).getWeekNumber() + ", "
				+ DateTools.dateAndTimeToString(ServerTimeSource.getMillis()));
	}

	/**
	 * Called on startup/login or on closing an app tab ... we don't know the
	 * privileges of the new logged in user
	 */
	private void refilterApps() {

		// The latest modelInstance ...
		ModelInstance latestModelInstance = SessionHandler.getInstance().getActiveSession().getLatestModelInstance();
		if (log.isDebugEnabled())
			log.debug("latestModelInstance=" + latestModelInstance);

		// If there is an active session and a latest model instance
		if ((!SessionHandler.getInstance().getActiveSession().isDefaultSession()) && (latestModelInstance != null)) {

			// Find the app of the latest model instance
			App latestApp = null;
			// If several apps share the model class, the last one in map order wins.
			for (App app : allApps.values()) {
				if (latestModelInstance.getModelInstanceClass().equals(app.getPersistedModelClass())) {
					latestApp = app;
				}
			}

			if (log.isTraceEnabled())
				log.trace("Switch to latestapp: " + latestApp);
			BaseModel persistedModel = SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(
					latestModelInstance.getModelInstanceClass(), latestModelInstance.getModelInstanceKey());
			if (latestApp != null) {
				switchToApp(latestApp, persistedModel);
			}

		} else {
			// Default session or no latest model instance
			switchToDefault();
		}

		// The menu buttons are rebuilt for all apps after the switch.
		appMenu.recreateAppButtons(allApps.values());
	}

	/**
	 * Redraws the staff menu
	 */
	public void updateStaffMenu() {
		staffMenu.redraw();
	}

	/**
	 * This refreshes only the app instance header.
	 */
	public void refreshSelectedAppInstanceHeader() {
		// Only multi-instance apps have tabs to relabel, and only when the controller's model
		// class exactly equals the persisted class; a subclass does not match.
		if (selectedApp.getSupportsMultipleInstances() && selectedAppInstanceController != null) {
			CTabItem tabItem = ctfAppInstances.getSelection();
			BaseModel model = selectedAppInstanceController.getModel();
			if (selectedApp.getPersistedModelClass() == model.getClass()) {
				tabItem.setText(selectedApp.getAppInstanceHeader(model));
			}
		}
	}

	public Rectangle getQuickSearchButtonBounds() {
		// Matches the quick-search label at the top left of the shell.
		return new Rectangle(0, 0, MENU_WIDTH, quickSearchHeight);
	}

	public static int getMenuWidth() {
		return MENU_WIDTH;
	}

	public ShopApp getFrontDeskApp() {
		// Both this and getShopApp read the FRONT_DESK entry, which must be a ShopApp.
		return (ShopApp) allApps.get(AppName.FRONT_DESK);
	}

	public App getSelectedApp() {
		return selectedApp;
	}

	public boolean isFrontDeskSelectedApp() {
		return selectedApp == getFrontDeskApp();
	}

	public PersonApp getPersonApp() {
		return (PersonApp) allApps.get(AppName.PERSON);
	}

	public CompanyApp getCompanyApp() {
		return (CompanyApp) allApps.get(AppName.COMPANY);
	}

	public FamilyApp getFamilyApp() {
		return (FamilyApp) allApps.get(AppName.FAMILY);
	}

	public ShopApp getShopApp() {
		return (ShopApp) allApps.get(AppName.FRONT_DESK);
	}

	public MembershipSaleApp getMembershipSaleApp() {
		return (MembershipSaleApp) allApps.get(AppName.MEMBERSHIP_SALE);
	}

	public ClassesApp getClassesApp() {
		return (ClassesApp) allApps.get(AppName.CLASSES);
	}

	public CalendarApp getCalendarApp() {
		return (CalendarApp) allApps.get(AppName.CALENDAR);
	}

	public AccessPointsApp getAccessPointsApp() {
		return (AccessPointsApp) allApps.get(AppName.ACCESS_POINTS);
	}

	public ClientConfigurationApp getClientConfigurationApp() {
		return (ClientConfigurationApp) allApps.get(AppName.CLIENT_CONFIGURATION);
	}

	public CRMApp getCRMApp() {
		return (CRMApp) allApps.get(AppName.CRM);
	}

	public MemberServiceApp getMemberServiceApp() {
		return (MemberServiceApp) allApps.get(AppName.MEMBER_SERVICE);
	}

	/**
	 * Passing null ends the forced mode and clears the cursor as well.
	 */
	private void setForcedCursor(Cursor forcedCursor) {
		this.forcedCursor = forcedCursor;
		setCursor(forcedCursor);
	}

	// lökig hantering av busycursor... borde göra lite snyggare
	// med att ha i BaseFacade?
	public void facadeCallStarted() {
		// Every facade call marks the session as used. The busy cursor appears only on the UI
		// thread and only when no cursor is forced.
		SessionHandler.getInstance().getActiveSession().sessionUsed();
		if (hasShellInUiThread() && forcedCursor == null) {
			setCursor(busyCursor);
		}
	}

	public void facadeCallEnded() {
		SessionHandler.getInstance().getActiveSession().sessionUsed();
		// onefacadeCalled might have started the other thread.
		// might also have closed the shell already
		if (hasShellInUiThread() && forcedCursor == null) {
			setCursor(null);
		}
	}

	/**
	 * Display.getCurrent is non-null only on a UI thread, so cursor changes never happen from
	 * facade threads.
	 */
	private boolean hasShellInUiThread() {
		return Display.getCurrent() != null && getShell() != null && !getShell().isDisposed();
	}

	private void setCursor(Cursor cursor) {
		// The cursor goes on the active shell, which may be a dialog, and falls back to the main
		// shell.
		Shell activeShell = getShell().getDisplay().getActiveShell();
		if (activeShell == null) {
			activeShell = getShell();
		}
		if (activeShell != null) {
			activeShell.setCursor(cursor);
		}
	}

	public void facadeCommunicationStarted() {
		SessionHandler.getInstance().getActiveSession().sessionUsed();
	}

	public void facadeCommunicationEnded() {
		SessionHandler.getInstance().getActiveSession().sessionUsed();
		// NOTE: this is called outside of the UI thread.
		if (hasShellInUiThread()) {
			// The reset runs later through the display queue instead of directly, and only when
			// hasShellInUiThread holds at the time of the call.
			getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					facadeCallEnded();
				}
			});
		}
	}

	/**
	 * A new app is selected button in the menu ...
	 */
	@Override
	public <M extends BaseModel> boolean appSelected(App<M> app) {
		// Returns true only when a model results, so vetoed, popup and new-instance switches
		// report false to the menu. Exceptions are passed to the system handler and also give
		// false.
		M selectedAppModel = null;

		try {
			selectedAppModel = switchToApp(app);
			if (selectedAppModel == null) {
				if (log.isDebugEnabled())
					log.debug("Got null model when switching to app: " + app);
			}
		} catch (Exception e) {
			SystemExceptionHandler.getSingleton().handleEx(e);
		}

		return (selectedAppModel != null);
	}

	public BaseController<?> getCurrentAppController() {
		return selectedAppInstanceController;
	}

	public Collection<App> getApps() {
		// A copy, so callers cannot change the registered apps.
		return new ArrayList<App>(allApps.values());
	}

	public App<?> getAppByName(AppName appName) {
		// Unknown names throw instead of returning null.
		App<?> app = allApps.get(appName);
		if (app == null) {
			throw new IllegalArgumentException("No such app: " + appName);
		}
		return app;
	}

	public void switchToDefault() {
		// The access points app is the default when the system starts with it; otherwise the front
		// desk app is. Its model stored under the null key is reused.
		boolean useAccessPoint = DataCache.getSystemConfiguration().startWithAccessApp();
		App defaultApp = useAccessPoint ? getAccessPointsApp() : getFrontDeskApp();
		switchToApp(defaultApp,
				SessionHandler.getInstance().getActiveSession()
						.getPersistedModelInstanceModel(defaultApp.getPersistedModelClass(), null));
	}

	@Override
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		// Only member cards are claimed; other reads are left for other listeners.
		if (!IDReadEventUtil.isMemberCard(event)) {
			return IDReadEventResult.NOT_HANDLED;
		}

		// HANDLED is returned at once, and the card is processed later on the UI thread by the
		// front desk handler.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				new FrontDeskDeviceHandler(getShell()).eventOccurred(event);
			}
		});

		return IDReadEventResult.HANDLED;
	}

	public Control getControl() {
		// The staff menu serves as this window's control.
		return staffMenu;
	}

	public void removeLogoutListener() {
		parent.getDisplay().removeFilter(SWT.KeyDown, logoutListener);
	}

	public void addLogoutFilter() {
		parent.getDisplay().addFilter(SWT.KeyDown, logoutListener);
	}

	/**
	 * Only one hook is kept. Installing the first hook removes the ESC logout listener, and
	 * installing another one only swaps hooks.
	 */
	public void addLogoutHook(Listener listener) {
		if (hookListener != null) {
			parent.getDisplay().removeFilter(SWT.KeyDown, hookListener);
		} else {
			removeLogoutListener();
		}
		hookListener = listener;
		parent.getDisplay().addFilter(SWT.KeyDown, hookListener);
	}

	/**
	 * The ESC logout listener comes back only when a hook was actually installed.
	 */
	public void removeLogoutHook() {
		if (hookListener != null) {
			parent.getDisplay().removeFilter(SWT.KeyDown, hookListener);
			hookListener = null;
			addLogoutFilter();
		}
	}

	public static List<App> getPreviousApps() {
		// The live shared list, so callers see and can change the app history.
		return previousApps;
	}

	public void switchToPreviousApp() {
		// Index 0 is the latest requested app, so index 1 is the previous one. For [Person, Shop],
		// Shop is opened, and switchToApp then moves it to the front.
		if (getPreviousApps().size() > 1) {
			App previousApp = getPreviousApps().get(1);

			switchToApp(previousApp,
					SessionHandler.getInstance().getActiveSession()
							.getPersistedModelInstanceModel(previousApp.getPersistedModelClass(), null));
		} else {
			log.error("Trying to switch to previous app, but none exist");
		}
	}

	/**
	 * Sets the listener called before a tab is closed.
	 * 
	 * @param appInstanceKey the key of the tab being closed
	 * @param tabListener    the listener to be called
	 */
	public void setTabClosedListener(Object appInstanceKey, TabCloseListener tabListener) {
		// One listener per key; a later call for the same key replaces the earlier listener.
		Preconditions.checkNotNull(appInstanceKey);
		Preconditions.checkNotNull(tabListener);
		tabClosedListeners.put(appInstanceKey, tabListener);
	}
}
