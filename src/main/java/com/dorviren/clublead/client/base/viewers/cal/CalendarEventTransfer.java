/*
 * Registers a single native drag-and-drop type and always writes the same fixed marker bytes for
 * it. The drag source's data is ignored, and the drop side gets back only that marker.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import java.nio.charset.StandardCharsets;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * The drag-and-drop transfer type of calendar events moved between calendar columns. The event
 * being dragged is kept by the calendar viewer itself (setCurrentDragData), so the transfer only
 * carries a marker that tells the drop target a calendar event is coming.
 */
public final class CalendarEventTransfer extends ByteArrayTransfer {

	private static final String TYPE_NAME = "dorviren-calendar-event";
	/**
	 * Registered once, when the class is loaded; the ID is the same for the whole run.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);
	private static final byte[] MARKER = TYPE_NAME.getBytes(StandardCharsets.US_ASCII);
	/**
	 * Declared last because static fields are set in textual order, so the type and marker already
	 * exist when the instance is built.
	 */
	private static final CalendarEventTransfer INSTANCE = new CalendarEventTransfer();

	private CalendarEventTransfer() {
	}

	public static CalendarEventTransfer getInstance() {
		return INSTANCE;
	}

	@Override
	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	@Override
	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	/**
	 * Writes the marker whatever the drag source put in the event's data.
	 */
	@Override
	protected void javaToNative(final Object object, final TransferData transferData) {
		super.javaToNative(MARKER, transferData);
	}

	@Override
	protected boolean validate(final Object object) {
		// Accepts any object, including null, because javaToNative never reads it.
		return true;
	}
}
