package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link FiscalReceiptJournalService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class FiscalReceiptJournalServiceBean implements FiscalReceiptJournalService {

	@Override
	public FederatedIntegerSubKey start(FiscalReceiptStartDO start) {
		throw new EJBException("FiscalReceiptJournalService.start is not written yet");
	}

	@Override
	public FiscalReceiptState finishSigned(FederatedIntegerSubKey key, FiscalReceiptProviderStatus providerStatus, FiscalReceiptEvidenceDO evidence) {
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
		throw new EJBException("FiscalReceiptJournalService.resolve is not written yet");
	}

	@Override
	public void addDocument(FederatedIntegerSubKey key, FiscalReceiptDocumentKey document) {
	}

	@Override
	public FederatedIntegerSubKey findSigningOf(FiscalReceiptDocumentKey document) {
		return null;
	}

	@Override
	public BigDecimal lockTheOpenBalanceOf(FederatedIntegerSubKey key) {
		return BigDecimal.ZERO;
	}

	@Override
	public void lockTheSale(FederatedIntegerSubKey key) {
	}

	@Override
	public boolean hasReportedThePayment(int orderReference) {
		return false;
	}

	@Override
	public FiscalReceiptSigningDO findSigningOnDocument(FiscalReceiptDocumentKey key) {
		throw new EJBException("FiscalReceiptJournalService.findSigningOnDocument is not written yet");
	}

	@Override
	public String readEvidence(FederatedIntegerSubKey key) {
		throw new EJBException("FiscalReceiptJournalService.readEvidence is not written yet");
	}

	@Override
	public int createTransactionNumbering(FederatedIntegerKey cashRegisterKey) {
		return 0;
	}
}
