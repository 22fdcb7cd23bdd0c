/*
 * Keeps one process-wide cache of BundleHandles, keyed by package, name, locale and class name, so
 * each combination is loaded once until flush. A handle wraps at most one properties bundle; when
 * none is found, the handle's list is empty and every lookup returns its key.
 */
package dk.talnotia.eclub.util.general;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds and caches {@link BundleHandle}s. A bundle is the properties resource "package/Name" for a locale,
 * with the usual fallback to less specific locales; a bundle that is not there gives a handle without texts.
 */
public final class BundleHandleFactory {

	private static final BundleHandleFactory INSTANCE = new BundleHandleFactory();

	private final Map<String, BundleHandle> handles = new ConcurrentHashMap<>();

	private BundleHandleFactory() {
	}

	public static BundleHandleFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param packageName the package that holds the bundle, e.g. "dk.talnotia.eclub.general"
	 * @param name the bundle's name within the package, e.g. "Bundle"
	 * @param className the simple name of the class whose keys are prefixed, or null
	 */
	public BundleHandle getBundleHandle(String packageName, String name, Locale locale, String className) {
		// A null class name appears as "null" in the key, for example
		// "dk.talnotia.eclub.general/General/da/null".
		String cacheKey = packageName + "/" + name + "/" + locale + "/" + className;
		// ConcurrentHashMap.computeIfAbsent builds each handle at most once, even when threads
		// race for the same key.
		return handles.computeIfAbsent(cacheKey, k -> {
			List<ResourceBundle> bundles = new ArrayList<>();
			ResourceBundle bundle = load(packageName + "." + name, locale);
			if (bundle != null) {
				bundles.add(bundle);
			}
			return new BundleHandle(Collections.unmodifiableList(bundles), locale, className);
		});
	}

	private static ResourceBundle load(String baseName, Locale locale) {
		try {
			// The no-fallback control searches the locale and its less specific forms down to the
			// base bundle, but never the JVM default locale, so results do not depend on where the
			// code runs.
			return ResourceBundle.getBundle(baseName, locale, BundleHandleFactory.class.getClassLoader(),
					ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
		} catch (MissingResourceException e) {
			// The missing bundle is cached as an empty handle until flush.
			return null;
		}
	}

	/**
	 * Forgets the cached handles, so that bundles are read again.
	 */
	public void flush() {
		// Handles already given out keep their bundles; only later calls load bundles again.
		handles.clear();
	}
}
