/*
 * Holds the editable state of one booking resource as fields that a controller and dialog in this
 * package read and write. The fields cover naming and translations, calendar and opening-hour
 * flags, attend access, staff availability, age and sex restrictions, extended attribute
 * restriction, a layout box, API flags and resource group configurations. Lists of choices are
 * paired with a separate field for the selected entry. getProductRestriction is the only logic; it
 * combines the restriction fields into one value object.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.time.schedule.Schedule;

public class BookingResourceModel extends BaseModel {

	final Field<ResourceDTO> resource = new Field<>(ResourceDTO.class);
	final CenterField center = new CenterField();
	final StringField name = new StringField();
	final BooleanField showInCalendar = new BooleanField();

	final BooleanField overrideCenterOpeningHours = new BooleanField();

	final Field<ResourceType> selectedBookingResourceType = new Field<>(ResourceType.class);

	/**
	 * These boolean flags are given false explicitly; the flags created without an argument take
	 * BooleanField's own default.
	 */
	final BooleanField attendable = new BooleanField(false);
	/**
	 * A list of choices paired with a single selected entry, the same pattern used for the group
	 * configurations below.
	 */
	final ListField<AccessGroupDTO> attendAccessGroups = new ListField<>(AccessGroupDTO.class);
	final Field<AccessGroupDTO> selectedAttendAccessGroup = new Field<>(AccessGroupDTO.class);
	final Field<Schedule> attendAvailability = new Field<>(Schedule.class);

	final Field<Schedule> availabilityForStaff = new Field<>(Schedule.class);
	final BooleanField overrideStaffAvailability = new BooleanField(false);

	final Field<ProductRestrictionSex> sex = new Field<>(ProductRestrictionSex.class);
	final Field<ProductRestrictionAgeType> ageType = new Field<>(ProductRestrictionAgeType.class);
	final IntegerField ageValue = new IntegerField();
	final IntegerField ageMaxValue = new IntegerField();

	final BooleanField useExtAttrRestriction = new BooleanField(false);
	final Field<PropertyConfiguration> extAttrConfig = new Field<>(PropertyConfiguration.class);

	final BooleanField useLayout = new BooleanField(false);
	/**
	 * Left, top, right and bottom coordinates; nothing in the model checks their order or ties
	 * them to useLayout.
	 */
	final IntegerField leftX = new IntegerField();
	final IntegerField topY = new IntegerField();
	final IntegerField rightX = new IntegerField();
	final IntegerField bottomY = new IntegerField();

	final StringField comment = new StringField();
	final StringField externalId = new StringField();
	final BooleanField apiIgnoreCheckIn = new BooleanField(false);
	final BooleanField apiCheckOut = new BooleanField(false);

	final StringField webName = new StringField();

	/**
	 * The resource's group configurations, with the chosen one held in a separate field annotated
	 * SecondaryState.
	 */
	final ListField<BookingResourceGroupConfiguration> bookingResourceGroupConfigurations = new ListField<>(BookingResourceGroupConfiguration.class);
	@SecondaryState
	final Field<BookingResourceGroupConfiguration> selectedBookingResourceGroupConfiguration = new Field<>(BookingResourceGroupConfiguration.class);

	final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);
	final Field<TranslationSourceDTO> translationsForWebName = new Field<>(TranslationSourceDTO.class);

	BookingResourceModel(ViewMode viewMode) {
		super(viewMode);
	}

	/**
	 * Builds a new restriction from the current sex, age type and age values on each call; nothing
	 * here checks how the age values relate to each other.
	 */
	ProductRestrictionDTO getProductRestriction() {
		ProductRestrictionAgeType productRestrictionAgeType = ageType.get();
		return new ProductRestrictionDTO(productRestrictionAgeType, ageValue.get(), sex.get(), ageValue.get(), ageMaxValue.get());
	}

}
