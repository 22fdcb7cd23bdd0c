/*
 * Builds a two-column grid from the model's filters and sends each click to the controller. The
 * controls refer to the model's filter objects, so the controller switches or configures them in
 * place. recreate throws the rows away and builds them again after the controller has replaced the
 * list.
 */
package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

/**
 * One row per filter: a check box with the filter's name that switches it on or off, and a
 * button that configures it when its type has properties. Read-only outside the edit modes.
 */
public final class DatacleaningFiltersComponentView extends BaseView<DatacleaningFiltersComponentModel, DatacleaningFiltersComponentController> {

    DatacleaningFiltersComponentView(org.eclipse.swt.widgets.Composite parent, DatacleaningFiltersComponentController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Two columns: each filter fills both cells of a row, the check box and then either the
        // configure button or an empty label.
        setLayout(new GridLayout(2, false));
        fillRows();
    }

    /**
     * Rebuilds the rows from the model's filters.
     */
    void recreate() {
        // All rows are disposed and rebuilt rather than updated, since the number and kind of
        // filters may change.
        for (Control child : getChildren()) {
            child.dispose();
        }
        fillRows();
        // Lays out again, including the children, so the new rows get sizes and positions.
        layout(true, true);
    }

    private void fillRows() {
        // Computed once per build, so a change of view mode shows only after the next rebuild.
        boolean editable = getModel().getViewMode() == ViewMode.EDIT || getModel().getViewMode() == ViewMode.CREATE;
        for (DatacleaningFilterDTO filter : getModel().filters.get()) {
            Button chActive = new Button(this, SWT.CHECK);
            chActive.setText(filter.getFilterType().getName(ClientBundleHandleFactory.getGeneral()));
            chActive.setSelection(filter.isActive());
            chActive.setEnabled(editable);
            chActive.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            // The lambda keeps the model's own filter object, so the controller switches that
            // object in place.
            chActive.addListener(SWT.Selection, e -> getController().setActive(filter, chActive.getSelection()));

            if (filter.getFilterType().getProperties().isEmpty()) {
                // A filler keeps the grid aligned; without it the next filter's check box would
                // fall into the second column.
                new org.eclipse.swt.widgets.Label(this, SWT.NONE);
            } else {
                Button btConfigure = new Button(this, SWT.PUSH);
                btConfigure.setText(getGeneralText("_eClub_CONFIGURE"));
                btConfigure.setEnabled(editable);
                btConfigure.addListener(SWT.Selection, e -> getController().configure(filter));
            }
        }
    }
}
