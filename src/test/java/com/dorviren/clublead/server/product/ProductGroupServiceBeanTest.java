/*
 * Checks ProductGroupServiceBean without a container. group() builds ProductGroup proxies whose
 * state lives in an AtomicReference the caller keeps, and serviceFor() puts an entity-service
 * proxy that serves those groups into the bean by reflection. Each test builds its groups, calls
 * one bean method, then reads the state or the returned DTOs. Any call the proxies do not expect
 * fails the test with an AssertionError.
 */
package com.dorviren.clublead.server.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * A product group's state is set only through its top node, and deleted groups are left out of
 * the full product groups.
 */
class ProductGroupServiceBeanTest {

	/**
	 * A top node answers getTopNode with null, and any other group answers with itself, so the
	 * bean treats it as an override. setState writes the shared reference, which lets a test see
	 * whether the bean changed the state.
	 */
	private static ProductGroup group(final int key, final boolean topNode, final AtomicReference<DefinitionState> state) {
		return (ProductGroup) Proxy.newProxyInstance(ProductGroup.class.getClassLoader(), new Class<?>[] { ProductGroup.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "getTopNode":
							return topNode ? null : proxy;
						case "getState":
							return state.get();
						case "setState":
							state.set((DefinitionState) args[0]);
							return null;
						case "getScope":
							return null;
						case "getFullDTO":
							// The key given here is the top node id that the second test's
							// assertion reads back.
							return new FullProductGroupDTO(key);
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static ProductGroupServiceBean serviceFor(final ProductGroup... groups) throws ReflectiveOperationException {
		ProductGroupEntityService entityService = (ProductGroupEntityService) Proxy.newProxyInstance(
				ProductGroupEntityService.class.getClassLoader(), new Class<?>[] { ProductGroupEntityService.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						// Every key returns the first group, so the first test's key 8 is only
						// passed along and never matched.
						case "findByPrimaryKey":
							return groups[0];
						case "findTopNodes":
							return Arrays.asList(groups);
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
		ProductGroupServiceBean service = new ProductGroupServiceBean();
		// The field is private and is set by reflection. If the field is renamed, getDeclaredField
		// throws NoSuchFieldException.
		Field field = ProductGroupServiceBean.class.getDeclaredField("productGroupEntityService");
		field.setAccessible(true);
		field.set(service, entityService);
		return service;
	}

	@Test
	void anOverrideIsNotInactivated() throws ReflectiveOperationException {
		AtomicReference<DefinitionState> state = new AtomicReference<>(DefinitionState.ACTIVE);
		ProductGroupServiceBean service = serviceFor(group(8, false, state));

		assertThrows(EJBException.class, () -> service.inactivateProductGroup(8, null));
		// The shared state must be untouched after the refusal, so the bean must not call setState
		// before it rejects an override.
		assertEquals(DefinitionState.ACTIVE, state.get());
	}

	@Test
	void deletedGroupsAreLeftOut() throws ReflectiveOperationException {
		ProductGroupServiceBean service = serviceFor(group(1, true, new AtomicReference<>(DefinitionState.ACTIVE)),
				group(2, true, new AtomicReference<>(DefinitionState.DELETED)),
				group(3, true, new AtomicReference<>(DefinitionState.INACTIVE)));

		List<FullProductGroupDTO> groups = service.getFullProductGroups(null);

		// Group 2 is DELETED and must be missing. The INACTIVE group 3 is still listed, in the
		// order findTopNodes gave.
		assertEquals(Arrays.asList(1, 3), groups.stream().map(FullProductGroupDTO::getTopNodeID).toList());
	}
}
