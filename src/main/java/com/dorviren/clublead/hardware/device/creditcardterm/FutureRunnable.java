/*
 * Task run by FutureSignaller; its value or its exception E is handed to a FutureHandler.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public interface FutureRunnable<R, E extends Exception> {
    public R run() throws E;
}
