/*
 * Holds one line of selling-point text as an immutable value. Two points are equal when their
 * lines are equal, null lines included, and the hash code agrees with that equality.
 */
package com.dorviren.clublead.server.product;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * One selling point of a product or a staff member: a short line of text shown on the web and in the
 * app. Stored as JSON by field name.
 */
public final class SellingPoint implements Serializable, Comparable<SellingPoint>
{
	private static final long serialVersionUID = 1L;

	/**
	 * The comparator puts a null line first and orders the rest by plain String order, which goes
	 * by character codes rather than by dictionary order: "Zumba" sorts before "aqua" because
	 * uppercase letters come first.
	 */
	private static final Comparator<String> BY_LINE = Comparator.nullsFirst(Comparator.<String> naturalOrder());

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

	/**
	 * Alphabetical by line; a missing line comes first.
	 */
	@Override
	public int compareTo(SellingPoint other)
	{
		return BY_LINE.compare(line, other.line);
	}

	@Override
	public String toString()
	{
		return line;
	}
}
