/*
 * Declares the data-access queries for privilege usages. The lookups go by scope and time, by
 * source with a start-time cut-off, by target, by person and access group, and for misuse and
 * deduction matching. Results come back as usage collections, as single usages for target lookups,
 * or as plain lists of Integer or Long values.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface PrivilegeUsageDAOInterface {
    public Collection<PrivilegeUsage> findOtherUsagesByPunishmentKey(PrivilegeUsage punishment, String punishmentKey);

    public List<PrivilegeUsage> findNonProcessed(Scope scope, Timestamp nowTimestamp);

    public List<Integer> getUsages(final Scope scope, final PersonKey personKey, final TimeInterval timeInterval, final Collection<PrivilegeUsageMisuseState> states);

    Collection<PrivilegeUsage> findBySourceAfter(PrivilegeSource source, long startTime);
    
    public Collection<PrivilegeUsage> findPlannedBySourceAfter(PrivilegeSource source, long startTime);

    /**
     * Unlike the other person queries, this one takes a FederatedIntegerKey rather than a
     * PersonKey, and its start and stop bounds are boxed Long values.
     */
    public List<Long> findStartTimesByPersonAndAccessGroup(final FederatedIntegerKey personKey, final int accessGroupKey, final Long startTime, final Long stopTime,
            final boolean restrictToAccessGroup);
    
    /**
     * Source and privilege are annotated as required. The person, both range ends and the product
     * key are annotated as nullable.
     */
    public List<Long> findTargetStartTimeUsedBySourceAndPrivilege(@NonNull final PrivilegeSource source, @NonNull final Privilege privilege, @Nullable PersonKey usedOnPerson, 
            @Nullable Long useStartRange, @Nullable Long useEndRange, @Nullable final Integer productKey, boolean applyToCardPrograms);

    Collection<PrivilegeUsage> findExistingDeduction(PrivilegeSource source, IPrivilegeGrantEntity deductionInformation);

    /**
     * Takes the immutable parameter object built by PrivilegeUsageMisuseParameters.create, which
     * rejects a null source, target, interval or person.
     */
    public Collection<PrivilegeUsage> getSimilarMisuses(PrivilegeUsageMisuseParameters parameters);

    /**
     * Both target lookups return one usage rather than a collection.
     */
    public PrivilegeUsage findPlannedByTarget(PrivilegeTarget target);

    public PrivilegeUsage findByTarget(PrivilegeTarget target);

}
