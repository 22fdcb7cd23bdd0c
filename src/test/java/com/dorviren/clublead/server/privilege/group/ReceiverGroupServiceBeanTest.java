/*
 * Checks that createReceiverGroup refuses a configuration without content before creating
 * anything, and otherwise creates the group and passes its grants on. The bean's two collaborators
 * are dynamic proxies injected into private fields by reflection. The entity service proxy counts
 * create calls and returns a fixed group, and the grant service proxy records the argument array
 * of each createGrants call. Each test method gets a fresh instance of the class, so the counter
 * and the recorded list start empty.
 */
package com.dorviren.clublead.server.privilege.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.person.privilege.group.ReceiverGroupPersonTargetProperty;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A group is only created from a configuration its tester accepts, and its grants go to the grant service under
 * the new group's granter.
 */
class ReceiverGroupServiceBeanTest {

	/**
	 * Argument arrays of the createGrants calls, in call order: index 0 is the granter and index 1
	 * the grant collection.
	 */
	private final List<Object[]> createdGrants = new ArrayList<>();
	/**
	 * The granter the group proxy returns, so the test can check that grants are created under
	 * exactly this object.
	 */
	private final ReceiverGroupPrivilegeGranter granter = new ReceiverGroupPrivilegeGranter(5, null, null, "Group", null, null, ReceiverGroupType.UNLIMITED, false);
	/**
	 * The group proxy answers only getPrivilegeGranter, so the service may ask the new group for
	 * nothing else.
	 */
	private final ReceiverGroup group = (ReceiverGroup) Proxy.newProxyInstance(ReceiverGroup.class.getClassLoader(), new Class<?>[] { ReceiverGroup.class },
			(proxy, method, args) -> {
				if (method.getName().equals("getPrivilegeGranter")) {
					return granter;
				}
				throw new AssertionError("unexpected call " + method.getName());
			});
	/**
	 * Number of create calls on the entity service proxy.
	 */
	private int created;

	private ReceiverGroupServiceBean service() throws ReflectiveOperationException {
		ReceiverGroupEntityService entityService = (ReceiverGroupEntityService) Proxy.newProxyInstance(ReceiverGroupEntityService.class.getClassLoader(),
				new Class<?>[] { ReceiverGroupEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("create")) {
						// Counts the call and returns the fixed group as the newly created one.
						created++;
						return group;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		PrivilegeGrantService grantService = (PrivilegeGrantService) Proxy.newProxyInstance(PrivilegeGrantService.class.getClassLoader(),
				new Class<?>[] { PrivilegeGrantService.class }, (proxy, method, args) -> {
					if (method.getName().equals("createGrants")) {
						// The argument array is kept as it was passed, so the test can check
						// identity rather than equality.
						createdGrants.add(args);
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ReceiverGroupServiceBean service = new ReceiverGroupServiceBean();
		set(service, "receiverGroupEntityService", entityService);
		set(service, "privilegeGrantService", grantService);
		return service;
	}

	/**
	 * Looks up the field on ReceiverGroupServiceBean itself and makes it accessible, so private
	 * injected fields can be set without a container.
	 */
	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = ReceiverGroupServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	/**
	 * A create request of type UNLIMITED named "Group", with the given configuration and grants.
	 */
	private static ReceiverGroupCreateDTO dto(MultiplePropertyConfiguration configuration, Collection<PrivilegeGrantDTO> grants) {
		ReceiverGroupCreateDTO dto = new ReceiverGroupCreateDTO();
		dto.setType(ReceiverGroupType.UNLIMITED);
		dto.setName("Group");
		dto.setConfiguration(configuration);
		dto.setPrivilegeGrants(grants);
		return dto;
	}

	@Test
	void anEmptyConfigurationCreatesNothing() throws ReflectiveOperationException {
		ReceiverGroupServiceBean service = service();

		// An empty configuration is rejected with
		// NoConfigurationReceiverGroupConfigurationException.
		assertThrows(NoConfigurationReceiverGroupConfigurationException.class,
				() -> service.createReceiverGroup(dto(new MultiplePropertyConfiguration(), new ArrayList<>())));
		// Neither collaborator was called, so the check comes before any group or grant is
		// created.
		assertEquals(0, created);
		assertEquals(0, createdGrants.size());
	}

	@Test
	void theGrantsAreCreatedUnderTheNewGroupsGranter() throws Exception {
		MultiplePropertyConfiguration configuration = new MultiplePropertyConfiguration();
		// A single "ALL" value for the person target property is enough for the configuration to
		// be accepted.
		configuration.setValue("ALL", new ReceiverGroupPersonTargetProperty(), new ArrayList<>());
		List<PrivilegeGrantDTO> grants = new ArrayList<>();

		// The returned group is the same object the entity service proxy created.
		assertSame(group, service().createReceiverGroup(dto(configuration, grants)));
		assertEquals(1, created);
		assertEquals(1, createdGrants.size());
		// The grants go to the grant service under the granter read from the new group.
		assertSame(granter, createdGrants.get(0)[0]);
		// The same grant collection instance is handed on, not a copy.
		assertSame(grants, createdGrants.get(0)[1]);
	}
}
