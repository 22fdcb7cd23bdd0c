/*
 * Draws the vertical time axis of a calendar viewer and converts between times and y-positions on
 * it. The constructor builds a header canvas, which shows an optional image and border lines, and
 * a contents canvas, which draws a line and label at each full hour. Hours in the sorted
 * expandedIntervals set are drawn taller than normal hours, and that set drives both conversion
 * methods and the hour painter. Clicking the contents canvas toggles the clicked hour in that set
 * and asks the viewer to redraw, so the layout of every column follows.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for rendering the vertial axis of one (or more) calendars.
 */
public final class HourCalendarAxis implements ICalendarAxis {
	private static final Logger log = LoggerFactory.getLogger(HourCalendarAxis.class);

	/**
	 * Color for background.
	 */
	private static final Color BACKGROUND_COLOR = Colors.calendarHourBackground();

	/**
	 * Text color.
	 */
	private static final Color HOUR_COLOR = Colors.calendarHourText();

	private static final Cursor handCursor = Display.getDefault().getSystemCursor(SWT.CURSOR_HAND);

	private final CalendarViewer viewer;
	/**
	 * getFirstExpandedAfter returns the first match in this set's iteration order, so its result
	 * rests on the ordering SimpleTimeInterval defines.
	 */
	private final SortedSet<SimpleTimeInterval> expandedIntervals = new TreeSet<SimpleTimeInterval>();
	/**
	 * Pixels per hour, scaled for the display: 80 for a normal hour and 150 for an expanded one.
	 */
	private int hourHeight = ScalingTools.scalePixel(80);
	private int expandedHourHeight = ScalingTools.scalePixel(150);
	private int borderSize = 1;
	private Canvas contentsCanvas;
	private Canvas headerCanvas;
	private Image image;

	public HourCalendarAxis(final CalendarViewer viewer) {
		this.viewer = viewer;
		// create must run first, because initListeners attaches to contentsCanvas, which is null
		// until create sets it.
		create();
		initListeners();
	}

	private void create() {
		headerCanvas = new Canvas(viewer.getAxisHeaderComposite(), SWT.DOUBLE_BUFFERED | viewer.getOrientation());
		headerCanvas.setBackground(viewer.getGraphicOptions().getHeaderBackgroundColor());
		headerCanvas.addPaintListener(new RightBorderPainter(viewer.getGraphicOptions().getHeaderBorderColor()));
		headerCanvas.addPaintListener(new BottomLinePainter(getBorderSize(), viewer.getGraphicOptions().getHeaderBorderColor()));

		headerCanvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent evt) {
				if (image != null) {
					// Centres the image horizontally with a 4-pixel allowance; with a scale of 1
					// and a 16-pixel image, x = (53 - 16 - 4) / 2 = 16.
					int x = (getWidth() - image.getBounds().width - 4) / 2;
					int y = (30 - image.getBounds().width - 4) / 2;
					evt.gc.drawImage(image, x, y);
				} else {
					log.debug("No image, cant paint");
				}
			}
		});

		contentsCanvas = new Canvas(viewer.getAxisContentsComposite(), SWT.DOUBLE_BUFFERED | viewer.getOrientation());
		contentsCanvas.setBackground(BACKGROUND_COLOR);
		contentsCanvas.setCursor(handCursor);
		contentsCanvas.addPaintListener(new RightBorderPainter(viewer.getGraphicOptions().getContentsBorderColor()));
		contentsCanvas.addPaintListener(new ContentsPainter());
	}

	private void initListeners() {
		contentsCanvas.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				SimpleTime clickTime = convertPixelsToTime(event.y);
				log.info("Clicked @ " + clickTime);

				// The click time is widened to its whole hour, so a click at 10:37 toggles
				// 10:00–10:59; removal works only if the set holds an interval equal to this one.
				SimpleTime hourStart = clickTime.roundDown(60);
				SimpleTime hourEnd = hourStart.add(59);
				SimpleTimeInterval interval = new SimpleTimeInterval(hourStart, hourEnd);

				if (expandedIntervals.contains(interval)) {
					// Remove
					expandedIntervals.remove(interval);
				} else {
					// Add
					expandedIntervals.add(interval);
				}
				// Changed size, redraw now
				viewer.redrawAndUpdate();
			}
		});
	}

	@Override
	public Set<SimpleTimeInterval> getExpandedIntervals() {
		// A read-only view of the live set, so callers see later toggles but cannot change it.
		return Collections.unmodifiableSet(expandedIntervals);
	}

	@Override
	public void setExpandedIntervals(Set<SimpleTimeInterval> expandedIntervals) {
		this.expandedIntervals.clear();
		this.expandedIntervals.addAll(expandedIntervals);

		viewer.redrawAndUpdate();
	}

	@Override
	public void dispose() {
	}

	@Override
	public int getWidth() {
		return ScalingTools.scalePixel(53);
	}

	@Override
	public void setImage(Image image) {
		this.image = image;
		headerCanvas.redraw();
	}

	private float getIntervalHeight(SimpleTimeInterval interval, int hourHeight) {
		// Minutes scaled to pixels; 30 minutes at 80 pixels per hour gives 40.0.
		return interval.getMinutes() / 60f * hourHeight;
	}

	@Override
	public int convertTimeToPixels(SimpleTime time) {
		SimpleTimeInterval timeInterval = viewer.getTimeInterval();
		if (time.before(timeInterval.getFrom())) {
			// Before start time
			return -1;
		}

		SimpleTimeInterval reducedTimeInterval = new SimpleTimeInterval(timeInterval.getFrom(), time);

		int normalMinutes = reducedTimeInterval.getMinutes();
		int expandedMinutes = 0;

		for (SimpleTimeInterval expandedInterval : expandedIntervals) {
			// Only intervals starting at or before time count, and one that runs past time is cut
			// off at time.
			if (!expandedInterval.getFrom().after(time)) {
				if (expandedInterval.getTo().after(time)) {
					// Ends after time, reduce with shorter interval
					expandedInterval = new SimpleTimeInterval(expandedInterval.getFrom(), time);
				}
				expandedMinutes += expandedInterval.getMinutes();
			}
		}

		normalMinutes -= expandedMinutes;

		float pixels = normalMinutes / 60f * hourHeight + expandedMinutes / 60f * expandedHourHeight;
		return Math.round(pixels);
	}

	/**
	 * Find first expanded after time.
	 * 
	 * @param time
	 *        Time.
	 * @return Interval, null if no expanded interval is higher than time.
	 */
	private SimpleTimeInterval getFirstExpandedAfter(SimpleTime time) {
		for (SimpleTimeInterval expandedInterval : expandedIntervals) {
			if (!expandedInterval.getFrom().before(time)) {
				return expandedInterval;
			}
		}
		return null;
	}

	@Override
	public SimpleTime convertPixelsToTime(int y) {
		int pixelsLeft = y;

		SimpleTimeInterval viewerInterval = viewer.getTimeInterval();
		SimpleTime currentTime = viewerInterval.getFrom();

		if (pixelsLeft == 0) {
			return currentTime;
		}

		while (pixelsLeft > 0 && currentTime.before(viewerInterval.getTo())) {
			int hourHeight = this.hourHeight;

			SimpleTime nextTime;

			SimpleTimeInterval expandedInterval = getFirstExpandedAfter(currentTime);

			if (expandedInterval != null) {
				if (expandedInterval.getFrom().equals(currentTime)) {
					// Use hour height for expanded interval
					nextTime = expandedInterval.getTo();
					hourHeight = expandedHourHeight;
				} else {
					// Use hour height up to next expanded interval
					nextTime = expandedInterval.getFrom();
				}
			} else {
				// Use same hour height until end of calendar
				nextTime = viewerInterval.getTo();
			}

			SimpleTimeInterval nextInterval = new SimpleTimeInterval(currentTime, nextTime);
			float fullHeight = getIntervalHeight(nextInterval, hourHeight);
			if (fullHeight > pixelsLeft) {
				int minutes = nextInterval.getMinutes();
				int reducedMinutes = Math.round(pixelsLeft / fullHeight * minutes);
				SimpleTime reducedTime = currentTime.add(reducedMinutes);
				return reducedTime;
			}
			// The compound assignment casts the float result back to int, so the fractional pixels
			// of each passed segment are dropped.
			pixelsLeft -= fullHeight;
			currentTime = nextTime;
		}
		return viewerInterval.getTo();
	}

	public int getHourHeight() {
		return hourHeight;
	}

	public void setHourHeight(int hourHeight) {
		this.hourHeight = hourHeight;
	}

	public int getBorderSize() {
		return borderSize;
	}

	public void setBorderSize(int borderSize) {
		this.borderSize = borderSize;
	}

	@Override
	public void redraw() {
		contentsCanvas.redraw();
	}

	private class ContentsPainter implements PaintListener {
		@Override
		public void paintControl(PaintEvent event) {
			CalendarGraphicOptions options = viewer.getGraphicOptions();

			SimpleTimeInterval timeInterval = viewer.getTimeInterval();

			SimpleTime currentTime = timeInterval.getFrom();
			// A start that is not on a full hour draws its first line at the next hour, so 08:15
			// starts at 09:00.
			if (currentTime.getMinute() != 0) {
				currentTime = new SimpleTime(currentTime.getHour() + 1, 0);
			}

			while (currentTime.before(timeInterval.getTo())) {
				int y = convertTimeToPixels(currentTime);
				String hour = DateTools.timeToString(currentTime);

				Point textExtent = event.gc.textExtent(hour);

				int width = contentsCanvas.getSize().x;
				// Right-aligns the label, 5 pixels in from the right edge and 5 below the hour
				// line.
				int space = width - textExtent.x;

				event.gc.setForeground(options.getContentsBorderColor());
				event.gc.drawLine(0, y, width - 1, y);

				event.gc.setForeground(HOUR_COLOR);
				event.gc.drawText(hour, space - 5, y + 5);

				// Stepping one minute first moves the time past the current hour, so rounding up
				// to 60 lands on the following hour, as in 09:00 to 09:01 to 10:00.
				currentTime = currentTime.getNextMinute().roundUp(60);
			}
		}
	}

	/**
	 * Draws a one-pixel vertical line in the control's last pixel column, over its full height;
	 * both canvases use it, each with its own color.
	 */
	private static class RightBorderPainter implements PaintListener {
		private final Color borderColor;

		public RightBorderPainter(Color borderColor) {
			this.borderColor = borderColor;
		}

		@Override
		public void paintControl(PaintEvent event) {
			Point size = ((Control) event.widget).getSize();
			event.gc.setLineWidth(1);

			event.gc.setForeground(borderColor);
			event.gc.drawLine(size.x - 1, 0, size.x - 1, size.y - 1);
		}
	}
}
