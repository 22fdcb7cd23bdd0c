/*
 * Declares the branding settings, image references and colours, as twenty String constants with
 * one shared instance, and returns them all through getProperties. Every constant passes true as a
 * second constructor argument, which the join-flow strings omit; what that argument does is
 * decided by StringProperty. The instance holds no state, and static initialization order puts
 * INSTANCE ahead of the constants.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsLookAndFeelSettings implements PropertyHolder {

    /**
     * Java serialization compares this id when reading an instance back, so changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created when the class initializes, before the constants below; the empty constructor does
     * not read them, so the ordering causes no null reads.
     */
    private final static WebAppsLookAndFeelSettings INSTANCE = new WebAppsLookAndFeelSettings();

    /**
     * Returns the same eagerly built instance to every caller, relying on one-time class
     * initialization instead of locking.
     */
    public static final WebAppsLookAndFeelSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsLookAndFeelSettings() {
    }

    /**
     * The image settings come first, one banner per area, then the four colours and the lead-flow
     * and banner-summary entries; values are free text, and this class checks no colour or URL
     * format.
     */
    public static final Property<String> SITE_LOGO = new StringProperty("SiteLogo", true);
    public static final Property<String> FAVICON = new StringProperty("Favicon", true);
    public static final Property<String> DASHBOARD_BANNER = new StringProperty("DashboardBanner", true);
    public static final Property<String> BOOKING_BANNER = new StringProperty("BookingBanner", true);
    public static final Property<String> RESOURCE_BOOKING_BANNER = new StringProperty("ResourceBookingBanner", true);
    public static final Property<String> COURSE_BANNER = new StringProperty("CourseBanner", true);
    public static final Property<String> CAMPS_BANNER = new StringProperty("CampsBanner", true);
    public static final Property<String> CLIPCARD_BANNER = new StringProperty("ClipcardBanner", true);
    public static final Property<String> JOINFLOW_BANNER = new StringProperty("JoinFlowBanner", true);
    public static final Property<String> STAFF_BOOKING_BANNER = new StringProperty("StaffBookingBanner", true);
    public static final Property<String> PROFILE_BANNER = new StringProperty("ProfileBanner", true);
    public static final Property<String> PAYMENTS_BANNER = new StringProperty("PaymentsBanner", true);
    public static final Property<String> MAIN_COLOR = new StringProperty("MainColor", true);
    public static final Property<String> SECONDARY_COLOR = new StringProperty("SecondaryColor", true);
    public static final Property<String> HIGHLIGHT_COLOR = new StringProperty("HighlightColor", true);
    public static final Property<String> MAKE_AWARE_COLOR = new StringProperty("MakeAwareColor", true);
    public static final Property<String> STANDALONE_LEAD_FLOW_BACKGROUND_IMAGE_URL = new StringProperty("StandaloneLeadFlowBackgroundImageUrl", true);
    public static final Property<String> BANNER_SUMMARY_BACKGROUND_COLOR = new StringProperty("BannerSummaryBackgroundColor", true);
    public static final Property<String> BANNER_SUMMARY_TEXT_COLOR = new StringProperty("BannerSummaryTextColor", true);
    public static final Property<String> BANNER_SUMMARY_BUTTON_BACKGROUND_COLOR = new StringProperty("BannerSummaryButtonBackgroundColor", true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Returns all twenty constants in exactly their declaration order as a new fixed-size list
        // per call; a new constant must be added here too to be returned.
        return Arrays.asList(SITE_LOGO,
                             FAVICON,
                             DASHBOARD_BANNER,
                             BOOKING_BANNER,
                             RESOURCE_BOOKING_BANNER,
                             COURSE_BANNER,
                             CAMPS_BANNER,
                             CLIPCARD_BANNER,
                             JOINFLOW_BANNER,
                             STAFF_BOOKING_BANNER,
                             PROFILE_BANNER,
                             PAYMENTS_BANNER,
                             MAIN_COLOR,
                             SECONDARY_COLOR,
                             HIGHLIGHT_COLOR,
                             MAKE_AWARE_COLOR,
                             STANDALONE_LEAD_FLOW_BACKGROUND_IMAGE_URL,
                             BANNER_SUMMARY_BACKGROUND_COLOR,
                             BANNER_SUMMARY_TEXT_COLOR,
                             BANNER_SUMMARY_BUTTON_BACKGROUND_COLOR
        );
    }
}
