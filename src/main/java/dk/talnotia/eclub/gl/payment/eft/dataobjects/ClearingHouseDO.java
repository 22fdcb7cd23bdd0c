/*
 * Carries one clearing house's identity and settings to the code that works with it. All fields
 * are fixed at construction except the configuration, which a setter can replace afterwards; the
 * Optional getters wrap the nullable configuration and availability so callers get empty instead
 * of null. The factory's partial forms leave the key, name and some ids null, so readers must
 * expect nulls in those fields.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.Availability;

import java.io.Serializable;
import java.util.Optional;

/**
 * A clearing house as its plugins see it: its key and name in the system, the ids the clearing
 * house knows the club by, its configuration and when it can be reached.
 */
public class ClearingHouseDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer clubleadKey;

	private final String clubleadName;

	private final String dataSupplierId;

	private final String externalId;

	/**
	 * Not final: setClearingHouseProperties can replace it, and both getters then see the new
	 * value.
	 */
	private PropertyConfiguration clearingHouseProperties;

	private final Availability availability;

	/**
	 * Zero in the partial objects the factory makes for incoming files.
	 */
	private final int rejectionFeeDelay;

	/**
	 * @param clubleadKey the clearing house's key in the system
	 * @param clubleadName the clearing house's name in the system
	 * @param dataSupplierId the id the clearing house gave the club as supplier of files
	 * @param externalId the id the clearing house gave the club otherwise
	 * @param clearingHouseProperties the plugin configuration of the clearing house
	 * @param availability when the clearing house can be reached, if restricted
	 * @param rejectionFeeDelay the number of days before a rejection fee is charged
	 */
	public ClearingHouseDO(Integer clubleadKey, String clubleadName, String dataSupplierId, String externalId,
			PropertyConfiguration clearingHouseProperties, Availability availability, int rejectionFeeDelay) {
		this.clubleadKey = clubleadKey;
		this.clubleadName = clubleadName;
		this.dataSupplierId = dataSupplierId;
		this.externalId = externalId;
		this.clearingHouseProperties = clearingHouseProperties;
		this.availability = availability;
		this.rejectionFeeDelay = rejectionFeeDelay;
	}

	public Integer getClubleadKey() {
		return clubleadKey;
	}

	public String getClubleadName() {
		return clubleadName;
	}

	public String getDataSupplierId() {
		return dataSupplierId;
	}

	public String getExternalId() {
		return externalId;
	}

	public PropertyConfiguration getClearingHouseProperties() {
		return clearingHouseProperties;
	}

	/**
	 * Replaces the configuration on this instance in place, so every holder of the object sees the
	 * change.
	 */
	public void setClearingHouseProperties(PropertyConfiguration clearingHouseProperties) {
		this.clearingHouseProperties = clearingHouseProperties;
	}

	/**
	 * The configuration, or empty when the clearing house has none.
	 */
	public Optional<PropertyConfiguration> getProperties() {
		// java.util.Optional here, whereas the invoice line classes use Guava's Optional.
		return Optional.ofNullable(clearingHouseProperties);
	}

	/**
	 * When the clearing house can be reached, or empty when that is not restricted.
	 */
	public Optional<Availability> getAvailability() {
		return Optional.ofNullable(availability);
	}

	public int getRejectionFeeDelay() {
		return rejectionFeeDelay;
	}

	@Override
	public String toString() {
		// Leaves out configuration, availability and rejection fee delay.
		return "ClearingHouseDO[" + clubleadKey + ", " + clubleadName + ", data supplier " + dataSupplierId + ", external " + externalId + "]";
	}
}
