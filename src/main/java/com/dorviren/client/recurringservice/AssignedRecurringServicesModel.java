/*
 * Shared state of the assigned-services controller and view: the loaded services, empty by
 * default, the single selected row bound from the table, and the include-inactive flag.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.person.recurringservice.RecurringServiceDTO;

public final class AssignedRecurringServicesModel extends BaseModel
{
	private static final long serialVersionUID = 1L;

	final CollectionField<RecurringServiceDTO> recurringServices = CollectionField.createDefaultEmptyPersisted();

	final Field<RecurringServiceDTO> selectedRecurringService = new Field<>(RecurringServiceDTO.class);

	/**
	 * Starts false, so the first load asks for active services only; every change triggers a
	 * reload in the controller.
	 */
	final BooleanField includeInactive = new BooleanField(false);
}
