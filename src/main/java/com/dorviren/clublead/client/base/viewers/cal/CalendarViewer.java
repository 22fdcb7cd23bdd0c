/*
 * A JFace viewer that shows events in side-by-side calendar columns next to a vertical time axis,
 * with a fixed header row above a scrolling contents area whose horizontal scroll is kept in step
 * with the header. Input goes to the content provider. Events for each column are pulled lazily
 * through the content provider and label provider into an inner cache, which is split into
 * sub-column pieces and flushed on refresh, relayout or a changed drop. Columns register
 * themselves and call back for layout, per-event hour expansion, double-clicks and a drag-and-drop
 * sequence whose state is held here between calls. The content provider must be set before input
 * is given, events are read or the viewer is disposed.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.booking.calendar.DefaultCalendarEventFontProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TODO: DOC (clean). TODO: Clean up this class. Define correspondent interfaces. Use TimeInterval
 * 
 */
public class CalendarViewer extends Viewer
{

   private static final Logger log = LoggerFactory.getLogger(CalendarViewer.class);

   private ICalendarAxis axis;

   /**
    * Visible span of the day; defaults to the whole day and sets the contents height through the
    * axis pixel conversion.
    */
   private SimpleTimeInterval timeInterval = new SimpleTimeInterval(new SimpleTime(0, 0), new SimpleTime(23, 59));

   /**
    * Axis width plus the width given to every column by the last updateColumnLayout, or the header
    * width while one column is expanded; used to size the scrollable contents and the header
    * minimum width.
    */
   private int allColumnsWidth;

   /**
    * Axis expansion that was in place before the first event was expanded, restored when expansion
    * is cleared; null while no event is expanded.
    */
   private Set<SimpleTimeInterval> oldExpandedInvervals;

   private final List<ICalendarColumn> calendarColumns = new ArrayList<ICalendarColumn>();

   /**
    * Column currently widened to fill the view, or null when all columns are laid out side by
    * side.
    */
   private ICalendarColumn expandedCalendarColumn;

   // TODO: Clean up and make final.
   private ICalendarContentProvider contentProvider;

   private ICalendarEventLabelProvider eventLabelProvider;

   private ICalendarEventColorProvider eventColorProvider;

   private ICalendarEventFontProvider eventFontProvider;

   private final List<ICalendarEventDecorator> eventDecorators = new ArrayList<ICalendarEventDecorator>();

   // Configuration
   private final CalendarGraphicOptions graphicOptions = new CalendarGraphicOptions();

   // Composite tree
   // TODO: Simplify tree (ScrolledComposite cannot be resized normally)
   private Composite composite;

   private ScrolledComposite scHeader;
   private Composite cmHeader;
   private Composite cmAxisHeader;
   private Composite cmColumnsHeader;

   private ScrolledComposite scContents;
   private Composite cmContents;
   private Composite cmAxisContents;
   private Composite cmColumnsContents;

   private final List<ICalendarScrollListener> calendarScrollListeners = new ArrayList<ICalendarScrollListener>();

   private final List<IDoubleClickListener> doubleClickListeners = new ArrayList<IDoubleClickListener>();

   private final List<ICalendarDragDropListener> calendarDragDropListeners = new ArrayList<ICalendarDragDropListener>();

   /**
    * The current (calendar) input.
    */
   private Object input;

   /**
    * Per-column event data, built on first request and discarded by refresh, relayout and any drop
    * that changed something.
    */
   private final EventCache eventCache = new EventCache();

   /**
    * Event whose hours are currently expanded on the axis; null when none is.
    */
   private Object expandedEvent;

   /**
    * Set for the whole length of a drag and read by the drop methods and by executeCurrentDrop, so
    * it must be reset only after the drop has run.
    */
   private CalendarDragData currentDragData;

   /**
    * Drop preview shown while hovering over a column; cleared on leave, with its last value kept
    * in latestDropData.
    */
   private CalendarDropData currentDropData;

   /**
    * Last drop target remembered by resetCurrentDropData; executeCurrentDrop reads it, so
    * resetCurrentDropData must run before the drop is executed.
    */
   private CalendarDropData latestDropData;

   /**
    * SWT orientation bits taken from the main window shell and OR-ed into the style of the
    * composites this viewer creates.
    */
   private int orientation;

   public CalendarViewer(Composite parent)
   {
      // A default font provider is installed so rendering works before any caller sets one; the
      // other providers start as null.
      eventFontProvider = new DefaultCalendarEventFontProvider();
      // The orientation must be read before create, because create uses it in the style bits of
      // the composites.
      orientation = Main.getInstance().getMainWindow().getShell().getOrientation();
      create(parent);
   }

   /**
    * Builds the widget tree, then creates the axis and applies layout data; setLayout comes last
    * because it needs the axis width.
    */
   private void create(Composite parent)
   {
      // Composite creation
      composite = new Composite(parent, SWT.NONE | orientation);
      // Zero margins and zero vertical spacing so the header sits directly on top of the contents
      // area.
      Layouts.applyGridLayout(composite).margins(0, 0).verticalSpacing(0);
      createHeader();
      createContents();
      // Header and contents each have their own scrolled composite, so their horizontal bars are
      // linked here after both exist.
      synchronizeScrolls();

      // Initial setup
      axis = new HourCalendarAxis(this);
      setLayout();
   }

   private void createHeader()
   {
      // Header scrolls only horizontally and is kept at a fixed height hint of 60.
      scHeader = new ScrolledComposite(composite, SWT.H_SCROLL);
      scHeader.setExpandHorizontal(true);
      scHeader.setExpandVertical(true);
      Layouts.applyGridData(scHeader).fill().heightHint(60);

      cmHeader = new Composite(scHeader, SWT.NONE);
      // Two grid columns: the axis header cell on the left, the column headers on the right.
      Layouts.applyGridLayout(cmHeader).numColumns(2).margins(0, 0).spacing(0, 0);
      scHeader.setContent(cmHeader);

      cmAxisHeader = new Composite(cmHeader, SWT.NONE);
      cmAxisHeader.setLayout(UITools.getFillLayout());

      cmColumnsHeader = new Composite(cmHeader, SWT.NONE);
      cmColumnsHeader.setBackground(Colors.calendarHeaderBackground());
   }

   private void createContents()
   {
      // Contents scroll both ways; resizing them recalculates the content size so the scrollbars
      // keep matching the calendar.
      scContents = new ScrolledComposite(composite, SWT.V_SCROLL | SWT.H_SCROLL | orientation);
      scContents.addControlListener(new ControlAdapter()
      {
         @Override
         public void controlResized(ControlEvent e)
         {
            resetContentsSize();
         }
      });

      // Take the focus when the contents get activated
      scContents.addListener(26 /* SWT.Activate */, new Listener()
      {

         @Override
         public void handleEvent(Event e)
         {
            scContents.setFocus();
         }
      });
      // Each vertical scroll is turned into a time through the axis and passed to every scroll
      // listener.
      scContents.getVerticalBar().addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            SimpleTime scrollTime = CalendarViewer.this.getScrollTime();
            for (ICalendarScrollListener listener : calendarScrollListeners)
            {
               listener.scrolledTo(scrollTime);
            }
         }
      });
      // Arrow steps are 20 pixels; the page step of 400 is only a starting value, replaced by the
      // viewport height in resetContentsSize.
      scContents.getVerticalBar().setIncrement(20);
      scContents.getVerticalBar().setPageIncrement(400);
      scContents.getHorizontalBar().setIncrement(20);

      cmContents = new Composite(scContents, SWT.NONE | orientation);
      Layouts.applyGridLayout(cmContents).numColumns(2).margins(0, 0).spacing(0, 0);
      scContents.setContent(cmContents);

      cmAxisContents = new Composite(cmContents, SWT.NONE | orientation);
      cmAxisContents.setLayout(UITools.getFillLayout());

      cmColumnsContents = new Composite(cmContents, SWT.NONE | orientation);
   }

   /**
    * Mirrors horizontal scroll in both directions, each side copying only the x origin and keeping
    * its own y, so the column headers stay above their columns.
    */
   private void synchronizeScrolls()
   {
      scHeader.getHorizontalBar().addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            scContents.setOrigin(scHeader.getOrigin().x, scContents.getOrigin().y);
         }
      });

      scContents.getHorizontalBar().addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            scHeader.setOrigin(scContents.getOrigin().x, scHeader.getOrigin().y);
         }
      });
   }

   /**
    * The axis cells in header and contents get the same width hint, the axis width, so both rows
    * line up on the left.
    */
   private void setLayout()
   {
      Layouts.applyGridData(scHeader).fill().grab(true, false);
      Layouts.applyGridData(cmAxisHeader).fill().widthHint(axis.getWidth())
         .heightHint(cmColumnsHeader.getSize().y);
      Layouts.applyGridData(cmColumnsHeader).fill().grabExcessHorizontalAndVerticalSpace();

      Layouts.applyGridData(scContents).fill().grab(true, true);
      Layouts.applyGridData(cmAxisContents).fill().widthHint(axis.getWidth());
      Layouts.applyGridData(cmColumnsContents).fill().grabExcessHorizontalAndVerticalSpace();
   }

   /**
    * Sets the calendar image.
    * 
    * @param image The image
    */
   public void setImage(Image image)
   {
      axis.setImage(image);
   }

   /**
    * Converts a time to pixels in the current calendar representation.
    * 
    * @param time The time
    * @return The pixels
    */
   int convertTimeToPixels(SimpleTime time)
   {
      // Pixel position depends on the current axis, including any expanded intervals.
      return axis.convertTimeToPixels(time);
   }

   /**
    * Converts pixels to a time in the current calendar representation.
    * 
    * @param y The pixels
    * @return The time
    */
   SimpleTime convertPixelsToTime(int y)
   {
      return axis.convertPixelsToTime(y);
   }

   /**
    * Returns the time interval.
    * 
    * @return The time interval
    */
   public SimpleTimeInterval getTimeInterval()
   {
      return timeInterval;
   }

   /**
    * Sets the time interval.
    * 
    * @param timeInterval The time interval
    */
   public void setTimeInterval(SimpleTimeInterval timeInterval)
   {
      // The new interval changes the contents height, so the size is reset before the redraw.
      this.timeInterval = timeInterval;
      resetContentsSize();
      refresh();
   }

   /**
    * Returns the calendar column with the specified column key.
    * 
    * @param columnKey The column key
    * @return The calendar column with the specified column key
    * @exception IllegalStateException if no column is found with the column key
    */
   public ICalendarColumn getCalendarColumn(Object columnKey)
   {
      // Keys are compared by identity, not equals, so a distinct key object with equal content
      // does not match and leads to the exception.
      for (ICalendarColumn calendarColumn : calendarColumns)
      {
         if (calendarColumn.getColumnKey() == columnKey)
         {
            return calendarColumn;
         }
      }
      throw new IllegalStateException("No column found with key '" + columnKey + "'!");
   }

   /**
    * Columns are expected to register themselves here; the list order is the order used for
    * layout, redraw and disposal.
    */
   void addCalendarColumn(ICalendarColumn calendarColumn)
   {
      calendarColumns.add(calendarColumn);
   }

   /**
    * Returns the content provider.
    * 
    * @return The content provider
    */
   public ICalendarContentProvider getContentProvider()
   {
      // setInput, dispose and event extraction all go through this check, so the provider must be
      // set before any of them is used.
      if (contentProvider == null)
      {
         throw new IllegalStateException("Content provider must be set before invoking this operation!");
      }
      return contentProvider;
   }

   /**
    * Sets the content provider.
    * 
    * @param contentProvider The content provider
    */
   public void setContentProvider(ICalendarContentProvider contentProvider)
   {
      this.contentProvider = contentProvider;
   }

   /**
    * Returns the event label provider.
    * 
    * @return The event label provider
    */
   public ICalendarEventLabelProvider getEventLabelProvider()
   {
      return eventLabelProvider;
   }

   /**
    * Sets the event label provider.
    * 
    * @param eventLabelProvider The event label provider
    */
   public void setEventLabelProvider(ICalendarEventLabelProvider eventLabelProvider)
   {
      this.eventLabelProvider = eventLabelProvider;
   }

   /**
    * Returns the event color provider.
    * 
    * @return The event color provider
    */
   public ICalendarEventColorProvider getEventColorProvider()
   {
      return eventColorProvider;
   }

   /**
    * Sets the event color provider.
    * 
    * @param eventColorProvider The event color provider
    */
   public void setEventColorProvider(ICalendarEventColorProvider eventColorProvider)
   {
      this.eventColorProvider = eventColorProvider;
   }

   /**
    * Returns the event font provider.
    * 
    * @return The event font provider
    */
   public ICalendarEventFontProvider getEventFontProvider()
   {
      return eventFontProvider;
   }

   /**
    * Sets the event font provider.
    * 
    * @param eventFontProvider The event font provider
    */
   public void setEventFontProvider(ICalendarEventFontProvider eventFontProvider)
   {
      this.eventFontProvider = eventFontProvider;
   }

   /**
    * Returns a read-only view; changes go through addEventDecorator and removeEventImageProvider.
    */
   List<ICalendarEventDecorator> getEventDecorators()
   {
      return Collections.unmodifiableList(eventDecorators);
   }

   /**
    * Adds the specified event decorator.
    * 
    * @param eventDecorator The event decorator
    * @return true if added
    */
   public boolean addEventDecorator(ICalendarEventDecorator eventDecorator)
   {
      return eventDecorators.add(eventDecorator);
   }

   /**
    * Removes the specified event decorator.
    * 
    * @param eventDecorator The event decorator
    * @return true if removed
    */
   public boolean removeEventImageProvider(ICalendarEventDecorator eventDecorator)
   {
      return eventDecorators.remove(eventDecorator);
   }

   /**
    * Returns the graphic options.
    * 
    * @return The graphic options
    */
   CalendarGraphicOptions getGraphicOptions()
   {
      return graphicOptions;
   }

   /**
    * Returns the axis header composite.
    * 
    * @return The axis header composite
    */
   Composite getAxisHeaderComposite()
   {
      return cmAxisHeader;
   }

   /**
    * Returns the columns header composite.
    * 
    * @return The columns header composite
    */
   Composite getColumnsHeaderComposite()
   {
      return cmColumnsHeader;
   }

   /**
    * Returns the axis contents composite.
    * 
    * @return The axis contents composite
    */
   Composite getAxisContentsComposite()
   {
      return cmAxisContents;
   }

   /**
    * Returns the columns contents composite.
    * 
    * @return The columns contents composite
    */
   Composite getColumnsContentsComposite()
   {
      return cmColumnsContents;
   }

   /**
    * Adds a calendar scroll listener.
    * 
    * @param calendarScrollListener The calendar scroll listener
    * @return true if the listener was added
    */
   public boolean addScrollListener(ICalendarScrollListener calendarScrollListener)
   {
      return calendarScrollListeners.add(calendarScrollListener);
   }

   /**
    * Removes a calendar scroll listener.
    * 
    * @param calendarScrollListener The calendar scroll listener
    * @return true if the listener was removed
    */
   public boolean removeScrollListener(ICalendarScrollListener calendarScrollListener)
   {
      return calendarScrollListeners.remove(calendarScrollListener);
   }

   /**
    * Adds a calendar double-click listener.
    * 
    * @param doubleClickListener The calendar double-click listener
    * @return true if the listener was added
    */
   public boolean addDoubleClickListener(IDoubleClickListener doubleClickListener)
   {
      return doubleClickListeners.add(doubleClickListener);
   }

   /**
    * Removes a calendar double-click listener.
    * 
    * @param doubleClickListener The calendar double-click listener
    * @return true if the listener was removed
    */
   public boolean removeDoubleClickListener(IDoubleClickListener doubleClickListener)
   {
      return doubleClickListeners.remove(doubleClickListener);
   }

   /**
    * Invoke all double-click listeners.
    * 
    * @param event The event
    * @param columnKey The column key
    * @param subColumnIndex The sub-column index
    * @param time The time
    */
   void fireDoubleClickEvent(Object event, Object columnKey, Integer subColumnIndex, SimpleTime time)
   {
      // One event object is built and passed to every listener in the order they were added.
      DoubleClickEvent doubleClickEvent = new CalendarDoubleClickEvent(this, event, columnKey, subColumnIndex, time);
      for (IDoubleClickListener listener : doubleClickListeners)
      {
         listener.doubleClick(doubleClickEvent);
      }
   }

   /**
    * Adds a calendar drag-drop listener.
    * 
    * @param calendarDragDropListener The calendar drag-drop listener
    * @return true if the listener was added
    */
   public boolean addDragDropListener(ICalendarDragDropListener calendarDragDropListener)
   {
      return calendarDragDropListeners.add(calendarDragDropListener);
   }

   /**
    * Removes a calendar drag-drop listener.
    * 
    * @param calendarDragDropListener The calendar drag-drop listener
    * @return true if the listener was removed
    */
   public boolean removeDragDropListener(ICalendarDragDropListener calendarDragDropListener)
   {
      return calendarDragDropListeners.remove(calendarDragDropListener);
   }

   @Override
   public Control getControl()
   {
      return composite;
   }

   @Override
   public Object getInput()
   {
      return input;
   }

   @Override
   public void setInput(Object input)
   {
      // The provider is told of the change before refresh, so it can prepare before the cache is
      // rebuilt from the new input.
      Object oldInput = this.input;
      this.input = input;
      getContentProvider().inputChanged(this, oldInput, input);
      refresh();
   }

   @Override
   public void refresh()
   {
      // Clears all cached column events so the next redraw pulls fresh data from the providers.
      eventCache.flush();
      redrawAndUpdate();
   }

   void redrawAndUpdate()
   {
      // Size and column layout are brought up to date first so the axis and columns draw at their
      // current dimensions.
      resetContentsSize();
      axis.redraw();
      for (ICalendarColumn column : calendarColumns)
      {
         column.redraw();
      }
   }

   /**
    * Update contents size for the scrollbar to work properly. This method is called whenever
    * the contents are resized.
    */
   private void resetContentsSize()
   {
      // The contents width uses allColumnsWidth as it stood before updateColumnLayout runs at the
      // end of this method, less a scaled 12 pixels; the height is the pixel span of the time
      // interval.
      Point scContentsSize = scContents.getSize();
      cmContents.setSize(allColumnsWidth - ScalingTools.scalePixel(12), getContentsHeight());
      // One page of scrolling equals the visible height of the contents viewport.
      scContents.getVerticalBar().setPageIncrement(scContentsSize.y);
      scHeader.setMinWidth(allColumnsWidth);
      updateColumnLayout();
   }

   private int getContentsHeight()
   {
      // Height is the difference of the axis positions of the interval end and start, so expanded
      // intervals in between make it taller.
      return axis.convertTimeToPixels(timeInterval.getTo()) - axis.convertTimeToPixels(timeInterval.getFrom());
   }

   @Override
   public ISelection getSelection()
   {
      // Selection is not tracked: a new empty selection is returned each time.
      return new StructuredSelection();
   }

   @Override
   public void setSelection(ISelection selection, boolean reveal)
   {
   }

   /**
    * Expands the axis around the hours of one event, or with null restores the expansion that was
    * there before. Asking for the event already expanded does nothing. The saved set is taken only
    * when moving from no expanded event to one, so switching straight from one event to another
    * keeps the first saved set, and clearing returns to the state before any event was expanded.
    */
   void expandEventHours(ICalendarColumn column, Object event)
   {
      if (Objects.equals(event, expandedEvent))
      {
         return;
      }

      if (event == null)
      {
         if (expandedEvent != null)
         {
            // If nothing had been saved, clearing falls back to no expanded intervals.
            axis.setExpandedIntervals(oldExpandedInvervals == null ? Collections.emptySet() : oldExpandedInvervals);
            expandedEvent = null;
            oldExpandedInvervals = null;
         }
      }
      else
      {
         if (expandedEvent == null)
         {
            // This is the first expanded interval
            oldExpandedInvervals = new HashSet<SimpleTimeInterval>(axis.getExpandedIntervals());
         }
         expandedEvent = event;
         // The expanded interval is the event's time in the given column, taken from the content
         // provider field directly.
         axis.setExpandedIntervals(Collections.singleton(contentProvider.getTimeInterval(event, column.getColumnKey())));
      }
   }

   void relayout(ICalendarColumn calendarColumn)
   {
      // Only this column's cached events are dropped, so its data is rebuilt on its next read
      // while other columns keep theirs.
      eventCache.flush(calendarColumn);
      updateColumnLayout();
   }

   void toggleExpansion(ICalendarColumn calendarColumn)
   {
      // Toggling the column that is already expanded collapses it, so every column is shown again.
      if (calendarColumn == expandedCalendarColumn)
      {
         expandedCalendarColumn = null;
      }
      else
      {
         expandedCalendarColumn = calendarColumn;
      }
      updateColumnLayout();
   }

   /**
    * Lays out all columns either side by side in a grid or, while one column is expanded, with
    * form layouts, and updates allColumnsWidth on the way.
    */
   public void updateColumnLayout()
   {
      // TODO: Encapsulate widening of all columns
      if (expandedCalendarColumn == null)
      {
         cmColumnsHeader.setLayout(UITools.getGridLayout(100));
         cmColumnsContents.setLayout(UITools.getGridLayout(100));

         // With no columns the span starts at 1, so the division below never divides by zero.
         int horizontalSpan = calendarColumns.isEmpty() ? 1 : 0;
         int maximumVerticalSpan = 1;

         for (ICalendarColumn calendarColumn : calendarColumns)
         {
            horizontalSpan += calendarColumn.getHorizontalSpan();
            maximumVerticalSpan = Math.max(maximumVerticalSpan, calendarColumn.getVerticalSpan());
         }

         allColumnsWidth = axis.getWidth();
         int compositeMarginOfError = 5;
         // Width left for columns is the viewer width minus the axis and a margin of 5; for
         // example 1000 wide with an axis of 50 leaves 945.
         int totalWidth = composite.getBounds().width - axis.getWidth() - compositeMarginOfError;
         int minWidth = 100;
         // Columns of spans 1, 2 and 1 give a total span of 4 and 945 / 4 = 236 pixels per span.
         int widthPerSpan = totalWidth / horizontalSpan;
         for (ICalendarColumn calendarColumn : calendarColumns)
         {
            // Each column gets at least 100 pixels per span: at 236 per span a span-2 column takes
            // 472, but in a view that leaves only 61 per span a span-1 column still takes 100,
            // which makes the contents wider than the view and scrollable.
            int width = Math.max(widthPerSpan * calendarColumn.getHorizontalSpan(), minWidth * calendarColumn
               .getHorizontalSpan());
            allColumnsWidth += width;

            // Header height is 20 pixels per vertical span of the tallest column, at least 50; a
            // largest span of 3 gives 60.
            calendarColumn.getHeaderControl().setLayoutData(
               UITools.getGridData(width, Math.max(50, maximumVerticalSpan * 20), null, null, null, null));
            calendarColumn.getContentsControl().setLayoutData(
               UITools.getGridData(width, null, null, true, null, VerticalAlignment.FILL));
         }

      }
      else
      {
         cmColumnsContents.setLayout(UITools.getFormLayout());
         cmColumnsHeader.setLayout(UITools.getFormLayout());

         // While expanded, the total width is just the present width of the header area.
         allColumnsWidth = cmColumnsHeader.getBounds().width;
         for (ICalendarColumn calendarColumn : calendarColumns)
         {
            if (calendarColumn == expandedCalendarColumn)
            {
               // The expanded column gets plain form data; every other column gets form data built
               // from the ZERO and HUNDRED constants.
               calendarColumn.getContentsControl().setLayoutData(UITools.getFormData());
               calendarColumn.getHeaderControl().setLayoutData(UITools.getFormData());
            }
            else
            {
               calendarColumn.getHeaderControl().setLayoutData(
                  UITools.getFormData(UITools.ZERO, UITools.ZERO, UITools.ZERO, UITools.HUNDRED));
               calendarColumn.getContentsControl().setLayoutData(
                  UITools.getFormData(UITools.ZERO, UITools.ZERO, UITools.ZERO, UITools.HUNDRED));
            }
         }
      }
      // Both areas are laid out again so the new layout data takes effect at once.
      cmColumnsContents.layout();
      cmColumnsHeader.layout();
   }

   CalendarColumnEvents getColumnEvents(ICalendarColumn calendarColumn)
   {
      return eventCache.getCalendarColumnEvents(calendarColumn);
   }

   boolean isDragAllowed(Object event)
   {
      // Every listener must allow the drag; with no listeners any event may be dragged.
      for (ICalendarDragDropListener calendarDragDropListener : calendarDragDropListeners)
      {
         if (!calendarDragDropListener.isDragAllowed(event))
         {
            return false;
         }
      }
      return true;
   }

   Object getCurrentDragEvent()
   {
      return currentDragData == null ? null : currentDragData.getDragEvent();
   }

   int getCurrentDragEventDuration()
   {
      // Needs an active drag, since the drag data is read without a null check; the length comes
      // from the content provider for the event in its source column.
      return contentProvider.getTimeInterval(currentDragData.getDragEvent(), currentDragData.getColumnKey())
         .getMinutes();
   }

   boolean isDragging()
   {
      return currentDragData != null;
   }

   void setCurrentDragData(Object columnKey, Object dragEvent)
   {
      // Called when a drag starts; only the source column is redrawn.
      currentDragData = new CalendarDragData(columnKey, dragEvent);
      redrawColumn(columnKey);
   }

   void resetCurrentDragData()
   {
      // The key is kept before the data is cleared so the source column can still be redrawn.
      Object dragColumnKey = currentDragData.getColumnKey();
      currentDragData = null;
      redrawColumn(dragColumnKey);
   }

   CalendarEventData getCurrentDropEventData()
   {
      return currentDropData == null ? null : currentDropData.getDropEventData();
   }

   /**
    * Builds a preview of the dragged event at the hovered time, covering sub-columns 0 to the
    * column's horizontal span, with width 1 and left position 0. Needs an active drag and a label
    * provider.
    */
   void setCurrentDropData(ICalendarColumn calendarColumn, SimpleTimeInterval dropTimeInterval, int mode)
   {
      Object event = currentDragData.getDragEvent();
      Comparable<?> eventKey = contentProvider.getEventKey(event);
      String header = eventLabelProvider.getHeader(event);
      String description = eventLabelProvider.getDescription(event);
      String tooltip = eventLabelProvider.getTooltip(event);
      CalendarEventData dropEventData = new CalendarEventData(event, eventKey, dropTimeInterval, 0,
         calendarColumn.getHorizontalSpan(), header, description, tooltip, false);
      dropEventData.setColumnWidth(1);
      dropEventData.setResolvedWidth(1);
      dropEventData.setResolvedLeftPosition(0);

      currentDropData = new CalendarDropData(calendarColumn.getColumnKey(), dropEventData, mode);
      redrawColumn(calendarColumn.getColumnKey());
   }

   void setCurrentDropMode(int mode)
   {
      // Keeps the target and preview and swaps only the mode, then redraws both source and target
      // columns.
      currentDropData = new CalendarDropData(currentDropData.getColumnKey(), currentDropData.getDropEventData(), mode);
      redrawColumn(currentDragData.getColumnKey());
      redrawColumn(currentDropData.getColumnKey());
   }

   void resetCurrentDropData()
   {
      // The target is kept in latestDropData because the drop can only be executed after hovering
      // has ended and this reset has run.
      latestDropData = currentDropData;
      currentDropData = null;
      redrawColumn(latestDropData.getColumnKey());
   }

   /**
    * Hands the drop to every listener as a copy when the remembered mode is DND.DROP_COPY and as a
    * move otherwise. The |= operator still calls every listener after one has reported a change.
    * The cache is flushed only if some listener reports a change, but both source and target
    * columns are always redrawn.
    */
   void executeCurrentDrop()
   {
      CalendarDropEvent event = new CalendarDropEvent(currentDragData.getDragEvent(), currentDragData.getColumnKey(),
         latestDropData.getColumnKey(), latestDropData.getDropEventData().getTimeInterval());
      boolean changed = false;
      for (ICalendarDragDropListener calendarDragDropListener : calendarDragDropListeners)
      {
         if (latestDropData.getMode() == DND.DROP_COPY)
         {
            changed |= calendarDragDropListener.copy(event);
         }
         else
         {
            changed |= calendarDragDropListener.move(event);
         }
      }
      if (changed)
      {
         eventCache.flush();
      }
      redrawColumn(event.getFromColumnKey());
      redrawColumn(event.getToColumnKey());
   }

   /**
    * Redraws every column whose key is the same object as the given key; no match redraws nothing.
    */
   private void redrawColumn(Object columnKey)
   {
      for (ICalendarColumn calendarColumn : calendarColumns)
      {
         if (calendarColumn.getColumnKey() == columnKey)
         {
            calendarColumn.redraw();
         }
      }
   }

   /**
    * Returns the time corresponding to the currently scrolled position.
    * 
    * @return The time corresponding to the currently scrolled position
    */
   public SimpleTime getScrollTime()
   {
      // The vertical origin of the contents, in pixels, is turned into a time by the axis.
      return axis.convertPixelsToTime(scContents.getOrigin().y);
   }

   /**
    * Scrolls up one increment.
    */
   public void scrollArrowUp()
   {
      scrollUp(scContents.getVerticalBar().getIncrement());
   }

   /**
    * Scrolls down one increment.
    */
   public void scrollArrowDown()
   {
      scrollDown(scContents.getVerticalBar().getIncrement());
   }

   /**
    * Scrolls up one page increment.
    */
   public void scrollPageUp()
   {
      scrollUp(scContents.getVerticalBar().getPageIncrement());
   }

   /**
    * Scrolls down one page increment.
    */
   public void scrollPageDown()
   {
      scrollDown(scContents.getVerticalBar().getPageIncrement());
   }

   private void scrollUp(int increment)
   {
      // Clamped at 0 so scrolling up never passes the top.
      scContents.setOrigin(scContents.getOrigin().x, Math.max(0, scContents.getOrigin().y - increment));
   }

   private void scrollDown(int increment)
   {
      // Clamped at the maximum origin so scrolling down stops at the end of the contents.
      scContents.setOrigin(scContents.getOrigin().x, Math.min(scContents.getOrigin().y + increment, getMaximumOrigin()));
   }

   /**
    * Scrolls to the top.
    */
   public void scrollHome()
   {
      // Besides going to the top, this also resets the horizontal origin to 0.
      scContents.setOrigin(0, 0);
   }

   /**
    * Scrolls to the bottom.
    */
   public void scrollEnd()
   {
      scContents.setOrigin(0, getMaximumOrigin());
   }

   public void scrollArrowLeft()
   {
      scrollLeft(scContents.getHorizontalBar().getIncrement());
   }

   public void scrollArrowRight()
   {
      scrollRight(scContents.getHorizontalBar().getIncrement());
   }

   /**
    * Header and contents are moved together by hand, since setting the origin in code may not fire
    * the bar listeners that link them.
    */
   private void scrollLeft(int increment)
   {
      int x = Math.max(0, scContents.getOrigin().x - increment);
      scContents.setOrigin(x, scContents.getOrigin().y);
      scHeader.setOrigin(x, scHeader.getOrigin().y);
   }

   private void scrollRight(int increment)
   {
      // Moving right is limited by the width of the scrolled composite itself.
      int x = Math.min(scContents.getOrigin().x + increment, scContents.getSize().x);
      scContents.setOrigin(x, scContents.getOrigin().y);
      scHeader.setOrigin(x, scHeader.getOrigin().y);
   }

   private int getMaximumOrigin()
   {
      // Contents height minus viewport height; the result is negative when the contents are
      // shorter than the viewport.
      return getContentsHeight() - scContents.getSize().y;
   }

   /**
    * Scrolls to the specified time. Title and channels header is not affected.
    * 
    * @param time The time to scroll to.
    */
   public void scrollTo(SimpleTime time)
   {
      // Only the contents move vertically; the position is the axis pixel value of the time,
      // clamped at 0.
      scContents.setOrigin(scContents.getOrigin().x, Math.max(0, axis.convertTimeToPixels(time)));
   }

   /**
    * Scrolls to the start of the hour of the earliest event in any column, if there are events.
    */
   public void scrollToFirstEvent()
   {
      SimpleTime minimumTime = null;
      for (ICalendarColumn calendarColumn : calendarColumns)
      {
         // Reading through the cache builds the event data of any column that is not cached yet.
         List<CalendarEventData> eventDatas = eventCache.getCalendarColumnEvents(calendarColumn).getCalendarEventDatas();
         for (CalendarEventData data : eventDatas)
         {
            if (minimumTime == null || data.getTimeInterval().getFrom().before(minimumTime))
            {
               minimumTime = data.getTimeInterval().getFrom();
            }
         }
      }
      if (minimumTime != null)
      {
         // The earliest start is rounded down by 60 before scrolling.
         scrollTo(minimumTime.roundDown(60));
      }
   }

   public void dispose()
   {
      // Content provider access throws here if no provider was set, leaving columns and axis
      // undisposed.
      composite.dispose();
      getContentProvider().dispose();
      for (ICalendarColumn column : calendarColumns)
      {
         column.dispose();
      }
      axis.dispose();
   }

   /**
    * Lazily builds and holds the event data of each column, keyed by the column object.
    */
   private class EventCache
   {
      private final Map<ICalendarColumn, CalendarColumnEvents> calendarColumnEventsMap = new HashMap<ICalendarColumn, CalendarColumnEvents>();

      private CalendarColumnEvents getCalendarColumnEvents(ICalendarColumn calendarColumn)
      {
         CalendarColumnEvents calendarColumnEvents = calendarColumnEventsMap.get(calendarColumn);
         if (calendarColumnEvents == null)
         {
            calendarColumnEvents = extractCalendarColumnEvents(calendarColumn);
            calendarColumnEventsMap.put(calendarColumn, calendarColumnEvents);
         }
         return calendarColumnEvents;
      }

      /**
       * Pulls the column's events from the content provider, makes one entry per sub-column span,
       * then splits wide entries around conflicts. Sub-column end indexes are exclusive, so begin
       * + 1 == end is a single sub-column.
       */
      private CalendarColumnEvents extractCalendarColumnEvents(ICalendarColumn calendarColumn)
      {
         List<CalendarEventData> rawCalendarEvents = new ArrayList<CalendarEventData>();
         for (Object event : getContentProvider().getEvents(CalendarViewer.this.input, calendarColumn.getColumnKey()))
         {
            rawCalendarEvents.addAll(extractCalendarEvents(calendarColumn, event));
         }

         // Optimization of sub-column positions
         List<CalendarEventData> calendarEvents = new ArrayList<CalendarEventData>();
         for (CalendarEventData rawCalendarEvent : rawCalendarEvents)
         {
            // Single sub-column entries are kept as they are.
            if (rawCalendarEvent.getSubColumnBeginIndex() + 1 == rawCalendarEvent.getSubColumnEndIndex())
            {
               calendarEvents.add(rawCalendarEvent);
               continue;
            }

            // Get all conflicting sub-columns
            SortedSet<Integer> conflictingSubColumns = new TreeSet<Integer>();
            // Collects every sub-column used by any other entry whose time overlaps this one,
            // including other spans of the same event.
            for (CalendarEventData otherCalendarEvent : rawCalendarEvents)
            {
               if (otherCalendarEvent != rawCalendarEvent && otherCalendarEvent.overlaps(rawCalendarEvent))
               {
                  for (int i = otherCalendarEvent.getSubColumnBeginIndex(); i < otherCalendarEvent.getSubColumnEndIndex(); i++)
                  {
                     conflictingSubColumns.add(i);
                  }
               }
            }

            // Adapt event to conflicts
            int startIndex = rawCalendarEvent.getSubColumnBeginIndex();
            while (startIndex < rawCalendarEvent.getSubColumnEndIndex())
            {
               // Remove redundancy
               while (!conflictingSubColumns.isEmpty() && conflictingSubColumns.first() < startIndex)
               {
                  conflictingSubColumns.remove(conflictingSubColumns.first());
               }

               // Choose end index
               int endIndex = rawCalendarEvent.getSubColumnEndIndex();
               // A conflict at the start gives a one-wide piece; otherwise the piece runs to the
               // next conflict or to the entry's end, whichever comes first.
               if (conflictingSubColumns.contains(startIndex))
               {
                  endIndex = startIndex + 1;
               }
               else if (!conflictingSubColumns.isEmpty())
               {
                  endIndex = Math.min(conflictingSubColumns.first(), endIndex);
               }

               // Add and proceed
               calendarEvents.add(new CalendarEventData(rawCalendarEvent.getEvent(), rawCalendarEvent.getEventKey(),
                  rawCalendarEvent.getTimeInterval(), startIndex, endIndex, rawCalendarEvent.getHeader(),
                  rawCalendarEvent.getDescription(), rawCalendarEvent.getTooltip(), rawCalendarEvent
                     .getPartiallyOverlapping()));
               // The loop ends once a piece reaches the entry's end index, and each pass advances
               // the start by at least one.
               startIndex = endIndex;
            }
         }
         return new CalendarColumnEvents(calendarEvents);
      }

      private List<CalendarEventData> extractCalendarEvents(ICalendarColumn calendarColumn, Object event)
      {
         List<CalendarEventData> calendarEvents = new ArrayList<CalendarEventData>();
         // Key, time and labels are read once per event and shared by all of its sub-column spans.
         Comparable<?> eventKey = contentProvider.getEventKey(event);
         SimpleTimeInterval timeInterval = contentProvider.getTimeInterval(event, calendarColumn.getColumnKey());
         String header = eventLabelProvider.getHeader(event);
         String description = eventLabelProvider.getDescription(event);
         String tooltip = eventLabelProvider.getTooltip(event);
         // One CalendarEventData is built per span returned; an event with no spans adds nothing
         // to the column.
         List<SubColumnSpan> subColumnSpans = contentProvider.getSubColumnSpans(event, calendarColumn);
         for (SubColumnSpan subColumnSpan : subColumnSpans)
         {
            calendarEvents.add(new CalendarEventData(event, eventKey, timeInterval, subColumnSpan
               .getSubColumnBeginIndex(), subColumnSpan.getSubColumnEndIndex(), header, description, tooltip,
               subColumnSpan.getPartiallyOverlapping()));
         }

         return calendarEvents;
      }

      private void flush()
      {
         // Drops every column's data; the next read rebuilds it from the providers.
         calendarColumnEventsMap.clear();
      }

      private void flush(ICalendarColumn calendarColumn)
      {
         calendarColumnEventsMap.remove(calendarColumn);
      }
   }

   public void setDefaultFocus()
   {
      // Forces keyboard focus onto the scrolling contents so the scroll commands act on them.
      scContents.forceFocus();
   }

   public int getOrientation()
   {
      return orientation;
   }
}
