/*
 * State that ProductGroupsListDialog reads and writes: the listed groups and the current
 * selection, both empty by default; the primary group, which the dialog resets to null once it
 * drops out of the list; and the editGroups mode flag.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

public class ProductGroupsListModel extends BaseModel
{
	final ScopeField							scope					 = new ScopeField();

	final Field<ProductGroupDTO>				primaryProductGroup		= new Field<ProductGroupDTO>(ProductGroupDTO.class);

	final ListField<ProductGroupDTO>	productGroups			 = ListField.createDefaultEmptyNotPersisted(ProductGroupDTO.class);

	final ListField<ProductGroupDTO>	selectedProductGroups	= ListField.createDefaultEmptyNotPersisted(ProductGroupDTO.class);

	final BooleanField							editGroups				 = new BooleanField();
}
