/*
 * Converts event conditions between transfer objects and stored entities, loads and replaces the
 * stored conditions of one event configuration, and decides whether an event is blocked by testing
 * each condition against the event's receiver. Saving removes every row that loadConfigurations
 * returns and then persists the new list with positions 0, 1, 2 and so on, so loading and removing
 * happen in the same persistence context. The check reads employments with roles through
 * EmployeeService and attribute values through PersonAttributeService. It tests conditions in the
 * configuration's order and stops at the first one that fails.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeRoleDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationKey;
import dk.talnotia.eclub.person.messaging.MissingRoleEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeEventConditionTO;
import dk.talnotia.eclub.person.messaging.PropertyConfigurationEventConditionTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.AttributeName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Keeps the conditions of the event configurations (rows of event_conditions with the row of their kind's table, in
 * position order) and converts them to and from their {@link EventConditionTO}s. An event is blocked for its
 * configuration when one of the configuration's conditions does not hold for the event's receiver: MISSING_ROLE holds
 * when none of the person's logins has the role, PERSON_EXTENDED_ATTRIBUTE when the person's attribute text equals the
 * value (or, with a regex, matches it), PERSON_TYPES when the person's type is in the list. Conditions are about the
 * event's person, so an event without a receiver is not blocked, and the check before the event data is built (which
 * knows only the event's reference, not its person) blocks nothing.
 */
@Stateless
public class EventConditionServiceBean implements EventConditionService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EmployeeService employeeService;

	@EJB
	private PersonAttributeService personAttributeService;

	/** The stored form of each condition, in list order (not yet placed in a configuration). */
	public static List<EventConditionConfiguration> toConfigurations(List<EventConditionTO> conditions) {
		List<EventConditionConfiguration> configurations = new ArrayList<>();
		for (EventConditionTO condition : conditions) {
			// The instanceof chain picks the entity subclass. Anything that is neither a
			// missing-role nor an extended-attribute condition is cast to
			// PropertyConfigurationEventConditionTO, so a condition of any further class throws
			// ClassCastException here.
			if (condition instanceof MissingRoleEventConditionTO) {
				configurations.add(new MissingRoleEventCondition((MissingRoleEventConditionTO) condition));
			}
			else if (condition instanceof PersonExtendedAttributeEventConditionTO) {
				configurations.add(new PersonExtendedAttributeEventCondition((PersonExtendedAttributeEventConditionTO) condition));
			}
			else {
				configurations.add(new PropertyConfigurationEventCondition((PropertyConfigurationEventConditionTO) condition));
			}
		}
		return configurations;
	}

	/** The conditions of the stored forms, in list order. */
	public static List<EventConditionTO> toTOs(List<EventConditionConfiguration> configurations) {
		List<EventConditionTO> conditions = new ArrayList<>();
		for (EventConditionConfiguration configuration : configurations) {
			// Each entity rebuilds its own TO. A missing-role condition whose role has since been
			// removed makes this throw EJBException.
			conditions.add(configuration.toTO());
		}
		return conditions;
	}

	@Override
	public List<EventConditionConfiguration> loadConfigurations(EventConfigurationKey eventConfiguration) {
		// The query result is copied into a new ArrayList, so the sort below works on a list this
		// method owns.
		List<EventConditionConfiguration> conditions = new ArrayList<>(em
				.createNamedQuery(EventConditionConfiguration.FOR_EVENT_CONFIGURATION, EventConditionConfiguration.class)
				.setParameter(EventConditionConfiguration.EVENT_CONFIGURATION_ID_PARAM, eventConfiguration.toInt()).getResultList());
		// Sorts by EventConditionConfiguration's natural ordering rather than relying on the order
		// the query returns rows in.
		Collections.sort(conditions);
		return conditions;
	}

	/**
	 * Replaces the stored conditions of the configuration by the given ones, placed in list order.
	 */
	@Override
	public void saveConfigurations(EventConfigurationKey eventConfiguration, List<EventConditionConfiguration> conditions) {
		// All stored conditions are removed first, so an empty list simply clears the
		// configuration.
		for (EventConditionConfiguration old : loadConfigurations(eventConfiguration)) {
			em.remove(old);
		}
		// Positions restart at 0 and follow the list order, so three conditions get 0, 1 and 2.
		// The key and position are set before persist, so they are written with the row.
		int position = 0;
		for (EventConditionConfiguration condition : conditions) {
			condition.setEventConfigurationKey(eventConfiguration);
			condition.setPosition(new PositionInList(position++));
			em.persist(condition);
		}
	}

	/**
	 * Blocks nothing: the conditions are about the event's person, which only the event data names.
	 */
	@Override
	public <T> boolean blockedByConditions(List<EventConfigurationDTO> configs, EventType<T> eventType, Scope scope_, Optional<T> optionalPrefilterData) {
		// None of the arguments are read.
		return false;
	}

	@Override
	public boolean blockedByConditions(EventConfigurationDTO eventConfig, Scope scope_, EventData eventData) {
		PersonTO person = eventData.getReceiver();
		// A receiver without a primary key cannot be looked up, so it blocks nothing, just like a
		// missing receiver.
		if (person == null || person.getPk() == null) {
			return false;
		}
		// Every condition must hold. The first one that fails blocks the event and the rest are
		// not tested, so an empty condition list never blocks.
		for (EventConditionTO condition : eventConfig.getConditions()) {
			if (!holds(condition, person)) {
				return true;
			}
		}
		return false;
	}

	private boolean holds(EventConditionTO condition, PersonTO person) {
		if (condition instanceof MissingRoleEventConditionTO) {
			// Holds when no role of any employment has the condition role's key. Employments with
			// a null role list are skipped, so a person with no employments, or with none that
			// list roles, satisfies the condition.
			Integer role = ((MissingRoleEventConditionTO) condition).getRole().getKey();
			for (EmployeeDTO employment : employeeService.getEmploymentsOfPersonIncludingRoles(person.getPk())) {
				if (employment.getEmployeeRoles() == null) {
					continue;
				}
				for (EmployeeRoleDTO employeeRole : employment.getEmployeeRoles()) {
					// equals compares the Integer keys by value, which == would not do for boxed
					// values outside the small-integer cache.
					if (role.equals(employeeRole.getRole().getKey())) {
						return false;
					}
				}
			}
			return true;
		}
		if (condition instanceof PersonExtendedAttributeEventConditionTO) {
			PersonExtendedAttributeEventConditionTO attribute = (PersonExtendedAttributeEventConditionTO) condition;
			String text = attributeText(person, attribute.getAttributeName());
			// With a regex, an absent attribute (null text) never holds. Without a regex, null
			// text holds only when the condition's text value is null too, because Objects.equals
			// treats two nulls as equal.
			if (attribute.getPersonExtendedAttributeRegex() != null) {
				return text != null && attribute.getPersonExtendedAttributeRegex().getPredicate().test(text);
			}
			return Objects.equals(text, attribute.getAttributeValue().getTextValue());
		}
		PropertyConfigurationEventConditionTO properties = (PropertyConfigurationEventConditionTO) condition;
		// A property condition without a configuration always holds, so it never blocks.
		if (properties.getPropertyConfiguration() == null) {
			return true;
		}
		List<PersonType> types = properties.getPropertyConfiguration().getValue(PersonTypesEventConditionPropertyHolder.personTypeListProperty);
		// A null type list also holds. Otherwise the person's type must be in the list: with a
		// list of two types, a person of a third type fails the condition and the event is
		// blocked.
		return types == null || types.contains(person.getPersonType());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private String attributeText(PersonTO person, AttributeName name) {
		// The value is formatted by the attribute's own property type and compared as text. The
		// call is raw-typed because the value's type is only known at runtime, and an absent value
		// gives null text.
		Object value = personAttributeService.getPerson(person.getPk(), name);
		return value == null ? null : name.getPropertyType().format(value).getTextValue();
	}
}
