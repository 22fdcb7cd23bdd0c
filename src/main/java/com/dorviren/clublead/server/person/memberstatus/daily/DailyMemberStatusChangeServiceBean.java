package com.dorviren.clublead.server.person.memberstatus.daily;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The daily member status changes of a club location are aggregated only where the system property
 * {@link SystemPropertyKey#AGGREGATE_DAILY_MEMBER_STATUS} says so; elsewhere there is nothing to update. Not written
 * yet: the aggregation itself refuses; its rules are not in the tree (nothing in the tree reads the aggregate). No
 * history is built; members nothing calls say none exists.
 */
@Stateless
public class DailyMemberStatusChangeServiceBean implements DailyMemberStatusChangeService {

	@Override
	public void updateDailyMemberStatusChange(FederatedIntegerKey clubLocationKey) {
		if (Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.AGGREGATE_DAILY_MEMBER_STATUS,
				clubLocationKey.getCenter()))) {
			throw new EJBException("DailyMemberStatusChangeService.updateDailyMemberStatusChange is not written yet");
		}
	}

	@Override
	public boolean hasHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
		return false;
	}

	@Override
	public void buildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
	}

	@Override
	public void rebuildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
	}
}
