/*
 * Describes a subscription product on top of the add-on contract. It covers the binding period,
 * type and rank, pricing switches, and linked fee products for creation, prorata, admin, freeze,
 * transfer and buyout. It also covers freeze rules, the period with initial and prorata counts,
 * renewal and start-date rules, contract and documentation settings, recurring clipcard settings,
 * reassignment, family membership and limits on member operations around the deduction date. Many
 * values are boxed, annotated nullable or wrapped in Guava Optional, so callers must handle
 * missing values.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionClearingHouseTypeRestriction;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

public interface SubscriptionProductInterface extends AddOnProductInterface
{
    /**
     * This is a boxed Integer, so the binding period can be null, unlike the primitive int rank.
     */
    Integer getBindingPeriod();

    SubscriptionTypeType getType();

    /**
     * Individual and dynamic pricing are two separate boolean switches. Nothing in this contract
     * stops both from being true.
     */
    boolean getUseIndividualPrice();

    void setUseIndividualPrice(boolean useIndividualPrice);

    void setUseDynamicPrice(boolean useDynamicPrice);

    boolean getUseDynamicPrice();

    ProductDTO getCreationProduct();

    void setCreationProduct(ProductDTO creationProduct);

    void setProrataProduct(ProductDTO prorataProduct);

    ProductDTO getProrataProduct();

    ProductDTO getFreezePeriodProduct();

    /**
     * The value is annotated nullable, so check for null before unboxing it into an int
     * percentage.
     */
    @Nullable
    Integer getFreezePricePercentage();

    void setFreezePricePercentage(@Nullable Integer freezePricePercentage);

    void setAdminFeeProduct(ProductDTO adminFeeProduct);

    ProductDTO getAdminFeeProduct();

    ProductDTO getFreezeStartProduct();

    int getRank();

    ProductDTO getTransferProduct();

    FreezeLimit getFreezeLimit();

    void setBindingPeriod(Integer bindingPeriod);

    void setType(SubscriptionTypeType type);

    void setFreezePeriodProduct(ProductDTO product);

    void setFreezeStartProduct(ProductDTO freezeStartProduct);

    void setRank(int rank);

    void setTransferProduct(ProductDTO transferProduct);

    void setFreezeLimit(FreezeLimit freezeLimit);

    boolean hasTransferSettings();

    boolean isFloatingPeriod();

    /**
     * The initial and prorata counts are boxed Integers and the extend flags are boxed Booleans,
     * so any of them may be null. A direct test such as if (getExtendBindingByInitial()) throws
     * NullPointerException when the flag is null.
     */
    Integer getInitialPeriodCount();

    Boolean getExtendBindingByInitial();

    Boolean getExtendBindingByProrata();

    Integer getProrataPeriodCount();

    void setExtendBindingByInitial(Boolean extendBindingByInitial);

    void setExtendBindingByProrata(Boolean extendBindingByProrata);

    TimeSpan getPeriod();

    void setPeriod(TimeSpan period);

    void setFloatingPeriod(boolean floatingPeriod);

    void setInitialPeriodCount(Integer initialPeriodCount);

    void setProrataPeriodCount(Integer prorataPeriodCount);

    int getRenewWindow();

    void setRenewWindow(int renewWindow);

    /**
     * Implementations must use this exact spelling for the start-date limitation accessors, or
     * they will not implement them.
     */
    void setStartDateLimidation(TimeSpan startDateLimidation);

    TimeSpan getStartDateLimidation();

    /**
     * isAddOnSubscription is new here and sits beside the inherited isAddOn. This interface
     * declares no setter of its own for it.
     */
    @Override
    boolean isMainSubscription();
    boolean isAddOnSubscription();

    @Override
    void setContractTemplate(TemplateTO contractTemplate);
    @Override
    TemplateTO getContractTemplate();
    @Override
    void setUseContractTemplate(boolean useContractTemplate);
    void setUseDocumentationSettings(boolean useDocumentationSettings);

    @Override
    boolean isUseContractTemplate();
    boolean isUseDocumentationSettings();

    /**
     * Both the setter parameter and the getter result are annotated nullable, so a missing
     * documentation setting key is allowed.
     */
    void setDocumentationSettingKey(final @Nullable DocumentationSettingKey documentationSettingKey);

    public @Nullable DocumentationSettingKey getDocumentationSettingKey();

    SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction();
    void setClearingHouseTypeRestriction(SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction);
    void setPriceUpdateExcluded(boolean exluded);
    boolean isPriceUpdateExcluded();

    StartDateRestriction getStartDateRestriction();
    void setStartDateRestriction(StartDateRestriction startDateRestriction);

    boolean getAutomaticStopOnBindingEndDate();
    void setAutomaticStopOnBindingEndDate(boolean automaticStopOnBindingEndDate);

    TimeUnit getRoundUpEndOfUnit();
    void setRoundUpEndOfUnit(TimeUnit unit);

    /**
     * These buyout accessors have the same signatures as those in ClipcardProductInterface. A
     * class implementing both interfaces therefore supplies one method for each.
     */
    void setBuyoutFeeProduct(ProductDTO feeProduct);
    ProductDTO getBuyoutFeeProduct();

    Optional<Integer> getBuyoutFeePercentage();
    void setBuyoutFeePercentage(Optional<Integer> buyoutFeePercentage);

    @Override
    boolean getSoldOutsideHomeCenter();
    @Override
    void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter);

    void setRecurringClipcardProduct(ClipcardProductDTO recurringClipcardProduct);
    ClipcardProductDTO getRecurringClipcardProduct();

    void setRecurringClipcardProductClips(Integer recurringClipcardProductClips);
    Integer getRecurringClipcardProductClips();

    /**
     * The setter takes a boxed Boolean but the getter returns a primitive boolean. An
     * implementation that stores the Boolean must turn null into a primitive before returning it,
     * or unboxing will throw.
     */
    void setSaleStartupClipcard(Boolean saleStartupClipcard);
    boolean isSaleStartupClipcard();

    /**
     * This is a Guava Optional, the same as the pack size in ClipcardProductInterface.
     */
    Optional<PackSize> getRecurringClipcardPackSize();
    void setRecurringClipcardPackSize(Optional<PackSize> packSize);

    void setAutoRenewBindingPeriodLength(TimeSpan val);
    TimeSpan getAutoRenewBindingPeriodLength();
    void setAutoRenewBindingPeriodNotice(TimeSpan val);
    TimeSpan getAutoRenewBindingPeriodNotice();

    boolean isUnrestrictedFreezeAllowed();
    void setUnrestrictedFreezeAllowed(boolean unrestricted);

    String getRequiredChangeRoleName();

    boolean isReactivationAllowed();

    void setReactivationAllowed(boolean reactivateMembership);

    void setRequiredChangeRoleName(String requiredChangeRoleName);

    /**
     * This is a Guava Optional, so absent means no reassign configuration.
     */
    Optional<ReassignConfigurationDTO> getReassignConfiguration();
    void setReassignConfiguration(Optional<ReassignConfigurationDTO> configuration);

    /**
     * Both resolved values are read-only here, because this interface declares no setters for
     * them.
     */
    Optional<PackSize> getResolvedClipcardPackSize();
    Optional<Integer> getResolvedClipcardProductClips();

    /**
     * Nullable in both directions, as the annotations on the getter and setter show.
     */
    @Nullable
    SubscriptionFamilyMembershipType getFamilyMembershipType();

    void setFamilyMembershipType(@Nullable SubscriptionFamilyMembershipType familyMembership);

    @Override
    Commissionable getCommissionable();
    @Override
    void setCommissionable(Commissionable commissionable);

    boolean isRenewalRequiresPrivilege();

    void setRenewalRequiresPrivilege(boolean renewalRequiresPrivilege);

    /**
     * The day counts are boxed Integers beside a primitive boolean switch. Nothing here keeps the
     * counts non-null while the switch is on, so check them for null before unboxing.
     */
    void setMemberOperationsRestrictedAroundDeductionDate (boolean memberOperationsRestrictedAroundDeductionDate);
    boolean isMemberOperationsRestrictedAroundDeductionDate();

    void setMemberOperationsRestrictedDaysBeforeDeductionDate(Integer memberOperationsRestrictedDaysBeforeDeductionDate);
    Integer getMemberOperationsRestrictedDaysBeforeDeductionDate();

    void setMemberOperationsRestrictedDaysAfterDeductionDate (Integer memberOperationsRestrictedDaysAfterDeductionDate);
    Integer getMemberOperationsRestrictedDaysAfterDeductionDate();
}
