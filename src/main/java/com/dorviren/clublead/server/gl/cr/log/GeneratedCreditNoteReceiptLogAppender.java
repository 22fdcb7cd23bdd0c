/*
 * Regenerates the text of credit receipts whose log entry stored no receipt: it loads the
 * transaction receipt for the entry's invoice key and lets the base class format it with the
 * receipt template.
 */
package com.dorviren.clublead.server.gl.cr.log;

import com.dorviren.clublead.server.gl.cr.CashRegisterLogType;

import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

public final class GeneratedCreditNoteReceiptLogAppender extends GeneratedReceiptLogAppender<TransactionReceipt> {
	private final GeneralLedgerFacade generalLedgerFacade;

	public GeneratedCreditNoteReceiptLogAppender(GeneralLedgerFacade generalLedgerFacade) {
		this.generalLedgerFacade = generalLedgerFacade;
	}

	@Override
	protected boolean canAppendLogEntryWithNoReceipt(LogEntry logEntry) {
		CashRegisterLogType logType = logEntry.getLogType();
		// Only the print and the reprint of credit receipts qualify; the base class has already
		// ruled out entries with a stored receipt or a missing reference.
		return logType == CashRegisterLogType.PRINT_CREDIT_RECEIPT
			|| logType == CashRegisterLogType.PRINT_CREDIT_RECEIPT_COPY;
	}

	@Override
	protected TransactionReceipt getReference(LogEntry logEntry) {
		// Reads the plain reference key, never the sub-key.
		return generalLedgerFacade.getTransactionReceiptFromInvoiceKey(logEntry.getReferenceKey());
	}

	@Override
	protected TemplateType getReceiptTemplateType(TransactionReceipt receipt) {
		return receipt.getTemplateType();
	}

	@Override
	protected int getReceiptCenterId(TransactionReceipt receipt) {
		return receipt.getCenterId();
	}

	@Override
	protected Formattable getReceiptTemplateData(TransactionReceipt receipt) {
		return receipt.getTemplateData();
	}
}
