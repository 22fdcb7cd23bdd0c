/*
 * Builds the card-handling step of a membership sale. The user picks whether to keep the current
 * card, continue without a card, or assign a new one. Assigning a new one opens a panel for card
 * type, number, pass generation, stop date and the way to cancel the old card. create() builds the
 * widgets, bindModel ties them to model fields, and bindConditions drives enablement, visibility
 * and error decorations from conditions built in the field initializers. Those initializers call
 * getModel() and getController(), so they rely on the super constructor having set both before
 * they run.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignMemberCardView extends BaseView<AssignMemberCardModel, AssignMemberCardController> {

    private static final Logger log = LoggerFactory.getLogger(AssignMemberCardView.class);

    private static final int SPACE_FOR_EXCLAMATION_MARK = 10;
    private static final int EXTRA_SPACE = 20;

    private ComboViewer reasonCombo;
    private ClubLeadNameText cardNumberText;


    private ClubLeadButton generateButton;


    private ClubLeadRadioGroup radioGroup;

    // Controls
    private ComboViewer cardTypeCombo;

    // Conditions
    private final ICondition condManuallyEnterCardNumber = new FieldSecurityCondition(getModel().center,
            Actions.MANUALLY_ENTER_CARD_NUMBER);
    /**
     * True when the model's hasMemberCard flag equals true. It decides which of the use-current
     * and skip radios is shown.
     */
    private final ICondition condHasMemberCard = new FieldEqualsCondition(getModel().hasMemberCard, "", true);
    /**
     * True only while the ASSIGN_NEW radio is selected. It gates the card panel and every new-card
     * check below.
     */
    private final ICondition condAssignNewCardSelected = new FieldEqualsCondition(
            getModel().selectedCardHandle, "", CardHandleSelection.ASSIGN_NEW);
    private final ICondition condCardTypeSelected = new FieldNotNullCondition(getModel().selectedCardType, getCustomText("condCardTypeMissing"));


    private final ICondition condHandlingSelected = new FieldNotNullCondition(getModel().selectedCardHandle, getCustomText("condCardHandlingNotSelected"));
    private final ICondition condCardNumberEntered = new FieldNotNullCondition(getModel().cardNumber, getCustomText("condCardNumberNotEntered"));
    private final ICondition condReasonSelected = new FieldNotNullCondition(getModel().selectedReason, getCustomText("condReasonNotSelected"));


    /**
     * Asks the controller whether the selected card type requires a reason for blocking the
     * member's existing card.
     */
    private final ICondition condExistingCardBlockingRequired = new LambdaFieldCondition<>(
            getModel().selectedCardType, "", getController() ::isCardBlockingReasonRequired);

    /**
     * The controller's blocking check only counts once a card type has been chosen, so an empty
     * type never demands a reason.
     */
    private final ICondition condCardBlockingReasonRequired = new GateCondition(condCardTypeSelected, condExistingCardBlockingRequired);

    /**
     * A new card needs a number and a type, plus a selected reason when the chosen type requires
     * the old card to be blocked.
     */
    private final ICondition newCardValid = new MergeCondition(
            condCardNumberEntered,
            condCardTypeSelected,
            new GateCondition(condCardBlockingReasonRequired, condReasonSelected)
            );

    /**
     * Whole-step validity: some handling must be chosen, and the new-card checks apply only under
     * ASSIGN_NEW. For example, USE_CURRENT with an empty card number is valid, while ASSIGN_NEW
     * with an empty number is not.
     */
    private final ICondition condValid = new MergeCondition(
            condHandlingSelected,
            new GateCondition(condAssignNewCardSelected, newCardValid)
            );

    // Smart passes get their card number generated instead of typed in
    private final ICondition condCardNumberGenerated = new LambdaFieldCondition(
            getModel().selectedCardType, "", card -> card == IdentityMethod.APPLE_PASS || card == IdentityMethod.GOOGLE_PASS);

    /**
     * The stop date is only relevant for RF cards. The same condition both enables and shows the
     * date controls.
     */
    private final ICondition condManualCardStopDateEnabled = new LambdaFieldCondition(getModel().selectedCardType, "", card -> card == IdentityMethod.RFCARD);

    // Actions
    private final ClubLeadAction actionGenerateSmartPass = new LambdaClubLeadAction(getCustomText("generateButton"),
            getController()::generateSmartPass);

    // BUTTONS
    private ClubLeadButton rbUseCurrent;

    private ClubLeadButton rbSkipNewCard;

    private Composite cardDataComposite;


    private ClubLeadLabel cardTypeLabel;

    private ClubLeadLabel cardNumberLabel;

    private ClubLeadLabel reasonLabel;

    private ClubLeadButton rbAssignNewCard;


    private ClubLeadLabel generateShiftLabel;


    private ClubLeadLabel reasonShiftLabel;


    private ClubLeadLabel stopDateLabel;


    private DateComboBox stopDate;

    public AssignMemberCardView(Composite parent, AssignMemberCardController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        // One GridData factory is shared by the heading label and all three radio buttons, so they
        // line up left-aligned and grab width but not height.
        GridDataFactory layoutData = GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER);
        ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbHandleCard"), SWT.NO_FOCUS | SWT.WRAP);
        layoutData.applyTo(label.getControl());

        radioGroup = new ClubLeadRadioGroup();

        rbUseCurrent = new ClubLeadButton(this, getCustomText("lbUseCurrent"), SWT.NO_FOCUS | SWT.WRAP | SWT.RADIO);
        layoutData.applyTo(rbUseCurrent.getControl());

        rbAssignNewCard = new ClubLeadButton(this, getCustomText("rbAssignNewCard"), SWT.NO_FOCUS | SWT.WRAP | SWT.RADIO);
        layoutData.applyTo(rbAssignNewCard.getControl());


        // The card panel is created between the assign-new radio and the skip radio, so its fields
        // appear directly under the option they belong to.
        this.cardDataComposite = new Composite(this, SWT.NONE);

        Layouts.applyGridData(cardDataComposite).fill();
        // Two columns hold label/control pairs. The 30-pixel side margin indents the panel under
        // the radio buttons.
        Layouts.applyGridLayout(cardDataComposite).numColumns(2).margins(30, 0).horizontalSpacing(30);

        cardTypeLabel = new ClubLeadLabel(cardDataComposite, getCustomText("lbCardType"));
        cardTypeLabel.setLayoutData(GridDataFactory.swtDefaults().create());

        this.cardTypeCombo = ComponentFactory.getTypeCombo(cardDataComposite);
        Layouts.applyGridData(cardTypeCombo.getControl()).fill().grabExcessHorizontalSpace();

        cardNumberLabel = new ClubLeadLabel(cardDataComposite, getCustomText("lbCardNumber"));
        cardNumberLabel.setLayoutData(GridDataFactory.swtDefaults().create());

        cardNumberText = new ClubLeadNameText(cardDataComposite, SWT.BORDER, null);
        Layouts.applyGridData(cardNumberText).fill().grabExcessHorizontalSpace();

        // Empty label filling the first column, so the generate button lands in the second column
        // under the number field.
        generateShiftLabel = new ClubLeadLabel(cardDataComposite);
        generateButton = new ClubLeadButton(cardDataComposite, actionGenerateSmartPass, SWT.PUSH);
        Layouts.applyGridData(generateButton).fill();

        stopDateLabel = new ClubLeadLabel(cardDataComposite, getGeneralText("_eClub_END_DATE"));
        stopDateLabel.setLayoutData(GridDataFactory.swtDefaults().create());
        stopDate = new DateComboBox(cardDataComposite);
        stopDate.setLayoutData(GridDataFactory.swtDefaults().create());
        // Stop dates before today, as computed for the model's center key, cannot be picked.
        stopDate.setEarliestDate(SimpleDate.getToday(getModel().center.get().getKey()));

        new ClubLeadLabel(cardDataComposite);

        reasonLabel = new ClubLeadLabel(cardDataComposite, getCustomText("lbHowToCancelOldCard"));
        reasonLabel.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
        // Empty label filling the first column, so the reason combo sits under the other input
        // controls rather than under the labels.
        reasonShiftLabel = new ClubLeadLabel(cardDataComposite);
        reasonCombo = ComponentFactory.getTypeCombo(cardDataComposite);
        Layouts.applyGridData(reasonCombo.getControl()).fill();


        rbSkipNewCard = new ClubLeadButton(this, getCustomText("rbSkipNewCard"), SWT.NO_FOCUS | SWT.WRAP | SWT.RADIO);
        layoutData.applyTo(rbSkipNewCard.getControl());


        // Each radio maps to a CardHandleSelection value. bindModel writes the selected value into
        // selectedCardHandle.
        radioGroup.add(rbUseCurrent, CardHandleSelection.USE_CURRENT);
        radioGroup.add(rbSkipNewCard, CardHandleSelection.SKIP_NEW);
        radioGroup.add(rbAssignNewCard, CardHandleSelection.ASSIGN_NEW);


        // Gives the skip radio a fixed automation ID. A supplier is passed so the underlying
        // button is looked up when the ID is applied.
        TestAutomationIDs.setAutomationID(() -> rbSkipNewCard.getDorvirenButton(), "ContinueWithNoCard");


    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The type combo lists model.cardTypes and writes the user's pick to selectedCardType,
        // which several conditions read.
        binder.bindInputAndSingleSelection(cardTypeCombo, getModel().cardTypes, getModel().selectedCardType);
        binder.bindText(cardNumberText, getModel().cardNumber);
        binder.bindDate(stopDate, getModel().stopDate);
        binder.bindRadio(radioGroup, getModel().selectedCardHandle);
        binder.bindInputAndSingleSelection(reasonCombo, getModel().reasons, getModel().selectedReason);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The number can be typed only when the center's security check allows manual entry and
        // the chosen type is not a generated Apple or Google pass.
        binder.bindEnablement(cardNumberText.getControl(), condManuallyEnterCardNumber.and(condCardNumberGenerated.negate()));
        binder.bindEnablement(stopDate.getControl(), condManualCardStopDateEnabled);

        // These two bindings are complementary: with an existing card the user may keep it,
        // without one the user may skip getting a card.
        binder.bindVisibility(rbUseCurrent, condHasMemberCard);
        binder.bindVisibility(rbSkipNewCard, new NegateCondition(condHasMemberCard, ""));
        // The controller's layout handler is passed to each visibility binding inside this step,
        // so hiding or showing controls goes through one shared handler.
        VisibilityLayoutChangeHandler layoutHandler = getController().getVisibilityLayoutChangeHandler();
        binder.bindVisibility(cardDataComposite, layoutHandler, condAssignNewCardSelected);
        // The reason label, spacer and combo are shown only while a new card is being assigned, a
        // type is chosen, and that type needs the old card blocked.
        binder.bindVisibility(new FirstInvalidCondition(condAssignNewCardSelected, condCardTypeSelected, condCardBlockingReasonRequired), layoutHandler, reasonLabel.getControl(), reasonShiftLabel.getControl(), reasonCombo.getControl());

        // The generate button and its spacer appear only for pass types, which matches the number
        // field being disabled for them.
        binder.bindVisibility(condCardNumberGenerated, layoutHandler, generateButton.getControl(), generateShiftLabel.getControl());
        binder.bindVisibility(condManualCardStopDateEnabled, layoutHandler, stopDateLabel.getControl(), stopDate.getControl());
        // Missing-type and missing-number markers are gated on ASSIGN_NEW, so they never show
        // while another handling is chosen.
        binder.bindDecoration(cardTypeCombo.getControl(), new GateCondition(condAssignNewCardSelected, condCardTypeSelected ));
        binder.bindDecoration(cardNumberText.getControl(), new GateCondition(condAssignNewCardSelected, condCardNumberEntered));
        binder.bindDecoration(reasonCombo.getControl(), new GateCondition(new FirstInvalidCondition(condAssignNewCardSelected, condCardTypeSelected, condCardBlockingReasonRequired)), condReasonSelected);
        // The missing-handling marker is attached to all three radios, since any of them can
        // satisfy it.
        binder.bindDecoration(condHandlingSelected, rbUseCurrent, rbSkipNewCard, rbAssignNewCard);
    }

    /**
     * Exposes the merged whole-step condition so callers can check validity without knowing the
     * individual rules.
     */
    public ICondition getValidCondition() {
        return condValid;
    }
}
