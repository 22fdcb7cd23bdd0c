package com.dorviren.clublead.server.product;

import java.io.Serializable;
import java.util.Objects;

/**
 * One selling point of a product or a staff member: a short line of text shown on the web and in the
 * app. Stored as JSON by field name.
 */
public final class SellingPoint implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String line;

	public SellingPoint(String line)
	{
		this.line = line;
	}

	public String getLine()
	{
		return line;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof SellingPoint && Objects.equals(line, ((SellingPoint) obj).line);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(line);
	}

	@Override
	public String toString()
	{
		return line;
	}
}
