/*
 * Lists push target types, each with whether one message is one plain HTTP request and with an
 * optional required licence. Both constants pass a null licence, so getRequiredLicense is empty
 * for each of them.
 */
package com.dorviren.server.event.message;

import dk.talnotia.eclub.base.Localizable;

import dk.talnotia.eclub.base.LicenseType;

import java.util.Optional;

/**
 * Where push messages are sent: a plain HTTP endpoint, or the Azure notification hub REST service.
 * Stored by name.
 */
public enum PushMessageTargetType implements Localizable
{
	HTTP(true, null),
	AZURE_REST(false, null);

	private final boolean simpleHttpRequest;
	private final LicenseType requiredLicense;

	private PushMessageTargetType(boolean simpleHttpRequest, LicenseType requiredLicense)
	{
		this.simpleHttpRequest = simpleHttpRequest;
		this.requiredLicense = requiredLicense;
	}

	/**
	 * @return whether a message is sent as one plain HTTP request
	 */
	public boolean isSimpleHttpRequest()
	{
		return simpleHttpRequest;
	}

	/**
	 * @return the licence that must be enabled to use this target type, if any
	 */
	public Optional<LicenseType> getRequiredLicense()
	{
		// A null licence becomes Optional.empty(), so callers never get null.
		return Optional.ofNullable(requiredLicense);
	}

	/**
	 * @return the target types sent as plain HTTP requests
	 */
	public static PushMessageTargetType[] getSimpleHttpTargetTypes()
	{
		// Filters values() in declaration order into a new array on each call; with the current
		// constants the result is just HTTP.
		return java.util.Arrays.stream(values()).filter(PushMessageTargetType::isSimpleHttpRequest).toArray(PushMessageTargetType[]::new);
	}

	@Override
	public String getResourceKeyName()
	{
		// The key is the simple class name, a dot and the constant name, for example
		// PushMessageTargetType.HTTP.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
