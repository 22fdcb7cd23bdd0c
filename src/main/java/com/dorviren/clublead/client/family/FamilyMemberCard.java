/*
 * Renders one family member as a fixed 150 by 170 card with a top bar naming the member's relation
 * and a details area with photo and full name, optionally with a pop-up menu of member actions. A
 * member with no member type is shown and handled as the family's primary member, with its own
 * menu entries. A mouse press anywhere on the card notifies every registered
 * FamilyMemberCardSelectionListener. updateCardSelection switches the background between the
 * selected and unselected colours by comparing person keys.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.family.changeprimary.ChangePrimaryFamilyMemberAction;
import com.dorviren.clublead.client.family.changeprimary.SetAsPrimaryFamilyMemberAction;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.OpenPersonAction;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIconButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Compact list item view for a FamilyMember. Must be bound to a FamilyMemberDTO. The FamilyMemberDTO can be in context
 * of a family, but does not have to be.<br>
 * <br>
 * The card can also contain a menu with possible actions on a family member.<br>
 * The card can also be selectable, in which case one or more FamilyMemberCardSelectionListeners can listen in on
 * selections on the card.
 */
public class FamilyMemberCard extends Composite {

    /**
     * Size limits in pixels passed to the photo canvas in createDetails.
     */
    private static final int MAX_PHOTO_WIDTH = 140;
    private static final int MAX_PHOTO_HEIGHT = 100;

    /**
     * The family the member (optionally) is in context of. Can be null.
     */
    private final @Nullable FamilyDTO family;

    /**
     * The family member to display.
     */
    private final @NonNull FamilyMemberDTO familyMember;

    /**
     * Pop-up menu anchored to the menu button; it is assigned only when the card is built with a
     * menu and is shown by that button's action.
     */
    private Menu menu;

    /**
     * Shared by the card and each of its descendant widgets, so a press on the photo or a label
     * counts as a press on the card; listeners run in registration order and receive no event
     * details.
     */
    private final @NonNull MouseListener mouseListener = new MouseAdapter() {
        @Override
        public void mouseDown(MouseEvent event) {
            selectionListeners.forEach(FamilyMemberCardSelectionListener::selected);
        }
    };

    private final @NonNull List<FamilyMemberCardSelectionListener> selectionListeners = new ArrayList<>();

    private SelectionHighlight highlight;

    public enum SelectionHighlight {
        ENABLE,
        DISABLE
    }

    public FamilyMemberCard(@NonNull Composite parent, @Nullable FamilyDTO family, @NonNull  FamilyMemberDTO familyMember, boolean createMenu) {
        this(parent, family, familyMember, createMenu, SelectionHighlight.DISABLE);
    }

    /**
     * When createMenu is true, family must be non-null, because building the menu reads the
     * family's primary person to check edit rights and passes the family to the member actions.
     */
    public FamilyMemberCard(@NonNull Composite parent, @Nullable FamilyDTO family, @NonNull  FamilyMemberDTO familyMember, boolean createMenu, SelectionHighlight highlight) {
        super(parent, SWT.NONE);
        this.family = family;
        this.familyMember = familyMember;
        this.highlight = highlight;

        // Fixed card size for a RowLayout parent, such as the member rows of the overview.
        setLayoutData(new RowData(150, 170));

        Layouts.applyGridLayout(this).margins(3, 3);

        createTopBar(createMenu);
        createDetails();
        // Must follow createTopBar and createDetails: the listener is attached only to the
        // children that exist at this point, so widgets added to the card later would not report
        // presses.
        addMouseListener(this);

        setSelectionHighlightBehaviour();
    }

    /**
     * Sets the starting background: DISABLE starts the card in the selected colour, ENABLE starts
     * it in the grey unselected colour until updateCardSelection is called.
     */
    private void setSelectionHighlightBehaviour() {
        if (SelectionHighlight.DISABLE == highlight) {
            select();
        } else {
            unselect();
        }
    }

    private void createTopBar(boolean createMenu) {
        Composite cmTopBar = new Composite(this, SWT.NONE);
        Layouts.applyGridData(cmTopBar).grabExcessHorizontalSpace().horizontalAlignment(SWT.FILL);
        Layouts.applyGridLayout(cmTopBar).numColumns(2).noMargins();

        ClubLeadLabel lbFamilyMemberType = new ClubLeadLabel(cmTopBar, getFamilyMemberTypeName());
        lbFamilyMemberType.setFont(Fonts.bigText());
        lbFamilyMemberType.setForeground(ColorMap.getInstance().getWhiteColor());
        Layouts.applyGridData(lbFamilyMemberType).grabExcessHorizontalSpace();

        if (createMenu) {
            createMenu(cmTopBar);
        }
    }

    /**
     * A null member type marks the primary member and gets the primary relation text; any other
     * type supplies its own resource key.
     */
    private String getFamilyMemberTypeName() {
        return getGeneralText(familyMember.getMemberType() == null //
            ? "_eClub_FAMILY_RELATION_PRIMARY" //
            : familyMember.getMemberType().getResourceKeyName());
    }

    private void createMenu(Composite cmTopBar) {
        // The button's action only shows the menu; the lambda reads the menu field at click time,
        // after it has been assigned below.
        ClubLeadAction editFamilyMemberAction =
                new LambdaClubLeadAction("", () -> menu.setVisible(true)).withImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_CHOOSE);

        ClubLeadIconButton btMenu = new ClubLeadIconButton(cmTopBar, editFamilyMemberAction);
        Layouts.applyGridData(btMenu).horizontalAlignment(SWT.RIGHT);

        // Edit rights are checked against the centre of the family's primary person rather than of
        // the member shown, so cards of the same family get the same result.
        boolean canEdit = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent() //
          .hasRoleInScope(Actions.EDIT_FAMILY, family.getPrimaryPerson().getPersonKey().getCenterId());

        menu = new Menu(btMenu.getControl());
        // Opening the person profile is always enabled, whatever the edit rights.
        createMenuItem(getCustomText("miOpenPersonProfile"), true, new OpenPersonAction(familyMember.getPerson().getPersonKey()));

        if (familyMember.getMemberType() == null) {
            // The card displays the primary member on the family.
            createPrimaryFamilyMemberMenuItems(canEdit);
        } else {
            // The card displays a normal member on the family.
            createNormalFamilyMemberMenuItems(canEdit);
        }
    }

    private void createPrimaryFamilyMemberMenuItems(boolean canEdit) {
        createMenuItem(getCustomText("miChangePrimaryFamilyMember"), canEdit, //
                new ChangePrimaryFamilyMemberAction(this, family));
    }

    private void createNormalFamilyMemberMenuItems(boolean canEdit) {
        createMenuItem(getGeneralText("_eClub_EDIT"), canEdit, new EditFamilyMemberAction(family, familyMember));
        createMenuItem(getCustomText("miSetAsPrimaryFamilyMember"), canEdit, //
                new SetAsPrimaryFamilyMemberAction(this, family, familyMember.getPerson()));
        
        // A member typed FAMILY_PRIMARY can still be edited or promoted here, but removal needs
        // both edit rights and some other member type.
        boolean isPrimaryMember = RelationTarget.FAMILY_PRIMARY == familyMember.getMemberType();
        boolean isNotPrimaryAndIsEditable = !isPrimaryMember && canEdit;
        createMenuItem(getGeneralText("_eClub_REMOVE"), isNotPrimaryAndIsEditable, new RemoveFamilyMemberAction(family, familyMember));
    }

    private void createMenuItem(String text, boolean enabled, ClubLeadAction action) {
        MenuItem menuItem = new MenuItem(menu, SWT.NONE);
        menuItem.setText(text);
        menuItem.setEnabled(enabled);
        // A null action leaves the item without a handler, so selecting it does nothing.
        if (action != null) {
            menuItem.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    action.run();
                }
            });
        }
    }

    private void createDetails() {
        Composite cmDetails = new Composite(this, SWT.NONE);
        cmDetails.setBackground(Colors.defaultBackground());
        Layouts.applyGridData(cmDetails).grabExcessHorizontalAndVerticalSpace().align(SWT.FILL, SWT.FILL);
        Layouts.applyGridLayout(cmDetails).marginWidth(5);

        ClubLeadPhotoCanvas photoCanvas = new ClubLeadPhotoCanvas(cmDetails, SWT.NONE, MAX_PHOTO_WIDTH, MAX_PHOTO_HEIGHT);
        photoCanvas.setPhoto(familyMember.getPerson().getKey(), familyMember.getPerson().getName());
        // Turns off the canvas's own click behaviour; presses on it still reach the card's shared
        // mouse listener, which is attached later in the constructor.
        photoCanvas.setDisableClick(true);
        Layouts.applyGridData(photoCanvas).grabExcessHorizontalSpace().horizontalAlignment(SWT.CENTER);

        // SWT.WRAP lets a long full name break over several lines inside the narrow card.
        ClubLeadLabel lbName = new ClubLeadLabel(cmDetails, familyMember.getPerson().getName().getFull(), SWT.WRAP);
        Layouts.applyGridData(lbName).grabExcessHorizontalSpace().horizontalAlignment(SWT.CENTER);
    }

    private String getGeneralText(String generalBundleKey) {
        return ClientBundleHandleFactory.getGeneral().getText(generalBundleKey);
    }

    private String getCustomText(String customBundleKey) {
        return ClientBundleHandleFactory.getCustom(this.getClass()).getText(customBundleKey);
    }

    /**
     * Walks the widget tree depth first, attaching the same listener to the given control and to
     * every descendant it has at call time.
     */
    private void addMouseListener(@NonNull Control control) {
        control.addMouseListener(mouseListener);
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                addMouseListener(child);
            }
        }
    }

    public void addSelectionListener(@NonNull FamilyMemberCardSelectionListener selectionListener) {
        selectionListeners.add(selectionListener);
    }

    private void select() {
        setBackground(Colors.familyMemberCardBackground());
        layout(true);
    }

    private void unselect() {
        setBackground(ColorMap.getInstance().getDorvirenGrey());
        layout(true);
    }

    /**
     * Selects the card when its member's person key equals memberKey and deselects it otherwise,
     * so calling this on every card with one key highlights only the matching cards.
     */
    public void updateCardSelection(PersonKey memberKey) {
        if (isSameMember(memberKey)) {
            select();
        } else {
            unselect();
        }
    }

    /**
     * Compares by person key only, so two DTOs for the same person match even if their other
     * fields differ.
     */
    protected boolean isSameMember(PersonKey memberKey) {
        return familyMember.getPerson().getPersonKey().equals(memberKey);
    }

    public @NonNull FamilyMemberDTO getFamilyMember() {
        return familyMember;
    }
}
