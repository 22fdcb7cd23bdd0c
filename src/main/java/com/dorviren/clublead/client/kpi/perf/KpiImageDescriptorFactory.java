/*
 * Supplies the flag-image composer for a KPI's best-rate direction: one where higher values are
 * better and one where lower values are better. Each composer places a warning point the given
 * percentage of the way from the target towards the worse end of the interval.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.util.ValueInterval;

import java.math.BigDecimal;

public class KpiImageDescriptorFactory {

    private static class LowestRateImageComposer extends KpiImageComposer {

        protected boolean isGreenFlag() {
            return value.compareTo(target) <= 0;
        }

        protected boolean isYellowFlag() {
            // Lowest is best: at or below target is green. Example with interval to 100, target 20
            // and warning 25: the warning point is 20 + 80 * 0.25 = 40, so values from 20 to 40
            // are yellow.
            return warning != BigDecimal.ZERO && value.compareTo(getWarningPoint(interval, target, warning)) <= 0;
        }

        protected boolean isRedFlag() {
            // Red means a value above the target that is also beyond the warning point.
            return !isYellowFlag() && value.compareTo(target) > 0;
        }

        @Override
        protected BigDecimal getWarningPoint(ValueInterval interval, BigDecimal target, BigDecimal warningPercentage) {
            return target.add(interval.getTo().subtract(target).multiply(warningPercentage.divide(BigDecimal.valueOf(100))));
        }
    }

    private static class HighestRateImageComposer extends KpiImageComposer {

        protected boolean isGreenFlag() {
            return value.compareTo(target) >= 0;
        }

        protected boolean isYellowFlag() {
            // Highest is best: with an interval from 0, a target of 80 and a warning of 25, the
            // warning point is 80 - 80 * 0.25 = 60, so values from 60 up to 80 are yellow and
            // values below 60 are red.
            return warning != BigDecimal.ZERO && value.compareTo(getWarningPoint(interval, target, warning)) >= 0;
        }

        protected boolean isRedFlag() {
            return !isYellowFlag() && value.compareTo(target) < 0;
        }

        @Override
        protected BigDecimal getWarningPoint(ValueInterval interval, BigDecimal target, BigDecimal warningPercentage) {
            return target.subtract(target.subtract(interval.getFrom()).multiply(warningPercentage.divide(BigDecimal.valueOf(100))));
        }
    }

    /**
     * Any rate other than HIGHEST, including LOWEST, gets the lowest-is-best composer.
     */
    public static KpiImageComposer getComposer(BestRate bestRate) {
        if (bestRate.equals(BestRate.HIGHEST)) {
            return new HighestRateImageComposer();
        } else {
            return new LowestRateImageComposer();
        }
    }

}
