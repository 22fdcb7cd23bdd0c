/*
 * Holds the state of a wizard that creates a payment agreement for a payer. Later pages read it
 * and fill it in: the payer, an optional agreement to replace, the cash account, creation info and
 * the clearing-house choices with their counters. The result comes back through
 * outputPaymentAgreement. All fields are package-private, so pages in this package read and write
 * them directly. getPaymentCycleInterval lets a new agreement inherit the cycle of the agreement
 * it replaces.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Map;

public class NewPaymentAgreementWizardModel extends BaseWizardModel {

	private static final long serialVersionUID = 1L;
	
	final Field<PersonBasedDTO> payer = new Field<PersonBasedDTO>(PersonBasedDTO.class);
	final Field<PaymentAgreementDTO> replacePaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);
	final Field<AccountReceivableDTO> cashAccount = new Field<AccountReceivableDTO>(AccountReceivableDTO.class);
	final Field<PaymentAgreementCreationInfoDTO> agreementCreationInfo = new Field<PaymentAgreementCreationInfoDTO>(PaymentAgreementCreationInfoDTO.class);
	final CollectionField<ClearingHouseType> availableClearingHouseTypes = new CollectionField<ClearingHouseType>();
	/**
	 * The field is built with the raw Map.class because a generic class literal is not possible in
	 * Java. It maps each available clearing-house type to a String value.
	 */
	final Field<Map<ClearingHouseType, String>> mapAvailableClearingHouseTypeCounter = new Field<Map<ClearingHouseType, String>>(Map.class);
	final Field<ClearingHouseType> selectedPaymentAgreementType = new Field<ClearingHouseType>(ClearingHouseType.class);
	/**
	 * Starts as true, so the cash account maximum debit is used unless a page turns it off.
	 */
	final BooleanField useCashAccountMaxDebit = new BooleanField(true);
	final Field<PaymentAgreementKey> outputPaymentAgreement = new Field<PaymentAgreementKey>(PaymentAgreementKey.class);
	
    /**
     * Used for Installation Plans. 
     * If <code>true</code> this page is being used by Booking Wizard Installation Plans 
     * and not Payment Wizard for Account Receivables for Camp.
     */
    final BooleanField isInstallmentPlanForCamp = new BooleanField(false);
	
    /**
     * Used in order to only display LTPs for credit card clearinghouse 
     */
    final BooleanField onlyLtpsAvailableForCreditCardClearingHouses = new BooleanField(false);

	/**
	 * Reads the interval from the replaced agreement's payment cycle config when one is set.
	 * Otherwise it returns absent, and callers must then supply their own interval.
	 */
	Optional<TimeSpan> getPaymentCycleInterval() {
       if (replacePaymentAgreement.isPresent()) {
               return Optional.of(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
       }
       return Optional.absent();
	}
	
	/**
	 * The view mode is passed to the base wizard model unchanged.
	 */
	public NewPaymentAgreementWizardModel(final ViewMode viewMode) {
		super(viewMode);
	}
}
