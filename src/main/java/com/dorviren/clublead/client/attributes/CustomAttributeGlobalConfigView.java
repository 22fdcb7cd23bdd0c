/*
 * Lays out the global attribute configuration screen as a labelled type combo above the
 * configuration list, whose sub-controller is created through the controller.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;

public class CustomAttributeGlobalConfigView extends BaseView<CustomAttributeGlobalConfigModel, CustomAttributeGlobalConfigController>
{
    private ComboViewer cvType;

    protected CustomAttributeGlobalConfigView(Composite parent, CustomAttributeGlobalConfigController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        // Two columns: the label and the combo share the first row, and the list below spans both
        // columns and takes the remaining space.
        setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        new ClubLeadLabel(this, getGeneralText("_eClub_TYPE"));

        cvType = ComponentFactory.getCombo(this);
        cvType.setLabelProvider(new LocalizableLabelProvider());

        CustomAttributeConfigListSubController subController = getController().createComponent(this);
        subController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The combo's items come from types and its selection is written to selectedType, which
        // triggers the controller's listener to load configurations.
        binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType);
    }
}
