/*
 * Checks that PersonHasMaxFamilyCondition ignores a family summary that arrives after its employee
 * field was cleared. The lookup passed in never answers by itself; it only stores each callback,
 * so the test decides when the summary arrives. Setting the employee starts the one lookup. Its
 * callback is answered after clear, and the condition must still validate.
 */
package com.dorviren.clublead.client.person.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.client.base.field.OptionalField;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CorporateFamilyRelationsSummaryDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

class PersonHasMaxFamilyConditionTest {

	@Test
	void lateSummaryOfAClearedEmployeeIsIgnored() {
		OptionalField<CompanyEmployeeDTO> employee = OptionalField.createDefaultNotPersisted();
		List<PersonHasMaxFamilyCondition.SummaryCallback> callbacks = new ArrayList<>();
		PersonHasMaxFamilyCondition condition = new PersonHasMaxFamilyCondition(employee, (key, callback) -> callbacks.add(callback),
				"max", "awaiting");

		employee.setFromNullable(new CompanyEmployeeDTO(new SimplePersonDTO(PersonKey.of(1, 1), null, null), null));
		employee.clear();
		callbacks.get(0).updated(new CorporateFamilyRelationsSummaryDTO(PersonKey.of(1, 1), 2, Optional.of(2)));

		assertTrue(condition.validate().isOK());
	}
}
