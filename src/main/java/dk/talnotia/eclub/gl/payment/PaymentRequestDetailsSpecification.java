/*
 * Wraps a MIME document that holds the detail specification of a payment request. Every instance
 * is guaranteed to hold a document: the constructor rejects null. The fromNullable method turns a
 * possibly null document into an absent Optional instead of throwing.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Objects;

/**
 * The details specification associated with a payment request.
 * It wraps a non-null MIMEDocument instance.
 */
public final class PaymentRequestDetailsSpecification implements Serializable {

	private final MIMEDocument document;
	
	public PaymentRequestDetailsSpecification(MIMEDocument document) {
		// Guava's checkNotNull throws NullPointerException for null and returns the argument
		// otherwise.
		this.document = Preconditions.checkNotNull(document);
	}

	public MIMEDocument getMIMEDocument() {
		return document;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false. Equality then depends only
		// on the wrapped documents.
		if (!(obj instanceof PaymentRequestDetailsSpecification)) return false;
		final PaymentRequestDetailsSpecification other = (PaymentRequestDetailsSpecification)obj;
		return Objects.equals(document, other.document);
	}

	@Override
	public int hashCode() {
		return Objects.hash(document);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("document", document)
				.toString();
	}
	
	/**
	 * Use this instead of the constructor when the document may be null: null gives absent, and
	 * anything else is wrapped.
	 */
	public static Optional<PaymentRequestDetailsSpecification> fromNullable(MIMEDocument document) {
		if (document == null) {
			return Optional.<PaymentRequestDetailsSpecification>absent();
		} else {
			return Optional.of(new PaymentRequestDetailsSpecification(document));
		}
	}
}
