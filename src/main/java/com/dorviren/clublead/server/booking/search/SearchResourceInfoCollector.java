/*
 * Builds search information for each resource on one date: the center's opening intervals, the
 * intervals when the resource is available, and the start times a booking may use. When resource
 * types or group keys are given, the constructor loads the matching resources up front and ignores
 * later usage callbacks. Otherwise, entries are built only from resourceUsageFound calls. Entries
 * sit in a cache keyed by resource key, so each resource yields one entry. getInfos turns the
 * cache into a sorted set. When the activity keys share parent activities and a center is set, it
 * also adds entries for resources used by active parent bookings on the date.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceService;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SearchResourceInfoCollector extends SearchInfoCollector {
    private static final Logger log = LoggerFactory.getLogger(SearchResourceInfoCollector.class);

    /**
     * True when at least one resource type or resource group key was given. It decides whether the
     * cache is filled in init or from reported usages.
     */
    private final boolean anyResourceRestrictions;
    private final SimpleDate date;
    /**
     * One GroupInfo per resource key. A repeat initializeGroupInfo call for the same key replaces
     * the entry unless it carries the same group key.
     */
    private final Map<FederatedIntegerKey, GroupInfo> cache = new HashMap<>();
    private BookingService bookingService = ServiceLookup.byType(BookingService.class);
    private ResourceUsageService resourceUsageService = ServiceLookup.byType(ResourceUsageService.class);
    /**
     * Null when no activity keys were given or they do not all resolve to a parent. In that case
     * addScheduledAvailability adds nothing.
     */
    private Set<Integer> parentActivityKeys;
    private ResourceService resourceService = ServiceLookup.byType(ResourceService.class);
    /**
     * Only read by addScheduledAvailability, which skips its work when this is null. It must be
     * given whenever activityKeys is non-null.
     */
    private CenterInfo center;
    private final Set<Scope> scopes;
    private final Set<Integer> activityKeys;

    /**
     *
     * @param activityKeys activity keys with common activity parent - used with resourceUsageService to find scheduled available resource - needs center
     * @param center (if activityKeys  != null then center must be != null
     */
    public SearchResourceInfoCollector(SimpleDate date, Set<ResourceType> resourceTypes, Set<Integer> resourceGroupKeys, Set<Scope> scopes, Set<Integer> activityKeys, CenterInfo center) {
        this.center = center;
        this.anyResourceRestrictions = (resourceTypes != null && !resourceTypes.isEmpty()) || (resourceGroupKeys != null && !resourceGroupKeys.isEmpty());
        this.date = date;
        this.scopes = scopes;
        this.activityKeys = activityKeys;
        // init runs last because it reads anyResourceRestrictions, scopes and activityKeys, which
        // are assigned above.
        init(resourceTypes, resourceGroupKeys);
    }

    private void init(Set<ResourceType> resourceTypes, Set<Integer> resourceGroupKeys) {
        if (anyResourceRestrictions) {
            List<ResourceDTO> resources = resourceService.findFromScopesTypesAndGroupKeys(scopes, resourceTypes, resourceGroupKeys);
            Integer resourceGroupKey = null;
            // A group key is passed on only when exactly one was requested. For example, keys {7}
            // give 7 to every resource, while keys {7, 9} pass absent and leave the choice to each
            // resource's own configuration.
            if (resourceGroupKeys != null && resourceGroupKeys.size() == 1) {
                resourceGroupKey = resourceGroupKeys.iterator().next();
            }
            for (ResourceDTO resource : resources) {
                // No usage is known at this point, so availability is not narrowed by a booking.
                if (resource != null)
                    initializeGroupInfo(resource, Optional.fromNullable(resourceGroupKey), null);
            }
        }
        parentActivityKeys = initialiseParentActivityKeys(activityKeys, scopes);
    }

    /**
     * Returns parent keys only when every activity has exactly one resource configuration and that
     * configuration names a parent. Otherwise it returns null. For example, activities A and B
     * that each have one configuration with parent 5 give {5}; if B had two configurations, the
     * result would be null.
     */
    private Set<Integer> initialiseParentActivityKeys(Set<Integer> activityKeys, Set<Scope> scopes) {
        if (activityKeys == null || activityKeys.isEmpty()) {
            return null;
        }
        Set<Integer> parentActivityKeys = new HashSet<>();
        for (int activityKey : activityKeys) {
            // Each activity is looked up in the booking-tree scope that spans all the given
            // scopes.
            GeneralActivityDTO activity = ActivityCache.getInstance().get(activityKey, new ScopeList(scopes).getSpanning(TreeType.BOOKING));
            List<ActivityResourceConfigurationDTO> configurations = activity.getActivityResourceConfigurations();
            if (configurations.size() == 1) {
                ActivityResourceConfigurationDTO configuration = configurations.iterator().next();
                Integer parentActivityKey = configuration.getParentActivityKey();
                if(parentActivityKey == null) {
                    return null;
                }
                parentActivityKeys.add(parentActivityKey);
            } else {
                return null;
            }
        }
        return parentActivityKeys;
    }

    @Override
    protected void resourceUsageFound(ResourceUsageTO resourceUsage, ResourceDTO resource, Optional<Integer> resourceGroupKey) {
        // With restrictions, init already filled the cache, so usages reported later are ignored.
        if (!anyResourceRestrictions) {
            initializeGroupInfo(resource, resourceGroupKey, resourceUsage);
        }
    }

    @Override
    protected void initializeGroupInfo(ResourceDTO resource, Optional<Integer> resourceGroupKey, ResourceUsageTO resourceUsage) {
        // The same group key as the cached entry means nothing new to compute. Any other case
        // rebuilds the entry with the group key cleared, unless the resource's single group
        // configuration below gives it again.
        GroupInfo groupInfo = cache.get(resource.getKey());
        if (groupInfo != null) {
            if (resourceGroupKey.isPresent() && Objects.equals(resourceGroupKey.get(), groupInfo.getGroupKey())) {
                return;
            } else {
                resourceGroupKey = Optional.absent();
            }
        }

        // The center comes from the resource's own key, not from the constructor's center field,
        // which this local shadows.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(resource.getKey().getCenter());
        List<SimpleTimeInterval> centerAvailability = SearchInfoUtil.getAvailability(center, date);
        List<SimpleTimeInterval> resourceAvailability = centerAvailability;
        // Stays empty when no group key is known or the resource has no configuration for it, so
        // such an entry offers no start times.
        Collection<SimpleTime> startTimes = Collections.emptyList();

        // determine group from the resource when it has exactly one group configuration
        if (resource.getResourceGroupConfigurations().size() == 1) {
            resourceGroupKey = Optional.fromNullable(resource.getResourceGroupConfigurations().get(0).getResourceGroup().getRootKey());
        }

        if (resourceGroupKey.isPresent()) {
            BookingResourceGroupConfiguration config = resource.getResourceGroupConfiguration(resourceGroupKey);
            if (config != null) {
                Schedule tsAvailability = config.getAvailability();
                resourceAvailability = SearchInfoUtil.toAvailability(center, date, tsAvailability);
                // Saturday and Sunday select the resource group's other list of start times.
                boolean otherDay = date.getWeekday() == Weekday.SATURDAY || date.getWeekday() == Weekday.SUNDAY;
                // Runs after the schedule is converted. If the usage points at a booking that
                // includes this resource, the booking's availability replaces the schedule's
                // availability.
                resourceAvailability = filterBookedAvailability(resourceUsage, center, resourceAvailability);
                startTimes = new ArrayList<>(config.getStartTimes(otherDay));
                // A start time survives only if it lies inside both the center's and the
                // resource's intervals. For example, 18:00 is dropped when the center is open
                // 06:00–22:00 but the resource is available 08:00–16:00.
                CollectionUtils.filter(startTimes, new AvailabilityPredicate(centerAvailability));
                CollectionUtils.filter(startTimes, new AvailabilityPredicate(resourceAvailability));
            }
        }

        SearchResourceInfo resourceInfo = new SearchResourceInfo(resource, centerAvailability, resourceAvailability, startTimes);
        // Records the group key used, or null, so a later call with the same key returns early.
        cache.put(resource.getKey(), new GroupInfo(resourceGroupKey.orNull(),resourceInfo));
    }

    /**
     * Returns the availability from the usage configuration of this resource inside the booking
     * referenced by the usage. Otherwise it returns the input unchanged: when there is no usage,
     * no booking key, no map, or the resource is not in the booking. If the resource appears
     * several times, the last match wins.
     */
    private List<SimpleTimeInterval> filterBookedAvailability(ResourceUsageTO resourceUsage, CenterInfo center, List<SimpleTimeInterval> resourceAvailability) {
        if(resourceUsage != null && resourceUsage.getResourceAvailabilityBookingKey() != null) {
            BookingFacade bookingFacade = ServiceLookup.byType(BookingFacade.class);
            Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourcesBookings = bookingFacade.getResourcesBooking(resourceUsage.getResourceAvailabilityBookingKey());
            if(resourcesBookings != null) {
                for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources : resourcesBookings.entrySet()) {
                    for (ResourceDTO resourceDTO : resources.getValue()) {
                        if (!Objects.equals(resourceDTO.getKey(), resourceUsage.getResourceKey())) {
                            continue;
                        }
                        Schedule schedule = resourceDTO.getUsageConfiguration().getAvailability();
                        List<SimpleTimeInterval> bookedAvailability = SearchInfoUtil.toAvailability(center, date, schedule);
                        log.info("Filter booked availability=" + bookedAvailability);
                        resourceAvailability = bookedAvailability;
                    }

                }
            }
        }
        return resourceAvailability;
    }

    @Override
    protected SortedSet<SearchResourceInfo> getInfos() {
        // Ordered by SearchResourceInfo's natural ordering. Entries that compare as equal are kept
        // once.
        SortedSet<SearchResourceInfo> viewInfos = new TreeSet<>();
        Collection<GroupInfo> groupInfos = cache.values();
        for (GroupInfo groupInfo : groupInfos) {
            SearchResourceInfo resourceInfo = groupInfo.getResourceInfo();
            viewInfos.add(resourceInfo);
        }
        // Added after the cached entries. TreeSet.add keeps the existing element, so a scheduled
        // entry equal to a cached one is not added.
        addScheduledAvailability(viewInfos);
        return viewInfos;
    }

    private void addScheduledAvailability(SortedSet<SearchResourceInfo> viewInfos) {
        // Both a derived parent key set and a constructor center are required.
        if(parentActivityKeys != null && center != null) {
            for (Integer activityId : parentActivityKeys) {
                Collection<? extends Booking> parentBookings = bookingService.findByActivityAndDate(activityId, date, center.getId());
                for (Booking parentBooking : parentBookings) {
                    // Only active parent bookings contribute resources.
                    if (parentBooking.getState() == BookingState.ACTIVE) {
                        List<ResourceUsageTO> usages = resourceUsageService.getResourceUsages(parentBooking.getPrimaryKey());
                        for (ResourceUsageTO usage : usages) {
                            ResourceDTO resource = ResourceCache.getInstance().get(usage.getResourceKey());
                            // These entries have no start times. Their availability comes from the
                            // resource's usage configuration, and the center intervals come from
                            // the constructor center.
                            Collection<SimpleTime> startTimes = Collections.emptySet();
                            Schedule schedule = resource.getUsageConfiguration().getAvailability();
                            List<SimpleTimeInterval> resourceAvailability = SearchInfoUtil.toAvailability(center, date, schedule);
                            SearchResourceInfo info = new SearchResourceInfo(resource, SearchInfoUtil.getAvailability(center, date), resourceAvailability, startTimes);
                            viewInfos.add(info);
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts a start time contained in any of the given intervals; an empty list rejects all.
     */
    private static final class AvailabilityPredicate implements Predicate<SimpleTime> {
        private final List<SimpleTimeInterval> availability;

        private AvailabilityPredicate(List<SimpleTimeInterval> availability) {
            this.availability = availability;
        }

        @Override
        public boolean evaluate(SimpleTime startTime) {
            // The first interval containing the start time accepts it. An empty list accepts
            // nothing.
            for (SimpleTimeInterval timeInterval : availability) {
                if (timeInterval.contains(startTime)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Pairs the group key an entry was built with and the built info, so initializeGroupInfo can
     * tell whether a repeat call brings a different key.
     */
    private static class GroupInfo {
        private final Integer resourceGroupKey;
        private final SearchResourceInfo resourceInfo;

        private GroupInfo(Integer resourceGroupKey, SearchResourceInfo resourceInfo) {

            this.resourceGroupKey = resourceGroupKey;
            this.resourceInfo = resourceInfo;
        }

        private Integer getGroupKey() {
            return resourceGroupKey;
        }

        private SearchResourceInfo getResourceInfo() {
            return resourceInfo;
        }
    }
}
