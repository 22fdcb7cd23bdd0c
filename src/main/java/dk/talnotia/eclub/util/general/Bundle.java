/*
 * Each constant pairs a package with a bundle name, in the form
 * BundleHandleFactory.getBundleHandle takes.
 */
package dk.talnotia.eclub.util.general;

/**
 * Named bundles that the server reads per center.
 */
public enum Bundle {
	/** Texts that a country writes its own way, such as the texts of invoices. */
	NATIONAL_TRANSLATION("dk.talnotia.eclub.general", "NationalTranslation");

	private final String packageName;
	/**
	 * Returned by getBundleName; the enum's own name() gives the constant name instead.
	 */
	private final String name;

	Bundle(String packageName, String name) {
		this.packageName = packageName;
		this.name = name;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getBundleName() {
		return name;
	}
}
