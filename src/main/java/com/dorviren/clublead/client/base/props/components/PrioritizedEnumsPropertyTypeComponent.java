/*
 * Exposes a prioritized enums controller and its view as a property component whose value is the
 * enum list in its current order. init must run before setValue is called with null, because that
 * case reads the property type's default list.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PrioritizedEnumsPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This component shows a view for what operates on a list of enums.
 * <p>
 * The order of the enums can be adjusted by moving the selected enum up or down.
 */
public class PrioritizedEnumsPropertyTypeComponent<E extends Enum<E> & Localizable>
        extends BasePropertyTypeComponent<List<E>> {

    private PrioritizedEnumsPropertyType<E> propertyType;
    private PrioritizedEnumsController<E> prioritizedEnumsController;

    @Override
    public void init(PropertyType<List<E>> propertyType, ClientRef clientRef, Object input) {
        this.propertyType = (PrioritizedEnumsPropertyType<E>) propertyType;
    }

    @Override
    public void create(Composite parent) {
        prioritizedEnumsController = new PrioritizedEnumsController<>(parent);
        // The view fills horizontally only.
        getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    @Override
    public Control getControl() {
        return prioritizedEnumsController.getView();
    }

    @Override
    public List<E> getValue() {
        // Returns the model's list as last set here or reordered by the controller.
        return prioritizedEnumsController.getModel().enums.get();
    }

    @Override
    public void setValue(List<E> prioritizedEnums) {
        // A null value falls back to the property type's default list, so a missing value shows
        // the default order.
        if (prioritizedEnums == null) {
            prioritizedEnumsController.getModel().enums.set(propertyType.getDefaultValue());
        } else {
            prioritizedEnumsController.getModel().enums.set(prioritizedEnums);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        getControl().setEnabled(enabled);
    }

}
