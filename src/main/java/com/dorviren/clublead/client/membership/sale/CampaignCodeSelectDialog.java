/*
 * Lays out a two-column dialog with a campaign code text field and, below it, a list of codes
 * already entered. Both are bound to the shared model. OK and Cancel delegate to the controller.
 * The list and its label are hidden while the collection is empty.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodeSelectDialog extends BaseDialogView<CampaignCodeSelectModel, CampaignCodeSelectController> {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodeSelectDialog.class);


    private ClubLeadText txCampaignCode;

    /**
     * OK hands control to the controller, which appends the typed code to the entered codes before
     * closing.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ListViewer enteredCodes;

    private ClubLeadLabel enteredCodesLabel;


    /**
     * Holds while the entered-codes collection is non-empty. bindConditions uses it to show or
     * hide the list and its label together.
     */
    private ICondition condHasExistingCodes = Conditions.condition(getModel().enteredCodes, codes -> !codes.isEmpty());

    public CampaignCodeSelectDialog(Shell parent, CampaignCodeSelectController controller) {
        super(parent, controller);
    }


    @Override
    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite).numColumns(2);



        // The 10-pixel gap is scaled for the display, so the indents stay proportional on high-DPI
        // screens.
        int spacing = ScalingTools.scalePixel(10);

        new ClubLeadLabel(mainComposite, getGeneralText("campaignCode"), SWT.NO_FOCUS);
        txCampaignCode = new ClubLeadText(mainComposite);
        txCampaignCode.setLayoutData(GridDataFactory.fillDefaults().indent(spacing, 0).create());
        // Focus starts in the code field so the user can type immediately.
        txCampaignCode.setFocus();

        enteredCodesLabel = new ClubLeadLabel(mainComposite, getCustomText("enteredCodes"), SWT.NO_FOCUS);
        enteredCodesLabel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.TOP)
                .indent(0, spacing).create());

        enteredCodes = ComponentFactory.getList(mainComposite);
        // The list is disabled because it only shows codes already collected. Adding a code goes
        // through the text field and ok().
        enteredCodes.getControl().setEnabled(false);
        enteredCodes.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(spacing, spacing).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionCancel);
        // OK is registered as the default button, so the dialog's default action confirms rather
        // than cancels.
        buttonComposite.addRightAsDefault(actionOk);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txCampaignCode, getModel().campaignCode);
        binder.bindInput(enteredCodes, getModel().enteredCodes);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindVisibility(condHasExistingCodes, this, enteredCodesLabel.getControl(), enteredCodes.getControl());
    }

}
