/*
 * Renders one child care participation as a card row with the child's photo, full name and start
 * and stop times, in proportions 30, 40 and 25. A paint listener on the photo column draws a
 * coloured frame. Its colour is recomputed from server time on every repaint: green once a coming
 * child's start has passed, orange in the pick-up warning window before a present child's stop,
 * and red once that stop has passed. The coming flag given to the constructor decides which of
 * these rules apply.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class ChildCareParticipationCardComposite extends CardComposite<ChildCareParticipationDTO> {

    /**
     * Side of the square photo column in pixels, 70 scaled by ScalingTools; the frame is drawn
     * inside this square.
     */
    private static final int CHILD_WIDTH = ScalingTools.scalePixel(70);
    private static final int CHILD_FRAME_WIDTH = 5;

    private final boolean coming;
    private final CenterKey center;

    protected ChildCareParticipationCardComposite(Composite parent, ChildCareParticipationDTO value,
            MultiCardComposite<ChildCareParticipationDTO> multiCardParent, boolean coming) {
        super(parent, SWT.NONE, value, multiCardParent, false);
        this.coming = coming;
        // Read once here because getFrameColor needs the center for the center-scoped warning-time
        // property on every paint.
        this.center = value.getBookingKey().getCenterKey();
        // create() is called only after coming and center are assigned, since the paint code reads
        // both.
        create();
    }

    @Override
    public void createMainComposite(Composite mainComposite) {
        CardLineProportions line = new CardLineProportions();
        line.add(cmPicture(mainComposite), 30);
        line.add(cmName(mainComposite), 40);
        line.add(cmTime(mainComposite), 25);
        layoutLine(line);
    }

    private CardColumn cmPicture(Composite composite) {
        CardColumn cnChild = new CardColumn(composite);
        cnChild.setBackground(Colors.defaultBackground());
        cnChild.setLayoutData(GridDataFactory.swtDefaults().hint(CHILD_WIDTH, CHILD_WIDTH).create());
        cnChild.addPaintListener(this::paintFrameColor);
        cnChild.setLayout(UITools.getGridLayout(1, CHILD_FRAME_WIDTH));

        // The photo is inset by the frame width on each side, so that if CHILD_WIDTH were 70 it
        // would be 60 by 60, leaving room for the frame stroke.
        int photoCanvasWidth = CHILD_WIDTH - (2 * CHILD_FRAME_WIDTH);
        int photoCanvasHeight = CHILD_WIDTH - (2 * CHILD_FRAME_WIDTH);

        ClubLeadPhotoCanvas photoCanvas =
                new ClubLeadPhotoCanvas(cnChild, SWT.NONE, photoCanvasWidth, photoCanvasHeight);
        photoCanvas.setDisableClick(true);
        photoCanvas.setPhotoAndName(PersonDataCache.getInstance().getPersonPicture(getValue().getPersonKey()), null,
                getValue().getPersonKey());
        photoCanvas.setLayoutData(GridDataFactory.swtDefaults().grab(true, true)
                .hint(photoCanvasWidth, photoCanvasHeight).create());
        return cnChild;
    }

    private CardColumn cmName(Composite composite) {
        String name = getValue().getPersonName().getFull();
        CardColumn cmName = new CardColumn(composite);
        cmName.add(name);
        return cmName;
    }

    private CardColumn cmTime(Composite composite) {
        CardColumn cmTime = new CardColumn(composite);
        cmTime.add(DateTools.timeToString(getValue().getTimeInterval().getStart()));
        cmTime.add(DateTools.timeToString(getValue().getTimeInterval().getStop()));
        return cmTime;
    }

    private void paintFrameColor(PaintEvent event) {
        Color frameColor = getFrameColor(getValue().getTimeInterval());
        if (frameColor != null) {
            event.gc.setForeground(frameColor);
            event.gc.setLineWidth(CHILD_FRAME_WIDTH);
            // A 5-pixel stroke is centred on its path, so the rectangle starts at 2 (5 / 2 in
            // integer division) and is CHILD_WIDTH - 5 wide, which keeps the thick line inside the
            // column.
            event.gc.drawRectangle(CHILD_FRAME_WIDTH / 2, CHILD_FRAME_WIDTH / 2, CHILD_WIDTH - CHILD_FRAME_WIDTH,
                    CHILD_WIDTH - CHILD_FRAME_WIDTH);
        } else {
            // With no status colour a thin outline is drawn in the current foreground; the -1
            // keeps the right and bottom edges inside the column.
            event.gc.drawRectangle(0, 0, CHILD_WIDTH - 1, CHILD_WIDTH - 1);
        }
    }

    /**
     * Later checks override earlier ones, but the cases do not overlap. Green applies only to
     * coming cards, while red and orange apply only to present cards. Example for a present card
     * with stop 16:00 and a property value of 15: warning time is 900000 ms, so the colour is null
     * before 15:45, orange from 15:45 and red from 16:00. Null means no status colour.
     */
    private Color getFrameColor(TimeInterval timeInterval) {
        Color frameColor = null;
        long now = ServerTimeSource.getMillis();
        if (coming && now >= timeInterval.getStart()) {
            frameColor = ColorMap.getInstance().getGreenColor();
        }
        if (!coming && now >= timeInterval.getStop()) {
            frameColor = ColorMap.getInstance().getRedColor();
        }
        // property value is in minutes
        long pickUpWarningTime = 60000 * DataCache
                .getSystemPropertyValue(SystemPropertyKey.CHILD_CARE_PICK_UP_WARNING_TIME, center);
        if (!coming && now < timeInterval.getStop() && now >= timeInterval.getStop() - pickUpWarningTime) {
            frameColor = ColorMap.getInstance().getOrangeColor();
        }
        return frameColor;
    }
}
