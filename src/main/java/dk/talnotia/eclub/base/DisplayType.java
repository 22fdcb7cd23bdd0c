/*
 * Three naming strategies for items shown through a DisplayAdapter, each constant overriding
 * getDisplayName. LOCALIZED and ENGLISH both fetch a bundle for the adapter's bundle class and let
 * the adapter translate; SYSTEM skips bundles and returns the adapter's system name. Each constant
 * also carries the resource key that labels it in a combo.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Locale;

public enum DisplayType implements Localizable
{
    LOCALIZED("propertyName.localized")
    {
        public <I> String getDisplayName(DisplayAdapter<I> adapter, I i)
        {
        	BundleHandle bundle = ClientBundleHandleFactory.getCustom(adapter.getBundleClass());        	
			return adapter.getLocalizedName(i, bundle);
        }
    },
    
    ENGLISH("propertyName.english")
    {
        public <I> String getDisplayName(DisplayAdapter<I> adapter, I i)
        {
        	// Passing an explicit Locale with an empty language asks for the root bundle rather
        	// than the caller's locale.
        	BundleHandle bundle = ClientBundleHandleFactory.getCustom(adapter.getBundleClass(), new Locale(""));        	
			return adapter.getLocalizedName(i, bundle);        	
        }
    },
    
    SYSTEM("propertyName.system")
    {
        public <I> String getDisplayName(DisplayAdapter<I> adapter, I i)
        {
            return adapter.getSystemName(i);
        }
    };

    private final String resourceKeyName;

    DisplayType(String resourceKeyName)
    {
        this.resourceKeyName = resourceKeyName;
    }

    public String getResourceKeyName()
    {
        return resourceKeyName;
    }

    public abstract <I> String getDisplayName(DisplayAdapter<I> adapter, I i);
}
