/*
 * Collects everything needed to merge a contract for one subscription sale: the customer data held
 * by the base class plus the new subscription, its product, price info, next deduction, payment
 * agreement, clip count, course and any secondary memberships. The constructor wraps the nullable
 * inputs in Optional and takes the recurring service from the new subscription. toTemplateData
 * starts from the base class's data tree and adds subscription, deduction, clipcard, secondary
 * membership, sales info, change type and recurring service nodes, mostly only when the source
 * value is present. withPaymentTypes rebuilds the object with a payment type list, and the static
 * methods supply sample instances wrapped as TestData.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Customer and contract information for template merge
 */
public class CustomerContractDTO extends BaseCustomerContractDTO implements Serializable, Formattable {

    private static final long serialVersionUID = 4044419006635340046L;

    /**
     * Subscription price info
     */
    private final CreateSubscriptionPriceDTO createSubscriptionPriceDTO;

    /**
     * New subscription info
     */
    private final NewSubscriptionDTO newSubscriptionDTO;

    /**
     * Info about how to create new associated subscriptions (for the sale)
     */
    private final List<NewSecondaryMembershipDTO> newSecondaryMembershipSubscriptions;

    /**
     * The subscription product
     */
    private final LocalSubscriptionProductInterface subscriptionProductDTO;

    /**
     * Recurring related information.
     * This is the same as newSubscriptionDTO.getRecurringService().
     */
    private final SaleRecurringServiceProductDTO recurringService;

    /**
     * true if this is a renewal of an existing subscription
     */
    private boolean isRenewSubscription;
    /**
     * The payment agreement to use, if any
     */
    private final Optional<PaymentAgreementDTO> paymentAgreementDTO;
    /**
     * The next deduction.
     */
    private final DeductionInfo nextDeduction;
    /**
     * Subscription change type.
     */
    private final SubscriptionChangeType changeType;
    /**
     * Clip card clips.
     */
    private final Optional<Integer> clipcardClips;
    /**
     * Course information to fill in inside contract.
     */
    private Optional<CourseContractInfo> course;

    /**
     * agreement, clipcardClips and course may be null because they are wrapped with
     * Optional.fromNullable. subscriptionInfo must not be null, since its recurring service is
     * read below. subProdDTO and newMems must not be null either, because toTemplateData calls
     * methods on both.
     */
    public CustomerContractDTO(PersonDTO customer, List<PersonDTO> guardians, PersonBasedDTO otherPayer,
            NewSubscriptionDTO subscriptionInfo, List<NewSecondaryMembershipDTO> newMems,
            CreateSubscriptionPriceDTO subPriceInfo, LocalSubscriptionProductInterface subProdDTO,
            CenterInfo center, String employeeName, PaymentAgreementDTO agreement,
            ClearingHouseCreditorDTO clearingHouseCreditor, DeductionInfo nextDeduction,
            boolean preview, Optional<Integer> templateKey, Collection<PersonTO> familyRelations,
            AttributeValueMap dynamicExtendedAttributes, SubscriptionChangeType changeType,
            Optional<List<PaymentType>> involvedPaymentTypes, Integer clipcardClips, CourseContractInfo course, int signaturesRequiredCount) {
        super(customer, guardians, otherPayer, employeeName, center, clearingHouseCreditor, templateKey, familyRelations, dynamicExtendedAttributes, preview, involvedPaymentTypes, signaturesRequiredCount);
        this.newSubscriptionDTO = subscriptionInfo;
        this.newSecondaryMembershipSubscriptions = newMems;
        this.createSubscriptionPriceDTO = subPriceInfo;
        this.subscriptionProductDTO = subProdDTO;
        this.course = Optional.fromNullable(course);

        this.paymentAgreementDTO = Optional.fromNullable(agreement);
        this.nextDeduction = nextDeduction;
        this.changeType = changeType;
        this.clipcardClips = Optional.fromNullable(clipcardClips);
        // An empty recurring service becomes null here, and toTemplateData then skips the
        // recurringServices list.
        this.recurringService = subscriptionInfo.getRecurringService().orElse(null);
    }

    @Override
    public CustomerContractDTO withPaymentTypes(List<PaymentType> paymentTypes) {
        // A null list throws NullPointerException. An empty list throws IllegalStateException, so
        // the copy always carries at least one payment type.
        Preconditions.checkNotNull(paymentTypes);
        Preconditions.checkState(!paymentTypes.isEmpty());
        // Every other value is passed through unchanged. The Optional fields are unwrapped with
        // orNull because the constructor wraps them again, so an absent value stays absent. The
        // renewal flag is not a constructor argument, so the copy starts with it false.
        return new CustomerContractDTO(getCustomer(), getGuardians(), getOtherPayer(), newSubscriptionDTO,
                newSecondaryMembershipSubscriptions, createSubscriptionPriceDTO, subscriptionProductDTO, getCenter(),
                getEmployeeName(), paymentAgreementDTO.orNull(), getClearingHouseCreditor(),
                nextDeduction, isPreview(), getTemplateKey(), getFamilyRelations(),
                getExtendedAttributes(), changeType,
                Optional.of(paymentTypes), clipcardClips.orNull(), course.orNull(), getSignaturesRequiredCount());
    }

    @Override
    public Data toTemplateData() {
        // The base class's nodes come first; this method only adds nodes to the tree it returns.
        Data data = super.toTemplateData();

        // Both the price info and the new subscription go under the same "subscription" name. The
        // price info can be null, as in the default test instance.
        data.addNode("subscription", createSubscriptionPriceDTO);
        data.addNode("subscription", newSubscriptionDTO);

        // for our deduction
        if (nextDeduction != null) {
            // Deduction nodes are written only when a next deduction exists. The sponsored amount
            // and the period nodes each have their own null check on the parts they read.
            data.addNode("nextEFTPeriodDeductionDate", nextDeduction.getDeductionDate());
            data.addNode("nextEFTPeriodDeductionAmount", nextDeduction.getPrice().getStandardCustomerPrice());
            if (nextDeduction.getPrice().getSponsorPrice() != null) {
                data.addNode("nextEFTPeriodDeductionAmountSponsored", nextDeduction.getPrice().getStandardSponsorPrice());
            }
            if (nextDeduction.getInterval() != null) {
                data.addNode("nextEFTPeriodDeductionPeriodFrom", nextDeduction.getInterval().getFromDate());
                data.addNode("nextEFTPeriodDeductionPeriodTo", nextDeduction.getInterval().getToDate());
            }
        }

        data.addNode("subscriptionProd", subscriptionProductDTO);
        // The Optional itself is added here, not its value; the same applies to course further
        // down.
        data.addNode("paymentAgreement", paymentAgreementDTO);
        data.addNode("isRenewSubscription", isRenewSubscription);

        // For clipcard products the recurring clipcard product must be non-null, because its name,
        // validity and product key are read without checks.
        if (subscriptionProductDTO.getType() == SubscriptionTypeType.CLIPCARD) {
            Data clipcardProductNode = new Data();
            data.addNode("clipcardProduct", clipcardProductNode);
            clipcardProductNode.addNode("name", subscriptionProductDTO.getRecurringClipcardProduct().getName());
            if (newSubscriptionDTO != null) {
                // startTime is a long timestamp: the start of the subscription's start date,
                // computed for the contract's center.
                long startTime = newSubscriptionDTO.getStartDate().getStartOfDay(getCenter());
                // With a validity, the period is computed from startTime using the clipcard
                // product's own center, and both validFrom and validUntil are written. Without a
                // validity, only validFrom is written.
                if (subscriptionProductDTO.getRecurringClipcardProduct().getValidity().isPresent()) {
                    TimeInterval validityPeriod = subscriptionProductDTO.getRecurringClipcardProduct().getValidity().get().
                            transformToTimeInterval(startTime,
                                    subscriptionProductDTO.getRecurringClipcardProduct().getProductKey().getCenter());
                    clipcardProductNode.addNode("validFrom", validityPeriod.getStart());
                    clipcardProductNode.addNode("validUntil", validityPeriod.getStop());
                } else {
                    clipcardProductNode.addNode("validFrom", startTime);
                }
            }
            // Null when no clip count was given. The recurring clipcard test instance passes 10,
            // so numberOfClips is 10 there.
            clipcardProductNode.addNode("numberOfClips", clipcardClips.orNull());
            // globalId is filled from the product name, the same value as the name node.
            clipcardProductNode.addNode("globalId", subscriptionProductDTO.getRecurringClipcardProduct().getName());
        }

        // The secondaryMemberships node appears only when there is at least one membership. Each
        // membership becomes its own secondaryMembership child holding the person and the add-on
        // product.
        if (!newSecondaryMembershipSubscriptions.isEmpty()) {
            Data secondaryMembershipsNode = new Data();
            for (NewSecondaryMembershipDTO secondaryMembership : newSecondaryMembershipSubscriptions) {
                Data secondaryMembershipNode = new Data();
                secondaryMembershipNode.addNode("person", secondaryMembership.getPerson());
                secondaryMembershipNode.addNode("addOnProduct", secondaryMembership.getAddOnProduct());
                secondaryMembershipsNode.addNode("secondaryMembership", secondaryMembershipNode);
            }
            data.addNode("secondaryMemberships", secondaryMembershipsNode);
        }

        Optional<WebSalesDescription> salesInfo = subscriptionProductDTO.getWebSalesDescription();
        if (salesInfo.isPresent()) {
            data.addNode("productSalesInfo", salesInfo.get());
        }

        // changeType may be null, as in the default and clipcard test instances; a null node is
        // then written instead of a resource key name.
        data.addNode("changeType", changeType == null ? null : changeType.getResourceKeyName());

        data.addNode("course", course);

        // The single recurring service is added as a one-element list named recurringServices,
        // with each item named recurringService.
        if (recurringService != null) {
            // Single product recurring sale if this is not null
            data.addList(Collections.singletonList(recurringService), "recurringServices", "recurringService");
        }

        return data;
    }

    public DeductionInfo getDeductionInfo() {
        return nextDeduction;
    }

    public NewSubscriptionDTO getSubscriptionInfo() {
        return newSubscriptionDTO;
    }

    public LocalSubscriptionProductInterface getSubscriptionProductDTO() {
        return subscriptionProductDTO;
    }

    public CreateSubscriptionPriceDTO getCreateSubscriptionPriceDTO() {
        return createSubscriptionPriceDTO;
    }

    public List<NewSecondaryMembershipDTO> getNewSecondaryMembershipSubscriptions() {
        return newSecondaryMembershipSubscriptions;
    }

    /**
     * Besides course, the renewal flag is the only field that is not final. It starts as false and
     * is written to the template as isRenewSubscription.
     */
    public void setRenewal(boolean isRenewal) {
        isRenewSubscription = isRenewal;
    }

    /**
     * Returns null when no agreement was given.
     */
    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return paymentAgreementDTO.orNull();
    }

    public Integer getClipcardClips() {
        return clipcardClips.orNull();
    }

    /**
     * @return test data
     */
    public static TestData[] getTestDataInstances() {
        // These are the three sample contracts below, each paired with a label and an empty
        // description.
        return new TestData[]{
            new TestData(getDefaultTestInstance(), "Default test instance", ""),
            new TestData(getAlternativeTestInstance(), "Alternative test instance", ""),
            new TestData(getRecurringClipcardTestInstance(), "Recurring clipcard test instance", ""),};
    }

    /**
     * Has no price info and no change type, pays by cash, includes a course, needs two signatures
     * and has no template key.
     */
    public static CustomerContractDTO getDefaultTestInstance() {
        return new CustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(
                PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance()),
                PersonDTO.getDefaultTestInstance(), NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER),
                Collections.<NewSecondaryMembershipDTO>emptyList(),
                null,
                SubscriptionProductDTO.getDefaultTestInstance(), TestDataConstants.CENTER, "Emp Testersen",
                PaymentAgreementDTO.getDefaultTestInstance(), ClearingHouseCreditorDTO.getDefaultTestInstance(),
                DeductionInfo.getDefaultTestInstance(), false, Optional.<Integer>absent(),
                Arrays.asList(PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()),
                AttributeValueMap.getDefaultTestInstance(), null, Optional.of(Arrays.asList(PaymentType.CASH)), null, CourseContractInfo.getDefaultTestInstance(), 2);
    }

    /**
     * Has no clearing house creditor, no payment types and no course. It uses the UPGRADE change
     * type and needs zero signatures.
     */
    public static CustomerContractDTO getAlternativeTestInstance() {
        return new CustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(
                PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance()),
                PersonDTO.getDefaultTestInstance(), NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER),
                Collections.<NewSecondaryMembershipDTO>emptyList(),
                CreateSubscriptionPriceDTO.getDefaultTestInstance(),
                SubscriptionProductDTO.getDefaultTestInstance(), TestDataConstants.CENTER, "Emp Testersen",
                PaymentAgreementDTO.getDefaultTestInstance(), null,
                DeductionInfo.getDefaultTestInstance(), false, Optional.<Integer>absent(),
                Arrays.asList(PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()),
                AttributeValueMap.getDefaultTestInstance(), SubscriptionChangeType.UPGRADE, Optional.<List<PaymentType>>absent(), null,
                null, 0);
    }

    /**
     * Uses a recurring clipcard product and subscription with 10 clips, one guardian and one
     * required signature, so the clipcard branch of toTemplateData is exercised.
     */
    public static CustomerContractDTO getRecurringClipcardTestInstance() {
        return new CustomerContractDTO(PersonDTO.getDefaultTestInstance(), Arrays.asList(
                PersonDTO.getDefaultTestInstance()), PersonDTO.getDefaultTestInstance(),
                NewSubscriptionDTO.getTestRecurringClipcardDTO(),
                Collections.<NewSecondaryMembershipDTO>emptyList(),
                CreateSubscriptionPriceDTO.getDefaultTestInstance(),
                SubscriptionProductDTO.getRecurringClipcardTestInstance(), TestDataConstants.CENTER, "Recurrent Clipestersen",
                PaymentAgreementDTO.getDefaultTestInstance(), null,
                DeductionInfo.getDefaultTestInstance(), false, Optional.<Integer>absent(),
                Arrays.asList(PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance()),
                AttributeValueMap.getDefaultTestInstance(), null, Optional.<List<PaymentType>>absent(), 10,
                null, 1);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("super", super.toString()).
                add("serialVersionUID", serialVersionUID).
                add("createSubscriptionPriceDTO", createSubscriptionPriceDTO).
                add("newSubscriptionDTO", newSubscriptionDTO).
                add("newSecondaryMembershipSubscriptions", newSecondaryMembershipSubscriptions).
                add("subscriptionProductDTO", subscriptionProductDTO).
                add("isRenewSubscription", isRenewSubscription).
                add("paymentAgreementDTO", paymentAgreementDTO).
                add("nextDeduction", nextDeduction).
                add("changeType", changeType).
                add("clipcardClips", clipcardClips).
                add("course", course).
                add("recurringService", recurringService).toString();
    }

    @Override
    public List<ProductKey> getSubscriptionProductKeys() {
        // Gives a single key, converted from the product's federated integer key.
        return Arrays.asList(ProductKey.fromFederatedIntegerKey(subscriptionProductDTO.getProductKey()));
    }

    @Override
    public String getName() {
        return getSubscriptionProductDTO().getName();
    }

    @Override
    public boolean isAggregated() {
        // Always false: this object describes one subscription. Merged contracts are built as
        // AggregatedCustomerContractDTO by CustomerContractsMaker.
        return false;
    }

    @Override
    public List<NewSubscriptionDTO> getNewSubscriptionDTOs() {
        // A one-element list, holding null if no new subscription was set.
        return Arrays.asList(newSubscriptionDTO);
    }

}
