/*
 * Groups three profile options as String properties under one private-constructor singleton,
 * listed together by getProperties() so they can be configured as one unit.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class DorvirenGoProfileSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    private static final DorvirenGoProfileSettings INSTANCE = new DorvirenGoProfileSettings();

    public static DorvirenGoProfileSettings getInstance(){return INSTANCE; }

    private DorvirenGoProfileSettings(){}

    /**
     * All three are typed String and none is parsed here, so any format their text must follow is
     * left to the code that reads them.
     */
    public final static Property<String> ENABLE_EXTERNAL_URL_BUTTON = new StringProperty("EnableExternalUrlButton");
    public final static Property<String> HIDE_MEMBER_CARD_TYPES = new StringProperty("HideMemberCardTypes");
    public final static Property<String> DEFAULT_WORKFLOWS = new StringProperty("DefaultWorkflows");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(
                ENABLE_EXTERNAL_URL_BUTTON,
                HIDE_MEMBER_CARD_TYPES,
                DEFAULT_WORKFLOWS
        );
    }
}
