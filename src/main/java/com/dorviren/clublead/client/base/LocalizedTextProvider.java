/*
 * Looks up localized texts, passing along the given parameters, either from the shared general
 * bundle or from a custom bundle chosen by the class given at construction.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalizedTextProvider {
	private static final Logger log = LoggerFactory.getLogger(LocalizedTextProvider.class);

	/**
	 * Class used as the key when asking the application resources for the custom bundle.
	 */
	private final Class<?> type;

	public LocalizedTextProvider(Class<?> type) {
		this.type = type;
	}

	public String getGeneralText(String bundleKey, Object... parameters) {
		return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
	}

	public String getGeneralText(Localizable localizable, Object... parameters) {
		return CommonBundleHandleFactory.getGeneral().getText(localizable, parameters);
	}

	public String getCustomText(String bundleKey, Object... parameters) {
		return getCustomBundle().getText(bundleKey, parameters);
	}

	public String getCustomText(Localizable localizable, Object... parameters) {
		return getCustomBundle().getText(localizable, parameters);
	}

	/**
	 * Fetches the custom bundle on every call; a MissingResourceException is logged with its stack
	 * trace and then rethrown, so callers of getCustomText still receive it.
	 */
	private BundleHandle getCustomBundle() {
		try {
			return FrontControl.getApplicationResources().getCustomBundleHandle(type);
		} catch (MissingResourceException e) {
			log.error(e.toString(), e);
			throw e;
		}
	}
}
