/*
 * Builds a SimpleActivityDTO for one activity in a scope by copying fields from the cached
 * activity and enriching them from the group, colour, time configuration and age group caches. The
 * center-based overloads resolve a CenterInfo through the global ScopeProvider and then hand it to
 * the scope-based method, which does all the work. An unknown activity gives null rather than an
 * exception. A group or colour key on the activity that its cache cannot resolve in the same scope
 * is treated as inconsistent data and raises IllegalStateException.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.SimpleAgeGroupCache;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory producing simple activities from activities.
 */
public final class SimpleActivityDTOFactory {

	private static final Logger log = LoggerFactory.getLogger(SimpleActivityDTOFactory.class);

	private SimpleActivityDTOFactory() {
	}

	/**
	 * Resolves the center by its numeric id through the global scope provider before delegating.
	 */
	public static SimpleActivityDTO get(int activityKey, int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		return get(activityKey, center);
	}

	/**
	 * Same as the numeric overload, but resolves the center from a CenterKey.
	 */
	public static SimpleActivityDTO get(int activityKey, CenterKey centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		return get(activityKey, center);
	}

	public static SimpleActivityDTO get(int activityKey, Scope scope) {
		// Stays null when the activity cache has no entry for this key in the scope, and the
		// caller receives that null.
		SimpleActivityDTO result = null;
		GeneralActivityDTO activity = ActivityCache.getInstance().get(activityKey, scope);
		if (activity != null) {
			result = new SimpleActivityDTO(activityKey);
			result.setAvailable(activity.isAvailable());
			
			// The activity group
			Integer activityGroupKey = activity.getActivityGroupKey();
			// Activities without a group key get no group fields at all, and their public
			// participation stays unset.
			if (activityGroupKey != null) {
				ActivityGroupDTO activityGroup = ActivityGroupCache.getInstance().get(activityGroupKey, scope);
				if (activityGroup == null) {
					throw new IllegalStateException("No activity group " + activityGroupKey + " when looking up activity " 
							+ activityKey + " in scope " + scope);
				}
				result.setActivityGroupKey(activityGroupKey);
				result.setActivityGroupName(activityGroup.getName());
				result.setActivityGroupDescription(activityGroup.getDescription());
				result.setPublicParticipation(activityGroup.getPublicParticipation());
			}
			result.setType(activity.getActivityType());
			result.setAllowRecurringBookings(activity.getAllowRecurringBookings());
			result.setRequiresPlanning(activity.getRequiresPlanning());
			// The time configuration is looked up by id alone, without the scope.
			result.setTimeConfig(TimeConfigCache.getInstance().getTimeConfig(activity.getTimeConfigId()));

			// The colour group is resolved in the same scope as the activity, and a missing group
			// aborts the whole build.
			if (activity.getColourGroupKey() != null) {
				ColourGroupDTO colourGroup = ColourGroupCache.getInstance().get(activity.getColourGroupKey(), scope);
				if (colourGroup == null) {
					throw new IllegalStateException("No colour group " + activity.getColourGroupKey() + " when looking up activity "
							+ activityKey + " in scope " + scope);
				}
				result.setColour(colourGroup.getColour());
				result.setColourGroupName(colourGroup.getName());
				result.setColourGroupKey(activity.getColourGroupKey());
			}

			result.setName(activity.getName());

			result.setDescription(activity.getDescription());
			result.setDurationList(activity.getDurationList());
			result.setScope(activity.getScope());
			result.setState(activity.getState());
			result.setEnergyConsumptionKcalPerHour(activity.getEnergyConsumptionKcalPerHour());
			// An absent external id is stored as null.
			result.setExternalId(activity.getExternalId().orNull());
			result.setCourseConfiguration(activity.getCourseConfiguration());
			result.setPrintShowupReceipt(activity.getPrintShowupReceipt());
			// The age group is set only when the activity has one, and it is looked up without the
			// scope.
			if (activity.getAgeGroupKey().isPresent()) {
				result.setAgeGroup(SimpleAgeGroupCache.getInstance().get(activity.getAgeGroupKey().get()));
			}
			result.setSeatBookingSupport(activity.getSeatBookingSupportType());
			
			// Only configurations with a resource group external id contribute. Ids go into a list
			// that keeps order and duplicates, while keys go into a set, so two configurations
			// with external id "x" and key 5 give ids ["x", "x"] and keys {5}. A configuration
			// without a key adds null to the set once.
			Collection<String> resourceGroupExternalIds = new ArrayList<>();
			Collection<Integer> resourceGroupKeys = new HashSet<>();
			for (ActivityResourceConfigurationDTO activityResourceConfiguration : activity.getActivityResourceConfigurations()) {
				if (activityResourceConfiguration.getResourceGroupExternalId() != null) {
					resourceGroupExternalIds.add(activityResourceConfiguration.getResourceGroupExternalId());
					resourceGroupKeys.add(activityResourceConfiguration.getResourceGroupKey().orNull());
				}
			}
			result.setResourceGroupExternalIds(resourceGroupExternalIds);
			result.setResourceGroupKeys(resourceGroupKeys);
			result.setHeadcountable(activity.isHeadcountManualAdjustment());
			result.setAgeRestrictionOnBookings(activity.getAgeRestrictionOnBookings());
			
			// A null flag from the activity defaults to false for both camp and overlap settings.
			result.setAllowMultipleCamps(Optional.fromNullable(activity.getAllowMultipleCamps()).or(false));
			result.setAllowOverlappingBookings(Optional.fromNullable(activity.getOverlappingBookingsAllowed()).or(false));
			result.setEnableStreamingId(activity.getEnableStreamingId());
		}
		return result;
	}

}
