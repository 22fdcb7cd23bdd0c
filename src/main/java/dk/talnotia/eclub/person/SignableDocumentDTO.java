package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

/**
 * This class is a DTO object to send both the templates to the applet.
 */
public final class SignableDocumentDTO implements Serializable, Signable {

	/**
	 * All fields are final and assigned once in the constructor. None is null-checked, so any
	 * getter may return null.
	 */
	private final Integer journalEntryId;
	private final PersonKey personKey;
	private final String name;
	private final FormattedDocument centerDocument;
	private final MIMEDocument customerDocument;

	/**
	 * @param journalEntryId
	 *            the journal entry id
	 * @param personKey
	 *            the person key
	 * @param name
	 *            the name of the contract.
	 * @param centerDocument
	 *            The document template to use locally.
	 * @param customerDocument
	 *            The PDF to send to the customer.
	 */
	public SignableDocumentDTO(Integer journalEntryId, PersonKey personKey, String name,
			FormattedDocument centerDocument, MIMEDocument customerDocument) {
		this.journalEntryId = journalEntryId;
		this.personKey = personKey;
		this.name = name;
		this.centerDocument = centerDocument;
		this.customerDocument = customerDocument;
	}

	public Integer getJournalEntryId() {
		return journalEntryId;
	}

	public String getName() {
		return name;
	}

	/**
	 * The local copy is a FormattedDocument, while the customer copy is a MIMEDocument. The two
	 * are carried separately and never derived from each other.
	 */
	public FormattedDocument getCenterDocument() {
		return centerDocument;
	}

	public MIMEDocument getCustomerDocument() {
		return customerDocument;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

}
