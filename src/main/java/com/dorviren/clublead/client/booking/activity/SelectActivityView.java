/*
 * Lets the user pick a center and then an activity, optionally narrowing the activity list through
 * parent and child activity-group radio toggles. create builds the fixed center row once, while
 * refillActivityComposite disposes and rebuilds everything inside cmActivity whenever the model's
 * activityGroups field changes, after which rebind is called. A change to selectedActivityGroup
 * rebuilds only the child toggle column. The activity list shows the free-text filter's output of
 * the model's simpleActivities, and its single selection drives selectedSimpleActivity, which the
 * conditions here test.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.booking.wizard.ActivityGroupNameAndRootKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * View for selecting the activity.
 */
public final class SelectActivityView extends BaseView<SelectActivityModel, SelectActivityController> {

    @SuppressWarnings("unused")
    private static final Logger LOG = Logger.getLogger(SelectActivityView.class);

    private ScopeComponent scopeComponent;
    /**
     * Long-lived container whose children are all disposed and recreated on each refill, so the
     * widget fields below are replaced each time.
     */
    private Composite cmActivity;
    private Composite cmParentGroup;
    private Composite cmChildGroup;
    /**
     * Form-layout host that stacks the parent toggle column above the optional child toggle
     * column.
     */
    private Composite cmGroups;
    private ToggleGroup tgActivityGroup;
    private ToggleGroup tgChildActivityGroup;
    private ListViewer lvActivities;
    private FreeTextListFilter<SimpleActivityDTO> freeTextFilter;

    /**
     * A FieldNullCondition on calendarParentBooking; bindConditions ties the center picker's
     * enablement to it.
     */
    private final ICondition condSubBooking = new FieldNullCondition(getModel().calendarParentBooking, getCustomText("condSubBooking", new Object[0]));

    /**
     * A FieldNotNullCondition on selectedSimpleActivity; bindConditions shows it as a decoration
     * at the top of the activity list.
     */
    final ICondition condActivitySelected = new FieldNotNullCondition(getModel().selectedSimpleActivity, getCustomText("condActivitySelected", new Object[0]));

    // for child care activities, requires the child care license on the selected center
    final ICondition condChildCareFeature = new GateCondition(new FieldCondition<SimpleActivityDTO>(
        getModel().selectedSimpleActivity, "") {
        @Override
        protected boolean isValid(SimpleActivityDTO value) {
            // A null selection yields false instead of throwing, and only an activity whose type
            // equals CHILD_CARE passes; the license half checks CHILD_CARE on the model's current
            // center.
            return value != null && ((Object) value.getType()).equals(ActivityType.CHILD_CARE);
        }
    }, new FieldLicenseCondition(getModel().selectedSimpleActivity,
            value -> (Scope) (CenterInfo) getModel().center.get(), LicenseType.CHILD_CARE));

    public SelectActivityView(Composite parent, SelectActivityController controller) {
        super(parent, controller);
    }

    /**
     * Builds the parts that live for the whole view, then fills the activity area for the first
     * time.
     */
    @Override
    protected void create() {

        setLayout(UITools.getGridLayout(1, 0, 0, 0, ScalingTools.scalePixel(20)));

        // Create center and select activity
        new ClubLeadLabel(this, getCustomText("lbActivity", new Object[0]));

        // Two columns: captions on the left, their controls on the right.
        Composite composite = UITools.getGridLayoutComposite(this, 2, ScalingTools.scalePixel(10), ScalingTools.scalePixel(10), ScalingTools.scalePixel(50), 0);
        composite.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        new ClubLeadLabel(composite, getGeneralText("_eClub_CENTER", new Object[0]));

        Composite cmTop = UITools.getGridLayoutComposite(composite, 2);
        cmTop.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        // The scope tree lets only CENTER-type scopes be selected, at a fixed scaled width of 200.
        scopeComponent = new ScopeComponent(cmTop, TreeType.BOOKING);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(200)));

        // The filter reads the model's simpleActivities; bindModel later uses its filtered field,
        // not the raw list, as the list viewer's input.
        freeTextFilter = new FreeTextListFilter<>(cmTop, getModel().simpleActivities);
        GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(24), 0).grab(true, false).applyTo(freeTextFilter);


        ClubLeadLabel lbActivity = new ClubLeadLabel(composite, getGeneralText("_eClub_ACTIVITY", new Object[0]));
        // Top-aligned so the caption stays beside the first row of the tall activity area.
        lbActivity.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));

        // Two columns: the group toggles and the activity list.
        cmActivity = UITools.getGridLayoutComposite(composite, 2, ScalingTools.scalePixel(24), 0);
        cmActivity.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        refillActivityComposite();
    }

    /**
     * Recreates the activity group toggles and the activity list.
     */
    private void refillActivityComposite() {
        // Disposes the previous group toggles and the list, so every widget field reassigned below
        // is stale until then.
        for (Control control : cmActivity.getChildren()) {
            control.dispose();
        }
        cmGroups = new Composite(cmActivity, SWT.NONE);
        cmGroups.setLayout(UITools.getFormLayout());
        Layouts.applyGridData(cmGroups).fill().grabExcessVerticalSpace().widthHint(ScalingTools.scalePixel(200));
        // Fresh ToggleGroups are needed because the buttons of the old ones were just disposed.
        tgActivityGroup = new ToggleGroup();
        tgChildActivityGroup = new ToggleGroup();

        // The parent column spans the full height unless some group has children.
        FormAttachment bottomAttachment = UITools.HUNDRED;
        Map<ActivityGroupNameAndRootKey, Set<ActivityGroupNameAndRootKey>> activityGroups = getModel().activityGroups.get();
        // With no groups, cmGroups stays empty and only the list is shown.
        if (activityGroups != null && !activityGroups.isEmpty()) {
            cmParentGroup = createGroupToggle(cmGroups, tgActivityGroup, activityGroups.keySet());
            // For example {Fitness:{Yoga,Spin}, Swim:{}} gives true, so the parent column stops at
            // UITools.FIFTY and the lower part is left for child toggles.
            boolean anyChild = activityGroups.values().stream().anyMatch(c -> !c.isEmpty());
            if (anyChild) {
                bottomAttachment = UITools.FIFTY;
            }
            // Run before the parent's layout data is set; the child's top attachment only needs
            // the cmParentGroup widget, which exists by now.
            redrawCmChildGroup();
            cmParentGroup.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, bottomAttachment));
        }

        lvActivities = ComponentFactory.getList(cmActivity);
        lvActivities.getList().setLayoutData(UITools.getGridData(ScalingTools.scalePixel(280), null, null, true, null, VerticalAlignment.FILL));
        lvActivities.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return ((SimpleActivityDTO) element).getName();
            }
        });
        lvActivities.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                // Case-insensitive, so "aqua" sorts before "Boxing".
                return ((SimpleActivityDTO) e1).getName().compareToIgnoreCase(((SimpleActivityDTO) e2).getName());
            }
        });
    }

    /**
     * Recreates the child group toggles for the selected activity group.
     */
    private void redrawCmChildGroup() {
        // Drops the previous child column; if no new one is built below, cmChildGroup still points
        // at the disposed widget.
        if (cmChildGroup != null) {
            cmChildGroup.dispose();
        }
        // No selected group, or the "all" entry, means no child column.
        if (getModel().selectedActivityGroup.isPresent()) {
            if (!getModel().selectedActivityGroup.get().isAll()) {
                // Child set looked up with the selected parent key; in the example above, Fitness
                // yields All, Yoga and Spin, while Swim yields nothing.
                Set<ActivityGroupNameAndRootKey> childGroups = getModel().activityGroups.get().get(getModel().selectedActivityGroup.get());
                if (!childGroups.isEmpty()) {
                    cmChildGroup = createGroupToggle(cmGroups, tgChildActivityGroup, childGroups);
                    // Left and right span the full width, the top sits 12 scaled pixels below the
                    // parent column, and the bottom reaches the full height.
                    cmChildGroup.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cmParentGroup, ScalingTools.scalePixel(12)), UITools.HUNDRED));
                }
            }
        }
        // Recursive relayout, since form children were added or removed.
        cmActivity.layout(true, true);
    }

    /**
     * @param composite to create ScrolledComposite in
     * @param toggle to add the buttons to
     * @param activityGroups to create group toggle for
     * @return Composite with ClubLeadButtons named after the activity groups
     */
    private Composite createGroupToggle(Composite composite, ToggleGroup toggle, Set<ActivityGroupNameAndRootKey> activityGroups) {
        // Vertically scrolling, bordered container with a white background forced onto all
        // children.
        final ScrolledComposite scComposite = ComponentFactory.getScrolledComposite(composite, SWT.BORDER | SWT.V_SCROLL, false);
        scComposite.setBackground(ColorMap.getInstance().getWhiteColor());
        scComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scComposite.setLayoutData(UITools.getFormData());
        Layouts.applyGridLayout(scComposite).numColumns(1);

        final Composite cmActivityGroups = new Composite(scComposite, SWT.NONE);
        cmActivityGroups.setBackground(ColorMap.getInstance().getWhiteColor());
        cmActivityGroups.setLayout(UITools.getGridLayout(1, ScalingTools.scalePixel(5), ScalingTools.scalePixel(5), 0, 0));
        // The inner composite becomes the scrolled content holding one radio button per row.
        scComposite.setContent(cmActivityGroups);

        // An "all" entry comes first, but only when there is at least one real group.
        if (!activityGroups.isEmpty()) {
            ActivityGroupNameAndRootKey group = ActivityGroupNameAndRootKey.all();
            ClubLeadButton rbActivityGroup = new ClubLeadButton(cmActivityGroups, group.getName(), SWT.RADIO);
            toggle.add(rbActivityGroup, group);
        }

        // Remaining buttons follow the Set's iteration order.
        for (ActivityGroupNameAndRootKey activityGroup : activityGroups) {
            ClubLeadButton rbActivityGroup = new ClubLeadButton(cmActivityGroups, activityGroup.getName(), SWT.RADIO);
            toggle.add(rbActivityGroup, activityGroup);
        }

        return scComposite;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A new group map means the toggles and list must be rebuilt and rebound.
        getModel().activityGroups.addListener((oldValue, newValue) -> redrawActivities());
        getModel().selectedActivityGroup.addListener((oldValue, newValue) -> redrawCmChildGroup());
    }

    private void redrawActivities() {
        refillActivityComposite();
        // The fields read by bindModel and bindConditions were just replaced by refill, so
        // bindings are redone after it.
        rebind();
        cmActivity.layout(true, true);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The center picker is enabled or disabled by condSubBooking.
        binder.bindEnablement(scopeComponent, condSubBooking);
        binder.bindDecoration(lvActivities.getControl(), SWT.TOP, condActivitySelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // The picker edits the model's center.
        binder.bindScope(scopeComponent, (AbstractField) getModel().center);
        binder.bindToggle(tgActivityGroup, getModel().selectedActivityGroup);
        binder.bindToggle(tgChildActivityGroup, getModel().selectedChildActivityGroup);
        // The list shows the filtered activities, and its selection feeds the model's
        // selectedSimpleActivity.
        binder.bindInput(lvActivities, freeTextFilter.getFilteredField());
        binder.bindSingleSelection(lvActivities, getModel().selectedSimpleActivity);
    }
}
