/*
 * Converts a rounding policy, an amount plus a rounding method, to and from a single text property
 * value of the form amount;methodId. It renders the policy for display as the amount followed by
 * the localized method name.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.RoundingMethod;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.util.StringTokenizer;

import org.eclipse.jdt.annotation.Nullable;

public class RoundingPolicyPropertyType implements PropertyType<RoundingPolicyDTO> {

    private static final long serialVersionUID = -8785879012604779822L;

    /**
     * May be null when the one-argument constructor is given null, and getDefaultValue then
     * returns null.
     */
    private final @Nullable RoundingPolicyDTO defaultValue;

    public RoundingPolicyPropertyType() {
        this( RoundingPolicyDTO.getDefault() );
    }

    public RoundingPolicyPropertyType(final @Nullable RoundingPolicyDTO defaultValue ) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public @Nullable RoundingPolicyDTO getDefaultValue() {
        return defaultValue;
    }

    @Override
    public PropertyValue format(final RoundingPolicyDTO value) {
        if (value == null) {
            return null;
        }
        // For example, round 0.05 with a method whose id is 2 gives "0.05;2", which parse splits
        // back at the ';'.
        return new PropertyValue(value.getRound().toString() + ";" + value.getMethod().getId());
    }

    @Override
    public RoundingPolicyDTO parse(final PropertyValue value) throws PropertyParseException {
        if (value == null || value.getTextValue() == null) {
            return null;
        }
        final StringTokenizer tok = new StringTokenizer(value.getTextValue(), ";");
        // A text without ';' makes the second nextToken throw NoSuchElementException, and a
        // non-numeric part throws NumberFormatException.
        final BigDecimal round = new BigDecimal(tok.nextToken());
        final RoundingMethod method = RoundingMethod.getById(Integer.parseInt(tok.nextToken()));
        return new RoundingPolicyDTO( round, method );
    }

    @Override
    public String toDisplayString(final RoundingPolicyDTO value, final BundleHandle bundle) {
        final String methodName = bundle.getText(value.getMethod());
        return value.getRound() + " " + methodName;
    }
}
