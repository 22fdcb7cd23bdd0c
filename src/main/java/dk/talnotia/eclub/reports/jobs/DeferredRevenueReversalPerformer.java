/*
 * Contract for posting deferred-revenue ledger entries at a cut date: reverse needs only the date,
 * while defer also takes the two accounts and the amount to move.
 */
package dk.talnotia.eclub.reports.jobs;

import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface DeferredRevenueReversalPerformer {
	void reverse(SimpleDate cutDate);

	void defer(Account debitAccount, Account creditAccount, SimpleDate cutDate, BigDecimal deferredRevenue);
}
