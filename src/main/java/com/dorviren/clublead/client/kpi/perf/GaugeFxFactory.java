/*
 * Builds a Swing radial gauge for one KPI value. createComponent styles the gauge and adds a
 * single scale from composeScale, which adds the needle from composeIndicators and the coloured
 * sections from composeSections. The scale range is the value's interval, widened so that it also
 * includes the value itself. Tick steps are derived from that range as a quarter, an eighth and a
 * sixteenth of it. When the value has a target, a composer chosen by KpiSectionFactory supplies
 * the sections and the needle takes its colour from them; otherwise one orange section covers the
 * whole range.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.softwarefx.FontStyle;
import com.softwarefx.chartfx.gauge.desktop.BaseGauge;
import com.softwarefx.chartfx.gauge.desktop.GaugeFont;
import com.softwarefx.chartfx.gauge.desktop.GaugeFontSize;
import com.softwarefx.chartfx.gauge.desktop.Indicator;
import com.softwarefx.chartfx.gauge.desktop.Needle;
import com.softwarefx.chartfx.gauge.desktop.NeedleStyle;
import com.softwarefx.chartfx.gauge.desktop.Palette;
import com.softwarefx.chartfx.gauge.desktop.RadialBorderStyle;
import com.softwarefx.chartfx.gauge.desktop.RadialCapStyle;
import com.softwarefx.chartfx.gauge.desktop.RadialGauge;
import com.softwarefx.chartfx.gauge.desktop.RadialScale;
import com.softwarefx.chartfx.gauge.desktop.RangeType;
import com.softwarefx.chartfx.gauge.desktop.Section;
import com.softwarefx.chartfx.gauge.desktop.ShadowEffect;
import com.softwarefx.chartfx.gauge.desktop.TickmarkStyle;
import com.softwarefx.chartfx.gauge.desktop.ValueFormatType;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;

import javax.swing.JComponent;

public class GaugeFxFactory extends BaseGaugeFactory {

	static {
		// Runs once when the class is loaded, so the gauge library has its license set before any
		// gauge in this class is built.
		BaseGauge.setLicenseString("CHART_FX_LICENSE_KEY");
	}
	
	public GaugeFxFactory() {
	}

	/**
	 * Returns the interval's upper bound, or the value when it lies above it, so the needle never
	 * points past the end of the scale; for example, interval 0..100 with value 120 gives 120.
	 */
	private BigDecimal getMaxValue(KpiGaugeValueWrapper value) {
		BigDecimal maxValue = value.getInterval().getTo();
		if (value.getValue().compareTo(maxValue) > 0) {
			maxValue = value.getValue();
		}
		return maxValue;
	}
	
	/**
	 * Mirror of getMaxValue: returns the interval's lower bound, or the value when it lies below
	 * it; for example, interval 10..100 with value 4 gives 4.
	 */
	private BigDecimal getMinValue(KpiGaugeValueWrapper value) {
		BigDecimal minValue = value.getInterval().getFrom();
		if (value.getValue().compareTo(minValue) < 0) {
			minValue = value.getValue();
		}
		return minValue;
	}

	private RadialScale composeScale(KpiGaugeValueWrapper value) {
		RadialScale scale = new RadialScale();
		scale.setThickness(0.06f);
		scale.setColor(Color.BLUE);
		scale.setMin(getMinValue(value).doubleValue());
		scale.setMax(getMaxValue(value).doubleValue());
		scale.setRadius(0.55f);
		scale.setPivot(new Point2D.Float(0f, 0.05f));
		// A start of 178 degrees with a sweep of -177 degrees spans just under a half circle,
		// which matches the semi-circular border chosen in createComponent.
		scale.setStartAngle(178f);
		scale.setSweepAngle(-177f);
		scale.setVisible(true);

		// Format
		scale.getTickmarks().getFormat().setFormatType(ValueFormatType.NUMERIC);
		scale.getTickmarks().getFormat().setDecimals(0);
		
		// Major
		scale.getTickmarks().getMajor().setStep(getQuarterValue(value).doubleValue());
		scale.getTickmarks().getMajor().setStyle(TickmarkStyle.TICKMARK_04_1);
		scale.getTickmarks().getMajor().setSize(5f);
		scale.getTickmarks().getMajor().getLabel().setColor(Color.WHITE);
		scale.getTickmarks().getMajor().setColor(Color.WHITE);
		scale.getTickmarks().getMajor().setVisible(true);

		// Medium
		scale.getTickmarks().getMedium().setStep(getMediumValue(value).doubleValue());
		scale.getTickmarks().getMedium().setStyle(TickmarkStyle.TICKMARK_04_1);
		scale.getTickmarks().getMedium().setSize(5f);
		scale.getTickmarks().getMedium().setColor(Color.GRAY);
		scale.getTickmarks().getMedium().setVisible(true);

		// Minor
		scale.getTickmarks().getMinor().setStep(getMinorValue(value).doubleValue());
		scale.getTickmarks().getMinor().setStyle(TickmarkStyle.TICKMARK_04_1);
		scale.getTickmarks().getMinor().setSize(4f);
		scale.getTickmarks().getMinor().setColor(Color.GRAY);
		scale.getTickmarks().getMinor().setVisible(true);
		scale.getTickmarks().setVisible(true); // Enable tickmarks

		// Bar
		scale.getBar().setVisible(false);
		scale.getBar().getBorder().setVisible(false);
		
		// Cap
		scale.getCap().setStyle(RadialCapStyle.ROTATING_CAP_02);
		scale.getCap().setColor(Color.GRAY);

		// Add indicators to the scale
		for (Indicator indicator : composeIndicators(value)) {
			scale.getIndicators().add(indicator);
		}

		// compose sections
		Collection<Section> sections = composeSections(value);
		
		// The set can be empty only when a target composer returns no sections, because the
		// no-target branch always adds one; in that case the scale is told to always show its
		// maximum.
		if (sections.isEmpty()) {
			scale.setMaxAlwaysDisplayed(true);
		} else {
			// Add sections to the scale
			for (Section section : sections) {
				scale.getSections().add(section);
			}
		}

		return scale;
	}

	private Collection<Section> composeSections(KpiGaugeValueWrapper value) {
		// A HashSet keeps no order, and sections that are equal by their own equals are stored
		// once.
		HashSet<Section> hashSections = new HashSet<Section>();
		
		if (value.hasTarget()) {
			AKpiSectionComposer sectionApply = KpiSectionFactory.getSectionComposer(value);
			hashSections.addAll(sectionApply.composeSections());
		}
		else {
			Section normalSection = null;
			
			// Without a target, one section covers exactly the same min and max as the scale, so
			// the whole arc is orange.
			normalSection = new Section();
			normalSection.setMin(getMinValue(value).doubleValue());
			normalSection.setMax(getMaxValue(value).doubleValue());
			normalSection.setMaxAlwaysDisplayed(true);
			normalSection.setColor(Color.ORANGE);
			
			hashSections.add(normalSection);
		}

		return hashSections;
	}

	private Collection<Indicator> composeIndicators(KpiGaugeValueWrapper value) {
		Collection<Indicator> indicators = new HashSet<Indicator>();

		BigDecimal bdValue = value.getValue();

		Needle ind = new Needle();
		ind.setColor(Color.ORANGE);
		ind.setSize(0.9f);
		ind.setDraggable(false);
		ind.setStyle(NeedleStyle.NEEDLE_04);
		
		if (value.hasTarget()) {
			// With a target, the needle is coloured by the section range it points into rather
			// than staying orange.
			ind.setUseRangeColor(RangeType.SECTION);
		}
		
		// A missing value puts the needle at 0.
		ind.setNumericalValue(bdValue != null ? bdValue.doubleValue() : 0);
		indicators.add(ind);

		return indicators;
	}

	@Override
	public JComponent createComponent(KpiGaugeValueWrapper value) {
		
		RadialGauge gauge = new RadialGauge();
		
		// ------------------------------
		// Document
		// ------------------------------
		gauge.setShadow(ShadowEffect.REALISTIC);
		// Palette, font and border below only style the gauge; the data all comes from the scale
		// added at the end.
		gauge.setPalette(Palette.BLACK_FOREST);
		gauge.setOpaque(true);
		gauge.setGaugeFont(new GaugeFont("clublead", GaugeFontSize.LARGER, 
				EnumSet.of(FontStyle.REGULAR, FontStyle.BOLD)));

		// ------------------------------
		// Border settings
		// ------------------------------
		gauge.getGaugeBorder().setStyle(RadialBorderStyle.SEMI_CIRCULAR_BORDER_07);
		gauge.getGaugeBorder().setInsideEffects(true);
		gauge.getGaugeBorder().setGlare(false);
		gauge.getGaugeBorder().setVisible(true);

		// ------------------------------
		// Scale
		// ------------------------------

		RadialScale scale = composeScale(value); // Scale object
		gauge.getScales().add(scale); // Add the scale object to the scales collection.

		return gauge;
	}

	protected BigDecimal getDifference(KpiGaugeValueWrapper value) {
		return getMaxValue(value).subtract(getMinValue(value));
	}
	
	protected BigDecimal getQuarterValue(KpiGaugeValueWrapper value) {
		// Scale width divided by four, rounded HALF_UP to 4 decimals; a zero-width range gives
		// step 0.
		return getDifference(value).divide(BigDecimal.valueOf(4l), 4, RoundingMode.HALF_UP);
	}

	protected BigDecimal getMediumValue(KpiGaugeValueWrapper value) {
		// Half of the quarter step, again rounded to 4 decimals.
		return getQuarterValue(value).divide(BigDecimal.valueOf(2l), 4, RoundingMode.HALF_UP);
	}

	protected BigDecimal getMinorValue(KpiGaugeValueWrapper value) {
		// Half of the medium step; for example, a range of 1 gives 0.25, 0.125 and 0.0625.
		return getMediumValue(value).divide(BigDecimal.valueOf(2l), 4, RoundingMode.HALF_UP);
	}
}
