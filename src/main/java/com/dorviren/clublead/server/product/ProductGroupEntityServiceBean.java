/*
 * Each finder runs a named query on ProductGroupNew through the injected entity manager and
 * returns the result list, which is empty when nothing matches; findByPrimaryKey is the only
 * lookup that throws on no match. create keeps the entity's lifecycle order: ejbCreate fills the
 * fields, the child lists are set, the entity is persisted, and only then does ejbPostCreate run.
 */
package com.dorviren.clublead.server.product;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jdom.Element;

/**
 * Product group entity service over the named queries of {@link ProductGroupEntity}.
 */
@Stateless
public class ProductGroupEntityServiceBean implements ProductGroupEntityService
{
    /**
     * Under the default container-managed transactions, each call joins the caller's transaction
     * or starts one, so the entities it returns are managed for as long as that transaction lasts.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * Nothing in the tree calls this or shows the layout of the XML it reads, so it refuses.
     */
    @Override
    public void importXML(Element productGroups)
    {
        throw new UnsupportedOperationException("No product group import layout is known");
    }

    @Override
    public ProductGroup create(ProductGroupCreateDTO productGroupCreateDTO)
    {
        ProductGroupEntity entity = new ProductGroupEntity();
        entity.ejbCreate(productGroupCreateDTO);
        // A new group has no children; its post-create walks them
        entity.setCmrChildProductGroups(new ArrayList<>());
        entity.setCmrChildNodes(new ArrayList<>());
        // Persisting before ejbPostCreate lets the post-create step work on a managed entity.
        em.persist(entity);
        entity.ejbPostCreate(productGroupCreateDTO);
        return entity;
    }

    @Override
    public List<? extends ProductGroup> findByState(String state)
    {
        return em.createNamedQuery("ProductGroupNew.findByState", ProductGroupEntity.class)
            .setParameter("state", state)
            .getResultList();
    }

    @Override
    public List<? extends ProductGroup> findTopNodes()
    {
        return em.createNamedQuery("ProductGroupNew.findTopNodes", ProductGroupEntity.class).getResultList();
    }

    @Override
    public List<? extends ProductGroup> findByScopeAndTopNode(String scopeType, int scopeId, ProductGroup topNode)
    {
        return em.createNamedQuery("ProductGroupNew.findByScopeAndTopNode", ProductGroupEntity.class)
            .setParameter("scopeType", scopeType)
            .setParameter("scopeId", scopeId)
            .setParameter("topNode", topNode)
            .getResultList();
    }

    @Override
    public List<? extends ProductGroup> findByName(String name)
    {
        return em.createNamedQuery("ProductGroupNew.findByName", ProductGroupEntity.class)
            .setParameter("name", name)
            .getResultList();
    }

    @Override
    public List<? extends ProductGroup> findByProductAccountConfigurationId(int productAccountConfigurationId)
    {
        return em.createNamedQuery("ProductGroupNew.findByProductAccountConfigurationId", ProductGroupEntity.class)
            .setParameter("productAccountConfigurationId", productAccountConfigurationId)
            .getResultList();
    }

    @Override
    public List<? extends ProductGroup> findUsingColourGroup(int colourGroupKey)
    {
        // The query's parameter is named colourGroupId, while the argument is called
        // colourGroupKey.
        return em.createNamedQuery("ProductGroupNew.findUsingColourGroup", ProductGroupEntity.class)
            .setParameter("colourGroupId", colourGroupKey)
            .getResultList();
    }

    @Override
    public ProductGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException
    {
        // A null key skips the lookup and falls through to the same exception, whose message then
        // reads "No product group with id null".
        ProductGroupEntity entity = primaryKey == null ? null : em.find(ProductGroupEntity.class, primaryKey);
        if (entity == null)
        {
            throw new ObjectNotFoundException("No product group with id " + primaryKey);
        }
        return entity;
    }

    @Override
    public List<? extends ProductGroup> findAll()
    {
        // A plain JPQL query rather than a named one; it loads every row, whatever its state.
        return em.createQuery("SELECT OBJECT(p) FROM ProductGroupNew AS p", ProductGroupEntity.class).getResultList();
    }

    @Override
    public void remove(ProductGroup productGroup)
    {
        // The group must be managed in the current persistence context, or remove rejects it.
        em.remove(productGroup);
    }
}
