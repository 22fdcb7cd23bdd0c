/*
 * Login token for an employee that stays valid for four days after its last recorded use.
 * isExpired compares the stored last-used time against the server clock, so the window moves
 * forward each time that time is refreshed in storage.
 */
package com.dorviren.clublead.server.base.token;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;

public class EmployeeLoginToken extends LoginToken
{
	/**
	 * Four days in milliseconds: 4 * 24 * 60 * 60 * 1000 = 345,600,000, which fits in an int.
	 */
	public static final int EMPLOYEE_TOKEN_VALIDITY_4_DAYS = 4 * 24 * 60 * 60 * 1000;

	private final EmployeeKey employeeKey;

	/**
	 * createdAtTime is unboxed by the superclass constructor, so it must not be null; lastUsedTime
	 * may be null.
	 */
	public EmployeeLoginToken(int id, Long createdAtTime, Long lastUsedTime, EmployeeKey employeeKey)
	{
		super(id, createdAtTime, lastUsedTime);
		this.employeeKey = employeeKey;
	}

	/**
	 * Converts the federated key into an EmployeeKey and delegates to the other constructor.
	 */
	public EmployeeLoginToken(int id, Long createdAtTime, Long lastUsedTime, FederatedIntegerKey employeeKey)
	{
		this(id, createdAtTime, lastUsedTime, EmployeeKey.fromFederatedIntegerKey(employeeKey));
	}

	public EmployeeKey getEmployeeKey()
	{
		return employeeKey;
	}

	@Override
	public boolean isExpired()
	{
		// A token last used at or after now minus four days is live. For example, with now at
		// 400,000,000 the limit is 54,400,000, so a last use at 54,399,999 is expired. A token
		// never used (null) also counts as expired.
		long lastAcceptedUsedTime = ServerTimeSource.getMillis() - EMPLOYEE_TOKEN_VALIDITY_4_DAYS;

		Long lastUsedTime = getLastUsedTime();
		return lastUsedTime == null || lastUsedTime < lastAcceptedUsedTime;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("employeeKey", employeeKey).toString();
	}
}
