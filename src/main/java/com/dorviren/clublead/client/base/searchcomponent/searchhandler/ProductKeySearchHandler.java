/*
 * Finds a single product by key. parse reads a bare number as a product id in the current center,
 * or else hands the text to the federated key parser. getMatches loads that product through the
 * facade caller and returns an empty or one-element list.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

public final class ProductKeySearchHandler
		implements ISearchHandler<FederatedIntegerKey, LocalProductInterface>
{
	private final ICenterProvider centerProvider;

	public ProductKeySearchHandler(ICenterProvider centerProvider)
	{
		this.centerProvider = centerProvider;
	}

	@Override
	public FederatedIntegerKey parse(String text)
	{
		/*
		 * A plain id in range is taken as a product id in the current center.
		 */
		try
		{
			int id = Integer.parseInt(text);
			// Only 1 to 9999 takes this path; e.g. "42" becomes the key (current center id, 42),
			// while "0", "10000" or non-numeric text fall through to the federated parser.
			if (0 < id && id < 10000)
				return new FederatedIntegerKey(this.centerProvider.getCenter().getId(), id);
		}
		catch (NumberFormatException nfe)
		{
			/* Ignored */
		}

		// Whatever the federated parser returns for a product login name is passed on as is.
		return FederatedIntegerKey.parse(text, LoginNameType.PRODUCT);
	}

	@Override
	public List<LocalProductInterface> getMatches(final FederatedIntegerKey productKey)
	{
		// The facade call is wrapped by the facade caller with the label "Loading product".
		LocalProductInterface product = FacadeCaller.callFacade(ProductFacade.class, "Loading product", new IFacadeCallerProvider<ProductFacade, LocalProductInterface>()
		{
			@Override
			public LocalProductInterface callFacade(ProductFacade facade)
					throws EJBException
			{
				return facade.getProduct(productKey);
			}
		});

		// A missing product gives an empty list, so this method never returns null.
		if (product == null)
			return Collections.emptyList();
		return Collections.singletonList(product);
	}
}
