/*
 * Checks that removing every resource configuration from an activity counts as a change that needs
 * syncing. An old activity with one configuration is compared with a new activity of the same id
 * that has none, and the validator must report the resource group changes as relevant.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.Change.ChangeType;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import org.junit.jupiter.api.Test;

class ActivitySyncValidatorTest {

	@Test
	void removingTheResourceConfigurationsIsARelevantChange() {
		// A change whose type and constructor arguments are all null, which is enough for this
		// comparison.
		Change change = new Change(null, null) {
			@Override
			public ChangeType getChangeType() {
				return null;
			}
		};
		GeneralActivityDTO oldActivity = new GeneralActivityDTO(1);
		oldActivity.setActivityResourceConfigurations(Lists.newArrayList(new ActivityResourceConfigurationDTO(1, "Room", Optional.of(5), null, null)));

		assertTrue(new ActivitySyncValidator(change, null).areResourceGroupChangesRelevant(oldActivity, new GeneralActivityDTO(1)));
	}
}
