/*
 * Holds the company key that chooses what to load and the counts loaded for it. The controller
 * listens to companyKey and fills counts, and the dialog binds counts as its tree input. Both
 * fields are package-private so those two classes can reach them.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.CompanyStatusCountsDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Company status counts model.
 */
public final class CompanyStatusCountsModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory
			.getLogger(CompanyStatusCountsModel.class);

	final FederatedIntegerKeyField companyKey;
	final Field<CompanyStatusCountsDTO> counts;

	/**
	 * Constructor.
	 */
	public CompanyStatusCountsModel() {
		this.companyKey = new FederatedIntegerKeyField();
		this.counts = new Field<>(CompanyStatusCountsDTO.class);
	}
}
