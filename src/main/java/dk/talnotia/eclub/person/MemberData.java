/*
 * Mutable holder of a person's key, blacklist status, person status, password hash and a
 * Facebook-login flag; only the key is set at construction, and every other field stays null or
 * false until its setter runs.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class MemberData {
	
	private FederatedIntegerKey personKey;
	private PersonBlacklistedStatus blacklisted;
	private PersonStatus status;
	private String passwordHash;
	private boolean isFaceBookLogin;

	
	public MemberData(FederatedIntegerKey personKey) { 
	  this.personKey = personKey;
	}

	/**
	 * True only for BLACKLISTED or BLOCKED; a status that was never set is null, counts as neither
	 * and gives false.
	 */
	public boolean isBlacklistedOrBlocked() {
		return blacklisted == PersonBlacklistedStatus.BLACKLISTED || blacklisted == PersonBlacklistedStatus.BLOCKED;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}

	public PersonBlacklistedStatus getBlacklisted() {
		return blacklisted;
	}

	public void setBlacklisted(PersonBlacklistedStatus blacklisted) {
		this.blacklisted = blacklisted;
	}

	public PersonStatus getStatus() {
		return status;
	}

	public void setStatus(PersonStatus status) {
		this.status = status;
	}

	public String getPasswordHash() {
		return passwordHash;
	}

	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}

	public boolean isFaceBookLogin() {
		return isFaceBookLogin;
	}

	public void setFaceBookLogin(boolean isFaceBookLogin) {
		this.isFaceBookLogin = isFaceBookLogin;
	}

	/**
	 * Leaves out the password hash and the login flag, and labels the output PersonData rather
	 * than with the class name.
	 */
	@Override
	public String toString() {
		return "PersonData [personKey=" + personKey + ", blacklisted=" + blacklisted + ", status=" + status + "]";
	}
	
	
}
