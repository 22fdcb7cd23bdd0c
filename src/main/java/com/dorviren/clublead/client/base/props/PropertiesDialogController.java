/*
 * Controller that owns a PropertiesDialog and its PropertiesModel. One constructor builds the
 * model from a property list, scope and default values; the other takes a prepared model. ok
 * closes the dialog, and getPropertyValue then reads the results from the model's configuration.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertiesDialogController extends BaseDialogController<PropertiesModel> {
	private static final Logger log = LoggerFactory.getLogger(PropertiesDialogController.class);
	
	private final PropertiesDialog dialog;
	
	/**
	 * The dialog is created before the model is filled, and initController runs last. Each
	 * property starts with its type's default value, so the dialog opens prefilled.
	 */
	public PropertiesDialogController(Shell parent, List<Property<? extends Object>> properties, String titleKey, Scope scope) {
		super(new PropertiesModel());
		dialog = new PropertiesDialog(parent, this, titleKey);
		getModel().properties.set(properties);
		getModel().scope.set(scope);
		
		PropertyConfiguration config = new PropertyConfiguration();
		for(Property property : properties) {
			config.setValue(property, property.getType().getDefaultValue());
		}
		getModel().configuration.set(config);
		
		initController();
	}
	
	public PropertiesDialogController(Shell parent, PropertiesModel model, String titleKey) {
		super(model);
		dialog = new PropertiesDialog(parent, this, titleKey);
		initController();
	}
	
	@Override
	public PropertiesDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		close();
	}
	
	/**
	 * Reads from the same configuration the dialog's bindings write into.
	 */
	public <T> T getPropertyValue(Property<T> property) {
		return getModel().configuration.get().getValue(property);
	}
	
}
