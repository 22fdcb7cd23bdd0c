/*
 * Carries the data for a subscription-sale event and turns it into the node tree that message
 * templates render. The constructor stores what the sale produced: employee, owner, subscription,
 * deduction info, price periods, fees, the sale request, pin, extended attributes, sub-state,
 * payment agreement and member web token. toTemplateData publishes these on top of the base event
 * data and omits several optional values when they are null. The sale event plugin reads
 * getSubState and getSubscription when filtering, and getSessionId ties the event to the
 * subscription's login name. Static factories supply a populated sample instance wrapped as
 * TestData.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionSaleEventData extends EventData {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionSaleEventData.class);

    private final NewSubscriptionDTO newSubscriptionDTO;

    private final SimpleEmployeeDTO employee;

    private final PersonTO person;

    private final SubscriptionDTO subscription;

    private final DeductionInfo deductionInfo;

    /**
     * Customer joining fee; toTemplateData adds the joiningFee node only when this is non-null,
     * and the same rule applies to adminFee.
     */
    private BigDecimal joiningFee;

    private BigDecimal adminFee;

    /**
     * Price period after any campaign; the test instance uses an open-ended NORMAL period that
     * starts six months after the subscription start.
     */
    private SubscriptionPriceDTO normalPricePeriod;

    /**
     * Campaign price period; the test instance uses a CAMPAIGN period covering the first six
     * months.
     */
    private SubscriptionPriceDTO campaignPricePeriod;

    /**
     * Optional pin; a null value leaves the pinNumber node out of the template, as happens in the
     * test instance.
     */
    private String pinNumber;

    private AttributeValueMap extendedAttributes;

    private SubscriptionSubState subState;

    /**
     * Held as a Guava Optional, so the paymentAgreement node receives the Optional object itself,
     * present or absent, rather than a bare agreement.
     */
    private final Optional<PaymentAgreementDTO> paymentAgreement;

    private final String memberWebToken;

    public SubscriptionSaleEventData(SimpleEmployeeDTO employee,
                                     PersonTO person, SubscriptionDTO subscription,
                                     DeductionInfo deductionInfo,
                                     SubscriptionPriceDTO campaignPricePeriod, SubscriptionPriceDTO normalPricePeriod,
                                     BigDecimal customerJoiningFee, BigDecimal customerAdminFee,
                                     NewSubscriptionDTO newSubscriptionDTO, String pinNumber,
                                     AttributeValueMap dynamicExtendedAttributes, SubscriptionSubState subState,
                                     Optional<PaymentAgreementDTO> paymentAgreement, String memberWebToken) {
        // The same person is handed to the base class and also kept here for the owner node and
        // for getPerson.
        super(person);
        this.employee = employee;
        this.person = person;
        this.subscription = subscription;
        this.deductionInfo = deductionInfo;
        this.campaignPricePeriod = campaignPricePeriod;
        this.normalPricePeriod = normalPricePeriod;
        this.joiningFee = customerJoiningFee;
        this.adminFee = customerAdminFee;
        this.newSubscriptionDTO = newSubscriptionDTO;
        this.pinNumber = pinNumber;
        this.extendedAttributes = dynamicExtendedAttributes;
        this.subState = subState;
        this.paymentAgreement = paymentAgreement;
        this.memberWebToken = memberWebToken;
    }

    @Override
    public Data toTemplateData() {
        // The owner's home center is looked up in the global scope by the person's key and then
        // expanded into center attributes for the template.
        CenterInfo ownerHomeCenter = ScopeProvider.getGlobal().getCenter(person.getPk());
        // Starts from the base event's nodes so the sale-specific nodes are added alongside them.
        Data data = super.toTemplateData();
        data.addNode("center", CenterAttributesProvider.expand(ownerHomeCenter));
        data.addNode("employee", employee);
        data.addNode("owner", person);
        data.addNode("subscription", subscription);
        data.addNode("deductionInfo", deductionInfo);
        if (pinNumber != null)
            data.addNode("pinNumber", pinNumber);
        if (campaignPricePeriod != null) {
            data.addNode("campaignPricePeriod", campaignPricePeriod);
        }
        if (normalPricePeriod != null) {
            data.addNode("normalPricePeriod", normalPricePeriod);
        }
        if (joiningFee != null) {
            data.addNode("joiningFee", joiningFee);
        }
        if (adminFee != null) {
            data.addNode("adminFee", adminFee);
        }
        // Both the sale request and its prepaid month must be present; the two nodes carry that
        // prepaid month's resolved rebated price and its product name.
        if (newSubscriptionDTO != null && newSubscriptionDTO.getPrepaidMonth() != null) {
            data.addNode("prepaidMonthPrice", newSubscriptionDTO.getPrepaidMonth().getResolvedRebatedPrice());
            data.addNode("prepaidMonthName", newSubscriptionDTO.getPrepaidMonth().getProduct().getName());
        }

        // Card type and id come from the sale request alone, so they are added whenever the
        // request exists, even without a prepaid month.
        if (newSubscriptionDTO != null) {
            data.addNode("cardType", newSubscriptionDTO.getCardType());
            data.addNode("cardId", newSubscriptionDTO.getCardId());
        }
        // These three nodes are added without a null check, so the template receives them even
        // when they hold null.
        data.addNode("extendedAttributes", extendedAttributes);
        data.addNode("paymentAgreement", paymentAgreement);
        data.addNode("memberWebToken", memberWebToken);
        return data;
    }

    public static SubscriptionSaleEventData getDefaultTestInstance() {
        // Builds a six-month campaign at 99 followed by a normal price of 499. The campaign runs
        // from the default subscription start to start plus six months minus one day, and the
        // normal period starts at start plus six months with no end date, so the two periods meet
        // without a gap or overlap. Fees are 99.00 joining and 25.00 admin, and the sub-state NONE
        // is not one of the change states the sale filter can suppress.
        return new SubscriptionSaleEventData(SimpleEmployeeDTO.getDefaultTestInstance(),
                PersonTO.getDefaultTestInstance(),
                SubscriptionDTO.getDefaultTestInstance(), DeductionInfo.getDefaultTestInstance(),
                new SubscriptionPriceDTO(0,
                        new BigDecimal("99"), SubscriptionDTO.getDefaultTestInstance().getStartDate(),
                        SubscriptionDTO.getDefaultTestInstance().getStartDate().add(TimeUnit.MONTH, 6).add(TimeUnit.DAY, -1),
                        true, SubscriptionPriceType.CAMPAIGN, null, ServerTimeSource.getMillis(), SimpleEmployeeDTO.getDefaultTestInstance(), null, null, null, null),
                new SubscriptionPriceDTO(1,
                        new BigDecimal("499"), SubscriptionDTO.getDefaultTestInstance().getStartDate()
                        .add(TimeUnit.MONTH, 6), null, true, SubscriptionPriceType.NORMAL, null, ServerTimeSource.getMillis(), SimpleEmployeeDTO.getDefaultTestInstance(), null, null, null, null),
                new BigDecimal("99.00"), new BigDecimal("25.00"),
                NewSubscriptionDTO.getTestDTO(TestDataConstants.CENTER), null, AttributeValueMap.getDefaultTestInstance(),
                SubscriptionSubState.NONE, Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(),
                        "Default", "")
        };
    }

    public PersonTO getPerson() {
        return person;
    }

    public NewSubscriptionDTO getNewSubscriptionDTO() {
        return newSubscriptionDTO;
    }

    public SubscriptionSubState getSubState() {
        return subState;
    }

    public SubscriptionDTO getSubscription() {
        return subscription;
    }

    @Override
    public String getSessionId() {
        // The session id is the subscription key's login-name form, the same form the
        // state-changed event data uses, so both events for one subscription share it.
        return subscription.getSubscriptionKey().toLoginName();
    }
}
