/*
 * Shows a checklist of resource types in which the user ticks any number of rows. The model's
 * allTypes field supplies the rows and the ticked rows are bound to selectedTypes. OK and Cancel
 * forward to the controller. bindModel uses the viewer that fillMainComposite creates, so it
 * relies on that method having run first.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;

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

public final class SelectResourceTypesDialog extends
        BaseDialogView<SelectResourceTypesModel, SelectResourceTypesController> {
    
    private static final Logger log = LoggerFactory.getLogger(SelectResourceTypesDialog.class);
    
    /**
     * run reads the controller field when the button is pressed, not when this initializer runs,
     * so it does not matter that the field is only assigned after super(...) returns.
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
    
    private final SelectResourceTypesController controller;
    
    private CheckboxTableViewer tvResourceTypes;
    
    public SelectResourceTypesDialog(Shell parent, SelectResourceTypesController controller) {
        super(parent, controller);
        this.controller = controller;
    }
    
    protected void fillMainComposite(Composite mainComposite) {
        // One column with no side margins and 3 pixels at top and bottom, so the label stacks
        // above the table, which spans the full width.
        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 3;
        layout.marginWidth = 0;
        mainComposite.setLayout(layout);
        
        new ClubLeadLabel(mainComposite, getCustomText("lbResourceTypes"));
        
        // newCheckList puts a checkbox in each row, and HIDE_SELECTION keeps the row highlight out
        // of view so only the ticks show what is chosen.
        tvResourceTypes = CheckboxTableViewer.newCheckList(mainComposite, SWT.BORDER | SWT.HIDE_SELECTION);
        GridData gd = new GridData(GridData.FILL_BOTH);
        tvResourceTypes.getControl().setLayoutData(gd);
        // ArrayContentProvider accepts an array or a collection as input, so a collection from
        // allTypes can serve as the viewer's input.
        tvResourceTypes.setContentProvider(new ArrayContentProvider());
        tvResourceTypes.setLabelProvider(new LocalizableLabelProvider());
    }
    
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        // Rows come from allTypes and ticks are tied to selectedTypes, so tvResourceTypes must
        // already exist when this runs.
        binder.bindInput(tvResourceTypes, getModel().allTypes);
        binder.bindChecked(tvResourceTypes, getModel().selectedTypes);
    }
}
