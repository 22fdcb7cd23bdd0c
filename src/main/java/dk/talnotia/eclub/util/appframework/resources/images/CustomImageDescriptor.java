/*
 * Collects the general-purpose icons of the client as shared descriptors under one subdirectory:
 * flags, grey and colour app-bar pairs, and list, menu, checkbox, radio, arrow and signature
 * buttons. Every constant goes through one of the private create or createTransparent overloads.
 * These differ only in whether a scaling suffix is appended to the file name and whether a
 * transparency colour is handed to LocalImageDescriptorFactory. The suffix is decided once from
 * ScalingTools when the class is initialized, so a later change of scaling factor leaves these
 * constants as they are. Horizontal arrows are private and handed out through methods that swap
 * left and right for right-to-left layouts.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import com.dorviren.clublead.client.Orientation;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;

public class CustomImageDescriptor {

    /**
     * True only when the factor equals 1.5 exactly. Any other factor, such as 1.0, 1.25 or 2.0,
     * makes every constant use its ordinary file name.
     */
    private static final boolean biggerImages = ScalingTools.getFactor() == 1.5;

    private static final String SUBDIRECTORY = "custom";

    /**
     * Appended to the file name of each constant created with useDpiSuffix true. This field and
     * biggerImages must stay declared above the constants, because static fields are set in
     * textual order and this value isn't a compile-time constant. A constant declared above it
     * would see null and ask for a name such as "icon-help-grey-nbnull".
     */
    private static final String DPI_SUFFIX = biggerImages ? "_150pc" : "";

    /**
     * Created without the scaling suffix, so the same file is used at every scaling factor.
     */
    public static final ImageDescriptor CHECKED = create("check_icon", "png");
    public static final ImageDescriptor UNCHECKED = create("uncheck_icon", "png");
    public static final ImageDescriptor DEFAULT_EXTENSION_ICON = create("app", "ico");
    /**
     * Colors.defaultBackground is read once, during class initialization, and that colour is fixed
     * into the descriptor as its transparency colour.
     */
    public static final ImageDescriptor SUB = createTransparent("sub", "gif", Colors.defaultBackground());

    public static final ImageDescriptor GREEN_FLAG_SMALL = create("greenflagsmall", "png");
    public static final ImageDescriptor YELLOW_FLAG_SMALL = create("yellowflagsmall", "png");
    public static final ImageDescriptor RED_FLAG_SMALL = create("redflagsmall", "png");
    public static final ImageDescriptor GREEN_FLAG_MEDIUM = create("greenflagmedium", "png");
    public static final ImageDescriptor YELLOW_FLAG_MEDIUM = create("yellowflagmedium", "png");
    public static final ImageDescriptor RED_FLAG_MEDIUM = create("redflagmedium", "png");

    public static final ImageDescriptor ICON_STOP = create("icon_stop", "png");
    public static final ImageDescriptor BLANK_16 = create("blank_16", "png");
    public static final ImageDescriptor CLUBLEAD_BACKGROUND_HORIZONTAL = create("clublead_background_horizontal", "png");

    // App icons
    public static final ImageDescriptor APP_SHOPPING_LIGHT = create("app_shopping_light", "png", true);
    /**
     * At factor 1.5 this loads "app_calendar_light_150pc" with extension "png" from the custom
     * subdirectory; at any other factor it loads "app_calendar_light".
     */
    public static final ImageDescriptor APP_CALENDAR_LIGHT = create("app_calendar_light", "png", true);
    public static final ImageDescriptor APP_MEMBERSHIPSALE_LIGHT = create("app_membershipsale_light", "png", true);

    // App bar icons
    public static final ImageDescriptor ICON_ACCESS_POINTS_GREY = create("icon-access-points-grey-nb", "png", true);
    /**
     * Grey and colour variants come in pairs with the same base name, and both members of each
     * pair use the scaling suffix, so at factor 1.5 both are looked up under their _150pc names.
     */
    public static final ImageDescriptor ICON_ACCESS_POINTS_COLOR = create("icon-access-points-color-nb", "png", true);
    public static final ImageDescriptor ICON_CALENDAR_GREY = create("icon-calendar-grey-nb", "png", true);
    public static final ImageDescriptor ICON_CALENDAR_COLOR = create("icon-calendar-color-nb", "png", true);
    /**
     * This constant and ICON_INFO are created without the scaling suffix, unlike their neighbours,
     * so they keep the same file at factor 1.5.
     */
    public static final ImageDescriptor ICON_CASUAL_MEMBER = create("icon-casual-member", "png");
    public static final ImageDescriptor ICON_CHILD_CARE_GREY = create("icon-child-care-grey-nb", "png", true);
    public static final ImageDescriptor ICON_CHILD_CARE_COLOR = create("icon-child-care-color-nb", "png", true);
    public static final ImageDescriptor ICON_CLASSES_GREY = create("icon-classes-grey-nb", "png", true);
    public static final ImageDescriptor ICON_CLASSES_COLOR = create("icon-classes-color-nb", "png", true);
    public static final ImageDescriptor ICON_CLIENTS_GREY = create("icon-clients-grey-nb", "png", true);
    public static final ImageDescriptor ICON_CLIENTS_COLOR = create("icon-clients-color-nb", "png", true);
    public static final ImageDescriptor ICON_COMPANY_GREY = create("icon-company-grey-nb", "png", true);
    public static final ImageDescriptor ICON_COMPANY_COLOR = create("icon-company-color-nb", "png", true);
    public static final ImageDescriptor ICON_FAMILY_GREY = create("icon-family-grey-nb", "png", true);
    public static final ImageDescriptor ICON_FAMILY_COLOR = create("icon-family-color-nb", "png", true);
    public static final ImageDescriptor ICON_CONFIGURATION_GREY = create("icon-configuration-grey-nb", "png", true);
    public static final ImageDescriptor ICON_CONFIGURATION_COLOR = create("icon-configuration-color-nb", "png", true);
    public static final ImageDescriptor ICON_FINANCE_GREY = create("icon-finance-grey-nb", "png", true);
    public static final ImageDescriptor ICON_FINANCE_COLOR = create("icon-finance-color-nb", "png", true);
    public static final ImageDescriptor ICON_HELP_GREY = create("icon-help-grey-nb", "png", true);
    public static final ImageDescriptor ICON_HELP_COLOR = create("icon-help-color-nb", "png", true);
    public static final ImageDescriptor ICON_INFO = create("icon-info", "png");
    public static final ImageDescriptor ICON_INVENTORY_GREY = create("icon-inventory-grey-nb", "png", true);
    public static final ImageDescriptor ICON_INVENTORY_COLOR = create("icon-inventory-color-nb", "png", true);
    public static final ImageDescriptor ICON_MEMBERSHIP_SALE_GREY = create("icon-membership-sale-grey-nb", "png", true);
    public static final ImageDescriptor ICON_MEMBERSHIP_SALE_COLOR = create("icon-membership-sale-color-nb", "png", true);
    public static final ImageDescriptor ICON_PAUSE_MESSAGES = create("icon-pause-messages", "png", true);
    public static final ImageDescriptor ICON_PERSON_GREY = create("icon-person-grey-nb", "png", true);
    public static final ImageDescriptor ICON_PERSON_COLOR = create("icon-person-color-nb", "png", true);
    public static final ImageDescriptor ICON_PERSON_INFO_GREY = create("icon-person-info-grey-nb", "png", true);
    public static final ImageDescriptor ICON_PERSON_INFO_COLOR = create("icon-person-info-color-nb", "png", true);
    public static final ImageDescriptor ICON_REPORTS_GREY = create("icon-reports-grey-nb", "png", true);
    public static final ImageDescriptor ICON_REPORTS_COLOR = create("icon-reports-color-nb", "png", true);
    public static final ImageDescriptor ICON_SHOP_GREY = create("icon-shop-grey-nb", "png", true);
    public static final ImageDescriptor ICON_SHOP_COLOR = create("icon-shop-color-nb", "png", true);
    public static final ImageDescriptor ICON_TILL_GREY = create("icon-till-grey-nb", "png", true);
    public static final ImageDescriptor ICON_TILL_COLOR = create("icon-till-color-nb", "png", true);
    public static final ImageDescriptor ICON_TO_DOS_GREY = create("icon-to-dos-grey-nb", "png", true);
    public static final ImageDescriptor ICON_TO_DOS_COLOR = create("icon-to-dos-color-nb", "png", true);

    public static final ImageDescriptor IMAGE_ERROR = create("image_error", "png");

    // Button images Lists
    public static final ImageDescriptor LISTS_BUTTON_BACKGROUND = create("lists-button-background", "png", true);
    /**
     * This and the two print images are created without the scaling suffix. The background above
     * and the three scroll-button states below do use it.
     */
    public static final ImageDescriptor LISTS_BUTTON_PRESSED = create("lists-button-pressed", "png");
    public static final ImageDescriptor LISTS_PRINT_NORMAL = create("lists-print-normal", "png");
    public static final ImageDescriptor LISTS_PRINT_PRESSED = create("lists-print-pressed", "png");
    public static final ImageDescriptor LISTS_SCROLLBUTTONS_NORMAL = create("lists-scrollbuttons-normal", "png", true);
    public static final ImageDescriptor LISTS_SCROLLBUTTONS_UP_PRESSED = create("lists-scrollbuttons-uppressed", "png", true);
    public static final ImageDescriptor LISTS_SCROLLBUTTONS_DOWN_PRESSED = create("lists-scrollbuttons-downpressed", "png", true);

    // Quicksearch images
    public static final ImageDescriptor MENU_QUICKSEARCH = create("menu-quicksearch", "png");
    /**
     * Both quicksearch images keep one file at every scaling factor.
     */
    public static final ImageDescriptor MENU_SEPARATOR = create("menu-separator", "png");

    // Button images
    public static final ImageDescriptor BUTTON_ICON_ADD = create("button-icon-add", "png");
    public static final ImageDescriptor BUTTON_ICON_CASH = create("button-icon-cash", "png");
    public static final ImageDescriptor BUTTON_ICON_CASH_30 = create("button-icon-cash_30", "png");
    public static final ImageDescriptor BUTTON_ICON_CREDIT_CARD = create("button-icon-credit-card", "png");
    public static final ImageDescriptor BUTTON_ICON_LOCK = create("button-icon-lock", "png");
    public static final ImageDescriptor BUTTON_ICON_CHECKED = create("button-icon-checked", "png");
    public static final ImageDescriptor BUTTON_ICON_UNCHECKED = create("button-icon-unchecked", "png");
    public static final ImageDescriptor BUTTON_ICON_HOURGLASS = create("button-icon-hourglass", "png");
    public static final ImageDescriptor BUTTON_CLOSE_WHITE = create("button-close-white", "png");
    public static final ImageDescriptor BUTTON_IMAGE_CLOSE = create("button_image_close", "png");

    // Checkbox/radios
    public static final ImageDescriptor BUTTON_CHECKBOX_NORMAL = create("button-checkbox-normal", "png");
    public static final ImageDescriptor BUTTON_CHECKBOX_SELECTED = create("button-checkbox-selected", "png");
    public static final ImageDescriptor BUTTON_CHECKBOX_SMALL_NORMAL = create("button-checkbox-small-normal", "png");
    public static final ImageDescriptor BUTTON_CHECKBOX_SMALL_SELECTED = create("button-checkbox-small-selected", "png");
    public static final ImageDescriptor BUTTON_RADIO_NORMAL = create("button-radio-normal", "png");
    public static final ImageDescriptor BUTTON_RADIO_SELECTED = create("button-radio-selected", "png");
    public static final ImageDescriptor BUTTON_RADIO_SMALL_NORMAL = create("button-radio-small-normal", "png");
    public static final ImageDescriptor BUTTON_RADIO_SMALL_SELECTED = create("button-radio-small-selected", "png");

    public static final ImageDescriptor BUTTON_IMAGE_CHOOSE = create("button_image_choose", "png");
    public static final ImageDescriptor BUTTON_IMAGE_CHOOSE_WHITE = create("button_image_choose_white", "png");
    public static final ImageDescriptor BUTTON_IMAGE_ARROW_UP = create("button_image_arrow_up", "png");
    public static final ImageDescriptor BUTTON_IMAGE_ARROW_DOWN = create("button_image_arrow_down", "png");
    public static final ImageDescriptor BUTTON_IMAGE_WINDOWSARROW_DOWN = create("button_image_windowsarrow_down", "png");
    public static final ImageDescriptor BUTTON_IMAGE_WINDOWSARROW_UP = create("button_image_windowsarrow_up", "png");
    public static final ImageDescriptor BUTTON_IMAGE_DOUBLEARROW_DOWN = create("button_image_doublearrow_down", "png");
    public static final ImageDescriptor BUTTON_IMAGE_DOUBLEARROW_UP = create("button_image_doublearrow_up", "png");

    public static final ImageDescriptor BUTTON_IMAGE_STAR = create("button_image_star", "png");
    public static final ImageDescriptor BUTTON_IMAGE_STAR_PURPLE = create("button_image_star_purple", "png");


    /**
     * For an orientation that Orientation.isRightToLeft accepts, the right-pointing image is
     * returned instead. The arrow then points toward the start of the reading direction in both
     * layouts.
     */
    public static ImageDescriptor arrowLeft(final int orientation) {
        return Orientation.isRightToLeft(orientation) ? BUTTON_IMAGE_ARROW_RIGHT : BUTTON_IMAGE_ARROW_LEFT;
    }
    /**
     * Mirror of arrowLeft: gives the right-pointing image normally and the left-pointing one for
     * right-to-left orientations.
     */
    public static ImageDescriptor arrowRight(final int orientation) {
        return Orientation.isRightToLeft(orientation) ? BUTTON_IMAGE_ARROW_LEFT : BUTTON_IMAGE_ARROW_RIGHT;
    }

    /**
     * Same swap as arrowLeft, applied to the white variants.
     */
    public static ImageDescriptor arrowLeftWhite(final int orientation) {
        return Orientation.isRightToLeft(orientation) ? BUTTON_IMAGE_ARROW_RIGHT_WHITE : BUTTON_IMAGE_ARROW_LEFT_WHITE;
    }
    /**
     * Same swap as arrowRight, applied to the white variants.
     */
    public static ImageDescriptor arrowRightWhite(final int orientation) {
        return Orientation.isRightToLeft(orientation) ? BUTTON_IMAGE_ARROW_LEFT_WHITE : BUTTON_IMAGE_ARROW_RIGHT_WHITE;
    }
    /**
     * Private so that callers must go through the orientation-aware methods above. These fields
     * are set during class initialization along with the other constants, and they are read only
     * when one of those methods runs afterwards, so declaring them below the methods is fine.
     */
    private static final ImageDescriptor BUTTON_IMAGE_ARROW_LEFT = create("button_image_arrow_left", "png");
    private static final ImageDescriptor BUTTON_IMAGE_ARROW_LEFT_WHITE = create("button_image_arrow_left_white", "png");
    private static final ImageDescriptor BUTTON_IMAGE_ARROW_RIGHT = create("button_image_arrow_right", "png");
    private static final ImageDescriptor BUTTON_IMAGE_ARROW_RIGHT_WHITE = create("button_image_arrow_right_white", "png");

    
    
    public static final ImageDescriptor IMAGE_EMPTY_PICTURE_SMALL = create("empty-picture-small-new", "png");

    // Chevron
    public static final ImageDescriptor BUTTON_CHEVRON_TOP = create("button-chevron-top", "png");
    public static final ImageDescriptor BUTTON_CHEVRON_BOTTOM = create("button-chevron-bottom", "png");


    public static final ImageDescriptor SIGNATURE = create("signature", "png");

    /**
     * Four separate sign-icon files, chosen by the caller by name; none of them uses the scaling
     * suffix.
     */
    public static final ImageDescriptor BUTTON_ICON_SIGN_16 = create("button-icon-sign_16", "png");
    public static final ImageDescriptor BUTTON_ICON_SIGN_24 = create("button-icon-sign_24", "png");
    public static final ImageDescriptor BUTTON_ICON_SIGN_30 = create("button-icon-sign_30", "png");
    public static final ImageDescriptor BUTTON_ICON_SIGN_45 = create("button-icon-sign_45", "png");

    private CustomImageDescriptor() {
    }

    /**
     * Shorthand for files that have one version at every scaling factor.
     */
    private static final ImageDescriptor create(String name, String suffix) {
        return create(name, suffix, false);
    }


    /**
     * Example: ("icon-shop-grey-nb", "png", true) at factor 1.5 asks the factory for
     * "icon-shop-grey-nb_150pc". At other factors DPI_SUFFIX is empty, so the call ends up the
     * same as the false branch. The extension is never altered.
     */
    private static final ImageDescriptor create(String name, String suffix, boolean useDpiSuffix) {
        if (useDpiSuffix) {
            return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name + DPI_SUFFIX, suffix);
        } else {
            return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name, suffix);
        }
    }

    /**
     * Same as the two-argument create, except that the colour is handed on to the factory as a
     * fourth argument.
     */
    private static final ImageDescriptor createTransparent(String name, String suffix, Color transparencyColor) {
        return createTransparent(name, suffix, transparencyColor, false);
    }

    /**
     * Builds the file name the same way as create(name, suffix, useDpiSuffix); the colour is
     * passed unchanged in both branches.
     */
    private static final ImageDescriptor createTransparent(String name, String suffix, Color transparencyColor, boolean useDpiSuffix) {
        if (useDpiSuffix) {
            return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name + DPI_SUFFIX, suffix, transparencyColor);
        } else {
            return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name, suffix, transparencyColor);
        }
    }
}
