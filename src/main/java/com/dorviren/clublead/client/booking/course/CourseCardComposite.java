/*
 * Builds one course card as a single row of seven columns: an initial-letter avatar, the name, the
 * weekly days and times, the date range with any fixed session, available seats and capacity,
 * level and age group, and the instructors. Each column builder reads the course through
 * getValue(), and createMainComposite hands all the columns with their weights to layoutLine. Only
 * the day column reacts to clicks, and only when the course has exception days.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseParticipationStatusDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ActionMouseListenerClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIcon;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class CourseCardComposite extends CardComposite<CourseBookingDTO> {

    protected CourseCardComposite(final Composite parent, final CourseBookingDTO value, final MultiCardComposite<CourseBookingDTO> multiCardParent) {
        super(parent, SWT.NONE, value, multiCardParent, false);
        create();
    }

    @Override
    public void createMainComposite(final Composite mainComposite) {
        // Columns are added left to right with weights 3, 22, 17, 15, 12, 15 and 15, and all of
        // them must be added before layoutLine is called.
        final CardLineProportions line = new CardLineProportions();
        line.add(cmCourseIcon(mainComposite), 3);
        line.add(cmName(mainComposite), 22);
        line.add(cmCourseDay(mainComposite), 17);
        line.add(cmDateAndSession(mainComposite), 15);
        line.add(cmParticipation(mainComposite), 12);
        line.add(cmAgeGroupAndLevel(mainComposite), 15);
        line.add(cmInstructors(mainComposite), 15);
        layoutLine(line);
    }

    private CardColumn cmCourseIcon(final Composite composite) {
        final Colour colour = getValue().getActivity().getColour();
        // An activity without a colour gives a null Color, which is passed unchanged to
        // CharAvatarIcon.
        final Color color = colour == null ? null : Colors.getColor(colour);
        final String name = getValue().getName();
        final CardColumn cmAvatar = new CardColumn(composite);
        // charAt(0) needs a non-empty course name and throws StringIndexOutOfBoundsException
        // otherwise; the icon size is 24 pixels scaled by ScalingTools.
        final CharAvatarIcon avatar = new CharAvatarIcon(cmAvatar, name.charAt(0), ScalingTools.scalePixel(24), color);
        Layouts.applyGridData(avatar).grab(true, true).align(SWT.LEFT, SWT.CENTER);
        return cmAvatar;
    }

    private CardColumn cmName(final Composite composite) {
        final String name = getValue().getName();
        final CardColumn cmName = new CardColumn(composite);
        final ClubLeadLabel lbName = cmName.add(name);
        Layouts.applyGridData(lbName).grab(true, true).align(SWT.LEFT, SWT.CENTER);
        lbName.setFont(Fonts.dorvirenGroupTitle());
        return cmName;
    }

    private CardColumn cmCourseDay(final Composite composite) {
        final CardColumn cmCourseDay = new CardColumn(composite, 2);

        // Each regular day becomes one line: the localized short weekday name, a space and the
        // DateTools time interval. Two regular days give two lines, and no regular days give an
        // empty string.
        final String text = getValue().getCourseDays().getRegularDays().stream()
                .map(day -> getGeneralText(day.getWeekday().getShortResourceKeyName()) + " " + DateTools.timeIntervalToString(day.getTimeInterval()))
                .collect(Collectors.joining("\n"));

        final ClubLeadLabel label = cmCourseDay.add(text);
        // Spanning both grid columns puts the day text on its own row, so the exception icon and
        // label sit side by side below it.
        Layouts.applyGridData(label).horizontalSpan(2);

        if (!getValue().getCourseDays().getExceptions().isEmpty()) {
            final ClubLeadAction actionOpenExceptions = new ClubLeadAction(getCustomText("actionExceptions"), // NLS
                    ShockIconsImageDescriptor.RISK_WHITE_16) {
                @Override
                public void run() {
                    // The exception days are read from getValue() when the action runs, and the
                    // dialog is parented to this card's shell.
                    new CourseExceptionBookingsController(getShell(), getValue().getCourseDays().getExceptions()).open();
                }
            };

            final ClubLeadIcon icExceptions = new ClubLeadIcon(cmCourseDay, actionOpenExceptions.getImageDescriptor());
            final ClubLeadLabel lbExceptions = new ClubLeadLabel(cmCourseDay, actionOpenExceptions.getText());

            // Icon and label share one action and the hand cursor, so clicking either one opens
            // the dialog; Display.getCurrent() is non-null only on the UI thread.
            icExceptions.addMouseListener(new ActionMouseListenerClickAdapter(actionOpenExceptions));
            icExceptions.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));

            lbExceptions.addMouseListener(new ActionMouseListenerClickAdapter(actionOpenExceptions));
            lbExceptions.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
        }

        return cmCourseDay;
    }

    private CardColumn cmDateAndSession(final Composite composite) {
        // ##### fixed datoer ##########
        final CardColumn cmFixed = new CardColumn(composite, 2);

        final StringBuilder dateAndSession = new StringBuilder(courseIntervalToString(getValue().getCourseInterval()));

        // A fixed session adds a second line made of the lbSession text, a space and the number,
        // so session 3 ends the text with ' 3'; without one, only the date range shows.
        if (getValue().getFixedCourseSession().isPresent()) {
            int fixedSession = getValue().getFixedCourseSession().get();
            dateAndSession.append("\n").append(getCustomText("lbSession")); // NLS
            dateAndSession.append(" ").append(fixedSession); // NLS
        }

        final ClubLeadLabel lbDates = new ClubLeadLabel(cmFixed, dateAndSession.toString());
        Layouts.applyGridData(lbDates).horizontalSpan(2);
        return cmFixed;
    }

    private String courseIntervalToString(final SimpleDateInterval dateInterval) {
        final String startString = DateTools.dateToTinyStringWithOptionalYear(dateInterval.getFromDate());
        final String stopString = DateTools.dateToTinyStringWithOptionalYear(dateInterval.getToDate());
        return startString + " - " + stopString; // NLS
    }

    private CardColumn cmParticipation(final Composite composite) {
        final CardColumn cmParticipation = new CardColumn(composite, 2);
        final StringBuilder text = new StringBuilder(getGeneralText("_eClub_AVAILABLE"));
        final CourseParticipationStatusDTO participationStatus = getValue().getParticipationStatus();

        // Each line is label, tab, value, and an absent count leaves nothing after the tab. For 4
        // available of 12, the text is the AVAILABLE text, tab, 4, newline, the CAPACITY text,
        // tab, 12.
        text.append("\t").append(participationStatus.getAvailable().isPresent() ? participationStatus.getAvailable().get() : ""); // NLS
        text.append("\n").append(getGeneralText("_eClub_CAPACITY")); // NLS
        text.append("\t").append(participationStatus.getCapacity().isPresent() ? participationStatus.getCapacity().get() : ""); // NLS
        cmParticipation.add(text.toString());
        return cmParticipation;
    }

    private CardColumn cmAgeGroupAndLevel(final Composite composite) {
        final CardColumn cmGroupLevel = new CardColumn(composite);
        final Optional<CourseConfigurationDTO> courseConfiguration = getValue().getActivity().getCourseConfiguration();
        // This is Guava's Optional. The level label gets null through orNull() when the activity
        // has no course configuration or that configuration has no level.
        final ClubLeadLabel lbLevel = cmGroupLevel.add(courseConfiguration.isPresent() ? courseConfiguration.get().getCourseLevel().orNull() : null);
        Layouts.applyGridData(lbLevel).grabExcessHorizontalSpace();

        final Optional<AgeRestrictionDTO> ageGroup = getValue().getAgeRestriction();
        // Likewise null without an age restriction; otherwise it is the restriction's format()
        // text.
        final ClubLeadLabel lbAgeGroup = cmGroupLevel.add(ageGroup.isPresent() ? ageGroup.get().format() : null);
        Layouts.applyGridData(lbAgeGroup).grabExcessHorizontalSpace();
        return cmGroupLevel;
    }

    private CardColumn cmInstructors(final Composite composite) {
        final CardColumn cmInstructors = new CardColumn(composite);
        cmInstructors.addCollection(getValue().getInstructors(), i -> i.getName().getFirstAndLast(), ", "); // NLS
        return cmInstructors;
    }

}
