/*
 * Checks that a zip code fits at least one country in a scope. Both fields go to the base class,
 * but their current values are read through the delegate. A blank zip code passes. Otherwise, each
 * country in the scope is tried in turn: the zip code must fall within that country's length
 * limits, and the cache must know at least one city for it there.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.ZipcodeRestriction;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldZipCodeValidCondition extends BaseFieldObserverCondition {

    private static final Logger log = LoggerFactory.getLogger(FieldZipCodeValidCondition.class);
    private final FieldsDelegate delegate;

    public interface FieldsDelegate {
        public Scope getScope();
        public String getZipCode();
    }

    public FieldZipCodeValidCondition(final String message, final StringField zipCodeField, final ScopeField scopeField,
            final FieldsDelegate fieldsDelegate) {
        super(message, new AbstractField[]{zipCodeField, scopeField});

        delegate = fieldsDelegate;
    }

    protected boolean isValid() {
        final Scope scope = delegate.getScope();
        final String zipCode = delegate.getZipCode();
        // Null, empty or whitespace-only zip codes pass without any lookups.
        if (StringUtils.isBlank(zipCode)) {
            return true;
        }
        final ScopeList scopeList = new ScopeList(scope);
        final Set<CountryInfo> countries = scopeList.getCountries();
        // Example: with limits 4 to 4, a zip code of length 5 skips that country without a city
        // lookup.
        final int length = zipCode.length();
        for (final CountryInfo country : countries) {
            final ZipcodeRestriction restriction = DataCache.getMemberConfiguration().getZipCodeBoundariesDTO()
                    .getRestriction(country.getId());
            if (length >= restriction.getMinLength() && length <= restriction.getMaxLength()) {
                final List<String> cities = DataCache.getCities(zipCode, country.getId());
                if (!cities.isEmpty()) {
                    // One matching country is enough; the rest are not checked.
                    return true;
                }
            }
        }
        // Reached when no country matches, including a scope that holds no countries.
        return false;
    }
}
