/*
 * An immutable, serializable list of problems; the constructor copies the given list and wraps the
 * copy as unmodifiable, so later changes to the caller's list do not reach it.
 */
package com.dorviren.clublead.server.validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The problems a {@link Validation} found; valid when there are none.
 */
public class ValidationResultDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final List<ValidationProblemDTO> results;

	public ValidationResultDTO(List<ValidationProblemDTO> results)
	{
		this.results = Collections.unmodifiableList(new ArrayList<>(results));
	}

	public List<ValidationProblemDTO> getResults()
	{
		return results;
	}

	public boolean isValid()
	{
		return results.isEmpty();
	}

	/**
	 * @return the problems, one a line
	 */
	public String toSimpleString()
	{
		StringBuilder sb = new StringBuilder();
		for (ValidationProblemDTO problem : results) {
			// A newline goes only between problems, so no problems give an empty string and a
			// single problem gives no trailing newline.
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(problem.toSimpleString());
		}
		return sb.toString();
	}

	@Override
	public String toString()
	{
		return "[ValidationResultDTO: " + results + "]";
	}
}
