/*
 * A stateless singleton that builds ClearingHouseAccountDO values, either complete or naming the
 * account by one creditor field only.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collections;

/**
 * Builds the creditor accounts that incoming file handlers attach to the records they read.
 */
public final class ClearingHouseAccountFactory {

	private static final ClearingHouseAccountFactory INSTANCE = new ClearingHouseAccountFactory();

	private ClearingHouseAccountFactory() {
	}

	public static ClearingHouseAccountFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param sellerCenter the center that sells on the account, or null when sales follow the
	 *            member's home center
	 * @param propertyConfiguration the account's settings
	 */
	public ClearingHouseAccountDO getClearingHouseAccount(ClearingHouseDO clearingHouse, CenterDO sellerCenter,
			ClearingHouseCreditorFields creditorFields, String id, String name, PropertyConfiguration propertyConfiguration) {
		// The account gets no web text.
		return new ClearingHouseAccountDO(clearingHouse, sellerCenter, creditorFields, id, name, propertyConfiguration);
	}

	/**
	 * The account that an incoming file names by one creditor field, such as its IBAN; the file
	 * handlers match it to the club's accounts by that field.
	 */
	public ClearingHouseAccountDO getClearingHouseAccount(ClearingHouseDO clearingHouse, CenterDO sellerCenter,
			ClearingHouseCreditorField field, String value) {
		// Id, name and configuration are left null and the creditor fields hold only the given
		// field and value; since equality looks at id and data supplier id, such an account equals
		// any other null-id account whose clearing house has the same data supplier id.
		return new ClearingHouseAccountDO(clearingHouse, sellerCenter,
				new ClearingHouseCreditorFields(Collections.singletonMap(field, value)), null, null, null);
	}
}
