package com.dorviren.clublead.client.base.table.formatters;

import com.google.common.base.Optional;

/**
 * A {@link IColumnFormatter} implementation that either utilizes a specified
 * {@link IColumnFormatter#getText(Object)} implementation, or if no value is present a fixed text
 * is returned instead.
 */
public final class OptionalValueColumnFormatterAdapter<T> extends AbstractColumnFormatter<Optional<T>>
{
	// == Constants ==

	private static final String DEFAULT_ABSENT_TEXT = "";


	// == Fields ==

	/** Formatter to use when a value is present. */
	private final IColumnFormatter<T> presentValueFormatter;

	/** Text to display when the value is absent/empty/null. */
	private final String absentText;


	// == Constructors ==

	/** Creates a new instance. */
	public OptionalValueColumnFormatterAdapter(final IColumnFormatter<T> presentValueFormatter, final String absentText)
	{
		this.presentValueFormatter = presentValueFormatter;
		// absentText is returned exactly as given, including null.
		this.absentText = absentText;
	}

	/** Creates a new instance with the specified present-value formatter with no value when absent. */
	public OptionalValueColumnFormatterAdapter(final IColumnFormatter<T> presentValueFormatter)
	{
		this.presentValueFormatter = presentValueFormatter;
		this.absentText = DEFAULT_ABSENT_TEXT;
	}


	// == Extended Methods ==

	@Override
	public String getText(final Optional<T> object)
	{
		// The Optional itself must be non-null. Absence is shown by an empty Optional, not by
		// null.
		if (object.isPresent())
		{
			// Only getText of the wrapped formatter is used. Its sort, image and alignment are not
			// delegated.
			return presentValueFormatter.getText(object.get());
		}
		return absentText;
	}

}
