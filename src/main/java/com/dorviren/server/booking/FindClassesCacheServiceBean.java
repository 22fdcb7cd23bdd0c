/*
 * Stateless facade that hands every search to the single shared cache instance, so all bean
 * instances and callers see the same cached results while the bean keeps no state.
 */
package com.dorviren.server.booking;

import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;

import java.util.List;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Answers class searches through the shared {@link FindClassesCache}, whose content factory runs
 * the search for parameters not cached yet.
 */
@Stateless
public class FindClassesCacheServiceBean implements FindClassesCacheService {

    @Override
    public List<FullBookingResultDTO> get(@NonNull FindClassesParameterDTO parameters) {
        return FindClassesCache.getInstance().get(parameters);
    }
}
