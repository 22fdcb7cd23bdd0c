/*
 * Lists the uses a person's login token can be issued for.
 */
package com.dorviren.clublead.server.person.tokens;

/**
 * The login token usage type values. Stored by name.
 */
public enum LoginTokenUsageType
{
	WEB_PAY_DEBT,
	WEB_SSO;
}
