package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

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

	public ClearingHouseAccountDO getClearingHouseAccount(ClearingHouseDO clearingHouse, PropertyConfiguration propertyConfiguration,
			ClearingHouseCreditorFields creditorFields, String id, String name, CenterDO sellerCenter) {
		return new ClearingHouseAccountDO(clearingHouse, propertyConfiguration, creditorFields, id, name, sellerCenter);
	}
}
