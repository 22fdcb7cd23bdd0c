/*
 * Exposes a Hyperlink's text as a string observable value; it registers no listener, so it fires
 * no change events.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class HyperLinkObservableValue extends AbstractObservableValue
{
    private final Hyperlink link;
    
    public HyperLinkObservableValue(Hyperlink link) 
    {
        this.link = link;
    }

    @Override
    protected Object doGetValue() 
    {
        return link.getText();
    }

    @Override
    protected void doSetValue(Object value) 
    {
        // Null becomes empty text rather than being skipped.
        if (value != null) 
            { link.setText((String)value); }
        else
            { link.setText("");}
        // Lays out the parent and all its descendants with their caches flushed, so the link
        // resizes to fit its new text.
        link.getParent().layout(true, true);
    }
    
    @Override
    public Object getValueType() 
    {
        return String.class;
    }
}
