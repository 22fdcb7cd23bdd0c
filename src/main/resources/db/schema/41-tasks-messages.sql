-- Event type configurations' conditions (area event-conditions): one table per kind of condition, joined to
-- event_conditions (01-core.sql) by id; event_conditions.type names the kind.

-- MISSING_ROLE (MissingRoleEventCondition): the role the event's person must lack.
CREATE TABLE IF NOT EXISTS event_conditions_missing_role (
	id integer PRIMARY KEY REFERENCES event_conditions (id),
	role_id integer
);

-- PERSON_EXTENDED_ATTRIBUTE (PersonExtendedAttributeEventCondition): the attribute's id and the text it must have, or
-- the regex its text must match.
CREATE TABLE IF NOT EXISTS event_conditions_extended_attribute (
	id integer PRIMARY KEY REFERENCES event_conditions (id),
	attribute_name varchar(255),
	attribute_value varchar,
	regex varchar
);

-- PROPERTY_CONFIGURATION (PropertyConfigurationEventCondition): the condition's kind (PERSON_TYPES) and its
-- property configuration as XML.
CREATE TABLE IF NOT EXISTS event_conditions_property_configuration (
	id integer PRIMARY KEY REFERENCES event_conditions (id),
	condition_type varchar(64),
	property_configuration varchar
);
