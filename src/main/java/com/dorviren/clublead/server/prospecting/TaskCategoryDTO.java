/*
 * Immutable, serializable value holding a task category's id, name and colour; the constructor
 * stores whatever it is given, null included, without checks.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * A task category, with its display colour.
 */
public class TaskCategoryDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final String name;
	private final String color;

	public TaskCategoryDTO(int id, String name, String color)
	{
		this.id = id;
		this.name = name;
		this.color = color;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getColor()
	{
		return color;
	}
}
