/*
 * Abstract base for calculated columns holding Float values typed PERCENTAGE; it stores the name,
 * returns values unchanged, and subclasses supply the per-row calculation.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportCalculatedColumn;

public abstract class FloatCalculatedColumn implements IReportCalculatedColumn<Float, Float> {

    private final String name;

    public FloatCalculatedColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.PERCENTAGE;
    }

    @Override
    public Float format(Float value) {
	return value;
    }

}
