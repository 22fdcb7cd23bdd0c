/*
 * A single calendar column made of a header canvas and a contents canvas, created inside the
 * owning CalendarViewer's composites; the constructor registers the column with the viewer, then
 * builds both canvases and then attaches listeners. The header shows the title, or a grid of
 * sub-column names with an icon that cycles perspectives. The contents canvas paints the hour
 * grid, time lines, start-time slots, events and shades off-screen, then copies the result to the
 * screen. Mouse movement over the contents tracks one highlighted event, and a click toggles its
 * expansion. Drag and drop write into the viewer's current drag and drop state, and the viewer
 * executes the drop. The setters only store values and never repaint, so callers must call redraw
 * afterwards.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-column display state; event layout and drag state are read from the viewer on every
 * paint and hit test.
 */
public final class CalendarColumn implements ICalendarColumn {

	private static final Logger log = LoggerFactory.getLogger(CalendarColumn.class);

	private static final Color CONTENTS_BACKGROUND_COLOR = Colors.defaultBackground();
	private static final Font HEADER_FONT = Fonts.calendarColumnHeader();

	/**
	 * Pixels withheld on the right of the event area when rightEmptySpace is set; only
	 * getEventBounds subtracts it, so shades and start-time slots still reach the full width.
	 */
	private static final int RIGHT_EMPTY_WIDTH = 10;

	/**
	 * Drawn in the header only when the perspective handler reports multiple perspectives; its
	 * bounds also define the clickable area tested in mouseDown.
	 */
	private final Image nextColumnPerspective = ImageContainer.getInstance().getImage(
			ShockIconsImageDescriptor.RELOAD_16);

	/**
	 * A display-owned system cursor shared by every column, so this class never disposes it.
	 */
	private static final Cursor handCursor = Display.getDefault().getSystemCursor(SWT.CURSOR_HAND);

	private final CalendarViewer calendarViewer;

	/**
	 * One renderer serves both the events and the start-time slots.
	 */
	private final CalendarEventRenderer eventRenderer = new CalendarEventRenderer();

	private final Object columnKey;

	private String headerText = "";

	private IColumnPerspectiveHandler columnPerspectiveHandler;
	private IColumnAvailabilityHandler columnAvailabilityHandler;

	/**
	 * Written by the header paint listener and read by the header mouseDown handler; it stays 0
	 * until the header has been painted with multiple perspectives.
	 */
	private int nextColumnPerspectiveLeftX;

	/**
	 * Empty defaults let the paint code iterate before any setter has run; each setter keeps the
	 * caller's collection reference.
	 */
	private Collection<SimpleTimeInterval> shadedIntervals = Collections.emptyList();
	private Collection<SimpleTime> startTimes = Collections.emptyList();
	private Collection<SimpleTime> timeLines = Collections.emptyList();

	/**
	 * When set, the painter fills the repaint area with the viewer's highlight colour, and
	 * time-line labels use the same background.
	 */
	private boolean backgroundHighlighted = false;

	private boolean rightEmptySpace = false;

	private Canvas headerCanvas;
	private Canvas contentsCanvas;

	/**
	 * Compared by identity against CalendarEventData.getEvent(); the expanded flag is reset
	 * whenever this changes.
	 */
	private Object highlightedEvent;
	private boolean highlightedEventExpanded = false;

	public CalendarColumn(final CalendarViewer calendarViewer, final Object columnKey) {
		this.calendarViewer = calendarViewer;
		this.columnKey = columnKey;

		// Registration comes before create(), so the canvases do not exist yet while the viewer is
		// handling addCalendarColumn.
		calendarViewer.addCalendarColumn(this);

		create();
		initListeners();
	}

	@Override
	public Object getColumnKey() {
		return columnKey;
	}

	/**
	 * At paint time the text is split at its first space into two lines, for example "Mon 12 Jan"
	 * becomes "Mon" on top and "12 Jan" in the lower band.
	 */
	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	@Override
	public IColumnPerspectiveHandler getColumnPerspectiveHandler() {
		return columnPerspectiveHandler;
	}

	public void setColumnPerspectiveHandler(final IColumnPerspectiveHandler columnPerspectiveHandler) {
		this.columnPerspectiveHandler = columnPerspectiveHandler;
	}

	@Override
	public IColumnAvailabilityHandler getColumnAvailabilityHandler() {
		return columnAvailabilityHandler;
	}

	public void setColumnAvailabilityHandler(final IColumnAvailabilityHandler columnAvailabilityHandler) {
		this.columnAvailabilityHandler = columnAvailabilityHandler;
	}

	public void setShadedIntervals(final Collection<SimpleTimeInterval> shadedIntervals) {
		this.shadedIntervals = shadedIntervals;
	}

	public void setStartTimes(final Collection<SimpleTime> startTimes) {
		this.startTimes = startTimes;
	}

	public Collection<SimpleTime> getTimeLines() {
		return timeLines;
	}

	public void setTimeLines(final Collection<SimpleTime> timeLines) {
		this.timeLines = timeLines;
	}

	public void setBackgroundHighlighted(final boolean backgroundHighlighted) {
		this.backgroundHighlighted = backgroundHighlighted;
	}

	public void setRightEmptySpace(final boolean rightEmptySpace) {
		this.rightEmptySpace = rightEmptySpace;
	}

	@Override
	public Control getHeaderControl() {
		return headerCanvas;
	}

	@Override
	public Control getContentsControl() {
		return contentsCanvas;
	}

	@Override
	public int getHorizontalSpan() {
		// The number of entities in the first row of sub-columns, for example rows [[A,B,C],[X]]
		// give 3. With a handler, the outer list and its first row must not be empty, or get(0)
		// throws.
		return columnPerspectiveHandler == null ? 1 : columnPerspectiveHandler.getAllSubColumnEntities().get(0).size();
	}

	@Override
	public int getVerticalSpan() {
		// One header row per list returned by the handler, or one row when there is no handler.
		return columnPerspectiveHandler == null ? 1 : columnPerspectiveHandler.getAllSubColumnEntities().size();
	}

	private void create() {
		createHeaderCanvas();
		createContentsCanvas();
	}

	private void createHeaderCanvas() {
		headerCanvas = new Canvas(calendarViewer.getColumnsHeaderComposite(), SWT.DOUBLE_BUFFERED
				| calendarViewer.getOrientation());
		headerCanvas.setBackground(calendarViewer.getGraphicOptions().getHeaderBackgroundColor());

		headerCanvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(final PaintEvent event) {
				final int width = headerCanvas.getSize().x;
				final int height = headerCanvas.getSize().y;

				event.gc.setFont(HEADER_FONT);
				// A limit of 2 keeps any further spaces in the second part; text with no space
				// gives one element, so only the first line is drawn.
				final String splittedHeader[] = headerText.split(" ", 2);

				if (columnPerspectiveHandler == null) {
					drawText(event.gc, splittedHeader[0].trim(), 0, width - 2, 0, height);
					if (splittedHeader.length == 2)
						drawText(event.gc, splittedHeader[1].trim(), 0, width - 2, 33, height);
					headerCanvas.layout();
				} else {
					final List<List<ISubColumnEntity>> allSubColumnEntities = columnPerspectiveHandler
							.getAllSubColumnEntities();
					final int headerRowCount = allSubColumnEntities.size();
					for (int i = 0; i < headerRowCount; i++) {
						// Rows are drawn bottom-up: the last list goes in the top band, and the
						// first list, whose size sets the horizontal span, goes at the bottom.
						// With height 60 and 2 rows, the bands are 0–30 and 30–60.
						final List<ISubColumnEntity> subColumnEntities = allSubColumnEntities.get(headerRowCount - 1 - i);
						final int topY = height * i / headerRowCount;
						final int bottomY = height * (i + 1) / headerRowCount;

						// vertical lines
						for (int j = 0; j < subColumnEntities.size(); j++) {
							// Only the first span of each entity places it. With width 300, 3 base
							// sub-columns and span 1..3, the name is drawn between x 100 and x
							// 300.
							final SubColumnSpan subColumnSpan = columnPerspectiveHandler.getSubColumnSpans(
									subColumnEntities.get(j)).get(0);
							final int leftX = width * subColumnSpan.getSubColumnBeginIndex()
									/ allSubColumnEntities.get(0).size();
							final int rightX = width * subColumnSpan.getSubColumnEndIndex()
									/ allSubColumnEntities.get(0).size();

							drawText(event.gc, subColumnEntities.get(j).getName(), leftX + 3, rightX - 2, topY, bottomY);

							event.gc.setForeground(calendarViewer.getGraphicOptions().getHeaderBorderColor());
							// The separator is skipped for the first entity of each row, so no
							// line sits on the column's left edge.
							if (j > 0)
								event.gc.drawLine(leftX, topY, leftX, bottomY);
						}
					}
					if (columnPerspectiveHandler.hasMultiplePerspectives()) {
						final Point textExtent = event.gc.textExtent(allSubColumnEntities
								.get(allSubColumnEntities.size() - 1).get(0).getName());
						// Places the icon 3 pixels right of the centred top-row name, clamped to
						// fit inside the right edge. With width 200, text 60 and icon 16,
						// min(70+60+3, 183) gives 133.
						nextColumnPerspectiveLeftX = Math.min((width - textExtent.x) / 2 + textExtent.x + 3, width
								- nextColumnPerspective.getBounds().width - 1);
						event.gc.drawImage(nextColumnPerspective, nextColumnPerspectiveLeftX, 1);
					}
				}
			}

			// Centres text between leftX and rightX, using an offset of 0 when the text is wider,
			// then drops trailing characters until it fits. Vertical centring uses the untrimmed
			// extent, and the colour is always black.
			private void drawText(final GC gc, String text, int leftX, final int rightX, final int topY, final int bottomY) {
				final Point textExtent = gc.textExtent(text);

				leftX += Math.max(0, (rightX - leftX - textExtent.x) / 2);
				while (text.length() > 0 && leftX + gc.textExtent(text).x > rightX)
					text = text.substring(0, text.length() - 1);

				final int y = topY + (bottomY - topY - textExtent.y) / 2;

				gc.setForeground(ColorMap.getInstance().getBlackColor());
				gc.drawText(text, leftX, y);
			}
		});

		// Any click on the header does something (cycles perspective or toggles expansion), so the
		// whole header shows the hand cursor.
		headerCanvas.setCursor(handCursor);
	}

	private void createContentsCanvas() {
		// NO_BACKGROUND skips the system erase, because the painter copies a complete off-screen
		// image over every repainted area.
		contentsCanvas = new Canvas(calendarViewer.getColumnsContentsComposite(), SWT.DOUBLE_BUFFERED
				| SWT.NO_BACKGROUND | calendarViewer.getOrientation());
		contentsCanvas.addPaintListener(new ContentsPainter());

		final Transfer[] transfers = new Transfer[] { CalendarEventTransfer.getInstance() };
		final DragSource dragSource = new DragSource(contentsCanvas, DND.DROP_MOVE | DND.DROP_COPY);
		dragSource.setTransfer(transfers);
		dragSource.addDragListener(new DragSourceAdapter() {
			@Override
			public void dragStart(final DragSourceEvent event) {
				// A drag starts only over a highlighted event that the viewer allows to move.
				// Starting it collapses any expanded event hours before the drag data is recorded.
				final boolean dragAllowed = highlightedEvent != null
						&& calendarViewer.isDragAllowed(highlightedEvent);
				event.doit = dragAllowed;
				if (dragAllowed) {
					calendarViewer.expandEventHours(CalendarColumn.this, null);
					calendarViewer.setCurrentDragData(columnKey, highlightedEvent);
				}
			}

			@Override
			public void dragFinished(final DragSourceEvent event) {
				// Runs whether the drop succeeded or was cancelled, so the viewer's drag state is
				// always cleared.
				calendarViewer.resetCurrentDragData();
			}
		});
		
		try {
			// SWT allows one DropTarget per control, and creating a second throws SWTError with
			// ERROR_CANNOT_INIT_DROP. An existing one is therefore detected first and left in
			// place.
			final Object target = contentsCanvas.getData(DND.DROP_TARGET_KEY);
			if (target != null) {
				log.warn("Drop target already set for contentCanvas. Cannot create a new drop target.");
			} else {
				final DropTarget dropTarget = new DropTarget(contentsCanvas, DND.DROP_DEFAULT | DND.DROP_COPY
						| DND.DROP_MOVE);
				dropTarget.setTransfer(transfers);
				dropTarget.addDropListener(new DropTargetAdapter() {
					@Override
					public void dragOver(final DropTargetEvent event) {
						// Drop events carry display coordinates, so they are mapped into canvas
						// coordinates before the y value is converted to a time.
						final Point dropPoint = contentsCanvas.getDisplay().map(null, contentsCanvas,
								new Point(event.x, event.y));
						SimpleTime dropStartTime = calendarViewer.convertPixelsToTime(dropPoint.y);
						// Without configured start times the drop start is snapped with
						// roundNearest(30); otherwise it snaps to the nearest configured start
						// time.
						if (startTimes.isEmpty())
							dropStartTime = dropStartTime.roundNearest(30);
						else
							dropStartTime = dropStartTime.findNearest(startTimes);
						SimpleTime dropEndTime = dropStartTime.add(calendarViewer.getCurrentDragEventDuration());
						// An end that comes out before the start is replaced by 23:59, so the
						// preview interval stays ordered within the day.
						if (dropEndTime.before(dropStartTime))
							dropEndTime = new SimpleTime(23, 59);
						final SimpleTimeInterval dropTimeInterval = new SimpleTimeInterval(dropStartTime, dropEndTime);

						// Called on every drag-over, so the viewer's drop preview always refers to
						// the column and interval under the pointer, together with the current
						// operation.
						calendarViewer.setCurrentDropData(CalendarColumn.this, dropTimeInterval, event.detail);
					}

					@Override
					public void dragOperationChanged(final DropTargetEvent event) {
						calendarViewer.setCurrentDropMode(event.detail);
					}

					@Override
					public void dragLeave(final DropTargetEvent event) {
						calendarViewer.resetCurrentDropData();
					}

					@Override
					public void drop(final DropTargetEvent event) {
						calendarViewer.executeCurrentDrop();
					}
				});
			}
		}
		catch(final SWTError e) {
			// Only a failure to initialise the drop is tolerated, leaving the column without drop
			// support. The stack trace is logged only when debug logging is on, still at warn
			// level.
			if (e.code == DND.ERROR_CANNOT_INIT_DROP) {
				if (log.isDebugEnabled()) {
					log.warn("Unable to initialize drop", e);
				} else {
					log.warn("Unable to initialize drop");
				}
			} else {
				/* any other error is fatal */
				throw e;
			}
		}
	}

	private void initListeners() {
		calendarViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				// Selection changes only repaint the contents; the header does not depend on
				// selection.
				redraw();
			}
		});

		headerCanvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				final boolean changeResourcePerspective;

				// The hit area is the icon's box, starting at nextColumnPerspectiveLeftX and one
				// pixel down, so the test matches where the paint listener drew the icon.
				if (columnPerspectiveHandler != null
						&& columnPerspectiveHandler.hasMultiplePerspectives()
						&& e.x >= nextColumnPerspectiveLeftX
						&& e.x < nextColumnPerspectiveLeftX + nextColumnPerspective.getBounds().height && e.y >= 1
						&& e.y < 1 + nextColumnPerspective.getBounds().height) {
					changeResourcePerspective = true;
				} else {
					changeResourcePerspective = false;
				}
				if (changeResourcePerspective) {
					columnPerspectiveHandler.nextPerspective();
					// Changing perspective can change the horizontal and vertical spans, so the
					// viewer relayouts the column before both canvases are repainted.
					calendarViewer.relayout(CalendarColumn.this);
					headerCanvas.redraw();
					contentsCanvas.redraw();
				} else {
					calendarViewer.toggleExpansion(CalendarColumn.this);
				}
			}
		});

		contentsCanvas.addMouseMoveListener(new MouseMoveListener() {
			@Override
			public void mouseMove(final MouseEvent e) {
				// find event data corresponding to point
				final CalendarEventData eventData = findEventData(new Point(e.x, e.y));

				contentsCanvas.setCursor(eventData == null ? null : handCursor);

				// Repaints only when the event under the pointer changes, not on every move. A new
				// highlight always starts collapsed, and the viewer is told that no event is
				// expanded.
				if (eventData == null && highlightedEvent != null || eventData != null
						&& eventData.getEvent() != highlightedEvent) {
					highlightedEvent = eventData == null ? null : eventData.getEvent();
					highlightedEventExpanded = false;
					calendarViewer.expandEventHours(CalendarColumn.this, null);
					redraw();
				}
			}
		});

		contentsCanvas.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseExit(final MouseEvent e) {
				// Leaving the canvas clears the highlight and collapses the expansion in the same
				// way a move onto empty space does.
				if (highlightedEvent != null) {
					highlightedEvent = null;
					highlightedEventExpanded = false;
					calendarViewer.expandEventHours(CalendarColumn.this, null);
					redraw();
				}
			}
		});

		contentsCanvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(final MouseEvent e) {
				if (highlightedEvent != null) {
					// Each release over the highlighted event flips its expansion; the viewer
					// receives that event while it is expanded and null otherwise.
					highlightedEventExpanded = !highlightedEventExpanded;
					calendarViewer.expandEventHours(CalendarColumn.this, highlightedEventExpanded ? highlightedEvent
							: null);
					redraw();
				}
			}

			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				// The sub-column index is proportional to x, so with span 3, width 300 and x 250
				// it is 750/300, which is 2. The event passed is the highlighted one, or null.
				final SimpleTime time = calendarViewer.convertPixelsToTime(e.y);
				calendarViewer.fireDoubleClickEvent(highlightedEvent == null ? null : highlightedEvent, columnKey,
						getHorizontalSpan() * e.x / contentsCanvas.getSize().x, time);
			}
		});
	}

	@Override
	public void redraw() {
		// Can be reached from the viewer's selection listener at any time, so disposal is checked
		// before asking SWT to repaint.
		if (contentsCanvas.isDisposed())
			return;
		contentsCanvas.redraw();
	}

	@Override
	public void dispose() {
		// does nothing
	}

	// Private methods
	private CalendarEventData findEventData(final Point point) {
		// Keeps the last event whose bounds contain the point, which matches paint order, where
		// later events are drawn on top. An expanded event wins at once because it is drawn
		// full-width above the others.
		CalendarEventData calendarEventData = null;

		final CalendarColumnEvents columnEvents = calendarViewer.getColumnEvents(this);
		for (final CalendarEventData eventData : columnEvents.getCalendarEventDatas()) {
			if (getEventBounds(eventData).contains(point)) {
				calendarEventData = eventData;
				if (getEventHighlightState(eventData) == CalendarEventHighlightState.EXPANDED)
					return eventData;
			}
		}

		return calendarEventData;
	}

	/**
	 * Returns the bounds for an event, given the current highlight state.
	 * 
	 */
	private Rectangle getEventBounds(final CalendarEventData eventData) {
		final int fromY = calendarViewer.convertTimeToPixels(eventData.getTimeInterval().getFrom());
		final int toY = calendarViewer.convertTimeToPixels(eventData.getTimeInterval().getTo());
		// Events shorter than 15 pixels are still given 15 pixels of height, so they stay visible
		// and clickable.
		final int height = Math.max(15, toY - fromY);

		final int totalWidth = getTotalWidth() - (rightEmptySpace ? RIGHT_EMPTY_WIDTH : 0);

		// Horizontal placement works in two steps: first the sub-column range, then the event's
		// share within that range. With totalWidth 300, span 3 and sub-columns 1..2, the range is
		// 100..200; with columnWidth 2, left 1 and right 2, the event spans 150..200.
		int fromX = totalWidth * eventData.getSubColumnBeginIndex() / getHorizontalSpan();
		int toX = totalWidth * eventData.getSubColumnEndIndex() / getHorizontalSpan();

		final int subColumnSpanWidth = toX - fromX;
		toX = fromX + subColumnSpanWidth * eventData.getResolvedRightPosition() / eventData.getColumnWidth();
		fromX += subColumnSpanWidth * eventData.getResolvedLeftPosition() / eventData.getColumnWidth();

		// An expanded event covers the whole usable width, whatever its sub-column or overlap
		// position.
		if (getEventHighlightState(eventData) == CalendarEventHighlightState.EXPANDED) {
			fromX = 0;
			toX = totalWidth;
		}

		final int width = toX - fromX;

		// The 2-pixel shift clears the vertical border line drawn at x 1.
		return new Rectangle(fromX + 2, fromY, width, height);
	}

	private int getTotalWidth() {
		// The 3 pixels cover the shift of 2 used in the bounds and the right border line at size.x
		// - 1.
		return contentsCanvas.getSize().x - 3;
	}

	/**
	 * Order matters: the drop preview is always plain, the dragged event comes next, and
	 * highlighting applies only while nothing is being dragged. Partial overlap marks an event
	 * only when none of those apply.
	 */
	private CalendarEventHighlightState getEventHighlightState(final CalendarEventData eventData) {
		if (eventData == calendarViewer.getCurrentDropEventData())
			return CalendarEventHighlightState.NONE;

		if (eventData.getEvent() == calendarViewer.getCurrentDragEvent())
			return CalendarEventHighlightState.DRAGGED;

		if (!calendarViewer.isDragging() && eventData.getEvent() == highlightedEvent)
			return highlightedEventExpanded ? CalendarEventHighlightState.EXPANDED
					: CalendarEventHighlightState.HIGHLIGHTED;

		if (eventData.getPartiallyOverlapping()) 
			return CalendarEventHighlightState.PARTIALLY_OVERLAPPING;
		
		return CalendarEventHighlightState.NONE;
	}

	// Internal classes
	private class ContentsPainter implements PaintListener {
		/**
		 * Built once per painter, so it keeps the border size and colour that the graphic options
		 * held when the column was created.
		 */
		private final LeftLinePainter leftLinePainter = new LeftLinePainter(calendarViewer.getGraphicOptions()
				.getBorderSize(), calendarViewer.getGraphicOptions().getContentsBorderColor());

		@Override
		public void paintControl(final PaintEvent paintEvent) {
			final Point size = ((Control) paintEvent.widget).getSize();

			/* off-screen drawing */
			final Rectangle paintBounds = new Rectangle(paintEvent.x, paintEvent.y, paintEvent.width, paintEvent.height);
			// The off-screen image covers only the damaged rectangle, and the translation lets all
			// drawing code keep using canvas coordinates.
			final Image offScreenImage = new Image(contentsCanvas.getDisplay(), paintBounds.width, paintBounds.height);
			final GC offScreenGC = new GC(offScreenImage, calendarViewer.getOrientation());
			/* translation */
			final Transform transform = new Transform(offScreenGC.getDevice());
			transform.translate(-paintBounds.x + 0.01f, -paintBounds.y + 0.01f);
			offScreenGC.setTransform(transform);

			offScreenGC.setAntialias(SWT.OFF);

			/* background */
			if (backgroundHighlighted) {
				offScreenGC.setBackground(calendarViewer.getGraphicOptions().getHighlightColor());
				offScreenGC.fillRectangle(paintBounds);
				offScreenGC.setBackground(CONTENTS_BACKGROUND_COLOR);
			}

			leftLinePainter.paintControl(offScreenGC, size);

			final CalendarGraphicOptions options = calendarViewer.getGraphicOptions();
			final SimpleTime fromTime = calendarViewer.convertPixelsToTime(paintBounds.y);
			final SimpleTime toTime = calendarViewer.convertPixelsToTime(paintBounds.y + paintBounds.height);
			// The grid starts at the hour at or above the repainted region and steps to the next
			// half hour. For example 08:00 becomes 08:01, which rounds up to 08:30.
			SimpleTime currentTime = fromTime.roundDown(60);
			offScreenGC.setLineWidth(calendarViewer.getGraphicOptions().getBorderSize());
			offScreenGC.setForeground(calendarViewer.getGraphicOptions().getContentsBorderColor());
			while (currentTime.before(toTime)) {
				drawLine(size, offScreenGC, options, currentTime);
				currentTime = currentTime.getNextMinute().roundUp(30);
			}
			// One more line after the loop covers the first grid time at or beyond the bottom of
			// the region.
			drawLine(size, offScreenGC, options, currentTime);

			// Resets the dash pattern left by drawLine, so the sub-column and time lines are
			// solid.
			offScreenGC.setLineDash(new int[0]);
			
			/* vertical column lines */
			renderSubColumnLines(paintBounds, offScreenGC);

			renderTimeLines(paintBounds, offScreenGC);
			renderStartTimes(paintBounds, offScreenGC);
			renderEventDatas(paintBounds, offScreenGC);
			// Shades are drawn last, so they lie over events and start-time slots.
			renderShades(paintBounds, offScreenGC);

			/* off-screen -> on-screen */
			paintEvent.gc.drawImage(offScreenImage, 0, 0, paintBounds.width, paintBounds.height, paintBounds.x,
					paintBounds.y, paintBounds.width, paintBounds.height);
			// The transform, GC and image are created on every paint and must be disposed here to
			// release native resources.
			transform.dispose();
			offScreenGC.dispose();
			offScreenImage.dispose();
		}

		private void drawLine(final Point size, final GC offScreenGC, final CalendarGraphicOptions options,
				final SimpleTime currentTime) {
			final int y = calendarViewer.convertTimeToPixels(currentTime);
			// Full hours get solid lines and half hours get lines dashed with the border size.
			if (currentTime.getMinute() == 0) {
				offScreenGC.setLineDash(new int[0]);
			} else {
				offScreenGC.setLineDash(new int[] { options.getBorderSize() });
			}
			offScreenGC.drawLine(2, y, size.x - 1, y);
		}

		private void renderSubColumnLines(final Rectangle paintBounds, final GC offScreenGC) {
			for (int i = 0; i < getHorizontalSpan() - 1; i++) {
				// Lines are placed at equal fractions of the full canvas width, not of the usable
				// event width. For width 300 and span 3 they fall at x 100 and x 200.
				final int x = contentsCanvas.getSize().x * (i + 1) / getHorizontalSpan();
				offScreenGC.drawLine(x, paintBounds.y, x, paintBounds.y + paintBounds.height);
			}
		}

		private void renderEventDatas(final Rectangle paintBounds, final GC offScreenGC) {
			final CalendarColumnEvents events = calendarViewer.getColumnEvents(CalendarColumn.this);

			CalendarEventData expandedEventData = null;
			for (final CalendarEventData eventData : events.getCalendarEventDatas()) {
				// The expanded event is held back and drawn after the others so it lies on top.
				// The drop preview follows it as the final layer.
				if (highlightedEvent == eventData.getEvent() && highlightedEventExpanded) {
					expandedEventData = eventData;
				} else {
					renderEventData(paintBounds, offScreenGC, eventData);
				}
			}

			if (expandedEventData != null)
				renderEventData(paintBounds, offScreenGC, expandedEventData);

			final CalendarEventData dropEventData = calendarViewer.getCurrentDropEventData();
			if (dropEventData != null)
				renderEventData(paintBounds, offScreenGC, dropEventData);

		}

		private void renderEventData(final Rectangle paintBounds, final GC offScreenGC,
				final CalendarEventData eventData) {
			final Rectangle eventBounds = getEventBounds(eventData);

			// Events outside the repainted rectangle are skipped without rendering.
			final boolean onScreen = paintBounds.intersects(eventBounds);
			if (onScreen) {
				final CalendarEventHighlightState highlightState = getEventHighlightState(eventData);
				eventRenderer.render(eventData, highlightState, new CalendarRenderData(offScreenGC, eventBounds),
						calendarViewer.getEventColorProvider(), calendarViewer.getEventFontProvider(),
						calendarViewer.getEventDecorators());
			}
		}

		private void renderShades(final Rectangle paintBounds, final GC offScreenGC) {
			// Null is accepted here and means no shading.
			if (shadedIntervals != null) {
				final CalendarShadeRenderer renderer = new CalendarShadeRenderer();
				for (final SimpleTimeInterval shadedInterval : shadedIntervals) {
					final Rectangle shadedBounds = getShadeBounds(shadedInterval);

					final boolean onScreen = paintBounds.intersects(shadedBounds);
					if (onScreen) {
						renderer.render(new CalendarRenderData(offScreenGC, shadedBounds));
					}

				}
			}
		}

		private Rectangle getShadeBounds(final SimpleTimeInterval shadedInterval) {
			final int fromY = calendarViewer.convertTimeToPixels(shadedInterval.getFrom());
			final int toY = calendarViewer.convertTimeToPixels(shadedInterval.getTo());
			// Shades span the full usable width, from x 2 to totalWidth + 2, and ignore
			// sub-columns and the right empty space.
			final int height = toY - fromY;

			final int totalWidth = getTotalWidth();

			final int fromX = 2;
			final int toX = totalWidth + 2;

			final int width = toX - fromX;

			return new Rectangle(fromX, fromY, width, height);
		}

		private void renderStartTimes(final Rectangle paintBounds, final GC offScreenGC) {
			final CalendarEventRenderer renderer = eventRenderer;
			final CalendarColumnEvents events = calendarViewer.getColumnEvents(CalendarColumn.this);

			// Start-time slots are translucent; alpha is 120 for the top fill and 100 after it,
			// and it is restored to 255 once the loop ends.
			offScreenGC.setAlpha(120);

			for (final SimpleTime startTime : startTimes) {
				final Rectangle startTimeBounds = getStartTimeBounds(startTime);

				boolean overlapFound = false;
				// A slot is hidden when any event's bounds intersect it, checked against every
				// event and not only those on screen.
				for (final CalendarEventData eventData : events.getCalendarEventDatas()) {
					final Rectangle eventBounds = getEventBounds(eventData);
					if (eventBounds.intersects(startTimeBounds)) {
						overlapFound = true;
						break;
					}
				}

				final boolean onScreen = paintBounds.intersects(startTimeBounds);

				if (!overlapFound && onScreen) {
					// clear from top
					final CalendarRenderData renderData = new CalendarRenderData(offScreenGC, startTimeBounds);
					renderer.fillTop(renderData, Colors.calendarColumnBackground());

					offScreenGC.setAlpha(100);

					// fill
					renderer.fillContent(renderData, Colors.calendarBookingTitleBackground(), false);

					// draw the border
					renderer.renderBorder(renderData, Colors.calendarColumnBorder(), false);

					renderer.renderHeader(renderData, DateTools.timeToString(startTime), Display.getDefault()
							.getSystemFont(), Colors.tableTextForeground());
				}
			}

			offScreenGC.setAlpha(255);
		}

		private Rectangle getStartTimeBounds(final SimpleTime time) {
			final int fromY = calendarViewer.convertTimeToPixels(time);
			// Each start-time slot is drawn 30 minutes tall.
			final int toY = calendarViewer.convertTimeToPixels(time.add(30));
			final int height = toY - fromY;

			final int totalWidth = getTotalWidth();

			final int fromX = 2;
			final int toX = totalWidth + 2;

			final int width = toX - fromX;

			return new Rectangle(fromX, fromY, width, height);
		}

		private void renderTimeLines(final Rectangle paintBounds, final GC offScreenGC) {
			offScreenGC.setForeground(Colors.calendarTimeLine());
			if (backgroundHighlighted) {
				// GC.drawText fills the text background, so it is set to match the column's
				// current fill.
				offScreenGC.setBackground(calendarViewer.getGraphicOptions().getHighlightColor());
			} else {
				offScreenGC.setBackground(CONTENTS_BACKGROUND_COLOR);
			}

			for (final SimpleTime timeLine : timeLines) {
				final int y = calendarViewer.convertTimeToPixels(timeLine);
				offScreenGC.drawLine(1, y, 1 + getTotalWidth(), y);
				final String timeText = DateTools.timeToString(timeLine);
				final Point textExtent = offScreenGC.textExtent(timeText);
				// Labels are right-aligned to the usable width and sit one pixel above their line.
				offScreenGC.drawText(timeText, getTotalWidth() - textExtent.x, y - textExtent.y - 1);
			}
		}
	}

	/**
	 * Draws one vertical border line at x 1 and another at size.x - 1, using the width and colour
	 * given at construction. ContentsPainter calls the GC overload directly on its off-screen GC.
	 */
	private static class LeftLinePainter implements PaintListener {
		private final int borderSize;
		private final Color borderColor;

		private LeftLinePainter(final int borderSize, final Color borderColor) {
			this.borderSize = borderSize;
			this.borderColor = borderColor;
		}

		@Override
		public void paintControl(final PaintEvent evt) {
			paintControl(evt.gc, ((Control) evt.widget).getSize());
		}

		private void paintControl(final GC gc, final Point size) {
			gc.setLineWidth(borderSize);
			gc.setForeground(borderColor);
			gc.drawLine(1, 0, 1, size.y);
			gc.drawLine(size.x - 1, 0, size.x - 1, size.y);
		}
	}
}
