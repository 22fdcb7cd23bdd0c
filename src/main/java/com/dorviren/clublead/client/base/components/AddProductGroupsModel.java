/*
 * Holds the picker's inputs: the scope used to fetch the available groups, and the groups already
 * held, which are left out of the list.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

public class AddProductGroupsModel extends BaseModel {

	final ScopeField scope = new ScopeField();

	@SecondaryState
	final CollectionField<ProductGroupDTO> existingProductGroups = new CollectionField<ProductGroupDTO>();

}
