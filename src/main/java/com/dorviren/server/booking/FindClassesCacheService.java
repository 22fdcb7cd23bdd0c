package com.dorviren.server.booking;

import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Answers class searches from the API through a cache: the result for a set of search parameters
 * is computed once and kept until the cache is flushed.
 */
@Local
public interface FindClassesCacheService {

    /** The bookings found for the parameters, from the cache when present, else searched and cached. */
    List<FullBookingResultDTO> get(@NonNull FindClassesParameterDTO parameters);
}
