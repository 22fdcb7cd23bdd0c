/*
 * Wraps a credit note's MIMEDocument in a serializable value whose equality, hash and text come
 * from the document.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * The stored document (usually a PDF) of a customer credit note; never wraps null. Equality
 * follows the wrapped document.
 */
public final class CreditNoteMIMEDocument implements Serializable {

	private static final long serialVersionUID = 1L;

	private final MIMEDocument document;

	private CreditNoteMIMEDocument(final MIMEDocument document) {
		// checkNotNull throws NullPointerException for a null document, and the private
		// constructor makes from the only way in, so every instance holds a document.
		this.document = Preconditions.checkNotNull(document);
	}

	/**
	 * @throws NullPointerException for a null document
	 */
	public static CreditNoteMIMEDocument from(final MIMEDocument document) {
		return new CreditNoteMIMEDocument(document);
	}

	public MIMEDocument getMIMEDocument() {
		return document;
	}

	@Override
	public boolean equals(final Object obj) {
		// The class is final, so an instanceof test keeps equality symmetric; equal documents make
		// equal wrappers.
		return obj instanceof CreditNoteMIMEDocument && Objects.equals(document, ((CreditNoteMIMEDocument) obj).document);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(document);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("document", document).toString();
	}
}
