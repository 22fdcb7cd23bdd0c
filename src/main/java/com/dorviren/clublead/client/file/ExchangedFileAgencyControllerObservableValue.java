/*
 * Adapts the agency controller's selected agency into an Eclipse databinding observable value.
 * Reads and writes go straight to the controller, and each agencyChanged signal the controller
 * sends becomes a value-change event.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileAgency;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Observable value for the selected agency of the controller.
 *
 */
public class ExchangedFileAgencyControllerObservableValue extends AbstractObservableValue {

	private final ExchangedFileAgencyController controller;
	/**
	 * Last value reported in a change event. It starts as null, so the first event's diff runs
	 * from null even if the controller already had an agency selected.
	 */
	private ExchangedFileAgency oldValue;

	public ExchangedFileAgencyControllerObservableValue(final ExchangedFileAgencyController controller) {
		this.controller = controller;

		controller.addListener(new ExchangedFileAgencyControllerListener() {
			@Override
			public void agencyChanged() {
				ExchangedFileAgency newValue = controller.getSelectedAgency();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return controller.getSelectedAgency();
	}

	
	@Override
	public Object getValueType() {
		return ExchangedFileAgency.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// Setting the controller's selectedAgency field triggers its listener chain, so a change
		// made through this observable comes back as a change event from agencyChanged.
		controller.setSelectedAgency((ExchangedFileAgency)value);
	}

}
