/*
 * Groups six colour strings under one private-constructor singleton, and getProperties() is the
 * only place that collects them into a group, so a colour declared as a field but not listed there
 * is left out of the group.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class DorvirenGoLookAndFeelSettings implements PropertyHolder {
    private static final DorvirenGoLookAndFeelSettings INSTANCE = new DorvirenGoLookAndFeelSettings();
    public static final DorvirenGoLookAndFeelSettings getInstance(){return INSTANCE;}
    private static final long serialVersionUID = 1L;

    private DorvirenGoLookAndFeelSettings(){}

    /**
     * All six colour properties pass true as the second StringProperty argument, while the profile
     * settings use the one-argument form.
     */
    public static final Property<String> PRIMARY_COLOR = new StringProperty("DorvirenGoPrimaryColor", true);
    public static final Property<String> SECONDARY_COLOR = new StringProperty("DorvirenGoSecondaryColor", true);
    public static final Property<String> SUCCESS_COLOR = new StringProperty("DorvirenGoSuccessColor", true);
    public static final Property<String> DANGER_COLOR = new StringProperty("DorvirenGoDangerColor", true);
    public static final Property<String> WARNING_COLOR = new StringProperty("DorvirenGoWarningColor", true);
    public static final Property<String> INFO_COLOR = new StringProperty("DorvirenGoInfoColor", true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list on each call, in field declaration order, so adding a
        // colour means adding both a field and an entry here.
        return Arrays.asList(
                PRIMARY_COLOR,
                SECONDARY_COLOR,
                SUCCESS_COLOR,
                DANGER_COLOR,
                WARNING_COLOR,
                INFO_COLOR
        );
    }
}
