/*
 * Holds the bindable state for handling a parent's related child participations: the full list of
 * child-care participations, the subset the user has selected, and the parent person they belong
 * to.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.person.PersonDTO;

public class HandleRelatedChildParticipationModel extends BaseModel
{
	// --------------------------------------------------------------------------------------------------------------------
	// Model variables (package scope for binding)
	// --------------------------------------------------------------------------------------------------------------------

	final ListField<ChildCareParticipationDTO> childParticipations = ListField.createDefaultEmptyNotPersisted(ChildCareParticipationDTO.class);
	/**
	 * Both list fields start empty and come from the same not-persisted factory, unlike parent,
	 * which is a plain single-value field.
	 */
	final ListField<ChildCareParticipationDTO> selectedChildren = ListField.createDefaultEmptyNotPersisted(ChildCareParticipationDTO.class);
	final Field<PersonDTO> parent = new Field<>(PersonDTO.class);
}
