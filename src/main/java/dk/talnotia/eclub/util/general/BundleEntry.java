/*
 * Pairs a bundle text's identity with its translation; BundleHandle records one through
 * BundleTrailCache for each text it finds. EntryKey is an immutable value with equals and hashCode
 * that accept nulls, so it works as a map key and for the trail cache's replace-on-repeat. Only
 * the translation can change, set when it is edited.
 */
package dk.talnotia.eclub.util.general;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

/**
 * A text looked up in a resource bundle, with the translation shown for it; the translation may be edited and
 * kept in the {@link LocalTranslationStore}.
 */
public class BundleEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Which text: the bundle's base name, its locale and the key.
	 */
	public static final class EntryKey implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String bundleName;
		private final Locale locale;
		private final String key;

		public EntryKey(String bundleName, Locale locale, String key) {
			this.bundleName = bundleName;
			this.locale = locale;
			this.key = key;
		}

		public String getBundleName() {
			return bundleName;
		}

		public Locale getLocale() {
			return locale;
		}

		public String getKey() {
			return key;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof EntryKey)) {
				return false;
			}
			EntryKey other = (EntryKey) obj;
			// Any part may be null, and two nulls count as equal.
			return Objects.equals(bundleName, other.bundleName) && Objects.equals(locale, other.locale)
					&& Objects.equals(key, other.key);
		}

		@Override
		public int hashCode() {
			return Objects.hash(bundleName, locale, key);
		}

		/**
		 * @return "bundle|locale|key", the form the translation store keeps
		 */
		@Override
		public String toString() {
			// Null parts print as "null", so the form is, for example, "General|da|ok".
			return bundleName + "|" + locale + "|" + key;
		}
	}

	private final EntryKey key;
	private String translation;

	public BundleEntry(EntryKey key, String translation) {
		this.key = key;
		this.translation = translation;
	}

	public EntryKey getKey() {
		return key;
	}

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		// Changes only this object; the key stays fixed, and entries already copied out of the
		// trail cache are not affected.
		this.translation = translation;
	}

	@Override
	public String toString() {
		return key + "=" + translation;
	}
}
