/*
 * Looks a key up in an ordered list of resource bundles for one locale, trying the class-prefixed
 * key first, and formats the text with MessageFormat when arguments are given. Every text found is
 * recorded in BundleTrailCache under the bundle's base name, the locale and the key that actually
 * matched. Handles come cached from BundleHandleFactory, so one instance serves many callers. For
 * a non-null key getText never returns null, because a missing text gives back the key.
 */
package dk.talnotia.eclub.util.general;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import dk.talnotia.eclub.base.Localizable;

/**
 * Texts of one resource bundle for one locale. With a class name the bundle's keys are first looked up with the
 * class name as prefix ("ClassName.key"), then without. A key that no bundle holds is given back as it is, so
 * that a missing text shows its key rather than failing the screen.
 */
public class BundleHandle {

	/** The languages the texts are written in. */
	public static final Locale[] AVAILABLE_LANGUAGES = { Locale.ENGLISH, new Locale("da"), new Locale("sv"),
			new Locale("no"), new Locale("fi"), Locale.GERMAN, Locale.FRENCH, new Locale("es"), Locale.ITALIAN,
			new Locale("nl"), new Locale("pl"), new Locale("pt"), new Locale("cs") };

	private final List<ResourceBundle> bundles;
	private final Locale locale;
	private final String prefix;

	/**
	 * @param bundles the bundles to search, in order
	 * @param className the simple name of the class whose keys are prefixed, or null
	 */
	public BundleHandle(List<ResourceBundle> bundles, Locale locale, String className) {
		this.bundles = bundles;
		this.locale = locale;
		// The dot is added here; for example, class name "Invoice" and key "title" look up
		// "Invoice.title" and then "title".
		this.prefix = className == null ? null : className + ".";
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return whether a text is found for the key
	 */
	public boolean containsKey(String key) {
		return find(key) != null;
	}

	/**
	 * @return the text of the key, its {0}, {1}, ... placeholders filled with the arguments
	 */
	public String getText(String key, Object... arguments) {
		String pattern = find(key);
		if (pattern == null) {
			// A null key is also returned as it is, which means null.
			return key;
		}
		// Without arguments the pattern is returned unformatted, so MessageFormat quoting such as
		// '' stays in the text; only with arguments is the quoting applied.
		if (arguments == null || arguments.length == 0) {
			return pattern;
		}
		// Formats with the handle's locale, so numbers and dates in the arguments follow it.
		return new MessageFormat(pattern, locale).format(arguments);
	}

	/**
	 * @return the text of the localizable's resource key
	 */
	public String getText(Localizable localizable) {
		return getText(localizable.getResourceKeyName());
	}

	/**
	 * @return the text of the localizable's resource key, with the arguments filled in
	 */
	public String getText(Localizable localizable, Object[] arguments) {
		return getText(localizable.getResourceKeyName(), arguments);
	}

	/**
	 * @return the text of a value that is no key text and no {@link Localizable} (whose own overloads apply to
	 *         them): an enum constant's text is under "EnumClass.CONSTANT"; the arguments fill the text's
	 *         placeholders
	 */
	public String getText(Object value, Object... arguments) {
		// A Localizable reaches this overload when it is passed with a static type of Object, or
		// with arguments listed one by one rather than as an array.
		if (value instanceof Localizable) {
			return getText(((Localizable) value).getResourceKeyName(), arguments);
		}
		if (value instanceof Enum) {
			Enum<?> constant = (Enum<?>) value;
			// getDeclaringClass gives the enum type even for constants with their own body; for
			// example, constant RED of enum Color looks up "Color.RED", after trying the
			// class-prefixed form.
			return getText(constant.getDeclaringClass().getSimpleName() + "." + constant.name(), arguments);
		}
		// Any other value uses its string form, and null becomes "null".
		return getText(String.valueOf(value), arguments);
	}

	private String find(String key) {
		if (key == null) {
			return null;
		}
		if (prefix != null) {
			String text = lookup(prefix + key);
			if (text != null) {
				return text;
			}
		}
		return lookup(key);
	}

	private String lookup(String key) {
		for (ResourceBundle bundle : bundles) {
			// containsKey also sees the bundle's parents; getString can still fail for a value
			// that is not a string, which is skipped in favour of the next bundle.
			if (bundle.containsKey(key)) {
				try {
					String text = bundle.getString(key);
					// Records the key that matched, whether it was prefixed or not.
					BundleTrailCache.add(new BundleEntry.EntryKey(bundle.getBaseBundleName(), locale, key), text);
					return text;
				} catch (MissingResourceException | ClassCastException e) {
					// not a text under this key; look further
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "BundleHandle[" + bundles + ", " + locale + ", " + prefix + "]";
	}
}
