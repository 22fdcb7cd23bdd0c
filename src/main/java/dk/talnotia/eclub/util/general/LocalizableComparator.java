/*
 * Orders Localizables by their translated text using String.compareTo, which is case-sensitive and
 * not locale-aware.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.base.Localizable;

import java.util.Comparator;

/**
 * Comparator class for localized comparing
 * 
 */
public final class LocalizableComparator implements Comparator<Localizable> {
	
	/**
	 * Fetched once, when the class loads.
	 */
	private static final BundleHandle bundleHandle = CommonBundleHandleFactory.getGeneral();
	
	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Localizable o1, Localizable o2) {
		return bundleHandle.getText(o1).compareTo(bundleHandle.getText(o2));
	}
	
}
