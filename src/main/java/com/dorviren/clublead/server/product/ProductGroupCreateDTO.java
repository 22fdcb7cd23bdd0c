/*
 * Carries the values needed to create a product group, on top of the scope-structure fields
 * inherited from ScopeStructureCreateDTO. Apart from the int ranking, every value is a nullable
 * wrapper or reference, so an unset value can be told apart from false or zero. The getters and
 * setters only read and write fields. equals and hashCode extend the superclass versions with
 * every field except clientProfileId, and toString prints a subset of the fields for logging.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import java.util.Objects;

public class ProductGroupCreateDTO extends ScopeStructureCreateDTO
{
	/**
	 * Nullable; equals treats two null keys as equal, and hashCode counts null as 0.
	 */
	private Integer parentProductGroupKey;
	
	private Integer dimensionProductGroupKey;
	
	private Boolean showInShop;
	
	/**
	 * Stored under this name but read and written through getProductAccountConfigurationId and its
	 * setter, and printed as productAccountConfiguration by toString.
	 */
	private Integer productAccountConfiguration;
	
	private ColourGroupDTO colourGroupDTO;
	
	private String description;
	
	private Boolean inSubscriptionSales;
	
	private Boolean hideInReportParameters;
	
	private Boolean excludeFromMemberCount;
	
	/**
	 * Primitive, so it is 0 when never set and is folded into the hash as its raw int value.
	 */
	private int ranking;
	
	/**
	 * Left out of equals and hashCode, so two DTOs that differ only here compare equal and hash
	 * alike.
	 */
	private Integer clientProfileId;
	
	private String externalId;	
	
	private Boolean excludeFromProductCleaning;
	
	private Boolean installmentPlansEnabled;	
	
	private Boolean singleProductInBasket;	
	
	private Boolean showOnWeb;
	
	private Boolean includeInTerminationPolicy;
	
	public Integer getParentProductGroupKey() {
		return parentProductGroupKey;
	}

	public void setParentProductGroupKey(Integer parentProductGroupKey) {
		this.parentProductGroupKey = parentProductGroupKey;
	}

	public Integer getDimensionProductGroupKey() {
		return dimensionProductGroupKey;
	}

	public void setDimensionProductGroupKey(Integer dimensionProductGroupKey) {
		this.dimensionProductGroupKey = dimensionProductGroupKey;
	}

	public Boolean getShowInShop() {
		return showInShop;
	}

	public void setShowInShop(Boolean showInShop) {
		this.showInShop = showInShop;
	}

	public Integer getProductAccountConfigurationId() {
		return productAccountConfiguration;
	}

	public void setProductAccountConfigurationId(Integer productAccountConfiguration) {
		this.productAccountConfiguration = productAccountConfiguration;
	}

	public ColourGroupDTO getColourGroupDTO() {
		return colourGroupDTO;
	}

	public void setColourGroupDTO(ColourGroupDTO colourGroupDTO) {
		this.colourGroupDTO = colourGroupDTO;
	}	
	
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setInSubscriptionSales(Boolean inSubscriptionSales) 
	{
		this.inSubscriptionSales = inSubscriptionSales;
	}

	public Boolean getInSubscriptionSales() 
	{
		return inSubscriptionSales;
	}
	
	public void setExcludeFromProductCleaning(Boolean excludeFromProductCleaning)
	{
		this.excludeFromProductCleaning  = excludeFromProductCleaning;
	}
	
	/**
	 * Returns the Boolean wrapper, which can be null; unboxing it into a boolean without a check
	 * would throw NullPointerException.
	 */
	public Boolean isExcludedFromProductCleaning()
	{
		return excludeFromProductCleaning;
	}
	
	public void setInstallmentPlansEnabled(Boolean installmentPlansEnabled)
	{
		this.installmentPlansEnabled  = installmentPlansEnabled;
	}
	
	public Boolean isInstallmentPlansEnabled()
	{
		return installmentPlansEnabled;
	}
	
	public Boolean getIncludeInTerminationPolicy() {
		return includeInTerminationPolicy;
	}

	public void setIncludeInTerminationPolicy(Boolean includeInTerminationPolicy) {
		this.includeInTerminationPolicy = includeInTerminationPolicy;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash and folds in each field as 31 * result + h, where a null
		// field gives 0; for example, if super gives 1 and colourGroupDTO is null, result is 31 *
		// 1 + 0 = 31 before description is added.
		int result = super.hashCode();
		result = prime * result
				+ ((colourGroupDTO == null) ? 0 : colourGroupDTO.hashCode());
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		result = prime
				* result
				+ ((excludeFromMemberCount == null) ? 0 : excludeFromMemberCount
						.hashCode());
		result = prime
				* result
				+ ((excludeFromProductCleaning == null) ? 0 : excludeFromProductCleaning
						.hashCode());
		result = prime
				* result
				+ ((installmentPlansEnabled == null) ? 0 : installmentPlansEnabled
						.hashCode());
		result = prime * result
				+ ((externalId == null) ? 0 : externalId.hashCode());
		result = prime
				* result
				+ ((hideInReportParameters == null) ? 0 : hideInReportParameters.hashCode());
		result = prime
				* result
				+ ((inSubscriptionSales == null) ? 0 : inSubscriptionSales.hashCode());
		result = prime
				* result
				+ ((parentProductGroupKey == null) ? 0 : parentProductGroupKey.hashCode());
		result = prime
				* result
				+ ((dimensionProductGroupKey == null) ? 0 : dimensionProductGroupKey.hashCode());
		result = prime
				* result
				+ ((productAccountConfiguration == null) ? 0 : productAccountConfiguration.hashCode());
		// Unlike the wrapper fields, ranking needs no null check and is added directly.
		result = prime * result + ranking;
		result = prime * result
				+ ((showInShop == null) ? 0 : showInShop.hashCode());
		result = prime * result
				+ ((singleProductInBasket == null) ? 0 : singleProductInBasket.hashCode());
		result = prime * result + 
				((showOnWeb == null) ? 0 : showOnWeb.hashCode());
		return prime * result
				+ ((includeInTerminationPolicy == null) ? 0 : includeInTerminationPolicy.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Superclass fields are compared first, so a difference there ends the check before any
		// field of this class is read.
		if (!super.equals(obj))
			return false;
		// getClass rather than instanceof means an instance of a subclass is never equal to a
		// plain ProductGroupCreateDTO.
		if (getClass() != obj.getClass())
			return false;
		ProductGroupCreateDTO other = (ProductGroupCreateDTO) obj;
		if (colourGroupDTO == null) {
			if (other.colourGroupDTO != null)
				return false;
		} else if (!colourGroupDTO.equals(other.colourGroupDTO))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (excludeFromMemberCount == null) {
			if (other.excludeFromMemberCount != null)
				return false;
		} else if (!excludeFromMemberCount.equals(other.excludeFromMemberCount))
			return false;
		if (hideInReportParameters == null) {
			if (other.hideInReportParameters != null)
				return false;
		} else if (!hideInReportParameters.equals(other.hideInReportParameters))
			return false;
		if (excludeFromProductCleaning == null) {
			if (other.excludeFromProductCleaning != null)
				return false;
		} else if (!excludeFromProductCleaning
				.equals(other.excludeFromProductCleaning))
			return false;
		if (installmentPlansEnabled == null) {
			if (other.installmentPlansEnabled != null)
				return false;
		} else if (!installmentPlansEnabled
				.equals(other.installmentPlansEnabled))
			return false;
		if (inSubscriptionSales == null) {
			if (other.inSubscriptionSales != null)
				return false;
		} else if (!inSubscriptionSales.equals(other.inSubscriptionSales))
			return false;
		if (parentProductGroupKey == null) {
			if (other.parentProductGroupKey != null)
				return false;
		} else if (!parentProductGroupKey.equals(other.parentProductGroupKey))
			return false;
		if (dimensionProductGroupKey == null) {
			if (other.dimensionProductGroupKey != null)
				return false;
		} else if (!dimensionProductGroupKey.equals(other.dimensionProductGroupKey))
			return false;
		if (productAccountConfiguration == null) {
			if (other.productAccountConfiguration != null)
				return false;
		} else if (!productAccountConfiguration.equals(other.productAccountConfiguration))
			return false;
		if (ranking != other.ranking)
			return false;
		
		if (showInShop == null) {
			if (other.showInShop != null)
				return false;
		} else if (!showInShop.equals(other.showInShop))
		{
			return false;
		}
		// Objects.equals gives the same null-safe result as the explicit null branches used for
		// the other fields.
		if (!Objects.equals(singleProductInBasket, other.singleProductInBasket))
		{
			return false;	
		}	
		
		if (!Objects.equals(externalId, other.externalId))
		{
			return false;
		}
		
		if (showOnWeb == null) {
			if (other.showOnWeb != null)
				return false;
		} else if (!showOnWeb.equals(other.showOnWeb)) {
			return false;
		}
		
		if (includeInTerminationPolicy == null) {
			if (other.includeInTerminationPolicy != null)
				return false;
		} else if (!includeInTerminationPolicy
				.equals(other.includeInTerminationPolicy))
			return false;
		
		return true;
	}

	@Override
	public String toString() {
		// hideInReportParameters is printed under the label excludeFromReports, and externalId,
		// excludeFromMemberCount, excludeFromProductCleaning and showOnWeb are not printed at all.
		return "ProductGroupCreateDTO [parentProductGroupKey="
				+ parentProductGroupKey + ", dimensionProductGroupKey="
				+ dimensionProductGroupKey + ", showInShop=" + showInShop
				+ ", productAccountConfiguration="
				+ productAccountConfiguration + ", colourGroupDTO="
				+ colourGroupDTO + ", description=" + description
				+ ", inSubscriptionSales=" + inSubscriptionSales
				+ ", excludeFromReports=" + hideInReportParameters + ", ranking="
				+ ranking + "clientProfileId=" + clientProfileId + 
				"singleProductInBasket=" + singleProductInBasket +", installmentPlansEnabled=" + installmentPlansEnabled +  
				", includeInTerminationPolicy=" + includeInTerminationPolicy +"]";
	}

	public int getRanking() {
		return ranking;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	/**
	 * Like isExcludedFromProductCleaning, returns a Boolean that may be null despite the is
	 * prefix.
	 */
	public Boolean isHiddenInReportParameters() {
		return hideInReportParameters;
	}

	public void setHideInReportParameters(Boolean hideInReportParameters) {
		this.hideInReportParameters = hideInReportParameters;
	}

	/**
	 * Declared final, so subclasses cannot override this getter and setter pair, unlike the other
	 * accessors.
	 */
	public final Boolean getExcludeFromMemberCount() {
		return excludeFromMemberCount;
	}

	public final void setExcludeFromMemberCount(Boolean excludeFromMemberCount) {
		this.excludeFromMemberCount = excludeFromMemberCount;
	}

	public Integer getClientProfileId()
	{
		return clientProfileId;
	}

	public void setClientProfileId(Integer clientProfileId)
	{
		this.clientProfileId = clientProfileId;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}

	public Boolean getSingleProductInBasket()
	{
		return singleProductInBasket;
	}

	public void setSingleProductInBasket(Boolean singleProductInBasket)
	{
		this.singleProductInBasket = singleProductInBasket;
	}

	/**
	 * Part of equals and hashCode but not of toString, so changing it alters equality without
	 * showing up in the logged text.
	 */
	public void setShowOnWeb(Boolean showOnWeb) {
		this.showOnWeb = showOnWeb;		
		
	}
	
	public Boolean getShowOnWeb() {
		return showOnWeb;		
		
	}
}
