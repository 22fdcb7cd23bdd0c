/*
 * Stores and checks employee login tokens in the employee login token table. A lookup loads every
 * token row of one employee and checks the presented secret against each stored hash. The delete
 * removes one row by id. The update stamps a row's last-used column with the current server time,
 * which is the value EmployeeLoginToken.isExpired measures its four-day window from.
 */
package com.dorviren.clublead.server.base.token;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEE_LOGIN_TOKENS;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.PasswordHashChecker;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeLoginTokenDAO
{
	private static final Logger log = LoggerFactory.getLogger(EmployeeLoginTokenDAO.class);

	/**
	 * Only hashes are stored, so the presented secret cannot be matched in SQL. Each of the
	 * employee's rows is read and checked in the row mapper instead.
	 */
	public EmployeeLoginToken getMatchingToken(EmployeeKey employeeKey, Password token)
	{
		SQLQuery sql = new SQLQuery();
		sql.select(EMPLOYEE_LOGIN_TOKENS.ID);
		sql.select(EMPLOYEE_LOGIN_TOKENS.TOKEN);
		sql.select(EMPLOYEE_LOGIN_TOKENS.CREATED_AT);
		sql.select(EMPLOYEE_LOGIN_TOKENS.LAST_USED);
		sql.where(EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_CENTER, EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		// Ordering by creation time fixes the order in which the employee's rows reach the mapper.
		sql.orderBy(EMPLOYEE_LOGIN_TOKENS.CREATED_AT, true);
		return sql.executeNonNullOne(row -> {
			int id = row.get(EMPLOYEE_LOGIN_TOKENS.ID);
			String hash = row.get(EMPLOYEE_LOGIN_TOKENS.TOKEN);
			Long lastUsedTime = row.get(EMPLOYEE_LOGIN_TOKENS.LAST_USED);
			Long createdAtTime = row.get(EMPLOYEE_LOGIN_TOKENS.CREATED_AT);

			PasswordHashChecker checker = new PasswordHashChecker(token.get(), hash);
			// A row whose stored hash does not match the presented token maps to null rather than
			// to a token.
			if (checker.isValid())
			{
				return new EmployeeLoginToken(id, createdAtTime, lastUsedTime, employeeKey);
			}
			return null;
		});
	}

	public void deleteToken(EmployeeLoginToken loginToken)
	{
		int tokenId = loginToken.getId();
		log.trace("Preparing to delete the employee login token with id {}", tokenId);

		SQLDelete delete = new SQLDelete(EMPLOYEE_LOGIN_TOKENS);
		delete.where(EMPLOYEE_LOGIN_TOKENS.ID, tokenId);
		delete.execute();

		log.trace("Deleted employee login token with id {}", tokenId);
	}

	public void updateTokensLastUsedTime(EmployeeLoginToken loginToken)
	{
		int tokenId = loginToken.getId();
		log.trace("Preparing to update the last used time for employee login token with id {}", tokenId);

		SQLUpdate update = new SQLUpdate(EMPLOYEE_LOGIN_TOKENS);
		// Uses the same ServerTimeSource clock that isExpired reads, so the stored and compared
		// times are on one scale.
		update.add(EMPLOYEE_LOGIN_TOKENS.LAST_USED, ServerTimeSource.getMillis());
		update.where(EMPLOYEE_LOGIN_TOKENS.ID, tokenId);
		update.execute();

		log.trace("Updated last used time to for employee login token with id {}", tokenId);
	}
}
