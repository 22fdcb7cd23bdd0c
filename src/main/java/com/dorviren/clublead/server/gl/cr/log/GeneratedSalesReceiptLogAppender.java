/*
 * Regenerates the text of sales receipts whose log entry stored no receipt: the transaction
 * receipt is loaded by the entry's invoice key, and the base class formats it with the receipt
 * template for that receipt's center and template type.
 */
package com.dorviren.clublead.server.gl.cr.log;

import com.dorviren.clublead.server.gl.cr.CashRegisterLogType;

import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

public final class GeneratedSalesReceiptLogAppender extends GeneratedReceiptLogAppender<TransactionReceipt> {
	private final GeneralLedgerFacade generalLedgerFacade;

	public GeneratedSalesReceiptLogAppender(GeneralLedgerFacade generalLedgerFacade) {
		this.generalLedgerFacade = generalLedgerFacade;
	}

	@Override
	protected boolean canAppendLogEntryWithNoReceipt(LogEntry logEntry) {
		CashRegisterLogType logType = logEntry.getLogType();
		// Accepts the original sales receipt print and its copy; every other log type, credit
		// receipts included, is left to other appenders.
		return logType == CashRegisterLogType.PRINT_SALES_RECEIPT
			|| logType == CashRegisterLogType.PRINT_SALES_RECEIPT_COPY;
	}

	@Override
	protected TransactionReceipt getReference(LogEntry logEntry) {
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
