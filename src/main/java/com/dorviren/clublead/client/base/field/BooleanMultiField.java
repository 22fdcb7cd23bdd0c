package com.dorviren.clublead.client.base.field;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Specific {@link MultiField} for primitve boolean. The {@link #match()} method needs to return
 * the appropriate "match of all the enclosed fields".
 */
abstract class BooleanMultiField extends MultiField<Boolean>
{
    /**
     * Counts only fields whose value equals Boolean.TRUE, so a field holding null counts as not
     * true.
     */
    protected final static Predicate<Field<Boolean>> predicate = f -> Boolean.TRUE.equals(f.get());
    
    /**
     * Recomputed on every change of a contained field by applying the subclass's match() to a copy
     * of the fields.
     */
    @Override
    public boolean getValueToSet()
    {
        return match().test(fields());
    }
    
    /**
     * The default is the match over the fields present when MultiField's constructor runs, which
     * is an empty set.
     */
    @Override
    protected boolean getDefaultValueToSet()
    {
        return getValueToSet();
    }
    
    protected abstract Predicate<Set<Field<Boolean>>> match();
}
