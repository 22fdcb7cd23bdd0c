/*
 * Keeps the bring-a-friend flow texts, the terms and the checkbox label, as string properties
 * behind one shared instance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsBringAFriendFlowSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    /**
     * Created before the two constants below are assigned, which is harmless only while the
     * constructor stays empty.
     */
    private static final WebAppsBringAFriendFlowSettings INSTANCE = new WebAppsBringAFriendFlowSettings();

    public static final WebAppsBringAFriendFlowSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsBringAFriendFlowSettings() {
    }

    /**
     * Terms and conditions
     */
    public static final Property<String> TERMS_AND_CONDITIONS = (Property) new StringProperty("TermsAndConditions");

    /**
     * Text shown with the terms and conditions checkbox
     */
    public static final Property<String> CONTRACT_CHECKBOX = (Property) new StringProperty("ContractCheckbox");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Follows declaration order; Arrays.asList makes the list fixed-size, so callers can
        // replace but not add or remove entries.
        return Arrays.asList(
                TERMS_AND_CONDITIONS,
                CONTRACT_CHECKBOX
        );
    }
}
