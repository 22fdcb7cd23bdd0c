package dk.talnotia.eclub.federation;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Finds stored {@link Center}s.
 */
@Local
public interface CenterEntityService
{
    /**
     * @throws ObjectNotFoundException when no center has the id
     */
    Center findByPrimaryKey( Integer centerId ) throws ObjectNotFoundException;

    /**
     * @return the centers whose address has the country, zip code and city, possibly none
     */
    Collection<? extends Center> findByCountryZipCity( String countryId, String zipCode, String city );
}
