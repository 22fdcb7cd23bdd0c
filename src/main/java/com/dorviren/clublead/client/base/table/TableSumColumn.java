/*
 * Immutable totals for one table column: its name, how many cells were summed, their sum, and a
 * flag. The sums dialog uses the flag to show the sum as a whole number instead of a currency
 * amount.
 */
package com.dorviren.clublead.client.base.table;

import java.math.BigDecimal;

public class TableSumColumn
{
    private final String name;
    private final int relevantCells;
    private final BigDecimal sum;
    private final boolean integer;

    public TableSumColumn(String name, int relevantCells, BigDecimal sum, boolean integer)
    {
        this.name = name;
        this.relevantCells = relevantCells;
        this.sum = sum;
        this.integer = integer;
    }

    public String getName()
    {
        return this.name;
    }

    public int getRelevantCells()
    {
        return this.relevantCells;
    }

    public BigDecimal getSum()
    {
        return this.sum;
    }

    public boolean getInteger()
    {
        return this.integer;
    }
}
