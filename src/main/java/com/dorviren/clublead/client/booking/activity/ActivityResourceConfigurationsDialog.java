/*
 * Shows the configuration list as a table with name, resource group key and selection type
 * columns, and the model binding keeps the table's rows and selection in step with the model. Add,
 * Change and Remove sit on the left and OK and Cancel on the right; each one forwards to the
 * matching controller method. Change and Remove are usable only while a row is selected, and a
 * double-click runs the same Change action.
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
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This is the dialog view class of the {@link ActivityResourceConfigurationsController}.
 * 
 */
public class ActivityResourceConfigurationsDialog extends
        BaseDialogView<ActivityResourceConfigurationsModel, ActivityResourceConfigurationsController> {

    private final ActivityResourceConfigurationsController controller;

    private TableComposite tcResourceConfigurations;

    /**
     * Shared by Change and Remove, since both act on the selected entry.
     */
    private final ICondition condNoResourceConfigurationSelected = new FieldNotNullCondition(
            getModel().selectedResourceConfiguration,
            getCustomText("condNoResourceConfigurationSelected"));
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
            return Arrays.asList(condNoResourceConfigurationSelected);
        }
    };
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE")) {

        @Override
        public void run() {
            controller.actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoResourceConfigurationSelected);
        }
    };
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

    protected ActivityResourceConfigurationsDialog(Shell parent,
            ActivityResourceConfigurationsController controller) {
        super(parent, controller);

        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        tcResourceConfigurations = new TableComposite<>(mainComposite);
        tcResourceConfigurations.setLayoutData(UITools.getFormData());

        // Columns read DTO properties by name, so the strings "name", "resourceGroupKey" and
        // "resourceGroupSelection" must match accessors on the DTO.
        TableViewerColumnFactory.addFieldColumn(tcResourceConfigurations.getTableViewer(),
                getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcResourceConfigurations.getTableViewer(),
                getCustomText("resourceGroup"),
                "resourceGroupKey",
                new AbstractColumnFormatter<Optional<Integer>>() {

                    @Override
                    public String getText(Optional<Integer> key) {
                        return key.isPresent() ? key.get().toString() : "";
                    }
                });
        TableViewerColumnFactory.addFieldColumn(tcResourceConfigurations.getTableViewer(),
                getCustomText("resourceGroupSelection"),
                "resourceGroupSelection");
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionChange);
        buttonComposite.addLeft(actionRemove);

        buttonComposite.addRight(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // The adapter is built from the Change action, so a double-click runs the same code as the
        // Change button.
        tcResourceConfigurations.addDoubleClickListener(new ActionDoubleClickAdapter(actionChange));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tcResourceConfigurations.getTableViewer(), getModel().resourceConfigurations);
        binder.bindSingleSelection(tcResourceConfigurations.getTableViewer(), getModel().selectedResourceConfiguration);
    }
}
