/*
 * Holds, immutably, what every clearing house request carries, and is extended by the concrete
 * request kinds, which pass everything through the protected constructor. The key is kept as three
 * ints, and the center key and the printed key are built from them anew on each call. toString
 * joins the class name, printed key, full reference and requested amount for log messages.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What every request sent to a clearing house carries: its key, the amount and date asked for, its
 * references, its text and the invoice it collects.
 */
public abstract class BaseRequestDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Together with id and subid this forms the request's key; no range is checked here.
	 */
	private final int center;

	private final int id;

	private final int subid;

	private final SimpleDate requestedPaymentDate;

	private final BigDecimal requestedAmount;

	private final BigDecimal totalDebt;

	private final String paymentRequestReference;

	private final String paymentRequestFullReference;

	private final String paymentRequestSpecificationReference;

	private final String text;

	private final InvoiceDO invoice;

	private final BigDecimal openAmount;

	/**
	 * @param totalDebt the debtor's whole debt on the account
	 * @param paymentRequestReference the request's own reference
	 * @param paymentRequestFullReference the reference the clearing house gets, naming agreement and request
	 * @param paymentRequestSpecificationReference the reference of the invoice the request collects
	 * @param openAmount the part of the amount that is still unpaid
	 */
	protected BaseRequestDO(int center, int id, int subid, SimpleDate requestedPaymentDate, BigDecimal requestedAmount, BigDecimal totalDebt,
			String paymentRequestReference, String paymentRequestFullReference, String paymentRequestSpecificationReference, String text,
			InvoiceDO invoice, BigDecimal openAmount) {
		// Values are stored as given with no null checks, and no relation between requestedAmount,
		// openAmount and totalDebt is enforced.
		this.center = center;
		this.id = id;
		this.subid = subid;
		this.requestedPaymentDate = requestedPaymentDate;
		this.requestedAmount = requestedAmount;
		this.totalDebt = totalDebt;
		this.paymentRequestReference = paymentRequestReference;
		this.paymentRequestFullReference = paymentRequestFullReference;
		this.paymentRequestSpecificationReference = paymentRequestSpecificationReference;
		this.text = text;
		this.invoice = invoice;
		this.openAmount = openAmount;
	}

	public int getCenter() {
		return center;
	}

	public CenterKey getCenterKey() {
		// A new CenterKey is made from the stored int on every call.
		return CenterKey.of(center);
	}

	public int getId() {
		return id;
	}

	public int getSubid() {
		return subid;
	}

	/**
	 * The request's key in its printed form, for messages.
	 */
	public String getKeyString() {
		// Creates a new key object on each call; the printed form is whatever
		// FederatedIntegerSubKey.toString gives for the three numbers.
		return new FederatedIntegerSubKey(center, id, subid).toString();
	}

	public SimpleDate getRequestedPaymentDate() {
		return requestedPaymentDate;
	}

	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public BigDecimal getTotalDebt() {
		return totalDebt;
	}

	public String getPaymentRequestReference() {
		return paymentRequestReference;
	}

	public String getPaymentRequestFullReference() {
		return paymentRequestFullReference;
	}

	public String getPaymentRequestSpecificationReference() {
		return paymentRequestSpecificationReference;
	}

	public String getText() {
		return text;
	}

	public InvoiceDO getInvoice() {
		return invoice;
	}

	public BigDecimal getOpenAmount() {
		return openAmount;
	}

	@Override
	public String toString() {
		// getClass gives the runtime subclass, so the subclass's name appears here; a null
		// reference or amount prints as null.
		return getClass().getSimpleName() + "[" + getKeyString() + ", " + paymentRequestFullReference + ", " + requestedAmount + "]";
	}
}
