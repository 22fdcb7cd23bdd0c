/*
 * Product catalogue model: it extends the shared definition-and-overrides state with the master
 * product filter and with the product groups that all selected definitions share. The view
 * recomputes that list from the selection and shows it in its groups table.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesModel;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.SimpleProductDefinitionData;
import com.dorviren.clublead.server.product.SimpleProductOverrideData;
import com.dorviren.server.product.SimpleProductKey;

public class ProductsModel extends DefinitionAndOverridesModel<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> {
	
	final Field<MasterProductFilterDTO> productFilter = new Field(MasterProductFilterDTO.class);
	
	final ListField<ProductGroupDTO> commonProductGroups = ListField.createDefaultEmptyPersisted(ProductGroupDTO.class);
}
