/*
 * Shows every BookingState as a checkbox row and binds the ticked ones to the model's
 * selectedStates, with OK and Cancel forwarding to the controller. Here the rows are set straight
 * from the enum in fillMainComposite, so the model carries no list of offered values. bindModel
 * uses the viewer built there.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectStatesDialog extends BaseDialogView<SelectStatesModel, SelectStatesController> {

    private static final Logger log = LoggerFactory.getLogger(SelectStatesDialog.class);

    /**
     * run reads controller when the button is pressed, after the constructor has assigned it, not
     * while this initializer runs.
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

    private final SelectStatesController controller;

    private CheckboxTableViewer tvStates;

    public SelectStatesDialog(Shell parent, SelectStatesController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Single column with 3-pixel margins at top and bottom and none at the sides, so the label
        // stacks above the table.
        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 3;
        layout.marginWidth = 0;
        mainComposite.setLayout(layout);

        new ClubLeadLabel(mainComposite, getCustomText("lbStates"));

        // Each row has a checkbox, and HIDE_SELECTION keeps the row highlight hidden so only the
        // ticks show the choice.
        tvStates = CheckboxTableViewer.newCheckList(mainComposite, SWT.BORDER | SWT.HIDE_SELECTION);
        GridData gd = new GridData(GridData.FILL_BOTH);
        tvStates.getControl().setLayoutData(gd);
        tvStates.setContentProvider(new ArrayContentProvider());
        // values() returns every enum constant in declaration order, so each state becomes a row
        // and new constants appear without a change here.
        tvStates.setInput(BookingState.values());
        tvStates.setLabelProvider(new LocalizableLabelProvider());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Only the ticks are bound, because the input was already set in fillMainComposite.
        binder.bindChecked(tvStates, getModel().selectedStates);
    }
}
