/*
 * Opens a text entry dialog that is prefilled with the current deduction day and accepts only 1 to
 * 31. If the user enters a different, nonzero day, the action sends it to the accounts receivable
 * facade for the agreement key. It then notifies the optional callback and, only if the facade
 * call succeeded, refreshes the payment view through the optional delegate. Both hooks are read
 * inside run(), so they must be set beforehand, either through the setters or through the
 * three-argument run.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.common.client.util.dialogs.TextEntryController;

import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * This action opens a dialog to set an individual deduction day.
 */
public class SetIndividualDeductionDayAction extends ClubLeadAction {

    /**
     * Receives the newly entered day after the facade has been called, whether or not that call
     * succeeded.
     */
    public interface Callback {
        void newDeductionDaySet(Integer newDeductionDay);
    }

    private final Shell shell;
    /**
     * May be null; it is passed to the dialog as the prefilled value and compared against the
     * entered value.
     */
    private final Integer currentDeductionDay;
    private final FederatedIntegerSubKey agreementKey;

    /**
     * Optional; when it is null, no view refresh happens after a successful update.
     */
    private PaymentViewRefresherDelegate paymentViewerRefreshDelegate;
    private Callback callback;

    public SetIndividualDeductionDayAction(Shell shell, FederatedIntegerSubKey agreementKey, Integer currentDeductionDay) {
        this.shell = shell;
        this.agreementKey = agreementKey;
        this.currentDeductionDay = currentDeductionDay;
    }

    public void setPaymentViewerRefreshDelegate(PaymentViewRefresherDelegate paymentViewerRefreshDelegate) {
        this.paymentViewerRefreshDelegate = paymentViewerRefreshDelegate;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Convenience entry point that stores both hooks and then runs, so a later plain run() reuses
     * them.
     */
    public void run(PaymentViewRefresherDelegate argPaymentViewRefresher, Callback callback) {
        setPaymentViewerRefreshDelegate(argPaymentViewRefresher);
        setCallback(callback);
        run();
    }

    @Override
    public void run() {

        // Prepare dialog to control values
        TextEntryController.ControlModeller<Integer, IntegerField, ClubLeadNumberText> deductionDayControlModeller = new TextEntryController.ControlModeller<Integer, IntegerField, ClubLeadNumberText>(IntegerField.class, ClubLeadNumberText.class) {

            // Bounds the number field to the range 1 to 31 before it is shown.
            @Override
            public void doSettings(ClubLeadNumberText control) {
                control.setMinimum(BigDecimal.ONE);
                control.setMaximum(BigDecimal.valueOf(31));
            }

            @Override
            public void bind(ModelBinder binder, ClubLeadNumberText control, AbstractField<Integer> field) {
                binder.bindInteger(control, field);
            }
        };
        // Blocks until the dialog returns a value, which may be null.
        final Integer newNumber = TextEntryController.open(shell, "titleEditInvidualDeductionDay", "txEditInvidualDeductionDay", true, deductionDayControlModeller, currentDeductionDay);

        // Skips the update when the value is unchanged, null or zero; for example, current 15 and
        // entered 15 does nothing, while current 15 and entered 20 proceeds. Objects.equals allows
        // currentDeductionDay to be null.
        if (!Objects.equals(currentDeductionDay, newNumber) && newNumber != null && newNumber != 0) {
            boolean wellPerformed = FacadeCaller.callFacade(AccountReceivableFacade.class,
                    "Setting individual deduction day",
                    new IFacadeCaller<AccountReceivableFacade>() {
                        @Override
                        public void callFacade(AccountReceivableFacade session) throws EJBException, ClientException {
                            // Converts the plain integer into the day-of-month type that the
                            // facade expects.
                            session.setIndividualDeductionDay(agreementKey, DayOfTheMonth.getById(newNumber));
                        }
                    });

            // Runs regardless of wellPerformed, so the callback also fires when the facade call
            // reported failure.
            if (callback != null) {
                callback.newDeductionDaySet(newNumber);
            }

            // The refresh is gated on success so that the view is not reloaded after a failed
            // update.
            if (wellPerformed && paymentViewerRefreshDelegate != null) {
                paymentViewerRefreshDelegate.refresh();
            }
        }
    }
}
