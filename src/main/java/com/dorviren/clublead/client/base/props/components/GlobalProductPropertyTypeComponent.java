/*
 * Combo editor storing a single product global ID, displayed by product name. init keeps the
 * property type. getInput loads master products through MasterProductFacade: all products for the
 * scope when no product types are configured, and only those types otherwise. The result is cached
 * so wrap can map an ID back to its product.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;

import javax.ejb.EJBException;

public class GlobalProductPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<String, MasterProductInterface>
{
	private GlobalProductPropertyType type;
	private Collection<MasterProductInterface> products;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(PropertyType<String> type, ClientRef clientRef, Object input)
	{
		this.type = (GlobalProductPropertyType) type;
	}


	/**
	 * @see com.dorviren.clublead.client.base.props.components.BaseComboViewerPropertyTypeComponent#getInput
	 */
	@Override
	protected Object getInput(Scope scope)
	{
		this.products = loadProducts(scope);
		return products;
	}


	private Collection<MasterProductInterface> loadProducts(Scope scope)
	{
		// Obtained outside the try, so the finally block releases it on every path, including the
		// early returns.
		MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
		try
		{
			// A null or an empty type list both mean no type filter.
			if (this.type.getProductTypes() == null || this.type.getProductTypes().isEmpty())
			{
				return facade.getMasterProducts(scope, false, new MasterProductLoadOptions(false, true, false));
			}
			else
			{
				return facade.getMasterProductsByProductType(scope, this.type.getProductTypes(), new MasterProductLoadOptions(false, true, false));
			}
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		// Reached only after an EJBException has been handled. products then becomes null, and
		// wrap returns null for any ID.
		return null;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabel(MasterProductInterface value)
	{
		return value.getName();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String unwrap(MasterProductInterface value)
	{
		return value.getGlobalId();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected MasterProductInterface wrap(String type)
	{
		MasterProductInterface product = null;
		// Guards the case where no load has happened yet, or the last load failed.
		if (this.products != null)
		{
			for (MasterProductInterface p : this.products)
			{
				// The first product whose global ID equals the argument is taken.
				if (p.getGlobalId().equals(type))
				{
					product = p;
					break;
				}
			}
		}
		return product;

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean includeAllSelection()
	{
		return false;
	}

}
