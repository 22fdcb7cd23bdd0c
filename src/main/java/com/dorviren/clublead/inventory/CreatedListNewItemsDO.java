package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.ClientRuntimeException;

import java.io.Serializable;
import java.util.List;

/**
 * Generic class containing converted items and the list associated errors.
 * 
 * 
 * @param <I>
 *            the entity generic type
 */
public class CreatedListNewItemsDO<I extends BaseItemDO> implements Serializable {

    /**
     * When DefaultExchangeInventoryPlugin builds this, there is one entry per distinct barcode
     * with the counts already merged.
     */
    private final List<I> items;

    /**
     * One entry per row that failed to convert; items and errors can both be non-empty.
     */
    private final List<ClientRuntimeException> errors;

    /**
     * Main constructor
     * 
     * @param items
     *            a list with the imported items, nevertheless if are involved in deliveries or inventaries
     * @param errors
     *            a list containing errors from converting the input
     */
    public CreatedListNewItemsDO(List<I> items, List<ClientRuntimeException> errors) {
        // Both lists are stored as given, not copied, so the caller and this object share them.
        this.items = items;
        this.errors = errors;
    }

    /**
     * @return list with errors; can be empty
     */
    public List<ClientRuntimeException> getErrors() {
        return errors;
    }

    /**
     * @return parsed items; nevertheless the row was item type inventory or delivery; can be empty.
     */
    public List<I> getItems() {
        return items;
    }

}
