/*
 * Resolves an employee key to the key of the person behind it by reading the person center and
 * person id columns of the employee's row.
 */
package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEES;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.PersonKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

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
		// The employee is matched on its center and id pair. executeAtMostOne yields an Optional,
		// and orNull turns a missing row into null for the cache.
		query.where(EMPLOYEES.CENTER, EMPLOYEES.ID, employeeKey.toFederatedIntegerKey());
		return query.executeAtMostOne(new PersonKeyExtractor(EMPLOYEES.PERSONCENTER, EMPLOYEES.PERSONID)).orNull();
	}
}
