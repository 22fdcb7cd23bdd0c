package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.DeleteCompanyException;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A company with active employees cannot be deleted.
 */
class CompanyServiceBeanTest {

	@Test
	void aCompanyWithActiveEmployeesIsNotDeleted() throws Exception {
		FederatedIntegerKey company = new FederatedIntegerKey(100, 50);
		Relation employee = (Relation) Proxy.newProxyInstance(Relation.class.getClassLoader(), new Class<?>[] { Relation.class },
				(p, m, a) -> RelationStatus.ACTIVE);
		RelationEntityService relations = (RelationEntityService) Proxy.newProxyInstance(RelationEntityService.class.getClassLoader(),
				new Class<?>[] { RelationEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("getByRelative") && company.equals(args[0]) && RelationTarget.EMPLOYEE.equals(args[1])) {
						return Collections.singletonList(employee);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		CompanyServiceBean service = new CompanyServiceBean();
		Field field = CompanyServiceBean.class.getDeclaredField("relationEntityService");
		field.setAccessible(true);
		field.set(service, relations);

		assertThrows(DeleteCompanyException.class, () -> service.deleteCompany(company));
	}
}
