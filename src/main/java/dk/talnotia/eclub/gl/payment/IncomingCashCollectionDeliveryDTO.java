/*
 * Immutable record of one incoming cash collection delivery. Key, service name, state, reference,
 * payment count, amount, received and generated dates and filename are fixed by the constructor
 * and only read afterwards. It satisfies ImportDelivery by exposing key, total amount and its
 * CashCollectionInState as the state. toString lists every field for logging.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class IncomingCashCollectionDeliveryDTO implements ImportDelivery {

	private final int key;
	private final String cashCollectionServiceName;
	private final CashCollectionInState state;
	private final String reference;
	/**
	 * Held as Integer but filled from an int constructor argument, so it is never null;
	 * getPaymentCount unboxes it back to int.
	 */
	private final Integer paymentCount;
	private final BigDecimal totalAmount;
	private final SimpleDate receivedDate;
	private final SimpleDate generatedDate;
	private final String filename;

	public IncomingCashCollectionDeliveryDTO(int key, String cashCollectionServiceName, CashCollectionInState state,
	        String reference, int paymentCount, BigDecimal totalAmount, SimpleDate receivedDate, SimpleDate generatedDate, String filename) {
		this.key = key;
		this.cashCollectionServiceName = cashCollectionServiceName;
		this.state = state;
		this.reference = reference;
		this.paymentCount = paymentCount;
		this.totalAmount = totalAmount;
		this.receivedDate = receivedDate;
		this.generatedDate = generatedDate;
		this.filename = filename;
	}

	@Override
    public int getKey() {
		return key;
	}

	public String getCashCollectionServiceName() {
		return cashCollectionServiceName;
	}

	/**
	 * Covariant override: the interface declares Type, and this narrows the return type to
	 * CashCollectionInState.
	 */
	@Override
    public CashCollectionInState getState() {
		return state;
	}

	public String getReference() {
		return reference;
	}

	public int getPaymentCount() {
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

	@Override
    public String toString() {
		return "[IncomingCashCollectionDeliveryDTO: key=" + key + " cashCollectionServiceName=" + cashCollectionServiceName + " state="
		        + state + " reference=" + reference + " paymentCount=" + paymentCount + " totalAmount=" + totalAmount + " receivedDate="
		        + receivedDate + " generatedDate=" + generatedDate + " filename=" + filename + "]";
	}
}
