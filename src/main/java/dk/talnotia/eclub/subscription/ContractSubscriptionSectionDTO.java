/*
 * Gathers the subscription part of a customer contract and turns it into a tree of template data
 * for rendering: the new subscription, secondary memberships, subscription product, payment
 * agreement, clip count and next deduction. The constructor is private, so instances come only
 * from fromCustomerContractDTO or the test factories. toTemplateData reads the stored values in
 * one pass. It adds deduction, clipcard, secondary-membership and sales-description nodes only
 * when their source data is present.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * ContractSubscriptionSection stores all details about the subscription product related to the contract
 */
public final class ContractSubscriptionSectionDTO implements Serializable, Formattable {
    private static final long serialVersionUID = -9167688470641402095L;
    private final NewSubscriptionDTO newSubscriptionDTO;
    /**
     * Must not be null, because toTemplateData calls isEmpty on it; an empty list simply produces
     * no secondaryMemberships node.
     */
    private final List<NewSecondaryMembershipDTO> newSecondaryMembershipSubscriptions;
    private final LocalSubscriptionProductInterface subscriptionProductDTO;
    /**
     * Built with fromNullable from the contract, so a missing agreement or clip count is absent
     * rather than null.
     */
    private final Optional<PaymentAgreementDTO> paymentAgreementDTO;
    private final Optional<Integer> clipcardClips;
    /**
     * May be null, in which case toTemplateData writes none of the next-deduction nodes.
     */
    private final DeductionInfo nextDeduction;

    /**
     * Copies the contract's six subscription values into a new section, wrapping the payment
     * agreement and clip count so that a null becomes absent.
     */
    public static ContractSubscriptionSectionDTO fromCustomerContractDTO(CustomerContractDTO customerContractDTO) {
        return new ContractSubscriptionSectionDTO(customerContractDTO.getSubscriptionInfo(),
                customerContractDTO.getNewSecondaryMembershipSubscriptions(),
                customerContractDTO.getSubscriptionProductDTO(),
                Optional.fromNullable(customerContractDTO.getPaymentAgreementDTO()),
                Optional.fromNullable(customerContractDTO.getClipcardClips()),
                customerContractDTO.getDeductionInfo()
        );
    }

    private ContractSubscriptionSectionDTO(NewSubscriptionDTO newSubscriptionDTO, List<NewSecondaryMembershipDTO> newSecondaryMembershipSubscriptions, LocalSubscriptionProductInterface subscriptionProductDTO,
                                           Optional<PaymentAgreementDTO> paymentAgreementDTO, Optional<Integer> clipcardClips, DeductionInfo nextDeduction) {
        this.newSubscriptionDTO = newSubscriptionDTO;
        this.newSecondaryMembershipSubscriptions = newSecondaryMembershipSubscriptions;
        this.subscriptionProductDTO = subscriptionProductDTO;
        this.paymentAgreementDTO = paymentAgreementDTO;
        this.clipcardClips = clipcardClips;
        this.nextDeduction = nextDeduction;
    }

    public NewSubscriptionDTO getNewSubscriptionDTO() {
        return newSubscriptionDTO;
    }

    public List<NewSecondaryMembershipDTO> getNewSecondaryMembershipSubscriptions() {
        return newSecondaryMembershipSubscriptions;
    }

    public LocalSubscriptionProductInterface getSubscriptionProductDTO() {
        return subscriptionProductDTO;
    }

    public Optional<PaymentAgreementDTO> getPaymentAgreementDTO() {
        return paymentAgreementDTO;
    }

    public Optional<Integer> getClipcardClips() {
        return clipcardClips;
    }

    public DeductionInfo getDeductionInfo() {
        return nextDeduction;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        data.addNode("subscription", newSubscriptionDTO);

        data.addNode("subscriptionProd", subscriptionProductDTO);
        // The Optional wrapper itself is stored as the node value, not the agreement it holds.
        data.addNode("paymentAgreement", paymentAgreementDTO);

        // Every deduction node needs a deduction. The sponsored amount is also written only when a
        // sponsor price exists, and the period bounds only when the deduction has an interval.
        if (nextDeduction != null) {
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
        // Only clipcard-type subscription products get a clipcardProduct node, and its values are
        // read from the product's recurring clipcard product.
        if (subscriptionProductDTO.getType() == SubscriptionTypeType.CLIPCARD) {
            final Data clipcardProductNode = new Data();
            data.addNode("clipcardProduct", clipcardProductNode);
            clipcardProductNode.addNode("name", subscriptionProductDTO.getRecurringClipcardProduct().getName());
            if (newSubscriptionDTO != null) {
                // The start of the subscription's start day, resolved with the product key's
                // center key, anchors the validity period and the validFrom value.
                long startTime = newSubscriptionDTO.getStartDate().getStartOfDay(subscriptionProductDTO.getKey().getCenterKey());
                // When a validity length is present, it is turned into an interval from the start
                // time that gives both validFrom and validUntil. Without one, only validFrom is
                // written, so templates see no validUntil.
                if (subscriptionProductDTO.getRecurringClipcardProduct().getValidity().isPresent()){
                    TimeInterval validityPeriod = subscriptionProductDTO.getRecurringClipcardProduct().getValidity().get().transformToTimeInterval(startTime, subscriptionProductDTO.getRecurringClipcardProduct().getProductKey().getCenter());
                    clipcardProductNode.addNode("validFrom", validityPeriod.getStart());
                    clipcardProductNode.addNode("validUntil", validityPeriod.getStop());
                }
                else
                    clipcardProductNode.addNode("validFrom", startTime);
            }
            // An absent clip count is written as a null node value.
            clipcardProductNode.addNode("numberOfClips", clipcardClips.orNull());
            clipcardProductNode.addNode("globalId", subscriptionProductDTO.getRecurringClipcardProduct().getName());
        }
        // Each secondary membership adds a child node under the secondaryMembership key, holding
        // its person and add-on product. The wrapping secondaryMemberships node is added only when
        // the list has entries.
        if (!newSecondaryMembershipSubscriptions.isEmpty()){
            final Data secondaryMembershipsNode = new Data();
            for (NewSecondaryMembershipDTO newSecondaryMembershipDTO : newSecondaryMembershipSubscriptions){
                final Data secondaryMembershipNode = new Data();
                secondaryMembershipNode.addNode("person", newSecondaryMembershipDTO.getPerson());
                secondaryMembershipNode.addNode("addOnProduct", newSecondaryMembershipDTO.getAddOnProduct());
                secondaryMembershipsNode.addNode("secondaryMembership", secondaryMembershipNode);
            }
            data.addNode("secondaryMemberships", secondaryMembershipsNode);
        }

        // The productSalesInfo node is added only when the product has a web sales description.
        Optional<WebSalesDescription> salesInfo = subscriptionProductDTO.getWebSalesDescription();
        if (salesInfo.isPresent()) {
            data.addNode("productSalesInfo", salesInfo.get());
        }
        return data;
    }

    /**
     * Test fixture with a standard subscription, no secondary memberships, no clip count, and test
     * payment agreement and deduction data.
     */
    public static ContractSubscriptionSectionDTO getDefaultTestInstance() {
        return new ContractSubscriptionSectionDTO(NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER), Collections.emptyList(), SubscriptionProductDTO.getDefaultTestInstance(), Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), Optional.absent(), DeductionInfo.getDefaultTestInstance());
    }

    /**
     * Recurring clipcard test fixture with a clip count of 10, built from the recurring clipcard
     * test subscription and product.
     */
    public static ContractSubscriptionSectionDTO getRecurringClipcardTestInstance() {
        return new ContractSubscriptionSectionDTO(NewSubscriptionDTO.getTestRecurringClipcardDTO(), Collections.emptyList(), SubscriptionProductDTO.getRecurringClipcardTestInstance(), Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), Optional.of(10), DeductionInfo.getDefaultTestInstance());
    }
    
    @Override
    public String toString() {
    	return MoreObjects.toStringHelper(this)
    			.add("newSubscriptionDTO", newSubscriptionDTO)
    			.add("newSecondaryMembershipSubscriptions", newSecondaryMembershipSubscriptions)
    			.add("subscriptionProductDTO", subscriptionProductDTO)
    			.add("paymentAgreementDTO", paymentAgreementDTO)
    			.add("clipcardClips", clipcardClips)
    			.add("nextDeduction", nextDeduction)
    			.toString();
    }
}
