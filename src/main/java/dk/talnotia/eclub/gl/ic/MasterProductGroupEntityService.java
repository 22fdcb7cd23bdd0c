/*
 * Local EJB view for finding master product groups by global id, by primary key, or all at once.
 * The two single-result finders declare ObjectNotFoundException for a group that does not exist.
 */
package dk.talnotia.eclub.gl.ic;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface MasterProductGroupEntityService {

    public MasterProductGroup findByGlobalId(String globalId) throws ObjectNotFoundException;

    public MasterProductGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;
    
    public Collection<? extends MasterProductGroup> findAll();

}
