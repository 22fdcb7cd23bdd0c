/*
 * Shows a photo for a FederatedIntegerKey on a ClubLeadPhotoCanvas as a one-way binding target. No
 * listener is registered and doGetValue always returns null, so it never reports changes and is
 * useful only through setValue.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * Observable value for photo canvas.
 */
public class PhotoCanvasObservableValue extends AbstractObservableValue implements IObservableValue
{
    /** SWT widget */
    private final ClubLeadPhotoCanvas component;

    /**
     * When true, a null key shows the USER_HELP_72 image instead of clearing the canvas; the
     * one-argument constructor passes false.
     */
    private final boolean includeCasual;

    public PhotoCanvasObservableValue(ClubLeadPhotoCanvas component)
    {
        this(component, false);
    }

    public PhotoCanvasObservableValue(ClubLeadPhotoCanvas component, boolean includeCasual)
    {
        this.component = component;
        this.includeCasual = includeCasual;
    }

    @Override
    protected Object doGetValue()
    {
        return null;
    }

    @Override
    public Object getValueType()
    {
        return FederatedIntegerKey.class;
    }

    @Override
    protected void doSetValue(Object key)
    {
        if (key == null) {
            if (includeCasual) {
                component.setPhotoAndName(SupervistaImageDescriptor.USER_HELP_72.getImageData(), null, null);
            }
            else {
                component.clearPhoto();
            }
        }
        else {
            // Any non-null value is cast to FederatedIntegerKey, so a value of another type throws
            // ClassCastException.
            component.setPhoto((FederatedIntegerKey) key, null);
        }
    }
}
