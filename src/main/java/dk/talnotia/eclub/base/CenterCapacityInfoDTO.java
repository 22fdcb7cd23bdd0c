/*
 * An immutable, serializable snapshot of one center's check-in capacity. It holds a required
 * current count, optional available, reserved and maximum counts, and a creation time for
 * comparing snapshots from several sources.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class CenterCapacityInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CenterKey centerKey;

    private final int currentlyCheckedInCount;

    /**
     * This and the next two counts may be null; unboxing a null into an int throws
     * NullPointerException, so callers check first.
     */
    private final @Nullable Integer numberOfAvailableSpots;

    private final @Nullable Integer numberOfReservedSpots;

    private final @Nullable Integer maximumAllowedCheckedIn;

    /**
     * The creation time of the capacity info, useful for comparing information from more than one source.
     */
    private final long creationTime;

    /**
     * No argument is checked, and the nullable counts are stored exactly as given.
     */
    public CenterCapacityInfoDTO(CenterKey centerKey, int currentlyCheckedInCount, @Nullable Integer numberOfAvailableSpots,
            @Nullable Integer numberOfReservedSpots, @Nullable Integer maximumAllowedCheckedIn,
                                    long creationTime) {
        this.centerKey = centerKey;
        this.currentlyCheckedInCount = currentlyCheckedInCount;
        this.numberOfAvailableSpots = numberOfAvailableSpots;
        this.numberOfReservedSpots = numberOfReservedSpots;
        this.maximumAllowedCheckedIn = maximumAllowedCheckedIn;
        this.creationTime = creationTime;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public int getCurrentlyCheckedInCount() {
        return currentlyCheckedInCount;
    }

    public @Nullable Integer getNumberOfAvailableSpots() {
        return numberOfAvailableSpots;
    }

    public @Nullable Integer getNumberOfReservedSpots() {
        return numberOfReservedSpots;
    }

    public @Nullable Integer getMaximumAllowedCheckedIn() {
        return maximumAllowedCheckedIn;
    }

    public long getCreationTimeStamp() {
        return creationTime;
    }

    /**
     * This is static so it can accept a null snapshot. It returns true only when the snapshot
     * exists and its maximum check-in count is set; it returns false for null, or for a snapshot
     * built with a null maximum.
     */
    public static boolean isMaximumCheckedInAvailable(CenterCapacityInfoDTO centerCapacityInfo) {
        return centerCapacityInfo != null && centerCapacityInfo.maximumAllowedCheckedIn != null;
    }

}
