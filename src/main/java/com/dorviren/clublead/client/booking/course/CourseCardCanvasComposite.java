/*
 * Draws one course booking as a fixed-size SWT card on a single canvas, painting a chain of column
 * renderers from left to right and, when there are any, a row of clickable action icons aligned to
 * the right edge. Each renderer reads from the card's CourseBookingDTO through getValue(), draws
 * at a shared horizontal cursor in a GCContext, and may offer a height; the canvas takes the
 * largest height offered. Mouse clicks and hover are passed to renderers that ask for them and are
 * tested against the inline icon strip. createInlineActions relies on the canvas that
 * createMainComposite builds.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.client.base.card.canvas.CanvasCardRenderer;
import com.dorviren.clublead.client.base.card.canvas.ColumnInfo;
import com.dorviren.clublead.client.base.card.canvas.GCContext;
import com.dorviren.clublead.client.base.card.canvas.InteractiveCanvasCardRenderer;
import com.dorviren.clublead.common.base.ImmutablePair;
import com.dorviren.clublead.common.base.Pair;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseParticipationStatusDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.DrawTextUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.OptionalInt;
import java.util.function.LongFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class CourseCardCanvasComposite extends CardComposite<CourseBookingDTO>  {

	/**
	 * Column order on the card follows this array, because the paint listener moves the x cursor
	 * on by each renderer's size plus spacing after the renderer draws.
	 */
	private final CanvasCardRenderer[] renderChain = { new CourseIconRenderer(), new NameRenderer(), new CourseDayRenderer(), new DateAndSessionRenderer(), new ParticipationRenderer(),
			new AgeGroupAndLevelRenderer(), new InstructorsRenderer() };

	private Canvas canvas;

	/**
	 * create() runs after super returns, so renderChain and the other instance fields are already
	 * set when it runs.
	 */
	protected CourseCardCanvasComposite(Composite parent, CourseBookingDTO value, MultiCardComposite<CourseBookingDTO> multiCardParent) {
		super(parent, SWT.NONE, value, multiCardParent, false);
		this.create();
	}

	/**
	 * Card width is the grandparent's width less 50 pixels; the canvas size and the right-aligned
	 * inline icons both use it.
	 */
	private int getCardWidthSize() {
		return this.getParent().getParent().getSize().x - 50;

	}

	@Override
	public void createMainComposite(Composite mainComposite) {

		canvas = new Canvas(mainComposite, SWT.NONE);
		// Renderers that return an empty OptionalInt take no part in this; if none offers a
		// height, the card is DEFAULT_CARD_HEIGHT (25) tall. The height is worked out once here,
		// so later changes to the value do not resize the canvas.
		int maxHeight = Arrays.stream(renderChain).map(CanvasCardRenderer::offerHeight).filter(OptionalInt::isPresent).mapToInt(OptionalInt::getAsInt).max().orElse(DEFAULT_CARD_HEIGHT);
		canvas.setLayoutData(new FormData(getCardWidthSize(), maxHeight));
		canvas.addPaintListener(event -> {
			GC gc = event.gc;
			gc.setAdvanced(true);
			// Every paint starts a fresh context at x 0, so columns are laid out again from the
			// left on each repaint.
			GCContext context = new GCContext(gc, 0);
			Arrays.stream(renderChain).forEach(renderer -> {
				renderer.render(context);
				context.addXHead(renderer.getInfo().size() + renderer.getInfo().spacing());
			});

		});

		// Only renderers that implement InteractiveCanvasCardRenderer and return true from
		// supportsInteraction are kept. The list is fixed when the canvas is created, so a
		// renderer that starts supporting interaction later gets no events.
		List<InteractiveCanvasCardRenderer> interactions = Arrays.stream(renderChain).filter(InteractiveCanvasCardRenderer.class::isInstance)
				.map(InteractiveCanvasCardRenderer.class::cast).filter(InteractiveCanvasCardRenderer::supportsInteraction).collect(Collectors.toList());

		if (!interactions.isEmpty()) {
			canvas.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseDown(MouseEvent mouseEvent) {
					// Only the x coordinate is passed on; each renderer decides for itself whether
					// the click falls in its own area.
					interactions.forEach(i -> i.mouseClicked(mouseEvent.x));
				}

			});

			canvas.addMouseTrackListener(new MouseTrackAdapter() {

				// Enter, hover and exit all lead here, so the cursor is set again each time the
				// pointer enters, rests on or leaves the canvas.
				public void action(MouseEvent mouseEvent) {
					interactions.forEach(i -> i.mouseHover(mouseEvent.x, canvas));
				}

				@Override
				public void mouseHover(MouseEvent mouseEvent) {
					action(mouseEvent);
				}

				@Override
				public void mouseExit(MouseEvent mouseEvent) {
					action(mouseEvent);
				}

				@Override
				public void mouseEnter(MouseEvent mouseEvent) {
					action(mouseEvent);
				}
			});

		}
	}

	/**
	 * Renderer for the basic activity color signature upper left in the card.
	 * 
	 */
	private class CourseIconRenderer implements CanvasCardRenderer {
		@Override
		public void render(GCContext context) {
			// The title font is set before stringExtent so that the initial letter is measured in
			// the font it is drawn in.
			GC gc = context.gc();
			gc.setFont(Fonts.dorvirenGroupTitle());
			int x = context.xHead();

			Colour colour = getValue().getActivity().getColour();

			// An activity without a colour gets an outlined square instead of a filled one.
			Color color = (colour == null ? null : Colors.getColor(colour));
			String name = getValue().getName();

			if (color != null) {
				gc.setBackground(color);
				// The letter is drawn in the default background colour so it shows against the
				// filled square.
				gc.setForeground(Colors.defaultBackground());
				gc.fillRectangle(x, 0, getInfo().size(), getInfo().size());
			} else {
				gc.setLineWidth(1);
				gc.drawRectangle(x, 0, getInfo().size(), getInfo().size());
				x = gc.getLineWidth();
			}

			// Takes the first character of the name, so an empty name throws
			// StringIndexOutOfBoundsException here.
			Point stringExtent = gc.stringExtent(name.substring(0, 1));

			// Centres the letter in the square: with size 24 and a letter 10 wide and 14 high, the
			// letter is drawn at x + 7, y 5.
			gc.drawText(name.substring(0, 1), x + ((getInfo().size() - stringExtent.x) / 2), (getInfo().size() - stringExtent.y) / 2, true);

		}

		@Override
		public ColumnInfo getInfo() {
			return ColumnInfo.build(24, 8);
		}
	}

	/**
	 * Renderer for the name of the card
	 * 
	 *
	 */
	private class NameRenderer implements CanvasCardRenderer {
		@Override
		public void render(GCContext context) {
			GC gc = context.gc();
			gc.setFont(Fonts.dorvirenGroupTitle());
			gc.setBackground(Colors.getColor(Colour.WHITE));
			gc.setForeground(Colors.getColor(Colour.BLACK));
			String name = getValue().getName();
			// The name is wrapped to the column width, and SWT.DRAW_DELIMITER makes drawText break
			// at the inserted line breaks.
			String wrappedText = DrawTextUtil.wrapText(gc, getInfo().size(), name);
			gc.drawText(wrappedText, context.xHead(), 0, SWT.DRAW_DELIMITER);

		}

		@Override
		public ColumnInfo getInfo() {
			return new ColumnInfo(200, 15);
		}

		@Override
		public OptionalInt offerHeight() {
			// Allows one 25-pixel line per 20 characters, rounded up: a 45-character name gives
			// ceil(2.25) = 3 lines, so 75; an empty name offers 0.
			return OptionalInt.of((int) (Math.ceil((getValue().getName().length() / 20.0)) * DEFAULT_CARD_HEIGHT));
		}
	}

	/**
	 * Renderer for the weekday and times
	 * 
	 *
	 */
	private class CourseDayRenderer implements InteractiveCanvasCardRenderer {
		@Override
		public void render(GCContext context) {
			// Each regular day becomes one line, such as a short weekday name followed by its time
			// interval.
			String text = getName().collect(Collectors.joining("\n"));
			context.gc().setFont(Fonts.smallText());
			context.gc().drawText(text, context.xHead(), 0, SWT.DRAW_DELIMITER);
			if (!getValue().getCourseDays().getExceptions().isEmpty()) {
				// The exceptions row goes directly below the day lines; with two days it starts at
				// fSmallTextLineToHeight(2) = 37.
				int nameHeight = fSmallTextLineToHeight.apply(getName().count());
				// A new image is created on every paint and disposed at the end of this block, so
				// no image outlives the paint.
				Image image = ShockIconsImageDescriptor.RISK_WHITE_16.createImage();
				context.gc().drawImage(image, context.xHead(), nameHeight);
				context.gc().setForeground(Colors.getColor(Colour.BLUE));
				// The text is placed 18 pixels to the right so it clears the 16-pixel icon.
				// Afterwards the foreground goes back to black, because the GC is shared with the
				// renderers that follow.
				context.gc().drawText(getCustomText("actionExceptions"), context.xHead() + 18, nameHeight, SWT.DRAW_DELIMITER);
				context.gc().setForeground(Colors.getColor(Colour.BLACK));
				image.dispose();
			}

		}

		/**
		 * Returns a new stream on each call, since a stream can be used only once and render and
		 * offerHeight each need the day lines.
		 */
		private Stream<String> getName() {
			return getValue().getCourseDays().getRegularDays().stream().map(day -> getGeneralText(day.getWeekday().getShortResourceKeyName()) + " "
					+ DateTools.timeIntervalToString(day.getTimeInterval()));

		}

		@Override
		public ColumnInfo getInfo() {
			return ColumnInfo.build(150, 10);
		}

		@Override
		public OptionalInt offerHeight() {
			// For two regular days plus exceptions this gives 37 + 18 = 55.
			int maxHeight = fSmallTextLineToHeight.apply(getName().count());
			maxHeight += !getValue().getCourseDays().getExceptions().isEmpty() ? fSmallTextLineToHeight.apply(1) : 0;
			return OptionalInt.of(maxHeight);
		}

		@Override
		public boolean supportsInteraction() {
			return !getValue().getCourseDays().getExceptions().isEmpty();
		}

		@Override
		public void mouseClicked(int x) {
			// The hit range is a fixed canvas x interval from 250 to 370 and is not taken from
			// this column's xHead. It has to be kept in step by hand if the widths of earlier
			// columns change.
			if (x >= 250 && x <= 250 + 120) {
				new CourseExceptionBookingsController(getShell(), getValue().getCourseDays().getExceptions()).open();
			}
		}

		@Override
		public void mouseHover(int x, Canvas canvas) {
			if (x >= 250 && x <= 250 + 120) {
				// Hover only changes the cursor to a hand over the same fixed range that opens the
				// exceptions dialog on click.
				canvas.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
			} else {
				canvas.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_ARROW));
			}
		}

	}

	/**
	 * Renderer for the course-interval from date to date and possible session
	 * dates.
	 * 
	 *
	 */
	private class DateAndSessionRenderer implements CanvasCardRenderer {
		@Override
		public void render(GCContext context) {
			context.gc().setFont(Fonts.smallText());
			StringBuilder dateAndSession = new StringBuilder(courseIntervalToString(getValue().getCourseInterval()));
			// The session line is added only when a fixed course session is present; without one,
			// just the date interval is drawn.
			if (getValue().getFixedCourseSession().isPresent()) {
				int fixedSession = getValue().getFixedCourseSession().get();
				dateAndSession.append("\n").append(getCustomText("lbSession"));
				dateAndSession.append(" ").append(fixedSession);
			}
			context.gc().drawText(dateAndSession.toString(), context.xHead(), 0, SWT.DRAW_DELIMITER);

		}

		@Override
		public ColumnInfo getInfo() {
			return ColumnInfo.build(150, 10);
		}

		@Override
		public OptionalInt offerHeight() {
			// Asks for two small-text lines (37) only when the session line is drawn; a single
			// date line offers no height.
			if (getValue().getFixedCourseSession().isPresent()) {
				return OptionalInt.of(fSmallTextLineToHeight.apply(2));
			} else {
				return OptionalInt.empty();
			}
		}

		private String courseIntervalToString(SimpleDateInterval dateInterval) {
			// Both ends of the interval are formatted the same way and joined with " - ".
			String startString = DateTools.dateToTinyStringWithOptionalYear(dateInterval.getFromDate());
			String stopString = DateTools.dateToTinyStringWithOptionalYear(dateInterval.getToDate());
			return startString + " - " + stopString;

		}

	}

	/**
	 * Renderer for the participation status for Capacity and Amount Bookable
	 * from participationStatus of DTO.
	 * 
	 *
	 */
	private class ParticipationRenderer implements CanvasCardRenderer {

		@Override
		public void render(GCContext context) {
			context.gc().setFont(Fonts.bodyText());
			StringBuilder text = new StringBuilder(getGeneralText("_eClub_AVAILABLE"));
			CourseParticipationStatusDTO participationStatus = getValue().getParticipationStatus();
			// The (Object) cast makes the conditional's type Object, so either the value or the
			// empty string goes to append(Object). A missing value leaves only the label and the
			// padding spaces.
			text.append("    ").append(participationStatus.getAvailable().isPresent() ? (Object) participationStatus.getAvailable().get() : "");

			text.append("\n").append(getGeneralText("_eClub_CAPACITY"));
			text.append("     ").append(participationStatus.getCapacity().isPresent() ? (Object) participationStatus.getCapacity().get() : "");
			context.gc().drawText(text.toString(), context.xHead(), 0, SWT.DRAW_DELIMITER);

		}

		@Override
		public ColumnInfo getInfo() {
			return ColumnInfo.build(100, 10);
		}

		@Override
		public OptionalInt offerHeight() {
			// Always asks for two lines (37), since available and capacity are always both
			// written.
			return OptionalInt.of(fSmallTextLineToHeight.apply(2));
		}

	}

	/**
	 * Renderer for the name of the Course Level and Age group from
	 * CourseconfigurationDTO and booking dto
	 * 
	 *
	 */
	private class AgeGroupAndLevelRenderer implements CanvasCardRenderer {

		@Override
		public void render(GCContext context) {
			context.gc().setFont(Fonts.bodyText());
			Optional<CourseConfigurationDTO> courseConfiguration = getValue().getActivity().getCourseConfiguration();
			StringBuilder text = new StringBuilder();
			// The level line is written only when the activity has a course configuration and that
			// configuration has a level.
			if (courseConfiguration.isPresent() && courseConfiguration.get().getCourseLevel().isPresent()) {
				text.append(courseConfiguration.get().getCourseLevel().get().getName());
			}
			Optional<AgeRestrictionDTO> ageGroup = getValue().getAgeRestriction();

			if (ageGroup.isPresent()) {
				// When there is no level, the text starts with this newline, so the age group
				// still appears on the second line.
				text.append("\n");
				text.append(ageGroup.get().format());

			}
			// Nothing is drawn when there is neither a level nor an age restriction.
			if (text.length() != 0) {
				context.gc().drawText(text.toString(), context.xHead(), 0, SWT.DRAW_DELIMITER);
			}

		}

		@Override
		public ColumnInfo getInfo() {

			return ColumnInfo.build(100, 10);
		}

		@Override
		public OptionalInt offerHeight() {
			Optional<CourseConfigurationDTO> courseConfiguration = getValue().getActivity().getCourseConfiguration();
			// Asks for two lines only when both level and age restriction are present; in every
			// other case this renderer offers no height.
			if (courseConfiguration.isPresent() && courseConfiguration.get().getCourseLevel().isPresent() && getValue().getAgeRestriction().isPresent()) {
				return OptionalInt.of(fSmallTextLineToHeight.apply(2));
			} else {
				return OptionalInt.empty();
			}

		}

	}

	/**
	 * Renderer for instructors
	 * 
	 *
	 */
	private class InstructorsRenderer implements CanvasCardRenderer {
		@Override
		public void render(GCContext context) {
			context.gc().setFont(Fonts.bodyText());

			// Instructors are listed one per line, with a comma after every name but the last.
			String text = getText().collect(Collectors.joining(",\n"));
			context.gc().drawText(text, context.xHead(), 0, SWT.DRAW_DELIMITER);

		}

		private Stream<String> getText() {
			return getValue().getInstructors().stream().map(i -> i.getName().getFirstAndLast());

		}

		@Override
		public ColumnInfo getInfo() {
			return ColumnInfo.build(100, 5);
		}

		@Override
		public OptionalInt offerHeight() {
			// The height grows with the number of instructors: three give
			// fSmallTextLineToHeight(3) = 56, and none gives 0.
			return OptionalInt.of(fSmallTextLineToHeight.apply(getText().count()));
		}
	}

	public final static int DEFAULT_CARD_HEIGHT = 25;
	/**
	 * Turns a count of small-text lines into pixels at 0.75 of the card height, cutting off the
	 * fraction: 1 gives 18, 2 gives 37, 3 gives 56.
	 */
	public final static LongFunction<Integer> fSmallTextLineToHeight = x -> (int) (x * .75 * (double) DEFAULT_CARD_HEIGHT);

	@Override
	protected void createInlineActions(List<ClubLeadActionTemplate<CourseBookingDTO>> inlineActions) {
		// Writes to canvas, so it depends on createMainComposite having run first.
		if (!inlineActions.isEmpty()) {
			// Each template is paired with the action it builds for this booking, and only pairs
			// whose visibility status is OK are kept. Template and action stay together so the
			// icon and the click target line up by index.
			List<ImmutablePair<ClubLeadActionTemplate<CourseBookingDTO>, ClubLeadAction>> visibleTemplateActionPairs = inlineActions.stream()
					.map(template -> new ImmutablePair<ClubLeadActionTemplate<CourseBookingDTO>, ClubLeadAction>(template, template.getClubLeadAction(getValue())))
					.filter(pair -> pair.getValue().getVisibilityStatus().isOK()).collect(Collectors.toList());

			// These images are created only to measure widths and heights. They are disposed right
			// after their bounds are copied into imageBoundaries.
			List<Image> images = openResourceAndCreateImages(visibleTemplateActionPairs);
			List<ClubLeadAction> visibleActions = visibleTemplateActionPairs.stream().map(Pair::getValue).collect(Collectors.toList());
			int wholeWidth = images.stream().mapToInt(image -> image.getBounds().width).sum();

			// The icons are right-aligned: with a card width of 650 and two 16-pixel icons, the
			// strip starts at x 618.
			final int xHead = getCardWidthSize() - wholeWidth;
			List<Rectangle> imageBoundaries = images.stream().map(Image::getBounds).collect(Collectors.toList());
			initInlineMouseListeners(visibleActions, imageBoundaries, wholeWidth, xHead);
			dispose(images);
			canvas.addPaintListener(paintEvent -> {
				// Images are created again on each paint and each is disposed right after it is
				// drawn, so none is kept between paints.
				List<Image> imagesToPaint = openResourceAndCreateImages(visibleTemplateActionPairs);
				GCContext ctx = new GCContext(paintEvent.gc, xHead);
				imagesToPaint.forEach(image -> {
					ctx.gc().drawImage(image, ctx.xHead(), 0);
					ctx.addXHead(image.getBounds().width);
					image.dispose();
				});
			});

		}
	}

	private void dispose(List<Image> images) {
		// Images already disposed are skipped, so calling this twice on the same list does not
		// dispose an image again.
		images.stream().filter(i -> !i.isDisposed()).forEach(Resource::dispose);

	}

	private List<Image> openResourceAndCreateImages(List<ImmutablePair<ClubLeadActionTemplate<CourseBookingDTO>, ClubLeadAction>> templateActionList) {
		// Templates without an image get the FOLDER_16 icon. A template that reports an image but
		// has a null descriptor throws NullPointerException. The caller owns the returned images
		// and has to dispose them.
		return templateActionList.stream().map(Pair::getKey)
				.map(action -> action.isImage() ? Objects.requireNonNull(action.getImageDescriptor()).createImage() : ShockIconsImageDescriptor.FOLDER_16.createImage())
				.collect(Collectors.toList());

	}

	private void initInlineMouseListeners(List<ClubLeadAction> inlineActions, List<Rectangle> imageBoundaries, int wholeWidth, int xHead) {

		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent mouseEvent) {
				int x = mouseEvent.x;
				int y = mouseEvent.y;

				int position = xHead;

				// Starts at xHead and walks the icons in paint order, adding each width: with
				// xHead 600 and widths 16 and 16, a click at x 620 misses 600–616 and hits
				// 616–632, which is index 1. The bounds are inclusive, so x 616 matches the first
				// icon, and the loop stops at the first match.
				for (int i =0; i<imageBoundaries.size(); i++) {
					Rectangle bounds = imageBoundaries.get(i);
					if (x >= position && x <= position + bounds.width && y >= 0 && y <= bounds.height) {
						inlineActions.get(i).runIfValid();
						break;
					}
					position+=bounds.width;
				}
			}
		});

		canvas.addMouseTrackListener(new MouseTrackAdapter() {

			public void action(MouseEvent mouseEvent) {

				int x = mouseEvent.x;
				int y = mouseEvent.y;
				// Tests the whole strip at once rather than each icon, using the tallest icon as
				// the height. If there are no icons, 30 is used.
				if (x >= xHead && x <= xHead + wholeWidth && y >= 0 && y <= imageBoundaries.stream().mapToInt(bound -> bound.height).max().orElse(30)) {
					canvas.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));

				} else {
					canvas.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_ARROW));
				}
			}

			@Override
			public void mouseEnter(MouseEvent mouseEvent) {
				action(mouseEvent);
			}

			@Override
			public void mouseExit(MouseEvent mouseEvent) {
				action(mouseEvent);

			}

			@Override
			public void mouseHover(MouseEvent mouseEvent) {
				action(mouseEvent);
			}
		});

	}

}
