/*
 * Builds a time configuration entity from a create DTO for one center and checks that getDTO
 * returns the same scope, name, windows and auto-showup setting, with the state ACTIVE. The
 * private id field is written by reflection before getDTO, so the DTO has a known id, 7, to carry
 * over.
 */
package com.dorviren.clublead.server.booking.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * A time configuration keeps each window (span and rounding) as it was given, no window where none was given, and
 * starts ACTIVE in its scope.
 */
class TimeConfigEntityTest {

	@Test
	void windowsAreKeptAsGiven() throws ReflectiveOperationException {
		// Only the center's id and name are filled; the test needs the center just as a scope to
		// compare by equals.
		CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null);
		TimeSetting bookingStart = new TimeSetting(new TimeSpan(14, TimeUnit.DAY),
				new TimeSettingRound(TimeSettingRoundType.SPECIFIC, new SimpleTime(6, 0)));
		TimeSetting cancelStop = new TimeSetting(new TimeSpan(2, TimeUnit.HOUR), null);
		TimeConfigCreateDTO create = new TimeConfigCreateDTO();
		create.setScope(center);
		create.setName("Classes");
		create.setBookingStart(bookingStart);
		create.setParticipationCancelStopCustomer(cancelStop);
		create.setAutoShowup(new BooleanSetting(true, false, null));

		TimeConfigEntity entity = new TimeConfigEntity(create);
		Field id = TimeConfigEntity.class.getDeclaredField("id");
		id.setAccessible(true);
		id.set(entity, 7);
		TimeConfigDTO dto = entity.getDTO();

		assertEquals(7, dto.getId());
		assertEquals(center, dto.getScope());
		assertEquals("Classes", dto.getName());
		assertEquals(TimeConfigState.ACTIVE, dto.getState());
		assertEquals(bookingStart, dto.getBookingStart());
		assertEquals(cancelStop, dto.getParticipationCancelStopCustomer());
		// The cancel-stop window was built with a null rounding, yet its rounding reaches the DTO
		// with type NONE, so a missing rounding is read as no rounding rather than as null.
		assertEquals(TimeSettingRoundType.NONE, dto.getParticipationCancelStopCustomer().getRound().getType());
		// No participation-start window was set, so none comes back: the getter gives null, not an
		// empty window.
		assertNull(dto.getParticipationStart());
		assertEquals(true, dto.getAutoShowup().isEnabled());
	}
}
