package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Local;

/**
 * The favorite searches a person (member or staff) has saved.
 */
@Local
public interface FavoriteSearchService {

    /** Saves the search as a favorite of the person and returns it with its id. */
    FavoriteSearchDTO create(FederatedIntegerKey personKey, FavoriteSearchDTO search);

    /** The favorite searches of the person. */
    List<FavoriteSearchDTO> getPersonSearches(FederatedIntegerKey personKey);

    /** Removes the favorite search with the id from the person. */
    void remove(FederatedIntegerKey personKey, int id);

    /** Replaces the favorite search with the id of the person. */
    void update(FederatedIntegerKey personKey, int id, FavoriteSearchDTO search);
}
