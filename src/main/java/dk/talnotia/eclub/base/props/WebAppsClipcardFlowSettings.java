/*
 * Groups the clipcard sales flow settings behind one shared instance: a terms text, a flag for
 * showing the valid date, and three string settings about product groups and membership.
 * getProperties returns them in declaration order.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsClipcardFlowSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    /**
     * Created before the constants below are assigned, so the constructor must stay free of reads
     * of them.
     */
    private static final WebAppsClipcardFlowSettings INSTANCE = new WebAppsClipcardFlowSettings();

    public static final WebAppsClipcardFlowSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsClipcardFlowSettings() {
    }

    public static final Property<String> TERMS_AND_CONDITIONS = (Property) new StringProperty("TermsAndConditions");

    public static final Property<Boolean> SHOW_VALID_DATE_ON_CLIPCARD_SALES = (Property) new BooleanProperty(
            "ShowValidDateOnClipcardSales");

    /**
     * These three are plain StringProperty values, so whatever groups or memberships they name are
     * held as one text each and nothing here checks their content.
     */
    public static final Property<String> CLIPCARD_PRODUCTS_GROUPS_REQUIRE_ACTIVE_MEMBERSHIP = (Property) new StringProperty(
            "ClipcardProductsGroupsRequireActiveMembership");

    public static final Property<String> CLIPCARD_REQUIRE_SPECIFIC_MEMBERSHIP = (Property) new StringProperty(
            "ClipcardRequireSpecificMembership");

    public static final Property<String> CLIPCARD_PRODUCT_GROUPS_INCLUDED_IN_BOOKING_WITHOUT_PRIVILEGE = (Property) new StringProperty(
            "ClipcardProductGroupsIncludedInBookingWithoutPrivilege");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Fixed-size list from Arrays.asList; a new clipcard setting must be added here to be
        // returned.
        return Arrays.asList(
                TERMS_AND_CONDITIONS,
                SHOW_VALID_DATE_ON_CLIPCARD_SALES,
                CLIPCARD_PRODUCTS_GROUPS_REQUIRE_ACTIVE_MEMBERSHIP,
                CLIPCARD_REQUIRE_SPECIFIC_MEMBERSHIP,
                CLIPCARD_PRODUCT_GROUPS_INCLUDED_IN_BOOKING_WITHOUT_PRIVILEGE
        );
    }
}
