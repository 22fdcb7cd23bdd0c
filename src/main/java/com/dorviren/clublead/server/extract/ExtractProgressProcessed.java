/*
 * Immutable serializable progress event holding a processed row count and a total which, being an
 * Integer, may be null.
 */
package com.dorviren.clublead.server.extract;

import java.io.Serializable;

public final class ExtractProgressProcessed implements Serializable
{
    private final int rows;

    private final Integer total;

    public ExtractProgressProcessed(int rows, Integer total)
    {
        this.rows = rows;
        this.total = total;
    }

    public int getRows()
    {
        return rows;
    }

    public Integer getTotal()
    {
        return total;
    }
}
