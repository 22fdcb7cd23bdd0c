/*
 * Loads the signature positions stored for a journal entry through a named query and looks up the
 * signature each one points to through SignatureEntityService. It builds one DTO per position,
 * carrying the signature's creation time and whether a signature is present. The DTOs keep the
 * order in which the query returns the positions.
 */
package dk.talnotia.eclub.person;

import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.Signature;
import dk.talnotia.eclub.person.signature.SignatureEntityService;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The signature positions of a journal entry's document ({@link JournalEntrySignature}, in rank order),
 * each with the signature given for it, if any.
 */
@Stateless
public class JournalEntrySignatureServiceBean implements JournalEntrySignatureService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private SignatureEntityService signatureEntityService;

	@Override
	public List<JournalEntrySignatureDTO> getJournalEntrySignatures(JournalEntryKey journalEntryKey) {
		// The query is keyed by the id part of the journal entry key only.
		List<JournalEntrySignature> positions = em
				.createNamedQuery(JournalEntrySignature.QUERY_FIND_SIGNATURES_BY_JOURNAL_ENTRY, JournalEntrySignature.class)
				.setParameter("journalEntryId", journalEntryKey.getKey().getId()).getResultList();
		List<JournalEntrySignatureDTO> signatures = new ArrayList<>(positions.size());
		for (JournalEntrySignature position : positions) {
			FederatedIntegerKey signatureKey = position.getSignatureKey();
			// A position without a signature key gets a DTO with a null creation time and "not
			// present". A key that points at a missing signature throws instead.
			Signature signature = signatureKey != null ? getSignature(signatureKey) : null;
			signatures.add(new JournalEntrySignatureDTO(position.getId(), position.getData(), signatureKey,
					signature != null ? signature.getCreationTime().orNull() : null, signature != null && signature.isSignaturePresent()));
		}
		return signatures;
	}

	private Signature getSignature(FederatedIntegerKey signatureKey) {
		try {
			return signatureEntityService.findByPrimaryKey(signatureKey);
		} catch (ObjectNotFoundException e) {
			// The missing signature is rewrapped as an unchecked EJBException, so one dangling key
			// fails the whole call.
			throw new EJBException("The signature " + signatureKey + " of a journal entry does not exist", e);
		}
	}
}
