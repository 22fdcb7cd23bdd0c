/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: a Swing component that draws the series of its data source as lines or stacked areas,
 * with titles, axes, a legend and point tooltips. A licence string is recorded but never accepted,
 * so every chart carries an "unlicensed" mark.
 */
package com.softwarefx.chartfx.desktop;

import com.softwarefx.DashStyle;
import com.softwarefx.chartfx.desktop.dataproviders.IDataSource;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

/**
 * A line/area chart. Numeric columns of the data source are the series, in order; a column of
 * dates gives the x values.
 */
public class Chart extends JComponent {

	private static final long serialVersionUID = 1L;
	private static final int PAD = 8;

	private static volatile String licenseString;

	private final DataSourceSettings dataSourceSettings = new DataSourceSettings(this);
	private final LegendBox legendBox = new LegendBox();
	private final SeriesAttributesCollection series = new SeriesAttributesCollection();
	private final List<TitleDockable> titles = new ArrayList<>();
	private final Axis axisX = new Axis();
	private final Axis axisY = new Axis();
	private String toolTipFormat = "%s [%x]: %v";

	/** Plot geometry of the last paint, used for tooltips. */
	private transient int[][] pointX;
	private transient int[][] pointY;

	public Chart() {
		setOpaque(true);
		setBackground(Color.WHITE);
		setPreferredSize(new java.awt.Dimension(400, 250));
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	/**
	 * Records the licence string. The stand-in can verify no licence, so it never counts as
	 * licensed.
	 */
	public static void setLicenseString(String license) {
		licenseString = license;
	}

	public DataSourceSettings getDataSourceSettings() {
		return dataSourceSettings;
	}

	public LegendBox getLegendBox() {
		return legendBox;
	}

	public SeriesAttributesCollection getSeries() {
		return series;
	}

	public List<TitleDockable> getTitles() {
		return titles;
	}

	public Axis getAxisX() {
		return axisX;
	}

	public Axis getAxisY() {
		return axisY;
	}

	/**
	 * @param format tooltip text: %s is replaced by the series name, %x by the x value, %v by the value
	 */
	public void setToolTipFormat(String format) {
		this.toolTipFormat = format;
	}

	private List<Number[]> valueColumns() {
		List<Number[]> values = new ArrayList<>();
		IDataSource source = dataSourceSettings.getDataSource();
		if (source != null) {
			for (Object[] column : source.getColumns()) {
				if (column instanceof Number[]) {
					values.add((Number[]) column);
				}
			}
		}
		return values;
	}

	private Object[] xColumn() {
		IDataSource source = dataSourceSettings.getDataSource();
		if (source != null) {
			for (Object[] column : source.getColumns()) {
				if (!(column instanceof Number[])) {
					return column;
				}
			}
		}
		return null;
	}

	private String xLabel(int index) {
		Object[] x = xColumn();
		if (x == null || index >= x.length) {
			return Integer.toString(index + 1);
		}
		Object value = x[index];
		return value instanceof Date ? DateFormat.getDateInstance(DateFormat.SHORT).format((Date) value) : String.valueOf(value);
	}

	private static double value(Number[] column, int index) {
		return index < column.length && column[index] != null ? column[index].doubleValue() : 0;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		Graphics2D g = (Graphics2D) graphics.create();
		try {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			Insets insets = getInsets();
			int left = insets.left + PAD;
			int top = insets.top + PAD;
			int right = getWidth() - insets.right - PAD;
			int bottom = getHeight() - insets.bottom - PAD;
			if (isOpaque()) {
				g.setColor(getBackground());
				g.fillRect(0, 0, getWidth(), getHeight());
			}
			Font baseFont = getFont() != null ? getFont() : new Font(Font.SANS_SERIF, Font.PLAIN, 11);
			g.setFont(baseFont);
			FontMetrics fm = g.getFontMetrics();

			// Titles
			for (TitleDockable title : titles) {
				if (title.getText() == null) {
					continue;
				}
				g.setFont(title.getFont() != null ? title.getFont() : baseFont);
				FontMetrics tfm = g.getFontMetrics();
				g.setColor(Color.BLACK);
				g.drawString(title.getText(), left + (right - left - tfm.stringWidth(title.getText())) / 2, top + tfm.getAscent());
				top += tfm.getHeight() + 2;
			}
			g.setFont(baseFont);

			List<Number[]> columns = valueColumns();
			// Legend
			if (legendBox.isVisible() && !columns.isEmpty()) {
				int x = left;
				// The legend is always laid out in one row along the bottom edge, whatever the
				// dock of the LegendBox says; ChartFX places the legend on the side it is docked
				// to.
				int y = bottom - fm.getHeight();
				for (int i = 0; i < columns.size(); i++) {
					SeriesAttributes attributes = series.get(i);
					String text = attributes.getText() != null ? attributes.getText() : "Series " + (i + 1);
					g.setColor(attributes.getColor());
					g.fillRect(x, y + fm.getHeight() / 2 - 4, 8, 8);
					g.setColor(Color.DARK_GRAY);
					g.drawString(text, x + 12, y + fm.getAscent());
					x += 24 + fm.stringWidth(text);
				}
				bottom = y - PAD;
			}

			// Unlicensed mark
			g.setColor(Color.GRAY);
			String mark = "ChartFX stand-in - unlicensed";
			g.drawString(mark, right - fm.stringWidth(mark), bottom);
			bottom -= fm.getHeight();

			// Axis titles and labels
			if (axisX.getTitle().getText() != null) {
				g.setColor(Color.DARK_GRAY);
				g.drawString(axisX.getTitle().getText(), left + (right - left - fm.stringWidth(axisX.getTitle().getText())) / 2, bottom);
				bottom -= fm.getHeight();
			}
			int points = 0;
			double min = 0;
			double max = 0;
			for (Number[] column : columns) {
				points = Math.max(points, column.length);
			}
			double[] stackTop = new double[points];
			for (int s = 0; s < columns.size(); s++) {
				for (int i = 0; i < points; i++) {
					double v = value(columns.get(s), i);
					if (series.get(s).isStacked()) {
						stackTop[i] += v;
						v = stackTop[i];
					}
					min = Math.min(min, v);
					max = Math.max(max, v);
				}
			}
			if (max == min) {
				max = min + 1;
			}
			if (axisY.getTitle().getText() != null) {
				g.setColor(Color.DARK_GRAY);
				g.drawString(axisY.getTitle().getText(), left, top + fm.getAscent());
				top += fm.getHeight();
			}
			int labelWidth = Math.max(fm.stringWidth(axisY.getLabelsFormat().format(max)), fm.stringWidth(axisY.getLabelsFormat().format(min)));
			left += labelWidth + 4;
			bottom -= fm.getHeight();
			if (right <= left || bottom <= top) {
				return;
			}

			// Grid and y labels
			for (int i = 0; i <= 4; i++) {
				double v = min + (max - min) * i / 4;
				int y = bottom - (int) Math.round((bottom - top) * (v - min) / (max - min));
				g.setColor(new Color(0xE0E0E0));
				g.drawLine(left, y, right, y);
				g.setColor(Color.DARK_GRAY);
				String label = axisY.getLabelsFormat().format(v);
				g.drawString(label, left - 4 - fm.stringWidth(label), y + fm.getAscent() / 2);
			}
			g.setColor(Color.GRAY);
			g.drawLine(left, top, left, bottom);
			g.drawLine(left, bottom, right, bottom);
			// x labels, at most about one per 80 pixels
			if (points > 0) {
				int step = Math.max(1, points * 80 / Math.max(1, right - left));
				for (int i = 0; i < points; i += step) {
					int x = points == 1 ? left : left + (right - left) * i / (points - 1);
					String label = xLabel(i);
					g.drawString(label, Math.min(x - fm.stringWidth(label) / 2, right - fm.stringWidth(label)), bottom + fm.getAscent() + 2);
				}
			}

			// Series
			pointX = new int[columns.size()][points];
			pointY = new int[columns.size()][points];
			double[] base = new double[points];
			for (int s = 0; s < columns.size(); s++) {
				SeriesAttributes attributes = series.get(s);
				Number[] column = columns.get(s);
				double[] tops = new double[points];
				for (int i = 0; i < points; i++) {
					tops[i] = attributes.isStacked() ? base[i] + value(column, i) : value(column, i);
					pointX[s][i] = points == 1 ? left : left + (right - left) * i / (points - 1);
					pointY[s][i] = bottom - (int) Math.round((bottom - top) * (tops[i] - min) / (max - min));
				}
				g.setColor(attributes.getColor());
				if (attributes.getGallery() == Gallery.AREA) {
					Polygon area = new Polygon();
					for (int i = 0; i < points; i++) {
						area.addPoint(pointX[s][i], pointY[s][i]);
					}
					for (int i = points - 1; i >= 0; i--) {
						double b = attributes.isStacked() ? base[i] : min;
						area.addPoint(pointX[s][i], bottom - (int) Math.round((bottom - top) * (b - min) / (max - min)));
					}
					Color c = attributes.getColor();
					g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 160));
					g.fillPolygon(area);
					g.setColor(c);
				}
				g.setStroke(stroke(attributes.getLine().getStyle()));
				g.drawPolyline(pointX[s], pointY[s], points);
				g.setStroke(new BasicStroke());
				if (attributes.getMarkerShape() != MarkerShape.NONE) {
					for (int i = 0; i < points; i++) {
						if (attributes.getMarkerShape() == MarkerShape.RECT) {
							g.fillRect(pointX[s][i] - 2, pointY[s][i] - 2, 5, 5);
						} else {
							g.fillOval(pointX[s][i] - 2, pointY[s][i] - 2, 5, 5);
						}
					}
				}
				if (attributes.isStacked()) {
					base = tops;
				}
			}
		} finally {
			g.dispose();
		}
	}

	private static BasicStroke stroke(DashStyle style) {
		switch (style) {
		case DOT:
			return new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 10f, new float[] { 2f, 3f }, 0f);
		case DASH:
			return new BasicStroke(1.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10f, new float[] { 6f, 4f }, 0f);
		default:
			return new BasicStroke(1.5f);
		}
	}

	@Override
	public String getToolTipText(MouseEvent event) {
		if (pointX == null) {
			return null;
		}
		List<Number[]> columns = valueColumns();
		for (int s = 0; s < pointX.length && s < columns.size(); s++) {
			for (int i = 0; i < pointX[s].length; i++) {
				if (Math.abs(pointX[s][i] - event.getX()) <= 4 && Math.abs(pointY[s][i] - event.getY()) <= 4) {
					String name = series.get(s).getText() != null ? series.get(s).getText() : "Series " + (s + 1);
					return toolTipFormat.replace("%s", name).replace("%x", xLabel(i))
							.replace("%v", axisY.getLabelsFormat().format(value(columns.get(s), i)));
				}
			}
		}
		return null;
	}
}
