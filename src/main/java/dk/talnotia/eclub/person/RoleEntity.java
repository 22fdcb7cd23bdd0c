package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.extract.ExtractGroupEntity;
import com.dorviren.clublead.server.kpi.KPIGroupEntity;
import com.dorviren.clublead.server.security.ImpliedRoleCache;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//@formatter:off
@NamedQueries({
		// The queries name the persistent properties (cmpRoleName, cmpIsAction, cmpSystemId,
		// cmpConfigType) taken from the getCmp getters, so renaming a getter breaks them. Role
		// names are looked up with no action filter, so a role and an action can never share a
		// name.
		@NamedQuery(name = RoleEntity.FIND_BY_ROLE_NAME, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpRoleName = ?1"),
		@NamedQuery(name = RoleEntity.FIND_COMPOSITE_ROLES_BY_CONFIG_TYPE, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpConfigType = ?1 AND r.cmpIsAction = FALSE"),
		@NamedQuery(name = RoleEntity.FIND_COMPOSITE_ROLES_BY_SCOPE, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.scopeKey.scopeType = ?1 AND r.scopeKey.scopeId = ?2 AND r.cmpIsAction = FALSE"),
		@NamedQuery(name = RoleEntity.FIND_ROLE_BY_SYSTEM_ID, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpSystemId = ?1 AND r.cmpIsAction = FALSE"),
		@NamedQuery(name = RoleEntity.FIND_ACTION_BY_SYSTEM_ID, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpSystemId = ?1 AND r.cmpIsAction = TRUE"),
		@NamedQuery(name = RoleEntity.FIND_NOT_CUSTOMIZED_BY_SYSTEM_ID, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpSystemId = ?1 AND r.cmpIsAction = FALSE AND NOT r.cmpConfigType = 'C'"),
		@NamedQuery(name = RoleEntity.FIND_ALL_ROLES, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpIsAction = FALSE"),
		@NamedQuery(name = RoleEntity.FIND_ALL_ACTIONS, query = "SELECT OBJECT(r) FROM Role AS r WHERE r.cmpIsAction = TRUE")
	})
@Entity(name = "Role")
@Table(name = "ROLES")
public class RoleEntity extends IntegerScopeBaseEntity implements Role {
//@formatter:on

	private Integer systemId;
	private String description;
	private boolean blocked;
	private String configType;

	private boolean isAction;

	private String roleName;

	private Collection<JournalEntryEntity> journalEntries;

	private Collection<ExtractGroupEntity> extractGroups;

	private Collection<KPIGroupEntity> kPIGroups;

	private Collection<RoleEntity> masteredRoles;

	private Role masterRole;

	static final String FIND_BY_ROLE_NAME = "Role.findByRoleName";

	static final String FIND_COMPOSITE_ROLES_BY_CONFIG_TYPE = "Role.findCompositeRolesByConfigType";

	static final String FIND_COMPOSITE_ROLES_BY_SCOPE = "Role.findCompositeRolesByScope";

	static final String FIND_ROLE_BY_SYSTEM_ID = "Role.findRoleBySystemId";

	static final String FIND_ACTION_BY_SYSTEM_ID = "Role.findActionBySystemId";

	static final String FIND_NOT_CUSTOMIZED_BY_SYSTEM_ID = "Role.findNotCustomizedBySystemId";

	static final String FIND_ALL_ROLES = "Role.findAllRoles";

	static final String FIND_ALL_ACTIONS = "Role.findAllActions";

	private static final Logger log = LoggerFactory.getLogger(RoleEntity.class);

	// Mapping annotations sit on the getters, so the persistent state is reached through these
	// protected accessors, not through the public setters that run security checks.
	@Column(name = "ROLENAME")
	protected String getCmpRoleName() {
		return roleName;
	}

	protected void setCmpRoleName(String cmpRoleName) {
		roleName = cmpRoleName;
	}

	@Column(name = "IS_ACTION")
	protected boolean getCmpIsAction() {
		return isAction;
	}

	protected void setCmpIsAction(boolean isAction) {
		this.isAction = isAction;
	}

	@Column(name = "CONFIG_TYPE")
	protected String getCmpConfigType() {
		return configType;
	}

	protected void setCmpConfigType(String cmpConfigType) {
		this.configType = cmpConfigType;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean cmpBlocked) {
		this.blocked = cmpBlocked;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String cmpDescription) {
		this.description = cmpDescription;
	}

	@Column(name = "SYSTEM_ID")
	protected Integer getCmpSystemId() {
		return systemId;
	}

	protected void setCmpSystemId(Integer cmpSystemId) {
		this.systemId = cmpSystemId;
	}

	// The mappedBy of getCmrMasteredRoles refers to this property name.
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = RoleEntity.class)
	@JoinColumn(name = "MASTERROLEID")
	protected Role getCmrMasterRole() {
		return masterRole;
	}

	protected void setCmrMasterRole(Role masterRole) {
		this.masterRole = masterRole;
	}

	@OneToMany(mappedBy = "cmrMasterRole", fetch = FetchType.LAZY)
	protected Collection<RoleEntity> getCmrMasteredRoles() {
		return masteredRoles;
	}

	protected void setCmrMasteredRoles(Collection<RoleEntity> masteredRoles) {
		this.masteredRoles = masteredRoles;
	}

	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "cmrRoles")
	protected Collection<KPIGroupEntity> getCmrKPIGroups() {
		return kPIGroups;
	}

	protected void setCmrKPIGroups(Collection<KPIGroupEntity> kpiGroups) {
		this.kPIGroups = kpiGroups;
	}

	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "cmrRoles")
	protected Collection<ExtractGroupEntity> getCmrExtractGroups() {
		return extractGroups;
	}

	protected void setCmrExtractGroups(Collection<ExtractGroupEntity> extractGroups) {
		this.extractGroups = extractGroups;
	}

	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "cmrRoles")
	protected Collection<JournalEntryEntity> getCmrJournalEntries() {
		return journalEntries;
	}

	protected void setCmrJournalEntries(Collection<JournalEntryEntity> journalEntries) {
		this.journalEntries = journalEntries;
	}

	@Override
	@Transient
	public IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.EMPLOYEE_ROLE_ID;
	}

	/**
	 * Create method for actions
	 *
	 * @param action The action to create
	 * @return null
	 * @throws DuplicateNameException if the role name is already in use
	 */
	public Integer ejbCreate(Actions action) throws DuplicateNameException {
		// An action is always global and STANDARD, has no master role, and takes the action's ID
		// as its system ID.
		return ejbCreate(ScopeProvider.getGlobal(), action.getExternalName(), true, RoleConfigType.STANDARD, null, Integer.valueOf(action.getId()));
	}

	public void ejbPostCreate(Actions action) throws DuplicateNameException {
		ejbPostCreate(ScopeProvider.getGlobal(), action.getExternalName(), true, RoleConfigType.STANDARD, null, Integer.valueOf(action.getId()));
	}

	/**
	 * Create method for roles
	 *
	 * @param scope        Scope for role
	 * @param roleName     role name
	 * @param isAction     flag to indicate if it is an action
	 * @param configType   role configuration type
	 * @param masterRoleId ID of master role for this role
	 * @param systemId     system ID for role
	 * @return null
	 * @throws DuplicateNameException if the role name is already in use
	 */
	public Integer ejbCreate(Scope scope, String roleName, boolean isAction, RoleConfigType configType, Integer masterRoleId, Integer systemId)
			throws DuplicateNameException {
		// Caller needs EDIT_ROLE in the target scope before anything else is checked.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ROLE, scope);

		RoleEntityService roleHome = getLocalHome();

		try {
			// Finding a role is the failure path; the lookup signals "free" by throwing
			// ObjectNotFoundException. The check covers both roles and actions.
			Role existingRole = roleHome.findByRoleName(roleName);
			throw new DuplicateNameException(existingRole.getPrimaryKey(), roleName);
		} catch (ObjectNotFoundException e) {
			// Expected - continue
		}

		commonCreate();
		setCmpRoleName(roleName);
		setCmpIsAction(isAction);
		setScope(scope);
		setConfigType(configType);
		setCmpSystemId(systemId);
		setCmpBlocked(false);
		// The container assigns the key, so the create method returns null. masterRoleId is not
		// used here; the relationship is set in ejbPostCreate, once the entity exists.
		return null;
	}

	public void ejbPostCreate(Scope scope, String roleName, boolean isAction, RoleConfigType configType, Integer masterRoleId, Integer systemId) {
		// Set the master role if one is given
		try {
			// A null masterRoleId leaves the role with no master. An unknown ID fails the creation
			// with an EJBException. setMasterRole repeats the EDIT_ROLE check.
			if (masterRoleId != null) {
				RoleEntityService roleHome = getLocalHome();
				Role masterRole = roleHome.findByPrimaryKey(masterRoleId);
				setMasterRole(masterRole);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@PreRemove
	public void ejbRemove() throws RemoveException {
		// Avoid custom user to remove standard roles and actions!
		if (getType() == RoleType.ACTION) {
			throw new RemoveException("Cannot remove actions");
		}

		if (getSystemId() != null) {
			throw new RemoveException("Cannot remove system roles");
		}

		// Otherwise use can remove the role if it is not implied
		try {
			log.info("Deleting role: Checking if role is implied in other roles (pk: " + getPk() + ")");
			Collection<? extends IImpliedRoleEntity> roles = ImpliedRoleUtil.getLocalHome().findByImplied(getPk());

			log.info("Deleting role: Role is implied in " + roles.size() + " other role(s)");
			if (roles.size() > 0) {
				StringBuffer sb = new StringBuffer();
				for (IImpliedRoleEntity role : roles) {
					if (sb.length() > 0) {
						sb.append(",");
					}
					sb.append(role.getRoleKey());
				}
				throw new RemoveException("Cannot delete role. It is implied in: " + sb);
			}

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		// The cache is flushed only once every check has passed.
		ImpliedRoleCache.getInstance().flush(getPk());
	}

	/**
	 * Name of role.
	 *
	 * @return name of role
	 */
	@Override
	@Transient
	public String getRoleName() {
		return getCmpRoleName();
	}

	public void setSystemId(Integer systemId) {
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);

		// Check if it already contains a system ID
		if (getCmpSystemId() != null) {
			// Change is not allowed
			throw new EJBException("Cannot change system id!");
		}

		// Check if the system ID is already in use
		try {
			// System IDs are unique per kind only, so an action and a composite role may hold the
			// same value.
			if (getType() == RoleType.ACTION) {
				getLocalHome().findActionBySystemId(systemId);
			} else {
				getLocalHome().findRoleBySystemId(systemId);
			}
			// Found
			throw new EJBException("System ID already in use. entity:" + getPk() + " systemId:" + systemId);
		} catch (ObjectNotFoundException e) {
			// Expected - continue
		}

		// Set the ID - if we did not fail above
		setCmpSystemId(systemId);
	}

	public void setRoleName(String name) throws DuplicateNameException {
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);

		if (getCmpIsAction()) {
			throw new EJBException("Cannot change name of atomic system roles");
		}

		try {
			// The lookup also finds this role itself, so setting the current name again throws
			// DuplicateNameException.
			Role existingRole = getLocalHome().findByRoleName(name);
			throw new DuplicateNameException(existingRole.getPrimaryKey(), name);
		} catch (ObjectNotFoundException e) {
			// Expected - continue
		}
		setCmpRoleName(name);
	}

	@Transient
	private RoleEntityService getLocalHome() {
		return RoleUtil.getLocalHome();
	}

	@Override
	@Transient
	public RoleType getType() {
		// The type depends only on the IS_ACTION flag.
		return RoleType.get(getCmpIsAction());
	}

	public void addImpliedRole(Role role) throws DuplicateNameException {
		Collection<? extends Role> impliedRoles = getImpliedRoles();
		// Adding a role that is already implied does nothing. The check relies on the equals of
		// the Role instances returned by getImpliedRoles.
		if (!impliedRoles.contains(role)) {
			ImpliedRoleUtil.getLocalHome().create(getCmpId(), role.getPrimaryKey(), new LocalScopeSelection());
		}
	}

	public void dropImpliedRole(Role role) throws EJBException, RemoteException, ObjectNotFoundException {
		Collection<? extends Role> impliedRoles = getImpliedRoles();
		// Dropping a role that is not implied does nothing.
		if (impliedRoles.contains(role)) {
			// Find the link between the two
			IImpliedRoleEntity implied = ImpliedRoleUtil.getLocalHome().findByRoleIdAndImplied(getCmpId(), role.getPrimaryKey());
			ImpliedRoleUtil.getLocalHome().remove(implied);
		}
	}

	/**
	 * Set an master role for this role
	 */
	public void setMasterRole(Role masterRole) {
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);
		setCmrMasterRole(masterRole);
	}

	/**
	 * Updates this role action based on SystemId.
	 */
	public void update() {
		// Only system roles can be updated this way
		if (getCmpSystemId() == null) {
			throw new EJBException("Cannot update non system roles " + getPk());
		}
		// Actions are reset to their code definition: name from Actions, global scope, STANDARD,
		// no master, unblocked. setMasterRole and setBlocked still run their security check and
		// cache flush.
		if (getType() == RoleType.ACTION) {
			// Actions does not change - only the name will be updated for now
			setCmpRoleName(Actions.get(getCmpSystemId()).getExternalName());

			// Avoid on actions
			setMasterRole(null);
			setConfigType(RoleConfigType.STANDARD);
			setScope(ScopeProvider.getGlobal());
			setBlocked(false);

		} else if (getConfigType() == RoleConfigType.STANDARD) {
			// Find the structural definitions
			Roles role = Roles.get(getCmpSystemId());

			// Update the all parts defined in code automatically unless the role has been marked
			// as customized.
			setCmpRoleName(role.getExternalName());

			try {
				// Get the master role
				Role masterRole = getLocalHome().findRoleBySystemId(role.getMasterRoleType().getId());
				// And finally set it (even though it might be the exact same)
				setMasterRole(masterRole);

				// Get a map with all existing action mapped on their system ID
				Map<Integer, ? extends Role> impliedActionsMap = getImpliedFromDatabase(RoleType.ACTION);
				// Addd all previously no mapped actions to the role
				addMissingImpliedActions(impliedActionsMap);

				// Get a map with all existing implied roles mapped on their system ID
				Map<Integer, ? extends Role> impliedRolesMap = getImpliedFromDatabase(RoleType.COMPOSITE);
				// Addd all previously no mapped roles to the role
				addMissingImpliedRoles(impliedRolesMap);

				// Now remove all old missing actions and implied roles previously mapped does not
				// match anymore
				removeNotUsedImpliedActionsAndRoles(impliedActionsMap, impliedRolesMap);
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			} catch (DuplicateNameException e) {
				throw new EJBException(e);
			} catch (RemoveException e) {
				throw new EJBException(e);
			} catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		// Else do nothing
	}

	/**
	 * Helper getting all implied roles of the given type mapped on their system IDs
	 *
	 * @param type The type to query for
	 * @return A map
	 */
	@Transient
	private Map<Integer, ? extends Role> getImpliedFromDatabase(RoleType type) {
		// Keys are system IDs. Implied roles without a system ID share the null key. When two
		// implied roles share a key, only the last one read stays in the map.
		Collection<? extends Role> attachedRoles = getImpliedRoles();
		Map<Integer, Role> roleMap = new HashMap<Integer, Role>();
		if (attachedRoles != null) {
			for (Role role : attachedRoles) {
				if (role.getType() == type) {
					roleMap.put(role.getSystemId(), role);
				}
			}
		}
		return roleMap;
	}

	/**
	 * Adds implied actions that has not been added on this compositeRole yet
	 *
	 * @param impliedActionsMap a map with existing implied actions mapped on their system IDs
	 */
	private void addMissingImpliedActions(Map<Integer, ? extends Role> impliedActionsMap)
			throws DuplicateNameException, ObjectNotFoundException {

		Roles compositeRoleType = Roles.get(getSystemId());
		if (compositeRoleType.getImpliedActions() == null) {
			return;
		}

		// For all actions
		for (Actions actionType : compositeRoleType.getImpliedActions()) {
			// A key that is present with a null value was already marked earlier in this loop, so
			// the action is listed twice in the definition. It is logged, not added again.
			Role role = impliedActionsMap.get(actionType.getId());

			if (!impliedActionsMap.containsKey(actionType.getId())) {
				// Throws ObjectNotFoundException when no action row has this ID, and that aborts
				// the whole update.
				role = getLocalHome().findActionBySystemId(actionType.getId());
				log.info("Adding to ROLE: " + getRoleName() + " - ACTION: " + role.getRoleName());
				addImpliedRole(role);

			} else if (impliedActionsMap.containsKey(actionType.getId()) && role == null) {
				log.warn("Duplicate ACTION: " + actionType.getExternalName() + ". It already exist in ROLE type: " + getRoleName());
			}

			// Mark as still in use so it is not removed afterwards
			impliedActionsMap.put(actionType.getId(), null);
		}
	}

	/**
	 * Adds implied roles that has not been added on this compositeRole yet
	 *
	 * @param impliedRolesMap a map with existing implied roles mapped on their system IDs
	 */
	private void addMissingImpliedRoles(Map<Integer, ? extends Role> impliedRolesMap)
			throws DuplicateNameException, ObjectNotFoundException {

		Roles role = Roles.get(getSystemId());
		if (role.getImpliedRoles() == null) {
			return;
		}

		// For all possible roles
		for (Roles impliedRole : role.getImpliedRoles()) {
			// Same marking scheme as for actions: present with a null value means listed twice in
			// the definition.
			Role roleLocal = impliedRolesMap.get(impliedRole.getId());
			if (!impliedRolesMap.containsKey(impliedRole.getId())) {
				roleLocal = getLocalHome().findRoleBySystemId(impliedRole.getId());
				log.info("Adding to ROLE: " + getRoleName() + " - ROLE: " + roleLocal.getRoleName());
				addImpliedRole(roleLocal);
			} else if (impliedRolesMap.containsKey(impliedRole.getId()) && roleLocal == null) {
				log.info("Duplicate role: " + impliedRole.getExternalName() + ". It already exist in implied role list: " + getRoleName());
			}

			// Mark as still in use so it is not removed afterwards
			impliedRolesMap.put(impliedRole.getId(), null);
		}
	}

	/**
	 * Remove implied actions and roles that has been previously mapped but now are absent.
	 *
	 * @param impliedActionsMap map with all previously mapped actions on their system IDs
	 * @param impliedRolesMap   map with all previously mapped roles on their system IDs
	 */
	private void removeNotUsedImpliedActionsAndRoles(Map<Integer, ? extends Role> impliedActionsMap, Map<Integer, ? extends Role> impliedRolesMap)
			throws EJBException, RemoteException, RemoveException, ObjectNotFoundException {
		// Now all items in each map that is not equal to null will no longer be in use.
		for (Role role : impliedActionsMap.values()) {
			// Null entries were marked as still defined; any other entry is a link that is no
			// longer in the code definition.
			if (role != null) {
				log.info("Removing from ROLE: " + getRoleName() + " - ACTION: " + role.getRoleName());
				dropImpliedRole(role);
			}
		}
		// And roles as well
		for (Role role : impliedRolesMap.values()) {
			if (role != null) {
				log.info("Removing from ROLE: " + getRoleName() + " - ROLE: " + role.getRoleName());
				dropImpliedRole(role);
			}
		}
	}

	@Override
	@Transient
	public RoleDTO getIdAndNameInRoleDTO() {
		// Only the ID, name, type, config type, system ID and documentation URL are filled. The
		// URL is null unless this is an action with a system ID.
		return new RoleDTO(getPk(), getCmpRoleName(), getType(), null, null, null, null, getConfigType(), false, null, getSystemId(), getDocumentationUrl().orElse(null));
	}

	/**
	 * Master role id and name used by getRoleTO and getRoleDTO
	 */
	private class MasterRoleInfo {
		final Integer masterRoleId;
		final String masterRoleName;

		MasterRoleInfo(Role role) {
			masterRoleId = (role == null) ? null : role.getPrimaryKey();
			if (role != null) {
				// A role that is its own master takes the name from this instance.
				if (RoleEntity.this.equals(role)) {
					masterRoleName = getRoleName();
				} else {
					masterRoleName = role.getRoleName();
				}
			} else {
				masterRoleName = null;
			}
		}
	}

	@Override
	@Transient
	public RoleTO getRoleTO() {
		final MasterRoleInfo masterRoleInfo = new MasterRoleInfo(getCmrMasterRole());

		// Finally return the transfer object
		return new RoleTO(getPk(), getCmpRoleName(), getType(), getConfigType(), getCmpSystemId(), masterRoleInfo.masterRoleId, masterRoleInfo.masterRoleName);
	}

	@Override
	@Transient
	public RoleDTO getRoleDTO() {
		final MasterRoleInfo masterRoleInfo = new MasterRoleInfo(getCmrMasterRole());

		// Unlike getRoleTO, this also carries scope, blocked flag and description.
		return new RoleDTO(super.getPk(), getRoleName(), getType(), null, masterRoleInfo.masterRoleId, masterRoleInfo.masterRoleName, getScope(), getConfigType(),
				isBlocked(), getDescription(), getSystemId(), getDocumentationUrl().orElse(null));
	}

	@Transient
	private Optional<Actions> getAction() {
		// Uses the isAction field directly. Roles, and actions without a system ID, yield empty,
		// so Actions.get is never called with null.
		if ((getSystemId() != null) && isAction) {
			return Optional.of(Actions.get(getSystemId()));
		} else {
			return Optional.empty();
		}
	}

	@Transient
	private Optional<String> getDocumentationUrl() {
		return getAction().map(Actions::getDocumentationUrl);
	}

	@Override
	@Transient
	public Integer getKey() {
		return getPk();
	}

	@Override
	@Transient
	public boolean isBlocked() {
		return getCmpBlocked();
	}

	public void setBlocked(boolean isBlocked) {
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);
		setCmpBlocked(isBlocked);
		// Need to flush the cache. System should see the change immediately
		ImpliedRoleCache.getInstance().flush(getPk());
	}

	@Transient
	public RoleConfigType getConfigType() {
		return RoleConfigType.get(getCmpConfigType());
	}

	public void setConfigType(RoleConfigType configType) {
		setCmpConfigType(configType.getId());
	}

	public void setRoleScope(Scope scope) {
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);
		setScope(scope);
		// The check is repeated after setScope, so it runs once with the old scope in place and
		// once with the new one.
		getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_ROLE);
	}

	@Transient
	public String getDescription() {
		return getCmpDescription();
	}

	public void setDescription(String description) {
		setCmpDescription(description);
	}

	@Override
	@Transient
	public Role getMasterRole() {
		return getCmrMasterRole();
	}

	@Override
	@Transient
	public Integer getSystemId() {
		return getCmpSystemId();
	}

	@Transient
	public Collection<? extends Role> getImpliedRoles() {
		try {
			// Builds a new list on every call. A missing link is rethrown as EJBException.
			Collection<? extends IImpliedRoleEntity> impliedRoles = ImpliedRoleUtil.getLocalHome().findByRoleId(getPk());
			Collection<Role> roles = new ArrayList<Role>();
			for (IImpliedRoleEntity impliedRole : impliedRoles) {
				roles.add(impliedRole.getImpliedRole());
			}
			return roles;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Transient
	public Collection<? extends Role> getAllImplyingRoles() {
		Collection<? extends IImpliedRoleEntity> impliedRoles = ImpliedRoleUtil.getLocalHome().findByImplied(getPk());
		// The HashSet drops roles that are reached more than once.
		Collection<Role> foundRoles = new HashSet<Role>();
		for (IImpliedRoleEntity impliedRole : impliedRoles) {
			addImplyingRoles(impliedRole, foundRoles);
		}
		return foundRoles;
	}

	private void addImplyingRoles(IImpliedRoleEntity role, Collection<Role> foundRoles) {
		try {
			Role implyingRole = role.getRoleKey();
			if (!foundRoles.add(implyingRole)) {
				return;
			}
			Collection<? extends IImpliedRoleEntity> impliedRoles = ImpliedRoleUtil.getLocalHome().findByImplied(implyingRole.getPrimaryKey());
			for (IImpliedRoleEntity impliedRole : impliedRoles) {
				addImplyingRoles(impliedRole, foundRoles);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	public boolean hasJournalEntryLink() {
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.JOURNALENTRY_AND_ROLE_LINK.JOURNALENTRY_ID);
		query.where(ClubLeadDataModel.JOURNALENTRY_AND_ROLE_LINK.ROLE_ID, getCmpId());
		// Only existence matters, so one row is enough. A null result means no journal entry links
		// to this role.
		query.setLimit(1);

		Integer foundJournalEntryId = query.executeSingle(new SQLQueryValueExtractor<Integer>() {
			@Override
			public Integer extract(SQLQueryRow row) {
				return row.get(ClubLeadDataModel.JOURNALENTRY_AND_ROLE_LINK.JOURNALENTRY_ID);
			}
		});
		if (foundJournalEntryId != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return Whether or not this role is the dorviren composite role.
	 */
	@Transient
	public boolean isDorvirenRole() {
		// The type check keeps an action that shares the system ID from counting as this composite
		// role.
		return (getSystemId() != null) && Objects.equals(getSystemId(), Roles.DORVIREN.getId()) && Objects.equals(getType(), RoleType.COMPOSITE);
	}

}
