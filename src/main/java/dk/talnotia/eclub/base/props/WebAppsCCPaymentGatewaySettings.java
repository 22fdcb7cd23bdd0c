/*
 * Abstract base for card payment gateway settings that declares the join, change, clipcard,
 * booking and other flow flags shared by every card gateway. getProperties copies the shared
 * gateway constants and these flags into a new ArrayList and then appends whatever
 * getSpecificProperties returns. Each concrete gateway therefore only lists its own extra
 * properties, and they come after the shared ones.
 */
package dk.talnotia.eclub.base.props;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class WebAppsCCPaymentGatewaySettings extends WebAppsBasePaymentGatewaySettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    /**
     * Payment flows
     */
    public static final Property<Boolean> JOIN_FLOW = (Property) new BooleanProperty("JoinFlow");

    public static final Property<Boolean> CHANGE_FLOW = (Property) new BooleanProperty("ChangeFlow");

    public static final Property<Boolean> CLIPCARD_FLOW = (Property) new BooleanProperty("ClipcardFlow");

    /**
     * Booking flow
     */
    public static final Property<Boolean> CLASS_BOOKING = (Property) new BooleanProperty("ClassBooking");

    public static final Property<Boolean> RESOURCE_BOOKING = (Property) new BooleanProperty("ResourceBooking");

    public static final Property<Boolean> COURSES = (Property) new BooleanProperty("Courses");

    public static final Property<Boolean> CAMPS = (Property) new BooleanProperty("Camps");

    /**
     * Other flows
     */
    public static final Property<Boolean> FREEZE_SUBSCRIPTION = (Property) new BooleanProperty("FreezeSubscription");

    public static final Property<Boolean> PAY_DEBT = (Property) new BooleanProperty("PayDebt");

    /**
     * Add funds to account
     */
    public static final Property<Boolean> TOP_UP_ACCOUNT = (Property) new BooleanProperty("AccountTopUp");

    public static final Property<Boolean> PAY_SHOPPING_BASKET = (Property) new BooleanProperty("PayShoppingBasket");

    public static final Property<Boolean> STAFF_BOOKING = (Property) new BooleanProperty("StaffBooking");

    public static final Property<Boolean> TERMINATION_FEES = (Property) new BooleanProperty("TerminationFees");


    /**
     * Redeclared abstract so that every concrete card gateway must list its own properties; the
     * shown subclasses widen it to public.
     */
    @Override
    protected abstract Collection<? extends Property<?>> getSpecificProperties();

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new ArrayList on each call, so the returned list can be modified and is not shared
        // between callers.
        List<Property<?>> properties = new ArrayList<>();
        // DISPLAY_NAME, ACCOUNT_GLOBAL_ID, CUSTOM_PAYMENT_METHOD_ID, MIN_AMOUNT,
        // ENABLE_PAYMENT_FOR_PROFILES and PAYMENT_PROVIDER_ICON are not declared in this class and
        // are reached through its supertypes. The list holds 19 entries before the subclass ones,
        // for example 19 + 6 = 25 for the EasyPay settings.
        properties.addAll(Arrays.asList(
                DISPLAY_NAME,
                ACCOUNT_GLOBAL_ID,
                CUSTOM_PAYMENT_METHOD_ID,
                MIN_AMOUNT,

                JOIN_FLOW,
                CHANGE_FLOW,
                CLIPCARD_FLOW,

                CLASS_BOOKING,
                RESOURCE_BOOKING,
                COURSES,
                CAMPS,
                STAFF_BOOKING,

                FREEZE_SUBSCRIPTION,
                PAY_DEBT,
                TOP_UP_ACCOUNT,
                PAY_SHOPPING_BASKET,
                TERMINATION_FEES,

                ENABLE_PAYMENT_FOR_PROFILES,
                PAYMENT_PROVIDER_ICON

        ));
        // Called again on every getProperties call with no caching; a subclass returning null
        // would make addAll throw NullPointerException.
        properties.addAll(getSpecificProperties());
        return properties;
    }
}
