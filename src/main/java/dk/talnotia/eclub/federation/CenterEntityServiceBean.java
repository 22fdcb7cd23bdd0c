/*
 * Looks up CenterEntity rows through the container's entity manager, either by id or through the
 * named query on country, zip code and city, and hands them out as Center.
 */
package dk.talnotia.eclub.federation;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds the stored centers ({@link CenterEntity} rows).
 */
@Stateless
public class CenterEntityServiceBean implements CenterEntityService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public Center findByPrimaryKey( Integer centerId ) throws ObjectNotFoundException
    {
        // A null id goes straight to the not found case; JPA's find rejects a null primary key
        // with IllegalArgumentException.
        CenterEntity center = centerId == null ? null : em.find( CenterEntity.class, centerId );
        if ( center == null )
        {
            throw new ObjectNotFoundException( "No center with id " + centerId );
        }
        return center;
    }

    @Override
    public Collection<? extends Center> findByCountryZipCity( String countryId, String zipCode, String city )
    {
        // Gives an empty list when no center matches; rows are matched on all three values
        // exactly.
        return em.createNamedQuery( CenterEntity.FIND_BY_COUNTRY_ZIP_CITY, CenterEntity.class ).setParameter( 1, countryId )
            .setParameter( 2, zipCode ).setParameter( 3, city ).getResultList();
    }
}
