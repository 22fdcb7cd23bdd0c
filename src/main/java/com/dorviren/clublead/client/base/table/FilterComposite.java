/*
 * Provides a filter panel for a ColumnViewer, made of a free-text box and a vertical chain of
 * dimension filters, each of which picks a column and checks some of that column's values. Every
 * change rebuilds the viewer's full ViewerFilter array in updateFilters. The free-text filter, the
 * filters of set dimensions and the optional unmodifiable filter are combined there. Dimension
 * filters are chained through previousFilter in list order, so each value list is counted only
 * over rows that pass the unmodifiable filter and every earlier dimension filter. Changing a
 * selection refreshes the lists of the filters after it. resetFilter must run before any dimension
 * filter exists, because it creates the container they live in.
 */
package com.dorviren.clublead.client.base.table;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterComposite extends Composite {
    private static final Logger log = LoggerFactory.getLogger(FilterComposite.class);

    /**
     * Pixel position of the bottom edge of the first dimension filter; later filters are attached
     * to their predecessor instead.
     */
    private static final int FILTER_COMPOSITE_HEIGHT = 120;

    private ClubLeadLabel lbFilter;
    private ClubLeadButton btClose;
    private ClubLeadText txFreeTextFilter;
    private ScrolledComposite scrolledComposite;
    private Composite dimensionsComposite;
    /**
     * Parent of all DimensionFilter composites; it stays null until the first resetFilter, which
     * disposes and recreates it so all old filter widgets go at once.
     */
    private Composite disposableDimensionsComposite;

    /**
     * Order matters: each filter's predecessor is the one before it here, and
     * updateFilterComposite keeps an unset filter at the end for adding the next column.
     */
    private final List<DimensionFilter> dimensionFilters = new ArrayList<DimensionFilter>();

    private ColumnViewer columnViewer;
    private final List<IFilterCompositeListener> listeners = new ArrayList<IFilterCompositeListener>();

    /**
     * Extra filter applied to the viewer and used to pre-narrow rows before any dimension value
     * list is counted.
     */
    private Optional<TableOrTreeComposite.UnmodifiableDimensionFilter> unmodifiableFilter = Optional.absent();

    public FilterComposite(Composite parent, int style, ColumnViewer tableViewer) {
        super(parent, style);

        this.columnViewer = tableViewer;

        createUI();
        updateEnablements();
    }

    protected void createUI() {
        setLayout(UITools.getFormLayout(0, 0));

        this.lbFilter = new ClubLeadLabel(this,
                ClientBundleHandleFactory.getCustom(getClass()).getText("lbFilter"));
        this.lbFilter
                .setLayoutData(UITools.getFormData(new FormAttachment(0, 3), null, new FormAttachment(0, 3), null));

        this.btClose = new ClubLeadButton(this);
        this.btClose.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CROSS_16));
        this.btClose.setLayoutData(
                UITools.getFormData(null, new FormAttachment(100, -3), UITools.ZERO, null));

        this.txFreeTextFilter = new ClubLeadText(this);
        this.txFreeTextFilter.setLayoutData(UITools.getFormData(
                UITools.ZERO, new FormAttachment(100, -3),
                new FormAttachment(this.btClose.getButton(), 3), null));

        this.scrolledComposite = new ScrolledComposite(this, SWT.BORDER | SWT.V_SCROLL);
        this.scrolledComposite.setExpandHorizontal(true);
        this.scrolledComposite.setExpandVertical(true);

        this.dimensionsComposite = new Composite(this.scrolledComposite, SWT.NONE);
        this.scrolledComposite.setContent(this.dimensionsComposite);

        // Recomputes the content's minimum height on resize, so the vertical scrollbar appears
        // once the filters are taller than the visible area.
        this.scrolledComposite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent e) {
                updateScrolledComposite();
            }
        });

        this.scrolledComposite.setLayoutData(UITools.getFormData(
                UITools.ZERO, new FormAttachment(100, -3),
                new FormAttachment(txFreeTextFilter.getTextControl(), 3),
                UITools.HUNDRED));
        this.scrolledComposite.setLayout(UITools.getFormLayout(0, 0));

        this.dimensionsComposite.setLayoutData(UITools.getFormData());
        this.dimensionsComposite.setLayout(UITools.getFormLayout(3, 3));

        initListeners();
    }

    private void initListeners() {
        this.txFreeTextFilter.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent event) {
                updateFilters();
            }
        });

        this.btClose.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                doClose();
            }
        });
    }

    private void updateFilterComposite() {
        // The current last filter becomes the predecessor of any new empty filter, so the new one
        // joins the end of the chain.
        addEmptyFilterIfNoEmptyFilterExists(this.dimensionFilters.size() > 0
                ? this.dimensionFilters.get(this.dimensionFilters.size() - 1)
                : null);

        DimensionFilter previousFilter = null;

        for (DimensionFilter dimensionFilter : this.dimensionFilters) {
            // Stacks the filters vertically: the first starts at the top and ends at
            // FILTER_COMPOSITE_HEIGHT, and each later one is placed relative to its predecessor's
            // composite with offsets 10 and 125.
            dimensionFilter.composite.setLayoutData(
                    UITools.getFormData(
                            previousFilter == null
                                    ? UITools.ZERO
                                    : new FormAttachment(previousFilter.composite, 10),
                            previousFilter == null
                                    ? new FormAttachment(0, FILTER_COMPOSITE_HEIGHT)
                                    : new FormAttachment(previousFilter.composite, 125, SWT.BOTTOM)));

            previousFilter = dimensionFilter;

            // update runs after every filter is placed, so each close button's visibility reflects
            // the final list order.
            dimensionFilter.update();
        }

        this.dimensionsComposite.layout();
        // Both composites need layout, because the filter composites are children of the
        // disposable composite, one level below dimensionsComposite.
        this.disposableDimensionsComposite.layout();

        updateScrolledComposite();
    }

    private void addEmptyFilterIfNoEmptyFilterExists(DimensionFilter previousFilter) {
        boolean unset = false;

        for (DimensionFilter dimensionFilter : FilterComposite.this.dimensionFilters) {
            // unset becomes true when any filter has no column chosen; for example, with [Name,
            // none] nothing is added, and with [Name] a new empty filter is appended.
            unset |= !dimensionFilter.isSet();
        }

        if (!unset) {
            this.dimensionFilters.add(new DimensionFilter(disposableDimensionsComposite, previousFilter));
        }
    }

    private void updateScrolledComposite() {
        // The preferred height of the content.
        scrolledComposite.setMinHeight(this.dimensionsComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
    }

    /**
     * Updates all filters
     */
    private void updateFilters() {
        List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

        // Add free text filter
        if (this.txFreeTextFilter.hasText()) {
            filters.add(new ViewerFilter() {
                @Override
                public boolean select(Viewer viewer, Object parentElement, Object element) {
                    // A row passes when any column's label text contains the search text, compared
                    // in lower case, so "ann" matches "Anna"; null labels are skipped, and every
                    // label provider is assumed to be a ColumnLabelProvider.
                    for (int i = 0; i < TableOrTreeTools.getColumnCount(columnViewer); i++) {
                        ColumnLabelProvider columnLabelProvider = (ColumnLabelProvider) columnViewer
                                .getLabelProvider(i);

                        String text = columnLabelProvider.getText(element);

                        if (text != null &&
                                text.toLowerCase().contains(txFreeTextFilter.getText().toLowerCase())) {
                            return true;
                        }
                    }

                    return false;
                }
            });
        }

        // Add column filters
        for (DimensionFilter dimensionFilter : this.dimensionFilters) {
            // Filters without a chosen column or without a selection add no ViewerFilter, so they
            // narrow nothing.
            if (!dimensionFilter.isSet() || !dimensionFilter.hasSelections()) {
                continue;
            }

            for (Item tableColumn : TableOrTreeTools.getColumns(columnViewer)) {
                // A dimension filter takes effect only while a column with its chosen key exists
                // in the viewer, once per matching column.
                if (tableColumn.getData().equals(dimensionFilter.cbDimensions.getSelectionData())) {
                    filters.add(dimensionFilter.createViewerFilter());
                }
            }
        }

        if (this.unmodifiableFilter.isPresent()) {
            filters.add(this.unmodifiableFilter.get().getViewerFilter());
        }

        // setFilters replaces the whole set, so filters from earlier calls are dropped; an empty
        // array leaves the viewer unfiltered.
        this.columnViewer.setFilters(filters.toArray(new ViewerFilter[0]));
    }

    /**
     * Run to update filters but keep selections. This can be used when actively changing data items that are
     * visible and visible column filters are active.
     */
    public void updateFiltersButKeepSelections() {
        updateFilters();

        // Value lists are rebuilt after the filters are applied and keep their checked values
        // where those values still occur.
        for (DimensionFilter filter : this.dimensionFilters) {
            filter.updateDimensionValuesListWhileKeepingSelections();
        }
    }

    private void updateValuesOfChildFilters(DimensionFilter selectedFilter) {
        // Relies on list order: only filters after selectedFilter are refreshed, because their
        // value lists depend on it as a predecessor.
        boolean childOfSelectedFilter = false;

        for (DimensionFilter dimensionFilter : this.dimensionFilters) {
            if (childOfSelectedFilter) {
                dimensionFilter.updateDimensionValuesListWhileKeepingSelections();
            }
            else if (dimensionFilter.equals(selectedFilter)) {
                childOfSelectedFilter = true;
            }
        }
    }

    private void updateEnablements() {
    }

    public void addListener(IFilterCompositeListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(IFilterCompositeListener listener) {
        this.listeners.remove(listener);
    }

    private void notifyListenersCloseRequested() {
        for (IFilterCompositeListener listener : this.listeners) {
            listener.closeRequested();
        }
    }

    public void close() {
        doClose();
    }

    private void doClose() {
        this.txFreeTextFilter.setText("");
        this.dimensionFilters.clear();

        // Listeners are told before the filters are reapplied; afterwards the free text is empty
        // and no dimension filters remain, so only the unmodifiable filter, if any, is left.
        notifyListenersCloseRequested();

        updateFilters();
    }

    /**
     * Sets a filter that is always applied, before the dimension filters, to the rows and to the viewer.
     *
     * @param unmodifiableFilter
     *            the filter, or null for none
     */
    public void setUnmodifiableFilter(TableOrTreeComposite.UnmodifiableDimensionFilter unmodifiableFilter) {
        // Setting the filter does not reapply anything; it takes effect at the next updateFilters
        // or value-list rebuild.
        this.unmodifiableFilter = Optional.fromNullable(unmodifiableFilter);
    }

    public void resetFilter(String selectedDimensionKey) {
        if (disposableDimensionsComposite != null) {
            disposableDimensionsComposite.dispose();
        }

        disposableDimensionsComposite = new Composite(this.dimensionsComposite, SWT.NONE);
        disposableDimensionsComposite.setLayoutData(UITools.getFormData());
        disposableDimensionsComposite.setLayout(UITools.getFormLayout(0, 0));

        this.txFreeTextFilter.setText("");
        this.dimensionFilters.clear();

        // With a key, the first filter starts on that column; updateFilterComposite then appends
        // an empty filter after it, because this one is set.
        if (selectedDimensionKey != null) {
            DimensionFilter filter = new DimensionFilter(disposableDimensionsComposite, null);
            filter.select(selectedDimensionKey);
            this.dimensionFilters.add(filter);
        }

        updateFilterComposite();
    }

    public void focusFreeText() {
        this.txFreeTextFilter.setFocus();
    }

    /**
     * One column filter in the chain: a combo of columns with a leading "none" entry, a close
     * button, and a check list of that column's distinct label values with their counts.
     */
    private class DimensionFilter {

        private Composite composite;
        private ClubLeadCombo cbDimensions;
        private ClubLeadButton btClose;
        private ClubLeadList lsDimensionValues;
        private Optional<DimensionFilter> previousFilter;
        private ColumnLabelProvider columnLabelProvider;

        private DimensionFilter(Composite parent, DimensionFilter previousFilter) {
            this.previousFilter = Optional.fromNullable(previousFilter);

            this.composite = new Composite(parent, SWT.NONE);
            this.composite.setLayout(UITools.getFormLayout(0, 0));

            this.cbDimensions = new ClubLeadCombo(this.composite);
            // The "none" entry is added without data; isSet, update and updateDimensionValuesList
            // treat null selection data as no column chosen.
            this.cbDimensions.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"));

            for (Item tableColumn : TableOrTreeTools.getColumns(columnViewer)) {
                // Each entry carries the column item's data as its key, which is matched again in
                // updateDimensionValuesList and updateFilters.
                this.cbDimensions.add(tableColumn.getText(), tableColumn.getData());
            }

            this.cbDimensions.select(0);

            this.btClose = new ClubLeadButton(this.composite);
            this.btClose.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CROSS_16));

            this.lsDimensionValues = new ClubLeadList(this.composite,
                    SWT.BORDER | SWT.CHECK | SWT.MULTI | SWT.V_SCROLL);

            this.btClose.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, UITools.ZERO, null));
            this.cbDimensions.setLayoutData(
                    UITools.getFormData(UITools.ZERO, new FormAttachment(this.btClose.getButton(), -5),
                            UITools.ZERO, null));
            this.lsDimensionValues.setLayoutData(
                    UITools.getFormData(new FormAttachment(this.cbDimensions.getCombo(), 5), UITools.HUNDRED));

            updateDimensionValuesList();

            initListeners();
        }

        public boolean hasSelections() {
            return this.lsDimensionValues.getSelection() != null;
        }

        private void initListeners() {
            this.cbDimensions.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Order matters: the panel may first append a new empty filter because this
                    // one is now set, then the list is rebuilt for the new column, visibility is
                    // updated and the viewer is refiltered.
                    updateFilterComposite();
                    updateDimensionValuesList();
                    update();
                    updateFilters();
                }
            });

            this.btClose.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Remove this filter, linking the next filter to this filter's predecessor
                    int index = dimensionFilters.indexOf(DimensionFilter.this);

                    // Relinks the successor so the chain skips the removed filter; for example,
                    // with A<-B<-C, removing B makes A the predecessor of C.
                    if (index >= 0 && index + 1 < dimensionFilters.size()) {
                        dimensionFilters.get(index + 1).previousFilter = DimensionFilter.this.previousFilter;
                    }

                    dimensionFilters.remove(DimensionFilter.this);

                    // Disposed before the relayout, so the remaining filters close the gap.
                    composite.dispose();

                    // Update positions etc.
                    updateFilterComposite();
                    updateFilters();
                }
            });

            this.lsDimensionValues.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // The viewer is refiltered before later filters rebuild their value lists from
                    // the new selection.
                    updateFilters();

                    // Make all child filters update their values
                    updateValuesOfChildFilters(DimensionFilter.this);
                }
            });
        }

        private void updateDimensionValuesList() {
            this.lsDimensionValues.removeAll();

            String dimensionKey = (String) this.cbDimensions.getSelectionData();

            if (dimensionKey != null) {
                Integer columnIndex = null;

                Item[] tableColumns = TableOrTreeTools.getColumns(columnViewer);

                for (int i = 0; i < tableColumns.length; i++) {
                    if (dimensionKey.equals(tableColumns[i].getData())) {
                        columnIndex = i;

                        break;
                    }
                }

                // Thrown when the chosen key no longer matches any column of the viewer.
                if (columnIndex == null) {
                    throw new IllegalArgumentException("There is no column with the given name!");
                }

                // For mapping the names of the dimension values to the count of occurrence.
                Map<String, Integer> columnValueCounts = new HashMap<>();

                // Get dimension values
                this.columnLabelProvider = (ColumnLabelProvider) columnViewer.getLabelProvider(columnIndex);

                // Rows are narrowed by the unmodifiable filter and then by the whole predecessor
                // chain, so counts cover only rows that can reach this stage.
                List<Object> rows = TableOrTreeTools.getInputElements(columnViewer, true);

                if (unmodifiableFilter.isPresent()) {
                    rows = unmodifiableFilter.get().filter(rows);
                }

                if (this.previousFilter.isPresent()) {
                    rows = this.previousFilter.get().filter(rows);
                }

                for (Object row : rows) {
                    // A null label is counted under the null key, which HashMap allows.
                    String columnValue = this.columnLabelProvider.getText(row);

                    Integer columnValueCount = columnValueCounts.get(columnValue);

                    if (columnValueCount == null) {
                        columnValueCount = 0;
                    }

                    columnValueCounts.put(columnValue, columnValueCount + 1);
                }

                // Add all dimension values to the list
                List<String> dimensionValues = new ArrayList<>(columnValueCounts.keySet());

                // Sorts null first and then in natural String order; for example, [B, null, A]
                // becomes [null, A, B].
                Collections.sort(dimensionValues, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if (o1 == null) {
                            if (o2 == null) {
                                return 0;
                            }
                            else {
                                return -1;
                            }
                        }
                        else {
                            if (o2 == null) {
                                return 1;
                            }
                            else {
                                return o1.compareTo(o2);
                            }
                        }
                    }
                });

                for (String dimensionValue : dimensionValues) {
                    int occurrence = columnValueCounts.get(dimensionValue);

                    // Add the value and also a count expression of how many values exist (if more than 1)
                    this.lsDimensionValues.add((dimensionValue == null ? "" : dimensionValue) +
                            (occurrence == 1 ? "" : " (" + occurrence + ")"), dimensionValue);
                }
            }

            update();
        }

        private void updateDimensionValuesListWhileKeepingSelections() {
            // Checked values are remembered by data, so any that still occur are checked again
            // after the rebuild.
            List selections = this.lsDimensionValues.getSelectionDataList();

            updateDimensionValuesList();

            this.lsDimensionValues.select(selections);
        }

        private void update() {
            // The close button is hidden on the last filter, which is the trailing one kept for
            // adding a column.
            this.btClose.setVisible(dimensionFilters.indexOf(this) != dimensionFilters.size() - 1);
            this.lsDimensionValues.setVisible(this.cbDimensions.getSelectionData() != null);
        }

        private void select(String dimensionKey) {
            this.cbDimensions.selectByData(dimensionKey);

            updateDimensionValuesList();
        }

        /**
         * Applies the predecessors first and then this filter's selection; when nothing is
         * selected, every row passes through.
         */
        protected List<Object> filter(List<Object> objectData) {
            List<Object> result = Lists.newArrayList();

            if (this.previousFilter.isPresent()) {
                objectData = this.previousFilter.get().filter(objectData);
            }

            ViewerFilter viewFilter = createViewerFilter();

            for (Object object : objectData) {
                if (viewFilter.select(null, null, object) || !hasSelections()) {
                    result.add(object);
                }
            }

            return result;
        }

        private boolean isSet() {
            return this.cbDimensions.getSelectionData() != null;
        }

        /**
         * The selection is read on each call rather than captured; in a tree, an element also
         * passes when any of its descendants matches, checked recursively through the content
         * provider's children.
         */
        private ViewerFilter createViewerFilter() {
            return new ViewerFilter() {
                @Override
                public boolean select(Viewer viewer, Object parentElement, Object element) {
                    String text = columnLabelProvider.getText(element);

                    if (elementMatchesAnyFilterSelection(lsDimensionValues.getSelectionDataList(), text)) {
                        return true;
                    }

                    IContentProvider contentProvider = columnViewer.getContentProvider();

                    if (contentProvider instanceof ITreeContentProvider) {
                        ITreeContentProvider treeProvider = (ITreeContentProvider) contentProvider;

                        Object[] children = treeProvider.getChildren(element);

                        if (children == null) {
                            return false;
                        }

                        for (Object child : children) {
                            if (select(viewer, element, child)) {
                                return true;
                            }
                        }
                    }

                    return false;
                }
            };
        }

        /**
         * A null selection entry matches a null label; any other entry must equal the label text
         * exactly.
         */
        private boolean elementMatchesAnyFilterSelection(final List selections, String text) {
            for (Object object : selections) {
                if (object == null) {
                    if (text == null) {
                        return true;
                    }
                }
                else if (object.equals(text)) {
                    return true;
                }
            }
            return false;
        }
    }
}
