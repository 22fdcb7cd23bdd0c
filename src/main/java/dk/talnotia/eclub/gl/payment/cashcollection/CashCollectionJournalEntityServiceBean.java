/*
 * Creates journal entries for a cash collection case in four kinds: step, note, hold and close.
 * Each is made by calling the entity's matching ejbCreate method, persisting the entity, then
 * calling its ejbPostCreate method with the same arguments. It also finds one entry by its sub-key
 * and lists all entries.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Journal entries of cash collection cases, created through the ejbCreate methods of
 * {@link CashCollectionJournalEntity}.
 */
@Stateless
public class CashCollectionJournalEntityServiceBean implements CashCollectionJournalEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public CashCollectionJournal createStep(FederatedIntegerKey caseId, Integer step) {
		CashCollectionJournalEntity entity = new CashCollectionJournalEntity();
		// The create call must come before persist so the entity is stored with the fields it
		// sets; the post-create call comes after, once em manages the entity. The other three
		// create methods keep the same order.
		entity.ejbCreateStep(caseId, step);
		em.persist(entity);
		entity.ejbPostCreateStep(caseId, step);
		return entity;
	}

	@Override
	public CashCollectionJournal createNote(FederatedIntegerKey caseId, Integer journalEntryId) {
		CashCollectionJournalEntity entity = new CashCollectionJournalEntity();
		entity.ejbCreateNote(caseId, journalEntryId);
		em.persist(entity);
		entity.ejbPostCreateNote(caseId, journalEntryId);
		return entity;
	}

	@Override
	public CashCollectionJournal createHold(FederatedIntegerKey caseId, FederatedIntegerKey employee, boolean onHold) {
		CashCollectionJournalEntity entity = new CashCollectionJournalEntity();
		entity.ejbCreateHold(caseId, employee, onHold);
		em.persist(entity);
		entity.ejbPostCreateHold(caseId, employee, onHold);
		return entity;
	}

	@Override
	public CashCollectionJournal createClose(FederatedIntegerKey caseId) {
		CashCollectionJournalEntity entity = new CashCollectionJournalEntity();
		entity.ejbCreateClose(caseId);
		em.persist(entity);
		entity.ejbPostCreateClose(caseId);
		return entity;
	}

	@Override
	public CashCollectionJournal findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// A null key gives ObjectNotFoundException, like a key with no entry.
		CashCollectionJournalEntity entity = key == null ? null : em.find(CashCollectionJournalEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash collection journal entry with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends CashCollectionJournal> findAll() {
		// No ORDER BY, so the order of the entries is not fixed.
		return em.createQuery("SELECT OBJECT(j) FROM CashCollectionJournalEntry AS j", CashCollectionJournalEntity.class)
				.getResultList();
	}
}
