/*
 * Holds the result of formatting a template as an unchanging value: the produced document, its
 * layout, the sign flag and the signature fields. withFilteredSignatures derives a copy that
 * differs only in those fields.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A document made from a template: the document itself, the layout it was made for, and whether
 * and where it is to be signed.
 */
public class FormattedDocument implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TemplateLayout documentLayout;

	private final MIMEDocument document;

	private final boolean signable;

	/**
	 * Null when the template has no signature fields.
	 */
	private final List<SignatureConfigurationData> signaturesConfigurationData;

	public FormattedDocument(final TemplateLayout documentLayout, final MIMEDocument document, final boolean signable,
			final List<SignatureConfigurationData> signaturesConfigurationData) {
		this.documentLayout = documentLayout;
		this.document = document;
		this.signable = signable;
		// The list is copied, so later changes to the caller's list do not reach this document. A
		// null list stays null rather than becoming an empty one.
		this.signaturesConfigurationData = signaturesConfigurationData == null ? null
				: new ArrayList<>(signaturesConfigurationData);
	}

	public TemplateLayout getDocumentLayout() {
		return documentLayout;
	}

	public MIMEDocument getDocument() {
		return document;
	}

	public boolean isSignable() {
		return signable;
	}

	/**
	 * Returns the held list itself, not a copy, so changes a caller makes to it show in this
	 * document.
	 */
	public List<SignatureConfigurationData> getSignaturesConfigurationData() {
		return signaturesConfigurationData;
	}

	/**
	 * @param signatures the signature fields to keep, e.g. those a receipt allows
	 * @return the same document with only the given signature fields
	 */
	public FormattedDocument withFilteredSignatures(final List<SignatureConfigurationData> signatures) {
		// The constructor copies the given list. Nothing checks that the given fields were among
		// this document's own.
		return new FormattedDocument(documentLayout, document, signable, signatures);
	}
}
