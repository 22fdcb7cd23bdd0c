package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.common.base.Fraction;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Text field that accepts only fractions within an optional minimum and maximum, checked on every
 * edit.
 */
public class ClubLeadFractionText extends ClubLeadText {

    public static final int DEFAULT_STYLE = SWT.RIGHT | SWT.BORDER;

    private final FractionVerifyListener fractionVerifyListener;


    /**
     * @param composite The composite.
     */
    public ClubLeadFractionText(Composite composite, Fraction min, Fraction max, int style) {
        super(composite, 1000, style);
        this.fractionVerifyListener = new FractionVerifyListener(min, max);
        addVerifyListener(fractionVerifyListener);
    }


    /**
     * @param composite The composite.
     */
    public ClubLeadFractionText(Composite composite, Fraction min, Fraction max) {
        this(composite, min, max, DEFAULT_STYLE);
    }


    public Fraction getFraction() {
        // Returns null for empty text, a lone "-", and text that fails the range checks.
        return fractionVerifyListener.getFraction(getRawText());
    }


    public void setFraction(Fraction f) {
        String text = fractionVerifyListener.formatFraction(f);
        if(!text.equals(getRawText())) {
            setText(text);
        }
    }


    private static class FractionVerifyListener implements VerifyListener {

        private Fraction min;


        private Fraction max;


        private FractionVerifyListener(Fraction min, Fraction max) {
            setMinimum(min);
            setMaximum(max);
        }


        /**
         * Sets the minimum valid fraction. May not be greater than the maximum.
         */
        private void setMinimum(Fraction min) {
            // Each setter checks against the other bound. In the constructor max is still null
            // here, so the pair is compared in setMaximum.
            if((min != null) && (max != null) && (min.compareTo(max) > 0)) {
                throw new IllegalArgumentException("Minimum may not exceed maximum!");
            }

            this.min = min;
        }


        /**
         * Sets the maximum valid fraction. May not be less than the minimum.
         */
        private void setMaximum(Fraction max) {
            if((min != null) && (max != null) && (min.compareTo(max) > 0)) {
                throw new IllegalArgumentException("Minimum may not exceed maximum!");
            }

            this.max = max;
        }


        /**
         * @param text
         *
         * @return Null on non-numerical input.
         */
        private Fraction getFraction(String text) {
            if(text == null) {
                return null;
            }
            if("".equals(text) || "-".equals(text)) {
                return null;
            }

            if(isValid(text)) {
                return toFraction(text);
            }

            return null;
        }


        @Override
        public void verifyText(VerifyEvent event) {
            Text textField = (Text)event.getSource();
            // Rebuilds the text as it would look after the edit. For example, "12" with "/"
            // inserted at 1 gives "1/2".
            final StringBuffer newText = new StringBuffer(textField.getText());
            newText.delete(event.start, event.end);
            newText.insert(event.start, event.text);

            // Allow empty fractions - e.g. when deleting a single digit.
            if(newText.length() == 0) {
                return;
            }

            // Uses temporary mode, so some partial values outside the bounds may still be typed on
            // the way to a valid one.
            event.doit = isValid(newText.toString(), true);
        }


        private boolean isValid(String s) {
            return isValid(s, false);
        }


        /**
         * @param s
         * @param temporarily Whether the provided string is just an intermediate step while
         *                    inserting text into an existing fraction, rather than a complete
         *                    fraction.
         *
         * @return Whether the string is accepted.
         */
        private boolean isValid(String s, boolean temporarily) {
            // If string is empty, accept if the string really is a sub-operation
            // such as the deletion of one digit.
            if((s == null) || ("".equals(s))) {
                return temporarily;
            }

            if("-".equals(s)) {
                // A lone "-" is allowed only while typing, and only when the minimum is absent or
                // negative. It is never a complete value.
                if(min == null || (min.compareTo(Fraction.ZERO) < 0)) {
                    return temporarily;
                }

                return false;
            }

            // Input string: Only digits and '/', with an optional leading '-'. The first digit
            // position may not be a '/'.
            for(int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);

                if("0123456789".indexOf(c) >= 0) {
                    // Digits are always accepted.
                } else if((c == '-') && (i == 0)) {
                    // A leading minus sign is checked against the minimum below.
                } else if(c == '/') {
                    if((i == 0) || ((i == 1) && (s.charAt(0) == '-'))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            // If this point is reached, the input only consists of digits (and '/', leading '-')
            // and hence it is time to check ranges.
            Fraction f = toFraction(s);

            if(f == null) {
                return temporarily;
            }

            if(min != null) {
                if(min.compareTo(Fraction.ZERO) < 0) {
                    // Fractions may still be negative.
                    if(f.compareTo(min) < 0) {
                        return false;
                    }
                } else {
                    if(s.startsWith("-")) {
                        return false;
                    } else if((f.compareTo(min) < 0) && !temporarily) {
                        return false;
                    }
                }
            }

            if(max != null) {
                // A positive maximum is checked on every edit, so any edit that goes above it is
                // refused at once.
                if(max.compareTo(Fraction.ZERO) > 0) {
                    if(f.compareTo(max) > 0) {
                        return false;
                    }
                } else {
                    // A non-positive maximum is only enforced on complete fractions.
                    if((f.compareTo(max) > 0) && !temporarily) {
                        return false;
                    }
                }
            }

            return true;
        }


        private Fraction toFraction(String fraction) {
            if(fraction.equals("-")) {
                return null;
            }

            return new Fraction(fraction);
        }


        public String formatFraction(Fraction fraction) {
            // Null is shown as empty text, which getFraction reads back as null.
            return (fraction == null) ? "" : fraction.toString();
        }
    }
}
