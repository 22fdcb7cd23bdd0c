package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.DorvirenRoleException;
import dk.talnotia.eclub.base.DorvirenRoleRenameException;
import dk.talnotia.eclub.base.RoleCycleException;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.SortedSet;

import javax.ejb.Remote;

/**
 * Remote EJB interface for maintaining roles and querying who holds them. Arguments and results
 * cross the container boundary by value. A RoleDTO changed by the caller is stored only when it is
 * passed back through createCompositeRole, updateCompositeRole or setRoleBlocked. The DTO returned
 * from create and update is the one to keep, because it is the fully updated composite.
 */
@Remote
public interface RoleFacade {

	/**
	 * Updates all existing lazy composite roles, such that they reference
	 * the newly added roles and that they have the newly added privileges.
	 */
	void update();
	
	/**
	 * Assigns all existing roles globally to the employee with the specified key.
	 */
	void assignAllRolesGlobal(FederatedIntegerKey employmentKey);

	/**
	 * Creates a composite role with the given name.
	 * 
	 * The created composite contains the provided roles and the corresponding
	 * implied roles.
	 * 
	 * @param role The role that builds the basis for the composite role.
	 * @return The fully updated role composite
	 */
	RoleDTO createCompositeRole(RoleDTO role)
	    throws DuplicateNameException, RoleCycleException;	
	
	/**
	 * Block/unblock the given role.
	 * 
	 * @param role role to block
	 * @param blockage true to block it, false to unblock it.
	 */
	void setRoleBlocked(
		RoleDTO role,
		boolean blockage
	);
	
	/**
	 * Update the given role.
	 * 
	 * @param role The changed version of the role.
	 * @return The fully updated role composite.
	 * @throws DuplicateNameException if there exists a different
	 * role with the same name.
	 * @throws DorvirenRoleException if attempting to update an dorviren role.
	 * @throws DorvirenRoleRenameException if attempting to rename an dorviren role.
	 * @see {@link #createCompositeRole(RoleDTO)} for state on assigned roles.
	 */
	RoleDTO updateCompositeRole(RoleDTO role)
	    throws DuplicateNameException, RoleCycleException,
	    DorvirenRoleException, DorvirenRoleRenameException;

	/**
	 * Delete a role.
	 * 
	 * @param key key to delete role at.
	 * @throws RoleInUseCompanyAgreementException if the role is in use by a company agreement
	 * @throws RoleInUseExtractException if the role is in use by an extract query
	 * @throws RoleInUsePrivilegeSetGroupException if the role is in use by a privilege set group
	 * @throws RoleInUseJournalEntryAccessException if the role is in use by a journal entry access
	 */
	void deleteRole(
		Integer key
	) throws RoleInUseCompanyAgreementException,
			 RoleInUseExtractException,
			 RoleInUsePrivilegeSetGroupException,
			 RoleInUseJournalEntryAccessException;
	
	/**
	 * Retrieves the given role.
	 * 
	 * @param key key of the role to get
	 * @param includeBlocked whether to include blocked roles or not.
	 * @return The fully updated role composite, or null if the role
	 * does not exist
	 */
	RoleDTO getRole(
		Integer key, 
		boolean includeBlocked
	);
	
	/**
	 * Retrieves the given role.
	 * 
	 * @param name role to get
	 * @param includeBlocked whether to include blocked roles or not.
	 * @return The fully updated role composite, or null if the role
	 * does not exist
	 */
	RoleDTO getRole(
		String name, 
		boolean includeBlocked
	);
	
	/**
	 * Retrieves the role DTO for the given action.
	 * 
	 * @param action action to get.
	 * @return the role DTO, or null if it wasn't found.
	 */
	RoleDTO getRole(Actions action);
	
    /**
     * Retrieves the original role for, it may have the same name as the given role
     *
     * @param role Role being queried for
     *
     * @return The original role for, or null if it wasn't found
     */ 
    RoleDTO getOriginalRole(
            Roles role
    );
    
	
	/**
	 * Retrieves the list of composite roles.
	 * 
	 * @param activeOnly If true only assigned roles will be returned. If false all roles will be returned.
	 * @param includeBlocked whether to include blocked roles or not.
	 * @return The list of composite roles.
	 */
	Collection<RoleDTO> getCompositeRoles(
	    boolean activeOnly, 
		boolean includeBlocked,
		Integer roleGroupExclusive,
		Scope compositeTypes
    );
	
	/**
	 * Returns selectable roles.
	 * 
	 * @param scope The scope in which roles will be available
	 * @param includeBlocked Whether to include blocks roles or not.
	 * @return The list of available roles
	 */
	SortedSet<RoleDTO> getSelectableRoles(
	    Scope scope,
	    boolean includeBlocked
	);
	
	/**
	 * Returns the selectable roles of the given type.
	 * @param scope
	 * @param roleGroupType
	 * @return
	 */
	SortedSet<RoleDTO> getSelectable(
	    Scope scope,
	    RoleOrActionType roleGroupType
	);

	/**
	 * Retrieves the list of composite roles.
	 * Used primarily by the AddCompositeRoleDialog
	 * The roles are implied, this method is used to show the roles that will be 
	 * implied when a base role has been selected.
	 * 
	 * @param activeOnly If true only assigned roles will be returned. If false all roles will be returned.
	 * @param includeBlocked whether to include blocked roles or not.
	 * @return The list of composite roles.
	 */
	Collection<ImpliedRoleDTO> getRolesAsImplied(
	    boolean activeOnly, 
		boolean includeBlocked,
		Integer roleGroupExclusive,
		Scope scope
	);
	
    /**
     * Retrieves all actions.
     * No result set data is assigned to the roles.
     * Blocked roles are represented in the base role DTOs.
     * 
     * @return collection of all roles.
     */
    Collection<RoleDTO> getActions();

    /**
     * Return a list of roles for the role review dialog based on how it should be presented to the user. 
     * 
     * @param employee the employee who's roles should be returned.
     * @param type if roles or actions should be returned.
     * @return collection of all roles.
     */
    Collection<RoleReviewResultDTO> getReviewResult(FederatedIntegerKey employee, RoleOrActionType type);

    /**
     * Return a list of roles for a given scope based on the Role/Action flag.
     * 
     * @param center center id
     * @param scope scope of the roles
     * @param type if roles or actions should be returned.
     * @return collection of all roles
     */
    Collection<RoleReviewResultDTO> getReviewResult(Integer center, Scope scope, RoleOrActionType type);
    
    /**
     * The a list of user/roles which satisfy RoleAuditPluginType with a given key and given scope. 
     * Scope can be globally or on center. The scope specifies where the roles are assigned.
     * 
     * @param type The filter to select users or groups
     * @param filterKey Key on either user or role
     * @param scope scope of the roles
     * @return Collection containing the users with roles
     */
    Collection<RoleAuditResultDTO> getRoleAuditResult(RoleAuditPluginType type, int filterKey, Scope scope);
    
    /**
     * Links a role to a selectable role group. This creates a group of roles,
     * which occasionally can be selected in a UI component instead of just a
     * single role.
     * 
     * @param groupKey Key of the role group in which the role will be linked.
     * @param roleGroupLinkee The role linked in to the role group
     */
    void linkRoleToSelectableRoleGroup(
        Integer groupKey, 
        RoleDTO roleGroupLinkee
    );
    
    /**
     * Unlinks a role from a selectable role group.
     * 
     * @param groupKey Key of the role group from which the role
     * will be unlinked.
     * @param roleGroupUnlinkee The role unlinked from the role group
     */
    void unlinkRoleFromSelectableRoleGroup(
        Integer groupKey, 
        RoleDTO roleGroupUnlinkee
    );
    
    /**
     * Returns the roles that belong to a selectable role group.
     * 
     * @param groupKey Key of the role group.
     */
    Collection<RoleDTO> getRolesFromSelectableRoleGroup(
        Integer groupKey
    );
}
