/*
 * Holds every setting of one add-on product definition: its base product data, price period,
 * privilege grants, center scope, the subscription products and product groups it attaches to,
 * secondary-membership and quantity rules, freeze fee, binding period, start-date restriction and
 * an optional web sales description. All fields are final and set once by a constructor. The short
 * constructor takes only the core values and fills the rest with fixed defaults, the full
 * constructor takes every value as given, and the nested Builder either starts from the same
 * defaults or copies an existing instance before calling the full constructor. mustConfigure,
 * mustSelectCenter and mustSelectQuantity are the only computed answers; they read scopeSelection
 * and the two quantity bounds. To change a value you build a new instance, as
 * withTranslatedWebSalesDescription does for the description.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.server.scope.IDefinitionData;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Objects and collections are stored as the references passed in. If a caller later mutates a list
 * it passed to a constructor, the getters of this instance return the mutated list too.
 */
public final class AddOnProductDefinitionData implements IDefinitionData {

    private static final long serialVersionUID = -7953990807068130845L;

    private final ProductDefinitionData productDefinitionData;
    private final TimeSpan pricePeriod;
    private final List<PrivilegeGrantDTO> privilegeGrants;
    private final boolean includeHomeCenter;
    private final boolean required;
    /**
     * A null value here means no center has to be chosen. mustSelectCenter is true exactly when
     * this is non-null.
     */
    private final ScopeSelection scopeSelection;

    /**
     * The keys and the product objects are passed and stored separately. Nothing here checks that
     * both collections describe the same products.
     */
    private final Collection<Integer> subscriptionProductKeys;
    private final Collection<MasterSubscriptionProductInterface> subscriptionProducts;

    private final boolean secondaryMembershipAddOn;
    private final SecondaryMembershipType secondaryMembershipType;
    /**
     * These are the quantity bounds, with defaultQuantity below. When minQuantity equals
     * maxQuantity the quantity is fixed and mustSelectQuantity is false. No constructor checks
     * that min <= default <= max.
     */
    private final int minQuantity;
    private final int maxQuantity;
    private final int defaultQuantity;
    private final ProductRestrictionDTO secondaryMembershipProductRestriction;
    /**
     * Both the short constructor and the Builder default this to 1.
     */
    private final int numberOfSecondaryMembersPerUnit;
    private final boolean useIndividualPrice;

    private final MasterProductInterface freezeFeeProduct;
    private final TimeSpan bindingPeriodSpan;
    private final boolean includeInProRataPeriod;
    private final Collection<Integer> subscriptionProductProductGroupKeys;
    private final Collection<ProductGroupDTO> subscriptionProductProductGroupDTOs;
    private final StartDateRestriction startDateRestriction;
    /**
     * Only the full constructor can set this, whether called directly or through the Builder; the
     * short constructor always stores false.
     */
    private final boolean isDefault;
    /**
     * Only the full constructor, the Builder and withTranslatedWebSalesDescription can set this.
     * The short constructor leaves it null.
     */
    private final @Nullable WebSalesDescription webSalesDescription;

    /**
     * Short constructor for an add-on with no secondary membership and no product-group targeting.
     * It fixes every value it does not take. Because min and max are both 1, mustSelectQuantity is
     * always false for these instances, and mustConfigure reduces to whether scopeSelection is
     * non-null.
     */
    public AddOnProductDefinitionData(
            final ProductDefinitionData productDefinitionData,
            final TimeSpan pricePeriod,
            final List<PrivilegeGrantDTO> privilegeGrants,
            final boolean includeHomeCenter,
            final boolean required,
            final ScopeSelection scopeSelection,
            final Collection<Integer> subscriptionProductKeys,
            final Collection<MasterSubscriptionProductInterface> subscriptionProducts,
            final MasterProductInterface freezeFeeProduct) {
        this.isDefault = false;
        this.productDefinitionData = productDefinitionData;
        this.pricePeriod = pricePeriod;
        this.privilegeGrants = privilegeGrants;
        this.includeHomeCenter = includeHomeCenter;
        this.required = required;
        this.scopeSelection = scopeSelection;
        this.subscriptionProductKeys = subscriptionProductKeys;
        this.subscriptionProducts = subscriptionProducts;
        // The group collections get empty lists rather than null, so callers can iterate them
        // without a null check.
        this.subscriptionProductProductGroupKeys = Collections.emptyList();
        this.subscriptionProductProductGroupDTOs = Collections.emptyList();
        this.secondaryMembershipAddOn = false;
        this.secondaryMembershipType = null;
        // With all three quantities at 1, a buyer can take exactly one unit.
        this.minQuantity = 1;
        this.maxQuantity = 1;
        this.defaultQuantity = 1;
        this.secondaryMembershipProductRestriction = null;
        this.numberOfSecondaryMembersPerUnit = 1;
        this.useIndividualPrice = false;
        this.freezeFeeProduct = freezeFeeProduct;
        // Definitions made this way have no binding period, no start-date restriction and no web
        // sales description.
        this.bindingPeriodSpan = null;
        // The default is inclusion in the pro-rata period, the same default the Builder uses.
        this.includeInProRataPeriod = true;
        this.startDateRestriction = null;
        this.webSalesDescription = null;
    }

    /**
     * Full constructor that takes every value exactly as given, with no validation and no
     * defaults, so nulls and inconsistent quantity bounds pass straight through. The arguments are
     * positional and include six booleans and four ints, so a swap within either group still
     * compiles. Its order also differs from the field order: includeInProRataPeriod comes before
     * bindingPeriodSpan. The Builder avoids these pitfalls by naming each value.
     */
    public AddOnProductDefinitionData(
            final boolean isDefault,
            final ProductDefinitionData productDefinitionData,
            final TimeSpan pricePeriod,
            final List<PrivilegeGrantDTO> privilegeGrants,
            final boolean includeHomeCenter,
            final boolean required,
            final ScopeSelection scopeSelection,
            final Collection<Integer> subscriptionProductKeys,
            final Collection<MasterSubscriptionProductInterface> subscriptionProducts,
            final Collection<Integer> subscriptionProductProductGroupKeys,
            final Collection<ProductGroupDTO> subscriptionProductProductGroupDTOs,
            final boolean secondaryMembershipAddOn,
            final SecondaryMembershipType secondaryMembershipType,
            final int minQuantity,
            final int maxQuantity,
            final int defaultQuantity,
            final ProductRestrictionDTO secondaryMembershipProductRestriction,
            final int numberOfSecondaryMembersPerUnit,
            final boolean useIndividualPrice,
            final MasterProductInterface freezeFeeProduct,
            final boolean includeInProRataPeriod,
            final TimeSpan bindingPeriodSpan,
            final StartDateRestriction startDateRestriction,
            final @Nullable WebSalesDescription webSalesDescription) {
        this.isDefault = isDefault;
        this.productDefinitionData = productDefinitionData;
        this.pricePeriod = pricePeriod;
        this.privilegeGrants = privilegeGrants;
        this.includeHomeCenter = includeHomeCenter;
        this.required = required;
        this.scopeSelection = scopeSelection;
        this.subscriptionProductKeys = subscriptionProductKeys;
        this.subscriptionProducts = subscriptionProducts;
        this.subscriptionProductProductGroupKeys = subscriptionProductProductGroupKeys;
        this.subscriptionProductProductGroupDTOs = subscriptionProductProductGroupDTOs;
        this.secondaryMembershipAddOn = secondaryMembershipAddOn;
        this.secondaryMembershipType = secondaryMembershipType;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.defaultQuantity = defaultQuantity;
        this.secondaryMembershipProductRestriction = secondaryMembershipProductRestriction;
        this.numberOfSecondaryMembersPerUnit = numberOfSecondaryMembersPerUnit;
        this.useIndividualPrice = useIndividualPrice;
        this.freezeFeeProduct = freezeFeeProduct;
        this.bindingPeriodSpan = bindingPeriodSpan;
        this.includeInProRataPeriod = includeInProRataPeriod;
        this.startDateRestriction = startDateRestriction;
        this.webSalesDescription = webSalesDescription;
    }

    public ProductDefinitionData getProductDefinitionData() {
        return productDefinitionData;
    }

    public TimeSpan getPricePeriod() {
        return pricePeriod;
    }

    /**
     * Returns the stored list itself, not a copy; the other collection getters behave the same
     * way.
     */
    public List<PrivilegeGrantDTO> getPrivilegeGrants() {
        return privilegeGrants;
    }

    public boolean getIncludeHomeCenter() {
        return includeHomeCenter;
    }

    public boolean getRequired() {
        return required;
    }

    public ScopeSelection getScopeSelection() {
        return scopeSelection;
    }

    public Collection<Integer> getSubscriptionProductKeys() {
        return subscriptionProductKeys;
    }

    public Collection<MasterSubscriptionProductInterface> getSubscriptionProducts() {
        return subscriptionProducts;
    }

    public Collection<Integer> getSubscriptionProductProductGroupKeys() {
        return subscriptionProductProductGroupKeys;
    }

    public Collection<ProductGroupDTO> getSubscriptionProductProductGroupDTOs() {
        return subscriptionProductProductGroupDTOs;
    }

    public boolean isSecondaryMembershipAddOn() {
        return secondaryMembershipAddOn;
    }

    /**
     * True when the buyer must make at least one choice: a center (scopeSelection set) or a
     * quantity (bounds differ). Example: minQuantity 1, maxQuantity 3 and no scopeSelection gives
     * true through mustSelectQuantity alone.
     */
    public boolean mustConfigure() {
        return mustSelectCenter() || mustSelectQuantity();
    }

    public boolean mustSelectCenter() {
        return scopeSelection != null;
    }

    /**
     * Compares only the two bounds and ignores defaultQuantity. For example, min 2 and max 2 gives
     * false, while min 1 and max 2 gives true.
     */
    public boolean mustSelectQuantity() {
        return minQuantity != maxQuantity;
    }

    public SecondaryMembershipType getSecondaryMembershipType() {
        return secondaryMembershipType;
    }

    public int getMinimumQuantity() {
        return minQuantity;
    }

    public int getMaximumQuantity() {
        return maxQuantity;
    }

    public int getDefaultQuantity() {
        return defaultQuantity;
    }

    public ProductRestrictionDTO getSecondaryMembershipProductRestriction() {
        return secondaryMembershipProductRestriction;
    }

    public int getNumberOfSecondaryMembersPerUnit() {
        return numberOfSecondaryMembersPerUnit;
    }

    public boolean getUseIndividualPrice() {
        return useIndividualPrice;
    }

    public MasterProductInterface getFreezeFeeProduct() {
        return freezeFeeProduct;
    }

    public TimeSpan getBindingPeriodSpan() {
        return bindingPeriodSpan;
    }

    public boolean getIncludeInProRataPeriod() {
        return includeInProRataPeriod;
    }

    public StartDateRestriction getStartDateRestriction() {
        return startDateRestriction;
    }

    public @Nullable WebSalesDescription getWebSalesDescription() {
        return webSalesDescription;
    }

    @Override
    public String toString() {
        return "AddOnProductDefinitionData [productDefinitionData=" + productDefinitionData + ", pricePeriod=" + pricePeriod
                + ", privilegeGrants=" + privilegeGrants + ", includeHomeCenter=" + includeHomeCenter + ", required=" + required
                + ", scopeSelection=" + scopeSelection + ", subscriptionProductKeys=" + subscriptionProductKeys + ", subscriptionProducts="
                + subscriptionProducts + ", secondaryMembershipAddOn=" + secondaryMembershipAddOn + ", secondaryMembershipType="
                + secondaryMembershipType + ", minQuantity=" + minQuantity + ", maxQuantity=" + maxQuantity + ", defaultQuantity="
                + defaultQuantity + ", secondaryMembershipProductRestriction=" + secondaryMembershipProductRestriction
                + ", numberOfSecondaryMembersPerUnit=" + numberOfSecondaryMembersPerUnit + ", useIndividualPrice=" + useIndividualPrice
                + ", freezeFeeProduct=" + freezeFeeProduct + ", bindingPeriodSpan=" + bindingPeriodSpan + ", includeInProRataPeriod="
                + includeInProRataPeriod + ", subscriptionProductProductGroupKeys=" + subscriptionProductProductGroupKeys
                + ", subscriptionProductProductGroupDTOs=" + subscriptionProductProductGroupDTOs + ", startDateRestriction="
                + startDateRestriction + "]";
    }

    /**
     * Always false for instances from the short constructor. Otherwise it returns what the full
     * constructor or the Builder passed in.
     */
    public boolean getDefault() {
        return isDefault;
    }

    /**
     * Returns a new instance that carries every field over by reference and replaces only the web
     * sales description; this instance is unchanged. Passing null gives a copy with no
     * description.
     */
    public AddOnProductDefinitionData withTranslatedWebSalesDescription(final @Nullable WebSalesDescription translatedWebSalesDescription) {
        return new AddOnProductDefinitionData(
                isDefault,
                productDefinitionData,
                pricePeriod,
                privilegeGrants,
                includeHomeCenter,
                required,
                scopeSelection,
                subscriptionProductKeys,
                subscriptionProducts,
                subscriptionProductProductGroupKeys,
                subscriptionProductProductGroupDTOs,
                secondaryMembershipAddOn,
                secondaryMembershipType,
                minQuantity,
                maxQuantity,
                defaultQuantity,
                secondaryMembershipProductRestriction,
                numberOfSecondaryMembersPerUnit,
                useIndividualPrice,
                freezeFeeProduct,
                includeInProRataPeriod,
                bindingPeriodSpan,
                startDateRestriction,
                translatedWebSalesDescription);
    }

    /**
     * A mutable, chainable builder. Each setter stores its value and returns the same builder, and
     * build passes all fields in the full constructor's order.
     */
    public static final class Builder {

        private boolean isDefault;
        /**
         * Values with no initializer here, such as productDefinitionData, pricePeriod,
         * scopeSelection and freezeFeeProduct, reach build as null unless they are set.
         */
        private ProductDefinitionData productDefinitionData;
        private TimeSpan pricePeriod;
        /**
         * Collections start as empty lists and quantities start at 1, matching the short
         * constructor's defaults, so an unset collection never becomes null.
         */
        private List<PrivilegeGrantDTO> privilegeGrants = Collections.emptyList();
        private boolean includeHomeCenter;
        private boolean required;
        private ScopeSelection scopeSelection;
        private Collection<Integer> subscriptionProductKeys = Collections.emptyList();
        private Collection<MasterSubscriptionProductInterface> subscriptionProducts = Collections.emptyList();
        private Collection<Integer> subscriptionProductGroupKeys = Collections.emptyList();
        private Collection<ProductGroupDTO> subscriptionProductGroupDTOs = Collections.emptyList();
        private boolean secondaryMembershipAddOn;
        private SecondaryMembershipType secondaryMembershipType;
        private int minQuantity = 1;
        private int maxQuantity = 1;
        private int defaultQuantity = 1;
        private ProductRestrictionDTO secondaryMembershipProductRestriction;
        private int numberOfSecondaryMembersPerUnit = 1;
        private boolean useIndividualPrice;
        private MasterProductInterface freezeFeeProduct;
        /**
         * The default is true, as in the short constructor, so a value built without calling
         * includeInProRataPeriod is included.
         */
        private boolean includeInProRataPeriod = true;
        private TimeSpan bindingPeriodSpan;
        private StartDateRestriction startDateRestriction;
        private WebSalesDescription webSalesDescription;

        public Builder() {
        }

        /**
         * Copying builder that starts from every value of an existing instance, including
         * isDefault and the web sales description. A caller can change a few fields and build a
         * modified copy. Collections are shared with the existing instance, not copied.
         */
        public Builder(final AddOnProductDefinitionData existing) {
            isDefault = existing.getDefault();
            productDefinitionData = existing.getProductDefinitionData();
            pricePeriod = existing.getPricePeriod();
            privilegeGrants = existing.getPrivilegeGrants();
            includeHomeCenter = existing.getIncludeHomeCenter();
            required = existing.getRequired();
            scopeSelection = existing.getScopeSelection();
            subscriptionProductKeys = existing.getSubscriptionProductKeys();
            subscriptionProducts = existing.getSubscriptionProducts();
            // The Builder's subscriptionProductGroup* fields hold what the data class calls
            // subscriptionProductProductGroup*.
            subscriptionProductGroupKeys = existing.getSubscriptionProductProductGroupKeys();
            subscriptionProductGroupDTOs = existing.getSubscriptionProductProductGroupDTOs();
            secondaryMembershipAddOn = existing.isSecondaryMembershipAddOn();
            secondaryMembershipType = existing.getSecondaryMembershipType();
            minQuantity = existing.getMinimumQuantity();
            maxQuantity = existing.getMaximumQuantity();
            defaultQuantity = existing.getDefaultQuantity();
            secondaryMembershipProductRestriction = existing.getSecondaryMembershipProductRestriction();
            numberOfSecondaryMembersPerUnit = existing.getNumberOfSecondaryMembersPerUnit();
            useIndividualPrice = existing.getUseIndividualPrice();
            freezeFeeProduct = existing.getFreezeFeeProduct();
            includeInProRataPeriod = existing.getIncludeInProRataPeriod();
            bindingPeriodSpan = existing.getBindingPeriodSpan();
            startDateRestriction = existing.getStartDateRestriction();
            webSalesDescription = existing.getWebSalesDescription();
        }

        /**
         * Setters perform no checks; a value is stored as given and only takes effect when build
         * is called.
         */
        public Builder isDefault(final boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder productDefinitionData(final ProductDefinitionData data) {
            this.productDefinitionData = data;
            return this;
        }

        public Builder pricePeriod(final TimeSpan pricePeriod) {
            this.pricePeriod = pricePeriod;
            return this;
        }

        public Builder privilegeGrants(final List<PrivilegeGrantDTO> privilegeGrants) {
            this.privilegeGrants = privilegeGrants;
            return this;
        }

        public Builder includeHomeCenter(final boolean includeHomeCenter) {
            this.includeHomeCenter = includeHomeCenter;
            return this;
        }

        public Builder required(final boolean required) {
            this.required = required;
            return this;
        }

        public Builder scopeSelection(final ScopeSelection scopeSelection) {
            this.scopeSelection = scopeSelection;
            return this;
        }

        public Builder subscriptionProductKeys(final Collection<Integer> subscriptionProductKeys) {
            this.subscriptionProductKeys = subscriptionProductKeys;
            return this;
        }

        public Builder subscriptionProducts(final Collection<MasterSubscriptionProductInterface> subscriptionProducts) {
            this.subscriptionProducts = subscriptionProducts;
            return this;
        }

        public Builder subscriptionProductGroupKeys(final Collection<Integer> subscriptionProductGroupKeys) {
            this.subscriptionProductGroupKeys = subscriptionProductGroupKeys;
            return this;
        }

        public Builder subscriptionProductGroupDTOs(final Collection<ProductGroupDTO> subscriptionProductGroupDTOs) {
            this.subscriptionProductGroupDTOs = subscriptionProductGroupDTOs;
            return this;
        }

        public Builder secondaryMembershipAddOn(final boolean secondaryMembershipAddOn) {
            this.secondaryMembershipAddOn = secondaryMembershipAddOn;
            return this;
        }

        public Builder secondaryMembershipType(final SecondaryMembershipType secondaryMembershipType) {
            this.secondaryMembershipType = secondaryMembershipType;
            return this;
        }

        /**
         * Nothing ties this to maxQuantity. For example, minQuantity(3) with maxQuantity left at 1
         * is accepted, and the built instance then reports mustSelectQuantity as true.
         */
        public Builder minQuantity(final int minQuantity) {
            this.minQuantity = minQuantity;
            return this;
        }

        public Builder maxQuantity(final int maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }

        public Builder defaultQuantity(final int defaultQuantity) {
            this.defaultQuantity = defaultQuantity;
            return this;
        }

        public Builder secondaryMembershipProductRestriction(final ProductRestrictionDTO secondaryMembershipProductRestriction) {
            this.secondaryMembershipProductRestriction = secondaryMembershipProductRestriction;
            return this;
        }

        public Builder numberOfSecondaryMembersPerUnit(final int numberOfSecondaryMembersPerUnit) {
            this.numberOfSecondaryMembersPerUnit = numberOfSecondaryMembersPerUnit;
            return this;
        }

        public Builder useIndividualPrice(final boolean useIndividualPrice) {
            this.useIndividualPrice = useIndividualPrice;
            return this;
        }

        public Builder freezeFeeProduct(final MasterProductInterface freezeFeeProduct) {
            this.freezeFeeProduct = freezeFeeProduct;
            return this;
        }

        public Builder includeInProRataPeriod(final boolean includeInProRataPeriod) {
            this.includeInProRataPeriod = includeInProRataPeriod;
            return this;
        }

        public Builder bindingPeriodSpan(final TimeSpan bindingPeriodSpan) {
            this.bindingPeriodSpan = bindingPeriodSpan;
            return this;
        }

        public Builder startDateRestriction(final StartDateRestriction startDateRestriction) {
            this.startDateRestriction = startDateRestriction;
            return this;
        }

        public Builder webSalesDescription(final WebSalesDescription webSalesDescription) {
            this.webSalesDescription = webSalesDescription;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, and the builder
         * stays usable afterwards. All instances built from one builder share its collection
         * references.
         */
        public AddOnProductDefinitionData build() {
            return new AddOnProductDefinitionData(
                    isDefault,
                    productDefinitionData,
                    pricePeriod,
                    privilegeGrants,
                    includeHomeCenter,
                    required,
                    scopeSelection,
                    subscriptionProductKeys,
                    subscriptionProducts,
                    subscriptionProductGroupKeys,
                    subscriptionProductGroupDTOs,
                    secondaryMembershipAddOn,
                    secondaryMembershipType,
                    minQuantity,
                    maxQuantity,
                    defaultQuantity,
                    secondaryMembershipProductRestriction,
                    numberOfSecondaryMembersPerUnit,
                    useIndividualPrice,
                    freezeFeeProduct,
                    includeInProRataPeriod,
                    bindingPeriodSpan,
                    startDateRestriction,
                    webSalesDescription);
        }
    }
}
