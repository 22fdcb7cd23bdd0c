/*
 * Shows the includable privilege sets as a checkbox table, bound to the model so the loaded sets
 * become rows and the checked rows become the selected list. OK is enabled only while at least one
 * set is checked; OK and Cancel call back into the controller.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetSelectDialog extends BaseDialogView<PrivilegeSetSelectModel, PrivilegeSetSelectController> {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetSelectDialog.class);

    /**
     * Passes only for a non-null list with at least one element, so OK stays disabled while
     * nothing is checked.
     */
    private final ICondition condSelected = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selected, getCustomText("condNoPrivilegeSetSelected")) {
        @Override
        protected boolean isValid(List<PrivilegeSetDTO> value) {
            return value != null && !value.isEmpty();
        }
    };

    /**
     * OK calls the controller's ok, which closes the dialog.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSelected);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            // Cancel goes to the controller's cancel.
            controller.cancel();
        }
    };

    /**
     * Assigned after the base constructor returns; the actions read it only when run.
     */
    private final PrivilegeSetSelectController controller;
    private CheckboxTableViewer tvSets;

    public PrivilegeSetSelectDialog(Shell parent, PrivilegeSetSelectController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.marginHeight = 5;
        mainComposite.setLayout(gridLayout);
        // Each row's label is the set's name, so every element in the input has to be a
        // PrivilegeSetDTO for the cast below to hold.
        this.tvSets = CheckboxTableViewer.newCheckList(mainComposite, 34816);
        tvSets.setContentProvider(new ArrayContentProvider());
        tvSets.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return ((PrivilegeSetDTO) element).getName();
            }
        });
        // The table fills the space it is given and asks for a height of 250 pixels.
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridData.heightHint = 250;
        tvSets.getControl().setLayoutData(gridData);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * The includable sets become the rows, and checking or unchecking a row updates the selected
     * list that the OK condition and getSelected read.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tvSets, getModel().includable);
        binder.bindChecked(tvSets, getModel().selected);
    }
}
