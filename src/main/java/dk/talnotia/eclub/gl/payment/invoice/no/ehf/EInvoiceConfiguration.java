/*
 * Configures the e-invoice clearing house for "NO". Bank accounts are entered as a single IBAN
 * field and checked by rules from a shared factory. The same factory backs both the IBAN creditor
 * property and getBankAccountConfiguration. Agreement and payment request references are built by
 * zero-padding the parts of a federated key. The full payment reference is just the request
 * reference. Creditors supply a default email, a default phone and an IBAN. Outgoing files are
 * declared as ZIP.
 */
package dk.talnotia.eclub.gl.payment.invoice.no.ehf;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.invoice.BaseInvoicePluginConfiguration;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.EmailPropertyType;
import dk.talnotia.eclub.localization.IbanPropertyType;
import dk.talnotia.eclub.localization.NO.NOBankAccountFillIbanRule;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberPropertyType;
import dk.talnotia.eclub.localization.bank.BBANFormat;
import dk.talnotia.eclub.localization.bank.BBANGroup;
import dk.talnotia.eclub.localization.bank.BBANGroupType;
import dk.talnotia.eclub.localization.bank.BankAccountBBANRule;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountIbanModulusRule;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthIbanRule;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountMinLengthIbanRule;
import dk.talnotia.eclub.localization.bank.BankAccountMinLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.BankAccountStartsWithCountryRule;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * EInvoice configuration.
 */
public class EInvoiceConfiguration extends BaseInvoicePluginConfiguration {

	/**
	 * This property and the next are cast to the raw PropertyType so they fit the Property<String>
	 * and Property<PhoneNumber> field types.
	 */
	public static final Property<String> DEFAULT_EMAIL = new SimpleProperty("defaultEmail", (PropertyType) new EmailPropertyType(), true);
	public static final Property<PhoneNumber> DEFAULT_PHONE = new SimpleProperty("defaultPhone", (PropertyType) new PhoneNumberPropertyType(), true);
	/**
	 * get() builds a new BankAccountConfiguration on each call, so changes to one result never
	 * reach the next. This field must stay declared above IBAN, because static fields start up in
	 * source order and IBAN calls get() on it.
	 */
	private static BankAccountConfigurationFactory noBankAccountConfigurationFactory = new BankAccountConfigurationFactory() {
        // The same length is used for both the minimum and the maximum rules, so an IBAN must be
        // exactly 15 characters.
        public static final int LENGTH_IBAN = 15;

        public String getCountry() {
                return "NO";
        }

        @Override
        public BankAccountConfiguration get() {
                BankAccountConfiguration configuration = new BankAccountConfiguration();

                // Define fields
                configuration.addField(BankAccountFieldType.IBAN);

                // Define rules
                configuration.addRule(new NOBankAccountFillIbanRule());
                // The rules are added in this order.
                configuration.addRule(new BankAccountMinLengthRule(BankAccountFieldType.IBAN, LENGTH_IBAN));
                configuration.addRule(new BankAccountMinLengthIbanRule(LENGTH_IBAN));
                configuration.addRule(new BankAccountMaxLengthRule(BankAccountFieldType.IBAN, LENGTH_IBAN));
                configuration.addRule(new BankAccountMaxLengthIbanRule(LENGTH_IBAN));
                configuration.addRule(new BankAccountStartsWithCountryRule(BankAccountFieldType.IBAN, getCountry()));
                // The BBAN part must be one numeric group of 11 characters.
                configuration.addRule(new BankAccountBBANRule(new BBANFormat(new BBANGroup(BBANGroupType.NUMERIC, 11))));
                configuration.addRule(new BankAccountIbanModulusRule());
                configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.IBAN));

                return configuration;
        }
};
	
	/**
	 * The IBAN property is checked by a configuration built once, when the class loads, from the
	 * factory above.
	 */
	public static final Property<String> IBAN = new SimpleProperty("iban", (PropertyType) new IbanPropertyType(noBankAccountConfigurationFactory.get()), true);

	
	@Override
	public String[] getSupportedCountries() {
		return new String[]{"NO"};
	}		


	@Override
	public BankAccountConfiguration getBankAccountConfiguration(BankAccountAdditionalRuleProvider callback) {
		// The callback is not used, so no extra rules are added, and a fresh configuration is
		// returned each time.
		return noBankAccountConfigurationFactory.get();
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 50; 
	}

	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		// The agreement reference is ignored, so the full reference is the payment request
		// reference unchanged.
		return paymentrequestReference;
	}

	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		// The reference joins the center padded to 4, the id padded to 8 and the sub-id padded to
		// 3, giving 15 characters, the maximum set below. For example, center 12, id 345 and
		// sub-id 1 give "001200000345001". leftPad never shortens a value, so longer parts make a
		// longer string. sequenceNumber is not used.
		return new StringBuffer()
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter +"", 4, '0'))
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId +"", 8, '0'))
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId +"", 3, '0'))
			.toString();
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 15;
	}

	@Override
	public String getPaymentRequestReference(int paymentRequestSerial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// The reference joins the center padded to 3, the id to 6 and the sub-id to 3, giving 12
		// characters, well under the 50 allowed. For example, center 7, id 1234 and sub-id 2 give
		// "007001234002". Only paymentRequestKey is used.
		return new StringBuffer().append(StringUtils.leftPad(paymentRequestKey.getCenter() +"", 3,'0'))
			.append(StringUtils.leftPad(paymentRequestKey.getId() +"", 6, '0'))
			.append(StringUtils.leftPad(paymentRequestKey.getSubId() +"", 3, '0'))
			.toString();
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.emptyList();
	}

	@Override
	public boolean requiresPaperContract() {
		return false;
	}

	public boolean supportsElectronicSignature() {
		return false;
	}

	@Override
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.ZIP;
	}

	@Override
	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) {
		// The example shown is the agreement reference unchanged, which matches
		// getFullPaymentReference ignoring it.
		return clubleadPaymentAgreementReference;
	}

	@Override
	public boolean supportsPaymentRequestNotification() {
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return true;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}

	@Override
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Invoices are only supported for payments and representations
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return true;
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}
	
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Collections.emptyList();
	}
	
	public Collection<? extends Property<?>> getCreditorProperties() {
		// The creditor properties are listed in this order: default email, default phone, then
		// IBAN.
		return Arrays.asList(DEFAULT_EMAIL, DEFAULT_PHONE, IBAN);
	}
	
	@Override
	public Integer sendDaysBeforeDeduction() {
		// null gives no fixed number of days to send before the deduction.
		return null;
	}
}
