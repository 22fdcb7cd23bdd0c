package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Section in an Inbound AvtaleGiroFile.
 * 
 * The section is the logical group of records from a startOppdragKonteringsDataRecord
 * to the next slutOppdragKonteringsDataRecord
 * 
 * Record types used: 6 = TYPE_START_OPPDRAG_KONTERINGS_DATA, 3 = TYPE_BELOPS_POST_1,
 * 4 = TYPE_BELOPS_POST_2, 7 = TYPE_SLUT_OPPDRAG_KONTERINGS_DATA.
 */
public class KonteringsSection implements Section {
	private static final Logger log = LoggerFactory
			.getLogger(KonteringsSection.class);

	// Section type
	private int sectionType;

	// Data for the section
	private List<AvtaleGiroBaseInRecord> recordList;

	// State
	private boolean open = true;

	/**
	 * Constructor for the section.
	 * 
	 */
	KonteringsSection() {
		sectionType = TYPE_KONTERING;
		recordList = new LinkedList<AvtaleGiroBaseInRecord>();
	}

	/**
	 * Used to query the number of records composing the section.
	 * 
	 * @return the number of records.
	 */
	public int getRecordCount() {
		return recordList.size();
	}

	/**
	 * Used to query the type of section.
	 * 
	 * @return a section type int.
	 */
	public int getSectionType() {
		return sectionType;
	}

	/**
	 * Adds the record to this section.
	 * 
	 * @param record
	 *            the record to add.
	 * @throws IllegalFormatException
	 *             if an attempt to add an illegal record to the section is done.
	 */
	public void addRecord(AvtaleGiroBaseInRecord record)
			throws IllegalFormatException {
		// Once a type 7 record has been added the section is closed, and every later record is
		// rejected.
		if (!open) {
			throw new IllegalFormatException(
					"This KonteringsSection is closed. Cannot add more records.");
		}

		// Is it the first record we add?
		if (recordList.size() == 0) {
			// An empty section accepts only a type 6 record, so the start record is always at
			// index 0.
			if (record.getRecordType() != 6) {
				throw new IllegalFormatException(
						"First record in KonteringsSection must be of TYPE_START_OPPDRAG_KONTERINGS_DATA");
			}
		}

		// Check the order against the previous record; the end record closes the section.
		else {
			// Amount records come in pairs. A 3 may follow the start record or a finished pair (a
			// 4), so a 3 directly after another 3 is rejected.
			if (record.getRecordType() == 3) {
				if (recordList.get(recordList.size() - 1).getRecordType() != 4
						&& recordList.get(recordList.size() - 1).getRecordType() != 6) {
					throw new IllegalFormatException(
							"TYPE_BELOPS_POST_1 can only be added to KonteringsSection after TYPE_START_OPPDRAG_KONTERINGS_DATA or TYPE_BELOPS_POST_2");
				}
			} else if (record.getRecordType() == 4) {
				// A 4 is accepted only directly after a 3.
				if (recordList.get(recordList.size() - 1).getRecordType() != 3) {
					throw new IllegalFormatException(
							"TYPE_BELOPS_POST_2 can only be added to KonteringsSection after TYPE_BELOPS_POST_1");
				}
			} else if (record.getRecordType() == 7) {
				// The end record is still appended below; closing only blocks later records. Types
				// other than 3, 4 and 7 are appended without an order check.
				open = false;
			}
		}

		recordList.add(record);
	}

	/**
	 * Returns the creditorBankAccount field as defined in the
	 * startOppdragKonteringsDataRecord.
	 * 
	 * @return the creditor bank account as string.
	 */
	public String getCreditorBankAccount() {
		// Needs at least one record; on an empty section get(0) throws IndexOutOfBoundsException.
		return ((StartOppdragKonteringsDataRecord) getStartRecord())
				.getCreditorBankAccount();
	}

	/**
	 * Returns the transactionCount as specified by the slutOppdragKonteringsData
	 * record.
	 * 
	 * @return int count of transactions.
	 */
	public int getTransactionCount() {
		// Meaningful only after the type 7 record has been added, because before that the last
		// record is of another type.
		return ((SlutOppdragKonteringsDataRecord) getSlutRecord())
				.getTransactionCount();
	}

	/**
	 * The creditor ID is given in the start record of the section. It
	 * is thus safe to query the creditorId for the section as whole, and not
	 * only for the records in the section.
	 * 
	 * @return the creditor ID as string.
	 */
	public String getCreditorId() {
		return ((StartOppdragKonteringsDataRecord) getStartRecord())
				.getCreditorId();
	}

	public List<AvtaleGiroBaseInRecord> getRecordList() {
		// Returns the internal list itself, so changes made through it skip the order checks in
		// addRecord.
		return recordList;
	}

	/**
	 * Checks that the records types and that the sum of records in the section
	 * is equal to the sums given in the Start and End records.
	 * 
	 * @throw SectionValidationException if there are validation issues.
	 */
	public void validate() throws SectionValidationException {
		AvtaleGiroBaseInRecord record;

		// Check type of first and last record.
		if (getStartRecord().getRecordType() != 6) {
			throw new SectionValidationException(
					"The start record in Konterings section is not of TYPE_START_OPPDRAG_KONTERINGS_DATA");
		}
		if (getSlutRecord().getRecordType() != 7) {
			throw new SectionValidationException(
					"The start record in Konterings section is not of TYPE_SLUT_OPPDRAG_KONTERINGS_DATA");
		}

		// Validate Sum Amount
		Iterator<AvtaleGiroBaseInRecord> recordIter = recordList.iterator();
		// Only type 3 records carry amounts. For example, pairs of 1500 and 2500 give 4000, which
		// must equal the end record's sum.
		long accumulatedSum = 0;
		while (recordIter.hasNext()) {
			record = recordIter.next();
			if (record.getRecordType() == 3) {
				accumulatedSum += ((BelopsPost1) record).getAmount();
			}
		}
		if (accumulatedSum != this.getSlutRecord().getSumAmount()) {
			throw new SectionValidationException(
					"The sum amount ("
							+ accumulatedSum
							+ ") of all records in KonteringsSection does not equal sum in record TYPE_SLUT_OPPDRAG_KONTERINGS_DATA ("
							+ getSlutRecord().getSumAmount() + ")");
		}
		log.debug("Sum of amounts of records mathces sum given in SECTION END record.");

		// Check record count.
		if (this.getRecordCount() != this.getSlutRecord().getRecordCount()) {
			throw new SectionValidationException(
					"The count of records in KonteringsSection("
							+ this.getRecordCount()
							+ ") does not match the record count as given in record TYPE_SLUT_OPPDRAG_KONTERINGS_DATA: "
							+ getSlutRecord().getRecordCount());
		}
		log.debug("Record counts for Seciton matches record count given in SECTION END record.");

	}

	/**
	 * Returns the total sum amount as given in the end record of the section.
	 * 
	 * @return the sum amount.
	 */
	public long getAmountSum() {
		return getSlutRecord().getSumAmount();
	}

	private StartOppdragKonteringsDataRecord getStartRecord() {
		return (StartOppdragKonteringsDataRecord) recordList.get(0);
	}

	/**
	 * The last record is the end record only once the section has been closed by a type 7 record.
	 */
	private SlutOppdragKonteringsDataRecord getSlutRecord() {
		return (SlutOppdragKonteringsDataRecord) recordList.get(recordList
				.size() - 1);
	}

}
