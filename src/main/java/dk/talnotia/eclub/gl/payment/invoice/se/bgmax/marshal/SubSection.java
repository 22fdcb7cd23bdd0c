/*
 * The root of the parsed BgMax structure. It holds the file's initial and trailer records and
 * splits the records in between into sections. Initial and trailer records are stored here. Each
 * opening record starts a new section, and any other record goes to the newest section, which
 * routes it further down to a payment group. Validation requires both boundary records and at
 * least one section, then validates each section, which in turn validates its groups.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.InitialRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.TrailerRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.TransactionCodes;

import java.util.List;

/**
 * Class used in building a Section Set structure.
 * It represents a whole BGMAX file
 * It contains Initial and Trailer Records and represents a Section Set structure on which Payment Deduction Sections need
 * to be built.
 * 
 */
public class SubSection extends SectionSet<InitialRecord, TrailerRecord, PaymentDeductionSection> implements RecordAllocateVisitor {

	@Override
	public void handle(IncomingRecordEntry entry) throws IllegalFormatException {
		// Initial and trailer records describe the whole file, so they are stored here and not in
		// a section.
		if(entry.getTransactionCode()==TransactionCodes.INITIAL || entry.getTransactionCode()==TransactionCodes.TRAILER) {
			entry.build(this);
		} else {
			PaymentDeductionSection child=null;
			// Each opening record starts a new section. The same record is then passed to that
			// section, where it becomes the section's opening record.
			if(entry.getTransactionCode()==TransactionCodes.OPENING) {
				child= new PaymentDeductionSection();
				addChildSection(child);
			} else {
				// Deposit, payment and other records go to the most recent section, the last one
				// in the list.
				List<PaymentDeductionSection> childSections=getChildSections();
				int lastSection=childSections.size()-1;
				lastSection=lastSection==-1?0:lastSection;
				child=childSections.get(lastSection);
			}
			child.handle(entry);
		}
	}
	
	/**
	 * Checks if all necessary configuration data are available in BGMAX file. 
	 * Errors in file configuration are picked and raise "IllegalFormatException." The exception contains detailed information about the part of the file where the error occurred.
	 */
	@Override
	public void validate() throws IllegalFormatException {
		// Checks run in a fixed order: initial, then trailer, then at least one section, then each
		// section. The first failure stops the checks.
		if(getOpeningRecord()==null) {
			throw new IllegalFormatException("Initial record does not exist");
		}
		if(getEndingRecord()==null) {
			throw new IllegalFormatException("Trailer record does not exist");
		}
		List<PaymentDeductionSection> paymentDeductionSections=getChildSections();

		if(paymentDeductionSections.size()==0){
			throw new IllegalFormatException("Sections do not exist. At least, one is expected");
		}
		for(PaymentDeductionSection section:paymentDeductionSections){
			section.validate();
		}

	}

	/**
	 * Set only once. A second initial record in the file throws.
	 */
	public void setInitial(InitialRecord initial) throws IllegalFormatException {
		setOpeningRecord(initial);
	}

	/**
	 * Set only once. A second trailer record in the file throws.
	 */
	public void setTrailer(TrailerRecord trailer) throws IllegalFormatException {
		setEndingRecord(trailer);
	}
}
