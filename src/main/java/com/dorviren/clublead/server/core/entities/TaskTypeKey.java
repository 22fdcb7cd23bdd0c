package com.dorviren.clublead.server.core.entities;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.IntegerLoginNameType;

import java.util.Set;

/**
 * An immutable wrapper around Id. Equality, hashing and ordering all delegate to the wrapped Id.
 */
public final class TaskTypeKey implements Key<TaskTypeKey> {

    private static final long serialVersionUID = -29387423973L;

    private final Id id;

    /**
     * Creates a new task type key from the specified integer identifier.
     */
    public TaskTypeKey(int id) {
        this(new Id(id));
    }

    private TaskTypeKey(Id id) {
        this.id = Preconditions.checkNotNull(id);
    }

    public static Set<TaskTypeKey> of(Set<Integer> keys) {
        // A null set or a null element throws NullPointerException. Duplicate integers collapse
        // into one key.
        Preconditions.checkNotNull(keys);
        Set<TaskTypeKey> taskTypeKeys = Sets.newHashSetWithExpectedSize(keys.size());
        for (Integer key : keys) {
            Preconditions.checkNotNull(key);
            taskTypeKeys.add(new TaskTypeKey(key.intValue()));
        }
        return taskTypeKeys;
    }

    /**
     * Creates optional task type key from the specified integer.
     */
    public static Optional<TaskTypeKey> fromNullable(Integer id) {
        // Null gives absent instead of throwing.
        if (id == null) {
            return Optional.absent();
        } else {
            return Optional.of(new TaskTypeKey(id));
        }
    }

    /**
     * Parses the specified string to create a key of this type.
     *
     * @param value The string value.
     * @return The key.
     */
    public static TaskTypeKey fromString(String value) {
        // Parsed with the TASK_TYPE login-name type, the same type toString formats with.
        return new TaskTypeKey(Id.parse(value, IntegerLoginNameType.TASK_TYPE));
    }

    /**
     * Converts this key to an int value.
     *
     * @return The int value.
     */
    public int toInt() {
        return id.toInt();
    }

    /**
     * Compares this task type key with the specified task type key for order.
     */
    @Override
    public int compareTo(TaskTypeKey other) {
        return id.compareTo(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // False for null and for other key types, even when the underlying id is equal.
        return (obj instanceof TaskTypeKey) && id.equals(((TaskTypeKey) obj).id);
    }

    /**
     * Returns a string representation of this task type key.
     */
    @Override
    public String toString() {
        return id.toString(IntegerLoginNameType.TASK_TYPE);
    }
}
