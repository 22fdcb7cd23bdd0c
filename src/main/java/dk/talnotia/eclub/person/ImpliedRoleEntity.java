/*
 * JPA entity for one implied role row. The embedded key holds the implying role id and the implied
 * role id. The scope selection is stored as a full-id string column and converted to and from
 * ScopeSelection in the transient accessors. The named query constants are shared with the service
 * bean that runs them. The role getters look the roles up through RoleUtil's local home on every
 * call, so they throw ObjectNotFoundException when a role is gone.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelectionFactory;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A role implied by another (composite) role, with the scope selection it is implied with. Keyed by the two
 * role ids ({@link ImpliedRoleKey}); the scope selection is stored by its full id.
 */
@NamedQueries({
		// Positional parameter 1 is matched against a key field: the implied role id for
		// FIND_BY_IMPLIED and the implying role id for FIND_BY_ROLE_ID.
		@NamedQuery(name = ImpliedRoleEntity.FIND_BY_IMPLIED, query = "SELECT OBJECT(i) FROM ImpliedRole AS i WHERE i.key.implied = ?1"),
		@NamedQuery(name = ImpliedRoleEntity.FIND_BY_ROLE_ID, query = "SELECT OBJECT(i) FROM ImpliedRole AS i WHERE i.key.roleId = ?1"),
		@NamedQuery(name = ImpliedRoleEntity.FIND_ALL, query = "SELECT OBJECT(i) FROM ImpliedRole AS i") })
@Entity(name = "ImpliedRole")
@Table(name = "IMPLIED_ROLES")
public class ImpliedRoleEntity implements IImpliedRoleEntity {

	static final String FIND_BY_IMPLIED = "ImpliedRole.findByImplied";
	static final String FIND_BY_ROLE_ID = "ImpliedRole.findByRoleId";
	static final String FIND_ALL = "ImpliedRole.findAll";

	private ImpliedRoleKey key;
	private String scopeSelection;

	// No-argument constructor, as JPA requires.
	public ImpliedRoleEntity() {
	}

	public ImpliedRoleEntity(int roleId, int impliedRoleId, ScopeSelection scopeSelection) {
		this.key = new ImpliedRoleKey(roleId, impliedRoleId);
		// Goes through setScopeSelection so the column holds either the full-id form or null.
		setScopeSelection(scopeSelection);
	}

	@Override
	@EmbeddedId
	public ImpliedRoleKey getKey() {
		return key;
	}

	protected void setKey(ImpliedRoleKey key) {
		this.key = key;
	}

	// The persisted column; it stores only the full-id text.
	@Column(name = "SCOPE_SELECTION")
	protected String getCmpScopeSelection() {
		return scopeSelection;
	}

	protected void setCmpScopeSelection(String scopeSelection) {
		this.scopeSelection = scopeSelection;
	}

	// This getter, getPk and getPrimaryKey_2 all return the same embedded key.
	@Override
	@Transient
	public ImpliedRoleKey getPrimaryKey() {
		return key;
	}

	@Override
	@Transient
	public ImpliedRoleKey getPk() {
		return key;
	}

	@Override
	@Transient
	public ImpliedRoleKey getPrimaryKey_2() {
		return key;
	}

	@Override
	@Transient
	public ScopeSelection getScopeSelection() {
		// The stored text is parsed on every call; null stays null.
		return scopeSelection != null ? ScopeSelectionFactory.fromFullId(scopeSelection) : null;
	}

	public void setScopeSelection(ScopeSelection scopeSelection) {
		setCmpScopeSelection(scopeSelection != null ? scopeSelection.toFullId() : null);
	}

	@Override
	@Transient
	public Role getImpliedRole() throws ObjectNotFoundException {
		// Looks up the implied role by the implied id each time it is called.
		return RoleUtil.getLocalHome().findByPrimaryKey(key.getImplied());
	}

	/**
	 * The role that implies the other one.
	 */
	@Override
	@Transient
	public Role getRoleKey() throws ObjectNotFoundException {
		// Looks up the implying role by the key's role id each time it is called.
		return RoleUtil.getLocalHome().findByPrimaryKey(key.getRoleId());
	}

	@Override
	@Transient
	public Integer getImpliedRoleId() {
		// Reads the id from the key without loading the role.
		return key.getImplied();
	}
}
