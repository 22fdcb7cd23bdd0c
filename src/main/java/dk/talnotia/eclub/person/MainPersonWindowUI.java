/*
 * Builds the header of an open person's window: a top bar with an optional expand button, the
 * person's name label and shop, calendar and membership-sale buttons, and below it a tab folder
 * that other code fills through getTabFolder. createUI lays out the widgets and ends by calling
 * initListeners. initData and refresh then read the person from the controller to set button
 * conditions, roles, name text and status colors. Person data and the shop, membership, expand and
 * close actions all go through MainPersonWindowCTR. The class also listens to the shared virtual
 * ID device and, while its shell is the active one, passes member-card reads to a front-desk
 * handler.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.calendar.PersonalCalendarAction;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.app.AppVisibilityConditions;
import com.dorviren.clublead.client.person.quick.FrontDeskDeviceHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.person.status.CashAccountBlockedClientStatus;
import dk.talnotia.eclub.person.status.CashAccountOverdrawnClientStatus;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * The master window for an open person.
 */
public class MainPersonWindowUI extends UIComposer implements UIControlIDDeviceListener {

    /**
     * Set once in the constructor. It supplies the current PersonDTO and carries out the shop,
     * membership, expand and close actions.
     */
    private MainPersonWindowCTR control;

    // Member data
    private ClubLeadButton btShop;
    private ClubLeadLabel lbMemberName;
    private Composite cmMemberData;

    private DorvirenTabFolder tabFolder;
    // TopBar
    private Composite cmTop;
    private ClubLeadButton btCalendar;


    /**
     * Builds a calendar action for the controller's current person on each run, and runIfValid
     * decides whether it proceeds. The button is visible only under the calendar app's visibility
     * conditions.
     */
    private ClubLeadAction actionGotoCalendar = new ClubLeadAction("", CustomImageDescriptor.APP_CALENDAR_LIGHT) {
        @Override
        public void run() {
            PersonalCalendarAction calendarAction = new PersonalCalendarAction(control.getPersonDTO());
            calendarAction.runIfValid();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return AppVisibilityConditions.forApp(AppName.CALENDAR);
        }
    };

    /**
     * Delegates to the controller. Like the membership-sale action below, it is visible only under
     * the front desk app's visibility conditions.
     */
    private ClubLeadAction actionGotoShop = new ClubLeadAction("", CustomImageDescriptor.APP_SHOPPING_LIGHT) {
        @Override
        public void run() {
            control.actionGotoShop();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return AppVisibilityConditions.forApp(AppName.FRONT_DESK);
        }
    };
    private ClubLeadAction actionSellMembership = new ClubLeadAction("", CustomImageDescriptor.APP_MEMBERSHIPSALE_LIGHT) {
        @Override
        public void run() {
            control.actionNewMembership();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return AppVisibilityConditions.forApp(AppName.FRONT_DESK);
        }
    };

    private ClubLeadButton btExpand;
    /**
     * Runs the controller's expand. Its button takes layout space only when expandable is true.
     */
    private final ClubLeadAction actionExpand = new ClubLeadAction() {
        @Override
        public void run() {
            control.expand();
        }
    };

    private ClubLeadButton btSellMembership;
    /**
     * Read once, when this object is built, from the system property for the current center. It
     * decides whether the top bar reserves a column for btExpand.
     */
    private Boolean expandable = DataCache.getSystemPropertyValue(SystemPropertyKey.SHOW_COLLAPSE_MENU_BUTTON, DataCache.getCenter());

    public MainPersonWindowUI(Composite composite, MainPersonWindowCTR control) {
        super(composite);
        this.control = control;
    }

    /**
     * Creates the ui.
     */
    @Override
    protected void createUI() {
        Composite detailsComposite = composite;
        detailsComposite.setLayout(UITools.getGridLayout(1, 0, -1));
        // With the expand button the top bar has three columns (expand, member data, buttons),
        // otherwise two. For example, expandable false gives two columns with the expand button
        // left out.
        int numColumns = expandable ? 3 : 2;


        cmTop = new Composite(detailsComposite, SWT.NONE);
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cmTop.setLayout(new GridLayout(numColumns, false));

        btExpand = new ClubLeadButton(cmTop, actionExpand, 524288);
        // exclude(!expandable) keeps the button as a child but takes it out of the grid, which
        // matches the column count chosen above.
        btExpand.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).exclude(!expandable).create());

        cmMemberData = new Composite(cmTop, SWT.NONE);
        cmMemberData.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        GridLayout gdMemberData = new GridLayout(2, false);
        gdMemberData.marginLeft = 0;
        gdMemberData.verticalSpacing = 1;
        cmMemberData.setLayout(gdMemberData);

        // The name spans both columns of the member-data grid, and the negative vertical indent
        // lifts it 5 pixels toward the top edge.
        lbMemberName = new ClubLeadLabel(cmMemberData, 8912896);
        lbMemberName.setFont(Fonts.personName());
        lbMemberName.setForeground(Colors.headerForeground());
        Layouts.applyGridData(lbMemberName).horizontalSpan(2).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.TOP).verticalIndent(-5)
                .grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);

        // Top composite
        Composite cmTopButtons = new Composite(cmTop, SWT.NONE);

        // INHERIT_FORCE makes the buttons draw with this composite's background rather than their
        // own.
        cmTopButtons.setBackgroundMode(SWT.INHERIT_FORCE);
        // One column per button (shop, calendar, membership sale), with no margins and 2 pixels
        // between them.
        GridLayout gridLayout = new GridLayout(3, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        gridLayout.horizontalSpacing = 2;
        cmTopButtons.setLayout(gridLayout);
        btShop = new ClubLeadButton(cmTopButtons, actionGotoShop, 34078720);

        btShop.getDorvirenButton().setHighlighted(true);
        btShop.getControl().setToolTipText(getCustomText("btPOS"));

        // The suppliers give UI automation a stable name for each button.
        TestAutomationIDs.setAutomationID(() -> btShop, "ShopBtn");

        btCalendar = new ClubLeadButton(cmTopButtons, actionGotoCalendar, 34078720);

        btCalendar.getDorvirenButton().setHighlighted(true);
        btCalendar.getControl().setToolTipText(getCustomText("btCalendar"));

        TestAutomationIDs.setAutomationID(() -> btCalendar, "CalendarBtn");

        btSellMembership = new ClubLeadButton(cmTopButtons, actionSellMembership, 34078720);
        btSellMembership.getDorvirenButton().setHighlighted(true);
        btSellMembership.getControl().setToolTipText(getCustomText("btSellMembership"));

        TestAutomationIDs.setAutomationID(() -> btSellMembership, "SellMembershipBtn");


        // main tabfolder
        tabFolder = new DorvirenTabFolder(detailsComposite, SWT.NONE);
        tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).create());

        // Listeners come last because they attach to lbMemberName and composite, which must
        // already exist.
        initListeners();
    }
    
    private void initListeners() {
        // One clipboard per window. The dispose listener releases it when the composite goes away.
        final Clipboard cb = new Clipboard(Display.getCurrent());
        composite.addDisposeListener(e -> cb.dispose());
        // Copy Person ID to clip board on click
        lbMemberName.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDown(MouseEvent event) {
                // Clicking the name copies the person's login-name key as plain text. updateTexts
                // shows the same key in the tooltip.
                PersonDTO viewPerson = control.getPersonDTO();
                TextTransfer textTransfer = TextTransfer.getInstance();
                String personKey = viewPerson.getPersonKey().toLoginName();
                cb.setContents(new Object[] { personKey },
                        new Transfer[] { textTransfer });
            }
        });

        // Hover feedback: medium grey when the background is the default header color, light grey
        // on a status color. MouseExit puts back the status foreground from getForegroundColor.
        lbMemberName.addListener(SWT.MouseEnter, e -> {
            if (getBackgroundColor() == Colors.headerBackground()) {
                lbMemberName.setForeground(Colors.labelForegroundMediumGrey());
            } else {
                lbMemberName.setForeground(Colors.labelForegroundLightGrey());
            }
        });

        lbMemberName.addListener(SWT.MouseExit, e -> lbMemberName.setForeground(getForegroundColor()));
        
        // Registers with the shared virtual device for ID reads. It deregisters on dispose so the
        // singleton stops calling into a disposed window.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        composite.addDisposeListener(e -> 
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this)
        );
    }

    /**
     * Inits the data.
     */
    protected void initData() {
        // Must run after createUI, since both steps use the buttons and label created there.
        updateEnablements();
        updateTexts();
    }

    /**
     * Refresh.
     */
    public void refresh() {
        // Reads the controller's person again, so button conditions and status colors follow any
        // change in its state.
        updateEnablements();
        updateTexts();
    }

    /**
     * Update enablements.
     */
    private void updateEnablements() {
        // Each condition pairs a boolean, or a condition object, with a key string. A button's
        // enablement is built from these together with the roles set below.
        PersonDTO personDTO = control.getPersonDTO();
        // True when the controller has no person yet. It feeds the "not created" conditions.
        boolean creating = (personDTO == null);
        btShop.setCondition(!creating, "condPersonNotCreated");
        btShop.addCondition(!control.getDisableShopAndQuickMenu(), "condCircularity");
        btShop.addCondition(!control.isPersonFromBlockedCenter(), "condUserFromBlockedCenter");

        btSellMembership.setCondition(!creating, "condPersonNotCreated");
        btSellMembership.addCondition(!control.isPersonFromBlockedCenter(), "condUserFromBlockedCenter");
        btSellMembership.setCondition(control.getPersonDTO().isEditable(), "condUneditablePersonStatus");
        btSellMembership.addCondition(new LocalCashRegisterCondition(PersonKey.orNull(personDTO.getPersonKey())));

        // Required sale role depends on whether the person is active or temporarily inactive
        Actions requiredActionForSale =
                ((personDTO.getStatus() != PersonStatus.ACTIVE && personDTO.getStatus() != PersonStatus.TEMPORARYINACTIVE))
                ? Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON
                : Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON;

        // Roles are checked at the person's own center. For example, any status other than ACTIVE
        // or TEMPORARYINACTIVE picks SELL_SUBSCRIPTION_TO_INACTIVE_PERSON. Editing subscriptions
        // and selling from the person app are required in every case.
        btSellMembership.setRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, personDTO.getPersonKey().getCenterId());
        btSellMembership.addRole(requiredActionForSale, personDTO.getPersonKey().getCenterId());
        btSellMembership.addRole(Actions.SELL_SUBSCRIPTION_FROM_PERSON_APP, personDTO.getPersonKey().getCenterId());
        // Corporate persons need a further role to sell them a membership.
        if (personDTO.getPersonType() == PersonType.CORPORATE) {
            btSellMembership.addRole(Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, personDTO.getPersonKey().getCenterId());
        }
        // The license condition is checked against the person's home club, not the current center.
        btSellMembership
                .addCondition(new ClubLeadLicenseCondition(control.getPersonDTO().getHomeClubId().intValue()));
        btSellMembership.addCondition(!personDTO.isBlacklisted(), "condPersonBlacklisted");
        btSellMembership.addCondition(!personDTO.isBlocked(), "condPersonBlocked");

        // The dashboard is fetched from the person data cache. A blocked or overdrawn cash-account
        // status, present as a non-null entry, disables the shop.
        PersonDashBoardDTO dashboard = PersonDataCache.getInstance().getPersonDashBoardDTO(
                PersonKey.orNull(personDTO.getPersonKey()));
        btShop.addCondition(dashboard.getStatus(CashAccountBlockedClientStatus.class) == null,
                "condCashAccountBlockedForSales");
        btShop.addCondition(dashboard.getStatus(CashAccountOverdrawnClientStatus.class) == null,
                "condCashAccountOverdrawnForSales");
        btShop.addCondition(control.isPersonEditable(), "condUneditablePersonStatus");
        btShop.addCondition(!control.isPersonBlacklisted(), "condPersonBlacklisted");
        btShop.addCondition(!control.isPersonBlocked(), "condPersonBlocked");
        btShop.addCondition(!control.isPersonLimited(), "condPersonLimited");
        btShop.addCondition((control.getPersonDTO().getPersonType() != PersonType.CHILD), "condIsChild");
        btShop.addCondition(new CashierCondition());
        // The calendar's only data condition: it is disabled for limited persons.
        btCalendar.addCondition((!control.isPersonLimited()), "condPersonLimited");

    }

    /**
     * Update texts.
     */
    private void updateTexts() {
        PersonDTO personDTO = control.getPersonDTO();
        boolean creating = (personDTO == null);
        // The name is formatted by PersonNameToStringConverter with its flag set to true.
        lbMemberName.setText(new PersonNameToStringConverter(true).convert(personDTO.getPersonName()).toString());
        String personKey = personDTO.getPersonKey().toLoginName();
        // The tooltip carries the same login-name key that a click on the label copies.
        lbMemberName.getLabel().setToolTipText(getCustomText("ttClickToCopyPersonId", personKey));
        

        // The status colors go on the name label (foreground) and on the top bar and member-data
        // composite (background).
        Color foregroundColor = this.getForegroundColor();
        Color backgroundColor = this.getBackgroundColor();
        lbMemberName.setForeground(foregroundColor);

        cmMemberData.setBackground(backgroundColor);
        cmTop.setBackground(backgroundColor);
    }
    
    /**
     * The first match wins: blacklisted gives black; not editable or suspended gives red; blocked
     * gives orange. With no person, or none of these, the header background is used. For example,
     * a blacklisted and suspended person shows black.
     */
    private Color getBackgroundColor(){
        PersonDTO personDTO = control.getPersonDTO();
        if(personDTO != null) {
            if (personDTO.isBlacklisted()) {
                return ColorMap.getInstance().getBlackColor();
            } else if (!personDTO.isEditable() || personDTO.isSuspended()) {
                return ColorMap.getInstance().getRedColor();
            } else if (!personDTO.isEditable() || personDTO.isBlocked()) {
                return ColorMap.getInstance().getOrangeColor();
            }
        }
        return Colors.headerBackground();
    }
    
    /**
     * White text for persons with restricted access or who are not editable, so it reads on the
     * status backgrounds. Otherwise, and when there is no person, the header foreground is used.
     */
    private Color getForegroundColor(){
        PersonDTO personDTO = control.getPersonDTO();
        if(personDTO != null){ 
            if (personDTO.hasAccessRestricted()) {
                return ColorMap.getInstance().getWhiteColor();
            }else if (!personDTO.isEditable()) {
                return ColorMap.getInstance().getWhiteColor();
            }
        }
        return Colors.headerForeground();
    }

    /**
     * Created in createUI, so this is null before that has run.
     */
    public DorvirenTabFolder getTabFolder() {
        return tabFolder;
    }

    /**
     * Close the view/dialog.
     */
    public void close() {
        // Closes only when the controller accepts closing and the window is shown as a dialog.
        // Otherwise nothing happens.
        if (control.closeAccepted() && control.isDialog()) {
            control.closeDialog();
        }
    }

    public void setExpandableImage(ImageDescriptor imageDescriptor) {
        // Does nothing once the button has been disposed.
        if (!btExpand.isDisposed()) {
            btExpand.setImageDescriptor(imageDescriptor);
        }
    }

    @Override
    public boolean isAlive() {
        // Alive only while the composite exists, is not disposed and its shell is the display's
        // active shell. With several person windows open, only the focused one reacts to card
        // reads.
        return (composite != null && !composite.isDisposed() && composite.getShell().equals(composite.getShell().getDisplay().getActiveShell()));
    }

    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        // Reads that are not member cards are reported NOT_HANDLED, leaving them to other
        // listeners.
        if (!IDReadEventUtil.isMemberCard(event)) {
            return IDReadEventResult.NOT_HANDLED;
        }
    
        // Handling happens later on the UI thread, so isAlive is checked again there. The event is
        // reported HANDLED at once, even if the window has stopped being alive by the time the
        // task runs.
        Display.getDefault().asyncExec(() -> {
            if (isAlive()) {
                FrontDeskDeviceHandler memberCardHandler = new FrontDeskDeviceHandler(composite.getShell());
                memberCardHandler.eventOccurred(event);
            }
        });
        return IDReadEventResult.HANDLED;
    }

    @Override
    public Control getControl() {
        // The control is the composite this UI was composed into.
        return composite;
    }
}
