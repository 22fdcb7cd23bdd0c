/*
 * A stateless singleton that builds ClearingHouseDO values; every object it makes has no
 * availability restriction.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * Builds clearing house objects: from a clearing house's stored data, or for an incoming file
 * handler that only knows the id the file names.
 */
public final class ClearingHouseFactory {

	private static final ClearingHouseFactory INSTANCE = new ClearingHouseFactory();

	private ClearingHouseFactory() {
	}

	public static ClearingHouseFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The clearing house with the given key, ids, configuration and rejection fee delay.
	 */
	public ClearingHouseDO getClearingHouse(Integer clubleadKey, String clubleadName, String dataSupplierId, String externalId,
			PropertyConfiguration clearingHouseProperties, int rejectionFeeDelay) {
		// Availability is always null here, so getAvailability is empty.
		return new ClearingHouseDO(clubleadKey, clubleadName, dataSupplierId, externalId, clearingHouseProperties, null, rejectionFeeDelay);
	}

	/**
	 * A clearing house that the file does not identify.
	 */
	public ClearingHouseDO getClearingHouseWithoutId() {
		// Every field is null and the rejection fee delay is zero.
		return new ClearingHouseDO(null, null, null, null, null, null, 0);
	}

	/**
	 * The clearing house that knows the club by the given data supplier id.
	 */
	public ClearingHouseDO getClearingHouseWithDataSupplierId(String dataSupplierId) {
		// Only the data supplier id is set, the value ClearingHouseAccountDO compares, so accounts
		// on this object can equal configured accounts at the same supplier.
		return new ClearingHouseDO(null, null, dataSupplierId, null, null, null, 0);
	}

	/**
	 * The clearing house that knows the club by the given external id.
	 */
	public ClearingHouseDO getClearingHouseWithExternalId(String externalId) {
		// The data supplier id stays null, so accounts on this object equal only accounts with a
		// null supplier id and the same account id.
		return new ClearingHouseDO(null, null, null, externalId, null, null, 0);
	}
}
