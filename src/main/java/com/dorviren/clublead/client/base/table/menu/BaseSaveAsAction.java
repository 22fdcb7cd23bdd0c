/*
 * Collects the viewer's rows as the user sees them, for export actions to write.
 * getFilteredAndSortedElements takes the input, passes it through every viewer filter and then the
 * sorter.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerFilter;

public abstract class BaseSaveAsAction extends ClubLeadAction {
    protected final ColumnViewer viewer;
    private final boolean includeChildrenIfTreeView;

    protected BaseSaveAsAction(ColumnViewer tableViewer, boolean includeChildrenIfTreeView) {
        this.viewer = tableViewer;
        this.includeChildrenIfTreeView = includeChildrenIfTreeView;
    }

    protected final Object[] getFilteredAndSortedElements() {
        Object[] elements = TableOrTreeTools.getInputElements(viewer, includeChildrenIfTreeView).toArray();
        // Filters run in the viewer's order, each narrowing the previous result, and the parent
        // argument passed to them is null.
        for (ViewerFilter filter : viewer.getFilters()) {
            elements = filter.filter(viewer, null, elements);
        }
        if (viewer.getSorter() != null) {
            viewer.getSorter().sort(viewer, elements);
        }
        return elements;
    }

}
