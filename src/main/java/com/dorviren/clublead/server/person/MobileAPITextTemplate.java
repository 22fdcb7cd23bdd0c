/*
 * Links each mobile API text template id to the integer system property that holds its template
 * setting.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

public enum MobileAPITextTemplate {
	REFERRAL_SMS("referral-sms", SystemPropertyKey.MAPI_REFERRAL_SMS),
	REFERRAL_EMAIL_SUBJECT("referral-email-subject", SystemPropertyKey.MAPI_REFERRAL_EMAIL_SUBJECT),
	REFERRAL_EMAIL_BODY("referral-email-body", SystemPropertyKey.MAPI_REFERRAL_EMAIL_BODY),
	REFERRAL_TWITTER("referral-twitter", SystemPropertyKey.MAPI_REFERRAL_TWITTER),
	REFERRAL_FACEBOOK("referral-facebook", SystemPropertyKey.MAPI_REFERRAL_FACEBOOK),
	REFERRAL_INTRO("referral-intro", SystemPropertyKey.MAPI_REFERRAL_INTRO),
	WELCOME_TEXT("welcome-text", SystemPropertyKey.MAPI_WELCOME_TEXT);

	/**
	 * Typed as SystemPropertyKey<Integer>, so every template setting is read as an integer.
	 */
	private final SystemPropertyKey<Integer> templateSystemProperty;
	private final String id;

	MobileAPITextTemplate(String id, SystemPropertyKey<Integer> templateSystemProperty) {
		this.templateSystemProperty = templateSystemProperty;
		this.id = id;
	}

	public SystemPropertyKey<Integer> getTemplateSystemProperty() {
		return templateSystemProperty;
	}

	public String getId() {
		return id;
	}

	/**
	 * Linear search of values() with case-sensitive id matching: "welcome-text" gives
	 * WELCOME_TEXT, while an unknown id or null gives null, because equals(null) is false.
	 */
	public static MobileAPITextTemplate getByID(String templateLuID) {
		for (MobileAPITextTemplate method : values()) {
			if (method.id.equals(templateLuID)) {
				return method;
			}
		}
		return null;
	}

}
