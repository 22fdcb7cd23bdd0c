package com.dorviren.clublead.client.base.table.formatters;

import java.util.function.Function;

/**
 * A {@link IColumnFormatter} implementation that simply calls a lambda function to format the value
 * of a column cell.
 */
public class LambdaColumnFormatter<T> extends AbstractColumnFormatter<T>
{
	/** The function used to map between the cell values and the text displayed in the table. */
	private final Function<T, String> formatter;

	public LambdaColumnFormatter(final Function<T, String> formatter)
	{
		super();
		this.formatter = formatter;
	}

	@Override
	public String getText(final T object)
	{
		// Only the text comes from the function, which also decides how null is shown. Everything
		// else is inherited.
		return formatter.apply(object);
	}
}
