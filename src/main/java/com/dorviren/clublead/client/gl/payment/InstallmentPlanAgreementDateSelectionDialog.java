/*
 * Shows a dialog where the user picks a payment agreement and a first deduction date from two
 * combos. The combos' items and selections are bound to the model's list fields and selected
 * fields. OK stays disabled until an agreement is selected; it then asks the controller to set up
 * the installment plan and closes the dialog. Cancel hands off to the controller's cancel.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class InstallmentPlanAgreementDateSelectionDialog
        extends BaseDialogView<InstallmentPlanAgreementDateSelectionModel, InstallmentPlanAgreementDateSelectionController> {
    private ComboViewer cvPaymentAgreement;
    private ComboViewer cvFirstDeductionDate;
    
    /**
     * Holds while the model's selected agreement is non-null, named by the agreement label text.
     * It is the only condition on OK, so OK can run with no first deduction date chosen.
     */
    private ICondition condSelectedPaymentAgreement = new FieldNotNullCondition(getModel().selectedAgreement, getGeneralText("_eClub_PAYMENT_AGREEMENT"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            // The plan is set up from the current selections before the dialog is closed.
            getController().setupInstallmentPlan();
            getController().close();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSelectedPaymentAgreement);
        }
    };
    
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    
    protected InstallmentPlanAgreementDateSelectionDialog(final Shell parent,
            final InstallmentPlanAgreementDateSelectionController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns with zero margins put each label and its combo side by side on one row.
        Layouts.applyGridLayout(mainComposite).fillDefaults().numColumns(2).margins(0,0);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PAYMENT_AGREEMENT"));
        cvPaymentAgreement = ComponentFactory.getCombo(mainComposite);
        cvPaymentAgreement.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object object) {
                // Agreements are shown by their reference run through the general text lookup; the
                // cast assumes every combo element is a PaymentAgreementDTO.
                return getGeneralText(((PaymentAgreementDTO) object).getClubleadReference());
            }
        });
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FIRST_DEDUCTION_DATE"));
        cvFirstDeductionDate = ComponentFactory.getCombo(mainComposite);
        // Only the date combo is given fill grid data.
        Layouts.applyGridData(cvFirstDeductionDate.getControl()).fill();
        cvFirstDeductionDate.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object object) {
                // Dates are shown by their toString form, passed through the same text lookup.
                return getGeneralText(((SimpleDate) object).toString());
            }
        });
    }
    
    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        final ClubLeadButton button = buttonComposite.addRight(actionOk, 524288);
        // OK is added first and highlighted; Cancel follows it on the right with the same style
        // value.
        button.getDorvirenButton().setHighlighted(true);
        buttonComposite.addRight(actionCancel, 524288);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        // Each combo takes its items from a list field and writes its single selection back into
        // the matching selected field; the agreement selection is what the OK condition watches.
        binder.bindInputAndSingleSelection(cvPaymentAgreement, getModel().agreements, getModel().selectedAgreement);
        binder.bindInputAndSingleSelection(cvFirstDeductionDate, getModel().availableFirstDateDeduction, getModel().selectedFirstDeductionDate);
    }
}
