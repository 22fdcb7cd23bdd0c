/*
 * Opens logins for the caller's own client instance, which is found through SecurityChecker from
 * the session context, and finds the latest open login of a given instance. Each login is
 * persisted as a new LogInLogEntity row stamped with the server time. Closing a login is left to
 * LogInLog.logOut on the returned object.
 */
package com.dorviren.clublead.server.login;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores employee logins as {@link LogInLogEntity} rows.
 */
@Stateless
public class LogInLogEntityServiceBean implements LogInLogEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Resource
	private SessionContext ctx;

	@Override
	public LogInLog create(FederatedIntegerKey employeeKey) {
		// A caller without a client instance gets a NullPointerException with this message, and
		// nothing is stored.
		ClientInstanceRef clientInstance = Objects.requireNonNull(
				SecurityChecker.getInstance(ctx).getClientInstanceRefNullable(), "caller has no client instance");
		LogInLogEntity logInLog = new LogInLogEntity(employeeKey, clientInstance.getId(), ServerTimeSource.getMillis());
		em.persist(logInLog);
		return logInLog;
	}

	/** The latest login on the client instance that has not been logged out. */
	@Override
	public LogInLog findActiveByClientInstance(int clientInstanceId) throws ObjectNotFoundException {
		List<LogInLogEntity> found = em.createNamedQuery(LogInLogEntity.FIND_ACTIVE_BY_CLIENT_INSTANCE, LogInLogEntity.class)
				.setParameter(1, clientInstanceId)
				.setMaxResults(1)
				.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No open login on client instance " + clientInstanceId);
		}
		return found.get(0);
	}
}
