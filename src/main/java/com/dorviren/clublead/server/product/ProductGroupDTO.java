/*
 * Holds a product group with its own integer key, a set of child group keys and a few extra
 * fields, on top of the fields it inherits. override builds a merged copy: the overriding group
 * supplies the key, and most nullable settings take the overriding value, falling back to this
 * group's value when that is null. Parent, dimension, ranking and client profile always come from
 * this group. Groups sort by ranking, then by name ignoring case, and getText returns the name.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.util.QuickPickItem;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class ProductGroupDTO extends ProductGroupCreateDTO
		implements IScopeStructureDTO<ProductGroupDTO>, Comparable<ProductGroupDTO>, QuickPickItem {

	private static final long serialVersionUID = 1L;

	private final int key;
	private Set<Integer> childProductGroupKeys;
	private Boolean allowNameColourOverride;
	private String clientProfileName;
	private String externalId;

	public ProductGroupDTO(int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}

	/**
	 * @return the key of the top node of the structure this node belongs to
	 */
	public int getRootKey() {
		// A null top node means this group is itself the top of its structure, so its own key is
		// the root; e.g. key 7 with no top node gives 7.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	public ProductGroupKey getProductGroupKey() {
		return ProductGroupKey.of(key);
	}

	public Set<Integer> getChildProductGroupKeys() {
		return childProductGroupKeys;
	}

	public void setChildProductGroupKeys(final Set<Integer> childProductGroupKeys) {
		this.childProductGroupKeys = childProductGroupKeys;
	}

	@Override
	public ProductGroupDTO override(final ProductGroupDTO overriding) {
		// A new object is built, so neither this group nor the overriding one is changed by the
		// merge.
		ProductGroupDTO productGroup = new ProductGroupDTO(overriding.getKey());

		// setFields runs before the explicit setters below, so any field it sets that is also set
		// below ends up with the value from below.
		setFields(productGroup, overriding);

		// Parent, dimension, ranking and client profile are copied from this group whatever the
		// overriding group holds.
		productGroup.setParentProductGroupKey(getParentProductGroupKey());

		productGroup.setDimensionProductGroupKey(getDimensionProductGroupKey());

		productGroup.setRanking(getRanking());

		// Each nullable setting follows the same rule: the overriding value if non-null, else this
		// group's; e.g. overriding showInShop null and this group's true gives true.
		productGroup.setShowInShop(overriding.getShowInShop() == null ? getShowInShop() : overriding.getShowInShop());

		productGroup.setProductAccountConfigurationId(overriding.getProductAccountConfigurationId() == null
				? getProductAccountConfigurationId()
				: overriding.getProductAccountConfigurationId());

		productGroup.setColourGroupDTO(
				overriding.getColourGroupDTO() == null ? getColourGroupDTO() : overriding.getColourGroupDTO());

		productGroup
				.setDescription(overriding.getDescription() == null ? getDescription() : overriding.getDescription());

		productGroup.setInSubscriptionSales(overriding.getInSubscriptionSales() == null ? getInSubscriptionSales()
				: overriding.getInSubscriptionSales());

		productGroup.setHideInReportParameters(overriding.isHiddenInReportParameters() == null
				? isHiddenInReportParameters()
				: overriding.isHiddenInReportParameters());

		productGroup.setClientProfileId(getClientProfileId());

		productGroup.setExternalId(overriding.getExternalId() == null ? getExternalId() : overriding.getExternalId());
		// Copies this group's child keys into a new set, so the result does not share the set with
		// this one. If this group's set is null, the result's set stays null.
		productGroup.childProductGroupKeys = getChildProductGroupKeys() == null ? null
				: new HashSet<>(getChildProductGroupKeys());

		productGroup.setSingleProductInBasket(overriding.getSingleProductInBasket() == null ? getSingleProductInBasket()
				: overriding.getSingleProductInBasket());

		productGroup.setShowOnWeb(overriding.getShowOnWeb() == null ? getShowOnWeb() : overriding.getShowOnWeb());

		productGroup.setIncludeInTerminationPolicy(
				overriding.getIncludeInTerminationPolicy() == null ? getIncludeInTerminationPolicy()
						: overriding.getIncludeInTerminationPolicy());

		return productGroup;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Inherited fields must match first; here only key, child keys and allowNameColourOverride
		// are compared, so clientProfileName and externalId do not affect equality.
		if (!super.equals(obj)) {
			return false;
		}
		if (!(obj instanceof ProductGroupDTO)) {
			return false;
		}
		ProductGroupDTO other = (ProductGroupDTO) obj;
		if (key != other.key) {
			return false;
		}
		if (!Objects.equals(childProductGroupKeys, other.childProductGroupKeys)) {
			return false;
		}
		if (!Objects.equals(allowNameColourOverride, other.allowNameColourOverride)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "ProductGroupDTO [key=" + key + ", childProductGroupKeys=" + childProductGroupKeys
				+ ", allowNameColourOverride=" + allowNameColourOverride + ", getShowInShop()=" + getShowInShop()
				+ ", getColourGroupDTO()=" + getColourGroupDTO() + ", getDescription()=" + getDescription()
				+ ", getInSubscriptionSales()=" + getInSubscriptionSales() + ", getExcludeFromReports()="
				+ isHiddenInReportParameters() + ", getDimensionProductGroupKey()=" + getDimensionProductGroupKey()
				+ ", getName()=" + getName() + ", getClientProfileId()=" + getClientProfileId()
				+ ", getIncludeInTerminationPolicy()=" + getIncludeInTerminationPolicy() + "]";
	}

	@Override
	public int compareTo(ProductGroupDTO o) {
		Integer rank1 = getRanking();
		Integer rank2 = o.getRanking();
		// Lower ranking sorts first; equal rankings fall back to a case-insensitive name
		// comparison, e.g. ranking 2 "beer" sorts before ranking 2 "Wine".
		return rank1.compareTo(rank2) != 0 ? rank1.compareTo(rank2) : getName().compareToIgnoreCase(o.getName());
	}

	public String getText() {
		return getName();
	}

	public String getClientProfileName() {
		return clientProfileName;
	}

	public void setClientProfileName(String clientProfileName) {
		this.clientProfileName = clientProfileName;
	}

	@Override
	public String getExternalId() {
		// The value lives in this class's own field and is what override reads from both groups.
		return externalId;
	}

	@Override
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

}
