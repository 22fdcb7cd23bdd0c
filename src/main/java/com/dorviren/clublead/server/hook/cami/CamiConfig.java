/*
 * Immutable, serializable holder of the Cami connection settings: address, user name, password and
 * a timeout, all fixed at construction and read through getters. Two configs are equal only when
 * all four values match, and hashCode covers the same four values, so a config can serve as a hash
 * map key.
 */
package com.dorviren.clublead.server.hook.cami;

/**
 * Connection settings of the Cami integration.
 */
public class CamiConfig implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final String url;
	private final String username;
	private final String password;
	private final int timeout;

	public CamiConfig(String url, String username, String password, int timeout)
	{
		this.url = url;
		this.username = username;
		this.password = password;
		this.timeout = timeout;
	}

	public String getUrl()
	{
		return url;
	}

	public String getUsername()
	{
		return username;
	}

	public String getPassword()
	{
		return password;
	}

	public int getTimeout()
	{
		return timeout;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// getClass is used instead of instanceof, so a subclass instance is never equal to a plain
		// CamiConfig.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CamiConfig that = (CamiConfig) o;
		return timeout == that.timeout
				&& java.util.Objects.equals(url, that.url)
				&& java.util.Objects.equals(username, that.username)
				&& java.util.Objects.equals(password, that.password);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(url, username, password, timeout);
	}
}
