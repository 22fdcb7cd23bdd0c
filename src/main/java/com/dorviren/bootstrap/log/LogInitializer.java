/*
 * Single operation that sets up the application's logging; implementations choose where the
 * configuration comes from.
 */
package com.dorviren.bootstrap.log;

public interface LogInitializer {
    void initialize();
}
