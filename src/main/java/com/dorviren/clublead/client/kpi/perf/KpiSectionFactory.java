/*
 * Builds the coloured gauge sections for a KPI: green for success, yellow for warning and red for
 * failure. One subclass of AKpiSectionComposer serves best-is-highest and another serves
 * best-is-lowest. Each overridden getWarningPoint treats the base value as a percentage and turns
 * it into a position on the scale between the target and the worse end. When the base value is
 * zero there is no yellow section, and the red section runs up to the target instead.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.BestRate;
import com.softwarefx.chartfx.gauge.desktop.Section;

import java.awt.Color;
import java.math.BigDecimal;

public class KpiSectionFactory {

    private static class HighestKpiSection extends AKpiSectionComposer {

        public HighestKpiSection(KpiGaugeValueWrapper value) {
            super(value);
        }

        @Override
        public BigDecimal getWarningPoint() {

            // With from 0, a target of 80 and a base value of 25: 80 - (80 - 0) * 0.25 = 60, so
            // yellow spans 60 to just below 80 and red spans 0 to 60.
            return !super.getWarningPoint().equals(BigDecimal.ZERO) ?
                    getTargetPoint().subtract(getTargetPoint().subtract(getFromPoint())
                            .multiply(super.getWarningPoint().divide(BigDecimal.valueOf(100)))) : BigDecimal.ZERO;
        }

        @Override
        public Section getSuccessSection() {
            Section sectGreen = null;
            // Green runs from the target to the end of the scale, and is built only when the scale
            // extends above the target.
            if (getToPoint().compareTo(getTargetPoint()) > 0) {
                sectGreen = new Section(getTargetPoint().doubleValue(), getToPoint().doubleValue());
                sectGreen.setColor(Color.GREEN);
                sectGreen.setMaxAlwaysDisplayed(true);
            }
            return sectGreen;
        }

        @Override
        public Section getWarningSection() {
            Section warningSection = null;
            if (getFromPoint().compareTo(getTargetPoint()) < 0
                    && !getWarningPoint().equals(BigDecimal.ZERO)) {
                warningSection = new Section();
                warningSection.setMin(getWarningPoint().doubleValue());
                warningSection.setMax(getTargetErrorPoint().doubleValue());
                warningSection.setColor(Color.YELLOW);
            }
            return warningSection;
        }

        @Override
        public Section getFailureSection() {
            Section section = null;
            if (getFromPoint().compareTo(getTargetPoint()) < 0) {
                section = new Section();
                section.setMin(getFromPoint().doubleValue());
                section.setColor(Color.RED);
                section.setMax(!getWarningPoint().equals(BigDecimal.ZERO) ? getWarningPoint().doubleValue()
                        : getTargetErrorPoint().doubleValue());
                // The red maximum is marked always displayed only when the scale ends at or just
                // below the target.
                if (getToPoint().compareTo(getTargetErrorPoint()) <= 0) {
                    section.setMaxAlwaysDisplayed(true);
                }
            }
            return section;
        }

        /**
         * Sits 1E-10 below the target, so the yellow or red section ends just before the green one
         * starts.
         */
        public BigDecimal getTargetErrorPoint() {
            return super.getTargetPoint().subtract(BigDecimal.valueOf(1, 10));
        }
    }

    private static class LowestKpiSection extends AKpiSectionComposer {

        public LowestKpiSection(KpiGaugeValueWrapper value) {
            super(value);
        }

        @Override
        public BigDecimal getWarningPoint() {

            // With a target of 20, a scale ending at 100 and a base value of 25: 20 + (100 - 20) *
            // 0.25 = 40, so yellow spans from just above 20 to 40 and red spans 40 to 100.
            return !super.getWarningPoint().equals(BigDecimal.ZERO) ?
                    getTargetPoint().add(getToPoint().subtract(getTargetPoint())
                            .multiply(super.getWarningPoint().divide(BigDecimal.valueOf(100)))) : BigDecimal.ZERO;
        }

        @Override
        public Section getSuccessSection() {
            Section sectGreen = null;
            // Green spans from the start of the scale to the target, and is built only when the
            // scale extends above the target.
            if (getToPoint().compareTo(getTargetPoint()) > 0) {
                sectGreen = new Section(getFromPoint().doubleValue(), getTargetPoint().doubleValue());
                sectGreen.setColor(Color.GREEN);
            }
            return sectGreen;
        }

        /**
         * Sits 1E-10 above the target, so yellow or red starts just past the end of the green
         * section.
         */
        public BigDecimal getTargetErrorPoint() {
            return super.getTargetPoint().add(BigDecimal.valueOf(1, 10));
        }

        @Override
        public Section getWarningSection() {
            Section warningSection = null;
            if (getTargetPoint().compareTo(getToPoint()) < 0
                    && !getWarningPoint().equals(BigDecimal.ZERO)) {
                warningSection = new Section();
                warningSection.setMin(getTargetErrorPoint().doubleValue());
                warningSection.setMax(getWarningPoint().doubleValue());
                warningSection.setColor(Color.YELLOW);
            }
            return warningSection;
        }

        @Override
        public Section getFailureSection() {
            Section section = null;
            if (getToPoint().compareTo(getTargetPoint()) > 0) {
                section = new Section();
                section.setMin(!getWarningPoint().equals(BigDecimal.ZERO) ? getWarningPoint().doubleValue()
                        : getTargetErrorPoint().doubleValue());
                section.setColor(Color.RED);
                section.setMax(getToPoint().doubleValue());
                section.setMaxAlwaysDisplayed(true);
            }
            return section;
        }
    }

    /**
     * Returns null when the best rate is neither HIGHEST nor LOWEST.
     */
    public static AKpiSectionComposer getSectionComposer(KpiGaugeValueWrapper value) {

        AKpiSectionComposer sectionComposer = null;
        if (value.getBestRate().equals(BestRate.HIGHEST)) {
            sectionComposer = new HighestKpiSection(value);
        } else if (value.getBestRate().equals(BestRate.LOWEST)) {
            sectionComposer = new LowestKpiSection(value);
        }

        return sectionComposer;
    }
}
