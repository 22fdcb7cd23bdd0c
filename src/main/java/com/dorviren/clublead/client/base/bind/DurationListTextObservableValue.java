/*
 * Adapts a duration-list text widget to a databinding observable value. Reads and writes go
 * straight to the widget, and each widget modify event fires a change from the last list seen to
 * the current one.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class DurationListTextObservableValue extends AbstractObservableValue 
{
    private final ClubLeadDurationListText durationListText;
    /**
     * The last list reported to observers; it becomes the old side of the next diff.
     */
    private DurationList oldValue;
    
    public DurationListTextObservableValue(final ClubLeadDurationListText durationListText) 
    {
        this.durationListText = durationListText;
        this.oldValue = durationListText.getDurationList();
        this.durationListText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent evt) {
                // Read once, so the diff's new value and the cached value are the same object.
                final DurationList newValue = durationListText.getDurationList();
                // Fires on every modify event without comparing values; caching only after firing
                // lets listeners receive the previous list as the old value.
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() 
    {
        return durationListText.getDurationList();
    }

    @Override
    public Object getValueType() 
    {
        return DurationList.class;
    }

    @Override
    protected void doSetValue(final Object value) 
    {
        // Fires nothing itself; the only place that fires a change is the modify listener.
        durationListText.setDurationList((DurationList)value);
    }
}
