package com.dorviren.clublead.client.base;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import org.eclipse.swt.widgets.Composite;

public final class MultiCardGroupedCompositeImpl<T, G extends Comparable<G>> extends MultiCardGroupedComposite<T, G> {

    private Supplier<CardGrouping<T, G>> cardGroupingSupplier;
    private BiFunction<Composite, T, CardComposite<T>> newCardCompositeFunction;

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
    public MultiCardGroupedCompositeImpl(Composite parent, int style, boolean selectionEnabled, int numColumns) {
        super(parent, style, selectionEnabled, numColumns);
    }

    /**
     * Creates a multi card composite
     *
     * @param parent
     *            The parent composite to draw this composite in
     * @param style
     *            The style constant to initialize the base composite with
     */
    public MultiCardGroupedCompositeImpl(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * The supplier is called on every getGrouping call, once per input element and once per group,
     * so it should return a consistent grouping each time.
     */
    public void setGroupingSupplier(Supplier<CardGrouping<T, G>> supplier) {
        this.cardGroupingSupplier = supplier;
    }

    public void setNewCardCompositeFunction(BiFunction<Composite, T, CardComposite<T>> newCardCompositeFunction) {
        this.newCardCompositeFunction = newCardCompositeFunction;
    }

    @Override
    protected CardGrouping<T, G> getGrouping() {
        if (this.cardGroupingSupplier != null) {
            return this.cardGroupingSupplier.get();
        }
        // group() asks for the in-group comparator before reading any input, so this is thrown on
        // every rebuild, even for an empty list.
        throw new RuntimeException("Card grouping supplier needs to be provided");
    }

    @Override
    public CardComposite<T> getNewCardComposite(Composite parent, T value) {
        if (newCardCompositeFunction != null) {
            return newCardCompositeFunction.apply(parent, value);
        }
        // Thrown only when a card is created, so empty input needs no function.
        throw new RuntimeException("New card composite function needs to be provided");
    }

}
