/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: a round gauge that draws its scales, sections, tickmarks and needles.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A radial gauge. Each scale is drawn as an arc with its sections, tickmarks and labels; each
 * indicator as a needle from the pivot.
 */
public class RadialGauge extends BaseGauge {

	private static final long serialVersionUID = 1L;

	private ShadowEffect shadow = ShadowEffect.NONE;
	private Palette palette = Palette.DEFAULT;
	private GaugeFont gaugeFont;
	private final RadialBorder gaugeBorder = new RadialBorder();
	private final List<RadialScale> scales = new ArrayList<>();

	public RadialGauge() {
		setPreferredSize(new java.awt.Dimension(200, 130));
	}

	public void setShadow(ShadowEffect shadow) {
		this.shadow = shadow;
	}

	public void setPalette(Palette palette) {
		this.palette = palette;
	}

	public void setGaugeFont(GaugeFont gaugeFont) {
		this.gaugeFont = gaugeFont;
	}

	public RadialBorder getGaugeBorder() {
		return gaugeBorder;
	}

	public List<RadialScale> getScales() {
		return scales;
	}

	private Color faceColor() {
		return palette == Palette.BLACK_FOREST ? new Color(0x1E2A22) : new Color(0xF0F0F0);
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		Graphics2D g = (Graphics2D) graphics.create();
		try {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			int w = getWidth();
			int h = getHeight();
			if (isOpaque()) {
				g.setColor(getBackground() != null ? getBackground() : Color.WHITE);
				g.fillRect(0, 0, w, h);
			}
			// Only the border style changes what is drawn here; the glare and inside effects, the
			// scale bar and its border, the cap style and the tickmark and needle styles are kept
			// but never painted by this stub, whereas GaugeFX draws each of them.
			boolean semi = gaugeBorder.getStyle() == RadialBorderStyle.SEMI_CIRCULAR_BORDER_07;
			// The gauge size: the whole height for a half circle, half of it for a full one.
			double size = semi ? Math.min(w / 2.0, h * 0.85) : Math.min(w, h) / 2.0;
			double cx = w / 2.0;
			double cy = semi ? h * 0.85 : h / 2.0;
			float fontSize = (float) Math.max(8, size / 9);
			if (gaugeFont != null) {
				g.setFont(gaugeFont.toFont(fontSize));
			} else {
				g.setFont(g.getFont().deriveFont(fontSize));
			}

			// Face and border
			double faceRadius = size * 0.95;
			if (shadow == ShadowEffect.REALISTIC) {
				g.setColor(new Color(0, 0, 0, 60));
				fillFace(g, cx + 3, cy + 3, faceRadius, semi);
			}
			g.setColor(faceColor());
			fillFace(g, cx, cy, faceRadius, semi);
			if (gaugeBorder.isVisible()) {
				g.setColor(Color.DARK_GRAY);
				g.setStroke(new BasicStroke((float) Math.max(2, size / 30)));
				drawFace(g, cx, cy, faceRadius, semi);
				g.setStroke(new BasicStroke());
			}

			for (RadialScale scale : scales) {
				if (scale.isVisible()) {
					paintScale(g, scale, cx + scale.getPivot().x * size, cy - scale.getPivot().y * size, size);
				}
			}

			g.setColor(Color.GRAY);
			g.setFont(g.getFont().deriveFont(Math.max(8f, fontSize * 0.6f)));
			g.drawString("GaugeFX stand-in - unlicensed", 2, h - 2);
		} finally {
			g.dispose();
		}
	}

	private static void fillFace(Graphics2D g, double cx, double cy, double r, boolean semi) {
		if (semi) {
			g.fill(new Arc2D.Double(cx - r, cy - r, 2 * r, 2 * r, 0, 180, Arc2D.CHORD));
		} else {
			g.fill(new Ellipse2D.Double(cx - r, cy - r, 2 * r, 2 * r));
		}
	}

	private static void drawFace(Graphics2D g, double cx, double cy, double r, boolean semi) {
		if (semi) {
			g.draw(new Arc2D.Double(cx - r, cy - r, 2 * r, 2 * r, 0, 180, Arc2D.CHORD));
		} else {
			g.draw(new Ellipse2D.Double(cx - r, cy - r, 2 * r, 2 * r));
		}
	}

	private void paintScale(Graphics2D g, RadialScale scale, double cx, double cy, double size) {
		double r = scale.getRadius() * size * 1.5;
		float thickness = (float) Math.max(2, scale.getThickness() * size * 1.5);

		// Scale arc, then the sections over it
		g.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		g.setColor(scale.getColor());
		g.draw(new Arc2D.Double(cx - r, cy - r, 2 * r, 2 * r, scale.getStartAngle(), scale.getSweepAngle(), Arc2D.OPEN));
		for (Section section : scale.getSections()) {
			double from = scale.angleOf(section.getMin());
			double to = scale.angleOf(section.getMax());
			g.setColor(section.getColor());
			g.draw(new Arc2D.Double(cx - r, cy - r, 2 * r, 2 * r, from, to - from, Arc2D.OPEN));
		}
		g.setStroke(new BasicStroke());

		// Tickmarks, with labels at the major ones
		Tickmarks tickmarks = scale.getTickmarks();
		if (tickmarks.isVisible()) {
			paintTicks(g, scale, tickmarks.getMinor(), cx, cy, r, size, false);
			paintTicks(g, scale, tickmarks.getMedium(), cx, cy, r, size, false);
			paintTicks(g, scale, tickmarks.getMajor(), cx, cy, r, size, true);
		}

		// Needles
		for (Indicator indicator : scale.getIndicators()) {
			Color color = indicator.getColor();
			if (indicator.getUseRangeColor() == RangeType.SECTION) {
				for (Section section : scale.getSections()) {
					if (section.contains(indicator.getNumericalValue())) {
						color = section.getColor();
					}
				}
			}
			double angle = Math.toRadians(scale.angleOf(indicator.getNumericalValue()));
			double length = r * indicator.getSize();
			g.setColor(color);
			g.setStroke(new BasicStroke((float) Math.max(2, size / 25), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			g.draw(new Line2D.Double(cx, cy, cx + Math.cos(angle) * length, cy - Math.sin(angle) * length));
			g.setStroke(new BasicStroke());
		}

		// Cap over the pivot
		double capRadius = Math.max(3, size / 14);
		g.setColor(scale.getCap().getColor());
		g.fill(new Ellipse2D.Double(cx - capRadius, cy - capRadius, 2 * capRadius, 2 * capRadius));
	}

	private static void paintTicks(Graphics2D g, RadialScale scale, Tickmark tickmark, double cx, double cy, double r,
			double size, boolean labels) {
		if (!tickmark.isVisible() || tickmark.getStep() <= 0) {
			return;
		}
		double min = Math.min(scale.getMin(), scale.getMax());
		double max = Math.max(scale.getMin(), scale.getMax());
		double length = tickmark.getSize() * size / 50;
		FontMetrics fm = g.getFontMetrics();
		int count = (int) Math.floor((max - min) / tickmark.getStep() + 1e-9);
		for (int i = 0; i <= count && i <= 1000; i++) {
			double value = min + i * tickmark.getStep();
			paintTick(g, scale, tickmark, value, cx, cy, r, length, labels, fm);
		}
		if (labels && scale.isMaxAlwaysDisplayed() && Math.abs(min + count * tickmark.getStep() - max) > 1e-9) {
			paintTick(g, scale, tickmark, max, cx, cy, r, length, true, fm);
		}
	}

	private static void paintTick(Graphics2D g, RadialScale scale, Tickmark tickmark, double value, double cx, double cy,
			double r, double length, boolean label, FontMetrics fm) {
		double angle = Math.toRadians(scale.angleOf(value));
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		g.setColor(tickmark.getColor());
		g.draw(new Line2D.Double(cx + cos * (r - length), cy - sin * (r - length), cx + cos * r, cy - sin * r));
		if (label) {
			String text = scale.getTickmarks().getFormat().format(value);
			double lr = r - length - fm.getHeight();
			g.setColor(tickmark.getLabel().getColor());
			g.drawString(text, (float) (cx + cos * lr - fm.stringWidth(text) / 2.0), (float) (cy - sin * lr + fm.getAscent() / 2.0));
		}
	}
}
