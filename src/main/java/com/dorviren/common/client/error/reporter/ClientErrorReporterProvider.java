/*
 * Static access point returning the one shared reporter from the enum holder.
 */
package com.dorviren.common.client.error.reporter;

public interface ClientErrorReporterProvider {
    
    static ClientErrorReporter get() {
        return ClientErrorReporterSingletonHolder.INSTANCE.getErrorReporter();
    }
}
