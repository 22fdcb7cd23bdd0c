/*
 * Base for right-click entries: subclasses supply a bundle key and click behaviour, and by default
 * an entry is enabled and has no label suffix.
 */
package com.dorviren.clublead.client.base.table.menu;

import java.util.Optional;

/**
 * Class used to create right click options
 */
public abstract class MenuItemAction {

    public boolean isEnabled() {
        return true;
    }

    public abstract String getBundleKey();

    public abstract void itemSelected(final Object columnData);

    public Optional<String> getDisplaySuffix() {
        return Optional.empty();
    }

}
