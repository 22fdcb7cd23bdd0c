/*
 * Holds the health questionnaire page state: the wizard's center and person fields, a flag marking
 * the questionnaire as filled, and a flag that blocks Next and starts as true.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonDTO;

public class MembershipSalePARQModel extends BaseModel {

	CenterField center;
	Field<PersonDTO> person;

	BooleanField parqFilled = new BooleanField(false);
	BooleanField parqNextStepDisabled = new BooleanField(true);
}
