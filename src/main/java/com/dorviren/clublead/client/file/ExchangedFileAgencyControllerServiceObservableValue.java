/*
 * A write-only bridge: each service set through databinding is passed to
 * ExchangedFileAgencyController.setService, which reloads the agencies and picks one automatically
 * when exactly one exists.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileManager;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Observable value that passes the selected service to the controller.
 *
 */
public class ExchangedFileAgencyControllerServiceObservableValue extends AbstractObservableValue {

	private final ExchangedFileAgencyController controller;

	public ExchangedFileAgencyControllerServiceObservableValue(final ExchangedFileAgencyController controller) {
		this.controller = controller;
	}

	@Override
	protected Object doGetValue() {
		// Reads always return null. No code here calls fireValueChange, so this value never
		// notifies observers.
		return null; // write-only
	}

	
	@Override
	public Object getValueType() {
		return ExchangedFileManager.class;
	}

	@Override
	protected void doSetValue(Object value) {
		controller.setService((ExchangedFileManager)value);
	}

}
