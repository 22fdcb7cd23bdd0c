/*
 * Wraps the request path of a web hook in a small serializable value so it can be passed to hook
 * plugins and compared by its text; it may hold null.
 */
package com.dorviren.clublead.server.hook.web;

/**
 * The path a web hook request was received on, e.g. "/webhook/stripe/100".
 */
public final class WebHookPath implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final String path;

	public WebHookPath(String path)
	{
		this.path = path;
	}

	/**
	 * @return the path
	 */
	public String get()
	{
		return path;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two paths that both hold null are equal, and hashCode gives 0 for them.
		return obj instanceof WebHookPath && java.util.Objects.equals(path, ((WebHookPath) obj).path);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(path);
	}

	@Override
	public String toString()
	{
		// Null when the path is null.
		return path;
	}
}
