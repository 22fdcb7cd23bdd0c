/*
 * Keeps the daily aggregate up to date after a person's member status changes, and only for
 * centers whose system property turns aggregation on. It reads the person's member status log from
 * StateChangeLogDAO. It then finds or creates today's DailyMemberStatusChangeEntity and sets its
 * to values from the newest log entry. The from values are set only when the row is first created,
 * using statusBefore and the start of today. The historic methods report no history and do
 * nothing.
 */
package com.dorviren.clublead.server.person.memberstatus.daily;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The daily member status changes of a person's center are aggregated only where the system property
 * {@link SystemPropertyKey#AGGREGATE_DAILY_MEMBER_STATUS} says so; elsewhere there is nothing to update. The aggregate
 * ({@link DailyMemberStatusChangeEntity}) holds, per person and day of a change, the member status before the day's
 * first change (the person's member status log) and after its last. No history is built; members nothing calls say
 * none exists.
 */
@Stateless
public class DailyMemberStatusChangeServiceBean implements DailyMemberStatusChangeService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@EJB
	StateChangeLogDAO stateChangeLogDAO;

	/**
	 * @param clubLocationKey the person whose member status changed (its center decides whether to aggregate)
	 */
	@Override
	public void updateDailyMemberStatusChange(FederatedIntegerKey clubLocationKey) {
		// Boolean.TRUE.equals treats a missing or non-Boolean property value as off, so nothing is
		// aggregated in that case.
		if (Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.AGGREGATE_DAILY_MEMBER_STATUS,
				clubLocationKey.getCenter()))) {
			// "Today" is taken for the person's center.
			SimpleDate today = SimpleDate.getToday(clubLocationKey.getCenter());
			List<StateChangeDTO> changes = stateChangeLogDAO.getStateChanges(clubLocationKey, StateChangeLogType.MEMBER_STATUS_LOG);
			// A person with no log entries gets no row.
			if (changes.isEmpty()) {
				return;
			}
			DailyMemberStatusChangeEntity row = DailyMemberStatusChangeEntity.find(em, clubLocationKey, today);
			// Only the first update of the day creates the row and fixes its from values. Later
			// updates that day reuse the row and change only its to values.
			if (row == null) {
				// The from status is the last entry made before today started. For example, with
				// entries yesterday at 15:00 (status 1) and today at 09:00 (status 2), the row
				// gets from 1 and to 2. With only today's entries, from is null.
				StateChangeDTO before = statusBefore(changes, today.getStartOfDay(clubLocationKey.getCenter()));
				row = new DailyMemberStatusChangeEntity(clubLocationKey, today, before == null ? null : before.getState(),
						before == null ? null : before.getSubState());
				em.persist(row);
			}
			// The last entry in the list is taken as the newest, which relies on the list being in
			// entry order.
			StateChangeDTO latest = changes.get(changes.size() - 1);
			row.setTo(latest.getState(), latest.getSubState());
		}
	}

	/** The last change entered before the time (the changes ordered by entry), or null. */
	static StateChangeDTO statusBefore(List<StateChangeDTO> changes, long time) {
		// The loop scans the whole list and keeps the last entry that matches. With the list in
		// entry order, that is the newest entry before the given time.
		StateChangeDTO before = null;
		for (StateChangeDTO change : changes) {
			// The comparison is strict, so an entry made exactly at the start of the day counts as
			// today's, not as the status before it.
			if (change.getEntryStartTime() < time) {
				before = change;
			}
		}
		return before;
	}

	@Override
	public boolean hasHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
		// Always reports no history, matching the build and rebuild methods that do nothing.
		return false;
	}

	@Override
	public void buildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
	}

	@Override
	public void rebuildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey) {
	}
}
