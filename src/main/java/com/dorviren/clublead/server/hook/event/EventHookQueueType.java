/*
 * Queue categories that a hook request can be routed to; EventHookExecutor defaults to NORMAL.
 */
package com.dorviren.clublead.server.hook.event;

public enum EventHookQueueType {
    FREQUENT, NORMAL;
}
