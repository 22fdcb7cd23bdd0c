/*
 * Adapts a fraction text widget to an observable value. It caches the last fraction reported and,
 * on every modify event, fires a diff from that cache to the current fraction.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.common.base.Fraction;

import dk.talnotia.eclub.util.swt.widget.ClubLeadFractionText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class FractionTextObservableValue extends AbstractObservableValue
{
    private final ClubLeadFractionText fractionText;
    private Fraction oldValue;
    
    public FractionTextObservableValue(final ClubLeadFractionText fractionText) 
    {
        this.fractionText = fractionText;
        // The starting value is built by the Fraction constructor from the widget's raw text,
        // whereas later values come from getFraction.
        this.oldValue = new Fraction(fractionText.getText());
        this.fractionText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent evt) {
                // getFraction is called here for the diff and called again to refresh the cache
                // after listeners have run.
                fireValueChange(Diffs.createValueDiff(oldValue, fractionText.getFraction()));
                oldValue = fractionText.getFraction();
            }
        });
    }
    
    @Override
    public Class<Fraction> getValueType()
    {
        return Fraction.class;
    }

    @Override
    protected Fraction doGetValue() 
    {
        return fractionText.getFraction();
    }
    
    @Override
    protected void doSetValue(Object value) 
    {
        // Fires nothing directly; any change event comes from the modify listener.
        fractionText.setFraction((Fraction)value);
    }
}
