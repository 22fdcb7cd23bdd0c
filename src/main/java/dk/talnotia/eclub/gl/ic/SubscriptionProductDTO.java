/*
 * Holds the configuration of a periodic subscription product for transfer between layers: period
 * and binding lengths, freeze, fee and transfer products, recurring clipcard settings, renewal
 * rules and deduction-date restrictions, on top of the add-on product state inherited from
 * SubscriptionAddOnProductDTO. Every constructor except the interface copy constructor marks the
 * product as SUBSCRIPTION_PERIOD. The copy constructor pulls values from a
 * SubscriptionProductInterface, cloning some linked products and sharing others by reference.
 * Setters for the creation, pro-rata, admin-fee and buyout-fee products reject products of the
 * wrong ProductType. clone replaces linked products with their own clones, equals walks a chain of
 * field checks with trace logging, toString renders XML-like text, and toTemplateData supplies
 * values to document templates.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements both the local and the master subscription interfaces, so one instance can stand for
 * either view of the product; Formattable is served by toTemplateData.
 */
public class SubscriptionProductDTO extends SubscriptionAddOnProductDTO implements LocalSubscriptionProductInterface,
        MasterSubscriptionProductInterface, Serializable, Cloneable, Formattable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4954725477151198861L;

    /**
     * Used only by equals, which traces each comparison step at TRACE level.
     */
    private static final Logger log = LoggerFactory.getLogger(SubscriptionProductDTO.class);

    /**
     * A CASH value forces getUseIndividualPrice to true whatever the stored flag; toTemplateData
     * dereferences it without a null check.
     */
    private SubscriptionTypeType type;

    /**
     * Null means no binding period; toTemplateData then omits the subscriptionBindingLength node.
     */
    private Integer bindingPeriode;

    private boolean floatingPeriod;

    /**
     * Returned by getTimeSpan as well; toTemplateData reads its value and unit directly, so it
     * must be set before that call.
     */
    private TimeSpan period;

    private Integer prorataPeriodCount;

    private Boolean extendBindingByProrata;

    private Integer initialPeriodCount;

    private Boolean extendBindingByInitial;

    /**
     * Compared in equals; the default test instance leaves it at 0.
     */
    private int rank;

    /**
     * Copied by the interface copy constructor but not part of equals or toString.
     */
    private int renewWindow;

    /**
     * A role id; the interface copy constructor copies neither this nor the role name below.
     */
    private Integer requiredRoleChange;

    private String requiredChangeRoleName;

    /**
     * Raw stored flag; readers should go through getUseIndividualPrice, which also returns true
     * for CASH subscriptions, and the dynamic-price accessors store and read its inverse.
     */
    private boolean useIndividualPrice;

    /**
     * Replaced by a clone both in the copy constructor and in clone, so this DTO does not keep the
     * source's instance.
     */
    private ProductDTO freezeStartProduct;

    private Integer freezePricePercentage;

    /**
     * Together with the clip count and pack size below, decides the effective clipcard pack size
     * or clip count via the two resolver methods.
     */
    private ClipcardProductDTO recurringClipcardProduct;

    /**
     * An explicit clip count; when non-null it stops getResolvedClipcardPackSize from falling back
     * to the clipcard product's pack size.
     */
    private Integer recurringClipcardProductClips;

    /**
     * Nullable wrapper; isSaleStartupClipcard reads null as false.
     */
    private Boolean saleStartupClipcard;

    /**
     * Starts absent; the setter rejects null, and clone, toString and the resolvers call isPresent
     * on it.
     */
    private Optional<PackSize> recurringClipcardPackSize = Optional.absent();

    private ProductDTO freezePeriodProduct;

    private FreezeLimit freezeLimit;

    /**
     * When set through the setter, must be a SUBSCRIPTION_NEW product.
     */
    private ProductDTO subscriptionCreationProduct;

    /**
     * Must be a SUBSCRIPTION_PRO_RATA_PERIOD product; its getter overwrites its prices with this
     * subscription's on every read.
     */
    private ProductDTO subscriptionProRataProduct;

    /**
     * Must be a SERVICE product when set through the setter.
     */
    private ProductDTO subscriptionAdminFeeProduct;

    /**
     * Its presence alone is what hasTransferSettings reports.
     */
    private ProductDTO transferProduct;

    /**
     * Pushed into the pro-rata product by getProrataProduct; not copied by the interface copy
     * constructor.
     */
    private BigDecimal normalPrice;

    private boolean useContractTemplate;

    private boolean useDocumentationSettings;

    private @Nullable DocumentationSettingKey documentationSettingKey;

    private TemplateTO contractTemplate;

    private boolean priceUpdateExcluded;

    /**
     * Defaults to NO_RESTRICTION, so an unset restriction never reads as null from a fresh
     * instance.
     */
    private SubscriptionClearingHouseTypeRestriction subscriptionClearingHouseTypeRestriction
            = SubscriptionClearingHouseTypeRestriction.NO_RESTRICTION;

    /**
     * Its accessors are spelled setStartDateLimidation and getStartDateLimidation.
     */
    private TimeSpan startDateLimitation;

    private StartDateRestriction startDateRestriction;

    private boolean automaticStopOnBindingEndDate;

    private TimeUnit roundUpEndOfUnit;

    /**
     * Must be a SERVICE product when set through the setter.
     */
    private ProductDTO subscriptionBuyoutFeeProduct;

    /**
     * Starts absent; toString calls toString on it, so it has to stay non-null.
     */
    private Optional<Integer> buyoutFeePercentage = Optional.<Integer> absent();

    private TimeSpan autoRenewBindingPeriodLength;

    private TimeSpan autoRenewBindingPeriodNotice;

    /**
     * False unless explicitly enabled; not copied by the interface copy constructor.
     */
    private boolean reactivationAllowed = false;

    /**
     * Starts true; the copy constructor overwrites it from the source.
     */
    private boolean unrestrictedFreezeAllowed = true;

    /**
     * Starts absent; clone and toString call isPresent on it, so callers should pass
     * Optional.absent() rather than null.
     */
    private Optional<ReassignConfigurationDTO> reassignConfiguration = Optional.absent();

    private @Nullable SubscriptionFamilyMembershipType familyMembershipType;

    private boolean renewalRequiresPrivilege;

    /**
     * Switch for the day windows around the deduction date held in the two fields after it.
     */
    private boolean isMemberOperationsRestrictedAroundDeductionDate;

    private Integer memberOperationsRestrictedDaysBeforeDeductionDate;

    private Integer memberOperationsRestrictedDaysAfterDeductionDate;

    /**
     * Each of the constructors below runs the superclass constructor first and then sets the type,
     * so SUBSCRIPTION_PERIOD replaces whatever type the superclass chose.
     */
    public SubscriptionProductDTO(FederatedIntegerKey localProductKey, String name) {
        super(localProductKey, name);
        setProductType(ProductType.SUBSCRIPTION_PERIOD);
    }

    public SubscriptionProductDTO(String globalId, String name) {
        super(globalId, name);
        setProductType(ProductType.SUBSCRIPTION_PERIOD);
    }

    public SubscriptionProductDTO() {
        setProductType(ProductType.SUBSCRIPTION_PERIOD);
    }

    public SubscriptionProductDTO(LocalProductInterface product) {
        super(product);
        setProductType(ProductType.SUBSCRIPTION_PERIOD);
    }

    public SubscriptionProductDTO(MasterProductInterface product) {
        super(product);
        setProductType(ProductType.SUBSCRIPTION_PERIOD);
    }

    /**
     * Unlike the other constructors it does not set the product type here, so the type is whatever
     * the superclass constructor derived from the source.
     */
    public SubscriptionProductDTO(SubscriptionProductInterface product) {
        super(product);

        type = product.getType();
        useIndividualPrice = product.getUseIndividualPrice();
        bindingPeriode = product.getBindingPeriod();
        floatingPeriod = product.isFloatingPeriod();
        prorataPeriodCount = product.getProrataPeriodCount();
        extendBindingByProrata = product.getExtendBindingByProrata();
        initialPeriodCount = product.getInitialPeriodCount();
        extendBindingByInitial = product.getExtendBindingByInitial();
        period = product.getPeriod();
        rank = product.getRank();
        renewWindow = product.getRenewWindow();
        contractTemplate = product.getContractTemplate();
        useContractTemplate = product.isUseContractTemplate();
        priceUpdateExcluded = product.isPriceUpdateExcluded();
        startDateLimitation = product.getStartDateLimidation();
        automaticStopOnBindingEndDate = product.getAutomaticStopOnBindingEndDate();
        roundUpEndOfUnit = product.getRoundUpEndOfUnit();

        // Freeze start, freeze period and transfer products are replaced by their clone();
        // creation, pro-rata, admin-fee, buyout-fee and clipcard products are assigned by
        // reference and so stay shared with the source.
        if (product.getFreezeStartProduct() != null) {
            freezeStartProduct = (ProductDTO) product.getFreezeStartProduct().clone();
        }

        if (product.getFreezePeriodProduct() != null) {
            freezePeriodProduct = (ProductDTO) product.getFreezePeriodProduct().clone();
        }
        freezeLimit = product.getFreezeLimit();

        freezePricePercentage = product.getFreezePricePercentage();

        // The null guards only keep the field at its default null; assigning the source's null
        // would give the same result.
        if (product.getCreationProduct() != null) {
            subscriptionCreationProduct = product.getCreationProduct();
        }

        if (product.getTransferProduct() != null) {
            transferProduct = (ProductDTO) product.getTransferProduct().clone();
        }

        if (product.getProrataProduct() != null) {
            subscriptionProRataProduct = product.getProrataProduct();
        }

        if (product.getAdminFeeProduct() != null) {
            subscriptionAdminFeeProduct = product.getAdminFeeProduct();
        }

        if (product.getBuyoutFeeProduct() != null) {
            subscriptionBuyoutFeeProduct = product.getBuyoutFeeProduct();
        }
        buyoutFeePercentage = product.getBuyoutFeePercentage();

        // Clip count and startup-sale flag are copied only when the source has a clipcard product;
        // otherwise they stay null, and isSaleStartupClipcard then reads false.
        if (product.getRecurringClipcardProduct() != null) {

            recurringClipcardProduct = product.getRecurringClipcardProduct();
            recurringClipcardProductClips = product.getRecurringClipcardProductClips();
            saleStartupClipcard = product.isSaleStartupClipcard();
            recurringClipcardPackSize = product.getRecurringClipcardPackSize();
        }

        autoRenewBindingPeriodLength = product.getAutoRenewBindingPeriodLength();
        autoRenewBindingPeriodNotice = product.getAutoRenewBindingPeriodNotice();

        unrestrictedFreezeAllowed = product.isUnrestrictedFreezeAllowed();
        // Assigned straight from the source, so both objects hold the same Optional and
        // configuration instance until one of them is cloned.
        reassignConfiguration = product.getReassignConfiguration();
        // Repeats the pack-size copy outside the clipcard block, so the source's pack size is
        // taken even when it has no clipcard product.
        recurringClipcardPackSize = product.getRecurringClipcardPackSize();
        documentationSettingKey = product.getDocumentationSettingKey();
        familyMembershipType = product.getFamilyMembershipType();
        renewalRequiresPrivilege = product.isRenewalRequiresPrivilege();
        isMemberOperationsRestrictedAroundDeductionDate = product.isMemberOperationsRestrictedAroundDeductionDate();
        memberOperationsRestrictedDaysBeforeDeductionDate = product.getMemberOperationsRestrictedDaysBeforeDeductionDate();
        memberOperationsRestrictedDaysAfterDeductionDate = product.getMemberOperationsRestrictedDaysAfterDeductionDate();
    }

    /**
     * Declared final, so subclasses cannot change which freeze period product is reported.
     */
    @Override
    public final ProductDTO getFreezePeriodProduct() {
        return freezePeriodProduct;
    }

    @Override
    public @Nullable Integer getFreezePricePercentage() {
        return freezePricePercentage;
    }

    @Override
    public void setFreezePricePercentage(@Nullable Integer freezePricePercentage) {
        this.freezePricePercentage = freezePricePercentage;
    }

    @Override
    public Integer getBindingPeriod() {
        return bindingPeriode;
    }

    @Override
    public ProductDTO getCreationProduct() {
        return subscriptionCreationProduct;
    }

    /**
     * Null clears the creation product; a non-null product of any type other than SUBSCRIPTION_NEW
     * throws IllegalArgumentException and leaves the current value in place.
     */
    @Override
    public void setCreationProduct(ProductDTO product) {

        if (product != null) {
            if (product.getProductType() != ProductType.SUBSCRIPTION_NEW)
                throw new IllegalArgumentException("The creation product should be of type PT_SUBSCRIPTION_NEW");
        }
        subscriptionCreationProduct = product;
    }

    @Override
    public SubscriptionTypeType getType() {
        return type;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public ProductDTO getTransferProduct() {
        return transferProduct;
    }

    @Override
    public FreezeLimit getFreezeLimit() {
        return freezeLimit;
    }

    @Override
    public void setBindingPeriod(Integer bindingPeriod) {
        this.bindingPeriode = bindingPeriod;
    }

    @Override
    public void setType(SubscriptionTypeType type) {
        this.type = type;
    }

    @Override
    public void setFreezePeriodProduct(ProductDTO freezePeriodProduct) {
        this.freezePeriodProduct = freezePeriodProduct;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Example: type CASH with the flag false returns true; type EFT with the flag false returns
     * false.
     */
    @Override
    public boolean getUseIndividualPrice() {
        return getType() == SubscriptionTypeType.CASH || useIndividualPrice;
    }

    @Override
    public void setUseIndividualPrice(boolean useIndividualPrice) {
        this.useIndividualPrice = useIndividualPrice;
    }

    /**
     * Stores the inverse of the argument. Because the getter still consults the type, a CASH
     * subscription keeps reporting getUseDynamicPrice false even after setUseDynamicPrice(true).
     */
    @Override
    public void setUseDynamicPrice(boolean useDynamicPrice) {
        this.useIndividualPrice = !useDynamicPrice;
    }

    @Override
    public boolean getUseDynamicPrice() {
        return !getUseIndividualPrice();
    }

    @Override
    public void setTransferProduct(ProductDTO transferProduct) {
        this.transferProduct = transferProduct;
    }

    @Override
    public void setFreezeLimit(FreezeLimit freezeLimit) {
        this.freezeLimit = freezeLimit;
    }

    @Override
    public boolean hasTransferSettings() {
        return transferProduct != null;
    }

    @Override
    public void setNormalPrice(BigDecimal price) {
        normalPrice = price;
    }

    @Override
    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    @Override
    public Object clone() {
        // super.clone produces the base copy; each non-null linked product is then replaced by its
        // own clone so edits on the copy do not reach this object.
        SubscriptionProductDTO cloned = (SubscriptionProductDTO) super.clone();

        if (freezePeriodProduct != null) {
            cloned.freezePeriodProduct = (ProductDTO) freezePeriodProduct.clone();
        }

        if (freezeStartProduct != null) {
            cloned.freezeStartProduct = (ProductDTO) freezeStartProduct.clone();
        }

        if (subscriptionCreationProduct != null) {
            cloned.subscriptionCreationProduct = (ProductDTO) subscriptionCreationProduct.clone();
        }

        if (subscriptionProRataProduct != null) {
            cloned.subscriptionProRataProduct = (ProductDTO) subscriptionProRataProduct.clone();
        }

        if (transferProduct != null) {
            cloned.transferProduct = (ProductDTO) transferProduct.clone();
        }

        if (subscriptionAdminFeeProduct != null) {
            cloned.subscriptionAdminFeeProduct = (ProductDTO) subscriptionAdminFeeProduct.clone();
        }

        if (subscriptionBuyoutFeeProduct != null) {
            cloned.subscriptionBuyoutFeeProduct = (ProductDTO) subscriptionBuyoutFeeProduct.clone();
        }

        if (recurringClipcardProduct != null) {
            cloned.recurringClipcardProduct = (ClipcardProductDTO) recurringClipcardProduct.clone();
        }

        // The clone is wrapped with fromNullable, so a null result from PackSize.clone leaves the
        // copy with an absent pack size.
        if (recurringClipcardPackSize.isPresent()) {
            cloned.recurringClipcardPackSize = Optional.fromNullable((PackSize) recurringClipcardPackSize.get().clone());
        }

        if (reassignConfiguration.isPresent()) {
            cloned.reassignConfiguration = Optional.of((ReassignConfigurationDTO) reassignConfiguration.get().clone());
        }
        // BigDecimal is immutable, so both objects can share the same instance.
        cloned.normalPrice = this.normalPrice;
        return cloned;
    }

    @Override
    public boolean isFloatingPeriod() {
        return floatingPeriod;
    }

    @Override
    public Integer getInitialPeriodCount() {
        return initialPeriodCount;
    }

    @Override
    public TimeSpan getPeriod() {
        return period;
    }


    @Override
    public void setPeriod(TimeSpan period) {
        this.period = period;
    }

    @Override
    public void setFloatingPeriod(boolean floatingPeriod) {
        this.floatingPeriod = floatingPeriod;
    }

    @Override
    public void setInitialPeriodCount(Integer initialPeriodCount) {
        this.initialPeriodCount = initialPeriodCount;
    }


    @Override
    public void setPriceUpdateExcluded(boolean excludePriceUpdate) {
        this.priceUpdateExcluded = excludePriceUpdate;
    }

    @Override
    public boolean isPriceUpdateExcluded() {
        return priceUpdateExcluded;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut, then a type check that also returns false for null and accepts
        // subclasses.
        if (o == this) {
            return true;
        }

        if (!(o instanceof SubscriptionProductDTO)) {
            return false;
        }

        SubscriptionProductDTO sub = (SubscriptionProductDTO) o;
        // The superclass fields are checked before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        // Each step is ANDed onto eq, so once a check fails the remaining Objects.equals calls are
        // skipped. Fields outside this chain, such as renewWindow, normalPrice,
        // prorataPeriodCount, autoRenewBindingPeriodNotice, saleStartupClipcard or the
        // deduction-date settings, do not affect the result.
        boolean eq = true;
        // Each trace message prints the result accumulated so far together with a label, before
        // the next comparison runs.
        log.trace(eq + " TEST - subscriptionType");
        eq = (type == sub.type);
        log.trace(eq + " TEST - bindingPeriode");
        eq = eq && Objects.equals(bindingPeriode, sub.bindingPeriode);
        log.trace(eq + " TEST - floatingPeriod");
        eq = eq && floatingPeriod == sub.floatingPeriod;
        log.trace(eq + " TEST - periodCount");
        eq = eq && Objects.equals(period, sub.period);
        log.trace(eq + " TEST - initialPeriodCount");
        eq = eq && Objects.equals(initialPeriodCount, sub.initialPeriodCount);

        log.trace(eq + " TEST - periodUnit");
        eq = eq && Objects.equals(startDateLimitation, sub.startDateLimitation);

        log.trace(eq + " TEST - startDateLimitation");
        eq = eq && (automaticStopOnBindingEndDate == sub.automaticStopOnBindingEndDate);

        log.trace(eq + " TEST - automaticStopOnBindingEndDate");
        eq = eq && (rank == sub.rank);
        log.trace(rank + " - " + sub.rank);

        log.trace(eq + " TEST - freezeStartProduct");
        eq = eq && Objects.equals(freezeStartProduct, sub.freezeStartProduct);
        log.trace(eq + " TEST - freezePeriodProduct");
        log.trace(eq + " TEST - freezePeriodProduct");
        eq = eq && Objects.equals(freezePeriodProduct, sub.freezePeriodProduct);
        log.trace(eq + " TEST - freezeLimit");
        eq = eq && Objects.equals(freezeLimit, sub.freezeLimit);
        log.trace(eq + " TEST - freezePricePercentage");
        eq = eq && Objects.equals(freezePricePercentage, sub.freezePricePercentage);

        log.trace(eq + " TEST - subscriptionCreationProduct");
        eq = eq && Objects.equals(subscriptionCreationProduct, sub.subscriptionCreationProduct);
        log.trace(eq + " TEST - subscriptionProRataProduct");
        // Goes through getProrataProduct, which writes each object's normal, cost and sale price
        // into its own pro-rata product before the comparison, so calling equals changes those
        // linked products.
        eq = eq && Objects.equals(getProrataProduct(), sub.getProrataProduct());
        log.trace(eq + " TEST - transferProduct");
        eq = eq && Objects.equals(transferProduct, sub.transferProduct);
        log.trace(eq + " TEST - subscriptionAdminFeeProduct ");
        eq = eq && Objects.equals(getAdminFeeProduct(), sub.getAdminFeeProduct());

        log.trace(eq + " TEST  + useContractTemlate ");
        // Objects.equals on the boxed booleans gives the same result as ==.
        eq = eq && Objects.equals(isUseContractTemplate(), sub.isUseContractTemplate());

        log.trace(eq + " TEST  + contractTemlate ");
        eq = eq && Objects.equals(getContractTemplate(), sub.getContractTemplate());

        log.trace(eq + " TEST  + priceUpdateExcluded ");
        eq = eq && Objects.equals(isPriceUpdateExcluded(), sub.isPriceUpdateExcluded());

        log.trace(eq + " TEST  + roundUpEndOfUnit ");
        eq = eq && Objects.equals(getRoundUpEndOfUnit(), sub.getRoundUpEndOfUnit());

        log.trace(eq + " TEST - subscriptionBuyoutFeeProduct ");
        eq = eq && Objects.equals(getBuyoutFeeProduct(), sub.getBuyoutFeeProduct());

        log.trace(eq + " TEST - subscriptionBuyoutFeePercentage ");
        eq = eq && Objects.equals(getBuyoutFeePercentage(), sub.getBuyoutFeePercentage());

        log.trace(eq + " TEST - recurringClipcardProduct ");
        eq = eq && Objects.equals(getRecurringClipcardProduct(), sub.getRecurringClipcardProduct());

        log.trace(eq + " TEST - recurringClipcardProductClips ");
        eq = eq && Objects.equals(getRecurringClipcardProductClips(), sub.getRecurringClipcardProductClips());

        log.trace(eq + " TEST - recurringClipcardPackSize ");
        eq = eq && Objects.equals(getRecurringClipcardPackSize(), sub.getRecurringClipcardPackSize());

        log.trace(eq + " TEST - autoRenewBindingPeriodLength ");
        eq = eq && Objects.equals(getAutoRenewBindingPeriodLength(), sub.getAutoRenewBindingPeriodLength());

        log.trace(eq + " TEST - unrestrictedFreezeAllowed ");
        eq = eq && Objects.equals(isUnrestrictedFreezeAllowed(), sub.isUnrestrictedFreezeAllowed());

        log.trace(eq + " TEST - reassignConfiguration");
        eq = eq && Objects.equals(getReassignConfiguration(), sub.getReassignConfiguration());

        log.trace(eq + " TEST - familyMembershipType");
        eq = eq && Objects.equals(getFamilyMembershipType(), sub.getFamilyMembershipType());
        log.trace(eq + " on finish");
        return eq;
    }

    @Override
    public String toString() {
        // The inherited text is wrapped in a productperiod element inside the subscriptionType
        // element.
        String product = super.toString();

        StringBuffer text = new StringBuffer();

        // Scalar settings become attributes of the opening subscriptionType tag; values are
        // concatenated unescaped, so a quote inside a value breaks the attribute syntax.
        text.append("<subscriptionType");

        text.append(" bindingPeriode=\"" + bindingPeriode + "\"");
        text.append(" floatingPeriod=\"" + floatingPeriod + "\"");
        text.append(" period=\"" + period + "\"");
        text.append(" initialPeriodCount=\"" + initialPeriodCount + "\"");
        text.append(" startDateLimitation=\"" + startDateLimitation + "\"");
        text.append(" automaticStopOnBindingEndDate=\"" + automaticStopOnBindingEndDate + "\"");
        text.append(" roundUpEndOfUnit=\"" + roundUpEndOfUnit + "\"");
        text.append(" rank=\"" + rank + "\"");
        text.append(" normalPrice=\"" + normalPrice + "\"");
        text.append(" subscriptionType=\"" + type + "\"");
        text.append(" productRestriction=\"" + getProductRestriction() + "\"");

        text.append(" autoRenewBindingPeriodLength=\"" + getAutoRenewBindingPeriodLength() + "\"");
        text.append(" autoRenewBindingPeriodNotice=\"" + getAutoRenewBindingPeriodNotice() + "\"");
        text.append(" familyMembershipType=\"" + getFamilyMembershipType() + "\"");

        text.append(">");

        text.append("<productperiod>" + product.toString() + "</productperiod>");

        // Linked products appear as nested elements only when set; absent ones leave no element at
        // all.
        if (subscriptionCreationProduct != null) {
            text.append("<subscriptionCreationProduct>" + subscriptionCreationProduct.toString() + "</subscriptionCreationProduct>");
        }
        if (subscriptionProRataProduct != null) {
            text.append("<subscriptionProRataProduct>" + subscriptionProRataProduct.toString() + "</subscriptionProRataProduct>");
        }
        if (subscriptionAdminFeeProduct != null) {
            text.append("<subscriptionAdminFeeProduct>" + subscriptionAdminFeeProduct.toString() + "</subscriptionAdminFeeProduct>");
        }
        if (transferProduct != null) {
            text.append("<transferProduct>" + transferProduct.toString() + "</transferProduct>");
        }
        if (freezePeriodProduct != null) {
            text.append("<freezePeriodProduct>" + freezePeriodProduct.toString() + "</freezePeriodProduct>");
        }
        if (freezeStartProduct != null) {
            text.append("<freezeStartProduct>" + freezeStartProduct.toString() + "</freezeStartProduct>");
        }
        text.append("<isAddOnSubscription>" + Boolean.toString(isAddOnSubscription()) + "</isAddOnSubscription>");

        // The price-update, buyout, clipcard, freeze and reassign elements follow the closing tag,
        // so the text has several top-level elements rather than one root.
        text.append("</subscriptionType>");
        text.append("<hasPriceUpdateExcluded>" + Boolean.toString(isPriceUpdateExcluded()) + "</hasPriceUpdateExcluded>");

        if (subscriptionBuyoutFeeProduct != null) {
            text.append("<subscriptionBuyoutFeeProduct>" + subscriptionBuyoutFeeProduct.toString() + "</subscriptionBuyoutFeeProduct>");
        }
        // Written through the Optional's own toString, so the element shows the Guava wrapper text
        // rather than a bare number.
        text.append("<subscriptionBuyoutFeePercentage>" + buyoutFeePercentage.toString() + "</subscriptionBuyoutFeePercentage>");

        if (recurringClipcardProduct != null) {
            text.append("<recurringClipcardProduct>" + recurringClipcardProduct.toString() + "</recurringClipcardProduct>");
        }

        text.append("<isUnrestrictedFreezeAllowed>" + Boolean.toString(isUnrestrictedFreezeAllowed()) + "</isUnrestrictedFreezeAllowed>");

        if (reassignConfiguration.isPresent()) {
            text.append("<reassignConfiguration>" + reassignConfiguration.toString() + "</reassignConfiguration>");
        }
        return text.toString();
    }

    @Override
    public int getRenewWindow() {
        return renewWindow;
    }

    @Override
    public void setRenewWindow(int renewWindow) {
        this.renewWindow = renewWindow;

    }

    @Override
    public Integer getRequiredChangeRole() {
        return requiredRoleChange;

    }

    @Override
    public void setRequiredChangeRole(Integer roleId) {
        this.requiredRoleChange = roleId;

    }

    @Override
    public String getRequiredChangeRoleName() {
        return requiredChangeRoleName;
    }

    @Override
    public void setRequiredChangeRoleName(String roleName) {
        this.requiredChangeRoleName = roleName;

    }

    /**
     * Delegates to the inherited isAddOn flag.
     */
    @Override
    public boolean isAddOnSubscription() {
        return isAddOn();
    }

    @Override
    public Data toTemplateData() {
        // Type and period are read without null checks, so a NullPointerException follows if
        // either is unset; binding period and the two auto-renew spans become nodes only when
        // non-null.
        Data data = new Data();

        // The type is written as its id in string form, for example the id of EFT in the default
        // test instance.
        data.addNode("subscriptionType", "" + getType().getId());
        data.addNode("subscriptionLength", getPeriod().getValue());
        // Writes the unit's resource key name rather than the enum name, so templates can
        // translate it; for TimeUnit.MONTH that is MONTH's key name.
        data.addNode("subscriptionLengthUnit", getPeriod().getUnit().getResourceKeyName());

        if (getBindingPeriod() != null) {
            data.addNode("subscriptionBindingLength", getBindingPeriod());
        }

        if (getAutoRenewBindingPeriodLength() != null) {
            data.addNode("autoRenewBindingPeriodLength", getAutoRenewBindingPeriodLength());
        }

        if (getAutoRenewBindingPeriodNotice() != null) {
            data.addNode("autoRenewBindingPeriodNotice", getAutoRenewBindingPeriodNotice());
        }
        return data;
    }

    /**
     * @return Example instances to be used for testing
     */
    public static TestData[] getTestDataInstances() {
        // Both entries start from the default instance; the second differs only in type and in
        // having a recurring clipcard product.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", ""),
                new TestData(getRecurringClipcardTestInstance(), "Recurring clipcard test instance", "") };

    }

    public static SubscriptionProductDTO getDefaultTestInstance() {
        // Built through the no-argument constructor, so the product type is already
        // SUBSCRIPTION_PERIOD.
        SubscriptionProductDTO dto = new SubscriptionProductDTO();

        // Product

        dto.setBarcodes(Collections.singletonList(new Barcode("123456789", 1)));
        dto.setAnonymousSaleAllowed(false);

        // Subscription
        dto.setBindingPeriod(12);
        dto.setCostPrice(TestDataConstants.AMOUNT);
        dto.setType(SubscriptionTypeType.EFT);

        dto.setPeriod(new TimeSpan(12, TimeUnit.MONTH));
        dto.setPrice(new BigDecimal(100));
        dto.setStartDateLimidation(TimeSpan.ONE_MONTH);
        dto.setAutomaticStopOnBindingEndDate(false);
        dto.setAutoRenewBindingPeriodLength(TimeSpan.ONE_MONTH);
        dto.setAutoRenewBindingPeriodNotice(TimeSpan.ONE_WEEK);

        // Web sales description
        SellingPoints productSellingPoints = SellingPoints.of("Free protein bar every week.;Guest allowed once every week at no extra cost.");

        WebSalesDescription productSales =
                new WebSalesDescription.Builder().setWebname("Product Webname XYZ").setDescription("Workout 24/7.")
                        .setSellingPoints(productSellingPoints).setRank(100).build();
        dto.setWebSalesDescription(Optional.fromNullable(productSales));

        return dto;
    }

    /**
     * Clip count and pack size stay unset, so getResolvedClipcardPackSize falls back to the
     * attached clipcard product's pack size and getResolvedClipcardProductClips to its clip count
     * when it has no pack size.
     */
    public static SubscriptionProductDTO getRecurringClipcardTestInstance() {
        SubscriptionProductDTO dto = getDefaultTestInstance(); // Start with default instance
        dto.setType(SubscriptionTypeType.CLIPCARD); // Set clipcard subscription type
        dto.setRecurringClipcardProduct(ClipcardProductDTO.getDefaultTestInstance()); // Use default clipcard product
        return dto;
    }




    /* Subscription fields for Pro rata */

    @Override
    public void setProrataProduct(ProductDTO product) {

        // Null clears the link; any type other than SUBSCRIPTION_PRO_RATA_PERIOD throws
        // IllegalArgumentException before assignment.
        if (product != null) {
            if (product.getProductType() != ProductType.SUBSCRIPTION_PRO_RATA_PERIOD)
                throw new IllegalArgumentException(
                        "The pro rata product should be of type PT_SUBSCRIPTION_PRO_RATA_PERIOD");
        }

        subscriptionProRataProduct = product;
    }

    @Override
    public ProductDTO getProrataProduct() {
        // Every read overwrites the linked product's normal, cost and sale price with this
        // subscription's values, on the same instance held in the field. Example: after setPrice
        // of 100 here, the pro-rata product reports 100 the next time this getter runs. Because
        // the copy constructor shares this product by reference, the source's instance is changed
        // too.
        if (subscriptionProRataProduct != null) {
            subscriptionProRataProduct.setNormalPrice(getNormalPrice());
            subscriptionProRataProduct.setCostPrice(getCostPrice());
            subscriptionProRataProduct.setPrice(getPrice());
        }
        return subscriptionProRataProduct;
    }

    @Override
    public void setAdminFeeProduct(ProductDTO product) {

        // Null clears the link; any type other than SERVICE throws IllegalArgumentException and
        // leaves the old value.
        if (product != null) {
            if (product.getProductType() != ProductType.SERVICE)
                throw new IllegalArgumentException("The admin fee product should be of type SERVICE");
        }

        subscriptionAdminFeeProduct = product;
    }

    @Override
    public ProductDTO getAdminFeeProduct() {
        return subscriptionAdminFeeProduct;
    }

    @Override
    public Integer getProrataPeriodCount() {
        return prorataPeriodCount;
    }

    @Override
    public void setProrataPeriodCount(Integer prorataPeriodCount) {
        this.prorataPeriodCount = prorataPeriodCount;
    }

    @Override
    public ProductDTO getFreezeStartProduct() {
        return freezeStartProduct;
    }

    @Override
    public void setFreezeStartProduct(ProductDTO freezeStartProduct) {
        this.freezeStartProduct = freezeStartProduct;
    }

    @Override
    public Boolean getExtendBindingByProrata() {
        return extendBindingByProrata;
    }

    @Override
    public void setExtendBindingByProrata(Boolean extendBindingByProrata) {
        this.extendBindingByProrata = extendBindingByProrata;
    }

    @Override
    public Boolean getExtendBindingByInitial() {
        return extendBindingByInitial;
    }

    @Override
    public void setExtendBindingByInitial(Boolean extendBindingByInitial) {
        this.extendBindingByInitial = extendBindingByInitial;
    }

    @Override
    public void setContractTemplate(TemplateTO templateTO) {
        this.contractTemplate = templateTO;
    }

    @Override
    public TemplateTO getContractTemplate() {
        return contractTemplate;
    }

    @Override
    public void setUseContractTemplate(boolean useContractTemplate) {
        this.useContractTemplate = useContractTemplate;
    }

    @Override
    public boolean isUseContractTemplate() {
        return useContractTemplate;
    }

    @Override
    public void setUseDocumentationSettings(boolean useDocumentationSettings) {
        this.useDocumentationSettings = useDocumentationSettings;
    }

    @Override
    public boolean isUseDocumentationSettings() {
        return useDocumentationSettings;
    }

    @Override
    public void setDocumentationSettingKey(@Nullable DocumentationSettingKey documentationSettingKey) {
        this.documentationSettingKey = documentationSettingKey;
    }

    @Override
    public @Nullable DocumentationSettingKey getDocumentationSettingKey() {
        return documentationSettingKey;
    }

    @Override
    public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction() {
        return subscriptionClearingHouseTypeRestriction;
    }

    @Override
    public void setClearingHouseTypeRestriction(
            SubscriptionClearingHouseTypeRestriction subscriptionClearingHouseTypeRestriction) {
        this.subscriptionClearingHouseTypeRestriction = subscriptionClearingHouseTypeRestriction;
    }

    @Override
    public void setStartDateLimidation(TimeSpan startDateLimitation) {
        this.startDateLimitation = startDateLimitation;
    }

    @Override
    public TimeSpan getStartDateLimidation() {
        return startDateLimitation;
    }

    @Override
    public void setStartDateRestriction(StartDateRestriction startDateRestriction) {
        this.startDateRestriction = startDateRestriction;
    }

    @Override
    public StartDateRestriction getStartDateRestriction() {
        return startDateRestriction;
    }

    @Override
    public boolean getAutomaticStopOnBindingEndDate() {
        return automaticStopOnBindingEndDate;
    }

    @Override
    public void setAutomaticStopOnBindingEndDate(boolean automaticStopOnBindingEndDate) {
        this.automaticStopOnBindingEndDate = automaticStopOnBindingEndDate;
    }

    @Override
    public void setRoundUpEndOfUnit(TimeUnit roundUpEndOfUnit) {
        this.roundUpEndOfUnit = roundUpEndOfUnit;
    }

    @Override
    public TimeUnit getRoundUpEndOfUnit() {
        return roundUpEndOfUnit;
    }

    @Override
    public ProductDTO getBuyoutFeeProduct() {
        return subscriptionBuyoutFeeProduct;
    }

    @Override
    public Optional<Integer> getBuyoutFeePercentage() {
        return buyoutFeePercentage;
    }

    @Override
    public void setBuyoutFeeProduct(ProductDTO product) {
        // Same rule as the admin-fee setter: null is accepted, any non-SERVICE product throws
        // IllegalArgumentException.
        if (product != null) {
            if (product.getProductType() != ProductType.SERVICE) {
                throw new IllegalArgumentException("The buyout fee product should be of type SERVICE");
            }
        }
        subscriptionBuyoutFeeProduct = product;
    }

    /**
     * The generic time span of this product is its subscription period.
     */
    @Override
    public TimeSpan getTimeSpan() {
        return getPeriod();
    }

    @Override
    public void setBuyoutFeePercentage(Optional<Integer> percentage) {
        buyoutFeePercentage = percentage;
    }

    @Override
    public void setRecurringClipcardProduct(ClipcardProductDTO clipcardProduct) {
        recurringClipcardProduct = clipcardProduct;
    }

    @Override
    public ClipcardProductDTO getRecurringClipcardProduct() {
        return recurringClipcardProduct;
    }

    @Override
    public Integer getRecurringClipcardProductClips() {
        return recurringClipcardProductClips;
    }

    @Override
    public void setRecurringClipcardProductClips(Integer recurringClipcardProductClips) {
        this.recurringClipcardProductClips = recurringClipcardProductClips;
    }

    @Override
    public void setSaleStartupClipcard(Boolean saleStartupClipcard) {
        this.saleStartupClipcard = saleStartupClipcard;
    }

    @Override
    public boolean isSaleStartupClipcard() {
        // An unset flag reads as false, so callers always get a primitive value.
        return saleStartupClipcard != null ? saleStartupClipcard : false;
    }

    @Override
    public Optional<PackSize> getRecurringClipcardPackSize() {
        return recurringClipcardPackSize;
    }

    /**
     * This method resolves the "actual" value configured for recurringClipcardPackSize
     * considering the existence of a clipcard product.
     */
    @Override
    public Optional<PackSize> getResolvedClipcardPackSize() {

        // An explicit pack size wins. Otherwise the clipcard product's pack size is used only when
        // no explicit clip count is set. Example: pack size absent, clips null, product pack size
        // P gives P; the same setup with clips 10 gives absent, because the explicit count
        // replaces any pack size.
        if (recurringClipcardPackSize.isPresent()) { // subscription's pack size is explicitly set - easy
            return recurringClipcardPackSize;
        } else if (recurringClipcardProduct != null && recurringClipcardProductClips == null) {
            // subscription's pack size takes its value from its clipcard product
            return recurringClipcardProduct.getClipsPackSize();
        }
        // Also reached when there is no clipcard product and no explicit pack size.
        return Optional.absent();
    }

    /**
     * This method resolves the "actual" value configured for recurringClipcardProduct
     * Clips considering the existence of a clipcard product.
     */
    @Override
    public Optional<Integer> getResolvedClipcardProductClips() {

        // Any explicit pack size makes this return absent. Without one, an explicit clip count is
        // returned; otherwise a clipcard product with no pack size of its own supplies its number
        // of clips, for example 20 when the product holds 20 clips. Checked case by case, for the
        // same state this and getResolvedClipcardPackSize never both return a present value.
        if (!recurringClipcardPackSize.isPresent() && recurringClipcardProductClips != null) {
            // subscription's pack size not set, clips stand alone
            return Optional.of(recurringClipcardProductClips);
        } else if (!recurringClipcardPackSize.isPresent() &&
                recurringClipcardProduct != null && !recurringClipcardProduct.getClipsPackSize().isPresent()) {
            // subscription's clips not explicitly set but clipcard has its own clips
            return Optional.of(recurringClipcardProduct.getNumberOfClips());
        }
        return Optional.absent();
    }

    @Override
    public void setRecurringClipcardPackSize(Optional<PackSize> recurringClipcardPackSize) {
        // Preconditions.checkNotNull throws NullPointerException on null; pass Optional.absent()
        // to clear the pack size.
        this.recurringClipcardPackSize = Preconditions.checkNotNull(recurringClipcardPackSize);
    }

    @Override
    public @Nullable SubscriptionFamilyMembershipType getFamilyMembershipType() {
        return familyMembershipType;
    }

    @Override
    public void setFamilyMembershipType(@Nullable SubscriptionFamilyMembershipType type) {
        familyMembershipType = type;
    }

    @Override
    public void setAutoRenewBindingPeriodLength(TimeSpan autoRenewBindingPeriodLength) {
        this.autoRenewBindingPeriodLength = autoRenewBindingPeriodLength;
    }

    @Override
    public TimeSpan getAutoRenewBindingPeriodLength() {
        return autoRenewBindingPeriodLength;
    }

    @Override
    public void setAutoRenewBindingPeriodNotice(TimeSpan autoRenewBindingPeriodTime) {
        this.autoRenewBindingPeriodNotice = autoRenewBindingPeriodTime;
    }

    @Override
    public TimeSpan getAutoRenewBindingPeriodNotice() {
        return autoRenewBindingPeriodNotice;
    }

    @Override
    public boolean hasFuturePriceChangeScheduled() {
        // Without a creation product only the inherited check counts.
        return (super.hasFuturePriceChangeScheduled() || (getCreationProduct() != null && getCreationProduct().hasFuturePriceChangeScheduled()));
    }

    @Override
    public Optional<ReassignConfigurationDTO> getReassignConfiguration() {
        return reassignConfiguration;
    }

    @Override
    public void setReassignConfiguration(Optional<ReassignConfigurationDTO> reassignConfiguration) {
        // No null check here, yet clone and toString call isPresent on this value, so pass
        // Optional.absent() to clear it.
        this.reassignConfiguration = reassignConfiguration;
    }

    @Override
    public boolean isReactivationAllowed() {
        return reactivationAllowed;
    }

    @Override
    public void setReactivationAllowed(boolean reactivationAllowed) {
        this.reactivationAllowed = reactivationAllowed;
    }

    @Override
    public boolean isUnrestrictedFreezeAllowed() {
        return unrestrictedFreezeAllowed;
    }

    @Override
    public void setUnrestrictedFreezeAllowed(boolean unrestrictedFreezeAllowed) {
        this.unrestrictedFreezeAllowed = unrestrictedFreezeAllowed;
    }

    @Override
    public boolean isRenewalRequiresPrivilege() {
        return renewalRequiresPrivilege;
    }

    @Override
    public void setRenewalRequiresPrivilege(boolean renewalRequiresPrivilege) {
        this.renewalRequiresPrivilege = renewalRequiresPrivilege;
    }

    @Override
    public void setMemberOperationsRestrictedAroundDeductionDate(boolean isMemberOperationsRestricted) {
        // Copied by the interface copy constructor along with the two day counts below, but none
        // of the three is compared in equals or shown in toString.
        this.isMemberOperationsRestrictedAroundDeductionDate = isMemberOperationsRestricted;
    }

    @Override
    public boolean isMemberOperationsRestrictedAroundDeductionDate() {
        return isMemberOperationsRestrictedAroundDeductionDate;
    }

    @Override
    public void setMemberOperationsRestrictedDaysBeforeDeductionDate(Integer restrictedDaysBeforeDeductionDate) {
        // Nullable day count before the deduction date; nothing in this class checks it against
        // the switch above.
        this.memberOperationsRestrictedDaysBeforeDeductionDate = restrictedDaysBeforeDeductionDate;
    }

    @Override
    public Integer getMemberOperationsRestrictedDaysBeforeDeductionDate() {
        return memberOperationsRestrictedDaysBeforeDeductionDate;
    }

    @Override
    public void setMemberOperationsRestrictedDaysAfterDeductionDate(Integer restrictedDaysAfterDeductionDate) {
        // Nullable day count after the deduction date; stored as given, with no range check.
        this.memberOperationsRestrictedDaysAfterDeductionDate = restrictedDaysAfterDeductionDate;
    }

    @Override
    public Integer getMemberOperationsRestrictedDaysAfterDeductionDate() {
        return memberOperationsRestrictedDaysAfterDeductionDate;
    }
}
