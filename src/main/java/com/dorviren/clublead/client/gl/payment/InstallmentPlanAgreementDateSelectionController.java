/*
 * Prepares the state for a dialog in which a payment agreement and a first installment deduction
 * date are chosen for a person's installment plan. The constructor loads the person's agreements
 * and preselects the agreement and date from the given config, then creates the dialog. Changing
 * the agreement reloads the suggested start dates from the server and clears the chosen date.
 * setupInstallmentPlan writes the choices back into the config object that was passed in.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller responsible for selection of payment agreement and first deduction date
 */
public class InstallmentPlanAgreementDateSelectionController extends BaseDialogController<InstallmentPlanAgreementDateSelectionModel> {

    private InstallmentPlanAgreementDateSelectionDialog dialog;
    /**
     * The caller's config object; setupInstallmentPlan changes it in place, so the caller sees the
     * result.
     */
    private InstallmentPlanConfigDTO installmentPlanConfigDTO;
    private PersonKey personKey;

    public InstallmentPlanAgreementDateSelectionController(@NonNull Shell parent, @NonNull InstallmentPlanConfigDTO installmentPlanConfigDTO,
	    @NonNull PersonKey personKey) {
	super(new InstallmentPlanAgreementDateSelectionModel());
	this.personKey = personKey;

	// Agreements must be loaded first, because the initial selection is looked up among them.
	initAvailablePaymentAgreements(personKey);
	initSelectedInstallmentPlanSettings(installmentPlanConfigDTO);

	// loadDeductionDates reads the personKey field, which is assigned before the initial
	// selection is set.
	this.installmentPlanConfigDTO = installmentPlanConfigDTO;

	dialog = new InstallmentPlanAgreementDateSelectionDialog(parent, this);

	initController();
    }

    @Override
    protected void initListeners() {
	super.initListeners();

	// Reloads date suggestions whenever the agreement changes, which also clears any chosen date.
	getModel().selectedAgreement.addListener((oldValue, newValue) -> loadDeductionDates(newValue.getKey()));

    }

    private void initAvailablePaymentAgreements(PersonKey personKey) {
	AccountReceivableFacade aFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
	try {
	    List<PaymentAgreementDTO> paymentAgreements = aFacade.getPaymentAgreementDTOs(personKey.toFederatedIntegerKey(), true, false);
	    getModel().agreements.set(paymentAgreements);
	} finally {
	    FacadeFactory.releaseFacade(aFacade);
	}
    }

    private void initSelectedInstallmentPlanSettings(InstallmentPlanConfigDTO installmentPlanConfigDTO) {
	PaymentAgreementDTO selecteAgreementDTO = null;
	SimpleDate firstPaymentDate = null;
	// Without an agreement key both values stay null, so a first deduction date in the config is
	// ignored.
	if (installmentPlanConfigDTO.getPaymentAgreementKey().isPresent()) {
	    selecteAgreementDTO = getModel().agreements.get().stream()
		    .filter(agreement -> Objects.equals(agreement.getKey(), installmentPlanConfigDTO.getPaymentAgreementKey().get())).findFirst().orElse(null);
	    firstPaymentDate = installmentPlanConfigDTO.getFirstDeductionDate().orElse(null);
	}
	getModel().selectedAgreement.set(selecteAgreementDTO);
	if (selecteAgreementDTO != null) {
	    loadDeductionDates(selecteAgreementDTO.getKey());
	}
	// Set after loadDeductionDates, which resets the date to null; in the other order the
	// configured date would be lost.
	getModel().selectedFirstDeductionDate.set(firstPaymentDate);
    }

    private void loadDeductionDates(PaymentAgreementKey paymentAgreementKey) {
	// Synchronous server call for the start dates suggested for this person and agreement.
	List<SimpleDate> dates = FacadeClient.blocking(AccountReceivableFacade.class).getInstallmentStartDateSuggestions(personKey,
		Optional.of(paymentAgreementKey));
	getModel().availableFirstDateDeduction.set(dates);
	// Clears the previous date, which may not be among the new suggestions.
	getModel().selectedFirstDeductionDate.set(null);
    }

    void setupInstallmentPlan() {
	installmentPlanConfigDTO.setPaymentAgreementKey(
		getModel().selectedAgreement.getOptional().transform(agreement -> agreement.getKey()).orNull());
	installmentPlanConfigDTO.setFirstDeductionDate(getModel().selectedFirstDeductionDate.or(null));
    }

    @Override
    public InstallmentPlanAgreementDateSelectionDialog getDialog() {
	return dialog;
    }
}
