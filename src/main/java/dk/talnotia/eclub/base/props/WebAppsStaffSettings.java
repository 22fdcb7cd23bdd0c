/*
 * Holds two Boolean settings as static constants and returns them from getProperties on a single
 * instance created when the class loads. The private constructor makes getInstance the only way to
 * get that instance. INSTANCE is assigned before the two constants, so the constructor must leave
 * them alone.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsStaffSettings implements PropertyHolder {
    /**
     * The serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The static instance
     */
    private static final WebAppsStaffSettings INSTANCE = new WebAppsStaffSettings();

    /**
     * The getter for {@link #INSTANCE}
     *
     * @return The static instance
     */
    public static WebAppsStaffSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The constructor
     */
    private WebAppsStaffSettings() {
    }

    public static final Property<Boolean> SET_STARTUP_CLIPS_TO_ZERO_FOR_CLIPCARDS_SUBSCRIPTION = new BooleanProperty(
            "SetStartupClipsToZeroForClipcardsSubscription");

    public static final Property<Boolean> CREATE_EFT_PAYMENT_AGREEMENT_FOR_RECURRING_CLIPCARDS_SUBSCRIPTION = new BooleanProperty(
            "CreateEFTPaymentAgreementForRecurringClipCardSubscription");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Lists both constants in declaration order; each call builds a new fixed-size list.
        return Arrays.asList(
        		SET_STARTUP_CLIPS_TO_ZERO_FOR_CLIPCARDS_SUBSCRIPTION,
        		CREATE_EFT_PAYMENT_AGREEMENT_FOR_RECURRING_CLIPCARDS_SUBSCRIPTION
        );
    }

}
