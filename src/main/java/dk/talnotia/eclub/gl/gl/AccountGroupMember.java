/*
 * Embeddable value for one ACCOUNTGROUPMEMBERS row that records an account by its center and id.
 * Field access maps the two int columns directly, and value equality lets a Set of members drop
 * duplicates.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * One member account of an account group (a row of ACCOUNTGROUPMEMBERS), kept by the account's key.
 */
@Embeddable
@Access(AccessType.FIELD)
public class AccountGroupMember implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ACCOUNT_CENTER")
	private int accountCenter;

	@Column(name = "ACCOUNT_ID")
	private int accountId;

	/**
	 * No-argument constructor that the persistence provider uses to build instances from rows.
	 */
	protected AccountGroupMember() {
	}

	/**
	 * Copies the two ints out of the key, so the member does not hold on to the key object.
	 */
	AccountGroupMember(FederatedIntegerKey account) {
		this.accountCenter = account.getCenter();
		this.accountId = account.getId();
	}

	/**
	 * Builds a new key object on every call from the stored center and id.
	 */
	FederatedIntegerKey getAccountKey() {
		return new FederatedIntegerKey(accountCenter, accountId);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof AccountGroupMember)) {
			return false;
		}
		AccountGroupMember other = (AccountGroupMember) o;
		// Two members are equal exactly when both center and id match. Any other object type is
		// unequal.
		return accountCenter == other.accountCenter && accountId == other.accountId;
	}

	@Override
	public int hashCode() {
		// For example, center 2 and id 5 give 31 * 2 + 5 = 67. Center 0 and id 67 also give 67,
		// and equals tells the two apart.
		return 31 * accountCenter + accountId;
	}
}
