/*
 * Holds the fields of one fixed-width payment record as the raw strings that were read. The four
 * fields common to every section are final and set at construction, and the rest stay mutable so
 * they can be filled in afterwards.
 */
package dk.talnotia.eclub.gl.eft;

/**
 * One payment record (record type 042) of a PBS delivery, as {@link PBSConverter} copies it: the
 * fixed-width text fields of the record, kept exactly as read. The transaction code and the paid
 * part (date paid, bookkeeping date, paid amount) are read from the same offsets in every section;
 * the other fields sit at section-dependent offsets and are set by the converter after reading.
 */
class Rec042 {

	/** Transaction code, e.g. 0236. */
	final String transcode;
	/** Date paid (DDMMYY). */
	final String datoBetalt;
	/** Bookkeeping date (DDMMYY). */
	final String bookKeepingDate;
	/** Paid amount in øre, zero padded. */
	final String paidAmount;

	/** Debtor number. */
	String debitorNo;
	/** Payment reference. */
	String paymentRef;
	/** Requested amount in øre, zero padded. */
	String amount;
	/** Due date (DDMMYY). */
	String dueDate;
	/** Card type (card payments, section 0215). */
	String kortart;
	/** Agreement number (payment records, section 0211). */
	String aftaleNo;

	/**
	 * Takes only the section-independent fields. debitorNo, paymentRef, amount, dueDate, kortart
	 * and aftaleNo stay null until they are assigned.
	 */
	Rec042(String transcode, String datoBetalt, String bookKeepingDate, String paidAmount) {
		this.transcode = transcode;
		this.datoBetalt = datoBetalt;
		this.bookKeepingDate = bookKeepingDate;
		this.paidAmount = paidAmount;
	}
}
