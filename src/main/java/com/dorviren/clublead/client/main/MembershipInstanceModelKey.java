package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * MembershipInstanceModel key class.
 * <p>
 * 
 * The key is either the person key or, when no person key is used, the creation time.
 */
public class MembershipInstanceModelKey implements Serializable {

	private final FederatedIntegerKey personKey;

	private final long time;

	/**
	 * Creates a new membership instance model key.s
	 * 
	 * @param personKey
	 * 		The key of the person used as membership sale instance key, or null if not used.
	 * @param time
	 * 		The creation time of the membership sale instance.
	 */
	public MembershipInstanceModelKey(FederatedIntegerKey personKey, long time) {
		this.personKey = personKey;
		this.time = time;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null person key, only the time contributes: time (1L << 32) | 5 folds to 5 ^ 1 =
		// 4, giving 31 * 31 + 4 = 965.
		result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
		result = prime * result + ((personKey == null) ? (int) (time ^ (time >>> 32)) : 0);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MembershipInstanceModelKey other = (MembershipInstanceModelKey) obj;
		// Keys without a person key compare by creation time; otherwise the person key alone
		// decides.
		if (personKey == null) {
			return other.time == time;
		}

		return personKey.equals(other.personKey);
	}

}
