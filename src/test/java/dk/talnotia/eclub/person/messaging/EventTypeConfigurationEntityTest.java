/*
 * Tests EventTypeConfigurationEntityServiceBean with every collaborator replaced by JDK dynamic
 * proxies. One proxy implements three service interfaces and keeps saved conditions in the stored
 * map. The proxy is reachable through a fake CDI provider and through RoleUtil's static cache. The
 * test creates a configuration with two conditions of different kinds and checks that getDTO
 * returns them in order. It then updates the configuration twice, to one missing-role condition
 * and then to none, checking each time that the new list replaces the old one.
 */
package dk.talnotia.eclub.person.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.EventConditionConfiguration;
import com.dorviren.clublead.server.events.EventConditionService;
import com.dorviren.clublead.server.events.PersonTypesEventConditionPropertyHolder;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.templates.EventType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The conditions an event type configuration is created with (of any kind, in their order) are stored through the
 * event condition service under its key and read back into its DTO; an update's conditions replace them (the
 * configuration runs on the deployed server only with the AUTOMATED_MESSAGES licence, which the seed lacks).
 */
class EventTypeConfigurationEntityTest {

	/** What the condition service keeps, by configuration id. */
	private final Map<Integer, List<EventConditionConfiguration>> stored = new HashMap<>();

	/**
	 * A single proxy that answers as the option entity service, the event condition service and
	 * the role entity service.
	 */
	private Object services;

	@BeforeEach
	@SuppressWarnings("unchecked")
	void services() throws ReflectiveOperationException {
		// Every Role lookup gives a Role whose getRoleDTO is key 8 "Staff"; its other methods
		// return null.
		Role role = (Role) Proxy.newProxyInstance(Role.class.getClassLoader(), new Class<?>[] { Role.class },
				(proxy, method, args) -> method.getName().equals("getRoleDTO") ? new RoleDTO(8, "Staff", RoleType.ACTION, null, null) : null);
		services = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MessageTypeConfigurationOptionEntityService.class, EventConditionService.class, RoleEntityService.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					// findAll always answers empty, so no stored options are ever found.
					case "findAll":
						return Collections.emptyList();
					case "saveConfigurations":
						// A copy is saved under the key's int value, so a later change to the
						// caller's list leaves the stored conditions unchanged.
						stored.put(((EventConfigurationKey) args[0]).toInt(), new ArrayList<>((List<EventConditionConfiguration>) args[1]));
						return null;
					case "loadConfigurations":
						// A configuration with nothing saved reads back as an empty list, not
						// null.
						return stored.getOrDefault(((EventConfigurationKey) args[0]).toInt(), Collections.emptyList());
					case "findByPrimaryKey":
						// Every primary key resolves to the same Role, key 8.
						return role;
					default:
						return null;
					}
				});
		// After this, CDI.current() returns FakeCDI, whose lookups all hand out the services
		// proxy.
		CDI.setCDIProvider(() -> new FakeCDI(services));
		// RoleUtil keeps a static cached home; pointing it at the proxy routes role lookups to it.
		Field roles = RoleUtil.class.getDeclaredField("cachedLocalHome");
		roles.setAccessible(true);
		roles.set(null, services);
	}

	@AfterEach
	void noRoles() throws ReflectiveOperationException {
		// Clearing the static cache after each test stops the proxy leaking into other tests.
		Field roles = RoleUtil.class.getDeclaredField("cachedLocalHome");
		roles.setAccessible(true);
		roles.set(null, null);
	}

	@Test
	void theConditionsAreKeptInTheirOrderAndReplacedByAnUpdate() throws ReflectiveOperationException {
		// The bean is built with new, so its injected fields are filled by reflection below.
		EventTypeConfigurationEntityServiceBean bean = new EventTypeConfigurationEntityServiceBean();
		set(bean, "eventConditionService", services);
		set(bean, "em", Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					set(args[0], "id", 1); // as persisted
					// Any EntityManager call sets id 1 on its first argument, so the new entity
					// gets key 1, the id the update DTOs use.
					return null;
				}));
		// A person-type condition whose list property holds only STUDENT.
		PropertyConfiguration types = new PropertyConfiguration();
		types.setValue(PersonTypesEventConditionPropertyHolder.personTypeListProperty, List.of(PersonType.STUDENT));
		// Two conditions of different kinds, so the test checks that both kinds and their order
		// survive storage.
		List<EventConditionTO> conditions = List.of(
				new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.EMAIL, new PropertyValue((String) null),
						new PersonExtendedAttributeRegex(".*@club\\.dk")),
				new PropertyConfigurationEventConditionTO(EventConditionType.PERSON_TYPES, types));
		EventTypeConfiguration configuration = bean.create(new EventConfigurationCreateDTO(new Global("All"), "Welcome",
				EventType.TASK_TRANSITION_MANUALLY_SELECTED, null, ActionType.MESSAGE, conditions, Collections.emptyList(), DefinitionState.ACTIVE, null,
				false, null, null, new HashMap<>()));

		// getDTO reads the conditions back through loadConfigurations under key 1.
		List<EventConditionTO> read = configuration.getDTO().getConditions();
		// The first condition must equal the original; the second is checked only through its
		// person-type list.
		assertEquals(conditions.get(0), read.get(0));
		assertEquals(List.of(PersonType.STUDENT),
				((PropertyConfigurationEventConditionTO) read.get(1)).getPropertyConfiguration().getValue(PersonTypesEventConditionPropertyHolder.personTypeListProperty));
		assertEquals(2, read.size());

		// Replaces both conditions with a single missing-role condition for role 8.
		configuration.update(new EventConfigurationUpdateDTO(1, Collections.emptyList(), null, ActionType.MESSAGE,
				List.of(new MissingRoleEventConditionTO(new RoleDTO(8, "Staff", RoleType.ACTION, null, null))), "Welcome", null, null, null, false, null,
				null, new HashMap<>()));
		// Exactly one condition remains, for role key 8, so the earlier two were replaced, not
		// added to.
		assertEquals(List.of(8), configuration.getDTO().getConditions().stream().map(c -> ((MissingRoleEventConditionTO) c).getRole().getKey()).toList());

		// An empty list must clear the stored conditions.
		configuration.update(new EventConfigurationUpdateDTO(1, Collections.emptyList(), null, ActionType.MESSAGE, Collections.emptyList(), "Welcome",
				null, null, null, false, null, null, new HashMap<>()));
		assertTrue(configuration.getDTO().getConditions().isEmpty());
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		// getDeclaredField only finds fields declared on the target's own runtime class; an
		// inherited field throws NoSuchFieldException.
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	/** Answers ServiceLookup with the one service given. */
	private static final class FakeCDI extends CDI<Object> {

		/**
		 * The one object returned for every class-based lookup, whatever type is asked for.
		 */
		private final Object service;

		FakeCDI(final Object service) {
			this.service = service;
		}

		/**
		 * Returns an Instance whose get gives the service and whose other methods answer FALSE, so
		 * its unsatisfied and ambiguous checks read false.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(final Class<U> type, final Annotation... qualifiers) {
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(self, method, args) -> method.getName().equals("get") ? this.service : Boolean.FALSE);
		}

		@Override
		public BeanManager getBeanManager() {
			// Only class-based select is supported; the other lookups fail at once.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(final Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(final TypeLiteral<U> type, final Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(final Object instance) {
		}

		@Override
		public java.util.Iterator<Object> iterator() {
			// Iterating the provider itself yields nothing, even though get returns the service.
			return Collections.emptyIterator();
		}

		@Override
		public Object get() {
			// Direct get on the provider returns the same service as select(...).get().
			return this.service;
		}
	}
}
