/*
 * Stores a client profile through ClientProfileEntity.update and reads it back with toDTO. This
 * runs against a structure of one center that is installed in ScopeProvider before each test and
 * flushed after it. Each test builds the profile with a client type and a list of button settings.
 * It then checks the visibility of buttons stored hidden, stored visible and not stored at all.
 */
package com.dorviren.clublead.server.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A profile's button settings are read back as the buttons of its kind of client (kiosk buttons for a kiosk
 * profile, applications otherwise), so the visibility checks, which compare the button constants, find them.
 */
class ClientProfileEntityTest {

	/**
	 * The one center of the structure, numbered 100. The profile is scoped to it and expected back
	 * as its scope.
	 */
	private CenterInfo center;

	@BeforeEach
	void structure() {
		Global global = new Global("All");
		center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(center);
		// Replaces the process-wide structure. The flush after each test removes it so later tests
		// don't see this center.
		ScopeProvider.replace(global);
	}

	@AfterEach
	void flush() {
		ScopeProvider.flush();
	}

	private ClientProfileDTO stored(ClientType type, ProfileButtonConfigurationDTO... buttons) {
		ClientProfileEntity entity = new ClientProfileEntity();
		// An edit DTO with no key, the name Front, the center as scope and a configuration of the
		// given buttons with a null second part.
		entity.update(new ClientProfileEditDTO(null, "Front", center, new ProfileConfigurationDTO(Arrays.asList(buttons), null), type));
		return entity.toDTO();
	}

	@Test
	void kioskButtonsComeBackAsKioskButtons() {
		ClientProfileDTO profile = stored(ClientType.KIOSK, new ProfileButtonConfigurationDTO(KioskButtonName.SHOW_UP, false),
				new ProfileButtonConfigurationDTO(KioskButtonName.ACCESS, true));

		assertEquals(ClientType.KIOSK, profile.getClientType());
		assertEquals(center, profile.getScope());
		// SHOW_UP was stored hidden and ACCESS visible, so both checks pass only when the stored
		// settings are read back as kiosk buttons.
		assertFalse(profile.getConfiguration().isButtonVisible(KioskButtonName.SHOW_UP));
		assertTrue(profile.getConfiguration().isButtonVisible(KioskButtonName.ACCESS));
	}

	@Test
	void clientButtonsComeBackAsApplications() {
		ClientProfileDTO profile = stored(ClientType.CLIENT, new ProfileButtonConfigurationDTO(AppName.CRM, false));

		assertFalse(profile.getConfiguration().isButtonVisible(AppName.CRM));
		// PERSON was never stored yet counts as visible, so a button missing from the
		// configuration is treated as visible.
		assertTrue(profile.getConfiguration().isButtonVisible(AppName.PERSON));
	}
}
