package dk.talnotia.eclub.person.signature;

import java.util.Map;

import javax.ejb.Local;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.JournalEntry;

/**
 * Signs documents kept in journal entries.
 */
@Local
public interface SignatureService {

	/**
	 * Verifies the signatures (by signature position) and stores them with the journal entry's document.
	 */
	void signReceipt(CenterInfo journalPersonCenter, JournalEntry journalEntry, Map<Integer, SignatureData> signatureDatas);
}
