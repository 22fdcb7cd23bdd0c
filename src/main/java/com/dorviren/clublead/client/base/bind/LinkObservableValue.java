package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.widgets.Link;

/**
 * Simple observable value for updating a Link control.
 * 
 * The text in the link is wrapped with '<a>' and '</a>'.
 */
public final class LinkObservableValue extends AbstractObservableValue {

	private final Link link;

	public LinkObservableValue(Link link) {
		this.link = link;
	}
	
	@Override
	protected Object doGetValue() {
		// Returns the text including the anchor tags added when it was set.
		return link.getText();
	}

	@Override
	protected void doSetValue(Object value) {
		// Null clears the link instead of showing an empty anchor. Any other value must be a
		// String, or the cast throws.
		if (value != null) {
			link.setText("<a>" + (String)value + "</a>");
		} else {
			link.setText("");
		}
		
		//Trigger new layout to adjust completely the new link text:
		link.getParent().layout(true, true);
	}
	
	@Override
	public Object getValueType() {
		return String.class;
	}
}
