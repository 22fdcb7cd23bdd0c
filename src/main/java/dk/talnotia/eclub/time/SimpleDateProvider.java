/*
 * Maps a point in time to its calendar date at a given center.
 */
package dk.talnotia.eclub.time;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Gives the date of a point in time at a center.
 */
public interface SimpleDateProvider {

	SimpleDate dateInCenter(Timestamp time, CenterKey centerKey);
}
