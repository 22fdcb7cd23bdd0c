/*
 * Keeps the role and action catalogue in the database in step with the Roles and Actions
 * enumerations, and lets staff create, edit, block and delete composite roles and the implied-role
 * edges between them. Every write goes through the injected entity services and ends in
 * flushRoleConfiguration, which flushes the EntityManager and empties ImpliedRoleCache and
 * EmployeeRoleCache. Several edit steps read ImpliedRoleCache before that flush, so they compare
 * against the state stored before the call. Mutating calls check EDIT_ROLE in the relevant scope
 * before writing. The review queries walk the implied-role graph recursively, resolving each
 * edge's scope selection against its parent's scope.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.SelectableRoleGroupService;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroup;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupEntityService;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.ImpliedRoleCache;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.DorvirenRoleException;
import dk.talnotia.eclub.base.DorvirenRoleRenameException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleCycleException;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractEntityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every business method needs the caller in STAFF or SYSTEM; assignAllRolesGlobal narrows this to
 * SYSTEM. As a stateless bean it keeps no caller state, only injected services.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM" })
public class RoleFacadeBean extends FacadeBeanBase implements RoleFacade
{
    
    private static final Logger log = LoggerFactory.getLogger(RoleFacadeBean.class);
    @EJB
    private SelectableRoleGroupService selectableRoleGroupService;
    @EJB
    private RoleEntityService roleEntityService;
    @EJB
    private ImpliedRoleEntityService impliedRoleEntityService;
    @EJB
    private EmployeeEntityService employeeEntityService;
    @EJB
    private EmployeeRoleEntityService employeeRoleEntityService;
    @EJB
    private CompanyAgreementEntityService companyAgreementEntityService;
    @EJB
    private ExtractEntityService extractEntityService;
    @EJB
    private PrivilegeSetGroupEntityService privilegeSetGroupEntityService;
    // Used only to flush pending entity changes before the role caches are emptied.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager entityManager;

    // Runs the action sync, then the role sync, then one flush and cache reset covering both.
    public void update()
    {
        updateActions();
        updateRoles();
        flushRoleConfiguration();
    }
    
    // Works over the STANDARD composite roles keyed by system id: creates enumerated roles that
    // are absent, blocks stored ones that the enumeration no longer lists, then calls update on
    // every enumerated role. That last loop looks each role up again by system id, so it also
    // reaches roles just created and the customised ones that createMissingRoles skipped.
    private void updateRoles()
    {
        log.info("*** Updating system ROLES ***");
        
        RoleEntityService home = roleEntityService;
        
        try
        {
            //Build map of existing roles from DB
            Map<Integer, Role> compositeRoleMap = getRolesFromDatabase(home);
            
            createMissingRoles(compositeRoleMap, home);
            
            blockUnusedRoles(compositeRoleMap);
            
            for (Roles compositeRoleType : Roles.getAll())
            {
            	//update implied roles
                Role role = home.findRoleBySystemId(compositeRoleType.getId());
                role.update();
            }
        }
        catch (ObjectNotFoundException | DuplicateNameException e)
        {
            // As a system exception, EJBException rolls back the container transaction, so a
            // failed sync leaves none of its creations or blocks committed.
            throw new EJBException(e);
        }
    }
    
    // An empty map results when the service returns null. Roles that share a system id collapse to
    // the last one seen, and all roles without a system id share the null key.
    private Map<Integer, Role> getRolesFromDatabase(RoleEntityService roleHome)
    {
        Map<Integer, Role> roleMap = new HashMap<>();
        
        Collection<? extends Role> compositeRoles = roleHome.findCompositeRolesByConfigType(RoleConfigType.STANDARD.getId());
        if (compositeRoles != null)
        {
            for (Role role : compositeRoles)
            {
                roleMap.put(role.getSystemId(), role);
            }
        }
        
        return roleMap;
    }
    
    // Mutates the map it is given: every enumerated system id is removed, found or not. Afterwards
    // the map holds only STANDARD roles whose system id matches no enumeration entry, and
    // blockUnusedRoles blocks exactly those.
    private void createMissingRoles(Map<Integer, Role> roleMap, RoleEntityService roleHome) throws DuplicateNameException
    {
        for (Roles compositeRoleType : Roles.getAll())
        {
            Integer systemId = compositeRoleType.getId();
            String name = compositeRoleType.getExternalName();
            
            if (!roleMap.containsKey(systemId))
            {
            	// A role with this system id that was missing from the STANDARD map exists under
            	// another config type. It counts as customised and is left untouched.
            	try {
            		//find role by system id, if it exists it has been customized
            		roleHome.findRoleBySystemId(systemId);
            		log.info("Skipping ROLE: {} -  because it is customized", name);
            	} catch (ObjectNotFoundException e) {
            		//create new role
            		log.info("Creating ROLE: {} - id: {}", name, systemId);
            		// Before creating, the enumeration's external name is looked up. Any existing
            		// role with that name aborts the whole update with DuplicateNameException
            		// carrying the clashing key; only a not-found result leads to create.
            		try {
            			Role role = roleHome.findByRoleName(name);
            			throw new DuplicateNameException(role.getPrimaryKey(), name);
            		} catch (ObjectNotFoundException e1) {
            			// New system roles sit globally on the SYSTEM tree, unblocked, with
            			// STANDARD config, no master role, and the enumeration id as system id.
            			roleHome.create(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM), name, false, RoleConfigType.STANDARD, null, systemId);
            		}
            	}
            }
            
            //remove the found role from the map, to be able to differentiate between the found and not found ones
            //remaining roles are not in use
            roleMap.remove(systemId);
        }
    }
    
    // Retired roles are only blocked, never removed, so their assignments and references remain.
    // The null check covers map values only.
    private void blockUnusedRoles(Map<Integer, Role> roleMap)
    {
        for (Role role : roleMap.values())
        {
            if (role != null)
            {
                log.info("Blocking ROLE: {} - because it is no longer in use", role.getRoleName());
                role.setBlocked(true);
            }
        }
    }
    
    // First pass: each enumerated action is found by system id and updated, or created when
    // absent. Second pass: every stored action is checked against the enumeration, and those it
    // does not contain are blocked.
    private void updateActions()
    {
        log.info("*** Updating system ACTIONS ***");
        
        RoleEntityService roleHome = roleEntityService;
        Actions[] allActions = Actions.getAll();
        
        for (Actions action : allActions)
        {
            try
            {
                Role roleLocal = roleHome.findActionBySystemId(action.getId());
                roleLocal.update();
            }
            catch (ObjectNotFoundException e)
            {
                log.info("Creating ACTION: {}", action.getExternalName());
                try
                {
                    roleHome.create(action);
                }
                catch (DuplicateNameException e1)
                {
                    // A name clash while creating an action is wrapped in EJBException, which
                    // rolls back the transaction.
                    throw new EJBException(e1);
                }
            }
        }
        
        Collection<? extends Role> all = roleHome.findAllActions();
        for (Role roleLocal : all)
        {
            try
            {
                // Blocking happens in three cases: a null system id, Actions.get returning null,
                // or Actions.get throwing for an unknown id. Only actions known to the enumeration
                // reach continue.
                if (roleLocal.getSystemId() != null && Actions.get(roleLocal.getSystemId()) != null)
                    continue;
                
                roleLocal.setBlocked(true);
            }
            catch (IllegalArgumentException e)
            {
                //Thrown by Actions.get if the SystemId isn't found in the enumeration
                roleLocal.setBlocked(true);
            }
        }
    }
    
    // Gives the employee a GLOBAL-scoped assignment of every role returned by findAll, unless one
    // with GLOBAL scope already exists; narrower assignments of the same role stay as they are. No
    // flushRoleConfiguration is called, so EmployeeRoleCache is not reset here.
    @RolesAllowed("SYSTEM")
    public void assignAllRolesGlobal(FederatedIntegerKey adminKey)
    {
        // A key that matches no employee makes the first lookup throw ObjectNotFoundException,
        // which the catch below swallows, so nothing is assigned.
        try
        {
            //find admin
            Employee admin = employeeEntityService.findByPrimaryKey(adminKey);
            
            //find roles
            RoleEntityService roleHome = roleEntityService;
            Collection<? extends Role> allRoles = roleHome.findAll();
            
            for (Role role : allRoles)
            {
                //find roles admin has which are same type as role
                Collection<? extends EmployeeRole> existingRoles = employeeRoleEntityService.findByEmployeeAndRoleId(adminKey.getCenter(), adminKey.getId(), role.getPrimaryKey());
                
                // Example: an employee who holds role R at a club scope and also globally sets the
                // flag, so no row is added. Holding R only at the club scope leads to a new global
                // assignment.
                boolean globalRoleFound = false;
                
                for (EmployeeRole existingRole : existingRoles)
                {
                    //if global role found set flag
                    if (existingRole.getScope().getScopeType() == ScopeType.GLOBAL)
                    {
                        globalRoleFound = true;
                    }
                }
                if (!globalRoleFound) employeeRoleEntityService.createScopedRole(admin, role, ScopeProvider.getGlobal());
            }
        }
        catch (EJBException e)
        {
            throw new EJBException(e);
        }
        catch (ObjectNotFoundException e)
        {
            //if admin wrong then do nothing
        }
    }
    
    /** Creates a new role with specified name, description, implied roles */
    public RoleDTO createCompositeRole(RoleDTO employeeRoleDTO) throws DuplicateNameException, RoleCycleException
    {
        
        //find role home
        RoleEntityService roleHome = roleEntityService;
        
        //check privileges
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, employeeRoleDTO.getScope());
        
        //create role
        Role r = roleHome.create(ScopeProvider.getGlobal(), employeeRoleDTO.getName(), false, employeeRoleDTO.getConfigType(), employeeRoleDTO.getRequiredMasterRoleId(), null);
        
        //check for roleCycle
        checkForRoleCycle(r,employeeRoleDTO.getImpliedRoles());
        
        //add implied roles to role
        if (employeeRoleDTO.getType() == RoleType.COMPOSITE && employeeRoleDTO.getImpliedRoles() != null)
        {
            // Edge rows are written only for COMPOSITE DTOs; for other types the implied list is
            // ignored, although the cycle check above has already walked it.
            for (ImpliedRoleDTO impliedRole : employeeRoleDTO.getImpliedRoles())
            {
                RoleDTO role = impliedRole.getRole();
                // Each edge links the new role's key to the implied role's key and carries the
                // DTO's scope selection, which addRoles later resolves against an assignment's
                // scope.
                impliedRoleEntityService.create(r.getPrimaryKey(), role.getKey(), impliedRole.getScopeSelection());
            }
        }
        
        //set the description
        r.setDescription(employeeRoleDTO.getDescription());
        
        //set the scope
        r.setRoleScope(employeeRoleDTO.getScope());
        
        // Flushing before the read-back means the returned DTO reflects the new description, scope
        // and edges rather than earlier cached entries.
        flushRoleConfiguration();
        
        // The result is rebuilt from the stored role with implied roles, not copied from the input
        // DTO.
        return getRole(r.getPrimaryKey(), true);
    }
    
    /**
     * Block/unblock a role.
     * 
     * @param isBlocked new blocked status of role.
     */
    public void setRoleBlocked(RoleDTO roleDTO, boolean isBlocked)
    {
        // Needs EDIT_ROLE at global scope whatever the role's own scope is, and changes only the
        // blocked flag. A missing key becomes an EJBException that names the key.
        try
        {
            //check privileges
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, ScopeProvider.getGlobal());
            
            //update role
            Role role = roleEntityService.findByPrimaryKey(roleDTO.getKey());
            role.setBlocked(isBlocked);
            
            flushRoleConfiguration();
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException("Could not block non-existing , id=" + roleDTO.getKey(), e);
        }
    }
    
    /**
     * This method makes a facade for the Role methods setName, setDescription and setImpliedRoles
     * 
     * @param compositeRoleDTO
     * @throws DuplicateNameException
     * @throws RoleCycleException
     * @throws DorvirenRoleException
     */
    @TransactionTimeout(value=3600)
    public RoleDTO updateCompositeRole(RoleDTO compositeRoleDTO) throws DuplicateNameException, RoleCycleException, DorvirenRoleException, DorvirenRoleRenameException
    {
        // The privilege check runs twice, against the DTO's new scope and against the role's
        // stored scope, so the caller must be allowed to edit in both places. The transaction
        // timeout is raised to 3600 seconds for this method.
        try
        {
            //check privileges
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, compositeRoleDTO.getScope());
            
            Integer roleKey = compositeRoleDTO.getKey();
            // Actions are rejected here with EJBException, so only composite roles reach the edit
            // steps.
            Role orgRole = getOriginalRole(roleKey);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, getRole(orgRole, false).getScope());
            
            Collection<ImpliedRoleDTO> impliedRoles = compositeRoleDTO.getImpliedRoles();
            
            // The cycle check runs before any write, so a RoleCycleException leaves the role as it
            // was.
            checkForRoleCycle(orgRole, impliedRoles);
            
            // Returns early when the master is unchanged. Otherwise it refuses roles whose
            // isDorvirenRole is true and requires EDIT_ROLE at global scope.
            updateMasterRole(orgRole, compositeRoleDTO.getRequiredMasterRoleId());
            
            //is the role Composite, update implied roles
            if (compositeRoleDTO.getType() == RoleType.COMPOSITE && impliedRoles != null)
            {
                
                // Stale edges are removed first, then the rest are added or updated; both steps
                // diff against ImpliedRoleCache, which still holds the stored state because no
                // flush has run yet. A null implied list skips both steps and keeps every edge,
                // while an empty list removes all of them.
                removeImpliedRolesFromDatabaseThatAreNotImpliedAnymore(roleKey, impliedRoles);
                updateOrAddRoles(roleKey, orgRole, impliedRoles);
            }
            
            // An unchanged name skips the check; a changed name on a role whose isDorvirenRole is
            // true throws before setRoleName.
            rename(compositeRoleDTO, orgRole);
            
            // These setters receive the DTO's values unconditionally, nulls included.
            orgRole.setBlocked(compositeRoleDTO.isBlocked());
            orgRole.setDescription(compositeRoleDTO.getDescription());
            orgRole.setConfigType(compositeRoleDTO.getConfigType());
            orgRole.setRoleScope(compositeRoleDTO.getScope());
            
            flushRoleConfiguration();
            
            // The DTO is rebuilt from the entity after the flush, with implied roles.
            return getRole(orgRole, true);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
    
    // A key for an action gives an EJBException whose message holds the key, name and system id. A
    // key matching nothing throws ObjectNotFoundException to the caller.
    private @NonNull Role getOriginalRole(Integer roleKey) throws ObjectNotFoundException
    {
        Role orgRole = roleEntityService.findByPrimaryKey(roleKey);
        if (orgRole.getType() == RoleType.ACTION) throw new EJBException(String.format("Cannot modify an action [%d, %s, %d]", roleKey, orgRole.getRoleName(), orgRole.getSystemId()));
        return orgRole;
    }
    
    // Deletes each stored edge of roleKey whose implied key is absent from the requested list,
    // comparing keys only; scope changes are left to updateOrAddRoles. Example: stored {5, 7} and
    // requested {7, 9} removes edge 5, leaving 7 to be compared and 9 to be created. The nested
    // loops make stored × requested comparisons.
    private void removeImpliedRolesFromDatabaseThatAreNotImpliedAnymore(Integer roleKey, Collection<ImpliedRoleDTO> impliedRoles)
    {
        
        //get saved implied rolesset (old)
        Set<ImpliedRole> impliedRolesFromDbOld = ImpliedRoleCache.getInstance().getImpliedRoles(roleKey);
        
        //delete removed saved implied roles
        for (ImpliedRole impliedRoleFromDb : impliedRolesFromDbOld)
        {
            
            //check if existing is in impliedRoles
            boolean isFound = false;
            for (ImpliedRoleDTO impliedRoleDTO : impliedRoles)
            {
                if (impliedRoleDTO.getRole().getKey().equals(impliedRoleFromDb.getKey()))
                {
                    isFound = true;
                    break;
                }
            }
            if (!isFound)
            {
                // An edge that the cache lists but the database lacks becomes an EJBException,
                // which rolls back the whole update.
                IImpliedRoleEntity impliedRoleEntity;
                try
                {
                    impliedRoleEntity = impliedRoleEntityService.findByRoleIdAndImplied(roleKey,impliedRoleFromDb.getKey());
                }
                catch (ObjectNotFoundException e)
                {
                    throw new EJBException(e);
                }
                impliedRoleEntityService.remove(impliedRoleEntity);
            }
        }
    }
    
    
    // For each requested edge: one found in the cache with a different scope selection is updated,
    // one with an equal selection (Objects.equals, so two nulls match) is left alone, and one
    // missing from the cache is created. In the example above, 7 is compared and 9 is created.
    private void updateOrAddRoles(Integer roleKey, Role orgRole, Collection<ImpliedRoleDTO> impliedRoles) throws ObjectNotFoundException, DuplicateNameException
    {        
        //add/update implied rolesset (edited)
        for (ImpliedRoleDTO impliedRoleDTO : impliedRoles)
        {
            ImpliedRole role = getImpliedRoleFromCache(roleKey, impliedRoleDTO.getRole().getKey());
            //intended condition - found implied role from db.
            if (role != null)
            {
                //if scope changed update scope
                if (!Objects.equals(role.getScopeSelection(), impliedRoleDTO.getScopeSelection()))
                {
                	updateScopeSelection(roleKey, impliedRoleDTO);
                }
            } else {
            	createNewRole(orgRole, impliedRoleDTO);
            }
        }
        
    }
    
    // Finds the entity by the composite ImpliedRoleKey of parent key and implied key; the log line
    // reads the selection back from the entity after the override.
    private void updateScopeSelection(Integer roleKey, ImpliedRoleDTO impliedRoleDTO) throws ObjectNotFoundException {
        IImpliedRoleEntity impliedRole = impliedRoleEntityService.findByPrimaryKey(new ImpliedRoleKey(roleKey, impliedRoleDTO.getRole().getKey()));
        impliedRoleEntityService.setScopeOverride(impliedRole, impliedRoleDTO.getScopeSelection());
        log.info("Setting scope selection to {} on {}", impliedRole.getScopeSelection(), impliedRole.getImpliedRole().getRoleName());
    }

	// Reached only when the cache has no edge to this implied key. If create throws, the exception
	// propagates out of updateCompositeRole.
	private void createNewRole(Role orgRole, ImpliedRoleDTO impliedRoleDTO) throws DuplicateNameException {
		log.debug("Creating implied role on role: {} (id: {}). Implied role: {} (id: {})", orgRole.getRoleName(), orgRole.getPrimaryKey(), impliedRoleDTO.getRole().getName(), impliedRoleDTO.getRole().getKey());
		impliedRoleEntityService.create(orgRole.getPrimaryKey(), impliedRoleDTO.getRole().getKey(), impliedRoleDTO.getScopeSelection()); //can throw DuplicateNameException
	}

    // Names are compared with String.equals, so an exact match, case included, skips the rename.
    private static void rename(RoleDTO compositeRoleDTO, Role orgRole) throws DuplicateNameException, DorvirenRoleRenameException {
        if (!orgRole.getRoleName().equals(compositeRoleDTO.getName())) {
        	validateDorvirenRoleRename(orgRole);
            orgRole.setRoleName(compositeRoleDTO.getName());
        }
    }

	// Reads only the entity's isDorvirenRole flag and performs no privilege check.
	private static void validateDorvirenRoleRename(Role orgRole) throws DorvirenRoleRenameException {
		if(orgRole.isDorvirenRole())
			throw new DorvirenRoleRenameException();
	}

    // Scans the cached implied roles of roleKey in a linear pass. A null result means the edge is
    // not yet stored, which updateOrAddRoles treats as a signal to create it.
    private @Nullable ImpliedRole getImpliedRoleFromCache(Integer roleKey, Integer impliedRoleKey)
    {
        Set<ImpliedRole> impliedRoles = ImpliedRoleCache.getInstance().getImpliedRoles(roleKey);
        for (ImpliedRole impliedRole : impliedRoles)
        {
            if (impliedRole.getKey().equals(impliedRoleKey))
            {
                return impliedRole;
            }
        }
        return null;
    }
    
    /**
     * Figures out if there is a role-cycle.
     * There is a role cycle if one of the implied roles is the same as the compositeRole
     * 
     * @throws RoleCycleException if a role cycle is found
     */
    private void checkForRoleCycle(Role parentRole, Collection<ImpliedRoleDTO> impliedRoles) throws RoleCycleException
    {
        // Starts the recursion with no first-level name; the three-argument form fills it in on
        // the first step down.
        checkForRoleCycle(parentRole, impliedRoles, null);
    }

	// Pending entity changes are written first. Then both caches are emptied completely, not only
	// for the changed role, so later cache reads go back to stored data.
	private void flushRoleConfiguration() {
		entityManager.flush(); //change roles in DB
        ImpliedRoleCache.getInstance().flushAll();
        EmployeeRoleCache.getInstance().flushAll();
	}
    
    // Depth-first walk. Each requested implied role is compared with the parent, then its stored
    // implied roles are loaded through a RoleDTOFactory and walked with the same parent.
    // firstLevelImplied carries the name of the top-level branch for the exception. Example: A is
    // edited to imply B, B implies C, and C implies A. At depth two C's list contains A, so the
    // exception carries name A and first level B.
    private void checkForRoleCycle(Role parentRole, Collection<ImpliedRoleDTO> impliedRoles, String firstLevelImplied) throws RoleCycleException
    {
        // A null list, from the caller or from a role without implied roles, ends that branch.
        if (impliedRoles == null)
        {
            return;
        }
        
        for (ImpliedRoleDTO impliedRole : impliedRoles)
        {
            //check roles in implied roles
            if (impliedRole.getRole().getKey().equals(parentRole.getPrimaryKey()))
            {
                throw new RoleCycleException(impliedRole.getRole().getName(), firstLevelImplied);
            }
            //check implied role recursively
            try
            {
                // Deeper levels use stored edges, so the check tests the proposed first level
                // combined with what is already stored below it.
                RoleDTO impliedRoleFull = new RoleDTOFactory(true).getDTO(roleEntityService.findByPrimaryKey(impliedRole.getRole().getKey()));
                checkForRoleCycle(parentRole, impliedRoleFull.getImpliedRoles(), firstLevelImplied == null ? impliedRole.getRole().getName() : firstLevelImplied);
            }
            catch (ObjectNotFoundException e)
            {
                // An implied key that names no role aborts with EJBException.
                throw new EJBException(e);
            }
        }
    }

	// Order matters: the privilege check on the role's stored scope comes first, then
	// checkForDeletion, which throws before anything is removed. After that the implied-role and
	// employee-role rows found by this role id are deleted, then the role itself, then the flush
	// and cache reset.
	public void deleteRole(Integer id) throws RoleInUseCompanyAgreementException, RoleInUseExtractException, RoleInUsePrivilegeSetGroupException, RoleInUseJournalEntryAccessException {
        try
        {
            //find role
            Role role  = roleEntityService.findByPrimaryKey(id);

            //check privileges
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, getRole(role, false).getScope());

            checkForDeletion(role, id);
            

            deleteImpliedRoles(id);
            
            deleteEmployeeAssignments(id);

            //remove role from database
            roleEntityService.remove(role);
            
            flushRoleConfiguration();
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
       
    }

	// Removes every employee assignment of the role so that none refers to a deleted role.
	private void deleteEmployeeAssignments(Integer id) {
		Collection<? extends EmployeeRole> employeeRoles = employeeRoleEntityService.findByRoleId(id);
		log.info("Deleting role: Removing employee roles for role (pk: {}). Size: {}", id, employeeRoles.size());
		for (EmployeeRole employeeRole : employeeRoles) {
			employeeRoleEntityService.remove(employeeRole);
		}
	}

	// Removes the implied-role rows returned for this role id, one entity at a time.
	private void deleteImpliedRoles(Integer id) {
		
		Collection<? extends IImpliedRoleEntity> impliedRoles = impliedRoleEntityService.findByRoleId(id);
		log.info("Deleting role: Removing implied roles on role (pk: {}). Size: {}", id, impliedRoles.size());
		for (IImpliedRoleEntity impliedRole : impliedRoles) {
			impliedRoleEntityService.remove(impliedRole);
		}
	}

	// Checks run in a fixed order and the first hit throws: actions, any role with a system id,
	// company agreements, extracts, privilege set groups, then journal entry links. For the in-use
	// cases only the first linked record is reported; with three agreements, only the first one
	// returned is named.
	private void checkForDeletion(Role role, Integer id) throws RoleInUseCompanyAgreementException, EJBException, RoleInUseExtractException, RoleInUsePrivilegeSetGroupException, RoleInUseJournalEntryAccessException  {
		if (role.getType() == RoleType.ACTION) {
			throw new EJBException("Cannot delete actions (pk: " + id + ")");
		}
		if (role.getSystemId() != null) {
			throw new EJBException("Cannot delete system roles (pk: " + id + ")");
		}
		List<CompanyAgreement> companyAgreements = companyAgreementEntityService.findByRole(RoleKey.from(id));
		if (!companyAgreements.isEmpty()) {
			CompanyAgreement companyAgreement = companyAgreements.iterator().next();
			throw new RoleInUseCompanyAgreementException(companyAgreement.getPrimaryKey(), companyAgreement.getName(), companyAgreement.getCompany().getFullName());
		}
		Collection<? extends Extract> extracts = extractEntityService.findByRole(id);
		if (!extracts.isEmpty()) {
			Extract extract = extracts.iterator().next();
			throw new RoleInUseExtractException(extract.getPrimaryKey(), extract.getName());
		}
		Collection<? extends PrivilegeSetGroup> privilegeSetGroups = privilegeSetGroupEntityService.findByRole(id);
		if (!privilegeSetGroups.isEmpty()) {
			PrivilegeSetGroup group = privilegeSetGroups.iterator().next();
			throw new RoleInUsePrivilegeSetGroupException(group.getPrimaryKey(), group.getName());
		}
		if (role.hasJournalEntryLink()) {
			throw new RoleInUseJournalEntryAccessException();
		}
	}
    
    // A key that matches nothing becomes an EJBException.
    @FlushControl
    @Override
    public RoleDTO getRole(Integer id, boolean includeImpliedRoles)
    {
        try
        {
            Role role = roleEntityService.findByPrimaryKey(id);
            return getRole(role, includeImpliedRoles);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
    
    // Uses a new factory on each call; the flag decides whether the DTO carries its implied roles.
    private RoleDTO getRole(Role role, boolean includeImpliedRoles)
    {
        return new RoleDTOFactory(includeImpliedRoles).getDTO(role);
    }
    
    // Looks the role up by exact name; a missing name becomes an EJBException.
    @FlushControl
    public RoleDTO getRole(String name, boolean includeImpliedRoles)
    {
        try
        {
            Role role = roleEntityService.findByRoleName(name);
            return getRole(role, includeImpliedRoles);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
    
    // Finds the action's role through the name lookup, using the action's external name, without
    // implied roles.
    @FlushControl
    @Override
    public RoleDTO getRole(Actions action)
    {
        return getRole(action.getExternalName(), false);
    }
    
    // Builds the enumeration's default definition of a system role, not the stored one. The key
    // and master come from the database by system id, while the first level of implied roles and
    // actions comes from the enumeration, each with a LocalScopeSelection.
    @FlushControl
    @Override
    public RoleDTO getOriginalRole(Roles systemRole)
    {
        try
        {
        	RoleDTO role = convertToRoleDTOWithoutImpliedRoles(systemRole);
        	
        	if (systemRole.getImpliedRoles() != null) {
        		for (Roles impliedSystemRole : systemRole.getImpliedRoles()) {
        			Role roleLocal = roleEntityService.findRoleBySystemId(impliedSystemRole.getId());
        			// Each implied system role is loaded with its stored implied roles, so only
        			// the first level follows the enumeration.
        			role.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(),getRole(roleLocal, true)));
        		}
        	}
        	if (systemRole.getImpliedActions() != null) {
        		for (Actions impliedSystemAction : systemRole.getImpliedActions()) {
        			role.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(),getRole(impliedSystemAction)));
        		}        		
        	}
        	return role;
        }
        catch (ObjectNotFoundException e)
        {
            // A missing row for the role, its master or an implied role becomes an EJBException
            // naming the enumeration entry.
            throw new EJBException("Couldn't get original system role: " + systemRole.getExternalName() + " (id: " + systemRole.getId() + ")", e);
        } catch (RoleCycleException e) {
        	// addImpliedRole can throw RoleCycleException; here it is wrapped in EJBException.
        	throw new EJBException(e);
		}
    }

	// Name, id and fields come from the enumeration: COMPOSITE, global SYSTEM tree, STANDARD,
	// unblocked. The master's key and name come from the stored row found by the enumeration's
	// master system id.
	private RoleDTO convertToRoleDTOWithoutImpliedRoles(Roles systemRole) throws ObjectNotFoundException {
		Role role = roleEntityService.findRoleBySystemId(systemRole.getId());
		Role masterRole = roleEntityService.findRoleBySystemId(systemRole.getMasterRoleType().getId());
		return new RoleDTO(role.getPrimaryKey(),systemRole.getExternalName(),RoleType.COMPOSITE, null, masterRole.getPrimaryKey(), masterRole.getRoleName(), ScopeProvider.getGlobal().getTree(TreeType.SYSTEM), RoleConfigType.STANDARD, false, null, systemRole.getId());
	}
    
    // Collects roles from every scope above and below the given one on the SYSTEM tree. It drops
    // the role whose key equals filterId, and blocked roles unless includeBlocked is set. The
    // HashSet merges duplicates under RoleDTO equality and gives no order.
    @FlushControl
    @Override
    public Collection<RoleDTO> getCompositeRoles(boolean includeImpliedRoles, boolean includeBlocked, Integer filterId, Scope scope)
    {
        Collection<Role> roles = getCompositeRolesInScopeTree(scope);
        RoleDTOFactory dtoFactory = new RoleDTOFactory(includeImpliedRoles);
        
        //transform the roles to RoleDTOs
        Set<RoleDTO> dtos = new HashSet<>();
        for (Role role : roles)
        {
            if ((filterId == null || !filterId.equals(role.getPrimaryKey())) //filter id skipping
                    && (includeBlocked || !role.isBlocked()))                //filter blocked skipping
            {
                //add to return set
                RoleDTO roleDTO = dtoFactory.getDTO(role);
                dtos.add(roleDTO);
            }
        }
        
        return dtos;
    }
    
    // Runs one query per scope in the expanded list and concatenates the results without removing
    // duplicates.
    private Collection<Role> getCompositeRolesInScopeTree(Scope selectedScope)
    {
        Collection<Role> foundRoles = new ArrayList<>();
        
        //get the sub scopes with children and parents
        ScopeList scopes = ScopeList.expandUpAndDown(selectedScope, TreeType.SYSTEM, null);
        
        //from all scopes find the roles
        for (Scope scope : scopes)
        {
            Collection<? extends Role> scopeRoles = roleEntityService.findCompositeRolesByScope(scope.getScopeType().getId(), scope.getScopeId());
            foundRoles.addAll(scopeRoles);
        }
        return foundRoles;
    }
    
    // Unlike getCompositeRoles, expands on all trees, always skips blocked roles and omits implied
    // roles. The result is sorted by RoleDTO's natural ordering and optionally merged with the
    // unblocked actions.
    @FlushControl
    public SortedSet<RoleDTO> getSelectableRoles(Scope scope, boolean includeActions)
    {
        SortedSet<RoleDTO> dtos = new TreeSet<>();
        RoleDTOFactory dtoFactory = new RoleDTOFactory(false);
        
        //get the sub scopes with children and parents
        ScopeList subScopes = ScopeList.expandUpAndDown(scope, null, null);
        
        for (Scope subScope : subScopes)
        {
            Collection<? extends Role> roles = roleEntityService.findCompositeRolesByScope(subScope.getScopeType().getId(), subScope.getScopeId());
            for (Role role : roles)
            {
                if (!role.isBlocked()) dtos.add(dtoFactory.getDTO(role));
            }
        }
        
        if (includeActions)
        {
            dtos.addAll(getActions());
        }
        return dtos;
    }

    // Looks only at the scope and its ancestors, not its descendants. ACTIONS gives only actions,
    // ROLES gives only roles, and any other value gives both.
    @FlushControl
	public SortedSet<RoleDTO> getSelectable(Scope scope, RoleOrActionType type) {
        SortedSet<RoleDTO> dtos = new TreeSet<>();
        if(type != RoleOrActionType.ACTIONS) {
            RoleDTOFactory dtoFactory = new RoleDTOFactory(false);
        
            //get the scope and its parents
            ScopeList subScopes = ScopeList.expandUp(scope, (Tree)null);
        
            for (Scope subScope : subScopes)
            {
                Collection<? extends Role> roles = roleEntityService.findCompositeRolesByScope(subScope.getScopeType().getId(), subScope.getScopeId());
                for (Role role : roles)
                {
                    if (!role.isBlocked()) dtos.add(dtoFactory.getDTO(role));
                }
            }
        }
        
        if (type != RoleOrActionType.ROLES)
        {
            dtos.addAll(getActions());
        }
        return dtos;  
	}

    // Each role is wrapped with a null scope selection; in addRoles a null selection means the
    // implied role keeps its parent's scope.
    @FlushControl
	public Collection<ImpliedRoleDTO> getRolesAsImplied(boolean includeImpliedRoles, boolean includeBlocked, Integer filterId, Scope scope) {
		Collection<RoleDTO> roles = getCompositeRoles(includeImpliedRoles, includeBlocked, filterId, scope);
		Collection<ImpliedRoleDTO> impliedRoles = new ArrayList<ImpliedRoleDTO>();
		for (RoleDTO role : roles) {
			impliedRoles.add(new ImpliedRoleDTO(null, role));
		}
		return impliedRoles;
	}

    // Does nothing when both masters are null or the keys match; for example, stored master 12 and
    // request 12 returns at once. Any real change, clearing included, needs a role whose
    // isDorvirenRole is false and EDIT_ROLE at global scope.
    private void updateMasterRole(Role roleToBeUpdated, Integer newMasterRoleId) throws DorvirenRoleException {
        try
        {
            Role masterOfRoleToBeUpdated = roleToBeUpdated.getMasterRole();
            if ( (masterOfRoleToBeUpdated == null && newMasterRoleId == null) ||
                 (masterOfRoleToBeUpdated != null && masterOfRoleToBeUpdated.getPrimaryKey().equals(newMasterRoleId))) {
                    return;
            }
            
            validateDorvirenRoleUpdate(roleToBeUpdated);
            
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, ScopeProvider.getGlobal());
            
            if (newMasterRoleId == null) {
                roleToBeUpdated.setMasterRole(null);
            } else {
                RoleEntityService roleHome = roleEntityService;
                // An unknown master key becomes an EJBException.
                Role masterRole = roleHome.findByPrimaryKey(newMasterRoleId);
                roleToBeUpdated.setMasterRole(masterRole);
            }
            
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
	
	private static void validateDorvirenRoleUpdate(Role roleToBeUpdated) throws DorvirenRoleException {
		if(roleToBeUpdated.isDorvirenRole())
			throw new DorvirenRoleException();
	}
    
    // Only unblocked actions are returned, converted by each entity's getRoleDTO instead of a
    // RoleDTOFactory.
    @FlushControl
    @Override
    public Collection<RoleDTO> getActions()
    {
        Set<RoleDTO> res = new HashSet<>();
        
        Collection<? extends Role> roles = roleEntityService.findAllActions();
        for (Role r : roles)
        {
            if (!r.isBlocked()) res.add(r.getRoleDTO());
        }
        
        return res;
    }

	// Walks the implied graph of each role the employee holds, starting at that assignment's
	// scope, with a fresh path for each assignment. EmployeeFacade is fetched through
	// ServiceLookup, not injected.
	@FlushControl
	public Collection<RoleReviewResultDTO> getReviewResult(FederatedIntegerKey employeeKey, RoleOrActionType displayType) {
		RoleReviewResultList result = new RoleReviewResultList();
		try {
			Collection<EmployeeRoleDTO> employeeRoles = ServiceLookup.byType(EmployeeFacade.class).getRolesOfEmployee(employeeKey);
			for (EmployeeRoleDTO employeeRole : employeeRoles) {
				Role role = roleEntityService.findByPrimaryKey(employeeRole.getRole().getKey());
				addRoles(role.getRoleDTO(), employeeRole.getScope(), displayType, new ArrayList<ScopedBasicRole>(), result);				
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		return result.getList();
	}

	@FlushControl
	public Collection<RoleReviewResultDTO> getReviewResult(Integer roleId, Scope scope, RoleOrActionType displayType) {
		try {
			RoleReviewResultList result = new RoleReviewResultList();
			Role role = roleEntityService.findByPrimaryKey(roleId);
			addRoles(role.getRoleDTO(), scope, displayType, new ArrayList<ScopedBasicRole>(), result);
			return result.getList();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// The role is appended to the path before the check, so the path ends with the role itself,
	// and each child gets its own copy so sibling branches never share entries. Example: A is
	// assigned at X; A implies B with a null selection and C with selection S, so B is visited at
	// X and C at S.resolve(X). Every composite node is descended into, whether or not it is
	// reported. There is no visited set, so a role reachable through two branches appears once per
	// path.
	private void addRoles(IBasicRole role, Scope scope, RoleOrActionType displayType, List<ScopedBasicRole> path, RoleReviewResultList result) {
		path.add(new ScopedBasicRole(role, scope));
		if (hasRequiredRoleType(displayType, role)) {
			result.add(new RoleReviewResultDTO(role, scope, path));
		}
		if (role.getType() == RoleType.COMPOSITE) {
			Set<ImpliedRole> impliedRoles = ImpliedRoleCache.getInstance().getImpliedRoles(role.getKey());
			for (ImpliedRole impliedRole : impliedRoles) {
				ScopeSelection scopeSelection = impliedRole.getScopeSelection();
				Scope childScope = scopeSelection == null ? scope : scopeSelection.resolve(scope);
				addRoles(impliedRole, childScope, displayType, new ArrayList<ScopedBasicRole>(path), result);
			}
		}		
	}

	// ALL accepts every node, ROLES only COMPOSITE, ACTIONS only ACTION; any other value accepts
	// none.
	private boolean hasRequiredRoleType(RoleOrActionType displayType, IBasicRole role) {
		return displayType == RoleOrActionType.ALL ||
				(displayType == RoleOrActionType.ROLES && role.getType() == RoleType.COMPOSITE) ||
				(displayType == RoleOrActionType.ACTIONS && role.getType() == RoleType.ACTION);
	}

	// Chooses the plugin from the type; any other type throws IllegalArgumentException, and an
	// unknown role id becomes an EJBException.
	@FlushControl
	public Collection<RoleAuditResultDTO> getRoleAuditResult(RoleAuditPluginType pluginType, int roleId, Scope scope) {
        try {
			Role role = roleEntityService.findByPrimaryKey(roleId);
			RoleAuditPlugin plugin;
			if (pluginType == RoleAuditPluginType.USERS_WHO_CAN_ASSIGN) {
				plugin = new RoleAuditUsersWhoCanAssignPlugin();
			} else 	if (pluginType == RoleAuditPluginType.USERS_WHO_HAVE) {
				plugin = new RoleAuditUsersWhoHavePlugin();
			} else  {
				throw new IllegalArgumentException("Unkown plugin type: " + pluginType);
			}
			return plugin.getResult(role, scope);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
    
	}

    // Delegates entirely to the group service, with no privilege check beyond the class-level
    // roles and no cache reset.
    public void linkRoleToSelectableRoleGroup(Integer groupPurposeId, RoleDTO roleDTO) {
            selectableRoleGroupService.linkRoleToSelectableRoleGroup(groupPurposeId, roleDTO);
    }

    // Delegates entirely to the group service, like linkRoleToSelectableRoleGroup.
    public void unlinkRoleFromSelectableRoleGroup(Integer groupPurposeId, RoleDTO role) {
            selectableRoleGroupService.unlinkRoleFromSelectableRoleGroup(groupPurposeId, role);
    }

    // Loads each role key held by the group. A key that names no role aborts with EJBException,
    // and an empty group returns an empty set without creating a factory.
    @FlushControl
    public Collection<RoleDTO> getRolesFromSelectableRoleGroup(Integer groupPurposeId) {
        Collection<Integer> roleList = selectableRoleGroupService.getRolesFromSelectableRoleGroup(groupPurposeId);
        //create the result set
        Set<RoleDTO> dtos = new HashSet<>();
        if (!roleList.isEmpty()) {
            RoleDTOFactory dtoFactory = new RoleDTOFactory(false);
            
            //transform the roles to RoleDTOs
            for (Integer roleKey : roleList) {
                Role role;
                try {
                        role = roleEntityService.findByPrimaryKey(roleKey);
                } catch (ObjectNotFoundException e) {
                        throw new EJBException(e);
                }
                RoleDTO roleDTO = dtoFactory.getDTO(role);
                dtos.add(roleDTO);
            }
        }
        return dtos;
    }
}
