package com.dorviren.clublead.client.base.field;

import java.util.Set;
import java.util.function.Predicate;

/**
 * {@link BooleanMultiField} that requires any field to be <code>true</code> in order to be <code>true</code>. If no
 * fields are added, <code>false</code> is set.
 */
public final class MatchAnyBooleanMultiField extends BooleanMultiField
{
    /**
     * Simple constructor; the field is created empty.
     */
    private MatchAnyBooleanMultiField()
    {}
    
    /**
     * With no fields this is false; null values never count towards a match.
     */
    @Override
    protected Predicate<Set<Field<Boolean>>> match()
    {
        return f -> f.stream().anyMatch(predicate);
    }
    
    /**
     * @return an empty field
     */
    public static MatchAnyBooleanMultiField create()
    {
        return new MatchAnyBooleanMultiField();
    }
}
