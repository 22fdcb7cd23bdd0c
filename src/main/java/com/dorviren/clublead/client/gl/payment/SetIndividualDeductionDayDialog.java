/*
 * Builds the dialog that has a labelled combo of allowed deduction days together with OK and
 * Cancel buttons. The dialog forwards both buttons to its controller and binds the combo's
 * contents and selection to the model fields that the controller filled. Each day is displayed
 * through a localized text that is looked up by the day's resource key.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SetIndividualDeductionDayDialog extends BaseDialogView<SetIndividualDeductionDayModel, SetIndividualDeductionDayController> {

    /**
     * Created in fillMainComposite and used later by bindModel, so it is only set once the main
     * composite is built.
     */
    private ComboViewer cbIndividualDeductionDay;

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        // Returns an empty list, so OK has no enablement conditions of its own.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    protected SetIndividualDeductionDayDialog(Shell parent, SetIndividualDeductionDayController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Uses two columns so that the label and the combo sit on one row.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_INDIVIDUAL_DEDUCTION_DAY"));
        cbIndividualDeductionDay = ComponentFactory.getCombo(mainComposite);
        // Casts each element to IndividualDeductionDay, so the combo input must contain only that
        // type.
        cbIndividualDeductionDay.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return getGeneralText(((IndividualDeductionDay) element).getResourceKeyName());
            }
        });
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is the default button, so pressing Enter triggers the controller's ok().
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The combo's entries come from the allowed list, and its single selection is read from
        // and written back to the selected day, which ok() later reads.
        binder.bindInputAndSingleSelection(this.cbIndividualDeductionDay, getModel().individualDeductionDaysAllowed, getModel().selectedIndividualDeductionDay);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Only delegates to the base class and adds no conditions.
        super.bindConditions(binder);
    }

}
