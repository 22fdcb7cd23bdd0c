/*
 * Holds the state shared by the advanced attendance wizard controller and its pages. The fields
 * are package-private, so classes in this package read and write them directly. The controller
 * sets person and action at construction; initPossibleResources fills possibleResources and
 * selectedResource.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.attend.AttendDTO;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * The model to handle an advanced attendance process
 */
public class AdvancedAttendanceWizardModel extends BaseWizardModel {

	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
	
	final Field<AccessPointActionUsageDTO> action = new Field<AccessPointActionUsageDTO>(AccessPointActionUsageDTO.class);

	final CollectionField<ResourceDTO> possibleResources = new CollectionField<ResourceDTO>();

	final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);
	
	/**
	 * Stored in minutes; AdvancedAttendanceWizardController.getAttendDuration converts it to
	 * milliseconds.
	 */
	final IntegerField attendDuration = new IntegerField();

	/**
	 * Built by the list field factory for a default-empty list that is not persisted.
	 */
	final ListField<AttendDTO> attendanceHistory = ListField.createDefaultEmptyNotPersisted(AttendDTO.class);
	
	final Field<AttributeValueMap> extendedAttributes = new Field<AttributeValueMap>(AttributeValueMap.class);	
}
