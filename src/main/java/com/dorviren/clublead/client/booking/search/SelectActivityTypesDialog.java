/*
 * Lays out the activity type dialog as a label above a bordered checkbox table, with OK and Cancel
 * buttons on the right that call the controller. The table shows allTypes with localizable labels,
 * and its checked rows are bound to selectedTypes. Checking or clearing a box therefore changes
 * the list that SelectActivityTypesController.getSelectedTypes returns after OK.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SelectActivityTypesDialog extends BaseDialogView<SelectActivityTypesModel, SelectActivityTypesController> {

    /**
     * run reads the controller field only when the action fires, by which time the constructor has
     * assigned it.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.ok();
        }

    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.cancel();
        }

    };

    private final SelectActivityTypesController controller;

    private CheckboxTableViewer tvTypes;

    public SelectActivityTypesDialog(Shell parent, SelectActivityTypesController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite).margins(0, 3);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACTIVITY_TYPE"));
        // HIDE_SELECTION keeps rows from being highlighted, so the check marks alone show the
        // choice.
        tvTypes = CheckboxTableViewer.newCheckList(mainComposite, SWT.HIDE_SELECTION | SWT.BORDER);
        Layouts.applyGridData(tvTypes.getControl()).fill();
        tvTypes.setContentProvider(new ArrayContentProvider());
        tvTypes.setLabelProvider(new LocalizableLabelProvider());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindChecked(tvTypes, getModel().selectedTypes);
        binder.bindInput(tvTypes, getModel().allTypes);
    }

}
