/*
 * Holds every attribute of a product definition as one serializable data object: type, ids,
 * groups, accounting configuration, sale flags, prices, scopes, contract template, commission
 * figures and definition state. The long positional constructor takes every value, while the
 * nested Builder sets values by name and can start from an existing instance so that only a few
 * values change. Optional commission and single-use values are kept as nullable fields in the
 * Builder and wrapped into Guava Optionals when built, because the constructor rejects null
 * Optionals. Most fields are final, but comment, external id, group keys, primary group key,
 * account config key, prices, staff group and sold-outside-home-center have setters.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Collections passed in are stored as given, not copied, and getters return the same references,
 * so changes made through any holder are visible everywhere.
 */
public class ProductDefinitionData implements IDefinitionData {
    private static final long serialVersionUID = 1L;

    private final ProductType productType;
    private final String globalID;
    private String comment;
    private String externalID;
    private final String infoText;

    /**
     * Group keys and group DTOs are held separately; setting the keys leaves the DTO set as it
     * was, so the two can differ after a setter call.
     */
    private Set<Integer> productGroupKeys;
    private final Set<ProductGroupDTO> productGroups;
    /**
     * Paired with primaryProductGroup in the same way; the setter changes only this key.
     */
    private int primaryProductGroupKey;
    private final ProductGroupDTO primaryProductGroup;
    private int productAccountConfigKey;
    private final ProductAccountConfigurationDTO productAccountConfig;
    private final boolean purchaseRequiresPrivilege;
    private final boolean printsQROnReceipt;
    /**
     * Absent means no value was given, which is distinct from an explicit true or false.
     */
    private final Optional<Boolean> singleUse;
    private final RoleDTO requiredRole;
    private final boolean showOnWeb;
    private boolean showOnMobileAPI;
    private boolean soldOutsideHomeCenter;

    private Collection<ProductPriceDTO> prices;
    private final ScopeList availableScopes;
    private final boolean useContractTemplate;
    private final TemplateTO contractTemplate;
    /**
     * The three commission figures below are never null Optionals; absent stands for no value.
     */
    private final Optional<Integer> salesCommission;
    private final Optional<Integer> salesUnits;
    /**
     * Kept as a nullable value and wrapped into an Optional on each read.
     */
    private final @Nullable BigDecimal flatRateCommission;
    private Integer assignedStaffGroup;
    private final Optional<Integer> periodCommission;
    private final WebSalesDescription webSalesDescription;
    /**
     * Never null after construction, because a null argument is replaced by the default value.
     */
    private final Commissionable commissionable;
    private final DefinitionState state;
    private final RoleKey overridePriceAndTextRoleKey;
    private final PurchasingFrequencyDTO purchasingFrequency;

    /**
     * Many parameters share a type (several booleans, ints and Optionals), so swapped arguments
     * still compile; the Builder avoids that by naming each value.
     */
    public ProductDefinitionData(ProductType productType, String globalID, String comment, String externalID,
            String infoText, Set<Integer> productGroupKeys, Set<ProductGroupDTO> productGroups,
            int primaryProductGroupKey, ProductGroupDTO primaryProductGroup, int productAccountConfigKey,
            ProductAccountConfigurationDTO productAccountConfig, boolean purchaseRequiresPrivilege, boolean printsQR,
            RoleDTO requiredRole, boolean showOnWeb, boolean showOnMobileAPI, boolean soldOutsideHomeCenter,
            Collection<ProductPriceDTO> prices, ScopeList availableScopes, boolean useContractTemplate,
            TemplateTO contractTemplate, Optional<Integer> salesCommission, Optional<Integer> salesUnits,
            Integer assignedStaffGroup, Optional<Integer> periodCommission, @Nullable BigDecimal flatRateCommission,
            Optional<Boolean> singleUse, @Nullable WebSalesDescription webSalesDescription,
            @Nullable Commissionable commissionable, DefinitionState state,
            @Nullable RoleKey overridePriceAndTextRoleKey, @Nullable PurchasingFrequencyDTO purchasingFrequency) {
        this.productType = productType;
        this.globalID = globalID;
        this.comment = comment;
        this.externalID = externalID;
        this.infoText = infoText;
        this.productGroupKeys = productGroupKeys;
        this.productGroups = productGroups;
        this.primaryProductGroupKey = primaryProductGroupKey;
        this.primaryProductGroup = primaryProductGroup;
        this.productAccountConfigKey = productAccountConfigKey;
        this.productAccountConfig = productAccountConfig;
        this.purchaseRequiresPrivilege = purchaseRequiresPrivilege;
        // The parameter is called printsQR while the field is printsQROnReceipt.
        printsQROnReceipt = printsQR;
        this.requiredRole = requiredRole;
        this.showOnWeb = showOnWeb;
        this.showOnMobileAPI = showOnMobileAPI;
        this.soldOutsideHomeCenter = soldOutsideHomeCenter;
        this.prices = prices;
        this.availableScopes = availableScopes;
        this.useContractTemplate = useContractTemplate;
        this.contractTemplate = contractTemplate;
        this.flatRateCommission = flatRateCommission;
        // checkNotNull returns its argument or throws NullPointerException, so a null Optional
        // fails at construction rather than on a later read.
        this.salesCommission = Preconditions.checkNotNull(salesCommission);
        this.salesUnits = Preconditions.checkNotNull(salesUnits);
        this.assignedStaffGroup = assignedStaffGroup;
        this.periodCommission = Preconditions.checkNotNull(periodCommission);
        this.singleUse = Preconditions.checkNotNull(singleUse);
        this.webSalesDescription = webSalesDescription;
        // Example: passing null stores Commissionable.getDefault(); any other value is kept as
        // given.
        this.commissionable = commissionable == null ? Commissionable.getDefault() : commissionable;
        this.state = state;
        this.overridePriceAndTextRoleKey = overridePriceAndTextRoleKey;
        this.purchasingFrequency = purchasingFrequency;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getGlobalID() {
        return globalID;
    }

    public String getComment() {
        return comment;
    }

    public String getExternalID() {
        return externalID;
    }

    public String getInfoText() {
        return infoText;
    }

    /**
     * Returns the stored set itself; see the class comment on shared collections.
     */
    public Set<Integer> getProductGroupKeys() {
        return productGroupKeys;
    }

    public Set<ProductGroupDTO> getProductGroups() {
        return productGroups;
    }

    public int getPrimaryProductGroupKey() {
        return primaryProductGroupKey;
    }

    public ProductGroupDTO getPrimaryProductGroup() {
        return primaryProductGroup;
    }

    public int getProductAccountConfigKey() {
        return productAccountConfigKey;
    }

    public ProductAccountConfigurationDTO getProductAccountConfig() {
        return productAccountConfig;
    }

    public boolean getPurchaseRequiresPrivilege() {
        return purchaseRequiresPrivilege;
    }

    public RoleDTO getRequiredRole() {
        return requiredRole;
    }

    public boolean getShowOnWeb() {
        return showOnWeb;
    }

    public boolean getShowOnMobileAPI() {
        return showOnMobileAPI;
    }

    public boolean getSoldOutsideHomeCenter() {
        return soldOutsideHomeCenter;
    }

    public Collection<ProductPriceDTO> getPrices() {
        return prices;
    }

    public ScopeList getAvailableScopes() {
        return availableScopes;
    }

    public boolean isUseContractTemplate() {
        return useContractTemplate;
    }

    public TemplateTO getContractTemplate() {
        return contractTemplate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    /**
     * Does not touch productGroups.
     */
    public void setProductGroupKeys(Set<Integer> productGroupKeys) {
        this.productGroupKeys = productGroupKeys;
    }

    /**
     * Does not touch primaryProductGroup.
     */
    public void setPrimaryProductGroupKey(int primaryProductGroupKey) {
        this.primaryProductGroupKey = primaryProductGroupKey;
    }

    /**
     * Does not touch productAccountConfig.
     */
    public void setProductAccountConfigKey(int productAccountConfigKey) {
        this.productAccountConfigKey = productAccountConfigKey;
    }

    /**
     * Replaces the collection read by hasFuturePriceChangeScheduled.
     */
    public void setPrices(Collection<ProductPriceDTO> prices) {
        this.prices = prices;
    }

    public Integer getAssignedStaffGroup() {
        return this.assignedStaffGroup;
    }

    public void setAssignedStaffGroup(Integer assignedStaffGroup) {
        this.assignedStaffGroup = assignedStaffGroup;
    }

    public Optional<Integer> getSalesCommission() {
        return salesCommission;
    }

    public Optional<Integer> getSalesUnits() {
        return salesUnits;
    }

    public Optional<Integer> getPeriodCommission() {
        return periodCommission;
    }

    /**
     * A null field gives absent.
     */
    public Optional<BigDecimal> getFlatRateCommission() {
        return Optional.fromNullable(flatRateCommission);
    }


    public DefinitionState getState() {
        return state;
    }

    /**
     * Returns the same value as isSingleUse.
     */
    public Optional<Boolean> getSingleUse() {
        return singleUse;
    }

    public void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter) {
        this.soldOutsideHomeCenter = soldOutsideHomeCenter;
    }

    /**
     * Returns true as soon as one price starts on or after the given day, since only a start
     * strictly before today is skipped. Null or empty prices give false. Example: for day 10,
     * prices starting on day 1 and on day 10 give true, and prices starting on days 1 and 9 give
     * false.
     */
    public boolean hasFuturePriceChangeScheduled(SimpleDate today) {
        if (prices == null) {
            return false;
        }

        for (ProductPriceDTO price : prices) {
            if (!price.getStartDate().before(today)) {
                return true;
            }
        }

        return false;
    }

    public boolean printsQROnReceipt() {
        return printsQROnReceipt;
    }

    /**
     * A null description gives absent.
     */
    public Optional<WebSalesDescription> getWebSalesDescription() {
        return Optional.fromNullable(webSalesDescription);
    }

    public Commissionable getCommissionable() {
        return commissionable;
    }

    /**
     * Output has the form ClassName{name=value, ...}, with null values printed as null.
     */
    @Override
    public String toString() {
        // @formatter:off
        return MoreObjects.toStringHelper(this)
                .add("productType", productType)
                .add("globalID", globalID)
                .add("comment", comment)
                .add("externalID", externalID)
                .add("infoText", infoText)
                .add("productGroupKeys", productGroupKeys)
                .add("productGroups", productGroups)
                .add("primaryProductGroupKey", primaryProductGroupKey)
                .add("primaryProductGroup", primaryProductGroup)
                .add("productAccountConfigKey", productAccountConfigKey)
                .add("productAccountConfig", productAccountConfig)
                .add("purchaseRequiresPrivilege", purchaseRequiresPrivilege)
                .add("requiredRole", requiredRole)
                .add("showOnWeb", showOnWeb)
                .add("showOnMobileAPI", showOnMobileAPI)
                .add("soldOutsideHomeCenter", soldOutsideHomeCenter)
                .add("prices", prices)
                .add("availableScopes", availableScopes)
                .add("useContractTemplate", useContractTemplate)
                .add("contractTemplate", contractTemplate)
                .add("salesCommission", salesCommission)
                .add("salesUnits", salesUnits)
                .add("flatRateCommission", flatRateCommission)
                .add("assignedStaffGroup", assignedStaffGroup)
                .add("periodCommission", periodCommission)
                .add("printsQROnReceipt", printsQROnReceipt)
                .add("commissionable", commissionable)
                .add("overridePriceAndTextRoleKey", overridePriceAndTextRoleKey)
                .add("purchasingFrequency", purchasingFrequency)
                .toString();
        // @formatter:on
    }

    /**
     * Same value as getSingleUse.
     */
    public Optional<Boolean> isSingleUse() {
        return singleUse;
    }

    /**
     * Mutable builder in which every field starts as null, false or 0, and optional values are
     * held as plain nullable objects until build. overridePriceAndTextRoleKey and
     * purchasingFrequency have no setter, so they are filled only by the copying constructor and
     * stay null otherwise.
     */
    public static final class Builder {
        private ProductType productType;
        private String globalId;
        private String infoText;
        private String comment;
        private String externalId;
        private Set<Integer> productGroupKeys;
        private Set<ProductGroupDTO> productGroups;
        private int primaryProductGroupKey;
        private ProductGroupDTO primaryProductGroup;
        private int productAccountConfigKey;
        private ProductAccountConfigurationDTO productAccountConfig;
        private boolean purchaseRequiresPrivilege;
        private boolean printsQROnReceipt;
        private RoleDTO requiredRole;
        private boolean showOnWeb;
        private boolean showOnMobileAPI;
        private boolean soldOutsideHomeCenter;
        private Collection<ProductPriceDTO> prices;
        private ScopeList availableScopes;
        private boolean useContractTemplate;
        private TemplateTO contractTemplate;
        private Integer salesCommission;
        private Integer salesUnits;
        private Integer assignedStaffGroup;
        private Integer periodCommission;
        private BigDecimal flatRateCommission;
        private Boolean singleUse;
        private WebSalesDescription webSalesDescription;
        private Commissionable commissionable;
        private DefinitionState state;
        private RoleKey overridePriceAndTextRoleKey;
        private PurchasingFrequencyDTO purchasingFrequency;

        /**
         * Copies every value, unwrapping Optionals with orNull so that build wraps them again
         * unchanged. Collections are shared with the existing instance rather than copied.
         */
        public Builder(ProductDefinitionData existing) {
            this.productType = existing.getProductType();
            this.globalId = existing.getGlobalID();
            this.infoText = existing.getInfoText();
            this.comment = existing.getComment();
            this.externalId = existing.getExternalID();
            this.productGroupKeys = existing.getProductGroupKeys();
            this.productGroups = existing.getProductGroups();
            this.primaryProductGroupKey = existing.getPrimaryProductGroupKey();
            this.primaryProductGroup = existing.getPrimaryProductGroup();
            this.productAccountConfigKey = existing.getProductAccountConfigKey();
            this.productAccountConfig = existing.getProductAccountConfig();
            this.purchaseRequiresPrivilege = existing.getPurchaseRequiresPrivilege();
            this.printsQROnReceipt = existing.printsQROnReceipt();
            this.requiredRole = existing.getRequiredRole();
            this.showOnWeb = existing.getShowOnWeb();
            this.showOnMobileAPI = existing.getShowOnMobileAPI();
            this.soldOutsideHomeCenter = existing.getSoldOutsideHomeCenter();
            this.prices = existing.getPrices();
            this.availableScopes = existing.getAvailableScopes();
            this.useContractTemplate = existing.isUseContractTemplate();
            this.contractTemplate = existing.getContractTemplate();
            this.salesCommission = existing.getSalesCommission().orNull();
            this.salesUnits = existing.getSalesUnits().orNull();
            this.assignedStaffGroup = existing.getAssignedStaffGroup();
            this.periodCommission = existing.getPeriodCommission().orNull();
            this.flatRateCommission = existing.getFlatRateCommission().orNull();
            this.singleUse = existing.getSingleUse().orNull();
            this.webSalesDescription = existing.getWebSalesDescription().orNull();
            this.commissionable = existing.getCommissionable();
            this.state = existing.getState();
            // Reads the private fields directly, which the nested class is allowed to do.
            this.overridePriceAndTextRoleKey = existing.overridePriceAndTextRoleKey;
            this.purchasingFrequency = existing.purchasingFrequency;
        }

        /**
         * Starts empty; building without setting anything gives a default commissionable, absent
         * Optionals, null references and false or 0 for primitives.
         */
        public Builder() {}

        public Builder productType(ProductType productType) {
            this.productType = productType;
            return this;
        }

        public Builder globalId(String globalId) {
            this.globalId = globalId;
            return this;
        }

        public Builder infoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder productGroupKeys(Set<Integer> productGroupKeys) {
            this.productGroupKeys = productGroupKeys;
            return this;
        }

        public Builder productGroups(Set<ProductGroupDTO> productGroups) {
            this.productGroups = productGroups;
            return this;
        }

        public Builder primaryProductGroupKey(int key) {
            this.primaryProductGroupKey = key;
            return this;
        }

        public Builder primaryProductGroup(ProductGroupDTO group) {
            this.primaryProductGroup = group;
            return this;
        }

        /**
         * Overloaded by name: the int version sets the account configuration key, and the DTO
         * version below sets the configuration object.
         */
        public Builder productAccountConfig(int key) {
            this.productAccountConfigKey = key;
            return this;
        }

        public Builder productAccountConfig(ProductAccountConfigurationDTO config) {
            this.productAccountConfig = config;
            return this;
        }

        public Builder purchaseRequiresPrivilege(boolean requiresPrivilege) {
            this.purchaseRequiresPrivilege = requiresPrivilege;
            return this;
        }

        public Builder requiredRole(RoleDTO requiredRole) {
            this.requiredRole = requiredRole;
            return this;
        }

        public Builder printsQROnReceipt(boolean printsQROnReceipt) {
            this.printsQROnReceipt = printsQROnReceipt;
            return this;
        }

        public Builder showOnWeb(boolean showOnWeb) {
            this.showOnWeb = showOnWeb;
            return this;
        }

        /**
         * Sets the showOnMobileAPI value.
         */
        public Builder showOnMobile(boolean showOnMobile) {
            this.showOnMobileAPI = showOnMobile;
            return this;
        }

        public Builder soldOutsideHomeCenter(boolean soldOutsideHomeCenter) {
            this.soldOutsideHomeCenter = soldOutsideHomeCenter;
            return this;
        }

        public Builder prices(Collection<ProductPriceDTO> prices) {
            this.prices = prices;
            return this;
        }

        public Builder availableScopes(ScopeList scopes) {
            this.availableScopes = scopes;
            return this;
        }

        /**
         * Sets the flag and the template together, so one cannot be changed without passing the
         * other.
         */
        public Builder useContractTemplate(boolean useContractTemplate, TemplateTO template) {
            this.useContractTemplate = useContractTemplate;
            this.contractTemplate = template;
            return this;
        }

        /**
         * Passing null leaves an absent Optional after build; the same holds for the other
         * Integer, BigDecimal and Boolean setters below.
         */
        public Builder salesCommission(Integer commission) {
            this.salesCommission = commission;
            return this;
        }

        public Builder salesUnits(Integer units) {
            this.salesUnits = units;
            return this;
        }

        public Builder assignedStaffGroup(Integer assignedStaffGroup) {
            this.assignedStaffGroup = assignedStaffGroup;
            return this;
        }

        public Builder periodCommission(Integer periodCommission) {
            this.periodCommission = periodCommission;
            return this;
        }

        public Builder flatRateCommission(BigDecimal flatRateCommission) {
            this.flatRateCommission = flatRateCommission;
            return this;
        }

        public Builder singleUse(Boolean singleUse) {
            this.singleUse = singleUse;
            return this;
        }

        public Builder webSalesDescription(WebSalesDescription webSalesDescription) {
            this.webSalesDescription = webSalesDescription;
            return this;
        }

        public Builder commissionable(Commissionable commissionable) {
            this.commissionable = commissionable;
            return this;
        }

        public Builder state(DefinitionState state) {
            this.state = state;
            return this;
        }

        /**
         * Wraps the nullable values with Optional.fromNullable so the constructor's null checks
         * pass. No other value is checked, and each call creates a new instance that shares this
         * builder's collections.
         */
        public ProductDefinitionData build() {
            return new ProductDefinitionData(productType, globalId, comment, externalId, infoText, productGroupKeys, 
                    productGroups, primaryProductGroupKey, primaryProductGroup, productAccountConfigKey,
                    productAccountConfig, purchaseRequiresPrivilege, printsQROnReceipt, requiredRole, showOnWeb,
                    showOnMobileAPI, soldOutsideHomeCenter, prices, availableScopes, useContractTemplate, 
                    contractTemplate, Optional.fromNullable(salesCommission), Optional.fromNullable(salesUnits),
                    assignedStaffGroup, Optional.fromNullable(periodCommission), flatRateCommission, 
                    Optional.fromNullable(singleUse), webSalesDescription, commissionable, state, 
                    overridePriceAndTextRoleKey, purchasingFrequency);
        }
    }

    /**
     * Uses java.util.Optional, unlike the Guava Optional returned by the other getters.
     */
    public java.util.Optional<RoleKey> getOverridePriceAndTextRoleKey() {
        return java.util.Optional.ofNullable(overridePriceAndTextRoleKey);
    }

    public java.util.Optional<PurchasingFrequencyDTO> getPurchasingFrequency() {
        return java.util.Optional.ofNullable(purchasingFrequency);
    }

    /**
     * Fixed sample values: primary group key 17, group DTO 18, account config key 19, staff group
     * 22, draft state. Its collections are immutable empties, so adding to a set returned by a
     * getter throws UnsupportedOperationException unless a setter has replaced it.
     */
    public static ProductDefinitionData getDefaultTestInstance() {
        return new ProductDefinitionData(
                ProductType.RECURRING_SERVICE,
                "GLOBAL_ID",
                "Comment",
                "EXTERNAL_ID",
                "Info text",
                Collections.emptySet(), 
                Collections.emptySet(),
                17,
                new ProductGroupDTO(18),
                19,
                null,
                false,
                false,
                null,
                false,
                false,
                false,
                Collections.emptyList(),
                new ScopeList(),
                false, 
                null,
                Optional.absent(),
                Optional.absent(),
                22,
                Optional.absent(),
                null,
                Optional.absent(),
                null,
                null, DefinitionState.DRAFT,
                null,
                null);
    }
}
