package dk.talnotia.eclub.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Base64 texts of bytes and of serialized objects, e.g. for messages sent as text.
 */
public final class Base64 {

	/** The classes that messages sent as text are made of: the product's own, the JDK's and Guava's */
	private static final ObjectInputFilter MESSAGE_CLASSES = ObjectInputFilter.Config.createFilter(
			"com.dorviren.**;dk.talnotia.**;java.**;com.google.common.**;!*");

	private Base64() {
	}

	public static String encodeBytes(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	public static byte[] decode(String text) {
		return java.util.Base64.getDecoder().decode(text);
	}

	/**
	 * @return the Base64 text of the serialized object
	 * @throws IllegalArgumentException when the object cannot be serialized
	 */
	public static String encodeObject(Serializable object) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot serialize " + object, e);
		}
		return encodeBytes(bytes.toByteArray());
	}

	/**
	 * @return the object serialized in the Base64 text written by {@link #encodeObject(Serializable)}
	 * @throws IllegalArgumentException when the text holds no object of a known class
	 */
	public static Object decodeToObject(String text) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decode(text)))) {
			in.setObjectInputFilter(MESSAGE_CLASSES);
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException("Not a serialized object", e);
		}
	}
}
