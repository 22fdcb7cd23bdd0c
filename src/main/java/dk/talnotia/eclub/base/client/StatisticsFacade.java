package dk.talnotia.eclub.base.client;

import javax.ejb.Remote;

/**
 * Get statistics about various parts of the service installation. For example proxy servers, database servers.
 */
@Remote
public interface StatisticsFacade {
	
	/**
	 * Get database pool connection statistics
	 * 
	 * @param jndiUrl Jndi URL of the pool
	 * @return database pool connection statistics
	 * @see DatabasePoolConnectionStatsDTO
	 */
	public DatabasePoolConnectionStatsDTO getDatabasePoolStatistics(String jndiUrl);

	/**
	 * Get information about the message queue/ MDB limits AND state
	 * 
	 * @param jndiUrl Jndi URL of the message queue
	 * @return message queue info
	 * @see MessageQueueStatsDTO
	 */
	public MessageQueueStatsDTO getMessageQueueStatistics(String jndiUrl);
	
	/**
	 * Get statistics for the cluster
	 * 
	 * @return statistics for the cluster
	 * @see ClusterNodesStatsDTO
	 */
	public ClusterNodesStatsDTO getClusterNodesStats();
	
	/**
	 * Get HTTP statistics
	 * 
	 * @return HTTP statistics
	 * @see HTTPStatsDTO
	 */
	public HTTPStatsDTO getHTTPStats();
	
}
