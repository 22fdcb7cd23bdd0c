/*
 * Defines the show/hide options for a staff member info page, each a single choice from
 * MapiStaffMemberInfoVisibilityType that defaults to SHOW. getProperties hands them to the
 * property framework, and getDefault builds a configuration from them.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

/**
 * Group of properties for display options of MapiStaffMemberInfo pages.
 */
public class MapiStaffMemberInfoVisibility implements PropertyHolder {
    private static final long serialVersionUID = 8350011343748990189L;

    /**
     * The string ids are the stored keys, so renaming one detaches values that were saved under
     * the old id.
     */
    public static final Property<MapiStaffMemberInfoVisibilityType> ADDRESS = createProperty("address");
    public static final Property<MapiStaffMemberInfoVisibilityType> PHONE = createProperty("phone");
    public static final Property<MapiStaffMemberInfoVisibilityType> EMAIL = createProperty("email");
    public static final Property<MapiStaffMemberInfoVisibilityType> PICTURE = createProperty("picture");
    public static final Property<MapiStaffMemberInfoVisibilityType> SUBSCRIPTIONS = createProperty("subscriptions");
    public static final Property<MapiStaffMemberInfoVisibilityType> LAST_SESSIONS = createProperty("last_sessions");
    /**
     * The constant CLIPCARDS uses the singular id clipcard.
     */
    public static final Property<MapiStaffMemberInfoVisibilityType> CLIPCARDS = createProperty("clipcard");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The list order differs from declaration order, because CLIPCARDS comes before
        // LAST_SESSIONS.
        return Arrays.asList(ADDRESS, PHONE, EMAIL, PICTURE, SUBSCRIPTIONS, CLIPCARDS, LAST_SESSIONS);
    }

    private static Property<MapiStaffMemberInfoVisibilityType> createProperty(String id) {
        // Each call builds its own property type that allows every constant of the enum and
        // defaults to SHOW.
        SelectEnumSinglePropertyType<MapiStaffMemberInfoVisibilityType> propertyType =
                new SelectEnumSinglePropertyType<MapiStaffMemberInfoVisibilityType>(MapiStaffMemberInfoVisibilityType.values(),
                        MapiStaffMemberInfoVisibilityType.SHOW);
        return new SimpleProperty<MapiStaffMemberInfoVisibilityType>(id, propertyType, true);
    }

    public static PropertyConfiguration getDefault() {
        return PropertyConfiguration.getDefault(new MapiStaffMemberInfoVisibility(), null);
    }

}
