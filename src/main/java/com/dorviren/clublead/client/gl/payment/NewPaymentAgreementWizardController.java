/*
 * Sets up the shared wizard model and coordinates the pages of the wizard. The constructor fills
 * the model in a fixed order: replacement agreement, camp flag, payer, cash account, creation
 * info, then the available clearing house types and the default selection. Each step reads what
 * earlier steps set. createPageControllers builds four page controllers over that model. finish
 * saves through the page controller that matches the selected type; only when that returns a key
 * does it save the type page, flush the payer's cached data and store the key for
 * getCreatedPaymentAgreement.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewPaymentAgreementWizardController extends BaseWizardController<NewPaymentAgreementWizardModel> {
    private static final Logger log = LoggerFactory.getLogger(NewPaymentAgreementWizardController.class);
	private NewPaymentAgreementTypeWizardPageController agreementTypeController;
	private NewPaymentAgreementEftWizardPageController eftAgreementController;
	private NewPaymentAgreementInvoiceWizardPageController invoiceAgreementController;
	private NewPaymentAgreementCreditCardWizardPageController creditCardAgreementController;

	public NewPaymentAgreementWizardController(Shell parentShell, ViewMode viewMode, PersonBasedDTO payer,
	        Optional<PaymentAgreementDTO> replacePaymentAgreement, boolean isInstallmentPlanForCamp) {
		super(parentShell, new NewPaymentAgreementWizardModel(viewMode));
		// The model holds a nullable value, so an absent Optional is stored as null.
		getModel().replacePaymentAgreement.set(replacePaymentAgreement.orNull());
		getModel().isInstallmentPlanForCamp.set(isInstallmentPlanForCamp);
		getModel().payer.set(payer);
		// Must come after the payer is set, because getCashAccount reads the payer from the model.
		getModel().cashAccount.set(getCashAccount());
		getModel().agreementCreationInfo.set(BaseARControl.getAgreementCreationInfoDTO(payer, null));
		// Depends on agreementCreationInfo, which is set on the line above.
		initialiseAvailableClearingHouseTypes();
		initController();
	}

	/**
	 * Returns the first CASH-type account among the payer's accounts, or null when the payer has
	 * none.
	 */
	private AccountReceivableDTO getCashAccount() {
		AccountReceivableDTO[] accounts = BaseARControl.getPersonAccounts(getModel().payer.get().getFederatedIntegerKey());
		for (AccountReceivableDTO account : accounts) {
			if (account.getAccountType() == AccountReceivableType.CASH) {
				return account;
			}
		}
		return null;
	}

	/**
	 * Each type is added to the available list when its creditor is available, and is checked in
	 * the order EFT, INVOICE, CREDIT_CARD. A map entry holding the creditor's name is added only
	 * when exactly one creditor of that type exists. For example, two invoice creditors make
	 * INVOICE available, but it gets no map entry, so its button shows the plain label.
	 */
	private void initialiseAvailableClearingHouseTypes() {
        PaymentAgreementCreationInfoDTO agreementCreationInfo = getModel().agreementCreationInfo.get();
        Collection<ClearingHouseType> availableClearingHouseTypes = new ArrayList<ClearingHouseType>();
        Map<ClearingHouseType, String> clearingHouseTypeCounterMap = new HashMap<ClearingHouseType, String>();
        if (agreementCreationInfo.isCreditorAvailable(ClearingHouseType.EFT)) {
            availableClearingHouseTypes.add(ClearingHouseType.EFT);
            if ( agreementCreationInfo.getCreditorsOfType(ClearingHouseType.EFT).size() == 1) {
                clearingHouseTypeCounterMap.put(ClearingHouseType.EFT, agreementCreationInfo.getCreditorsOfType(ClearingHouseType.EFT).get(0).getName());
            }
        }
        if (agreementCreationInfo.isCreditorAvailable(ClearingHouseType.INVOICE)) {
            availableClearingHouseTypes.add(ClearingHouseType.INVOICE);
            if ( agreementCreationInfo.getCreditorsOfType(ClearingHouseType.INVOICE).size() == 1) {
                clearingHouseTypeCounterMap.put(ClearingHouseType.INVOICE, agreementCreationInfo.getCreditorsOfType(ClearingHouseType.INVOICE).get(0).getName());
            }
        }

        if (agreementCreationInfo.isCreditorAvailable(ClearingHouseType.CREDIT_CARD)) {
            availableClearingHouseTypes.add(ClearingHouseType.CREDIT_CARD);
            if ( agreementCreationInfo.getCreditorsOfType(ClearingHouseType.CREDIT_CARD).size() == 1) {
                clearingHouseTypeCounterMap.put(ClearingHouseType.CREDIT_CARD, agreementCreationInfo.getCreditorsOfType(ClearingHouseType.CREDIT_CARD).get(0).getName());
            }
        }
        
        getModel().availableClearingHouseTypes.set(availableClearingHouseTypes);
        getModel().mapAvailableClearingHouseTypeCounter.set(clearingHouseTypeCounterMap);
        getModel().onlyLtpsAvailableForCreditCardClearingHouses
                .set(PaymentAgreementClearingHouseUtil.isOnlyLtpsAvailableInCreditCardClearingHouses(agreementCreationInfo));

        // Preselects the configured default type when it is available; otherwise the first
        // available type in insertion order is used. For example, a default of CREDIT_CARD with
        // only INVOICE and EFT available selects EFT. With no type available, nothing is selected
        // and the type page's Next condition stays unmet.
        ClearingHouseType defaultClearingHouseType = DataCache.getDirectDebitConfiguration().getDefaultClearingHouseType();
        if (availableClearingHouseTypes.contains(defaultClearingHouseType)) {
            getModel().selectedPaymentAgreementType.set(defaultClearingHouseType);
        } else if (availableClearingHouseTypes.size() > 0) {
            getModel().selectedPaymentAgreementType.set(availableClearingHouseTypes.iterator().next());
        }
	}

	/**
	 * The EFT page controller is the only one given the agreement creation info directly.
	 */
	protected void createPageControllers(Composite wizardPageParentComposite) {
		agreementTypeController = new NewPaymentAgreementTypeWizardPageController(this, wizardPageParentComposite);
		eftAgreementController = new NewPaymentAgreementEftWizardPageController(this, wizardPageParentComposite, getModel().agreementCreationInfo.get());
		invoiceAgreementController = new NewPaymentAgreementInvoiceWizardPageController(this, wizardPageParentComposite);
		creditCardAgreementController = new NewPaymentAgreementCreditCardWizardPageController(this, wizardPageParentComposite);
	}

	protected boolean finish() {
		// Cleared first so that a failed attempt leaves no key from an earlier run.
		getModel().outputPaymentAgreement.set(null);
		PaymentAgreementKey output = null;
		switch (getModel().selectedPaymentAgreementType.get()) {
		case EFT:
			output = eftAgreementController.save();
			break;
		case INVOICE:
			output = invoiceAgreementController.save();
			break;
        case CREDIT_CARD:
            output = creditCardAgreementController.save();
            break;
		// An unmatched type only logs an error; output stays null, so finish returns false.
		default:
		    log.error("Unknown ClearingHouseType: " + getModel().selectedPaymentAgreementType.get());
		}
		// The type page is saved and the person cache is refreshed only after the selected page
		// has produced a key.
		if(output != null) {
			agreementTypeController.save();
			flushPerson(getModel().payer.get().getPersonKey());
			getModel().outputPaymentAgreement.set(output);
		}
		// Success means that a payment agreement key was produced.
		return output != null;
	}

	/**
	 * Drops the person's cached data and registers the person with PCList under its federated
	 * integer key.
	 */
	private void flushPerson(PersonKey personKey) {
		PersonDataCache.getInstance().flush(personKey);
		PCList.getInstance().addPerson(personKey.toFederatedIntegerKey());
	}

	/**
	 * Absent until a finish call has succeeded.
	 */
	public Optional<PaymentAgreementKey> getCreatedPaymentAgreement() {
		return getModel().outputPaymentAgreement.getOptional();
	}
}
