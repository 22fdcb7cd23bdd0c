/*
 * Loads class search results for the class search cache: the scopes, date interval and booking
 * specification of a parameter object are passed to the search facade's uncached API search, and
 * its result list becomes the cached value.
 */
package com.dorviren.server.booking;

import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FindClassesCacheContentFactory implements CacheContentFactory<FindClassesParameterDTO, List<FullBookingResultDTO>> {
    /**
     * Executes the search query and returns the result
     */
    @Override
    public List<FullBookingResultDTO> lookup( FindClassesParameterDTO parametersDTO ) throws CacheLoadingException {
        // The facade is resolved on every call rather than kept in a field, so the factory holds
        // no state between loads.
        SearchFacade searchFacade = ServiceLookup.byType( SearchFacade.class );
        return searchFacade.executeAPISearchWithoutCache( parametersDTO.getScopes(), parametersDTO.getDateInterval(), false, parametersDTO.getSpecification() );
    }
    
    public Map<FindClassesParameterDTO, List<FullBookingResultDTO>> lookup( Collection<FindClassesParameterDTO> keys ) throws CacheLoadingException {
        throw new CacheLoadingException( "Method not implemented yet!" );
    }
}
