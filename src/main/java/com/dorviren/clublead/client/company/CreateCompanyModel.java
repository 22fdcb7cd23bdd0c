/*
 * Model with a single company field, typed with CompanyDTO.class so the field knows the class of
 * the value it holds.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.CompanyDTO;

public final class CreateCompanyModel extends BaseModel {
	private static final long serialVersionUID = 5326671702011479014L;

	public final Field<CompanyDTO> company = new Field<CompanyDTO>(CompanyDTO.class);

}
