package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Text field for entering numbers (integer, long, BigDecimal, double)
 * <p>
 * An optional prefix and suffix can surround the number.
 * <p>
 * Grouping of digits to the left of decimal separator can be enabled.
 */
public class ClubLeadNumberText extends ClubLeadText {

	public static final int DEFAULT_STYLE = SWT.TRAIL | SWT.BORDER;

	// --- Members -------------------------------------------------------------
	private final NewNumberVerifyListener verifyListener;

	// --- Constructors --------------------------------------------------------

	/**
	 * Create a text field for numeric input
	 * 
	 * @param composite
	 *            parent Composite
	 * @param decimalsAllowed
	 *            number of allowed decimals
	 * @param groupsAllowed
	 *            allow grouping of digits with thousand separator
	 * @param style
	 *            SWT style
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final BigDecimal minimum,
			final BigDecimal maximum,
			final int decimalsAllowed,
			final boolean groupsAllowed,
			final int style) {

		// Text limit of 1000 characters.
		super(composite, 1000, style);

		addKeyListener(new KeyAdapter() { // keep the caret from moving into prefix and suffix
			public void keyPressed(final KeyEvent arg0) {
				int keyCode = arg0.keyCode;
				int caretPosition = getTextControl().getCaretPosition();
				// Adding the selection length means a selection reaching the suffix also blocks
				// right and down.
				int selectionEndPosition = caretPosition
						+ getTextControl().getSelectionCount();
				// Left and up are blocked only when the caret sits right after the prefix; right
				// and down only when the selection end reaches the start of the suffix. With raw
				// text "$ 12 %" and suffix " %", right is blocked at position 4.
				if (keyCode != SWT.ARROW_LEFT && keyCode != SWT.ARROW_UP) {
					if ((keyCode == SWT.ARROW_RIGHT || keyCode == SWT.ARROW_DOWN)
							&& getSuffix() != null
							&& selectionEndPosition == (getRawText().length() - getSuffix()
									.length())) {
						arg0.doit = false;
					}

				} else {
					if (getPrefix() != null && caretPosition == getPrefix().length()) {
						arg0.doit = false;
					}
				}
			}
		});
		// The locale is read once here and kept by the listener.
		verifyListener = new NewNumberVerifyListener(FrontControl.getApplicationResources()
				.getLocalCenter().getLocale(), minimum, maximum, decimalsAllowed,
				groupsAllowed);
		// Parsing, formatting, bounds, decimals, prefix and suffix below all go through this
		// listener.
		addVerifyListener(verifyListener);
	}

	/**
	 * Create a text field for numeric input
	 * 
	 * @param composite
	 *            parent Composite
	 * @param decimalsAllowed
	 *            number of allowed decimals
	 * @param style
	 *            SWT style
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final BigDecimal minimum,
			final BigDecimal maximum,
			final int decimalsAllowed,
			final int style) {

		this(composite, minimum, maximum, decimalsAllowed, false, style);
	}

	/**
	 * Create a text field for numeric input with the default
	 * style (SWT: TRAIL | BORDER). Use the more specific
	 * constructor to enable grouping of digits to the left of the decimal
	 * separator.
	 * 
	 * @param composite
	 *            widget parent
	 * @param decimalsAllowed
	 *            number of allowed decimals
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final BigDecimal minimum,
			final BigDecimal maximum,
			final int decimalsAllowed) {
		this(composite, minimum, maximum, decimalsAllowed, DEFAULT_STYLE);
	}

	/**
	 * Convenience constructor for double value.
	 * 
	 * @param composite
	 *            widget parent
	 * @param minimum
	 *            minimum allowed value
	 * @param maximum
	 *            maximum allowed value
	 * @param style
	 *            SWT style
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final Double minimum,
			final Double maximum,
			final int style,
			final int decimalsAllowed) {
		this(
				composite,
				minimum != null ? new BigDecimal(minimum.toString()) : null,
				maximum != null ? new BigDecimal(maximum.toString()) : null,
				decimalsAllowed,
				false,
				style);
	}

	/**
	 * Convenience constructor for integer value.
	 * 
	 * @param composite
	 *            widget parent
	 * @param minimum
	 *            minimum allowed value
	 * @param maximum
	 *            maximum allowed value
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final Integer minimum,
			final Integer maximum) {
		this(
				composite,
				minimum != null ? new BigDecimal(minimum.toString()) : null,
				maximum != null ? new BigDecimal(maximum.toString()) : null,
				0,
				DEFAULT_STYLE);
	}

	public ClubLeadNumberText(
			final Composite composite,
			final Long minimum,
			final Long maximum) {
		this(
				composite,
				minimum != null ? new BigDecimal(minimum.toString()) : null,
				maximum != null ? new BigDecimal(maximum.toString()) : null,
				0,
				DEFAULT_STYLE);
	}

	/**
	 * Convenience constructor for double value.
	 * 
	 * @param composite
	 *            widget parent
	 * @param minimum
	 *            minimum allowed value
	 * @param maximum
	 *            maximum allowed value
	 * @param decimalsAllowed
	 *            number of allowed decimals
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final Double minimum,
			final Double maximum,
			final int decimalsAllowed) {
		// Passes the arguments in the style-first order of that constructor.
		this(composite, minimum, maximum, DEFAULT_STYLE, decimalsAllowed);
	}

	/**
	 * Convenience constructor for double value.
	 * 
	 * @param composite
	 *            widget parent
	 * @param decimalsAllowed
	 *            number of allowed decimals
	 */
	public ClubLeadNumberText(
			final Composite composite,
			final int decimalsAllowed) {
		this(composite, null, null, decimalsAllowed, false, DEFAULT_STYLE);
	}

	/**
	 * Convenience constructor for integer value.
	 * 
	 * @param composite
	 *            widget parent
	 */
	public ClubLeadNumberText(final Composite composite) {
		this(composite, null, null, 0, false, DEFAULT_STYLE);
	}

	// --- API for real-time verification --------------------------------------

	public NewNumberVerifyListener getVerifyListener() {
		return verifyListener;
	}

	public void setBoundaries(final BigDecimal minimum, final BigDecimal maximum) {
		verifyListener.setBoundaries(minimum, maximum);
	}

	public void setBoundaries(final Integer minimum, final Integer maximum) {
		verifyListener.setBoundaries(minimum, maximum);
	}

	public BigDecimal getMinimum() {
		return verifyListener.getMinimum();
	}

	public void setMinimum(final BigDecimal minimum) {
		verifyListener.setMinimum(minimum);
	}

	/**
	 * Return whether or not value is set to minimum
	 * 
	 * @return true if value equals the minimum value; otherwise false
	 */
	public boolean isMinimum() {
		// compareTo ignores scale, so 5.00 counts as equal to a minimum of 5. An empty or
		// unparsable value is never the minimum.
		return verifyListener.getMinimum() != null && getBigDecimal().isPresent()
				&& verifyListener.getMinimum().compareTo(getBigDecimal().get()) == 0;
	}

	public BigDecimal getMaximum() {
		return verifyListener.getMaximum();
	}

	public void setMaximum(final BigDecimal maximum) {
		verifyListener.setMaximum(maximum);
	}

	/**
	 * Return whether or not value is set to maximum
	 * 
	 * @return true if value equals the maximum value; otherwise false
	 */
	public boolean isMaximum() {
		// As isMinimum: scale is ignored, and an absent value never matches.
		return verifyListener.getMaximum() != null && getBigDecimal().isPresent()
				&& verifyListener.getMaximum().compareTo(getBigDecimal().get()) == 0;
	}

	public int getDecimalsAllowed() {
		return verifyListener.getDecimalsAllowed();
	}

	public void setDecimalsAllowed(final int decimalsAllowed) {
		verifyListener.setDecimalsAllowed(decimalsAllowed);
	}

	public boolean getGroupsAllowed() {
		return verifyListener.getGroupsAllowed();
	}

	public void setGroupsAllowed(final boolean groupsAllowed) {
		verifyListener.setGroupsAllowed(groupsAllowed);
	}

	public String getPrefix() {
		return verifyListener.getPrefix();
	}

	public void setPrefix(final String prefix) {
		// The value is read while the raw text still carries the old prefix, then written back
		// with the new one; null leaves the field showing the null format.
		final BigDecimal value = getBigDecimal().orNull();
		verifyListener.setPrefix(prefix);
		setBigDecimal(value); // fill out the control with new prefix
	}

	public String getSuffix() {
		return verifyListener.getSuffix();
	}

	public void setSuffix(final String suffix) {
		// Same order as setPrefix: read with the old suffix, rewrite with the new one.
		final BigDecimal value = getBigDecimal().orNull();
		verifyListener.setSuffix(suffix);
		setBigDecimal(value); // fill out the control with new suffix
	}

	// --- API -----------------------------------------------------------------

	/**
	 * @see ClubLeadNumberText#setInteger(Integer)
	 */
	public void setInt(final int value) {
		setInteger(value);
	}

	public Integer getInteger() {
		return verifyListener.getInteger(getRawText());
	}

	public Long getLong() {
		return verifyListener.getLong(getRawText());
	}

	public void setInteger(final Integer value) {
		// A null value is passed on as null rather than zero.
		setBigDecimal(value == null ? null : BigDecimal.valueOf(value));
	}

	public void setLong(final Long value) {
		setBigDecimal(value == null ? null : BigDecimal.valueOf(value));
	}

	public Double getDouble() {
		return verifyListener.getDouble(getRawText());
	}

	public void setDouble(final Double value) {
		// valueOf goes through Double.toString, so 0.1 is stored as 0.1 and not its binary
		// expansion.
		setBigDecimal(value == null ? null : BigDecimal.valueOf(value));
	}

	/**
	 * Convenience method to get the text of the widget as a BigDecimal.
	 * <p>
	 * If the text is not parsable as BigDecimal, Optional.absent() is returned.
	 * 
	 * @return
	 *         the value of the text portion of the widget (typically what the
	 *         user has entered) as a BigDecimal
	 */
	public Optional<BigDecimal> getBigDecimal() {
		return verifyListener.getBigDecimal(getRawText());
	}
	
	public void setFixedSuffix(final boolean fixedSuffix){
		verifyListener.setFixedSufix(fixedSuffix);
	}

	/**
	 * Convenience method to get the text of the widget as a BigDecimal.
	 * <p>
	 * If the text is empty, 0 is returned; if it is not parsable as
	 * BigDecimal, null is returned.
	 * 
	 * @return
	 *         the value of the text portion of the widget (typically what the
	 *         user has entered) as a BigDecimal
	 */
	public BigDecimal getZeroedBigDecimal() {
		// Empty text gives 0, while unparsable text gives null, unlike getBigDecimal, which gives
		// absent for both.
		if ("".equals(getText())) return BigDecimal.ZERO;
		return getBigDecimal().orNull();
	}

	/**
	 * Convenience method to assign the text of the widget as a BigDecimal value.
	 * 
	 * @param value the decimal value to set the text to. May be null.
	 */
	public void setBigDecimal(BigDecimal value) {
		final String text = verifyListener.formatBigDecimal(value);
		// An unchanged value leaves the widget untouched.
		if (! text.equals(getText())) {
			setText(text);
		}
	}

	// --- Select only digits section inside widget with suffix and prefix
	// considerations (overridden behaviour for controls with suffix and prefix)
	@Override
	protected void doSelectTextOnFocus() {
		// Focus selects only the number, not the prefix or suffix.
		selectNumberText();
	}

	public void selectNumberText() {
		final String suffix = getSuffix();
		final String prefix = getPrefix();
		if (prefix == null && suffix == null) {
			selectAll();
		} else {
			// Selects from the end of the prefix to the start of the suffix. With prefix "$ " and
			// suffix " %" on "$ 12 %", the selection is 2 to 4, i.e. "12".
			getTextControl()
					.setSelection(
							Strings.nullToEmpty(prefix).length(),
							getRawText().length() - Strings.nullToEmpty(suffix).length());
		}
	}

}
