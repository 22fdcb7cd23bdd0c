/*
 * Drives a dialog where the user ticks scopes in a scope tree. The working selection lives in
 * scopeSelections, a ScopeList consolidated against the model's tree after every change.
 * enableScope adds or subtracts the leaves under a node, and refreshTreeModel pushes the selection
 * back into the model as checked nodes. getSelectedScopes returns the consolidated selection with
 * a child filter for each root scope. scopeTreeFilter reads the search text and show type from the
 * model, and child lookup also uses it, so filtering decides which leaves a tick affects.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.bind.NodeValueWithCheckedStatus;
import com.dorviren.clublead.client.base.comp.ScopeTreeContentProvider;
import com.dorviren.clublead.client.base.comp.ScopeTreeFilter;
import com.dorviren.clublead.client.base.comp.SelectionShowType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ChildScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class ScopeTreeSelectController extends BaseDialogController<ScopeTreeSelectModel>
{
    private static final Logger LOG = Logger.getLogger(ScopeTreeSelectController.class);

    private final ScopeTreeSelectModel model;

    private final ScopeTreeSelectDialog dialog;

    /**
     * Set in initCommon from the checked input nodes and reassigned by enableScope with the
     * ScopeList returned by subtractNodes and consolidate.
     */
    ScopeList scopeSelections;

    private final Optional<ViewerFilter> filter;

    private final Optional<ICheckStateListener> stateListener;

    private final Optional<String> bundleContextKey;

    final ScopeTreeFilter scopeTreeFilter = new ScopeTreeFilter()
    {

        public String getSearchText()
        {
            return getModel().scopeSearch.get();
        }

        // Under "show selected", a scope is kept when at least one leaf beneath it, or the scope
        // itself if it has no visible children, is in the selection.
        public boolean includeForShowSelected(Scope scope)
        {
            Collection<Scope> filteredChildren = getFilteredChildren(scope);

            for (Scope child : filteredChildren)
            {
                if (scopeSelections.contains(child))
                {
                    return true;
                }
            }
            return false;
        }

        // Under "show not selected", a scope is dropped as soon as one of its leaves is selected
        // or contains a selected scope; with an empty selection it is always kept.
        public boolean includeForShowNotSelected(Scope scope)
        {
            Collection<Scope> filteredChildren = getFilteredChildren(scope);
            for (Scope child : filteredChildren)
            {
                if (scopeSelections.contains(child)) return false;

                for (Scope scopeSelection : scopeSelections)
                {
                    if (child.contains(scopeSelection))
                    {
                        return false;
                    }

                }
            }
            return true;
        }

        public SelectionShowType getSelectionShowType()
        {
            return getModel().selectedShowType.get();
        }
    };

    /**
     * Constructor for scope tree select
     */
    public ScopeTreeSelectController(Shell parent, Tree tree, Scope rootScope,
            Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes, Optional<ViewerFilter> filter,
            Optional<ICheckStateListener> stateListener, Optional<String> bundleContextKey)
    {
        // The Optionals must be non-null but may be absent. The dialog is built before initCommon
        // fills the model, and initController runs last inside initCommon.
        this.filter = Preconditions.checkNotNull(filter);
        this.stateListener = Preconditions.checkNotNull(stateListener);
        this.model = new ScopeTreeSelectModel();
        this.dialog = new ScopeTreeSelectDialog(parent, this);
        this.bundleContextKey = Preconditions.checkNotNull(bundleContextKey);
        initCommon(parent, tree, rootScope, scopeNodes, filter, stateListener);
    }

    /**
     * Constructor for scope tree select
     */
    public ScopeTreeSelectController(Shell parent, Tree tree, Scope rootScope, Collection<Scope> selectedScopes)
    {
        // Marks every given scope as checked and passes no viewer filter, state listener or bundle
        // context key.
        this(parent, tree, rootScope, NodeValueWithCheckedStatus.getChecked(selectedScopes),
                Optional.<ViewerFilter>absent(), Optional.<ICheckStateListener>absent(), Optional.<String>absent());
    }

    /**
     * Constructor for scope tree select with bundleContextKey
     */
    public ScopeTreeSelectController(Shell parent, Tree tree, Scope rootScope, Collection<Scope> selectedScopes,
            Optional<String> bundleContextKey)
    {
        this(parent, tree, rootScope, NodeValueWithCheckedStatus.getChecked(selectedScopes),
                Optional.<ViewerFilter>absent(), Optional.<ICheckStateListener>absent(), bundleContextKey);
    }

    private void initCommon(Shell parent, Tree tree, Scope rootScope,
            Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes, Optional<ViewerFilter> filter,
            Optional<ICheckStateListener> stateListener)
    {
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(tree);
        Preconditions.checkNotNull(rootScope);
        Preconditions.checkNotNull(scopeNodes);

        // Set first because toScopeList consolidates against model.tree.
        model.tree.set(tree);

        // scopeSelections keeps only the checked nodes, while the model receives all given nodes,
        // unchecked ones included.
        scopeSelections = toScopeList(scopeNodes);
        model.currentSelectedScopes.set(scopeNodes);
        // Stored as a one-element collection; getSelectedScopes adds one ChildScopeFilter for each
        // entry.
        model.rootScope.set(Collections.singleton(rootScope));
        model.showTypes.set(Arrays.asList(SelectionShowType.values()));
        model.selectedShowType.set(SelectionShowType.SHOW_ALL);

        initController();
    }

    protected Point getSizeHint()
    {
        return new Point(400, 600);
    }

    @Override
    public ScopeTreeSelectDialog getDialog()
    {
        return dialog;
    }

    @Override
    public ScopeTreeSelectModel getModel()
    {
        return model;
    }

    public Collection<Scope> getSelectedScopes()
    {

        // Builds a new ScopeList from the selection before consolidating and adding filters, and
        // scopeSelections itself is not reassigned here.
        ScopeList selectedScopes = new ScopeList(scopeSelections.getAllAsScopeCollection());
        selectedScopes = selectedScopes.consolidate(getModel().tree.get());

        for (Scope rootScope : getModel().rootScope.get())
        {
            selectedScopes.addFilter(new ChildScopeFilter(rootScope));
        }

        return selectedScopes.getAllAsScopeCollection();
    }

    void ok()
    {
        close();
    }

    void clearScopeSearch()
    {
        // Null clears the text that scopeTreeFilter.getSearchText returns.
        getModel().scopeSearch.set(null);
    }

    /**
     * @return the filter
     */
    Optional<ViewerFilter> getViewerFilter()
    {
        return this.filter;
    }

    /**
     * @return the stateListener
     */
    Optional<ICheckStateListener> getStateListener()
    {
        return this.stateListener;
    }

    /**
     * Convert scope nodes to scope list
     */
    private ScopeList toScopeList(Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes)
    {
        ScopeList scopeList = new ScopeList();
        for (NodeValueWithCheckedStatus<Scope> scopeNode : scopeNodes)
        {
            // Unchecked nodes are dropped. The result is consolidated against the tree, so
            // model.tree must already be set.
            if (scopeNode.isChecked()) scopeList.add(scopeNode.getValue());
        }

        return scopeList.consolidate(model.tree.get());
    }

    void refreshTreeModel()
    {

        Collection<NodeValueWithCheckedStatus<Scope>> nodes = NodeValueWithCheckedStatus.getChecked(scopeSelections
                .getAllAsScopeCollection());

        // Set to empty before the real value, so the field changes twice even when nodes equals
        // its current value.
        getModel().currentSelectedScopes.set(Collections.<NodeValueWithCheckedStatus<Scope>>emptyList());

        getModel().currentSelectedScopes.set(nodes);
    }

    void enableScope(Scope scope, boolean enable)
    {
        // A tick acts on the visible leaves under the scope, not on the scope itself. For example,
        // unticking a node whose visible leaves are A and B subtracts A and B, and then
        // consolidate tidies what remains.
        Collection<Scope> filteredChildren = getFilteredChildren(scope);

        if (enable)
        {
            scopeSelections.addAll(filteredChildren);
        }
        else
        {
            scopeSelections = scopeSelections.subtractNodes((new ScopeList(filteredChildren)), model.tree.get());
        }

        // Both branches end here, so the selection stays consolidated after every tick or untick.
        scopeSelections = scopeSelections.consolidate(model.tree.get());

    }

    private Collection<Scope> getFilteredChildren(Scope scope)
    {
        Collection<Scope> enableScopes = new ArrayList<Scope>();

        addChildren(scope, enableScopes);
        return enableScopes;
    }

    private void addChildren(Scope scope, Collection<Scope> allChildren)
    {
        // Children are fetched through scopeTreeFilter, so children hidden by search or show type
        // are skipped.
        Collection<Scope> children = Arrays.asList(ScopeTreeContentProvider.getChildren(scope,
                Optional.of(scopeTreeFilter), model.tree.get()));

        // A scope with no visible children counts as a leaf, even when the filter has hidden all
        // of its real children.
        if (children.isEmpty())
        {
            // no child
            allChildren.add(scope);
            return;
        }

        for (Scope child : children)
        {
            addChildren(child, allChildren);
        }
    }

    /**
     * @return the bundleContextKey
     */
    public Optional<String> getBundleContextKey()
    {
        return this.bundleContextKey;
    }

}
