/*
 * Fills a create DTO with distinctive values, passes them positionally to
 * UsagePointActionEntity.update, and reads them back from the entity and from its DTO. Update
 * takes many booleans in a row, so a shifted argument would still compile. The test therefore sets
 * some flags true and leaves others false so that a shift shows as a wrong value. Keys are
 * federated integer keys compared by center and id.
 */
package com.dorviren.clublead.server.base.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The settings of an action come back under the meaning its create DTO gave them, when they are
 * passed in the order in which UsagePointFacadeBean passes them.
 */
class UsagePointActionEntityTest {

	@Test
	void settingsPassedInTheFacadeOrderComeBackUnderTheirDtoNames() {
		UsagePointActionCreateDTO dto = new UsagePointActionCreateDTO();
		dto.setName("Entrance");
		dto.setResourceKeys(Set.of(new FederatedIntegerKey(100, 7)));
		dto.setResourceUsage(UsagePointActionResourceUsage.ATTEND);
		dto.setCheckOut(true);
		dto.setShortcutKey('K');
		dto.setExitResourceKey(new FederatedIntegerKey(100, 9));
		// The last flag is true, so it must not read false after passing through the long argument
		// list.
		dto.setShowAttendanceHistory(true);

		// Typed as the interface, so update and the getters are reached as callers of the
		// interface reach them.
		UsagePointAction action = new UsagePointActionEntity();
		// the order of UsagePointFacadeBean.createAction/updateAction
		action.update(dto.getName(), dto.getResourceKeys(), dto.getResourceUsage(), null, dto.isCheckOut(),
				dto.isHandbackCheck(), dto.isOnlyAccessible(), dto.isPrintTicket(), dto.isAutoExecutionKiosk(), dto.getShortcutKey(),
				dto.isUnsignedDocumentsBlocked(),
				dto.isBlockIncompleteAgreement(), dto.isBlockExpiredHealthCertificate(),
				dto.isNoReentryBeforeCheckout(), dto.isNoCheckIn(), dto.isExitPreviousAttend(),
				dto.getExitResourceKey(), dto.notifyOnAccessError(),
				dto.isEnterAttendDuration(), dto.isShowAttendanceHistory());

		UsagePointActionDTO result = action.getDTO();
		assertTrue(result.isCheckOut());
		// Checked on both the entity and its DTO, since the two are read separately.
		assertTrue(action.isCheckOut());
		assertFalse(result.isExitPreviousAttend());
		// Left unset on the DTO, so both the DTO and the entity getter must read false.
		assertFalse(action.isExitPreviousAttends());
		assertFalse(result.isHandbackCheck());
		assertTrue(result.isShowAttendanceHistory());
		// The shortcut comes back boxed as a Character.
		assertEquals(Character.valueOf('K'), result.getShortcutKey());
		assertEquals(Set.of(new FederatedIntegerKey(100, 7)), result.getResourceKeys());
		assertEquals(new FederatedIntegerKey(100, 9), result.getExitResourceKey());
		assertEquals(UsagePointActionResourceUsage.ATTEND, result.getResourceUsage());
	}
}
