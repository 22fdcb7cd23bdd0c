package com.dorviren.clublead.client.base.comp;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.bind.DummyArrayContentProvider;
import com.dorviren.clublead.client.base.components.CountryViewerComparator;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;

import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;

/**
 * General component factory.
 * 
 */
public class ComponentFactory {
    /**
     * The default number of visible items in combo drop down
     */
    public static final int DROPDOWN_VISIBLE_ITEM_COUNT = 30;

    /**
     * Only static factory methods; the protected constructor still lets subclasses extend the
     * factory.
     */
    protected ComponentFactory() {
    }

    /**
     * Get a text viewer
     * 
     * @param parentComposite the parent composite
     * @param styles the styles to use for the text viewer
     * @return a text viewer
     */
    public static TextViewer getText(Composite parentComposite, int styles) {
        return new TextViewer(parentComposite, styles);
    }

    /**
     * Get a text viewer with styles = { BORDER }
     * 
     * @param parentComposite the parent composite
     * @return a text viewer
     */
    public static TextViewer getText(Composite parentComposite) {
        return getText(parentComposite, SWT.BORDER);
    }

    /**
     * Get a combo viewer with countries from
     * {@link ScopeProvider#getAllCountries()}
     * 
     * @param parentComposite the parent composite
     * @return a combo viewer
     */
    public static ComboViewer getCountryCombo(Composite parentComposite) {
        // The name label provider set here is replaced straight away, so every element must be a
        // CountryInfo.
        ComboViewer combo = getNameCombo(parentComposite, null);
        combo.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The bundle key is built from the country id, so each country needs its own entry
                // in the general bundle.
                return getGeneralText("_eClub_COUNTRY_" + ((CountryInfo) element).getId());
            }
        });
        // Label provider and comparator are set before the input, so the first fill is already
        // labelled and sorted case-insensitively.
        combo.setComparator(new CountryViewerComparator(String.CASE_INSENSITIVE_ORDER));
        combo.setInput(ScopeProvider.getGlobal().getAllCountries());
        return combo;
    }

    /**
     * Looks up a text in the general bundle
     * @param bundleKey the FQN bundle key that should exist in the general bundle
     * @return the general bundle text - falls back to the English text prefixed with " * " if not found
     */
    private static String getGeneralText(String bundleKey) {
        try {
            // A key missing from the current bundle throws IllegalArgumentException, which drives
            // the fallback.
            return CommonBundleHandleFactory.getGeneral().getText(bundleKey);
        } catch (IllegalArgumentException e) {
            // The " * " prefix marks untranslated text. If the key is missing from the UK bundle
            // too, that exception propagates.
            return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey);
        }
    }

    /**
     * Get a comboviewer with a array content provider.
     * 
     * @param parentComposite
     * @return
     */
    public static ComboViewer getCombo(Composite parentComposite) {
        return getCombo(parentComposite, null);
    }

    /**
     * Get a comboviewer with a {@link DummyArrayContentProvider}that always will return the dummyValue as input when getElements are called.
     * 
     * @param parentComposite
     * @param dummyValue the element that will always be returned when the inputs are changed
     * @return
     */
    public static ComboViewer getCombo(Composite parentComposite, Object dummyValue) {
        ComboViewer viewer = new ComboViewer(parentComposite);
        // The drop-down shows up to 30 rows before it scrolls.
        viewer.getCombo().setVisibleItemCount(DROPDOWN_VISIBLE_ITEM_COUNT);
        viewer.setContentProvider(getDefaultContentProvider(dummyValue));
        return viewer;
    }

    public static AutoCompleteComboViewer getAutoCompleteCombo(Composite parentComposite) {
        return getAutoCompleteCombo(parentComposite, null);
    }

    /**
     * Unlike getCombo, the visible item count is not set here.
     */
    public static AutoCompleteComboViewer getAutoCompleteCombo(Composite parentComposite, Object dummyValue) {
        AutoCompleteComboViewer viewer = new AutoCompleteComboViewer(parentComposite);
        viewer.setContentProvider(getDefaultContentProvider(dummyValue));
        return viewer;
    }

    public static ComboViewer getTypeCombo(Composite parentComposite) {
        return getTypeCombo(parentComposite, null);
    }

    /**
     * LocalizableLabelProvider throws for any element that is not Localizable, so the input and
     * the dummy must both be Localizable.
     */
    public static ComboViewer getTypeCombo(Composite parentComposite, Localizable dummyValue) {
        ComboViewer viewer = getCombo(parentComposite, dummyValue);
        viewer.setLabelProvider(new LocalizableLabelProvider());
        return viewer;
    }

    public static ComboViewer getNameCombo(Composite parentComposite) {
        return getNameCombo(parentComposite, null);
    }

    /**
     * The label provider gets no dummy, so a null element throws. Elements must be Nameable or
     * Localizable.
     */
    public static ComboViewer getNameCombo(Composite parentComposite, Localizable dummyValue) {
        ComboViewer viewer = getCombo(parentComposite, dummyValue);
        viewer.setLabelProvider(new NameableLabelProvider());
        return viewer;
    }

    public static ComboViewer getScopeStructureCombo(Composite parentComposite, Localizable dummyValue) {
        ComboViewer viewer = getCombo(parentComposite, dummyValue);
        viewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Localizable is checked first so a Localizable dummy shows translated text. Every
                // other element must be an IScopeStructureDTO or an IllegalArgumentException is
                // thrown.
                if (element instanceof Localizable) {
                    return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
                }
                if (!(element instanceof IScopeStructureDTO)) {
                    throw new IllegalArgumentException("Expected an object that implements IScopeStructureDTO, element class: " + element.getClass());
                }
                IScopeStructureDTO scopeStructureDTO = (IScopeStructureDTO) element;
                return scopeStructureDTO.getName();
            }
        });
        return viewer;
    }

    public static ComboViewer getScopeStructureCombo(Composite parentComposite) {
        return getScopeStructureCombo(parentComposite, null);
    }

    public static ListViewer getList(Composite parentComposite) {
        return getList(parentComposite, null);
    }

    public static ListViewer getList(Composite parentComposite, Object dummyValue) {
        // Default list style is bordered, vertically scrollable and single-selection.
        return getList(parentComposite, dummyValue, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
    }

    public static ListViewer getList(Composite parentComposite, int style) {
        return getList(parentComposite, null, style);
    }

    public static ListViewer getList(Composite parentComposite, Object dummyValue, int style) {
        ListViewer viewer = new ListViewer(parentComposite, style);
        viewer.setContentProvider(getDefaultContentProvider(dummyValue));
        return viewer;
    }

    private static IContentProvider getDefaultContentProvider(Object dummyValue) {
        // A non-null dummy selects DummyArrayContentProvider. A null dummy gives a plain
        // ArrayContentProvider that shows the input array or collection.
        return dummyValue != null ? new DummyArrayContentProvider(dummyValue) : new ArrayContentProvider();
    }

    /**
     * Use {@link CheckboxTreeViewer} instead
     * 
     * @param parentComposite
     * @param style
     * @return
     */
    @Deprecated
    public static TreeViewer getTree(Composite parentComposite, int style) {
        // Unlike getCheckboxTree, this also makes the header visible.
        TreeViewer viewer = new TreeViewer(parentComposite, style);
        StyleUtil.apply(viewer);
        viewer.getTree().setHeaderVisible(true);
        return viewer;
    }

    /**
     * Use {@link CheckboxTreeViewer} instead
     * 
     * @param parentComposite
     * @return
     */
    @Deprecated
    public static TreeViewer getTree(Composite parentComposite) {
        return getTree(parentComposite, SWT.BORDER | SWT.FULL_SELECTION);
    }

    public static CheckboxTreeViewer getCheckboxTree(Composite parentComposite) {
        CheckboxTreeViewer viewer = new CheckboxTreeViewer(parentComposite);
        StyleUtil.apply(viewer);
        return viewer;
    }

    public static DateTime getTimeControl(Composite parentComposite) {
        // Time-only control in short format.
        return new DateTime(parentComposite, SWT.BORDER | SWT.TIME | SWT.SHORT);
    }

    /**
     * Gets a grey-and-check tree viewer with scope/{@link IScopeStructureDTO#getName()} column
     * 
     * @param parent
     * @param tree
     * @param editable
     * @return the tree with scope/{@link IScopeStructureDTO#getName()} label provider
     * @see #getScopeCheckboxTreeViewer(Composite, Tree, boolean, Optional, Optional, Optional)
     */
    public static CheckboxTreeViewer getScopeCheckboxTreeViewer(Composite parent, Tree tree, boolean editable) {
        return getScopeCheckboxTreeViewer(parent, tree, editable, Optional.absent(), Optional.absent(), Optional.absent());
    }

    /**
     * Gets a grey-and-check tree viewer with scope/{@link IScopeStructureDTO#getName()} column
     * 
     * @param parent
     * @param tree
     * @param editable - if false, check state changes are reverted
     * @param scopeTreeFilter - can remove some scopes
     * @param viewerFilter - can remove some nodes
     * @param stateListener
     * @return a tree with a single column with a label
     */
    public static CheckboxTreeViewer getScopeCheckboxTreeViewer(Composite parent, final Tree tree, boolean editable,
            Optional<ScopeTreeFilter> scopeTreeFilter, Optional<ViewerFilter> viewerFilter, Optional<ICheckStateListener> stateListener) {
        // The Optionals themselves must be non-null; pass Optional.absent() when there is no
        // value.
        Preconditions.checkNotNull(scopeTreeFilter);
        Preconditions.checkNotNull(stateListener);
        Preconditions.checkNotNull(viewerFilter);

        CheckboxTreeViewer viewer = getCheckboxTree(parent);
        // Hash lookup requires elements whose equals and hashCode agree.
        viewer.setUseHashlookup(true);

        viewer.setContentProvider(new ScopeTreeContentProvider(tree, scopeTreeFilter));
        // Registered before stateListener, so the caller's listener runs after children and
        // parents have been re-checked.
        viewer.addCheckStateListener(new GreyAndCheckStateListener(editable));
        if (viewerFilter.isPresent()) {
            // setFilters replaces any filters already on the viewer.
            viewer.setFilters(viewerFilter.get());
        }

        if (stateListener.isPresent()) {
            viewer.addCheckStateListener(stateListener.get());
        }

        // Add text/column
        TreeViewerColumn scopeColumn = new TreeViewerColumn(viewer, SWT.NONE);
        scopeColumn.getColumn().setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        scopeColumn.setLabelProvider(new ScopeLabelProvider());

        // Add adapter such that the column takes up all room
        TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(viewer.getTree());
        // A single column with weight 1 always gets the whole tree width.
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        // The listener sits on the parent, so the column is re-fitted when the parent resizes.
        parent.addControlListener(resizeAdapter);

        return viewer;
    }

    /**
     * Get a Composite scrollable horizontally and / or vertically
     * @see #getScrolledComposite(Composite, int, boolean)
     * @param parent
     * @param style SWT.H_SCROLL, SWT.V_SCROLL or/and SWT.BORDER
     */
    public static ScrolledComposite getScrolledComposite(Composite parent, int style) {
        return getScrolledComposite(parent, style, false);
    }

    /**
     * Get a Composite scrollable horizontally and / or vertically
     * @param parent
     * @param style SWT.H_SCROLL, SWT.V_SCROLL or/and SWT.BORDER
     * @param restrictToStyle when true the content is sized to the client area in the direction given by the style
     */
    public static ScrolledComposite getScrolledComposite(Composite parent, final int style, final boolean restrictToStyle) {
        final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, style);
        // Content is stretched to the client area whenever it is smaller than the client area.
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent event) {
                ScrolledComposite scrolledComposite = (ScrolledComposite) event.widget;
                if (!restrictToStyle) {
                    if (scrolledComposite.getChildren().length > 0) {
                        // Only the first child counts. The minimum size is its preferred size, and
                        // scrolling starts below it.
                        scrolledComposite.setMinSize(scrolledComposite.getChildren()[0].computeSize(SWT.DEFAULT, SWT.DEFAULT));
                    }
                    if (scrolledComposite.getHorizontalBar() != null) {
                        // The arrow step is 20 px. A page step is the client size minus 20, so 20
                        // px stay visible; a 500 px wide area pages by 480.
                        scrolledComposite.getHorizontalBar().setIncrement(20);
                        scrolledComposite.getHorizontalBar().setPageIncrement(scrolledComposite.getClientArea().width - 20);
                    }
                    if (scrolledComposite.getVerticalBar() != null) {
                        scrolledComposite.getVerticalBar().setIncrement(20);
                        scrolledComposite.getVerticalBar().setPageIncrement(scrolledComposite.getClientArea().height - 20);
                    }
                } else {
                    // V_SCROLL fixes the width to the client width so content wraps and scrolls
                    // only vertically. H_SCROLL fixes the height likewise. With both set, both
                    // hints are fixed.
                    int widthHint = (style & SWT.V_SCROLL) != 0 ? scrolledComposite.getClientArea().width : SWT.DEFAULT;
                    int heightHint = (style & SWT.H_SCROLL) != 0 ? scrolledComposite.getClientArea().height : SWT.DEFAULT;
                    if (scrolledComposite.getChildren().length > 0) {
                        scrolledComposite.setMinSize(scrolledComposite.getChildren()[0].computeSize(widthHint, heightHint));
                    }
                    if (scrolledComposite.getHorizontalBar() != null) {
                        scrolledComposite.getHorizontalBar().setIncrement(20);
                        scrolledComposite.getHorizontalBar().setPageIncrement(scrolledComposite.getClientArea().width - 20);
                    }
                    if (scrolledComposite.getVerticalBar() != null) {
                        scrolledComposite.getVerticalBar().setIncrement(20);
                        scrolledComposite.getVerticalBar().setPageIncrement(scrolledComposite.getClientArea().height - 20);
                    }
                }
            }
        });
        return scrolledComposite;
    }

}
