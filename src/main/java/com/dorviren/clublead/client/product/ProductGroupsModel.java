/*
 * Ties the generic groups model to full and plain product-group DTOs and adds no state of its own
 * beyond a logger.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.booking.group.GroupsModel;
import com.dorviren.clublead.server.product.FullProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductGroupsModel extends
		GroupsModel<FullProductGroupDTO, ProductGroupDTO> {

	private static final Logger log = LoggerFactory.getLogger(ProductGroupsModel.class);
}
