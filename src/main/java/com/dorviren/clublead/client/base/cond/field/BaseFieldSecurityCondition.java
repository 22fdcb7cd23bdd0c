/*
 * Field condition that also fires a change whenever the security settings change. It stays
 * registered with the current security handler manager only while it has listeners.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.security.ISecurityListener;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract field condition that also reacts to changes of the current
 * security settings.
 * 
 * @param <V> type of field value
 */
public abstract class BaseFieldSecurityCondition<V> extends AbstractFieldCondition<V> implements ISecurityListener {
	private static final Logger log = LoggerFactory.getLogger(FieldSecurityCondition.class);

	public BaseFieldSecurityCondition(AbstractField<V> field) {
		super(field);
	}

	@Override
	protected final void firstListenerAdded() {
		// Registered on the first listener and removed on the last, so an unwatched condition
		// leaves no reference in the manager.
		FrontControl.getApplicationResources().getSecurityHandlerManager().addListener(this);
	}

	@Override
	protected final void lastListenerRemoved() {
		FrontControl.getApplicationResources().getSecurityHandlerManager().removeListener(this);
	}

	@Override
	public final void securityChanged() {
		// The callback may arrive on any thread, so the change is queued to the UI thread without
		// blocking the caller.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				fireChange();
			}
		});
	}
}
