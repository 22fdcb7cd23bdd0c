/*
 * Checks that overriding a ResourceAvailabilityDTO with one that leaves its staff group unset
 * keeps the base's staff group, here 7.
 */
package com.dorviren.clublead.server.booking.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ResourceAvailabilityDTOTest {

	@Test
	void anOverrideWithoutItsStaffGroupKeepsTheBaseStaffGroup() {
		ResourceAvailabilityDTO base = new ResourceAvailabilityDTO(1);
		base.setStaffGroupKey(7);
		ResourceAvailabilityDTO overriding = new ResourceAvailabilityDTO(2);

		assertEquals(Integer.valueOf(7), base.override(overriding).getStaffGroupKey());
	}
}
