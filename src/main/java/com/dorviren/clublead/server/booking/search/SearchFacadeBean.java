/*
 * Serves booking search requests: it stores and reads saved search specifications for scopes,
 * staff and members, runs searches, and builds the view results. Saved searches are converted both
 * ways between the server specification, which holds only ids and keys, and the client DTO, which
 * holds resolved objects; the generic convert helper and its small converters do this work. Every
 * search path gets a list of bookings from BookingSearchService and passes it to processBookings.
 * That method builds one view DTO per booking with resource usages, staff usages and, when a
 * person is given, that person's participation. Along the way it feeds an optional
 * SearchInfoCollector, which produces the view infos returned next to the bookings.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfigurationEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelService;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeService;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupService;
import com.dorviren.clublead.server.booking.group.FullActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;
import com.dorviren.clublead.server.booking.group.FullResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.FullStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationInfo;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.booking.FindClassesCacheService;
import com.dorviren.server.booking.FindClassesParameterDTO;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Searches for bookings based on BookingSearchSpecifications and searchScopes.
 */
@RolesAllowed({ "STAFF", "SYSTEM", "WEB", "REST_API" })
@Stateless
public class SearchFacadeBean extends FacadeBeanBase implements SearchFacade {
    // Used only for debug output of the searched scopes and the number of bookings found.
    private static final Logger log = LoggerFactory.getLogger(SearchFacadeBean.class);

    @EJB private BookingSearchService bookingSearchService;
    @EJB private ResourceUsageService resourceUsageService;
    // Supplies the staff usages of each booking that getStaffUsages groups by staff configuration.
    @EJB private BookingStaffManagementService staffUsageService;
    @EJB private FavoriteSearchService favoriteSearchService;
    @EJB private BookingProgramTypeFacade bookingProgramTypeFacade;
    @EJB private BookingProgramTypeService bookingProgramTypeService;
    @EJB private BookingProgramTypeEntityService bookingProgramTypeEntityService;
    @EJB private BookingProgramLevelService bookingProgramLevelService;
    @EJB private AgeGroupService ageGroupService;
    // Resolves activity keys to activity DTOs within a scope. The usage builders read the resource
    // and staff configurations from these DTOs.
    @EJB private ActivityCacheService activityCacheService;
    @EJB private ActivityStaffConfigurationEntityService activityStaffConfigurationEntityService;
    // Answers executeAPISearchWithCache, which never touches the database path in this class.
    @EJB private FindClassesCacheService findClassesCacheService;
    @EJB private BookingEntityService bookingEntityService;

    @Override
    @FlushControl
    public List<SimpleBookingSearchSpecificationDTO> getAllSearches(final ScopeKey scopeKey,
            final FederatedIntegerKey personKey, final BookingCalendarMode calendarMode) {
        // Standard searches from every related scope come first, then the caller's personal ones.
        // The list is then filtered and sorted as a whole, so the final order comes from natural
        // ordering alone, not from insertion order.
        final List<SimpleBookingSearchSpecificationDTO> allSearches = new ArrayList<>();
        // Includes ancestor and descendant scopes in the BOOKING tree. A search saved on a parent
        // region and one saved on a child center are both offered.
        final ScopeList subScopes = ScopeList.expandUpAndDown(scopeKey.getScope(), TreeType.BOOKING, null);
        for (final Scope subScope : subScopes) {
            // Only the simple form is built here, so none of the group, activity or program ids
            // are resolved. This keeps listing all searches cheap compared with
            // getStandardSearches.
            allSearches.addAll(toClientSimple(bookingSearchService.getStandardSearches(subScope, true)));
        }
        allSearches.addAll(toClientSimple(bookingSearchService.getPersonSearches(personKey)));
        CollectionUtils.filter(allSearches, new Predicate<SimpleBookingSearchSpecificationDTO>() {
            @Override
            public boolean evaluate(final SimpleBookingSearchSpecificationDTO specification) {
                // A search with no calendar mode fits every mode. For example, with calendarMode
                // DAY, searches marked DAY or null stay and searches marked for any other mode are
                // dropped.
                return specification.getCalendarMode() == null || specification.getCalendarMode() == calendarMode;
            }
        });
        Collections.sort(allSearches);
        return allSearches;
    }

    @Override
    @FlushControl
    public List<BookingSearchSpecificationDTO> getStandardSearches(final ScopeKey scopeKey) {
        final List<BookingSearchSpecificationDTO> allSearches = new ArrayList<>();
        // Each DTO is tagged with the scope it was saved on, and its group and activity references
        // are resolved in that scope, not in the scope that was asked for.
        final ScopeList subScopes = ScopeList.expandUpAndDown(scopeKey.getScope(), TreeType.BOOKING, null);
        for (final Scope subScope : subScopes) {
            allSearches.addAll(toClient(bookingSearchService.getStandardSearches(subScope, false), subScope));
        }
        Collections.sort(allSearches);
        return allSearches;
    }

    @Override
    public void createStandardSearch(final ScopeKey scopeKey, final BookingSearchSpecificationDTO search) {
        // Converted through toServer, so only the ids of the DTO's resolved objects are stored.
        bookingSearchService.addStandardSearch(scopeKey.getScope(), toServer(search));
    }

    @Override
    public void updateStandardSearch(final BookingSearchSpecificationDTO search) {
        // The target scope comes from the DTO itself, the one set by toClient when the search was
        // loaded.
        bookingSearchService.updateStandardSearch(search.getScope(), toServer(search));
    }

    @Override
    public void deleteStandardSearch(final ScopeKey scopeKey, final int searchKey) {
        bookingSearchService.removeStandardSearch(scopeKey.getScope(), searchKey);
    }

    @Override
    @FlushControl
    public List<BookingSearchSpecificationDTO> getPersonalSearches() {
        // Personal searches always belong to the calling staff person, never to a person passed
        // in.
        final FederatedIntegerKey personKey = getPersonSecurityChecker().getCallerPersonKey();
        // Personal searches have no scope of their own, so the caller's home center is used to
        // resolve their referenced groups and activities.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey);
        final List<BookingSearchSpecification> searches = bookingSearchService.getPersonSearches(personKey);
        // The list returned by the service is sorted in place before conversion, and toClient
        // keeps that order.
        Collections.sort(searches);
        return toClient(searches, center);
    }

    @Override
    public void createPersonalSearch(final BookingSearchSpecificationDTO search) {
        bookingSearchService.addPersonSearch(getPersonSecurityChecker().getCallerPersonKey(), toServer(search));
    }

    @Override
    public void updatePersonalSearch(final BookingSearchSpecificationDTO search) {
        bookingSearchService.updatePersonSearch(getPersonSecurityChecker().getCallerPersonKey(), toServer(search));
    }

    @RolesAllowed("MEMBER")
    @FlushControl
    @Override
    public List<BookingSearchSpecification> getMemberSearches() {
        // Members are identified by their customer key, not by the caller person key that the
        // staff-side personal search methods use.
        final FederatedIntegerKey personKey = getSecurityChecker().getCustomerKey();
        List<BookingSearchSpecification> searches = bookingSearchService.getPersonSearches(personKey);
        // Same order as natural ordering; the explicit comparator changes nothing in the result.
        Comparator<BookingSearchSpecification> comparator = (o1, o2) -> o1.compareTo(o2);
        Collections.sort(searches, comparator);
        return searches;
    }

    @RolesAllowed("MEMBER")
    @Override
    public void updateMemberSearch(final BookingSearchSpecification search) {
        bookingSearchService.updatePersonSearch(getSecurityChecker().getCustomerKey(), search);
    }

    @RolesAllowed("MEMBER")
    @Override
    public void createMemberSearch(final BookingSearchSpecification search) {
        // The generated id is thrown away here. createMemberSearchWithID returns it for callers
        // that need it.
        bookingSearchService.addPersonSearchWithID(getSecurityChecker().getCustomerKey(), search);
    }

    @RolesAllowed("MEMBER")
    @Override
    public int createMemberSearchWithID(final BookingSearchSpecification search) {
        return bookingSearchService.addPersonSearchWithID(getSecurityChecker().getCustomerKey(), search);
    }

    @Override
    @RolesAllowed({ "START", "STAFF", "SYSTEM", "MEMBER", "CLIENT" })
    @FlushControl
    public SimpleBookingSearchSpecificationDTO getSimpleBookingSearch(final Scope scope, final Integer bookingSearchId) {
        // Only standard searches of the scope tree are searched. A member's personal searches
        // cannot be found by id through this method.
        BookingSearchSpecification bookingSearchSpecification = getBookingSearchSpecification(scope, bookingSearchId);
        if (bookingSearchSpecification != null) {
            return toClientSimple(bookingSearchSpecification);
        }
        // Null covers both a null id and an id that no related scope holds.
        return null;
    }

    @Override
    @RolesAllowed({ "START", "STAFF", "SYSTEM", "MEMBER", "CLIENT" })
    @FlushControl
    public BookingSearchSpecificationDTO getBookingSearch(final Scope scope, final Integer bookingSearchId) {
        BookingSearchSpecification bookingSearchSpecification = getBookingSearchSpecification(scope, bookingSearchId);
        if (bookingSearchSpecification != null) {
            return toClient(bookingSearchSpecification, scope);
        }
        return null;
    }

    /**
     * Find the bookingSearchSpecification by id in the standard searches of the scope and its parent and child scopes.
     * @param scope scope to start the search from
     * @param bookingSearchId id of the booking search specification
     * @return booking search specification or null
     */
    private BookingSearchSpecification getBookingSearchSpecification(final Scope scope, final Integer bookingSearchId) {
        // A null id ends the lookup at once without any service call.
        if (bookingSearchId == null) {
            return null;
        }
        // Scopes are visited in the order ScopeList gives them. If two scopes hold a search with
        // the same id, the first one visited wins.
        final ScopeList subScopes = ScopeList.expandUpAndDown(scope, TreeType.BOOKING, null);
        BookingSearchSpecification bookingSearchSpecification = null;
        for (final Scope subScope : subScopes) {
            List<BookingSearchSpecification> standardSearches = bookingSearchService.getStandardSearches(subScope,
                    false);
            for (BookingSearchSpecification standardSearch : standardSearches) {
                // Unboxed once per comparison. The search id is a primitive int, so equality is
                // numeric rather than by Integer identity.
                if (standardSearch.getId() == bookingSearchId.intValue()) {
                    bookingSearchSpecification = standardSearch;
                    break;
                }
            }
            // Stops the outer loop as soon as the inner loop finds a match, so no further scopes
            // are queried.
            if (bookingSearchSpecification != null) {
                break;
            }
        }
        return bookingSearchSpecification;
    }

    @Override
    public void deletePersonalSearch(final int searchKey) {
        bookingSearchService.removePersonSearch(getPersonSecurityChecker().getCallerPersonKey(), searchKey);
    }

    // Keeps the input's iteration order. All entries are resolved against the same scope.
    private List<BookingSearchSpecificationDTO> toClient(final Collection<BookingSearchSpecification> serverSearches,
            final Scope scope) {
        final List<BookingSearchSpecificationDTO> clientSearches = new ArrayList<>();
        for (final BookingSearchSpecification serverSearch : serverSearches) {
            clientSearches.add(toClient(serverSearch, scope));
        }
        return clientSearches;
    }

    // Maps a stored specification to the client DTO. Every stored id or key is resolved to a full
    // object in the given scope, and references that no longer resolve are dropped silently
    // because convert skips null results.
    private BookingSearchSpecificationDTO toClient(final BookingSearchSpecification server, final Scope scope) {
        final BookingSearchSpecificationDTO client = new BookingSearchSpecificationDTO();
        client.setKey(server.getId());
        client.setScope(scope);
        client.setName(server.getName());
        client.setDescription(server.getDescription());
        client.setRequiredRoleKey(server.getRequiredRoleId());
        client.setCalendarMode(server.getCalendarMode());
        client.setRank(server.getRank());
        client.setDefaultViewType(server.getDefaultViewType());

        client.setSearchGroups(convert(server.getSearchGroupIds(), BookingSearchGroup::get));
        // A search with no stored groups is still shown under the SEARCHES group, so an empty
        // group set never reaches the client.
        if (client.getSearchGroups().isEmpty()) {
            client.setSearchGroups(new TreeSet<>(Arrays.asList(BookingSearchGroup.SEARCHES)));
        }
        client.setActivityTypes(convert(server.getActivityTypeIds(), ActivityType::get));
        client.setSearchingActivityGroups(convert(server.getSearchingActivityGroupKeys(), input -> {
            // A new GroupDAO is made per element. A deleted group gives null, and the entry is
            // then left out.
            FullActivityGroupDTO fullDTO = new GroupDAO().getFullActivityGroup(input);
            // Group nodes are resolved relative to the search's scope, so the same stored root key
            // can give different nodes in different scopes.
            return fullDTO == null ? null : fullDTO.getResolvedNode(scope);
        }));
        client.setSearchingActivities(
                convert(server.getSearchingActivityKeys(), input -> activityCacheService.get(input, scope)));
        // Searching program types are stored as raw integers and wrapped into a key here. orNull
        // turns an absent Optional into null, which convert drops.
        client.setSearchingCourseTypes(convert(server.getSearchingBookingProgramTypeIds(),
                input -> bookingProgramTypeFacade
                        .getBookingProgramTypeResolved(BookingProgramTypeKey.from(input), scope.getScopeKey(), true,
                                false)
                        .orNull()));
        client.setSearchingCourseLevels(
                convert(server.getSearchingCourseLevelIds(), input -> bookingProgramLevelService
                        .getDTO(bookingProgramLevelService.getById(BookingProgramLevelKey.from(input)))));
        client.setSearchingAgeGroups(convert(server.getSearchingAgeGroupIds(),
                input -> ageGroupService.getByKey(AgeGroupKey.from(input)).getDTO()));

        client.setColourGroups(convert(server.getColourGroupIds(), input -> {
            FullColourGroupDTO fullDTO = new GroupDAO().getFullColourGroup(input);
            return fullDTO == null ? null : fullDTO.getResolvedNode(scope);
        }));

        // Copied into fresh TreeSets so the DTO gets sorted sets. A null stays null here, unlike
        // the id-based fields, which become empty sets.
        client.setDays(server.getDays() != null ? new TreeSet<>(server.getDays()) : null);
        // Maps the stored time interval back to one of the SearchTime values. toServer does the
        // reverse through getTimeInterval.
        client.setTime(SearchTime.getByTimeInterval(server.getTimeInterval()));
        client.setStates(server.getStates() != null ? new TreeSet<>(server.getStates()) : null);
        client.setResourceTypes(
                server.getResourceTypes() != null ? new TreeSet<>(server.getResourceTypes()) : null);
        client.setResourceGroups(convert(server.getResourceGroupIds(), input -> {
            FullResourceGroupDTO fullDTO = new GroupDAO().getFullResourceGroup(input);
            return fullDTO == null ? null : fullDTO.getResolvedNode(scope);
        }));
        client.setStaffGroups(convert(server.getStaffGroupIds(), input -> {
            FullStaffGroupDTO fullDTO = new GroupDAO().getFullStaffGroup(input);
            return fullDTO == null ? null : fullDTO.getResolvedNode(scope);
        }));
        client.setInstructorName(server.getInstructorName());
        client.setPublicParticipation(server.isPublicParticipation());
        client.setBookableInKiosk(server.isBookableInKiosk());
        client.setBookableOnWeb(server.isBookableOnWeb());
        client.setBookableViaAPI(server.isBookableViaAPI());
        client.setBookableViaMobileAPI(server.isBookableViaMobileAPI());
        client.setAvailableForSubstitution(server.isAvailableForSubstitution());
        // A null stored flag is shown as false. This pairs with toServer, which stores true or
        // null and never false.
        client.setConflicting(server.getConflicting() == null ? false : server.getConflicting());
        client.setExternalIds(server.getExternalIds());
        // Stored parent staff activity keys are resolved to simple activity DTOs in this scope and
        // shown as grey staff availabilities.
        client.setGreyStaffAvailabilities(convert(server.getParentStaffActivityKeys(), input -> {
            return SimpleActivityDTOFactory.get(input, scope);
        }));
        client.setShowOverlapping(server.isShowOverlapping());

        // The booking-side criteria below mirror the searching-side ones above but read separate
        // stored fields, so the two groups are stored and resolved on their own.
        client.setBookingActivityGroups(convert(server.getBookingActivityGroupKeys(), input -> {
            FullActivityGroupDTO fullDTO = new GroupDAO().getFullActivityGroup(input);
            return fullDTO == null ? null : fullDTO.getResolvedNode(scope);
        }));
        client.setBookingActivities(
                convert(server.getBookingActivityKeys(), input -> activityCacheService.get(input, scope)));
        client.setBookingCourseTypes(convert(server.getProgramTypeKeys(),
                input -> bookingProgramTypeFacade.getBookingProgramTypeResolved(input,
                        scope.getScopeKey(), true, false).orNull()));
        client.setBookingCourseLevels(
                convert(server.getBookingCourseLevelIds(), input -> bookingProgramLevelService
                        .getDTO(bookingProgramLevelService.getById(BookingProgramLevelKey.from(input)))));
        client.setBookingAgeGroups(convert(server.getBookingAgeGroupIds(),
                input -> ageGroupService.getByKey(AgeGroupKey.from(input)).getDTO()));
        return client;
    }

    private List<SimpleBookingSearchSpecificationDTO> toClientSimple(
            final Collection<BookingSearchSpecification> serverSearches) {
        final List<SimpleBookingSearchSpecificationDTO> clientSearches = new ArrayList<>();
        for (final BookingSearchSpecification serverSearch : serverSearches) {
            clientSearches.add(toClientSimple(serverSearch));
        }
        return clientSearches;
    }

    // Gives only the header fields and search groups without scope resolution. Unlike toClient, it
    // does not fill in SEARCHES when the group set is empty.
    private SimpleBookingSearchSpecificationDTO toClientSimple(final BookingSearchSpecification server) {
        SortedSet<BookingSearchGroup> searchGroups = convert(server.getSearchGroupIds(), BookingSearchGroup::get);
        return new SimpleBookingSearchSpecificationDTO(server.getKey(), searchGroups, server.getName(),
                server.getDescription(), server.getDefaultViewType(), server.getCalendarMode(), server.getRank(),
                server.isShowOverlapping());
    }

    // Reverses toClient by reducing each resolved object to the id or key that is stored. The id
    // comes from the DTO key, so updates need the key that toClient set.
    private BookingSearchSpecification toServer(final BookingSearchSpecificationDTO client) {
        final BookingSearchSpecification server = new BookingSearchSpecification();
        server.setId(client.getKey());
        server.setName(client.getName());
        server.setDescription(client.getDescription());
        server.setRequiredRoleId(client.getRequiredRoleKey());
        server.setCalendarMode(client.getCalendarMode());
        server.setRank(client.getRank());
        server.setDefaultViewType(client.getDefaultViewType());

        // Null or missing client sets turn into empty id sets through convert, never into null.
        server.setSearchGroupIds(convert(client.getSearchGroups(), new TypeIdConverter()));
        server.setActivityTypeIds(convert(client.getActivityTypes(), new TypeIdConverter()));
        server.setSearchingActivityGroupKeys(
                convert(client.getSearchingActivityGroups(), new ScopeStructureToIdConverter()));
        server.setSearchingActivityKeys(convert(client.getSearchingActivities(), new ScopeStructureToIdConverter()));
        server.setSearchingBookingProgramTypeIds(convert(client.getSearchingCourseTypes(),
                (BookingProgramTypeDTO input) -> input.getDefinitionKey().get()));
        server.setSearchingCourseLevelIds(convert(client.getSearchingCourseLevels(), BookingProgramLevelDTO::getId));
        server.setSearchingAgeGroupIds(convert(client.getSearchingAgeGroups(),
                (AgeGroupDTO input) -> input.getKey() == null ? null : input.getKey().get()));
        server.setColourGroupIds(convert(client.getColourGroups(), new ScopeStructureToIdConverter()));
        server.setDays(client.getDays());
        // A null time leaves the interval unset on the new specification instead of writing an
        // explicit null.
        if (client.getTime() != null) {
            server.setTimeInterval(client.getTime().getTimeInterval());
        }
        server.setStates(client.getStates());
        server.setResourceTypes(client.getResourceTypes());
        server.setResourceGroupIds(convert(client.getResourceGroups(), new ScopeStructureToIdConverter()));
        server.setStaffGroupIds(convert(client.getStaffGroups(), new ScopeStructureToIdConverter()));
        server.setInstructorName(client.getInstructorName());
        server.setPublicParticipation(client.getPublicParticipation());
        server.setBookableInKiosk(client.getBookableInKiosk());
        server.setBookableOnWeb(client.getBookableOnWeb());
        server.setBookableViaAPI(client.getBookableViaAPI());
        server.setBookableViaMobileAPI(client.getBookableViaMobileAPI());
        server.setAvailableForSubstitution(client.isAvailableForSubstitution());
        // False is stored as null so that only true is kept. getConflicting must not return null
        // here, because the ternary unboxes it.
        server.setConflicting(client.getConflicting() ? true : null);
        // Grey staff availabilities are stored through their activity keys. toClient turns them
        // back into DTOs with SimpleActivityDTOFactory.
        server.setParentStaffActivityKeys(convert(client.getGreyStaffAvailabilities(), SimpleActivityDTO::getKey));
        server.setShowOverlapping(client.isShowOverlapping());

        server.setBookingActivityGroupKeys(
                convert(client.getBookingActivityGroups(), new ScopeStructureToIdConverter()));
        server.setBookingActivityKeys(convert(client.getBookingActivities(), new ScopeStructureToIdConverter()));
        // An identity conversion that copies the external ids into a new sorted set and drops null
        // entries.
        server.setExternalIds(convert(client.getExternalIds(), input -> input));
        server.setProgramTypeKeys(
                convert(client.getBookingCourseTypes(), BookingProgramTypeDTO::getDefinitionKey));
        server.setBookingCourseLevelIds(convert(client.getBookingCourseLevels(), BookingProgramLevelDTO::getId));
        server.setBookingAgeGroupIds(convert(client.getBookingAgeGroups(),
                (AgeGroupDTO input) -> input.getKey() == null ? null : input.getKey().get()));
        return server;
    }

    // Maps each element through the converter into a TreeSet. A null input gives an empty set,
    // null outputs are skipped, and equal outputs collapse into one. Outputs must be mutually
    // comparable for the TreeSet. Example: inputs {g1, g2, g3} where g2 no longer resolves and g1
    // and g3 map to 4 and 4 give the set {4}.
    private static <I, O> SortedSet<O> convert(Set<? extends I> inputCol, CollectionConverter<I, O> converter) {
        SortedSet<O> outputCol = new TreeSet<>();
        if (inputCol != null) {
            for (I input : inputCol) {
                O output = converter.convert(input);
                if (output != null) {
                    outputCol.add(output);
                }
            }
        }
        return outputCol;
    }

    @FunctionalInterface
    private interface CollectionConverter<I, O> {
        O convert(I input);
    }

    // Reduces a scope-structured DTO to its root key, the scope-independent id that toClient
    // resolves again with getResolvedNode or the activity cache.
    private static class ScopeStructureToIdConverter implements CollectionConverter<IScopeStructureDTO, Integer> {
        @Override
        public Integer convert(final IScopeStructureDTO input) {
            return input.getRootKey();
        }
    }

    // Stores a typed enumeration-like value by its numeric id, which the get method references in
    // toClient use to map it back.
    private static class TypeIdConverter implements CollectionConverter<Type, Integer> {
        @Override
        public Integer convert(final Type input) {
            return input.getId();
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "WEB", "REST_API", "MEMBER" })
    @FlushControl
    public SearchResultDTO search(final Set<Scope> scopes, final SimpleDateInterval dateInterval,
            final BookingSearchSpecification search, final BookingViewType viewType, final CenterKey localCenterKey,
            final FederatedIntegerKey personKey) {
        // Delegates with no extra checks. Member result limits and the person check are applied in
        // searchLimitMaxResults.
        return searchLimitMaxResults(scopes, dateInterval, search, viewType, localCenterKey, personKey);
    }

    private SearchResultDTO searchLimitMaxResults(final Set<Scope> scopes, final SimpleDateInterval dateInterval,
            final BookingSearchSpecification search, final BookingViewType viewType, final CenterKey localCenterKey,
            final FederatedIntegerKey personKey) {
        // When results are tied to a person, the caller must be that member or hold the
        // VIEW_PERSON_INFO role before that person's participation data is loaded.
        if (personKey != null) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        }
        log.debug("scopes= {}", scopes);
        // The local center is optional on this path. A null key gives a null center to the
        // collector factory instead of failing.
        SearchInfoCollector infoCollector = SearchInfoCollectorFactory.getCollector(scopes, dateInterval, search,
                viewType, localCenterKey == null ? null : ScopeProvider.getGlobal().getCenter(localCenterKey));
        Integer maxBookings = null;
        // Only member callers are capped, by the WEB_SEARCH_MAX_RESULTS value for their own
        // center. For staff, system and other roles maxBookings stays null, which is passed on as
        // no cap.
        if (getSecurityChecker().isMember()) {
            maxBookings = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.WEB_SEARCH_MAX_RESULTS,
                    getSecurityChecker().getCustomerKey().getCenter());
        }
        // The boolean is false here, while executeWebSearch passes true, so the two paths ask the
        // search service for different handling of the same specification.
        List<Booking> bookings = bookingSearchService.search(search, scopes, dateInterval, false, maxBookings);
        log.debug("executeSearch(): Found {} bookings to process.", bookings.size());
        return processBookings(bookings, infoCollector, personKey);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "WEB", "REST_API", "MEMBER" })
    @FlushControl
    public SearchResultDTO search(final Set<Scope> scopes, final SimpleDateInterval dateInterval,
            final BookingSearchKey searchKey, final BookingViewType viewType, final CenterKey localCenterKey,
            final FederatedIntegerKey personKey) {
        // The person check runs before the stored specification is loaded. searchLimitMaxResults
        // repeats it, so it is made twice on this path.
        if (personKey != null) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        }
        final BookingSearchSpecification specification = bookingSearchService.getSpecification(searchKey);
        return searchLimitMaxResults(scopes, dateInterval, specification, viewType, localCenterKey, personKey);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM" })
    @FlushControl
    public SearchResultDTO search(final FederatedIntegerKey resourceKey, final SimpleDateInterval dateInterval,
            final BookingCalendarMode mode, final BookingViewType viewType, final CenterKey localCenterKey) {
        // The resource is read from the cache first because both the collector setup and the
        // booking search depend on it.
        final ResourceDTO resourceDTO = ResourceCache.getInstance().get(resourceKey);
        final SearchInfoCollector infoCollector;
        // The per-resource day view gets a resource collector for the first day of the interval,
        // pre-initialized with this resource's group info. Every other view type gets a collector
        // over the resource's own center.
        if (viewType == BookingViewType.DAY_RESOURCE) {
            // Unlike the specification search, localCenterKey must not be null on this path
            // because toInt is called on it directly.
            infoCollector = new SearchResourceInfoCollector(dateInterval.getFromDate(), null, null, null, null,
                    ScopeProvider.getGlobal().getCenter(localCenterKey.toInt()));
            infoCollector.initializeGroupInfo(resourceDTO, Optional.absent(), null);
        } else {
            infoCollector = SearchInfoCollectorFactory.getCollector(
                    Collections.singleton(ScopeProvider.getGlobal().getCenter(resourceKey)), dateInterval, viewType,
                    ScopeProvider.getGlobal().getCenter(localCenterKey.toInt()));
        }
        final List<Booking> bookings = bookingSearchService.search(resourceDTO, dateInterval, mode);
        // No person is given, so participation info and personal staff state are left null for
        // every booking.
        return processBookings(bookings, infoCollector, null);
    }

    @Override
    @FlushControl
    public SearchResultDTO search(final Set<Scope> scopes, final SimpleDateInterval dateInterval,
            final FederatedIntegerKey personKey, final BookingViewType viewType, final CenterKey localCenterKey) {
        // localCenterKey must not be null here either, since toInt is called on it directly.
        SearchInfoCollector infoCollector = SearchInfoCollectorFactory.getCollector(scopes, dateInterval, viewType,
                ScopeProvider.getGlobal().getCenter(localCenterKey.toInt()));
        // Finds the bookings linked to the person in the interval. The same person key is then
        // used for participation lookups in processBookings.
        List<Booking> bookings = bookingSearchService.search(personKey, dateInterval);
        return processBookings(bookings, infoCollector, personKey);
    }

    @Override
    @FlushControl
    public SearchResultDTO searchInViews(final SearchResultDTO resultForViews, final Set<Scope> scopes,
            final SimpleDateInterval dateInterval, final BookingViewType viewType, final CenterKey localCenterKey) {
        // A fresh specification with no criteria set, so the search is bounded only by the scopes,
        // the interval and the member cap.
        BookingSearchSpecification reference = new BookingSearchSpecification();
        SearchResultDTO result = searchLimitMaxResults(scopes, dateInterval, reference, viewType, localCenterKey,
                null);
        // Prunes the wide result in place to the bookings that belong in the caller's staff views.
        removeNonPertinentBookingsForStaffs(result, resultForViews);

        return result;
    }

    // Keeps a booking if it was in the asked result, or if it is not a staff-availability booking
    // and at least one staffed person of a view overlaps it with their availability. Each view
    // info is cast to SearchStaffInfo, so resultForViews must hold staff view infos only.
    private void removeNonPertinentBookingsForStaffs(final SearchResultDTO searchResult,
            final SearchResultDTO resultForViews) {
        final Set<? extends SearchViewInfo> viewInfos = resultForViews.getViewInfos();
        final List<BookingViewDTO> askedBookings = resultForViews.getBookings();
        List<BookingViewDTO> bookings = new ArrayList<>();
        // Iterates a copy so bookings can be removed from the live result list during the loop
        // without a concurrent modification failure.
        bookings.addAll(searchResult.getBookings());
        for (final BookingViewDTO booking : bookings) {
            // Bookings the caller already had are kept whatever the view or availability.
            if (askedBookings.contains(booking)) {
                continue;
            }
            // Staff availability bookings not in the asked result are always dropped, even if a
            // person in view staffs them.
            if (booking.getBookingDTO().getActivity().getType() == ActivityType.STAFF_AVAILABILITY) {
                searchResult.getBookings().remove(booking);
                continue;
            }
            boolean isInView = false;
            for (SearchViewInfo info : viewInfos) {
                SearchStaffInfo staffinfo = (SearchStaffInfo) info;
                Collection<SimpleTimeInterval> entityAvailabilities = staffinfo.getEntityAvailability();
                // Built once per view info and then checked against each staffed person of the
                // booking.
                SimpleTimeIntervalList availability = new SimpleTimeIntervalList(entityAvailabilities);
                for (StaffUsageViewDTO staff : booking.getStaffs()) {
                    for (StaffUsagePersonViewDTO person : staff.getPersons()) {
                        if (person.getPersonKey().equals(staffinfo.getKey())) {
                            isInView = true;
                            // Example: a booking from 10:00 to 11:00 staffed by a view's person
                            // whose availability is 12:00 to 16:00 does not overlap and is
                            // removed, while availability 09:00 to 10:30 keeps it.
                            SimpleTimeInterval hours = new SimpleTimeInterval(booking.getBookingDTO().getStartTime(),
                                    booking.getBookingDTO().getEndTime());
                            if (!availability.overlaps(hours)) {
                                searchResult.getBookings().remove(booking);
                            }
                            // Only the first matching person per staff configuration is checked.
                            // Other configurations and other view infos are still visited.
                            break;
                        }
                    }
                }
            }
            // A booking with no staffed person in any view is removed. A booking can be removed
            // more than once in one pass; later removals find nothing.
            if (!isInView) {
                searchResult.getBookings().remove(booking);
            }
        }
    }

    @RolesAllowed({ "WEB", "REST_API", "MEMBER" })
    @FlushControl
    @Override
    public SearchResultDTO executeMemberSearch(final Set<Scope> centers, final SimpleDateInterval dateInterval,
            final BookingSearchKey specificationKey) {
        // The specification is loaded by key, and the search runs as a web search for the calling
        // member's own customer key.
        final BookingSearchSpecification specification = bookingSearchService.getSpecification(specificationKey);
        return executeWebSearch(centers, dateInterval, specification, getSecurityChecker().getCustomerKey());
    }

    @RolesAllowed({ "WEB", "REST_API", "MEMBER" })
    @FlushControl
    @Override
    public SearchResultDTO executeWebSearch(final Set<Scope> scopes, final SimpleDateInterval dateInterval,
            final BookingSearchSpecification specification, final FederatedIntegerKey personKey) {
        if (personKey != null) {
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        }
        // The spanning scope of all requested scopes in the WEB tree picks which value of
        // WEB_SEARCH_MAX_RESULTS caps the web search. The cap applies to every caller here, unlike
        // the member-only cap in searchLimitMaxResults.
        ScopeList scopeList = new ScopeList();
        scopeList.addAll(scopes);
        Scope spanningScope = scopeList.getSpanning(TreeType.WEB);
        Integer maxBookings = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.WEB_SEARCH_MAX_RESULTS, spanningScope);
        List<Booking> bookings = bookingSearchService.search(specification, scopes, dateInterval, true, maxBookings);
        log.debug("executeSearch(): Found {} bookings to process.", bookings.size());
        // No collector is given, so the web result never carries view infos, only the booking
        // DTOs.
        return processBookings(bookings, null, personKey);
    }

    @FlushControl
    @Override
    public List<FullBookingResultDTO> executeAPISearchWithoutCache(final Set<Scope> scopes,
            final SimpleDateInterval dateInterval, final boolean excludeAlreadyStarted,
            final BookingSearchSpecification specification) {
        // Only keys are searched, with no cap. The full data comes from the shared
        // FullBookingResultCache rather than from processBookings.
        List<FederatedIntegerKey> bookingKeys = bookingSearchService.executeSearchKeys(specification, scopes,
                dateInterval, excludeAlreadyStarted, null);
        return toFullResults(bookingKeys);
    }

    @Override
    public List<FullBookingResultDTO> executeAPISearchWithCache(@NonNull FindClassesParameterDTO parametersDTO) {
        return findClassesCacheService.get(parametersDTO);
    }

    @RolesAllowed({ "REST_API", "MEMBER" })
    @FlushControl
    @Override
    public List<FullBookingResultDTO> executeMobileAPISearch(final Set<Scope> scopes,
            final SimpleDateInterval dateInterval, final boolean excludeAlreadyStarted,
            final BookingSearchSpecification specification) {
        ScopeList scopeList = new ScopeList();
        scopeList.addAll(scopes);
        // Same capping as the web search, but the spanning scope is taken in the SYSTEM tree and
        // the limit comes from MOBILE_API_SEARCH_MAX_RESULTS.
        Scope spanningScope = scopeList.getSpanning(TreeType.SYSTEM);
        Integer maxBookings = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.MOBILE_API_SEARCH_MAX_RESULTS, spanningScope);
        List<FederatedIntegerKey> bookingKeys = bookingSearchService.executeSearchKeys(specification, scopes,
                dateInterval, excludeAlreadyStarted, maxBookings);
        return toFullResults(bookingKeys);
    }

    // Keeps the order of the keys and gives one cache entry per key. A key listed twice gives the
    // cached entry twice.
    private List<FullBookingResultDTO> toFullResults(List<FederatedIntegerKey> bookingKeys) {
        FullBookingResultCache cache = FullBookingResultCache.getInstance();
        return bookingKeys.stream().map(cache::get).collect(Collectors.toList());
    }

    // Builds the view DTO of each booking in search order, then sorts them and adds the
    // collector's view infos. Per booking the collector hears about the booking before any of its
    // resource or staff usages, and with a null collector no view info is gathered.
    private SearchResultDTO processBookings(final List<Booking> bookings, final SearchInfoCollector infoCollector,
            FederatedIntegerKey personKey) {
        final List<BookingViewDTO> dtos = new ArrayList<>();
        for (final Booking booking : bookings) {
            FederatedIntegerKey bookingKey = booking.getPrimaryKey();
            // The INSECURE load mode is used for every booking, the same as in findSingleBooking.
            final BookingDTO bookingDTO = booking.getDTO(BookingStatusLoadMode.INSECURE);
            if (infoCollector != null) {
                infoCollector.bookingFound(bookingDTO);
            }
            final List<ResourceUsageViewDTO> resourceUsages = getResourceUsages(resourceUsageService, bookingDTO,
                    infoCollector);
            final List<StaffUsageViewDTO> staffs = getStaffUsages(bookingDTO, infoCollector);

            BookingUsageState staffState = null;
            ParticipationInfo participationInfo = null;
            if (personKey != null) {
                // participation and staff state are determined for the given person
                participationInfo = new ParticipationDAO().getParticipationInfo(bookingKey, personKey);
                // Only the first staff usage of the person on this booking sets the shown staff
                // state. Other usages by the same person are ignored.
                List<StaffUsageTO> staffUsages = new StaffUsageDAO().find(personKey, bookingKey);
                if (!staffUsages.isEmpty()) {
                    staffState = staffUsages.get(0).getState();
                }
            }

            final BookingViewDTO dto = new BookingViewDTO(bookingDTO, resourceUsages, staffs, staffState,
                    participationInfo, hasTentativeParticipations(bookingDTO));
            dtos.add(dto);
        }
        // Without a collector the result still carries an empty, non-null view info set.
        Set<? extends SearchViewInfo> viewInfos = new TreeSet<>();
        if (infoCollector != null) {
            viewInfos = infoCollector.getInfos();
        }
        Collections.sort(dtos);
        // The raw Set cast lets the wildcard-typed infos fit the result constructor.
        return new SearchResultDTO(dtos, (Set) viewInfos);
    }

    // Only staff bookings are checked, so other activity types give false without a participation
    // query.
    private boolean hasTentativeParticipations(final BookingDTO bookingDTO) {
        if (bookingDTO.getActivity().getType() != ActivityType.STAFF_BOOKING) {
            return false;
        }
        return new ParticipationDAO().hasTentativeParticipations(bookingDTO.getBookingKeyUseMe());
    }

    private List<ResourceUsageViewDTO> getResourceUsages(final ResourceUsageService resourceUsageService,
            final BookingDTO booking, final SearchInfoCollector infoCollector) {
        // The activity is resolved in the booking's own center, so resource configurations come
        // from that center's view of the activity.
        GeneralActivityDTO activityDTO = activityCacheService.get(booking.getActivity().getRootKey(),
                ScopeProvider.getGlobal().getCenter(booking.getBookingKey().getCenter()));

        List<ResourceUsageViewDTO> resourceUsages = new ArrayList<>();
        List<ResourceUsageTO> usages = resourceUsageService.getResourceUsages(booking.getKey());

        for (ResourceUsageTO usage : usages) {
            ResourceDTO resource = ResourceCache.getInstance().get(usage.getResourceKey());
            ActivityResourceConfigurationDTO resourceConfiguration = activityDTO
                    .getActivityResourceConfiguration(usage.getConfigurationId());
            // A usage whose configuration is no longer on the activity is still listed, but the
            // collector is not told about it.
            if (infoCollector != null && resourceConfiguration != null) {
                infoCollector.resourceUsageFound(usage, resource, resourceConfiguration.getResourceGroupKey());
            }
            final ResourceUsageViewDTO resourceUsage = new ResourceUsageViewDTO(
                    resourceConfiguration == null ? "N/A" : resourceConfiguration.getName(), usage.getResourceKey(),
                    resource.getName());
            resourceUsages.add(resourceUsage);
        }
        return resourceUsages;
    }

    private List<StaffUsageViewDTO> getStaffUsages(final BookingDTO booking, final SearchInfoCollector infoCollector) {
        // Resolved in the booking's center, the same as for the resource usages.
        GeneralActivityDTO activityDTO = activityCacheService.get(booking.getActivity().getRootKey(),
                ScopeProvider.getGlobal().getCenter(booking.getBookingKey()));
        // Every staff configuration of the activity is seeded with an empty person list, so
        // configured roles without assigned staff still appear in the view.
        Map<Integer, StaffUsageViewDTO> confMap = new HashMap<>(1);
        List<ActivityStaffConfigurationDTO> staffConfigurations = activityDTO.getActivityStaffConfigurations();
        for (ActivityStaffConfigurationDTO staffConfigurationDTO : staffConfigurations) {
            confMap.put(staffConfigurationDTO.getKey(),
                    new StaffUsageViewDTO(staffConfigurationDTO.getName(), new ArrayList<>()));
        }
        List<StaffUsageTO> staffUsages = staffUsageService.getUsages(booking.getKey());
        for (StaffUsageTO staffUsage : staffUsages) {
            // Usages without a staff person are skipped entirely and are neither collected nor
            // shown.
            if (staffUsage.getStaffKey() != null) {
                if (infoCollector != null) {
                    infoCollector.staffUsageFound(staffUsage);
                }
                final PersonName personName = PersonFullNameCache.getInstance()
                        .getPersonName(staffUsage.getStaffKey());
                final StaffUsagePersonViewDTO personView = new StaffUsagePersonViewDTO(staffUsage.getStaffKey(),
                        PersonExternalIdCache.getInstance().get(staffUsage.getStaffKey()), personName,
                        staffUsage.getSalary(), staffUsage.isAvailableForSubstitution(),
                        staffUsage.getAvailableForSubstitutionTime().orNull());
                int configurationId = staffUsage.getConfigurationId();
                // A usage whose configuration is not on the activity loads that configuration by
                // id once and caches it in the map, so several such usages share one entry.
                StaffUsageViewDTO staffUsageViewDTO = confMap.computeIfAbsent(configurationId,
                        this::loadStaffUsageViewDTO);

                List<StaffUsagePersonViewDTO> persons = staffUsageViewDTO.getPersons();
                persons.add(personView);
            }
        }
        // Values come out in HashMap order, so the order of staff configurations in the view is
        // not fixed.
        return new ArrayList<>(confMap.values());
    }

    // Gives an empty staff group named after the configuration. A configuration id that cannot be
    // found is raised as an EJBException naming the id, which ends the whole search.
    private StaffUsageViewDTO loadStaffUsageViewDTO(int configurationId) {
        try {
            ActivityStaffConfiguration staffConfiguration = activityStaffConfigurationEntityService
                    .findByPrimaryKey(configurationId);
            return new StaffUsageViewDTO(staffConfiguration.getName(), new ArrayList<>());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(
                    String.format("Activity staff configuration with id: %s does not exist in database",
                            configurationId),
                    e);
        }
    }

    @Override
    @FlushControl
    public BookingDTO findSingleBooking(int center, String name, long startTime) {
        // The bookings are matched on center, name and exact start time. A result with more than
        // one match is refused rather than guessed.
        Collection<? extends Booking> bookings = bookingEntityService.findByCenterNameAndStart(center, name, startTime);
        if (bookings.size() > 1) {
            throw new IllegalArgumentException("Found more than 1 bookings");
        }
        if (bookings.isEmpty()) {
            // No match gives null rather than an exception.
            return null;
        }
        return bookings.iterator().next().getDTO(BookingStatusLoadMode.INSECURE);
    }

    @Override
    @FlushControl
    public BookingDTO findSingleBookingNotCancelled(int center, String name, long startTime) {
        // Same contract as findSingleBooking, but cancelled bookings are excluded before the
        // count, so one active booking among cancelled duplicates still resolves.
        Collection<? extends Booking> bookings = bookingEntityService.findByCenterNameAndStartNotCancelled(center, name,
                startTime);
        if (bookings.size() > 1) {
            throw new IllegalArgumentException("Found more than 1 bookings");
        }
        if (bookings.isEmpty()) {
            return null;
        }
        return bookings.iterator().next().getDTO(BookingStatusLoadMode.INSECURE);
    }

    @Override
    @FlushControl
    public SearchResultDTO executeSearchForCommonCalendar() {
        FederatedIntegerKey key = getSecurityChecker().getCallerPersonKey();
        // The common calendar export is refused with an EJBException unless ENABLE_CALDAV is set
        // for the caller's home center.
        boolean isEnabled = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV,
                key.getCenter());
        if (!isEnabled) {
            throw new EJBException("CalDAV is not enabled");
        }
        // Runs from today in the caller's center to today plus the CALENDAR_RANGE value of that
        // center, as added by SimpleDate.add.
        SimpleDateInterval interval = new SimpleDateInterval(
                SimpleDate.getToday(key.getCenter()),
                SimpleDate.getToday(key.getCenter())
                        .add(SystemPropertyProviderUtil.getValue(SystemPropertyKey.CALENDAR_RANGE,
                                key.getCenter())));

        // Only the caller's home center is searched, not its parent or child scopes.
        Set<Scope> scopes = new HashSet<>();
        scopes.add(key.getCenterKey().getScopeKey().getScope());

        // Limited to active bookings that are bookable on the web. Running it as a web search for
        // the caller also applies the web result cap and attaches the caller's participation.
        BookingSearchSpecification spec = new BookingSearchSpecification();
        Set<BookingState> states = new HashSet<>();
        states.add(BookingState.ACTIVE);
        spec.setStates(states);

        spec.setBookableOnWeb(true);

        return executeWebSearch(scopes, interval, spec, key);
    }

    @RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
    @Override
    public FavoriteSearchDTO addFavoriteSearch(FederatedIntegerKey personKey, FavoriteSearchDTO spec) {
        // personKey comes from the caller. Any check that ties it to the caller happens in the
        // favorite search service, not here.
        return favoriteSearchService.create(personKey, spec);
    }

    @RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
    @FlushControl
    @Override
    public List<FavoriteSearchDTO> getPersonFavoriteSearches(FederatedIntegerKey personKey) {
        return favoriteSearchService.getPersonSearches(personKey);
    }

    @RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
    @Override
    public void removeFavoriteSearch(FederatedIntegerKey personKey, int id) {
        favoriteSearchService.remove(personKey, id);
    }

    @RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
    @Override
    public void updateFavoriteSearch(FederatedIntegerKey personKey, int id, FavoriteSearchDTO spec) {
        // Delegated together with the id, so the service decides which favorite of the person is
        // replaced.
        favoriteSearchService.update(personKey, id, spec);
    }
}
