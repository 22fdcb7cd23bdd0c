/*
 * Serializable value object holding one cluster node count, stored as a String rather than a
 * number.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class ClusterNodesStatsDTO implements Serializable {

	private final String clusterNodeCount;

	public ClusterNodesStatsDTO( String clusterNodeCount ) {
		this.clusterNodeCount = clusterNodeCount;
	}

	public String getClusterNodeCount() {
		return clusterNodeCount;
	}
	
}
