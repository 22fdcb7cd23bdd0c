/*
 * Shows a table of the staff configurations held in ActivityStaffConfigurationsModel, one row per
 * entry with name, exclusive flag, staff group and the two counts. The table's input and selection
 * are bound to the model, and a single selection condition gates Change and Remove. Every button
 * and a double-click on a row delegate to ActivityStaffConfigurationsController, which edits the
 * list and closes the dialog.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ActivityStaffConfigurationsDialog extends BaseDialogView<ActivityStaffConfigurationsModel, ActivityStaffConfigurationsController> {

    private final ActivityStaffConfigurationsController controller;

    /**
     * Fails while no row is selected; Change and Remove share it, so both stay disabled with an
     * empty selection.
     */
    private final ICondition condNoStaffConfigurationSelected = new FieldNotNullCondition(getModel().selectedStaffConfiguration, getCustomText("condNoStaffConfigurationSelected"));

    /**
     * Unlike Change and Remove, Add does not override getEnablementConditions.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
        @Override
        public void run() {
            controller.actionAdd();
        }
    };

    private final ClubLeadAction actionChange = new ClubLeadAction(getGeneralText("_eClub_CHANGE")) {
        @Override
        public void run() {
            controller.actionChange();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoStaffConfigurationSelected);
        }
    };

    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE")) {
        @Override
        public void run() {
            controller.actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoStaffConfigurationSelected);
        }
    };

    /**
     * OK is added with addRight here, not as the default button as in the single-entry dialog.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.actionOK();
        }        
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    // Components
    private TableComposite tcStaffConfigurations;

    protected ActivityStaffConfigurationsDialog(Shell parent, ActivityStaffConfigurationsController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Columns appear in the order they are added: name, exclusive shown as yes or no, staff
        // group, then minimum and maximum staffs.
        tcStaffConfigurations = new TableComposite<>(mainComposite);
        tcStaffConfigurations.setLayoutData(UITools.getFormData());
        TableViewerColumnFactory.addFieldColumn(tcStaffConfigurations.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addYesNoFieldColumn(tcStaffConfigurations.getTableViewer(), getCustomText("exclusive"), "exclusive");
        TableViewerColumnFactory.addFieldColumn(tcStaffConfigurations.getTableViewer(), getCustomText("staffGroup"), "staffGroupName");
        TableViewerColumnFactory.addFieldColumn(tcStaffConfigurations.getTableViewer(), getCustomText("minimumStaffs"), "minimumStaffs");
        TableViewerColumnFactory.addFieldColumn(tcStaffConfigurations.getTableViewer(), getCustomText("maximumStaffs"), "maximumStaffs");
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionChange);
        buttonComposite.addLeft(actionRemove);
        buttonComposite.addRight(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // Double-clicking a row goes through the same actionChange as the Change button, opening
        // the edit dialog for the selected row.
        tcStaffConfigurations.addDoubleClickListener(new ActionDoubleClickAdapter(actionChange));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The list field is the table's input and the selected field follows its single selection,
        // which is what the controller's remove and change actions read.
        binder.bindInput(tcStaffConfigurations.getTableViewer(), getModel().staffConfigurations);
        binder.bindSingleSelection(tcStaffConfigurations.getTableViewer(), getModel().selectedStaffConfiguration);
    }

}
