/*
 * Adapts a number text widget to an Integer observable value. The constructor caches the widget's
 * current integer, and each modify event fires a diff from that cache to the current integer
 * before refreshing the cache.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class IntegerTextObservableValue extends AbstractObservableValue
{
	private final ClubLeadNumberText numberText;
	private Integer oldValue;
	
	public IntegerTextObservableValue(final ClubLeadNumberText numberText) 
	{
		this.numberText = numberText;
		this.oldValue = numberText.getInteger();
		this.numberText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent evt) {
				// Fires on every modify event without comparing the old and new values.
				fireValueChange(Diffs.createValueDiff(oldValue, numberText.getInteger()));
				oldValue = numberText.getInteger();
			}
		});
	}

	@Override
	protected Object doGetValue() 
	{
		return numberText.getInteger();
	}

	@Override
	public Object getValueType() 
	{
		return Integer.class;
	}

	@Override
	protected void doSetValue(Object value) 
	{
		// A value of another type throws ClassCastException here, while null passes the cast.
		numberText.setInteger((Integer)value);
	}
}
