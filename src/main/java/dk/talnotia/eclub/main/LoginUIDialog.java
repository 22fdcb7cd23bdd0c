/*
 * Builds the login window and forwards user actions to LoginCTR. The window shows a logo and an
 * enterprise login component when enterprise security is not disabled. It shows user name and
 * password fields with a login button when security is migrating or disabled, adds a separator
 * line when both panels appear, and always has quit and hide buttons on a gradient background. The
 * login button calls actionLogin, and the enterprise component's callback calls closeDialog. While
 * the shell exists, the dialog listens on the virtual ID device so that a swiped staff member card
 * starts a swipe login. Both the constructor and openLogin call initListeners, and a flag keeps
 * the listeners from being added twice.
 */
package dk.talnotia.eclub.main;

import com.dorviren.client.login.enterprise.EnterpriseLoginComponent;
import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.quick.EmployeeSwipeLoginAction;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.dorviren.security.enterprise.EnterpriseSecurity;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginUIDialog extends UIDialog implements UIControlIDDeviceListener {
	private static final Logger log = LoggerFactory.getLogger(LoginUIDialog.class);

	private static final int PASSWORD_MAXIMUM_LENGTH = 256;

	/**
	 * May be null; every callback checks it before calling into the controller.
	 */
	@Nullable private final LoginCTR control;

	/**
	 * The three basic-login widgets stay null when only the enterprise panel is built, which is
	 * why they are null-checked before use.
	 */
	@Nullable private ClubLeadText txUsername;
	@Nullable private ClubLeadText txPassword;
	@Nullable private ClubLeadButton btLogin;

	private Label lbTitleImage;

	private ClubLeadButton btQuit;
	private ClubLeadButton btHide;
	private Shell parent;
	private final EnterpriseSecurity enterpriseSecurity;
	/**
	 * Set on the first initListeners call so that openLogin after the constructor does not
	 * register duplicate listeners.
	 */
	private boolean listenersInitialized;

	public LoginUIDialog(Shell parent, LoginCTR control, EnterpriseSecurity enterpriseSecurity) {
		super(parent, 65540);
		this.parent = parent;
		this.enterpriseSecurity = enterpriseSecurity;

		// createUI runs before control is assigned. The enterprise callback created there reads
		// the field only when it fires, so it sees the assigned controller.
		createUI();
		this.control = control;

		initListeners();

		TestAutomationIDs.setAutomationID(() -> getShell(), "loginDialog");
	}

	private void initListeners() {
		if (listenersInitialized) {
			return;
		}
		listenersInitialized = true;
		if (btLogin != null) {
			btLogin.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if (control != null) {
						control.actionLogin();
					}
					// Focus goes back to the parent shell after every login attempt, whatever its
					// result.
					parent.getShell().setFocus();
				}
			});
		}
		// Quit closes the whole main window, not just this dialog.
		btQuit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Main.getInstance().getMainWindow().close();
			}
		});

		btHide.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				parent.setMinimized(true);
			}
		});

		if (txUsername != null) {
			txUsername.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {

					// Pressing '+' is suppressed and "emp" is inserted instead, so typing "+12"
					// yields "emp12".
					if (e.character == '+') {

						e.doit = false;
						txUsername.getTextControl().insert("emp");
					}
				}
			});
		}
		TestAutomationIDs.setAutomationID(() -> txUsername, "username");
		TestAutomationIDs.setAutomationID(() -> txPassword, "password");
		TestAutomationIDs.setAutomationID(() -> btLogin, "loginButton");

		// Prevent escape from closing the dialog
		shell.addListener(SWT.Traverse, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Cancelling the escape traversal keeps the dialog open, since closing it would
				// bypass the login.
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
				}
			}
		});

		shell.addShellListener(new ShellAdapter() {

			// Minimizing the dialog also minimizes its parent shell, so the application is hidden
			// as a whole.
			@Override
			public void shellIconified(ShellEvent arg0) {
				// Minimize the parent shell together with the dialog
				LoginUIDialog.this.getShell().getParent().getShell().setMinimized(true);
			}

		});
		
		//Add listener for stating employee number when swiping the employee card
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
		// Removing the device listener on dispose stops card events from reaching a closed dialog.
		shell.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				removeListener();
			}
		});
	}
	
	private void removeListener() {
		DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this);
	}

	public void setTitleText(String title) {
		shell.setText(title);
	}

	public void setUsername(String username) {
		if (txUsername != null) {
			txUsername.setText(username);
		}

		if (txPassword != null) {
			txPassword.setFocus();
		}
	}

	public void clearPassword() {
		if (txPassword != null) {
			txPassword.setText("");
			txPassword.setFocus();
		}
	}

	/**
	 * The order matters: the shell is packed before the gradient image is created, because the
	 * image is sized to the packed client area. INHERIT_FORCE makes the child widgets draw on that
	 * background.
	 */
	protected void createUI() {
		this.shell.setLayout(UITools.getGridLayout(1, 20, 20, 0, 20));

		// image
		lbTitleImage = new Label(shell, SWT.NONE);
		lbTitleImage.setImage(ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN));

		if (showEnterpriseLogin()) {
			createEnterpriseAuthenticationComposite(shell);
		}

		if (showBasicLogin()) {
			// The separator appears only when both panels are shown.
			if (showEnterpriseLogin()) {
				Separator personCheckedInSeparator = new Separator(shell, SWT.HORIZONTAL | SWT.LINE_SOLID, Colors.enterpriseLoginSeparator());
				personCheckedInSeparator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
			}
			createBasicLoginComposite(shell);
		}

		// Buttons
		ButtonComposite buttons = new ButtonComposite(shell);
		if (showBasicLogin()) {
			// The login button exists only with the basic panel, so btLogin can be null in
			// initListeners.
			btLogin = buttons.addRightAsDefault(getCustomText("BT_Login"), 524288);
		}

		btQuit = buttons.addLeft(getCustomText("btQuit"), 524288);
		btHide = buttons.addLeft(getCustomText("btHide"), 524288);

		//Adjust size of shell to fit the content
		shell.pack();
		
		Rectangle clientArea = shell.getClientArea();
		Image gradientImage = new Image(shell.getDisplay(), clientArea.width, clientArea.height);

		GC gc = new GC(gradientImage);
		gc.setForeground(Colors.loginDialogBackgroundGradientFrom());
		gc.setBackground(Colors.loginDialogBackgroundGradientTo());

		gc.fillGradientRectangle(0, 0, clientArea.width, clientArea.height, false);
		shell.setBackgroundImage(gradientImage);
		shell.setBackgroundMode(SWT.INHERIT_FORCE);
	}

	/**
	 * Together with showEnterpriseLogin, this means a migrating configuration that is not disabled
	 * shows both panels, and a disabled one shows only the basic panel.
	 */
	private boolean showBasicLogin() {
		return enterpriseSecurity.isMigrating() || enterpriseSecurity.isDisabled();
	}

	/**
	 * Creates the UI for basic username/password login.
	 */
	private void createBasicLoginComposite(Shell shell) {
		Font defaultFont = Fonts.label();

		// The grid has two columns, with each label on the left and its input on the right.
		Composite content = UITools.getGridLayoutComposite(shell, 2, 10, 5);
		content.setLayoutData(UITools.getGridData(false, HorizontalAlignment.CENTER));

		// User name
		ClubLeadLabel lbUsername = new ClubLeadLabel(content, getCustomText("LB_Username"));
		lbUsername.setForeground(Colors.loginUIText());
		lbUsername.setFont(defaultFont);

		txUsername = new ClubLeadText(content, 250, SWT.BORDER);
		txUsername.setFont(defaultFont);
		setBackAndForegroundForInputBoxes(txUsername);
		txUsername.setLayoutData(UITools.getGridData(160));
		// Initial focus is on the user name; setUsername moves it to the password when a name is
		// preset.
		txUsername.setFocus();

		// Password
		ClubLeadLabel lbPassword = new ClubLeadLabel(content, getCustomText("LB_Password"));
		lbPassword.setForeground(Colors.loginUIText());
		lbPassword.setFont(defaultFont);

		txPassword = new ClubLeadText(content, PASSWORD_MAXIMUM_LENGTH);
		txPassword.setFont(defaultFont);
		txPassword.setEchoChar('*');
		setBackAndForegroundForInputBoxes(txPassword);
		txPassword.setLayoutData(UITools.getGridData(160));
	}

	/**
	 * Creates the composite for authenticating the user using the Enterprise Login Component.
	 */
	private void createEnterpriseAuthenticationComposite(Composite mainComposite) {
		// The callback receives the login outcome and passes it to closeDialog, then activates the
		// main window's shell. The component gets a normal-type LogoutAction.
		EnterpriseLoginComponent component = new EnterpriseLoginComponent(mainComposite, enterpriseSecurity, (success) -> {
			if (control != null) {
				control.closeDialog(success);
				Main.getInstance().getMainWindow().getShell().forceActive();
			}
		}, Main.getInstance().getServer(), SessionHandler.getInstance(), new LogoutAction(LogoutAction.Type.NORMAL), null);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(component);
	}

	private boolean showEnterpriseLogin() {
		return enterpriseSecurity.isNotDisabled();
	}

	private void setBackAndForegroundForInputBoxes(ClubLeadText text) {
		// For Linux and OS X, set the background and foreground color for username and password textboxes on login dialog
		if (SystemInfoUtil.isLinux() || SystemInfoUtil.isOSX()) {
			text.setForeground(Colors.defaultLoginTextForegroundLinux());
			text.setBackground(Colors.defaultLoginTextBackgroundLinux());
		} else {
			text.setForeground(Colors.loginText());
		}
	}

	public String getPassword() {
		if (Version.getVersion().isDev() && isNullOrEmpty(txPassword)) {
			return "vombat";
		}
		return txPassword.getRawText();
	}

	private boolean isNullOrEmpty(ClubLeadText text) {
		return text == null || text.getRawText() == null || text.getRawText().isEmpty();
	}

	public String getUserName() {
		// Returns null when the basic panel is absent; LoginCTR then skips its email branch.
		return this.txUsername != null ? this.txUsername.getText() : null;
	}

	public void openLogin() {
		// Calls initListeners, which does nothing if the constructor already added the listeners.
		initListeners();
		open();
	}

	@Override
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		// Only member-card reads are handled; other events are left to other listeners.
		if (!IDReadEventUtil.isMemberCard(event)) {
			return IDReadEventResult.NOT_HANDLED;
		}
		// The person lookup and login are queued to the display thread. HANDLED is returned at
		// once, so a card of an unknown or non-staff person is still consumed.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
				//Only do something in case a valid member number has been provided
				if(person != null){
					//Only employees can log in by swiping their card
					if (person.getPersonType() == PersonType.STAFF) {
						// The swipe login receives the controller, which may be null.
						new EmployeeSwipeLoginAction(person.getPersonKey(), control).runIfValid();
						parent.getShell().setFocus();
					}
				}
			}
		});
		return IDReadEventResult.HANDLED;		
	}	
}
