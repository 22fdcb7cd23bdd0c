package com.dorviren.clublead.client.base.field;

import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener which updates a widget on value change.
 */
public abstract class ViewUpdatingFieldListener<T> implements IFieldListener<T> {

	private static final Logger log = LoggerFactory.getLogger(ViewUpdatingFieldListener.class);

	private final Widget[] widgets;


	protected ViewUpdatingFieldListener(Widget... widgets) {
		// Cloned so later changes to the caller's array do not alter which widgets are checked.
		this.widgets = widgets.clone();
	}


	/**
	 * Final, so the disposal check cannot be skipped. One disposed widget cancels the whole
	 * update, even if the others are live.
	 */
	@Override
	public final void valueChanged(T oldValue, T newValue) {
		for (Widget widget : widgets) {
			if (widget.isDisposed()) {
				log.warn("Ignoring event because widget is disposed.");
				return;
			}
		}
		updateViewOnValueChange(oldValue, newValue);
	}


	/**
	 * Called whenever the value of the field used in the constructor chainges
	 * and the widget is not disposed.
	 * 
	 * @param oldValue The old value of the field.
	 * @param newValue The new value of the field.
	 */
	protected abstract void updateViewOnValueChange(T oldValue, T newValue);

}
