/*
 * Free-text product search in the current center. parse passes any non-empty text through
 * unchanged. getMatches sends it, together with the product types, shop flag and clipcard types
 * fixed at construction, to the product facade's multi-search.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

public class ProductSearchHandler
		implements ISearchHandler<String, LocalProductInterface>
{
	private final ICenterProvider			centerProvider;
	private final Set<ProductType>			types;
	private final boolean					onlyForShop;
	private final Collection<ClipcardTypeType>	clipcardTypes;

	public ProductSearchHandler(ICenterProvider centerProvider, Set<ProductType> types, boolean onlyForShop, Collection<ClipcardTypeType> clipcardTypes)
	{
		this.centerProvider = centerProvider;
		this.types = types;
		this.onlyForShop = onlyForShop;
		this.clipcardTypes = clipcardTypes;
	}

	@Override
	public String parse(String text)
	{
		// Only null or empty text is rejected; whitespace-only text passes through as a reference.
		if (text == null || text.isEmpty())
			return null;
		else
			return text;
	}

	@Override
	public List<LocalProductInterface> getMatches(String reference)
	{
		ProductFacade prodFacade = FacadeFactory.getFacade(ProductFacade.class);

		try
		{
			// The center is read on every call, so a change of center applies to the next search.
			return prodFacade.getProductsByMultiSearch(this.centerProvider.getCenter().getId(),
					reference, this.types,
					this.onlyForShop, this.clipcardTypes);
		}
		catch (EJBException rx)
		{
			// A failure goes to the system exception handler, and the method then returns null
			// rather than an empty list.
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			// The facade is released on both the success and failure paths, after the return value
			// has been computed.
			FacadeFactory.releaseFacade(prodFacade);
		}
		return null;
	}
}
