/*
 * Describes the property "ActivityGroup-Multiple", which holds a list of integers. Its name and
 * description come from the given bundle. It accepts every value, is never initially required, and
 * setRequired has no effect.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class ActivityGroupMultiProperty implements Property<List<Integer>> {

    @Override
    public String getId() {
        return "ActivityGroup-Multiple";
    }

    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("ActivityGroupMultiProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("ActivityGroupMultiProperty.description");
    }

    @Override
    public void validateValue(List<Integer> value, BundleHandle bundleHandle) throws PropertyValidationException {
        // NO-OP
    }

    /**
     * Builds a new type object on each call and casts it to the list type.
     */
    @Override
    public PropertyType<List<Integer>> getType() {
        return (PropertyType) new ActivityGroupMultiPropertyType();
    }

    public void setRequired(boolean required) {
        // NO-OP
    }

    public boolean isInitialRequired() {
        return false;
    }
}
