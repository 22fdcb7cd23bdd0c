/*
 * Drives the login flow. create builds and opens a LoginUIDialog; its login button calls
 * actionLogin. actionLogin turns the typed user name into an employee key, runs an employee login
 * action, and passes the result to closeDialog, which closes the dialog or clears the password. A
 * user name containing '@' is first resolved to a person through the person facade, and then to
 * one employment through an employment dialog. A static reference to the most recently constructed
 * controller lets closeOpenDialog dispose its dialog from elsewhere until create clears it.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.MultiplePersonsFoundException;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginCTR extends UIControl implements EmploymentSelector {
	private static final Logger log = LoggerFactory.getLogger(LoginCTR.class);
	/**
	 * Set by each constructor and cleared when create finishes, so closeOpenDialog reaches at most
	 * the latest controller.
	 */
	private static LoginCTR lastLoginController;

	private final String userName;
	private LoginUIDialog ui;

	
	public LoginCTR(String userName) {
		this.userName = userName;
		lastLoginController = this;
	}

	@Override
	public void create(Composite c) {
		// The composite must be a Shell because of the cast. The enterprise security settings of
		// the current client instance's center decide which login panels the dialog builds.
		this.ui = new LoginUIDialog((Shell)c, this, DataCache.getEnterpriseSecurity(DataCache.getClientInstanceRef().getCenter().getKey()));
		ui.setTitleText(getCustomText("BT_Login"));
		if (userName != null) {
			ui.setUsername(userName);
		}
		if (ui != null) {
			ui.open();
		}
		
		// Runs after ui.open() returns, so closeOpenDialog no longer reaches this controller.
		lastLoginController = null;
	}
	
	public void actionLogin() {
		String username = ui.getUserName();
		String password = ui.getPassword();

		//Converts email id to employment id
		if((username != null) && (username.contains("@"))) {
			Optional<PersonKey> personKey = getPersonKeyFromEmail(username);
			
			// An unknown, ambiguous or malformed email gets the same generic error as a bad
			// password.
			if(!personKey.isPresent()) {
				SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPassword");
				return;
			}
			
			EmployeeDTO employementDTO = selectEmployment(personKey.get());
			
			// No employment chosen, so the method returns without an error and leaves the dialog
			// open.
			if(employementDTO == null) {
				return;
			} else {
				// The formatted employee key replaces the email, so it goes through the same
				// parsing in getEmployeeKey as a typed employee number.
				username = employementDTO.getEmployeeKey().getFormatted();
			}
		}
		
		EmployeeKey employeeKey = getEmployeeKey(username);

		if (employeeKey == null) {
			SimpleDialogFactory.openErrorDialog("InvalidUsernameOrPassword");
			return;
		}

		EmployeeLoginAction loginAction = new EmployeeLoginAction(ui.getShell(), employeeKey, password);
		loginAction.runIfValid();
		// On failure the password is cleared so the user can retry in the same dialog.
		closeDialog(loginAction.wasSuccessful());
	}

	@Override
	public EmployeeDTO selectEmployment(PersonKey personKey) {
		// If initData yields an employment directly, that result is used and no window is shown.
		// Otherwise openWindow lets the user choose, and its result, which may be null, is
		// returned.
		EmploymentDialog e = new EmploymentDialog(Main.getInstance().getMainWindow().getShell(), personKey.toFederatedIntegerKey());
		EmployeeDTO employment = e.initData();
		if (employment != null) {
			return employment;
		}

		return e.openWindow();
	}

	private Optional<PersonKey> getPersonKeyFromEmail(String email) {
		try {
			// Validation runs first, so a malformed address never reaches the facade. Only the
			// lookup uses the trimmed value.
			Email.validate(email);
			return FacadeClient.blocking(PersonFacade.class).findByEmailAddress(email.trim()); 
		} catch (MultiplePersonsFoundException e) {
			log.error("Multiple persons found for email {}", email);
			return Optional.absent();
		} catch (IllegalEmailFormatException e) {
			log.error("Email id not in proper format {}", email);
			return Optional.absent();
		} 
	}
	
	/**
	 * Also reached from the enterprise login callback in LoginUIDialog. A successful login closes
	 * the dialog only when the client version is up to date; otherwise the user sees an error and
	 * the password is cleared.
	 */
	protected void closeDialog(boolean isLoginSuccessful) {
		if (ui == null) {
			return;
		}

		if (isLoginSuccessful) {
			if (EmployeeLoginAction.isClientUpToDate()) {
				this.ui.close();
			} else {
				SimpleDialogFactory.openErrorDialog("InvalidClientVersion");
				this.ui.clearPassword();
			}
		} else {
			this.ui.clearPassword();
		}
	}

	private EmployeeKey getEmployeeKey(String userName) {
		if (Version.getVersion().isDev() && (userName == null || "".equals(userName))) {
			//In dev mode we don't have to specify an employeenumber
			return EmployeeKey.fromFederatedIntegerKey(DataCache.getSecurityConfiguration().getAdministratorId());
		}

		// The name is first tried as a federated employee key. If parse returns null, the name is
		// tried as a plain number. For example, "1234" becomes a key with the local center's id
		// and 1234.
		FederatedIntegerKey key = FederatedIntegerKey.parse(userName, LoginNameType.EMPLOYEE);
		if (key != null) {
			return EmployeeKey.fromFederatedIntegerKey(key);
		}

		try {
			//A plain employee number is converted to an employeekey with the local federation center
			int id = Integer.parseInt(userName);
			FederatedIntegerKey employeeFIK = new FederatedIntegerKey(FrontControl.getApplicationResources().getLocalCenter().getId(), id);
			return EmployeeKey.fromFederatedIntegerKey(employeeFIK);
		}
		catch (NumberFormatException e) {
			//Not a valid user name; the caller handles the null result
			return null;
		}
	}
	
	/**
	 * Disposing the shell also triggers LoginUIDialog's dispose listener, which detaches it from
	 * the ID device.
	 */
	private void close() {
		if (!ui.getShell().isDisposed()) {
			ui.getShell().dispose();
		}
	}
	
	public static void closeOpenDialog() {
		// Does nothing when no controller is registered, for example after create has finished.
		if (lastLoginController != null) {
			lastLoginController.close();
		}
	}
}
