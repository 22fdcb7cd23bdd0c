/*
 * Local EJB contract whose four create methods mirror the entity's ejbCreate variants, plus lookup
 * by sub key and a full listing.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashCollectionJournalEntityService {

    public CashCollectionJournal createStep(FederatedIntegerKey caseId, Integer step);

    public CashCollectionJournal createNote(FederatedIntegerKey caseId, Integer journalEntryId);

    /**
     * onHold=true records step -1 and false records step 0, each with the given employee.
     */
    public CashCollectionJournal createHold(FederatedIntegerKey caseId, FederatedIntegerKey employee, boolean onHold);

    public CashCollectionJournal createClose(FederatedIntegerKey caseId);

    /**
     * Declared to throw ObjectNotFoundException when no entry has the key.
     */
    public CashCollectionJournal findByPrimaryKey(FederatedIntegerSubKey key)
            throws ObjectNotFoundException;

    public Collection<? extends CashCollectionJournal> findAll();
}
