/*
 * An immutable value for one custom page of the member app: a name, a link, an icon link, how the
 * page opens and an optional rank. The constructor takes every field without checks. Equality and
 * hashing cover all five fields, so two pages that differ only in rank are distinct.
 */
package com.dorviren.clublead.server.mapi;

import java.io.Serializable;
import java.util.Objects;

/**
 * A custom page of the member app: a named link, shown with an icon, ordered by rank. Stored with
 * XStream by field name, so the field names are part of the stored form.
 */
public final class MapiCustomPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The rank of pages stored before pages had one: after the ranked pages. */
	private static final int DEFAULT_RANK = 100;

	/**
	 * How the app opens the page.
	 */
	public enum Type
	{
		/** Inside the app. */
		WEB_VIEW,
		/** In the phone's browser. */
		BROWSER
	}

	private final String name;
	private final String url;
	private final String urlIcon;
	private final Type type;
	/**
	 * Boxed so that a page stored without a rank reads back as null; getDefaultRank gives the
	 * number to use in its place.
	 */
	private final Integer rank;

	public MapiCustomPage(String name, String url, String urlIcon, Type type, Integer rank)
	{
		this.name = name;
		this.url = url;
		this.urlIcon = urlIcon;
		this.type = type;
		this.rank = rank;
	}

	public static int getDefaultRank()
	{
		return DEFAULT_RANK;
	}

	public String getName()
	{
		return name;
	}

	public String getURL()
	{
		return url;
	}

	public String getUrlIcon()
	{
		return urlIcon;
	}

	public Type getType()
	{
		return type;
	}

	/**
	 * @return the rank, or null for a page stored before pages had one
	 */
	public Integer getRank()
	{
		return rank;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof MapiCustomPage)) {
			return false;
		}
		MapiCustomPage other = (MapiCustomPage) obj;
		// Nulls compare equal to nulls field by field, and the enum type is compared by identity.
		return Objects.equals(name, other.name) && Objects.equals(url, other.url) && Objects.equals(urlIcon, other.urlIcon)
				&& type == other.type && Objects.equals(rank, other.rank);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, url, urlIcon, type, rank);
	}

	@Override
	public String toString()
	{
		return name + " (" + url + ")";
	}
}
