/*
 * Gives the custom bundle handle of a class in a locale resolved from whichever is passed: the
 * locale itself, a center id, a center key, a center's info or a scope. Each overload only
 * resolves the locale and hands over to getCustomBundle of the parent factory.
 */
package dk.talnotia.eclub.util.general;

import java.util.Locale;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * The bundles of the server, read in the locale of the center or scope a text is meant for.
 */
public final class ServerBundleHandleFactory extends CommonBundleHandleFactory {

	private ServerBundleHandleFactory() {
	}

	public static BundleHandle getCustom(Class<?> c, Locale locale) {
		return getCustomBundle(c, locale);
	}

	public static BundleHandle getCustom(Class<?> c, int centerId) {
		return getCustomBundle(c, getLocale(centerId));
	}

	public static BundleHandle getCustom(Class<?> c, CenterKey centerKey) {
		return getCustomBundle(c, getLocale(centerKey.toInt()));
	}

	public static BundleHandle getCustom(Class<?> c, CenterInfo center) {
		return getCustomBundle(c, center.getLocale());
	}

	public static BundleHandle getCustom(Class<?> c, Scope scope) {
		return getCustomBundle(c, getLocale(scope));
	}

	/**
	 * Looks up a named bundle, by its package and bundle name, in the center's locale, rather than
	 * the custom bundle of a class.
	 */
	public static BundleHandle get(Bundle bundle, CenterKey centerKey) {
		return BundleHandleFactory.getInstance().getBundleHandle(bundle.getPackageName(), bundle.getBundleName(),
				getLocale(centerKey.toInt()), null);
	}
}
