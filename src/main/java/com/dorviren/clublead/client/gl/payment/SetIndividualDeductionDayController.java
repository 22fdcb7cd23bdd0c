/*
 * Controls the dialog that lets the user pick a deduction day from an allowed list for one payment
 * agreement. On OK, the controller sends the choice to the accounts receivable facade, which
 * returns validation errors. If any errors come back, it opens the error dialog, whose outcome
 * decides whether this dialog closes. The model is filled before the view is built and before
 * initController() runs.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SetIndividualDeductionDayController extends BaseDialogController<SetIndividualDeductionDayModel> {

    private final FederatedIntegerSubKey federatedIntegerSubKey;
    private final SetIndividualDeductionDayDialog view;

    /**
     * Seeds the model with the current selection, the allowed choices and edit mode before the
     * view exists, so that binding during initController() sees these values.
     */
    public SetIndividualDeductionDayController(Shell shell, FederatedIntegerSubKey federatedIntegerSubKey, IndividualDeductionDay individualDeductionDay, List<IndividualDeductionDay> list) {
        super(new SetIndividualDeductionDayModel());
        getModel().selectedIndividualDeductionDay.set(individualDeductionDay);
        getModel().individualDeductionDaysAllowed.set(list);
        getModel().viewModeNew.set(ViewMode.EDIT);
        
        this.view = new SetIndividualDeductionDayDialog(shell, this);
        this.federatedIntegerSubKey = federatedIntegerSubKey;

        // Must come after the view is assigned, because getDialog() returns that field.
        initController();
    }

    @Override
    public BaseDialogView getDialog() {
        return view;
    }

    @SuppressWarnings("synthetic-access")
    public void ok() {
        final FederatedIntegerSubKey paymentAgreement = federatedIntegerSubKey;
        final IndividualDeductionDay deductionDay = getModel().selectedIndividualDeductionDay.get();
        // A final list that the anonymous facade caller fills, since that caller cannot assign a
        // local variable of the enclosing method.
        final List<DeductionDayValidationError> errors = Lists.newArrayList();

        boolean wellPerformed = FacadeCaller.callFacade(AccountReceivableFacade.class,
                "Setting individual deduction day",
                new IFacadeCaller<AccountReceivableFacade>() {
                    @Override
                    public void callFacade(AccountReceivableFacade altAR) throws EJBException, ClientException {
                        List<DeductionDayValidationError> errorsFromFacade = altAR.setIndividualDeductionDay(paymentAgreement, deductionDay);
                        errors.addAll(errorsFromFacade);
                    }
                });

        // A non-empty error list replaces the facade result: closing then depends only on whether
        // the error dialog was cancelled, for example by an override or by a cancel.
        if (!errors.isEmpty()) {
            SetIndividualDeductionDayErrorController controller = new SetIndividualDeductionDayErrorController(getView().getShell(), errors, paymentAgreement, deductionDay);
            controller.open();
            wellPerformed = !controller.wasCancelled();
        }

        if (wellPerformed) {
            close();
        }
    }

}
