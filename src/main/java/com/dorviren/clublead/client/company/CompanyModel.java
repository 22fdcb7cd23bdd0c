/*
 * A list model keyed by FederatedIntegerKey that also holds the loaded company DTO and the
 * selected CompanyTab. Unlike the other models in this package, its fields are public and it
 * declares a serialVersionUID.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseListModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;

/**
 * Company model.
 */
public class CompanyModel extends BaseListModel<FederatedIntegerKey> {

	private static final long serialVersionUID = 7840859476182640596L;
	public final Field<CompanyDTO> company;
	public final Field<CompanyTab> selectedTab;

	/**
	 * Constructor.
	 */
	public CompanyModel() {
		super(FederatedIntegerKey.class);
		this.company = new Field<>(CompanyDTO.class);
		this.selectedTab = new Field<>(CompanyTab.class);
	}
}
