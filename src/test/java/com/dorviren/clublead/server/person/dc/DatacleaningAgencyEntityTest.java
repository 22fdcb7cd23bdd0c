/*
 * Checks that a data-cleaning agency entity built from a create DTO reports ACTIVE state, the
 * given scope, the plugin's id and the configured number through getDTO. It also checks that
 * update replaces both the name and the configuration. The id is set by reflection because no
 * persistence layer runs in this test.
 */
package com.dorviren.clublead.server.person.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.person.dc.dk.cpr.CPRDatacleaningAgency;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * A new agency is active in its scope and keeps its plugin and the plugin's configuration; an update renames it and
 * replaces the configuration.
 */
class DatacleaningAgencyEntityTest {

	@Test
	void aNewAgencyIsActiveWithItsPluginAndConfiguration() throws ReflectiveOperationException {
		// Center id 100, named "Harbour"; every other constructor argument stays null, since the
		// test only compares the scope for equality.
		CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(CPRDatacleaningAgency.KUNDENR, 4711);
		DatacleaningAgencyEntity agency = new DatacleaningAgencyEntity(new DatacleaningAgencyCreateDTO(center, "CPR", new CPRDatacleaningAgency(), configuration));
		// Gives the entity an id as persisting it would, before getDTO is first called.
		Field id = DatacleaningAgencyEntity.class.getDeclaredField("id");
		id.setAccessible(true);
		id.set(agency, 7);

		DatacleaningAgencyDTO dto = agency.getDTO();
		assertEquals(DatacleaningAgencyState.ACTIVE, dto.getState());
		assertEquals(center, dto.getScope());
		assertEquals("CPR", dto.getPlugin().getId());
		assertEquals(Integer.valueOf(4711), dto.getConfiguration().getValue(CPRDatacleaningAgency.KUNDENR));

		// The value changes from 4711 to 42 before update, so the last assertion expects the
		// configuration handed to update.
		configuration.setValue(CPRDatacleaningAgency.KUNDENR, 42);
		agency.update("CPR north", configuration);
		assertEquals("CPR north", agency.getDTO().getName());
		assertEquals(Integer.valueOf(42), agency.getDTO().getConfiguration().getValue(CPRDatacleaningAgency.KUNDENR));
	}
}
