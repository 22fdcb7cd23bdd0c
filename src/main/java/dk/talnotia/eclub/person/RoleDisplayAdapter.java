/*
 * Tells the display-name combo how to show a role: bundle lookups use this adapter's class,
 * localized names come from RoleDisplayHelper with the given bundle, and the system name is the
 * role's raw name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DisplayAdapter;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.util.general.BundleHandle;

public class RoleDisplayAdapter implements DisplayAdapter<IBasicRole> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getBundleClass() {
        return getClass();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLocalizedName(IBasicRole element, BundleHandle bundle) {
        return RoleDisplayHelper.getName(element, bundle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSystemName(IBasicRole element) {
        return element.getName();
    }

}
