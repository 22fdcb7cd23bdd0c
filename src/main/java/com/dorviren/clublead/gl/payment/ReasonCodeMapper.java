package com.dorviren.clublead.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Utility to map error codes to error messages
 */
public final class ReasonCodeMapper
{
	/**
	 * Quoted because String.split takes a regex, and a bare "|" would split between every
	 * character.
	 */
	private static final String DELIMITER = Pattern.quote("|");

	private static final String DEFAULT_MESSAGE = "Unknown code";

	public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<>("CodeMappingTable",
			new LargeStringPropertyType(), false);

	private final Map<String, String> codeMessageMap;

	/**
	 * @param mappings Raw mappings in the format "code|message". Preferably from {@link #CODE_MAPPING_TABLE}
	 */
	private ReasonCodeMapper(List<String> mappings)
	{
		try
		{
			// Each line is "code|message" with both parts trimmed: "118|Security control error"
			// maps "118" to "Security control error". Text after a second "|" is dropped. A line
			// with no "|", or with an empty message like "118|", has no second part and becomes
			// IllegalArgumentException. A duplicate code makes toMap throw IllegalStateException,
			// which is not caught.
			this.codeMessageMap = Objects.requireNonNull(mappings).stream().collect(
					Collectors.toMap(e -> e.split(DELIMITER)[0].trim(), e -> e.split(DELIMITER)[1].trim()));
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new IllegalArgumentException(String.format(
					"Invalid reason code mapping. Format must be like this example: %s. "
							+ "Use new lines to separate. Please correct following mapping: %s",
					"118|Security control error",
					mappings
			));
		}
	}

	/**
	 * Give the error message that corresponds to the code
	 *
	 * @param errorCode
	 * @return Error message corresponding to the code. If the code is unknown, return the default message
	 */
	public String getMessage(String errorCode)
	{
		// The lookup is exact. Keys were trimmed, but errorCode is neither trimmed nor
		// case-folded.
		return codeMessageMap.getOrDefault(errorCode, DEFAULT_MESSAGE);
	}

	/**
	 * Give the error message that corresponds to the code
	 *
	 * @param errorCode
	 * @param defaultMessage
	 * @return Error message corresponding to the code. If the code is unknown, return the given message
	 */
	public String getDefaultableMessage(String errorCode, String defaultMessage)
	{
		return codeMessageMap.getOrDefault(errorCode, defaultMessage);
	}

	/**
	 * @param config Club or plugin configuration from which to extract the value of the {@link #CODE_MAPPING_TABLE}
	 *               configuration value
	 */
	public static ReasonCodeMapper from(@Nullable PropertyConfiguration config)
	{
		if (config == null)
			return empty();

		return new ReasonCodeMapper(Arrays.stream(Optional.fromNullable(config.getValue(CODE_MAPPING_TABLE))
				.or("").split("\\R"))
				.map(String::trim)
				.filter(StringUtils::isNotBlank)
				.collect(Collectors.toList()));
	}

	/**
	 * Create reason code mapper from unformatted (split by new line) string with reason definitions
	 *
	 * @param mappings unformatted line separated reason definitions
	 */
	public static ReasonCodeMapper from(@Nullable String mappings)
	{
		// Lines are not trimmed here, but the constructor trims code and message, so the map comes
		// out the same.
		return new ReasonCodeMapper(Arrays.stream(java.util.Optional.ofNullable(mappings).orElse("")
				.split("\n"))
				.filter(StringUtils::isNotBlank)
				.collect(Collectors.toList()));
	}

	public static ReasonCodeMapper empty()
	{
		return new ReasonCodeMapper(Collections.emptyList());
	}

	/**
	 * @param errorMessage
	 * @return true if message is default meaning that the error code is unknown or message was not provided
	 */
	public static boolean isDefaultMessage(String errorMessage)
	{
		// Compares text only, so a configured message that is literally "Unknown code" also counts
		// as default.
		return errorMessage.equals(DEFAULT_MESSAGE);
	}

	public static String getDefaultMessage()
	{
		return DEFAULT_MESSAGE;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("codeMessageMap", codeMessageMap)
				.toString();
	}
}
