/*
 * Tests findByUniqueExternalId against an EntityManager proxy that accepts only createNamedQuery
 * for FIND_BY_UNIQUE_EXTERNAL_ID. The query proxy returns itself for every call except
 * getResultList, so chained parameter setters keep working. Its result list decides each case: one
 * entity is returned unchanged, two raise ObjectNonUniqueClientException, and none raise
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.resource;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.ObjectNonUniqueClientException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * An external id looked up across all centers must name exactly one resource.
 */
class ResourceEntityServiceBeanTest {

	/**
	 * Builds a service whose named query yields the given list whatever parameters are set.
	 */
	private static ResourceEntityServiceBean serviceFinding(final List<ResourceEntity> found) throws ReflectiveOperationException {
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? found : proxy);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("createNamedQuery") && ResourceEntity.FIND_BY_UNIQUE_EXTERNAL_ID.equals(args[0])) {
						return query;
					}
					// Any other EntityManager call fails the test, so the lookup must go through
					// this one named query.
					throw new AssertionError("unexpected call " + method.getName());
				});
		ResourceEntityServiceBean service = new ResourceEntityServiceBean();
		// The em field is set by reflection because the bean is created directly and no container
		// injects it.
		Field field = ResourceEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void oneResourceIsFound() throws Exception {
		ResourceEntity resource = new ResourceEntity();

		// assertSame requires the very entity from the result list, not a copy.
		assertSame(resource, serviceFinding(Arrays.asList(resource)).findByUniqueExternalId("door-1"));
	}

	@Test
	void twoResourcesAreNotUnique() throws ReflectiveOperationException {
		ResourceEntityServiceBean service = serviceFinding(Arrays.asList(new ResourceEntity(), new ResourceEntity()));

		assertThrows(ObjectNonUniqueClientException.class, () -> service.findByUniqueExternalId("door-1"));
	}

	@Test
	void noResourceIsNotFound() throws ReflectiveOperationException {
		// The explicit type argument gives an empty list of ResourceEntity for the proxy to
		// return.
		ResourceEntityServiceBean service = serviceFinding(Arrays.<ResourceEntity> asList());

		assertThrows(ObjectNotFoundException.class, () -> service.findByUniqueExternalId("door-1"));
	}
}
