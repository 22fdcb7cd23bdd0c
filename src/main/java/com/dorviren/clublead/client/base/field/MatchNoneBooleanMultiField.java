package com.dorviren.clublead.client.base.field;

import java.util.Set;
import java.util.function.Predicate;

/**
 * {@link BooleanMultiField} that requires all fields to be <code>false</code> in order to be <code>true</code>. If no
 * fields are added, <code>true</code> is set.
 */
public final class MatchNoneBooleanMultiField extends BooleanMultiField
{
    /**
     * Simple constructor; the field is created empty.
     */
    private MatchNoneBooleanMultiField()
    {}
    
    /**
     * With no fields this is true; fields holding null do not block a match.
     */
    @Override
    protected Predicate<Set<Field<Boolean>>> match()
    {
        return f -> f.stream().noneMatch(predicate);
    }
    
    /**
     * @return an empty field
     */
    public static MatchNoneBooleanMultiField create()
    {
        return new MatchNoneBooleanMultiField();
    }
}
