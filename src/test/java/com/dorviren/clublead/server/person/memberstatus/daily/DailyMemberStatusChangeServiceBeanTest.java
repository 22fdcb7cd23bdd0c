/*
 * Checks the static statusBefore helper, which picks, from a person's member-status log, the entry
 * a day's aggregate starts from. An entry entered exactly at the day's start does not count, and
 * with no earlier entry the result is null.
 */
package com.dorviren.clublead.server.person.memberstatus.daily;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogType;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The status a day's aggregate starts from: the person's last member status entered before the day.
 */
class DailyMemberStatusChangeServiceBeanTest {

	/**
	 * A member-status log entry for one fixed person key, with the given state and the same time
	 * passed in both time positions.
	 */
	private static StateChangeDTO change(int state, long entered) {
		return new StateChangeDTO(new FederatedIntegerKey(1, 10), StateChangeLogType.MEMBER_STATUS_LOG, state, 0, entered, null, entered, null,
				false, null);
	}

	@Test
	void dayStartsFromTheLastStatusEnteredBeforeItOrNone() {
		StateChangeDTO lead = change(1, 100);
		StateChangeDTO member = change(2, 200);
		StateChangeDTO frozen = change(3, 1000);
		// With the day at 1000, frozen (entered at 1000) is excluded and member (200) is later
		// than lead (100), so member is returned.
		assertSame(member, DailyMemberStatusChangeServiceBean.statusBefore(List.of(lead, member, frozen), 1000));
		assertNull(DailyMemberStatusChangeServiceBean.statusBefore(List.of(frozen), 1000));
	}
}
