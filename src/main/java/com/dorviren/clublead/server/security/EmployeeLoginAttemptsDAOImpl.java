/*
 * JDBC implementation that stores each attempt as a row in EMPLOYEE_LOGIN_ATTEMPTS. Each row holds
 * an entry time in milliseconds, the employee key, the client instance, a success flag and an
 * ignore flag. Both queries read only rows whose ignore flag is false. A successful login inserts
 * its own row and then marks every unignored row of that employee as ignored. This resets the
 * failure count and leaves no row for the latest-attempt query until the next attempt.
 */
package com.dorviren.clublead.server.security;

import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.client.ClientInstanceKey;
import dk.talnotia.eclub.util.jdbc.CountValueQueryExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.TimestampValueQueryExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

public final class EmployeeLoginAttemptsDAOImpl implements EmployeeLoginAttemptsDAO {

	/**
	 * Stamps inserted rows; its millisecond value is what the time filter compares against.
	 */
	private final Clock clock = Clocks.defaultClock();

	@Override
	public int countUnsuccessfulLoginAttemptsFor(EmployeeKey employeeKey, Timestamp noOlderThan) {
		SQLQuery query = new SQLQuery();
		query.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_CENTER,
				ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		// Strictly greater: with noOlderThan at 1000 ms, rows at 1000 and 1001 give a count of 1.
		query.where(Expressions.greater((ClubLeadColumn) ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.ENTRY_TIME,
				noOlderThan.toMillis()));
		// Successful and ignored rows are excluded, so only failures since the last reset count.
		query.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.SUCCESS, false);
		query.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.IGNORE, false);

		return CountValueQueryExtractor.countFor(query, ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS);
	}

	@Override
	public Optional<Timestamp> latestLoginAttemptFor(EmployeeKey employeeKey) {
		SQLQuery query = new SQLQuery();
		query.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_CENTER,
				ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		query.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.IGNORE, false);

		// Takes the maximum entry time over unignored rows, whether they succeeded or failed.
		return TimestampValueQueryExtractor.maxTimestampFor(query,
				(ClubLeadColumn) ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.ENTRY_TIME);
	}

	@Override
	public void ignoreLoginAttemptsFor(EmployeeKey employeeKey) {
		SQLUpdate update = new SQLUpdate(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS);
		update.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.IGNORE, Boolean.TRUE);
		update.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_CENTER,
				ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		// Restricting to unignored rows makes repeated calls touch only rows not yet reset.
		update.where(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.IGNORE, false);
		update.execute();
	}

	@Override
	public void addFailedLoginAttemptFor(EmployeeKey employeeKey, ClientInstanceKey clientInstanceKey) {
		addLoginAttemptFor(employeeKey, clientInstanceKey, false);
	}

	@Override
	public void addSuccessfulLoginAttemptFor(EmployeeKey employeeKey, ClientInstanceKey clientInstanceKey) {
		addLoginAttemptFor(employeeKey, clientInstanceKey, true);
		// The insert runs first so the new success row is ignored too, together with the earlier
		// failures.
		ignoreLoginAttemptsFor(employeeKey);
	}

	private void addLoginAttemptFor(EmployeeKey employeeKey, ClientInstanceKey clientInstanceKey, boolean success) {
		SQLInsert insert = new SQLInsert(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS);
		insert.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.ENTRY_TIME, clock.timeMillis());
		insert.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_CENTER,
				ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		insert.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.CLIENT_INSTANCE, clientInstanceKey.toInt());
		insert.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.SUCCESS, Boolean.valueOf(success));
		// New rows always start unignored so they count until the next reset.
		insert.add(ClubLeadDataModel.EMPLOYEE_LOGIN_ATTEMPTS.IGNORE, Boolean.FALSE);
		insert.execute();
	}

}
