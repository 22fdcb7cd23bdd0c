package dk.talnotia.eclub.base.scope;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Finds stored areas; the root of a tree is found by the tree id.
 */
@Local
public interface AreaEntityService
{
    /**
     * @throws ObjectNotFoundException when no area has the id
     */
    IAreaEntity findByPrimaryKey( int areaId ) throws ObjectNotFoundException;
}
