package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

/**
 * Interface for providing a product group relevant for a certain operation that uses a search field.
 * 
 */

public interface IProductGroupProvider {

	/**
	 * Returns the product group for the operation relevant for this provider (usually the selected product group when
	 * searching for person/company, e.g. in membership window). If null is not allowed, return a valid group over null
	 * (e.g. 0, as in no selected product group)
	 * 
	 * @return The product group applicable for the relevant operation. May be null.
	 */
	Integer getProductGroupKey();

}
