/*
 * A combo-box editor whose stored value is a product group's root key and whose items are product
 * groups fetched from ProductGroupFacade for the current scope. init() records the product type to
 * filter by. getInput() loads and caches the groups. wrap and unwrap convert between keys and
 * groups using that cache, with the all placeholder from DummyValueFactory standing for no key.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.kpi.system.impl.ProductGroupPropertyType;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductGroupPropertyTypeComponent
		extends
		BaseComboViewerPropertyTypeComponent<Integer, ProductGroupDTO> {

	private static final Logger	log	= LoggerFactory
											.getLogger(ProductGroupPropertyTypeComponent.class);

	/**
	 * The product type filter from the property type; when it is null, no product type set is sent
	 * to the facade.
	 */
	private ProductType				type;
	/**
	 * Filled by getInput. wrap reads it for non-null keys, so getInput must run first.
	 */
	private List<ProductGroupDTO>	productGroups;

	@Override
	public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
		this.type = ((ProductGroupPropertyType) type).getProductType();
	}

	@Override
	protected Object getInput(Scope scope) {
		productGroups = getProductGroups(scope);

		return productGroups;
	}

	private List<ProductGroupDTO> getProductGroups(final Scope scope) {

		return FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups",
				new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {

					@Override
					public List<ProductGroupDTO> callFacade(ProductGroupFacade facade)
							throws EJBException {

						// scope must be non-null here. The facade receives the product type as a
						// one-element set, or null, together with every clipcard type.
						return facade.getProductGroupsContainingProductTypes(
								scope.getScopeKey(),
								ProductGroupPropertyTypeComponent.this.type == null ? null
										: Collections.singleton(ProductGroupPropertyTypeComponent.this.type),
								ClipcardTypeType.getCollectionAll());
					}
				});
	}

	@Override
	protected String getLabel(ProductGroupDTO value) {
		return value.getName();
	}

	@Override
	protected Integer unwrap(ProductGroupDTO value) {

		// Both null and the all placeholder unwrap to a null key, meaning no specific group.
		if (value == null || value.equals(DummyValueFactory.getProductGroupAll())) return null;

		return value.getRootKey();
	}

	@Override
	protected ProductGroupDTO wrap(Integer type) {
		// Integer.valueOf boxes the root key so it can be compared with equals. For example, key
		// 12 returns the cached group with root key 12, while a null or unmatched key falls back
		// to the all placeholder.
		if (type != null) for (ProductGroupDTO group : productGroups) {
			if (Integer.valueOf(group.getRootKey()).equals(type)) return group;
		}

		return DummyValueFactory.getProductGroupAll();
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}
}
