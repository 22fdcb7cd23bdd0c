/*
 * Builds the button bar for the single-choice privilege set dialog, with Select and Cancel actions
 * that call back into the controller. The main area is left empty and handed to the controller,
 * which places the privilege set list inside it. Select is enabled only while the model holds a
 * selected set.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListSelectDialog extends BaseDialogView<PrivilegeSetListSelectModel, PrivilegeSetListSelectController> {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListSelectDialog.class);

    /**
     * Passes only while the model's selected field is non-null; the message text comes from the
     * custom bundle under "condNoPrivilegeSetSelected".
     */
    private final ICondition condPrivilegeSetSelected = new FieldNotNullCondition(getModel().selected, getCustomText("condNoPrivilegeSetSelected"));

    private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
        @Override
        public void run() {
            getController().actionSelect();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Select becomes enabled or disabled as this single condition changes.
            return Arrays.asList(condPrivilegeSetSelected);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            // Cancel goes to the controller's cancel.
            getController().cancel();
        }
    };

    private Composite cmInner;

    PrivilegeSetListSelectDialog(Shell parent, PrivilegeSetListSelectController controller) {
        super(parent, controller);
    }

    /**
     * Adds no widgets of its own and only keeps the composite, so the controller can build the
     * list inside it.
     */
    protected void fillMainComposite(Composite mainComposite) {
        cmInner = mainComposite;
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionSelect);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Returns the composite kept by fillMainComposite.
     */
    Composite getInnerComposite() {
        return cmInner;
    }
}
