package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.inventory.InventoryItemDO;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception thrown when an import inventory delivery barcodes could not be found
 */
@ApplicationException(rollback = true, inherited = false)
public class ImportInventoryBarcodeNotFoundException extends ClientRuntimeException {

    private final InventoryItemDO inventoryImportItem;
    private final String inventoryName;

    /**
     * Constructs a new exception with an empty detail message and an inventory item whose details are used as
     * resource key arguments.
     *
     * @param inventoryImportItem inventory import item used for translation if exception is thrown
     * @param inventoryName       inventory name
     */
    public ImportInventoryBarcodeNotFoundException(final InventoryItemDO inventoryImportItem, final String inventoryName) {
        // The message is left empty because the client text comes from the resource key and the
        // arguments below.
        super("");
        this.inventoryImportItem = inventoryImportItem;
        this.inventoryName = inventoryName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The resource text's placeholders rely on this order: barcode, item text, then inventory
        // name. The item must be non-null or this throws.
        return new Object[]{inventoryImportItem.getBarcode(), inventoryImportItem.toString(), inventoryName};
    }

}
