/*
 * Adapts the service controller's selected service into an Eclipse databinding observable value.
 * Reads and writes go to the controller, and each serviceChanged signal is turned into a
 * value-change event.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileManager;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Observable value for the selected service of the controller.
 *
 */
public class ExchangedFileServiceControllerObservableValue extends AbstractObservableValue {

	private final ExchangedFileServiceController controller;
	/**
	 * Last value reported in a change event. It starts as null, so the first diff always runs from
	 * null.
	 */
	private ExchangedFileManager oldValue;

	public ExchangedFileServiceControllerObservableValue(final ExchangedFileServiceController controller) {
		this.controller = controller;

		controller.addListener(new ExchangedFileServiceControllerListener() {
			@Override
			public void serviceChanged() {
				ExchangedFileManager newValue = controller.getSelectedService();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return controller.getSelectedService();
	}

	
	@Override
	public Object getValueType() {
		return ExchangedFileManager.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// Setting the controller's selectedService field triggers its listener, so changes made
		// here also come back as change events.
		controller.setSelectedService((ExchangedFileManager)value);
	}

}
