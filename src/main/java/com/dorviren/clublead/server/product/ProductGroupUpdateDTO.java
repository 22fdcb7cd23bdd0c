/*
 * Holds the changes for one product group update, which is passed to updateProductGroup in both
 * the facade and the service. It extends ScopeStructureUpdateDTO and exposes its translations
 * through TranslationUpdater. It is a plain bean: each field has a getter and a setter, and no
 * method checks or derives a value. Most flags are Boolean rather than boolean, so each one may be
 * null. ranking is a primitive int and reads as 0 when it is not set.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

public class ProductGroupUpdateDTO extends ScopeStructureUpdateDTO implements TranslationUpdater{

	/**
	 * Both related-group keys are Integer rather than int, so either one may be null.
	 */
	private Integer parentProductGroupKey;
	private Integer dimensionProductGroupKey;
	private Boolean showInShop;
	private Integer productAccountConfigurationId;
	/**
	 * The colour group is held as a whole ColourGroupDTO, not as a key.
	 */
	private ColourGroupDTO colourGroupDTO;
	private String description;
	private Boolean inSubscriptionSales;
	private Boolean hideInReportParameters;
    private Boolean excludeFromMemberCount;
	private Boolean installmentPlansEnabled;
	/**
	 * ranking is the only primitive field, so an unset ranking reads as 0 and is never null.
	 */
	private int ranking;
	/**
	 * The client profile is held both by name and by id. The two setters are independent, so
	 * setting one leaves the other unchanged.
	 */
	private String clientProfileName;
	private Integer clientProfileId;
	private String externalId;
	private Boolean excludeFromProductCleaning;
	private Boolean singleProductInBasket;
	/**
	 * This field is read through getUpdatedTranslations, the TranslationUpdater method; the class
	 * has no getTranslations getter.
	 */
	private TranslationsDTO translations;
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

	public void setShowInShop(Boolean showInShop) {
		this.showInShop = showInShop;
	}
	public Boolean getShowInShop() {
		return showInShop;
	}
	public Integer getProductAccountConfigurationId() {
		return productAccountConfigurationId;
	}
	public void setProductAccountConfigurationId(Integer productAccountConfigurationId) {
		this.productAccountConfigurationId = productAccountConfigurationId;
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
	public void setInSubscriptionSales(Boolean inSubscriptionSales) {
		this.inSubscriptionSales = inSubscriptionSales;
	}
	public Boolean getInSubscriptionSales() {
		return inSubscriptionSales;
	}
	public int getRanking() {
		return ranking;
	}
	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

    /**
     * The getter is named isHiddenInReportParameters, while the setter is
     * setHideInReportParameters. It returns a Boolean that may be null, and unboxing a null in a
     * condition throws NullPointerException.
     */
    public Boolean isHiddenInReportParameters() {
		return hideInReportParameters;
	}
	public void setHideInReportParameters(Boolean hideInReportParameters) {
		this.hideInReportParameters = hideInReportParameters;
	}
    /**
     * These two accessors are final, so subclasses cannot override them. The setter's parameter
     * name differs from the field, but the setter writes excludeFromMemberCount.
     */
    public final Boolean getExcludeFromMemberCount() {
        return excludeFromMemberCount;
    }

    public final void setExcludeFromMemberCount(Boolean excludeFromMembershipReports) {
        this.excludeFromMemberCount = excludeFromMembershipReports;
    }
	public void setInstallmentPlansEnabled(Boolean installmentPlansEnabled) {
		this.installmentPlansEnabled = installmentPlansEnabled;
	}
	/**
	 * Uses an is prefix but returns a Boolean that may be null.
	 */
	public Boolean isInstallmentPlansEnabled() {
		return installmentPlansEnabled;
	}
	/**
	 * @return the clientProfileName
	 */
	public String getClientProfileName() {
		return clientProfileName;
	}
	/**
	 * @param clientProfileName the clientProfileName to set
	 */
	public void setClientProfileName(String clientProfileName) {
		this.clientProfileName = clientProfileName;
	}
	public void setClientProfileId(Integer clientProfileId) {
		this.clientProfileId = clientProfileId;
	}
	public Integer getClientProfileId() {
		return clientProfileId;
	}
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	public void setExcludeFromProductCleaning(Boolean excludeFromProductCleaning) {
		this.excludeFromProductCleaning = excludeFromProductCleaning;
	}
	/**
	 * Pairs with setExcludeFromProductCleaning despite the different name, and may return null.
	 */
	public Boolean isExcludedFromProductCleaning() {
		return excludeFromProductCleaning;
	}
	public Boolean getSingleProductInBasket() {
		return singleProductInBasket;
	}
	public void setSingleProductInBasket(Boolean singleProductInBasket) {
		this.singleProductInBasket = singleProductInBasket;
	}
	/**
	 * Returns null if setTranslations was never called.
	 */
	@Override
	public TranslationsDTO getUpdatedTranslations() {
		return translations;
	}
	public void setTranslations(TranslationsDTO translations) {
		this.translations = translations;
	}
	public void setShowOnWeb(Boolean showOnWeb) {
		this.showOnWeb = showOnWeb;
	}
	public Boolean getShowOnWeb() {
		return showOnWeb;
	}
    public Boolean getIncludeInTerminationPolicy() { return includeInTerminationPolicy; }
    public void setIncludeInTerminationPolicy(Boolean includeInTerminationPolicy) { this.includeInTerminationPolicy = includeInTerminationPolicy; }

}
