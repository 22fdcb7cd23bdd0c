package com.dorviren.clublead.client.base.field;

import java.util.Set;
import java.util.function.Predicate;

/**
 * {@link BooleanMultiField} that requires all fields to be <code>true</code> in order to be <code>true</code>. If no
 * fields are added, the field will be set to <code>true</code> because of vacuous truth.
 */
public final class MatchAllBooleanMultiField extends BooleanMultiField
{
    /**
     * Simple constructor; the field is created empty.
     */
    private MatchAllBooleanMultiField()
    {}
    
    /**
     * With no fields this is true, and a single field holding null makes it false.
     */
    @Override
    protected Predicate<Set<Field<Boolean>>> match()
    {
        return f -> f.stream().allMatch(predicate);
    }
    
    /**
     * @return an empty field
     */
    public static MatchAllBooleanMultiField create()
    {
        return new MatchAllBooleanMultiField();
    }
}
