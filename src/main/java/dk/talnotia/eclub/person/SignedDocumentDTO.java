/*
 * Serializable result of a signing, carrying the journal entry id, an optional person key and the
 * signature data keyed by integer. The map is stored as passed, with no copy.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.SignatureData;

import java.io.Serializable;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

public final class SignedDocumentDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer journalEntryId;
	private final Map<Integer, SignatureData> signatureDatas;
	private final @Nullable
	FederatedIntegerKey personKey;

	/**
	 * @param journalEntryId
	 *            the journal entry id
	 * @param signatureDatas
	 *            The signed data
	 */
	public SignedDocumentDTO(Integer journalEntryId, @Nullable FederatedIntegerKey personKey, Map<Integer, SignatureData> signatureDatas) {
		this.journalEntryId = journalEntryId;
		this.personKey = personKey;
		this.signatureDatas = signatureDatas;
	}

	/**
	 * Returns the Integer journal entry id, not a key object.
	 */
	public Integer getJournalEntryKey() {
		return journalEntryId;
	}

	public Map<Integer, SignatureData> getSignatureDatas() {
		return signatureDatas;
	}

	/**
	 * Returns null when the constructor got null, even though the getter is not marked Nullable.
	 */
	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	@Override
	public String toString() {
		return "SignedDocumentDTO [journalEntryId=" + journalEntryId + ", signatureDatas=" + signatureDatas + ", personKey=" + personKey + "]";
	}

}
