/*
 * Bundles the documents attached to a payment request: an optional formatted document, an optional
 * details specification, and an invoice formattable that may be null. The getters return the
 * Optionals directly or unwrap them to a MIME document or null. hasDocuments reports only on the
 * two Optionals.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class PaymentRequestDocumentsDTO implements Serializable {

	private final Optional<PaymentRequestFormattedDocument> formattedDocument;
	private final Optional<PaymentRequestDetailsSpecification> detailsSpecification;
	private final @Nullable Formattable invoiceFormattable;

	public PaymentRequestDocumentsDTO(
			Optional<PaymentRequestFormattedDocument> formattedDocument,
			Optional<PaymentRequestDetailsSpecification> detailsSpecification) {
		// Leaves the invoice formattable as null.
		this(formattedDocument, detailsSpecification, null);
	}

	public PaymentRequestDocumentsDTO(
			Optional<PaymentRequestFormattedDocument> formattedDocument,
			Optional<PaymentRequestDetailsSpecification> detailsSpecification,
			final @Nullable Formattable invoiceFormattable) {
		// The Optionals themselves must not be null; pass Optional.absent() when a document is
		// missing.
		this.formattedDocument = Preconditions.checkNotNull(formattedDocument);
		this.detailsSpecification = Preconditions.checkNotNull(detailsSpecification);
		this.invoiceFormattable = invoiceFormattable;
	}

	public Optional<PaymentRequestDetailsSpecification> getDetailsDocument() {
		return detailsSpecification;
	}

	/**
	 * Gives callers that work with nulls the wrapped MIME document, or null when there is no
	 * details specification.
	 */
	public MIMEDocument getDetailsDocumentAsMIMEDocumentOrNull() {
		if (detailsSpecification.isPresent()) {
			return detailsSpecification.get().getMIMEDocument();
		}
		return null;
	}
	
	public Optional<PaymentRequestFormattedDocument> getFormattedDocument() {
		return formattedDocument;
	}

	public MIMEDocument getFormattedDocumentAsMIMEDocumentOrNull() {
		if (formattedDocument.isPresent()) {
			return formattedDocument.get().getMIMEDocument();
		}
		return null;
	}

	/**
	 * The invoice formattable does not count here: an instance that holds only a formattable
	 * returns false.
	 */
	public boolean hasDocuments() {
		return formattedDocument.isPresent() || detailsSpecification.isPresent();
	}
	
	/**
	 * Either argument may be null and then becomes absent. The invoice formattable is left null.
	 */
	public static PaymentRequestDocumentsDTO fromNullable(
			PaymentRequestFormattedDocument formattedDocument, 
			PaymentRequestDetailsSpecification detailsSpecificationNullable) {
			return new PaymentRequestDocumentsDTO(
					Optional.fromNullable(formattedDocument),
					Optional.fromNullable(detailsSpecificationNullable));
	}

	public @Nullable Formattable getInvoiceFormattable() {
		return invoiceFormattable;
	}

	@Override
	public String toString() {
		// The invoice formattable is not included in the output.
		return MoreObjects.toStringHelper(this)
				.add("formattedDocument", formattedDocument)
				.add("detailsSpecification", detailsSpecification)
				.toString();
	}

}
