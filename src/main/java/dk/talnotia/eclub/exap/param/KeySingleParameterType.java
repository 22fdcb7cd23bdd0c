/*
 * Defines the KEY_SINGLE parameter type for FederatedIntegerKey values. It declares one
 * configurable property, loginNameType, and passes the configured value into each
 * KeySinglePropertyType it builds, so display and parsing follow that login name format. Query
 * rewriting and binding go to the PostgreSQL executor.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.KeySingleParameterExecutorPostgres;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Arrays;
import java.util.Collection;

public class KeySingleParameterType extends BaseParameterType<FederatedIntegerKey> {

	/**
	 * One shared static instance: getType reads its value from the config and getProperties
	 * exposes it, so both must refer to this same object.
	 */
	private static final Property<LoginNameType> LOGIN_NAME_TYPE = new SimpleProperty<>("loginNameType", new SelectTypeSinglePropertyType<>(Arrays.asList(LoginNameType.getAll()), LoginNameType.PERSON, true, false), true);

	@Override
	public String getId() {
		return "KEY_SINGLE";
	}

	@Override
	public String getResourceKeyName() {
		return "ParameterType.KeySingle";
	}

	@Override
	public ParameterExecutor<FederatedIntegerKey> getExecutor() {
	    // A new executor is created on each call; it has no fields, so instances are
	    // interchangeable.
	    return new KeySingleParameterExecutorPostgres();
    }

	@Override
	public PropertyType<FederatedIntegerKey> getType(PropertyConfiguration config, FederatedIntegerKey defaultValue) {
		LoginNameType loginNameType = config.getValue(LOGIN_NAME_TYPE);
		return new KeySinglePropertyType(loginNameType, defaultValue);
	}

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(LOGIN_NAME_TYPE);
    }

}
