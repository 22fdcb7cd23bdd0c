/*
 * Stores employee login attempts. It answers how many recent attempts failed and when the latest
 * attempt was made.
 */
package com.dorviren.clublead.server.security;

import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.client.ClientInstanceKey;

public interface EmployeeLoginAttemptsDAO {

	int countUnsuccessfulLoginAttemptsFor(EmployeeKey employeeKey, Timestamp noOlderThan);

	Optional<Timestamp> latestLoginAttemptFor(EmployeeKey employeeKey);

	/**
	 * Marks existing attempts so the count and latest-time queries skip them.
	 */
	void ignoreLoginAttemptsFor(EmployeeKey employeeKey);

	void addFailedLoginAttemptFor(EmployeeKey employeeKey, ClientInstanceKey clientInstanceKey);

	void addSuccessfulLoginAttemptFor(EmployeeKey employeeKey, ClientInstanceKey clientInstanceKey);

}
