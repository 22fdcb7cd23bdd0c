package com.dorviren.clublead.client.base.field;

import com.dorviren.common.base.EqualityComparator;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Typesaved Map field. In order to modify the Map, use the methods on this class.
 */
public class MapField<K, V> extends AbstractField<Map<K, V>> {

	/**
	 * Private, so instances come only from the static factories.
	 */
	private MapField(boolean persist) {
		super(Map.class, persist);
	}
	
	private MapField(boolean persist, final EqualityComparator<Map<K, V>> comparator) {
		super(Map.class, persist, comparator);
	}
	
	/**
	 * Creates a persisted {@link MapField} with latest emitted value.
	 */
	public static <K, V> MapField<K, V> createDefaultPersisted() {
		// No initial map is set here, unlike createEmpty.
		return new MapField<K, V>(true);
	}
	
	/**
	 * Creates a non-persisted {@link MapField} with latest emitted value.
	 */
	public static <K, V> MapField<K, V> createDefaultNotPersisted() {
		return new MapField<K, V>(false);
	}
	
	/**
	 * Creates a persisted {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmptyPersisted() {
		return createEmpty(true);
	}
	
	/**
	 * Creates a non-persisted {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmptyNotPersisted() {
		return createEmpty(false);
	}
	
	/**
	 * Creates a {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmpty(boolean persist) {
		MapField<K, V> result = new MapField<K, V>(persist);
		result.set(Maps.newHashMap());
		return result;
	}
	
	/**
	 * Creates a persisted {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmptyPersisted(final EqualityComparator<Map<K, V>> comparator) {
		return createEmpty(true, comparator);
	}
	
	/**
	 * Creates a non-persisted {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmptyNotPersisted(final EqualityComparator<Map<K, V>> comparator) {
		return createEmpty(false, comparator);
	}
	
	/**
	 * Creates a {@link MapField} with an initial empty Map.
	 */
	public static <K, V> MapField<K, V> createEmpty(boolean persist, final EqualityComparator<Map<K, V>> comparator) {
		MapField<K, V> result = new MapField<K, V>(persist, comparator);
		result.set(Maps.newHashMap());
		return result;
	}
	
	/**
	 * Returns a view of the current map. After put, remove or clear, the field holds a different
	 * map, so this view no longer follows it.
	 */
	public Set<Map.Entry<K, V>> entrySet() {
		return this.get().entrySet();
	}

	public Set<K> keySet() {
		return this.get().keySet();
	}
	
	public Collection<V> values() {
		return this.get().values();
	}

	public boolean isEmpty() {
		return this.get().isEmpty();
	}

	public int size() {
		return this.get().size();
	}

	/**
	 * Replaces the map instead of clearing it, so maps and views obtained earlier keep their
	 * entries.
	 */
	public void clear() {
		Map<K, V> map = new HashMap<>();
		this.set(map);
	}

	public boolean containsKey(K key) {
		return this.get().containsKey(key);
	}
	
	public boolean containsValue(V value) {
		return this.get().containsValue(value);
	}

	public V get(K key) {
		return this.get().get(key);
	}

	/**
	 * Copy, change, set: the held map is never changed in place, and set always gets a new
	 * instance. Returns the previous value, or null if the key was absent or mapped to null.
	 */
	public V put(K key, V value) {
		Map<K, V> map = new HashMap<>(this.get());
		V v = map.put(key, value);
		this.set(map);
		return v;
	}

	/**
	 * Copies and sets a new map even when the key is absent. SetField.remove skips that case.
	 */
	public V remove(K key) {
		Map<K, V> map = new HashMap<>(this.get());
		V value = map.remove(key);
		this.set(map);
		return value;
	}

	
}
