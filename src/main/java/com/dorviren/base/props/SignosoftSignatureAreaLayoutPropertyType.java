/*
 * Converts a signature area layout to and from one newline-separated text value. format writes
 * three position and prefix pairs and then a border flag, as seven lines. parse reads them back in
 * the same order through one shared tokenizer, with getPosition and getPrefix each consuming one
 * token. Positions are stored by enum ordinal and prefixes are wrapped in single quotes.
 */
package com.dorviren.base.props;

import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayoutPosition;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.StringTokenizer;

/**
 * Property type for a Signosoft Signature Area Layout.
 *
 */
public class SignosoftSignatureAreaLayoutPropertyType implements PropertyType<SignosoftSignatureAreaLayout> {

    /**
     * This single instance is returned by every getDefaultValue call: all three parts not
     * displayed, empty prefixes and no border.
     */
    private static final SignosoftSignatureAreaLayout DEFAULT_VALUE = 
            new SignosoftSignatureAreaLayout(SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED, "", 
                    SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED, "", 
                    SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED, "", false);
   private static final String SEPARATOR = "\n";

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(SignosoftSignatureAreaLayout propertyValue) {
        StringBuilder sb = new StringBuilder(); 
        
        // Positions are stored as ordinals, so parse depends on the enum constants keeping their
        // order; for example ordinal 2 is read back as values()[2].
        sb.append(propertyValue.getSignerNamePosition().ordinal() + SEPARATOR);
        // The quotes keep an empty prefix as the token '' rather than an empty line, which
        // StringTokenizer would skip because it merges adjacent delimiters.
        sb.append("'" + propertyValue.getSignerNamePrefix() + "'" + SEPARATOR);
        
        sb.append(propertyValue.getSignatureDatePosition().ordinal() + SEPARATOR);
        sb.append("'" + propertyValue.getSignatureDatePrefix() + "'" + SEPARATOR);
        
        sb.append(propertyValue.getSignerTypePosition().ordinal() + SEPARATOR);
        sb.append("'" + propertyValue.getSignerTypePrefix() + "'" + SEPARATOR);
        
        sb.append(propertyValue.getShowBorder());
        return new PropertyValue(sb.toString());
    }

    @Override
    public SignosoftSignatureAreaLayout parse(PropertyValue value) throws PropertyParseException {
        // A null value or missing text yields null instead of a layout.
        if (value != null && value.getTextValue() != null) {
            StringTokenizer stringTokenizer = new StringTokenizer(value.getTextValue(), SEPARATOR);

            SignosoftSignatureAreaLayoutPosition signerNamePosition = getPosition(stringTokenizer);
            String signerNamePrefix = getPrefix(stringTokenizer);
            SignosoftSignatureAreaLayoutPosition signatureDatePosition = getPosition(stringTokenizer);
            String signatureDatePrefix = getPrefix(stringTokenizer);
            SignosoftSignatureAreaLayoutPosition signerTypePosition = getPosition(stringTokenizer);
            String signerTypePrefix = getPrefix(stringTokenizer);
            // Boolean.parseBoolean gives true only for the text true, ignoring case; any other
            // text means no border.
            boolean border = Boolean.parseBoolean(stringTokenizer.nextToken());
            
            return new SignosoftSignatureAreaLayout(
                    signerNamePosition, signerNamePrefix,
                    signatureDatePosition, signatureDatePrefix,
                    signerTypePosition, signerTypePrefix,
                    border);
        }
        return null;
   }

    private SignosoftSignatureAreaLayoutPosition getPosition(StringTokenizer stringTokenizer) {
        // Maps the stored ordinal back to its constant; a number outside the enum range throws
        // ArrayIndexOutOfBoundsException.
        return SignosoftSignatureAreaLayoutPosition.values()[Integer.parseInt(stringTokenizer.nextToken())];
    }

    private String getPrefix(StringTokenizer stringTokenizer) {
        String token = stringTokenizer.nextToken();
        // Strips the first and last characters, which are the quotes added by format, so ''
        // becomes an empty prefix.
        return token.substring(1, token.length() - 1);
    }
    
    @Override
    public SignosoftSignatureAreaLayout getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public String toDisplayString(SignosoftSignatureAreaLayout value, BundleHandle bundleHandle) {
        return "";
    }

}
