/*
 * Adds client lookups to the shared factory methods, using the JVM default locale when none is
 * given. A class's custom bundle is "Bundle" in the class's package, with keys prefixed by the
 * class's simple name.
 */
package dk.talnotia.eclub.util.general;

import java.util.Locale;

/**
 * The bundles of the client, read in the client's locale (the default locale).
 */
public final class ClientBundleHandleFactory extends CommonBundleHandleFactory {

	private ClientBundleHandleFactory() {
	}

	public static BundleHandle getCustom(Class<?> c) {
		return getCustom(c, Locale.getDefault());
	}

	public static BundleHandle getCustom(Class<?> c, Locale locale) {
		return getCustomBundle(c, locale);
	}

	/**
	 * @return the custom bundle of the class named by package and simple name, as {@link #getCustom(Class)} gives
	 *         it, for a class that need not be loaded
	 */
	public static BundleHandle getCustom(String packageName, String simpleClassName) {
		// Builds the same cache key as getCustom(Class) for a class with that package and simple
		// name, so both calls share one cached handle.
		return BundleHandleFactory.getInstance().getBundleHandle(packageName, "Bundle", Locale.getDefault(),
				simpleClassName);
	}

	/**
	 * @return the bundle of the given name in the class's package, keys prefixed by the class's simple name
	 */
	public static BundleHandle getCustom(Class<?> c, String bundleName, Locale locale) {
		// Bundles with names other than "Bundle" still take the class prefix.
		return BundleHandleFactory.getInstance().getBundleHandle(c.getPackage().getName(), bundleName, locale,
				c.getSimpleName());
	}

	/**
	 * @return the bundle of the given name in the class's package, in the default locale
	 */
	public static BundleHandle getCustom(Class<?> c, String bundleName) {
		return getCustom(c, bundleName, Locale.getDefault());
	}

	/**
	 * @return the class's custom bundle in British English
	 */
	public static BundleHandle getCustomUK(Class<?> c) {
		return getCustom(c, Locale.UK);
	}

	public static BundleHandle getExceptions() {
		return getExceptions(Locale.getDefault());
	}

	public static BundleHandle getExceptions(Locale locale) {
		// The exception texts have no prefix, so keys are looked up exactly as given.
		return BundleHandleFactory.getInstance().getBundleHandle(GENERAL_PACKAGE, "CustomerExceptions", locale, null);
	}
}
