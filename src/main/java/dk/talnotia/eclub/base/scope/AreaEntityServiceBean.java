/*
 * Loads one area row by primary key and turns a missing row into ObjectNotFoundException rather
 * than returning null.
 */
package dk.talnotia.eclub.base.scope;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds the stored areas ({@link AreaEntity} rows); a tree's root has the tree id.
 */
@Stateless
public class AreaEntityServiceBean implements AreaEntityService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public IAreaEntity findByPrimaryKey( int areaId ) throws ObjectNotFoundException
    {
        // em.find checks the persistence context before it goes to the database.
        AreaEntity area = em.find( AreaEntity.class, areaId );
        if ( area == null )
        {
            throw new ObjectNotFoundException( "No area with id " + areaId );
        }
        return area;
    }
}
