/*
 * Hands each promise callback to asyncExec instead of running it on the facade call thread.
 */
package com.dorviren.client.call;

@FunctionalInterface
interface AsyncCallbackExecutor {

  void asyncExec(Runnable callbackExecution);

}
