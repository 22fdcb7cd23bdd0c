package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * NewNumberVerifyListener is a VerifyListener allowing flexible handling of text fields containing numbers. Since any
 * entered text must be parsed by an instance of NewNumberVerifyListener to determine whether or not it represents a
 * legal number (according to the configuration and the current locale), all data retrieval from a NewNumberVerifyListener enabled
 * text field must be made via the following methods:
 *
 * <ul>
 * <li>getInteger
 * <li>getLong
 * <li>getDouble
 * <li>getBigDecimal
 * </ul>
 *
 * </p>
 *
 * NewNumberVerifyListener does not support entering or modifying prefixes or suffixes from the keyboard either one
 * character at a time or using clipboard operations -- an attempt to modify any of these will cause the string
 * containing the intended modification not to be accepted at all. Similarly, using clipboard operations to change an existing
 * suffix to another one is prohibited.
 *
 * <p>
 *
 * NewNumberVerifyListener does support setting the proper values as plain text using setText() (provided the string set is accepted
 * by the Listener as valid for the listener's settings). Again, however, the data retrieval must be done using the
 * above mentioned methods of the NewNumberVerifyListener instance.
 *
 */
public class NewNumberVerifyListener implements VerifyListener {

    /**
     * Fixed at construction: the minus sign, decimal separator and grouping separator all come
     * from this locale.
     */
    private DecimalFormatSymbols decimalFormatSymbols;

    /**
     * Null means no lower bound. Only the BigDecimal setters check it against the maximum.
     */
    private BigDecimal minimum;

    private BigDecimal maximum;

    /**
     * Never negative. Zero forbids the decimal separator entirely.
     */
    private int decimalsAllowed;

    private boolean groupsAllowed;

    private String prefix;

    private String suffix;

    // Used when generating suffix for empty fields
    private boolean fixedSufix;

    /**
     * Constructor, creating a new instance of NewNumberVerifyListener which can be attached to an SWT text field to regulate and
     * restrict the way data is entered.
     *
     * @param locale
     *            the locale to use for interpreting and formatting numbers.
     * @param decimalsAllowed
     *            determines the number of allowed decimals for the decimal part of the number (numbers with more decimals
     *            will not be accepted). A value of zero (0) disables the decimal part.
     * @param groupsAllowed
     *            specifies whether or not the number may include group separators as defined by the locale specified.
     *
     */

    public NewNumberVerifyListener(Locale locale, int decimalsAllowed, boolean groupsAllowed) {
        this(locale, null, null, decimalsAllowed, groupsAllowed);
    }

    /**
     * Constructor, creating a new instance of NewNumberVerifyListener which can be attached to an SWT text field to regulate and
     * restrict the way data is entered.
     *
     * Parameters <code>minimum</code> and <code>maximum</code> may be null, meaning no bound.
     * </p>
     *
     * @param locale
     *            the locale to use for interpreting and formatting numbers.
     * @param minimum
     *            the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached.
     * @param maximum
     *            the highest number allowed to be entered into the field to which NewNumberVerifyListener is attached.
     * @param decimalsAllowed
     *            determines the number of allowed decimals for the decimal part of the number (numbers with more decimals
     *            will not be accepted). A value of zero (0) disables the decimal part.
     * @param groupsAllowed
     *            specifies whether or not the number may include group separators as defined by the locale specified.
     *
     * @throws IllegalArgumentException
     *             if minimum is greater than maximum or decimalsAllowed is negative.
     */

    public NewNumberVerifyListener(Locale locale, BigDecimal minimum, BigDecimal maximum, int decimalsAllowed, boolean groupsAllowed) {
        decimalFormatSymbols = new DecimalFormatSymbols(locale);

        // Runs first so a negative count throws before any bound is stored. The minimum is stored
        // while maximum is still null, so the ordering check happens only in setMaximum.
        setDecimalsAllowed(decimalsAllowed);
        setMinimum(minimum);
        setMaximum(maximum);
        setGroupsAllowed(groupsAllowed);
    }

    /**
     * Gets the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached.
     *
     * @return the lowest allowed number, or null if there is no lower bound.
     *
     * @see #setMinimum
     * @see #setBoundaries
     */

    public BigDecimal getMinimum() {
        return minimum;
    }

    /**
     * Sets the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached.</p>
     *
     * @param minimum
     *            new lowest allowed number.
     *
     * @throws IllegalArgumentException
     *             if the set value for minimum is greater than the existing value for maximum.
     *
     * @see #setMaximum
     * @see #setBoundaries
     */

    public final void setMinimum(BigDecimal minimum) {
        if (minimum == null || maximum == null || minimum.compareTo(maximum) <= 0)
            this.minimum = minimum;
        else
            throw new IllegalArgumentException("Minimum may not exceed maximum!");
    }

    /**
     * Sets the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached.</p>
     *
     * Unlike {@link #setMinimum(BigDecimal)}, the value is not checked against the maximum.
     *
     * @see #setMaximum
     * @see #setBoundaries
     */

    public void setMinimum(int minimum) {
        this.minimum = new BigDecimal(minimum);
    }

    /**
     * Gets the highest number allowed to be entered into the field to which NewNumberVerifyListener is attached.</p>
     *
     * @return the highest allowed number, or null if there is no upper bound.
     *
     * @see #setMinimum
     * @see #setBoundaries
     */

    public BigDecimal getMaximum() {
        return maximum;
    }

    /**
     * Sets the highest number allowed to be entered into the field to which NewNumberVerifyListener is attached.</p>
     *
     * @param maximum
     *            new highest allowed number.
     *
     * @throws IllegalArgumentException
     *             if the set value for maximum is less than the existing value for minimum.
     *
     * @see #setMinimum
     * @see #setBoundaries
     */

    public final void setMaximum(BigDecimal maximum) {
        if (minimum == null || maximum == null || minimum.compareTo(maximum) <= 0)
            this.maximum = maximum;
        else
            throw new IllegalArgumentException("Minimum may not exceed maximum!");
    }

    /**
     * Sets the highest number allowed to be entered into the field to which NewNumberVerifyListener is attached.</p>
     *
     * Unlike {@link #setMaximum(BigDecimal)}, the value is not checked against the minimum.
     *
     * @see #setMinimum
     * @see #setBoundaries
     */

    public void setMaximum(int maximum) {
        this.maximum = new BigDecimal(maximum);
    }

    /**
     * Sets the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached, and the highest
     * number allowed.
     *
     * @param minimum
     *            new lowest allowed number.
     * @param maximum
     *            new highest allowed number.
     *
     * @throws IllegalArgumentException
     *             if minimum is greater than maximum.
     *
     * @see #setMinimum
     * @see #setMaximum
     */

    public final void setBoundaries(BigDecimal minimum, BigDecimal maximum) {
        // The new minimum is compared with the new maximum before either is stored.
        if (minimum != null && maximum != null && minimum.compareTo(maximum) > 0)
            throw new IllegalArgumentException("Minimum may not exceed maximum!");
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Sets the lowest number allowed to be entered into the field to which NewNumberVerifyListener is attached, and the highest
     * number allowed.</p>
     *
     * A null value means "no bound!". The minimum is set before the maximum.
     * </p>
     *
     * @param minimum
     *            new lowest allowed number.
     * @param maximum
     *            new highest allowed number.
     *
     * @throws IllegalArgumentException
     *             if minimum is greater than maximum.
     *
     * @see #setMinimum(BigDecimal minimum)
     * @see #setMaximum(BigDecimal maximum)
     */

    public final void setBoundaries(Integer minimum, Integer maximum) {
        BigDecimal bMinimum = null;

        if (minimum != null)
            bMinimum = new BigDecimal(minimum.intValue());

        BigDecimal bMaximum = null;

        if (maximum != null)
            bMaximum = new BigDecimal(maximum.intValue());

        setBoundaries(bMinimum, bMaximum);
    }

    /**
     * Gets the maximum number of decimals allowed in the decimal part of the number.</p>
     */

    public int getDecimalsAllowed() {
        return decimalsAllowed;
    }

    /**
     * Sets the maximum number of decimals allowed in the decimal part of the number.</p>
     *
     * A value of zero (0) means no decimals are allowed in the decimal part of the number.
     * </p>
     *
     * A negative value will cause an IllegalArgumentException to be thrown.
     * </p>
     *
     * A decimal separator is defined by the locale used when creating the NewNumberVerifyListener, as is any grouping separators used.
     * </p>
     *
     * @param decimalsAllowed
     *            the maximum number of allowed decimals.
     *
     * @throws IllegalArgumentException
     *             if decimalsAllowed is a negative number.
     */

    public void setDecimalsAllowed(int decimalsAllowed) {
        if (decimalsAllowed < 0)
            throw new IllegalArgumentException("The number of decimals allowed can not be negative!");

        this.decimalsAllowed = decimalsAllowed;
    }

    /**
     * Gets whether or not the number may include group separators as defined by the locale used for the
     * NewNumberVerifyListener.</p>
     */

    public boolean getGroupsAllowed() {
        return groupsAllowed;
    }

    /**
     * Sets whether or not the number may include group separators as defined by the locale used when creating the
     * NewNumberVerifyListener.</p>
     *
     * @param groupsAllowed
     *            indicates whether or not group separators are allowed
     */

    public void setGroupsAllowed(boolean groupsAllowed) {
        this.groupsAllowed = groupsAllowed;
    }

    /**
     * Gets the prefix -- an arbitrary string or null.
     */

    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the prefix -- an arbitrary string or null -- to be compared to any entered string by the NewNumberVerifyListener.
     *
     * The prefix will be treated as a non-modifiable part of the number, i.e., the part preceding the number proper
     * (containing digits).
     *
     * When getInteger(), getLong(), getDouble() or getBigDecimal() is later called, the prefix will not be included.
     */

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Gets the suffix -- an arbitrary string or null.
     */

    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the suffix -- an arbitrary string or null -- to be compared to any entered string by the NewNumberVerifyListener.
     *
     * The suffix will be treated as a non-modifiable part of the number, i.e., the part following the number proper
     * (containing digits).
     *
     * When getInteger(), getLong(), getDouble() or getBigDecimal() is later called, the suffix will not be included.
     */

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /*
     * Setting the fixedSufix makes the Listener behave differently when handling an empty field. This is useful when a field is supposed
     * to end with a suffix.
     */

    void setFixedSufix(boolean fixedSufix) {
        this.fixedSufix = fixedSufix;
    }

    /**
     * Tells if the listener is responsible to create suffix for an empty field.
     * @return true if the listener is responsible to create suffices
     */
    public boolean isFixedSufix() {
        return fixedSufix;
    }

    @Override
    public void verifyText(VerifyEvent event) {
        Text textField = (Text) event.getSource();

        // Rebuild the text the field would hold after this edit: remove the range start..end and
        // insert the typed or pasted text there. Example: "12" with start 1, end 2 and text "5"
        // becomes "15".
        StringBuffer newText = new StringBuffer(textField.getText());

        newText.delete(event.start, event.end);
        newText.insert(event.start, event.text);

        // An empty field is always accepted. With a fixed suffix, the suffix is appended to the
        // inserted text so the field keeps showing it.
        if (newText.length() == 0) {
            // Only case where fixed suffix is responsible to modify user input

            if (suffix != null && fixedSufix) {
                if (newText.lastIndexOf(suffix) == -1) {
                    event.text += suffix;
                }
            }

            return;
        }

        if (prefix != null) {
            // The prefix must start the new text, so any edit that touches or moves it rejects the
            // whole change.
            if (newText.indexOf(prefix) != 0) {
                event.doit = false;

                return;
            } else {
                newText.delete(0, prefix.length());
            }
        }

        if (suffix != null) {
            // The last occurrence of the suffix must end the text exactly. Text typed after the
            // suffix, or an edit inside it, is rejected.
            int index = newText.lastIndexOf(suffix);

            if (index < 0 || index != newText.length() - suffix.length()) {
                event.doit = false;

                return;
            } else {
                newText.delete(newText.length() - suffix.length(), newText.length());
            }
        }

        // Validated in temporary mode, so incomplete input such as "-" or "12," passes while
        // typing.
        event.doit = isValid(newText.toString(), true);
    }

    /**
     * Tells whether or not text entered is a valid, complete number according to the parameters set in the constructor.
     * </p>
     *
     * The text must not contain the prefix or suffix.
     * </p>
     *
     * @see #verifyText
     */

    public boolean isValid(String text) {
        return isValid(text, false);
    }

    /**
     * Tells whether or not text entered is a valid number according to the parameters set in the constructor.
     *
     * @param text
     *            the text to validate.
     * @param temporarily
     *            indicates whether temporary input or complete input is to be validated.
     *
     * @see #verifyText
     */

    private boolean isValid(String text, boolean temporarily) {
        // Temporary mode returns true for states that further typing can still turn into a valid
        // number; complete mode returns false for them. Empty text is one such state.
        if (text == null || "".equals(text))
            return temporarily;

        // A lone minus sign is a valid start only when negative values are reachable, that is with
        // no minimum or a negative one.
        if ("-".equals(text)) {
            if (minimum == null || minimum.compareTo(BigDecimal.ZERO) < 0)
                return temporarily;
            else
                return false;
        }

        char groupingSeparator = decimalFormatSymbols.getGroupingSeparator();
        Integer groupingSeparatorPosition = null;
        Integer decimalSeparatorPosition = null;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            if ("0123456789".indexOf(c) >= 0) {
                continue;
            }

            // The minus sign is allowed only as the first character.
            if (c == decimalFormatSymbols.getMinusSign()) {
                if (i > 0) {
                    return false;
                }
            } else if (c == decimalFormatSymbols.getDecimalSeparator()) {
                // At most one decimal separator, and none at all when decimalsAllowed is zero.
                if (decimalSeparatorPosition != null) {
                    return false;
                }

                decimalSeparatorPosition = i;

                if (decimalsAllowed == 0) {
                    return false;
                }

                // A separator at the start or end is incomplete input, refused in complete mode.
                // While typing, the remaining characters are still examined.
                if (!temporarily && (i == 0 || i == text.length() - 1)) {
                    return false;
                }
            } else if (c == groupingSeparator) {
                // Only the first separator's position is kept. Each later one must lie a multiple
                // of 4 characters after it (three digits plus the separator). Example with '.':
                // "1.234.567" has separators at 1 and 5, a distance of 4.
                if (groupingSeparatorPosition == null) {
                    groupingSeparatorPosition = i;
                } else {
                    if ((i - groupingSeparatorPosition) % 4 > 0) {
                        return false;
                    }
                }

                // Grouping separators are refused when groups are off, and anywhere after the
                // decimal separator.
                if (!groupsAllowed || decimalSeparatorPosition != null) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // The number of decimals is length - 1 - position. Example: "12,345" has the separator at
        // 2, so 6 - 1 - 2 = 3 decimals.
        if (decimalSeparatorPosition != null && text.length() - 1 - decimalSeparatorPosition > decimalsAllowed) {
            return false;
        }

        // Null means only a separator or a minus sign was left after conversion, which is
        // incomplete input.
        BigDecimal number = toBigDecimal(text);

        if (number == null) {
            return temporarily;
        }

        if (minimum != null) {
            // With a negative minimum, more digits only make the number smaller, so a value below
            // it can never recover and is rejected even while typing. With a non-negative minimum,
            // a too-small value may still grow, such as "1" on the way to "15" with minimum 10, so
            // it is rejected only in complete mode. A leading minus is always rejected.
            if (minimum.compareTo(BigDecimal.ZERO) < 0) {
                if (number.compareTo(minimum) < 0) {
                    return false;
                }
            } else {
                if (text.startsWith("-") || (number.compareTo(minimum) < 0 && !temporarily)) {
                    return false;
                }
            }
        }

        if (maximum != null) {
            // Mirror rule for the maximum. Above a positive maximum, more digits only grow the
            // value, so it is rejected at once. Under a zero or negative maximum, "-1" on the way
            // to "-15" with maximum -10 passes while typing.
            if (maximum.compareTo(BigDecimal.ZERO) > 0) {
                if (number.compareTo(maximum) > 0) {
                    return false;
                }
            } else {
                if (number.compareTo(maximum) > 0 && !temporarily) {
                    return false;
                }
            }
        }

        return true;
    }

    private BigDecimal toBigDecimal(String text) {
        // Grouping separators are removed wherever they stand, so their positions are not checked
        // here and callers validate first.
        StringBuffer replace = new StringBuffer(text);

        for (int pos = 0; pos < replace.length();) {
            if (replace.charAt(pos) == decimalFormatSymbols.getGroupingSeparator()) {
                replace.deleteCharAt(pos);
            } else {
                pos ++;
            }
        }

        text = replace.toString();
        // BigDecimal accepts only '.' as the decimal point, so the locale separator is mapped to
        // it.
        text = text.replace(decimalFormatSymbols.getDecimalSeparator(), '.');

        // Empty text, a lone decimal point or a minus sign with or without a decimal point has no
        // numeric value. Null tells isValid the input is incomplete.
        if (text.isEmpty() || text.equals(".") || text.equals("-.")) {
            return null;
        }

        if (text.equals("-")) {
            return null;
        }

        return new BigDecimal(text);
    }

    /**
     * @param text
     *            the text to interpret.
     *
     * @return the BigDecimal value of text, or absent if text is null, empty, only a minus sign or not valid.
     */

    public Optional<BigDecimal> getBigDecimal(String text) {
        if (text == null) {
            return Optional.absent();
        }

        // Prefix and suffix are stripped only when present. Text without them is validated as it
        // is, whereas verifyText rejects such text.
        text = getNonFixedText(text);

        if ("".equals(text) || "-".equals(text)) {
            return Optional.absent();
        }

        // Validated in complete mode, so partial input such as "12," or a value below the minimum
        // yields absent.
        if (isValid(text)) {
            return Optional.of(toBigDecimal(text));
        } else {
            return Optional.absent();
        }
    }

    /**
     * @param text
     *            the text to interpret.
     *
     * @return the Integer value of text, or null if text is null, empty, only a minus sign or not valid.
     *
     * @throws IllegalStateException
     *             if decimals are allowed.
     */

    public Integer getInteger(String text) {
        // Checked before the text is looked at, so the exception is thrown even for null text.
        if (decimalsAllowed > 0) {
            throw new IllegalStateException("Calling getInteger is not allowed on a decimal number text field!");
        }

        if (text == null) {
            return null;
        }

        text = getNonFixedText(text);

        if ("".equals(text) || "-".equals(text)) {
            return null;
        }

        if (isValid(text)) {
            // BigDecimal.intValue keeps only the low-order 32 bits, so a value outside int range
            // comes back altered unless the bounds exclude it.
            return toBigDecimal(text).intValue();
        } else {
            return null;
        }
    }

    /**
     * @param text
     *            the text to interpret.
     *
     * @return the Long value of text, or null if text is null, empty, only a minus sign or not valid.
     *
     * @throws IllegalStateException
     *             if decimals are allowed.
     */

    public Long getLong(String text) {
        if (decimalsAllowed > 0) {
            throw new IllegalStateException("Calling getLong is not allowed on a decimal number text field!");
        }

        if (text == null) {
            return null;
        }

        text = getNonFixedText(text);

        if ("".equals(text) || "-".equals(text)) {
            return null;
        }

        if (isValid(text)) {
            // BigDecimal.longValue keeps only the low-order 64 bits when the value exceeds long
            // range.
            return toBigDecimal(text).longValue();
        } else {
            return null;
        }
    }

    /**
     * @param text
     *            the text to interpret.
     *
     * @return the Double value of text, or null if text is null, empty, only a minus sign or not valid.
     */
    public Double getDouble(String text) {
        if (text == null) {
            return null;
        }

        text = getNonFixedText(text);

        if ("".equals(text) || "-".equals(text)) {
            return null;
        }

        if (isValid(text)) {
            return new Double(toBigDecimal(text).doubleValue());
        } else {
            return null;
        }
    }

    private String getNonFixedText(String text) {
        if (prefix != null) {
            if (text.startsWith(prefix)) {
                text = text.substring(prefix.length());
            }
        }

        if (suffix != null) {
            if (text.endsWith(suffix)) {
                text = text.substring(0, text.length() - suffix.length());
            }
        }

        return text;
    }

    /**
     * @param bigDecimal
     *            the BigDecimal to format as String according to the parameters of the NewNumberVerifyListener.
     *
     * @return the string representation of the number
     */

    public String formatBigDecimal(BigDecimal bigDecimal) {
        // Rounds to exactly decimalsAllowed places. toPlainString avoids exponent notation, and no
        // grouping separators are added. Example: 1234.5 with two decimals and ',' as decimal
        // separator gives "1234,50". Null yields only the prefix and suffix.
        return (getPrefix() != null ? getPrefix() : "")
                + (bigDecimal == null ? "" : bigDecimal.setScale(decimalsAllowed, Prices.DEFAULT_ROUNDING_MODE)
                .toPlainString().replace('.', decimalFormatSymbols.getDecimalSeparator()))
                + (getSuffix() != null ? getSuffix() : "");
    }

    @Override
    public String toString() {
        return "[NewNumberVerifyListener:" + " decimalFormatSymbols=" + decimalFormatSymbols + " minimum=" + minimum
                + " maximum=" + maximum + " decimalsAllowed=" + decimalsAllowed + " groupsAllowed=" + groupsAllowed + " prefix="
                + prefix + " suffix=" + suffix + "]";
    }
}
