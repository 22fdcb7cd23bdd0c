/*
 * Selects the privilege usages that a periodic misuse batch should process at a given execution
 * time. findEntities first loads candidates from the usage service with the delay service's
 * minimum-delay cutoff. It then computes a cutoff for each usage: the access-group delay for
 * access privileges, the default delay otherwise. It keeps the usages whose target start is at or
 * before that cutoff.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.access.AccessPrivilege;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.Timestamp;

import java.util.ArrayList;
import java.util.List;

public final class PrivilegeUsageMisuseBatchJobEntityFinderImpl implements PrivilegeUsageMisuseBatchJobEntityFinder {

    private final PrivilegeUsageService usageService;
    private final PrivilegeSanctionDelayService delayService;

    public PrivilegeUsageMisuseBatchJobEntityFinderImpl(PrivilegeUsageService usageService, PrivilegeSanctionDelayService delayService) {
        // Null services are rejected here with a NullPointerException rather than failing later
        // inside findEntities.
        this.usageService = Preconditions.checkNotNull(usageService);
        this.delayService = Preconditions.checkNotNull(delayService);
    }

    @Override
    public List<PrivilegeUsage> findEntities(CenterScope center, Timestamp time) {
        // Candidates are loaded once with this shared cutoff. The loop below narrows them with
        // each usage's own cutoff.
        Timestamp minimumDelayBeforeTime = getMinimumDelayBeforeTime(center, time);
        List<PrivilegeUsage> misuses = usageService.findUsagesForMisuse(center, minimumDelayBeforeTime);
        // The result is a subset of the candidates, so the list is presized to the candidate
        // count.
        List<PrivilegeUsage> misusesToProcess = new ArrayList<>(misuses.size());
        for (PrivilegeUsage misuse : misuses) {
            Timestamp beforeTime = getBeforeTime(center, misuse, time);
            if (isMisuseToProces(misuse, beforeTime)) {
                misusesToProcess.add(misuse);
            }
        }
        return misusesToProcess;
    }

    boolean isMisuseToProces(PrivilegeUsage misuse, Timestamp beforeTime) {
        // The check is inclusive: a usage whose target start equals the cutoff millisecond is
        // processed.
        return misuse.getTargetStartTime() <= beforeTime.toMillis();
    }

    Timestamp getBeforeTime(CenterScope center, PrivilegeUsage misuse, Timestamp time) {
        // A null privilege also fails this instanceof check and takes the default delay.
        if (misuse.getPrivilege() instanceof AccessPrivilege) {
            return getBeforeTimeForAccessPrivilege(center, (AccessPrivilege) misuse.getPrivilege(), time);
        } else {
            return getDefaultBeforeTime(center, time);
        }
    }

    Timestamp getBeforeTimeForAccessPrivilege(CenterScope center, AccessPrivilege accessPrivilege, Timestamp time) {
        AccessGroupKey accessGroupKey = accessPrivilege.getAccessGroupKey();
        return delayService.getTimestampAdjustedByAccessGroupOrDefault(time, center, accessGroupKey);
    }

    Timestamp getDefaultBeforeTime(CenterScope center, Timestamp time) {
        return delayService.getTimestampAdjustedByDefault(time, center);
    }

    Timestamp getMinimumDelayBeforeTime(CenterScope center, Timestamp time) {
        return delayService.getMinimumDelayBeforeTime(center, time);
    }
}
