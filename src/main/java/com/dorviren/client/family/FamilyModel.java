package com.dorviren.client.family;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.FamilyDTO;

/**
 * Holds the family displayed by the family view.
 */
public class FamilyModel extends BaseModel {

	/**
	 * The family.
	 */
	public final Field<FamilyDTO> family = new Field<>(FamilyDTO.class);
}
