/*
 * Runs a dialog in which the user chooses how to pay for a target: at once, or through one of the
 * installment plans offered for that target, person and center, together with a payment agreement.
 * The constructor fills the model, creates the dialog and calls initController. preInitController
 * then loads the plan configs and the usable payment agreements with blocking facade calls. finish
 * keeps a chosen plan only if the person has, or now creates, a usable agreement. Callers read the
 * outcome through the public getters once the dialog has closed.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class InstallmentPlanSelectionController extends BaseDialogController<InstallmentPlanSelectionModel>
{

    /**
     * Created in the constructor before initController runs, so the listener added in
     * initListeners can reach it.
     */
    private InstallmentPlanSelectionDialog dialog;

    public InstallmentPlanSelectionController(Shell parent, InstallmentPlanTarget product, FederatedIntegerKey personKey, CenterInfo center)
    {
        super(new InstallmentPlanSelectionModel());
        getModel().setViewMode(ViewMode.SELECT);
        // The model fields must be set before the dialog is built, because the dialog's field
        // initializers read personKey and product from the model.
        getModel().product.set(product);
        getModel().personKey.set(PersonKey.fromFederatedIntegerKey(personKey));
        getModel().center.set(center);

        dialog = new InstallmentPlanSelectionDialog(parent, this);

        // Runs preInitController, which loads data from the product, personKey and center fields
        // set above.
        initController();
    }

    @Override
    protected void preInitController()
    {
        super.preInitController();
        loadInstallmentPlanConfigs();
        loadActivePaymentAgreements();
    }

    private void loadInstallmentPlanConfigs()
    {
        InstallmentPlanTarget product = getModel().product.get();
        PersonKey personKey = getModel().personKey.get();

        // The product key and single booking are passed as null when absent, and the booking
        // program keys are passed as an empty list when absent; the dialog builds one button per
        // entry of the result.
        List<InstallmentPlanConfigDTO> installmentPlanConfigDTO = FacadeClient.blocking(InstallmentPlanFacade.class).getInstallmentPlanConfigsForSale(product.getProductKey().orNull(),
                getModel().center.get().getKey(), product.getPlanTypes(), product.getAmount(), getBookingProgramKey().or(Collections.emptyList()),
                personKey, product.getSingleBooking().orNull(), false);
        getModel().availableInstallmentPlans.set(installmentPlanConfigDTO);

    }

    /**
     * If the person has an EFT payer, only that payer's default agreement is offered, and only
     * when it is valid for sales. Otherwise the person's own agreements that are valid for sales
     * are offered, with the default one preselected or else the first. For example, agreements [A
     * invalid, B valid, C valid and default] give active [B, C] and selected C. When nothing
     * qualifies, neither model field is touched.
     */
    private void loadActivePaymentAgreements()
    {
        PersonBasedDTO eftPayerDTO = FacadeClient.blocking(AccountReceivableFacade.class)
                .getEFTPayerDTO(getModel().personKey.get());

        if (eftPayerDTO != null)
        {
            Optional<PaymentAgreementDTO> otherPayerDefaultAgreement = FacadeClient.blocking(AccountReceivableFacade.class)
                    .getDefaultPaymentAgreement(eftPayerDTO.getPersonKey().toFederatedIntegerKey());
            // Double negation: true only when the agreement is present and its state is valid for
            // sales.
            if (!(!otherPayerDefaultAgreement.isPresent() || !otherPayerDefaultAgreement.get().getState().isValidForSales()))
            {
                getModel().activePaymentAgreements.set(Collections.singletonList(otherPayerDefaultAgreement.get()));
                getModel().selectedPaymentAgreement.set(otherPayerDefaultAgreement.get());
            }
        }
        else
        {
            List<PaymentAgreementDTO> paymentAgreementDTOS = FacadeClient.blocking(AccountReceivableFacade.class)
                    .getPaymentAgreementDTOs(
                            getModel().personKey.get().toFederatedIntegerKey(),
                            true,
                            false
                    );
            List<PaymentAgreementDTO> validPaymentAgreementDTOS = paymentAgreementDTOS.stream().filter(agreementDTO -> agreementDTO.getState()
                    .isValidForSales()).collect(Collectors.toList());

            if (!validPaymentAgreementDTOS.isEmpty())
            {
                getModel().activePaymentAgreements.set(validPaymentAgreementDTOS);
                PaymentAgreementDTO defaultAgreement = validPaymentAgreementDTOS.stream().filter(PaymentAgreementDTO::isDefaultAgreement).findFirst()
                        .orElse(null);
                if (defaultAgreement != null)
                {
                    getModel().selectedPaymentAgreement.set(defaultAgreement);
                }
                else
                {
                    getModel().selectedPaymentAgreement.set(validPaymentAgreementDTOS.get(0));
                }
            }
        }
    }

    /**
     * Paying at once leaves selectedInstallmentPlan null, so no agreement check is made. A chosen
     * plan without a usable agreement, for example when the creation wizard was cancelled, clears
     * both selections before closing.
     */
    public void finish()
    {
        if (hasSelectedAnInstallmentPlanConfig() && !hasValidPaymentAgreement())
        {
            this.getModel().selectedInstallmentPlan.set(null);
            this.getModel().selectedPaymentAgreement.set(null);
        }
        close();
    }

    private boolean hasSelectedAnInstallmentPlanConfig()
    {
        return getModel().selectedInstallmentPlan.get() != null;
    }

    /**
     * Only a BookingProgramInstallmentPlanTarget supplies booking program keys; for any other
     * target this is absent, and loadInstallmentPlanConfigs turns that into an empty list.
     */
    private Optional<Collection<BookingProgramKey>> getBookingProgramKey()
    {
        InstallmentPlanTarget product = getModel().product.get();
        if (product instanceof BookingProgramInstallmentPlanTarget)
        {
            return Optional.of(((BookingProgramInstallmentPlanTarget) product).getBookingProgramKey());
        }

        return Optional.absent();
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        getModel().availableInstallmentPlans.addListener(new IFieldListener<List<InstallmentPlanConfigDTO>>()
        {
            @Override
            public void valueChanged(List<InstallmentPlanConfigDTO> oldValue, List<InstallmentPlanConfigDTO> newValue)
            {
                // Setting the plan list rebuilds nothing once built, because createInstallments
                // runs its body only while lbProductName is still null.
                dialog.createInstallments();
            }
        });

    }

    @Override
    public BaseDialogView getDialog()
    {

        return dialog;
    }

    public InstallmentPlanConfigDTO getSelectedInstallmentPlan()
    {
        return this.getModel().selectedInstallmentPlan.get();
    }

    /**
     * Writes the selected agreement's key into the plan DTO held by the model, so the returned
     * object and the model's copy both carry it. If either selection is null, the plan is returned
     * unchanged or as null.
     */
    public InstallmentPlanConfigDTO getSelectedInstallmentPlanWithPaymentAgreement()
    {
        InstallmentPlanConfigDTO selectedInstallmentPlan = this.getModel().selectedInstallmentPlan.get();
        PaymentAgreementDTO selectedPaymentAgreement = this.getModel().selectedPaymentAgreement.get();

        if (selectedInstallmentPlan != null && selectedPaymentAgreement != null)
        {
            selectedInstallmentPlan.setPaymentAgreementKey(selectedPaymentAgreement.getKey());
        }

        return selectedInstallmentPlan;
    }

    public List<InstallmentPlanConfigDTO> getListOfAvailableInstallmentPlanConfig()
    {
        return this.getModel().availableInstallmentPlans.get();
    }

    /**
     * Returns true at once if agreements were loaded or an EFT payer exists. Otherwise it opens
     * the wizard to create an agreement for the person and selects the new one if a key came back.
     * In that case the result depends only on whether the wizard was cancelled.
     */
    public boolean hasValidPaymentAgreement()
    {
        PersonKey customerKey = getModel().personKey.get();

        AccountReceivableFacade aFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
        try
        {
            if (!getModel().activePaymentAgreements.isNullOrEmpty())
            {
                return true;
            }
            else
            {
                PersonBasedDTO eftPayerDTO = aFacade.getEFTPayerDTO(customerKey);
                if (eftPayerDTO != null)
                {
                    return true;
                }
            }
        }
        finally
        {
            // The facade taken from FacadeFactory is released here on both early returns and on
            // any exception.
            FacadeFactory.releaseFacade(aFacade);
        }

        PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(customerKey);

        NewPaymentAgreementWizardController agreementController = new NewPaymentAgreementWizardController(this.dialog.getShell(), ViewMode.CREATE, payer,
                Optional.absent(), false);

        agreementController.open();

        // Read after open returns, so it reflects what the wizard did.
        Optional<PaymentAgreementKey> createdAgreementKey = agreementController.getCreatedPaymentAgreement();

        if (createdAgreementKey.isPresent())
        {
            PaymentAgreementDTO createdAgreementDTO = FacadeClient.blocking(AccountReceivableFacade.class)
                    .getPaymentAgreement(createdAgreementKey.get().toFederatedIntegerSubKey());
            getModel().selectedPaymentAgreement.set(createdAgreementDTO);
        }

        return !agreementController.wasCancelled();
    }

    public Optional<PaymentAgreementKey> getSelectedPaymentAgreementKey()
    {
        PaymentAgreementDTO selectedPaymentAgreement = getModel().selectedPaymentAgreement.get();
        if (selectedPaymentAgreement == null)
        {
            // Absent when the user cancelled, when finish cleared the selection, or when no
            // agreement was ever selected.
            return Optional.absent();
        }
        return Optional.of(selectedPaymentAgreement.getKey());
    }

}
