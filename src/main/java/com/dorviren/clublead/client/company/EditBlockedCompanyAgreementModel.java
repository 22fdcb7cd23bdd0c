/*
 * Holds the state shared by the blocked-status dialog and its controller: the agreement key, the
 * status loaded from the server, the user's radio selection, and the loaded agreement DTO.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;

/**
 * Model for {@link CompanyAgreementDTO} dialog.
 */
public class EditBlockedCompanyAgreementModel extends BaseModel {
	public final Field<FederatedIntegerSubKey> companyAgreementKey = new Field<>(FederatedIntegerSubKey.class);

	public Field<PersonBlacklistedStatus> blockStatusSelected = new Field<>(PersonBlacklistedStatus.class);

	public final Field<PersonBlacklistedStatus> currentBlockStatus = new Field<>(PersonBlacklistedStatus.class);

	/**
	 * Set in the controller's constructor from the facade; the dialog reads its name for the
	 * status label.
	 */
	public CompanyAgreementDTO companyDTO;

}
