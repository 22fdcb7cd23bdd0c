package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.CreditCardRefundKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Finds the account transactions booked by credit card refunds.
 */
@Local
public interface CreditCardRefundTransactionEntityService
{
	/** The transactions of the refund; empty when it booked none. */
	List<CreditCardRefundTransactionEntity> findByRefundKey(CreditCardRefundKey refundKey);
}
