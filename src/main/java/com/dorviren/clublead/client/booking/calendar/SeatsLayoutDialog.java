/*
 * Draws a room's seats, and an optional instructor spot, as coloured circles on a canvas scaled to
 * the canvas size, with a colour legend below it, and turns clicks on a circle into controller
 * actions. Each repaint of the seat canvas first rescales the seat positions into pixel centres
 * and stores them in the model. The mouse handler hit-tests against those stored centres, so
 * clicks match whatever was last drawn. Seat colours depend on the view mode, the selected
 * participation, the chosen seat, friends' seats and the controller's participation lookup.
 * setColorLegend builds the legend into the model, and a second canvas paints it.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SeatsLayoutDialog extends BaseDialogView<SeatsLayoutModel, SeatsLayoutController> {

    /**
     * Circle size in pixels; half of it (20) is the hit radius used for clicks on both seats and
     * the instructor.
     */
    private static final int SEATS_DIAMETER = 40;
    /**
     * Blank border in pixels kept on every side of the seat canvas; every scaled position is
     * offset by it.
     */
    private static final int MARGIN = 50;
    private Canvas cnSeats;
    private Canvas cnLegend;
    /**
     * Close button action; it only asks the controller to close the dialog.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

	@Override
	public void run() {
	    getController().close();
	};
    };

    protected SeatsLayoutDialog(Shell parent, SeatsLayoutController controller) {
	super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
	mainComposite.setLayout(UITools.getGridLayout(1, 5, 5, 0, 5));

	cnSeats = new Canvas(mainComposite, SWT.BORDER);
	// The seat canvas asks for 600x400 and takes all spare space in both directions, so it grows
	// when the dialog is resized.
	cnSeats.setLayoutData(UITools.getGridData(600, 400, true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
	// Only registers the paint listener; the drawing happens later, whenever SWT paints the
	// canvas.
	drawSeatCanvas();

	cnLegend = new Canvas(mainComposite, SWT.NONE);
	// The legend keeps a fixed 60-pixel height and sits at the bottom, which leaves any extra
	// height to the seat canvas.
	cnLegend.setLayoutData(UITools.getGridData(600, 60, true, false, HorizontalAlignment.FILL, VerticalAlignment.BOTTOM));
	drawLegend();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected void initListeners() {
	super.initListeners();
	cnSeats.addMouseListener(new MouseListener() {

	    @Override
	    public void mouseUp(MouseEvent e) {
	    }

	    @Override
	    public void mouseDown(MouseEvent e) {
		// Hit-testing uses the pixel centres stored by the last paint, not the raw seat
		// coordinates.
		int x = e.x;
		int y = e.y;

		// Check if click on seat
		for (Point seatPoint : getModel().seatsCoordinates.get().keySet()) {
		    // Rounded distance from the click to the seat centre. For a seat at (350,350), a click
		    // at (353,354) gives r = 5, which is under the radius of 20, so the seat counts as
		    // clicked. Every seat within range is reported, since the loop does not stop at the
		    // first hit.
		    int r = (int) Math.round(Math.sqrt((seatPoint.x - x) * (seatPoint.x - x) + (seatPoint.y - y) * (seatPoint.y - y)));
		    if (r < SEATS_DIAMETER / 2) {
			getController().clickSeatAction(getModel().seatsCoordinates.get().get(seatPoint));
		    }
		}

		// Check if click on instructor
		Point instructorPoint = getModel().instructorCoordinates.get();
		// Instructor coordinates stay null until a paint has placed an instructor, so this check
		// is skipped when none is set.
		if (instructorPoint != null) {
		    int r = (int) Math.round(Math.sqrt((instructorPoint.x - x) * (instructorPoint.x - x) + (instructorPoint.y - y) * (instructorPoint.y - y)));
		    if (r < SEATS_DIAMETER / 2) {
			getController().clickInstructorAction();
		    }
		}
	    }

	    @Override
	    public void mouseDoubleClick(MouseEvent e) {
	    }
	});

	// Seat data, participations and the instructor position all feed the layout or the colours, so
	// each change forces a repaint, which also recomputes the coordinates.
	getModel().seats.addListener(new IFieldListener<List<SeatDTO>>() {

	    @Override
	    public void valueChanged(List<SeatDTO> oldValue, List<SeatDTO> newValue) {
		cnSeats.redraw();
	    }
	});
	getModel().participations.addListener(new IFieldListener<List<ParticipationDTO>>() {

	    @Override
	    public void valueChanged(List<ParticipationDTO> oldValue, List<ParticipationDTO> newValue) {
		cnSeats.redraw();
	    }
	});
	getModel().instructorX.addListener(new IFieldListener<BigDecimal>() {

	    @Override
	    public void valueChanged(BigDecimal oldValue, BigDecimal newValue) {
		cnSeats.redraw();
	    }
	});
	getModel().instructorY.addListener(new IFieldListener<BigDecimal>() {

	    @Override
	    public void valueChanged(BigDecimal oldValue, BigDecimal newValue) {
		cnSeats.redraw();
	    }
	});
    }

    /**
     * Registers the seat painter. The background is white, so the white seat labels only show up
     * on the coloured circles.
     */
    private void drawSeatCanvas() {
	cnSeats.setBackground(ColorMap.getInstance().getWhiteColor());
	cnSeats.addPaintListener(new PaintListener() {

	    @Override
	    public void paintControl(PaintEvent e) {
		GC gc = e.gc;
		// A paint request for a single 1x1 pixel area is ignored without drawing anything.
		if (e.width == 1 && e.height == 1) {
		    return;
		}

		// Drawable area left after the margins; for example, a 700x500 client area leaves 600x400
		// for the layout.
		double width = cnSeats.getClientArea().width - 2 * MARGIN; // Without margins
		double height = cnSeats.getClientArea().height - 2 * MARGIN; // Without margins
		// This must run before drawing, because it refreshes the seat and instructor pixel
		// positions that both this painter and the click handler read.
		calculateSeatsCoordinate(width, height);

		// The white foreground applies to every seat label drawn in the loop.
		gc.setForeground(ColorMap.getInstance().getWhiteColor());
		for (Map.Entry<Point, SeatDTO> seatPoint : getModel().seatsCoordinates.get().entrySet()) {
		    Point point = seatPoint.getKey();
		    SeatDTO seat = seatPoint.getValue();
		    gc.setBackground(getSeatColor(seat));
		    // Stored points are centres, so each circle's bounding box starts half a diameter up
		    // and to the left.
		    gc.fillOval(point.x - (SEATS_DIAMETER / 2), point.y - (SEATS_DIAMETER / 2), SEATS_DIAMETER, SEATS_DIAMETER);
		    // The label is drawn with a transparent background, about 10 pixels up and to the left
		    // of the centre.
		    gc.drawString(seat.getReference(), point.x - 10, point.y - 10, true);
		}

		Point instructorPoint = getModel().instructorCoordinates.get();
		if (instructorPoint != null) {
		    gc.setBackground(ColorMap.getInstance().getBlackColor());
		    gc.setForeground(ColorMap.getInstance().getBlackColor());
		    // The instructor is a 10-pixel black dot whose top-left corner is the stored point,
		    // with its label about 15 pixels up and to the left.
		    gc.fillOval(instructorPoint.x, instructorPoint.y, 10, 10);
		    gc.drawString(getCustomText("instructor"), instructorPoint.x - 15, instructorPoint.y - 15, true);
		}
	    }
	});
    }

    /**
     * Registers the legend painter, which lays out the model's colorLegend entries in map order,
     * in columns 200 pixels apart.
     */
    private void drawLegend() {
	cnLegend.setBackground(ColorMap.getInstance().getWhiteColor());
	cnLegend.addPaintListener(new PaintListener() {

	    @Override
	    public void paintControl(PaintEvent e) {
		GC gc = e.gc;
		if (e.width == 1 && e.height == 1) {
		    return;
		}

		int x = 0;
		int y = 0;

		int mapSize = getModel().colorLegend.get().size();
		// Entries per column is half the count, rounded up. With 5 entries this gives 3, so the
		// first column holds 3 and the second 2; with 4 entries each column holds 2.
		int mapPerColumn = mapSize / 2 + mapSize % 2;
		int cellCount = 0;

		gc.setForeground(ColorMap.getInstance().getBlackColor());
		for (Map.Entry<Color, String> entry : getModel().colorLegend.get().entrySet()) {
		    Color color = entry.getKey();
		    String label = entry.getValue();
		    gc.setBackground(color);
		    gc.fillOval(x, y, 20, 20);
		    // The text starts 5 pixels to the right of the 20-pixel swatch.
		    gc.drawString(label, x + 20 + 5, y, true);

		    // Each row takes 30 pixels; once a column is full, drawing restarts at the top of the
		    // next column.
		    y += 30;
		    if (++cellCount >= mapPerColumn) {
			cellCount = 0;
			y = 0;
			x += 200;
		    }
		}
	    }
	});
    }

    /**
     * Maps seat and instructor positions from their own units into canvas pixels. It finds the
     * bounds over all seats and the instructor, scales each axis so that the span fills the given
     * width or height, and then adds MARGIN. For example, seat x values from 2 to 8 with a width
     * of 600 give fitX = 100, so a seat at x = 5 lands at (5 - 2) * 100 + 50 = 350.
     */
    private void calculateSeatsCoordinate(double width, double height) {
	// -1 serves as the not-yet-set marker for each bound.
	float minX = -1;
	float maxX = -1;
	float minY = -1;
	float maxY = -1;

	for (SeatDTO seat : getModel().seats.get()) {
	    if (minX == -1 || seat.getX() < minX) {
		minX = seat.getX();
	    }
	    if (maxX == -1 || seat.getX() > maxX) {
		maxX = seat.getX();
	    }
	    if (minY == -1 || seat.getY() < minY) {
		minY = seat.getY();
	    }
	    if (maxX == -1 || seat.getY() > maxY) {
		maxY = seat.getY();
	    }
	}
	// The instructor widens the bounds only when both of its coordinates are set, which keeps the
	// instructor inside the drawn area as well.
	if (!getModel().instructorX.isNull() && !getModel().instructorY.isNull()) {
	    float x = getModel().instructorX.get().floatValue();
	    float y = getModel().instructorY.get().floatValue();

	    if (minX == -1 || x < minX) {
		minX = x;
	    }
	    if (maxX == -1 || x > maxX) {
		maxX = x;
	    }
	    if (minY == -1 || y < minY) {
		minY = y;
	    }
	    if (maxX == -1 || y > maxY) {
		maxY = y;
	    }
	}
	// The two axes are scaled independently, so the layout stretches to the canvas shape rather
	// than keeping its aspect ratio.
	double fitX = width / (maxX - minX);
	double fitY = height / (maxY - minY);

	// Pixel centres are the keys; if two seats round to the same pixel, only the last one put is
	// kept.
	Map<Point, SeatDTO> seatsCoordinates = new HashMap<>();
	for (SeatDTO seat : getModel().seats.get()) {
	    int x = (int) Math.round((seat.getX() - minX) * fitX) + MARGIN;
	    int y = (int) Math.round((seat.getY() - minY) * fitY) + MARGIN;
	    seatsCoordinates.put(new Point(x, y), seat);
	}
	// Replaces the whole map, so the click handler sees the positions from this paint.
	getModel().seatsCoordinates.set(seatsCoordinates);

	// When the instructor is unset, instructorCoordinates keeps its previous value.
	if (!getModel().instructorX.isNull() && !getModel().instructorY.isNull()) {
	    int x = (int) Math.round((getModel().instructorX.get().floatValue() - minX) * fitX) + MARGIN;
	    int y = (int) Math.round((getModel().instructorY.get().floatValue() - minY) * fitY) + MARGIN;
	    getModel().instructorCoordinates.set(new Point(x, y));
	}
    }

    /**
     * Picks a seat's colour. In the two participation modes the order of checks matters: the
     * selected participation's seat or the chosen seat is green, then friends' seats are light
     * green, then a free seat (not under maintenance and with no participation from the
     * controller) is blue, and anything else is red. In the other modes, maintenance wins as red,
     * a seat with a participation is green, and the rest are blue.
     */
    private Color getSeatColor(SeatDTO seat) {
	if (getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.CHANGE_PARTICIPATION || getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.CREATE_PARTICIPATION) {
	    if (!getModel().selectedParticipation.isNull() && seat.equals(getModel().selectedParticipation.get().getSeat())) {
		return ColorMap.getInstance().getGreenColor();
	    }
	    if (!getModel().chosenSeat.isNull() && seat.equals(getModel().chosenSeat.get())) {
		return ColorMap.getInstance().getGreenColor();
	    }
	    if (!getModel().friendsTakenSeats.isNull() && getModel().friendsTakenSeats.get().contains(seat)) {
		return ColorMap.getInstance().getLightGreenColor();
	    }
	    if (seat.getStatus() != SeatStatus.MAINTENANCE && getController().getParticipation(seat) == null) {
		return ColorMap.getInstance().getBlueColor();
	    }
	    return ColorMap.getInstance().getRedColor();
	}

	if (seat.getStatus() == SeatStatus.MAINTENANCE) {
	    return ColorMap.getInstance().getRedColor();
	}
	if (getController().getParticipation(seat) != null) {
	    return ColorMap.getInstance().getGreenColor();
	}
	return ColorMap.getInstance().getBlueColor();
    }

    /**
     * Builds the legend for the current view mode into the model, in a fixed order that the legend
     * painter keeps. The friends' seats entry appears only in the two participation modes, and
     * only when the SOCIAL license is enabled for the club centre. For any other mode the legend
     * stays empty.
     */
    void setColorLegend() {
	// The centre comes from the booking key when a booking is set and from the resource key
	// otherwise, so one of the two must be set.
	int clubCenter = getModel().booking.isNull() ? getModel().resourceKey.get().getCenter() : getModel().booking.get().getBookingKey().getCenter();
	boolean bookAFriendFeatureOn = bookAFriendFeature(clubCenter);
	// Insertion order decides the legend's drawing order; because colours are the keys, each
	// colour appears only once.
	Map<Color, String> colorLegend = new LinkedHashMap<>();
	if (getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.RESOURCE) {
	    colorLegend.put(ColorMap.getInstance().getBlueColor(), getCustomText("lbReady"));
	    colorLegend.put(ColorMap.getInstance().getRedColor(), getCustomText("lbMaintenance"));
	} else if (getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.BOOKING) {
	    colorLegend.put(ColorMap.getInstance().getBlueColor(), getCustomText("lbAvailable"));
	    colorLegend.put(ColorMap.getInstance().getGreenColor(), getCustomText("lbBooked"));
	    colorLegend.put(ColorMap.getInstance().getRedColor(), getCustomText("lbMaintenance"));
	} else if (getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.CHANGE_PARTICIPATION) {
	    colorLegend.put(ColorMap.getInstance().getBlueColor(), getCustomText("lbAvailable"));
	    colorLegend.put(ColorMap.getInstance().getGreenColor(), getCustomText("lbYourSeat"));
	    if (bookAFriendFeatureOn) {
		colorLegend.put(ColorMap.getInstance().getLightGreenColor(), getCustomText("lbFriendsSeats"));
	    }
	    colorLegend.put(ColorMap.getInstance().getRedColor(), getCustomText("lbBooked"));
	} else if (getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.CREATE_PARTICIPATION) {
	    colorLegend.put(ColorMap.getInstance().getBlueColor(), getCustomText("lbAvailable"));
	    colorLegend.put(ColorMap.getInstance().getGreenColor(), getCustomText("lbYourSeat"));
	    if (bookAFriendFeatureOn) {
		colorLegend.put(ColorMap.getInstance().getLightGreenColor(), getCustomText("lbFriendsSeats"));
	    }
	    colorLegend.put(ColorMap.getInstance().getRedColor(), getCustomText("lbBooked"));
	}
	getModel().colorLegend.set(colorLegend);
    }

    private boolean bookAFriendFeature(int clubCenter) {
	// Asks the application's license resolver whether the SOCIAL license is enabled for this
	// centre.
	return FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.SOCIAL, clubCenter);
    }
}
