/*
 * Immutable value pairing a person's documentation interval with its documentation status and
 * expiration date; toString joins all three into one line.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Information about person's documentation
 */
public final class PersonDocumentationInfo implements Serializable {

	/**
	 * Documentation interval for right
	 */
	private final DocumentationIntervalDTO documentationInterval;

	/**
	 * Right documentation status
	 */
	private final PersonDocumentationStatus status;
	
	/**
	 * Right expiration date
	 */
	private final SimpleDate expirationDate;

	public PersonDocumentationInfo(final DocumentationIntervalDTO documentationInterval, final PersonDocumentationStatus status,
			final SimpleDate expirationDate) {
		this.documentationInterval = documentationInterval;
		this.status = status;
		this.expirationDate = expirationDate;
	}

	public DocumentationIntervalDTO getDocumentationInterval() {
		return documentationInterval;
	}

	public PersonDocumentationStatus getStatus() {
		return status;
	}
	
	public SimpleDate getExpirationDate() {
        return expirationDate;
    }

	@Override
	public String toString() {
		// Each field prints through its own toString, and a null field prints as the word null,
		// for example status=VALID, expirationDate=null.
		return "Interval=" + documentationInterval + ", status=" + status + ", expirationDate=" + expirationDate;
	}
}
