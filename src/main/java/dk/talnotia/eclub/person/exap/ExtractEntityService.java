/*
 * Local EJB view of extracts: create plus finders that match ExtractEntity's named queries by
 * type, API flag, name and target type, or role. findByPrimaryKey throws ObjectNotFoundException
 * for an unknown id.
 */
package dk.talnotia.eclub.person.exap;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ExtractEntityService {

    Extract create(ExtractCreateDTO dto);

    Collection<? extends Extract> findByType(int type);
    Collection<? extends Extract> findAPIEnabled();
    Collection<? extends Extract> findByNameAndTargetType(String name, int targetType);

    Collection<? extends Extract> findByRole(Integer roleId);

    Extract findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    Collection<? extends Extract> findAll();
}
