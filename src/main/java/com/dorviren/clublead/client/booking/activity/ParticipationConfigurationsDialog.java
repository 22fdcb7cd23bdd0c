/*
 * Builds the SWT view for the participation configuration list: a table sorted by its priority
 * column, editing and priority buttons on the left, and OK and Cancel on the right. Each button
 * calls the matching controller method. Enablement comes from conditions on the selected entry:
 * change, remove and both priority moves need a selection, and the moves are also blocked at the
 * first and last ordinal. The table's input and single selection are bound to the model's list and
 * selection fields, which is how controller changes and user clicks pass between the two, and a
 * double-click runs the change action.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ParticipationConfigurationsDialog extends BaseDialogView<ParticipationConfigurationsModel, ParticipationConfigurationsController> {

    /**
     * Created in fillMainComposite. The priority actions call refresh on it, so they depend on
     * that method having run.
     */
    private TableComposite<ParticipationConfigurationCreateDTO> tcParticipationConfigurations;

    /**
     * Fails while no entry is selected. Its message comes from the
     * "condNoParticipationConfigurationSelected" text.
     */
    private final ICondition condNoParticipationConfigurationSelected = new FieldNotNullCondition<ParticipationConfigurationCreateDTO>(
            getModel().selectedParticipationConfiguration, getCustomText("condNoParticipationConfigurationSelected"));

    /**
     * Fails when the selection already has ordinal 0, which the table shows as priority 1. It
     * reads the selection without a null check, and the priority actions pair it with the
     * selection condition through a GateCondition.
     */
    private final ICondition condPriorityAtHighest = new FieldCondition<ParticipationConfigurationCreateDTO>(getModel().selectedParticipationConfiguration, getCustomText("condPriorityAtHighest")) {
        @Override
        protected boolean isValid(ParticipationConfigurationCreateDTO selectedParticipationConfiguration) {
            int ordinal = selectedParticipationConfiguration.getOrdinal();

            if (ordinal == 0) {
                return false;
            }

            return true;
        }

        ;
    };

    /**
     * Fails when the selection holds the last index, size minus one: with 4 entries, ordinal 3
     * blocks decreasing. It reads both the selection and the list without null checks.
     */
    private final ICondition condPriorityAtLowest = new FieldCondition<ParticipationConfigurationCreateDTO>(getModel().selectedParticipationConfiguration, getCustomText("condPriorityAtLowest")) {
        @Override
        protected boolean isValid(ParticipationConfigurationCreateDTO selectedParticipationConfiguration) {
            int ordinal = selectedParticipationConfiguration.getOrdinal();

            if (ordinal == getModel().participationConfigurations.get().size() - 1) {
                return false;
            }

            return true;
        }

        ;
    };

    /**
     * Overrides no enablement conditions, unlike change and remove.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
        @Override
        public void run() {
            getController().actionAdd();
        }
    };

    /**
     * Needs a selection, since the controller passes the selected entry to the child dialog.
     */
    private final ClubLeadAction actionChange = new ClubLeadAction(getGeneralText("_eClub_CHANGE")) {
        @Override
        public void run() {
            getController().actionChange();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoParticipationConfigurationSelected);
        };
    };

    /**
     * Needs a selection, since the controller reads the selected entry's ordinal.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE")) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoParticipationConfigurationSelected);
        }
    };

    /**
     * After the move, the table is refreshed by hand. The controller changes ordinals on the
     * existing entries and does not set the list field, so the binding alone would not show the
     * new order.
     */
    private final ClubLeadAction actionIncreasePriority = new ClubLeadAction(getCustomText("increasePriority")) {
        @Override
        public void run() {
            getController().actionIncreasePriority();
            tcParticipationConfigurations.refresh();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // A selection is required, and the top-priority check is combined with the selection
            // condition through a GateCondition.
            return Arrays.asList(condNoParticipationConfigurationSelected, new GateCondition(
                    condNoParticipationConfigurationSelected, condPriorityAtHighest));
        }
    };

    /**
     * Same pattern as actionIncreasePriority, moving the selection one place down.
     */
    private final ClubLeadAction actionDecreasePriority = new ClubLeadAction(getCustomText("decreasePriority")) {
        @Override
        public void run() {
            getController().actionDecreasePriority();
            tcParticipationConfigurations.refresh();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // A selection is required, and the last-index check is combined with the selection
            // condition through a GateCondition.
            return Arrays.asList(condNoParticipationConfigurationSelected, new GateCondition(
                    condNoParticipationConfigurationSelected, condPriorityAtLowest));
        }
    };

    /**
     * Hands the list to the parent controller and closes the dialog.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().actionOK();
        }
    };

    /**
     * Runs the controller's cancel, which also restores saved ordinals.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().actionCancel();
        }
    };

    /**
     * Package-private; ParticipationConfigurationsController creates it and passes itself in.
     */
    ParticipationConfigurationsDialog(Shell parent, ParticipationConfigurationsController controller) {
        super(parent, controller);
    }

    /**
     * Columns read properties of each entry by name, such as "ordinal" and "name". The priority
     * column is kept so the table can be sorted by it.
     */
    protected void fillMainComposite(final Composite mainComposite) {
        tcParticipationConfigurations = new TableComposite<ParticipationConfigurationCreateDTO>(mainComposite);
        tcParticipationConfigurations.setLayoutData(UITools.getFormData());

        TableViewerColumn tvcOrdinal = TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(),
                getCustomText("priority"), "ordinal", new AbstractColumnFormatter<Integer>() {

                    @Override
                    public String getText(Integer ordinal) {
                        // Shows the ordinal counted from 1: an ordinal of 0 shows as "1".
                        return "" + (1 + ordinal);
                    }
                });

        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addYesNoFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("exclusive"), "exclusive");
        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("minimumParticipantsAtCreation"),
                "minimumParticipantsAtCreation");
        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("minimumShowups"), "minimumShowups");
        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("maximumParticipantsAbsolute"),
                "maximumParticipantsAbsolute");
        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("maximumParticipantsPercentage"),
                "maximumParticipantsPercentage");
        TableViewerColumnFactory.addFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("accessGroup"), "accessGroupName");
        TableViewerColumnFactory.addYesNoFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("ownerParticipation"), "ownerParticipation");
        TableViewerColumnFactory.addYesNoFieldColumn(tcParticipationConfigurations.getTableViewer(), getCustomText("participateInAllRecurring"),
                "participateInAllRecurring");

        // Sorting by priority makes the rows appear in ordinal order instead of list order.
        tcParticipationConfigurations.sort(tvcOrdinal);
    }

    /**
     * The left group holds the editing and priority actions, and the right group holds OK and
     * Cancel.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionChange);
        buttonComposite.addLeft(actionRemove);

        buttonComposite.addLeft(actionIncreasePriority);
        buttonComposite.addLeft(actionDecreasePriority);

        buttonComposite.addRight(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * The base listeners are set up first. A double-click on a row then runs the change action
     * through the adapter.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        tcParticipationConfigurations.addDoubleClickListener(new ActionDoubleClickAdapter(actionChange));
    }

    /**
     * Binding the selection is what the enablement conditions and the controller's selection-based
     * actions read, and binding the input makes each new list set by the controller appear in the
     * table.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindInput(tcParticipationConfigurations.getTableViewer(), getModel().participationConfigurations);
        binder.bindSingleSelection(tcParticipationConfigurations.getTableViewer(), getModel().selectedParticipationConfiguration);
    }

}
