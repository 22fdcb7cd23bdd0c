/*
 * Immutable, serializable flush instruction that can only be built through its two factories:
 * tasks(filter) pairs TASKS with a filter key that must not be null, and configuration() pairs
 * CONFIGURATION with no key, so the key is non-null exactly when the type is TASKS.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The instruction sent to clients to flush their task cache: either the tasks matching one filter
 * (TASKS), or the task configuration together with all tasks (CONFIGURATION).
 */
public final class TaskCacheFlush implements Serializable {

    private static final long serialVersionUID = 1L;

    private final TaskCacheFlushType type;
    private final @Nullable TaskFilterKey taskFilterKey;

    /**
     * Private, so no other pairing of type and key can be made; a null type throws
     * NullPointerException.
     */
    private TaskCacheFlush(final TaskCacheFlushType type, final @Nullable TaskFilterKey taskFilterKey) {
        this.type = Objects.requireNonNull(type);
        this.taskFilterKey = taskFilterKey;
    }

    /** Flush the cached tasks that match the filter. */
    public static TaskCacheFlush tasks(final TaskFilterKey taskFilterKey) {
        return new TaskCacheFlush(TaskCacheFlushType.TASKS, Objects.requireNonNull(taskFilterKey));
    }

    /** Flush the task types and all cached tasks. */
    public static TaskCacheFlush configuration() {
        return new TaskCacheFlush(TaskCacheFlushType.CONFIGURATION, null);
    }

    public TaskCacheFlushType getType() {
        return type;
    }

    /** The filter whose tasks are flushed; null for a CONFIGURATION flush. */
    public @Nullable TaskFilterKey getTaskFilterKey() {
        return taskFilterKey;
    }

    @Override
    public String toString() {
        // The key is appended after a comma only when present, e.g. TaskCacheFlush[CONFIGURATION]
        // for a configuration flush.
        return "TaskCacheFlush[" + type + (taskFilterKey != null ? ", " + taskFilterKey : "") + "]";
    }
}
