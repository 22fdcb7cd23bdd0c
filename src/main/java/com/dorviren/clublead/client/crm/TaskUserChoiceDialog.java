/*
 * Shows a two-column form for a TaskUserChoice with a name box, a requires-text checkbox and a
 * multi-line description, each bound to a TaskUserChoiceModel field. OK calls the controller's
 * ok(), which merges those fields into the entity, and is enabled only while condNameNotEmpty
 * holds; Cancel calls cancel(). The same condition also decorates the name box.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskUserChoiceDialog extends BaseDialogView<TaskUserChoiceModel, TaskUserChoiceController> {
    
    private static final Logger log = LoggerFactory.getLogger(TaskUserChoiceDialog.class);

    /**
     * Shared by the OK action's enablement and by the name box decoration in bindConditions, so
     * both react to the same name value.
     */
    private final ICondition condNameNotEmpty = new FieldNotNullCondition<>(getModel().name, getCustomText("condNameNotEmpty"));

    /**
     * OK is the only action that lists enablement conditions; Cancel overrides none, whatever the
     * name holds.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNameNotEmpty);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    private ClubLeadText txName;
    private ClubLeadButton btRequiresText;
    private ClubLeadText txDescription;

    public TaskUserChoiceDialog(Shell parent, TaskUserChoiceController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {

        // Two columns pair each label with its input, and the 15-pixel horizontal spacing
        // separates the two.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 50);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_REQUIRES_TEXT"));
        btRequiresText = new ClubLeadButton(mainComposite, SWT.CHECK);
        btRequiresText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
        // Only the description grabs space vertically as well as horizontally, so it takes up any
        // extra height the dialog is given.
        txDescription = new ClubLeadText(mainComposite, 210, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
        txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, then Cancel beside it on the right.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindDecoration(txName, condNameNotEmpty);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each widget edits only its model field, and the entity changes only when the controller
        // merges on OK.
        binder.bindText(txName, getModel().name);
        binder.bindText(txDescription, getModel().description);
        binder.bindCheck(btRequiresText, getModel().requiresText);
    }

}
