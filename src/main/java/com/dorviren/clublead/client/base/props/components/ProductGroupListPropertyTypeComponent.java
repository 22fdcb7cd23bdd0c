/*
 * Edits a list of product groups chosen from options loaded for the current scope. Those options
 * are limited to groups that contain the property type's product types. init() must run before
 * getInput() or getUpdatedText(), because both read the type field it sets. getInput() also writes
 * the loaded groups back to the property type as its available groups. The class acts as its own
 * LabelHolder for the options selection controller, supplying the label and title texts.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

public class ProductGroupListPropertyTypeComponent
		extends
		BaseListSelectionPropertyTypeComponent<ProductGroupDTO, ProductGroupDTO>
		implements BaseListOptionsSelectionController.LabelHolder {

	/**
	 * The property type cast in init; it is null until init runs.
	 */
	private ProductGroupListPropertyType	type;

	public ProductGroupListPropertyTypeComponent() {
		super(ProductGroupDTO.class);
	}

	@Override
	public void init(PropertyType<List<ProductGroupDTO>> type, ClientRef clientRef, Object input) {
		super.init(type, clientRef, input);
		// Any PropertyType other than ProductGroupListPropertyType makes this cast throw
		// ClassCastException.
		this.type = (ProductGroupListPropertyType) type;
	}

	@Override
	protected String getLabel(ProductGroupDTO value) {
		return value.getName();
	}

	@Override
	protected ProductGroupDTO unwrap(ProductGroupDTO value) {
		return value;
	}

	@Override
	protected ProductGroupDTO wrap(ProductGroupDTO type) {
		// Maps a stored group onto the matching instance among the loaded options by root key, so
		// a stored group with root key 7 resolves to the option with root key 7. It returns null
		// when no options are loaded or none matches.
		if (getOptions() != null) {
			for (ProductGroupDTO product : getOptions()) {
				if (product.getRootKey() == type.getRootKey()) return product;
			}
		}

		return null;
	}

	@Override
	protected Collection<? extends ProductGroupDTO> getInput(Scope scope) {
		// The result may be null, when there is no scope or the load failed. That null is also
		// stored on the type.
		List<ProductGroupDTO> products = loadProducts(scope);

		type.setAvailableProductGroups(products);

		return products;
	}

	private List<ProductGroupDTO> loadProducts(Scope scope) {
		try {
			if (scope == null) {
				return null;
			} else {
				// The product types are copied into a HashSet, and null is passed when the type
				// has none.
				return BaseGLControl.getProductGroupsContainingProductTypes(
						scope,
						type.getProductTypes() != null ? new HashSet(type.getProductTypes())
								: null, null, null, false);
			}
		} catch (EJBException e) {
			// EJB failures go to the shared exception handler and are treated as having no
			// options.
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	@Override
	public String getLabel() {
		return getCustomText("productGroupsSelection");
	}

	@Override
	public String getTitle() {
		return getCustomText("productGroupsSelectionTitle");
	}

	@Override
	protected BaseListOptionsSelectionController.LabelHolder getHolder() {
		return this;
	}

	@Override
	protected String getUpdatedText() {
		// Builds the summary text for the current selection.
		List<ProductGroupDTO> list = selectedOptions;

		if (list == null || list.isEmpty()) {
			// An empty or null selection shows the all text or the none text, depending on the
			// property type's flag.
			String emptySelectionText = type.isDisplayAllWhenNoSelection() ? "_eClub_ALL"
					: "_eClub_NONE";

			return ClientBundleHandleFactory.getGeneral().getText(emptySelectionText, new Object[0]);

		} else if (list.size() == options.size())
			return ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL", new Object[0]);
		else {
			// A partial selection lists its names joined by ", ". For example, picking Drinks and
			// Food out of five groups gives "Drinks, Food". Selecting as many groups as there are
			// options shows the all text instead.
			StringBuilder sb = new StringBuilder();
			for (ProductGroupDTO e : list) {
				if (sb.length() > 0) sb.append(", ");
				sb.append(getLabel(e));
			}
			return sb.toString();
		}
	}
}
