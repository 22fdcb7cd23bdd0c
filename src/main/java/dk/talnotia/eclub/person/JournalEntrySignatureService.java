package dk.talnotia.eclub.person;

import java.util.List;

import javax.ejb.Local;

import com.dorviren.common.person.JournalEntryKey;

/**
 * Reads the signatures a journal entry's document asks for.
 */
@Local
public interface JournalEntrySignatureService {

	/**
	 * @return the signatures of the journal entry's document, in position order; empty when it needs none
	 */
	List<JournalEntrySignatureDTO> getJournalEntrySignatures(JournalEntryKey journalEntryKey);
}
