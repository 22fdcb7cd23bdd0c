/*
 * A condition tied to a BaseDataModel that fires a change whenever one of the monitored bean
 * properties changes.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.BaseDataModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class AbstractModelCondition extends AbstractCondition {
	private static final Logger log = LoggerFactory.getLogger(AbstractModelCondition.class);
	protected final BaseDataModel model;

	protected AbstractModelCondition(BaseDataModel model) {
		if (model == null) {
			throw new NullPointerException("Model cannot be null!");
		}

		this.model = model;
	}

	/**
	 * Each named property is monitored from construction on, independent of whether this condition
	 * has listeners.
	 */
	protected AbstractModelCondition(BaseDataModel model, String... fieldNames) {
		this(model);

		for( String fieldName : fieldNames ) {
			monitorField(fieldName);
		}
	}



	/**
	 * The listener is attached directly to the model for the named property, so every property
	 * change fires this condition.
	 */
	protected final void monitorField(String fieldName) {
		model.addPropertyChangeListener(fieldName, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				fireChange();
			}
		});
	}

}
