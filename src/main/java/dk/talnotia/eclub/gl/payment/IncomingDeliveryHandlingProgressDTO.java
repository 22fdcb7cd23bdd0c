/*
 * Tallies the outcome of handling a range of records from an incoming delivery: matched and
 * unmatched payments and refunds, plus new, ended, cancelled, failed and unrecognized agreements.
 * The constructor fixes the record range and an optional total. Counters start at zero and grow
 * through the setters, the add-by-value methods and the add-one methods. addDtoValues folds
 * another partial result into this one. finished stays false until it is set, and toString renders
 * a progress report with a percentage.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

public class IncomingDeliveryHandlingProgressDTO implements Serializable {

	private int matchedPaymentCount;
	private int unMatchedPaymentCount;
	private int matchedRefundCount;
	private int unMatchedRefundCount;
	private int endedAgreements;
	private int cancelledAgreements;
	private int newAgreements;
	private int failedAgreements;
	private int unrecognizedAgreements;
	private boolean finished = false;
	private int startRecord;
	private int endRecord;
	/**
	 * Null when the total is unknown; toString then reports no percentage.
	 */
	private Integer totalRecords = null;

	public int getEndRecord() {
		return endRecord;
	}

	public int getMatchedPaymentCount() {
		return this.matchedPaymentCount;
	}

	public int getStartRecord() {
		return startRecord;
	}

	public int getUnMatchedPaymentCount() {
		return this.unMatchedPaymentCount;
	}

	public int getMatchedRefundCount() {
		return this.matchedRefundCount;
	}

	public int getUnMatchedRefundCount() {
		return this.unMatchedRefundCount;
	}

	/**
	 * Start and end record are stored as given, with no ordering check. The end record drives the
	 * percentage shown by toString.
	 */
	public IncomingDeliveryHandlingProgressDTO(Integer totalRecords, int startRecord, int endRecord) {
		this.totalRecords = totalRecords;
		this.startRecord = startRecord;
		this.endRecord = endRecord;
	}

	public void setMatchedPaymentCount(int matchedPaymentCount) {
		this.matchedPaymentCount = matchedPaymentCount;
	}

	public void setUnMatchedPaymentCount(int unMatchedPaymentCount) {
		this.unMatchedPaymentCount = unMatchedPaymentCount;
	}

	public void addMatchedPaymentCount(int value) {
		this.matchedPaymentCount += value;
	}

	public void addUnMatchedPaymentCount(int value) {
		this.unMatchedPaymentCount += value;
	}

	public void addMatchedRefundCount(int value) {
		this.matchedRefundCount += value;
	}

	public void addUnMatchedRefundCount(int value) {
		this.unMatchedRefundCount += value;
	}

	public boolean isFinished() {
		return this.finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public Integer getTotalRecords() {
		return this.totalRecords;
	}

	/**
	 * Adds the values from the other {@link IncomingDeliveryHandlingProgressDTO} to self.
	 * 
	 * @param other
	 *            must not be null
	 */
	public void addDtoValues(IncomingDeliveryHandlingProgressDTO other) {
		// Null is rejected explicitly instead of failing on the first getter call.
		if (other == null) {
			throw new IllegalArgumentException("Can not add null, since it has no values ...");
		}

		// The payment, refund and five agreement counters are summed. The record range, the total
		// and finished keep this object's values.
		addMatchedPaymentCount(other.getMatchedPaymentCount());
		addUnMatchedPaymentCount(other.getUnMatchedPaymentCount());
		addMatchedRefundCount(other.getMatchedRefundCount());
		addUnMatchedRefundCount(other.getUnMatchedRefundCount());
		this.newAgreements += other.getNewAgreements();
		this.cancelledAgreements += other.getCancelledAgreements();
		this.endedAgreements += other.getEndedAgreements();
		this.failedAgreements += other.getFailedAgreements();
		this.unrecognizedAgreements += other.getUnrecognizedAgreements();
	}

	@Override
    public String toString() {
		StringBuffer buf = new StringBuffer();
		// Integer division truncates the percentage: end record 250 of a total of 1000 gives 25,
		// and 9 of 1000 gives 0. A null or zero total also yields 0, which avoids division by
		// zero.
		int percent = getTotalRecords() == null || getTotalRecords().intValue() == 0 ? 0 : getEndRecord() * 100 / getTotalRecords().intValue();

		buf.append("INCOMING DELIVERY HANDLING - PROGRESS STATUS:");
		buf.append("\nTotal records to process: " + getTotalRecords());
		// A computed 0 is handled as "no percentage", so early progress and unknown totals both
		// print the range without a percentage suffix.
		if (percent == 0) {
			buf.append("\nHandled from line " + getStartRecord() + " to line " + getEndRecord());
		} else {
			buf.append("\nHandled from line " + getStartRecord() + " to line " + getEndRecord() + " (" + percent + "%)");
		}

		// Refund counters are tallied but not included in this report.
		buf.append("\nMatched payments  :   " + getMatchedPaymentCount());
		buf.append("\nUnmacthed payments:   " + getUnMatchedPaymentCount());
		buf.append("\nNew agreements:       " + getNewAgreements());
		buf.append("\nEnded agreements:     " + getEndedAgreements());
		buf.append("\nCancelled agreements: " + getCancelledAgreements());
		buf.append("\nFailed agreements:    " + getFailedAgreements());
		buf.append("\nUnknown agreements:   " + getUnrecognizedAgreements());

		return buf.toString();
	}

	public int getCancelledAgreements() {
		return this.cancelledAgreements;
	}

	public int getEndedAgreements() {
		return this.endedAgreements;
	}

	public int getFailedAgreements() {
		return this.failedAgreements;
	}

	public int getNewAgreements() {
		return this.newAgreements;
	}

	/**
	 * Agreement counters grow only by one per call. The only bulk path for them is addDtoValues.
	 */
	public void addCancelledAgreement() {
		this.cancelledAgreements += 1;
	}

	public void addEndedAgreement() {
		this.endedAgreements += 1;
	}

	public void addFailedAgreement() {
		this.failedAgreements += 1;
	}

	public void addNewAgreement() {
		this.newAgreements += 1;
	}

	public int getUnrecognizedAgreements() {
		return this.unrecognizedAgreements;
	}

	public void addUnrecognizedAgreement() {
		this.unrecognizedAgreements += 1;
	}
}
