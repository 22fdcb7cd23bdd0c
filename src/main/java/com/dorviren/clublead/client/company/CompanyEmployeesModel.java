/*
 * Holds the state of the company employees screen: a company key, three read-only counts, the
 * employee rows and the one row currently selected. The fields are package-private so the view in
 * this package can bind its widgets to them directly. The view enables its row actions only while
 * selectedEmployee is non-null.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.person.CompanyEmployeeDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Company employees model.
 */
public final class CompanyEmployeesModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory
			.getLogger(CompanyEmployeesModel.class);

	final FederatedIntegerKeyField companyKey;
	final IntegerField lead;
	final IntegerField active;
	final IntegerField inactive;
	final CollectionField<CompanyEmployeeDTO> employees;
	final Field<CompanyEmployeeDTO> selectedEmployee;

	/**
	 * Constructor.
	 */
	public CompanyEmployeesModel() {
		this.companyKey = new FederatedIntegerKeyField();
		this.lead = new IntegerField();
		this.active = new IntegerField();
		this.inactive = new IntegerField();
		this.employees = new CollectionField<>();
		this.selectedEmployee = new Field<>(CompanyEmployeeDTO.class);
	}
}
