/*
 * Groups the join-flow options as one holder whose getProperties() lists a single Boolean
 * property, CheckForMemberAssignedCard, so the whole group can be configured through one key.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

/**
 * Singleton holder; INSTANCE is the only object, and DorvirenGoSystemProperties.JOIN_FLOW_SETTINGS
 * wraps it.
 */
public class DorvirenGoJoinFlowSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    private static final DorvirenGoJoinFlowSettings INSTANCE = new DorvirenGoJoinFlowSettings();

    public static DorvirenGoJoinFlowSettings getInstance(){return INSTANCE;}

    private DorvirenGoJoinFlowSettings(){}

    /**
     * getProperties reads this static field when it is called, so declaring it after INSTANCE does
     * no harm, because the constructor touches nothing.
     */
    public final static Property<Boolean> CHECK_FOR_MEMBER_ASSIGNED_CARD = new BooleanProperty("CheckForMemberAssignedCard");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(CHECK_FOR_MEMBER_ASSIGNED_CARD);
    }
}
