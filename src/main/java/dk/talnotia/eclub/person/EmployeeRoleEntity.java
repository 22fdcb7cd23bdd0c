/*
 * JPA entity for one nomination of an employee to a role, optionally limited to a scope, keyed by
 * the employee's center and id plus a sub-id. There are two create paths: one gives the DORVIREN
 * role with global scope, the other gives a chosen role and scope after rejecting a nomination
 * with the same role and an equal scope. The scoped create's post-create step and removal run the
 * same authorization, which checks the caller's edit-staff right at the center and the role's
 * assign and master rights in the target scope. The role id column is written through the cmp role
 * id and read back as a lazily loaded role.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Collection;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity(name = "EmployeeRole")
@Table(name = "EMPLOYEESROLES")
@NamedQueries({
// Positional parameters run center, employee id, role id, matching the argument order of
// findByEmployeeAndRoleId; several rows can match because the same role may be held in different
// scopes.
@NamedQuery(name = EmployeeRoleEntity.FIND_BY_EMPLOYEE_AND_ROLE_ID, query = "SELECT OBJECT(e) FROM EmployeeRole AS e "
		+ "WHERE e.cmpCenter = ?1 AND e.cmpId = ?2 AND e.cmpRoleId = ?3 "),
		@NamedQuery(name = EmployeeRoleEntity.FIND_BY_ROLE_ID, query = "SELECT OBJECT(e) FROM EmployeeRole AS e "
		+ "WHERE e.cmpRoleId = ?1 "), })
public class EmployeeRoleEntity extends FederatedIntegerSubKeyBaseEntity implements EmployeeRole {
	/*-------------------------------------------------------------------------
	 * CMP Fields
	 *-----------------------------------------------------------------------*/
	private Integer roleId;
	// Null means the nomination has no scope; setScope and getScope keep that mapping in both
	// directions.
	private JpaScopeKey scopeKey;

	/*-------------------------------------------------------------------------
	 * CMR
	 *-----------------------------------------------------------------------*/
	private Role role;

	/*-------------------------------------------------------------------------
	 * Finder names
	 *-----------------------------------------------------------------------*/
	static final String FIND_BY_EMPLOYEE_AND_ROLE_ID = "EmployeeRole.findByEmployeeAndRoleId";
	static final String FIND_BY_ROLE_ID = "EmployeeRole.findByRoleId";

	/*-------------------------------------------------------------------------
	 * Logger
	 *-----------------------------------------------------------------------*/

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(EmployeeRoleEntity.class);

	/*-------------------------------------------------------------------------
	 * Methods
	 *-----------------------------------------------------------------------*/

	@Embedded
	@AttributeOverrides({
			// The embedded key is stored in SCOPE_TYPE and SCOPE_ID on this table.
			@AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
			@AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	public JpaScopeKey getScopeKey() {
		return scopeKey;
	}

	public void setScopeKey(JpaScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	// ROLEID is mapped twice; this is the writable mapping, so the role id is only ever changed
	// through setCmpRoleId.
	@Column(name = "ROLEID")
	protected Integer getCmpRoleId() {
		return roleId;
	}

	protected void setCmpRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	// The join column is neither inserted nor updated, so setting the relation alone would not
	// persist a role change.
	@Override
	@OneToOne(fetch = FetchType.LAZY, targetEntity = RoleEntity.class)
	@JoinColumn(name = "ROLEID", updatable = false, insertable = false)
	public Role getCmrRole() {
		return role;
	}

	/**
	 * CMR fields should only be set by the container.
	 */
	@SuppressWarnings("unused")
	private void setCmrRole(Role role) {
		this.role = role;
	}

	@Override
	@Transient
	public Integer getRoleId() {
		return getCmpRoleId();
	}

	@Override
	@Transient
	public EmployeeRoleDTO getEmployeeRoleDTO() {
		// Touches the lazily loaded role, so the role row is fetched here if it was not yet
		// loaded.
		final Role r = getCmrRole();
		return new EmployeeRoleDTO(new FederatedIntegerSubKey(getCmpCenter(), getCmpId(), getCmpSubId()), r.getRoleTO(), getScope());
	}

	// ////////////////////////////////////////////////////////////////////////
	// Create methods
	// ////////////////////////////////////////////////////////////////////////

	public FederatedIntegerSubKey ejbCreateDorvirenRoleForEmployee(FederatedIntegerKey employeeKey) {
		// Key fields are taken from the employee key before the role is looked up; a missing role
		// then aborts the create through the EJBException below.
		super.commonCreate(employeeKey);
		try {
			// The DORVIREN role is always given global scope. If that role does not exist, the create
			// fails with an EJBException.
			Role dorvirenRole = RoleUtil.getLocalHome().findRoleBySystemId(Roles.DORVIREN.getId());
			// The role's primary key is the value stored in ROLEID.
			setCmpRoleId((Integer) dorvirenRole.getPrimaryKey_2());
			setScope(ScopeProvider.getGlobal());
			return null;
		} catch (ObjectNotFoundException e) {
			throw new EJBException("Could not create DORVIREN role for " + employeeKey + ". " + e.getMessage());
		}
	}

	// Nothing happens after this create, so this path runs no authorization check.
	public void ejbPostCreateDorvirenRoleForEmployee(FederatedIntegerKey employeeKey) {

	}

	public FederatedIntegerSubKey ejbCreateScopedRole(final Employee employee, final Role role, final Scope scope) {
		// Both primary keys are cast to their concrete types; the employee key must be a
		// FederatedIntegerKey and the role key an Integer.
		final FederatedIntegerKey empKey = (FederatedIntegerKey) employee.getPrimaryKey_2();
		final Integer roleKey = (Integer) role.getPrimaryKey_2();

		final EmployeeRoleEntityService home = EmployeeRoleUtil.getLocalHome();
		final Collection<? extends EmployeeRole> employeeRoles = home.findByEmployeeAndRoleId(empKey.cmpCenter, empKey.cmpId, roleKey);
		for (EmployeeRole empRole : employeeRoles) {
			// Objects.equals treats two null scopes as equal, so two unscoped nominations of the
			// same role count as a duplicate. Example: holding role 5 in scope X, asking for role
			// 5 in X throws; asking for role 5 in scope Y goes on.
			if (Objects.equals(empRole.getScope(), scope)) {
				throw new EJBException("Trying to create scoped EmployeeRole for employee "
						+ empKey.toLoginName(LoginNameType.EMPLOYEE)
						+ " with roleId "
						+ roleKey
						+ " and scoping "
						+ scope
						+ ". The Role already exists!");
			}
		}
		// Runs only after the duplicate check, so a rejected request sets no fields.
		super.commonCreate(empKey);
		setCmpRoleId(roleKey);
		setScope(scope);
		return null;
	}

	public void ejbPostCreateScopedRole(final Employee employee, final Role role, final Scope scope) {
		// Check that the role is allowed to be created
		authorization(role, scope);
	}

	// ////////////////////////////////////////////////////////////////////////
	// Bean methods
	// ////////////////////////////////////////////////////////////////////////

	@PreRemove
	@Override
	public void ejbRemove() throws RemoveException {
		// Runs before the row is removed; the role and scope stored on this nomination are
		// checked, the same checks as at scoped creation.
		authorization(getCmrRole(), getScope());
		super.ejbRemove();
	}

	@Override
	@Transient
	public FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.EMPLOYEE_ROLE_ID;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Private methods
	// ////////////////////////////////////////////////////////////////////////

	private void authorization(final Role role, final Scope scope) {
		// Authorization
		checkRequiredRole(Actions.EDIT_STAFF, getCenterInfo());
		// The action needed depends on the role's type and is checked in the scope being assigned,
		// not at the center.
		checkRequiredRole(role.getType().getAssignAction(), scope);
		checkMasterRole(role, scope);
	}

	private void checkMasterRole(final Role role, final Scope scope) {
		// A role without a master role needs no extra check.
		final Role masterRole = role.getMasterRole();
		if (masterRole != null) {
			getSecurityChecker().checkCallerInScopedRole(masterRole.getRoleName(), scope);
		}
	}

	private void checkRequiredRole(Actions requiredRole, Scope scope) {
		getSecurityChecker().checkCallerInScopedRole(requiredRole, scope);
	}

	@Override
	@Transient
	public Scope getScope() {
		final JpaScopeKey scopeKey = getScopeKey();
		// Converts the stored key back to a Scope, giving null when no scope key is stored.
		return scopeKey == null ? null : this.scopeKey.toScope();
	}

	private void setScope(final Scope scope) {
		// A new JpaScopeKey is built from the scope each time; null clears both scope columns.
		scopeKey = scope == null ? null : new JpaScopeKey(scope);
	}

}
