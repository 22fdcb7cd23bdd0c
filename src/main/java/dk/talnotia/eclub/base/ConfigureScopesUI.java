/*
 * Builds an SWT screen that lists every unblocked tree of the global scope hierarchy with its
 * nested areas and centres, plus buttons to create, copy, block, rename and reassign trees and
 * areas. Button handlers open dialogs or call the ConfigureScopesCTR controller, then call init,
 * which rebuilds the whole widget tree from ScopeProvider and keeps previously expanded nodes
 * expanded. Drag and drop moves the selected centres or area under another node of the same tree.
 * The move runs on one worker thread through MoveHandler, which disables the controls and shows a
 * spinner until the task ends and the tree is rebuilt. updateEnablements recomputes the button
 * conditions from the current selection after every rebuild and accepted selection change.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.subscription.WizardMoveTreeTypeAction;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTree;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.ProgressSpinnerDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigureScopesUI extends UIComposer {

    private static final Logger log = LoggerFactory.getLogger(ConfigureScopesUI.class);
    /**
     * Receives the block and move requests; the button and drop handlers call it and then rebuild
     * the view.
     */
    private final ConfigureScopesCTR control;
    private ClubLeadTree trTrees;
    private ClubLeadButton btCreateTree;
    private ClubLeadButton btDeleteTree;
    private ClubLeadButton btCreateArea;
    private ClubLeadButton btDeleteArea;
    private ClubLeadButton btCopyTree;
    private ClubLeadButton btEditName;

    private ClubLeadButton btMoveTree;
    /**
     * Overlays the tree control and is shown only while a drag-and-drop move is running in
     * MoveHandler.
     */
    private ProgressSpinnerDecorator spinner;

    public ConfigureScopesUI(final Composite parent, final ConfigureScopesCTR control) {
        super(parent);
        this.control = control;
    }

    @Override
    protected void createUI() {
        // Widgets must exist before initListeners and init run, because both read trTrees and
        // every button field.
        final Composite mainComposite = getComposite();
        mainComposite.setLayout(UITools.getFormLayout(5, 5));

        trTrees = new ClubLeadTree(mainComposite, 68362);

        final ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
        btCreateTree = buttonComposite.addLeft(getCustomText("btCreateTree"), ShockIconsImageDescriptor.ADD_16);
        btCopyTree = buttonComposite.addLeft(getCustomText("btCopyTree"), ShockIconsImageDescriptor.COPY_16);
        btDeleteTree = buttonComposite.addLeft(getCustomText("btDeleteTree"), ShockIconsImageDescriptor.TRASH_CAN_16);
        btCreateArea = buttonComposite.addLeft(getCustomText("btCreateArea"), ShockIconsImageDescriptor.ADD_16);
        btDeleteArea = buttonComposite.addLeft(getCustomText("btDeleteArea"), ShockIconsImageDescriptor.TRASH_CAN_16);
        btEditName = buttonComposite.addLeft(getCustomText("btEditName"), ShockIconsImageDescriptor.GEAR_16);
        btMoveTree = buttonComposite.addLeft(getCustomText("btMoveTreeArea"));

        // The tree fills the space from the top edge down to 5 pixels above the button row.
        trTrees.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(buttonComposite, -5)));

        spinner = new ProgressSpinnerDecorator(trTrees.getControl());

        mainComposite.layout();

        initListeners();
        init();
    }

    private void initListeners() {
        trTrees.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Keeps a selection only if it is centres that all sit in one tree, or a single
                // tree or area node. Mixing a centre with a non-centre, picking two non-centres or
                // picking items from different trees reduces the selection to the item just
                // clicked. Example: centre A is selected and area B is ctrl-clicked, so A sets
                // centerSelected, B sets otherSelected, and only B stays selected.
                Tree tree = null;
                boolean centerSelected = false;
                boolean otherSelected = false;
                final List<TreeItem> treeItems = trTrees.getSelectionList();
                for (final TreeItem treeItem : treeItems) {
                    final Scope scope = (Scope) treeItem.getData();
                    final Tree otherTree = getTree(treeItem);
                    if (tree == null) {
                        tree = otherTree;
                    } else if (otherTree.getId() != tree.getId()) {
                        otherSelected = true;
                        centerSelected = true;
                    }
                    if (scope.getScopeType() == ScopeType.CENTER) {
                        centerSelected = true;
                    } else {
                        // A second non-centre item is treated like a mixed selection by also
                        // setting centerSelected.
                        if (otherSelected)
                            centerSelected = true;
                        otherSelected = true;
                    }
                    if (centerSelected && otherSelected) {
                        trTrees.select((TreeItem) e.item);
                        return;
                    }
                }
                updateEnablements();
            }
        });

        // The drag payload is a constant string that is never read; doDrop takes what to move from
        // the tree's current selection.
        final Transfer[] types = new Transfer[] { TextTransfer.getInstance() };
        final DragSource dragSource = new DragSource(trTrees.getTree(), DND.DROP_MOVE);
        dragSource.setTransfer(types);
        dragSource.addDragListener(new DragSourceAdapter() {
            @Override
            public void dragSetData(final DragSourceEvent event) {
                event.data = "Fake";
            }

            @Override
            public void dragStart(final DragSourceEvent event) {
                final Scope scope = (Scope) trTrees.getSelectionData();
                // Tree root nodes cannot be dragged, so a drag always carries areas or centres.
                if (scope.getScopeType() == ScopeType.TREE) {
                    event.doit = false;
                }
            }
        });

        // Several operations are registered, but doDragOver reduces each hover to either a move or
        // no drop.
        final DropTarget dropTarget = new DropTarget(trTrees.getTree(), DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_DEFAULT);
        dropTarget.setTransfer(types);
        dropTarget.addDropListener(new DropTargetAdapter() {

            @Override
            public void dragOver(final DropTargetEvent event) {
                doDragOver(event);
            }

            @Override
            public void drop(final DropTargetEvent event) {
                doDrop(event);
            }
        });

        btCreateTree.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Creates a new top-level tree, since no parent key is given; the view is rebuilt
                // only when the dialog is not cancelled.
                final BaseDialogController controller = new ScopeCreateController(composite.getShell());
                controller.open();
                if (!controller.wasCancelled()) {
                    init();
                }
            }
        });

        btCopyTree.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                final BaseDialogController controller = new ScopeCopyController(composite.getShell(), getSelectedTree());
                controller.open();
                if (!controller.wasCancelled()) {
                    init();
                }
            }
        });

        btDeleteTree.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Blocks the selected tree by id; init then rebuilds, and blocked trees are left
                // out of the view.
                control.blockTree(getSelectedTree().getId());
                init();
            }
        });

        btCreateArea.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // The new area goes under the selected tree, or else under the selected area. The
                // button is enabled only when one of the two is selected.
                final Integer parentKey = getSelectedTree() != null ? getSelectedTree().getId() : getSelectedArea()
                    .getScopeId();
                final BaseDialogController controller = new ScopeCreateController(composite.getShell(), parentKey);
                controller.open();
                if (!controller.wasCancelled()) {
                    init();
                }
            }
        });

        btDeleteArea.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                control.blockArea(getSelectedArea().getScopeId());
                init();
            }
        });

        btEditName.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                BaseDialogController controller = null;
                // A selected area takes precedence over a tree; the button condition requires that
                // one of them is selected.
                if (getSelectedArea() != null) {
                    controller = new ScopeEditController(composite.getShell(), getSelectedArea());
                } else if (getSelectedTree() != null) {
                    controller = new ScopeEditController(composite.getShell(), getSelectedTree());
                }
                controller.open();
                if (!controller.wasCancelled()) {
                    init();
                }
            }
        });

        btMoveTree.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                final Tree tree = getSelectedTree();
                if (tree != null) {
                    // The wizard reassigns the selected tree's types; the view is refreshed only
                    // when it was not cancelled.
                    final WizardMoveTreeTypeAction wizardMoveTreeTypeAction = new WizardMoveTreeTypeAction(tree);
                    wizardMoveTreeTypeAction.run();
                    if (!wizardMoveTreeTypeAction.isCancelled()) {
                        init();
                    }
                }
            }
        });
    }

    /**
     * Runs drop tasks on a pool with one thread and a SynchronousQueue, so a task is accepted only
     * while that thread is waiting. A drop made during a running move is rejected, and
     * DiscardPolicy drops it silently, so at most one move runs at a time.
     */
    private class MoveHandler {
        CustomThreadPoolExecutor executor = new CustomThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());

        public void execute(final Runnable command) {
            executor.execute(command);
        }

        private class CustomThreadPoolExecutor extends ThreadPoolExecutor {
            public CustomThreadPoolExecutor(final int corePoolSize,
                    final int maximumPoolSize,
                    final long keepAliveTime,
                    final TimeUnit unit,
                    final BlockingQueue<Runnable> workQueue,
                    final RejectedExecutionHandler handler) {
                super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
            }

            @Override
            protected void beforeExecute(final Thread t, final Runnable r) {
                super.beforeExecute(t, r);
                trTrees.getControl().getDisplay().asyncExec(() -> {
                    spinner.show(true);
                    setControlsEnabled(false);
                });
            }

            @Override
            protected void afterExecute(final Runnable r, final Throwable t) {
                super.afterExecute(r, t);
                if (t != null) {
                    log.error("Moving center/area task failed.");
                }
                trTrees.getControl().getDisplay().asyncExec(() -> {
                    setControlsEnabled(true);
                    init();
                    spinner.show(false);
                });
            }
        }
    }

    /**
     * One handler is shared by every drop, which is what limits moves to one at a time.
     */
    MoveHandler moveHandler = new MoveHandler();

    private void doDrop(final DropTargetEvent event) {

        // Target and selection are read here on the UI thread, because SWT widgets may only be
        // accessed from that thread and the task runs on the worker.
        final Scope scope = (Scope) ((TreeItem) event.item).getData();
        final Area selectedArea = getSelectedArea();
        final List<CenterInfo> selectionDataList = trTrees.getSelectionDataList();

        moveHandler.execute(() -> {
            try {
                dropScope(scope, selectedArea, selectionDataList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Moves the selected area, or otherwise the selected centres, below the
     * given scope.
     */
    private void dropScope(final Scope scope, final Area selectedArea, final List<CenterInfo> selectionDataList) {
        try {
            // With no area selected, the selection is centres, since tree roots cannot be dragged
            // and the selection listener rules out mixed selections.
            if (selectedArea == null) {
                final List<CenterInfo> selection = selectionDataList;
                final List<Integer> centreKeys = new ArrayList<Integer>();
                for (final CenterInfo centerInfo : selection) {
                    centreKeys.add(centerInfo.getId());
                }
                // An empty selection sends no move request.
                if (!centreKeys.isEmpty()) {
                    control.moveCentres(scope.getScopeId(), centreKeys);
                }
            } else {
                control.moveArea(selectedArea.getScopeId(), scope.getScopeId());
            }
        } catch (final LicenseException e) {
            // License failures go to the shared exception handler instead of propagating to the
            // worker task.
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    private void doDragOver(final DropTargetEvent event) {
        // A drop is refused by default and allowed only when every condition below holds.
        event.feedback = DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
        event.detail = DND.DROP_NONE;
        final TreeItem target = (TreeItem) event.item;
        if (target != null) {
            final Scope scope = (Scope) target.getData();
            // The target must not be a centre, must lie in the same tree as the first selected
            // item, and must not be the dragged item or one of its descendants. Example: dragging
            // area A onto its child A1 walks up from A1, reaches A and is refused.
            if (scope.getScopeType() != ScopeType.CENTER
                    && getTree(target).getId() == getTree(
                            trTrees.getSelectionList().get(0)).getId()
                    && !isAncestor(target, trTrees.getSelectionItem())) {
                event.feedback |= DND.FEEDBACK_SELECT;
                event.detail = DND.DROP_MOVE;
            }
        }
    }

    protected void init() {
        // Save the 'expanded' state.
        final ArrayList<Object> expandedItems = new ArrayList<Object>();
        // Expanded state is recorded as the items' data objects, because removeAll disposes the
        // old items.
        collectExpandedItems(trTrees.getTree().getItems(), expandedItems);

        trTrees.removeAll();

        final Global global = ScopeProvider.getGlobal();
        final List<Tree> trees = new ArrayList<Tree>(global.getAllTrees());
        // Trees are shown in their natural order; blocked trees and everything under them are
        // skipped.
        Collections.sort(trees);
        for (final Tree tree : trees) {
            if (!tree.isBlocked()) {
                final TreeItem item = new TreeItem(trTrees.getTree(), SWT.NONE);
                // The label is the name followed by the sorted, localised type names in
                // parentheses, for example "North (Golf, Tennis)", or "North ()" for a tree with
                // no types.
                final StringBuffer treeText = new StringBuffer(tree.getName() + " (");
                String comma = "";
                final List<TreeType> treeTypes = Arrays.asList(tree.getTypes());
                ClientTools.sortTypes(treeTypes);
                for (final TreeType treeType : treeTypes) {
                    treeText.append(comma + ClientBundleHandleFactory.getGeneral()
                            .getText(treeType.getResourceKeyName(), new Object[0]));
                    comma = ", ";
                }
                treeText.append(")");
                item.setText(treeText.toString());
                item.setData(tree);
                addChildAreas(tree, item);
            }
        }

        // Restore the expanded items
        expandCollectedItems(trTrees.getTree().getItems(), expandedItems);

        updateEnablements();
    }

    /**
     * Descends only into items that were restored as expanded, mirroring collectExpandedItems.
     * Items are matched with contains, that is by the equals of the new scope objects.
     */
    private void expandCollectedItems(final TreeItem[] items, final ArrayList<Object> expandedItems) {
        for (final TreeItem item : items) {
            if (expandedItems.contains(item.getData())) {
                item.setExpanded(true);
                expandCollectedItems(item.getItems(), expandedItems);
            }
        }
    }

    /**
     * Recurses only into expanded items, so an expanded node under a collapsed parent is not
     * remembered and comes back collapsed.
     */
    private void collectExpandedItems(final TreeItem[] items, final ArrayList<Object> expandedItems) {
        for (final TreeItem item : items) {
            if (item.getExpanded()) {
                expandedItems.add(item.getData());
                collectExpandedItems(item.getItems(), expandedItems);
            }
        }
    }

    /**
     * Builds the subtree recursively; tree and area nodes are drawn bold and centres are not.
     */
    private void addChildAreas(final Scope parentScope, final TreeItem parentItem) {
        if (parentScope.getScopeType() != ScopeType.CENTER) {
            parentItem.setFont(FontFactory.changeFontStyle(parentItem.getFont(), SWT.BOLD));
        }
        final List<Scope> children = new ArrayList<Scope>(parentScope.getChildren());
        // Children are ordered first by the declaration order of ScopeType and then by the scopes'
        // own ordering.
        Collections.sort(children, new Comparator<Scope>() {
            @Override
            public int compare(final Scope o1, final Scope o2) {
                final int type = o1.getScopeType().compareTo(o2.getScopeType());
                if (type != 0)
                    return type;
                return o1.compareTo(o2);
            }
        });
        for (final Scope scope : children) {
            // A blocked child is omitted together with its whole subtree.
            if (!scope.isBlocked()) {
                // Add internal tree nodes
                final TreeItem item = new TreeItem(parentItem, SWT.NONE);
                item.setText(scope.getName());
                item.setData(scope);
                addChildAreas(scope, item);
            }
        }
    }

    private void updateEnablements() {
        // Copy and move need a tree; deleting a tree needs one with no types. Creating an area or
        // renaming needs a tree or an area. Deleting an area needs an area with no unblocked
        // children, and moving a tree also carries a security condition.
        final Tree selectedTree = getSelectedTree();
        btCopyTree.setCondition(selectedTree != null, "condNoTreeSelected");
        btDeleteTree.setCondition(selectedTree != null, "condNoTreeSelected");
        btDeleteTree.addCondition(selectedTree == null || selectedTree.getTypes().length == 0,
                "condTreeHasTypes");
        final Area selectedArea = getSelectedArea();
        btCreateArea.setCondition(selectedTree != null || selectedArea != null,
                "condNoParentAreaOrTreeSelected");
        btEditName.setCondition(selectedTree != null || selectedArea != null,
                "condNoParentAreaOrTreeSelected");
        btMoveTree.setCondition(selectedTree != null, "condNoTreeSelected");
        btMoveTree.setCondition(selectedTree != null && selectedTree.getTypes().length > 0,
                "condNoTreeTypeAvailable");
        btMoveTree.addCondition(new DorvirenSecurityCondition());
        btDeleteArea.setCondition(selectedArea != null, "condNoAreaSelected");
        btDeleteArea.addCondition(selectedArea == null || isAreaEmpty(selectedArea), "condAreaNotEmpty");
    }

    private boolean isTreeEmpty(final Tree tree) {
        // Returns true when the tree has no unblocked child other than centres; centres are
        // ignored.
        final Collection<? extends Scope> children = tree.getChildren();
        for (final Scope child : children) {
            if (child.getScopeType() != ScopeType.CENTER && !child.isBlocked()) {
                return false;
            }
        }
        return true;
    }

    private boolean isAreaEmpty(final Area area) {
        // Any unblocked child, centre or area, makes the area non-empty.
        final Collection<? extends Scope> children = area.getChildren();
        for (final Scope child : children) {
            if (!child.isBlocked()) {
                return false;
            }
        }
        return true;
    }

    private Tree getSelectedTree() {
        // Returns null when nothing is selected or the selection is an area or centre.
        final Scope scope = (Scope) trTrees.getSelectionData();
        if (scope != null && scope.getScopeType() == ScopeType.TREE) {
            return (Tree) scope;
        }
        return null;
    }

    private Area getSelectedArea() {
        final Scope scope = (Scope) trTrees.getSelectionData();
        if (scope != null && scope.getScopeType() == ScopeType.AREA) {
            return (Area) scope;
        }
        return null;
    }

    private Tree getTree(TreeItem treeItem) {
        // Climbs to the root item, whose data init always sets to a Tree.
        while (treeItem.getParentItem() != null) {
            treeItem = treeItem.getParentItem();
        }
        return (Tree) treeItem.getData();
    }

    private boolean isAncestor(TreeItem treeItem, final TreeItem ancestorItem) {
        // An item counts as its own ancestor, so dropping an item onto itself is refused as well.
        while (treeItem != null) {
            if (treeItem == ancestorItem) {
                return true;
            }
            treeItem = treeItem.getParentItem();
        }
        return false;
    }

    private void setControlsEnabled(final boolean enabled) {
        // Toggled off while a move runs and back on afterwards, so no other edits start meanwhile.
        trTrees.setEnabled(enabled);
        btCreateTree.setEnabled(enabled);
        btDeleteTree.setEnabled(enabled);
        btCreateArea.setEnabled(enabled);
        btDeleteArea.setEnabled(enabled);
        btCopyTree.setEnabled(enabled);
        btEditName.setEnabled(enabled);
        btMoveTree.setEnabled(enabled);
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_SCOPE_PAGE;
    }
}
