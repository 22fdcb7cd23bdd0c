/*
 * Turns roles and actions into the names, descriptions and icons the client shows. A custom role
 * shows its stored name. A built-in role is translated through a resource bundle, using a key made
 * from a prefix ("name" or "description") plus the element's resource key name. Descriptions of
 * action roles can get a "required for" list appended from a third key. Composite roles, and roles
 * whose system id cannot be resolved, fall back to the stored text. Every public method uses the
 * class's own bundle unless a bundle is passed in.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.graphics.Image;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleDisplayHelper {
    private static final Logger log = LoggerFactory.getLogger(RoleDisplayHelper.class);

    private static final BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom(RoleDisplayHelper.class);

    private RoleDisplayHelper() {}

    /**
     * Picks an icon from the role type only. Composite roles get the administrator icon and every
     * other type gets the hand icon.
     */
    public static Image getImage(IBasicRole role) {
        if (role.getType() == RoleType.COMPOSITE) {
            return getCompositeImage();
        } else {
            return getActionImage();
        }
    }

    private static Image getActionImage() {
        return ImageContainer.getInstance().getImage(SupervistaImageDescriptor.HAND_16);
    }

    private static Image getCompositeImage() {
        return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.ADMINISTRATOR_16);
    }

    public static String getName(IBasicRole role) {
        return getName(role, BUNDLE_HANDLE);
    }

    /**
     * @param role   the role to get the name of
     * @param bundle the bundle to translate with
     * @return the role name
     */
    public static String getName(IBasicRole role, BundleHandle bundle) {
        // Custom roles carry names that users typed in, so there is nothing to translate and the
        // stored name is returned as is.
        if (role.getConfigType() == RoleConfigType.CUSTOM) {
            return role.getName();
        }
        try {
            // Built-in roles map their system id to a Localizable through their role type. If that
            // lookup throws IllegalArgumentException, the stored name is shown instead.
            Localizable type = role.getType().getType(role.getSystemId());
            return getName(type, bundle);
        } catch (IllegalArgumentException e) {
            return role.getName();
        }
    }

    private static String getName(Localizable role, BundleHandle bundle) {
        // The bundle key is "name" followed by the resource key name, so a resource key name of
        // "X" reads "nameX".
        return bundle.getText("name" + role.getResourceKeyName());
    }

    public static String getName(Actions action) {
        return getName(action, BUNDLE_HANDLE);
    }

    public static String getDescription(RoleDTO role) {
        return getDescription(role, BUNDLE_HANDLE);
    }

    private static String getDescription(RoleDTO role, BundleHandle bundle) {
        // Composite roles have no action to translate, so they always use the stored description.
        if (role.getType() == RoleType.COMPOSITE) {
            return getCompositeDescription(role);
        }
        Actions action;
        try {
            action = Actions.get(role.getSystemId());
        } catch (IllegalArgumentException e) {
            // A system id that Actions.get rejects is treated like a composite role and falls back
            // to the stored description.
            return getCompositeDescription(role);
        }
        return getDescription(action, bundle);
    }

    private static String getCompositeDescription(RoleDTO role) {
        // A missing description is shown as the general "no description" text instead of an empty
        // string.
        if (role.getDescription() == null) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_NO_DESCRIPTION");
        } else {
            return role.getDescription();
        }
    }

    private static String getDescription(Actions action, BundleHandle bundle) {
        String description = bundle.getText("description" + action.getResourceKeyName());
        String requiredBundleKey = "required" + action.getResourceKeyName();
        // The "required" key is optional and is checked first. Blank text adds nothing. For
        // example, if the required text is "A\nB", the result gets "\n\n" + textRequiredFor + ":\n
        // - A\n  - B" appended, with each line turned into a bullet.
        if (bundle.containsKey(requiredBundleKey)) {
            String requiredFor = bundle.getText(requiredBundleKey);
            if (!StringUtils.isBlank(requiredFor)) {
                description += ("\n\n" + bundle.getText("textRequiredFor") + ":\n  - "
                        + requiredFor.replace("\n", "\n  - "));
            }
        }
        return description;
    }
}
