/*
 * Builds a scrollable quick menu of up to three side-by-side button columns (attend, show-up with
 * its program section, and book) from the lists held in the model. Each column's actions are built
 * lazily on first request, filtered by their visibility status and cached in fields, so every
 * later call returns the same list. create() fetches the lists, calculateColumns() sizes the grid
 * to the number of non-empty columns, and the fill methods then add one column per non-empty list,
 * each with a title label and one button per action. When an action reports a result, the action
 * is passed on to the controller. The program section holds the camps button and sits at the top
 * of the show-up column, and its visibility is bound to camp and show-up conditions that re-lay
 * out the columns when it changes.
 */
package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ActionShortcut;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.person.quick.AccessPointUsageAction;
import com.dorviren.clublead.client.person.quick.BookAndShowUpAction;
import com.dorviren.clublead.client.person.quick.ChildPickUpAction;
import com.dorviren.clublead.client.person.quick.FrontdeskBookingAction;
import com.dorviren.clublead.client.person.quick.QuickParticipateAction;
import com.dorviren.clublead.client.person.quick.ShowUpAction;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;
import com.dorviren.clublead.server.base.usage.AccessPointUsageDTO;
import com.dorviren.clublead.server.base.usage.CasualMenuDTO;
import com.dorviren.clublead.server.base.usage.QuickParticipateDTO;
import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic over the menu DTO type only so that it matches the controller's type; the view itself
 * reads everything through the QuickMenuModel.
 */
public final class QuickMenuView<T extends CasualMenuDTO> extends BaseView<QuickMenuModel, QuickMenuController<T>> {
    private static final Logger log = LoggerFactory.getLogger(QuickMenuView.class);

    private Composite cmProgramSection;

    private Composite cmCenter;

    /**
     * Lazy caches for the three columns: null means not built yet, and after the first getter call
     * each holds a filtered list that is never null again.
     */
    private List<ClubLeadListenerAction> attendActions = null;
    private List<ClubLeadListenerAction> classesActions = null;
    private List<ClubLeadListenerAction> frontDeskActions = null;

    /**
     * Groups a camps license check with a check that the ENABLE_CAMP_ACTIVITY system property of
     * the cached center is TRUE; bindConditions uses it for the program section's visibility.
     */
    private final ICondition condCampEnabled = new FirstInvalidCondition( // NOPMD
            new LicenseCondition(LicenseType.CAMPS), new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, DataCache.getCenter(), "", Boolean.TRUE));

    /**
     * Groups a not-null check on the person field with a check on the show-up info field; both
     * feed the program section's visibility binding.
     */
    private final ICondition condPersonWithShowups = new FirstInvalidCondition( // NOPMD
            new FieldNotNullCondition(getModel().person, ""), new BaseFieldCondition<ShowUpInfoDTO>(getModel().showupInfoField, "") { // NOPMD
              @Override
              protected boolean isValid(final ShowUpInfoDTO value) {
                // A missing show-up info object counts as invalid, just like one with no show-ups.
                return value != null && value.hasAnyShowUps();
              }
            }
            );

    /**
     * Button action for the program section: its label comes from the general text key, and
     * clicking it hands the work to the controller.
     */
    private final ClubLeadListenerAction<Void> actionShowupRelatives = new ClubLeadListenerAction<Void>() {
        @Override
        public String getText() {
          return getGeneralText("_eClub_CAMPS");
        }

        @Override
        public void run() {
          getController().manageShowupRelatives();
        }
      };

    QuickMenuView(final Composite parent, final QuickMenuController<T> controller) {
        super(parent, controller);
    }

    /**
     * Order matters: cmCenter must exist before calculateColumns() sets its layout, and the layout
     * must be in place before the columns are added.
     */
    protected void create() {
        this.setLayout(UITools.getGridLayout(1, 0, 0, 0, 0, true));
        ScrolledComposite cmScrollable = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL, true);
        cmScrollable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmScrollable.setBackgroundMode(SWT.INHERIT_FORCE);
        cmScrollable.setBackground(Colors.buttonGroupBackground());

        cmCenter = new Composite(cmScrollable, SWT.NONE);
        // These calls also fill the lazy caches, so calculateColumns() and the fill methods below
        // reuse the same action instances.
        List<ClubLeadListenerAction> attendActions = getAttendActions();
        List<ClubLeadListenerAction> classesActions = getClassesActions();
        List<ClubLeadListenerAction> frontDeskActions = getFrontdeskBookings();
        calculateColumns();

        // The call order fixes the left-to-right column order: attend, then show-up/program, then
        // book.
        fillComposite(cmCenter, attendActions, getCustomText("attend"));
        fillShowupActions(cmCenter, classesActions);
        Collection<ClubLeadListenerAction> actions = frontDeskActions;
        fillComposite(cmCenter, actions, getCustomText("book"));

        // The minimum size is computed after all columns exist, so the outer scroller knows when
        // to show its vertical bar.
        cmScrollable.setContent(cmCenter);
        cmScrollable.setMinSize(cmCenter.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    /**
     * Counts one column for each list that will actually produce a column composite. For example,
     * two attend actions, no class actions with no show-ups, and one front-desk action give two
     * equal-width columns. If every list is empty the count is zero.
     */
    private void calculateColumns() {
        List<ClubLeadListenerAction> attendActions = getAttendActions();
        List<ClubLeadListenerAction> classesActions = getClassesActions();
        List<ClubLeadListenerAction> frontDeskActions = getFrontdeskBookings();

        int numColumns = 0;
        numColumns += (attendActions == null || attendActions.isEmpty()) ? 0 : 1;
        numColumns += mustShowupColumnExist(classesActions) ? 1 : 0;
        numColumns += (frontDeskActions == null || frontDeskActions.isEmpty()) ? 0 : 1;

        cmCenter.setLayout(GridLayoutFactory.fillDefaults().numColumns(numColumns).margins(1, 0).equalWidth(true).create());
        cmCenter.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

    /**
     * Gives the same answer as the test in fillShowupActions, so the grid's column count matches
     * the number of column composites created.
     */
    private boolean mustShowupColumnExist(Collection<ClubLeadListenerAction> classActions) {
        // The show-up column is needed for class actions as well as for the program section
        boolean hasClassActions = classActions != null && !classActions.isEmpty();
        boolean hasShowups = hasShowups();
        return hasClassActions || hasShowups;
    }

    private boolean hasShowups() {
        // isPresent() is checked first so get() is only called when the field holds a value.
        return getModel().showupInfoField.isPresent() && getModel().showupInfoField.get().hasAnyShowUps();
    }

    /**
     * Null or empty lists add nothing, which agrees with the zero that calculateColumns() counts
     * for them.
     */
    private void fillComposite(Composite cmCenter, Collection<ClubLeadListenerAction> actions, final String title) {
        if (actions != null && !actions.isEmpty()) {            
            Composite cmColumn = getColumnComposite(cmCenter);
            fillCompositeInternal(cmColumn, title, actions);
        }
    }

    /**
     * Each column fills its grid cell horizontally but does not grab extra vertical space.
     */
    private Composite getColumnComposite(Composite cmCenter) {
        Composite cmColumn = new Composite(cmCenter, SWT.NONE);
        cmColumn.setLayout(GridLayoutFactory.fillDefaults().create());
        cmColumn.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        return cmColumn;
    }

    /**
     * A column is created when there are class actions or show-ups, even if only the latter exist.
     * In that case it holds only the program section, without the "showup" title or any buttons.
     */
    private void fillShowupActions(Composite parent, Collection<ClubLeadListenerAction> actions) {
        boolean hasActions = actions != null && !actions.isEmpty();
        if (hasActions || hasShowups()) {
            final Composite cmColumn = getColumnComposite(parent);
            fillProgramSection(cmColumn);
            if (hasActions) {
                fillCompositeInternal(cmColumn, getCustomText("showup"), actions);
            }
        }
    }

    /**
     * Adds a 20-point title label and an inner vertically scrolling area with one full-width,
     * wrapping button per action, in the order the collection gives.
     */
    private void fillCompositeInternal(Composite cmColumn, final String title, Collection<ClubLeadListenerAction> actions) {
        final ClubLeadLabel label = new ClubLeadLabel(cmColumn, title, SWT.CENTER | SWT.FLAT | SWT.NO_FOCUS);
        FontFactory.changeFontSize(label.getControl(), 20);
        label.setForeground(Colors.title());
        label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
        ScrolledComposite sc = ComponentFactory.getScrolledComposite(cmColumn, SWT.V_SCROLL, true);
        sc.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).align(SWT.FILL, SWT.FILL).grab(true, true).create());
        sc.setBackground(Colors.defaultBackground());
        sc.setBackgroundMode(SWT.INHERIT_DEFAULT);

        final Composite innerComposite = new Composite(sc, SWT.NONE);
        innerComposite.setLayout(GridLayoutFactory.fillDefaults().margins(2, 8).numColumns(1).create());
        for (final ClubLeadListenerAction action : actions) {
            final ClubLeadButton btItem = new ClubLeadButton(innerComposite, action, SWT.NO_MERGE_PAINTS | SWT.NO_FOCUS | SWT.WRAP);
            btItem.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            // The result value o is ignored; the controller receives the action itself.
            action.setActionResultListener(o -> getController().fireActionTriggered(action));
        }
        sc.setContent(innerComposite);
        // The inner composite is laid out here because the ScrolledComposite does not size its
        // content by itself.
        innerComposite.layout(true, true);
    }

    /**
     * Stores the section in a field so bindConditions can attach its visibility binding; the field
     * stays null when no show-up column was built.
     */
    private void fillProgramSection(Composite parent) {
        cmProgramSection = new Composite(parent, SWT.NONE);
        cmProgramSection.setLayout(GridLayoutFactory.fillDefaults().margins(1, 1).create());
        cmProgramSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Same 20-point title styling as the column titles, but the text comes from the general
        // programs key.
        ClubLeadLabel label = new ClubLeadLabel(cmProgramSection, getGeneralText("_eClub_PROGRAMS"), SWT.CENTER | SWT.FLAT | SWT.NO_FOCUS);
        FontFactory.changeFontSize(label.getControl(), 20);
        label.setForeground(Colors.title());
        label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
        final ClubLeadButton btItem = new ClubLeadButton(cmProgramSection, actionShowupRelatives, SWT.NO_MERGE_PAINTS | SWT.NO_FOCUS | SWT.WRAP);
        btItem.setLayoutData(GridDataFactory.fillDefaults().indent(1, 7).grab(true, false).create());
        actionShowupRelatives.setActionResultListener(o -> getController().fireActionTriggered(actionShowupRelatives));
    }

    /**
     * Keeps only actions whose visibility status is OK, in their original order. A null input
     * gives an empty list rather than null.
     */
    private List<ClubLeadListenerAction> getFilteredItems(List<ClubLeadListenerAction> actions) {
        List<ClubLeadListenerAction> filteredActions = new ArrayList<>();
        if (actions != null) {
            for (final ClubLeadListenerAction action : actions) {
                if (action.getVisibilityStatus().isOK()) {
                    filteredActions.add(action);
                }
            }
        }
        return filteredActions;
    }

    /**
     * Creates one AccessPointUsageAction for each action of each access point, in model order, all
     * sharing the model's id data and person.
     */
    protected List<ClubLeadListenerAction> getAttendActions() {
        if (attendActions == null) {
            List<ClubLeadListenerAction> attendActions = new ArrayList<>();
            if (getModel().accessPoint.get() != null) {
                for (final AccessPointUsageDTO accessPoint : getModel().accessPoint.get()) {
                    for (final AccessPointActionUsageDTO action : accessPoint.getActions()) {
                        attendActions.add(new AccessPointUsageAction(getShell(), getModel().idData.get(), getModel().person.get(), action));
                    }
                }
            }
            // The field is set only after filtering, so the cache never holds hidden actions.
            this.attendActions = getFilteredItems(attendActions);
        }
        return attendActions;
    }

    /**
     * Builds the show-up column in this order: child pick-ups first, then show-ups and quick
     * participations merged by time, then book-and-show-up entries last. Shortcut digits are
     * assigned in model order before sorting. For example, two participations take digits 1 and 2
     * and the first quick participation takes 3, whatever their times are.
     */
    protected List<ClubLeadListenerAction> getClassesActions() {
        if (classesActions == null) {
            List<ClubLeadListenerAction> classesActions = new ArrayList<>();
            List<TimeActionWrapper> listWrappers = new ArrayList<>();
            int classNumber = 1;
            if (getModel().participations.get() != null) {
                for (final ParticipationDTO participationDTO : getModel().participations.get()) {
                    listWrappers.add(new TimeActionWrapper(new ShowUpAction(getShell(), participationDTO,
                            createShortcutForClassesAction(classNumber), getModel().person.get().getPersonKey()), participationDTO.getTimeInterval()));
                    classNumber++;
                }
            }
            if (getModel().pickups.get() != null) {
                for (final ParticipationDTO pickup : getModel().pickups.get()) {
                    classesActions.add(new ChildPickUpAction(getShell(), pickup, getModel().person.get().getPersonKey()));
                }
            }
            if (getModel().quickParticipates.get() != null) {
                for (final QuickParticipateDTO quickParticipate : getModel().quickParticipates.get()) {
                    // The single participant uses the person's key, or a null key when the person
                    // field is null, and has no seat.
                    PersonKey personKey = getModel().person.isNull() ? null : getModel().person.get().getPersonKey();
                    List<ParticipantWithSeatDTO> participants = Arrays.asList(new ParticipantWithSeatDTO(personKey, null));
                    listWrappers.add(new TimeActionWrapper(new QuickParticipateAction(getShell(), quickParticipate, getModel().person.get(), participants, getModel().items, createShortcutForClassesAction(classNumber)),
                            quickParticipate.getBooking().getTimeInterval()));
                    classNumber++;
                }
            }
            // Collections.sort is stable, so entries with equal intervals keep the order in which
            // they were added: participations before quick participations.
            Collections.sort(listWrappers);
            for (final TimeActionWrapper wrapper : listWrappers) {
                classesActions.add(wrapper.getAction());
            }
            if (getModel().bookShowups.get() != null) {
                for (final BookAndShowUpDTO bookAndShowUp : getModel().bookShowups.get()) {
                    classesActions.add(new BookAndShowUpAction(getShell(), bookAndShowUp, getModel().person.get()));
                }
            }
            // Filtering happens after numbering, so a hidden action still uses up a shortcut
            // digit.
            this.classesActions = getFilteredItems(classesActions);
        }
        return classesActions;
    }

    protected List<ClubLeadListenerAction> getFrontdeskBookings() {
        if (frontDeskActions == null) {
            List<ClubLeadListenerAction> frontDeskActions = new ArrayList<>();
            if (getModel().frontdeskBookings.get() != null) {
                for (final SimpleActivityDTO activity : getModel().frontdeskBookings.get()) {
                    frontDeskActions.add(new FrontdeskBookingAction(getShell(), activity, getModel().person.get()));
                }
            }

            List<ClubLeadListenerAction> filteredItems = getFilteredItems(frontDeskActions);
            // Only this column is sorted by text, case-insensitively and after filtering; the
            // other columns keep their model or time order.
            Collections.sort(filteredItems, (leftAction, rightAction) -> leftAction.getText().compareToIgnoreCase(rightAction.getText()));
            this.frontDeskActions = filteredItems;
        }
        return frontDeskActions;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        if (cmProgramSection != null) {
            // When the section's visibility changes, the column grid is recalculated and the
            // parent laid out again so the columns share the remaining width.
            binder.bindVisibility(cmProgramSection, control -> {
                layoutChanged(control);
                calculateColumns();
                getParent().layout(true, true);  // must layout again to layout the columns with correct remaining space
            }, condCampEnabled, condPersonWithShowups);
        }
    }

    /**
     * Create a shortcut for up to 9 classes.
     * 
     * @param classNumber 1-based index for the class
     * @return the shortcut or NULL if there are no available
     */
    private ActionShortcut createShortcutForClassesAction(int classNumber) {
        // Character.forDigit turns 1 to 9 into '1' to '9'. Since numbering starts at 1, '0' is
        // never produced, and the tenth class and later get no shortcut.
        if (classNumber < 10) {
            return new ActionShortcut(Character.forDigit(classNumber, 10));
        } else {
            return null;
        }
    }

    /**
     * Pairs an action with its time interval so show-ups and quick participations can be sorted
     * together; the ordering is entirely that of TimeInterval.compareTo.
     */
    private class TimeActionWrapper implements Comparable<TimeActionWrapper> {

        private final ClubLeadListenerAction action;
        private final TimeInterval timeInterval;

        public TimeActionWrapper(ClubLeadListenerAction action, TimeInterval interval) {
            this.action = action;
            this.timeInterval = interval;
        }

        @Override
        public int compareTo(TimeActionWrapper o) {
            return getTimeInterval().compareTo(o.getTimeInterval());
        }

        public ClubLeadListenerAction getAction() {
            return action;
        }

        public TimeInterval getTimeInterval() {
            return timeInterval;
        }
    }
}
