/*
 * Declares the contract for a subscription entity, identified by a FederatedIntegerKey and also
 * exposing its CenterKey through CenterKeyProvider. Callers read and change its state and
 * sub-state, its dates (start, end, billed-until, bill-from and binding end) and its prices. They
 * can also follow links to its owner, its main or child subscriptions, and the subscriptions it
 * was transferred, extended, changed or reassigned to or from. Further accessors cover add-ons and
 * clipcards, reduced, blocked and freeze periods, renewal policy, payment agreement, installment
 * plan and family key. Many absent values are modelled with Guava Optional, while the family key
 * and reassigned time are annotated @Nullable instead.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.dorviren.family.FamilyKey;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface Subscription extends KeyedEntity<FederatedIntegerKey>, LastModifiedTimestamped, CenterKeyProvider {

    SubscriptionType getCmrSubscriptionType();

    /**
     * getKey is redeclared with the same FederatedIntegerKey type as the KeyedEntity type
     * argument, and getCenterKey is redeclared in the same way.
     */
    @Override
    FederatedIntegerKey getKey();

    FederatedIntegerKey getCreatorKey();

    /**
     * The owner is reachable as a full Person here, as a FederatedIntegerKey through getOwnerPk
     * and as a PersonKey through getOwnerKey, so a change to ownership has to keep all three views
     * consistent.
     */
    Person getOwner();
    FederatedIntegerKey getOwnerPk();

    SubscriptionType getSubscriptionType();
    Product getOverrideProductBuyoutFee();

    boolean isMainSubscription();

    boolean isChildSubscription();

    boolean hasChildSubscriptions();

    boolean hasAddonClipcards();

    void setTransferredTo(Subscription transferredTo);

    void setAdminFeeInvoiceLine(InvoiceLine invoiceLine);

    FederatedIntegerSubKey getInvoiceLine();

    FederatedIntegerSubKey getAdminFeeInvoiceLine();

    SubscriptionState getState();

    SubscriptionSubState getSubState();

    /**
     * State and sub-state are set together in one call, with an addFreeDays flag, and the result
     * is a boxed Long rather than a primitive.
     */
    Long setCheckedState(SubscriptionState state, SubscriptionSubState subSubscriptionState,
                         boolean addFreeDays);

    SimpleDate getStartDate();

    void setStartDate(SimpleDate startDate);

    SimpleDate getEndDate();

    void setEndDate(SimpleDate end);

    /**
     * Besides the plain setEndDate, this variant takes an extra ignoreAdminFee flag, so the two
     * setters are not interchangeable.
     */
    void setEndDateWithChecks(SimpleDate end, boolean ignoreAdminFee);

    boolean isEndDateAutomaticallySetToBindingEndDate();

    long getCreationTime();

    SimpleDate getCreationDate();

    SimpleDate getBilledUntilDate();

    void setBilledUntilDate(SimpleDate date);

    SimpleDate getBillFromDate();

    SimpleDate getBindingEndDate();

    void setBindingEndDate(SimpleDate bindingEndDate);

    void setBindingEndDateAfterFreeze(SimpleDate date);

    int getSavedFreeDaysAvailable();

    /**
     * Days are passed as a primitive int and months as a boxed Integer that may be null; they are
     * read back separately through getSavedFreeDaysAvailable and getSavedFreeMonths.
     */
    void setSavedFreeDaysAvailable(int days, Integer freeMonths);

    Integer getSavedFreeMonths();

    void setSubscriptionComment(String comment);

    String getSubscriptionComment();

    Subscription getMainSubscription();

    List<Subscription> getChildSubscriptions();

    /**
     * The three getAssignedAddons overloads filter by a boolean, a single date or a date interval;
     * only the interval form is annotated non-null on both input and output, and it returns a List
     * rather than a wildcard Collection.
     */
    Collection<? extends SubscriptionAddon> getAssignedAddons(boolean
                                                                      excludeAssignedToChildSubscription);

    Collection<? extends SubscriptionAddon> getAssignedAddons(SimpleDate checkDate);

    @NonNull List<SubscriptionAddon> getAssignedAddons(@NonNull SimpleDateInterval checkDate);

    Collection<? extends Clipcard> getAddOnClipcards();

    BigDecimal getSubscriptionPrice();

    void setIndividualPrice(boolean individualPrice);

    void setSubscriptionPrice(BigDecimal subscriptionPrice);

    BigDecimal getBindingPrice();

    void setBindingPrice(BigDecimal bindingPrice);

    boolean isIndividualPrice();

    BigDecimal getRenewalPrice();

    SimpleSubscriptionDTO getSimpleDTO();

    SubscriptionDTO getSubscriptionDTO();

    SimpleDate getExtendableFromDate();

    boolean isFreezeAllowed();

    Subscription getTransferredTo();

    Subscription getTransferredFrom();

    Subscription getExtendedTo();

    Subscription getExtendedFrom();

    Collection<? extends SubscriptionReducedPeriod> getReducedPeriods();

    Collection<? extends SubscriptionBlockedPeriod> getBlockedPeriods();

    Collection<? extends SubscriptionFreezePeriod> getFreezePeriods();

    void setRenewalReminderSent(boolean sent);

    /**
     * An absent Optional, not null, represents the unset override; updateRenewalPolicyOverride
     * recomputes it from a SystemPropertyProvider.
     */
    void setRenewalPolicyOverride(Optional<EFTRenewalPolicyType> policyType);

    Optional<EFTRenewalPolicyType> getRenewalPolicyOverride();

    void setExtendedTo(Subscription extendedTo);

    void setPriceUpdateExcluded(boolean priceUpdateExcluded);

    boolean isResolvedPriceUpdateExcluded();

    void setSubscriptionType(SubscriptionType subscriptionType);

    void setOverrideBuyoutFeeProduct(Product overrideBuyoutFeeProduct);

    void applyStartupFreePeriod(SubscriptionCampaignFreePeriodInfo subscriptionCampaignFreePeriod);

    Optional<SubscriptionFreePeriodDTO> getStartupFreePeriod();

    Subscription getChangedTo();

    void setChangedTo(Subscription changedTo);

    SubscriptionChangeType getChangeType();

    void setChangeType(SubscriptionChangeType changeType);

    Optional<Integer> getPeriodCommission();

    SimpleDate getMainSubscriptionBindingEndDate();

    SimpleDate getToday();

    Integer getOwnerCenter();

    void setOwnerCenter(Integer ownerCenter);

    void setOwnerId(Integer ownerId);

    /**
     * The payment agreement is exposed both as an Optional entity and as an Optional key, and the
     * setter takes an Optional, so it is cleared by passing Optional.absent().
     */
    Optional<PaymentAgreement> getPaymentAgreementToUse();

    boolean isBilledUntilEnd();

    void setChangeRestricted(boolean restricted);

    Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUse();

    void setPaymentAgreement(Optional<PaymentAgreement> paRef);

    @Override
    CenterKey getCenterKey();

    void updateRenewalPolicyOverride(SystemPropertyProvider systemProperties);

    SubscriptionKey getSubscriptionKey();

    Optional<Subscription> getReassignedTo();

    Optional<Subscription> getReassignedFrom();

    void setReassignedTo(@NonNull
            Subscription reassignedFrom);

    boolean isChangeRestricted();

    /**
     * The family key accepts null on the setter and may return null from getFamilyKey.
     */
    void setFamilyKey(@Nullable
            FamilyKey familyKey);

    Optional<Integer> getRecurringClipcardClips();

    void removeStartupFreePeriod();

    Optional<PersonKey> getAssignedStaffKey();

    void setAssignedStaffKey(PersonKey personKey);

    Subscription getOriginSubscription();

    PersonKey getOwnerKey();

    Optional<InstallmentPlanKey> getInstallmentPlanKey();

    boolean hasInstallmentPlan();

    @Nullable
    Long getReassignedTime();

    void setCreationTime(Long creationTime);

    @Nullable
    FamilyKey getFamilyKey();

    boolean isWithinBinding(SimpleDate date);

    boolean isStopRequestedByMember();

    void setStopRequestedByMember(boolean isStopRequestedByMember);
}
