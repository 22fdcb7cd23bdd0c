/*
 * Shows the age-restriction editor in a dialog. The main area hosts an AgeRestrictionController on
 * the dialog's own model, switched to edit mode. The OK button is enabled only while that editor's
 * validity condition holds. OK hands the editor to the dialog controller to save, and Cancel calls
 * the controller's cancel.
 */
package com.dorviren.clublead.client.booking.agerestriction;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AgeRestrictionDialog extends BaseDialogView<AgeRestrictionModel, AgeRestrictionDialogController> {

    private AgeRestrictionController ageRestrictionComponent;
    private Condition condAgeRestrictionValid;
    /**
     * The enablement list reads condAgeRestrictionValid at call time, so fillMainComposite must
     * have set it before the button's enablement is checked.
     */
    private ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok(ageRestrictionComponent);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeRestrictionValid);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    protected AgeRestrictionDialog(Shell parent, AgeRestrictionDialogController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(ScalingTools.scalePixel(5), ScalingTools.scalePixel(10)).create());
        // Edit mode is set on the model before the editor component is built on that same model.
        getModel().setViewMode(ViewMode.EDIT);

        ageRestrictionComponent = new AgeRestrictionController(mainComposite, getModel());
        condAgeRestrictionValid = ageRestrictionComponent.validityCondition();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Both actions go on the right side, with OK first.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }
}
