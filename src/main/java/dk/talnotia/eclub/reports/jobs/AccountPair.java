/*
 * Immutable key that pairs a sales account with an optional liability account, so revenue can be
 * grouped per account combination. Equality and hash code compare both strings and treat null as a
 * value of its own, so a pair with no liability account only matches another pair that also has
 * none.
 */
package dk.talnotia.eclub.reports.jobs;

public class AccountPair {
	private final String salesAccount;
	private final String liabilityAccount;

	public AccountPair(String salesAccount, String liabilityAccount) {
		this.salesAccount = salesAccount;
		this.liabilityAccount = liabilityAccount;
	}

	/**
	 * Single-account form; the liability side stays null, and DeferredRevenueByAccount stores
	 * revenue added without a liability account under this shape.
	 */
	public AccountPair(String salesAccount) {
		this(salesAccount, null);
	}

	public String getSalesAccount() {
		return salesAccount;
	}

	public String getLiabilityAccount() {
		return liabilityAccount;
	}

	@Override
	public String toString() {
		return "AccountPair [salesAccount=" + salesAccount + ", liabilityAccount=" + liabilityAccount + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((liabilityAccount == null) ? 0 : liabilityAccount.hashCode());
		result = prime * result + ((salesAccount == null) ? 0 : salesAccount.hashCode());
		return result;
	}

	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison rather than instanceof, so an instance of a subclass never equals
		// a plain AccountPair.
		if (getClass() != obj.getClass())
			return false;
		AccountPair other = (AccountPair) obj;
		if (liabilityAccount == null) {
			if (other.liabilityAccount != null)
				return false;
		} else if (!liabilityAccount.equals(other.liabilityAccount))
			return false;
		if (salesAccount == null) {
			if (other.salesAccount != null)
				return false;
		} else if (!salesAccount.equals(other.salesAccount))
			return false;
		return true;
	}
}
