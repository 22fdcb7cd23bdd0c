/*
 * Immutable record of one employee login: its employee key, the owning person's key, blocked and
 * API-use flags, two stored password values, a password expiration date, and the person's
 * blacklist status, status and type. The constructor fixes every value, and the getters only read
 * them back.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.time.SimpleDate;

public class EmployeeData
{
	private final EmployeeKey employeeKey;
	private final boolean blocked;
	private final boolean useAPI;
	private final String passwordMD5;
	private final String passwordHash;
	private final SimpleDate expirationDate;
	private final PersonKey personKey;
	private final PersonBlacklistedStatus blacklisted;
	private final PersonStatus status;
	private final PersonType persontype;

	public EmployeeData(
	    EmployeeKey employeeKey,
	    Integer personCenter,
	    Integer personId,
	    Boolean isBlocked,
	    Boolean useAPI,
	    String passwordMD5,
	    String passwordHash,
	    SimpleDate passwordExpirationDate,
	    PersonBlacklistedStatus personBlacklistedStatus,
	    PersonStatus personStatus,
	    PersonType personType)
	{
		this.employeeKey = employeeKey;
		// The person key is built from the separate center and id arguments through PersonKey.of,
		// so callers pass the pair rather than a ready key.
		this.personKey = PersonKey.of(personCenter, personId);
		// Both Boolean flags are unboxed into primitive fields, so a null isBlocked or useAPI
		// throws NullPointerException here.
		this.blocked = isBlocked;
		this.useAPI = useAPI;
		this.passwordMD5 = passwordMD5;
		this.passwordHash = passwordHash;
		this.expirationDate = passwordExpirationDate;
		this.blacklisted = personBlacklistedStatus;
		this.status = personStatus;
		this.persontype = personType;

	}

	public PersonKey getPersonKey()
	{
		return personKey;
	}

	public boolean isBlocked()
	{
		return blocked;
	}

	public boolean isUseAPI()
	{
		return useAPI;
	}

	public String getPasswordMD5()
	{
		return passwordMD5;
	}

	public String getPasswordHash()
	{
		return passwordHash;
	}

	public SimpleDate getExpirationDate()
	{
		return expirationDate;
	}

	public PersonBlacklistedStatus getBlacklisted()
	{
		return blacklisted;
	}

	public PersonStatus getStatus()
	{
		return status;
	}

	public PersonType getPersontype()
	{
		return persontype;
	}

	public EmployeeKey getEmployeeKey()
	{
		return employeeKey;
	}
}
