/*
 * Carries the center and person fields for the questionnaire page; both stay null until
 * MembershipSaleQuestionnaireController sets them for a fresh model.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonDTO;

public class MembershipSaleQuestionnaireModel extends BaseModel
{
    CenterField center;
    Field<PersonDTO> person;

}
