/*
 * Answers every fiscal receipt journal call with a fixed value and keeps no state: lookups return
 * null, counting updates return 0 changed rows, the payment check returns false, the balance lock
 * returns zero and the void methods return at once. The arguments are never read, so the same
 * answer comes for any key, document or evidence.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link FiscalReceiptJournalService}. No fiscal signing service is connected to this server (see
 * {@link CashRegisterFiscalizeServiceBean}): no receipt is journaled, so no document carries a signing, no evidence is
 * stored and no receipt is left to resolve or mark (they change no row). Opening a receipt for signing ({@link #start},
 * which nothing calls) refuses, as it would have to give the key of a receipt that is never signed.
 */
@Stateless
public class FiscalReceiptJournalServiceBean implements FiscalReceiptJournalService {

	@Override
	public FederatedIntegerSubKey start(FiscalReceiptStartDO start) {
		throw new EJBException("FiscalReceiptJournalService.start is not written yet");
	}

	@Override
	public FiscalReceiptState finishSigned(FederatedIntegerSubKey key, FiscalReceiptProviderStatus providerStatus, FiscalReceiptEvidenceDO evidence) {
		// Returns null rather than a state, so a caller reading the outcome of a signed receipt
		// must handle null.
		return null;
	}

	@Override
	public int finishFailed(FederatedIntegerSubKey key, FiscalReceiptProviderStatus providerStatus, String code, FiscalReceiptEvidenceDO evidence) {
		return 0;
	}

	@Override
	public int finishUnknown(FederatedIntegerSubKey key, String message, FiscalReceiptEvidenceDO evidence) {
		return 0;
	}

	@Override
	public int markSigned(FederatedIntegerSubKey key) {
		return 0;
	}

	@Override
	public int markNeedsReversal(FederatedIntegerSubKey key, FiscalReceiptReason reason, String summary) {
		return 0;
	}

	@Override
	public int resolve(FederatedIntegerSubKey key, FiscalReceiptResolution resolution) {
		return 0;
	}

	@Override
	public void addDocument(FederatedIntegerSubKey key, FiscalReceiptDocumentKey document) {
	}

	@Override
	public FederatedIntegerSubKey findSigningOf(FiscalReceiptDocumentKey document) {
		// Null for every document: addDocument records nothing, so no signing can be found.
		return null;
	}

	/**
	 * Zero open balance for any key, so no amount is ever held by this lock.
	 */
	@Override
	public BigDecimal lockTheOpenBalanceOf(FederatedIntegerSubKey key) {
		return BigDecimal.ZERO;
	}

	@Override
	public void lockTheSale(FederatedIntegerSubKey key) {
	}

	/**
	 * False for every order reference: no payment counts as reported.
	 */
	@Override
	public boolean hasReportedThePayment(int orderReference) {
		return false;
	}

	@Override
	public FiscalReceiptSigningDO findSigningOnDocument(FiscalReceiptDocumentKey key) {
		return null;
	}

	@Override
	public String readEvidence(FederatedIntegerSubKey key) {
		return null;
	}

	@Override
	public int createTransactionNumbering(FederatedIntegerKey cashRegisterKey) {
		return 0;
	}
}
