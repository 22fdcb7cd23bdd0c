package com.dorviren.clublead.server.product;

import com.dorviren.server.scope.IDefinitionData;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.gl.ic.ProductType;

/**
 * Definition data for Products.
 */
public class SimpleProductDefinitionData implements IDefinitionData {
	
	private final ProductType productType;
	private final String globalID;
	private final String externalID;
	private final ImmutableList<Integer> productGroupIds;
	private final int primaryProductGroupId;

	
	/**
	 * Constructor
	 * 
	 * @param productType Type of Product.
	 * @param globalID GlobalID of Product.
	 * @param externalID ExternalID of Product.
	 * @param productGroupIds The ProductType-Group Id's of the Product.
	 * @param primaryProductGroupId The primary ProductType-Group Id of the Product.
	 */
	public SimpleProductDefinitionData(ProductType productType, String globalID, String externalID, ImmutableList<Integer> productGroupIds, int primaryProductGroupId) {
		// No argument is null-checked, so any field may be null. The primary id is not checked to
		// be among productGroupIds.
		this.productType = productType;
		this.globalID = globalID;
		this.externalID = externalID;
		// An ImmutableList cannot be changed through this object or by its caller, so storing it
		// without a copy keeps the data fixed.
		this.productGroupIds = productGroupIds;
		this.primaryProductGroupId = primaryProductGroupId;
	}

	public ProductType getProductType() {
		return productType;
	}
	
	public String getGlobalID() {
		return globalID;
	}
	
	public String getExternalID() {
		return externalID;
	}
	
	public ImmutableList<Integer> getProductGroupIds() {
		return productGroupIds;
	}

	public int getPrimaryProductGroupId() {
		return primaryProductGroupId;
	}
	
	@Override
	public String toString() {
		// Lists every field, so a field added later must be added here to show up in logs.
		return MoreObjects.toStringHelper(this)
				.add("productType", productType)
				.add("globalID", globalID)
				.add("externalID", externalID)
				.add("productGroupIds", productGroupIds)
				.add("primaryProductGroupId", primaryProductGroupId)
				.toString();
	}
}
