/*
 * A labelled checklist whose rows come from allGroups and whose ticks are bound to selectedGroups,
 * with OK and Cancel forwarding to the controller. The layout is applied through the Layouts
 * helper rather than with raw GridLayout and GridData objects. bindModel uses the viewer built in
 * fillMainComposite.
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

public final class SelectSearchGroupsDialog extends
        BaseDialogView<SelectSearchGroupsModel, SelectSearchGroupsController> {
    
    /**
     * run looks up controller only when the button is pressed. The field is assigned after
     * super(...) returns, so reading it while this initializer runs would give null.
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
    
    private final SelectSearchGroupsController controller;
    
    private CheckboxTableViewer tvGroups;
    
    public SelectSearchGroupsDialog(Shell parent, SelectSearchGroupsController controller) {
        super(parent, controller);
        this.controller = controller;
    }
    
    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite).margins(0, 3);
        
        new ClubLeadLabel(mainComposite, getCustomText("lbSearchGroups"));
        
        // Each row gets a checkbox, and HIDE_SELECTION hides the row highlight so the ticks alone
        // show the choice.
        tvGroups = CheckboxTableViewer.newCheckList(mainComposite, SWT.BORDER | SWT.HIDE_SELECTION);
        Layouts.applyGridData(tvGroups.getControl()).fill();
        // ArrayContentProvider takes the list in allGroups as the viewer's input.
        tvGroups.setContentProvider(new ArrayContentProvider());
        tvGroups.setLabelProvider(new LocalizableLabelProvider());
    }
    
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        // selectedGroups holds the ticked BookingSearchGroup values, and the rows come from
        // allGroups, which the controller fills with every group.
        binder.bindChecked(tvGroups, getModel().selectedGroups);
        binder.bindInput(tvGroups, getModel().allGroups);
    }
}
