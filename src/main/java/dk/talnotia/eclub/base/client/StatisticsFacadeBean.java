/*
 * Serves monitoring statistics to callers in the SYSTEM or MONITOR role: database pool usage,
 * message queue depth, cluster node count and IO worker thread usage. Most figures come from the
 * local server's management interface, reached through a fresh ModelControllerClient that each
 * method opens and closes. Queue statistics are first offered to ExternalBrokerStatisticsProvider,
 * and only queues it does not claim are read locally. Failed management operations and I/O errors
 * are both turned into EJBException.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.ClusterSecurityManagerService;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.jboss.as.controller.client.ModelControllerClient;
import org.jboss.as.controller.client.helpers.Operations;
import org.jboss.dmr.ModelNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"SYSTEM", "MONITOR"})
@Stateless
public class StatisticsFacadeBean implements StatisticsFacade {
    private final static Logger log = LoggerFactory.getLogger(StatisticsFacadeBean.class);

    @EJB
    private ClusterSecurityManagerService clusterSecurityManager;

    // Built when each bean instance is created, so the broker system properties are read then and
    // later changes are not seen by that instance.
    private ExternalBrokerStatisticsProvider externalBrokerStatisticsProvider = ExternalBrokerStatisticsProvider.get();

    @Override
    public DatabasePoolConnectionStatsDTO getDatabasePoolStatistics(String datasourceName) {
        //get pool statistics
        try (ModelControllerClient client = getModelControllerClient()) {
            ModelNode handlerAddress = Operations.createAddress("subsystem", "datasources", "xa-data-source", datasourceName, "statistics", "pool");
            ModelNode op = Operations.createReadResourceOperation(handlerAddress);
            // include-runtime makes the read return runtime statistics attributes, which a plain
            // resource read leaves out.
            op.get("include-runtime").set(true);
            ModelNode result = client.execute(op);

            if (Operations.isSuccessfulOutcome(result)) {
                ModelNode resultNode = result.get("result");
                String availableCount = resultNode.get("AvailableCount").asString();
                // The DTO's connection count is filled from ActiveCount and its max size from
                // MaxUsedCount, all as strings.
                String connectionCount = resultNode.get("ActiveCount").asString();
                String maxSize = resultNode.get("MaxUsedCount").asString();
                String inUseConnectionCount = resultNode.get("InUseCount").asString();

                return new DatabasePoolConnectionStatsDTO(availableCount, connectionCount, maxSize, inUseConnectionCount);
            } else {
                throw new EJBException("Failed to execute operation: " + op + " " + Operations.getFailureDescription(result).asString());
            }
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    private ModelControllerClient getModelControllerClient() throws UnknownHostException {
        // Connects to the management port on the server's bind address, or localhost when that
        // property is unset; UnknownHostException is an IOException, so callers' catch blocks wrap
        // it too.
        String localAddress = System.getProperty("jboss.bind.address", "localhost");
        int port = 9990;
        return ModelControllerClient.Factory.create(localAddress, port);
    }

    @Override
    public MessageQueueStatsDTO getMessageQueueStatistics(String queueName) {
        // External queues return here without touching the local server, and a failure there
        // propagates from the provider rather than falling back to the local lookup.
        if (externalBrokerStatisticsProvider.isQueueExternal(queueName)) {
            return externalBrokerStatisticsProvider.getMessageQueueStatsActiveMQ(queueName);
        }

        try (ModelControllerClient client = getModelControllerClient()) {
            // Local queues are read from the default messaging server, addressed by the plain
            // queue name without a customer prefix.
            ModelNode handlerAddress = Operations.createAddress("subsystem", "messaging-activemq", "server", "default", "jms-queue", queueName);
            ModelNode op = Operations.createReadResourceOperation(handlerAddress);
            op.get("include-runtime").set(true);
            ModelNode result = client.execute(op);

            if (Operations.isSuccessfulOutcome(result)) {
                String messageCount = result.get("result").get("message-count").asString();
                return new MessageQueueStatsDTO(messageCount);
            } else {
                throw new EJBException("Failed to execute operation: " + op + " " + Operations.getFailureDescription(result).asString());
            }

        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public ClusterNodesStatsDTO getClusterNodesStats() {
        // The node count comes from the cluster security service, not from the management
        // interface.
        int count = clusterSecurityManager.getNodesCount();
        return new ClusterNodesStatsDTO(String.valueOf(count));
    }

    @Override
    public HTTPStatsDTO getHTTPStats() {
        try (ModelControllerClient client = getModelControllerClient()) {
            ModelNode handlerAddress = Operations.createAddress("subsystem", "io", "worker", "default");
            ModelNode op = Operations.createReadResourceOperation(handlerAddress);
            op.get("include-runtime").set(true);
            ModelNode result = client.execute(op);

            if (Operations.isSuccessfulOutcome(result)) {
                int maxThreads = result.get("result").get("max-pool-size").asInt();
                int currentThreads = result.get("result").get("busy-task-thread-count").asInt();
                // Free threads are derived rather than read; with a max pool of 16 and 5 busy
                // tasks, 11 are reported as available.
                int availableThreads = maxThreads - currentThreads;
                return new HTTPStatsDTO(String.valueOf(maxThreads), String.valueOf(availableThreads), String.valueOf(currentThreads));
            } else {
                throw new EJBException("Failed to execute operation: " + op + " " + Operations.getFailureDescription(result).asString());
            }

        } catch (IOException e) {
            throw new EJBException(e);
        }
    }
}
