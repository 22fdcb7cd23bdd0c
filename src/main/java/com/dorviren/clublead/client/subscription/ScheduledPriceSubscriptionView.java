/*
 * Shows aggregated subscription price groups in a checkbox table where users pick groups and then
 * edit, approve, delete or inspect their scheduled price changes. Extract buttons along the top
 * and action buttons along the bottom pass their work to the controller. The model is shared
 * state: bindModel ties the table's input, single selection and checked set to model fields, and
 * both the enablement conditions and the row colour provider read the checked set back from the
 * model. initListeners and bindModel use widgets that create assigns, so they rely on create
 * having run first.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LocalizableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.ScopeColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupCriteria;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;
import dk.talnotia.eclub.subscription.PriceChangeGroupCriteria;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public final class ScheduledPriceSubscriptionView extends BaseView<ScheduledPriceSubscriptionModel, ScheduledPriceSubscriptionController> {

    /**
     * The widget fields are assigned only in create and stay null until then.
     */
    private ClubLeadText txExtractDescription;
    private CheckboxTableComposite<AggregatedSubscriptionPriceGroupDTO> tcAggregatedSubscriptions;
    private ClubLeadLabel lbCount;
    private ClubLeadLabel lbAmount;
    /**
     * One provider instance is passed to every column in addTableColumns, so each cell of a row
     * gets the same colours. Because it reads the model's checked set on every paint, rows change
     * colour only when the table is refreshed.
     */
    private IColumnColorProvider<AggregatedSubscriptionPriceGroupDTO> colourProvider = new BaseColumnColorProvider<AggregatedSubscriptionPriceGroupDTO>() {
        @Override
        public Color getBackground(AggregatedSubscriptionPriceGroupDTO element) {
            // The checked set may be null before the checkbox binding fills it, so it is
            // null-checked before use.
            Collection<AggregatedSubscriptionPriceGroupDTO> checkedGroups = getModel().checkedAggregatedSubscriptions.get();
            if (checkedGroups != null &&  checkedGroups.contains(element)) {
                // Checked rows always get the light blue background, and this takes priority over
                // the exclusion and binding colours below.
                return ColorMap.getInstance().getColor(Colour.LIGHT_BLUE);
            }

            // Unchecked rows are coloured by their grouping criteria: excluded from price update
            // gives light red, otherwise a binding date after the first of the club's current
            // month gives yellow, otherwise null leaves the table default.
            AggregatedSubscriptionPriceGroupCriteria criteria = element.getGroupingCriteria();
            if (criteria.isPriceUpdateExcluded()) {
                return ColorMap.getInstance().getLightRedColor();
            } else if (criteria.getBindingDate().isPresent() && criteria.getBindingDate().get().after(SimpleDate.getToday(criteria.getClub()).roundDown(TimeUnit.MONTH))) {
                return ColorMap.getInstance().getSystemColor(SWT.COLOR_YELLOW);
            }
            return null;
        }

        @Override
        public Color getForeground(AggregatedSubscriptionPriceGroupDTO element) {
            // The foreground is coloured only for checked rows. Their background is already light
            // blue, so the red or yellow status moves into the text colour and stays visible.
            Collection<AggregatedSubscriptionPriceGroupDTO> checkedGroups = getModel().checkedAggregatedSubscriptions.get();
            if (checkedGroups != null &&  checkedGroups.contains(element)) {
                AggregatedSubscriptionPriceGroupCriteria criteria = element.getGroupingCriteria();
                // The tests and their order match getBackground, so a checked row shows the same
                // status colour an unchecked row would have shown.
                if (criteria.isPriceUpdateExcluded()) {
                    return ColorMap.getInstance().getLightRedColor();
                } else if (criteria.getBindingDate().isPresent() && criteria.getBindingDate().get().after(SimpleDate.getToday(criteria.getClub()).roundDown(TimeUnit.MONTH))) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_YELLOW);
                }
            }
            return null;
        }
    };

    /**
     * Each condition below wraps a model field and a localized message key, and the actions return
     * them from getEnablementConditions. These are field initializers, so getModel() must already
     * return the model while the view is being constructed.
     */
    private final ICondition condScopeNotNull = new FieldNullCondition<>(getModel().scopeApplied, getCustomText("condNoScopeSelected"));
    private final ICondition condExtractNotNull = new FieldNullCondition<>(getModel().extractApplied, getCustomText("condNoExtractSelected"));
    private final ICondition condCompanyAgreementNotNull = new FieldNullCondition<>(getModel().extractApplied, getCustomText("condNoCompanyAgreementSelected"));
    /**
     * condFiltering gates only the filter action and combines the three criteria through
     * OrCondition.
     */
    private final ICondition condFiltering = new OrCondition(condScopeNotNull, condExtractNotNull, condCompanyAgreementNotNull);
    /**
     * The non-empty check on the checked groups comes first in each FirstInvalidCondition below,
     * so the per-group loops are placed after it.
     */
    private final ICondition condAggregatedSubscriptionGroupSelected = new FieldCollectionNotEmptyCondition<>(getModel().checkedAggregatedSubscriptions, getCustomText("condNoAggregatedSubscriptionSelected"));
    /**
     * This checks the single table selection, not the checked set. Membership details and the
     * double-click listener therefore act on the highlighted row.
     */
    private final ICondition condAggregatedSubscriptionSelected = new FieldNotNullCondition<>(getModel().selectedAggregatedSubscription, getCustomText("condAggregatedSubscriptionSelected"));
    /**
     * This security condition is used only by the approve action.
     */
    private final ICondition condApproveSchedulePriceAction = new ActionSecurityCondition(Actions.APPROVE_PRICE_SCHEDULE);
    /**
     * This condition for approving requires every checked group to be in DRAFT state.
     */
    private final ICondition condCreatedStateGroupsSelected = new FirstInvalidCondition(condAggregatedSubscriptionGroupSelected, new BaseFieldCondition<Collection<AggregatedSubscriptionPriceGroupDTO>>(getModel().checkedAggregatedSubscriptions, getCustomText("condNotCreatedStateSelectedGroups")) {
        @Override
        protected boolean isValid(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
            // The loop fails on the first group that is not DRAFT. An empty collection passes this
            // loop and relies on the preceding non-empty condition.
            for (AggregatedSubscriptionPriceGroupDTO group : allSelectedGroups) {
                if (group.getGroupingCriteria().getState() != SubscriptionPriceState.DRAFT) {
                    return false;
                }
            }
            return true;
        }
    });

    /**
     * This condition for deleting requires all checked groups to share one real state.
     */
    private final ICondition condSameStateGroupsSelected = new FirstInvalidCondition(condAggregatedSubscriptionGroupSelected, new BaseFieldCondition<Collection<AggregatedSubscriptionPriceGroupDTO>>(getModel().checkedAggregatedSubscriptions, getCustomText("condAllSameState")) {
        @Override
        protected boolean isValid(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
            // The first non-null, non-NONE state becomes the reference, and every later group must
            // match it by identity. For example DRAFT, DRAFT passes and DRAFT, APPROVED fails. A
            // group with a null or NONE state fails immediately, whatever its position.
            SubscriptionPriceState state = null;
            for (AggregatedSubscriptionPriceGroupDTO group : allSelectedGroups) {
                AggregatedSubscriptionPriceGroupCriteria criteria = group.getGroupingCriteria();
                if (criteria.getState() == null ||
                         criteria.getState() == SubscriptionPriceState.NONE) {
                    return false;
                } else if (state == null) {
                    state = criteria.getState();
                } else if (criteria.getState() != state) {
                    return false;
                }
            }
            return true;
        }
    });

    /**
     * condNoApprovedChange blocks editing once any checked group has moved past draft into the
     * approval flow.
     */
    private final ICondition condNoApprovedChange =    new LambdaFieldCondition<>(getModel().checkedAggregatedSubscriptions, getCustomText("condAlreadyApprovedSelectedGroups"),       ScheduledPriceSubscriptionView::isNoneApproved);
    /**
     * Returns true when no group is APPROVED, PENDING or APPLIED. It calls getState().equals, so
     * it expects every group to carry a non-null state. An empty collection yields true, because
     * noneMatch on an empty stream is true.
     */
    protected static boolean isNoneApproved(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
        return allSelectedGroups.stream().noneMatch(group -> group.getGroupingCriteria().getState().equals(SubscriptionPriceState.APPROVED)
                                                                    || group.getGroupingCriteria().getState().equals(SubscriptionPriceState.PENDING)
                                                                    || group.getGroupingCriteria().getState().equals(SubscriptionPriceState.APPLIED));
    }

    /**
     * Editing needs a non-empty checked set, no group already approved, pending or applied, one
     * shared state across the groups, and permission for any excluded group. The sub-conditions
     * are listed in that order inside the FirstInvalidCondition.
     */
    private final ICondition condEdit = new FirstInvalidCondition(
            condAggregatedSubscriptionGroupSelected,
            condNoApprovedChange,

            new BaseFieldCondition<Collection<AggregatedSubscriptionPriceGroupDTO>>(getModel().checkedAggregatedSubscriptions, getCustomText("condNotSameStateSelectedGroups")) {
                 @Override
                 protected boolean isValid(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
                     // The first group's state is the reference, and a later group with a
                     // different state fails the check. Unlike the delete condition, this one does
                     // not reject NONE.
                     SubscriptionPriceState state = null;
                     for (AggregatedSubscriptionPriceGroupDTO group : allSelectedGroups) {
                         AggregatedSubscriptionPriceGroupCriteria criteria = group.getGroupingCriteria();
                         if (state == null) {
                             state = criteria.getState();
                         } else if (criteria.getState() != state) {
                             return false;
                         }
                     }
                     return true;
                 }
             },

            new BaseFieldCondition<Collection<AggregatedSubscriptionPriceGroupDTO>>(getModel().checkedAggregatedSubscriptions, getCustomText("condExcludedUpdateSelectionWithNoAction")) {
                @Override
                protected boolean isValid(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
                    for (AggregatedSubscriptionPriceGroupDTO group : allSelectedGroups) {
                        // A group marked as excluded from price updates passes only if the current
                        // user holds OVERRIDE_PRICE_UPDATE_EXCLUDED. The role is checked against
                        // the current center from DataCache, not against the group's own club.
                        if (group.getGroupingCriteria().isPriceUpdateExcluded() && !FrontControl.getApplicationResources().getSecurityHandlerManager()
                                                                                               .getCurrent().hasRoleInScope(Actions.OVERRIDE_PRICE_UPDATE_EXCLUDED, DataCache.getCenter())) {
                            return false;
                        }
                    }
                    return true;
                }
             }
    );



    /**
     * Approval is blocked once the reminder date for any checked group's price change has passed.
     * Groups without a price change never block it.
     */
    private final ICondition condNotTooLateForApproval = new FirstInvalidCondition(condAggregatedSubscriptionGroupSelected, new BaseFieldCondition<Collection<AggregatedSubscriptionPriceGroupDTO>>(getModel().checkedAggregatedSubscriptions, getCustomText("condNotTooLateForApproval")) {
        @Override
        protected boolean isValid(Collection<AggregatedSubscriptionPriceGroupDTO> allSelectedGroups) {
            for (AggregatedSubscriptionPriceGroupDTO group : allSelectedGroups) {
                AggregatedSubscriptionPriceGroupCriteria criteria = group.getGroupingCriteria();
                CenterInfo center = criteria.getClub();
                if (criteria.getPriceChange().isPresent()) {
                    // The reminder lead time is a system property resolved per club. For example,
                    // a change on the 1st of a month with a one-month reminder gives a notify date
                    // on the 1st of the previous month. If that date is already past for the club,
                    // the check fails. Without the property, the change date itself is the limit.
                    TimeSpan notify = SystemPropertyProviderUtil.getValue(SystemPropertyKey.REMINDER_PRICE_CHANGE, center);
                    SimpleDate notifyDate = notify == null ?
                            criteria.getPriceChange().get().getChangeDate() : criteria.getPriceChange().get().getChangeDate().remove(notify);

                    if (notifyDate.isInThePast(center)) {
                        return false;
                    }
                }
            }
            return true;
        }
    });



    /**
     * The four extract actions only call the matching controller method and do not override
     * getEnablementConditions.
     */
    private final ClubLeadAction actionExtractByEaseExtract = new ClubLeadAction(
            getCustomText("actionExtractByEaseExtract")) {
        @Override
        public void run() {
            getController().actionExtractByEasyExtract();
        }
    };

    private final ClubLeadAction actionExtractByExtract = new ClubLeadAction(
            getCustomText("actionExtractByExtract")) {
        @Override
        public void run() {
            getController().actionExtractByExtract();
        }
    };

    private final ClubLeadAction actionExtractByScope = new ClubLeadAction(getCustomText("actionExtractByScope")) {
        @Override
        public void run() {
            getController().actionExtractByScope();
        }
    };
    private final ClubLeadAction actionExtractByCompanyAgreement = new ClubLeadAction(getCustomText("actionExtractByCompanyAgreement")) {
        @Override
        public void run() {
            getController().actionExtractByCompanyAgreement();
        }
    };
    /**
     * Filtering applies the controller's selection filter. It is enabled through condFiltering,
     * which covers the scope, extract and company agreement criteria.
     */
    private final ClubLeadAction actionFilterExtract = new ClubLeadAction(
            getCustomText("actionFilterExtract")) {

        @Override
        public void run() {
            getController().filterSelection();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condFiltering);
        }
    };

    /**
     * Check-none declares an empty condition list. After the controller clears the checks, the
     * refresh repaints rows that were coloured as checked.
     */
    private final ClubLeadAction actionCheckNone = new ClubLeadAction(getCustomText("actionCheckNone")) {
        @Override
        public void run() {
            getController().checkNone();
            tcAggregatedSubscriptions.refresh();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList();
        }
    };

    /**
     * Check-all passes only the rows the viewer would currently display after its filters, in
     * sorted order, so rows hidden by a filter are not checked.
     */
    private final ClubLeadAction actionCheckAll = new ClubLeadAction(getCustomText("actionCheckAll")) {
        @Override
        public void run() {
            List<AggregatedSubscriptionPriceGroupDTO> dtos = new ArrayList<AggregatedSubscriptionPriceGroupDTO>();
            Object [] allVisible = getFilteredAndSortedElements(tcAggregatedSubscriptions.getTableViewer());
            for (Object visible: allVisible) {
                dtos.add((AggregatedSubscriptionPriceGroupDTO) visible);
            }
            getController().checkAll(dtos);
            // The refresh is needed because the colour provider reads the checked set only when
            // rows are repainted.
            tcAggregatedSubscriptions.refresh();
        }

        // This rebuilds the viewer's visible element list without reading the widget. It takes the
        // content provider's elements for the current input, passes them through each viewer
        // filter in turn, then sorts the array in place when a sorter is set. It casts the content
        // provider to IStructuredContentProvider, so it requires that kind of provider.
        private final Object[] getFilteredAndSortedElements(TableViewer tableViewer) {
            IStructuredContentProvider provider = (IStructuredContentProvider) tableViewer.getContentProvider();
            Object[] elements = provider.getElements(tableViewer.getInput());
            for (ViewerFilter filter : tableViewer.getFilters()) {
                elements = filter.filter(tableViewer, null, elements);
            }
            if (tableViewer.getSorter() != null)
                tableViewer.getSorter().sort(tableViewer, elements);

            return elements;
        }
    };

    /**
     * Edit passes the checked groups to the controller and is gated by condEdit.
     */
    private final ClubLeadAction actionEdit =             new ClubLeadAction(getCustomText("actionEdit")) {          @Override public void  run() { getController().edit();              }
                                                                                @Override public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condEdit);                   }};
    /**
     * Membership details depends on the single selection and also runs when a row is
     * double-clicked, as set up in initListeners.
     */
    private final ClubLeadAction actionMembershipDetails = new ClubLeadAction(getCustomText("actionMembershipDetails")) { @Override public void  run() { getController().membershipDetails();  }
                                                                                @Override public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condAggregatedSubscriptionSelected);}};
    private final ClubLeadAction actionApprove = new ClubLeadAction(getGeneralText("_eClub_APPROVE")) {
        @Override public void  run() {
            // The confirmation text shows the total number of subscriptions rather than the number
            // of groups. For example, checked groups with counts 12 and 30 give 42.
            int count = 0;
            for (AggregatedSubscriptionPriceGroupDTO group : getModel().checkedAggregatedSubscriptions.get()) {
                count += group.getCount();
            }

            // The controller's approve runs only if the user confirms. Cancelling leaves the model
            // unchanged.
            if (MessageDialog.openConfirm(getShell(), getCustomText("approveChange.title"), getCustomText("approveChange.text", count))) {
                getController().approve();
            }
        }
        // All three conditions apply: the user needs the approve right, every checked group must
        // be a draft, and no reminder date may have passed.
        @Override public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condApproveSchedulePriceAction, condCreatedStateGroupsSelected, condNotTooLateForApproval);                }
    };
    /**
     * Delete uses condSameStateGroupsSelected. It accepts any single shared state except NONE,
     * including states that block editing.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(getCustomText("actionDelete")) {             @Override public void  run() { getController().delete();              }
                                                                                @Override public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condSameStateGroupsSelected);                    }};

    /**
     * Only the parent and the controller are passed to BaseView.
     */
    public ScheduledPriceSubscriptionView(Composite parent, ScheduledPriceSubscriptionController controller, Composite titleComposite) {
        super(parent, controller);
    }

    @Override
    public void initListeners() {
        // Any selection event on the table, including checkbox toggles, triggers a refresh so the
        // checked-row colours follow the model.
        tcAggregatedSubscriptions.addSelectionListener(new SelectionListener() {
            @Override public void widgetSelected(SelectionEvent e) { tcAggregatedSubscriptions.refresh(); }
            @Override public void widgetDefaultSelected(SelectionEvent e) { }
        });
        // The adapter runs actionMembershipDetails when a row is double-clicked.
        tcAggregatedSubscriptions.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionMembershipDetails));
    }

    @Override
    protected void create() {
        // The form layout has a margin of 5, and the parent composite below is attached to all
        // four edges so it fills the view.
        setLayout(UITools.getFormLayout(5));

        // Overall Composite
        Composite cmParent = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmParent).numColumns(1).makeColumnsEqualWidth(true).fillDefaults();
        cmParent.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

            Composite cmTop = new Composite(cmParent, SWT.NONE);
            // The top row has seven columns for exactly seven controls: the label, the description
            // text, four extract buttons and the filter button. Each control therefore takes one
            // cell of a single row.
            Layouts.applyGridLayout(cmTop).makeColumnsEqualWidth(false).margins(0, 0).numColumns(7);
            Layouts.applyGridData(cmTop).grabExcessHorizontalSpace(true).fill();

                ClubLeadLabel lbExtract = new ClubLeadLabel(cmTop, getCustomText("lbExtract"));
                Layouts.applyGridData(lbExtract).grab(false, false);

                // The description field is disabled because it only displays the last applied
                // search info, which bindModel writes from the model.
                txExtractDescription = new ClubLeadText(cmTop);
                txExtractDescription.setEnabled(false);
                Layouts.applyGridData(txExtractDescription).widthHint(180).align(SWT.LEFT, SWT.CENTER);

                new ClubLeadButton(cmTop, actionExtractByExtract);
                new ClubLeadButton(cmTop, actionExtractByEaseExtract);
                new ClubLeadButton(cmTop, actionExtractByScope);
                new ClubLeadButton(cmTop, actionExtractByCompanyAgreement);

                ClubLeadButton btFilterExtract = new ClubLeadButton(cmTop, actionFilterExtract);
                // The filter button alone grabs the excess space and aligns to the trailing edge,
                // which pushes it to the right end of the top row.
                Layouts.applyGridData(btFilterExtract).align(SWT.TRAIL, SWT.FILL).grab(true, true);

            // SWT.MULTI allows several rows to be highlighted, but the single-selection binding
            // tracks only one selected group. Group operations work on the checked set instead.
            tcAggregatedSubscriptions = new CheckboxTableComposite<AggregatedSubscriptionPriceGroupDTO>(cmParent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
            Layouts.applyGridData(tcAggregatedSubscriptions).fillDefaults().grab(true, true);
            // Columns can be added only after the table composite exists, so this call must follow
            // its construction.
            addTableColumns();

            // Bottom Composite
            Composite cmBottom = new Composite(cmParent, SWT.NONE);
            Layouts.applyGridData(cmBottom).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL).fillDefaults();
            // The bottom area has two columns: the wrapping row of action buttons, which grabs the
            // free width, and the count and amount labels at the right end.
            Layouts.applyGridLayout(cmBottom).numColumns(2).margins(0, 0).horizontalSpacing(20).makeColumnsEqualWidth(false);

                Composite cmButton = new Composite(cmBottom, SWT.NONE);
                cmButton.setLayout(RowLayoutFactory.fillDefaults().margins(0, 0).wrap(true).pack(false).create());
                Layouts.applyGridData(cmButton).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.BEGINNING).fillDefaults();

                    new ClubLeadButton(cmButton, actionCheckNone);
                    new ClubLeadButton(cmButton, actionCheckAll);
                    new ClubLeadButton(cmButton, actionEdit);
                    new ClubLeadButton(cmButton, actionMembershipDetails);
                    new ClubLeadButton(cmButton, actionApprove);
                    new ClubLeadButton(cmButton, actionDelete);

                Composite cmInfoLabels = new Composite(cmBottom, SWT.NONE);
                Layouts.applyGridData(cmInfoLabels).horizontalAlignment(SWT.END).grabExcessHorizontalSpace(false);
                Layouts.applyGridLayout(cmInfoLabels).numColumns(2).fillDefaults();

                    // The info grid has two columns and fills row by row. The two captions form
                    // the first row and the two value labels, starting at "0" until the binding
                    // updates them, form the second.
                    ClubLeadLabel lbCountText = new ClubLeadLabel(cmInfoLabels, getGeneralText("_eClub_COUNT"), SWT.BEGINNING);
                    Layouts.applyGridData(lbCountText).horizontalAlignment(SWT.CENTER);
                    ClubLeadLabel lbAmountText = new ClubLeadLabel(cmInfoLabels, getGeneralText("_eClub_AMOUNT"), SWT.BEGINNING);
                    Layouts.applyGridData(lbAmountText).horizontalAlignment(SWT.CENTER);
                    lbCount = new ClubLeadLabel(cmInfoLabels, "0", SWT.CENTER);
                    Layouts.applyGridData(lbCount).widthHint(50).horizontalAlignment(SWT.CENTER);
                    lbAmount = new ClubLeadLabel(cmInfoLabels, "0", SWT.CENTER);
                    Layouts.applyGridData(lbAmount).widthHint(50).horizontalAlignment(SWT.CENTER);
    }

    private void addTableColumns() {
        // Field columns read nested bean properties through the path array, for example
        // groupingCriteria then club. Every column shares colourProvider so whole rows are
        // coloured together.
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_CLUB"),         new String[]  {"groupingCriteria", "club"},         new ScopeColumnFormatter(),         colourProvider);
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_SUBSCRIPTION"), new String[]  {"groupingCriteria", "productName"},   colourProvider);
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_PRODUCT_PRICE"),new String[]  {"groupingCriteria", "productPrice"},  colourProvider);
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_CURRENT_PRICE"),new String[]  {"groupingCriteria", "currentPrice"},    colourProvider);
        // Legacy and exclude are read directly from the grouping criteria and shown through the
        // yes/no formatter.
        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_LEGACY"),
                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, Boolean>(Boolean.class) { @Override public Boolean getContent(AggregatedSubscriptionPriceGroupDTO element) { return element.getGroupingCriteria().isLegacy(); }},
                new YesNoColumnFormatter(),                         colourProvider);

        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_EXCLUDE"),
                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, Boolean>(Boolean.class) { @Override public Boolean getContent(AggregatedSubscriptionPriceGroupDTO element) { return element.getGroupingCriteria().isPriceUpdateExcluded();}},
                new YesNoColumnFormatter(),                         colourProvider);

        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_PERSON_TYPE"),  new String[] {"groupingCriteria", "personType"},    new LocalizableColumnFormatter(),    colourProvider);
        // The binding column formats an Optional date using the year followed by the full month
        // name. An absent binding date gives null, which leaves the cell empty.
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getCustomText("colBinding"),           new String[]  {"groupingCriteria", "bindingEndDate"},
                                                                                                                                                        new AbstractColumnFormatter<Optional<SimpleDate>> () {
                                                                                                                                                            @Override
                                                                                                                                                            public String getText(Optional<SimpleDate> bindingDate) {
                                                                                                                                                                if (bindingDate.isPresent()) {
                                                                                                                                                                    return new SimpleDateFormat("yyyy MMMMM").format(bindingDate.get().getDateForDisplay());

                                                                                                                                                                } else {
                                                                                                                                                                    return null;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }, colourProvider);

        // Count reads the top-level count property directly rather than a nested path.
        TableViewerColumnFactory.addFieldColumn(tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_COUNT"),        "count",   new LongColumnFormatter(),          colourProvider);
        // New price, variance and change date come from the optional price change and are null for
        // groups that have none.
        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_NEW_PRICE"),
                                                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, BigDecimal>(BigDecimal.class) { @Override public BigDecimal getContent(AggregatedSubscriptionPriceGroupDTO element) { Optional<PriceChangeGroupCriteria> priceChange = element.getGroupingCriteria().getPriceChange(); return priceChange.isPresent() ? priceChange.get().getNewPrice() : null; }},
                                                null,    colourProvider);

        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_VARIANCE"),
                                                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, BigDecimal>(BigDecimal.class) { @Override public BigDecimal getContent(AggregatedSubscriptionPriceGroupDTO element) { Optional<PriceChangeGroupCriteria> priceChange = element.getGroupingCriteria().getPriceChange(); return priceChange.isPresent() ? priceChange.get().getVariance() : null; }},
                                                null,    colourProvider);

        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getCustomText("changeDate"),
                                                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, SimpleDate>(SimpleDate.class) { @Override public SimpleDate getContent(AggregatedSubscriptionPriceGroupDTO element) { Optional<PriceChangeGroupCriteria> priceChange = element.getGroupingCriteria().getPriceChange(); return priceChange.isPresent() ? priceChange.get().getChangeDate() : null; }},
                                                null,    colourProvider);

        // The individual deduction date column is added only when the model's relative payment
        // cycle flag is true at the moment the columns are built. Changing the flag later does not
        // add or remove the column.
        if (getModel().relativePaymentCycle.get()) {
            TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getCustomText("individualDeductionDate"),
                    new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, Boolean>(Boolean.class) { @Override public Boolean getContent(AggregatedSubscriptionPriceGroupDTO element) { Optional<PriceChangeGroupCriteria> priceChange = element.getGroupingCriteria().getPriceChange(); return priceChange.isPresent() ? priceChange.get().isIndividualDeductionDate() : null; }},
                    new YesNoColumnFormatter(),    colourProvider);
        }

        // When the group has a price change with an event config, the cell shows that config's
        // subject. With a price change but no config, it shows the default text, followed by the
        // none text in parentheses when the controller reports the club has no default config.
        // Without a price change the cell is empty.
        TableViewerColumnFactory.addColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getCustomText("eventConfig"),
                new SimpleColumnContentProvider<AggregatedSubscriptionPriceGroupDTO, String>(String.class) { @Override public String getContent(AggregatedSubscriptionPriceGroupDTO group) {
                    Optional<PriceChangeGroupCriteria> priceChange = group.getGroupingCriteria().getPriceChange();
                    if (priceChange.isPresent() && priceChange.get().getEventConfig().isPresent()) {
                        return priceChange.get().getEventConfig().get().getSubject();

                    } else if (priceChange.isPresent()){
                        String defaultText = getGeneralText("_eClub_DEFAULT");
                        if (!getController().hasDefaultEventConfig(group.getGroupingCriteria().getClub())) {
                            defaultText = defaultText + " (" + getGeneralText("_eClub_NONE") + ")";
                        }
                        return defaultText;

                    } else {
                        return null;
                    }
                }},
                null,    colourProvider);

        TableViewerColumnFactory.addFieldColumn(     tcAggregatedSubscriptions.getCheckboxTableViewer(),       getGeneralText("_eClub_STATE"),
                new String[] {"groupingCriteria", "state"},
                colourProvider);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The checked binding feeds checkedAggregatedSubscriptions, which the colour provider, the
        // conditions and the approve count all read. The single selection feeds the membership
        // details condition.
        binder.bindInput(tcAggregatedSubscriptions.getTableViewer(), getModel().aggregatedSubscriptions);
        binder.bindSingleSelection(tcAggregatedSubscriptions.getCheckboxTableViewer(), getModel().selectedAggregatedSubscription);
        binder.bindChecked(tcAggregatedSubscriptions.getCheckboxTableViewer(),getModel().checkedAggregatedSubscriptions);
        // The description text and the two info labels are filled only from model fields, and the
        // view never sets them directly.
        binder.bindText(txExtractDescription, getModel().lastSearchAppliedInfo);
        binder.bindLabel(lbCount, getModel().countInfo);
        binder.bindLabel(lbAmount, getModel().amountInfo);
    }
}
