/*
 * Serializable holder of a true/false flag per PersonRetentionField, read and written as XML by
 * LimitedPersonStatusRetainFieldsIO and stored by LimitedPersonStatusRetainFieldsType.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

public class LimitedPersonStatusRetainFieldsDTO implements Serializable {

    private final @NonNull Map<PersonRetentionField, Boolean> fieldConfigurationMap;

    public LimitedPersonStatusRetainFieldsDTO() {
        // The no-argument form holds an empty map, so no field has an entry at all.
        this.fieldConfigurationMap = Collections.emptyMap();
    }

    public LimitedPersonStatusRetainFieldsDTO(@NonNull Map<PersonRetentionField, Boolean> fieldConfigurationMap) {
        // new EnumMap(map) throws IllegalArgumentException for an empty map that is not itself an
        // EnumMap, so use the no-argument constructor for the empty case; the copy also keeps keys
        // in enum declaration order.
        this.fieldConfigurationMap = Collections.unmodifiableMap(new EnumMap<>(fieldConfigurationMap));
    }

    public @NonNull Map<PersonRetentionField, Boolean> getFieldConfigurationMap() {
        return fieldConfigurationMap;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("fieldConfigurationMap", fieldConfigurationMap)
                .toString();
    }
}
