/*
 * Decides whether a booking configuration change should be synchronized, returning a yes/no answer
 * through isValid. The inherited center-synchronization check runs first, and only when it passes
 * does areChangesRelevant dispatch on the change type. Activity-based changes look the current
 * activity up through the injected ActivityProvider and check that its type is supported. Group
 * changes compare old and new group snapshots carried by the change itself. Updated activities
 * additionally compare details first, then group assignments, and stop at the first difference
 * found.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity;

import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.activity.ActivityAvailabilityChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityDetailsChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityGroupChange;
import com.dorviren.clublead.server.booking.group.activity.ColourGroupChange;
import com.dorviren.clublead.server.booking.group.activity.ResourceGroupChange;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.ScopedBaseChangeValidator;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.time.DurationList;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivitySyncValidator extends ScopedBaseChangeValidator {

    private static final Logger log = LoggerFactory.getLogger(ActivitySyncValidator.class);
    /**
     * Package-visible set of activity types that may be synchronized; every activity-based path in
     * this class filters through it, so any other type is never reported as relevant.
     */
    static final Set<ActivityType> SUPPORTED_ACTIVITIES = Sets.newHashSet(ActivityType.CLASS, ActivityType.STAFF_AVAILABILITY, ActivityType.STAFF_BOOKING);
    private final ActivityProvider activityProvider;

    public ActivitySyncValidator(Change change, ActivityProvider activityProvider) {
        super(change);
        this.activityProvider = activityProvider;
    }

    @Override
    public boolean isValid() {
        // The && short-circuits, so when synchronization is disabled for the center, relevance is
        // never computed and no activity lookup reaches the provider.
        return isCenterSynchronizationEnabled() && areChangesRelevant();
    }

    /**
     * Validate if type of activity can be synchronized
     */
    private boolean isActivitySupported(ActivityType activityType) {
        return SUPPORTED_ACTIVITIES.contains(activityType);
    }

    /**
     * Validate if changes are relevant to synchronize
     */
    @Override
    protected boolean areChangesRelevant() {
        // Each case casts the change to the subtype it expects, so the change's runtime class must
        // match its change type or a ClassCastException is thrown. Any change type not listed here
        // is rejected with an exception rather than treated as irrelevant.
        switch (change.getChangeType()) {

            case ACTIVITY_UPDATED:
                return areActivityChangesRelevant();

            case ACTIVITY_CREATED:
            case ACTIVITY_DELETED:
            case ACTIVITY_ACTIVATED:
            case ACTIVITY_INACTIVATED:
            case SCOPE_CHANGED:
                // Creation, deletion, activation, inactivation and scope changes only check the
                // activity type, not its state or any field difference.
                return isActivitySupported();

            case COLOUR_GROUP_UPDATED:
                ColourGroupChange colourGroupChange = (ColourGroupChange) this.change;
                return areColourGroupChangesRelevant(colourGroupChange);

            case ACTIVITY_GROUP_UPDATED:
                ActivityGroupChange activityGroupChange = (ActivityGroupChange) this.change;
                return areGroupChangesRelevant(activityGroupChange.getOldActivityGroup(), activityGroupChange.getNewActivityGroup());

            case RESOURCE_GROUP_UPDATED:
                ResourceGroupChange resourceGroupChange = (ResourceGroupChange) this.change;
                return areResourceGroupChangesRelevant(resourceGroupChange);

            case AVAILABILITY_CHANGED:
                ActivityAvailabilityChange activityAvailabilityChange = (ActivityAvailabilityChange) this.change;
                return areAvailabilityChangesRelevant(activityAvailabilityChange);

            default:
                throw new IllegalArgumentException("Unknown change type passed " + this.change + " forgot to handle it?");
        }
    }

    private GeneralActivityDTO getActivityFromCacheOrOtherPlaces(ActivityChange activityChange) {
        return activityProvider.getActivityFromCacheOrOtherPlaces(activityChange);
    }

    boolean isActivitySupported() {
        // Assumes the change is an ActivityChange. The provider's result is dereferenced directly,
        // so it must not return null here.
        GeneralActivityDTO activityFromCache = this.getActivityFromCacheOrOtherPlaces((ActivityChange) this.change);
        return isActivitySupported(activityFromCache.getActivityType());
    }

    /**
     * Validate state of activity. If inactive, only activity deletion change is
     * valid
     */
    private boolean isStateSupported(GeneralActivityDTO newActivity, Change.ChangeType changeType) {
        // Within this class this is reached only from the ACTIVITY_UPDATED path, so an inactive
        // activity there always makes the update irrelevant.
        if (newActivity.getState().isInactive()) {
            return changeType == Change.ChangeType.ACTIVITY_DELETED;
        }
        return true;
    }

    boolean areActivityChangesRelevant() {
        ActivityDetailsChange activityDetailsChange = (ActivityDetailsChange) this.change;

        GeneralActivityDTO oldActivity = activityDetailsChange.getOldActivity();
        // With no previous snapshot there is nothing to diff, so the update counts as relevant
        // without looking up the new activity or checking its type and state.
        if (oldActivity == null) {
            return true;
        }

        // The new state comes from the provider rather than from the change, while the old state
        // comes from the change's own snapshot.
        GeneralActivityDTO newActivity = this.getActivityFromCacheOrOtherPlaces(activityDetailsChange);

        if (stateOrTypeIsNotSupported(newActivity)) {
            return false;
        }

        final Integer activityKey = newActivity.getKey();

        // Detail differences are checked before group differences. Either check returns as soon as
        // it finds a difference, so the first one found decides and later checks are skipped.
        if (detailsChangesAreRelevant(oldActivity, newActivity, activityKey)) {
            return true;
        }

        return groupChangesAreRelevant(oldActivity, newActivity, activityKey);

    }

    private boolean detailsChangesAreRelevant(final GeneralActivityDTO oldActivity, final GeneralActivityDTO newActivity, final Integer activityKey) {
        // Durations
        if (durationsChanged(oldActivity.getDurationList(), newActivity.getDurationList())) {
            log.debug("Durations changed for activity with id {}, synchronizing", activityKey);
            return true;
        }

        // Name
        if (stringsAreNotEqual(oldActivity.getName(), newActivity.getName())) {
            log.debug("Activity name changed {} for activity with id {}, synchronizing", newActivity.getName(), activityKey);
            return true;
        }

        // Description
        if (stringsAreNotEqual(oldActivity.getDescription(), newActivity.getDescription())) {
            log.debug("Description changed {} for activity with id {}, synchronizing", newActivity.getDescription(), activityKey);
            return true;
        }

        // Capacities
        if (areCapacitiesChanged(oldActivity, newActivity)) {
            log.debug("Capacities changed for activity with id {}, synchronizing", activityKey);
            return true;
        }
        return false;
    }

    private boolean groupChangesAreRelevant(final GeneralActivityDTO oldActivity, final GeneralActivityDTO newActivity, final Integer activityKey) {
        // Resource group changes
        if (areResourceGroupChangesRelevant(oldActivity, newActivity)) {
            log.debug("Resource group changed for activity with id {}, synchronizing", activityKey);
            return true;
        }

        // Activity group changes
        if (areActivityGroupChangesRelevant(oldActivity, newActivity)) {
            log.debug("Activity group changed for activity with id {}, synchronizing", activityKey);
            return true;
        }

        // Activity colour group changes
        if (areActivityColourGroupChangesRelevant(oldActivity, newActivity)) {
            log.debug("Activity colour group changed for activity with id {}, synchronizing", activityKey);
            return true;
        }

        return false;
    }

    private boolean stateOrTypeIsNotSupported(final GeneralActivityDTO newActivity) {
        if (!isActivitySupported(newActivity.getActivityType())) {
            log.debug("Not synchronizing because activity change {} is not supported", this.change);
            return true;
        }

        if (!isStateSupported(newActivity, this.change.getChangeType())) {
            log.debug("Not synchronizing because the activity is in state inactive and the change {} is not supported", this.change);
            return true;
        }
        return false;
    }

    boolean durationsChanged(DurationList oldDurations, DurationList newDurations) {
        if (oldDurations == null && newDurations == null) {
            return false; // No duration's, no changes
        }
        // If only the old list is null, this returns true directly. If only the new list is null,
        // equals(null) is false under the equals contract, so this also returns true.
        return (oldDurations == null || !oldDurations.equals(newDurations));
    }

    boolean areActivityGroupChangesRelevant(GeneralActivityDTO oldActivity, GeneralActivityDTO newActivity) {

        final Integer oldActivityActivityGroupKey = oldActivity.getActivityGroupKey();
        final Integer newActivityGroupKey = newActivity.getActivityGroupKey();

        // Treats a missing key on both sides as unchanged. A key that is added, removed or
        // replaced counts as a change; for example, 5 to 5 gives false and 5 to 7 gives true. A
        // new null against an old key falls through to equals(null), which is false.
        if (oldActivityActivityGroupKey == null && newActivityGroupKey == null) {
            return false;
        }
        if (oldActivityActivityGroupKey == null) {
            return true;
        }

        return !oldActivity.getActivityGroupKey().equals(newActivity.getActivityGroupKey());
    }

    boolean areResourceGroupChangesRelevant(GeneralActivityDTO oldActivity, GeneralActivityDTO newActivity) {
        List<ActivityResourceConfigurationDTO> oldActivityResourceConfigurations = oldActivity.getActivityResourceConfigurations();
        List<ActivityResourceConfigurationDTO> newActivityResourceConfigurations = newActivity.getActivityResourceConfigurations();
        if (oldActivityResourceConfigurations == null && newActivityResourceConfigurations == null) {
            return false;
        }
        // A null list on one side counts as a change even when the other list is empty, although
        // both would yield no keys.
        if (oldActivityResourceConfigurations == null || newActivityResourceConfigurations == null) {
            return true;
        }

        // Resource configurations with no resource group key are ignored
        final Set<Integer> oldResourceKeys = oldActivityResourceConfigurations.stream()
                .map(activityResourceConfig -> activityResourceConfig.getResourceGroupKey().orNull())
                .filter(Objects::nonNull).collect(Collectors.toSet());
        // Building sets drops duplicates and null keys. For example, old [3, 3, none] becomes {3}
        // and new [3] becomes {3}, so no change is reported.
        final Set<Integer> newResourceKeys = newActivityResourceConfigurations.stream()
                .map(activityResourceConfig -> activityResourceConfig.getResourceGroupKey().orNull())
                .filter(Objects::nonNull).collect(Collectors.toSet());

        // Equal sizes plus containsAll amounts to set equality, so only adding, removing or
        // swapping a resource group key makes this true; order is ignored.
        return !(oldResourceKeys.size() == newResourceKeys.size() && oldResourceKeys.containsAll(newResourceKeys));
    }

    boolean areActivityColourGroupChangesRelevant(GeneralActivityDTO oldActivity, GeneralActivityDTO newActivity) {

        final Integer oldColourGroupKey = oldActivity.getColourGroupKey();
        final Integer newColourGroupKey = newActivity.getColourGroupKey();

        if (oldColourGroupKey == null && newColourGroupKey == null) {
            return false;
        }
        // Same null handling as the activity group key: both null means unchanged, and a null on
        // only one side means changed.
        if (oldColourGroupKey == null) {
            return true;
        }

        return !oldColourGroupKey.equals(newColourGroupKey);
    }

    boolean areCapacitiesChanged(GeneralActivityDTO oldActivity, GeneralActivityDTO newActivity) {
        ParticipationConfigurationDTO oldParticipationConfiguration = oldActivity.getFirstParticipationConfigurationIgnoringVIP();
        ParticipationConfigurationDTO newParticipationConfiguration = newActivity.getFirstParticipationConfigurationIgnoringVIP();

        //in the case there are no participation configurations we return false
        if (oldParticipationConfiguration == null && newParticipationConfiguration != null) {
            return true; // Assume change in activity... Because there has been a change in activity participation config.
        }

        // minimum participants at creation and maximum participants
        if (oldParticipationConfiguration == null) {
            return false;
        }
        if (newParticipationConfiguration == null) {
            return true;
        }
        // The minimum at creation is read from the first non-VIP configuration. The maximum below
        // is read from the activity itself, not from that configuration.
        if (oldParticipationConfiguration.getMinimumParticipantsAtCreation() != newParticipationConfiguration.getMinimumParticipantsAtCreation()) {
            return true;
        }

        // A maximum going from null to a value counts as a change. Going from a value to null
        // gives equals(null), which is false, so that also counts.
        if (oldActivity.getMaximumParticipants() == null) {
            return newActivity.getMaximumParticipants() != null;
        }

        return !oldActivity.getMaximumParticipants().equals(newActivity.getMaximumParticipants());
    }

    private boolean areResourceGroupChangesRelevant(ResourceGroupChange resourceChange) {
        // Only external ids are compared, so other differences between the old and new resource
        // group snapshots are not treated as relevant. Both snapshots must be non-null.
        String newResourceGroupExternalId = resourceChange.getNewResourceGroupChange().getExternalId();
        String oldResourceGroupExternalId = resourceChange.getOldResourceGroupChange().getExternalId();

        return stringsAreNotEqual(oldResourceGroupExternalId, newResourceGroupExternalId);
    }

    boolean areColourGroupChangesRelevant(ColourGroupChange colourGroupChange) {
        ColourGroupUpdateDTO oldColourGroup = colourGroupChange.getOldColourGroup();
        ColourGroupUpdateDTO newColourGroup = colourGroupChange.getNewColourGroup();

        // Colour is compared first with equals, so the old colour must not be null. The name is
        // checked only when the colours match.
        if (!oldColourGroup.getColour().equals(newColourGroup.getColour())) {
            return true;
        }

        return stringsAreNotEqual(oldColourGroup.getName(), newColourGroup.getName());
    }

    /**
     * The old group is an ActivityGroupDTO and the new one an ActivityGroupUpdateDTO. Name,
     * description and external id are compared in that order, and the first difference returns
     * true.
     */
    boolean areGroupChangesRelevant(ActivityGroupDTO oldActivityGroup, ActivityGroupUpdateDTO newActivityGroup) {
        if (stringsAreNotEqual(oldActivityGroup.getName(), newActivityGroup.getName())) {
            return true;
        }

        if (stringsAreNotEqual(oldActivityGroup.getDescription(), newActivityGroup.getDescription())) {
            return true;
        }

        return stringsAreNotEqual(oldActivityGroup.getExternalId(), newActivityGroup.getExternalId());
    }

    boolean areAvailabilityChangesRelevant(ActivityAvailabilityChange availabilityChange) {
        // Unlike the ACTIVITY_UPDATED path, availability changes check only the activity type; an
        // inactive activity of a supported type still counts as relevant.
        GeneralActivityDTO generalActivityDTO = this.getActivityFromCacheOrOtherPlaces(availabilityChange);
        return isActivitySupported(generalActivityDTO.getActivityType());
    }

}
