/*
 * Describes one incoming delivery from a clearing house for ImportDelivery consumers. The
 * constructor fixes identity, clearing house, state, counts, amount, dates and filename. The
 * error-message flag can still be changed later through its setter. getState narrows the
 * interface's Type to ClearingInState.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class IncomingDeliveryDTO implements ImportDelivery {

	private final int key;
	private final String clearingHouseName;
	private boolean clearingHouseUsesAgreements;
	private final ClearingInState state;
	private final String reference;
	/**
	 * Unlike the cash collection DTO, payment count is a nullable Integer in both the constructor
	 * and the getter, so callers must allow for null.
	 */
	private final Integer paymentCount;
	private final BigDecimal totalAmount;
	private final SimpleDate receivedDate;
	private final SimpleDate generatedDate;
	private final String filename;
	private boolean containsErrorMessages;

	public IncomingDeliveryDTO(int key, String clearingHouseName, boolean clearingHouseUsesAgreements, ClearingInState state,
	        String reference, Integer paymentCount, BigDecimal totalAmount, SimpleDate receivedDate, SimpleDate generatedDate,
	        String filename, boolean containsErrorMessages) {
		this.key = key;
		this.clearingHouseName = clearingHouseName;
		this.clearingHouseUsesAgreements = clearingHouseUsesAgreements;
		this.state = state;
		this.reference = reference;
		this.paymentCount = paymentCount;
		this.totalAmount = totalAmount;
		this.receivedDate = receivedDate;
		this.generatedDate = generatedDate;
		this.filename = filename;
		// Set through the same public setter that later callers use. That makes this flag the one
		// field with a write path after construction.
		this.setContainsErrorMessages(containsErrorMessages);
	}

	@Override
    public int getKey() {
		return key;
	}

	public String getClearingHouseName() {
		return clearingHouseName;
	}

	public boolean getClearingHouseUsesAgreements() {
		return clearingHouseUsesAgreements;
	}

	@Override
    public ClearingInState getState() {
		return state;
	}

	public String getReference() {
		return reference;
	}

	public Integer getPaymentCount() {
		return paymentCount;
	}

	@Override
    public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public SimpleDate getReceivedDate() {
		return receivedDate;
	}

	public SimpleDate getGeneratedDate() {
		return generatedDate;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * Omits containsErrorMessages, so log output does not show whether the delivery carries error
	 * messages.
	 */
	@Override
    public String toString() {
		return "[IncomingDeliveryDTO: key=" + key + " clearingHouseName=" + clearingHouseName + " clearingHouseUsesAgreements="
		        + clearingHouseUsesAgreements + " state=" + state + " reference=" + reference + " paymentCount=" + paymentCount
		        + " totalAmount=" + totalAmount + " receivedDate=" + receivedDate + " generatedDate=" + generatedDate + " filename="
		        + filename + "]";
	}

	public void setContainsErrorMessages(boolean containsErrorMessages) {
	    this.containsErrorMessages = containsErrorMessages;
	}

	public boolean getContainsErrorMessages() {
	    return containsErrorMessages;
	}
}
