/*
 * Converts one general activity DTO into ActivityData, filling group and colour details from
 * scoped caches queried with the activity's own scope. The DTO either comes from the constructor
 * or setGeneralActivityDTO before fromGeneralActivity is called, or is loaded by fromActivityKey
 * after setActivityKey. The builder keeps the current DTO and key between calls, so one instance
 * can be reused for several activities by replacing them. Unavailable activities yield null unless
 * availability is ignored.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ScopedCache;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.Duration;
import dk.talnotia.eclub.time.DurationList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityDataBuilder {
    private static final Logger log = LoggerFactory.getLogger(ActivityDataBuilder.class);

    private final ScopedCache<Integer, ColourGroupDTO> colourGroupCache;
    private final ScopedCache<Integer, ActivityGroupDTO> activityGroupCache;
    private final ScopedCache<Integer, GeneralActivityDTO> activityCache;
    /**
     * Current activity being converted; fromActivityKey overwrites it, and the private helpers
     * read its scope, so it must be non-null whenever they run.
     */
    private GeneralActivityDTO generalActivityDTO;
    /**
     * Read only by fromActivityKey; stays set across calls until replaced.
     */
    private ActivityKey activityKey;
    /**
     * When true, activities marked unavailable are still converted instead of returning null.
     */
    private final boolean ignoreAvailability;

    /**
     * Leaves the DTO unset, so fromGeneralActivity returns null until a DTO is supplied by the
     * setter or by fromActivityKey.
     */
    public ActivityDataBuilder(ScopedCache<Integer, ColourGroupDTO> colourGroupCache,
                               ScopedCache<Integer, ActivityGroupDTO> activityGroupCache,
                               ScopedCache<Integer, GeneralActivityDTO> activityCache,
                               boolean ignoreAvailability) {
        this.colourGroupCache = colourGroupCache;
        this.activityCache = activityCache;
        this.activityGroupCache = activityGroupCache;

        this.ignoreAvailability = ignoreAvailability;
    }

    public ActivityDataBuilder(ScopedCache<Integer, ColourGroupDTO> colourGroupCache,
                               ScopedCache<Integer, ActivityGroupDTO> activityGroupCache,
                               ScopedCache<Integer, GeneralActivityDTO> activityCache,
                               GeneralActivityDTO generalActivityDTO,
                               boolean ignoreAvailability) {
        this(colourGroupCache, activityGroupCache, activityCache, ignoreAvailability);
        this.generalActivityDTO = generalActivityDTO;
    }

    /**
     * Returns null in two cases: no DTO, or the DTO is unavailable while ignoreAvailability is
     * false. Otherwise it copies key, name, type, durations, description, resource group and both
     * group lookups into a fresh ActivityData.
     */
    public ActivityData fromGeneralActivity() {
        if (generalActivityDTO == null) {
            return null;
        }

        if (!ignoreAvailability && !generalActivityDTO.isAvailable()) {
            log.debug("Activity with id {} in scope {} is not available, it will be ignored.",
                    generalActivityDTO.getTopNodeID(), generalActivityDTO.getScope());
            return null;
        }

        ActivityData activityData = new ActivityData();
        activityData.setActivityId(generalActivityDTO.getKey());
        activityData.setName(generalActivityDTO.getName());

        // A null activity type leaves the type unset rather than failing.
        ActivityType activityType = generalActivityDTO.getActivityType();
        if (activityType != null) {
            activityData.setActivityType(activityType.getPrettyName());
        }

        activityData.setAllowedDurations(getDurationsAsStrings(generalActivityDTO.getDurationList()));
        activityData.setDescription(generalActivityDTO.getDescription());
        activityData.setActivityGroup(groupData(generalActivityDTO.getActivityGroupKey()));
        activityData.setResourceGroupExternalId(getResourceGroupExternalId());
        activityData.setColourGroup(colourGroupData(generalActivityDTO.getColourGroupKey()));

        // Both capacities are taken only when a non-VIP participation configuration exists;
        // without one, neither max nor min capacity is set.
        ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getFirstParticipationConfigurationIgnoringVIP();
        if (participationConfigurationDTO != null) {
            Integer maxParticipants = generalActivityDTO.getMaximumParticipants();
            int minParticipantsAtCreation = participationConfigurationDTO.getMinimumParticipantsAtCreation();

            // Null and 0 both leave max capacity unset; for example, 12 sets 12, while 0 sets
            // nothing.
            if (maxParticipants != null && maxParticipants != 0) {
                activityData.setMaxCapacity(maxParticipants);
            }

            // A minimum of 0 is likewise left unset instead of being written as 0.
            if (minParticipantsAtCreation != 0) {
                activityData.setMinCapacity(minParticipantsAtCreation);
            }
        }

        return activityData;
    }
    
    public void setGeneralActivityDTO(GeneralActivityDTO generalActivityDTO) {
    	this.generalActivityDTO = generalActivityDTO;
    }

    public void setActivityKey(ActivityKey activityKey) {
        this.activityKey = activityKey;
    }

    /**
     * Throws NullPointerException if setActivityKey was never called. Looks the activity up in the
     * given scope and replaces any DTO set earlier; a cache miss leaves the DTO null, so the
     * result is null.
     */
    public ActivityData fromActivityKey(Scope scope) {
        Preconditions.checkNotNull(activityKey);

        this.generalActivityDTO = activityCache.get(activityKey.get(), scope);

        return fromGeneralActivity();
    }

    /**
     * Uses only the first resource configuration; none means a null external id.
     */
    private String getResourceGroupExternalId() {
        ActivityResourceConfigurationDTO activityResourceConfigurationDTO = generalActivityDTO.getFirstActivityResourceConfiguration();

        return activityResourceConfigurationDTO == null ? null : activityResourceConfigurationDTO.getResourceGroupExternalId();
    }

    /**
     * Each duration becomes the decimal string of its getTo value, in list order; for example,
     * upper bounds 30 and 60 give {"30", "60"}. The array has durationList.size() slots, filled by
     * index from the copied list. A null list yields null rather than an empty array.
     */
    private String[] getDurationsAsStrings(DurationList durationList) {
        if (durationList == null) {
            return null;
        }
        
        String[] result = new String[durationList.size()];
        List<Duration> durations = new ArrayList<>(durationList.getDurations());
        
        IntStream.range(0, durations.size()).forEach(index -> {
            result[index] = Integer.toString(durations.get(index).getTo());
        });
        return result;
    }

    /**
     * Returns null for a null key or a cache miss in the activity's scope. The id written is the
     * one held in the cached DTO's own key, not the key passed in.
     */
    private ActivityGroupData groupData(Integer activityGroupKey) {
        if (activityGroupKey == null) {
            return null;
        }

        ActivityGroupDTO activityGroupDTO = activityGroupCache.get(activityGroupKey, generalActivityDTO.getScope());

        if (activityGroupDTO == null) {
            return null;
        }

        ActivityGroupData activityGroupData = new ActivityGroupData();

        activityGroupData.setName(activityGroupDTO.getName());
        activityGroupData.setExternalId(activityGroupDTO.getExternalId());
        activityGroupData.setDescription(activityGroupDTO.getDescription());
        activityGroupData.setId(activityGroupDTO.getActivityGroupKey().get());

        return activityGroupData;
    }

    /**
     * Returns null for a null key or a cache miss. The hex value is null when the group has no
     * colour, and the id is the requested key itself.
     */
    private ColourGroupData colourGroupData(Integer colourGroupKey) {
        if (colourGroupKey == null) {
            return null;
        }

        ColourGroupDTO colourGroupDTO = colourGroupCache.get(colourGroupKey, generalActivityDTO.getScope());

        if (colourGroupDTO == null) {
            return null;
        }

        ColourGroupData colourGroupData = new ColourGroupData();

        colourGroupData.setHexColour(colourGroupDTO.getColour() == null ? null : colourGroupDTO.getColour().getHexValue());
        colourGroupData.setName(colourGroupDTO.getName());
        colourGroupData.setId(colourGroupKey);

        return colourGroupData;
    }
}
