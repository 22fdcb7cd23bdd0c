/*
 * Carries a product group's display settings for transfer. Every field is final and set once in
 * the constructor. The three show flags and the rank are wrapper types, so they may be null, while
 * primary is a plain boolean and always has a value.
 */
package com.dorviren.clublead.server.product;

import java.io.Serializable;

public class SimpleProductGroupDTO implements Serializable {

	private final Integer productGroupKey;
	private final String name;
	private final Boolean showInSubscriptionSales;
	private final Boolean showInShop; 
	private final Boolean showOnWeb;
	private final String color;
	private final String description;
	private final boolean primary;
	private final String externalId;

	private final Integer rank;

	/**
	 * showOnWeb is the last parameter although its field sits after showInShop, so callers must
	 * pass arguments in this order, not field order.
	 */
	public SimpleProductGroupDTO(Integer productGroupKey, String name, Boolean showInSubscriptionSales, Boolean showInShop, String color, String description, boolean primary, String externalId, Integer rank, Boolean showOnWeb) {
		this.productGroupKey = productGroupKey;
		this.name = name;
		this.showInSubscriptionSales = showInSubscriptionSales;
		this.showInShop = showInShop;
		this.color = color;
		this.description = description;
		this.primary = primary;
		this.externalId = externalId;
		this.rank = rank;
		this.showOnWeb = showOnWeb;
	}

	public Integer getProductGroupKey() {
		return productGroupKey;
	}

	public String getName() {
		return name;
	}

	public Boolean getShowInSubscriptionSales() {
		return showInSubscriptionSales;
	}

	public Boolean getShowInShop() {
		return showInShop;
	}

	public String getColor() {
		return color;
	}
	
	public String getDescription() {
		return description;
	}
	
	public boolean getPrimary() {
		return primary;
	}
	
	public String getExternalId() {
		return externalId;
	}

	public Integer getRank() {
		return rank;
	}

	public Boolean getShowOnWeb() {
		return showOnWeb;
	}
}
