package dk.talnotia.eclub.util;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * Utility for ExtendedLocalizables
 */
public final class ExtendedLocalizableUtil {

    private ExtendedLocalizableUtil() {
        // This is an utility class which is not intended to be instanced..
    }

    /**
     * This method return the display value of an ExtendedLocalizable
     *
     * @param eel
     * @return {@link String}, representation of the {@link ExtendedLocalizable}
     */
    public static String getText(ExtendedLocalizable eel) {
        // The arguments are formatted once and passed to whichever bundle handles the text.
        Object[] arguments = eel.getResourceKeyArguments(ClientArgumentsFormatter.getInstance());

        if (eel.getResourceBundleType() == ResourceBundleType.GENERAL) {
            return CommonBundleHandleFactory.getGeneral().getText(eel, arguments);
        } else if (eel.getResourceBundleType() == ResourceBundleType.CUSTOM) {

            // The custom bundle is chosen by the concrete class of the localizable.
            return FrontControl.getApplicationResources().getCustomBundleHandle(eel.getClass()).getText(eel, arguments);
        } else if (eel.getResourceBundleType() == ResourceBundleType.EXCEPTIONS) {
            return FrontControl.getApplicationResources().getExceptionsBundleHandle().getText(eel, arguments);
        } else {
            // Any other bundle type, including null, ends here.
            throw new IllegalStateException("Unknown bundle type");
        }
    }
}
