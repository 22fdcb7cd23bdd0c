/*
 * Supplies a bundle class plus system and localized names for items.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.general.BundleHandle;

public interface DisplayAdapter<I> 
{
	Class getBundleClass();
	String getSystemName(I i);
	String getLocalizedName(I i, BundleHandle bundle);
}
