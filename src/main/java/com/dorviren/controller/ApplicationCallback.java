/*
 * Declares the two requests a controller can make of its host application: restart and shutdown.
 */
package com.dorviren.controller;

public interface ApplicationCallback {
    void requestApplicationRestart();

    void requestApplicationShutdown();
}
