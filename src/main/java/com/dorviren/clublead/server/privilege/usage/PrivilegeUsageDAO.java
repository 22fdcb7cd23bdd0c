/*
 * Reads privilege usage rows with SQL queries and turns the matching usage IDs into PrivilegeUsage
 * entities, or into start-time lists for counting. Each finder builds its query from one of three
 * base builders: by scope or person per target service, by privilege source (optionally joined to
 * grants and filtered on the granter), or by exact target reference. Finders then add state, time
 * and key filters. ID-returning queries feed extractUsages, which loads each entity by primary
 * key. The two start-time finders instead read start time and count directly and expand each row
 * into repeated timestamps.
 */
package com.dorviren.clublead.server.privilege.usage;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_GRANTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_USAGES;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceUtil;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetServiceFactory;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance fields, so every call builds its own SQLQuery and shares nothing with other
 * calls but the static logger.
 */
public final class PrivilegeUsageDAO implements PrivilegeUsageDAOInterface {

    /**
     * Used only for debug messages when no-shows are included in the start-time counts.
     */
    private static final Logger log = LoggerFactory.getLogger(PrivilegeUsageDAO.class);

    /**
     * Returns all not processed usages within the given scope that started at or before the given time.
     * 
     * @param scope
     *            The scope
     * @param beforeTime
     *            The time
     * @return The list of priv usages not processed
     */
    @Override
    public List<PrivilegeUsage> findNonProcessed(Scope scope, Timestamp beforeTime) {
        // Results are appended service by service, so the list is grouped in the order the factory
        // returns the misusable target services.
        List<PrivilegeUsage> allUsages = new ArrayList<>();
        Collection<PrivilegeTargetService> targetServices = PrivilegeTargetServiceFactory.getMisusableTargetServices();
        for (PrivilegeTargetService targetService : targetServices) {
            // Scope is passed and person key is null, so the scope branch of getBaseQuery applies.
            // processMisuse=true lets each service add its own misuse-processing condition. The
            // singleton state list takes the inline single-value path.
            SQLQuery query = getBaseQuery(scope, null, targetService, Collections.singleton(PrivilegeUsageMisuseState.NOT_PROCESSED), true);
            query.where(getBeforeExpression(beforeTime));
            allUsages.addAll(extractUsages(query));
        }
        return allUsages;
    }

    private Expression getBeforeExpression(Timestamp beforeTime) {
        // Inclusive upper bound on the target start time, compared in milliseconds, so a usage
        // starting exactly at beforeTime is still returned.
        return Expressions.lessOrEqual(PRIVILEGE_USAGES.TARGET_START_TIME, beforeTime.toMillis());
    }

    @Override
    public List<Integer> getUsages(Scope scope, PersonKey personKey, TimeInterval timeInterval,
            Collection<PrivilegeUsageMisuseState> misuseStates) {

        // Only target services the factory associates with the requested misuse states are
        // queried; if it returns none, the result is an empty list.
        Collection<PrivilegeTargetService> targetServices = PrivilegeTargetServiceFactory.getServicesForMisuseState(misuseStates);

        List<Integer> allUsageIds = new ArrayList<>();
        for (PrivilegeTargetService targetService : targetServices) {
            // processMisuse is false here, so no service-specific misuse condition is added;
            // scope, if non-null, still wins over personKey.
            SQLQuery query = getBaseQuery(scope, personKey, targetService, misuseStates, false);
            query.where(getBetweenExpression(timeInterval));
            allUsageIds.addAll(extractUsageIds(query));
        }
        return allUsageIds;
    }

    private List<Integer> extractUsageIds(SQLQuery query) {
        // Reads only the ID column, which every base query selects first.
        SQLQueryValueExtractor<Integer> extractor = row -> row.get(PRIVILEGE_USAGES.ID);
        return query.executeList(extractor);
    }

    private List<PrivilegeUsage> extractUsages(SQLQuery query) {
        List<PrivilegeUsage> usages = new ArrayList<>();
        List<Integer> usageIds = extractUsageIds(query);
        for (Integer usageId : usageIds) {
            try {
                // Each ID is loaded separately through the entity home, so a result of n rows
                // costs n further lookups.
                usages.add(PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(usageId));
            } catch (ObjectNotFoundException e) {
                // An ID returned by the query that then cannot be found is turned into an
                // unchecked EJBException, which aborts the whole list rather than skipping that
                // row.
                throw new EJBException(e);
            }
        }
        return usages;
    }

    /**
     * Builds the per-target-service query shared by findNonProcessed and getUsages: select usage
     * ID, filter by scope or person, optional misuse processing, target service name and misuse
     * states.
     */
    private SQLQuery getBaseQuery(Scope scope, PersonKey personKey, PrivilegeTargetService targetService,
            Collection<PrivilegeUsageMisuseState> misuseStates, boolean processMisuse) {

        SQLQuery query = new SQLQuery();
        query.select(PRIVILEGE_USAGES.ID);

        PrivilegeTargetSQLService sqlService = targetService.getSQLService();

        // Scope takes precedence. personKey is used only when scope is null, and with both null
        // the query has no scope or person restriction.
        if (scope != null) {
            sqlService.addScopeExpression(query, scope);
        } else if (personKey != null) {
            // Matches the person on the center and ID column pair together, using the federated
            // form of the key.
            query.where(PRIVILEGE_USAGES.PERSON_CENTER, PRIVILEGE_USAGES.PERSON_ID, personKey.toFederatedIntegerKey());
        }
        if (processMisuse) {
            sqlService.addProcessMisuseExpression(query);
        }
        // Restricts rows to this target service's name, so running the query once per service
        // never returns the same usage twice.
        query.where(PRIVILEGE_USAGES.TARGET_SERVICE, targetService.getName());

        // A null or empty state collection adds no misuse-state filter at all, returning usages in
        // every misuse state.
        if (misuseStates != null && !misuseStates.isEmpty()) {
            if (misuseStates.size() == 1) {
                // A single state is written inline as its enum name; several states go through an
                // IN list over the enum values.
                query.whereInline(PRIVILEGE_USAGES.MISUSE_STATE, misuseStates.iterator().next().name());
            } else {
                query.whereInEnums(PRIVILEGE_USAGES.MISUSE_STATE, misuseStates);
            }
        }

        return query;
    }

    private Expression getBetweenExpression(TimeInterval timeInterval) {
        // Bounds the target start time by the interval's start and stop as given by TimeInterval.
        return Expressions.between(PRIVILEGE_USAGES.TARGET_START_TIME, timeInterval.getStart(), timeInterval.getStop());
    }

    @Override
    public Collection<PrivilegeUsage> findBySourceAfter(PrivilegeSource source, long time) {
        SQLQuery query = getBaseQuery(source);
        // Inclusive lower bound: a usage starting exactly at time is included. This base query
        // joins to grants.
        query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.GREATER_EQUAL, time);
        return extractUsages(query);
    }

    @Override
    public Collection<PrivilegeUsage> findOtherUsagesByPunishmentKey(PrivilegeUsage usage, String punishmentKey) {
        SQLQuery query = getBaseQuery(usage.getSource());
        // Other usages are those from the same source already PUNISHED under the same punishment
        // key. The next filters exclude the given usage by its primary key, so it never counts
        // itself.
        query.where(PRIVILEGE_USAGES.MISUSE_STATE, PrivilegeUsageMisuseState.PUNISHED.name());
        query.where(PRIVILEGE_USAGES.PUNISHMENT_KEY, punishmentKey);
        query.whereNot(PRIVILEGE_USAGES.ID, usage.getPrimaryKey());
        return extractUsages(query);
    }

    @Override
    public Collection<PrivilegeUsage> findPlannedBySourceAfter(PrivilegeSource source, long time) {
        SQLQuery query = getBaseQuery(source);
        query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.GREATER_EQUAL, time);
        // Same as findBySourceAfter but kept to usages still in the PLANNED state.
        query.where(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.PLANNED.name());
        return extractUsages(query);
    }

    @Override
    public List<Long> findStartTimesByPersonAndAccessGroup(FederatedIntegerKey personKey, int accessGroupId, Long fromTime, Long toTime,
            boolean includeNoShows) {
        SQLQuery query = new SQLQuery();
        query.select(PRIVILEGE_USAGES.TARGET_START_TIME);
        query.select(PRIVILEGE_USAGES.COUNT);
        query.where(PRIVILEGE_USAGES.PRIVILEGE_TYPE, PrivilegeType.BOOKING.name());
        // An inner join to booking privileges drops any usage whose privilege ID has no
        // booking-privilege row. The access-group filter then applies to the joined row.
        SQLJoinFragment join = new SQLJoinFragment(ClubLeadDataModel.BOOKING_PRIVILEGES, SQLJoinType.INNER);
        join.where(PRIVILEGE_USAGES.PRIVILEGE_ID, ClubLeadDataModel.BOOKING_PRIVILEGES.ID);
        query.join(join);
        query.where(ClubLeadDataModel.BOOKING_PRIVILEGES.GROUP_ID, accessGroupId);
        // Person ID and center are filtered as two separate columns, read from the federated key's
        // ID and center.
        query.where(PRIVILEGE_USAGES.PERSON_ID, personKey.getId());
        query.where(PRIVILEGE_USAGES.PERSON_CENTER, personKey.getCenter());
        if (includeNoShows) {
            log.debug("Include also no-shows as usages for person {} and accessGroupId {}", personKey.getId(), accessGroupId);
            // With no-shows, CANCELLED is admitted to the IN list. The OR condition below then
            // keeps a cancelled row only if its misuse state is MISUSED, so plain cancellations
            // stay excluded.
            query.whereIn(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.USED.name(), PrivilegeUsageState.PLANNED.name(),
                    PrivilegeUsageState.CANCELLED.name());
            Expression usageIsNotCancelled = Expressions.notEqual(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.CANCELLED.name());
            Expression usageIsMisused = Expressions.equal(PRIVILEGE_USAGES.MISUSE_STATE, PrivilegeUsageMisuseState.MISUSED.name());
            query.where(Expressions.or(usageIsNotCancelled, usageIsMisused));
        } else {
            query.whereIn(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.USED.name(), PrivilegeUsageState.PLANNED.name());
        }
        // Null bounds leave that side of the time range open; both null means all start times.
        if (fromTime != null) {
            query.where(Expressions.greaterOrEqual(PRIVILEGE_USAGES.TARGET_START_TIME, fromTime));
        }
        if (toTime != null) {
            query.where(Expressions.lessOrEqual(PRIVILEGE_USAGES.TARGET_START_TIME, toTime));
        }

        // One timestamp is added per counted use, so the caller can count uses by taking the list
        // size.
        final List<Long> listPrivilegeUsageCount = Lists.newArrayList();
        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                long startTime = row.get(PRIVILEGE_USAGES.TARGET_START_TIME);
                Integer count = row.get(PRIVILEGE_USAGES.COUNT);
                // A null COUNT is treated as a single use.
                if (count == null) {
                    count = 1;
                }
                // Expands a row into count copies of its start time, e.g. start 1000 with count 3
                // adds 1000, 1000, 1000. A count of 0 or less adds nothing.
                for (int counter = 0; counter < count.intValue(); counter++) {
                    listPrivilegeUsageCount.add(startTime);
                }
                return true;
            }
        });
        return listPrivilegeUsageCount;
    }

    @Override
    public List<Long> findTargetStartTimeUsedBySourceAndPrivilege(@NonNull PrivilegeSource source, @NonNull Privilege privilege,
            @Nullable PersonKey personKey, @Nullable Long fromTime, @Nullable Long toTime, @Nullable Integer excludePlannedPrivilegeUsageId,
            final boolean includeNoShows) {
        // The source base query joins to grants and filters by granter and source. Start time and
        // count are selected after the ID, and only those two are read below.
        SQLQuery query = getBaseQuery(source);
        query.select(PRIVILEGE_USAGES.TARGET_START_TIME);
        query.select(PRIVILEGE_USAGES.COUNT);
        // Same no-shows rule as the access-group finder: cancelled rows count only when marked
        // MISUSED.
        if (includeNoShows) {
            log.debug("Include also no-shows as usages for privilege {}", privilege.getId());
            query.whereIn(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.USED.name(), PrivilegeUsageState.PLANNED.name(),
                    PrivilegeUsageState.CANCELLED.name());
            Expression usageIsNotCancelled = Expressions.notEqual(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.CANCELLED.name());
            Expression usageIsMisused = Expressions.equal(PRIVILEGE_USAGES.MISUSE_STATE, PrivilegeUsageMisuseState.MISUSED.name());
            query.where(Expressions.or(usageIsNotCancelled, usageIsMisused));
        } else {
            query.whereIn(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.USED.name(), PrivilegeUsageState.PLANNED.name());
        }
        query.where(PRIVILEGE_USAGES.PRIVILEGE_TYPE, privilege.getType().name());
        query.where(PRIVILEGE_USAGES.PRIVILEGE_ID, privilege.getId());
        // Without a person key the times of every person using this privilege from this source are
        // returned.
        if (personKey != null) {
            query.where(PRIVILEGE_USAGES.PERSON_CENTER, personKey.getCenterId());
            query.where(PRIVILEGE_USAGES.PERSON_ID, personKey.getId());
        }
        if (excludePlannedPrivilegeUsageId != null) {
            // Leaves out that one usage row whatever its state, while all other filters still
            // apply.
            query.whereNot(PRIVILEGE_USAGES.ID, excludePlannedPrivilegeUsageId);
        }
        if (fromTime != null) {
            query.where(Expressions.greaterOrEqual(PRIVILEGE_USAGES.TARGET_START_TIME, fromTime));
        }
        if (toTime != null) {
            query.where(Expressions.lessOrEqual(PRIVILEGE_USAGES.TARGET_START_TIME, toTime));
        }

        final List<Long> listPrivilegeUsageCount = Lists.newArrayList();
        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                // Rows expand as in the access-group finder: one start time per counted use, a
                // null count meaning one.
                long startTime = row.get(PRIVILEGE_USAGES.TARGET_START_TIME);
                Integer count = row.get(PRIVILEGE_USAGES.COUNT);
                if (count == null) {
                    count = 1;
                }
                for (int counter = 0; counter < count.intValue(); counter++) {
                    listPrivilegeUsageCount.add(startTime);
                }
                return true;
            }
        });
        return listPrivilegeUsageCount;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public Collection<PrivilegeUsage> findExistingDeduction(PrivilegeSource source, IPrivilegeGrantEntity grant) {

        SQLQuery query = null;
        // With the compatibility flag set, the query joins to grants and also filters on the
        // granter. Otherwise only the source reference and the grant ID restrict the rows.
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_JOIN_PRIVILEGE_GRANTS_ON_EXISTING_DEDUCTIONS)) {
            query = getBaseQuery(source);
        } else {
            query = getBaseQuery(source, false);
        }
        query.where(PRIVILEGE_USAGES.GRANT_ID, grant.getPrimaryKey());
        // Only usages carrying a deduction key count as deductions, and cancelled ones are
        // ignored.
        query.whereNotNull(PRIVILEGE_USAGES.DEDUCTION_KEY);
        query.whereNot(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.CANCELLED.name());

        return extractUsages(query);
    }

    @Override
    public Collection<PrivilegeUsage> getSimilarMisuses(PrivilegeUsageMisuseParameters misuseParams) {
        Collection<PrivilegeUsage> usages = new ArrayList<>();
        Collection<PrivilegeTargetService> targetServices = PrivilegeTargetServiceFactory.getMisusableTargetServices();
        for (PrivilegeTargetService targetService : targetServices) {
            // Runs one query per misusable target service and concatenates the results.
            usages.addAll(getSimilarMisuses(misuseParams, targetService));
        }
        return usages;
    }

    private Collection<PrivilegeUsage> getSimilarMisuses(PrivilegeUsageMisuseParameters misuseParams, PrivilegeTargetService targetService) {
        SQLQuery query = getBaseQuery(misuseParams.getPrivilegeSource());
        PrivilegeTargetSQLService sqlService = targetService.getSQLService();
        // Restricts to the misusing person by the center and ID column pair.
        query.where(PRIVILEGE_USAGES.PERSON_CENTER, PRIVILEGE_USAGES.PERSON_ID, misuseParams.getPersonKey().toFederatedIntegerKey());

        // Only when misuse is restricted by access group does the service add a condition tying
        // rows to the given target. Otherwise any target of this service matches.
        if (misuseParams.isRestrictMisuseByAccessGroup()) {
            sqlService.addTargetExpression(query, misuseParams.getPrivilegeTarget());
        }

        query.where(PRIVILEGE_USAGES.TARGET_SERVICE, targetService.getName());
        query.where(PRIVILEGE_USAGES.MISUSE_STATE, PrivilegeUsageMisuseState.MISUSED.name());
        // Both interval ends are inclusive via GREATER_EQUAL and LESS_EQUAL on the target start
        // time.
        query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.GREATER_EQUAL, misuseParams.getMisuseInterval().getStart());
        query.where(PRIVILEGE_USAGES.TARGET_START_TIME, SQLOperator.LESS_EQUAL, misuseParams.getMisuseInterval().getStop());
        // Limits the match to usages made under the same grant.
        query.where(PRIVILEGE_USAGES.GRANT_ID, misuseParams.getPrivilegeGrantKey());
        return extractUsages(query);
    }

    /**
     * Source query that always joins to grants and applies the granter filters.
     */
    private <R> SQLQuery getBaseQuery(PrivilegeSource<?, R> source) {
        return getBaseQuery(source, true);
    }

    /**
     * Selects the usage ID and always filters on the four source reference components. When
     * joinToPrivilegeGranters is set, it also joins to grants and filters on the granter service
     * name and the granter's four reference components.
     */
    private <R> SQLQuery getBaseQuery(PrivilegeSource<?, R> source, boolean joinToPrivilegeGranters) {
        SQLQuery query = new SQLQuery();
        query.select(PRIVILEGE_USAGES.ID);
        if (joinToPrivilegeGranters) {
            query.join(PRIVILEGE_USAGES.JOIN.PRIV_USAGE_TO_PRIV_GRANT);
        }

        PrivilegeGranter<?> granter = source.getGranter();
        // The granter service is resolved even without the join, because the source reference type
        // comes from it.
        PrivilegeGranterService<?, R> service = GranterServiceUtil.getService(granter);
        if (joinToPrivilegeGranters) {
            RefType granterRefType = service.getGranterRefType();
            Object granterRef = granter.getReference();

            query.where(PRIVILEGE_GRANTS.GRANTER_SERVICE, service.getName());
            query.where(PRIVILEGE_GRANTS.GRANTER_SERVICE, service.getName());

            // Each reference component is split out by the granter's RefType. A component that is
            // null becomes an IS NULL condition through addWhereClause.
            addWhereClause(query, PRIVILEGE_GRANTS.GRANTER_GLOBALID, granterRefType.getGlobalId(granterRef));
            addWhereClause(query, PRIVILEGE_GRANTS.GRANTER_CENTER, granterRefType.getCenter(granterRef));
            addWhereClause(query, PRIVILEGE_GRANTS.GRANTER_ID, granterRefType.getId(granterRef));
            addWhereClause(query, PRIVILEGE_GRANTS.GRANTER_SUBID, granterRefType.getSubId(granterRef));

            query.where(PRIVILEGE_GRANTS.GRANTER_SERVICE, service.getName());
        }

        // The source reference is decomposed by the service's source RefType into global ID,
        // center, ID and sub-ID, each matched exactly or as NULL.
        RefType<R> sourceRefType = service.getSourceRefType();
        R sourceRef = source.getReference();
        addWhereClause(query, PRIVILEGE_USAGES.SOURCE_GLOBALID, sourceRefType.getGlobalId(sourceRef));
        addWhereClause(query, PRIVILEGE_USAGES.SOURCE_CENTER, sourceRefType.getCenter(sourceRef));
        addWhereClause(query, PRIVILEGE_USAGES.SOURCE_ID, sourceRefType.getId(sourceRef));
        addWhereClause(query, PRIVILEGE_USAGES.SOURCE_SUBID, sourceRefType.getSubId(sourceRef));

        return query;
    }

    /**
     * A null value becomes an IS NULL condition, so a missing reference component matches only
     * rows where that column is NULL.
     */
    private void addWhereClause(SQLQuery query, IntegerColumn column, Integer value) {
        if (value == null) {
            query.whereNull(column);
        } else {
            query.where(column, value);
        }
    }

    /**
     * String-column twin of the integer overload, with the same null-to-IS-NULL rule.
     */
    private void addWhereClause(SQLQuery query, StringColumn column, String value) {
        if (value == null) {
            query.whereNull(column);
        } else {
            query.where(column, value);
        }
    }

    @Override
    public PrivilegeUsage findPlannedByTarget(PrivilegeTarget target) {

        // Adds the PLANNED state to the target match. At most one such row is expected, otherwise
        // extractSingleUsage throws.
        SQLQuery query = getBaseQuery(target);
        query.where(PRIVILEGE_USAGES.STATE, PrivilegeUsageState.PLANNED.name());

        return extractSingleUsage(query);
    }

    @Override
    public PrivilegeUsage findByTarget(PrivilegeTarget target) {
        // Matches any state for the target. More than one usage for the same target causes an
        // IllegalStateException.
        SQLQuery query = getBaseQuery(target);
        return extractSingleUsage(query);
    }

    private PrivilegeUsage extractSingleUsage(SQLQuery query) {
        // Zero rows give null, exactly one gives that usage, and two or more throw
        // IllegalStateException.
        List<PrivilegeUsage> usages = extractUsages(query);
        if (usages.isEmpty()) {
            return null;
        } else if (usages.size() == 1) {
            return usages.get(0);
        } else {
            throw new IllegalStateException("Expected only 1 usage");
        }
    }

    private <R, ReferencedTarget> SQLQuery getBaseQuery(PrivilegeTarget<R, ReferencedTarget> target) {
        SQLQuery query = new SQLQuery();
        query.select(PRIVILEGE_USAGES.ID);

        // Hints the database to use the target index, whose columns the filters below match on.
        query.addHint(new SQLIndexHint(PRIVILEGE_USAGES.IDX_PU_TARGET));

        query.where(PRIVILEGE_USAGES.TARGET_SERVICE, target.getService().getName());
        RefType<R> refType = target.getService().getRefType();
        R ref = target.getReference();
        // Unlike the source builder, the components are passed straight to where, without the IS
        // NULL substitution.
        query.where(PRIVILEGE_USAGES.TARGET_GLOBALID, refType.getGlobalId(ref));
        query.where(PRIVILEGE_USAGES.TARGET_CENTER, refType.getCenter(ref));
        query.where(PRIVILEGE_USAGES.TARGET_ID, refType.getId(ref));
        query.where(PRIVILEGE_USAGES.TARGET_SUBID, refType.getSubId(ref));
        return query;
    }

}
