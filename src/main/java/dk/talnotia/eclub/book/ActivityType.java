/*
 * Deprecated, type-safe set of four activity kinds built on Type, each with a numeric id, a
 * resource key and an external name. Lookup by id, lookup by external name and the full listing
 * all delegate to Type's static getById, getByExternalName and getAll, passing this class.
 * toString shows the external name.
 */
package dk.talnotia.eclub.book;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

@Deprecated
public class ActivityType extends Type<ActivityType> implements Serializable {

    private static final long serialVersionUID = -3112903723055093530L;

    public static final ActivityType AEROBIC = new ActivityType(1, "_eClub_AEROBIC", "aerobic");
    public static final ActivityType SPINNING = new ActivityType(2, "_eClub_SPINNING", "spinning");
    public static final ActivityType SWIMMING = new ActivityType(3, "_eClub_SWIMMING", "swimming");
    public static final ActivityType OUTDOORS = new ActivityType(4, "_eClub_OUTDOORS", "outdoors");

    /**
     * The private constructor keeps the four constants as the only instances.
     */
    private ActivityType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    @Override
    public String toString() {
        return getExternalName();
    }

    public static ActivityType get(int id) {

        return getById(ActivityType.class, id);
    }

    public static ActivityType get(String externalName) {

        return getByExternalName(ActivityType.class, externalName);
    }


    public static ActivityType[] getActivityTypes() {

        // Passing a zero-length ActivityType array lets toArray allocate a correctly typed array
        // of the right size.
        return getAll(ActivityType.class).toArray(new ActivityType[0]);
    }
}
