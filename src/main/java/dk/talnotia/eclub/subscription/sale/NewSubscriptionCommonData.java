/*
 * Carries the inputs shared by a new subscription sale: the center and start date, an optional
 * person, family and person type, clearing house, secondary member cards, deduction day, company
 * agreement, campaign code, course booking, the ignore-payment-agreement flag and the recurring
 * service. Four shorter constructors each delegate to the full thirteen-argument one and fill what
 * they omit with null, an empty list or false. Those values sit in final fields and have only
 * getters. Two fields stay writable after construction: the pinned collection context and the
 * existing-subscription addon flag, so an instance that has been passed on can still change.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.family.FamilyKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PinnedCollectionContext;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class NewSubscriptionCommonData implements Serializable {

    /**
     * Java serialization checks this value, so changing it stops instances serialized under the
     * old value from being read back.
     */
    private static final long serialVersionUID = -7591562199998781359L;
    private final CenterKey centerKey;
    private final SimpleDate startDate;
    private final @Nullable
    PersonKey personKey;
    private final @Nullable
    FamilyKey familyKey;
    private final @Nullable
    PersonType personType;
    private final @Nullable
    ClearingHouseType clearingHouseType;
    /**
     * The list is kept by reference, with no copy, so later changes by the caller show through.
     * The shorter constructors pass Collections.emptyList(), which is immutable, so adding to the
     * list those instances return throws UnsupportedOperationException.
     */
    private final @NonNull
    List<SecondaryMemberCardDTO> secondaryMemberCards;
    private final @Nullable
    CompanyAgreementKey companyAgreementKey;
    private final @Nullable
    String campaignCode;
    /**
     * Boxed so that null can mean "not given". The constructors at 89 and 114 always pass null
     * here.
     */
    private final @Nullable
    Integer paymentAgreementDeductionDay;
    private final @Nullable
    CourseAndBookingKey courseAndBookingKey;
    /**
     * The constructors at 89 and 114 always pass false here. Only the full constructor and the
     * ones at 77 and 97 let a caller set it.
     */
    private final boolean ignorePersonPaymentAgreement;
    private final SaleRecurringServiceProductDTO recurringService;

    /**
     * No constructor sets this field, so it is null until withPinnedCollectionContext is called.
     */
    private @Nullable
    PinnedCollectionContext pinnedCollectionContext;
    /**
     * No constructor sets this field, so it starts false and changes only through
     * setExistingSubscriptionAddonSale.
     */
    private boolean existingSubscriptionAddonSale;

    /**
     * Stores every argument as given, with no null or range checks. The parameter clearingHouse is
     * stored in clearingHouseType.
     */
    public NewSubscriptionCommonData(final CenterKey centerKey, final @Nullable PersonKey personKey,
                                     final @Nullable FamilyKey familyKey, final @Nullable PersonType personType,
                                     final SimpleDate startDate, final @Nullable ClearingHouseType clearingHouse,
                                     final @NonNull List<SecondaryMemberCardDTO> secondaryMemberCards,
                                     final @Nullable Integer paymentAgreementDeductionDay, final @Nullable CompanyAgreementKey companyAgreementKey,
                                     final @Nullable String campaignCode, final @Nullable CourseAndBookingKey courseAndBookingKey,
                                     final boolean ignorePersonPaymentAgreement, final @Nullable SaleRecurringServiceProductDTO recurringService) {
        super();
        this.centerKey = centerKey;
        this.personKey = personKey;
        this.familyKey = familyKey;
        this.personType = personType;
        this.startDate = startDate;
        this.clearingHouseType = clearingHouse;
        this.secondaryMemberCards = secondaryMemberCards;
        this.paymentAgreementDeductionDay = paymentAgreementDeductionDay;
        this.companyAgreementKey = companyAgreementKey;
        this.campaignCode = campaignCode;
        this.courseAndBookingKey = courseAndBookingKey;
        this.ignorePersonPaymentAgreement = ignorePersonPaymentAgreement;
        this.recurringService = recurringService;
    }

    /**
     * The same as the full constructor except that familyKey is always null.
     */
    public NewSubscriptionCommonData(final CenterKey centerKey, final @Nullable PersonKey personKey,
                                     final @Nullable PersonType personType, final SimpleDate startDate,
                                     final @Nullable ClearingHouseType clearingHouse,
                                     final @NonNull List<SecondaryMemberCardDTO> secondaryMemberCards,
                                     final @Nullable Integer paymentAgreementDeductionDay, final @Nullable CompanyAgreementKey companyAgreementKey,
                                     final @Nullable String campaignCode, final @Nullable CourseAndBookingKey courseAndBookingKey,
                                     final boolean ignorePersonPaymentAgreement, final @Nullable SaleRecurringServiceProductDTO recurringService) {
        this(centerKey, personKey, null, personType, startDate, clearingHouse, secondaryMemberCards, paymentAgreementDeductionDay,
                companyAgreementKey, campaignCode, courseAndBookingKey, ignorePersonPaymentAgreement, recurringService);
    }


    /**
     * For sales that need only a campaign code and course booking. Person type, clearing house,
     * deduction day and company agreement become null, the card list becomes empty, and
     * ignorePersonPaymentAgreement becomes false.
     */
    public NewSubscriptionCommonData(final CenterKey centerKey, final @Nullable PersonKey personKey,
                                     final SimpleDate startDate, final @Nullable String campaignCode,
                                     final @Nullable CourseAndBookingKey courseAndBookingKey,
                                     final @Nullable SaleRecurringServiceProductDTO recurringService) {
        this(centerKey, personKey, null, null, startDate, null, Collections.<SecondaryMemberCardDTO> emptyList(), null,
                null, campaignCode, courseAndBookingKey, false, recurringService);
    }

    /**
     * Like the constructor above, but the caller also supplies the clearing house, deduction day
     * and ignore flag. Family, person type and company agreement are null, and the card list is
     * empty.
     */
    public NewSubscriptionCommonData(final CenterKey centerKey, final @Nullable PersonKey personKey,
                                     final SimpleDate startDate, final @Nullable String campaignCode,
                                     final @Nullable CourseAndBookingKey courseAndBookingKey, final @Nullable ClearingHouseType clearingHouseType,
                                     final @Nullable Integer paymentAgreementDeductionDay, final boolean ignorePersonPaymentAgreement,
                                     final @Nullable SaleRecurringServiceProductDTO recurringService) {
        this(centerKey, personKey, null, null, startDate, clearingHouseType, Collections.<SecondaryMemberCardDTO>emptyList(),
                paymentAgreementDeductionDay, null, campaignCode, courseAndBookingKey, ignorePersonPaymentAgreement, recurringService);
    }

    public boolean isExistingSubscriptionAddonSale() {
        return existingSubscriptionAddonSale;
    }

    /**
     * Unlike most fields, this can be changed at any time after construction, and the new value is
     * seen by every holder of this instance.
     */
    public void setExistingSubscriptionAddonSale(final boolean existingSubscriptionAddonSale) {
        this.existingSubscriptionAddonSale = existingSubscriptionAddonSale;
    }

    /**
     * The smallest form: only the center, person, start date and recurring service are kept.
     * Everything else is null, the empty list or false.
     */
    public NewSubscriptionCommonData(final CenterKey centerKey, final @Nullable PersonKey personKey,
                                     final SimpleDate startDate, final @Nullable SaleRecurringServiceProductDTO recurringService) {
        this(centerKey, personKey, null, null, startDate, null, Collections.<SecondaryMemberCardDTO> emptyList(), null, null,
                null, null, false, recurringService);
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public @Nullable
    PersonKey getPersonKey() {
        return personKey;
    }

    public @Nullable
    FamilyKey getFamilyKey() {
        return familyKey;
    }

    public @Nullable
    PersonType getPersonType() {
        return personType;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    /**
     * @return the clearingHouseType
     */
    public @Nullable
    ClearingHouseType getClearingHouseType() {
        return clearingHouseType;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object too, or gets
     * an exception if it is the immutable empty list.
     */
    public @NonNull
    List<SecondaryMemberCardDTO> getSecondaryMemberCards() {
        return secondaryMemberCards;
    }

    public @Nullable
    CompanyAgreementKey getCompanyAgreementKey() {
        return companyAgreementKey;
    }

    public @Nullable
    String getCampaignCode() {
        return campaignCode;
    }

    public @Nullable
    Integer getPaymentAgreementDeductionDay() {
        return paymentAgreementDeductionDay;
    }

    public @Nullable
    CourseAndBookingKey getCourseAndBookingKey() {
        return courseAndBookingKey;
    }

    public boolean isIgnorePersonPaymentAgreement() {
        return ignorePersonPaymentAgreement;
    }

    /**
     * Sets the field on this same instance and returns this, not a copy, so a chained call also
     * changes the object the caller already holds. Passing null clears any earlier context.
     */
    public NewSubscriptionCommonData withPinnedCollectionContext(final @Nullable PinnedCollectionContext pinnedCollectionContext) {
        this.pinnedCollectionContext = pinnedCollectionContext;
        return this;
    }

    public @Nullable
    PinnedCollectionContext getPinnedCollectionContext() {
        return pinnedCollectionContext;
    }

    /**
     * Empty when the constructor received null for recurringService, otherwise wraps the stored
     * DTO.
     */
    public Optional<SaleRecurringServiceProductDTO> getRecurringService() {
        return Optional.ofNullable(recurringService);
    }

    @Override
    public String toString() {
        // The output lists every field except existingSubscriptionAddonSale.
        return MoreObjects.toStringHelper(this).add("centerKey", centerKey).add("personKey", personKey)
                .add("familyKey", familyKey).add("personType", personType).add("startDate", startDate)
                .add("clearingHouseType", clearingHouseType)
                .add("companyAgreementKey", companyAgreementKey)
                .add("campaignCode", campaignCode)
                .add("paymentAgreementDeductionDay", paymentAgreementDeductionDay).add("secondaryMemberCards", secondaryMemberCards)
                .add("courseAndBookingKey", courseAndBookingKey)
                .add("ignorePersonPaymentAgreement", ignorePersonPaymentAgreement).add("recurringService", recurringService)
                .add("pinnedCollectionContext", pinnedCollectionContext)
                .toString();
    }

}
