/*
 * Local EJB view for creating, finding, removing and importing product groups from XML elements.
 * Most finder names match the named queries on ProductGroupNew.
 */
package com.dorviren.clublead.server.product;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;

@Local
public interface ProductGroupEntityService
{
    void importXML(Element productGroups);

    ProductGroup create(ProductGroupCreateDTO productGroupCreateDTO);

    List<? extends ProductGroup> findByState(String state);

    List<? extends ProductGroup> findTopNodes();

    List<? extends ProductGroup> findByScopeAndTopNode(String scopeType, int scopeId, ProductGroup topNode);

    List<? extends ProductGroup> findByName(String name);

    List<? extends ProductGroup> findByProductAccountConfigurationId(int productAccountConfigurationId);

    List<? extends ProductGroup> findUsingColourGroup(int colourGroupKey);

    /**
     * The only finder that declares ObjectNotFoundException; the other finders return lists.
     */
    ProductGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    List<? extends ProductGroup> findAll();

    void remove(ProductGroup productGroup);
}
