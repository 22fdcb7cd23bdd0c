/*
 * Shows the child-care desk in three equal columns: children coming, children present, and a grid
 * of time slots per age range with the staff list below it. Model fields are bound to card lists,
 * labels and date controls in bindModel. Card actions, buttons, grid clicks, member-card swipes
 * and shortcut keys call the controller. The grid is rebuilt whenever the model's availabilities
 * change and once a minute from a daemon timer on the UI thread. The listeners and bindings use
 * widgets that create assigns, so they depend on create having run first.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.CardGrouping;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.MultiCardGroupedComposite;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.booking.ChildCareStaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.BookingChangeHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DateNavigator;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.TemplateAvailableCondition;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.comparator.Comparators;

public class ChildCareView extends BaseView<ChildCareModel, ChildCareController> implements ShortcutListener, UIControlIDDeviceListener {
    private static final Logger log = LoggerFactory.getLogger(ChildCareView.class);
    
    /**
     * Height of each row in the availability grid, scaled for the display once when the class
     * loads.
     */
    private final static int AVAILABILITY_HEIGHT = ScalingTools.scalePixel(20);
    /**
     * Enablement condition for printing, built from the child-care contacts list template type and
     * the receipt layout.
     */
    private ICondition condPrintTemplate = new TemplateAvailableCondition(TemplateType.CHILD_CARE_CONTACTS_LIST, TemplateLayout.RECEIPT);
    /**
     * Print action whose enablement is decided only by the template condition above, and which
     * hands the work to the controller.
     */
    private final ClubLeadAction printAction = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPrintTemplate);
        }
        
        @Override
        public void run() {
            getController().print();
        }
    };
    
    /**
     * Inline card actions. Each passes the card's participation DTO to the controller. The
     * receiver getController() is evaluated once, when the field is initialised, so each action
     * keeps calling that controller instance.
     */
    private final ClubLeadActionTemplate<ChildCareParticipationDTO> actionDropOff = new ClubLeadActionTemplate<>(getCustomText("btDropOffChild"), getController()::dropOffChild);
    private final ClubLeadActionTemplate<ChildCareParticipationDTO> actionPickUp = new ClubLeadActionTemplate<>(getCustomText("btPickUpChild"), getController()::pickUpChild);
    
    private final ClubLeadAction actionNewStaff = new ClubLeadAction(ImageButtonType.ADD) {
        @Override
        public void run() {
            getController().openChildCareStaffBookingWizard();
        }
    };
    
    /**
     * Add button under the availability grid that opens the child booking wizard.
     */
    private final ClubLeadAction actionBookChild = new ClubLeadAction(ImageButtonType.ADD) {
        @Override
        public void run() {
            // The set holds the distinct activity keys of the staff availabilities currently in
            // the model. An empty staff list gives an empty set.
            Set<Integer> activityKeys = getModel().childCareStaffAvailabilities.get().stream().map(ChildCareStaffAvailabilityDTO::getActivityKey).collect(Collectors.toSet());
            getController().openChildCareBookingWizard(activityKeys);
        }
    };
    
    
    private ScopeComponent scopeComponent;
    private Composite cmComing;
    private Composite cmPresent;
    private ClubLeadLabel lbPresent;
    private ClubLeadLabel lbStaff;
    // Holds the availabilities, the staff list and the button to make a new staff booking.
    private Composite cmAvailabilitiesStaff; 
    private Composite cmStaff;
    private Composite cmAvailabilitiesOuter;
    private DateComboBox dcDate;
    private DateNavigator dateNavigator;
    private ScrolledComposite scAvailabilities;
    private Composite cmAvailabilitiesInner;
    /**
     * Daemon timer, so it does not keep the JVM running. The dispose listener cancels it.
     */
    private final Timer timer = new Timer(true);

    /**
     * Card lists for the three columns. The two participation lists group their cards by age
     * range. The staff list is flat.
     */
    private MultiCardComposite<ChildCareParticipationDTO> cmParticipationsComing;
    private MultiCardComposite<ChildCareParticipationDTO> cmParticipationsPresent;
    private MultiCardComposite<ChildCareStaffAvailabilityDTO> cmStaffAvailabilities;
    
    
    /**
     * Package-private, so only code in this package can construct the view.
     */
    ChildCareView(Composite parent, ChildCareController controller) {
        super(parent, controller);
    }
    
    @Override
    protected void create() {
        // Three equal-width columns: coming, present, and availabilities with staff. The scope row
        // spans all three.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(3).equalWidth(true).create());
        
        Composite cmScope = UITools.getGridLayoutComposite(this, 2, 5, 0);
        cmScope.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
        new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(cmScope, TreeType.BOOKING);
        // Only scopes licensed for child care are shown, and only centers can be selected.
        scopeComponent.addViewFilter(new LicenseScopeFilter(LicenseType.CHILD_CARE, DataCache.getFeatureResolver()));
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

        
        // The three title labels fill the first grid row in column order, so each sits above the
        // body created for it below.
        ClubLeadLabel lbComing = new ClubLeadLabel(this, getCustomText("lbComing"), 25690112);
        lbComing.setForeground(Colors.title());
        
        // No text here. bindModel sets it from the present list, including the count.
        lbPresent = new ClubLeadLabel(this, 25690112);
        lbPresent.setForeground(Colors.title());
        
        ClubLeadLabel lbAvailabilities = new ClubLeadLabel(this, getCustomText("lbAvailabilities"), 25690112);
        lbAvailabilities.setForeground(Colors.title());
        
        // The column bodies are created in the same order as the titles, so they fill the second
        // grid row.
        cmComing = new Composite(this, SWT.BORDER);
        Layouts.applyGridLayout(cmComing);
        cmComing.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        
        cmPresent = new Composite(this, SWT.BORDER);
        Layouts.applyGridLayout(cmPresent);
        cmPresent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        
        cmAvailabilitiesStaff = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmAvailabilitiesStaff).numColumns(1); // To allow the button to be below the staff composite
        cmAvailabilitiesStaff.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // The outer availability box uses a form layout. fillAvailabilitiesComposite attaches each
        // of its children to the one before it.
        cmAvailabilitiesOuter = new Composite(cmAvailabilitiesStaff, SWT.BORDER);
        cmAvailabilitiesOuter.setBackground(Colors.defaultBackground());
        cmAvailabilitiesOuter.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmAvailabilitiesOuter.setLayout(UITools.getFormLayout(5));
        
        // The text of this title is replaced by the binding in bindModel, depending on whether
        // staff are booked.
        lbStaff = new ClubLeadLabel(cmAvailabilitiesStaff, getGeneralText("_eClub_STAFF"), 8929280);
        Layouts.applyGridData(lbStaff).horizontalAlignment(SWT.LEFT);
        lbStaff.setForeground(Colors.title());
        
        cmStaff = new Composite(cmAvailabilitiesStaff, SWT.BORDER);
        cmStaff.setBackground(Colors.defaultBackground());
        GridData gridData = GridDataFactory.fillDefaults().grab(true, true).create();
        gridData.heightHint = 240;
        cmStaff.setLayoutData(gridData);
        Layouts.applyGridLayout(cmStaff).fillDefaults();
        
        ClubLeadButton btAddNewStaff = new ClubLeadButton(cmAvailabilitiesStaff, actionNewStaff);
        Layouts.applyGridData(btAddNewStaff).align(SWT.RIGHT, SWT.BOTTOM).grabExcessHorizontalSpace();
        btAddNewStaff.setImageDescriptor(CustomImageDescriptor.BUTTON_ICON_ADD);
        
        // The date controls and the scrolled area must exist before recreateAvailabilities fills
        // the inner composite. All card composites must exist before bindModel binds them.
        fillAvailabilitiesComposite();
        recreateComingAndPresent();
        recreateAvailabilities();
        recreateStaffAvailabilities();

        // As the fourth child of a three-column grid, the print button wraps to a new row in the
        // first column.
        new ClubLeadButton(this, printAction);
        
        // Fires at once and then every 60000 ms, so slots that have ended drop out and the "now"
        // label moves on. The task runs on the timer thread, so syncExec moves the rebuild onto
        // the UI thread, where SWT widgets may be touched. The timer thread waits until the
        // rebuild finishes.
        timer.schedule(new TimerTask() {
            
            @Override
            public void run() {
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        recreateAvailabilities();
                    }
                });
            }
        }, 0L, 60000L);
    }
    
    /**
     * Builds the fixed part of the availability box: a date combo, a date navigator, a vertically
     * scrolled grid area and a book button. Each is attached to the control before it with the
     * offset given.
     */
    private void fillAvailabilitiesComposite() {
        dcDate = new DateComboBox(cmAvailabilitiesOuter);
        dcDate.setLayoutData(UITools.getFormData(UITools.ZERO, null));
        // Both date controls get today as their earliest date.
        dcDate.setEarliestDate(DateTools.today());
        
        // The navigator is given the time zone of the center held in DataCache.
        TimeZone timeZone = DataCache.getCenter().getTimeZone();
        dateNavigator = new DateNavigator(cmAvailabilitiesOuter, SWT.NONE, true, true, timeZone);
        dateNavigator.setEarliestDate(DateTools.today());
        dateNavigator.setBackground(ColorMap.getInstance().getWhiteColor());
        dateNavigator.setLayoutData(UITools.getFormData(new FormAttachment(dcDate.getControl(), 5), null));
        
        scAvailabilities = ComponentFactory.getScrolledComposite(cmAvailabilitiesOuter, SWT.V_SCROLL);
        // The scrolled area is also attached at 90 percent of the box, leaving room for the book
        // button attached after it.
        scAvailabilities.setLayoutData(UITools.getFormData(new FormAttachment(dateNavigator, 10), new FormAttachment(90)));
        
        cmAvailabilitiesInner = new Composite(scAvailabilities, SWT.NONE);
        // Two columns: the availability grid on the left and the participant counts on the right.
        // recreateAvailabilities fills both.
        GridLayout gridLayout = UITools.getGridLayout(2);
        gridLayout.marginRight = 5;
        cmAvailabilitiesInner.setLayout(gridLayout);
        cmAvailabilitiesInner.setBackground(ColorMap.getInstance().getWhiteColor());
        // The inner composite becomes the scrolled content. recreateAvailabilities sets its
        // minimum size after each rebuild.
        scAvailabilities.setContent(cmAvailabilitiesInner);
        
        ClubLeadButton btBook = new ClubLeadButton(cmAvailabilitiesOuter, actionBookChild);
        btBook.setLayoutData(UITools.getFormDataRightTop(UITools.HUNDRED, new FormAttachment(scAvailabilities, 5)));
        btBook.setImageDescriptor(CustomImageDescriptor.BUTTON_ICON_ADD);
    }
    
    /**
     * Registers for ID-device events, rebuilds the grid when the model's availabilities change,
     * and undoes this work on dispose.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        getModel().childCareAvailabilities.addListener((oldValue, newValue) -> recreateAvailabilities());
        
        // On dispose, the view stops receiving device events and the timer is cancelled, so no
        // further rebuilds are queued for the disposed widgets. The booking change handler is also
        // told to stop listening.
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(ChildCareView.this);
                timer.cancel();
                BookingChangeHandler.getInstance().stopListening();
            }
        });
        
        // A center change rebuilds the cards of the coming and present lists, because their
        // grouping reads the age configuration of the selected center.
        getModel().center.addListener((oldValue, newValue) -> {
            cmParticipationsComing.setInput(getModel().childCareParticipationsComing.get());
            cmParticipationsPresent.setInput(getModel().childCareParticipationsPresent.get());
        });
        
        // A date change feeds the model's current staff list into the staff cards directly.
        getModel().date.addListener((oldValue, newValue) -> {
            cmStaffAvailabilities.setInput(getModel().childCareStaffAvailabilities.get());
        });
    }
    
    /**
     * Builds the coming and present card lists. They differ only in the flag passed to each card
     * (true for coming, false for present) and in the inline action: drop-off or pick-up.
     */
    private void recreateComingAndPresent() {
        cmParticipationsComing = new MultiCardGroupedComposite<ChildCareParticipationDTO, ChildCareAgeRangeDTO>(cmComing, SWT.NONE) {

            @Override
            public CardComposite<ChildCareParticipationDTO> getNewCardComposite(Composite parent,
                    ChildCareParticipationDTO value) {
                return new ChildCareParticipationCardComposite(parent, value, this, true);
            }

            @Override
            protected CardGrouping<ChildCareParticipationDTO, ChildCareAgeRangeDTO> getGrouping() {
                // A new grouping is made on each call with the model's current center key, so the
                // age ranges follow the selected center.
                return new ChildParticipationGrouping(getModel().center.getCenterKey());
            }
            
        };
        
        cmParticipationsComing.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmParticipationsComing.addInlineAction(actionDropOff);
        
        cmParticipationsPresent = new MultiCardGroupedComposite<ChildCareParticipationDTO, ChildCareAgeRangeDTO>(cmPresent, SWT.NONE) {

            @Override
            public CardComposite<ChildCareParticipationDTO> getNewCardComposite(Composite parent,
                    ChildCareParticipationDTO value) {
                return new ChildCareParticipationCardComposite(parent, value, this, false);
            }

            @Override
            protected CardGrouping<ChildCareParticipationDTO, ChildCareAgeRangeDTO> getGrouping() {
                return new ChildParticipationGrouping(getModel().center.getCenterKey());
            }
        };
        
        cmParticipationsPresent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmParticipationsPresent.addInlineAction(actionPickUp);
    }
    
    /**
     * Flat card list of staff availabilities inside the bordered staff composite, filling it in
     * both directions.
     */
    private void recreateStaffAvailabilities() {
        cmStaffAvailabilities = new MultiCardComposite<ChildCareStaffAvailabilityDTO>(cmStaff, SWT.NONE) {
            @Override
            public CardComposite<ChildCareStaffAvailabilityDTO> getNewCardComposite(Composite parent, ChildCareStaffAvailabilityDTO value) {
                return new ChildCareStaffAvailabilitiesCardComposite(parent, value, this);
            }
        };
        Layouts.applyGridData(cmStaffAvailabilities).fillDefaults().grabExcessHorizontalAndVerticalSpace();
    }
    
    /**
     * Discards everything in the inner composite and rebuilds both columns from the model's
     * availabilities and the selected center's age configuration. The left grid has one column for
     * the time plus one per age range. For example, three ranges give four columns. The right
     * column holds one participant count per row, so each row of the grid lines up with one count.
     */
    private void recreateAvailabilities() {
        for(Control child : cmAvailabilitiesInner.getChildren()) {
            child.dispose();
        }
        
        ChildCareAgeConfigurationDTO childCareAgeConfigurationDTO = DataCache.getSystemPropertyValue(SystemPropertyKey.CHILD_CARE_AGE_CONFIGURATION, getModel().center.getCenterKey());
        Color participantsColor = ColorMap.getInstance().getBackgroundGreyFrom();
        Color availabilityColor = ColorMap.getInstance().getWhiteColor();
        
        List<ChildCareAvailabilityDTO> childCareAvailabilities = getModel().childCareAvailabilities.get();
        
        Composite cmAvailabilities = new Composite(cmAvailabilitiesInner, SWT.NONE);
        // One extra column for the time label that starts every row.
        int numColumns = childCareAgeConfigurationDTO.getAgeRanges().size() + 1;
        Layouts.applyGridLayout(cmAvailabilities).numColumns(numColumns).verticalSpacing(0);
        Layouts.applyGridData(cmAvailabilities).fill().grab(true, true);
        cmAvailabilities.setBackground(availabilityColor);
        
        Composite cmParticipants = new Composite(cmAvailabilitiesInner, SWT.NONE);
        Layouts.applyGridLayout(cmParticipants).margins(0, 5).verticalSpacing(0);
        Layouts.applyGridData(cmParticipants).grab(true, true).align(SWT.RIGHT, SWT.TOP);
        cmParticipants.setBackground(participantsColor);
        
        boolean first = true;
        
        // Index -1 builds the header row, the rest one row per availability
        for (int i = -1; i < childCareAvailabilities.size(); i++) {
            // Real rows start from index zero. A spacer row is added before the first row shown
            // and before any row whose interval does not overlap the one before it in the list.
            if( i >= 0 ) {
                // A slot whose interval has already ended is skipped entirely, with no labels and
                // no spacer. first stays true, so the first slot still shown gets the leading
                // spacer.
                if( getModel().childCareAvailabilities.get().get(i).getTimeInterval().getStop() < ServerTimeSource.getMillis() ) {
                    continue;
                } else if(first || ((i  > 0) && !childCareAvailabilities.get(i-1).getTimeInterval().overlaps(childCareAvailabilities.get(i).getTimeInterval()))) {
                    // Spacers go into both columns with the same scaled height of 10 pixels, so
                    // the rows on both sides stay level.
                    Composite availabilitySpacing = new Composite(cmAvailabilities, SWT.NONE);
                    Layouts.applyGridData(availabilitySpacing).horizontalSpan(numColumns).heightHint(ScalingTools.scalePixel(10)).fill().grabExcessHorizontalSpace();
                    availabilitySpacing.setBackground(availabilityColor);
                    
                    Composite participantSpacing = new Composite(cmParticipants, SWT.NONE);
                    Layouts.applyGridData(participantSpacing).heightHint(ScalingTools.scalePixel(10)).fill().grabExcessHorizontalSpace();
                    participantSpacing.setBackground(participantsColor);
                    first = false;
                }
            }
            
            // The first cell of every row, header included, is the time label. The header sets it
            // to the time heading, and data rows set it to the start time or "now".
            ClubLeadLabel lbTime  = new ClubLeadLabel(cmAvailabilities);
            lbTime.setLayoutData(UITools.getGridData(null, AVAILABILITY_HEIGHT, false, null, null, VerticalAlignment.CENTER));
            lbTime.setBackground(availabilityColor);
            
            if( i == -1 ) {
                for(ChildCareAgeRangeDTO range : childCareAgeConfigurationDTO.getAgeRanges()) {
                    ClubLeadLabel lbAvailabilities = new ClubLeadLabel(cmAvailabilities, SWT.CENTER);
                    Layouts.applyGridData(lbAvailabilities).fill().grabExcessHorizontalSpace().heightHint(AVAILABILITY_HEIGHT); 
                    lbAvailabilities.setText(range.getName());
                    lbAvailabilities.setBackground(availabilityColor);
                    
                    // Set inside the range loop, so with no age ranges the time header stays
                    // empty.
                    lbTime.setText(getGeneralText("_eClub_TIME"));
                }
                
                ClubLeadLabel lbParticipants = new ClubLeadLabel(cmParticipants, SWT.CENTER);
                lbParticipants.setText(getGeneralText("_eClub_PARTICIPANTS"));
                Layouts.applyGridData(lbParticipants).fill().grabExcessHorizontalSpace();
                lbParticipants.setBackground(participantsColor);
            } else {
                final ChildCareAvailabilityDTO childCareAvailability = getModel().childCareAvailabilities.get().get(i);
                for(ChildCareAgeRangeDTO range : childCareAgeConfigurationDTO.getAgeRanges()) {
                    // A slot that has started but not ended shows the "now" text. A later slot
                    // shows its start converted with the center's time zone. The label is set once
                    // per range, with the same result each time.
                    if( childCareAvailability.getTimeInterval().getStart() < ServerTimeSource.getMillis() ) {
                        lbTime.setText(getCustomText("now"));
                    } else {
                        SimpleTime time = new SimpleTime(childCareAvailability.getTimeInterval().getStart(), getModel().center.getCenterKey());
                        lbTime.setText(DateTools.timeToString(time));
                    }
                    
                    ClubLeadLabel lbAvailabilities = new ClubLeadLabel(cmAvailabilities, SWT.CENTER);
                    Layouts.applyGridData(lbAvailabilities).fill().grabExcessHorizontalSpace().heightHint(AVAILABILITY_HEIGHT);
                    lbAvailabilities.setBackground(availabilityColor);
                    
                    // A range with no entry in the slot's availability map shows "+". Otherwise
                    // the stored value is shown as text.
                    if(childCareAvailability.getAvailabilities().get(range) == null) {
                        lbAvailabilities.setText("+");
                    } else {
                        lbAvailabilities.setText(childCareAvailability.getAvailabilities().get(range) + "");
                    }
                }
                
                // Clicking the participant count asks the controller to manage the participations
                // of this slot. The final local lets the listener keep this slot's interval.
                MouseListener mouseListener = new MouseAdapter() {
                    @Override
                    public void mouseDown(MouseEvent e) {
                        getController().manageChildParticipations(childCareAvailability.getTimeInterval());
                    }
                };
                
                ClubLeadLabel lbParticipants = new ClubLeadLabel(cmParticipants, SWT.CENTER);
                
                Layouts.applyGridData(lbParticipants).heightHint(AVAILABILITY_HEIGHT).fill().grabExcessVerticalSpace();
                lbParticipants.setText(childCareAvailability.getParticipants()+"");
                lbParticipants.setBackground(participantsColor);
                lbParticipants.addMouseListener(mouseListener);
            }
        }
        
        // The composite is laid out first, so the computed size includes every new row. The
        // minimum size then lets the scrolled area scroll to the last row.
        cmAvailabilitiesInner.layout();
        
        scAvailabilities.setMinSize(cmAvailabilitiesInner.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    /**
     * The scope component and both date controls are bound to the model's center and date. Both
     * date controls share one date field, so they show the same day.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        
        binder.bindScope(scopeComponent, (AbstractField) getModel().center);
        binder.bindDate(dcDate, getModel().date);
        binder.bindDate(dateNavigator, getModel().date);
        
        binder.bindInput(cmParticipationsComing, getModel().childCareParticipationsComing);
        binder.bindInput(cmParticipationsPresent, getModel().childCareParticipationsPresent);
        binder.bindInput(cmStaffAvailabilities, getModel().childCareStaffAvailabilities);
        
        // The present title shows the custom text with the number of present children.
        binder.bindLabel(lbPresent, getModel().childCareParticipationsPresent, new ObjectToStringConverter(List.class) {
            @Override
            public Object convert(Object source) {
                @SuppressWarnings("unchecked")
                List<ChildCareParticipationDTO> list = (List<ChildCareParticipationDTO>) source;
                
                return getCustomText("lbPresent", list.size());
            }
        });
        
        // A non-empty staff list shows the general staff title. An empty or null list shows the
        // no-staff text.
        binder.bindLabel(lbStaff, getModel().childCareStaffAvailabilities, new ObjectToStringConverter(List.class) {
            @Override
            public Object convert(Object source) {
                @SuppressWarnings("unchecked")
                List<ChildCareStaffAvailabilityDTO> list = (List<ChildCareStaffAvailabilityDTO>) source;
                if( list != null && !list.isEmpty() ) {
                    return getGeneralText("_eClub_STAFF");
                }
                return getCustomText("lbNoStaff");
            }
        });
    }

    /**
     * Only member cards are taken. Any other read returns NOT_HANDLED. A member card is posted to
     * the UI thread for the controller, and HANDLED is returned before the controller has run.
     */
    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        if( !IDReadEventUtil.isMemberCard(event) ) {
            return IDReadEventResult.NOT_HANDLED;
        }
        
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                getController().cardSwiped(event);
            }
        });
        
        return IDReadEventResult.HANDLED;
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CHILD_CARE_PAGE;
    }

    /**
     * Shortcut events are posted to the UI thread. The day-back, today and day-forward buttons
     * move the date navigator, and any other button is ignored.
     */
    @Override
    public void eventOccurred(final ShortcutEvent event) {
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (event.getButton() == ShortcutKey.MINUS_DAY_BUTTON) {
                    dateNavigator.oneDayBack();
                }
                else if (event.getButton() == ShortcutKey.TODAY_BUTTON) {
                    dateNavigator.today();
                }
                else if (event.getButton() == ShortcutKey.PLUS_DAY_BUTTON) {
                    dateNavigator.oneDayForward();
                }
            }
        });
    }
    
    /**
     * Reports the view as alive until its widgets are disposed.
     */
    @Override
    public boolean isAlive(){ return !isDisposed();}

    @Override
    public boolean isContextDependent(){ return true;}

    @Override
    public boolean isListeningForShortcuts(){ return true;}
    
    /**
     * Groups participation cards by the age range that contains the child's age. It uses the age
     * configuration of the center given at construction, read once from DataCache.
     */
    private final class ChildParticipationGrouping extends CardGrouping<ChildCareParticipationDTO, ChildCareAgeRangeDTO> {
        private final ChildCareAgeConfigurationDTO childCareAgeConfigurationDTO;
        public ChildParticipationGrouping(CenterKey center) {
            this.childCareAgeConfigurationDTO = DataCache.getSystemPropertyValue(SystemPropertyKey.CHILD_CARE_AGE_CONFIGURATION, center);
        }

        @Override
        public ChildCareAgeRangeDTO getGrouping(ChildCareParticipationDTO card) {
            // An age that matches no range gives a null group.
            return childCareAgeConfigurationDTO.getAgeRange(card.getPersonAge()).orNull();
        }

        @Override
        public String getGroupText(ChildCareAgeRangeDTO group) {
            // The null group, for ages outside every range, is labelled with the unknown text.
            if( group == null ) {
                return getCustomText("lbUnknown");
            }
            // For example, a range named "Toddlers" with ages 1 to 3 gives "Toddlers 1-3".
            return group.getName() + " " + group.getMinAge() + "-" + group.getMaxAge();
        }
        
        @Override
        public Comparator<ChildCareParticipationDTO> getInGroupComparator() {
            // Cards within a group are sorted by the natural ordering of the participation DTOs.
            return Comparators.comparable();
        }
    }
}
