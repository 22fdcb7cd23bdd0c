/*
 * Stateless EJB facade for staff logins ("employees") of a person: creating, blocking and
 * unblocking them, assigning roles and actions in scopes, changing passwords, reading and writing
 * staff info attributes, working out data-masking levels per center, and handling sales pins. Most
 * calls delegate to EmployeeService, the entity services or the EmployeeRoleCache and
 * SystemPropertyCache singletons, and checks on the caller go through the security checker. Role
 * changes read the current assignments with getRolesOfEmployee, edit that collection in memory,
 * and write the whole collection back in one updateRolesOfEmployee call. Blocking and unblocking
 * go through updateEmployee, which compares the caller's old DTO with the stored state before
 * changing anything.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.attributes.CustomAttributeRefType;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.CustomAttributeService;
import com.dorviren.clublead.server.employee.EmployeePasswordSecureHashMigrationStatus;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.mask.EmployeeMaskingAction;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAO;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAOImpl;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.base.Audit;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.ActionNotAllowedException;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.RoleNotAssignedException;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class-wide roles; methods that carry their own RolesAllowed or PermitAll replace this list for
 * that method.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class EmployeeFacadeBean extends FacadeBeanBase implements EmployeeFacade {
   
   private static final Logger log = LoggerFactory.getLogger(EmployeeFacadeBean.class);

   // Resolves Actions and Roles values into role objects, and lists all actions and composite
   // roles for the assignable-role queries.
   @EJB private RoleFacade facade; 

   // Person entity access, used here by key, by primary key and by full name.
   @EJB private PersonEntityService personHome;
   
   @EJB private EmployeeService employeeService;

   @EJB private EmployeeEntityService employeeEntityService;
   @EJB private RoleEntityService roleEntityService;
   
   @EJB private CustomAttributeService customAttributeService;

   // Built per bean instance, not injected; after a password change it is told to ignore earlier
   // login attempts for the affected logins.
   private final EmployeeLoginAttemptsDAO attemptsDAO = new EmployeeLoginAttemptsDAOImpl();
   
   @Override
   public CreatedLoginDTO createEmployee(Integer centerId, FederatedIntegerKey personId) {
      return employeeService.createEmployee(CenterKey.of(centerId), personId);
   }
   
   @Override
   @RolesAllowed({ "STAFF", "SYSTEM", "API" })
   @Audit
   public CreatedLoginDTO createEmployee(CenterKey centerKey, FederatedIntegerKey personId, Password password) {
      return employeeService.createEmployee(centerKey, personId, password);
   }

   @Override
   public EmployeeDTO blockEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException, EmployeeLoginIsAlreadyBlockedException {
      final EmployeeDTO oldEmployeeDTO = getEmployee(employeeKey);
      if (oldEmployeeDTO.isBlocked()) {
         throw new EmployeeLoginIsAlreadyBlockedException(employeeKey);
      }
      
      final EmployeeDTO newEmployeeDTO = oldEmployeeDTO.clone();
      newEmployeeDTO.setBlocked(true);

      final EmployeeDTO updatedEmployee = updateEmployee(oldEmployeeDTO, newEmployeeDTO);
      // updateEmployee already clears the tokens when the flag flips; this call clears them again
      // for the key of the returned DTO.
      clearLoginTokens(updatedEmployee.getEmployeeKey());
      return updatedEmployee;
   }

   @Override
   public EmployeeDTO unblockEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException, EmployeeLoginIsAlreadyUnblockedException {
      final EmployeeDTO oldEmployeeDTO = getEmployee(employeeKey);
      if (!oldEmployeeDTO.isBlocked()) {
         throw new EmployeeLoginIsAlreadyUnblockedException(employeeKey);
      }
      
      final EmployeeDTO newEmployeeDTO = oldEmployeeDTO.clone();
      newEmployeeDTO.setBlocked(false);
      return updateEmployee(oldEmployeeDTO, newEmployeeDTO);
   }

   @Override
   public EmployeeDTO updateEmployee(EmployeeDTO oldEmployeeDTO, EmployeeDTO newEmployeeDTO) {
      if (!oldEmployeeDTO.getEmployeeId().equals(newEmployeeDTO.getEmployeeId())) {
         throw new EJBException("Employee key of old and new employee not equal.");
      }
      if (!oldEmployeeDTO.getPersonId().equals(newEmployeeDTO.getPersonId())) {
         throw new EJBException("Not allowed to update the person id of an employee from client. Only allowed use is when transfering a person.");
      }
      // Optimistic check on EmployeeDTO.equals: for example, if another call blocked the login
      // after the caller read it, the caller's old DTO still says blocked=false, the fresh read
      // says true, and the update is refused.
      if (!getEmployee(oldEmployeeDTO.getEmployeeId()).equals(oldEmployeeDTO)) {
         throw new ConflictingChangeException();
      }
      try {
         final Employee e = employeeEntityService.findByPrimaryKey(newEmployeeDTO.getEmployeeId());
         // Nothing is checked or written when the flag is unchanged, so a no-op update needs no
         // BLOCK_LOGIN permission.
         if (e.isBlocked() != newEmployeeDTO.isBlocked()) {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.BLOCK_LOGIN, newEmployeeDTO.getEmployeeId().getCenter());
            e.setBlocked(newEmployeeDTO.isBlocked());
            
            // A blocked login loses its sales pin; an unblocked one gets the pin shared by the
            // person's logins from ensureSharedSalesPin.
            if(newEmployeeDTO.isBlocked()) {
               e.setSalesPin(null);
            } else {
               final String salesPin = employeeService.ensureSharedSalesPin(newEmployeeDTO.getPersonKey());
               e.setSalesPin(salesPin);
            }
            clearLoginTokens(oldEmployeeDTO.getEmployeeKey());
         }

         // Re-reads after the change, so the result reflects the entity and its current roles, not
         // the DTO passed in.
         return getEmployee(newEmployeeDTO.getEmployeeId());
      } catch (ObjectNotFoundException fx) {
         throw new EJBException(fx);
      }
   }

   @Override
   @FlushControl
   public EmployeeDTO getEmployee(FederatedIntegerKey employeeId) {
      try {
         final Employee e = getEmployeeEntity(employeeId);
         return getDTO(e);
      } catch (ObjectNotFoundException fx) {
         throw new EJBException(fx);
      }
   }

   @Override
   @RolesAllowed({ "STAFF", "SYSTEM", "REST_API" })
   @FlushControl
   public EmployeeDTO getEmployee(EmployeeKey employeeKey) throws EmployeeKeyNotFoundException {
      // A null key fails fast with NullPointerException; a missing login becomes the checked
      // EmployeeKeyNotFoundException.
      Preconditions.checkNotNull(employeeKey);
      try {
         final Employee e = getEmployeeEntity(employeeKey.toFederatedIntegerKey());
         return getDTO(e);
      } catch (ObjectNotFoundException fx) {
         throw new EmployeeKeyNotFoundException(employeeKey);
      }
   }

   private EmployeeDTO getDTO(Employee e) {
      // getRolesOfEmployee looks the entity up again by primary key, so this DTO's roles omit
      // assignments to blocked roles.
      final Collection<EmployeeRoleDTO> empRoles = getRolesOfEmployee(e.getPrimaryKey());
      final SimplePersonDTO person = SimplePersonDTOFactory.get(e.getPerson().getPersonKey());
      return new EmployeeDTO(e.getPrimaryKey(), person, e.isBlocked(), e.canUseAPI(), e.isPasswordSet(), e.getPasswordExpiration(),
            e.getPasswordNeverExpires(), e.getLastLogin(), empRoles, e.isPauseMessages(), null, e.getEnterpriseSubject());
   }

   private Employee getEmployeeEntity(FederatedIntegerKey employeeId) throws ObjectNotFoundException {
      return employeeEntityService.findByPrimaryKey(employeeId);
   }

   @Override
   @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "START", "WEB", "REST_API" })
   @FlushControl
   public Collection<EmployeeDTO> getEmployementsOfPerson(FederatedIntegerKey personId) {
      return employeeService.getEmploymentsOfPerson(personId);
   }
   
   @Override
   @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "START", "WEB", "REST_API" })
   @FlushControl
   public Collection<EmployeeDTO> getEmploymentsOfPerson(PersonKey personId) {
      return employeeService.getEmploymentsOfPerson(personId);
   }

   @Override
   @FlushControl
   public Collection<ScopedRole> getActionsOfEmployee(FederatedIntegerKey employeeKey) {
      // Copies the cache map's values into a new list, so callers can change the result without
      // touching the map returned by the cache.
      ArrayList<ScopedRole> actions = Lists.newArrayList(EmployeeRoleCache.getInstance().getAllRoles(employeeKey).values());
      return actions;
   }

   @Override
   @FlushControl
   public Collection<EmployeeRoleDTO> getRolesOfEmployee(FederatedIntegerKey employeeId) {
      try {
         Employee e = getEmployeeEntity(employeeId);
         HashSet<EmployeeRoleDTO> res = new HashSet<EmployeeRoleDTO>();
         Collection<? extends EmployeeRole> employeeRoles = e.getCmrEmployeeRoles();
         for (EmployeeRole er : employeeRoles){
            if (er.getCmrRole().isBlocked()){
               continue;
            }
            res.add(er.getEmployeeRoleDTO());
         }
         return res;
      } catch (ObjectNotFoundException e) {
         throw new EJBException("Couldn't find employee, id=" + employeeId, e);
      }
   }

   /*
    * @deprecated migrated to use EmployeeKey and not FederatedIntegerKey
    */
   @Override
   @Deprecated
   public void updateRolesOfEmployee(FederatedIntegerKey employeeKey, Collection<EmployeeRoleDTO> updatedRoles, Boolean useAPI){
      // Hands the collection and the nullable useAPI flag to the service together with the
      // caller's security checker, which the service uses for its own permission checks.
      employeeService.updateRolesOfEmployee(employeeKey, updatedRoles, useAPI, getSecurityChecker());
   }

   @Override   
   public void updateRolesOfEmployee(EmployeeKey employeeKey, Collection<UpdateEmployeeRoleOrActionDTO> updatedActions, boolean useAPI){
      Objects.requireNonNull(employeeKey);
      Objects.requireNonNull(updatedActions);
      
      Collection<EmployeeRoleDTO> convertedDTOs = updatedActions.stream().map(u -> {
         Scope scope = ScopeProvider.getGlobal().getScope(u.getScopeKey());
         
         Optional<Actions> action = u.getAction();
         if(action.isPresent()) {
            return new EmployeeRoleDTO(employeeKey.toFederatedIntegerKey(), new RoleTO(facade.getRole(action.get())), scope);
         }

         Optional<Roles> role = u.getRole();
         if(role.isPresent()) {
            return new EmployeeRoleDTO(employeeKey.toFederatedIntegerKey(), new RoleTO(facade.getOriginalRole(role.get())), scope);
         }
         // Stream mapping has no way to skip an element, so an entry with neither action nor role
         // stops the update, with the entry's text as the message.
         throw new RuntimeException(u.toString());
      }).collect(Collectors.toList());
      
      employeeService.updateRolesOfEmployee(employeeKey.toFederatedIntegerKey(), convertedDTOs, useAPI, getSecurityChecker());
   }
   
   
   @Override
   public void updateEmployeeInfo(EmployeeInfoDTO emptDTO) {
      PersonKey personKey = emptDTO.getPersonKey();

      log.debug("updateEmployeeInfo() for employee with person key: {}, Allow friends: {}, Staff external id: {}", 
            personKey.getFormatted(), emptDTO.isAllowFriends(), emptDTO.getStaffExternalId());
      
      personHome.get(personKey).setAllowFriends(emptDTO.isAllowFriends());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_SHIRT_SIZE, emptDTO.getShirtSize());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_SHOE_SIZE, emptDTO.getShoeSize());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_TROUSER_SIZE, emptDTO.getTrouserSize());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.STAFF_EXTERNAL_ID, emptDTO.getStaffExternalId());      
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_EMAIL, emptDTO.getEmail());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_PHONE, emptDTO.getPhone());
      PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.EMPLOYEE_TITLE, emptDTO.getTitle());
      
   }
   
   @Override
   @FlushControl
   public EmployeeInfoDTO getEmployeeInfo(FederatedIntegerKey personKey) {
      String shirtSize = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_SHIRT_SIZE);
      String shoeSize = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_SHOE_SIZE);
      String trouserSize = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_TROUSER_SIZE);
      
      String employeeEmail =PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_EMAIL);
      PhoneNumber employeePhone = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_PHONE);
      String employeeTitle = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMPLOYEE_TITLE);
      
      boolean allowFriends = getPerson(personKey).getAllowFriends();
      String staffExternalId = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.STAFF_EXTERNAL_ID);
      
      Collection<CustomAttributeDTO> customAttributes = customAttributeService.getAttributes(
            new CustomAttributeRef(CustomAttributeRefType.STAFF, personKey.getCenterKey(), personKey.getId()));
      
      return new EmployeeInfoDTO(PersonKey.fromFederatedIntegerKey(personKey), employeeEmail, employeePhone,employeeTitle,
            shoeSize, shirtSize, trouserSize, allowFriends, staffExternalId, customAttributes);
   }

   /**
    * Gets EmployeeId using a Staff Enterprise subject
    */
   @Override
   @RolesAllowed({ "STAFF", "START", "SYSTEM", "CLIENT", "WEB", "REST_API" })
   public String getEmployeeIdByEnterpriseSubject(@NonNull String enterpriseSubject) {
      // A subject with no matching login is logged and answered with null instead of an exception,
      // so callers must handle null.
      try {
         return employeeService.getEmployeeIdFromSubject(enterpriseSubject);
      } catch (ObjectNotFoundException e) {
         log.error("Could not find employee for subject: {}. {}", enterpriseSubject, e.getMessage());
         return null;
      }
   }

   private Person getPerson(FederatedIntegerKey personKey) {
      try {
         // Used by getEmployeeInfo; it turns the checked not-found exception into an EJBException.
         final Person person = personHome.findByPrimaryKey(personKey);
         return person;
      } catch (ObjectNotFoundException fx) {
         throw new EJBException(fx);
      }
   }

   @Override
   @FlushControl
   public List<RoleDTO> getAssignableRoles(FederatedIntegerKey employeeId, Scope scope) {
      // Only the center of employeeId is used: the candidate composite roles are those of that
      // center, then they are filtered for the caller's rights in the target scope.
      return getAssignable(scope, getRoles(ScopeProvider.getGlobal().getCenter(employeeId.getCenter())));
   }
   
   @Override
   @FlushControl
   public List<RoleDTO> getAssignableActions(FederatedIntegerKey employeeId, Scope scope) {
      // Lists every action from RoleFacade and filters it with the same rules as roles.
      return getAssignable(scope, getAllActions());
   }
   
   private List<RoleDTO> getAssignable(Scope scope, Collection<RoleDTO> allRolesOrActions) {
      // Keeps the input order and drops blocked entries and entries the caller may not assign in
      // the scope; an empty input gives an empty list.
      final List<RoleDTO> assignableRoles = new ArrayList<>();
      
      for (final RoleDTO role : allRolesOrActions) {
         if (role.isBlocked()) {
            log.trace("{}Role ({}) skipped for assignment (blocked)", this.getClass().getSimpleName(), role.getName());
            continue;
         }
         if (!canAssignRoleInScope(role, scope)) {
            log.trace(this.getClass().getSimpleName() + "Role (" + role.getName() + ") skipped for assignment (missing permission)");
            continue;
         }
         assignableRoles.add(role);
      }
      return assignableRoles;
   }

   private Collection<RoleDTO> getAllActions() {
      return facade.getActions();
   }

   private Collection<RoleDTO> getRoles(Scope scope){
      return facade.getCompositeRoles(false, false, null, scope);
   }
   
   // The caller needs the role type's assign action in the scope and, if the role names a required
   // master role, that role in the same scope too. Example: if the caller has the assign action
   // but not the master role, the result is false.
   public boolean canAssignRoleInScope(RoleDTO role, Scope assignRoleInScope){
      boolean canAssign = getSecurityChecker().isCallerInScopedRole(role.getType().getAssignAction(), assignRoleInScope);
      String masterRoleName = role.getRequiredMasterRoleName();
      if (masterRoleName != null) {
         canAssign &= getSecurityChecker().isCallerInScopedRole(masterRoleName, assignRoleInScope);
      }
      return canAssign;
   }

   @Override
   public void changePassword(FederatedIntegerKey employeeKey, @Confidential String password, @Confidential String newPassword, boolean passwordNeverExpires, String commentBundleKey) throws ClientException {
      try {
         final Employee login = getEmployeeEntity(employeeKey);
         if (passwordNeverExpires != login.getPasswordNeverExpires()) {
            getSecurityChecker().checkCallerInScopedRole(Actions.SET_PASSWORD_TO_NEVER_EXPIRE, employeeKey.getCenter());
            // The flag is set on the entity before the password authorization below runs.
            login.setPasswordNeverExpires(passwordNeverExpires);
         }
         // Self-service is decided by comparing the caller's employee key with the target key, not
         // by person.
         if (getSecurityChecker().getCallerEmployeeKey().equals(employeeKey)){
            if (!login.validatePassword(password)){
               throw new PasswordWrongException();
            }
         } else {
            getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_EMPLOYEE_PASSWORD, employeeKey.getCenter());
         }
         if (newPassword != null){
            // After a new password, existing login tokens are cleared and earlier login attempts
            // are ignored, so old sessions end and the lockout count starts fresh.
            login.setPassword(newPassword, commentBundleKey);
            clearLoginTokens(login.getEmployeeKey());
            attemptsDAO.ignoreLoginAttemptsFor(login.getEmployeeKey());
         }
         // Handle single password
         if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.STAFF_SINGLE_PASSWORD, employeeKey.getCenter())) {
            // Runs even when newPassword is null, so a changed never-expires flag also reaches the
            // person's other logins.
            handleSinglePassword(login, passwordNeverExpires, newPassword, commentBundleKey);
         }
      } catch (ObjectNotFoundException fx) {
         throw new EJBException(fx);
      }
   }

   /**
    * Update other employees of the person for the changed password
    * 
    * @param login Login to exclude
    * @throws PasswordException
    */
   private void handleSinglePassword(Employee login, boolean passwordNeverExpires, String newPassword, String commentBundleKey) throws PasswordException {
      // Walks all logins of the same person; each one kept by shouldSkipLogin gets the
      // never-expires flag and, when a new password is given, the same password, token clearing
      // and attempt reset as the login being changed.
      Collection<? extends Employee> logins = employeeEntityService.findByPerson(login.getPerson());
      for (Employee otherLogin : logins) {
            if(shouldSkipLogin(login, otherLogin)) continue;

            otherLogin.setPasswordNeverExpires(passwordNeverExpires);

            if(newPassword != null) {
               otherLogin.setPassword(newPassword, commentBundleKey);
               clearLoginTokens(EmployeeKey.fromFederatedIntegerKey(otherLogin.getPrimaryKey()));
               attemptsDAO.ignoreLoginAttemptsFor(otherLogin.getEmployeeKey());
            }
      }
   }

   private boolean shouldSkipLogin(Employee existingLogin, Employee otherLogin) {
      // Skips the login just changed, logins whose own center has STAFF_SINGLE_PASSWORD off, and
      // blocked logins. Example: logins in centers A and B with the property on in A and off in B;
      // a change in A leaves B untouched.
      if(otherLogin.equals(existingLogin)) {
         return true;
      }
      
      if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.STAFF_SINGLE_PASSWORD, otherLogin.getPrimaryKey().getCenter()) ) {
         return true;
      }
      
      return otherLogin.isBlocked();
   }

   private void clearLoginTokens(EmployeeKey employeeKey) {
      employeeService.clearLoginTokens(employeeKey);
   }

   @Override
   public void removeRoleOrActionFromEmployee(Integer roleId, FederatedIntegerKey employeeKey) {
      Collection<EmployeeRoleDTO> updatedRoles = new ArrayList<>();
      Collection<EmployeeRoleDTO> rolesOfEmployee = getRolesOfEmployee(employeeKey);
      for (EmployeeRoleDTO roleOfEmployee : rolesOfEmployee) {
         if(!roleOfEmployee.getRole().getKey().equals(roleId)){
            updatedRoles.add(roleOfEmployee);
         }
      }
      updateRolesOfEmployee(employeeKey, updatedRoles, null);
   }


   @Override
   public Collection<EmployeeRoleDTO> addRolesToEmployee(EmployeeKey employeeKey,
   Collection<ScopeKeyRoleKey> rolesAndScopes)
         throws RoleNotFoundException, ActionNotAllowedException, EmploymentBlockedException, EmployeeKeyNotFoundException {

      Preconditions.checkNotNull(rolesAndScopes);
      Preconditions.checkArgument(!rolesAndScopes.isEmpty(), "Missing roles/scopes");
      Preconditions.checkNotNull(employeeKey);

      final EmployeeDTO employee = getEmployee(employeeKey);
      if (employee.isBlocked()) {
         throw new EmploymentBlockedException(SimplePersonDTOFactory.get(employee.getPersonId()),
         employeeKey);
      }

      FederatedIntegerKey employeeFIK = employeeKey.toFederatedIntegerKey();
      Collection<EmployeeRoleDTO> rolesOfEmployee = getRolesOfEmployee(employeeFIK);
      for (ScopeKeyRoleKey roleAndScope : rolesAndScopes) {
         // The set grows inside the loop, so a pair listed twice in rolesAndScopes is added only
         // once.
         if (!roleAssigned(roleAndScope.getRoleKey(), roleAndScope.getScopeKey(), rolesOfEmployee)) {
            Role role;
            try {
               role = roleEntityService.findByPrimaryKey(roleAndScope.getRoleKey().get());
            } catch (ObjectNotFoundException e) {
               // Marks the transaction for rollback, because a checked application exception alone
               // does not roll back a container-managed transaction.
               ctx.setRollbackOnly();
               throw new RoleNotFoundException(roleAndScope.getRoleKey());
            }
      
            // Actions can't be granted through this role path; this rejection does not mark the
            // transaction for rollback.
            if (role.getType() == RoleType.ACTION) {
               throw new ActionNotAllowedException(roleAndScope.getRoleKey());
            }
      
            Scope scope = ScopeProvider.getGlobal().getScope(roleAndScope.getScopeKey());
            rolesOfEmployee.add(new EmployeeRoleDTO(employeeFIK, role.getRoleTO(), scope));
         }
      }
      this.updateRolesOfEmployee(employeeFIK, rolesOfEmployee, null);
      return rolesOfEmployee;
   }

   private boolean roleAssigned(RoleKey roleKey, ScopeKey inScope, Collection<EmployeeRoleDTO> inRoles) {
      // Linear scan matching both the role key and the scope's key; the same role in another scope
      // does not count.
      for (EmployeeRoleDTO role : inRoles) {
         if (roleKey.get().equals(role.getRole().getKey()) && inScope.equals(role.getScope().getScopeKey())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void changeRoleScope(Integer roleId, FederatedIntegerKey employeeKey, Scope newScope) {
      try {
         removeRoleOrActionFromEmployee(roleId, employeeKey);
         Collection<EmployeeRoleDTO> updatedRoles = getRolesOfEmployee(employeeKey);
         Role roleLocal = roleEntityService.findByPrimaryKey(roleId);
         updatedRoles.add(new EmployeeRoleDTO(employeeKey, roleLocal.getRoleTO(), newScope));
         updateRolesOfEmployee(employeeKey, updatedRoles, null);
      } catch (ObjectNotFoundException e) {
         throw new EJBException(e);
      }
   }

   @PermitAll
   @FlushControl
   public FederatedIntegerKey getEmployeeKeyByOldId(String oldId) {
      FederatedIntegerKey personKey = new PersonDAO(getSecurityChecker()).findByOldId(oldId);
      SQLQuery query = new SQLQuery();
      query.select(ClubLeadDataModel.EMPLOYEES.CENTER);
      query.select(ClubLeadDataModel.EMPLOYEES.ID);
      query.where(ClubLeadDataModel.EMPLOYEES.PERSONCENTER, ClubLeadDataModel.EMPLOYEES.PERSONID, personKey);
      query.where(ClubLeadDataModel.EMPLOYEES.BLOCKED, false);
      return query.executeSingle(row -> row.getFederatedIntegerKey(ClubLeadDataModel.EMPLOYEES.CENTER, ClubLeadDataModel.EMPLOYEES.ID));
   }

   @FlushControl
   @Override
   public boolean validatePassword(FederatedIntegerKey employeeKey, @Confidential String password) {
      // Blocked, expired and missing logins surface as EJBException, not as a false result.
      try {
         final Employee employee = employeeEntityService.findByPrimaryKey(employeeKey);
         return employee.validatePassword(password);
      } catch (EmploymentBlockedException | PasswordExpiredException | ObjectNotFoundException e) {
         throw new EJBException(e);
      }
   }

   @Override
   public boolean togglePauseMessages() {
      // Works only for a caller bound to a client instance: PAUSE_MESSAGES is checked at that
      // client's center, then the caller's own flag is toggled. Callers without a client instance
      // or employee key get false.
      ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
      if (clientInstanceRef != null){
         getSecurityChecker().checkCallerInScopedRole(Actions.PAUSE_MESSAGES, clientInstanceRef.getCenter());
         com.google.common.base.Optional<EmployeeKey> callerEmployeeKey = getSecurityChecker().getCallerEmployeeKeyOptional();
         if (callerEmployeeKey.isPresent()) {
            return employeeService.togglePauseMessages(callerEmployeeKey.get());
         }
      }
      return false;
   }

   @Override
   public boolean isPauseMessagesEnabled() {
      // No permission check; a caller that is not an employee gets false.
      com.google.common.base.Optional<EmployeeKey> callerEmployeeKey = getSecurityChecker().getCallerEmployeeKeyOptional();
      if (callerEmployeeKey.isPresent()) {
         return employeeService.isPauseMessagesEnabled(callerEmployeeKey.get());
      }
      return false;
   }


   /**
    * Removes roles from an employee
    * 
    * @param employeeKey the employee key
    * @param roleRemovals roles to remove, each optionally limited to an exact scope
    * @throws RoleNotFoundException         thrown when no role exists with the given role key
    * @throws ActionNotAllowedException     thrown when the caller tries to remove an action via roles
    * @throws RoleNotAssignedException      thrown when the role is not assigned to the employee
    * @return the updated collection of employee roles
    */
   @Override
   public Collection<EmployeeRoleDTO> removeRolesFromEmployee(EmployeeKey employeeKey,
         Collection<RoleRemovalDTO> roleRemovals) throws RoleNotFoundException, ActionNotAllowedException,
         RoleNotAssignedException {

      // Every null or empty argument fails before any roles are read.
      Preconditions.checkNotNull(roleRemovals);
      Preconditions.checkArgument(!roleRemovals.isEmpty(), "Missing roles keys");
      Preconditions.checkNotNull(employeeKey);

      FederatedIntegerKey employeeFIK = employeeKey.toFederatedIntegerKey();
      Collection<EmployeeRoleDTO> rolesOfEmployee = getRolesOfEmployee(employeeFIK);

      // verify roles
      Map<RoleRemovalDTO, Role> roleMap = new HashMap<>();
      // First pass resolves every role, so a missing role key rolls back and throws before any
      // assignment is touched.
      for (RoleRemovalDTO roleRemoval : roleRemovals) {
         Role role;
         try {
            role = roleEntityService.findByPrimaryKey(roleRemoval.getRoleKey().get());
            roleMap.put(roleRemoval, role);
         } catch (ObjectNotFoundException e) {
            ctx.setRollbackOnly();
            throw new RoleNotFoundException(roleRemoval.getRoleKey());
         }
      }

      // Second pass edits the shared set: a later removal naming the same role and scope as an
      // earlier one finds nothing and throws RoleNotAssignedException. The assignment check comes
      // first, so an unassigned action reports not-assigned, not action-not-allowed.
      for (RoleRemovalDTO roleRemoval : roleRemovals) {

         Collection<EmployeeRoleDTO> assignedRoles = getAssignedRolesMatchingExactScope(roleRemoval.getRoleKey(),
               roleRemoval.getScope(), rolesOfEmployee);

         if(assignedRoles.isEmpty()) {
            throw new RoleNotAssignedException(roleRemoval.getRoleKey(), employeeKey);
         }

         Role role = roleMap.get(roleRemoval);

         if (role.getType() == RoleType.ACTION) {
            throw new ActionNotAllowedException(roleRemoval.getRoleKey());
         }

         rolesOfEmployee.removeAll(assignedRoles);
      }

      // All removals go to the service in one write, and only after every entry has passed its
      // checks.
      this.updateRolesOfEmployee(employeeFIK, rolesOfEmployee, null);
      return rolesOfEmployee;
   }

// An absent scope matches every scope of the role; a present one compares whole Scope objects with
// equals, unlike roleAssigned, which compares scope keys.
private Collection<EmployeeRoleDTO> getAssignedRolesMatchingExactScope(RoleKey roleKey, com.google.common.base.Optional<Scope> inScope,
         Collection<EmployeeRoleDTO> inRoles) {
      Collection<EmployeeRoleDTO> roles = new ArrayList<>();
      for(EmployeeRoleDTO role : inRoles) {
         if(roleKey.get().equals(role.getRole().getKey())
               && (!inScope.isPresent() || inScope.get().equals(role.getScope()))) {
            roles.add(role);
         }
      }
      return roles;
   }

@Override
   public EmployeeKey getEmployeeKeyByPersonFullName(String personFullName) {
      Collection<? extends Person> persons = personHome.findByFullName(personFullName);
      Preconditions.checkArgument(!persons.isEmpty(), String.format("No person found with full name %s", personFullName));
      Preconditions.checkArgument(persons.size() == 1, String.format("Multiple persons found with full name %s", personFullName));
      Person person = persons.iterator().next();
      Collection<EmployeeDTO> employments = getEmploymentsOfPerson(person.getPersonKey());
      employments.removeIf(EmployeeDTO::isBlocked);
      Preconditions.checkArgument(!employments.isEmpty(), String.format("No login found for person with full name %s", personFullName));
      Preconditions.checkArgument(employments.size() == 1, String.format("Multiple logins found for person with full name %s", personFullName));
      return employments.iterator().next().getEmployeeKey();
   }

   @Override
   public EmployeePasswordSecureHashMigrationStatusTO getPasswordSecureHashMigrationStatus() {
      // Copies both hash-method maps into new EnumMaps, so the TO does not share maps with the
      // status object.
      EmployeePasswordSecureHashMigrationStatus status = employeeService.getPasswordSecureHashMigrationStatus();
      return new EmployeePasswordSecureHashMigrationStatusTO(new EnumMap<>(status.getEmployeePasswordHashMethods()), new EnumMap<>(status.getEmployeePasswordHistoryHashMethods()));
   }

   @Override
   public EmployeeMaskingAction getMaskingActionForCenter(EmployeeKey employeeKey, CenterKey centerKey) {
      Preconditions.checkNotNull(employeeKey);
      Preconditions.checkNotNull(centerKey);

      ISecurityChecker securityChecker = SecurityUtil.get();
      CenterInfo scope = ScopeProvider.getGlobal().getCenter(centerKey);

      try {
         securityChecker.checkEmployeeInScopedRole(employeeKey, Actions.VIEW_PERSONAL_DATA, scope);
         return EmployeeMaskingAction.VIEW_PERSONAL_DATA;
      } catch (MissingActionDorvirenSecurityException e) {
         try {
            securityChecker.checkEmployeeInScopedRole(employeeKey, Actions.VIEW_LIMITED_PERSONAL_DATA, scope);
            return EmployeeMaskingAction.VIEW_LIMITED_PERSONAL_DATA;
         } catch (MissingActionDorvirenSecurityException e1) {
            return EmployeeMaskingAction.NONE;
         }
      }
   }

   @Override
   public Map<CenterKey, EmployeeMaskingAction> getAllMaskingActionsForEmployee(EmployeeKey employeeKey) {
      EmployeeRoleCache employeeRoleCache = EmployeeRoleCache.getInstance();

      ScopeList viewPersonalData = employeeRoleCache.getScopesForRole(employeeKey.toFederatedIntegerKey(), Actions.VIEW_PERSONAL_DATA);
      ScopeList viewLimitedData = employeeRoleCache.getScopesForRole(employeeKey.toFederatedIntegerKey(), Actions.VIEW_LIMITED_PERSONAL_DATA);

      HashMap<CenterKey, EmployeeMaskingAction> map = new HashMap<>();
      if (viewLimitedData != null) {
         viewLimitedData.getCenters().forEach(center -> {
            EmployeeMaskingAction action = map.put(center.getKey(), EmployeeMaskingAction.VIEW_LIMITED_PERSONAL_DATA);
         });
      }
      if (viewPersonalData != null) {
         viewPersonalData.getCenters().forEach(center -> {
            EmployeeMaskingAction action = map.put(center.getKey(), EmployeeMaskingAction.VIEW_PERSONAL_DATA);
         });
      }
      return Collections.unmodifiableMap(map);
   }

   @Override
   public PersonKey getPersonKeyForEmployee(EmployeeKey employeeKey) {
      // Served from the person cache without loading the login entity.
      return EmployeePersonCache.getInstance().getPersonKey(employeeKey);
   }

   @Override
   public boolean hasEmployeeRoleInScope(EmployeeKey employeeKey, String roleName, Scope scope) {
      // Answered from the role cache for the given employee; the caller's own rights are not
      // checked here.
      return EmployeeRoleCache.getInstance().hasRoleInScope(employeeKey.toFederatedIntegerKey(), roleName, scope);
   }
   
   public Collection<ScopedRole> getScopeForRoles(EmployeeKey employeeKey)
      throws MissingActionDorvirenSecurityException, EmploymentBlockedException, EmployeeKeyNotFoundException {
      // Requires VIEW_EMPLOYEE_INFO at the employee's center, rejects blocked logins, then returns
      // the cached scoped roles.
      SecurityUtil.get().checkCallerInScopedRole(Actions.VIEW_EMPLOYEE_INFO, employeeKey.getCenterKey());
      EmployeeDTO employee = getEmployee(employeeKey);
      if (employee.isBlocked()) {
         throw new EmploymentBlockedException(SimplePersonDTOFactory.get(employee.getPersonId()), employeeKey);
      }      
      return getActionsOfEmployee(employee.getEmployeeId());
   }
   
   @Override
   public String getSalesPin(PersonKey personKey) {
      // Returns the existing pin. Only when none exists and the caller has MANAGE_SALES_PIN at the
      // person's center is one generated; otherwise the result is null.
      String salesPin = employeeService.getSalesPin(personKey);
      if(salesPin == null && SecurityUtil.getSecurityChecker().isCallerInScopedRole(Actions.MANAGE_SALES_PIN, personKey.getCenterKey())) {
         salesPin = employeeService.generateSalesPin(personKey);
      }
      return salesPin;
   }

   @Override
   public String generateSalesPin(PersonKey personKey) {
      // Unlike getSalesPin, a caller without MANAGE_SALES_PIN gets an exception instead of a null
      // result.
      SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.MANAGE_SALES_PIN, personKey.getCenterKey());
      return employeeService.generateSalesPin(personKey);
   }
   
   public EmployeeDTO getEmployeeDTO(int preferredEmployeeCenter, String salesPin) {
      // Looks a login up by sales pin, with a preferred center; no permission check is made here.
      return employeeService.getEmployeeDTO(preferredEmployeeCenter, salesPin);
   }
}
