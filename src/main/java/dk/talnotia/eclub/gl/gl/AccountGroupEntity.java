/*
 * Persists an account group as one ACCOUNTGROUPS row plus a set of member rows that hold only
 * account keys. The two ejbCreate variants fill the fields before the service bean persists the
 * entity. getBalance sums the members' balances by looking each account up again, so the group
 * holds no balance of its own. The named-query constants are read by
 * AccountGroupEntityServiceBean.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of ACCOUNTGROUPS: a named selection of GL accounts of a center, with the member accounts
 * in ACCOUNTGROUPMEMBERS (by account key).
 */
@NamedQueries({
	// FIND_BY_CENTER_AND_GLOBAL_ID binds the center to ?1 and the global id to ?2. FIND_ALL has no
	// ORDER BY, so its row order is whatever the database returns.
	@NamedQuery(name = AccountGroupEntity.FIND_BY_CENTER_AND_GLOBAL_ID, query = "SELECT OBJECT(g) FROM AccountGroup AS g"
		+ " WHERE g.cmpCenter = ?1 AND g.cmpGlobalId = ?2"),
	@NamedQuery(name = AccountGroupEntity.FIND_ALL, query = "SELECT OBJECT(g) FROM AccountGroup AS g")
})
@Entity(name = "AccountGroup")
@Table(name = "ACCOUNTGROUPS")
public class AccountGroupEntity extends FederatedIntegerKeyBaseEntity implements AccountGroup {

	// Package-private so the service bean in this package can name the queries without repeating
	// the strings.
	static final String FIND_BY_CENTER_AND_GLOBAL_ID = "AccountGroup.findByCenterAndGlobalId";
	static final String FIND_ALL = "AccountGroup.findAll";

	private String name;
	private String globalId;
	// A LinkedHashSet keeps members in the order they were added. Because AccountGroupMember
	// equality compares center and id, adding the same account twice stores it once.
	private Set<AccountGroupMember> members = new LinkedHashSet<>();

	// The key comes from commonCreate before the columns are set, and it is returned to the
	// caller. The entity is not persisted here; AccountGroupEntityService.create calls em.persist
	// after this method.
	public FederatedIntegerKey ejbCreate(CenterInfo info, String name, String globalId) {
		FederatedIntegerKey key = commonCreate(info);
		setCmpName(name);
		setCmpGlobalId(globalId);
		return key;
	}

	public void ejbPostCreate(CenterInfo info, String name, String globalId) {
	}

	// A null members array leaves the group empty. Accounts repeated in the array collapse into
	// one member through the set.
	public FederatedIntegerKey ejbCreate(CenterInfo info, String name, Account[] members) {
		FederatedIntegerKey key = commonCreate(info);
		setCmpName(name);
		if (members != null) {
			for (Account member : members) {
				// Only the account's key is kept, so the member row stays valid whatever else
				// about the account changes later.
				addMember(member);
			}
		}
		return key;
	}

	public void ejbPostCreate(CenterInfo info, String name, Account[] members) {
	}

	// Names the federated sequence for this entity type. @Transient keeps the method out of the
	// column mapping.
	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.ACCOUNT_GROUP_ID;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "GLOBALID")
	protected String getCmpGlobalId() {
		return globalId;
	}

	protected void setCmpGlobalId(String globalId) {
		this.globalId = globalId;
	}

	// The member rows join back to the group through both parts of its key: ACCOUNTGROUP_CENTER
	// refers to CENTER and ACCOUNTGROUP_ID refers to ID.
	@ElementCollection
	@CollectionTable(name = "ACCOUNTGROUPMEMBERS", joinColumns = {
		@JoinColumn(name = "ACCOUNTGROUP_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "ACCOUNTGROUP_ID", referencedColumnName = "ID") })
	protected Set<AccountGroupMember> getCmpMembers() {
		return members;
	}

	protected void setCmpMembers(Set<AccountGroupMember> members) {
		this.members = members;
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	public void setGlobalId(String globalId) {
		setCmpGlobalId(globalId);
	}

	@Override
	public void addMember(Account acc) {
		// Adding an account whose center and id are already present leaves the set unchanged.
		getCmpMembers().add(new AccountGroupMember(acc.getKey()));
	}

	/**
	 * The sum of the balances of the member accounts.
	 */
	@Override
	@Transient
	public BigDecimal getBalance() {
		// Starting from ZERO means a group without members has a balance of 0 rather than null.
		BigDecimal balance = BigDecimal.ZERO;
		for (AccountGroupMember member : getCmpMembers()) {
			try {
				// Each member costs one findByPrimaryKey lookup through AccountUtil's local home.
				// For example, three members give three lookups and the sum of the three balances.
				balance = balance.add(AccountUtil.getLocalHome().findByPrimaryKey(member.getAccountKey()).getBalance());
			} catch (ObjectNotFoundException e) {
				// A member whose account no longer exists fails the whole sum instead of being
				// skipped.
				throw new EJBException(e);
			}
		}
		return balance;
	}
}
