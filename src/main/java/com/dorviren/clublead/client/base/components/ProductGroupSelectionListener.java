/*
 * Callback that receives the current product groups whenever a group collection changes.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.server.product.ProductGroupDTO;

import java.util.Collection;

public interface ProductGroupSelectionListener {
	
	public void productGroupsSelected(Collection<ProductGroupDTO> productGroups);
}
