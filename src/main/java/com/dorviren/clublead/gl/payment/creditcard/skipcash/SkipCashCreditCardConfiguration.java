package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceAPIPlugin;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleInvisibleProperty;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.CountryCode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Declares the settings and fixed behaviour of the SkipCash credit-card clearing house: key ID,
 * key secret and webhook key properties for both a test and a production setup, a hidden mock
 * switch, and shared reason-code, rejection-fee and cancellation settings. The six key properties
 * are also returned as encrypted properties. No creditor data is configured, Qatar is the only
 * supported country, agreements start in the sent state and sign up by card capture, and refunds
 * need the original payment request.
 */
public class SkipCashCreditCardConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

	private static final long serialVersionUID = 1L;

	/**
	 * Test and production credentials are separate properties, so both sets are stored side by
	 * side.
	 */
	public static final Property<String> TEST_KEY_ID = new SimpleProperty<>("testKeyId", new StringPropertyType("dummy-test-key-id"), true);
	public static final Property<String> TEST_KEY_SECRET = new SimpleProperty<>("testKeySecret", new StringPropertyType("dummy-test-key-secret"), true);
	public static final Property<String> TEST_WEBHOOK_KEY = new SimpleProperty<>("testWebhookKey", new StringPropertyType("dummy-test-webhook-key"), true);

	public static final Property<String> PROD_KEY_ID = new SimpleProperty<>("prodKeyId", new StringPropertyType("dummy-prod-key-id"), true);
	public static final Property<String> PROD_KEY_SECRET = new SimpleProperty<>("prodKeySecret", new StringPropertyType("dummy-prod-key-secret"), true);
	public static final Property<String> PROD_WEBHOOK_KEY = new SimpleProperty<>("prodWebhookKey", new StringPropertyType("dummy-prod-webhook-key"), true);

	/**
	 * Invisible property defaulting to NO; it is listed among the clearing house properties but
	 * not among the encrypted ones.
	 */
	public static final Property<Boolean> USE_MOCK = new SimpleInvisibleProperty<>("useMock", BooleanPropertyType.NO, true);

	protected SkipCashCreditCardConfiguration() {
		super(PostFinanceAPIPlugin.class);
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(
			TEST_KEY_ID, TEST_KEY_SECRET, TEST_WEBHOOK_KEY, PROD_KEY_ID, PROD_KEY_SECRET, PROD_WEBHOOK_KEY,
				ReasonCodeMapper.CODE_MAPPING_TABLE, USE_MOCK,
				RejectionFeeChecker.APPLY_REJECTION_FEE,
				AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION
		);
	}

	@Override
	public Collection<Property<String>> getEncryptedProperties() {
		// These six are the key properties also listed in getClearingHouseProperties; only String
		// properties can appear here since the return type is Collection<Property<String>>.
		return Arrays.asList(
				// store keys in encrypted properties
				TEST_KEY_ID, TEST_KEY_SECRET, TEST_WEBHOOK_KEY, PROD_KEY_ID, PROD_KEY_SECRET, PROD_WEBHOOK_KEY
		);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		// No creditor properties or creditor fields; both methods return immutable empty lists.
		return Collections.emptyList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.emptyList();
	}

	@Override
	public String[] getSupportedCountries() {
		// Returns a fresh array whose only entry is Qatar's external name.
		return new String[]{ CountryCode.QATAR.getExternalName() };
	}

	@Override
	public boolean isAgreementCompletionTerminalSupported() {
		return false;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_SENT;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.CARD_CAPTURE;
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return true;
	}

	@Override
	public boolean refundRequiresOriginalPaymentRequest() {
		return true;
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.CREDIT_CARD;
	}
}
