/*
 * Maps a login row. The id comes from IntegerSequenceCache in the constructor, not from JPA, so it
 * is set before persist. A login is open while logoutTime is null, which the named query relies
 * on, and logOut closes it by writing the current server time.
 */
package com.dorviren.clublead.server.login;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One employee's login on one client instance: login time, and logout time once ended.
 */
@NamedQueries({
		// Newest login first, so a caller that limits the result to one row gets the latest open
		// login.
		@NamedQuery(name = LogInLogEntity.FIND_ACTIVE_BY_CLIENT_INSTANCE,
				query = "SELECT l FROM LogInLog l WHERE l.clientInstanceId = ?1 AND l.logoutTime IS NULL ORDER BY l.loginTime DESC"),
})
@Entity(name = "LogInLog")
@Table(name = "LOGIN_LOGS")
@Access(AccessType.FIELD)
public class LogInLogEntity implements LogInLog {

	static final String FIND_ACTIVE_BY_CLIENT_INSTANCE = "LogInLog.findActiveByClientInstance";

	@Id
	@Column(name = "ID")
	private Integer id;

	@Column(name = "EMPLOYEE_CENTER")
	private int employeeCenter;

	@Column(name = "EMPLOYEE_ID")
	private int employeeId;

	@Column(name = "CLIENT_INSTANCE_ID")
	private int clientInstanceId;

	@Column(name = "LOGIN_TIME")
	private long loginTime;

	@Column(name = "LOGOUT_TIME")
	private Long logoutTime;

	protected LogInLogEntity() {
	}

	// employeeKey must not be null; its center and id are copied into int fields.
	LogInLogEntity(FederatedIntegerKey employeeKey, int clientInstanceId, long loginTime) {
		this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.LOG_IN_LOG_ID);
		this.employeeCenter = employeeKey.getCenter();
		this.employeeId = employeeKey.getId();
		this.clientInstanceId = clientInstanceId;
		this.loginTime = loginTime;
	}

	@Override
	public FederatedIntegerKey getEmployeeKey() {
		return new FederatedIntegerKey(this.employeeCenter, this.employeeId);
	}

	@Override
	public void logOut() {
		// Calling this again moves the logout time forward; nothing checks that the login was
		// still open.
		this.logoutTime = ServerTimeSource.getMillis();
	}
}
