/*
 * Abstract configuration for an invoice plugin whose outgoing files are XML. It declares the named
 * settings as shared static properties, returns the clearing-house ones and the two creditor
 * fields on request, and fixes the plugin's capability answers. The reference helpers split a full
 * payment request reference at lengths taken from inherited methods.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.OptionalStringProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.StringMapProperty;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.gl.payment.invoice.BaseInvoicePluginConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class IntrumXmlConfiguration extends BaseInvoicePluginConfiguration {

	public static final Property<String> HUB_NO = new StringProperty("HubNo");
	public static final Property<String> CLIENT_EMAIL_1 = new OptionalStringProperty("ClientEmail1");
	public static final Property<String> CLIENT_EMAIL_2 = new OptionalStringProperty("ClientEmail2");
	public static final Property<Map<String,String>> VAT_CODES = new StringMapProperty("VATCodes", true);

	public static final ClearingHouseCreditorField PRODUCTION_UNIT = new ClearingHouseCreditorField(2, 2, ClearingHouseCreditorFieldType.FIELD_1, "ProductionUnit", true, true);
	public static final ClearingHouseCreditorField LEDGER_NO = new ClearingHouseCreditorField(1, 8, ClearingHouseCreditorFieldType.FIELD_2, "LedgerNo", true, true);

	public static final Property<Boolean> INCLUDE_BYTE_ORDER_MARK_IN_XML_OUTPUT_FILE = new BooleanProperty("IncludeBomInXmlOutputFile");
	public static final Property<Boolean> INCLUDE_BIRTHDATE_AS_SSN_WHEN_NO_SSN_FOUND = new BooleanProperty("IncludeBirthdateAsSsnWhenNoSsnFound");
	public static final Property<Boolean> INCLUDE_COMPANY_CONTACT_INFO = new BooleanProperty("IncludeCompanyContactPerson");
	public static final Property<Boolean> INCLUDE_PHONE_NUMBERS = new BooleanProperty("IncludePhoneNumbers");
	/**
	 * These four flags are built with BooleanPropertyType.NO; the other booleans are built from
	 * the name alone.
	 */
	public static final Property<Boolean> USE_BILLLING_NO = new BooleanProperty("UseBillingNumber", BooleanPropertyType.NO);
	public static final Property<Boolean> REPLACE_VAT_CODE_WITH_VAT_AMOUNT = new BooleanProperty("ReplaceVatCodeWithVatAmount", BooleanPropertyType.NO);

	public static final Property<Boolean> EXCLUDE_EXTRA_PAGES = new BooleanProperty("ExcludeExtraPages", BooleanPropertyType.NO);
	public static final Property<Boolean> EXCLUDE_GROUP_ROW_DESCRIPTIONS = new BooleanProperty("ExcludeGroupRowDescriptions", BooleanPropertyType.NO);

	/**
	 * Returns eight properties in a fixed order; the four flags built with BooleanPropertyType.NO
	 * are not in this list. Arrays.asList gives a fixed-size list, so callers cannot add or remove
	 * entries.
	 */
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(
				HUB_NO, CLIENT_EMAIL_1, CLIENT_EMAIL_2, VAT_CODES, INCLUDE_BYTE_ORDER_MARK_IN_XML_OUTPUT_FILE,
				INCLUDE_BIRTHDATE_AS_SSN_WHEN_NO_SSN_FOUND, INCLUDE_COMPANY_CONTACT_INFO, INCLUDE_PHONE_NUMBERS
		);
	}

	public Collection<? extends Property<?>> getCreditorProperties() {
		// Returns an empty list; creditor data here comes through getCreditorFields.
		return Collections.emptyList();
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return true;
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	public String extractAgreementKey(String paymentRequestFullReference) {
		// Takes the leading agreement part of a full reference. The input must be at least
		// getPaymentAgreementReferenceMaxLength() long, otherwise substring throws
		// StringIndexOutOfBoundsException; with a length of 10, "AGR0000001PAY0000001" gives
		// "AGR0000001".
		return paymentRequestFullReference.substring(0, getPaymentAgreementReferenceMaxLength());
	}

	public String extractPaymentRequestKey(String paymentRequestReference) {
		// Takes the part between the agreement length and the full reference length, so the input
		// must reach the full length; with lengths 10 and 20, "AGR0000001PAY0000001" gives
		// "PAY0000001".
		return paymentRequestReference.substring(getPaymentAgreementReferenceMaxLength(), getFullPaymentRequestReferenceMaxLength());
	}

	@Override
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.XML;
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		// ProductionUnit comes before LedgerNo in the returned list.
		return Arrays.asList(PRODUCTION_UNIT, LEDGER_NO);
	}

	public boolean supportsElectronicSignature() {
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}

	@Override
	public boolean isFormattedDocumentsRequired() {
		return false;
	}

	@Override
	public String[] getSupportedCountries() {
		// A new array is made on each call, so a caller that changes it does not affect later
		// calls.
		return new String[] { "SE", "FI", "DE", "IT", "DK", "NO" };
	}
}
