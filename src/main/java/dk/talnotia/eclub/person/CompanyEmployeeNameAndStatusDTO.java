/*
 * Serializable row holding a person's key, full name, relation status and documentation expiry
 * date. It implements Formattable by turning these into template Data nodes, and a test instance
 * is built from shared test constants.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class CompanyEmployeeNameAndStatusDTO implements Serializable, Formattable {
	private final FederatedIntegerKey personKey;
	private final String fullName;
	private final RelationStatus status;
	private final SimpleDate documentationExpiryDate;

	public CompanyEmployeeNameAndStatusDTO(FederatedIntegerKey personKey, String fullName, RelationStatus status, SimpleDate documentationExpiryDate) {
		this.personKey = personKey;
		this.fullName = fullName;
		this.status = status;
		this.documentationExpiryDate = documentationExpiryDate;
	}

	/**
	 * Node names are what templates see: the expiry date appears as "documentationExpirationDate",
	 * not under the field name, and the key is added as a PERSON login name.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("id", this.personKey, LoginNameType.PERSON);
		data.addNode("name", this.fullName);
		data.addNode("status", this.status);
		data.addNode("documentationExpirationDate", this.documentationExpiryDate);
		return data;
	}

	/**
	 * Uses an ACTIVE status and the shared test end date as the expiry date.
	 */
	public static CompanyEmployeeNameAndStatusDTO getDefaultTestInstance() {
		return new CompanyEmployeeNameAndStatusDTO(TestDataConstants.PERSON_ID, TestDataConstants.PERSON_FULL_NAME, RelationStatus.ACTIVE, TestDataConstants.END_DATE);
	}
}
