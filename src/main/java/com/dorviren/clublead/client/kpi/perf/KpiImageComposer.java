/*
 * Picks a green, yellow or red flag image, in small or medium size, for a KPI value measured
 * against its target. compose stores its arguments in fields and then calls getImage, which runs
 * the subclass flag tests in a fixed order. Subclasses decide what green, yellow and red mean.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.math.BigDecimal;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class KpiImageComposer {

    /**
     * These fields hold the arguments of the latest compose call and are read by the subclass flag
     * tests.
     */
    protected ValueInterval interval;
    protected BigDecimal value;
    protected BigDecimal target;
    protected BigDecimal warning;
    protected boolean small;

    public ImageDescriptor compose(ValueInterval interval, BigDecimal value, BigDecimal target, BigDecimal warning, boolean small) {
        this.interval = interval;
        this.value = value;
        this.target = target;
        this.warning = warning;
        this.small = small;
        return getImage();
    }

    /**
     * Green is tested first, then yellow, then red, so a yellow test that also matches green
     * values has no effect on them. Returns null when none of the three tests holds.
     */
    protected ImageDescriptor getImage() {
        ImageDescriptor imageDescriptor = null;
        if (isGreenFlag()) {
            if (small) {
                imageDescriptor = CustomImageDescriptor.GREEN_FLAG_SMALL;
            } else {
                imageDescriptor = CustomImageDescriptor.GREEN_FLAG_MEDIUM;
            }
        } else if (isYellowFlag()) {
            if (small) {
                imageDescriptor = CustomImageDescriptor.YELLOW_FLAG_SMALL;
            } else {
                imageDescriptor = CustomImageDescriptor.YELLOW_FLAG_MEDIUM;
            }
        } else if (isRedFlag()) {
            if (small) {
                imageDescriptor = CustomImageDescriptor.RED_FLAG_SMALL;
            } else {
                imageDescriptor = CustomImageDescriptor.RED_FLAG_MEDIUM;
            }
        }

        return imageDescriptor;
    }

    protected abstract boolean isGreenFlag();

    protected abstract boolean isYellowFlag();

    protected abstract boolean isRedFlag();

    protected abstract BigDecimal getWarningPoint(ValueInterval interval, BigDecimal target, BigDecimal warning);

}
