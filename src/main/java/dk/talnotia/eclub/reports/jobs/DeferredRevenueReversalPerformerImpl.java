/*
 * Posts and undoes deferred-revenue ledger entries for one center and one deferred revenue type.
 * defer books a transaction from the debit account to the credit account at the end of the cut
 * date and registers a Deferral that points at it. reverse loads the center's deferrals of that
 * type that are not yet reversed and books the opposite transaction for each non-zero original. It
 * then links each reversal to its deferral and saves all the deferrals in a single update call.
 */
package dk.talnotia.eclub.reports.jobs;

import static com.dorviren.clublead.util.BigDecimals.isZero;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.gl.DeferralService;
import com.dorviren.clublead.gl.DeferredAccountTransactionKey;
import com.dorviren.clublead.gl.DeferredRevenueType;
import com.dorviren.clublead.gl.EntryTime;
import com.dorviren.clublead.gl.ReversalAccountTransactionKey;
import com.dorviren.clublead.server.core.entities.Deferral;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionDAO;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;

public final class DeferredRevenueReversalPerformerImpl implements DeferredRevenueReversalPerformer {
	private final TransactionDAO transactionDAO;
	private final TransactionService transactionService;
	private final AccountEntityService accountLocalHome;
	private final CenterScope center;
	private final DeferredRevenueType deferredRevenueType;
	private final DeferralService deferralService;
	private final Logger log;

	public DeferredRevenueReversalPerformerImpl(
			Logger log,
			TransactionDAO transactionDAO, TransactionService transactionService,
			AccountEntityService accountLocalHome, DeferralService deferralService,
			CenterScope center, DeferredRevenueType deferredRevenueType) {
		// Every dependency is null-checked, so a missing one fails at construction with
		// NullPointerException instead of later, in the middle of a posting run.
		this.log = checkNotNull(log);
		this.transactionDAO = checkNotNull(transactionDAO);
		this.transactionService = checkNotNull(transactionService);
		this.accountLocalHome = checkNotNull(accountLocalHome);
		this.center = checkNotNull(center);
		this.deferredRevenueType = checkNotNull(deferredRevenueType);
		this.deferralService = checkNotNull(deferralService);
	}

	@Override
	public void reverse(SimpleDate cutDate) {
		checkNotNull(cutDate);
		if (log.isDebugEnabled()) {
			log.debug("Reverse using cut date: " + cutDate);
		}

		// The whole list is checked before anything is posted. A deferral that cannot be updated
		// therefore aborts the run with IllegalArgumentException before any reversal transaction
		// is booked.
		List<Deferral> deferrals = deferralService.getNotReversed(center.getKey(), deferredRevenueType);
		for (Deferral deferral : deferrals) {
			checkArgument(deferral.canBeUpdated(), "A deferral selected for updating must be able to be updated!");
		}

		for (Deferral deferral : deferrals) {

			// The original deferral transaction is found through the key that defer stored on the
			// deferral.
			AccountTransaction transaction = transactionDAO.getSingleTransaction(deferral.getDeferredAccountTransactionKey().toFederatedIntegerSubKey());

			Account debitAccount;
			Account creditAccount;
			try {
				debitAccount = accountLocalHome.findByPrimaryKey(transaction.getDebitAccount());
				creditAccount = accountLocalHome.findByPrimaryKey(transaction.getCreditAccount());
			} catch (ObjectNotFoundException e) {
				// A missing account is rethrown as the unchecked EJBException.
				throw new EJBException(e);
			}

			BigDecimal amount = transaction.getAmount();
			// A skipped deferral gets no reversal set on it, but it is still passed to the update
			// call after the loop.
			if (isZero(amount)) {
				// nothing to reverse for a zero amount
				continue;
			}

			// Credit and debit are swapped relative to the original, so the same amount cancels
			// it; for example, a deferral of 100 from A to B is undone by 100 from B to A. The
			// reversal is dated in the center's time zone.
			TransactionDetailsDTO details = transactionService.doTransactionOverridingReportPeriodCheck(
					center.getId(), creditAccount, debitAccount, amount, "Reversed: " + cutDate, AccountTransactionInfoType.OTHER_GL, " ",
					// use the end of the day
					cutDate.getEndOfDay(center.getTimeZone()));

			// Balances are read after posting. A nonzero balance on either account is only logged,
			// and the reversal still stands.
			if (!isZero(debitAccount.getBalance()) || !(isZero(creditAccount.getBalance()))) {
				log.warn("The reversed transactions did not reconcile the two accounts to zero for center" + center + ". " + debitAccount.getGlobalId() + ".getBalance()=" + debitAccount.getBalance() + " and " + creditAccount.getGlobalId() + ".getBalance()=" + creditAccount.getBalance() + ". This could be caused by some manual transactions made on one of the accounts");
			}

			AccountTransaction reversal = details.getLocalTransaction();
			EntryTime entryTime = new EntryTime(reversal.getEntryTime());

			ReversalAccountTransactionKey reversalAccountTransactionKey = ReversalAccountTransactionKey.fromFederatedIntegerSubKey(reversal.getId());

			// The reversal's id and entry time are attached to the deferral in memory only;
			// nothing is persisted until the update call after the loop.
			deferral.setReversal(reversalAccountTransactionKey, entryTime);
		}

		// One batch update for every loaded deferral, including those skipped because their amount
		// was zero.
		deferralService.update(deferrals);
	}

	@Override
	public void defer(Account debitAccount, Account creditAccount, SimpleDate cutDate, BigDecimal deferredRevenue) {
		checkNotNull(cutDate);
		checkNotNull(deferredRevenue);

		if (log.isDebugEnabled()) {
			log.debug("Defer using cut date: " + cutDate);
		}

		// A zero amount posts nothing and creates no deferral; a null amount was already rejected
		// above.
		if (!isZero(deferredRevenue)) {
			// Unlike reverse, the debit and credit accounts are used as given. The entry is dated
			// in the center's time zone.
			TransactionDetailsDTO details = transactionService.doTransactionOverridingReportPeriodCheck(
					center.getId(), debitAccount, creditAccount, deferredRevenue, "Deferred: " + cutDate,
					AccountTransactionInfoType.OTHER_GL, " ",
					// use the end of the day
					cutDate.getEndOfDay(center.getTimeZone()));


			AccountTransaction transaction = details.getLocalTransaction();
			EntryTime entryTime = new EntryTime(transaction.getEntryTime());

			// The new deferral keeps the transaction's id and entry time, and reverse later uses
			// that id to load the transaction it must undo.
			deferralService.create(
					center.getKey(), entryTime,
					DeferredAccountTransactionKey.fromFederatedIntegerSubKey(transaction.getId()), deferredRevenueType);
		}
	}

}
