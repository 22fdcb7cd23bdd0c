/*
 * Describes one creditor account at a clearing house and defines when two such values count as the
 * same account. Identity rests only on the account id and the clearing house's data supplier id;
 * name, creditor fields, seller center, configuration and web text play no part in equals or
 * hashCode.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;
import java.util.Objects;

/**
 * One creditor account of the club at a clearing house: the clearing house, the account's id and
 * name there, the fields the clearing house needs for it and the center that sells on it.
 */
public class ClearingHouseAccountDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ClearingHouseDO clearingHouseDO;

	private final PropertyConfiguration propertyConfiguration;

	private final ClearingHouseCreditorFields creditorFields;

	private final String id;

	private final String name;

	private final CenterDO sellerCenter;

	private final String webText;

	public ClearingHouseAccountDO(ClearingHouseDO clearingHouseDO, CenterDO sellerCenter, ClearingHouseCreditorFields creditorFields,
			String id, String name, PropertyConfiguration propertyConfiguration) {
		// Delegates with a null web text.
		this(clearingHouseDO, sellerCenter, creditorFields, id, name, propertyConfiguration, null);
	}

	/**
	 * @param webText the text shown to members who sign up for this account on the web
	 */
	public ClearingHouseAccountDO(ClearingHouseDO clearingHouseDO, CenterDO sellerCenter, ClearingHouseCreditorFields creditorFields,
			String id, String name, PropertyConfiguration propertyConfiguration, String webText) {
		this.clearingHouseDO = clearingHouseDO;
		this.propertyConfiguration = propertyConfiguration;
		this.creditorFields = creditorFields;
		this.id = id;
		this.name = name;
		this.sellerCenter = sellerCenter;
		this.webText = webText;
	}

	public ClearingHouseDO getClearingHouseDO() {
		return clearingHouseDO;
	}

	public PropertyConfiguration getPropertyConfiguration() {
		return propertyConfiguration;
	}

	public ClearingHouseCreditorFields getCreditorFields() {
		return creditorFields;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * The center that sells on this account, or null when sales follow the member's home center.
	 */
	public CenterDO getSellerCenter() {
		return sellerCenter;
	}

	public String getWebText() {
		return webText;
	}

	/**
	 * Two accounts are the same when they have the same id at the same clearing house data supplier.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ClearingHouseAccountDO)) {
			return false;
		}
		final ClearingHouseAccountDO other = (ClearingHouseAccountDO) obj;
		// Example: two accounts with id "7" at clearing houses that both have data supplier id
		// "DS" are equal even if their names or creditor fields differ; two accounts with null ids
		// and the same supplier id are also equal, since Objects.equals treats two nulls as equal.
		return Objects.equals(id, other.id) && Objects.equals(dataSupplierId(), other.dataSupplierId());
	}

	@Override
	public int hashCode() {
		// Hashes the same two values equals compares, so equal accounts share a hash code in hash
		// sets and maps.
		return Objects.hash(id, dataSupplierId());
	}

	private String dataSupplierId() {
		// A missing clearing house counts as a null supplier id instead of throwing, so equals and
		// hashCode work on any account.
		return clearingHouseDO == null ? null : clearingHouseDO.getDataSupplierId();
	}

	@Override
	public String toString() {
		return "ClearingHouseAccountDO[" + id + ", " + name + ", " + clearingHouseDO + "]";
	}
}
