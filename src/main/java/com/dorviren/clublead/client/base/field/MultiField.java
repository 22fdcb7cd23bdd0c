package com.dorviren.clublead.client.base.field;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Compositional field that can "contain" a number of {@link Field}s. The value is automatically then computed accordingly to
 * the {@link #getValueToSet()} method upon detected field value changes.
 * <p>
 * Classes specifically intended for scenarios involving boolean values are included.
 * 
 * @param <T> the type of field contained within this multi-field.
 */
public abstract class MultiField<T> extends Field<Boolean>
{
    /**
     * Each field's listener is stored so that remove() can detach the same instance it attached.
     */
    private final Map<Field<T>,IFieldListener<T>> fields = new HashMap<>();
    
    /**
     * Simple constructor; the field is backed by a regular {@link Field} of type {@link Boolean}.
     */
    protected MultiField()
    {
        // The fields map above is initialised before this body runs, so getDefaultValueToSet()
        // implementations can safely call fields() and see it empty.
        super(Boolean.class);
        set(getDefaultValueToSet());
    }
    
    /**
     * Adds a field so that it can influence the multi-field into recalculating its value.
     * 
     * @param field the field to add, non-null
     */
    public final void add(final Field<T> field)
    {
        Objects.requireNonNull(field);
        
        final IFieldListener<T> listener = (oldValue, newValue) ->
        {
            setValue();
        };
        
        // The listener is attached before recalculating, so later changes to the field are always
        // picked up.
        field.addListener(listener);
        fields.put(field, listener);
        // Recalculates immediately, so the value reflects the new field without waiting for that
        // field to change.
        setValue();
    }
    
    /**
     * Removes a field so that it can no longer influence the multi-field into recalculating its value.
     * 
     * @param field the field to remove, non-null
     * @return <code>true</code> if a change was made due to this, i.e. if the field existed in this collection, and the
     *         value has potentially been recalculated and then changed
     */
    public final boolean remove(final Field<T> field)
    {
        Objects.requireNonNull(field);
        
        final IFieldListener<T> listener = fields.remove(field);
        
        if (listener == null)
        {
            return false;
        }
        
        field.removeListener(listener);
        // Recalculates the value without the removed field, which may change it, for example to
        // false when the set becomes empty.
        setValue();
        return true;
    }
    
    public final void removeAll()
    {
        // Iterates a copy from fields(), so removing entries from the map during the loop is
        // allowed.
        fields().forEach(k -> this.remove(k));
    }
    
    public final void addAll(final Set<Field<T>> fields)
    {
        fields.forEach(f -> this.add(f));
    }
    
    private final void setValue()
    {
        set(getValueToSet());
    }
    
    /**
     * @return all fields added to this multi-field
     */
    protected final Set<Field<T>> fields()
    {
        // Returns a copy, so callers and subclasses cannot change the map's keys through it.
        return new HashSet<>(fields.keySet());
    }
    
    /**
     * @return the value to set for the default field value
     */
    protected abstract boolean getDefaultValueToSet();
    
    /**
     * @return the value to be set for the field value
     */
    protected abstract boolean getValueToSet();
}
