package com.dorviren.clublead.client.base;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Cards are shown under one header per group key. Groups are ordered by the natural order of G.
 */
public abstract class MultiCardGroupedComposite<T, G extends Comparable> extends MultiCardComposite<T> {

    /**
     * Constructor with selection and number of columns disabled/1 respectively
     *
     * @param parent
     *            The parent composite to draw this composite in
     * @param style
     *            The style constant to initialize the base composite with
     */
    public MultiCardGroupedComposite(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * Creates a multi card composite
     *
     * @param parent
     *            The parent composite to draw this composite in
     * @param style
     *            The style constant to initialize the base composite with
     * @param selectionEnabled
     *            Whether or not the selection should be enabled
     * @param numColumns
     *            The number of columns that this composite should display the cards in
     */
    public MultiCardGroupedComposite(Composite parent, int style, boolean selectionEnabled, int numColumns) {
        super(parent, style, selectionEnabled, numColumns);
    }

    @Override
    protected final void createCards(Composite composite) {
        // Within each group, items are ordered by the in-group comparator. Items that compare as 0
        // in the same group are kept only once, because the values form a set.
        SortedSetMultimap<G, T> grouped = group();

        // The first group has no top indent. Every later group is indented 10 scaled pixels from
        // the previous one.
        int verticalIndent = 0;
        for (Map.Entry<G, Collection<T>> entry : grouped.asMap().entrySet()) {
            Composite cmGroup = new Composite(composite, SWT.NONE);
            Layouts.applyGridLayout(cmGroup);
            Layouts.applyGridData(cmGroup).fill().grabExcessHorizontalSpace()
                    .verticalIndent(ScalingTools.scalePixel(verticalIndent));
            new ClubLeadLabel(cmGroup, getGrouping().getGroupText(entry.getKey()), 537395200);
            cmGroup.setBackground(Colors.cardGroupHeaderBackground());

            Composite cmIndented = new Composite(composite, SWT.NONE);
            Layouts.applyGridData(cmIndented).grab(true, false).horizontalIndent(ScalingTools.scalePixel(5)).fill();

            // Lays out cmIndented as the card grid, with separators applied per group.
            createSeparatedCards(cmIndented, entry.getValue());
            verticalIndent = 10;
        }
    }

    /**
     * @return The class used for grouping elements in this multi card view
     */
    protected abstract CardGrouping<T, G> getGrouping();

    /*
     * Helpers
     */

    /**
     * Create a map of grouped elements based on the input
     *
     * @return A map of grouped elements based on the input
     */
    private SortedSetMultimap<G, T> group() {
        // The raw cast is needed because G is declared with a raw Comparable. Group keys must not
        // be null, because natural ordering cannot compare null.
        SortedSetMultimap<G, T> multimap = TreeMultimap.create((Comparator) Comparator.naturalOrder(),
                getGrouping().getInGroupComparator());
        for (T value : getInput()) {
            multimap.put(getGrouping().getGrouping(value), value);
        }
        return multimap;
    }

}
