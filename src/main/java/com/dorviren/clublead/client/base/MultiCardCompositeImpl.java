package com.dorviren.clublead.client.base;

import java.util.function.BiFunction;

import org.eclipse.swt.widgets.Composite;

/**
 * Cards are built by a function supplied at runtime instead of by a subclass.
 */
public final class MultiCardCompositeImpl<T> extends MultiCardComposite<T> {

    private BiFunction<Composite, T, CardComposite<T>> newCardCompositeFunction;

    /**
     * Constructor with selection and number of columns disabled/1 respectively
     *
     * @param parent
     *            The parent composite to draw this composite in
     * @param style
     *            The style constant to initialize the base composite with
     */
    public MultiCardCompositeImpl(Composite parent, int style) {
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
    public MultiCardCompositeImpl(Composite parent, int style, boolean selectionEnabled, int numColumns) {
        super(parent, style, selectionEnabled, numColumns);
    }

    /**
     * Must be set before the first setInput with a non-empty list, because that is when cards are
     * created.
     */
    public void setNewCardCompositeFunction(BiFunction<Composite, T, CardComposite<T>> newCardCompositeFunction) {
        this.newCardCompositeFunction = newCardCompositeFunction;
    }

    @Override
    public CardComposite<T> getNewCardComposite(Composite parent, T value) {
        if (newCardCompositeFunction != null) {
            return newCardCompositeFunction.apply(parent, value);
        }
        // Thrown only when a card is actually needed, so empty input works without a function.
        throw new RuntimeException("New card composite function needs to be provided");
    }

}
