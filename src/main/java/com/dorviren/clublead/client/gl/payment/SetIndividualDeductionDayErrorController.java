/*
 * Controls the dialog that is shown when the server rejects a deduction day change with validation
 * errors. The controller stores the errors, the agreement and the day in its model for the dialog
 * to display and reuse. Its override method resends the same change through a facade call that
 * bypasses validation, and closes the dialog only when that call succeeds.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class SetIndividualDeductionDayErrorController extends BaseDialogController<SetIndividualDeductionDayErrorModel> {

    @SuppressWarnings("unused")
    private static final Logger LOG = Logger.getLogger(SetIndividualDeductionDayErrorController.class);

    private final SetIndividualDeductionDayErrorDialog dialog;

    /**
     * Fills the model before the dialog is created and before initController(), because the dialog
     * reads the error list when it builds its labels.
     */
    public SetIndividualDeductionDayErrorController(Shell parent, List<DeductionDayValidationError> errors, FederatedIntegerSubKey paymentAgreement, IndividualDeductionDay deductionDay) {
        super(new SetIndividualDeductionDayErrorModel());

        getModel().errors.set(errors);
        getModel().deductionDay.set(deductionDay);
        getModel().paymentAgreement.set(paymentAgreement);

        dialog = new SetIndividualDeductionDayErrorDialog(parent, this);

        initController();
    }

    @Override
    public SetIndividualDeductionDayErrorDialog getDialog() {
        return dialog;
    }

    @SuppressWarnings("synthetic-access")
    public void overrride() {
        boolean wellPerformed = FacadeCaller.callFacade(AccountReceivableFacade.class,
                "Overriding validation and setting individual deduction day",
                new IFacadeCaller<AccountReceivableFacade>() {
                    @Override
                    public void callFacade(AccountReceivableFacade altAR) throws EJBException, ClientException {
                        altAR.setIndividualDeductionDayOverrideValidation(getModel().paymentAgreement.get(), getModel().deductionDay.get());
                    }
                });

        if (wellPerformed) {
            close();
        }
    }

}
