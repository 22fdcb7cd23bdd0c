package com.dorviren.clublead.client.base.field;

import com.dorviren.common.base.EqualityComparator;
import com.dorviren.common.base.ObjectEqualsComparator;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class describes a field that is usually part of a model. It contains a single value and has a set of
 * {@link IFieldListener IFieldListeners} that will be notified
 * every time the value changes.
 * <p/>
 * If {@code persist} is {@code true} and an instance of AbstractField (or a subclass) is serialized,
 * the value will be serialized as well. If the field is attached as a model field it needs {@code persist}
 * set to {@code true} if the model is to be serialized
 *
 * @param <T> the type of the value field
 */
public abstract class AbstractField<T> implements Serializable, ObservableField<T> {

    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger(AbstractField.class);

    // this field may be deserialized
    private Class<T> type;
    private EqualityComparator<? super T> equalityComparator;
    private boolean persist;
    private T oldValue;
    private T value;

    // transient
    private List<IFieldListener<? super T>> listeners = new ArrayList<IFieldListener<? super T>>();

    /**
     * Creates a field of the given {@code type} (non-{@code null}) that will persist their values
     * if {@code persist} is {@code true}.
     *
     * @param type
     */
    protected AbstractField(Class type, boolean persist, EqualityComparator<? super T> equalityComparator) {
        // Type and comparator are both required; null fails here with NullPointerException.
        this.type = Preconditions.checkNotNull(type);
        this.persist = persist;
        this.equalityComparator = Preconditions.checkNotNull(equalityComparator);
    }

    protected AbstractField(Class type, boolean persist) {
        // Without an explicit comparator, set() compares values through ObjectEqualsComparator.
        this(type, persist, ObjectEqualsComparator.<T>get());
    }

    /**
     * Creates a field of the given {@code type} (non-{@code null}).
     *
     * @param type
     */
    protected AbstractField(Class type) {
        // The single-argument constructor persists the value by default.
        this(type, true);
    }

    public Class<T> getType() {
        return type;
    }

    /**
     * Gets the value of this field.
     */
    @Override
    public T get() {
        return value;
    }

    public Optional<T> getOptional() {
        return Optional.fromNullable(get());
    }

    public java.util.Optional<T> getOptionalUseMe() {
        return java.util.Optional.ofNullable(get());
    }
    /**
     * Convenient method that mirrors the {@link Optional#transform(com.google.common.base.Function)}
     * 
     * @param function the function to apply
     * @return an optional containing the transformed, or {@link Optional#absent()}
     */
    public <V> Optional<V> transform(Function<? super T, V> function) {
    	return getOptional().transform(function);
    }

    /**
     * Maps the value if it is present. Tolerates a null return value
     *
     * @return A nullable value containing the result of the mapping, if the original value is present, otherwise null
     */
    public <V> V mapToNullable(java.util.function.Function<T, V> mapFunction) {
        // Use this when the function may return null; map would throw on a null result.
        return value == null ? null : mapFunction.apply(value);
    }

    /**
     *
     * @param mapFunction
     * @param <V>
     * @return An optional containing the mapped value, if the original value is present, otherwise an empty optional
     */
    public <V> java.util.Optional<V> map(java.util.function.Function<T, V> mapFunction) {
        // Optional.of throws NullPointerException if mapFunction returns null.
        return value == null ? java.util.Optional.empty() : java.util.Optional.of(mapFunction.apply(value));
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isPresent() {
        return value!= null;
    }


    /**
     * {@link Optional#or(Object)}. Mirrors the behavior of the Optional.
     * @param or
     * @return
     */
    public T or(T or) {
    	if (value == null) return or;
    	return value;
    }
    
    /**
     * Forces to set the value of this field to the given {@code value} and
     * notifies all listeners that have been registered for changes of this
     * field.
     *
     * @param value the value to be set
     */
    @Deprecated
    public void forceSet(T value) {
        // Notifies even if the value is equal, and still moves the current value into oldValue.
        updateValue(value);
    }

    /**
     * Sets the value of this field to the given {@code value} and notifies all
     * listeners that have been registered for changes of this field if the new
     * value differs from the current.
     *
     * @param value the value to be set
     * @return {@code true} if the old value was not the same as {@code value}
     */
    public boolean set(T value) {
        // Listeners run only when the comparator reports a difference; the return value tells the
        // caller whether they did.
        if (!equalityComparator.equal(value, this.value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean setOptional(Optional<T> optionalValue) {
        return set(optionalValue.orNull());
    }

    public boolean setOptional(java.util.Optional<T> optionalValue) {
        return set(optionalValue.orElse(null));
    }

    private void updateValue(T value) {
        // oldValue must be set before notifying so listeners and getOldValue see the previous
        // value.
        this.oldValue = this.value;
        this.value = value;
        notifyListeners();
    }

    /**
     * Can be called to re-send the last old/new pair without changing the value.
     */
    public void notifyListeners() {
        try {
            notifyValueChanged(oldValue, value);
        } catch (RuntimeException rx) {
            try {
                // Concatenation calls value.toString(), which may itself throw; the inner catch
                // keeps the original exception for the rethrow.
                log.error("Error when setting " + getClass().getSimpleName() + " to value " + value, rx);
            } catch (Exception x) {
                // toString() recursively references field - null field(?)
                log.error("Error when logging error when setting field to 'value'! Method toString() of 'value' probably does not handle null fields properly!", rx);
            }
            // Rethrown after logging; listeners after the failing one are not notified.
            throw rx;
        }
    }

    /**
     * Returns the live list, so changes here affect who is notified.
     */
    public List<IFieldListener<? super T>> getListeners() {
        return listeners;
    }

    public void addListener(IFieldListener<? super T> fieldListener) {
        Util.checkAgainstNull(fieldListener, "fieldListener");
        listeners.add(fieldListener);
    }

    public void removeListener(IFieldListener<? super T> fieldListener) {
        Util.checkAgainstNull(fieldListener, "fieldListener");
        listeners.remove(fieldListener);
    }

    public void removeListeners() {
        listeners.clear();
    }

    /**
     * Notifies all listeners about a change of this field's value.
     *
     * @param oldValue the old value of this field
     * @param newValue the new value of this field
     */
    private void notifyValueChanged(T oldValue, T newValue) {
        if (log.isTraceEnabled()) {
            log.trace("Field<" + (newValue != null ? newValue.getClass().getSimpleName() : "") + "> value changed to " + newValue);
        }
        // Iterates over a copy so a listener may add or remove listeners during notification.
        for (IFieldListener<? super T> listener : new ArrayList<IFieldListener<? super T>>(listeners)) {
            listener.valueChanged(oldValue, newValue);
        }
    }

    /**
     * Must read in exactly writeObject's order. A non-persisted field comes back with a null
     * value, and oldValue is never restored.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        type = (Class) stream.readObject();
        equalityComparator = (EqualityComparator) stream.readObject();
        persist = stream.readBoolean();
        if (persist) {
            // Can't inject the value; type erasure!
            value = (T) stream.readObject();
        }
        listeners = new ArrayList<IFieldListener<? super T>>();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(type);
        stream.writeObject(equalityComparator);
        stream.writeBoolean(persist);
        if (persist) {
            stream.writeObject(value);
        }
    }

    @Deprecated
    public static <T> void bindMirrors(final AbstractField<T> field1, final AbstractField<T> field2) {

        // The mirror loop ends because the second set sees an equal value and returns false
        // without notifying.
        field1.addListener( (oldValue, newValue) -> field2.set(newValue));
        field2.addListener( (oldValue, newValue) -> field1.set(newValue));
    }

    /**
     * Null before the first change and after deserialization.
     */
    public T getOldValue() {
        return oldValue;
    }
}
