/*
 * Local EJB contract for storing, finding and removing identifier records; EntityIdentifierUtil
 * looks it up and caches it. Single-record finders throw ObjectNotFoundException when nothing
 * matches, while the search methods return collections.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface EntityIdentifierEntityService {
    public EntityIdentifier create(String identification, IdentityMethod identityMethod,
            SubIdentityMethod subIdentityMethod, EntityTargetKey target, Long starttime, FederatedIntegerSubKey invoiceLineKey, Integer quantity);

    public EntityIdentifier findByInvoiceLine(int centerId, int clientId, int invoiceOrLineId) throws ObjectNotFoundException;

    public EntityIdentifier findByGiftCard(int centerId, int itemNo) throws ObjectNotFoundException;

    /**
     * Identity method and status are passed here as plain int ids, not as the typed objects that
     * create takes.
     */
    public Collection<? extends EntityIdentifier> findByGlobalIdAndStatus(String globalId, int identityMethod, int stts);

    public EntityIdentifier findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    public Collection<? extends EntityIdentifier> findAll();

    public void remove(EntityIdentifier entityID);

    /**
     * Returns a raw Collection, so callers must cast its elements themselves.
     */
    public Collection findByGlobalId(String globalId, int identityMethod);

    public Collection<? extends EntityIdentifier> findByIdentification(String identification, int identityMethod, int state);
}
