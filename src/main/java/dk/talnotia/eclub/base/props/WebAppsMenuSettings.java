/*
 * Declares which pages and flows the web app menu exposes as twenty constants, mixing Integer
 * settings with Boolean flags, and returns them through one shared instance. Six of the ten
 * Integer settings have a Boolean ANONYMOUS companion declared right after them: ClipcardFlow,
 * ClassBookingFlow, CoursesPage, CampsPage, ResourceBookingPage and StaffBookingPage. The instance
 * holds no state and only serves as the PropertyHolder for the static constants.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsMenuSettings implements PropertyHolder {

    private static final long serialVersionUID = 1L;


    /**
     * Built before the constants below because static fields initialize in textual order; the
     * empty constructor does not read them.
     */
    private final static WebAppsMenuSettings INSTANCE = new WebAppsMenuSettings();

    public static final WebAppsMenuSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsMenuSettings() {
    }

    /**
     * ProfilePage, LoginPage, BringAFriendPage and ReferAFriendPage are Booleans while the other
     * page entries are Integers, so the two groups are read with different types.
     */
    public final static Property<Boolean> PROFILE_PAGE = new BooleanProperty("ProfilePage");
    public final static Property<Boolean> LOGIN_PAGE = new BooleanProperty("LoginPage");
    public final static Property<Boolean> BRING_A_FRIEND_PAGE = new BooleanProperty("BringAFriendPage");
    /**
     * Integer value with no bounds enforced in this class.
     */
    public final static Property<Integer> CLIPCARD_FLOW = new IntegerProperty("ClipcardFlow");
    public final static Property<Boolean> CLIPCARD_FLOW_ANONYMOUS = new BooleanProperty("ClipcardFlowAnonymous");
    public final static Property<Integer> CLASS_BOOKING_FLOW = new IntegerProperty("ClassBookingFlow");
    public final static Property<Boolean> CLASS_BOOKING_FLOW_ANONYMOUS = new BooleanProperty("ClassBookingFlowAnonymous");
    public final static Property<Integer> MEMBER_SEARCH_PAGE = new IntegerProperty("MemberSearchPage");
    public final static Property<Integer> PAYMENT_PAGE = new IntegerProperty("PaymentPage");
    public final static Property<Integer> COURSES_PAGE = new IntegerProperty("CoursesPage");
    public final static Property<Boolean> COURSES_PAGE_ANONYMOUS = new BooleanProperty("CoursesPageAnonymous");
    public final static Property<Integer> CAMPS_PAGE = new IntegerProperty("CampsPage");
    public final static Property<Boolean> CAMPS_PAGE_ANONYMOUS = new BooleanProperty("CampsPageAnonymous");
    public final static Property<Integer> RESOURCE_BOOKING_PAGE = new IntegerProperty("ResourceBookingPage");
    public final static Property<Boolean> RESOURCE_BOOKING_PAGE_ANONYMOUS = new BooleanProperty("ResourceBookingPageAnonymous");
    public final static Property<Integer> SHOPPING_BASKET_PAGE = new IntegerProperty("ShoppingBasketPage");
    public final static Property<Integer> DASHBOARD_PAGE = new IntegerProperty("DashboardPage");
    public final static Property<Boolean> REFER_A_FRIEND_PAGE = new BooleanProperty("ReferAFriendPage");
    public final static Property<Integer> STAFF_BOOKING_PAGE = new IntegerProperty("StaffBookingPage");
    public final static Property<Boolean> STAFF_BOOKING_PAGE_ANONYMOUS = new BooleanProperty("StaffBookingPageAnonymous");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Returns all twenty constants as a fresh fixed-size list starting with ClipcardFlow;
        // ProfilePage, LoginPage and BringAFriendPage, declared first, appear after PaymentPage,
        // so callers that rely on position get this order rather than the declaration order.
        return Arrays.asList(CLIPCARD_FLOW,
                             CLIPCARD_FLOW_ANONYMOUS,
                             CLASS_BOOKING_FLOW,
                             CLASS_BOOKING_FLOW_ANONYMOUS,
                             MEMBER_SEARCH_PAGE,
                             PAYMENT_PAGE,
                             PROFILE_PAGE,
                             LOGIN_PAGE,
                             BRING_A_FRIEND_PAGE,
                             COURSES_PAGE,
                             COURSES_PAGE_ANONYMOUS,
                             CAMPS_PAGE,
                             CAMPS_PAGE_ANONYMOUS,
                             RESOURCE_BOOKING_PAGE,
                             RESOURCE_BOOKING_PAGE_ANONYMOUS,
                             SHOPPING_BASKET_PAGE,
                             DASHBOARD_PAGE,
                             REFER_A_FRIEND_PAGE,
                             STAFF_BOOKING_PAGE,
                             STAFF_BOOKING_PAGE_ANONYMOUS
        );
    }

}
