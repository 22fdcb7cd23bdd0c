/*
 * Local EJB contract for creating, finding and removing colour groups; the finder names match the
 * named queries declared on ColourGroupEntity.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ColourGroupEntityService {
    ColourGroup create(ColourGroupCreateDTO colourGroupCreateDTO);

    Collection<? extends ColourGroup> findTopNodes();

    /**
     * ColourGroupEntity.ejbPostCreate uses this to find overrides of one top node within a single
     * scope.
     */
    Collection<? extends ColourGroup> findByScopeAndTopNode(String scopeType, int scopeId, ColourGroup topNode);

    Collection<? extends ColourGroup> findTopNodeByColour(String colour);

    Collection<? extends ColourGroup> findTopNodeByColorName(String colorName);

    Collection<? extends ColourGroup> findColours();

    /**
     * Throws ObjectNotFoundException for an unknown key.
     */
    ColourGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    Collection<? extends ColourGroup> findAll();

    void remove(ColourGroup colourGroup);
}
