package dk.talnotia.eclub.util.swt.tables;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Static helpers that give one API over TableViewer and TreeViewer and their Table, Tree, column
 * and item widgets. Any other viewer, column or item type throws IllegalArgumentException.
 */
public final class TableOrTreeTools {
    /* Widget operations */
    /**
     * Gets the composite type of the given ColumnViewer, either a Table or a Tree.
     *
     * <p>
     *
     * Use this method when you don't care which concrete composite subclass is
     * referred.
     *
     * <p>
     *
     * Example:
     *
     * {@code double width = TableOrTreeTools.getComposite(tableOrTreeViewer).getSize().x * 0.5d;}
     *
     * @param viewer a {@link TableViewer} or {@link TreeViewer} instance.
     * @return a Composite instance.
     */
    public static Composite getComposite(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer);
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Gets all the receiver's columns.
     *
     * @param viewer the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the columns
     */
    public static Item[] getColumns(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getColumns();
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getColumns();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Gets all the receiver's items.
     *
     * @param viewer the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the items
     */
    public static Item[] getItems(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getItems();
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getItems();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Returns the number of items contained in the receiver.
     *
     * @param viewer  the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the number of items
     */
    public static ItemCount getItemCount(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            // A table has no nesting, so only the top-level count is set.
            return ItemCount.withTopLevelCount(toTable(viewer).getItemCount());
        }
        else if (viewer instanceof TreeViewer) {
            final Tree tree = toTree(viewer);
            // For a tree, the top-level count is extended with the child counts of every expanded
            // item, level by level.
            ItemCount itemCount = ItemCount.withTopLevelCount(tree.getItemCount());
            itemCount = traverseNestedRows(itemCount, tree.getItems(), ItemCountLevel.top());
            return itemCount;
        }
        else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Traverse all nested rows in the Tree and count number of nested items in each level
     *
     * @param itemCount current item count
     * @param items TreeItem to iterate through
     * @param parentLevel the current level from root to count items in
     * @return the number of nodes counted in each level
     */
    private static ItemCount traverseNestedRows(ItemCount itemCount, final TreeItem[] items, final ItemCountLevel parentLevel) {
        // Each item's position among its siblings is passed to withNestedLevel, so each expanded
        // item gets a level derived from its parent's level and its own position.
        int nestedLevel = 0;
        for (final TreeItem item : items) {
            final ItemCountLevel level = parentLevel.withNestedLevel(nestedLevel++);
            // Collapsed items are skipped along with all their descendants, so only rows that can
            // be seen are counted.
            if (item.getExpanded()) {
                itemCount = itemCount.withLevelCount(level, item.getItemCount());
                itemCount = traverseNestedRows(itemCount, item.getItems(), level);
            }
        }
        return itemCount;
    }

    /**
     * Gets the indices of the receiver's selected rows.
     * <p>
     * For a TreeViewer this always returns an array containing only 0.
     *
     * @param viewer  the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the array of indices of the selected rows
     */
    public static int[] getSelectionIndices(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getSelectionIndices();
        } else if (viewer instanceof TreeViewer) {
            // A tree selection always yields the fixed index 0, not the real positions of the
            // selected rows.
            return new int[] {0};
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Gets the selected rows in the viewer's composite.
     *
     * @param viewer  the viewer.
     * @return an array of TreeItem or TableItem's that are currently selected.
     */
    public static Item[] getSelection(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getSelection();
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getSelection();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Returns the number of columns contained in the receiver.
     *
     * @param viewer  the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the number of columns
     */
    public static int getColumnCount(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getColumnCount();
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getColumnCount();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Gets the column.
     *
     * @param viewer  the {@link TableViewer} or {@link TreeViewer} instance.
     * @param index the index of the table column
     * @return the table column
     */
    public static Item getColumn(final ColumnViewer viewer, final int index) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getColumn(index);
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getColumn(index);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    public static void addDisposeListener(final ColumnViewer viewer, final DisposeListener disposeListener) {
        if (viewer instanceof TableViewer) {
            toTable(viewer).addDisposeListener(disposeListener);
        } else if (viewer instanceof TreeViewer) {
            toTree(viewer).addDisposeListener(disposeListener);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * Returns the font that the receiver will use to paint textual information for this item.
     *
     * @param viewer  the {@link TableViewer} or {@link TreeViewer} instance.
     * @return the receiver's font
     */
    public static Font getFont(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            return toTable(viewer).getFont();
        } else if (viewer instanceof TreeViewer) {
            return toTree(viewer).getFont();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    public static void setSortColumn(final ColumnViewer viewer, final Item columnItem) {
        if (viewer instanceof TableViewer) {
            // The column item must match the viewer: a TableColumn for a table and a TreeColumn
            // for a tree. A mismatch throws ClassCastException.
            toTable(viewer).setSortColumn((TableColumn) columnItem);
        } else if (viewer instanceof TreeViewer) {
            toTree(viewer).setSortColumn((TreeColumn) columnItem);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    public static void setSortDirection(final ColumnViewer viewer, final int direction) {
        if (viewer instanceof TableViewer) {
            toTable(viewer).setSortDirection(direction);
        } else if (viewer instanceof TreeViewer) {
            toTree(viewer).setSortDirection(direction);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    public static void removeAll(final ColumnViewer viewer) {
        if (viewer instanceof TableViewer) {
            toTable(viewer).removeAll();
        } else if (viewer instanceof TreeViewer) {
            toTree(viewer).removeAll();
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /* Column operations */
    public static int getColumnWidth(final Item column) {
        if (column instanceof TableColumn) {
            return ((TableColumn) column).getWidth();
        } else if (column instanceof TreeColumn) {
            return ((TreeColumn) column).getWidth();
        } else {
            throw new IllegalArgumentException("Only TableColumn or TreeColumn allowed");
        }
    }

    public static int getAlignment(final Item column) {
        if (column instanceof TableColumn) {
            return ((TableColumn) column).getAlignment();
        } else if (column instanceof TreeColumn) {
            return ((TreeColumn) column).getAlignment();
        } else {
            throw new IllegalArgumentException("Only TableColumn or TreeColumn allowed");
        }
    }

    public static void setAlignment(final Item column, final int alignment) {
        if (column instanceof TableColumn) {
            ((TableColumn) column).setAlignment(alignment);
        } else if (column instanceof TreeColumn) {
            ((TreeColumn) column).setAlignment(alignment);
        } else {
            throw new IllegalArgumentException("Only TableColumn or TreeColumn allowed");
        }
    }

    /* Item operations */

    /**
     * Gets the text foreground color of the item.
     *
     * @param item the {@link TableItem} or {@link TreeItem} instance.
     * @return the foreground {@link Color} of the TableItem or TreeItem
     */
    public static Color getForeground(final Item item) {
        if (item instanceof TableItem) {
            return ((TableItem) item).getForeground();
        } else if (item instanceof TreeItem) {
            return ((TreeItem) item).getForeground();
        } else {
            throw new IllegalArgumentException("Only TreeItem or TableItem allowed");
        }
    }

    /**
     * Gets the text background color of the item.
     * <p>
     *
     * Use this method when you don't care which concrete composite subclass is referred.
     *
     * @param item the {@link TableItem} or {@link TreeItem} instance.
     * @return background color
     */
    public static Color getBackground(final Item item) {
        if (item instanceof TableItem) {
            return ((TableItem) item).getBackground();
        } else if (item instanceof TreeItem) {
            return ((TreeItem) item).getBackground();
        } else {
            throw new IllegalArgumentException("Only TreeItem or TableItem allowed");
        }
    }

    /**
     * Returns the receiver's text at a column, or the item's text if no column is given.
     *
     * @param item the {@link TableItem} or {@link TreeItem} instance.
     * @param index the column index, or absent.
     * @return the receiver's text at a column
     */
    public static String getText(final Item item, final Optional<Integer> index) {
        // Guava's Optional must itself be non-null. When it is absent, the item's own text is
        // returned instead of a column's text.
        Preconditions.checkNotNull(index);
        if (item instanceof TableItem) {
            final TableItem tableItem = (TableItem) item;
            return index.isPresent() ? tableItem.getText(index.get()) : tableItem.getText();
        } else if (item instanceof TreeItem) {
            final TreeItem treeItem = (TreeItem) item;
            return index.isPresent() ? treeItem.getText(index.get()) : treeItem.getText();
        } else {
            throw new IllegalArgumentException("Only TreeItem or TableItem allowed");
        }
    }

    /* Column operations */
    public static void addSelectionListener(final ViewerColumn column, final SelectionListener listener) {
        if (column instanceof TableViewerColumn) {
            ((TableViewerColumn) column).getColumn().addSelectionListener(listener);
        } else if (column instanceof TreeViewerColumn) {
            ((TreeViewerColumn) column).getColumn().addSelectionListener(listener);
        } else {
            throw new IllegalArgumentException("Only  TreeViewerColumn or TableViewerColumn");
        }
    }

    public static Item getColumn(final ViewerColumn column) {
        if (column instanceof TableViewerColumn) {
            return ((TableViewerColumn) column).getColumn();
        } else if (column instanceof TreeViewerColumn) {
            return ((TreeViewerColumn) column).getColumn();
        } else {
            throw new IllegalArgumentException("Only  TreeViewerColumn or TableViewerColumn");
        }
    }

    /* Conversion methods */
    private static Tree toTree(final ColumnViewer viewer) {
        // Callers check the viewer type first; called with any other viewer, this cast throws
        // ClassCastException.
        return ((TreeViewer) viewer).getTree();
    }

    private static Table toTable(final ColumnViewer viewer) {
        return ((TableViewer) viewer).getTable();
    }

    public static ViewerColumn createViewerColumn(final ColumnViewer viewer, final int style, final Optional<Integer> index) {
        Preconditions.checkNotNull(viewer);
        Preconditions.checkNotNull(index);
        if (viewer instanceof TableViewer) {
            // With an index, the column is inserted at that position; without one, it is appended
            // after the existing columns.
            return index.isPresent() ? new TableViewerColumn((TableViewer) viewer, style, index.get()) : new TableViewerColumn((TableViewer) viewer, style);
        } else if (viewer instanceof TreeViewer) {
            return index.isPresent() ? new TreeViewerColumn((TreeViewer) viewer, style, index.get()) : new TreeViewerColumn((TreeViewer) viewer, style);
        } else {
            throw new IllegalArgumentException("Only TableViewer or TreeViewer allowed");
        }
    }

    /**
     * isTable(Item) is simply the negation of this, so any item that is not a TreeItem, including
     * null, counts as a table item.
     */
    public static boolean isTree(final Item item) {
        return (item instanceof TreeItem);
    }

    public static boolean isTable(final Item item) {
        return !isTree(item);
    }

    public static boolean isTable(final ColumnViewer viewer) {
        return viewer instanceof TableViewer;
    }

    /**
     * Any viewer that is not a TableViewer, including null, counts as a tree here, although other
     * helpers reject such viewers.
     */
    public static boolean isTree(final ColumnViewer viewer) {
        return !isTable(viewer);
    }

    /**
     * Returns the viewer's input as a flat list. With the flag set and a tree provider, every
     * descendant is included, whether or not it is expanded.
     */
    public static List<Object> getInputElements(final ColumnViewer viewer, final boolean includeChildrenIfTreeView) {
        final IContentProvider provider = viewer.getContentProvider();
        final Object input = viewer.getInput();

        if (includeChildrenIfTreeView && provider instanceof ITreeContentProvider) {
            final ITreeContentProvider treeProvider = (ITreeContentProvider) provider;
            final List<Object> rowBuilder = new ArrayList<>();
            getChildren(treeProvider.getElements(input), rowBuilder, treeProvider);
            return rowBuilder;
        } else {
            // Without a tree provider, the provider must be an IStructuredContentProvider, or the
            // cast throws ClassCastException.
            final IStructuredContentProvider structuredProvider = (IStructuredContentProvider) provider;
            // Arrays.asList gives a fixed-size list backed by the provider's array; adding or
            // removing elements throws UnsupportedOperationException.
            return Arrays.asList(structuredProvider.getElements(input));
        }
    }

    private static void getChildren(final Object[] elements, final Collection<Object> rowBuilder, final ITreeContentProvider treeProvider) {
        // A null children array is treated as a leaf.
        if (elements == null) {
            return;
        }
        for (final Object element : elements) {
            // The parent is added before its children, giving depth-first pre-order: for roots A
            // (children A1, A2) and B, the list is A, A1, A2, B.
            rowBuilder.add(element);
            getChildren(treeProvider.getChildren(element), rowBuilder, treeProvider);
        }
    }
}
