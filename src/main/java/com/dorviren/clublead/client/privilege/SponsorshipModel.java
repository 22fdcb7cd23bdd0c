/*
 * Holds the sponsorship being edited as separate fields: the chosen type, the fixed amount, the
 * percentage in whole percent, and an optional step rounding. The controller multiplies and
 * divides the percentage by 100 at the boundary, and it reads the rounding only for the percentage
 * type.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.sponsor.SponsorshipType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SponsorshipModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(SponsorshipModel.class);

	// @formatter:off
	final Field<SponsorshipType> type = new Field<SponsorshipType>(SponsorshipType.class);
	final BigDecimalField fixed = new BigDecimalField();
	final BigDecimalField percentage = new BigDecimalField();
	final Field<StepRounding> rounding = new Field<StepRounding>(StepRounding.class);
	// @formatter:on

}
