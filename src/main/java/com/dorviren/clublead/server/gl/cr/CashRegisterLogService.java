/*
 * Local EJB contract for writing cash register log rows, with one method per kind of event.
 * Receipt methods take the register, the document key, the receipt text, fiscal control data
 * (device id and code) and the employee. Originals also take the transaction time and copies do
 * not; only sales receipts carry a print time, which may be null and can be set later with
 * updateSalesReceiptPrintTime. Counts reference the adjustment transaction by sub key, and card
 * payment receipts reference a journal entry id.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.person.EmployeeKey;

import javax.ejb.Local;

/**
 * Writes the log of a cash register: counts, printed and generated receipts and their copies,
 * card payment receipts and drawer openings, each stamped with the employee who did it.
 */
@Local
public interface CashRegisterLogService
{
	/**
	 * The adjustment key may be null, and the entry then carries no reference.
	 */
	void logCountCashRegister(CashRegister cashRegister, FederatedIntegerSubKey adjustmentCashRegisterTransactionKey,
			EmployeeKey employeeKey);

	void logPrintSalesReceipt(CashRegister cashRegister, FederatedIntegerKey invoiceKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime);

	void logPrintCreditReceipt(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey);

	void logPrintSalesReceiptCopy(CashRegister cashRegister, FederatedIntegerKey invoiceKey, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime);

	/** Sets the print time of the sales receipt logged for the invoice. */
	void updateSalesReceiptPrintTime(InvoiceKey invoiceKey, long printTime);

	void logPrintCreditReceiptCopy(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, String receiptText,
			String controlDeviceId, String controlCode, EmployeeKey employeeKey);

	void logGenerateSalesReceipt(CashRegister cashRegister, FederatedIntegerKey invoiceKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey, Long printTime);

	void logGenerateCreditReceipt(CashRegister cashRegister, FederatedIntegerKey creditNoteKey, long transactionTime,
			String receiptText, String controlDeviceId, String controlCode, EmployeeKey employeeKey);

	/**
	 * References a journal entry id instead of an invoice or credit note key.
	 */
	void logPrintCreditCardPaymentReceipt(CashRegister cashRegister, Integer journalEntryId, String receiptText,
			EmployeeKey employeeKey);

	/**
	 * Takes no text or reference: only the register, the event and the employee are recorded.
	 */
	void logOpenCashDrawer(CashRegister cashRegister, EmployeeKey employeeKey);
}
