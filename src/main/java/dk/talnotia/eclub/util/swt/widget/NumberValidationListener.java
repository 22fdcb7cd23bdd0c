package dk.talnotia.eclub.util.swt.widget;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * Validation listener for making sure that the contents of a textfield is numeric.
 * It is possible to accept negative numbers or to cap numbers at a certain maximum.
 */
@Deprecated
public class NumberValidationListener implements ModifyListener {

    private boolean allowNegativeNumbers = false;
    private boolean maxNumberEnabled = false;
    private int maxNumber;

    /**
     * Enables negative numbers
     */
    public void allowNegativeNumbers() {
        allowNegativeNumbers = true;
    }

    /**
     * Sets the maximum number. Larger values are replaced by the maximum.
     * @param number the maximum number
     */
    public void setMaxNumber(int number) {
        maxNumberEnabled = true;
        maxNumber = number;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modifyText(ModifyEvent e) {
        Text text = (Text)e.getSource();
        try {
            Pattern pattern;

            if(allowNegativeNumbers)
                pattern = Pattern.compile("-?[0-9]*");
            else
                pattern = Pattern.compile("[0-9]*");

            Matcher matcher = pattern.matcher(text.getText());
            // A match failure ends in the catch block. So does parseInt throwing on empty text or
            // a value beyond int range; the catch leaves empty text unchanged.
            if(!matcher.matches())
                throw new NumberFormatException();
            if(!allowNegativeNumbers)
                if(Integer.parseInt(text.getText()) < 0)
                    throw new NumberFormatException("Only positive numbers allowed");

            // setText raises a further modify event, which validates the capped value again.
            if(maxNumberEnabled && !text.getText().equals("-"))
                if(Integer.parseInt(text.getText()) > maxNumber)
                    text.setText(String.valueOf(maxNumber));

        } catch(NumberFormatException nfe) {
            /*
             * Remove the latest invalid character
             */
            if(!text.getText().equals("")) {
                // Drops only the last character, wherever the invalid input was typed. This
                // setText triggers another modify event for the shortened text.
                text.setText(text.getText().substring(0, text.getText().length()
                        - 1));
                text.setSelection(text.getText().length());
            }

        }
    }
}
