/*
 * Builds the list screen for booking time configurations: a scope picker, an include-deleted
 * checkbox and a table of configurations sit above a row of action buttons. Each button runs a
 * controller method, and whether it is enabled follows its list of conditions, which read the
 * model's scope and selectedConfig fields and the controller's isSelected… checks. bindModel ties
 * the widgets to the model, so the table's single selection feeds selectedConfig and every
 * condition built on it. create must run before initListeners and bindModel, because tcConfigs,
 * scopeComponent and btIncludeDeleted are only assigned while the widgets are built.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingTimeConfigListView
        extends BaseView<BookingTimeConfigListModel, BookingTimeConfigListController>
{
    private static final Logger log = LoggerFactory.getLogger(BookingTimeConfigListView.class);

    /**
     * Holds only when a scope has been chosen in the scope picker; it is the single condition
     * behind the Add action, which needs no selected row. The scope field is passed as
     * AbstractField, the same cast that bindModel uses.
     */
    private final ICondition condScopeSelected =
            new FieldNotNullCondition(
                    (AbstractField) getModel().scope,
                    getCustomText("condNoScopeSelected"));

    /**
     * Checks that the user may perform EDIT_TIME_CONFIGURATION in the scope of the selected
     * configuration; getScope takes that scope from the selected DTO, so the check follows the
     * row's own scope rather than the picker's.
     */
    private final ICondition condEditAllowed =
            new FieldSecurityCondition<TimeConfigDTO>(
                    getModel().selectedConfig,
                    Actions.EDIT_TIME_CONFIGURATION)
            {
                @Override
                protected Scope getScope(TimeConfigDTO value)
                {
                    return value.getScope();
                }
            };

    /**
     * Non-null selection in the table; listed directly in each selection-based action and also
     * used as the first part of every GateCondition below.
     */
    private final ICondition condConfigSelected =
            new FieldNotNullCondition(
                    getModel().selectedConfig,
                    getCustomText("condNoConfigSelected"));

    /**
     * The inner check ignores the value it receives and asks the controller, which decides
     * editability itself; it is paired in a GateCondition with condConfigSelected. The deletable,
     * inactivatable and activatable conditions below follow the same pattern, each with its own
     * message key and controller check.
     */
    private ICondition condSelectedEditable =
            new GateCondition(
                    condConfigSelected,
                    new FieldCondition<TimeConfigDTO>(
                            getModel().selectedConfig,
                            getCustomText("condSelectedConfigNotEditable"))
                    {
                        @Override
                        protected boolean isValid(TimeConfigDTO value)
                        {
                            return getController().isSelectedEditable();
                        }
                    });

    private ICondition condSelectedDeletable =
            new GateCondition(
                    condConfigSelected,
                    new FieldCondition<TimeConfigDTO>(
                            getModel().selectedConfig,
                            getCustomText("condSelectedConfigNotDeletable"))
                    {
                        @Override
                        protected boolean isValid(TimeConfigDTO value)
                        {
                            return getController().isSelectedDeletable();
                        }
                    });

    private ICondition condSelectedInactivatable =
            new GateCondition(
                    condConfigSelected,
                    new FieldCondition<TimeConfigDTO>(
                            getModel().selectedConfig,
                            getCustomText("condSelectedConfigNotInactivatable"))
                    {
                        @Override
                        protected boolean isValid(TimeConfigDTO value)
                        {
                            return getController().isSelectedInactivatable();
                        }
                    });

    private ICondition condSelectedActivatable =
            new GateCondition(
                    condConfigSelected,
                    new FieldCondition<TimeConfigDTO>(
                            getModel().selectedConfig,
                            getCustomText("condSelectedConfigNotActivatable"))
                    {
                        @Override
                        protected boolean isValid(TimeConfigDTO value)
                        {
                            return getController().isSelectedActivatable();
                        }
                    });

    /**
     * Creating a configuration needs only a chosen scope, so Add stays usable when the table is
     * empty or has no selection.
     */
    private final ClubLeadAction actionAdd =
            new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16)
            {
                @Override
                public void run()
                {
                    getController().actionAdd();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condScopeSelected);
                }
            };

    /**
     * Edit needs a selection, the controller's editable check and edit permission in the selected
     * row's scope; the same action also runs on a table double-click.
     */
    private final ClubLeadAction actionEdit =
            new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
            {
                @Override
                public void run()
                {
                    getController().actionEdit();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condConfigSelected, condSelectedEditable, condEditAllowed);
                }
            };

    /**
     * Viewing only needs a selection, with no permission or state check, so View can be enabled
     * where Edit is disabled.
     */
    private final ClubLeadAction actionView =
            new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16)
            {
                @Override
                public void run()
                {
                    getController().actionView();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condConfigSelected);
                }
            };
    /**
     * Activate and Inactivate use the same edit permission as Edit, but each has its own
     * controller check on the selected configuration's state.
     */
    private ClubLeadAction actionActivate =
            new ClubLeadAction(getCustomText("actionActivate"), ShockIconsImageDescriptor.LOCK_OPEN_16)
            {
                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condConfigSelected, condSelectedActivatable, condEditAllowed);
                }

                @Override
                public void run()
                {
                    getController().actionActivate();
                }
            };

    private ClubLeadAction actionInactivate =
            new ClubLeadAction(getCustomText("actionInactivate"), ShockIconsImageDescriptor.LOCK_CLOSED_16)
            {
                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condConfigSelected, condSelectedInactivatable, condEditAllowed);
                }

                @Override
                public void run()
                {
                    getController().actionInactivate();
                }
            };

    /**
     * Delete needs a selection, the controller's deletable check and edit permission in the row's
     * scope.
     */
    private final ClubLeadAction actionDelete =
            new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16)
            {
                @Override
                public void run()
                {
                    getController().actionDelete();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condConfigSelected, condSelectedDeletable, condEditAllowed);
                }
            };
    /**
     * Assigned in fillMainComposite; null until create has run, and used afterwards by
     * initListeners and bindModel.
     */
    private TableComposite tcConfigs;
    private ScopeComponent scopeComponent;
    private ClubLeadButton btIncludeDeleted;

    public BookingTimeConfigListView(Composite parent, BookingTimeConfigListController controller)
    {
        super(parent, controller);
    }

    /**
     * The button composite is made first because the main composite's layout data attaches to it;
     * reversing the order would leave nothing to attach to.
     */
    protected void create()
    {
        // the outer layout
        setLayout(UITools.getFormLayout(5));

        // buttons
        ButtonComposite buttonComposite = new ButtonComposite(this);
        fillButtonComposite(buttonComposite);

        // main composite, attached to the button composite
        Composite cmMain = new Composite(this, SWT.NONE);
        // The first attachment pins to the parent's 0% edge and the second attaches to the button
        // composite at a -5 pixel offset, so the main area is laid out relative to the button row.
        cmMain.setLayoutData(
                UITools.getFormData(
                        new FormAttachment(0),
                        new FormAttachment(buttonComposite, -5)));
        fillMainComposite(cmMain);

    }

    private void fillMainComposite(Composite mainComposite)
    {
        // Four columns: the first row holds scope label and picker, then the include-deleted label
        // and checkbox; the table spans all four on the next row.
        Layouts.applyGridLayout(mainComposite).numColumns(4).fillDefaults();

        // scope
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
        // The picker is filtered with the same EDIT_TIME_CONFIGURATION action that condEditAllowed
        // checks on the selected row.
        scopeComponent.addViewFilter(Actions.EDIT_TIME_CONFIGURATION);
        GridData gridData = new GridData();
        // 250 is passed through ScalingTools so the picker's width hint follows display scaling.
        gridData.widthHint = ScalingTools.scalePixel(250);
        scopeComponent.setLayoutData(gridData);

        // include deleted
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_INCLUDE_DELETED"));
        btIncludeDeleted = new ClubLeadButton(mainComposite, SWT.CHECK);

        // table of booking time configs
        tcConfigs = new TableComposite<TimeConfigDTO>(mainComposite);
        gridData = new GridData(GridData.FILL_BOTH);
        // Spanning all four columns with FILL_BOTH lets the table take the full width and any
        // extra height.
        gridData.horizontalSpan = 4;
        tcConfigs.setLayoutData(gridData);
        TableViewerColumn column =
                TableViewerColumnFactory.addFieldColumn(
                        tcConfigs.getTableViewer(),
                        getGeneralText("_eClub_NAME"),
                        "name");
        // Weights 3 for name and 2 for scope give the name column the larger share of width
        // between the two; the state column added below gets no weight here.
        tcConfigs.setColumnLayoutWeighted(column, 3);
        column =
                TableViewerColumnFactory.addFieldColumn(
                        tcConfigs.getTableViewer(),
                        getGeneralText("_eClub_SCOPE"),
                        "scopeKey");
        tcConfigs.setColumnLayoutWeighted(column, 2);
        TableViewerColumnFactory.addFieldColumn(
                tcConfigs.getTableViewer(),
                getGeneralText("_eClub_STATE"),
                "state");
    }

    /**
     * Every action is added on the left side in turn, Add through Delete.
     */
    private void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionView);
        buttonComposite.addLeft(actionActivate);
        buttonComposite.addLeft(actionInactivate);
        buttonComposite.addLeft(actionDelete);
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // Double-clicking a row runs the same action as the Edit button.
        tcConfigs.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The scope binding feeds the model field that condScopeSelected reads; the selection
        // binding below fills selectedConfig, which every selection-based condition reads.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindCheck(btIncludeDeleted, getModel().includeDeleted);
        binder.bindInput(tcConfigs.getTableViewer(), getModel().configs);
        binder.bindSingleSelection(tcConfigs.getTableViewer(), getModel().selectedConfig);
    }

    /**
     * Points the help system at the time settings configuration page.
     */
    public IHelpContext getHelpContext()
    {
        return ClubLeadHelpPage.CONFIGURE_TIME_SETTINGS_PAGE;
    }
}
