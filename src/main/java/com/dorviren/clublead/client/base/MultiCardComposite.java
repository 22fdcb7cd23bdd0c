package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.client.base.bind.CardSelectionListener;
import com.dorviren.clublead.client.base.bind.CardsInputListener;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A scrollable card composite base. This composite can contain multiple cards that have a similar view
 */
public abstract class MultiCardComposite<T> extends Composite implements IMultiCardViewer<T> {
    /**
     * The cards contained in this composite
     */
    private final Map<T, CardComposite<T>> cards = Maps.newHashMap();
    /**
     * The scrolled composite that can scroll the cards vertically
     */
    private ScrolledComposite scrolledComposite;
    /**
     * The composite that contains the cards and is contained by the scrolled composite
     */
    private Composite cmMain;
    /**
     * Is selection enabled
     */
    private final boolean selectionEnabled;
    /**
     * The number of columns that the cards should be displayed in
     */
    private final int numColumns;
    /**
     * The list of input that can be displayed cards for
     */
    private List<T> input;
    /**
     * The currently selected item
     */
    private T selected;
    /**
     * The list of selection listeners
     */
    private final List<CardSelectionListener> selectionListeners = Lists.newArrayList();
    /**
     * The list of listeners for the input
     */
    private final List<CardsInputListener> inputListeners = Lists.newArrayList();
    /**
     * The list of inline action templates
     */
    private final List<ClubLeadActionTemplate<T>> inlineActions = Lists.newArrayList();
    /**
     * {@code true} if the horizontal separator should be drawn between cards
     */
    private boolean drawSeparator = true;

    /**
     * Constructor with selection and number of columns disabled/1 respectively
     *
     * @param parent
     *            The parent composite to draw this composite in
     * @param style
     *            The style constant to initialize the base composite with
     */
    public MultiCardComposite(Composite parent, int style) {
        // Selection is disabled here, so setSelection does nothing and getSelection always returns
        // null. With one column, separators are drawn between cards.
        this(parent, style, false, 1);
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
    public MultiCardComposite(Composite parent, int style, boolean selectionEnabled, int numColumns) {
        super(parent, style);
        this.selectionEnabled = selectionEnabled;
        this.numColumns = numColumns;
        // init only builds the fixed scroll containers. Cards are first built by setInput, so
        // setters on a subclass can still run after construction.
        init();
    }

    /*
     * Model getters and setters of the view
     */

    /**
     * Gets the input for the composite
     *
     * @return The input that cards should be created for
     */
    @Override
    public final List<T> getInput() {
        return input;
    }

    /**
     * Sets the input and recreates the view
     *
     * @param input
     *            The input that cards should be created for
     */
    @Override
    public final void setInput(List<T> input) {
        // Input listeners run before the selection is cleared and the cards are rebuilt, so they
        // see the new list while the old cards still exist.
        this.input = input;
        inputListeners.stream().forEach(CardsInputListener::inputModified);
        // Clearing the selection before the rebuild means recreate starts with no selection when
        // selection is enabled. Selection listeners fire only if something was selected before.
        setSelection(null);
        recreate();
    }

    /**
     * Removes an element from the input and recreates the view
     *
     * @param element
     *            The element to remove from the input list
     */
    final void removeFromInput(T element) {
        // Works on a copy, so the caller's list is never changed. Only the first equal element is
        // removed. If nothing matches, no listener fires and nothing is rebuilt.
        ArrayList<T> clone = Lists.newArrayList(this.input);
        boolean removed = clone.remove(element);
        if (removed) {
            setInput(clone);
        }
    }

    /**
     * Gets the selected element
     *
     * @return The selected element if this selection is enabled, {@code null} if selection is disabled or not selected
     */
    @Override
    public final T getSelection() {
        return selected;
    }

    /**
     * Sets the selected element
     *
     * @param selection
     *            The element to set selected
     */
    public final void setSelection(T selection) {
        if (!selectionEnabled) {
            return;
        }
        // Matching uses equals, not identity. Setting an equal element again fires no listeners
        // and does no layout.
        if (Objects.equals(selection, selected)) {
            return;
        }
        this.selected = selection;
        // Every card is unmarked first. An element with no card is still stored as selected and
        // still notifies the listeners, but no card shows it.
        cards.values().stream().forEach(c -> c.setSelected(false));
        if (selected != null && cards.keySet().contains(selected)) {
            cards.get(selected).setSelected(true);
        }

        // notify the listener that the selection is changed
        selectionListeners.stream().forEach(CardSelectionListener::selectionModified);
        update();
        layout();
    }

    /**
     * Initializes the view and all the children. Creating the scrolled composite and its re-render children
     */
    private void init() {
        Layouts.applyGridLayout(this).noMargins();

        // Scrolls vertically only. cmMain grabs horizontal space but not vertical space, so its
        // height comes from its content.
        scrolledComposite = ExtendedComponentFactory.getScrolledComposite(this, SWT.V_SCROLL, true);
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scrolledComposite.setBackground(getBackground());
        Layouts.applyGridData(scrolledComposite).grab(true, true).horizontalAlignment(GridData.FILL)
                .verticalAlignment(SWT.TOP);
        Layouts.applyGridLayout(scrolledComposite).noMargins();

        cmMain = new Composite(scrolledComposite, SWT.NONE);
        Layouts.applyGridLayout(cmMain).noMargins();
        Layouts.applyGridData(cmMain).grab(true, false).fill();

        // The content must be cmMain, which was created as a child of scrolledComposite.
        scrolledComposite.setContent(cmMain);
    }

    /**
     * Recreates all the sub-elements inside the scroll composite
     */
    private void recreate() {
        // Disposes every child, including separators and any footer from the last build, before
        // the card map is reset.
        for (Control control : cmMain.getChildren()) {
            control.dispose();
        }
        cards.clear();

        createCards(cmMain);

        // try to re-select element if still exists
        if (cards.containsKey(selected)) {
            cards.get(selected).setSelected(true);
        } else {
            // was not found in the new input so unset it as selected
            selected = null;
        }

        // The footer receives the live input reference, not a copy.
        addFooter(cmMain, input);
        // The minimum scroll height is measured after the footer is added, so the footer's height
        // is part of it.
        scrolledComposite.setMinHeight(cmMain.computeSize(SWT.DEFAULT, scrolledComposite.getClientArea().height).y);
        update();
        layout(true, true);
    }

    /**
     * For subclasses to add a custom footer below the main grid of cards
     *
     * @param mainComposite
     *            The composite containing all the content
     * @param inputs
     *            A reference to the input list
     */
    protected void addFooter(Composite mainComposite, List<T> inputs) {
        // by default, no footer
    }

    /**
     * Applies the standard layout with the specified number of columns to a card grid
     *
     * @param composite
     *            The base composite to apply the layout to
     */
    protected final void applyLayoutToCardComposite(Composite composite) {
        Layouts.applyGridLayout(composite).numColumns(getNumColumns()).makeColumnsEqualWidth(true).noMargins();
    }

    /**
     * Creates all the cards contained in the scrolled composite.
     *
     * @param composite
     *            The composite to create all the cards in
     * @see #createSeparatedCards(Composite, Collection)
     */
    protected void createCards(Composite composite) {
        // The input must not be null when the view is rebuilt, because createSeparatedCards calls
        // iterator() on it.
        createSeparatedCards(composite, input);
    }

    /**
     * Creates all the cards from an input collection with separators between
     *
     * @param composite
     *            The composite to create all the cards in
     * @param items
     *            The items to fill the grid with
     */
    protected final void createSeparatedCards(Composite composite, Collection<T> items) {
        applyLayoutToCardComposite(composite);
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            createCard(composite, item);
            // Separators go only between items. For example, three items give three cards and two
            // separators.
            if (iterator.hasNext()) {
                createSeparator(composite);
            }
        }
    }

    /**
     * Creates a card for an item in the grid
     *
     * @param composite
     *            The parent composite to create the card in
     * @param item
     *            The item that the card should display
     */
    protected final void createCard(Composite composite, T item) {
        CardComposite<T> card = getNewCardComposite(composite, item);
        Layouts.applyGridData(card).grabExcessHorizontalSpace().fill();
        // Cards are keyed by equals and hashCode. If two input items are equal, both are drawn,
        // but the later card replaces the earlier one in the map.
        cards.put(item, card);
    }

    /**
     * Creates a horizontal separator between items
     *
     * @param composite
     *            The parent composite to create the separator in
     */
    protected final void createSeparator(Composite composite) {
        // Separators are drawn only with one column, because in a grid with several columns each
        // separator would take up a cell.
        if (drawSeparator && getNumColumns() == 1) {
            Separator lbSeparator = new Separator(composite, SWT.HORIZONTAL);
            Layouts.applyGridData(lbSeparator).grabExcessHorizontalSpace().horizontalAlignment(GridData.FILL);
        }
    }

    /**
     * Takes effect only on the next rebuild, which is triggered by setInput.
     */
    public void setDrawSeparator(boolean drawSeparator) {
        this.drawSeparator = drawSeparator;
    }

    /*
     * Functions that should be implemented by subclasses
     */

    /**
     * @param composite
     *            The parent composite to create the new card composite in
     * @param value
     *            The value that the card composite should display
     * @return A new card composite
     */
    public abstract CardComposite<T> getNewCardComposite(Composite composite, T value);

    /*
     * Listeners
     */

    /**
     * Adds a selection listener to the composite
     *
     * @param listener
     *            A listener to be notified when the selection changes
     */
    public final void addCardSelectionListener(CardSelectionListener listener) {
        selectionListeners.add(listener);
    }

    /**
     * Adds a listener to the composite when the input is modified
     *
     * @param listener
     *            A listener to be notified when the input changes
     */
    public final void addCardsInputListener(CardsInputListener listener) {
        inputListeners.add(listener);
    }

    /*
     * Actions
     */

    /**
     * Gets a list of all the inline actions
     *
     * @return A list of all the inline actions
     */
    final List<ClubLeadActionTemplate<T>> getInlineActions() {
        // Returns the live list, so changes to it affect every card created afterwards.
        return inlineActions;
    }

    /**
     * Adds an inline action to the card composites
     *
     * @param action
     *            The action template to contain actions for
     */
    public final void addInlineAction(@NonNull ClubLeadActionTemplate<T> action) {
        // A null action fails here, when it is added, instead of later when the cards use it.
        inlineActions.add(Preconditions.checkNotNull(action));
    }

    /*
     * Getter methods for the settings of the composite
     */

    /**
     * @return {@code true} if this multi card composite has been defined as being selectable
     */
    protected final boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * @return The number of columns that the multi card composite has been be defined as using
     */
    protected final int getNumColumns() {
        return numColumns;
    }

    /**
     * @return A list of all the cards in the grid
     */
    public final List<CardComposite<T>> getCards() {
        // Returns a copy in hash map order, which need not match the input order.
        return Lists.newArrayList(cards.values());
    }
}
