/*
 * Works out a client instance's Locale. The CLIENT_LOCALE property decides where the language
 * comes from: the SYSTEM_LOCALE property, or the instance's own info. The country comes from the
 * system locale when that path is taken, and otherwise from the client's center country id.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.client.ClientLocale;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public final class ServerLocaleUtil {
    public static Locale getLocale(final ClientInstanceRef clientInstance) {
	final ClientRef clientRef = clientInstance.getClient();
	Locale locale;
	String country = null;

	ClientLocale clientLocale = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_LOCALE,
		clientRef);

	// With SYSTEM, both language and country come from SYSTEM_LOCALE; on the other path country
	// stays null here.
	if (clientLocale == ClientLocale.SYSTEM) {
	    // Using system locale
	    final Locale systemLocale = SystemPropertyCache.getInstance().getValue(
		SystemPropertyKey.SYSTEM_LOCALE, clientRef);
	    locale = systemLocale;
	    country = systemLocale.getCountry();
	} else {
	    locale = clientInstance.getInfo().getLocale();
	}

	// isEmpty catches both null and an empty country. For example, a system locale with only a
	// language and no country falls back to the center's country id.
	if (StringUtils.isEmpty(country)) {
	    country = clientRef.getCenterInfo().getCountryInfo().getId();
	}

	return new Locale(locale.getLanguage(), country);
    }
}
