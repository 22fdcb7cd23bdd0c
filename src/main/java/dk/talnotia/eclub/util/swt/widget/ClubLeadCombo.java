package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps an SWT Combo and stores one data value per item, keyed by the item text rather than by its
 * index.
 */
public class ClubLeadCombo<T> extends ClubLeadControl {
    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    protected final Combo combo;

    public ClubLeadCombo(Composite composite) {
        // Read-only by default, so users can pick an item but not type one.
        this(composite, SWT.READ_ONLY);
    }

    public ClubLeadCombo(Composite composite, int style) {
        combo = new Combo(composite, style);
        // The drop-down shows up to 25 entries before it scrolls.
        combo.setVisibleItemCount(25);
        initMonitors();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Control getControl() {
        return combo;
    }

    /**
     * Gives access to base component
     *
     * @return internal Combo instance
     */
    public final Combo getCombo() {
        return combo;
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#getText()
     */
    public final String getText() {
        return combo.getText();
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#setText(String)
     */
    public final void setText(String text) {
        combo.setText(text);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#add(String)
     */
    public final void add(String text) {
        combo.add(text);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#add(String, int)
     */
    public final void add(String text, int index) {
        combo.add(text, index);
    }

    /**
     * Add an item to the combo box, storing the data under its text.
     */
    public final void add(String text, T data) {
        combo.add(text);
        // Data is keyed by text, so a second item with the same text replaces the data stored for
        // the first.
        combo.setData(text, data);
    }

    /**
     * Add an item to the combo box at index, storing the data under its text.
     */
    public final void add(String text, T data, int index) {
        combo.add(text, index);
        combo.setData(text, data);
    }

    /**
     * Removes an option from the combo box.
     */
    public final Object remove(String text) {
        // Returns null when no item has this text; otherwise it reads the stored data, then
        // removes the item.
        Object data = null;
        if (combo.indexOf(text) >= 0) {
            data = combo.getData(text);
            combo.remove(text);
        }
        return data;
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#getItemCount()
     */
    public final int getItemCount() {
        return combo.getItemCount();
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#getItem(int)
     */
    public final String getItem(int index) {
        return combo.getItem(index);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#getItems()
     */
    public final String[] getItems() {
        return combo.getItems();
    }

    /**
     * Wrapper for the original getItemCount method.
     *
     * @return true if there are items in the comboBox.
     */
    public final boolean hasItems() {
        return getItemCount() > 0;
    }

    /**
     * Get the data stored for the entry at index.
     *
     * @param index the index of the entry.
     * @return the stored data
     */
    public final Object getData(int index) {
        // Looks up by the item's text, so items with equal text return the same data.
        return combo.getData(combo.getItem(index));
    }

    /**
     * Get stored data items.
     */
    public final Object[] getDataItems() {
        String[] items = getItems();
        Object[] dataItems = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            dataItems[i] = combo.getData(items[i]);
        }
        return dataItems;
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#removeAll()
     */
    public final void removeAll() {
        combo.removeAll();
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#getSelectionIndex()
     */
    public final int getSelectionIndex() {
        return combo.getSelectionIndex();
    }

    /**
     * Returns the value stored as data for the selected item.
     *
     * @return the data value of the selected item (or null if no item is selected).
     */
    public final T getSelectionData() {
        return (T) getData(getText());
    }

    /**
     * Resets selection to value 0 (first entry)
     */
    public final void resetSelection() {
        combo.select(0);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#select(int)
     */
    public final void select(int index) {
        combo.select(index);
    }

    /**
     * Select an item by the display string shown in the combo
     */
    public final void selectByDisplayString(String text) {

        // A null or unmatched text falls back to selecting the first entry.
        if (text != null) {
            String[] items = combo.getItems();
            for (int i = 0; i < items.length; ++i) {
                // Exact, case-sensitive match; the first matching item wins.
                if (text.equals(items[i]) == true) {
                    combo.select(i);
                    return;
                }
            }
        }
        // default behavior, select first entry
        select(0);
    }

    /**
     * Selector which uses data comparison instead of default text comparison.
     */
    public final void selectByData(T data) {

        // Compares with equals against each item's stored data; null or no match selects the first
        // entry.
        if (data != null) {
            String[] items = combo.getItems();
            for (int i = 0; i < items.length; ++i) {
                if (data.equals(combo.getData(items[i])) == true) {
                    combo.select(i);
                    return;
                }
            }
        }
        // default behavior, select first entry
        select(0);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#addModifyListener(org.eclipse.swt.events.ModifyListener)
     */
    public final void addModifyListener(ModifyListener modifyListener) {
        combo.addModifyListener(modifyListener);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#removeModifyListener(org.eclipse.swt.events.ModifyListener)
     */
    public final void removeModifyListener(ModifyListener modifyListener) {
        combo.removeModifyListener(modifyListener);
    }

    /**
     * @see org.eclipse.swt.widgets.Combo#addSelectionListener(org.eclipse.swt.events.SelectionListener)
     */
    public final void addSelectionListener(SelectionListener selectionListener) {
        combo.addSelectionListener(selectionListener);
    }

    public final void removeSelectionListener(SelectionListener selectionListener) {
        combo.removeSelectionListener(selectionListener);
    }
}
