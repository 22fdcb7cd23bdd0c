/*
 * Supplies the handles for the shared bundles through BundleHandleFactory, so repeated calls
 * return the cached handle. The overloads for a center, center id, center key or scope only work
 * out a locale and then take the locale path. Subclasses reuse the locale helpers and
 * getCustomBundle.
 */
package dk.talnotia.eclub.util.general;

import java.util.Collection;
import java.util.Locale;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * The bundles shared by client and server: the general texts, the dialog texts and the util control texts.
 */
public class CommonBundleHandleFactory {

	/**
	 * The package that holds the general, dialog and exception bundles.
	 */
	static final String GENERAL_PACKAGE = "dk.talnotia.eclub.general";

	protected CommonBundleHandleFactory() {
	}

	public static BundleHandle getGeneral() {
		return getGeneral(Locale.getDefault());
	}

	public static BundleHandle getGeneral(Locale locale) {
		return BundleHandleFactory.getInstance().getBundleHandle(GENERAL_PACKAGE, "General", locale, null);
	}

	public static BundleHandle getGeneral(CenterInfo center) {
		return getGeneral(center.getLocale());
	}

	public static BundleHandle getGeneral(int centerId) {
		// An unknown center id falls back to the default locale.
		return getGeneral(getLocale(centerId));
	}

	public static BundleHandle getGeneral(CenterKey centerKey) {
		// Goes through the int id, so the same fallback applies.
		return getGeneral(getLocale(centerKey.toInt()));
	}

	public static BundleHandle getGeneral(Scope scope) {
		return getGeneral(getLocale(scope));
	}

	/**
	 * @return the general texts in British English, for texts that are always written in English
	 */
	public static BundleHandle getGeneralUK() {
		return getGeneral(Locale.UK);
	}

	public static BundleHandle getDialogs() {
		return getDialogs(Locale.getDefault());
	}

	public static BundleHandle getDialogs(Locale locale) {
		return BundleHandleFactory.getInstance().getBundleHandle(GENERAL_PACKAGE, "Dialogs", locale, null);
	}

	/**
	 * Always uses the default locale; there is no locale overload.
	 */
	public static BundleHandle getUtilControl() {
		return BundleHandleFactory.getInstance().getBundleHandle("dk.talnotia.eclub.util.control", "Bundle",
				Locale.getDefault(), null);
	}

	/**
	 * @return the locale of the center with the given id
	 */
	protected static Locale getLocale(int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// A center that getCenter does not find (null) gives the default locale.
		return center == null ? Locale.getDefault() : center.getLocale();
	}

	/**
	 * @return the locale of the scope's first center, the default locale for a scope without centers
	 */
	protected static Locale getLocale(Scope scope) {
		Collection<CenterInfo> centers = scope.getAllChildCenters();
		// The first center is whichever the collection's iterator gives first; a null or empty
		// collection gives the default locale.
		return centers == null || centers.isEmpty() ? Locale.getDefault() : centers.iterator().next().getLocale();
	}

	/**
	 * @return the bundle "Bundle" of the class's package, keys prefixed by the class's simple name
	 */
	protected static BundleHandle getCustomBundle(Class<?> c, Locale locale) {
		// Shares its cache entry with ClientBundleHandleFactory.getCustom for the same class and
		// locale.
		return BundleHandleFactory.getInstance().getBundleHandle(c.getPackage().getName(), "Bundle", locale,
				c.getSimpleName());
	}
}
