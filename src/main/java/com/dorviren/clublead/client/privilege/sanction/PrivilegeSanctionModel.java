/*
 * Holds the fields of one sanction: its id and scope, a name, and a restriction made of an enabled
 * flag, a count, a value and a time unit. It also holds two flags for access-group restriction and
 * for preventing bookings, a list of services with one selected, and a property configuration.
 * Only id, scope, restrictionUnits and services are marked @SecondaryState.
 */
package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSanctionModel extends BaseModel
{
	private static final Logger log = LoggerFactory
			.getLogger(PrivilegeSanctionModel.class);
	@SecondaryState final IntegerField id = new IntegerField();
	@SecondaryState final ScopeField scope = new ScopeField();
	final StringField name = new StringField();

	/**
	 * restrictionUnits holds a list of TimeUnit entries, and restrictionUnit holds a single value
	 * of the same type.
	 */
	@SecondaryState final ListField<TimeUnit> restrictionUnits = new ListField<>(
			TimeUnit.class);
	/**
	 * This flag and the two booleans below start false; the IntegerFields are created without an
	 * initial value.
	 */
	final BooleanField restrictionEnabled = new BooleanField(
			false);
	final IntegerField restrictionCount = new IntegerField();
	final IntegerField restrictionValue = new IntegerField();
	final Field<TimeUnit> restrictionUnit = new Field<>(
			TimeUnit.class);

	final BooleanField restrictByAccessGroup = new BooleanField(false);
	final BooleanField preventBookingDuringSanction = new BooleanField(false);

	@SecondaryState final ListField<PrivilegeSanctionService> services = new ListField<>(
			PrivilegeSanctionService.class);
	final Field<PrivilegeSanctionService> selectedService = new Field<>(
			PrivilegeSanctionService.class);

	final Field<PropertyConfiguration> configuration = new Field<>(
			PropertyConfiguration.class);
}
