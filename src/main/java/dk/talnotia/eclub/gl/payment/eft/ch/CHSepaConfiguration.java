/*
 * Swiss SEPA settings: CH as the only supported country, bank account rules from the Swiss
 * factory, successful payment notifications enabled, and the creditor fields, three of which are
 * declared here while the rest come from the base class.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.CH.CHBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Arrays;
import java.util.List;

public class CHSepaConfiguration extends SepaConfigurationBase {

	public static final ClearingHouseCreditorField POST_CODE = new ClearingHouseCreditorField(1, 16, ClearingHouseCreditorFieldType.FIELD_8, "PostCode", false, true);
	public static final ClearingHouseCreditorField TOWN_NAME = new ClearingHouseCreditorField(1, 35, ClearingHouseCreditorFieldType.FIELD_9, "TownName", false, true);
	/**
	 * Differs from the two fields above only in its fifth constructor argument, true rather than
	 * false.
	 */
	public static final ClearingHouseCreditorField BUILDING_NUMBER = new ClearingHouseCreditorField(1, 16, ClearingHouseCreditorFieldType.FIELD_10, "BuildingNumber", true, true);
	
	@Override
	public String[] getSupportedCountries() {
		return new String[]{"CH"};
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return new CHBankAccountConfigurationFactory().get();
	}

	@Override
	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		// Builds a new fixed-size list in this order on each call, so callers cannot add or remove
		// entries.
		return Arrays.asList(
				CREDITOR_ID,
				IBAN,
				BIC,
				LEGAL_NAME,
				BUILDING_NUMBER,
				STREET_NAME,
				POST_CODE,
				TOWN_NAME
		);
	}
}
