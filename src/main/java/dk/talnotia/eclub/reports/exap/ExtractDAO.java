/*
 * Builds the SQL for extract listings: it selects extract ids limited by scope, optionally by
 * group link, target types and blocked flag. Each resulting id is then loaded as a full DTO
 * through RunnableExtractDTOExtractor, so every row costs one entity lookup.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ExtractDAO {

    /**
     * Wraps a single target type in a singleton; a null type passes null, which removes the type
     * filter.
     */
    public static List<ExtractDTO> getExtractList(final ScopeList scopes,
                                                  final TargetType targetType,
                                                  final boolean includeBlocked,
                                                  final Integer groupKey) {
        SQLQuery query = getExtractQuery(scopes, targetType != null?
                Collections.<TargetType<?>> singleton(targetType) : null, includeBlocked, groupKey);
        return query.executeList(new RunnableExtractDTOExtractor());
    }

    /**
     * Always excludes blocked extracts.
     */
    public static List<ExtractDTO> getRunnableExtracts(final ScopeList scopes,
                                                       final Integer groupKey,
                                                       final Collection<TargetType<?>> types) {
        SQLQuery query = getExtractQuery(scopes, types, false, groupKey);
        return query.executeList(new RunnableExtractDTOExtractor());
    }



  /**
   * Keeps extracts with no scope type, meaning unscoped ones, or those whose scope lies in scopes;
   * a null or empty type collection adds no type condition.
   */
  private static SQLQuery getExtractQuery(final ScopeList scopes,
                                            final Collection<TargetType<?>> targetTypes,
                                            final boolean includeBlocked,
                                            final Integer groupKey) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.EXTRACT.ID);
        query.where(Expressions.or(
                Expressions.isNull(ClubLeadDataModel.EXTRACT.SCOPE_TYPE),
                Expressions.multipleScope(ClubLeadDataModel.EXTRACT.SCOPE_TYPE, ClubLeadDataModel.EXTRACT.SCOPE_ID, scopes)
        ));
        if (groupKey != null) {
            // The group filter needs the inverse join to the group link table, so it is added only
            // when a group key is given.
            query.joinInverse(ClubLeadDataModel.EXTRACT_GROUP_LINK.JOIN.EXTRACT);
            query.where(ClubLeadDataModel.EXTRACT_GROUP_LINK.GROUP_ID, groupKey);
        }
        if (targetTypes != null && !targetTypes.isEmpty()) {
            Collection<Integer> targetTypeIds = new ArrayList<>();
            for (TargetType targetType : targetTypes) {
                targetTypeIds.add(targetType.getId());
            }
            query.whereIn(ClubLeadDataModel.EXTRACT.TARGET_TYPE, targetTypeIds);
        }
        if (!includeBlocked) {
            query.where(ClubLeadDataModel.EXTRACT.BLOCKED, false);
        }
        return query;
    }

}
