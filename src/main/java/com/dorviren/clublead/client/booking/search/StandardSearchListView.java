/*
 * List view for standard searches. It adds a scope picker row above the inherited table and an
 * extra scope column. It also binds the picker to the model's scope field, so picking a scope
 * changes the field that drives reloading in the controller.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public class StandardSearchListView extends SearchListView {
    
    private ScopeComponent scopeComponent;
    
    public StandardSearchListView(Composite parent,
            StandardSearchListController controller) {
        super(parent, controller);
    }
    
    @Override
    protected void fillTopComposite(Composite cmTop) {
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
        // Two columns place the scope label and the scope component side by side.
        Layouts.applyGridLayout(cmTop).numColumns(2).fillDefaults();
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(cmTop, TreeType.BOOKING);
        // Passes the edit-standard-search action to the scope component as a view filter.
        scopeComponent.addViewFilter(Actions.EDIT_STANDARD_SEARCH);
        Layouts.applyGridData(scopeComponent).fillDefaults();
    }
    
    @Override
    protected void fillExtraColumns(TableViewer tableViewer) {
        TableViewerColumnFactory.addFieldColumn(
                tableViewer,
                getGeneralText("_eClub_SCOPE"), "scope");
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // The cast is needed because getModel is typed for the base list model. The binding ties
        // the picker to the model's scope, whose changes reach the controller's listener.
        binder.bindScope(scopeComponent, ((StandardSearchListModel) getModel()).scope);
    }
}
