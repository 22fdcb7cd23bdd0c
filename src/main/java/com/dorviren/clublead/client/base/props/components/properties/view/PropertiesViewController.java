/*
 * Sets up a PropertiesView for a fixed list of properties and starting values, and exposes the
 * edited configuration and its validity. The constructor builds the model and the view, stores a
 * copy of the property list, and then calls initController. The starting configuration is put into
 * the model in the post-init hook. Callers read the result through getPropertyConfiguration and
 * ask getOkCondition whether the values are valid.
 */
package com.dorviren.clublead.client.base.props.components.properties.view;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

import org.eclipse.swt.widgets.Composite;

public class PropertiesViewController extends BaseController<PropertiesViewModel> {

	private final PropertiesView view;

	/**
	 * Kept until postInitController copies it into the model.
	 */
	private final PropertyConfiguration initValues;

	public PropertiesViewController(Composite parent, Collection<Property<?>> properties, PropertyConfiguration initValues) {
		// Without an explicit scope field, the scope is taken from the global scope provider.
		this(parent, properties, initValues, new ScopeField(ScopeProvider.getGlobal()));
	}

	public PropertiesViewController(Composite parent, Collection<Property<?>> properties, PropertyConfiguration initValues, ScopeField scopeField) {
		super(new PropertiesViewModel(scopeField));
		this.view = new PropertiesView(parent, this);
		this.initValues = initValues;
		// The caller's collection is copied, so later changes to it do not affect the model.
		getModel().properties.set(new ArrayList<>(properties));
		initController();
	}

	@Override
	protected void postInitController() {
		// initValues is assigned before initController runs in the constructor, so it is available
		// whenever this hook runs.
		getModel().configuration.set(initValues);
	}

	@Override
	public PropertiesView getView() {
		return view;
	}

	public Optional<PropertyConfiguration> getPropertyConfiguration() {

		PropertyConfiguration config = getModel().configuration.get();

		// An empty configuration is reported as absent rather than as an empty value.
		if (config.isEmpty()) {
			return Optional.empty();
		}

		return Optional.of(config);
	}

	public ICondition getOkCondition() {
		return getView().getOkCondition();
	}
}
