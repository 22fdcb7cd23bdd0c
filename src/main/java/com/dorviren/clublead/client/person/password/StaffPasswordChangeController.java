/*
 * Drives the staff (employee) password change dialog. The constructor loads the employee key,
 * expiry settings and affected logins into the model, and works out whether the current password
 * is needed. It seeds the validity and match flags and adds listeners that validate against the
 * center's configured policy and minimum length. On OK the current password is verified when
 * required, EmployeeFacade.changePassword is called, and the session's login credentials are
 * refreshed with the new password. handleCredentials later hands the employee key and entered
 * password to a caller-supplied handler.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.password.policy.EmployeePasswordPolicyType;
import com.dorviren.clublead.server.person.password.policy.PasswordPolicy;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.ValidateEmploymentAction;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog controller class for {@link StaffPasswordChangeDialog}.  
 * 
 */
public final class StaffPasswordChangeController extends BaseDialogController<StaffPasswordChangeModel>
{
    private static final Logger log =
            LoggerFactory.getLogger(StaffPasswordChangeController.class);

    private final StaffPasswordChangeDialog dialog;

    private final FederatedIntegerKey editedPersonKey;

    /**
     * Default Constructor
     * 
     * @param parent
     *            the parent
     * @param employeeDTO
     *            Employee
     */
    public StaffPasswordChangeController(Shell parent, EmployeeDTO employeeDTO)
    {
        // With no known current password, whether one is asked for depends only on who is editing
        // and their role.
        this(parent, employeeDTO, Optional.absent());
    }

    /**
     * Constructor
     * 
     * @param parent
     *            the parent
     * @param employeeDTO
     *            Employee
     * @param currentPassword
     *            the current password, if already known
     */
    public StaffPasswordChangeController(Shell parent, EmployeeDTO employeeDTO, Optional<String> currentPassword)
    {
        super(new StaffPasswordChangeModel());

        getModel().requireExistingPassword.set(requireExistingPassword(employeeDTO.getPersonId(), employeeDTO
                .getEmployeeId().getCenter(), currentPassword));
        getModel().employeeKey.set(employeeDTO.getEmployeeId());
        // The edited person's key is kept outside the model; the current-password check compares
        // it with the session's person.
        this.editedPersonKey = employeeDTO.getPersonId();

        getModel().expirationDate.set(employeeDTO.getPasswordExpirationDate());
        getModel().isPasswordNeverExpired.set(employeeDTO.isPasswordNeverExpires());

        // This must run after employeeKey is set, because it reads that key's center.
        initMultipleLoginPasswordChange(employeeDTO);
        // Both flags start true, so they hold before any edit; the listeners below overwrite them
        // on the first change.
        getModel().passwordsMatch.set(true);
        getModel().isPasswordValid.set(true);

        // An absent current password becomes an empty string. A present one is later passed
        // unchanged to changePassword.
        getModel().passwordCurrent.set(currentPassword.or(""));

        // The minimum length is read once and captured by the listener. The policy, however, is
        // looked up from the cache on every password change.
        final int passwordMinimumLength = getPasswordMinimumLength();

        getModel().password.addListener((oldValue, newValue) -> getModel().isPasswordValid.set(getPasswordPolicy().isValid(
                newValue, passwordMinimumLength)));

        getModel().password.addListener((oldValue, newValue) -> {
            getModel().passwordsMatch.set(newValue != null && newValue.equals(getModel().passwordConfirmed.get()));
        });

        getModel().passwordConfirmed.addListener((oldValue, newValue) -> {
            getModel().passwordsMatch.set(newValue != null && newValue.equals(getModel().password.get()));
        });

        this.dialog = new StaffPasswordChangeDialog(parent, this);
        initController();
    }

    private Boolean requireExistingPassword(FederatedIntegerKey personKey, int centerId, Optional<String> currentPassword)
    {
        // A caller that already knows the current password never triggers the prompt or the
        // verification.
        if (currentPassword.isPresent())
            return false;

        // This is true when editing one's own person, or when lacking CHANGE_EMPLOYEE_PASSWORD in
        // the employee's center. For example, a user holding the role who edits another person
        // gets false, while editing themselves still gets true.
        return personKey.equals(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey())
                || !SecurityHandlerManager.getInstance().getCurrent()
                        .hasRoleInScope(Actions.CHANGE_EMPLOYEE_PASSWORD, ScopeProvider.getGlobal().getCenter(centerId));
    }

    @Override
    public StaffPasswordChangeDialog getDialog()
    {
        return this.dialog;
    }

    public void ok()
    {
        if (savePassword())
        {
            close();
        }
    }

    private boolean savePassword()
    {
        if (!checkCurrentPasswordOk())
        {
            return false;
        }

        EmployeeFacade facade = FacadeFactory.getFacade(EmployeeFacade.class);
        try
        {
            final String newPassword = getModel().password.get();
            // The current password comes from the model, either the empty string or the value
            // given to the constructor, together with the never-expires flag.
            facade.changePassword(getModel().employeeKey.get(), getModel().passwordCurrent.get(), newPassword,
                    getModel().isPasswordNeverExpired.get(),
                    "staffPasswordChangedByClient");
            EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getModel().employeeKey.get());
            // This is reached only when changePassword returned without throwing, so the session
            // is never refreshed with a password the server rejected.
            SessionHandler.getInstance().refreshLoginCredentials(employeeKey, newPassword);
            return true;
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        catch (ClientException e)
        {
            // Both exception types are shown through the shared handler and keep the dialog open;
            // the facade is released in every case.
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }
    }

    PasswordPolicy getPasswordPolicy()
    {
        // The policy is chosen per center through the EMPLOYEE_PASSWORD_POLICY system property of
        // the employee's center.
        CenterKey centerKey = getModel().employeeKey.get().getCenterKey();
        EmployeePasswordPolicyType passwordPolicyType = DataCache.getSystemPropertyValue(
                SystemPropertyKey.EMPLOYEE_PASSWORD_POLICY, centerKey);
        return passwordPolicyType.getPasswordPolicy();
    }

    int getPasswordMinimumLength()
    {
        CenterKey centerKey = getModel().employeeKey.get().getCenterKey();

        return DataCache.<Integer>getSystemPropertyValue(SystemPropertyKey.EMPLOYEE_PASSWORD_MINIMUM_LENGTH, centerKey);
    }

    private boolean checkCurrentPasswordOk()
    {
        FederatedIntegerKey employeeKey =
                getEmployeeKey(editedPersonKey);
        // Verification happens only when required and when the edited person is the active
        // session's person. getEmployeeKey returns null otherwise, so the check passes.
        if (getModel().requireExistingPassword.get() && employeeKey != null)
        {
            ValidateEmploymentAction validateEmploymentAction =
                    new ValidateEmploymentAction(employeeKey, getModel().passwordCurrent.get(),
                            "InvalidCurrentPassword");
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
        if (!personKey.equals(SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey()))
        {
            return null;
        }
        return SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();
    }

    private void initMultipleLoginPasswordChange(EmployeeDTO employeeDTO)
    {
        // The setting is first tested for the edited employee's own center; when it is off, no
        // logins are collected.
        if (DataCache.<Boolean>getSystemPropertyValue(SystemPropertyKey.STAFF_SINGLE_PASSWORD,
                ScopeProvider.getGlobal().getCenter(getModel().employeeKey.get().getCenter())))
        {
            Collection<EmployeeDTO> logins = loadEmployeesForPerson(employeeDTO.getPersonId());

            for (EmployeeDTO login : logins)
            {

                // The edited login is always listed, without setting the multiple flag. Another
                // login is added, and the flag set, only if its own center also has the setting
                // on. For example, logins in centers A (edited) and B, both with it on, list both
                // and set the flag; if B has it off, only A is listed.
                if (login.getEmployeeId().equals(employeeDTO.getEmployeeId()))
                {
                    getModel().loginsAffected.get()
                            .add(login.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE));
                }
                else if (DataCache.<Boolean>getSystemPropertyValue(SystemPropertyKey.STAFF_SINGLE_PASSWORD,
                        ScopeProvider.getGlobal().getCenter(login.getEmployeeId().getCenter())))
                {
                    getModel().isMultipleLoginPasswordChange.set(true);
                    getModel().loginsAffected.get()
                            .add(login.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE));
                }
            }
        }
    }

    private Collection<EmployeeDTO> loadEmployeesForPerson(final FederatedIntegerKey personKey)
    {
        // The facade call goes through FacadeCaller with a description string instead of the
        // acquire and release pattern used in savePassword.
        return FacadeCaller
                .callFacade(EmployeeFacade.class, "Loading other logins",
                        new IFacadeCallerProvider<EmployeeFacade, Collection<EmployeeDTO>>()
                        {
                            @Override
                            public Collection<EmployeeDTO> callFacade(EmployeeFacade facade) throws EJBException
                            {
                                return facade.getEmployementsOfPerson(personKey);
                            }
                        });
    }

    public void handleCredentials(CredentialsHandler handler) throws InvalidLoginException
    {
        // The handler receives the employee key converted by EmployeeKey.orNull and whatever is
        // currently in the new-password field.
        handler.handle(EmployeeKey.orNull(getModel().employeeKey.get()), getModel().password.get());
    }

    /**
     * This is the callback that receives the edited employee's key and the password entered in the
     * dialog.
     */
    public interface CredentialsHandler
    {
        void handle(EmployeeKey employeeKey, String password) throws InvalidLoginException;
    }
}
