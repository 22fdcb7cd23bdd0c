/*
 * Exposes a scope selection component for a fixed tree type as a property component whose value is
 * a ScopeSelection. The tree type is fixed at construction, and create builds the component with
 * it and forwards each selection change as a value change. getValue, setValue and setEnabled pass
 * straight to the component, so they need create to have run first.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionChangeListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ScopeSelectionPropertyTypeComponent extends BasePropertyTypeComponent<ScopeSelection> {

    private ScopeSelectionComponent scopeSelectionComponent;

    private final TreeType treeType;

    public ScopeSelectionPropertyTypeComponent( final TreeType treeType ) {
        this.treeType = treeType;
    }

    @Override
    public void create( final Composite parent ) {
        scopeSelectionComponent = new ScopeSelectionComponent( parent,
                SWT.NONE,
                treeType );

        scopeSelectionComponent.addChangeListener( new IScopeSelectionChangeListener() {
            @Override
            public void scopeSelectionChanged( final ScopeSelection scopeSelection ) {
                // The selection passed in is not used; listeners read the new value through
                // getValue.
                fireValueChange();
            }
        } );
    }

    @Override
    public Control getControl() {
        return scopeSelectionComponent;
    }

    @Override
    public ScopeSelection getValue() {
        return scopeSelectionComponent.getScopeSelection();
    }

    @Override
    public void setValue( final ScopeSelection value ) {
        scopeSelectionComponent.setScopeSelection( value );
    }

    @Override
    public void setEnabled( final boolean isNowEnabled ) {
        scopeSelectionComponent.setEnabled( isNowEnabled );
    }

}
