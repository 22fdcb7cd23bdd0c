/*
 * Wraps a PriceOverride value in an editor built from a model, controller and view, and keeps the
 * component value and the model in step in both directions. When a value is pushed in,
 * updateControlsToValue copies its three parts into the model fields, and the view shows them
 * through its bindings. When a model field changes, one shared listener rebuilds a PriceOverride
 * from all three fields and sets it as the value. The listeners are removed again when the widget
 * is disposed.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

/**
 * An editor for modifying a price override (PriceOverride) which can
 * optionally be enabled. It shows the original price (aka master price)
 * and an override price.
 */
public final class PriceOverrideEditor extends EditorComponent<PriceOverride> {

    private PriceOverrideEditorModel model;
    private PriceOverrideEditorController controller;
    private PriceOverrideEditorView view;

    public PriceOverrideEditor( Composite parent, int style, PriceOverride initialValue ) {
        super ( parent, style, initialValue );
        init();
    }

    @Override
    protected void create() {

        // The model must exist before the controller, because the controller hands it to its base
        // class and builds the view against it.
        model = new PriceOverrideEditorModel();
        controller = new PriceOverrideEditorController( this, model );
        view = controller.getView();

        Layouts.applyFillLayout( this );
        Layouts.applyFillData( view );

        final IFieldListener<Object> modelFieldListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged( Object oldValue, Object newValue ) {
                // Skips rebuilding while isUpdatingValue reports true, so field writes made while
                // the value itself is being applied are not fed back as a new value built from
                // partly copied fields.
                if ( !isUpdatingValue() ) {
                    // The original price must be set in the model here, since the PriceOverride
                    // constructor rejects a null original price through Guava's checkNotNull with
                    // a NullPointerException.
                    setValue( new PriceOverride( model.originalPrice.get(), model.overridePrice.get(), model.overrideEnabled.get() ) );
                }
            }

        };

        // The same listener instance is added to all three fields so the dispose listener can
        // remove it by that same reference.
        model.originalPrice.addListener( modelFieldListener );
        model.overridePrice.addListener( modelFieldListener );
        model.overrideEnabled.addListener( modelFieldListener );

        addDisposeListener( new DisposeListener() {

            @Override
            public void widgetDisposed( DisposeEvent e ) {
                model.originalPrice.removeListener( modelFieldListener );
                model.overridePrice.removeListener( modelFieldListener );
                model.overrideEnabled.removeListener( modelFieldListener );
            }

        });

    }

    @Override
    protected void updateControlsToValue( PriceOverride value ) {

        // Each set call changes one field at a time, so during this method the model briefly holds
        // a mix of the old and new value.
        model.originalPrice.set( value.getOriginalPrice() );
        model.overridePrice.set( value.getOverridePrice() );
        model.overrideEnabled.set( value.isOverrideEnabled() );

    }

    @Override
    protected void updateControlsEnabledStatus( boolean enabled ) {
        view.setEnabled( enabled );
    }

}
