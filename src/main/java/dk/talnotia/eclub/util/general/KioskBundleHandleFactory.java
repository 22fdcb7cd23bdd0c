/*
 * Factory methods that return BundleHandles from the BundleHandleFactory singleton for the kiosk
 * bundle. Overloads default the name to "Bundle" and the locale to Locale.getDefault(), then
 * delegate to the four-argument variant, which passes the class's simple name. getExceptions reads
 * "CustomerExceptions" from the general bundle, and the UK variants fix Locale.UK.
 */
package dk.talnotia.eclub.util.general;

import java.util.Locale;

public final class KioskBundleHandleFactory extends CommonBundleHandleFactory {
	
	public static BundleHandle getKiosk() {
		// Passes null where the other variants pass a class's simple name.
		return BundleHandleFactory.getInstance().getBundleHandle(
				"dk.talnotia.eclub.kiosk", "Bundle", Locale.getDefault(), null);
	}
	
	public static BundleHandle getKiosk(Class c) {
		return getKiosk(c, "Bundle");
	}
	
	public static BundleHandle getKiosk(Class c, String name) {
		return getKiosk(c, name, Locale.getDefault());
	}

	public static BundleHandle getKiosk(Class c, Locale locale) {
		return getKiosk(c, "Bundle", locale);
	}

	public static BundleHandle getKiosk(Class c, String name, Locale locale) {
		// A null class throws NullPointerException at getSimpleName.
		return BundleHandleFactory.getInstance().getBundleHandle(
				"dk.talnotia.eclub.kiosk", name, locale, c.getSimpleName());
	}
	
	public static BundleHandle getExceptions() {
		return getExceptions(Locale.getDefault());
	}

	public static BundleHandle getExceptions(Locale locale) {
		return BundleHandleFactory.getInstance().getBundleHandle(
				"dk.talnotia.eclub.general", "CustomerExceptions", locale, null);
	}
	
	public static BundleHandle getKioskUK(Class c) {
		return getKioskUK(c, "Bundle");
	}
	
	public static BundleHandle getKioskUK(Class c, String name) {
		return getKiosk(c, name, Locale.UK);
	}

}
