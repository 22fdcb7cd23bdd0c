/*
 * Carries the name and expected row count of a report batch as an immutable serializable value;
 * both fields are set once in the constructor.
 */
package dk.talnotia.eclub.reports;

import java.io.Serializable;

/**
 * Provide information that a batch of report compiling has started: its name and its number of rows, null when
 * not known in advance.
 */
public final class ReportProgressBatchStarted implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * An Integer rather than an int, so null can stand for an unknown count.
     */
    private final Integer rows;

    public ReportProgressBatchStarted(String name, Integer rows) {
        this.name = name;
        this.rows = rows;
    }

    public String getName() {
        return this.name;
    }

    public Integer getRows() {
        return this.rows;
    }
}
