/*
 * Reads and writes the CustomerCreditNoteEntity of a credit note. The lookup runs a named query on
 * the credit note's center and id. update fills a given or new entity from the issue data, makes
 * it managed, and then attaches the PDF document.
 */
package com.dorviren.clublead.server.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.server.core.entities.CustomerCreditNoteEntity;

import dk.talnotia.eclub.gl.ar.CustomerCreditNoteData;
import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import java.util.List;
import java.util.Optional;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores the customer credit note (issue data and document) of a credit note.
 */
@Stateless
public class CustomerCreditNoteEntityServiceBean implements CustomerCreditNoteEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Optional<CustomerCreditNoteEntity> getByCreditNoteKey(@NonNull final CreditNoteKey key) {
		List<CustomerCreditNoteEntity> entities = em.createNamedQuery(CustomerCreditNoteEntity.FIND_BY_CREDIT_NOTE_KEY, CustomerCreditNoteEntity.class)
				.setParameter(1, key.getCenter())
				.setParameter(2, key.getId())
				.getResultList();
		// If the query returns several rows, only the first is used; no rows become
		// Optional.empty().
		return entities.isEmpty() ? Optional.empty() : Optional.of(entities.get(0));
	}

	/** Fills the entity (a new one when null) from the data and the document, and stores it. */
	@Override
	public void update(@Nullable final CustomerCreditNoteEntity entity, final CreditNoteMIMEDocument pdf, final CustomerCreditNoteData creditNoteData) {
		CustomerCreditNoteEntity creditNote = entity == null ? new CustomerCreditNoteEntity() : entity;
		creditNote.setReferenceKey(CreditNoteKey.fromFederatedIntegerKey(creditNoteData.getCreditNoteDTO().getCreditNoteId()));
		creditNote.setIssuedDate(creditNoteData.getIssuedTime());
		creditNote.setCreatedByEmployeeKey(creditNoteData.getIssuingEmployeeKey());
		// A credit note without a member leaves the person key null.
		creditNote.setPersonKey(creditNoteData.getMember() == null ? null : creditNoteData.getMember().getPersonKey());
		// An id of 0 marks an entity that was never persisted, so persist assigns one. A detached
		// entity is merged instead, and the managed copy that merge returns is used from here on,
		// since later changes to the detached instance would not be saved.
		if (creditNote.getId() == 0) {
			em.persist(creditNote);
		} else if (!em.contains(creditNote)) {
			creditNote = em.merge(creditNote);
		}
		// keyed by the entity's id, so written once the entity has one
		creditNote.createDocument(pdf.getMIMEDocument());
	}
}
