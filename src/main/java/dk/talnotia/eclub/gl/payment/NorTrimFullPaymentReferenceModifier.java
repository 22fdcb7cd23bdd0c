/*
 * A payment reference modifier with no state. It rewrites the agreement reference and clears some
 * other parts of a FullPaymentReference. Because the modifier has no fields, all instances are
 * interchangeable, and equals and hashCode treat them that way.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;

import org.apache.commons.lang.StringUtils;

/**
 * Cuts the agreement reference down to its first 10 characters and pads it
 * with 0 up to 14 characters.
 */
public class NorTrimFullPaymentReferenceModifier implements FullPaymentReferenceModifier {
	/**
	 * Any instance of this class equals any other, which is consistent with hashCode being derived
	 * from the constant id.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NorTrimFullPaymentReferenceModifier)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return getId().hashCode();
	}

	public String getId() {
		return "NorTrim";
	}

	public String getResourceKeyName() {
		return "FullPaymentReferenceModifier.NorTrim";
	}

	public FullPaymentReference modify(final FullPaymentReference reference) {
		// The agreement reference must be non-null, because trim is called on it.
		String newAgreementRef = reference.getAgreementRef();
		// Trims whitespace, then keeps at most 10 characters. For example, "123456789012" becomes
		// "1234567890".
		newAgreementRef = StringUtils.left(newAgreementRef.trim(), 10);
		// Pads on the right with '0' up to 14 characters. For example, "ABC123" becomes
		// "ABC12300000000", and "1234567890" becomes "12345678900000".
		newAgreementRef = StringUtils.rightPad(newAgreementRef, 14, "0");
		
		// Keeps the clearing house agreement ref, the invoice ref and the full payment request
		// ref. The third and fifth arguments become empty strings and the fourth an absent
		// Optional, so whatever the input held there is dropped.
		return new FullPaymentReference(newAgreementRef, //
									reference.getClearingHouseAgreementRef(), //
									"", //
									Optional.absent(), //
									"", //
									reference.getInvoiceRef(), //
									reference.getFullPaymentRequestRef());
	}
}
