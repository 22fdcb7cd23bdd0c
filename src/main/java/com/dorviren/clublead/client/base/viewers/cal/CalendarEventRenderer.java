package com.dorviren.clublead.client.base.viewers.cal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Event renderer.
 */
public final class CalendarEventRenderer {
	private static final Logger log = LoggerFactory.getLogger(CalendarEventRenderer.class);

	/**
	 * Height of a header row.
	 */
	private static final int HEADER_HEIGHT = 20;

	/**
	 * Width of padding before and after an image drawed in the header panel.
	 */
	private static final int IMAGE_PADDING = 2;

	/**
	 * Render an event.
	 * 
	 * @param eventData
	 *        Event data.
	 * @param highlightState
	 *        Event state.
	 * @param renderData
	 *        Render data.
	 * @param colorProvider
	 *        Color provider.
	 * @param fontProvider
	 *        Font provider.
	 * @param decorators
	 *        Decorator list.
	 */
	public void render(CalendarEventData eventData, CalendarEventHighlightState highlightState, CalendarRenderData renderData, ICalendarEventColorProvider colorProvider, ICalendarEventFontProvider fontProvider,
			List<ICalendarEventDecorator> decorators) {
		// Clip to the event's bounds so nothing spills into neighbouring cells. renderDescription
		// narrows this clip later, so the header must be drawn before it.
		renderData.getGC().setClipping(renderData.getBounds());
		// Alpha applies only to the fills and border. It is reset to 0xFF afterwards so header
		// text, decorators and description stay opaque.
		renderData.getGC().setAlpha(colorProvider.getAlphaLevel(eventData.getEvent(), highlightState));
		// Order matters: fills first, then the border on top of them.
		fillTop(renderData, colorProvider.getHeaderBackgroundColor(eventData.getEvent(), highlightState));
		fillContent(renderData, colorProvider.getContentBackgroundColor(eventData.getEvent(), highlightState), true);
		renderBorder(renderData, colorProvider.getBorderColor(eventData.getEvent()), true);
		renderData.getGC().setAlpha(0xFF);

		// The returned text width decides where the decorator images begin.
		Point headerSize = renderHeader(renderData, eventData.getHeader(), fontProvider.getHeaderFont(eventData.getEvent()), colorProvider.getHeaderForegroundColor(eventData.getEvent()));
		renderDecorators(eventData, renderData, decorators, headerSize);
		renderDescription(eventData, renderData, colorProvider, fontProvider);
	}

	/**
	 * The top line is always drawn, and the side lines are always drawn solid across the header.
	 * When ending is false, the bottom line is left out and the side lines below the header fade
	 * out with the content gradient.
	 */
	public void renderBorder(CalendarRenderData renderData, Color borderColor, boolean ending) {
		renderData.getGC().setForeground(borderColor);
		renderData.getGC().drawLine(renderData.getX(), renderData.getY(), renderData.getX() + renderData.getWidth(), renderData.getY());

		if (ending) {
			renderData.getGC().drawLine(renderData.getX(), renderData.getY() + renderData.getHeight() - 1, renderData.getX() + renderData.getWidth(), renderData.getY() + renderData.getHeight() - 1);
		}
		renderData.getGC().drawLine(renderData.getX(), renderData.getY(), renderData.getX(), renderData.getY() + HEADER_HEIGHT - 1);
		renderData.getGC().drawLine(renderData.getX() + renderData.getWidth() - 1, renderData.getY(), renderData.getX() + renderData.getWidth() - 1, renderData.getY() + HEADER_HEIGHT - 1);

		if (ending) {
			renderData.getGC().drawLine(renderData.getX(), renderData.getY() + HEADER_HEIGHT, renderData.getX(), renderData.getY() + renderData.getHeight() - 1);
			renderData.getGC().drawLine(renderData.getX() + renderData.getWidth() - 1, renderData.getY() + HEADER_HEIGHT, renderData.getX() + renderData.getWidth() - 1, renderData.getY() + renderData.getHeight() - 1);
		} else {
			renderData.getGC().setForegroundPattern(getContentPattern(renderData, borderColor));
			renderData.getGC().drawLine(renderData.getX(), renderData.getY() + HEADER_HEIGHT, renderData.getX(), renderData.getY() + renderData.getHeight() - 1);
			renderData.getGC().drawLine(renderData.getX() + renderData.getWidth() - 1, renderData.getY() + HEADER_HEIGHT, renderData.getX() + renderData.getWidth() - 1, renderData.getY() + renderData.getHeight() - 1);
			renderData.getGC().setForegroundPattern(null);
		}
	}

	/**
	 * Fill the content area.
	 * 
	 * @param renderData
	 *        Render-data.
	 * @param backgroundColor
	 *        Background color.
	 */
	public void fillContent(CalendarRenderData renderData, Color backgroundColor, boolean ending) {
		if (renderData.getHeight() > HEADER_HEIGHT) {
			renderData.getGC().setBackground(backgroundColor);
		}

		// When ending is false, the content fades from the current GC alpha at the top to fully
		// transparent at the bottom edge.
		if (!ending) {
			renderData.getGC().setBackgroundPattern(getContentPattern(renderData, backgroundColor));
			// The fill starts one pixel in from the left and is one pixel narrower, keeping the
			// left border column clear.
			renderData.getGC().fillRectangle(renderData.getX() + 1, renderData.getY() + HEADER_HEIGHT, renderData.getWidth() - 1, renderData.getHeight() - HEADER_HEIGHT);
			renderData.getGC().setBackgroundPattern(null);
		} else {
			renderData.getGC().fillRectangle(renderData.getX() + 1, renderData.getY() + HEADER_HEIGHT, renderData.getWidth() - 1, renderData.getHeight() - HEADER_HEIGHT);
		}

		if (ending) {
			renderData.getGC().fillRectangle(renderData.getX(), renderData.getY() + renderData.getHeight(), renderData.getWidth(), 0);
		}
	}

	private Pattern getContentPattern(CalendarRenderData renderData, Color color) {
		// Vertical gradient only, since both x values are 0. It runs from the top of the content
		// area to the bottom of the bounds, ending at alpha 0.
		return new Pattern(renderData.getGC().getDevice(), 0, renderData.getY() + HEADER_HEIGHT, 0, renderData.getY() + renderData.getHeight(), color, renderData.getGC().getAlpha(), color, 0);
	}

	/**
	 * Fill top, above start of content.
	 * 
	 * @param renderData
	 *        Render data.
	 * @param backgroundColor
	 *        Background color.
	 */
	public void fillTop(CalendarRenderData renderData, Color backgroundColor) {
		// Paint background top
		renderData.getGC().setBackground(backgroundColor);
		renderData.getGC().fillRectangle(renderData.getX(), renderData.getY() + 1, renderData.getWidth(), -1);
		// The header band is HEADER_HEIGHT tall from the top of the bounds.
		renderData.getGC().fillRectangle(renderData.getX(), renderData.getY(), renderData.getWidth(), HEADER_HEIGHT);
	}

	/**
	 * Render the header.
	 * 
	 * @param renderData
	 *        Render data.
	 * @param header
	 *        Header string.
	 * @param font
	 *        Font.
	 * @param color
	 *        Color.
	 * @return Size of rendered text.
	 */
	public Point renderHeader(CalendarRenderData renderData, String header, Font font, Color color) {
		// Clip text if needed.
		renderData.getGC().setFont(font);
		renderData.getGC().setForeground(color);
		String clippedHeader = clipString(header, renderData);

		// Draw header
		Point headerSize = renderData.getGC().textExtent(clippedHeader);
		// Vertical offset of the header text. For example, a font height of 15 gives 20 - 15 + 5 =
		// 10, so the text starts 5 px below the top.
		int spacing = HEADER_HEIGHT - renderData.getGC().getFontMetrics().getHeight() + 5;
		// The text is indented 6 px. Drawing it transparent lets the header fill show through.
		renderData.getGC().drawText(clippedHeader, renderData.getX() + 6, renderData.getY() + spacing / 2, true);

		return headerSize;
	}

	/**
	 * Render decorators behind header.
	 * 
	 * @param eventData
	 *        Event data.
	 * @param renderData
	 *        Render data.
	 * @param decorators
	 *        Decorator list.
	 * @param headerSize
	 *        Size of header string.
	 */
	private void renderDecorators(CalendarEventData eventData,CalendarRenderData renderData, List<ICalendarEventDecorator> decorators, Point headerSize) {
		// Images start after the header text, its 6 px indent and the padding. A 50 px header
		// gives a start of 58.
		int start = headerSize.x + IMAGE_PADDING + 6;

		for (ICalendarEventDecorator decorator : decorators) {
			Image image = decorator.decorate(eventData.getEvent());
			if (image != null) {
				Rectangle imageBounds = image.getBounds();
				int end = start + imageBounds.width;

				// An image that would reach the right edge is skipped without moving start, so a
				// later, narrower image can still fit.
				if (end < renderData.getWidth()) {
					// Centres the image in the header. A 16 px image is drawn 2 px down.
					int imageSpacing = HEADER_HEIGHT - imageBounds.height;
					renderData.getGC().drawImage(image, renderData.getX() + start, renderData.getY() + imageSpacing / 2);
					start = end + IMAGE_PADDING;
				}
			}
		}
	}

	/**
	 * Render description.
	 * 
	 * @param eventData
	 *        Event data.
	 * @param data
	 *        Render data.
	 * @param colorProvider
	 *        Color provider.
	 * @param fontProvider
	 *        Font provider.
	 */
	private void renderDescription(CalendarEventData eventData, CalendarRenderData data, ICalendarEventColorProvider colorProvider, ICalendarEventFontProvider fontProvider) {
		// Describe
		data.getGC().setFont(fontProvider.getDescriptionFont(eventData.getEvent()));
		data.getGC().setTextAntialias(SWT.ON);
		data.getGC().setForeground(colorProvider.getContentForegroundColor(eventData.getEvent()));

		String descriptionBreaked = toHeaderWithLineBreaks(eventData.getDescription(), data);
		// Limits the description to the content area, from one pixel below the header to one pixel
		// above the bottom edge.
		data.getGC().setClipping(new Rectangle(data.getX(), data.getY() + HEADER_HEIGHT + 1, data.getWidth(), data.getHeight() - HEADER_HEIGHT - 2));
		data.getGC().drawText(descriptionBreaked, data.getX() + 6, data.getY() + HEADER_HEIGHT, true);
	}

	/**
	 * Clip string if it doesn't fit in output cell.
	 * 
	 * @param line
	 *        String.
	 * @param data
	 *        Render data.
	 * @return String.
	 */
	private String clipString(String line, CalendarRenderData data) {
		// Leaves room for the 6 px text indent plus a margin.
		int maxWidth = data.getWidth() - 8;

		// Drops one character at a time from the end until the text is strictly narrower than
		// maxWidth. This takes one textExtent call per character removed and can end with an empty
		// string.
		while (line.length() > 0) {
			Point textExtent = data.getGC().textExtent(line);
			if (textExtent.x < maxWidth) {
				break;
			}
			line = line.substring(0, line.length() - 1);
		}
		return line;
	}

	/**
	 * Transform a text into lines using as little lines as possible. Each new line will contain as many words as possible, but not so many that it is too wide.
	 * 
	 * @param description
	 *        Description
	 * @param data
	 *        Draw data. Use to determine if sentence is too long.
	 * @return Text with line breaks.
	 */
	private String toHeaderWithLineBreaks(String description, CalendarRenderData data) {
		// A null description is drawn as nothing.
		if (description == null) {
			return "";
		}
		// Words are packed against the full width, and each finished line is then trimmed by
		// clipString to width - 8.
		int maxWidth = data.getWidth();

		List<String> lines = new ArrayList<String>();
		String currentLine = null;
		// Splitting on a single space makes consecutive spaces into empty words, which keep the
		// extra spaces in the line.
		String words[] = description.split(" ");

		for (String word : words) {
			if (currentLine == null) {
				// Add word to description. At least one word will be added, even though that means a too long line.
				currentLine = word;
			} else {
				// See if we can add the word to the current sentence
				String temp = currentLine + " " + word;
				Point textExtent = data.getGC().textExtent(temp);
				if (textExtent.x < maxWidth) {
					// There is still room on current line, add the word
					currentLine = temp;
				} else {
					// There isn't room for more
					lines.add(clipString(currentLine, data));
					// A word too wide on its own still starts a line; clipString then cuts it.
					currentLine = word;
				}
			}
		}

		if (currentLine != null) {
			lines.add(clipString(currentLine, data));
		}

		// Join lines
		String fullText = null;
		for (String line : lines) {
			if (fullText == null) {
				fullText = line;
			} else {
				fullText += "\n" + line;
			}
		}
		return fullText == null ? "" : fullText;
	}
}
