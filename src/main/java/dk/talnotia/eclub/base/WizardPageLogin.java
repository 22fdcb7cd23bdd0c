/*
 * Builds the login page of the wizard, showing an enterprise login component, basic user-name and
 * password fields, or both, depending on the state of the enterprise security configuration. A
 * successful enterprise login sets a flag from the component's callback and, when it can, moves
 * straight to the next page. Basic login is checked for completeness while the user types, and a
 * session is opened through SessionHandler only when the page is left for the next one. A user
 * name containing '@' is treated as an e-mail address and resolved to a person and then to one of
 * that person's employments.
 */
package dk.talnotia.eclub.base;

import com.dorviren.client.login.enterprise.EnterpriseLoginComponent;
import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;
import com.dorviren.security.enterprise.EnterpriseSecurity;
import com.dorviren.security.enterprise.EnterpriseSecurityState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.EmploymentDialog;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.MultiplePersonsFoundException;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IReturnListener;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import java.util.Locale;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Responsible for an employee to use credentials and log in the client.
 */
public class WizardPageLogin extends ClubLeadWizardPage {
    /**
     * Passed to the password field when it is created, as 250 is passed to the user name field.
     */
    private static final int PASSWORD_MAXIMUM_LENGTH = 256;
    /**
     * Written only by the enterprise login callback; when true it alone lets the page advance, and
     * leavingPageForNext then skips the basic session setup.
     */
    private boolean isAuthenticatedWithEnterpriseCredentials = false;
    /**
     * May be null; a null or unconfigured DTO gives basic login only.
     */
    private final EnterpriseSecurityClientConfigurationDTO enterpriseSecurityDTO;
    // Basic login:
    private ClubLeadText txUserName;
    /**
     * Both basic fields stay null when only the enterprise component is built, which is why
     * isBasicAuthenticationFilled checks them before use.
     */
    private ClubLeadText txPassword;
    // Enterprise login:
    private EnterpriseLoginComponent enterpriseLoginComponent;
    /**
     * Handed unchanged to the enterprise login component.
     */
    private final String sessionId;

    public WizardPageLogin(final ClubLeadWizard clubLeadWizard, final EnterpriseSecurityClientConfigurationDTO enterpriseSecurity, final String sessionId) {
        super(clubLeadWizard, "Login", Locale.getDefault());
        this.enterpriseSecurityDTO = enterpriseSecurity;
        this.sessionId = sessionId;
    }

    @Override
    protected boolean shouldAppear() {
        return true;
    }

    @Override
    protected void create() {
        // Two columns, with labels on the left and fields on the right; section headers and the
        // enterprise component span both columns.
        composite.setLayout(
                GridLayoutFactory.fillDefaults()
                        .numColumns(2)
                        .margins(50, 20)
                        .spacing(0, 15)
                        .create()
        );

        // An enabled state shows enterprise login alone, a migrating state shows enterprise login
        // then basic login with a separator between, and any other state or a missing
        // configuration falls back to basic login.
        if (enterpriseSecurityDTO != null && enterpriseSecurityDTO.isConfigured()) {
            EnterpriseSecurityState systemState = enterpriseSecurityDTO.getState();

            if (systemState.isEnabled()) {
                // Create enterprise login only.
                createEnterpriseLoginComponent();
            } else if (systemState.isMigrating()) {
                // Create both basic login and enterprise login.
                createEnterpriseLoginComponent();
                createSeparator();
                createBasicLoginComponent();
            } else {
                // Always default back to basic login.
                createBasicLoginComponent();
            }
        } else {
            createBasicLoginComponent();
        }
    }

    private void createBasicLoginComponent() {
        ClubLeadLabel lbLogin = new ClubLeadLabel(composite, getCustomText("lbBasicLogin"));
        Layouts.applyGridData(lbLogin).horizontalSpan(2);

        ClubLeadLabel lbUserName = new ClubLeadLabel(composite, getCustomText("lbUserName"));
        Layouts.applyGridData(lbUserName).horizontalIndent(25);
        txUserName = new ClubLeadText(composite, Integer.valueOf(250));
        Layouts.applyGridData(txUserName).horizontalIndent(50).fill();

        ClubLeadLabel lbPassword = new ClubLeadLabel(composite, getCustomText("lbPassword"));
        Layouts.applyGridData(lbPassword).horizontalIndent(25);
        txPassword = new ClubLeadText(composite, Integer.valueOf(PASSWORD_MAXIMUM_LENGTH));
        txPassword.setEchoChar('*');
        Layouts.applyGridData(txPassword).horizontalIndent(50).fill();

        // Must run after both text fields exist, since listeners are attached to each of them.
        initListeners();
    }

    private void createEnterpriseLoginComponent() {
        // Every argument is copied from the DTO in order, including its state.
        EnterpriseSecurity enterpriseSecurity = new EnterpriseSecurity(
                enterpriseSecurityDTO.getDomain(),
                enterpriseSecurityDTO.getOrganizationId(),
                enterpriseSecurityDTO.getClientId(),
                enterpriseSecurityDTO.getAudience(),
                enterpriseSecurityDTO.getConnectionId(),
                enterpriseSecurityDTO.getLoginBtnText(),
                enterpriseSecurityDTO.isForceLogin(),
                enterpriseSecurityDTO.isUseInternalBrowser(),
                enterpriseSecurityDTO.getCallbackPorts(),
                enterpriseSecurityDTO.getLoggedInRedirectURL(),
                enterpriseSecurityDTO.getLogoutRedirectURL(),
                enterpriseSecurityDTO.getState()
        );

        ClubLeadLabel lbLogin = new ClubLeadLabel(composite, getCustomText("lbEnterpriseLogin"));
        Layouts.applyGridData(lbLogin).horizontalSpan(2);

        LogoutAction enterpriseLogout = new LogoutAction(LogoutAction.Type.NORMAL);

        enterpriseLoginComponent = new EnterpriseLoginComponent(
                composite,
                enterpriseSecurity,
                result -> {
                    // Any result other than Boolean.TRUE, including null, sets the flag to false,
                    // so a failed attempt after a success withdraws it.
                    isAuthenticatedWithEnterpriseCredentials = Boolean.TRUE.equals(result);
                    // The page advances on its own only when authenticated, when the wizard allows
                    // flipping and when a next page exists; the shell is raised first so the
                    // wizard window has focus when the next page appears.
                    if (isAuthenticatedWithEnterpriseCredentials && canFlipToNextPage() && getNextPage() != null) {
                        getShell().forceActive();
                        getContainer().showPage(getNextPage());
                    }
                },
                Main.getInstance().getServer(),
                SessionHandler.getInstance(),
                enterpriseLogout,
                sessionId
        );
        GridDataFactory.fillDefaults()
                .grab(true, false)
                .span(2, 1)
                .applyTo(enterpriseLoginComponent);
    }

    private void createSeparator() {
        GridDataFactory.fillDefaults()
                .span(2, 1)
                .applyTo(new Separator(composite, SWT.SEPARATOR | SWT.HORIZONTAL));
    }

    private void initListeners() {
        // Each edit of either field calls updateWizardPage, so the page state follows
        // isBasicAuthenticationFilled as the user types.
        txUserName.addModifyListener(new ModifyListener() {
            public void modifyText(final ModifyEvent e) {
                updateWizardPage();
            }
        });
        txPassword.addModifyListener(new ModifyListener() {
            public void modifyText(final ModifyEvent e) {
                updateWizardPage();
            }
        });
        // On Return, a user name containing '@' is looked up as an e-mail and replaced by the
        // matching employee's login name; if no single person is found, the text is left as typed.
        txUserName.addKeyListener(new ReturnListener(new IReturnListener() {
            public void returnPressed() {
                FederatedIntegerKey employeeKey = parseEmail();
                if (employeeKey != null) {
                    txUserName.setText(employeeKey.toLoginName(LoginNameType.EMPLOYEE));
                }
            }
        }));
        txUserName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // A typed '+' is suppressed and the letters emp are inserted at the cursor
                // instead, so typing a then + gives aemp.
                if (e.character == '+') {
                    e.doit = false;
                    txUserName.getTextControl().insert("emp");
                }
            }
        });
    }

    /**
     * @return Returns a employee-key generated from the email written
     */
    private FederatedIntegerKey parseEmail() {
        // parse e-mail adress
        String email = txUserName.getText();
        // Only text containing '@' counts as an e-mail; any other text, or null, yields null
        // without a lookup.
        if (email != null && email.contains("@")) {
            FederatedIntegerKey personKey = getPersonFromEmail(email);
            if (personKey == null) {
                return null;
            }
            // The dialog first tries to settle the employment without user input; when initData
            // returns null, it opens its window so the user can choose.
            EmploymentDialog e = new EmploymentDialog(getShell(), personKey);
            EmployeeDTO employment = e.initData();
            if (employment == null) {
                employment = e.openWindow();
            }
            return employment.getEmployeeId();
        }
        return null;
    }

    private FederatedIntegerKey getPersonFromEmail(String email) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        // Other exceptions from the facade pass to the caller, and the finally block releases the
        // facade in every case.
        try {
            return facade.getPersonByEmailAddress(email);
        } catch (MultiplePersonsFoundException e) {
            // Several persons sharing the address are reported through the system exception
            // handler and treated as no match.
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // Either route is enough: a completed enterprise login, or basic fields that are filled
        // in.
        return isAuthenticatedWithEnterpriseCredentials()
                || isBasicAuthenticationFilled();
    }

    protected boolean isBasicAuthenticationFilled() {
        if (txUserName == null || txPassword == null) {
            return false;
        }
        // The user name passes if it parses as an employee login name or simply contains '@',
        // since the e-mail is resolved later in getEmployeKey; the password just needs some text,
        // so x@y with any password passes here.
        FederatedIntegerKey key = FederatedIntegerKey.parse(txUserName.getText(), LoginNameType.EMPLOYEE);
        return (key != null || txUserName.getText().contains("@"))
                && txPassword.hasText();
    }

    protected boolean isAuthenticatedWithEnterpriseCredentials() {
        return isAuthenticatedWithEnterpriseCredentials;
    }

    @Override
    protected boolean leavingPageForNext() {
        // Enterprise login needs no further step here, and the basic fields may not exist at all.
        if (isAuthenticatedWithEnterpriseCredentials()) {
            return true;
        }

        // The outcome of the basic login attempt decides the result.
        return setSessionUsingBasicLogin();
    }

    private boolean setSessionUsingBasicLogin() {
        // May open the employment dialog when the user name is an e-mail address.
        FederatedIntegerKey employeeKey = getEmployeKey();
        String password = txPassword.getRawText();
        try {
            // EmployeeKey.orNull receives the key as found, which is null when neither parsing nor
            // the e-mail lookup gives one; a rejected login arrives as InvalidLoginException and
            // becomes false.
            SessionHandler.getInstance().setActivateSessionForEmployee(
                    EmployeeKey.orNull(employeeKey),
                    new ClientPasswordCredential(password.toCharArray())
            );

            return true;
        }
        catch (InvalidLoginException e) {
            return false;
        }
    }

    private FederatedIntegerKey getEmployeKey() {
        // A login name that parses wins; otherwise the text is tried as an e-mail, which gives
        // null for text without '@'.
        FederatedIntegerKey key = FederatedIntegerKey.parse(txUserName.getText(), LoginNameType.EMPLOYEE);
        if (key == null) {
            return parseEmail();
        }
        return key;
    }
}
