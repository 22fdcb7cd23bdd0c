package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Valid only when the field value equals one of the target values. The failing status uses the
 * given severity, WARNING by default.
 */
public class FieldEqualsCondition<V> extends BaseFieldCondition<V> {

	private static final BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom(FieldEqualsCondition.class);
	private static final Logger log = LoggerFactory.getLogger(FieldEqualsCondition.class);

	private final int severity;
	private final Set<V> targetValues;

	/**
	 * @param field
	 *            The field to observe
	 * @param message
	 *            The message to show. If blank, the message gets created with
	 *            {@link BundleHandle#getText(String, Object...)} using "message" as lookup key e.g.<br/><br/>
	 *            <pre><code> com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition_message=Allowed values are {0} </code></pre>
	 * @param severity
	 *            The severity of the status when the condition is not met
	 * @param targetValues
	 *            The collection of values that are allowed for equality
	 */
	public FieldEqualsCondition(final ObservableField<V> field, String message, int severity, V... targetValues) {
		super(field, getMessageProvider(message, targetValues));
		this.severity = severity;
		// Targets are copied into a HashSet, so matching uses equals and hashCode and duplicates
		// collapse. With no targets every value fails, and a null target lets a null value pass.
		this.targetValues = new HashSet<>(Arrays.asList(targetValues));
	}

	/**
	 * @param field
	 *            The field to observe
	 * @param message
	 *            The message to show. If blank, the message gets created with
	 *            {@link BundleHandle#getText(String, Object...)} using "message" as lookup key e.g.<br/><br/>
	 *            <pre><code> com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition_message=Allowed values are {0} </code></pre>
	 * @param targetValues
	 *            The collection of values that are allowed for equality
	 */
	public FieldEqualsCondition(final ObservableField<V> field, String message, V... targetValues) {
		this(field, message, IStatus.WARNING, targetValues);
	}

	private static MessageProvider getMessageProvider(String message, final Object[] allowedValues) {
		// Blank covers null, empty and whitespace-only text. In that case the text comes from the
		// bundle key "message" with the targets as argument {0}.
		if (StringUtils.isBlank(message)) {
			return getMessageProvider(allowedValues);
		} else {
			// A non-blank message is returned exactly as given, untranslated.
			return () -> message;
		}
	}

	private static MessageProvider getMessageProvider(final Object[] allowedValues) {
		// The text is built each time it is requested. The target list, e.g. [1, 2], is passed as
		// one argument.
		return () -> getText("message", Arrays.asList(allowedValues));
	}

	private static String getText(String resourceKeyName, Object... parameters) {
		return BUNDLE_HANDLE.getText(resourceKeyName, parameters);
	}

	@Override
	protected boolean isValid(V fieldValue) {
		return targetValues.contains(fieldValue);
	}

	@Override
	protected int getSeverity() {
		return severity;
	}

}
