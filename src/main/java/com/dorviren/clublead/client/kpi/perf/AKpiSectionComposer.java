/*
 * Holds a KPI gauge's range, target and warning value, and gathers the success, warning and
 * failure gauge sections that subclasses build into one set. Subclasses supply each section and
 * the target error point. composeSections calls getSection, which asks for the three sections in
 * that order and drops any that are null.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.softwarefx.chartfx.gauge.desktop.Section;

import java.math.BigDecimal;
import java.util.HashSet;

public abstract class AKpiSectionComposer {

	private BigDecimal fromPoint;
	private BigDecimal toPoint;
	private BigDecimal targetPoint;
	private BigDecimal warningPoint;

	public AKpiSectionComposer(KpiGaugeValueWrapper value) {
		this(value.getInterval().getFrom(), value.getInterval().getTo(), value.getTarget(),
				value.getWarningPercentage());
	}

	private AKpiSectionComposer(BigDecimal fromPoint, BigDecimal toPoint, BigDecimal targetPoint,
			BigDecimal warningPoint) {
		this.fromPoint = fromPoint;
		this.toPoint = toPoint;
		this.targetPoint = targetPoint;
		this.warningPoint = warningPoint;
	}

	@SuppressWarnings("unused")
	private AKpiSectionComposer(BigDecimal fromPoint, BigDecimal toPoint, BigDecimal targetPoint,
			Integer warningPoint) {
		this(fromPoint, toPoint, targetPoint, BigDecimal.valueOf(warningPoint));
	}

	public BigDecimal getFromPoint() {
		return fromPoint;
	}

	public BigDecimal getToPoint() {
		return toPoint;
	}

	public BigDecimal getTargetPoint() {
		// Clamps the target into the range [from, to]: with from 0 and to 100, a target of 120
		// gives 100, a target of -5 gives 0, and 40 stays 40.
		return targetPoint.compareTo(toPoint) > 0 ? toPoint : (targetPoint.compareTo(fromPoint) < 0 ? fromPoint : targetPoint);
	}

	public BigDecimal getWarningPoint() {
		return warningPoint;
	}

	protected Section[] getSection() {
		return new Section[] { getSuccessSection(), getWarningSection(), getFailureSection() };
	}

	public final HashSet<Section> composeSections() {
		HashSet<Section> hashSections = new HashSet<Section>();
		// Subclasses may return null for a section they don't draw, and those are skipped so the
		// set holds only real sections. If the same instance is returned twice, it is kept once.
		for (Section section : getSection()) {
			if (section != null) {
				hashSections.add(section);
			}
		}
		return hashSections;
	}

	public abstract BigDecimal getTargetErrorPoint();

	public abstract Section getSuccessSection();

	public abstract Section getWarningSection();

	public abstract Section getFailureSection();

}
