package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.CurrencyTools;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Numbers(decimal) verify listener. To limit input to numbers of a given type (integer, integer within an interval,
 * double, amount). Negative numbers are only allowed in TYPE_INTEGER_ALLOW_NEGATIVE_VALUES,
 * TYPE_AMOUNT__ALLOW_NEGATIVE_VALUES, TYPE_DOUBLE, TYPE_PROCENTAGE and in TYPE_INTEGER_INTERVAL with a negative minimum.
 */
@Deprecated
public class NumberVerifyListener implements VerifyListener {

    private final static Logger log = LoggerFactory.getLogger(NumberVerifyListener.class);

    /** integer type */
    public static final int TYPE_INTEGER = 0;
    /** double type */
    public static final int TYPE_DOUBLE = 1;
    /** amount type */
    public static final int TYPE_AMOUNT = 2;
    /** integer type but allow negative values */
    public static final int TYPE_INTEGER_ALLOW_NEGATIVE_VALUES = 3;
    /** integer with interval */
    public static final int TYPE_INTEGER_INTERVAL = 4;
    /** percentage type, validated like a double */
    public static final int TYPE_PROCENTAGE = 5;
    /** amount type with negative numbers */
    public static final int TYPE_AMOUNT__ALLOW_NEGATIVE_VALUES = 6;


    private int type;

    private String allowedString = "";
    private int min;
    private int max;

    /**
     * Constructor
     *
     * @param type number format type
     */
    public NumberVerifyListener(int type) {
        this.type = type;
    }

    /**
     * Constructor
     *
     * @param type
     *            number format type
     * @param allowedString
     *            string of characters that are allowed
     */
    public NumberVerifyListener(int type, String allowedString) {
        this.type = type;
        this.allowedString = allowedString;
    }

    /**
     * Constructor
     *
     * @param type
     *            number format type
     * @param min
     *            lowest allowed value for TYPE_INTEGER_INTERVAL
     * @param max
     *            highest allowed value for TYPE_INTEGER_INTERVAL
     */
    public NumberVerifyListener(int type, int min, int max) {
        this.type = type;
        this.max = max;
        this.min = min;
    }

    @Override
    public void verifyText(VerifyEvent event) {
        // indexOf matches any substring of allowedString, including empty event text. So when
        // allowedString is non-empty, deletions are always accepted here.
        if (allowedString.length() > 0 && allowedString.indexOf(event.text) >= 0) {
            event.doit = true;
            return;
        }

        boolean isNumber = true;

        if (event.text.length() > 1) { // Paste
            for (int i = 0; i < event.text.length(); i ++) {
                isNumber = isNumber && "0123456789".indexOf(event.text.substring(i, i + 1)) >= 0;
            }
        } else {
            // Empty event text (a deletion) gives index 0, so deletions count as numbers in the
            // checks below.
            isNumber = "0123456789".indexOf(event.text) >= 0;
        }

        if (type == TYPE_INTEGER) {
            event.doit = isNumber;

            return;
        }

        // A non-negative value below min is accepted while more digits can still bring it into
        // min..max. Other out-of-range values fall through to the final rejection.
        if (type == TYPE_INTEGER_INTERVAL) {
            Object source = event.getSource();

            if (source instanceof Text) {
                Text textField = (Text) source;

                StringBuffer textInTextField = new StringBuffer(textField.getText());

                textInTextField.delete(event.start, event.end);
                textInTextField.insert(event.start, event.text);

                // Deletions are accepted even when the remaining text lies outside the interval.
                if (event.text.equals("") && event.start < event.end) {
                    event.doit = true;

                    return;
                }

                log.debug("text: textInTextField=" + textInTextField + " min=" + min);

                // A lone minus sign is allowed only when negative values are in range. A typed "-"
                // is not a digit, so this is the only path that accepts it.
                if ("-".equals(textInTextField.toString()) && min < 0) {
                    event.doit = true;

                    return;
                }

                if (isNumber) {
                    try {
                        int i = Integer.parseInt(textInTextField.toString());

                        if ((i >= min && i <= max) || (i >= 0 && i < min && canGrowIntoInterval(i))) {
                            event.doit = true;
                            return;
                        }
                    } catch (NumberFormatException e) {
                        event.doit = false;
                        return;
                    }
                }
            }
        }

        if (type == TYPE_DOUBLE || type == TYPE_PROCENTAGE) {
            Object source = event.getSource();

            if (source instanceof Text) {
                Text textField = (Text) source;

                // The new text replaces the range from event.start to event.end. Java double syntax
                // applies, so '.' is the only decimal point and forms such as "1e5" parse.
                StringBuffer buffer = new StringBuffer(textField.getText());
                buffer.replace(event.start, event.end, event.text);
                String text = buffer.toString();

                if (event.text.length() == 0 || "-".equals(text)) {
                    event.doit = true;
                    return;
                }

                try {
                    new Double(text);
                    event.doit = true;
                    return;
                } catch (NumberFormatException nbe) {
                    event.doit = false;
                    return;
                }
            }
        }

        if (type == TYPE_AMOUNT) {
            Object source = event.getSource();

            if (source instanceof Text) {
                // Each keystroke is checked alone, so the separator can be typed several times and
                // at any position.
                if (isNumber) {
                    event.doit = true;
                    return;
                }

                /* check for decimal format separator */
                char[] decimalFormatSeperator = { CurrencyTools.getDecimalFormatSeparator() };

                if (new String(decimalFormatSeperator).indexOf(event.text) >= 0) {
                    event.doit = true;
                    return;
                }
            }
        }

        if (type == TYPE_AMOUNT__ALLOW_NEGATIVE_VALUES) {
            Object source = event.getSource();

            if (source instanceof Text) {
                if (isNumber) {
                    event.doit = true;
                    return;
                }

                /* check for decimal format separator */
                char[] decimalFormatSeperator = { CurrencyTools.getDecimalFormatSeparator() };

                if (new String(decimalFormatSeperator).indexOf(event.text) >= 0) {
                    event.doit = true;
                    return;
                }

                // The minus sign is accepted at any position and any number of times.
                char[] negative = { '-' };

                if (new String(negative).indexOf(event.text) >= 0) {
                    event.doit = true;
                    return;
                }
            }
        }

        if (type == TYPE_INTEGER_ALLOW_NEGATIVE_VALUES) {
            // Substring match: a pasted run such as "123" also passes this check, and the full
            // parse below decides.
            if ("-0123456789".indexOf(event.text) == -1) {
                event.doit = false;

                return;
            }

            Object source = event.getSource();
            Text textField = (Text) source;
            String textInTextField = textField.getText();
            // Uses the caret position rather than event.start and event.end, so selected text that
            // is being replaced stays in the string that is parsed.
            int cursorPos = textField.getCaretPosition();

            String startString = textInTextField.substring(0, cursorPos);
            String endString = textInTextField.substring(cursorPos);

            String textWithNewChar = startString + event.text + endString;

            // Any single allowed character, including a lone minus sign, is accepted as a start.
            if (textWithNewChar.length() == 1) { // Single char
                event.doit = true;
                return;
            }

            try {
                // Values beyond int range fail here and are rejected.
                Integer.valueOf(textWithNewChar);
                event.doit = true;
                return;
            } catch (NumberFormatException ne) {
                event.doit = false;
                return;
            }
        }

        // Reached by every type whose checks above did not accept the input.
        event.doit = false;
    }

    private boolean canGrowIntoInterval(int value) {
        long low = value;
        long high = value;
        while (low <= max) {
            if (high >= min) {
                return true;
            }
            low = low * 10;
            high = high * 10 + 9;
        }
        return false;
    }
}
