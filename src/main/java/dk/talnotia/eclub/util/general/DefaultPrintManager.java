/*
 * A PrintManager that always allows printing and does nothing after printing. For copies, it
 * places a COPY banner line before and after the receipt text.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.templates.Formattable;

/**
 * This is a implementation of PrintManager for receipt of any type.
 *
 */
public final class DefaultPrintManager<F extends Formattable> implements PrintManager<F> {

    @Override
    public boolean prePrint(final F data, final boolean isCopy, final boolean isOpenDebt) {
       return true;
    }

    @Override
    public String prePrint(final String str, final boolean isCopy) {
        if (isCopy) {
            final String copyText = "************ COPY ************";
            // For example, the text "abc" becomes the banner, "\n\r", "abc", "\n\r" and then the
            // banner again.
            return (copyText + "\n\r" + str + "\n\r" + copyText);
        }
        return (str);
    }

    @Override
    public void postPrint(final F data, boolean isCopy, final String str) {
    }
}
