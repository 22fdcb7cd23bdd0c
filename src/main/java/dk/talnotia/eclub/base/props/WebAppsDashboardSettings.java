/*
 * Holds the single dashboard setting, a promo code flag, behind one shared instance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsDashboardSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned before the promo code constant below, which is harmless only while the constructor
     * stays empty.
     */
    private static final WebAppsDashboardSettings INSTANCE = new WebAppsDashboardSettings();

    // Enable promo code on dashboard
    public static final Property<Boolean> ENABLE_PROMO_CODE_ON_DASHBOARD = (Property) new BooleanProperty(
            "EnablePromoCodeOnDashboard");

    public static WebAppsDashboardSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsDashboardSettings() {
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A one-element fixed-size list, so callers cannot add to it.
        return Arrays.asList(
                ENABLE_PROMO_CODE_ON_DASHBOARD
        );
    }
}
