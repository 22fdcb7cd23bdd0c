/*
 * Holds the editable settings for restarting automatically after a system update as separate
 * observable fields and converts them to and from an AutoRestartOnSystemUpdateConfiguration.
 * getConfiguration reads the enabled flag and builds a restart delay from the chosen delay type.
 * setConfiguration writes the flag and checks the incoming delay's class to set the type and its
 * minute fields. The minute fields start at the defaults of their delay classes and keep their
 * values while another type is active.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;
import com.dorviren.clublead.server.restart.FixedRestartDelay;
import com.dorviren.clublead.server.restart.NoRestartDelay;
import com.dorviren.clublead.server.restart.RandomRestartDelay;
import com.dorviren.clublead.server.restart.RestartDelay;
import com.dorviren.clublead.server.restart.RestartDelayType;

public final class AutoRestartOnSystemUpdateConfigurationModel
        extends BaseModel {

    public final BooleanField enabled = new BooleanField();
    public final Field<RestartDelayType> restartDelayType = Field.create(RestartDelayType.class);
    public final IntegerField randomRestartDelayFromMinutes = new IntegerField(
            RandomRestartDelay.getDefault().getFromMinutes());
    public final IntegerField randomRestartDelayToMinutes = new IntegerField(
            RandomRestartDelay.getDefault().getToMinutes());
    public final IntegerField fixedRestartDelayMinutes = new IntegerField(
            FixedRestartDelay.getDefault().getMinutes());

    public AutoRestartOnSystemUpdateConfiguration getConfiguration() {
        return new AutoRestartOnSystemUpdateConfiguration(this.enabled.get(), this.getRestartDelay());
    }

    public void setConfiguration(final AutoRestartOnSystemUpdateConfiguration configuration) {
        this.enabled.set(configuration.isEnabled());

        final RestartDelay restartDelay = configuration.getRestartDelay();
        this.setRestartDelay(restartDelay);
    }

    /**
     * Example: type RANDOM with from 5 and to 30 yields new RandomRestartDelay(5, 30), while FIXED
     * ignores both random fields and reads only fixedRestartDelayMinutes. An enum constant with no
     * case reaches default and throws IllegalStateException.
     */
    private RestartDelay getRestartDelay() {
        final RestartDelayType restartDelayTypeValue = this.restartDelayType.get();
        switch (restartDelayTypeValue) {
            case NONE:
                return NoRestartDelay.getDefault();

            case FIXED:
                return new FixedRestartDelay(this.fixedRestartDelayMinutes.get());

            case RANDOM:
                return new RandomRestartDelay(this.randomRestartDelayFromMinutes.get(),
                        this.randomRestartDelayToMinutes.get());

            default:
                throw new IllegalStateException("Unsupported restart delay type.");
        }
    }

    /**
     * Only the branch matching the delay's class updates fields, and the minute fields of the
     * other types keep their values, so switching back to an earlier type brings back its last
     * minutes. A delay of none of these three classes changes nothing, so the previous type stays.
     */
    protected void setRestartDelay(final RestartDelay restartDelay) {
        if (restartDelay instanceof NoRestartDelay) {
            this.restartDelayType.set(RestartDelayType.NONE);
        } else if (restartDelay instanceof FixedRestartDelay) {
            this.restartDelayType.set(RestartDelayType.FIXED);

            final FixedRestartDelay fixedRestartDelay = (FixedRestartDelay) restartDelay;
            this.fixedRestartDelayMinutes.set(fixedRestartDelay.getMinutes());
        } else if (restartDelay instanceof RandomRestartDelay) {
            this.restartDelayType.set(RestartDelayType.RANDOM);

            final RandomRestartDelay randomRestartDelay = (RandomRestartDelay) restartDelay;
            this.randomRestartDelayFromMinutes.set(randomRestartDelay.getFromMinutes());
            this.randomRestartDelayToMinutes.set(randomRestartDelay.getToMinutes());
        }
    }
}
