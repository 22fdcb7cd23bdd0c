/*
 * Defines a parameter whose value is a list of FederatedIntegerKey. It has one setting, the
 * LoginNameType, stored in a PropertyConfiguration. getType reads that setting and builds a
 * KeyMultiplePropertyType with it. The login name type then governs how the keys are converted to
 * and from text. getExecutor returns a new PostgreSQL executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.KeyMultipleParameterExecutorPostgres;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class KeyMultipleParameterType extends BaseParameterType<List<FederatedIntegerKey>> {

    /**
     * The choices are every LoginNameType value, with LoginNameType.PERSON passed to the select
     * type through a raw BaseType cast.
     */
    private static final Property<LoginNameType> LOGIN_NAME_TYPE = new SimpleProperty<LoginNameType>("loginNameType",
            new SelectTypeSinglePropertyType(
                    Arrays.asList(LoginNameType.getAll()),
                    (BaseType) LoginNameType.PERSON,
                    true, false), true);

    @Override
    public String getId() {
        return "KEY_MULTIPLE";
    }

    public String getResourceKeyName() {
        return "ParameterType.KeyMultiple";
    }

    public ParameterExecutor<List<FederatedIntegerKey>> getExecutor() {
        return new KeyMultipleParameterExecutorPostgres();
    }

    @Override
    public PropertyType<List<FederatedIntegerKey>> getType(PropertyConfiguration configuration,
                                                           List<FederatedIntegerKey> defaultValue) {
        // The configured login name type is handed to the property type, which builds its key
        // converter from it, so one key list can be written differently under another
        // configuration.
        LoginNameType loginNameType = configuration.getValue(LOGIN_NAME_TYPE);
        return new KeyMultiplePropertyType(loginNameType, defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>>asList(LOGIN_NAME_TYPE);
    }

    /**
     * Builds a configuration holding only the login name type, under the key that getType reads.
     */
    public static PropertyConfiguration getConvertedConfiguration(LoginNameType loginNameType) {
        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(LOGIN_NAME_TYPE, loginNameType);
        return configuration;
    }
}
