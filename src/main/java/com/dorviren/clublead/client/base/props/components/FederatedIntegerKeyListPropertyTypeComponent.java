/*
 * Adapts a property editor for a list of federated integer keys onto a model/controller pair. The
 * model is built once per instance. create builds the controller, which supplies the view. The
 * stored value, the key type and the enabled state all go through the model rather than straight
 * to widgets. create must run before getControl or getValidityConditions, since both dereference
 * the controller.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.props.FederatedIntegerKeyListPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class FederatedIntegerKeyListPropertyTypeComponent extends BasePropertyTypeComponent<List<FederatedIntegerKey>>
{
	/**
	 * Created in the instance initializer, so init, setValue and setEnabled can write to it before
	 * create has built the controller.
	 */
	private final FederatedIntegerKeyListModel model;
	private FederatedIntegerKeyListController controller;


	{
		model = new FederatedIntegerKeyListModel();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void create(Composite parent)
	{
		this.controller = new FederatedIntegerKeyListController(this.model, parent);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(PropertyType<List<FederatedIntegerKey>> type, ClientRef clientRef, Object input)
	{
		// Assumes the property type is a FederatedIntegerKeyListPropertyType. The inner type lands
		// in the model's type field, which the view's key-list condition reads when it parses the
		// text.
		model.type.set(((FederatedIntegerKeyListPropertyType) type).getType());
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Control getControl()
	{
		return this.controller.getView();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FederatedIntegerKey> getValue()
	{
		return model.getValue();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(List<FederatedIntegerKey> value)
	{
		model.setValue(value);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		// Enabled state is expressed as a view mode on the model (EDIT or VIEW) rather than as a
		// widget flag.
		this.model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<ICondition> getValidityConditions()
	{
		return this.controller.getView().getValidityConditions();
	}

}
