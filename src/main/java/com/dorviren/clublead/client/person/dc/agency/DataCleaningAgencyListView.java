/*
 * Builds the agency list screen from a scope selector, a table of agencies and a row of action
 * buttons, all bound to DataCleaningAgencyListModel. Each button is a ClubLeadAction that forwards
 * to the matching controller method and lists the conditions that decide when it is enabled. Those
 * conditions read the model's selectedAgency and scope fields, so enablement follows the table
 * selection and the chosen scope. Picking a scope writes the model's scope field, and the
 * controller answers by reloading the agencies that form the table's input.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyState;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View of the data cleaning agency list.
 */
public final class DataCleaningAgencyListView extends BaseView<DataCleaningAgencyListModel, DataCleaningAgencyListController> {

    private static final Logger log = LoggerFactory.getLogger(DataCleaningAgencyListView.class);

    /**
     * Base condition required by every action except Add.
     */
    private final ICondition condAgencySelected = new FieldNotNullCondition(getModel().selectedAgency, getCustomText("condNoAgencySelected"));
    /**
     * The state checks call value.getState() without a null check, so each one is wrapped in a
     * GateCondition with condAgencySelected as its gate. Only INACTIVE agencies pass this one,
     * which enables Activate.
     */
    private final ICondition condAgencyInactive = new GateCondition(condAgencySelected, new FieldCondition<DatacleaningAgencyDTO>(getModel().selectedAgency, getCustomText("condAgencyNotInactive")) {
        @Override
        public boolean isValid(final DatacleaningAgencyDTO value) {
            return value.getState() == DatacleaningAgencyState.INACTIVE;
        }
    });
    /**
     * Only ACTIVE agencies pass this one, which enables Inactivate. A DELETED agency fails both
     * this and the INACTIVE check, so it can be neither activated nor inactivated.
     */
    private final ICondition condAgencyActive = new GateCondition(condAgencySelected, new FieldCondition<DatacleaningAgencyDTO>(getModel().selectedAgency, getCustomText("condAgencyNotActive")) {
        @Override
        public boolean isValid(final DatacleaningAgencyDTO value) {
            return value.getState() == DatacleaningAgencyState.ACTIVE;
        }
    });
    /**
     * Used by Edit and Delete, so a DELETED agency cannot be edited or deleted again.
     */
    private final ICondition condAgencyNotDeleted = new GateCondition(condAgencySelected, new FieldCondition<DatacleaningAgencyDTO>(getModel().selectedAgency, getCustomText("condAgencyAlreadyDeleted")) {
        @Override
        public boolean isValid(final DatacleaningAgencyDTO value) {
            return value.getState() != DatacleaningAgencyState.DELETED;
        }
    });
    /**
     * License check on the list's scope itself, mapped through unchanged. Only Add uses it, since
     * a new agency is created in that scope.
     */
    private final ICondition condDataCleaningEnabledScope = new FieldLicenseCondition<Scope>((AbstractField) getModel().scope, scope -> scope, LicenseType.DATA_CLEANING);
    /**
     * License check on the selected agency's own scope, which may differ from the list scope. This
     * matches the controller opening the edit dialog with the agency's scope.
     */
    private final ICondition condDataCleaningEnabledAgency = new FieldLicenseCondition<DatacleaningAgencyDTO>(
        getModel().selectedAgency, DatacleaningAgencyDTO::getScope, LicenseType.DATA_CLEANING);

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Add needs only the licensed scope, not a selection.
            return Arrays.asList(condDataCleaningEnabledScope);
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Edit and Delete share the same conditions: a selected agency that is not deleted and
            // whose scope has the data cleaning license.
            return Arrays.asList(condAgencySelected, condAgencyNotDeleted, condDataCleaningEnabledAgency);
        }
    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgencySelected, condAgencyNotDeleted, condDataCleaningEnabledAgency);
        }
    };

    private final ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("actionActivate"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().actionActivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgencySelected, condAgencyInactive, condDataCleaningEnabledAgency);
        }
    };

    private final ClubLeadAction actionInactivate = new ClubLeadAction(getCustomText("actionInactivate"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().actionInactivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgencySelected, condAgencyActive, condDataCleaningEnabledAgency);
        }
    };

    // widgets
    private ScopeComponent scopeComponent;
    private TableComposite tcAgencies;

    DataCleaningAgencyListView(Composite parent, DataCleaningAgencyListController controller) {
        super(parent, controller);
    }

    protected void create() {
        // create the layout
        this.setLayout(GridLayoutFactory.swtDefaults().create());

        // Top row with two columns, holding the scope label and the scope selector.
        final Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        this.scopeComponent = new ScopeComponent(cmTop, TreeType.MEMBERS);
        // The filter restricts which scopes can be picked to those licensed for data cleaning,
        // which is the same license the Add condition checks.
        scopeComponent.addSelectFilter(new LicenseScopeFilter(LicenseType.DATA_CLEANING, DataCache.getFeatureResolver()));

        // The table grabs the remaining space in both directions. Its columns read the DTO fields
        // name, scope, plugin and state, and the plugin is shown through its getName().
        this.tcAgencies = new TableComposite<DatacleaningAgencyDTO>(this);
        tcAgencies.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        TableViewerColumnFactory.addFieldColumn(tcAgencies.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcAgencies.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
        TableViewerColumnFactory.addFieldColumn(tcAgencies.getTableViewer(), getGeneralText("_eClub_PLUGIN_NAME"), "plugin",
            new AbstractColumnFormatter<DatacleaningAgencyPlugin>() {
                @Override
                public String getText(final DatacleaningAgencyPlugin object) {
                    return object.getName();
                }
            });
        TableViewerColumnFactory.addFieldColumn(tcAgencies.getTableViewer(), getGeneralText("_eClub_STATE"), "state");

        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Buttons are laid out left to right in the order they are added.
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionActivate);
        buttonComposite.addLeft(actionInactivate);
        buttonComposite.addLeft(actionDelete);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row runs actionEdit, the same action as the Edit button.
        tcAgencies.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // bind scope Component
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);

        // After the scope binding above, the agencies field becomes the table's input, and the
        // single selected row is written to selectedAgency, which drives the action conditions.
        binder.bindInputAndSingleSelection(
            tcAgencies.getTableViewer(),
            getModel().agencies,
            getModel().selectedAgency);
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.DATA_CLEANING_AGENCIES_PAGE;
    }

}
