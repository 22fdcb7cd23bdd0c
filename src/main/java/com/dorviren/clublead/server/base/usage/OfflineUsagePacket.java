/*
 * Records one received packet of offline usages with its external id, receipt time, client id and
 * processing status, and holds the OfflineUsage rows it carried. The constructor links each given
 * usage back to this packet, and that link is what fills their join column. Two named queries find
 * a packet by external id and list the packets still RECEIVED, newest receipt first.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.IndexColumn;

/**
 * Received usage packets are recorded so that a packet which has already been handled
 * can be looked up by its external id when new usage packets arrive.
 */
@Entity
@Table(name = "OFFLINE_USAGE_PACKETS")
@TableGenerator(name = "OFFLINE_USAGE_PACKET_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "OfflineUsagePacketId", allocationSize = 100)
@NamedQueries({
	// The first query binds the parameter named by QUERY_GET_BY_EXTERNAL_ID_PARAM_EXTERNAL_ID. The
	// second compares against the RECEIVED constant, and DESC on received puts the latest packets
	// first.
	@NamedQuery(
		name = OfflineUsagePacket.QUERY_GET_BY_EXTERNAL_ID,
		query = "SELECT oup FROM OfflineUsagePacket oup WHERE oup.externalId = :" + OfflineUsagePacket.QUERY_GET_BY_EXTERNAL_ID_PARAM_EXTERNAL_ID),
	@NamedQuery(
		name = OfflineUsagePacket.QUERY_GET_UNPROCESSED,
		query = "SELECT oup FROM OfflineUsagePacket oup WHERE oup.status = com.dorviren.clublead.server.base.usage.OfflineUsagePacketStatus.RECEIVED ORDER BY received DESC")
})
public class OfflineUsagePacket implements Serializable {

	public static final String QUERY_GET_BY_EXTERNAL_ID = "OfflineUsagePacket.getByExternalId";
	public static final String QUERY_GET_BY_EXTERNAL_ID_PARAM_EXTERNAL_ID = "externalId";

	public static final String QUERY_GET_UNPROCESSED = "OfflineUsagePacket.getUnprocessed";

	@Id
	@Column(name = "ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "OFFLINE_USAGE_PACKET_SEQ")
	private int id;

	@Column(name = "EXTERNAL_ID")
	private String externalId;

	// Inverse side: changing only this set does not change the stored links, because each usage's
	// own packet field decides them.
	@OneToMany(mappedBy = "offlineUsagePacket", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	@IndexColumn(name = "OFFLINE_USAGE_PACKET_ID")
	private Set<OfflineUsage> usages = Sets.newHashSet();

	@Column(name = "RECEIVED")
	private long received;

	@Column(name = "CLIENT_ID")
	private int clientId;

	// New packets start as RECEIVED and so match the unprocessed query until the status changes.
	// The value is stored as an ordinal.
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "STATUS")
	private OfflineUsagePacketStatus status = OfflineUsagePacketStatus.RECEIVED;

	public OfflineUsagePacket(String externalId, Set<OfflineUsage> usages, long received, int clientId) {
		this.externalId = externalId;
		// Copies the caller's set, so later changes to that set do not reach the packet, and then
		// sets each usage's back-reference.
		this.usages = Sets.newHashSet(usages);
		for (OfflineUsage usage : usages) {
			usage.setOfflineUsagePacket(this);
		}
		this.received = received;
		this.clientId = clientId;
	}

	public OfflineUsagePacket() {
		// Needed by Hibernate.
	}

	// Widens the int id, which stays 0 until the packet is persisted.
	public long getId() {
		return id;
	}

	public String getExternalId() {
		return externalId;
	}

	public Set<OfflineUsage> getUsages() {
		return usages;
	}

	// Stores the given set as it is, without copying it or setting each usage's packet, unlike the
	// constructor.
	public void setUsages(Set<OfflineUsage> usages) {
		this.usages = usages;
	}

	public long getReceived() {
		return received;
	}

	public void setReceived(long received) {
		this.received = received;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public OfflineUsagePacketStatus getStatus() {
		return status;
	}

	public void setStatus(OfflineUsagePacketStatus status) {
		this.status = status;
	}

}
