/*
 * Shows access groups with no extra tree or table columns and adds a free-text filter to the
 * button row. The filter is built over the model's fullScopeStructures, and its filtered field is
 * what the base view lists.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.FullAccessGroupDTO;

import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

public class AccessGroupsView
        extends
        GroupsView<AccessGroupsModel, AccessGroupsController, FullAccessGroupDTO, AccessGroupDTO> {
    private FreeTextCollectionFilter<FullAccessGroupDTO> freeTextFilter;

    protected AccessGroupsView(Composite parent, AccessGroupsController controller) {
        super(parent, controller);
    }

    @Override
    protected void addTreeColumns(TreeViewer treeViewer, TreeResizeAdapter resizer) {
        // There are no columns to add
    }

    @Override
    protected void addTableColumns(TableViewer tableViewer) {
        // There are no columns to add
    }

    @Override
    protected Collection<Composite> getAdditionalControls(Composite buttonComposite) {
        // This is the only place the filter is created, so getFilteredCollectionField depends on
        // this method having run first.
        freeTextFilter = new FreeTextCollectionFilter<>(buttonComposite, getModel().fullScopeStructures);
        return Arrays.<Composite> asList(freeTextFilter);
    }

    @Override
    protected CollectionField<FullAccessGroupDTO> getFilteredCollectionField() {
        return freeTextFilter.getFilteredField();
    }

}
