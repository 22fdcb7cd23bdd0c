/*
 * Wraps a ScopeComponent with a scope label and, when grouping is enabled at construction, a
 * grouping label and combo, for use on report parameter screens. createUI must run before any
 * member that touches the widgets. Selecting a scope first rebuilds the combo with the groupings
 * valid for that scope, keeping the earlier choice where the combo accepts it, and then notifies
 * the registered listeners. Picking a grouping notifies them separately. getSelectedReportScope
 * and getParameterValue turn the current selection into a ReportScope and a display string.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * This is an extended <code>ScopeComponent</code> for reports. On top of the <code>ScopeComponent</code> this includes options
 * for selecting scope grouping. You can turn on and off the grouping functionality.
 * <p>
 * Call method <code>getSelectedReportScope</code> to get scope and optionally scope grouping.
 */
public class ReportScopeComponent extends UIComposer {

    /**
     * Root of the tree shown by the scope component; fixed at construction.
     */
    private final Scope rootScope;
    /**
     * Decides whether createUI builds the grouping label and combo; when false those fields stay
     * null and the grouping getters throw.
     */
    private final boolean groupingEnabled;
    private ClubLeadLabel lbScope;
    private ScopeComponent scopeComponent;
    private ClubLeadLabel lbGrouping;
    private ClubLeadCombo cbGrouping;

    /**
     * Called in registration order on scope and grouping changes; since this is a list, a listener
     * added twice is called twice.
     */
    private final List<IReportScopeComponentListener> listeners = new ArrayList<>();

    /**
     * Takes the global provider's tree for the given type as the root and delegates.
     */
    public ReportScopeComponent(Composite parent, TreeType treeType, boolean groupingEnabled) {
        this(parent, ScopeProvider.getGlobal().getTree(treeType), groupingEnabled);
    }

    /**
     * Only stores values; no widgets exist until createUI is called.
     */
    public ReportScopeComponent(Composite parent, Scope customRootScope, boolean groupingEnabled) {
        super(parent);
        this.rootScope = customRootScope;
        this.groupingEnabled = groupingEnabled;
    }

    @Override
    public void createUI() {
        lbScope = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(composite, rootScope, TreeType.SYSTEM);
        // Limits selectable scopes to the three listed scope types; addSelectFilter can add
        // further select filters.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.TREE, ScopeType.AREA, ScopeType.CENTER)));
        // The deselection callback is empty, so groupings and listeners react only to a new
        // selection.
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            @Override
            public void scopeDeselected() {
            }

            @Override
            public void scopeSelected(Scope scope) {
                // Groupings are rebuilt before listeners run, so a listener that calls
                // getSelectedReportScope sees the combo already refilled for the new scope.
                if (groupingEnabled) {
                    updateGroupings(scope);
                }
                for (IReportScopeComponentListener listener : listeners) {
                    listener.scopeChanged(scope);
                }
            }
        });
        if (groupingEnabled) {
            lbGrouping = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_GROUP"));
            cbGrouping = new ClubLeadCombo(composite);
            cbGrouping.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent event) {
                    // The grouping is read from the event's data field, not from the combo's
                    // current selection.
                    ScopeGrouping grouping = (ScopeGrouping) event.data;
                    for (IReportScopeComponentListener listener : listeners) {
                        listener.scopeGroupingChanged(grouping);
                    }
                }
            });
        }
    }

    /**
     * Clears and refills the combo with one localized entry per grouping, each keyed by its
     * grouping object; an empty collection leaves the combo disabled; the parent is laid out again
     * after refilling.
     */
    private void initalizeGroupings(Collection<ScopeGrouping> groupings) {
        cbGrouping.removeAll();
        for (ScopeGrouping grouping : groupings) {
            String name = ClientBundleHandleFactory.getGeneral().getText(grouping);
            cbGrouping.add(name, grouping);
        }
        cbGrouping.setEnabled(groupings.size() > 0);
        cbGrouping.getControl().getParent().layout();
    }

    /**
     * The previous choice is captured before the combo is cleared and is then re-selected by its
     * data, so a grouping that is still valid for the new scope stays selected.
     */
    private void updateGroupings(Scope scope) {
        ScopeGrouping preSelected = getSelectedGrouping();
        Collection<ScopeGrouping> valid = ScopeGroupingFactory.getValid(scope);
        initalizeGroupings(valid);
        cbGrouping.selectByData(preSelected);
    }

    /**
     * Returns null while the combo is disabled, which happens when the last scope had no valid
     * groupings, so no stale choice is carried over.
     */
    private ScopeGrouping getSelectedGrouping() {
        if (cbGrouping.getControl().isEnabled()) {
            return (ScopeGrouping) cbGrouping.getSelectionData();
        }
        return null;
    }

    public ClubLeadLabel getScopeLabel() {
        return lbScope;
    }

    public ScopeComponent getScopeComponent() {
        return scopeComponent;
    }

    /**
     * Throws IllegalStateException when grouping is disabled rather than returning the null field.
     */
    public ClubLeadLabel getGroupingLabel() {
        if (!groupingEnabled) {
            throw new IllegalStateException("Grouping is not enabled");
        }
        return lbGrouping;
    }

    public ClubLeadCombo getGroupingCombo() {
        if (!groupingEnabled) {
            throw new IllegalStateException("Grouping is not enabled");
        }
        return cbGrouping;
    }

    public boolean selectScope(Scope scope) {
        return scopeComponent.selectScope(scope);
    }

    public boolean selectDefault() {
        return scopeComponent.selectDefault();
    }

    public void addViewFilter(ScopeFilter scopeViewFilter) {
        scopeComponent.addViewFilter(scopeViewFilter);
    }

    public void addSelectFilter(ScopeFilter scopeSelectFilter) {
        scopeComponent.addSelectFilter(scopeSelectFilter);
    }

    public boolean isGroupingEnabled() {
        return groupingEnabled;
    }

    /**
     * Returns a grouped ReportScope only when grouping is enabled and the combo holds selection
     * data; in every other case it returns an ungrouped one.
     */
    public ReportScope getSelectedReportScope() {
        Scope selectedScope = scopeComponent.getSelectedScope();
        if (groupingEnabled) {
            ScopeGrouping grouping = (ScopeGrouping) cbGrouping.getSelectionData();
            if (grouping != null) {
                return new ReportScope(selectedScope, grouping);
            }
            return new ReportScope(selectedScope);
        } else {
            return new ReportScope(selectedScope);
        }
    }

    /**
     * Returns the result of List.add, which for an ArrayList is always true.
     */
    public boolean addListener(IReportScopeComponentListener reportScopeComponentListener) {
        return listeners.add(reportScopeComponentListener);
    }

    /**
     * Removes only the first occurrence; returns false if the listener was not registered.
     */
    public boolean removeListener(IReportScopeComponentListener reportScopeComponentListener) {
        return listeners.remove(reportScopeComponentListener);
    }

    public boolean isSelectionValid() {
        return scopeComponent.isSelectionValid();
    }

    /**
     * Builds the scope parameter text: the localized scope label, a colon, the scope's full name
     * and, when grouped, the localized grouping name in parentheses, as in "<scope label>: <full
     * name> (<grouping name>)".
     */
    public String getParameterValue() {
        ReportScope reportScope = getSelectedReportScope();
        String name = reportScope.getScope().getFullName();
        if (reportScope.isGrouped()) {
            String groupingName = ClientBundleHandleFactory.getGeneral().getText(reportScope.getGrouping().getName());
            name += " (" + groupingName + ")";
        }
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE") + ": " + name;
    }
}
