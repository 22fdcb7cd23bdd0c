package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.List;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Conditions that fail when a participation has showed up, but only while the center's
 * BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP property is true. With the property off, they
 * always pass.
 */
public final class ParticipationIsShowedUpCondition
{
    /**
     * Private constructor, this class only provides static factory methods
     */
    private ParticipationIsShowedUpCondition()
    {
    }
    
    private static final Predicate<ParticipationDTO> PARTICIPATION_IS_SHOWED_UP =
        ParticipationDTO::isShowedUp;
    
    /**
     * The block applies only when this property equals Boolean.TRUE.
     */
    private static final SystemPropertyKey<Boolean> SYS_PROP_TO_CHECK_IS_TRUE =
            SystemPropertyKey.BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP;
    
    private static final Logger log = LoggerFactory.getLogger(ParticipationIsShowedUpCondition.class);
    
    
    /**
     * Creates condition which checks if related participation is in state showed up
     *
     * @param participationField is field which defines modified participation
     * @param centerField is field used to retrieve the system property value
     * @param message is message displayed when the condition is not valid
     * @return built condition
     */
    public static ICondition getSingleParticipationIsShowedUpCondition(
            AbstractField<ParticipationDTO> participationField, CenterField centerField,
            String message)
    {
        return new SingleParticipationIsShowedUpCondition(participationField, centerField, message);
    }
    
    /**
     * Creates condition which checks if related participation is in state showed up
     *
     * @param participation is the modified participation
     * @param center in which the condition will be checked against
     * @param message is message displayed when the condition is not valid
     * @return built condition
     */
    public static ICondition getSingleParticipationIsShowedUpCondition(
            ParticipationDTO participation, CenterInfo center, String message)
    {
        return new SingleParticipationIsShowedUpCondition(participation, center, message);
    }
    
    /**
     * Creates condition which checks if none participations are in state showed up
     *
     * @param participations is list of participations to check
     * @param center in which the condition will be checked against
     * @param message is message displayed when the condition is not valid
     * @return built condition
     */
    public static ICondition getMultipleParticipationIsShowedUpCondition(
            List<ParticipationDTO> participations, CenterInfo center, String message)
    {
        return new MultipleParticipationIsShowedUpCondition(participations, center, message);
    }
    
    /**
     * Condition class which contains the check
     */
    private static class SingleParticipationIsShowedUpCondition
            extends FieldCondition<ParticipationDTO>
    {
        private final SystemPropertyValueCondition<Boolean> systemPropertyIsActivated;
        
        /**
         * Creates condition which checks if related participation is in state showed up
         * 
         * @param participationField is field which defines modified participation
         * @param centerField is field used to retrieve the system property value
         * @param message is message displayed when the condition is not valid
         */
        public SingleParticipationIsShowedUpCondition(
                AbstractField<ParticipationDTO> participationField, CenterField centerField,
                String message)
        {
            super(participationField, message);
            // Used only through validate().isOK() in isValid, so its empty message is not
            // displayed.
            this.systemPropertyIsActivated = new SystemPropertyValueCondition<>(SYS_PROP_TO_CHECK_IS_TRUE,
                    centerField, "", Boolean.TRUE);
            
            if (log.isDebugEnabled()) {
                log.debug("Construct condition for {} field.", participationField);
            }
        }
        
        /**
         * Creates condition which checks if related participation is in state showed up
         * 
         * @param participation is the modified participation
         * @param center is center used to retrieve the system property value
         * @param message is message displayed when the condition is not valid
         */
        public SingleParticipationIsShowedUpCondition(ParticipationDTO participation,
                CenterInfo center, String message)
        {
            // Wraps the fixed participation in a field so both constructors share the same
            // isValid.
            super(Field.create(ParticipationDTO.class, participation), message);
            this.systemPropertyIsActivated = new SystemPropertyValueCondition<>(SYS_PROP_TO_CHECK_IS_TRUE,
                    center, "", Boolean.TRUE);
            
            if (log.isDebugEnabled()) {
                log.debug("Construct condition for {} value.", participation);
            }
        }

        /**
         * A null participation passes, and so does any participation while the property is off.
         * Otherwise the participation passes only if it has not showed up.
         */
        @Override
        protected boolean isValid(ParticipationDTO value)
        {
            if (log.isDebugEnabled()) {
                log.debug("Check participation in state showed up {}", value);
            }
            
            if (value != null)
            {
                /*
                 * Checks if system property is in true value<br>
                 * The value has to be true. In that case the system property raise error.
                 */
                if (systemPropertyIsActivated.validate().isOK())
                {
                    /*
                     * A valid participation is not in state showed up
                     */
                    return PARTICIPATION_IS_SHOWED_UP.negate().test(value);
                }
            }
            
            return true;
        }
    }
    
    /**
     * Condition class which contains the check
     */
    private static class MultipleParticipationIsShowedUpCondition
            extends GateCondition
    {
        /**
         * Creates condition which checks if none participations are in state showed up
         * 
         * @param participations is list of participations to check
         * @param center is center used to retrieve the system property
         * @param message is message displayed when the condition is not valid
         */
        public MultipleParticipationIsShowedUpCondition(List<ParticipationDTO> participations,
                CenterInfo center, String message)
        {
            // The showed-up result is computed once here from the list as given. Later changes to
            // the list or its participations are not seen.
            super(new SystemPropertyValueCondition<Boolean>(SYS_PROP_TO_CHECK_IS_TRUE,
                    center, "", Boolean.TRUE),
                    noParticipationIsShowedUp(participations, message));
        }
        
        private static StaticCondition noParticipationIsShowedUp(List<ParticipationDTO> participations,
                String message) {
            // A null list fails, unlike the single form where a null participation passes. An
            // empty list passes because noneMatch on an empty stream is true.
            return new StaticCondition(participations != null
                    && participations.stream().noneMatch(PARTICIPATION_IS_SHOWED_UP), message);
        }
    }
}
