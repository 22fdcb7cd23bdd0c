/*
 * Offers clearing houses for list selection while storing only their integer ids. getInput loads
 * the clearing houses for the scope through ClearingHouseFacade, hands them to the property type
 * as its available set and returns them as the options. wrap maps a stored id back to a loaded
 * option, and unwrap takes the id from an option. The component serves as its own label holder for
 * the selection label and title texts.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.gl.payment.ClearingHouseListPropertyType;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

public class ClearingHouseListPropertyTypeComponent extends BaseListSelectionPropertyTypeComponent<Integer, ClearingHouseDTO>
		implements BaseListOptionsSelectionController.LabelHolder {

	private ClearingHouseListPropertyType type;
	
	public ClearingHouseListPropertyTypeComponent() {
		super(ClearingHouseDTO.class);
	}
	
	@Override
	public void init(PropertyType<List<Integer>> type,
		ClientRef clientRef, Object input) {
		
		super.init(type, clientRef, input);
		// Kept as the concrete type so that getInput can pass it the loaded clearing houses.
		this.type = (ClearingHouseListPropertyType) type;
	}
	
	@Override
	protected String getLabel(ClearingHouseDTO value) {
		return value.getName();
	}

	@Override
	protected Integer unwrap(ClearingHouseDTO value) {
		return value.getId();
	}

	/**
	 * Searches the current options one by one for a matching id. It returns null when no options
	 * are loaded or none matches; for example, id 7 against options with ids 3 and 5 gives null.
	 */
	@Override
	protected ClearingHouseDTO wrap(Integer type) {
		
		if (getOptions() != null) {
			for (ClearingHouseDTO clearingHouse : getOptions()) {
				if (clearingHouse.getId().equals(type)) {
					return clearingHouse;
				}
			}
		}
		
		return null;
	}
	
	@Override
	protected Collection<? extends ClearingHouseDTO> getInput(Scope scope) {
		List<ClearingHouseDTO> clearingHouses = loadClearingHouses(scope);
		// The same list instance is stored on the property type and returned as the options; it is
		// null when no scope was given.
		type.setAvailableClearingHouses(clearingHouses);
		
		return clearingHouses;
	}
	
	private List<ClearingHouseDTO> loadClearingHouses(final Scope scope) {
		if (scope == null) return null;
		
		// autoConvert maps the given scope onto the clearing house tree, which is the tree the
		// facade lookup runs against.
		final Scope scopeClearingHouseTree = ScopeUtil.autoConvert(scope, TreeType.CLEARINGHOUSES);
		
		Collection<ClearingHouseDTO> clearingHouses = FacadeCaller.callFacade(ClearingHouseFacade.class,
				"Loading clearing houses", new IFacadeCallerProvider<ClearingHouseFacade, Collection<ClearingHouseDTO>>() {

					@Override
					public Collection<ClearingHouseDTO> callFacade(ClearingHouseFacade facade)
							throws EJBException {
						
						Collection<ClearingHouseData> clearingHousesData = facade.getClearingHouses(scopeClearingHouseTree, new ClearingHouseType[0]);
						Collection<ClearingHouseDTO> dtos = Collections2.transform(clearingHousesData, new Function<ClearingHouseData, ClearingHouseDTO>() {

							@Override
							public ClearingHouseDTO apply(ClearingHouseData data) {
								return data.getClearingHouse();
							}
						});
						
						return dtos;
					}
					
					
				});
		
	
		// Copying turns Guava's lazily transformed view into a fixed list once, so later reads do
		// not run getClearingHouse again on the underlying data.
		return new ArrayList<ClearingHouseDTO>(clearingHouses);
	}

	@Override
	public String getLabel() {
		return getCustomText("clearingHousesSelection");
	}

	@Override
	public String getTitle() {
		return getCustomText("clearingHousesSelectionTitle");
	}

	@Override
	protected BaseListOptionsSelectionController.LabelHolder getHolder() {
		return this;
	}
}
