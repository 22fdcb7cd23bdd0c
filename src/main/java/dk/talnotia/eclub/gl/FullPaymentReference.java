/*
 * Carries whichever payment references an incoming record supplies. Each static factory fills its
 * own subset through the one constructor and leaves the rest null or absent. The clearing house
 * and full request references are Optionals that are never null after construction or after any
 * setter, because null becomes absent in both places. Equality and hashing cover every reference
 * except detailText, and the setters change fields that take part in them.
 */
package dk.talnotia.eclub.gl;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * The references that identify a payment towards a clearing house: our agreement and payment
 * request references, the clearing house's own agreement and payment references, the invoice
 * reference and the full payment request reference as it was sent. Incoming files usually know
 * only some of them; the static factories name which.
 */
public class FullPaymentReference implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the agreement and payment references are fixed at construction; every other reference
	 * can be filled in later through its setter.
	 */
	private final String agreementRef;
	private Optional<String> clearingHouseAgreementRef;
	private final String paymentRef;
	private Optional<String> clearingHousePaymentRef;
	private String detailText;
	private String invoiceRef;
	private Optional<String> fullPaymentRequestRef;

	public FullPaymentReference(final String agreementRef,
								final Optional<String> clearingHouseAgreementRef,
								final String paymentRef,
								final Optional<String> clearingHousePaymentRef,
								final String detailText,
								final String invoiceRef,
								final Optional<String> fullPaymentRequestRef) {
		this.agreementRef = agreementRef;
		// A null Optional becomes absent here, so the getters never hand out a null Optional and
		// toString can call orNull without a NullPointerException.
		this.clearingHouseAgreementRef = clearingHouseAgreementRef == null ? Optional.<String>absent() : clearingHouseAgreementRef;
		this.paymentRef = paymentRef;
		this.clearingHousePaymentRef = clearingHousePaymentRef == null ? Optional.<String>absent() : clearingHousePaymentRef;
		this.detailText = detailText;
		this.invoiceRef = invoiceRef;
		this.fullPaymentRequestRef = fullPaymentRequestRef == null ? Optional.<String>absent() : fullPaymentRequestRef;
	}

	public static FullPaymentReference fromAgreementAndPaymentRef(final String agreementRef, final String paymentRef) {
		// Used where both of our references are known; the five other references stay null or
		// absent.
		return new FullPaymentReference(agreementRef, null, paymentRef, null, null, null, null);
	}

	/**
	 * Only our agreement reference is set; the payment reference stays null, so this never equals
	 * an object that also carries one.
	 */
	public static FullPaymentReference fromAgreementRef(final String agreementRef) {
		return new FullPaymentReference(agreementRef, null, null, null, null, null, null);
	}

	/**
	 * Our agreement reference together with the clearing house's reference for the agreement; a
	 * null clearing house reference is absent.
	 */
	public static FullPaymentReference fromAgreementAndClearingHouseRef(final String agreementRef, final String clearingHouseAgreementRef) {
		return new FullPaymentReference(agreementRef, Optional.fromNullable(clearingHouseAgreementRef), null, null, null, null, null);
	}

	/**
	 * The full payment request reference as it was sent, when its agreement and payment parts are
	 * not known separately.
	 */
	public static FullPaymentReference fromFullPaymentReference(final String fullPaymentRequestRef) {
		// A null argument becomes absent, which gives an object equal to one built through the
		// constructor with every argument null.
		return new FullPaymentReference(null, null, null, null, null, null, Optional.fromNullable(fullPaymentRequestRef));
	}

	/**
	 * The agreement and payment parts together with the full reference they were read from.
	 */
	public static FullPaymentReference fromFullRefWithAgreementRef(final String agreementRef, final String paymentRef, final String fullPaymentRequestRef) {
		// Both parts are stored as given next to the full reference; nothing here checks that they
		// match it.
		return new FullPaymentReference(agreementRef, null, paymentRef, null, null, null, Optional.fromNullable(fullPaymentRequestRef));
	}

	/**
	 * A payment request reference that identifies the payment on its own, without an agreement.
	 */
	public static FullPaymentReference fromUniquePaymentRef(final String paymentRef) {
		return new FullPaymentReference(null, null, paymentRef, null, null, null, null);
	}

	/**
	 * A null clearing house reference gives an object whose references are all null or absent.
	 */
	public static FullPaymentReference fromClearingHousePaymentRef(final String clearingHousePaymentRef) {
		return new FullPaymentReference(null, null, null, Optional.fromNullable(clearingHousePaymentRef), null, null, null);
	}

	public static FullPaymentReference fromInvoiceRef(final String invoiceRef) {
		return new FullPaymentReference(null, null, null, null, null, invoiceRef, null);
	}

	public String getAgreementRef() {
		return agreementRef;
	}

	public String getPaymentRef() {
		return paymentRef;
	}

	public Optional<String> getClearingHouseAgreementRef() {
		return clearingHouseAgreementRef;
	}

	/**
	 * Passing null clears the reference back to absent rather than storing null.
	 */
	public void setClearingHouseAgreementRef(final String clearingHouseAgreementRef) {
		this.clearingHouseAgreementRef = Optional.fromNullable(clearingHouseAgreementRef);
	}

	public Optional<String> getClearingHousePaymentRef() {
		return clearingHousePaymentRef;
	}

	public void setClearingHousePaymentRef(final String clearingHousePaymentRef) {
		this.clearingHousePaymentRef = Optional.fromNullable(clearingHousePaymentRef);
	}

	public String getDetailText() {
		return detailText;
	}

	/**
	 * detailText is left out of equals and hashCode, so changing it never changes equality.
	 */
	public void setDetailText(final String detailText) {
		this.detailText = detailText;
	}

	public String getInvoiceRef() {
		return invoiceRef;
	}

	public void setInvoiceRef(final String invoiceRef) {
		this.invoiceRef = invoiceRef;
	}

	public Optional<String> getFullPaymentRequestRef() {
		return fullPaymentRequestRef;
	}

	public void setFullPaymentRequestRef(final String fullPaymentRequestRef) {
		this.fullPaymentRequestRef = Optional.fromNullable(fullPaymentRequestRef);
	}

	/**
	 * The Optional fields hash by their contents. Because the setters change hashed fields, an
	 * object must not be changed while it is a key in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(agreementRef, clearingHouseAgreementRef, paymentRef, clearingHousePaymentRef, invoiceRef, fullPaymentRequestRef);
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof also rejects null. The class is not final, so an instance of a subclass with
		// the same references compares equal.
		if (!(obj instanceof FullPaymentReference)) {
			return false;
		}
		final FullPaymentReference other = (FullPaymentReference) obj;
		return Objects.equals(agreementRef, other.agreementRef)
				&& Objects.equals(clearingHouseAgreementRef, other.clearingHouseAgreementRef)
				&& Objects.equals(paymentRef, other.paymentRef)
				&& Objects.equals(clearingHousePaymentRef, other.clearingHousePaymentRef)
				&& Objects.equals(invoiceRef, other.invoiceRef)
				&& Objects.equals(fullPaymentRequestRef, other.fullPaymentRequestRef);
	}

	@Override
	public String toString() {
		// Absent Optionals print as null, the same as unset plain references.
		return "agreementRef=" + agreementRef + ", paymentRef=" + paymentRef
				+ ", clearingHouseAgreementRef=" + clearingHouseAgreementRef.orNull()
				+ ", clearingHousePaymentRef=" + clearingHousePaymentRef.orNull()
				+ ", invoiceRef=" + invoiceRef
				+ ", fullPaymentRequestRef=" + fullPaymentRequestRef.orNull();
	}
}
