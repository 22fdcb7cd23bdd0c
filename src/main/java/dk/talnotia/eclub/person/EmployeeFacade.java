package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.mask.EmployeeMaskingAction;

import dk.talnotia.eclub.base.ActionNotAllowedException;
import dk.talnotia.eclub.base.RoleNotAssignedException;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Remote facade, so every argument and return value is serialized across the call. Any DTO used
 * here has to stay Serializable.
 */
@Remote
public interface EmployeeFacade {
    /**
     * Create a new Employee for a person.
     *
     * @param centerId center
     * @param personKey person
     * @return value object with new Employee data.
     */
    public CreatedLoginDTO createEmployee(Integer centerId,FederatedIntegerKey personKey);

    /**
     * @param employee   update employee
     * @param previousEmployeeDTO the employee data before the update
     * @return master value object with updated employee data.
     */
    public EmployeeDTO updateEmployee(EmployeeDTO employee, final EmployeeDTO previousEmployeeDTO);

    /**
     * Deprecated in favour of getEmployee(EmployeeKey), which reports a missing employee through
     * EmployeeKeyNotFoundException.
     */
    @Deprecated
    public EmployeeDTO getEmployee(FederatedIntegerKey primaryKey);

    /**
     * This spelling takes a FederatedIntegerKey. getEmploymentsOfPerson below takes a typed
     * PersonKey.
     */
    public Collection<EmployeeDTO> getEmployementsOfPerson(FederatedIntegerKey personKey);

    public Collection<EmployeeDTO> getEmploymentsOfPerson(PersonKey personKey);

    Collection<ScopedRole> getActionsOfEmployee(FederatedIntegerKey employeeId);

    public Collection<EmployeeRoleDTO> getRolesOfEmployee(FederatedIntegerKey employeeKey);

    /**
     * Deprecated overload with a boxed clearRoleList flag. The EmployeeKey overload takes
     * role-or-action updates and a primitive flag.
     */
    @Deprecated
    public void updateRolesOfEmployee(FederatedIntegerKey employeeKey, Collection<EmployeeRoleDTO> setRoles, Boolean clearRoleList);

    public void updateRolesOfEmployee(EmployeeKey employeeKey, Collection<UpdateEmployeeRoleOrActionDTO> setRoles, boolean clearRoleList);

    public void updateEmployeeInfo(EmployeeInfoDTO employeeInfo);

    public EmployeeInfoDTO getEmployeeInfo(FederatedIntegerKey employeeKey);

    public String getEmployeeIdByEnterpriseSubject(String subject);

    List<RoleDTO> getAssignableRoles(FederatedIntegerKey primaryKey, Scope scope);

    List<RoleDTO> getAssignableActions(FederatedIntegerKey primaryKey, Scope scope);

    /**
     * Both password arguments are marked Confidential. Any failure is reported to the caller as a
     * ClientException.
     */
    public void changePassword(FederatedIntegerKey employeeKey, @Confidential String oldPassword, @Confidential String newPassword, boolean ignoreOldPassword, String oldUsername)
            throws ClientException;



    void removeRoleOrActionFromEmployee(Integer centerId, FederatedIntegerKey employeeKey);

    void changeRoleScope(Integer centerId, FederatedIntegerKey employeeKey, Scope scope);

    /**
     * @param enterpriseServiceUserId - identifier for enterprise service
     * @return employeeKey
     */
    FederatedIntegerKey getEmployeeKeyByOldId(String enterpriseServiceUserId);

    boolean validatePassword(FederatedIntegerKey employeeKey, @Confidential String password);

    public boolean togglePauseMessages();
    public boolean isPauseMessagesEnabled();

    /**
     * Adds a role to an employee in a given scope
     *
     * @param employeeKey employeeKey which the role is to be added
     * @param scopeKeyRoleKeys information about the roles and which scope the roles should be added to
     * @return The employee objects with the newly added role
     * @throws RoleNotFoundException
     * @throws ActionNotAllowedException
     * @throws EmploymentBlockedException
     * @throws EmployeeKeyNotFoundException
     */
    public Collection<EmployeeRoleDTO> addRolesToEmployee(EmployeeKey employeeKey, Collection<ScopeKeyRoleKey> scopeKeyRoleKeys)
            throws RoleNotFoundException, ActionNotAllowedException, EmploymentBlockedException, EmployeeKeyNotFoundException;

    /**
     * Get a specific employee.
     *
     * @param employeeKey the identifying employeeKey
     * @return the employee
     */
    public EmployeeDTO getEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException;

    /**
     * Removes a role from an employee
     *
     * @param employeeKey  employeeKey which the role is to be removed from
     * @param roleTypes information about the roles which should be removed ,
     * @throws RoleNotFoundException
     * @throws ActionNotAllowedException
     * @throws RoleNotAssignedException
     */
    public Collection<EmployeeRoleDTO> removeRolesFromEmployee(EmployeeKey employeeKey, Collection<RoleRemovalDTO> roleTypes)
            throws RoleNotFoundException, ActionNotAllowedException, RoleNotAssignedException;

    /**
     * Callers must expect EmployeeLoginIsAlreadyBlockedException for a login that is already
     * blocked. unblockEmployee mirrors this for a login that is already unblocked.
     */
    public EmployeeDTO blockEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException, EmployeeLoginIsAlreadyBlockedException;

    public EmployeeDTO unblockEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException, EmployeeLoginIsAlreadyUnblockedException;

    public EmployeeKey getEmployeeKeyByPersonFullName(String fullName);

    /**
     * @return a migration status indicating whether it is safe to switch password hashing method for existing employee accounts
     */
    EmployeePasswordSecureHashMigrationStatusTO getPasswordSecureHashMigrationStatus();

    /**
     * Overload taking a CenterKey and an initial Password, unlike the Integer center version
     * above.
     */
    public CreatedLoginDTO createEmployee(CenterKey centerKey, FederatedIntegerKey personKey, Password password);

    EmployeeMaskingAction getMaskingActionForCenter(EmployeeKey employeeKey, CenterKey centerKey);

    /**
     * Returns a map keyed by center. Use getMaskingActionForCenter when only one center is needed.
     */
    Map<CenterKey, EmployeeMaskingAction> getAllMaskingActionsForEmployee(EmployeeKey employeeKey);

    PersonKey getPersonKeyForEmployee(EmployeeKey employeeKey);

    boolean hasEmployeeRoleInScope(EmployeeKey employeeKey, String roleName, Scope scope);

    /**
     * A blocked employment and an unknown key are both declared as checked failures, so callers
     * must handle each of them.
     */
    Collection<ScopedRole> getScopeForRoles(EmployeeKey employeeKey)
            throws MissingActionDorvirenSecurityException, EmploymentBlockedException,
            EmployeeKeyNotFoundException;

    /**
     * Get sales pin of an employee of the person.
     *
     * @param personKey for the person
     * @return String of sales pin
     */
    public abstract String getSalesPin(PersonKey personKey);

    /**
     * Generate and set a new sales pin for employee.
     *
     * @param personKey person of the employee to set new sales pin
     * @return String of newly set sales pin
     */
    public abstract String generateSalesPin(PersonKey personKey);

    /**
     * Looks up by the person's center and a string employee id instead of a key object.
     */
    EmployeeDTO getEmployeeDTO(int personCenterId, String personEmployeeId);
}
