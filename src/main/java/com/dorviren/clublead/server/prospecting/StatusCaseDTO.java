/*
 * Pairs a task status with a count of cases. equals and hashCode both use both fields, so two
 * instances are equal only when status and count match.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class StatusCaseDTO implements Serializable {
    private final TaskStatus status;
    private final int numberOfCases;

    /**
     * A status with no count starts at zero cases.
     */
    public StatusCaseDTO(TaskStatus status) {
        this.status = status;
        this.numberOfCases = 0;
    }

    public StatusCaseDTO(TaskStatus status, int numberOfCases) {
        this.status = status;
        this.numberOfCases = numberOfCases;
    }

    /**
     * The int is boxed on return, so callers never receive null.
     */
    public Integer getNumberOfCases() {
        return numberOfCases;
    }

    public TaskStatus getStatus() {
        return status;
    }


    // ==================== basic methods ===========================
    @Override
    public int hashCode() {
        return Objects.hash(status, numberOfCases);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusCaseDTO)) {
            return false;
        }

        final StatusCaseDTO other = (StatusCaseDTO) obj;

        // Objects.equals boxes both counts before comparing, so equal statuses with different
        // counts still make the objects unequal.
        return Objects.equals(status, other.status) && Objects.equals(numberOfCases, other.numberOfCases);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("status", status)
                .add("numberOfCases", numberOfCases)
                .toString();
    }
}
