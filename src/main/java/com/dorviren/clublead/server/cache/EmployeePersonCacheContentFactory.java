package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEES;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.PersonKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "EmployeePerson" cache: the person an employee is, from the employee's row; null for
 * an unknown employee.
 */
public final class EmployeePersonCacheContentFactory implements CacheContentFactory<EmployeeKey, PersonKey> {

	@Override
	public PersonKey lookup(EmployeeKey employeeKey) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		query.select(EMPLOYEES.PERSONCENTER);
		query.select(EMPLOYEES.PERSONID);
		query.where(EMPLOYEES.CENTER, EMPLOYEES.ID, employeeKey.toFederatedIntegerKey());
		return query.executeAtMostOne(new PersonKeyExtractor(EMPLOYEES.PERSONCENTER, EMPLOYEES.PERSONID)).orNull();
	}

	@Override
	public Map<EmployeeKey, PersonKey> lookup(Collection<EmployeeKey> employeeKeys) throws CacheLoadingException {
		Map<EmployeeKey, PersonKey> persons = new HashMap<>();
		for (EmployeeKey employeeKey : employeeKeys) {
			PersonKey personKey = lookup(employeeKey);
			if (personKey != null) {
				persons.put(employeeKey, personKey);
			}
		}
		return persons;
	}
}
