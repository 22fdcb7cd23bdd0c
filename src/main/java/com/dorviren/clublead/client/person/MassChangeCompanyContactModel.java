/*
 * State shared by the mass-change company contact dialog and its controller: the company count set
 * by the controller, and the person chosen through the search binding.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MassChangeCompanyContactModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(MassChangeCompanyContactModel.class);

   final IntegerField companyCount = new IntegerField();
   final Field<PersonDTO> companyContact = new Field<PersonDTO>(PersonDTO.class);

}
