/*
 * Plain state for the employee picker, read and written by its controller and dialog.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.OptionalField;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;

public final class SelectEmployeeModel extends BaseModel
{

	
	/**
	 * Set by init, and used both as the search scope and as the key for loading commissionable
	 * employees.
	 */
	final CenterField	center	= CenterField.createDefaultNotPersisted(); 
	final OptionalField<SimpleEmployeeDTO>  employee = OptionalField.createDefaultNotPersisted();
	/**
	 * Starts false, so the dialog first shows the person search rather than the combo.
	 */
	final BooleanField showOnlyCommissionable = new BooleanField(false);
	final ListField<SimpleEmployeeDTO> commissionableEmployees = new ListField<SimpleEmployeeDTO>(SimpleEmployeeDTO.class);
	/**
	 * The combo selection, which getSelectedEmployee reads only while showOnlyCommissionable is
	 * true.
	 */
	final Field<SimpleEmployeeDTO> selectedCommissionableEmployee = new Field<SimpleEmployeeDTO>(SimpleEmployeeDTO.class);
}
