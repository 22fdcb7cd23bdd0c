package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeNotBlockedFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A report whose parameter area is split into two halves. The left half holds the scope and period
 * components, and subclasses add their own controls to both halves. Most methods here read those
 * components, so createParameterComposite must have run first.
 */
public abstract class AdvancedAbstractReport extends AbstractReport implements ReportTreeProvider {

    private static final Logger log = LoggerFactory.getLogger(AdvancedAbstractReport.class);


    /**
     * Left component to show in parameter area of the report list
     */
    private Composite left;

    /**
     * Right component to show in parameter area of the report list
     */
    private Composite right;

    /**
     * Component for choosing the scopes of the report.
     */
    protected ReportScopeComponent reportScopeComponent;

    /**
     * Component for choosing the report period or a custom date interval.
     */
    protected ReportPeriodComponent reportPeriodComponent;


    public AdvancedAbstractReport(ReportListUI reportListUI, Actions requiredRole, String reportBundleKey) {
        super(reportListUI, requiredRole, reportBundleKey);
    }


    /**
     * Returns the root scope which the scopes to be shown in the tree must belong to, or be equal.
     *
     * @return Root scope for the scope tree
     */
    protected abstract Scope getRootScope();


    /**
     * @return true if grouping by scope should be possible.
     */
    protected abstract boolean isScopeGroupingEnabled();


    /**
     * @return true if the possibility for selecting a date interval other than the common report periods should be
     *         available.
     */
    protected boolean isCustomDateIntervalEnabled() {
        return true;
    }


    /**
     * @return true if grouping by time units should be possible.
     */
    protected boolean isDateGroupingEnabled() {
        return true;
    }


    /**
     * Calls {@link #fillLeftComposite(Composite, ReportLayoutManager)} and
     * {@link #fillRightComposite(Composite, ReportLayoutManager)}.
     */
    @Override
    public final void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
        // Create left composite
        left = new Composite(composite, SWT.NONE);
        left.setLayout(UITools.getFormLayout(0, 8));
        // The left half ends 10 px before the middle, and the right half starts 10 px after it.
        // This leaves a 20 px gap around the separator at 50%.
        left.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(50, -10), UITools.ZERO, UITools.HUNDRED));
        // Add the scope component to the composite first
        reportScopeComponent = new ReportScopeComponent(left, getRootScope(), isScopeGroupingEnabled());
        reportScopeComponent.createUI();
        // Blocked scopes are always hidden. The role filter is added only when the report requires
        // a role.
        reportScopeComponent.addViewFilter(new ScopeNotBlockedFilter());
        if (getRequiredRole() != null) {
            reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(), SecurityHandlerManager.getInstance().getSecurityResolver()));
        }
        // The scope must be auto-selected before the period component is built, because the period
        // component is given the selected scope straight away.
        ScopeSelectorUtil.autoselect(reportScopeComponent, getDefaultTreeType());
        // Add the report period component to the composite below the scope component
        reportPeriodComponent =
                new ReportPeriodComponent(left, isCustomDateIntervalEnabled(), isDateGroupingEnabled(), isIncludeFirstPeriod());
        // Only the initial scope is set here. Later scope changes reach the period component
        // through the listener in initListeners.
        reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());
        // The default period is the last full month. Subclasses may change this in
        // fillLeftComposite, which runs afterwards.
        reportPeriodComponent.setLastFull(TimeUnit.MONTH);
        reportPeriodComponent.setDateGroupingTypes(getDateGroupingTypes());
        // Create a left layout manager and add the components for this
        ReportLayoutManager leftLayoutManager = AdvancedReportLayoutManager.getLeft();
        // Scope and period are added first, so rows added by fillLeftComposite appear below them.
        leftLayoutManager.addComponent(reportScopeComponent);
        leftLayoutManager.addComponent(reportPeriodComponent);
        // Let the subclass fill the left composite if desired
        fillLeftComposite(left, leftLayoutManager);
        // Create a separator label
        Label separator = new Label(composite, SWT.SEPARATOR | SWT.VERTICAL);
        // The separator sits on the 50% line between the two halves.
        separator.setLayoutData(UITools.getFormData(null, UITools.FIFTY, UITools.ZERO, UITools.HUNDRED));
        // Create right composite
        right = new Composite(composite, SWT.NONE);
        right.setLayout(UITools.getFormLayout(0, 8));
        right.setLayoutData(UITools.getFormData(new FormAttachment(50, 10), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
        // The right half uses wider label and control columns than the left; see
        // AdvancedReportLayoutManager.getRight.
        fillRightComposite(right, AdvancedReportLayoutManager.getRight());

        // Listeners are registered last, after the subclass has filled both halves. This way the
        // updateEnablements calls they trigger find every component created.
        initListeners();
    }


    /**
     * @return false if you don't want to allow to choose first period
     */
    protected boolean isIncludeFirstPeriod() {
        return true;
    }


    /**
     * Fills the left composite with the desired input elements. The components of the composite should be added to the
     * layout manager.
     *
     * @param composite The left composite
     * @param layoutManager The default layout manager
     */
    protected abstract void fillLeftComposite(Composite composite, ReportLayoutManager layoutManager);


    /**
     * Fills the right composite with the desired input elements. The components of the composite should be added to the
     * layout manager.
     *
     * @param composite The right composite
     * @param layoutManager The default layout manager
     */
    protected abstract void fillRightComposite(Composite composite, ReportLayoutManager layoutManager);


    /**
     * @return the date grouping types to be used by the {@link ReportPeriodComponent}.
     */
    protected List<TimeUnit> getDateGroupingTypes() {
        // The list order is the order offered to the period component. Overriding this method
        // changes which groupings can be chosen.
        List<TimeUnit> dateGroupingTypes = new ArrayList<TimeUnit>();
        dateGroupingTypes.add(TimeUnit.YEAR);
        dateGroupingTypes.add(TimeUnit.MONTH);
        dateGroupingTypes.add(TimeUnit.WEEK);
        dateGroupingTypes.add(TimeUnit.DAY);
        return dateGroupingTypes;
    }


    /**
     * Initializes the listeners for the components.
     */
    private void initListeners() {
        reportScopeComponent.addListener(new IReportScopeComponentListener() {

            @Override
            public void scopeChanged(Scope scope) {
                // The period component receives the new scope before enablements are recomputed.
                reportPeriodComponent.setScope(scope);
                updateEnablements();
            }


            @Override
            public void scopeGroupingChanged(ScopeGrouping grouping) {
                updateEnablements();
            }
        });

        reportPeriodComponent.addListener(new IReportPeriodComponentListener() {

            @Override
            public void dateIntervalChanged() {
                log.debug("dateIntervalChanged"); 
                updateEnablements();
            }


            @Override
            public void reportPeriodChanged() {
                log.debug("reportPeriodChanged"); 
                updateEnablements();
            }


            @Override
            public void dateIntervalGroupingChanged() {
                log.debug("dateIntervalGroupingChanged"); 
                updateEnablements();
            }

        });
    }


    /**
     * Builds the basic parameters of the report: title, scope, period, generation time and date grouping.
     */
    public Map<String, Object> getBasicParameters() {
        GroupedSimpleDateInterval groupedDateInterval = reportPeriodComponent.getGroupedDateInterval();
        ReportPeriodDTO reportPeriodDTO = reportPeriodComponent.getSelectedReportPeriod();

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("Scope", reportScopeComponent.getParameterValue());
        parameters.put("From", getCustomText("textFrom", DateTools.dateToString(groupedDateInterval.getDateInterval().getFromDate())));
        parameters.put("To", getCustomText("textTo", DateTools.dateToString(groupedDateInterval.getDateInterval().getToDate())));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
        // Add the report period name
        String reportPeriodString;
        // A null period means the user chose a custom date interval rather than a report period.
        if (reportPeriodDTO == null) {
            reportPeriodString = getCustomText("textReportPeriodCustomised");
        } else if (reportPeriodDTO.isHardClosed()) {
            reportPeriodString = getCustomText("textReportPeriodHardClosed", reportPeriodDTO.getName(),
                    DateTools.dateAndTimeToString(reportPeriodDTO.getInitialCloseTime()), DateTools.dateAndTimeToString(reportPeriodDTO.getHardCloseTime()));
        } else {
            reportPeriodString = getCustomText("textReportPeriodSoftClosed", reportPeriodDTO.getName(),
                    DateTools.dateAndTimeToString(reportPeriodDTO.getInitialCloseTime()));
        }
        parameters.put("ReportPeriod", reportPeriodString);
        // The "DateGrouping" key is present only when grouping by date. Otherwise the map has no
        // entry for it.
        if (groupedDateInterval.isGrouping()) {
            // Text to show for the grouping
            String dateGroupingString = null;
            TimeUnit timeUnit = groupedDateInterval.getGrouping();
            if (timeUnit == TimeUnit.YEAR) {
                dateGroupingString = "textGroupedByYear";
            } else if (timeUnit == TimeUnit.MONTH) {
                dateGroupingString = "textGroupedByMonth";
            } else if (timeUnit == TimeUnit.WEEK) {
                dateGroupingString = "textGroupedByWeek";
            } else {
                dateGroupingString = "textGroupedByDate";
            }
            parameters.put("DateGrouping", getCustomText(dateGroupingString));

        }
        return parameters;
    }


    /**
     * Include scope grouping and date grouping parameters in included parameters.
     */
    public IncludeManager getBasicIncludeManager() {
        ReportScope reportScope = reportScopeComponent.getSelectedReportScope();
        GroupedSimpleDateInterval groupedDateInterval = reportPeriodComponent.getGroupedDateInterval();

        IncludeManager includeManager = new IncludeManager();
        // These flags tell the report which scope and date groupings are active.
        includeManager.addInclude("IncludeScope", reportScope.isGrouped());
        includeManager.addInclude("IncludeDate", groupedDateInterval.isGrouping());
        return includeManager;
    }


    @Override
    Tree getTree() {
        // The tree is taken from the scope selected in the component. The same global fallback as
        // in the base class applies.
        Scope scope = reportScopeComponent.getSelectedReportScope().getScope();
        try {
            return ScopeUtil.getTree(scope);
        } catch (IllegalArgumentException e) {
            return ScopeProvider.getGlobal().getTree(getDefaultTreeType());
        } 
    }


    /**
     * Returns the scope selected in the scope component.
     */
    @Override
    public Scope getSelectedScope() {
        return reportScopeComponent.getSelectedReportScope().getScope();
    }


}
