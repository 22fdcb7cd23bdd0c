/*
 * Lists event configurations for a chosen scope in a filterable table and offers add, edit,
 * remove, inactivate, activate and move-up actions that delegate to the controller. The scope
 * picker and the two check boxes are bound to model fields. The table shows the output of the
 * free-text filter, and its single selection is bound to the model's selectedConfiguration. Every
 * condition below reads that selection, and each action lists the conditions its enablement is
 * judged against, so changing the selection changes which buttons apply. Widgets are built in
 * create(), listeners are added in initListeners() and bindings are set in bindModel().
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopedFieldLicenseCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This view shows the event type configurations.
 */
public final class EventTypeConfigurationListView extends BaseView<EventTypeConfigurationListModel, EventTypeConfigurationListController> {

    private static final Logger log = LoggerFactory.getLogger(EventTypeConfigurationListView.class);

    /**
     * Holds when a configuration is selected. Most other conditions are gated on it, and each
     * action that works on a selection lists it first.
     */
    private final ICondition condConfigurationSelected = new FieldNotNullCondition<>(getModel().selectedConfiguration, getCustomText("condNoConfigurationSelected"));
    /**
     * Holds only for a selected configuration whose action type is PUSH. Its message is empty
     * because it serves only as the gate for the push license check below.
     */
    private final ICondition condPushSelected = new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration, "") {

        @Override
        public boolean isValid(final EventConfigurationDTO value) {

            return (value != null) && (value.getActionType() == ActionType.PUSH);

        }
    };
    /**
     * Wraps a PUSH license check on the selected configuration in a GateCondition keyed on
     * condPushSelected. Every action except add lists it.
     */
    private final ICondition condHasPushFeatureIfPushSelected = new GateCondition(condPushSelected,//
            new ScopedFieldLicenseCondition(getModel().selectedConfiguration, LicenseType.PUSH));
    /**
     * Valid when the selection is blocked, which this view treats as inactivated. The activate
     * action requires it.
     */
    private final ICondition condSelectedInactivated = new GateCondition(condConfigurationSelected, new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration,
            getCustomText("condConfigurationNotBlocked")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {

                    return (value != null) && value.isBlocked();

                }
            });
    /**
     * The mirror of the previous check: valid when the selection is not blocked. The inactivate
     * action requires it.
     */
    private final ICondition condSelectedActivated = new GateCondition(condConfigurationSelected,
            new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration, getCustomText("condConfigurationAlreadyBlocked")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {

                    return (value != null) && !value.isBlocked();

                }
            });
    /**
     * Valid when the selection has no source. The remove action lists it, which ties removal to
     * configurations without a source.
     */
    private final ICondition condSelectedNotSourced = new GateCondition(condConfigurationSelected, new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration,
            getCustomText("condConfigurationSourced")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {

                    return (value != null) && (value.getSource() == null);

                }
            });
    /**
     * A configuration whose action type is not PUSH always passes. A PUSH configuration passes
     * only if it has a push message target key. Example: PUSH with a null target key fails with
     * the condNoTargetSelected text.
     */
    private final ICondition condTargetSelected = new GateCondition(condConfigurationSelected, new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration,
            getCustomText("condNoTargetSelected")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {

                    return (value.getActionType() != ActionType.PUSH) || (value.getActionType() == ActionType.PUSH && value.getPushMessageTargetKey() != null);

                }
            });

    /**
     * Fails only for a configuration in ACTIVE state, which blocks remove with the
     * condCantRemoveActive text. Every other DefinitionState passes.
     */
    private final ICondition condRemoveActive = new GateCondition(condConfigurationSelected,
            new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration, getCustomText("condCantRemoveActive")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {

                    return value.getState() != DefinitionState.ACTIVE;
                }
            });

    /**
     * Asks SecurityHandlerManager, on each evaluation, whether the current user holds EDIT_EVENTS
     * in the selected configuration's own scope. Every action lists it, add included.
     */
    private final ICondition condHasTheRole = new GateCondition(condConfigurationSelected,
            new FieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration, getCustomText("condHasNotTheRole")) {
                @Override
                protected boolean isValid(final EventConfigurationDTO value) {
                    return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_EVENTS, value.getScope());
                }
            });

    /**
     * Ignores the passed value and reads the selection straight from the model. An empty selection
     * passes. Otherwise the check fails when the scope's parent in the TEMPLATES tree equals the
     * global scope, so move-up is refused one level below global.
     */
    private final ICondition condConfigParentScopeAvailable = new BaseFieldCondition<EventConfigurationDTO>(getModel().selectedConfiguration,
            getCustomText("condCannotMoveUp")) {

                @Override
                protected boolean isValid(final EventConfigurationDTO value) {
                    final EventConfigurationDTO eventDTO = getModel().selectedConfiguration.get();
                    return eventDTO == null || !eventDTO.getScope().getParent(TreeType.TEMPLATES).equals(ScopeProvider.getGlobal());
                }
            };

    /**
     * Add lists only the role condition: neither the selection check nor the push license check.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasTheRole);
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condConfigurationSelected, condHasTheRole, condHasPushFeatureIfPushSelected);
        }
    };

    /**
     * Remove carries the longest list: selection, no source, not ACTIVE, role and push license.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condConfigurationSelected, condSelectedNotSourced, condRemoveActive, condHasTheRole, condHasPushFeatureIfPushSelected);
        }
    };

    /**
     * Inactivate calls the controller's block operation, so blocked and inactivated name the same
     * state here.
     */
    private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {

        @Override
        public void run() {
            getController().actionBlock();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condConfigurationSelected, condSelectedActivated, condHasTheRole, condHasPushFeatureIfPushSelected);
        }
    };

    /**
     * Activate calls unblock. It also requires a push target key when the selection is a PUSH
     * configuration.
     */
    private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {

        @Override
        public void run() {
            getController().actionUnblock();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condConfigurationSelected, condSelectedInactivated, condTargetSelected, condHasTheRole, condHasPushFeatureIfPushSelected);
        }
    };


    /**
     * Move-up requires a parent scope other than the global scope. Unlike the other action fields,
     * this one is protected.
     */
    protected final ClubLeadAction actionMoveUp = new ClubLeadAction(getGeneralText("_eClub_MOVE_UP"), ShockIconsImageDescriptor.ARROW_UP_16) {

        @Override
        public void run() {
            getController().actionMoveUp();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condConfigurationSelected, condConfigParentScopeAvailable, condHasTheRole, condHasPushFeatureIfPushSelected);
        }
    };

    private ScopeComponent scopeComponent;
    private ClubLeadButton chIncludeBlocked;
    private TableComposite tcConfigurations;
    private ClubLeadButton chIncludeSourced;
    /**
     * Owns the filtered view of the model's configurations. Its filtered field, not the raw list,
     * is the table input.
     */
    private FreeTextListFilter<EventConfigurationDTO> freeTextFilter;

    public EventTypeConfigurationListView(final Composite parent, final EventTypeConfigurationListController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The top row has five grid columns: the scope label, the scope picker, the free-text
        // filter and two check boxes. It is attached across the full width at the top with no
        // bottom attachment, so it keeps its natural height.
        final Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).equalWidth(false).create());
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

        // Uses a form layout with a margin of 5. The table attaches to cmTop and to the button bar
        // through FormAttachment, so both must exist before the table's layout data is set.
        this.setLayout(UITools.getFormLayout(5));

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));

        scopeComponent = new ScopeComponent(cmTop, TreeType.TEMPLATES);
        // Limits the selectable scopes with a SecurityScopeFilter for EDIT_EVENTS, the same action
        // that condHasTheRole checks.
        scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.EDIT_EVENTS, SecurityHandlerManager.getInstance().getSecurityResolver()));

        // A configuration matches if its lowercased subject or its lowercased translated event
        // type contains the search text. Example: the subject "Welcome Mail" becomes "welcome
        // mail" and matches the search "mail".
        this.freeTextFilter = new FreeTextListFilter<>(cmTop, getModel().configurations, (config, search) -> config.getSubject().toLowerCase().contains(search)
                || getGeneralText(config.getEventType()).toLowerCase().contains(search));

        chIncludeSourced = new ClubLeadButton(cmTop, getCustomText("condIncludeSourced"), SWT.CHECK);
        // Both check boxes grab spare horizontal space and align right, which pushes them to the
        // end of the row.
        chIncludeSourced.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());

        chIncludeBlocked = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);
        chIncludeBlocked.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());

        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionRemove);
        buttonComposite.addLeft(actionInactivate);
        buttonComposite.addLeft(actionActivate);
        buttonComposite.addLeft(actionMoveUp);

        tcConfigurations = new TableComposite<EventConfigurationDTO>(this);
        // The table fills the space between the top row and the button bar, with a 5-pixel gap on
        // each side.
        tcConfigurations.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 5), new FormAttachment(buttonComposite, -5)));

        // Column weights are type 3, subject 3, scope 1, action 2, source 2, state 1 and batch job
        // 1, a total of 13, so type and subject each take 3/13 of the width. The table starts
        // sorted by type.
        TableViewerColumn tvcType = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
        tcConfigurations.setColumnLayoutWeighted(tvcType, 3);
        tcConfigurations.sort(tvcType);

        TableViewerColumn tvcSubject = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_SUBJECT"), "subject");
        tcConfigurations.setColumnLayoutWeighted(tvcSubject, 3);

        TableViewerColumn tvcScope = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scopeKey");
        tcConfigurations.setColumnLayoutWeighted(tvcScope, 1);

        TableViewerColumn tvcAction = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_ACTION"), "actionTypeStr");
        tcConfigurations.setColumnLayoutWeighted(tvcAction, 2);

        // The source column renders the EventSource through its display string, using the general
        // text bundle. Its weight is set only after the state column has been added.
        TableViewerColumn tvcSource = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_SOURCE"),"source", new AbstractColumnFormatter<EventSource>() {

            @Override
            public String getText(EventSource object) {
                return object.getDisplayString(ClientBundleHandleFactory.getGeneral());
            }

        });
        TableViewerColumn tvcState = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
        tcConfigurations.setColumnLayoutWeighted(tvcState, 1);
        tcConfigurations.setColumnLayoutWeighted(tvcSource, 2);

        TableViewerColumn tvcBatchJob = TableViewerColumnFactory.addFieldColumn(tcConfigurations.getTableViewer(), getGeneralText("_eClub_BATCHJOB"), "batchjob", new AbstractColumnFormatter<Boolean>() {

            @Override
            public String getText(Boolean b) {
                // Null and false both render as the NO text; only true renders as YES.
                return b == null || !b ? getGeneralText("_eClub_BOOL_NO") : getGeneralText("_eClub_BOOL_YES");
            }

        });
        tcConfigurations.setColumnLayoutWeighted(tvcBatchJob, 1);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Calls super first to keep the base listeners, then sends row double-clicks to the edit
        // action.
        tcConfigurations.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindCheck(chIncludeSourced, getModel().includeSourced);
        binder.bindCheck(chIncludeBlocked, getModel().includeBlocked);
        // The table input is the filter's filtered field, so the table shows only rows that match
        // the current search. The selection is written back to selectedConfiguration, which feeds
        // the conditions above.
        binder.bindInput(tcConfigurations.getTableViewer(), this.freeTextFilter.getFilteredField());
        binder.bindSingleSelection(tcConfigurations.getTableViewer(), getModel().selectedConfiguration);
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_MESSAGE_PAGE;
    }

}
