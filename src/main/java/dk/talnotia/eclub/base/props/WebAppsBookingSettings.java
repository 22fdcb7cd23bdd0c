/*
 * Holds the booking-related web app settings as static Property constants and exposes them through
 * one shared instance whose getProperties returns them together. Each constant gets its name only
 * from the string passed to its constructor, so that string, not the Java field name, is what the
 * property carries. The flags are BooleanProperty, STAFF_GROUP_IDS is a StringProperty, and the
 * two choice settings are SelectBaseTypeProperty objects built from fixed WebAppInfos values.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsBookingSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    /**
     * Built during class initialization before the property constants below are assigned, so the
     * constructor must not read them: at that point they are still null.
     */
    private static final WebAppsBookingSettings INSTANCE = new WebAppsBookingSettings();

    public static final WebAppsBookingSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so INSTANCE is the only object of this class; keeping it empty keeps the
     * initialization order above harmless.
     */
    private WebAppsBookingSettings() {
    }

    /**
     * Choose Booking Name or Activity Name to be shown
     */
    public static final Property<WebAppInfos> USE_ACTIVITY_OR_BOOKING_NAME = (Property) new SelectBaseTypeProperty(
            "UseActivityOrBookingName",
            Arrays.asList(WebAppInfos.USE_ACTIVITY_NAME, WebAppInfos.USE_BOOKING_NAME),
            null,
            false);

    /**
     * User will be able to book new service
     */
    public static final Property<Boolean> BOOK_NEW = (Property) new BooleanProperty("BookNew");

    public static final Property<Boolean> ENABLE_STAFF_BOOKING_SEARCH_BY_ACTIVITY = (Property) new BooleanProperty(
            "EnableStaffBookingSearchByActivity");

    public static final Property<Boolean> ENABLE_STAFF_BOOKING_SEARCH_BY_INSTRUCTOR = (Property) new BooleanProperty(
            "EnableStaffBookingSearchByInstructor");

    /**
     * The choices are passed in the order fifteen, thirty, sixty minutes.
     */
    public static final Property<WebAppInfos> TIME_INTERVAL_FOR_STAFF_BOOKING = (Property) new SelectBaseTypeProperty(
            "TimeIntervalForStaffBooking",
            Arrays.asList(
                    WebAppInfos.FIFTEEN_MINUTES,
                    WebAppInfos.THIRTY_MINUTES,
                    WebAppInfos.SIXTY_MINUTES),
            null,
            false);

    public static final Property<String> STAFF_GROUP_IDS = (Property) new StringProperty("StaffGroupIds");

    public static final Property<Boolean> HIDE_CAPACITY_FOR_CLASS_BOOKING = (Property) new BooleanProperty(
            "HideCapacityForClassBooking");

    /**
     * Include the staff bio in staff booking.
     */
    public static final Property<Boolean> INCLUDE_STAFF_BIO_FOR_STAFF_BOOKING = (Property) new BooleanProperty(
            "IncludeStaffBioForStaffBooking");

    public static final Property<Boolean> INCLUDE_ACCESS_CENTERS_IN_CENTER_LIST = (Property) new BooleanProperty(
            "IncludeAccessCentersInCenterList");

    public static final Property<Boolean> CREATE_AND_INCLUDE_PAYMENT_AGREEMENT_KEY_IN_CAMPS_AND_COURSES = (Property) new BooleanProperty(
            "CreateAndIncludePaymentAgreementKeyInCampsAndCourses");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Arrays.asList gives a fixed-size list, so callers can replace entries but not add or
        // remove them. Its order, with TIME_INTERVAL_FOR_STAFF_BOOKING ahead of the two search
        // flags, differs from declaration order and is the order callers receive. A new constant
        // is only returned if it is added here too.
        return Arrays.asList(
                USE_ACTIVITY_OR_BOOKING_NAME,
                BOOK_NEW,
                TIME_INTERVAL_FOR_STAFF_BOOKING,
                ENABLE_STAFF_BOOKING_SEARCH_BY_ACTIVITY,
                ENABLE_STAFF_BOOKING_SEARCH_BY_INSTRUCTOR,
                STAFF_GROUP_IDS,
                HIDE_CAPACITY_FOR_CLASS_BOOKING,
                INCLUDE_STAFF_BIO_FOR_STAFF_BOOKING,
                INCLUDE_ACCESS_CENTERS_IN_CENTER_LIST,
                CREATE_AND_INCLUDE_PAYMENT_AGREEMENT_KEY_IN_CAMPS_AND_COURSES
        );
    }
}
