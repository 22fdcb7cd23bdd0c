/*
 * Serializable pair of the lines produced by an inventory file import and the errors met along the
 * way, typed by the line kind D. Equality and hash code both use the two lists.
 */
package com.dorviren.clublead.server.inventory;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Import inventory items
 *
 * @param <D> inventory delivery items or inventory status
 */
public class ImportInventoryItemsDTO<D extends Serializable> implements Serializable {

    private final List<D> importedLines;
    private final List<InventoryImportErrorDTO> importErrors;

    public ImportInventoryItemsDTO(List<D> deliveryLines,
                                   List<InventoryImportErrorDTO> importErrors) {
        this.importedLines = deliveryLines;
        this.importErrors = importErrors;
    }

    public List<InventoryImportErrorDTO> getImportErrors() {
        return importErrors;
    }

    public List<D> getImportedLines() {
        return importedLines;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The instanceof check uses the raw type, and generics are erased at runtime, so instances
        // with different type arguments compare equal when their lists are equal.
        if (!(obj instanceof ImportInventoryItemsDTO)) {
            return false;
        }

        final ImportInventoryItemsDTO other = (ImportInventoryItemsDTO) obj;

        // Objects.equals treats two null lists as equal, but an empty list does not equal null.
        return Objects.equals(importedLines, other.importedLines) &&
                Objects.equals(importErrors, other.importErrors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(importedLines, importErrors);
    }

}
