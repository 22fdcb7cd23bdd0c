/*
 * Holds only the lookup value that the dialog's editor edits and the calling action reads
 * afterwards.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

public final class PartnerBenefitLookupForAgreementModel extends BaseModel {
	
	public final Field<PartnerBenefitLookup> partnerBenefitLookup = Field
			.create(PartnerBenefitLookup.class);
	
}
