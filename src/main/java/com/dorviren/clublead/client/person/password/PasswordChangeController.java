/*
 * Drives the dialog for changing a person's password. The constructor fills the model with the
 * person key and whether the current password must be entered. It then wires listeners that
 * recompute policy validity and whether the two entries match, and only after that builds the
 * dialog and calls initController. On OK the current password is verified only when it is required
 * and the edited person is the active session's person. The new password is then sent to
 * PersonFacade.changePassword, and the dialog closes only when that returns without exception.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.password.policy.PersonPasswordLengthPolicy;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.ValidateEmploymentAction;
import dk.talnotia.eclub.person.PasswordException;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog controller class for {@link PasswordChangeDialog}.  
 * 
 */
public final class PasswordChangeController extends BaseDialogController<PasswordChangeModel>
{

    private static final Logger log = LoggerFactory.getLogger(PasswordChangeController.class);

    /**
     * One length policy instance is shared by every controller; the dialog reads its name and its
     * minimum and maximum lengths through getPasswordPolicy.
     */
    private static final PersonPasswordLengthPolicy PERSON_PASSWORD_POLICY = new PersonPasswordLengthPolicy();

    private final PasswordChangeDialog dialog;

    /** 
     * Default Constructor
     * 
     * @param parent
     *            the parent Shell
     * @param personKey
     *            the person whose password is changed
     */
    public PasswordChangeController(Shell parent, FederatedIntegerKey personKey)
    {
        super(new PasswordChangeModel());

        // This must be set before the dialog is built, because the dialog decides from it whether
        // to create and bind a current-password field.
        getModel().requireExistingPassword.set(requireExistingPassword(personKey, personKey.getCenter()));
        getModel().personKey.set(personKey);

        // isPasswordValid is recomputed only when the password changes, so it keeps its initial
        // value until the first edit.
        getModel().password.addListener(
                (oldValue, newValue) -> getModel().isPasswordValid.set(isPasswordValid(newValue)));

        // The match flag depends on both entries, so each field gets its own listener. For
        // example, "abc" and "abc" give true, and editing the first field to "abcd" gives false.
        getModel().password.addListener((oldValue, newValue) -> {
            // A null new value always counts as not matching, even when the other field is also
            // null.
            getModel().passwordsMatch.set(newValue != null && newValue.equals(getModel().passwordConfirmed.get()));
        });

        getModel().passwordConfirmed.addListener((oldValue, newValue) -> {
            getModel().passwordsMatch.set(newValue != null && newValue.equals(getModel().password.get()));
        });
        // The dialog is created last because its field initializers read the model flags and the
        // controller's policy.
        this.dialog = new PasswordChangeDialog(parent, this);
        initController();
    }

    private Boolean isPasswordValid(String password)
    {
        return getPasswordPolicy().isValid(password);
    }

    private Boolean requireExistingPassword(FederatedIntegerKey personKey, int centerId)
    {
        // This is true only when the person edited is the current user and that user lacks
        // CHANGE_EMPLOYEE_PASSWORD in the person's center. A user holding that role is not asked
        // for their own current password.
        return personKey.equals(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey())
                && !SecurityHandlerManager.getInstance().getCurrent()
                        .hasRoleInScope(Actions.CHANGE_EMPLOYEE_PASSWORD, ScopeProvider.getGlobal().getCenter(centerId));
    }

    @Override
    public PasswordChangeDialog getDialog()
    {
        return this.dialog;
    }

    public void ok()
    {
        // On failure the dialog stays open, so the user can correct input and press OK again.
        if (savePassword())
        {
            close();
        }
    }

    private boolean savePassword()
    {
        // Verification runs before a facade is acquired, so a wrong current password never reaches
        // changePassword.
        if (!checkCurrentPasswordOk())
        {
            return false;
        }

        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try
        {
            facade.changePassword(getModel().personKey.get(), null,
                    Password.fromNullable(getModel().password.get()).orNull(), "passwordChangedByClient");
            return true;
        }
        catch (EJBException e)
        {
            // Errors are shown through the shared handler, and false keeps the dialog open.
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        catch (PasswordException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        finally
        {
            // The facade is released on success and on both caught exception paths.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * This is package-private so the dialog can size its text fields and build the policy message.
     */
    PersonPasswordLengthPolicy getPasswordPolicy()
    {
        return PERSON_PASSWORD_POLICY;
    }

    /**
     * Fetch the new password from the model. <br>
     * The method will return null if the dialog was cancelled thus expecting the caller to handle this unnatural result.
     * 
     * @return The new password if dialog was not cancelled otherwise null.
     */
    public String getNewPassword()
    {
        return wasCancelled() ? null : getModel().password.get();
    }

    private boolean checkCurrentPasswordOk()
    {
        FederatedIntegerKey employeeKey =
                getEmployeeKey(getModel().personKey.get());
        // When the password is not required, or the edited person is not the session's own person,
        // the check passes without validating anything.
        if (getModel().requireExistingPassword.get() && employeeKey != null)
        {
            ValidateEmploymentAction validateEmploymentAction =
                    new ValidateEmploymentAction(employeeKey, getModel().passwordCurrent.get(),
                            "InvalidCurrentPassword");
            // runIfValid followed by wasSuccessful decides the outcome; any unsuccessful run
            // aborts the save.
            validateEmploymentAction.runIfValid();
            if (!validateEmploymentAction.wasSuccessful())
            {
                return false;
            }
        }
        return true;
    }

    private FederatedIntegerKey getEmployeeKey(FederatedIntegerKey personKey)
    {
        // This returns null for anyone other than the active session's person, which makes
        // checkCurrentPasswordOk skip verification.
        if (!personKey.equals(SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey()))
        {
            return null;
        }

        return SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();
    }

}
