/*
 * Menu-item base that holds the viewer for entries that copy or print its rows, such as
 * CopyMenuItem and PrintMenuItem.
 */
package com.dorviren.clublead.client.base.table.menu;

import org.eclipse.jface.viewers.ColumnViewer;

/**
 * Base class for export/print of table/tree view
 */
public abstract class BaseSaveAsMenuItemAction extends MenuItemAction {
    protected final ColumnViewer tableViewer;

    public BaseSaveAsMenuItemAction(ColumnViewer tableViewer) {
        this.tableViewer = tableViewer;
    }

}
