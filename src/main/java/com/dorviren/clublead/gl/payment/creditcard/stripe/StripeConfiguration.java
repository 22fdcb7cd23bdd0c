/*
 * Describes the card clearinghouse that StripePlugin provides: the settings stored for it (two API
 * keys and three free-text settings), one merchant id field for each creditor, and fixed answers
 * on agreement signup, supported countries and refund handling. StripePlugin creates a new
 * instance on each call to getClearingHouseConfiguration.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StripeConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    /**
     * Package-private, so instances are created within this package, as StripePlugin does; the
     * plugin class is handed to the base configuration.
     */
    StripeConfiguration() {
        super(StripePlugin.class);
    }

    /**
     * The only creditor field, returned by getCreditorFields and stored in FIELD_1 under the name
     * merchantId.
     */
    public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(1, 36, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

    /**
     * Both API keys use StringPropertyType with the same default and pass true as the third
     * argument, while the three text settings below pass false.
     */
    public static final Property<String> TEST_API_KEY = new SimpleProperty<String>("testApiKey", (PropertyType) new StringPropertyType("dummy-api-key"), true);

    public static final Property<String> LIVE_API_KEY = new SimpleProperty<String>("liveApiKey", (PropertyType) new StringPropertyType("dummy-api-key"), true);

    /**
     * These three settings use LargeStringPropertyType, which is constructed without a default,
     * unlike the key properties.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<String>("ApplyRejectionFee", (PropertyType) new LargeStringPropertyType(), false);

    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<String>("SkipAgreementCancellation", (PropertyType) new LargeStringPropertyType(), false);

    public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<String>("CodeMappingTable", (PropertyType) new LargeStringPropertyType(), false);

    /**
     * The settings are returned in this order, and there are no creditor-level properties, since
     * getCreditorProperties returns an empty list.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(TEST_API_KEY, LIVE_API_KEY, APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION,
            CODE_MAPPING_TABLE);
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.singletonList(MERCHANT_ID);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    /**
     * New agreements start in CS_AGR_SENT and are signed up by card capture; for agreement calls
     * StripePlugin supplies NoActionRequiredAPIAgreementHandler.
     */
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public String[] getSupportedCountries() {
        // A new array is built on each call, so a caller that changes the returned array does not
        // affect later calls.
        String[] countries = {"SG", "TH"};
        return countries;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    /**
     * Returns true, so each refund must be tied to the payment request it reverses.
     */
    public boolean refundRequiresOriginalPaymentRequest() {
        return true;
    }

    public boolean supportImmediateIncomingFilesHandling() {
        return true;
    }
}
