/*
 * Shows a scope hierarchy as a row of side-by-side lists: choosing an entry in one list opens a
 * new list to its right holding that entry's children. The viewers and the scope chosen in each
 * are kept in two parallel lists with matching indexes. selectSingleScope closes the columns to
 * the right of the changed one through removeLists and may add one through createListViewer. A
 * closed column's choice is remembered as the default for its parent, and the right arrow restores
 * it. Only scopes that are selectable, or have a selectable descendant, are shown, and a double
 * click or Enter on a selectable scope notifies the selection listeners.
 */
package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeComparatorFactory;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tre viewer hvor der altid kun kan vælges et element.
 */
public class FullScopeComponent extends Composite {

    private final static Logger log = LoggerFactory.getLogger(FullScopeComponent.class);

    /**
     * Supplies both the root scopes shown in the first column and the set that isSelectable
     * checks.
     */
    private final SelectableScopesProvider scopesProvider;
    private Composite listComposite;

    /**
     * One viewer per visible column, left to right; index i here matches index i in
     * selectedScopes.
     */
    private final List<ListViewer> listViewers = new ArrayList<ListViewer>();
    /**
     * Chosen scope per column, null until that column has a selection; createListViewer adds a
     * null placeholder with each viewer so both lists stay the same size.
     */
    private final List<Scope> selectedScopes = new ArrayList<Scope>();
    /**
     * Copy-on-write, so listeners may be added or removed while a notification loop is iterating.
     */
    private final List<IScopeSelectionListener> selectionListeners = new CopyOnWriteArrayList<IScopeSelectionListener>();
    /**
     * Gate for the selection-changed listener: it is cleared while the code sets a selection
     * itself and while arrow keys are held, so those changes do not rebuild columns, and it is set
     * again on key release.
     */
    private boolean selectorActive = true;
    /**
     * Maps a parent scope to the child last chosen below it. An entry is written when the child's
     * column is closed and read when the right arrow opens that column again.
     */
    private Map<Scope, Scope> cachedDefault = new HashMap<Scope, Scope>();
    private List<ResizeListener> resizeListeners = new CopyOnWriteArrayList<ResizeListener>();

    public FullScopeComponent(Composite parent, int style, SelectableScopesProvider scopesProvider) {
        super(parent, style);

        this.scopesProvider = scopesProvider;

        createUI();
    }

    private void createUI() {
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        setLayout(gridLayout);

        listComposite = new Composite(this, SWT.NONE);
        FormLayout formLayout = new FormLayout();
        formLayout.spacing = 2;
        listComposite.setLayout(formLayout);
        GridData gridData = new GridData();
        gridData.grabExcessVerticalSpace = true;
        gridData.verticalAlignment = SWT.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.horizontalAlignment = SWT.FILL;
        listComposite.setLayoutData(gridData);

        // The root column's input is the provider itself, which the content provider turns into
        // the viewable scopes.
        ListViewer listViewer = createListViewer(scopesProvider);

        if (listViewer.getList().getItemCount() > 0) {
            // Highlights the first root scope without opening its children, because
            // createSubViewer is false.
            selectSingleScope(listViewer, (Scope)listViewer.getElementAt(0), true, false, false);
        }
    }

    /**
     * Closes every column right of index idx, leaving idx+1 columns; e.g. with four columns and
     * idx 1, columns 3 and then 2 are disposed.
     */
    private void removeLists(int idx) {
        while (listViewers.size() - 1 > idx) {
            ListViewer listViewer = listViewers.remove(listViewers.size() - 1);
            listViewer.getList().dispose();
            Scope removed = selectedScopes.remove(selectedScopes.size() - 1);
            if (removed != null) {
                // Read after the removal, so this is the choice in the column to the left, whose
                // children the removed column listed; the removed choice becomes that parent's
                // default.
                Scope parent = selectedScopes.get(selectedScopes.size() - 1);
                cachedDefault.put(parent, removed);
                log.debug("Sat default for " + parent + " to " + removed);
            }

        }
        // Focus moves to the rightmost remaining column so the arrow keys keep acting on it.
        listViewers.get(listViewers.size() - 1).getList().forceFocus();

        updateSize();

    }

    private void updateSize() {
        // Width is the composite's preferred width plus a 20 pixel margin. Height stays at the
        // shell's current height, so only the width follows the columns.
        int width = listComposite.computeSize(-1, -1).x + 20;
        int height = getShell().getSize().y;
        for (ResizeListener resizeListener : resizeListeners) {
            resizeListener.resized(new Point(width, height));
        }
    }

    public void addResizeListener(ResizeListener listener) {
        this.resizeListeners.add(listener);
    }

    /**
     * Giv den del af træet der er valid
     */
    private Collection<? extends Scope> getWithSelectable(Collection<? extends Scope> scopes) {
        // Filters one level only; each deeper level is filtered when its own column is built.
        Collection<Scope> withSelectable = new ArrayList<Scope>();
        for (Scope scope : scopes) {
            // Keeps a scope that is selectable itself or has a selectable descendant at any depth,
            // which hides branches that lead only to non-selectable scopes.
            if (isSelectable(scope) || isAnySelectable(scope.getChildren())) {

                withSelectable.add(scope);
            }
        }

        return withSelectable;
    }

    /**
     * Depth-first over the whole subtree; an empty collection gives false.
     */
    private boolean isAnySelectable(Collection<? extends Scope> scopes) {
        for (Scope scope : scopes) {
            if (isSelectable(scope)) {
                return true;
            }
            if (isAnySelectable(scope.getChildren())) {
                return true;
            }
        }
        return false;
    }

    /**
     * input is either the provider, for the root column, or a Scope whose children fill the
     * column.
     */
    private ListViewer createListViewer(Object input) {
        final ListViewer listViewer = new ListViewer(listComposite, SWT.BORDER | SWT.V_SCROLL);
        listViewer.setContentProvider(new ScopeContentProvider());
        listViewer.setLabelProvider(new ScopeLabelProvider());
        listViewer.setInput(input);

        // Packing first gives the list its preferred width, which sets the column width below.
        listViewer.getList().pack();

        // Total size of listelement
        int listSize = listViewer.getList().getSize().x + 10;

        FormData formData = new FormData();
        formData.top = new FormAttachment(0, 0);

        // A new column is attached to the previous column's right edge, with its own right edge
        // listSize further on, so the columns sit in a row, each at its own width.
        if (listViewers.size() > 0) {
            ListViewer prevListViewer = listViewers.get(listViewers.size() - 1);
            formData.left = new FormAttachment(prevListViewer.getControl(), 0, SWT.RIGHT);
            formData.right = new FormAttachment(prevListViewer.getControl(), listSize, SWT.RIGHT);

        } else {
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(0, listSize);
        }

        formData.bottom = new FormAttachment(100, 0);

        listViewer.getControl().setLayoutData(formData);

        // Layout runs before updateSize so that the composite's preferred size already includes
        // the new column.
        listComposite.layout();

        updateSize();

        // Registering only now keeps the previous-column lookup above pointing at the former last
        // column.
        listViewers.add(listViewer);
        selectedScopes.add(null);
        listViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                if (selectorActive) { 
                    // Mouse and programmatic selections open the child column but preselect
                    // nothing in it.
                    selectSingleScope((ListViewer)event.getSource(), event.getSelection(), true, false); // don't select default in autoselect
                }
            }
        });

        listViewer.addDoubleClickListener(new IDoubleClickListener() {
            public void doubleClick(DoubleClickEvent event) {
                // Only selectable scopes reach the listeners; tryScopeSelected filters the rest.
                tryScopeSelected(event.getSelection());
            }
        });

        listViewer.getList().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Pil venstre
                if (e.keyCode == 16777219) {
                    // Returns to the parent column by closing this column and all columns to its
                    // right; the first column has no parent to return to. selectorActive stays
                    // false until the key is released.
                    e.doit = false;
                    int idx = listViewers.indexOf(listViewer);
                    if (idx > 0) {
                        removeLists(idx - 1);
                        selectorActive = false;
                    }

                }
                // Pil højre
                else if (e.keyCode == 16777220) {
                    e.doit = false;
                    // Opens the child column and preselects the remembered child, or the topmost
                    // one.
                    selectSingleScope(listViewer, listViewer.getSelection(), true, true);
                } else if (e.keyCode == 16777217 || e.keyCode == 16777218)// pil
                                                                          // f.
                { // ned/op
                    // Keeps columns from being rebuilt while the held key moves the selection; the
                    // release handler applies the final choice once.
                    selectorActive = false;
                } else if (e.keyCode == SWT.CR) {
                    tryScopeSelected(listViewer.getSelection());
                } else {
                    // Any other key is swallowed, so the list does not act on it.
                    e.doit = false;
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (e.keyCode == 16777217 || e.keyCode == 16777218)// pil f. ned/op
                { 
                    // Applies the new choice without opening its child column; columns right of
                    // this one are still closed.
                    selectSingleScope(listViewer, listViewer.getSelection(), false, false);
                }
                // Reset on every release, including after the left arrow cleared it.
                selectorActive = true;
            }
        });

        return listViewer;
    }

    /**
     * Takes the first element of the selection, which is null for an empty selection.
     */
    private void selectSingleScope(ListViewer listViewer, ISelection selection, boolean createSubViewer, boolean selectDefaultInSubviewer) {
        IStructuredSelection strucSelection = (IStructuredSelection)selection;

        Scope scope = (Scope)strucSelection.getFirstElement();

        selectSingleScope(listViewer, scope, false, createSubViewer, selectDefaultInSubviewer);
    }

    /**
     * With setSelection true, the row is marked in the viewer while selectorActive is cleared, so
     * the selection listener does not re-enter.
     */
    private void selectSingleScope(ListViewer listViewer, Scope scope, boolean setSelection, boolean createSubViewer, boolean selectDefaultInSubviewer) {
        if (setSelection) {
            selectorActive = false;
            ISelection newSelection = new StructuredSelection(scope);
            listViewer.setSelection(newSelection);
            selectorActive = true;
        }

        int idx = listViewers.indexOf(listViewer);

        // A null scope closes nothing and only clears this column's entry.
        if (scope != null) {
            // Runs before the new choice is stored, so removeLists caches the closed child's
            // choice under this column's previous choice.
            removeLists(idx);

            // A child column is opened only if some child survives the selectable filter, so a
            // column never opens empty.
            if (createSubViewer && getWithSelectable(scope.getChildren()).size() > 0) {
                ListViewer newListViewer = createListViewer(scope);

                if (selectDefaultInSubviewer) {
                    // Brug forrige valgte eller vælg den øverste
                    Scope defaultScope = cachedDefault.get(scope);
                    if (defaultScope == null) {
                        defaultScope = (Scope)newListViewer.getElementAt(0);
                    }

                    // Recursing with createSubViewer false marks the default in the new column
                    // without opening grandchildren.
                    selectSingleScope(newListViewer, defaultScope, true, false, false);
                }
            }
        }

        // Stored last so that the defaults cached above are keyed by the previous choice.
        selectedScopes.set(idx, scope);
    }

    private void tryScopeSelected(ISelection selection) {
        IStructuredSelection strucSelection = (IStructuredSelection)selection;
        Scope selectedScope = (Scope)strucSelection.getFirstElement();

        // Non-selectable scopes can be browsed but are never reported.
        if (selectedScope != null && isSelectable(selectedScope)) {
            scopeSelected(selectedScope);
        }
    }

    private void scopeSelected(Scope scope) {

        for (IScopeSelectionListener listener : selectionListeners) {
            listener.scopeSelected(scope);
        }

    }

    /**
     * Tilføj SelcetionListener
     */
    public void addSelectionListener(IScopeSelectionListener listener) {
        selectionListeners.add(listener);
    }

    /**
     * Remove selection listener
     */
    public void removeSelectionListener(IScopeSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    /**
     * Rebuilds the columns along the path to scope. It throws IllegalArgumentException if the
     * scope is not selectable or cannot be reached from the viewable scopes.
     */
    public void selectScope(Scope scope, TreeType treeType) {
        if (!isSelectable(scope)) {
            throw new IllegalArgumentException("The scope is not selectable");
        }

        Stack<Scope> stack = new Stack<Scope>();
        boolean found = search(stack, scopesProvider.getViewableScopes(), scope, treeType);
        if (!found) {
            throw new IllegalArgumentException("The scope could not be found in the viewable scopes");
        }

        // Keeps only the root column before replaying the path.
        removeLists(0);
        while (!stack.isEmpty()) {
            Scope pop = stack.pop();
            ListViewer listViewer = listViewers.get(listViewers.size() - 1);
            // setSelection fires the selection-changed listener with selectorActive true, which
            // opens the next column, and the next pop selects in that new last column; e.g. a path
            // R, C, T pops R, then C, then T.
            listViewer.setSelection(new StructuredSelection(pop));
        }
    }

    /**
     * Depth-first search for the target, preferring scopes valid for the tree type; the path is pushed onto the stack
     * with the root last.
     */
    private boolean search(Stack<Scope> stack, Collection<? extends Scope> searchList, Scope target, final TreeType treeType) {
        List<Scope> sortedScopes = new ArrayList<Scope>(searchList);
        // Puts scopes valid for treeType first; Collections.sort is stable, so scopes of equal
        // validity keep their order. For example, [a invalid, b valid] becomes [b, a].
        Collections.sort(sortedScopes, new Comparator<Scope>() {
            @Override
            public int compare(Scope o1, Scope o2) {
                // Arguments are reversed so that true sorts before false.
                return Boolean.compare(o2.isValidFor(treeType), o1.isValidFor(treeType));
            }
        });

        for (Scope scope : sortedScopes) {

            // The first match in this order wins, so a target reachable along several paths is
            // reached through valid scopes when possible.
            if (scope.equals(target)) {
                stack.push(scope);
                return true;
            } else {
                if (search(stack, scope.getChildren(), target, treeType)) {
                    stack.push(scope);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isSelectable(Scope scope) {
        // Asks the provider on every call rather than keeping a local copy.
        return scopesProvider.getSelectableScopes().contains(scope);
    }

    private class ScopeContentProvider implements IStructuredContentProvider {
        @Override
        public Object[] getElements(Object object) {
            // Root columns list the viewable scopes and deeper columns list a scope's children;
            // both are then filtered and sorted by name.
            Collection<? extends Scope> scopes = null;
            if (object instanceof SelectableScopesProvider) {
                SelectableScopesProvider scopesProvider = (SelectableScopesProvider)object;
                scopes = scopesProvider.getViewableScopes();
            } else if (object instanceof Scope) {
                Scope scope = (Scope)object;
                scopes = scope.getChildren();
            } else {
                // Any other input type is rejected.
                throw new IllegalArgumentException("Unknown input type " + object.getClass());
            }

            scopes = getWithSelectable(scopes);

            Scope[] array = scopes.toArray(new Scope[0]);

            Arrays.sort(array, ScopeComparatorFactory.getNameComparator());

            return array;
        }

        @Override
        public void dispose() {};

        @Override
        public void inputChanged(Viewer v, Object oldInput, Object newInput) {};
    }

    private static class ScopeLabelProvider extends LabelProvider {
        @Override
        public Image getImage(Object element) {
            Scope scope = (Scope)element;
            return getImage(scope.getScopeType());
        }

        @Override
        public String getText(Object element) {
            Scope scope = (Scope)element;
            return scope.getName();
        }

        private static Image getImage(ScopeType scopeType) {
            // Every scope type yields no image, so the columns show names only.
            return null;
        }

    }

}
