/*
 * Builds a BatchRunner proxy that forwards each call to the MBean registered on the platform MBean
 * server under a fixed object name. A new proxy is created on every call, and it is not a
 * notification broadcaster.
 */
package dk.talnotia.eclub.jobs;

import java.lang.management.ManagementFactory;

import javax.ejb.EJBException;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public final class BatchRunnerFactory {

    private BatchRunnerFactory() {
        // Utility class
    }

    private static MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    private static ObjectName getBatchRunnableObjectName() {
        try {
            return new ObjectName("eclub:service=BatchJobRunner");
        } catch (MalformedObjectNameException e) {
            // Checked JMX failures are wrapped in EJBException so callers need not handle them.
            throw new EJBException(e);
        } catch (NullPointerException e) {
            throw new EJBException(e);
        }
    }

    public static BatchRunner getBatchRunner() {
        return MBeanServerInvocationHandler.newProxyInstance(getMBeanServer(), getBatchRunnableObjectName(), BatchRunner.class, false);
    }

}
