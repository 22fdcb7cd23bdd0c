/*
 * Exposes a Group's title as a string observable value. It registers no listener, so it never
 * fires change events, and observers see new text only by reading it.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.widgets.Group;

public final class GroupTextObservableValue extends AbstractObservableValue 
{
	private final Group group;
	
	public GroupTextObservableValue(Group group) 
	{
		this.group = group;
	}

	@Override
	protected void doSetValue(Object value) 
	{
		// A null value is ignored and the current title is kept.
		if (value != null) {
			group.setText((String)value);
		}
	}

	@Override
	protected Object doGetValue() 
	{
		return group.getText();
	}
	
	@Override
	public Object getValueType() 
	{
		return String.class;
	}	
}
