/*
 * Stateless persistence gateway for EntityIdentifierEntity: create builds and persists a new
 * entity, and the finders run the entity's named queries or em.find. The single-result finders go
 * through first, which turns an empty list into ObjectNotFoundException and otherwise takes the
 * first row of a query sorted by descending id, that is the newest identifier.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.GiftCardEntityTargetService;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EntityIdentifierEntityServiceBean implements EntityIdentifierEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public EntityIdentifier create(String identification, IdentityMethod identityMethod,
            SubIdentityMethod subIdentityMethod, EntityTargetKey target, Long starttime,
            FederatedIntegerSubKey invoiceLineKey, Integer quantity) {
        EntityIdentifierEntity entity = new EntityIdentifierEntity(identification, identityMethod, subIdentityMethod,
                target, starttime, invoiceLineKey, quantity);
        // The id is already set by the entity's constructor, so the returned object has its key
        // before any flush.
        this.em.persist(entity);
        return entity;
    }

    /**
     * The latest identifier of the invoice line center / id / sub id.
     */
    @Override
    public EntityIdentifier findByInvoiceLine(int centerId, int clientId, int invoiceOrLineId)
            throws ObjectNotFoundException {
        // The arguments map to the columns in order: centerId to INVOICELINE_CENTER, clientId to
        // INVOICELINE_ID, invoiceOrLineId to INVOICELINE_SUBID.
        return first(this.em.createNamedQuery(EntityIdentifierEntity.FIND_BY_INVOICE_LINE, EntityIdentifierEntity.class)
                .setParameter("center", centerId).setParameter("id", clientId).setParameter("subId", invoiceOrLineId)
                .getResultList(), "invoice line " + centerId + "/" + clientId + "/" + invoiceOrLineId);
    }

    /**
     * The latest identifier whose target is the gift card center / item number.
     */
    @Override
    public EntityIdentifier findByGiftCard(int centerId, int itemNo) throws ObjectNotFoundException {
        // REF_TYPE is taken from a fresh GiftCardEntityTargetService and cast to int to match the
        // column; center and item number go to REF_CENTER and REF_ID, while REF_GLOBALID and
        // REF_SUBID are not constrained.
        return first(this.em.createNamedQuery(EntityIdentifierEntity.FIND_BY_TARGET, EntityIdentifierEntity.class)
                .setParameter("refType", (int) new GiftCardEntityTargetService().getId())
                .setParameter("center", centerId).setParameter("id", itemNo).getResultList(),
                "gift card " + centerId + "/" + itemNo);
    }

    @Override
    public Collection<? extends EntityIdentifier> findByGlobalIdAndStatus(String globalId, int identityMethod, int stts) {
        // An identityMethod of 0 returns rows of every method; the result has no defined order.
        return this.em.createNamedQuery(EntityIdentifierEntity.FIND_BY_GLOBAL_ID_AND_STATUS, EntityIdentifierEntity.class)
                .setParameter("globalId", globalId).setParameter("idMethod", identityMethod)
                .setParameter("state", stts).getResultList();
    }

    @Override
    public EntityIdentifier findByPrimaryKey(Integer id) throws ObjectNotFoundException {
        // A null id is answered with ObjectNotFoundException instead of being passed to em.find,
        // which rejects a null key.
        EntityIdentifierEntity entity = id == null ? null : this.em.find(EntityIdentifierEntity.class, id);
        if (entity == null) {
            throw new ObjectNotFoundException("No entity identifier " + id);
        }
        return entity;
    }

    @Override
    public Collection<? extends EntityIdentifier> findAll() {
        return this.em.createNamedQuery(EntityIdentifierEntity.FIND_ALL, EntityIdentifierEntity.class).getResultList();
    }

    @Override
    public void remove(EntityIdentifier entityID) {
        // Looked up again by key so that a managed instance is removed even if the argument is
        // detached; an identifier already gone is ignored.
        EntityIdentifierEntity entity = this.em.find(EntityIdentifierEntity.class, entityID.getKey());
        if (entity != null) {
            this.em.remove(entity);
        }
    }

    @Override
    public Collection findByGlobalId(String globalId, int identityMethod) {
        return this.em.createNamedQuery(EntityIdentifierEntity.FIND_BY_GLOBAL_ID, EntityIdentifierEntity.class)
                .setParameter("globalId", globalId).setParameter("idMethod", identityMethod).getResultList();
    }

    @Override
    public Collection<? extends EntityIdentifier> findByIdentification(String identification, int identityMethod,
            int state) {
        return this.em.createNamedQuery(EntityIdentifierEntity.FIND_BY_IDENTIFICATION, EntityIdentifierEntity.class)
                .setParameter("identification", identification).setParameter("idMethod", identityMethod)
                .setParameter("state", state).getResultList();
    }

    private static EntityIdentifier first(List<EntityIdentifierEntity> found, String what)
            throws ObjectNotFoundException {
        // Relies on the query's descending id order: index 0 is the newest match.
        if (found.isEmpty()) {
            throw new ObjectNotFoundException("No entity identifier for " + what);
        }
        return found.get(0);
    }
}
