/*
 * Contributes the participation-specific parts of the privilege-usage queries that the privilege
 * service runs, and each method changes the passed query in place. The scope expression joins
 * usages to participations and limits the target center. The misuse expression leaves out
 * participations under review. The target expression can narrow the query to one access group
 * through the participation's configuration.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used by the privilege service.
 */
public final class ParticipationPrivilegeTargetSQLService implements PrivilegeTargetSQLService
{

	private static final Logger log = LoggerFactory.getLogger(ParticipationPrivilegeTargetSQLService.class);

	public ParticipationPrivilegeTargetSQLService()
	{
	}

	@Override
	public void addScopeExpression(final SQLQuery query, final Scope scope)
	{
		// Usage rows are tied to participations by the pair (center, id) because participation
		// keys are federated; the inner join drops usages whose participation row does not match.
		SQLJoinFragment fragment = new SQLJoinFragment(ClubLeadDataModel.PARTICIPATIONS, SQLJoinType.INNER);
		fragment.where((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.CENTER,
				(ClubLeadColumn) ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER);
		fragment.where((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.ID,
				(ClubLeadColumn) ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_ID);
		query.join(fragment);

		// A single center filters by equality, and any wider scope expands to its child centers;
		// e.g. a scope whose children are centers 3 and 7 gives TARGET_CENTER IN (3, 7).
		if (scope instanceof CenterInfo)
		{
			query.where(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, ((CenterInfo) scope).getId());
		}
		else
		{
			query.whereIn(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, scope.getAllChildCenters());
		}
	}

	@Override
	public void addProcessMisuseExpression(final SQLQuery query)
	{
		// Participations in state REVIEW are kept out of misuse processing.
		query.whereNot(ClubLeadDataModel.PARTICIPATIONS.STATE, ParticipationState.REVIEW.name());
	}

	@Override
	public void addTargetExpression(final SQLQuery query, final PrivilegeTarget target)
	{
		if (!target.hasReferencedTarget())
		{
			return; // All participations.
		}

		// The cast requires every target with a referenced participation to be a
		// ParticipationPrivilegeTarget; any other type throws ClassCastException.
		ParticipationPrivilegeTarget participationTarget = (ParticipationPrivilegeTarget) target;
		AccessGroupKey accessGroup = participationTarget.getAccessGroupKey();
		// Without an access group there is no narrowing, and with one the filter is by access
		// group rather than by the target's participation id.
		if (accessGroup != null)
		{
			SQLJoinFragment fragment = new SQLJoinFragment(ClubLeadDataModel.PARTICIPATIONS, SQLJoinType.INNER);
			fragment.where((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.CENTER,
					(ClubLeadColumn) ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER);
			fragment.where((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.ID,
					(ClubLeadColumn) ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_ID);
			query.join(fragment);

			// The access group is stored on the participation configuration, so a second join is
			// needed before filtering on it.
			final SQLJoinFragment joinToConfiguration = new SQLJoinFragment(
					ClubLeadDataModel.PARTICIPATION_CONFIGURATIONS, SQLJoinType.INNER);
			joinToConfiguration.where((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.CONFIGURATION,
					(ClubLeadColumn) ClubLeadDataModel.PARTICIPATION_CONFIGURATIONS.ID);
			query.join(joinToConfiguration);

			query.where(ClubLeadDataModel.PARTICIPATION_CONFIGURATIONS.ACCESS_GROUP_ID, accessGroup.toInt());
		}
	}

}
