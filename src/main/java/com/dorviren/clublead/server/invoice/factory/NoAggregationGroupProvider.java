/*
 * Group provider that skips custom aggregation and hands the specification's transactions, with
 * the includeTransactions flag, to ConsolidatedInvoiceContentFactory's default group builder. The
 * constructor throws NullPointerException for a null specification or transaction collection.
 * Unlike the other providers, it needs no subscription product map and takes the specification as
 * its first argument.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.server.invoice.CommonInvoiceContentProvider;
import com.dorviren.clublead.server.invoice.ConsolidatedInvoiceContentFactory;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;

import java.util.Collection;
import java.util.List;

public final class NoAggregationGroupProvider implements CommonInvoiceContentProvider.ConsolidatedInvoiceGroupProvider {

	private final boolean includeTransactions;
	private final Collection<AccountReceivableTransactionExportDTO> transactions;

	public NoAggregationGroupProvider(PaymentRequestExportDTO specification, boolean includeTransactions) {
		Preconditions.checkNotNull(specification);
		Preconditions.checkNotNull(specification.getTransactions());

		this.includeTransactions = includeTransactions;
		transactions = specification.getTransactions();
	}

	@Override
	public List<ConsolidatedInvoiceLineGroupDO> getGroups() {
		// Each call rebuilds the groups from the stored transactions.
		return ConsolidatedInvoiceContentFactory.buildDefaultConsolidatedInvoiceLineGroupDOList(includeTransactions,
				transactions);
	}
}
