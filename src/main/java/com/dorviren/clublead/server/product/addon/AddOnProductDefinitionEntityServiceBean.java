/*
 * Creates add-on definition entities and looks them up through the clublead persistence context.
 * create fills the entity through its create method and then persists it. findByProductGlobalId
 * finds the add-on part belonging to a register entry's global id, and get loads one by its key.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Stores and finds the add-on parts of add-on product definitions (AddOnProductDefinitionEntity).
 */
@Stateless
public class AddOnProductDefinitionEntityServiceBean implements AddOnProductDefinitionEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public AddOnProductDefinition create(final MasterProductRegister productRegister, final AddOnProductDefinitionData definitionData) {
        AddOnProductDefinitionEntity entity = new AddOnProductDefinitionEntity();
        // The register entry and the data are set before persist, so the row is complete when
        // written; the id comes from the table generator.
        entity.create(productRegister, definitionData);
        em.persist(entity);
        return entity;
    }

    @Override
    public AddOnProductDefinition findByProductGlobalId(final String productGlobalId) throws ObjectNotFoundException {
        List<AddOnProductDefinitionEntity> definitions = em
                .createNamedQuery(AddOnProductDefinitionEntity.FIND_BY_PRODUCT_GLOBAL_ID, AddOnProductDefinitionEntity.class)
                .setParameter(1, productGlobalId)
                .getResultList();
        if (definitions.isEmpty()) {
            throw new ObjectNotFoundException("No add-on product definition for product " + productGlobalId);
        }
        // When several rows match, the first of the unordered result is returned.
        return definitions.get(0);
    }

    @Override
    public @NonNull AddOnProductDefinition get(@NonNull AddOnProductDefinitionKey definitionKey) {
        AddOnProductDefinitionEntity entity = em.find(AddOnProductDefinitionEntity.class, definitionKey.toInt());
        // A missing key is wrapped in an unchecked EJBException. findByProductGlobalId instead
        // throws the checked ObjectNotFoundException to its caller.
        if (entity == null) {
            throw new EJBException(new ObjectNotFoundException("No add-on product definition " + definitionKey));
        }
        return entity;
    }
}
