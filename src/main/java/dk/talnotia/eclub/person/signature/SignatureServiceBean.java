/*
 * A stateless bean that signs a journal entry's document. For each rank in the map, it looks up
 * the entry's signature position of that rank by named query. It then creates a signature entity
 * in the given center through SignatureEntityService and writes the new key onto that position.
 * The position is a managed entity, so the link is saved with the transaction rather than by an
 * explicit call.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntrySignature;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Signs the document of a journal entry: each signature is stored in the journal entry's center and linked
 * to the signature position of its rank.
 */
@Stateless
public class SignatureServiceBean implements SignatureService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private SignatureEntityService signatureEntityService;

	/**
	 * @throws IllegalArgumentException when the document has no signature position of a given rank
	 */
	@Override
	public void signReceipt(CenterInfo journalPersonCenter, JournalEntry journalEntry, Map<Integer, SignatureData> signatureDatas) {
		int journalEntryId = journalEntry.getJournalEntryKey().getKey().getId();
		// The map's keys are position ranks. They are processed in the map's iteration order, and
		// an empty map signs nothing.
		for (Map.Entry<Integer, SignatureData> signatureData : signatureDatas.entrySet()) {
			List<JournalEntrySignature> positions = em
					.createNamedQuery(JournalEntrySignature.QUERY_FIND_SIGNATURE_BY_JOURNAL_ENTRY_AND_RANK, JournalEntrySignature.class)
					.setParameter("journalEntryId", journalEntryId).setParameter("rank", signatureData.getKey()).getResultList();
			if (positions.isEmpty()) {
				// Thrown before this rank's signature is created. Signatures already created for
				// other ranks in this call stay in the same transaction.
				throw new IllegalArgumentException(
						"Journal entry " + journalEntryId + " has no signature position of rank " + signatureData.getKey());
			}
			Signature signature = signatureEntityService.create(journalPersonCenter, signatureData.getValue());
			// When several positions share a rank, only the first in the query result is linked.
			positions.get(0).setSignatureKey(signature.getKey());
		}
	}
}
