package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.search.FullBookingResultCache;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.transaction.TransactionUtil;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * A cache for {@link BookingParticipationCounts} objects.
 * It is a singleton implementation, having both a transactional and a non-transactional cache under the hood.
 */
public class BookingParticipationCountsCache {

	private static final BookingParticipationCountsCache INSTANCE = new BookingParticipationCountsCache();

	private final TransactionalCache transactionalCache = new TransactionalCache();
	private final Cache<FederatedIntegerKey, BookingParticipationCounts> insecureCache = CacheBinder.lookup("BookingParticipationCounts");

	private BookingParticipationCountsCache() {
	}

	/** Gets data from the insecure cache. */
	public BookingParticipationCounts getInsecure(final FederatedIntegerKey bookingKey) {
		// Returns whatever the shared cache holds, which may predate the latest commit.
		return insecureCache.get(bookingKey);
	}

	/** Gets data from the transactional cache. */
	public BookingParticipationCounts getTransactional(final FederatedIntegerKey bookingKey) {
		// Runs the count queries on every call; nothing is cached on this path.
		return transactionalCache.get(bookingKey);
	}

	/** Should be called when the cache should load fresh data from the DB and flush other caches. */
	public void flush(final FederatedIntegerKey bookingKey) {
		// flush all participation to ensure
		// that fresh values are loaded from the database
		ParticipationUtil.getLocalHome().findFlush();
		// Registers an after-completion flush on the current transaction, so the insecure and full
		// caches are cleared again once it commits or rolls back.
		this.transactionalCache.reload(bookingKey);
		// Also flushes now, so readers do not get the old entries while the transaction is still
		// open.
		this.flushInsecureAndFullCache(bookingKey);
	}

	private void flushInsecureAndFullCache(final FederatedIntegerKey bookingKey) {
		this.insecureCache.flush(bookingKey);
		FullBookingResultCache.getInstance().flush(bookingKey);
	}

	/** Gets the cache as a singleton. */
	public static final BookingParticipationCountsCache getInstance() {
		return INSTANCE;
	}

	private final class TransactionalCache {
		private final BookingParticipationCountsDAO bookingParticipationCountsDAO = new BookingParticipationCountsCacheDAOImpl();

		public BookingParticipationCounts get(final FederatedIntegerKey bookingKey) {
			return this.bookingParticipationCountsDAO
				.getBookingParticipationCounts(bookingKey);
		}

		public void reload(final FederatedIntegerKey bookingKey) {
			final Synchronization sync = new Synchronization() {
				@Override
				public void beforeCompletion() {
				}

				@Override
				public void afterCompletion(final int status) {
					// Runs for every status, commit or rollback alike.
					BookingParticipationCountsCache.this.flushInsecureAndFullCache(bookingKey);
				}
			};
			try {
				final Transaction transaction = TransactionUtil.getTransactionManager().getTransaction();
				transaction.registerSynchronization(sync);
			} catch (final RollbackException | SystemException e) {
				throw new EJBException(e);
			}
		}
	}
}
