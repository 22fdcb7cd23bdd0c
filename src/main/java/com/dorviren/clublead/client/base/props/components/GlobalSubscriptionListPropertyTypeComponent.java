/*
 * Checkbox-table editor storing a list of subscription global IDs. create builds the table with
 * one name column. scopeChanged loads the active master subscriptions of the property's
 * subscription type for the scope and sorts them by name. That list becomes both the table input
 * and the set that setValue matches against. setValue therefore needs a prior scopeChanged, and
 * each check-state change fires a value change.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionListPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class GlobalSubscriptionListPropertyTypeComponent extends BasePropertyTypeComponent<List<String>>
{
	private GlobalSubscriptionListPropertyType propertyType;
	private CheckboxTableViewer tvSubscriptions;
	/**
	 * Kept so scopeChanged can redraw the area after the table input is replaced.
	 */
	private Composite parentComposite;
	/**
	 * Latest loaded list, shared by the table input and setValue. It is null if the facade
	 * returned null.
	 */
	private List<MasterSubscriptionProductInterface> allSubscriptions;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(PropertyType<List<String>> type, ClientRef clientRef, Object input)
	{
		this.propertyType = (GlobalSubscriptionListPropertyType) type;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void create(Composite parent)
	{
		this.parentComposite = parent;

		CheckboxTableComposite<MasterProductInterface> cmSubscriptions = new CheckboxTableComposite<MasterProductInterface>(parent);
		// Size hint of 500 by 300 pixels scaled for the display, grabbing extra space in both
		// directions.
		cmSubscriptions.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(500), ScalingTools.scalePixel(300)).grab(true, true).create());
		this.tvSubscriptions = cmSubscriptions.getCheckboxTableViewer();
		this.tvSubscriptions.addCheckStateListener(evt -> fireValueChange());

		String columnHeader = getGeneralText("_eClub_SUBSCRIPTIONS");
		TableViewerColumnFactory.addStringColumn(this.tvSubscriptions, columnHeader, ProductInterface::getName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Control getControl()
	{
		return this.tvSubscriptions.getControl();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getValue()
	{
		// Relies on every checked element being a MasterProductInterface, because the elements are
		// cast before their global IDs are read.
		Object[] checkedElements = this.tvSubscriptions.getCheckedElements();
		return Arrays.stream(checkedElements)
				.map(MasterProductInterface.class::cast)
				.map(ProductInterface::getGlobalId)
				.collect(Collectors.toList());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(List<String> value)
	{
		// A value list of two IDs where only the first matches a loaded subscription checks one
		// row. IDs with no loaded match are dropped silently, and a null value throws.
		Object[] selectedItems = this.allSubscriptions.stream()
				.filter(item -> value.contains(item.getGlobalId()))
				.toArray();
		// setCheckedElements replaces the whole checked set, so rows not in the array become
		// unchecked.
		this.tvSubscriptions.setCheckedElements(selectedItems);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		this.tvSubscriptions.getControl().setEnabled(enabled);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void scopeChanged(Scope scope)
	{
		// The table input is replaced with the new list.
		this.allSubscriptions = loadSubscriptions(scope);
		this.tvSubscriptions.setInput(this.allSubscriptions);

		// redraw marks the parent for repainting and update paints it at once.
		this.parentComposite.redraw();
		this.parentComposite.update();
	}

	/**
	 * See also {@link ProductFacade#findActiveMasterSubscriptions}
	 */
	private List<MasterSubscriptionProductInterface> loadSubscriptions(Scope scope)
	{
		try
		{
			List<MasterSubscriptionProductInterface> subscriptions = FacadeClient
					.blocking(ProductFacade.class, "Loading subscriptions")
					.findActiveMasterSubscriptions(scope, this.propertyType.getSubscriptionTypeType());

			// A null result skips sorting and is returned as is.
			if (subscriptions != null)
			{
				// Case-insensitive name order; for example, "alpha" sorts before "Beta".
				subscriptions.sort((subscription1, subscription2) ->
						subscription1.getName().compareToIgnoreCase(subscription2.getName()));
			}

			return subscriptions;
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}

		// Reached after a handled EJBException; the table then shows no subscriptions.
		return Collections.emptyList();
	}
}
