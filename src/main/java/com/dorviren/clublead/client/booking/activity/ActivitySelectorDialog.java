/*
 * Builds the activity selector window and ties its widgets to the shared model. A top grid holds
 * the scope picker, a free-text filter, and group and type combos, and a table of activities fills
 * the rest. bindModel links each combo and the table to model fields; the controller listens to
 * those fields and reloads groups and activities when group, type or scope change. Conditions on
 * the model decide when OK is enabled, when the table is decorated, and when scope and type can be
 * edited. A double-click in the table runs the same OK action as the button.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Select an activity.
 *
 */
public final class ActivitySelectorDialog extends BaseDialogView<ActivitySelectorModel, ActivitySelectorController>
{
    private static final Logger log = LoggerFactory.getLogger(ActivitySelectorDialog.class);

    /**
     * Valid only while an activity is selected in the table; OK's enablement, the header and the
     * table decoration all depend on it.
     */
    private final ICondition condNoActivitySelected = new FieldNotNullCondition<>(getModel().selectedActivity,
            getCustomText("condNoActivitySelected"));
    /**
     * Valid only when the controller was created with canEditScope true; it gates the scope
     * picker.
     */
    private final ICondition condCanEditScope = new FieldEqualsCondition<>(getModel().canEditScope,
            getCustomText("condCanEditScope"), true);
    private final ICondition condMoreThanOneActivityType = new BaseFieldCondition<Collection<ActivityType>>(
            getModel().activityTypes, getCustomText("condMoreThanOneActivityType"))
    {
        @Override
        protected boolean isValid(Collection<ActivityType> activityTypes)
        {
            // With exactly one type the controller has already preselected it, so the type combo
            // is only enabled when there is a real choice, e.g. two or more types.
            return activityTypes.size() > 1;
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // OK is enabled only when an activity is selected.
            return Arrays.asList(condNoActivitySelected);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private ComboViewer cvType;
    private ComboViewer cvGroup;
    private TableComposite<GeneralActivityDTO> tcActivities;
    private ScopeComponent scopeComponent;
    private FreeTextCollectionFilter<GeneralActivityDTO> freeTextFilter;

    /**
     * Create a new {@link ActivitySelectorDialog}.
     *
     * @param parent Parent shell.
     * @param controller {@link ActivitySelectorController} controller.
     */
    public ActivitySelectorDialog(Shell parent, ActivitySelectorController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        Composite cmTop = new Composite(mainComposite, SWT.NONE);
        // Four columns give two rows: scope label, scope picker and the filter spanning two cells,
        // then group label, group combo, type label and type combo.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        // The picker starts from the scope already in the model; later changes flow back to the
        // model through bindScope.
        scopeComponent = new ScopeComponent(cmTop, getModel().scope.get(), TreeType.BOOKING);

        // The filter reads the model's activity list and exposes a filtered field that the table
        // is bound to in bindModel, so typed text narrows the rows without changing the model
        // list.
        freeTextFilter = new FreeTextCollectionFilter<>(cmTop, getModel().activities);
        freeTextFilter.setLayoutData(GridDataFactory.fillDefaults()
                .span(2, 1)
                .create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_GROUP"));
        // The combo is created with an extra "all groups" value that bindModel passes again as the
        // entry offered alongside the loaded groups.
        cvGroup = ComponentFactory.getCombo(cmTop, DummyValueFactory.getActivityGroupAll());
        cvGroup.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(Object element)
            {
                return ((ActivityGroupDTO) element).getName();
            }
        });

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE"));
        cvType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

        tcActivities = new TableComposite<>(mainComposite);
        tcActivities.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumn nameColumnViewer = TableViewerColumnFactory.addFieldColumn(tcActivities.getTableViewer(),
                getGeneralText("_eClub_NAME"), "name");
        // The name column gets weight 2 in the table's weighted column layout, so it takes a
        // larger share of the width than the other columns.
        tcActivities.setColumnLayoutWeighted(nameColumnViewer, 2);

        TableViewerColumnFactory.addFieldColumn(tcActivities.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_ACTIVITY_TYPE"), "activityType");

        // Activities carry only a group key, so this column turns the key into a group name by
        // searching the model's loaded groups.
        TableViewerColumnFactory.addFieldColumn(tcActivities.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_ACTIVITY_GROUP"), "activityGroupKey",
                new AbstractColumnFormatter<Integer>()
                {
                    @Override
                    public String getText(Integer activityGroupKey)
                    {
                        // An unset group list yields empty text; otherwise the first group whose
                        // key equals the activity's key supplies the name.
                        return getModel().activityGroups.isNull() ? "" : getModel().activityGroups.get().stream()
                                .filter(x -> x.getActivityGroupKey().get().equals(activityGroupKey))
                                .findFirst().get().getName();
                    }
                });
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // Double-clicking a row runs the OK action, closing the dialog with the clicked activity
        // as the selection.
        tcActivities.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        // The bindings below use fields assigned in fillMainComposite, so that method must have
        // run before this one.
        super.bindConditions(binder);

        binder.bindDecoration(tcActivities, condNoActivitySelected);
        binder.bindEnablement(scopeComponent, condCanEditScope);
        binder.bindEnablement(cvType.getControl(), condMoreThanOneActivityType);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        // The header shows the same conditions that gate OK, so the user sees why OK is disabled.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is the default button, so pressing Enter acts like clicking it.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Selecting a group or type writes the model field, whose listener in the controller
        // reloads the activity list.
        binder.bindInputAndSingleSelection(cvGroup, getModel().activityGroups, getModel().selectedActivityGroup,
                DummyValueFactory.getActivityGroupAll());
        binder.bindInputAndSingleSelection(cvType, getModel().activityTypes, getModel().selectedActivityType,
                DummyValueFactory.getAll());
        // The table shows the filter's output rather than the raw activity list, and its single
        // selection is written to selectedActivity, which the controller returns as the result.
        binder.bindInputAndSingleSelection(tcActivities.getTableViewer(), freeTextFilter.getFilteredField(),
                getModel().selectedActivity);
        binder.bindScope(scopeComponent, getModel().scope);
    }
}
