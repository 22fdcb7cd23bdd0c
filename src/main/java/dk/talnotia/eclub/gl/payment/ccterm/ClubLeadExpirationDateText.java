/*
 * A numeric text field for a card expiry date; getExpirationDate() parses the entered text with
 * the MMYY parser.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.cards.creditcard.ExpirationDateException;
import dk.talnotia.eclub.cards.creditcard.ExpirationDateParser;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.swt.widgets.Composite;

public class ClubLeadExpirationDateText extends ClubLeadNumberText
{
    public ClubLeadExpirationDateText(
            final Composite parent)
    {
        super(parent, 0, 9999);
    }

    public ExpirationDate getExpirationDate()
    {
        try
        {
            return ExpirationDateParser.MMYY.parse(getText());
        }
        catch (ExpirationDateException e)
        {
            // Any unparsable entry yields null instead of an exception, so callers must check for
            // null.
            return null;
        }
    }
}
