/*
 * Immutable value for an activity, with sorting by name ignoring case and then by id. Equality
 * compares id and name exactly.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.Objects;

/**
 * An activity a task type's tasks can be about (id and name), as offered in the task filter.
 */
public final class TaskActivityDTO implements Serializable, Comparable<TaskActivityDTO> {

    private static final long serialVersionUID = 1L;

    private final Integer id;
    private final String name;

    public TaskActivityDTO(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** By name, then id. */
    @Override
    public int compareTo(TaskActivityDTO other) {
        // String.valueOf turns a null name into the text "null", so a null name sorts as that text
        // rather than first.
        int byName = String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
        if (byName != 0) {
            return byName;
        }
        // Names that tie are ordered by id, and a null id sorts before any id.
        return id == null ? (other.id == null ? 0 : -1) : other.id == null ? 1 : id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TaskActivityDTO && Objects.equals(id, ((TaskActivityDTO) obj).id)
                && Objects.equals(name, ((TaskActivityDTO) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        // A list shows the name; a null name gives null.
        return name;
    }
}
