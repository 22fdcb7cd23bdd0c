/*
 * Finds ChangeLogService implementations through java.util.ServiceLoader and records additions,
 * updates and removals through the change-log entity service. ServiceLoader is not thread-safe and
 * creates providers lazily during iteration, so every walk over it holds its monitor. Each log
 * method first asks the service whether the primary key should be logged and writes nothing
 * otherwise.
 */
package dk.talnotia.eclub.base.change;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeLogController {

    private static final Logger log = LoggerFactory.getLogger(ChangeLogController.class);

    private static final ServiceLoader<ChangeLogService> SERVICE_LOADER = ServiceLoader.load(ChangeLogService.class);

    private ChangeLogController() {
    }

    /**
     * Copies the providers into a new list under the lock, so callers iterate the copy without
     * holding it.
     */
    public static Collection<ChangeLogService> getAllServices() {
        Collection<ChangeLogService> services = new ArrayList<ChangeLogService>();
        synchronized (SERVICE_LOADER) {
            for (ChangeLogService changeLogService : SERVICE_LOADER) {
                services.add(changeLogService);
            }
        }
        return services;
    }

    /**
     * Linear search by service name that returns the first match. If no provider has that name, it
     * throws IllegalArgumentException instead of returning null.
     */
    public static ChangeLogService getService(String name) {
        synchronized (SERVICE_LOADER) {
            for (ChangeLogService changeSourceInterface : SERVICE_LOADER) {
                if (changeSourceInterface.getServiceName().equals(name)) {
                    return changeSourceInterface;
                }
            }
        }
        throw new IllegalArgumentException("Unable to find ChangeLogService for " + name);
    }

    public static <PK, SK, V> void logAddition(final ChangeLogService<PK, SK, V> service, final PK primaryKey, final SK secondaryKey, final V value) {
        if (service.shouldLog(primaryKey)) {
            // An addition has no earlier value, so valueBefore is null.
            ChangeLogUtil.getLocalHome().create(service, primaryKey, secondaryKey, ChangeType.ADD, null, value);
        }
    }

    public static <PK, SK, V> void logUpdate(final ChangeLogService<PK, SK, V> service, final PK primaryKey, final SK secondaryKey, final V valueBefore,
            final V valueAfter) {
        if (service.shouldLog(primaryKey)) {
            ChangeLogUtil.getLocalHome().create(service, primaryKey, secondaryKey, ChangeType.UPDATE, valueBefore, valueAfter);
        }
    }

    public static <PK, SK, V> void logRemoval(final ChangeLogService<PK, SK, V> service, final PK primaryKey, final SK secondaryKey, final V valueBefore) {
        if (service.shouldLog(primaryKey)) {
            // A removal has no later value, so valueAfter is null.
            ChangeLogUtil.getLocalHome().create(service, primaryKey, secondaryKey, ChangeType.REMOVE, valueBefore, null);
        }
    }

}
