/*
 * Persists one usage record as a flat row in OFFLINE_USAGES, with each enum-like value kept as a
 * plain int column and converted to and from its type only in the accessors. The identity method
 * is stored by its id, and the event type and device part by enum ordinals. Person and usage point
 * action are kept as two-column federated keys rather than entity links. Each row points to the
 * OfflineUsagePacket it arrived in, and that join column is the owning side of the packet's usage
 * set. TIMESTAMP_ORDER sorts usages by ascending timestamp.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Comparator;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Offline usages flattened in the database. All associations which don't belong to the
 * center are transferred to the federated equivalent.
 */
@Entity
@Table(name = "OFFLINE_USAGES")
@TableGenerator(name = "OFFLINE_USAGE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "OfflineUsageId", allocationSize = 100)
public class OfflineUsage implements Serializable {

	/**
	 * Orders usages by timestamp only, so two usages with the same timestamp compare as 0 whatever
	 * their other fields hold.
	 */
	private static final class TimestampOrder
	implements Comparator<OfflineUsage>, Serializable {

		@Override
		public int compare(OfflineUsage u1, OfflineUsage u2) {
			long timestamp1 = u1.getTimestamp();
			long timestamp2 = u2.getTimestamp();
			// Explicit comparisons, rather than returning a difference, keep the result correct
			// for any pair of longs; for example Long.MIN_VALUE against 1 gives -1 here, where
			// subtracting would overflow.
			if (timestamp1 < timestamp2) {
				return -1;
			}
			else if (timestamp1 == timestamp2) {
				return 0;
			}
			else {
				return 1;
			}
		}

		@Override
		public boolean equals(Object obj) {
			// Every TimestampOrder orders the same way, so any two instances are reported equal.
			if (obj instanceof TimestampOrder) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {
			return super.hashCode();
		}

	}

	/**
	 * Shared instance; for example usages with timestamps 300, 100 and 200 sort to 100, 200, 300.
	 */
	public static final Comparator<OfflineUsage> TIMESTAMP_ORDER = new TimestampOrder();

	/**
	 * Drawn from the OfflineUsageId row of TABLE_SEQUENCES in blocks of 100. There is no setter,
	 * so the value stays 0 until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "OFFLINE_USAGE_SEQ")
	@Column(name = "ID")
	private int id;

	@Column(name = "CENTER")
	private int centerId;

	@Column(name = "CLIENT_ID")
	private int clientId;

	@Column(name = "TIMESTAMP")
	private long timestamp;

	@Column(name = "CARD_IDENTITY")
	private String cardIdentity;

	/**
	 * Holds the IdentityMethod id rather than the enum.
	 */
	@Column(name = "CARD_IDENTITY_METHOD")
	private int cardIdentityMethod;

	@Column(name = "PINCODE")
	private String pincode;

	@Column(name = "READER_DEVICE_ID")
	private int readerDeviceId;

	@Column(name = "READER_DEVICE_SUB_ID")
	private String readerDeviceSubId;

	/**
	 * Holds the IDReadEventType ordinal, so reordering or inserting constants in that enum changes
	 * how existing rows are read.
	 */
	@Column(name = "EVENT_TYPE")
	private int eventType;

	/**
	 * Boxed so that the column can be null, meaning no device part; otherwise it holds the
	 * CustomDevicePart ordinal.
	 */
	@Column(name = "DEVICE_PART")
	private Integer devicePart;

	/**
	 * Maps the key's cmpCenter and cmpId parts onto PERSON_CENTER and PERSON_ID, so the person is
	 * stored by key and not by association.
	 */
	@AttributeOverrides({
		@AttributeOverride(name = "cmpCenter", column = @Column(name = "PERSON_CENTER")),
		@AttributeOverride(name = "cmpId", column = @Column(name = "PERSON_ID"))
	})
	private FederatedIntegerKey personKey;

	@AttributeOverrides({
		@AttributeOverride(name = "cmpCenter", column = @Column(name = "USAGE_POINT_ACTION_CENTER")),
		@AttributeOverride(name = "cmpId", column = @Column(name = "USAGE_POINT_ACTION_ID"))
	})
	private FederatedIntegerKey usagePointActionKey;

	/**
	 * The owning side of the link to the packet, whose usages set is mappedBy this field. Merge
	 * and persist cascade from a usage to its packet.
	 */
	@JoinColumn(name = "OFFLINE_USAGE_PACKET_ID")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.MERGE, CascadeType.PERSIST })
	private OfflineUsagePacket offlineUsagePacket;

	public int getId() {
		return id;
	}

	public int getCenterId() {
		return centerId;
	}

	public void setCenterId(int centerId) {
		this.centerId = centerId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getCardIdentity() {
		return cardIdentity;
	}

	public void setCardIdentity(String cardIdentity) {
		this.cardIdentity = cardIdentity;
	}

	/**
	 * Converts the stored id back through IdentityMethod.get. The setter needs a non-null method,
	 * because it calls getId on it.
	 */
	public IdentityMethod getCardIdentityMethod() {
		return IdentityMethod.get(cardIdentityMethod);
	}

	public void setCardIdentityMethod(IdentityMethod cardIdentityMethod) {
		this.cardIdentityMethod = cardIdentityMethod.getId();
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public int getReaderDeviceId() {
		return readerDeviceId;
	}

	public void setReaderDeviceId(int readerDeviceId) {
		this.readerDeviceId = readerDeviceId;
	}

	public String getReaderDeviceSubId() {
		return readerDeviceSubId;
	}

	public void setReaderDeviceSubId(String readerDeviceSubId) {
		this.readerDeviceSubId = readerDeviceSubId;
	}

	public IDReadEventType getEventType() {
		// A stored ordinal with no matching constant, such as -1 or one past the last constant,
		// becomes an IllegalStateException that names the value, instead of an array index error.
		if (eventType >= 0 && eventType < IDReadEventType.values().length) {
			return IDReadEventType.values()[eventType];
		}
		else {
			throw new IllegalStateException("IDReadEventType ordinal out of range: "+eventType);
		}
	}

	public void setEventType(IDReadEventType eventType) {
		this.eventType = eventType.ordinal();
	}

	public Optional<CustomDevicePart> getDevicePart() {
		// A null column maps to absent. A value outside 0 to values().length - 1 throws, as in
		// getEventType.
		if (devicePart == null) {
			return Optional.absent();
		}
		else if (devicePart >= 0 && devicePart < CustomDevicePart.values().length) {
			return Optional.of(CustomDevicePart.values()[devicePart]);
		}
		else {
			throw new IllegalStateException("CustomDevicePart ordinal out of range: "+devicePart);
		}
	}

	/**
	 * The Optional itself must not be null; absent clears the column to null.
	 */
	public void setDevicePart(Optional<CustomDevicePart> devicePart) {
		if (devicePart.isPresent()) {
			this.devicePart = devicePart.get().ordinal();
		}
		else {
			this.devicePart = null;
		}
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}

	public FederatedIntegerKey getUsagePointActionKey() {
		return usagePointActionKey;
	}

	public void setUsagePointActionKey(FederatedIntegerKey usagePointActionKey) {
		this.usagePointActionKey = usagePointActionKey;
	}

	public OfflineUsagePacket getOfflineUsagePacket() {
		return offlineUsagePacket;
	}

	public void setOfflineUsagePacket(OfflineUsagePacket offlineUsagePacket) {
		this.offlineUsagePacket = offlineUsagePacket;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	@Override
	public String toString() {
		// Prints the stored int forms of the enum-like columns and shows the pincode as **** when
		// it is set, so the PIN text is not printed; the packet is left out.
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("centerId", centerId)
				.add("clientId", clientId)
				.add("timestamp", timestamp)
				.add("cardIdentity", cardIdentity)
				.add("cardIdentityMethod", cardIdentityMethod)
				.add("pincode", pincode == null ? null : "****")
				.add("readerDeviceId", readerDeviceId)
				.add("readerDeviceSubId", readerDeviceSubId)
				.add("eventType", eventType)
				.add("devicePart", devicePart)
				.add("personKey", personKey)
				.add("usagePointActionKey", usagePointActionKey)
				.toString();
	}

}
