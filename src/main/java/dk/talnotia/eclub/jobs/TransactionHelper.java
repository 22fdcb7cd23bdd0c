/*
 * Wraps a UserTransaction taken from the WildFly remote transaction context and applies an
 * optional timeout on begin. Call begin, then end with commit true or false; failures become
 * EJBException, except when rolling back.
 */
package dk.talnotia.eclub.jobs;

import javax.ejb.EJBException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.wildfly.transaction.client.RemoteTransactionContext;

public final class TransactionHelper {

	private final static Logger log = LoggerFactory.getLogger(TransactionHelper.class);

	private final Integer timeout;
	
	private final UserTransaction ut;

	public TransactionHelper(final Integer timeout) {
		this.timeout = timeout;
		this.ut = getUserTransaction();
	}
	
	private static final UserTransaction getUserTransaction() {
		return RemoteTransactionContext.getInstance().getUserTransaction();
	}

	public boolean isActive() {
		try {
			return ut.getStatus() == Status.STATUS_ACTIVE;
		} catch (final SystemException e) {
			throw new EJBException(e);
		}
	}
	
	public void begin() {
		try {
			log.trace("beginTransaction: start");
			// A null timeout skips the call, leaving the transaction's timeout setting as it was.
			if (timeout != null) {
				ut.setTransactionTimeout(timeout);
			}
			ut.begin();
			log.trace("beginTransaction: end");
		} catch (final Exception e) {
			log.error("beginTransaction:", e);
			throw new EJBException(e);
		}
	}

	public void end(final boolean commit) {
		try {
			log.trace("endTransaction: start");
			// Commit happens only when requested and the transaction is still active; a
			// transaction that is no longer active, such as one marked rollback-only, is rolled
			// back even when commit is true.
			if (commit && ut.getStatus() == Status.STATUS_ACTIVE) {
				ut.commit();
			} else {
				ut.rollback();
			}
			log.trace("endTransaction: end");
		} catch (final Exception e) {
			log.error("endTransaction:", e);
			// On the rollback path failures are only logged and swallowed, so end(false) does not
			// throw.
			if (commit) {
				throw new EJBException(e);
			}
		}
	}

}
