/*
 * Local EJB contract that shifts a timestamp for a center scope by a delay. The misuse finder
 * below uses all three methods to build its cutoffs.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.Timestamp;

import javax.ejb.Local;

@Local
public interface PrivilegeSanctionDelayService {

    Timestamp getTimestampAdjustedByAccessGroupOrDefault(Timestamp input, CenterScope center, AccessGroupKey accessGroupKey);

    Timestamp getTimestampAdjustedByDefault(Timestamp input, CenterScope center);

    /**
     * Its result is the cutoff the finder uses to query candidate usages.
     */
    Timestamp getMinimumDelayBeforeTime(CenterScope centerScope, Timestamp newTargetTime);
}
