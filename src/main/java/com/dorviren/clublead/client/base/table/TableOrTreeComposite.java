/*
 * An abstract SWT composite that wraps a JFace column viewer in a form layout, with a filter panel
 * and a search bar that start hidden and are shown from the right-click menu. The constructor
 * builds the parts in a fixed order: the inner composite and viewer, the column layout, the two
 * helper composites, the context menu, then the content provider and listeners. Subclasses supply
 * the viewer, its column layout and the header and grid-line switches. These abstract methods run
 * from this superclass constructor, so subclass instance fields are still unset when they are
 * called. Row access casts item data and selection elements to T without checking, and the
 * selection helpers require or forbid SWT.MULTI on the viewer's control.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.table.menu.CopyMenuItem;
import com.dorviren.clublead.client.base.table.menu.CopyTableRowsToClipboardAction;
import com.dorviren.clublead.client.base.table.menu.MenuFactory;
import com.dorviren.clublead.client.base.table.menu.MenuItemAction;
import com.dorviren.clublead.client.base.table.menu.PrintMenuItem;
import com.dorviren.clublead.client.base.table.menu.SaveAsCSVMenuItem;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelMenuItem;
import com.dorviren.clublead.client.base.table.menu.ShowObjectAction;
import com.dorviren.clublead.client.base.table.menu.SumRowsMenuItem;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.AbstractColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

/**
 * T is the row element type, taken by unchecked casts from item data and selections; V is the
 * concrete viewer a subclass creates in createViewer.
 */
public abstract class TableOrTreeComposite<T, V extends ColumnViewer> extends Composite {

    /** default style for the table and trees of clublead: full row selection with a border */
    public static final int DEFAULT_STYLE         = SWT.FULL_SELECTION | SWT.BORDER;
    /**
     * Use this style for viewers whose rows are read through getSelectedRows or set through
     * setSelectedRows; without SWT.MULTI those methods throw IllegalStateException.
     */
    public static final int DEFAULT_MULTI_SELECTION_STYTLE = DEFAULT_STYLE | SWT.MULTI;

    //private
    private final int                      style;
    /**
     * Holds only the viewer, so the column layout sizes the viewer's columns alone; its form data
     * attaches it to the filter composite on one side and to the search bar on the other.
     */
    private Composite                      composite;
    private V                              viewer;
    private FilterComposite                filterComposite;
    private SearchBarComposite             searchBarComposite;
    /**
     * Stays null until setUnmodifiableFilter runs; each call replaces this field but adds one more
     * filter to the viewer.
     */
    private UnmodifiableDimensionFilter     unmodifiableFilter;
    private AbstractColumnLayout           columnLayout;
    private MenuFactory                    menuFactory;


    /**
     * The style goes to createViewer, not to this composite, which always uses SWT.NONE. An absent
     * content provider falls back to ArrayContentProvider, and a null Optional fails checkNotNull
     * in create.
     */
    protected TableOrTreeComposite(Composite parent, int style, Optional<IContentProvider> contentProvider, boolean includeDorvirenTableStyle) {
        super(parent, SWT.NONE);
        this.style = style;
        create(contentProvider, includeDorvirenTableStyle);
    }

    private void create(Optional<IContentProvider> contentProvider, boolean includeDorvirenTableStyle) {
        Preconditions.checkNotNull(contentProvider);
            //Layout
        setLayout(UITools.getFormLayout(0,0));
        composite = new Composite(this, SWT.NONE);
        // The viewer must exist before the column layout and the header and line switches below,
        // because subclass implementations may act on it.
        viewer = createViewer(composite, style);
        if (includeDorvirenTableStyle) {
            StyleUtil.apply(viewer);
        }
        // The AbstractColumnLayout is set on the inner composite, so the viewer control must be
        // that composite's only child for the layout to work.
        columnLayout = createColumnLayout();
        composite.setLayout(columnLayout);
        setHeaderVisible(true);
        setLinesVisible(false);
            //FilterComposite
        filterComposite = new FilterComposite(TableOrTreeComposite.this, SWT.NONE, viewer);
            //SearchbarComposite
        searchBarComposite = new SearchBarComposite(TableOrTreeComposite.this, SWT.NONE, viewer);
            //add menuItemActions
        createRightClickMenu();
                //Filter and Search composites are hidden initially
        showFilterComposite(false, null);
        // Hiding both helpers gives them layout data before the inner composite's form data
        // attaches to them in the next statement.
        showSearchComposite(false);
            //Layout data
        composite.setLayoutData(UITools.getFormData(new FormAttachment(filterComposite), UITools.HUNDRED, UITools.ZERO, new FormAttachment(searchBarComposite)));
            //Data
        viewer.setContentProvider(  contentProvider.isPresent()
                                    ? contentProvider.get()
                                    : new ArrayContentProvider()
        );
        //Initialize
        initListeners();
    }

    protected abstract void setLinesVisible(boolean enable);
    protected abstract void setHeaderVisible(boolean enable);
    protected abstract AbstractColumnLayout createColumnLayout();
    protected abstract V createViewer(Composite parent, int style);

    /**
     * Runs at the end of construction from the superclass constructor. Overrides should call
     * super, or the close buttons and Ctrl+C copying stop working.
     */
    protected void initListeners() { //can be overriden to add functions
        //Adds the close events to the filter and search composites(if clicked)
        filterComposite.addListener(new IFilterCompositeListener() {
            @Override
            public void closeRequested() {
                showFilterComposite(false, null);
            }
        });
        searchBarComposite.addListener(new ISearchBarCompositeListener() {
            @Override
            public void closeRequested() {
                showSearchComposite(false);
            }
        });
        //Ctrl+C copies the selected rows to the clipboard
        TableOrTreeTools.getComposite(viewer).addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // stateMask must be exactly CTRL, so Ctrl+Shift+C does not match. SWT reports
                // letter keys as lowercase key codes, which is why 'c' is compared.
                if (e.keyCode == 'c' && e.stateMask == SWT.CTRL) {
                    boolean run = new CopyTableRowsToClipboardAction(viewer).runIfValid();
                     // The key event is consumed only when the copy action really ran, so the
                     // platform's own Ctrl+C handling still applies when the action is not valid.
                     if (run) e.doit=false;
                }
             }
          });
    }

    /**
     * Registers the built-in actions, search and filter first, and then calls create on the
     * factory; the inner classes below act on this instance's filter and search composites.
     */
    private void createRightClickMenu() {
        menuFactory = new MenuFactory(viewer);
        menuFactory.addAction(new SearchMenuItem());
        menuFactory.addAction(new FilterMenuItem());
        menuFactory.addAction(new SaveAsExcelMenuItem(viewer, ExcelReportConverter.ExcelFormat.XLS));
        menuFactory.addAction(new SaveAsExcelMenuItem(viewer, ExcelReportConverter.ExcelFormat.XLSX));
        menuFactory.addAction(new SaveAsCSVMenuItem(viewer));
        menuFactory.addAction(new CountRowsMenuItem());
        menuFactory.addAction(new SumRowsMenuItem(viewer));
        menuFactory.addAction(new PrintMenuItem(viewer));
        menuFactory.addAction(new CopyMenuItem(viewer));
        menuFactory.addAction(new ShowObjectAction(viewer));
        menuFactory.create();
    }

    /**
     * Delegates to the factory that the constructor built, on which create has already been
     * called.
     */
    public void addMenuAction(MenuItemAction menuItemAction) {
        menuFactory.addAction(menuItemAction);
    }

    public final void addDoubleClickListener(IDoubleClickListener doubleClickListener) {
        viewer.addDoubleClickListener(doubleClickListener);
    }

    /**
     * Each call adds a new anonymous listener and keeps no reference to it, so it cannot be taken
     * off again with removeDoubleClickListener.
     */
    public final void addDoubleClickAction(final ClubLeadAction doubleClickaction) {
        viewer.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent arg0) {
                doubleClickaction.runIfValid();
            }
        });
    }

    public final void removeDoubleClickListener(IDoubleClickListener doubleClickListener) {
        viewer.removeDoubleClickListener(doubleClickListener);
    }

    /**
     * Adds a TableResizeAdapter as control listener on the composite holding the viewer,
     * so it can react on size changes instead of writing it for every table.
     * @param tableResizeAdapter
     */
    public void addTableResizeAdapter(TableResizeAdapter tableResizeAdapter) {
        composite.addControlListener(tableResizeAdapter);
    }

    /**
     * @return the data of the items currently in the viewer
     */
    public List<T> getVisibleRows() {
        // Reads the widget items currently shown, so filtered-out rows are absent; a
        // ClassCastException from the unchecked cast appears only where the caller uses an element
        // as T.
        List<T> rows = new ArrayList<>();
        Item[] tableItems = TableOrTreeTools.getItems(viewer);
        for (Item tableItem : tableItems) {
            rows.add((T)tableItem.getData());
        }
        return rows;
    }

    public boolean hasSelection() {
        return !viewer.getSelection().isEmpty();
    }

    public T getSelectedRow() {
        // Valid only on single-selection viewers; with an empty selection getFirstElement yields
        // null.
        checkSingle();
        return (T) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
    }

    public List<T> getSelectedRows() {
        // Valid only on multi-selection viewers; an empty selection yields an empty list.
        checkMultiple();
        return ((IStructuredSelection) viewer.getSelection()).toList();
    }

    /**
     * Has no style check, because a one-element selection suits both single and multi-selection
     * viewers.
     */
    public void setSelectedRow(T row) {
        viewer.setSelection(new StructuredSelection(row));
    }

    public void setSelectedRows(List<T> rows) {
        checkMultiple();
        viewer.setSelection(new StructuredSelection(rows));
    }

    /**
     * Appends a filter and keeps the existing ones: with two filters already set, the copy has
     * length three and the new filter goes in index 2. A second call adds another filter and
     * leaves the first in the viewer.
     */
    public void setUnmodifiableFilter(String dimensionKey,String selection) {
        unmodifiableFilter = new UnmodifiableDimensionFilter(dimensionKey,selection);
        filterComposite.setUnmodifiableFilter(unmodifiableFilter);
        ViewerFilter[] filters = Arrays.copyOf(viewer.getFilters(),viewer.getFilters().length + 1);
        filters[filters.length-1] = unmodifiableFilter.getViewerFilter();
        viewer.setFilters(filters);
    }

    private void checkSingle() {
        // Single-row access is refused on multi-selection viewers, so callers must use the list
        // methods there.
        if(isMultiple()) throw new IllegalStateException("The table supports multiple selections!");
    }

    private void checkMultiple() {
        if(!isMultiple()) throw new IllegalStateException("The table does not support multiple selections!");
    }

    private boolean isMultiple() {
        // Reads the style bits of the underlying SWT control, not the style field, so it reflects
        // what createViewer actually built.
        return (TableOrTreeTools.getComposite(viewer).getStyle() & SWT.MULTI) != 0;
    }

    /**
     * @return true if the filter composite is showing
     */
    public boolean isFilterCompositeShowing() {
        return filterComposite.getVisible();
    }

    /**
     * Closes the filter composite, but only if it is showing.
     */
    public void closeFilterCompositeIfShowing() {
        if (isFilterCompositeShowing()) {
            closeFilterComposite();
        }
    }

    /**
     * Shows or hides the filter composite.
     */
    public void showFilterComposite(boolean showFilterComposite) {
        showFilterComposite(showFilterComposite, null);
    }

    public void closeFilterComposite() {
        filterComposite.close();
    }

    /**
     * Can be used by the menu items of the table and trees to show the composites.
     *
     */
    private void showFilterComposite(boolean showFilterComposite, String dimensionKey) {
        // Hiding always proceeds, but showing proceeds only while the panel is hidden. A second
        // Filter click therefore neither resets the user's filter nor moves the focus.
        if (!showFilterComposite || !filterComposite.isVisible() ) {
            if (showFilterComposite) filterComposite.resetFilter(dimensionKey);
            filterComposite.setVisible(showFilterComposite);
            // The panel gets 30 percent when shown and collapses to 0 when hidden; the inner
            // composite, attached to it, takes the rest.
            FormAttachment division = new FormAttachment(showFilterComposite ? 30 : 0);
            filterComposite.setLayoutData(UITools.getFormData(UITools.ZERO, division, UITools.ZERO, UITools.HUNDRED));
            layout();
            // Focus is set after layout so the free-text field has its final bounds.
            if (showFilterComposite) filterComposite.focusFreeText();
        }
    }

    /**
     * @return true if the search composite is showing
     */
    public boolean isSearchCompositeShowing() {
        return searchBarComposite.getVisible();
    }

    /**
     * Shows or hides the search composite.
     * @param showSearchComposite
     */
    public void showSearchComposite(boolean showSearchComposite) {
        searchBarComposite.setVisible(showSearchComposite);
        // A null attachment leaves that side free so the bar takes its natural size, while HUNDRED
        // pins it to the edge and collapses it when hidden.
        FormAttachment division = (showSearchComposite ? null : UITools.HUNDRED);
        searchBarComposite.setLayoutData(UITools.getFormData(new FormAttachment(filterComposite), UITools.HUNDRED,division, UITools.HUNDRED));
        layout();
    }

    public void sort(ViewerColumn column, boolean reverse) {
        TableViewerSorter.sort(viewer, column, reverse);
    }

    public void sort(TableViewerColumn column) {
        sort(column, false);
    }

    /**
     * Recomputes the rows from the content provider rather than reading widget items. It applies
     * each viewer filter in order with a null parent and then sorts the array in place. The
     * content provider must be an IStructuredContentProvider, which ArrayContentProvider is.
     */
    public Object[] getFilteredAndSortedElements() {
        IStructuredContentProvider provider = (IStructuredContentProvider) viewer.getContentProvider();
        Object[] elements = provider.getElements(viewer.getInput());
        for (ViewerFilter filter : viewer.getFilters()) {
            elements = filter.filter(viewer, null, elements);
        }
        if (viewer.getSorter() != null) {
            viewer.getSorter().sort(viewer, elements);
        }
        return elements;
    }

    /**
     * Clears the previous search before showing the bar, then moves focus once the bar is visible.
     */
    private class SearchMenuItem extends MenuItemAction {

        public String getBundleKey() {
            return "textSearch";
        }

        @Override
        public void itemSelected(Object columnData) {
            searchBarComposite.newSearch();
            showSearchComposite(true);
            searchBarComposite.focusOnSearch();
        }
    };

    private class FilterMenuItem extends MenuItemAction {

        public String getBundleKey() {
            return "textFilter";
        }

        @Override
        public void itemSelected(Object columnData) {
            // The column data of the clicked column is cast to String and used as the dimension
            // key that the filter panel resets to.
            showFilterComposite(true,(String) columnData);
        }
    };

    private class CountRowsMenuItem extends MenuItemAction {

        public String getBundleKey() {
            return "textCountRows";
        }

        @Override
        public void itemSelected(Object columnData) {
            // Reports the viewer's item count, which counts rows after filtering, converted to a
            // string for the dialog arguments.
            SimpleDialogFactory.openInformationDialog("RowCount", new Object[]{TableOrTreeTools.getItemCount(viewer) + ""});
        }

    };

    public void clearTable() {
        TableOrTreeTools.removeAll(viewer);
    }

    public void refresh() {
        viewer.refresh();
    }

    /**
     * A filter on a single dimension that cannot be changed by the user,
     * showing only the rows whose text in the dimension's column equals the selection.
     */
    class UnmodifiableDimensionFilter {

        private final ViewerFilter viewerFilter;

        /**
         * Finds the first column whose data equals dimensionKey. If none matches, columnIndex
         * stays null and unboxing it for getLabelProvider throws NullPointerException. The
         * column's label provider must be a ColumnLabelProvider.
         */
        public UnmodifiableDimensionFilter(final String dimensionKey,final String selection) {
            Integer columnIndex = null;
            Item[] tableColumns = TableOrTreeTools.getColumns(viewer);
            for (int i = 0; i < tableColumns.length; i++) {
                if (dimensionKey.equals(tableColumns[i].getData())) {
                    columnIndex = i;
                    break;
                }
            }
            final ColumnLabelProvider columnLabelProvider = (ColumnLabelProvider) viewer.getLabelProvider(columnIndex);
            viewerFilter = new ViewerFilter() {
                @Override
                public boolean select(Viewer viewer, Object parentElement, Object element) {
                    String text = columnLabelProvider.getText(element);
                    return selection.equals(text);
                }
            };
        }

        ViewerFilter getViewerFilter() {
            return viewerFilter;
        }

        /**
         * Applies the same predicate outside the viewer, with null viewer and parent, keeping the
         * input order; the input [a, b, c] with only b matching yields [b].
         */
        List<Object> filter(List<Object> objectData) {
            List<Object> result = Lists.newArrayList();
            for(Object object : objectData) {
                if (viewerFilter.select(null,null,object)) {
                    result.add(object);
                }
            }
            return result;
        }
    }

    /**
     * Delegates to the filter panel, which recomputes its filters while keeping the user's current
     * choices.
     */
    public void updateFiltersKeepingSelections() {
        filterComposite.updateFiltersButKeepSelections();
    }

    public V getViewer() {
        return viewer;
    }

    public void setColumnLayout(ViewerColumn column, ColumnLayoutData layout) {
        columnLayout.setColumnData(TableOrTreeTools.getColumn(column), layout);
    }

    public void setColumnLayoutWeighted(ViewerColumn column, int weigth) {
        columnLayout.setColumnData(TableOrTreeTools.getColumn(column), new ColumnWeightData(weigth));
    }

    /**
     * The minimum width is passed through unscaled, unlike the width in setColumnLayoutPixel.
     */
    public void setColumnLayoutWeighted(ViewerColumn column, int weigth, int minimumWidth) {
        columnLayout.setColumnData(TableOrTreeTools.getColumn(column), new ColumnWeightData(weigth, minimumWidth));
    }

    /**
     * Only pixel widths are scaled for the display through ScalingTools; weights are relative and
     * need no scaling.
     */
    public void setColumnLayoutPixel(ViewerColumn column, int width) {
        columnLayout.setColumnData(TableOrTreeTools.getColumn(column), new ColumnPixelData(ScalingTools.scalePixel(width)));
    }

}
