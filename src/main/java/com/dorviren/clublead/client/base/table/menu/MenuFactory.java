/*
 * Builds a viewer's right-click menu from registered MenuItemAction objects. create attaches an
 * empty menu to the viewer's control; on every menu-detect event it rebuilds the items from the
 * actions enabled at that moment, in registration order. Each label is the action's bundle text
 * plus its optional suffix, and choosing an item passes the data of the column under the pointer
 * to the action.
 */
package com.dorviren.clublead.client.base.table.menu;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Menu factory used to create the right click menu for a list
 */
public class MenuFactory {

    private final ColumnViewer tableViewer;

    /**
     * Read on every menu-detect event, so actions added after create still appear the next time
     * the menu opens.
     */
    private final List<MenuItemAction> actions = new ArrayList<>();

    public MenuFactory(final ColumnViewer tableViewer) {
        this.tableViewer = tableViewer;
    }

    public void addAction(final MenuItemAction action) {
        actions.add(action);
    }

    public void create() {
        final Composite table = TableOrTreeTools.getComposite(tableViewer);
        final Menu menu = new Menu(table);
        table.setMenu(menu);
        table.addListener(SWT.MenuDetect, new Listener() {
            @Override
            public void handleEvent(final Event event) {
                final Object columnData = getColumnData(tableViewer, event);
                // Items from the previous opening are disposed so the menu reflects current
                // enablement.
                MenuItem[] menuItems = menu.getItems();
                for (MenuItem menuItem : menuItems) {
                    menuItem.dispose();
                }
                for (final MenuItemAction action : actions) {
                    if (action.isEnabled()) {
                        final MenuItem menuItem= new MenuItem(menu, SWT.PUSH);
                        String menuItemDisplay = ClientBundleHandleFactory.getCustom(action.getClass())
                                .getText(action.getBundleKey());
                        menuItemDisplay += action.getDisplaySuffix().orElse("");
                        menuItem.setText(menuItemDisplay);
                        menuItem.addSelectionListener(new SelectionAdapter() {
                            @Override
                            public void widgetSelected(SelectionEvent e) {
                                // columnData was captured when the menu opened, not when the item
                                // is clicked.
                                action.itemSelected(columnData);
                            }
                        });
                    }
                }
                menu.setVisible(true);
            }

            private Object getColumnData(final ColumnViewer viewer, final Event event) {
                final Composite composite = TableOrTreeTools.getComposite(viewer);
                // Event coordinates are in display space; converting them to the control and
                // adding the horizontal scroll offset gives x across the full column strip.
                int x = composite.toControl(event.x, event.y).x;
                if (composite.getHorizontalBar() != null) {
                    x += composite.getHorizontalBar().getSelection();
                }
                final Item[] tableColumns = TableOrTreeTools.getColumns(tableViewer);
                // Walks the columns in getColumns order, subtracting widths: with widths 100 and
                // 80 and x = 130, the first test fails, x becomes 30 and the second column's data
                // is returned. Past the last column the result is null.
                for (Item tableColumn : tableColumns) {
                    final int width = TableOrTreeTools.getColumnWidth(tableColumn);
                    if (x < width) {
                        return tableColumn.getData();
                    }
                    x -= width;
                }
                return null;
            }
        });
    }

}
