/*
 * Dialog view for creating, editing or viewing a credit card agreement. Its main area is filled
 * with a credit card agreement component built from the dialog model's customer, view mode,
 * creation info, replaced agreement and payment interval. That component's controller is then
 * registered on the dialog controller. The button bar holds OK, Cancel and Close, and their
 * visibility depends on condNotViewing, which holds only in CREATE or EDIT mode. OK and Cancel
 * show while creating or editing, and Close shows in any other mode, so exactly one of the two
 * sets is visible at a time.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.google.common.base.Optional;


import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The view class for the payment agreement view */
public final class CreditCardAgreementDialog extends BaseDialogView<CreditCardAgreementModel, CreditCardAgreementController> {

    private static final Logger              log          = LoggerFactory.getLogger(CreditCardAgreementDialog.class);

    /** Condition saying that we are not in view mode */
    private final ICondition                 condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT);

    /**
     * Calls the controller's ok, which closes the dialog only when the embedded component reports
     * success.
     */
    private final ClubLeadAction             actionOk     = new ClubLeadAction(getGeneralText("_eClub_OK")) {

                                                              @Override
                                                              public void run() {
                                                                  CreditCardAgreementDialog.this.getController().ok();
                                                              }

                                                              @Override
                                                              public Collection<ICondition> getVisibilityConditions() {
                                                                  // Visible only in CREATE or EDIT mode.
                                                                  return Collections.singleton(condNotViewing);
                                                              }
                                                          };

    /**
     * Both this action and actionClose call the same controller cancel. They differ only in label
     * and in the mode in which they are visible.
     */
    private final ClubLeadAction             actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

                                                              @Override
                                                              public void run() {
                                                                  CreditCardAgreementDialog.this.getController().cancel();
                                                              }

                                                              @Override
                                                              public Collection<ICondition> getVisibilityConditions() {
                                                                  return Collections.singleton(condNotViewing);
                                                              }
                                                          };

    private final ClubLeadAction             actionClose  = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

                                                              @Override
                                                              public void run() {
                                                                  CreditCardAgreementDialog.this.getController().cancel();
                                                              }

                                                              @Override
                                                              public Collection<ICondition> getVisibilityConditions() {
                                                                  // Inverts the create/edit condition, so Close
                                                                  // appears exactly when OK and Cancel are hidden, for
                                                                  // example in view mode.
                                                                  return Collections.singleton(new NegateCondition(condNotViewing, ""));
                                                              }
                                                          };

    /** Simple constructor. */
    public CreditCardAgreementDialog(Shell parent, CreditCardAgreementController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // FillLayout lets the single embedded component take the whole main area.
        mainComposite.setLayout(new FillLayout());

        // Passed to the component so it can close the whole dialog itself once its agreement
        // creation completes. This is a path separate from OK.
        Optional<AgreementCreationCallback> agreementCreationCallback = Optional.<AgreementCreationCallback>of(() -> {
            this.getController().close();
        } );
        
        // getPaymentInterval is absent when no agreement is being replaced; otherwise it is the
        // interval of the replaced agreement's payment cycle config.
        final CreditCardAgreementComponentController controller = new CreditCardAgreementComponentController(
                mainComposite,
                getModel().customer.get(), 
                getModel().getViewMode(), 
                getModel().agreementCreationInfo.get(),
                getModel().replacePaymentAgreement.getOptional(),
                getModel().getPaymentInterval(),
                agreementCreationCallback,
                false);
        // Registers the component controller on the dialog controller, which also passes it the
        // refresher delegate. ok and init on the controller depend on this call.
        getController().setCreditCardController(controller);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addRight(actionClose);
    }
}
