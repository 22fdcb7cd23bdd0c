/*
 * Represents one section between an opening record and a deposit record. It splits the section's
 * remaining records into payment groups. The opening and deposit records are stored on the section
 * itself. Each payment or deduction record starts a new group, and any other record is handed to
 * the newest group. Validation requires both boundary records and at least one group, then
 * validates each group in order.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.DepositRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.OpeningRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.TransactionCodes;

import java.util.List;

/**
 * Class used in building a Section Set structure. A Payment Deduction Section builds the list of
 * Payment deductions and handles the Opening and Deposit records 
 * 
 */
public class PaymentDeductionSection extends SectionSet<OpeningRecord, DepositRecord, PaymentDeduction> implements RecordAllocateVisitor {

	@Override
	public void handle(IncomingRecordEntry entry) throws IllegalFormatException {
		
		// Opening and deposit records belong to the section itself, not to a payment group.
		if(entry.getTransactionCode()==TransactionCodes.OPENING || entry.getTransactionCode()==TransactionCodes.DEPOSIT) {
			entry.build(this);
		} else {
			PaymentDeduction child=null;
			// Each payment or deduction record starts a new group, so the records after it attach
			// to that group.
			if(entry.getTransactionCode()==TransactionCodes.PAYMENT || entry.getTransactionCode()==TransactionCodes.DEDUCTION) {
				child= new PaymentDeduction();
				addChildSection(child);
			} else {
				// Any other record belongs to the most recent group, the last one in the list.
				List<PaymentDeduction> childSections=getChildSections();
				int lastSection=childSections.size()-1;
				lastSection=lastSection==-1?0:lastSection;
				child=childSections.get(lastSection);
			}
			child.handle(entry);
		}
	}
	
	/**
	 * Validates if all configuration in the file is completed. 
	 * Errors in completion, raise "IllegalFormatException." The exception contains detailed information about the part of the file
	 */
	@Override
	public void validate() throws IllegalFormatException {
		// Checks run in a fixed order: opening, then deposit, then at least one group, then each
		// group. The first failure stops the checks.
		if(getOpeningRecord()==null) {
			throw new IllegalFormatException("Opening record does not exist");
		}
		if(getEndingRecord()==null) {
			throw new IllegalFormatException("Deposit record does not exist");
		}
		List<PaymentDeduction> paymentDeductions = getChildSections();

		if (paymentDeductions.size() == 0) {
			throw new IllegalFormatException(
					"Payment deductions do not exist. At least one is expected");
		}
		for (PaymentDeduction section : paymentDeductions) {
			section.validate();
		}
	}
	
	/**
	 * Set only once. A second opening record in the same section throws.
	 */
	public void setOpening(OpeningRecord opening) throws IllegalFormatException {
		setOpeningRecord(opening);
	}
	
	/**
	 * Set only once. A second deposit record in the same section throws.
	 */
	public void setDeposit(DepositRecord deposit) throws IllegalFormatException {
		setEndingRecord(deposit);
	}
}
