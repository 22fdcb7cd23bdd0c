/*
 * Holds the delays for privilege sanctions: one default delay plus optional delays per access
 * group that replace it for those groups. Instances come only from the static factories, and the
 * default one uses DEFAULT_DELAY, 15 minutes, with no group entries. The group map is kept as
 * passed, without a copy, and can be extended through addAccessGroupOverride; equals and hashCode
 * compare both the default delay and the map contents.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeSpanComparator;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Structure that models the domain that composes the configuration to set delays by specifying default delays for the
 * privilege sanctions and overrides for specific access groups associated with the person being evaluated.
 * 
 */
public final class PrivilegeSanctionDelayConfiguration implements Serializable {

    public static final TimeSpan DEFAULT_DELAY = new TimeSpan( 15, TimeUnit.MINUTE );

    private final TimeSpan defaultOverride;

    private final Map<AccessGroupKey, TimeSpan> accessGroupOverrides;

    private PrivilegeSanctionDelayConfiguration (TimeSpan defaultOverride, Map<AccessGroupKey, TimeSpan> accessGroupOverrides) {
        // Both arguments must be non-null; Guava's checkNotNull throws NullPointerException
        // otherwise.
        this.defaultOverride = Preconditions.checkNotNull( defaultOverride );
        this.accessGroupOverrides = Preconditions.checkNotNull( accessGroupOverrides );
    }

    public static PrivilegeSanctionDelayConfiguration createDefault () {
        return PrivilegeSanctionDelayConfiguration.createWithDefaultOverride( DEFAULT_DELAY );
    }

    /**
     * Starts from an empty, mutable HashMap so that later addAccessGroupOverride calls can add
     * entries.
     */
    public static PrivilegeSanctionDelayConfiguration createWithDefaultOverride (TimeSpan defaultOverride) {
        Map<AccessGroupKey, TimeSpan> map = new HashMap<>();
        return new PrivilegeSanctionDelayConfiguration( defaultOverride, map );
    }

    /**
     * The given map becomes the live map of this instance: later changes by the caller show here,
     * and addAccessGroupOverride writes into it.
     */
    public static PrivilegeSanctionDelayConfiguration createWithDefaultOverrideAndAccessGroupOverrides (TimeSpan defaultOverride,
            Map<AccessGroupKey, TimeSpan> accessGroupOverrides) {
        return new PrivilegeSanctionDelayConfiguration( defaultOverride, accessGroupOverrides );
    }

    @Override
    public int hashCode () {
        return Objects.hash( defaultOverride, accessGroupOverrides );
    }

    @Override
    public boolean equals (Object object) {
        if (object instanceof PrivilegeSanctionDelayConfiguration) {
            PrivilegeSanctionDelayConfiguration that = (PrivilegeSanctionDelayConfiguration) object;
            return Objects.equals( this.defaultOverride, that.defaultOverride ) &&
                    Objects.equals( this.accessGroupOverrides, that.accessGroupOverrides );
        }
        return false;
    }

    public TimeSpan defaultOverride () {
        return defaultOverride;
    }

    public Map<AccessGroupKey, TimeSpan> accessGroupOverrides () {
        return accessGroupOverrides;
    }

    public TimeSpan accessGroupOverrideOrDefault (AccessGroupKey accessGroupKey) {
        // Uses containsKey rather than a null check, so a group mapped to null yields null instead
        // of the default.
        if (accessGroupOverrides.containsKey( accessGroupKey )) {
            return accessGroupOverrides.get( accessGroupKey );
        }
        else {
            return defaultOverride;
        }
    }

    /**
     * Collects the default and every group delay, sorts them with a TimeSpanComparator built from
     * the center and timestamp, and returns the first. The list always holds at least the default,
     * so get(0) cannot fail; with a 15-minute default and one group delay, the result is whichever
     * of the two the comparator ranks first.
     */
    public TimeSpan getMinimumDelayPossible (CenterScope center, Timestamp timestamp) {
        List<TimeSpan> delays = new ArrayList<>();
        delays.add( this.defaultOverride );
        delays.addAll( this.accessGroupOverrides.values() );
        Collections.sort( delays, new TimeSpanComparator( center, timestamp ) );

        return delays.get( 0 );
    }

    public void addAccessGroupOverride (AccessGroupKey accessGroupKey, TimeSpan delay) {
        this.accessGroupOverrides.put( accessGroupKey, delay );
    }

    @Override
    public String toString () {
        return MoreObjects.toStringHelper( this )
                .add( "defaultOverride", defaultOverride )
                .add( "accessGroupOverrides", accessGroupOverrides )
                .toString();
    }

}
