package com.dorviren.clublead.client.base.field;

/**
 * Boolean {@link MultiField} that is set to true if any two contained fields are considered equal.
 * <p>
 * At default, <b>no</b> fields are added to this field.
 * <p>
 * As this field is a boolean, no "field values" are kept by the field. A typed version, however, can be achieved by
 * aggregating such a field with default instances.
 * 
 * @param <T> the type of "compared value"
 */
public final class DuplicationDetectionField<T> extends MultiField<T>
{
    /**
     * @param <T> the type of "compared value"
     * @return an empty field
     */
    public static <T> DuplicationDetectionField<T> createDefault()
    {
        return new DuplicationDetectionField<>();
    }
    
    /**
     * Recomputed whenever a field is added or removed, or a contained field's value changes.
     */
    @Override
    protected boolean getValueToSet()
    {
        return containsDuplicates();
    }
    
    @Override
    protected boolean getDefaultValueToSet()
    {
        return getValueToSet();
    }
    
    /**
     * @return <code>true</code> if two or more field values are equal
     */
    private boolean containsDuplicates()
    {
        // Example: values a, b, a give 2 distinct out of 3, so the result is true; no fields gives
        // 0 < 0, which is false.
        return countDistinct() < countAll();
    }
    
    /**
     * Values are compared by equals, and two null values also count as duplicates; the fields
     * themselves are already unique as map keys.
     */
    private long countDistinct()
    {
        return fields()
                .stream()
                .map(field -> field.get())
                .distinct()
                .count();
    }
    
    private long countAll()
    {
        return fields().size();
    }
}
