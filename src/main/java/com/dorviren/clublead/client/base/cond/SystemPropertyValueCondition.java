/*
 * Validates a system property as resolved for the scope in a center or scope field. The
 * constructors taking values work as an allow-list: an unset property passes, and a set one must
 * equal one of the values, so an empty list rejects any set value. The constructors taking
 * mustBeNotNull leave validValues null and require the property to be set (true) or unset (false).
 * Each mode has its own message provider, which uses the caller's message or builds one from the
 * bundle. An empty field always fails.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.SystemPropertyTextUtil;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class SystemPropertyValueCondition<I> extends BaseFieldCondition<Scope> {

    /**
     * Resolved once, when the class loads.
     */
    private static final BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom(SystemPropertyValueCondition.class);

    private SystemPropertyKey<I> systemPropertyKey;

    /**
     * Left null by the mustBeNotNull constructors; isValid relies on that null to tell the modes
     * apart.
     */
    private I[] validValues;

    private boolean mustBeNotNull = false;

    public SystemPropertyValueCondition(final SystemPropertyKey<I> systemPropertyKey, final CenterField centerField,
            final String message, final I... values) {
        super(centerField, getMessageProvider(message, systemPropertyKey, values));
        this.systemPropertyKey = systemPropertyKey;
        validValues = values;
    }

    public SystemPropertyValueCondition(final SystemPropertyKey<I> systemPropertyKey, final ScopeField scopeField,
            final String message, final I... values) {
        super(scopeField, getMessageProvider(message, systemPropertyKey, values));
        this.systemPropertyKey = systemPropertyKey;
        validValues = values;
    }

    public SystemPropertyValueCondition(final SystemPropertyKey<I> systemPropertyKey, final CenterInfo centerInfo,
            final String message, final I... values) {
        // The center is wrapped in a fixed CenterField.
        this(systemPropertyKey, new CenterField(centerInfo), message, values);
    }

    public SystemPropertyValueCondition(final SystemPropertyKey<I> systemPropertyKey, final CenterInfo centerInfo,
            final boolean mustBeNotNull, final String message) {
        this(systemPropertyKey, new CenterField(centerInfo), mustBeNotNull, message);
    }

    public SystemPropertyValueCondition(final SystemPropertyKey<I> systemPropertyKey, final CenterField centerField,
            final boolean mustBeNotNull, final String message) {
        super(centerField, getMessageProvider(message, systemPropertyKey, mustBeNotNull));
        this.systemPropertyKey = systemPropertyKey;
        this.mustBeNotNull = mustBeNotNull;
    }

    private static MessageProvider getMessageProvider(final String message,
            final SystemPropertyKey<?> systemPropertyKey, final Object... validValues) {
        // In allow-list mode, a blank message is replaced by a generated one.
        if (StringUtils.isBlank(message)) {
            return getMessageProvider(systemPropertyKey, validValues);
        }
        return () -> message;
    }

    private static MessageProvider getMessageProvider(final SystemPropertyKey<?> systemPropertyKey,
            final Object... validValues) {
        // Zero or several values use "message.values" with the array text, e.g. "[A, B]"; exactly
        // one uses "message.value" with that value.
        if (validValues.length != 1) {
            return () -> getText("message.values", SystemPropertyTextUtil.getName(systemPropertyKey),
                    Arrays.toString(validValues));
        }
        return () -> getText("message.value", SystemPropertyTextUtil.getName(systemPropertyKey),
                validValues[0]);
    }

    private static MessageProvider getMessageProvider(final String message,
            final SystemPropertyKey<?> systemPropertyKey, final boolean notNull) {
        // In not-null mode, only a null message is replaced; an empty string is kept as given.
        if (message != null) {
            return () -> message;
        }
        return () -> getText(notNull ? "message.notNull" : "message.null",
                SystemPropertyTextUtil.getName(systemPropertyKey));
    }

    private static String getText(final String resourceKeyName, final Object... parameters) {
        return BUNDLE_HANDLE.getText(resourceKeyName, parameters);
    }

    @Override
    protected boolean isValid(final Scope value) {
        // The field is read through getValue, not through the parameter.
        final Scope scopeValue = getValue();

        if (scopeValue == null) {
            return false;
        }

        final I currentValue = DataCache.getSystemPropertyValue(systemPropertyKey, scopeValue);

        if (mustBeNotNull) {
            if (currentValue == null) {
                return false;
            }

            // if a must for property to not be null and there are no given
            // validationvalues then it is valid since we just checked its
            // not null
            if (validValues == null) {
                return true;
            }
        }

        // here null value is valid as
        // !mustBeNotNull && currentValue == null
        if (currentValue == null) {
            return true;
        }

        // the property must be null, but it is set
        if (validValues == null) {
            return false;
        }

        // Example: allowed values 1 and 3 accept a current value of 3 and reject 2.
        for (final I validValue : validValues) {
            if (currentValue.equals(validValue)) {
                return true;
            }
        }

        return false;
    }

}
