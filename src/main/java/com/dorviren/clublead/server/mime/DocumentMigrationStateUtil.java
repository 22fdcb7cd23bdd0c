/*
 * Holds one shared DocumentMigrationStateService in a static field; set replaces it and get reads
 * it.
 */
package com.dorviren.clublead.server.mime;

/**
 * Gives the {@link DocumentMigrationStateService} in use: by default the one reading the system
 * property; another can be installed (e.g. in tests).
 */
public final class DocumentMigrationStateUtil {

    /**
     * Volatile, so a service installed by one thread is seen by every other thread on its next
     * get.
     */
    private static volatile DocumentMigrationStateService service = new SystemPropertyDocumentMigrationStateService();

    private DocumentMigrationStateUtil() {
    }

    public static DocumentMigrationStateService get() {
        return service;
    }

    /** Installs the service to use; null restores the default. */
    public static void set(DocumentMigrationStateService newService) {
        service = newService != null ? newService : new SystemPropertyDocumentMigrationStateService();
    }
}
