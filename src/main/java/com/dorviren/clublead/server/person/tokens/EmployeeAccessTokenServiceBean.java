/*
 * Makes a new token from random bytes and replaces the employee's stored row with one holding its
 * hash and fresh timestamps, then returns the plain token. Revoking goes through
 * EmployeeLoginTokenDAO, which must first find the row that matches the plain token.
 */
package com.dorviren.clublead.server.person.tokens;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEE_LOGIN_TOKENS;

import com.dorviren.clublead.server.base.token.EmployeeLoginToken;
import com.dorviren.clublead.server.base.token.EmployeeLoginTokenDAO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.PasswordHasher;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.security.SecureRandom;
import java.util.Base64;

import javax.ejb.Stateless;

/**
 * Employee login tokens (table employee_login_tokens), one per employee (EmployeeLoginTokenDAO
 * reads exactly one row per employee). The table holds only the hash of a token, so a token can be
 * handed out once, when it is made: ensureNewAccessToken replaces the employee's token with a new
 * random one, stores its hash and returns the plain token.
 */
@Stateless
public class EmployeeAccessTokenServiceBean implements EmployeeAccessTokenService
{
	/**
	 * Shared by all calls; nextBytes fills each new token's bytes.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * 32 random bytes give a 43-character token, because unpadded Base64 turns every 3 bytes into
	 * 4 characters.
	 */
	private static final int TOKEN_BYTES = 32;

	@Override
	public Password ensureNewAccessToken(EmployeeKey employeeKey)
	{
		byte[] bytes = new byte[TOKEN_BYTES];
		RANDOM.nextBytes(bytes);
		// The URL-safe alphabet without padding leaves only letters, digits, - and _ in the token.
		Password token = Password.of(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
		// One timestamp is used for both columns, so a fresh row has CREATED_AT equal to
		// LAST_USED.
		long now = ServerTimeSource.getMillis();
		SQLDelete delete = new SQLDelete(EMPLOYEE_LOGIN_TOKENS);
		// Deleting every row of the employee first keeps at most one row per employee, and any
		// earlier token stops matching.
		delete.where(EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_CENTER, EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		delete.execute();
		SQLInsert insert = new SQLInsert(EMPLOYEE_LOGIN_TOKENS);
		insert.add(EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_CENTER, EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		// Only the hash is written; the plain token goes back to the caller.
		insert.add(EMPLOYEE_LOGIN_TOKENS.TOKEN, new PasswordHasher(token).hash());
		insert.add(EMPLOYEE_LOGIN_TOKENS.CREATED_AT, now);
		insert.add(EMPLOYEE_LOGIN_TOKENS.LAST_USED, now);
		insert.execute();
		return token;
	}

	@Override
	public void deleteAccessToken(EmployeeKey employeeKey, Password token)
	{
		EmployeeLoginTokenDAO dao = new EmployeeLoginTokenDAO();
		// The DAO finds the employee's row that matches the plain token, and deleteToken then
		// removes that row.
		EmployeeLoginToken loginToken = dao.getMatchingToken(employeeKey, token);
		dao.deleteToken(loginToken);
	}
}
