/*
 * Builds staff search information for each person on one date within the given scopes. Persons are
 * gathered from a staff-group search in the constructor and from staffUsageFound calls. When
 * parent activity keys are given, or can be derived from the activity keys, getInfos ignores those
 * persons. Instead it reports each staff member who has usages on the parent activities, with
 * their booked intervals as availability. Otherwise, each gathered person is reported as available
 * for the whole center opening time.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchStaffInfoCollector extends SearchInfoCollector {
    private static final Logger log = LoggerFactory.getLogger(SearchStaffInfoCollector.class);

    private final Set<Integer> activityKeys;
    private final Set<Scope> scopes;
    private final SimpleDate date;
    /**
     * Filled by the constructor and by staffUsageFound. It is read only when parentActivityKeys is
     * null.
     */
    private final Set<SimplePersonDTO> persons = new HashSet<>();
    private Set<Integer> parentActivityKeys;

    public SearchStaffInfoCollector(Set<Scope> scopes, SimpleDate date, Set<Integer> staffGroupKeys, Set<Integer> activityKeys, Set<Integer> parentKeys) {
        this.activityKeys = activityKeys;
        this.scopes = scopes;
        this.date = date;
        // loadDefaultPersons reads the scopes field, so scopes must be assigned before this call.
        loadDefaultPersons(staffGroupKeys);
        log.debug("scopes=" + scopes);
        log.debug("activityKeys=" + activityKeys);
        // Called after activityKeys and scopes are set, because the fallback derivation reads
        // both.
        parentActivityKeys = initialiseParentActivityKeys(parentKeys);
    }

    private void loadDefaultPersons(Set<Integer> staffGroupKeys) {
        // With no staff group keys, no search runs and persons start empty.
        if(staffGroupKeys != null && !staffGroupKeys.isEmpty()) {
            StaffSearchSpecification staffSearch = new StaffSearchSpecification();
            staffSearch.setScopes(scopes);
            staffSearch.setStaffGroupKeys(staffGroupKeys);
            StaffSearchService searchService = ServiceLookup.byType(StaffSearchService.class);
            persons.addAll(searchService.executeSearch(staffSearch));
        }
    }

    /**
     * Explicit parent keys win. A null or empty set falls back to deriving them from the activity
     * keys.
     */
    private Set<Integer> initialiseParentActivityKeys(Set<Integer> parentKeys) {
        if(parentKeys != null && !parentKeys.isEmpty()) {
            return parentKeys;
        }
        return selectDefaultParentKeys();
    }

    /**
     * Every activity must have exactly one staff configuration, and that configuration must name a
     * parent. Any other case returns null. For example, activities A and B that each have one
     * configuration with parent 3 give {3}.
     */
    private Set<Integer> selectDefaultParentKeys() {
        if(activityKeys == null || activityKeys.isEmpty()) {
            return null;
        }
        Set<Integer> parentKeys = new HashSet<>();
        for (int activityKey : activityKeys) {
            log.debug("activityKey=" + activityKey + " spanning=" + new ScopeList(scopes).getSpanning(TreeType.BOOKING));
            GeneralActivityDTO activity = ActivityCache.getInstance().get(activityKey, new ScopeList(scopes).getSpanning(TreeType.BOOKING));
            log.debug("activityKey=" + activityKey + " activity=" + activity);
            List<ActivityStaffConfigurationDTO> staffConfigurations = activity.getActivityStaffConfigurations();
            log.debug("staffConfigurations=" + staffConfigurations);
            if(staffConfigurations.size() == 1) {
                ActivityStaffConfigurationDTO staffConfiguration = staffConfigurations.iterator().next();
                Integer parentActivityKey = staffConfiguration.getParentActivityKey();
                if(parentActivityKey == null) {
                    return null;
                }
                parentKeys.add(parentActivityKey);
            } else {
                return null;
            }
        }
        return parentKeys;
    }

    @Override
    protected void staffUsageFound(StaffUsageTO staffUsage) {
        FederatedIntegerKey staffKey = staffUsage.getStaffKey();
        // Usages without a staff key add no person.
        if (staffKey != null) {
            persons.add(SimplePersonDTOFactory.get(staffKey));
        }
    }

    @Override
    protected SortedSet<? extends SearchViewInfo> getInfos() {
        // Calculate staff presence infos from parent activity staff usages, or else from found persons
        SortedSet<SearchStaffInfo> staffInfos = new TreeSet<>();
        // Center opening intervals are taken across every center covered by the scopes.
        Set<CenterInfo> centers = new ScopeList(scopes).getCenters();
        List<SimpleTimeInterval> centerAvailability = SearchInfoUtil.getAvailability(centers, date);
        if(parentActivityKeys != null) {
            Map<FederatedIntegerKey,SmartSimpleTimeIntervalList> map = new HashMap<>();
            List<StaffUsageTO> staffUsages = new StaffUsageDAO().find(date, parentActivityKeys, centers);
            for (StaffUsageTO staffUsage : staffUsages) {
                if(staffUsage.getStaffKey() != null) {
                    // Each usage's interval is tied to the center of its booking key.
                    SimpleTimeInterval timeInterval = SimpleTimeInterval.get(staffUsage.getTimeInterval(), staffUsage.getBookingKey().getCenter());
                    // Intervals are collected per staff key, creating a list the first time a key
                    // appears.
                    SmartSimpleTimeIntervalList list = map.get(staffUsage.getStaffKey());
                    if(list == null) {
                        list = new SmartSimpleTimeIntervalList();
                        map.put(staffUsage.getStaffKey(), list);
                    }
                    list.add(timeInterval);
                }
            }
            for (Map.Entry<FederatedIntegerKey, SmartSimpleTimeIntervalList> entry : map.entrySet()) {
                SimplePersonDTO person = SimplePersonDTOFactory.get(entry.getKey());
                // A person's availability is the set of intervals booked on the parent activities,
                // not the center's opening time.
                staffInfos.add(new SearchStaffInfo(person, centerAvailability, entry.getValue().getAll()));
            }
        } else {
            for(SimplePersonDTO person : persons) {
                // Without parent keys, a person's available intervals equal the center opening
                // intervals.
                staffInfos.add(new SearchStaffInfo(person, centerAvailability, centerAvailability));
            }
        }
        return staffInfos;
    }
}
