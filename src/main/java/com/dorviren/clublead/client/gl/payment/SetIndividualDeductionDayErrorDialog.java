/*
 * Builds the dialog that lists each deduction day validation error as its own label, under a fixed
 * heading. An Override button and an explanatory line are tied to one security condition for the
 * override action, while Cancel is always offered. Both buttons delegate to the controller. The
 * error list is read directly from the model when the main composite is built, so nothing is
 * bound.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SetIndividualDeductionDayErrorDialog extends BaseDialogView<SetIndividualDeductionDayErrorModel, SetIndividualDeductionDayErrorController> {

    @SuppressWarnings("unused")
    private static final Logger LOG = Logger.getLogger(SetIndividualDeductionDayErrorDialog.class);

    /**
     * Shared by the override button's enablement and the visibility condition of the override hint
     * label, so both follow the same permission.
     */
    private final ICondition condHasRequiredAction = new ActionSecurityCondition(Actions.OVERRIDE_DEDUCTION_DAY_CHANGE_VALIDATION);

    private final ClubLeadAction actionOverride = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE")) {
        @Override
        public void run() {
            getController().overrride();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            // Override is enabled only when condHasRequiredAction holds.
            return Arrays.<ICondition>asList(condHasRequiredAction);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    public SetIndividualDeductionDayErrorDialog(Shell parent, SetIndividualDeductionDayErrorController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // A single column stacks the heading, each error and the hint vertically.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        new ClubLeadLabel(mainComposite, getCustomText("deductionDayChangeValidationFailed"));

        // Read once at build time, so later changes to the model's error list are not reflected.
        List<DeductionDayValidationError> errors = getModel().errors.get();
        for (DeductionDayValidationError deductionDayValidationError : errors) {
            String errorText = getGeneralText(deductionDayValidationError);
            new ClubLeadLabel(mainComposite, errorText);
        }

        // Shown under the same condition that enables Override.
        new ClubLeadLabel(mainComposite, getCustomText("deductionDayChangeValidationFailedOverride")).setCondition(condHasRequiredAction);

    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Override is the default button, although it stays disabled without the required
        // permission.
        buttonComposite.addRightAsDefault(actionOverride);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Nothing to bind
    }

}
