/*
 * Multi-select list editor whose stored value is a list of product global IDs, displayed as
 * product names resolved for the current scope. init captures the product type and the inactive
 * and unavailable flags. getInput and setContent both reload products from ProductFacade into the
 * shared products field, so wrap only finds products from the latest load. The last product group
 * used is remembered and reapplied whenever a later load passes no group.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;
import com.dorviren.clublead.server.product.FullSimpleProductDTO;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.SimpleProductDefinitionData;
import com.dorviren.clublead.server.product.SimpleProductOverrideData;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalProductListPropertyTypeComponent extends BaseListViewerPropertyTypeComponent<String, ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>>
{
	private static final Logger log = LoggerFactory.getLogger(GlobalProductListPropertyTypeComponent.class);
	/**
	 * Result of the latest load; wrap scans it. Null until the first load.
	 */
	private Collection<ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> products;
	private ProductType productType;
	private Boolean includeInactive;
	private Boolean includeUnavailable;
	/**
	 * Sticky group filter. Once it is set, a later load that gets a null group reuses it, and
	 * nothing in this class sets it back to null.
	 */
	private Integer previousGroupId;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(PropertyType<List<String>> type, ClientRef clientRef, Object input)
	{
		productType = ((GlobalProductListPropertyType) type).getProductType();
		includeInactive = ((GlobalProductListPropertyType) type).getIncludeInactive();
		includeUnavailable = ((GlobalProductListPropertyType) type).getIncludeUnavailable();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabel(ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> value)
	{
		// The label comes from override data, while identity (unwrap and wrap) uses the definition
		// data's global ID.
		return value.getOverrideData().getName();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String unwrap(ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> value)
	{
		return value.getDefinitionData().getGlobalID();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> wrap(String type)
	{
		// Linear scan; the first product whose global ID equals the argument wins, and null is
		// returned when none matches.
		for (ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> product : products)
		{
			if (product.getDefinitionData().getGlobalID().equals(type))
			{
				return product;
			}
		}
		return null;
	}


	/**
	 * @see com.dorviren.clublead.client.base.props.components.BaseListViewerPropertyTypeComponent#getInput
	 */
	@Override
	protected Collection<ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> getInput(Scope scope)
	{
		// Passes no group, so any group remembered from an earlier setContent still applies.
		this.products = loadFullSimpleResolvedProducts(scope, null);
		return this.products;
	}


	private List<ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> loadFullSimpleResolvedProducts(Scope scope, Integer productGroupId)
	{
		try
		{
			// Example: setContent(scope, 7) loads group 7 and stores 7. A later getInput(scope)
			// passes null, picks up 7 here, and loads group 7 again.
			if (productGroupId == null && previousGroupId != null)
			{
				productGroupId = previousGroupId;
			}

			ProductFacade productFacade = FacadeClient.blocking(ProductFacade.class);
			// A null flag from the property type counts as false.
			boolean doIncludeInactive = includeInactive != null ? includeInactive.booleanValue() : false;
			boolean doIncludeUnavailable = includeUnavailable != null ? includeUnavailable.booleanValue() : false;
			// A single-element list when a group applies, otherwise null.
			List<Integer> productGroupsIntersect = productGroupId != null ? Arrays.asList(productGroupId) : null;

			MasterProductFilterDTO filterDTO = new MasterProductFilterDTO(scope.getScopeKey(), productGroupsIntersect, Arrays.asList(productType), doIncludeInactive,
					doIncludeUnavailable, false);

			List<FullSimpleProductDTO> fullSimpleProducts = productFacade.getFullSimpleProducts(filterDTO);
			List<ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> resolvedDTOs = Lists.newArrayListWithExpectedSize(fullSimpleProducts.size());
			for (FullSimpleProductDTO fullSimpleProductDTO : fullSimpleProducts)
			{
				// Resolves at the requested scope when the product's top scope contains it, and
				// otherwise at the product's own top scope.
				Scope resolvedScope = fullSimpleProductDTO.getTopScope().contains(scope) ? scope : fullSimpleProductDTO.getTopScope();
				resolvedDTOs.add(fullSimpleProductDTO.getResolved(resolvedScope));
			}

			// Natural order of ResolvedDTO, so the list order does not depend on the order the
			// facade returned.
			Collections.sort(resolvedDTOs);
			// The group is remembered only after a successful load; a failed load keeps the
			// previous value.
			previousGroupId = productGroupId;
			return resolvedDTOs;
		}
		catch (EJBException e)
		{
			// Facade failures go to the system handler and are not rethrown. The caller then
			// receives the empty list below, so wrap finds nothing.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (ClientRuntimeException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}

		return Collections.emptyList();
	}


	/**
	 * @see com.dorviren.clublead.client.base.props.components.BaseListViewerPropertyTypeComponent#setContent(Scope, Object)
	 */
	@Override
	public void setContent(Scope scope, Object groupId)
	{
		// The group id must be an Integer or null; any other type throws ClassCastException. This
		// only refreshes the products field.
		this.products = loadFullSimpleResolvedProducts(scope, groupId == null ? null : ((Integer) groupId));
	}
}
