/*
 * Turns each log call into one INSERT into CASH_REGISTER_LOG. newEntry builds the columns every
 * row has and returns the insert unexecuted. logReceipt adds the document and fiscal columns for
 * all six receipt kinds, while the count, card receipt and drawer methods add their own columns
 * before executing. updateSalesReceiptPrintTime is the only method that changes existing rows.
 */
package com.dorviren.clublead.server.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASH_REGISTER_LOG;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.nio.charset.StandardCharsets;

import javax.ejb.Stateless;

/**
 * Writes the entries of CASH_REGISTER_LOG that CashRegisterLogDAO reads back: one row per event,
 * stamped with the server time of the event, its log type (by name), its reference (the invoice
 * or credit note of a receipt, the adjustment transaction of a count), the receipt text (UTF-8)
 * and the employee who did it, plus the fiscal control data of receipts.
 */
@Stateless
public class CashRegisterLogServiceBean implements CashRegisterLogService
{
	@Override
	public void logCountCashRegister(CashRegister cashRegister, FederatedIntegerSubKey adjustmentCashRegisterTransactionKey,
			EmployeeKey employeeKey) {
		// A count carries no receipt text.
		SQLInsert insert = newEntry(cashRegister, CashRegisterLogType.COUNT_CASH_REGISTER, null, employeeKey);
		// Without an adjustment transaction the reference columns are left out, so the row has no
		// reference.
		if (adjustmentCashRegisterTransactionKey != null) {
			// The sub key fills three reference columns (center, id and sub id), whereas receipts
			// use only center and id.
			insert.add(CASH_REGISTER_LOG.REFERENCE_CENTER, CASH_REGISTER_LOG.REFERENCE_ID, CASH_REGISTER_LOG.REFERENCE_SUB_ID,
					adjustmentCashRegisterTransactionKey);
		}
		insert.execute();
	}

	@Override
	public void logPrintSalesReceipt(CashRegister cashRegister, FederatedIntegerKey invoiceKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime) {
		logReceipt(cashRegister, CashRegisterLogType.PRINT_SALES_RECEIPT, invoiceKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, printTime);
	}

	@Override
	public void logPrintCreditReceipt(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey) {
		// Credit receipts pass null for the print time; only sales receipts record one.
		logReceipt(cashRegister, CashRegisterLogType.PRINT_CREDIT_RECEIPT, creditNoteKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, null);
	}

	@Override
	public void logPrintSalesReceiptCopy(CashRegister cashRegister, FederatedIntegerKey invoiceKey, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime) {
		// Copies pass null for the transaction time, so only originals carry it.
		logReceipt(cashRegister, CashRegisterLogType.PRINT_SALES_RECEIPT_COPY, invoiceKey, null, receiptText, controlDeviceId,
				controlCode, employeeKey, printTime);
	}

	/**
	 * The sales receipt of the invoice is its printed or generated original (copies keep their own
	 * print time).
	 */
	@Override
	public void updateSalesReceiptPrintTime(InvoiceKey invoiceKey, long printTime) {
		SQLUpdate update = new SQLUpdate(CASH_REGISTER_LOG);
		update.add(CASH_REGISTER_LOG.PRINT_TIME, printTime);
		// Matches every row that references the invoice and has an original type, printed or
		// generated; if both exist, both get the time, and when none exists no row changes.
		update.where(CASH_REGISTER_LOG.REFERENCE_CENTER, CASH_REGISTER_LOG.REFERENCE_ID, invoiceKey);
		update.where(Expressions.in(CASH_REGISTER_LOG.LOG_TYPE, CashRegisterLogType.PRINT_SALES_RECEIPT.name(),
				CashRegisterLogType.GENERATE_SALES_RECEIPT.name()));
		update.execute();
	}

	@Override
	public void logPrintCreditReceiptCopy(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey) {
		logReceipt(cashRegister, CashRegisterLogType.PRINT_CREDIT_RECEIPT_COPY, creditNoteKey, null, receiptText, controlDeviceId,
				controlCode, employeeKey, null);
	}

	@Override
	public void logGenerateSalesReceipt(CashRegister cashRegister, FederatedIntegerKey invoiceKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime) {
		logReceipt(cashRegister, CashRegisterLogType.GENERATE_SALES_RECEIPT, invoiceKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, printTime);
	}

	@Override
	public void logGenerateCreditReceipt(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey) {
		logReceipt(cashRegister, CashRegisterLogType.GENERATE_CREDIT_RECEIPT, creditNoteKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, null);
	}

	@Override
	public void logPrintCreditCardPaymentReceipt(CashRegister cashRegister, Integer journalEntryId, String receiptText,
			EmployeeKey employeeKey) {
		SQLInsert insert = newEntry(cashRegister, CashRegisterLogType.CREDIT_CARD_PAYMENT_RECEIPT, receiptText, employeeKey);
		// A card payment receipt is tied to a journal entry rather than to a document, so no
		// reference columns are set.
		insert.add(CASH_REGISTER_LOG.JOURNAL_ENTRY_ID, journalEntryId);
		insert.execute();
	}

	@Override
	public void logOpenCashDrawer(CashRegister cashRegister, EmployeeKey employeeKey) {
		// A drawer opening writes only the base columns.
		newEntry(cashRegister, CashRegisterLogType.OPEN_CASH_DRAWER, null, employeeKey).execute();
	}

	private void logReceipt(CashRegister cashRegister, CashRegisterLogType logType, FederatedIntegerKey documentKey, Long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime) {
		SQLInsert insert = newEntry(cashRegister, logType, receiptText, employeeKey);
		// The federated document key fills the reference center and id columns; REFERENCE_SUB_ID
		// stays unset for receipts.
		insert.add(CASH_REGISTER_LOG.REFERENCE_CENTER, CASH_REGISTER_LOG.REFERENCE_ID, documentKey);
		// transactionTime is null for copies and printTime is null for credit receipts; these and
		// the control values are passed on as given, null included.
		insert.add(CASH_REGISTER_LOG.TRANSACTION_TIME, transactionTime);
		insert.add(CASH_REGISTER_LOG.CONTROL_DEVICE_ID, controlDeviceId);
		insert.add(CASH_REGISTER_LOG.CONTROL_CODE, controlCode);
		insert.add(CASH_REGISTER_LOG.PRINT_TIME, printTime);
		insert.execute();
	}

	private SQLInsert newEntry(CashRegister cashRegister, CashRegisterLogType logType, String receiptText, EmployeeKey employeeKey) {
		SQLInsert insert = new SQLInsert(CASH_REGISTER_LOG);
		// Each row takes the next number from the CASH_REGISTER_LOG_ID sequence through the shared
		// cache; recordAChangeOfFiscalizationProvider draws from the same sequence.
		insert.add(CASH_REGISTER_LOG.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CASH_REGISTER_LOG_ID));
		insert.add(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegister.getCashRegisterKey());
		insert.add(CASH_REGISTER_LOG.LOG_TYPE, logType.name());
		// EVENT_TIME is when the row is written; a receipt's own transaction time goes in a
		// separate column.
		insert.add(CASH_REGISTER_LOG.EVENT_TIME, ServerTimeSource.getMillis());
		// Text is stored as UTF-8 bytes, and a null text stays null.
		insert.add(CASH_REGISTER_LOG.RECEIPT, receiptText == null ? null : receiptText.getBytes(StandardCharsets.UTF_8));
		// Without an employee, the employee columns are left out of the insert.
		if (employeeKey != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, employeeKey);
		}
		// Not executed yet, so callers can add columns first; every caller must call execute, or
		// no row is written.
		return insert;
	}
}
