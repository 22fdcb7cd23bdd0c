/*
 * Converts typed keys to the federated key values that statements bind. It uses reflection, so any
 * Key class with a public no-argument toFederatedIntegerKey or toFederatedIntegerSubKey method
 * works without a shared interface. convert finds and calls that method, and the two public
 * methods check the type of what it returns.
 */
package dk.talnotia.eclub.util.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Reads the center, id and sub id of the typed keys (person, booking, ... keys) that statements compare with key
 * columns. A typed key gives its values through its toFederatedIntegerKey() or toFederatedIntegerSubKey() method.
 */
public final class SQLKeys {

	private SQLKeys() {
	}

	/**
	 * @return the center and id of the key
	 */
	public static FederatedIntegerKey toFederatedIntegerKey(Key<?> key) {
		Object value = convert(key, "toFederatedIntegerKey");
		// When the class has no toFederatedIntegerKey method, its sub key method is tried instead.
		// That result is accepted only if it is also a FederatedIntegerKey.
		if (value == null) {
			value = convert(key, "toFederatedIntegerSubKey");
		}
		if (!(value instanceof FederatedIntegerKey)) {
			throw new IllegalArgumentException("Not a key of a center and an id: " + key);
		}
		return (FederatedIntegerKey) value;
	}

	/**
	 * @return the center, id and sub id of the key
	 */
	public static FederatedIntegerSubKey toFederatedIntegerSubKey(Key<?> key) {
		Object value = convert(key, "toFederatedIntegerSubKey");
		if (!(value instanceof FederatedIntegerSubKey)) {
			throw new IllegalArgumentException("Not a key of a center, an id and a sub id: " + key);
		}
		return (FederatedIntegerSubKey) value;
	}

	/**
	 * A null key fails at once with IllegalArgumentException, before any reflection is tried.
	 */
	private static Object convert(Key<?> key, String methodName) {
		if (key == null) {
			throw new IllegalArgumentException("No key given");
		}
		Method method;
		try {
			method = key.getClass().getMethod(methodName);
		} catch (NoSuchMethodException e) {
			return null;
		}
		try {
			return method.invoke(key);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Cannot read the key " + key, e);
		} catch (InvocationTargetException e) {
			// The key method's own exception is passed on as the cause, rather than the reflective
			// wrapper around it.
			throw new IllegalStateException("Cannot read the key " + key, e.getCause());
		}
	}
}
