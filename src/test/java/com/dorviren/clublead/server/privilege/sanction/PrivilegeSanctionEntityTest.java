/*
 * Checks that a sanction's frequency restriction and service configuration read back equal after
 * update stores them, and that an update passing null for both clears them. One entity is updated
 * twice, so the second update has to overwrite values already set.
 */
package com.dorviren.clublead.server.privilege.sanction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.time.TimeSpan;

import org.junit.jupiter.api.Test;

/**
 * A sanction keeps its frequency restriction and service configuration through their stored columns, and an
 * update without them clears both.
 */
class PrivilegeSanctionEntityTest
{
	@Test
	void restrictionAndConfigurationAreStoredAndCleared()
	{
		// A limit of 2 per one week, with the boolean flag set.
		PrivilegeFrequencyRestriction restriction = new PrivilegeFrequencyRestriction(2, new TimeSpan(1, TimeUnit.WEEK), true);
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue("days", new PropertyValue("3"));
		PrivilegeSanctionEntity sanction = new PrivilegeSanctionEntity();

		sanction.update("No shows", restriction, configuration);

		// Equality after reading back shows the restriction and the configuration survive their
		// stored form.
		assertEquals(restriction, sanction.getRestriction());
		assertEquals(configuration, sanction.getConfiguration());

		// The same name with null restriction and configuration resets both, rather than keeping
		// the earlier values.
		sanction.update("No shows", null, null);

		assertNull(sanction.getRestriction());
		assertNull(sanction.getConfiguration());
	}
}
