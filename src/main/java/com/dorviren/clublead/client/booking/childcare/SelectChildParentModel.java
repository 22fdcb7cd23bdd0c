/*
 * Holds the bindable state of the parent-selection dialog: the child's participation, the parents
 * fetched for it, the parent the user picks and whether the action is a drop-off or a pick-up.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;

public class SelectChildParentModel extends BaseModel
{
	// --------------------------------------------------------------------------------------------------------------------
	// Model variables (package scope for binding)
	// --------------------------------------------------------------------------------------------------------------------

	final Field<ChildCareParticipationDTO> childParticipation = new Field<>(ChildCareParticipationDTO.class);
	final ListField<SingleRelationDTO> childParents = ListField.createDefaultEmptyNotPersisted(SingleRelationDTO.class);
	/**
	 * Null until the user picks from the combo; the OK action is enabled only while it is set.
	 */
	final Field<SingleRelationDTO> selectedParent = new Field<>(SingleRelationDTO.class);
	/**
	 * Starts true, but the controller constructor always overwrites it with its dropOff argument.
	 */
	final BooleanField dropOff = new BooleanField(true);
}
