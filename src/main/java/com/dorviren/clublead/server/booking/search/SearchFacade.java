/*
 * Remote EJB contract for booking search. It manages saved search specifications at standard (per
 * scope), personal, member and per-person favorite level. It also runs searches that return either
 * view-shaped SearchResultDTO results or flat lists of FullBookingResultDTO. As a remote interface
 * its arguments and results cross the call boundary by value, which is why result types such as
 * SearchResultDTO and FullBookingResultDTO implement Serializable.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.server.booking.FindClassesParameterDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Facade for search service.
 */
@Remote
public interface SearchFacade {

    // == STANDARD REQUESTS ==//
    List<SimpleBookingSearchSpecificationDTO> getAllSearches (ScopeKey scopeKey,
                                                              FederatedIntegerKey personKey,
                                                              BookingCalendarMode calendarMode);

    /**
     * Standard searches are addressed by scope key and an int search id, while the update takes
     * the specification alone.
     */
    List<BookingSearchSpecificationDTO> getStandardSearches(ScopeKey scopeKey);

    void createStandardSearch(ScopeKey scopeKey, BookingSearchSpecificationDTO searchSpecification);

    void updateStandardSearch(BookingSearchSpecificationDTO searchSpecification);

    void deleteStandardSearch(ScopeKey scopeKey, int searchId);

    /**
     * Personal searches take no person or scope argument, unlike the standard ones.
     */
    List<BookingSearchSpecificationDTO> getPersonalSearches();

    void createPersonalSearch(BookingSearchSpecificationDTO searchSpecification);

    void updatePersonalSearch(BookingSearchSpecificationDTO searchSpecification);

    void deletePersonalSearch(int searchId);

    /**
     * The four search overloads differ in how the search is chosen: an explicit specification, a
     * saved search key, a calendar mode with a session center key, or a single activity key. Only
     * the first two also take a selected person key.
     */
    SearchResultDTO search(Set<Scope> sessionScopes,
                           SimpleDateInterval interval,
                           BookingSearchSpecification bookingSearchSpecification,
                           BookingViewType viewType,
                           CenterKey selectedCenterKey,
                           FederatedIntegerKey selectedPersonKey);

    SearchResultDTO search(Set<Scope> sessionScopes,
                           SimpleDateInterval interval,
                           BookingSearchKey bookingSearchKey,
                           BookingViewType viewType,
                           CenterKey selectedCenterKey,
                           FederatedIntegerKey selectedPersonKey);

    SearchResultDTO search(FederatedIntegerKey sessionCenterKey,
                           SimpleDateInterval interval,
                           BookingCalendarMode calendarMode,
                           BookingViewType viewType,
                           CenterKey selectedCenterKey);

    SearchResultDTO search(Set<Scope> sessionScopes,
                           SimpleDateInterval interval,
                           FederatedIntegerKey selectedActivityKey,
                           BookingViewType viewType,
                           CenterKey selectedCenterKey);

    /**
     * Takes an existing SearchResultDTO together with new scopes, interval, view type and center,
     * rather than a specification.
     */
    SearchResultDTO searchInViews(SearchResultDTO searchResult,
                                  Set<Scope> selectedScopes,
                                  SimpleDateInterval interval,
                                  BookingViewType viewType,
                                  CenterKey selectedCenterKey);

    SearchResultDTO executeWebSearch(Set<Scope> sessionScopes, SimpleDateInterval interval,
                                     BookingSearchSpecification bookingSearchSpecification, FederatedIntegerKey personKey);

    /**
     * Returns flat FullBookingResultDTO rows rather than view columns; executeMobileAPISearch
     * takes the same four arguments.
     */
    List<FullBookingResultDTO> executeAPISearchWithoutCache(Set<Scope> sessionScopes,
                                                            SimpleDateInterval interval,
                                                            boolean useWebEdsaReservationMode,
                                                            BookingSearchSpecification bookingSearchSpecification);

    List<FullBookingResultDTO> executeAPISearchWithCache(@NonNull FindClassesParameterDTO parameters);

    List<FullBookingResultDTO> executeMobileAPISearch(Set<Scope> sessionScopes,
                                                      SimpleDateInterval interval,
                                                      boolean useWebEdsaReservationMode,
                                                      BookingSearchSpecification bookingSearchSpecification);

    /**
     * A single booking is looked up by booking key, resource id and start time together;
     * findSingleBookingNotCancelled takes the same three values.
     */
    BookingDTO findSingleBooking (int bookingKey, String resourceId, long startTime);

    BookingDTO findSingleBookingNotCancelled (int bookingKey, String resourceId, long startTime);

    // == MEMBER REQUESTS ==//

    void updateMemberSearch(BookingSearchSpecification searchSpecification);

    void createMemberSearch(BookingSearchSpecification searchSpecification);

    SearchResultDTO executeMemberSearch(Set<Scope> scopes, SimpleDateInterval interval, BookingSearchKey searchKey);

    List<BookingSearchSpecification> getMemberSearches();

    /**
     * Unlike createMemberSearch, which returns nothing, this variant returns an int to the caller.
     */
    public int createMemberSearchWithID(BookingSearchSpecification searchSpecification);
    // == COMMON CALENDAR REQUESTS ==//

    SearchResultDTO executeSearchForCommonCalendar();

    /**
     * Saved searches are fetched here by scope and a boxed Integer id, in a simple or a full form.
     */
    SimpleBookingSearchSpecificationDTO getSimpleBookingSearch(Scope scope, Integer searchId);

    BookingSearchSpecificationDTO getBookingSearch(Scope scope, Integer searchId);

    /**
     * Favorite searches belong to a person key; add returns a FavoriteSearchDTO, and remove and
     * update address an entry by int id.
     */
    FavoriteSearchDTO addFavoriteSearch(FederatedIntegerKey personKey, FavoriteSearchDTO favoriteSearchDTO);

    List<FavoriteSearchDTO> getPersonFavoriteSearches(FederatedIntegerKey personKey);

    void removeFavoriteSearch(FederatedIntegerKey personKey, int id);

    void updateFavoriteSearch(FederatedIntegerKey personKey, int id, FavoriteSearchDTO favoriteSearchDTO);
}
