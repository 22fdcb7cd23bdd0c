/*
 * Text input that reformats a postal code as the user types, using the postal code formatter
 * configured for the country. The country supplier is read again on every edit, so the country can
 * change after construction. Empty input (a null from getNulledText) and a missing country leave
 * the text untouched.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.person.postal.configuration.PostalConfigurations;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Objects;
import java.util.function.Supplier;

import org.eclipse.swt.widgets.Composite;

public class PostalCodeText extends ClubLeadText
{
    public PostalCodeText(final Composite composite, final Integer textLimit,
            final Supplier<CountryCode> countrySupplier)
    {
        super(composite, textLimit);
        
        addModifyListener(modifyEvent ->
        {
            final String code = getNulledText();
            
            if (code == null)
            {
                return;
            }
            
            final CountryCode country = countrySupplier.get();
            
            if (country == null)
            {
                return;
            }
            
            final String formatted = PostalConfigurations.get(country).getPostalCodeFormatter().apply(code);
            
            // Calling setText fires this listener again, and this comparison stops the repeat once
            // the formatter returns its input unchanged. The caret is then put after the last
            // character so typing continues at the end.
            if (!Objects.equals(code, formatted))
            {
                setText(formatted);
                getTextControl().setSelection(formatted.length());
            }
        });
    }
}
