/*
 * Holds the data for a notice about a payment agreement (who is paid for, due date, deduction
 * frequency, reference, payer and pending payment requests) and flattens it into template Data.
 * The center is not stored; it is looked up from the agreement's ID each time template data is
 * built. Static helpers supply a ready-made instance for template testing.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.DualFormattable;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AdvancedAgreementNotificationDTO implements DualFormattable, Serializable {

    private final PaymentAgreementDTO paymentAgreement;
    private final Collection<AdvancedAgreementPayingForDTO> payingFor;
    private final SimpleDate dueDate;
    private final TimeSpan deductionFrequency;
    private final String reference;
    private final PersonTO person;
    private final String serviceUserNumber;
    /**
     * Defaults to true until setCenterCopy changes it, and is passed to the template as is.
     */
    private boolean centerCopy = true;
    private final List<PaymentRequestSpecificationDTO> pendingPaymentRequests;

    public AdvancedAgreementNotificationDTO(final PaymentAgreementDTO paymentAgreement,
                                            final Collection<AdvancedAgreementPayingForDTO> payingFor, final SimpleDate dueDate,
                                            final TimeSpan deductionFrequency, final String reference, final PersonTO person,
                                            final String serviceUserNumber,
                                            final List<PaymentRequestSpecificationDTO> pendingPaymentRequests) {
        this.paymentAgreement = paymentAgreement;
        this.payingFor = payingFor;
        this.dueDate = dueDate;
        this.deductionFrequency = deductionFrequency;
        this.reference = reference;
        this.person = person;
        this.serviceUserNumber = serviceUserNumber;
        // Only the pending request list is null-checked; every other argument may be null and is
        // stored as given.
        this.pendingPaymentRequests = Preconditions.checkNotNull(pendingPaymentRequests);
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();

        // The center is found through the global scope provider by agreement ID, so a null payment
        // agreement fails here with NullPointerException.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(getPaymentAgreement().getID());

        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("paymentAgreement", getPaymentAgreement());
        data.addNodes("payingFor", payingFor);
        data.addNode("dueDate", dueDate);
        data.addNode("deductionFrequency", deductionFrequency);
        data.addNode("reference", reference);
        data.addNode("person", person);
        data.addNode("serviceUserNumber", serviceUserNumber);
        // Holds whatever the last setCenterCopy call set at the time of rendering.
        data.addNode("centerCopy", centerCopy);
        // Given both a list name and a per-item name, unlike payingFor, which goes through
        // addNodes under one name.
        data.addList(pendingPaymentRequests, "pendingPaymentRequests", "pendingPaymentRequest");
        return data;
    }

    /**
     * Required by DualFormattable; it only changes the flag read by toTemplateData.
     */
    @Override
    public void setCenterCopy(final boolean centerCopy) {
        this.centerCopy = centerCopy;
    }

    public PaymentAgreementDTO getPaymentAgreement() {
        return paymentAgreement;
    }

    /**
     * Built from the default test instances of its parts and fixed test constants, with one
     * paying-for entry and one pending request.
     */
    public static AdvancedAgreementNotificationDTO getDefaultTestInstance() {
        return new AdvancedAgreementNotificationDTO(PaymentAgreementDTO.getDefaultTestInstance(),
                Arrays.asList(AdvancedAgreementPayingForDTO.getDefaultTestInstance()),
                TestDataConstants.SIMPLE_DATE, TestDataConstants.TIME_SPAN, "REFERENCE",
                PersonTO.getDefaultTestInstance(), "SERVICE_USER_NUMBER", Arrays.asList(PaymentRequestSpecificationDTO.getDefaultTestInstance()));
    }

    /**
     * Wraps the default instance as the single test case, with an empty string as the last
     * argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
