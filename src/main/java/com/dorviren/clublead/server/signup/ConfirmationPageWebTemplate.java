/*
 * Collects the data for the sign-up confirmation page from a center, a new subscription, a person
 * and an EFT agreement that may be null. The constructor sums the amount due up front from the
 * subscription's creation product, its up-front periods and its prepaid month. toTemplateData
 * exposes the expanded center, the inputs, the agreement's parts and that sum as named nodes for a
 * template. Without an agreement, every agreement-derived node and getter is null. The static
 * factories build a test instance for previewing the template.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;

/**
 * Template data for the sign-up confirmation page.
 * 
 */
public class ConfirmationPageWebTemplate implements Formattable {

    public ConfirmationPageWebTemplate(final CenterInfo center,
            final NewSubscriptionDTO subscription, final PersonDTO person,
            final EFTAgreementDTO EFTAgreement) {
        this.center = center;
        this.subscription = subscription;
        this.person = person;
        this.EFTAgreement = EFTAgreement;

        upFrontAmount = BigDecimal.ZERO;
        // Scaling zero to 2 gives 0.00, and BigDecimal.add keeps the larger scale of its operands,
        // so the sum never shows fewer than two decimals.
        upFrontAmount = upFrontAmount.setScale(2);

        // creation fee
        if (subscription.getCreationProduct() != null) {
            upFrontAmount = upFrontAmount.add(subscription.getCreationProduct()
                    .getResolvedCustomerPrice());
        }
        // upfront periods
        if (subscription.getUpFrontPeriods() != null) {
            // For example, a fee of 100.00, two periods of 250.00 and a prepaid month of 300.00
            // total 900.00; an empty period list adds nothing.
            for (SubscriptionSalesPeriod upFront : subscription.getUpFrontPeriods()) {
                upFrontAmount = upFrontAmount.add(upFront.getResolvedCustomerPrice());
            }
        }

        // prepaid month
        if (subscription.getPrepaidMonth() != null) {
            upFrontAmount = upFrontAmount.add(subscription.getPrepaidMonth()
                    .getResolvedCustomerPrice());
        }
    }

    @Override
    public Data toTemplateData() {
        Data result = new Data();
        // The center is added in expanded form through CenterAttributesProvider, not as the raw
        // CenterInfo.
        result.addNode("center", CenterAttributesProvider.expand(center));
        result.addNode("subscription", subscription);
        result.addNode("person", person);
        // The four agreement nodes are always added, holding null when there is no agreement, so
        // the template must tolerate empty values.
        result.addNode("paymentAgreement", EFTAgreement != null ? EFTAgreement.getPaymentAgreementDTO() : null);
        result.addNode("deductionInfo", EFTAgreement != null ? EFTAgreement.getDeductionInfo() : null);
        result.addNode("creditor", EFTAgreement != null ? EFTAgreement.getCreditorDTO() : null);
        // The cast to Formattable throws ClassCastException if a non-null other payer does not
        // implement that interface.
        result.addNode("otherPayer", EFTAgreement != null ? (Formattable) EFTAgreement.getOtherPayer() : null);
        result.addNode("upFrontAmount", upFrontAmount);
        return result;
    }

    /** @return a default test instance to use for testing purpose */
    public static ConfirmationPageWebTemplate getDefaultTestInstance() {
        // Combines center 100 from the global scope with the default test DTOs for subscription,
        // person and agreement.
        return new ConfirmationPageWebTemplate(ScopeProvider.getGlobal().getCenter(100),
                NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER), PersonDTO.getDefaultTestInstance(),
                EFTAgreementDTO.getDefaultTestInstance());
    }

    /** @return test data that covers typical cases for code */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    /**
     * @return the center
     */
    public CenterInfo getCenter() {
        return center;
    }

    /**
     * @return the subscription
     */
    public NewSubscriptionDTO getSubscription() {
        return subscription;
    }

    /**
     * @return the person
     */
    public PersonDTO getPerson() {
        return person;
    }
    

    /**
     * These getters return the same values as the matching agreement nodes, including null when
     * there is no agreement.
     */
    public PaymentAgreementDTO getPaymentAgreement() {
        return EFTAgreement != null ? EFTAgreement.getPaymentAgreementDTO() : null;
    }
    
    public DeductionInfo getDeductionInfo() {
        return EFTAgreement != null ? EFTAgreement.getDeductionInfo() : null;
    }
    
    public PersonBasedDTO getOtherPayer() {
        return EFTAgreement != null ? EFTAgreement.getOtherPayer() : null;
    }

    public ClearingHouseCreditorDTO getCreditor() {
        return EFTAgreement != null ? EFTAgreement.getCreditorDTO() : null;
    }
    

    public BigDecimal getUpFrontAmount() {
        return upFrontAmount;
    }

    private final CenterInfo center;
    private final NewSubscriptionDTO subscription;
    private final PersonDTO person;
    private final EFTAgreementDTO EFTAgreement;
    /**
     * Reassigned as each part is added during construction; no other method changes it.
     */
    private BigDecimal upFrontAmount;
}
