/*
 * Holds the dialog's state as package-private fields that the controller writes and reads and the
 * dialog binds to widgets. The controller sets companyAgreement, company and startDate before the
 * dialog is built. The user supplies the person, the employee number and the optional choices.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddEmployeeModel
   extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(AddEmployeeModel.class);

	final Field<CompanyAgreementDTO> companyAgreement = new Field<CompanyAgreementDTO>(CompanyAgreementDTO.class);
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
	final DateField startDate = new DateField();
	final StringField employeeNumber = new StringField();
	final Field<CompanyDTO> company = new Field<CompanyDTO>(CompanyDTO.class);

	/**
	 * These two fields are optional values that stay absent until chosen. ok() checks
	 * linkedEmployee with isValuePresent, and the dialog reads corporateRelationType through
	 * orNull.
	 */
	final OptionalField<CompanyEmployeeDTO> linkedEmployee = OptionalField.<CompanyEmployeeDTO> createDefaultPersisted();
	final OptionalField<CorporateRelationType> corporateRelationType = OptionalField.<CorporateRelationType> createDefaultPersisted();
}
