/*
 * Context-menu entry that shows the supplied ID in its label and copies that ID as text to the
 * system clipboard.
 */
package com.dorviren.clublead.client.base.table.menu;

import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * Right click menu option to copy the ID to clip board
 *
 * @param <T> Id type
 */
public class CopyIdToClipBoard<T> extends MenuItemAction {

    private final Supplier<T> idSupplier;
    private String value;

    public CopyIdToClipBoard(final Supplier<T> idSupplier) {
        // A null supplier becomes one that yields null, so the entry is disabled and its suffix is
        // " : ".
        this.idSupplier = idSupplier != null ? idSupplier : () -> null;
    }

    @Override
    public String getBundleKey() {
        return "id";
    }

    @Override
    public Optional<String> getDisplaySuffix() {
        // Caches the text that itemSelected later copies; an ID of 42 gives the label suffix " :
        // 42".
        value = idSupplier.get() != null ? idSupplier.get().toString() : "";
        return Optional.of(String.format(" : %s", value));
    }

    @Override
    public boolean isEnabled() {
        return idSupplier.get() != null;
    }

    @Override
    public void itemSelected(Object columnData) {
        // Copies the value from the last getDisplaySuffix call, which MenuFactory makes while
        // building the menu; columnData is not used.
        final Clipboard clipboard = new Clipboard(Display.getCurrent());
        clipboard.setContents(new Object[] { value }, new Transfer[] { TextTransfer.getInstance() });
    }
}
