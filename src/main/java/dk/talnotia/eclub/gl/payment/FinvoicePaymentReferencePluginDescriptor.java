/*
 * Descriptor for the pattern-based payment-reference plug-in. It exposes one string property,
 * 'pattern', validates it and passes the configured value to a new plug-in instance. Validation
 * ensures the shape the plug-in's replacement logic relies on: one run of center characters before
 * one run of sequence characters, plus at most one run of hyphens.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class FinvoicePaymentReferencePluginDescriptor extends ClubLeadPluginDescriptor<FinvoicePaymentReferencePlugin> {
    
    private static final Property<String> PATTERN = new BaseProperty<String>() {
        
        @Override
        public String getDefaultValue() {
            // Three center digits followed by seven sequence digits.
            return "CCCNNNNNNN";
        }
        
        public String getId() {
            return "pattern";
        }
        
        public String getName() {
            return "Reference Pattern";
        }
        
        public String getDescription() {
            return "The pattern to determine the payment request specification reference pattern to use in outgoing payment files.";
        }
        
        public PossibleValuesType getPossibleValuesType() {
            return PossibleValuesType.NONE;
        }
        
        // No fixed value list, matching PossibleValuesType.NONE, so any string that passes
        // validateValue is accepted.
        public Collection<String> getPossibleValues() {
            return null;
        }
        
        @Override
        public void validateValue(String pattern) throws PropertyValidationException {
            if (pattern == null || StringUtils.isBlank(pattern)) throw new PropertyValidationException("Pattern can not be empty.");
            
            final char center = 'C';
            final char sequence = 'N';
            final char separator = '-';
            char[] allowedChars = { center, sequence, separator };
            
            // Rejects any character other than C, N and '-', for example CCCXNNN or a lower-case
            // ccc.
            if (! StringUtils.containsOnly(pattern, allowedChars)) throw new PropertyValidationException("Argument contains invalid characters. Allowed characters are: " + Arrays.toString(allowedChars));
            
            // Each character must appear as one contiguous run
            for (char checkChar : allowedChars) {
                int count = StringUtils.countMatches(pattern, "" + checkChar);
                String searchString = StringUtils.leftPad( "", count, checkChar );
                // A char that occurs count times forms one run only if a string of count copies is
                // found. Example: CC-NNN-C has three C's, but CCC does not occur, so it is
                // rejected. Hyphens are checked too, so C-NN- fails because -- does not occur. A
                // count of zero gives an empty, blank search string, which is skipped here and
                // left to the checks below.
                if (StringUtils.isNotBlank(searchString) && StringUtils.countMatches(pattern, searchString) == 0) throw new PropertyValidationException("The argument char '" + checkChar + "' can not exist multiple places in the pattern '" + pattern + "'.");
            }
            
            if (! StringUtils.contains(pattern, center)) throw new PropertyValidationException("Pattern must contain center.");

            if (! StringUtils.contains(pattern, sequence)) throw new PropertyValidationException("Pattern must contain a sequence.");
            
            // Because each run is contiguous, comparing first positions is enough: NNNCCC is
            // rejected, while -CCCNNN passes.
            if (StringUtils.indexOf(pattern, center) > StringUtils.indexOf(pattern, sequence)) throw new PropertyValidationException("The center part must come before the sequence part in the pattern.");
        }
        
        public PropertyParser<String> getParser() {
            return (PropertyParser) new StringPropertyParser();
        }
    };
    
    
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(new Property<?>[] { getPattern() });
    }
    
    @Override
    public FinvoicePaymentReferencePlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // Each call builds a new plug-in bound to the configured pattern string.
        return new FinvoicePaymentReferencePlugin(configuration.getValue(getPattern()));
    }
    
    public static Property<String> getPattern() {
        return PATTERN;
    }
}
