/*
 * Asks for an employee login name and password when nobody is logged in, and on Next checks them
 * and opens a session. Typing in either field refreshes the wizard page, and Next is allowed only
 * once the name resolves to a key and a password is present. leavingPageForNext first runs
 * ValidateEmploymentAction and only if that succeeds activates the session, then flags the
 * WizardErrorReport with setLogoutWhenFinish(true); any failure returns false and the user stays
 * on the page.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.ValidateEmploymentAction;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class WizardPageLogin extends ClubLeadWizardPage {
    ////////////////////////////////////////
    // Components
    private ClubLeadLabel lbLogin;

    private ClubLeadLabel lbUserName;
    private PrimaryKeyText txUserName;

    private ClubLeadLabel lbPassword;
    private ClubLeadText txPassword;

    private WizardErrorReport clubLeadWizard;

    public WizardPageLogin(ClubLeadWizard clubLeadWizard, IClubLeadWizardCache clubLeadWizardCache, String pageKey) {
        super(clubLeadWizard, pageKey);
        this.clubLeadWizard = (WizardErrorReport) clubLeadWizard;
    }

    ////////////////////////////////////////
    // Actions
    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        lbLogin = new ClubLeadLabel(composite, getCustomText("lbLogin"));

        lbUserName = new ClubLeadLabel(composite, getCustomText("lbUserName"));
        // The name field resolves input as an employee login name, with the implicit center option
        // switched off.
        txUserName = new PrimaryKeyText(composite, SWT.BORDER, LoginNameType.EMPLOYEE);
        txUserName.setImplicitCenterAllowed(false);

        lbPassword = new ClubLeadLabel(composite, getCustomText("lbPassword"));
        txPassword = new ClubLeadText(composite, 20);
        // Masks the password with '*'; the raw text is read only in leavingPageForNext.
        txPassword.setEchoChar('*');

        //////////////////////////////
        // Layout
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbLogin.getLabel(), 0, 100);
        rb.addLeadingControl(lbUserName.getLabel(), 5, 25);
        rb.addControl(txUserName.getTextControl(), 50);
        rb.addLeadingControl(lbPassword.getLabel(), 5, 25);
        rb.addControl(txPassword.getTextControl(), 50);

        initListeners();
    }

    private void initListeners() {
        // One listener for both fields, so each edit calls updateWizardPage.
        final ModifyListener ml = new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateWizardPage();
            }
        };

        txUserName.addModifyListener(ml);
        txPassword.addModifyListener(ml);
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // Both must hold: a null key, meaning the input did not resolve, or an empty password
        // blocks moving on.
        return txUserName.getKey() != null && txPassword.hasText();
    }

    @Override
    protected boolean leavingPageForNext() {
        // Validate login.
        FederatedIntegerKey employeeKey = txUserName.getKey();
        String password = txPassword.getRawText();
        ValidateEmploymentAction validateEmploymentAction = new ValidateEmploymentAction(employeeKey, password);
        validateEmploymentAction.runIfValid();

        // A failed employment check ends here before any session is touched.
        if (!validateEmploymentAction.wasSuccessful()) {
            return false;
        }

        // Login
        try {
            // The password is passed as a fresh char array; an InvalidLoginException keeps the
            // user on this page.
            SessionHandler.getInstance().setActivateSessionForEmployee(EmployeeKey.orNull(employeeKey), new ClientPasswordCredential(password.toCharArray()));
        } catch (InvalidLoginException exc) {
            return false;
        }

        // Reached only after a successful login, so the wizard is told to log out at finish just
        // when this page opened the session.
        clubLeadWizard.setLogoutWhenFinish(true);

        return true;
    }

    @Override
    protected boolean shouldAppear() {
        // Shown only when no person is current, so a logged-in user skips past login.
        return (SecurityHandlerManager.getInstance().getCurrent().getPerson() == null);
    }

}
