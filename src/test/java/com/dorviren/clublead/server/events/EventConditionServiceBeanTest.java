/*
 * Checks EventConditionServiceBean.blockedByConditions against a single receiver, whose logins and
 * extended attributes come from two proxied services injected into the bean's private fields.
 * Before each test the receiver gets person type STUDENT, one login holding role 7, and an EMAIL
 * attribute; every other attribute reads as null. Each test wraps its conditions in a minimal
 * active event configuration and asks whether the event is blocked, so true means at least one
 * condition fails for this receiver. The last test covers an event whose data has no receiver and
 * the overload that takes only an optional person key; neither is blocked.
 */
package com.dorviren.clublead.server.events;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.person.PersonAttributeService;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeRoleDTO;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleTO;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConditionType;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MissingRoleEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeRegex;
import dk.talnotia.eclub.person.messaging.PropertyConfigurationEventConditionTO;
import dk.talnotia.eclub.templates.EventType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An event is blocked when one condition of its configuration does not hold for the event's receiver.
 */
class EventConditionServiceBeanTest {

	/**
	 * This is the receiver's key, and the employee service proxy returns the login only when asked
	 * about it.
	 */
	private static final FederatedIntegerKey PERSON = new FederatedIntegerKey(1, 2);

	/**
	 * JUnit creates a new instance for each test method by default, so every test gets its own
	 * bean and receiver, and the injection in BeforeEach never carries over.
	 */
	private final EventConditionServiceBean bean = new EventConditionServiceBean();

	private final PersonTO receiver = new PersonTO(PERSON);

	/** The receiver's one login holds role 7; its e-mail is anna@club.dk. */
	@BeforeEach
	void receiverWithRoleAndEmail() throws ReflectiveOperationException {
		receiver.setPersonType(PersonType.STUDENT);
		// The login's own key differs from PERSON; the only thing linking it to the receiver is
		// the employee service proxy's answer.
		EmployeeDTO login = new EmployeeDTO(new FederatedIntegerKey(1, 5), null, false, false, false, null, false, null,
				List.of(new EmployeeRoleDTO(new FederatedIntegerKey(1, 5), new RoleTO(role(7)), new Global("All"))), false, null, null);
		// Every method of this proxy returns the login list when its first argument equals PERSON
		// and an empty list otherwise; the method name is not checked.
		inject("employeeService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EmployeeService.class },
				(proxy, method, args) -> PERSON.equals(args[0]) ? List.of(login) : Collections.emptyList()));
		// Only the second argument is looked at: EMAIL yields the address, and any other attribute
		// name yields null.
		inject("personAttributeService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PersonAttributeService.class },
				(proxy, method, args) -> args[1] == ExtendedAttributeName.EMAIL ? "anna@club.dk" : null));
	}

	@Test
	void missingRoleHoldsWhenNoLoginOfThePersonHasTheRole() {
		// The receiver's login holds role 7, so "missing role 7" fails and blocks the event. Role
		// 8 is absent, so that condition holds.
		assertTrue(blocked(new MissingRoleEventConditionTO(role(7))));
		assertFalse(blocked(new MissingRoleEventConditionTO(role(8))));
	}

	@Test
	void extendedAttributeHoldsWhenItsTextEqualsTheValueOrMatchesTheRegex() {
		// Without a regex the attribute text must equal the value: the stored address passes, and
		// a different address blocks.
		assertFalse(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.EMAIL, new PropertyValue("anna@club.dk"))));
		assertTrue(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.EMAIL, new PropertyValue("bo@club.dk"))));
		// With a null value and a regex, the attribute is matched against the pattern instead: the
		// stored address fits the club pattern but not the other domain's.
		assertFalse(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.EMAIL, new PropertyValue((String) null),
				new PersonExtendedAttributeRegex(".*@club\\.dk"))));
		assertTrue(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.EMAIL, new PropertyValue((String) null),
				new PersonExtendedAttributeRegex(".*@other\\.dk"))));
		// an unset attribute matches no regex but equals an empty value
		assertTrue(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.COMMENT, new PropertyValue((String) null),
				new PersonExtendedAttributeRegex(".*"))));
		// Without a regex, the unset COMMENT attribute equals the null value, so nothing is
		// blocked.
		assertFalse(blocked(new PersonExtendedAttributeEventConditionTO(ExtendedAttributeName.COMMENT, new PropertyValue((String) null))));
	}

	@Test
	void personTypesHoldWhenThePersonsTypeIsListedAndEveryConditionMustHold() {
		// The condition holds whenever STUDENT is among the listed types.
		assertFalse(blocked(personTypes(PersonType.PRIVATE, PersonType.STUDENT)));
		assertTrue(blocked(personTypes(PersonType.PRIVATE)));
		// The type condition holds but the role condition fails, and one failing condition is
		// enough to block. With no conditions at all, nothing blocks.
		assertTrue(blocked(personTypes(PersonType.STUDENT), new MissingRoleEventConditionTO(role(7))));
		assertFalse(blocked());
	}

	@Test
	void anEventWithoutReceiverOrBeforeItsDataIsNotBlocked() {
		EventConfigurationDTO configuration = configuration(new MissingRoleEventConditionTO(role(7)));
		// The empty braces create an anonymous subclass of EventData; here it is built with a null
		// receiver.
		assertFalse(bean.blockedByConditions(configuration, new Global("All"), new EventData(null) {
		}));
		// This overload takes a list of configurations, an event type and a Guava Optional (not
		// java.util.Optional) holding the person key, and it is also expected to return false.
		assertFalse(bean.blockedByConditions(List.of(configuration), EventType.SUBSCRIPTION_SALE, new Global("All"),
				com.google.common.base.Optional.of(PERSON)));
	}

	private boolean blocked(EventConditionTO... conditions) {
		return bean.blockedByConditions(configuration(conditions), new Global("All"), new EventData(receiver) {
		});
	}

	private static EventConfigurationDTO configuration(EventConditionTO... conditions) {
		// Only the condition list varies. The other arguments are fixed values that let the
		// configuration be built: ACTIVE state, MESSAGE action, and empty or null for the rest.
		return new EventConfigurationDTO(1, "Welcome", new Global("All"), EventType.SUBSCRIPTION_SALE, null, DefinitionState.ACTIVE,
				ActionType.MESSAGE, List.of(conditions), Collections.emptyList(), null, null, null, null, false, null, null, new HashMap<>(), false, 0);
	}

	private static PropertyConfigurationEventConditionTO personTypes(PersonType... types) {
		PropertyConfiguration configuration = new PropertyConfiguration();
		// The types are stored under the holder's list property, so the PERSON_TYPES condition
		// carries them inside its property configuration.
		configuration.setValue(PersonTypesEventConditionPropertyHolder.personTypeListProperty, List.of(types));
		return new PropertyConfigurationEventConditionTO(EventConditionType.PERSON_TYPES, configuration);
	}

	private static RoleDTO role(int key) {
		return new RoleDTO(key, "Role " + key, RoleType.ACTION, null, null);
	}

	private void inject(String name, Object service) throws ReflectiveOperationException {
		// getDeclaredField searches only EventConditionServiceBean itself, so a field declared in
		// a superclass would throw NoSuchFieldException.
		Field field = EventConditionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, service);
	}
}
