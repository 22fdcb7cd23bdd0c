/*
 * Builds and wires the communication page of the guest-creation wizard: channel checkboxes for
 * letter, e-mail, phone, SMS and charged SMS with their contact fields, a quick-channel radio
 * group, one checkbox per message category and a preferred-language combo. Field initializers
 * build a tree of conditions over the shared wizard model. create() builds the widgets,
 * bindConditions ties their visibility, enablement and decorations to those conditions, and
 * bindModel ties each widget to a model field. Both binding methods read the widget fields and the
 * category button list, so create must run before either of them. getNextConditions hands the
 * e-mail, phone and SMS channel checks to the base page.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.MinimumAgeForEmailCaptureCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.PhoneNumberValidationCondition;
import com.dorviren.clublead.client.base.validation.TextInputValidationBinding;
import com.dorviren.clublead.client.membership.sale.MessageCategoriesUtil;
import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.EmailControl;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CreateGuestCommunicationFormWizardPageView extends BaseWizardPageView<CreateGuestWizardModel, CreateGuestCommunicationFormWizardPageController> {

	/**
	 * Built from the model's birth date and center; it drives enablement of the e-mail checkbox,
	 * the e-mail field and the e-mail quick-channel radio.
	 */
	private final ICondition condAgeRequirementForEmailCapture = new MinimumAgeForEmailCaptureCondition(getModel().birthDate, getModel().center);

	// Channel conditions
	private ICondition condEmailAllowed = new FieldEqualsCondition(getModel().allowEmail, "", true);
	/**
	 * Each channel condition tests one boolean model flag against true with an empty message. The
	 * flags are set through the checkboxes bound in bindModel.
	 */
	private ICondition condPhoneAllowed = new FieldEqualsCondition(getModel().allowPhone, "", true);
	private ICondition condSMSAllowed = new FieldEqualsCondition(getModel().allowSMS, "", true);
	/**
	 * The mobile number serves both phone and SMS, so its label and field use this combined
	 * condition rather than condPhoneAllowed alone.
	 */
	private ICondition condPhoneOrSMSAllowed = new OrCondition(condPhoneAllowed, condSMSAllowed);
	private ICondition condEmailOrSMSAllowed = new OrCondition(condEmailAllowed, condSMSAllowed);

	// Phone conditions
	private final ICondition condHomePhoneEntered = new FieldNotNullCondition(getModel().homePhone, getCustomText("condNoHomePhoneEntered"));
	private final ICondition condWorkPhoneEntered = new FieldNotNullCondition(getModel().workPhone, getCustomText("condNoWorkPhoneEntered"));
	private final ICondition condMobilePhoneEntered = new FieldNotNullCondition(getModel().mobilePhone, getCustomText("condNoMobilePhoneEntered"));

	/**
	 * The three validators keep the concrete type because create also attaches each one directly
	 * to its own text control.
	 */
	private final PhoneNumberValidationCondition condHomePhoneValid = new PhoneNumberValidationCondition(getModel().homePhone, getController().getCountriesProvider(), getController().getCenterProvider());
	private final PhoneNumberValidationCondition condWorkPhoneValid = new PhoneNumberValidationCondition(getModel().workPhone, getController().getCountriesProvider(), getController().getCenterProvider());
	private final PhoneNumberValidationCondition condMobilePhoneValid = new PhoneNumberValidationCondition(getModel().mobilePhone, getController().getCountriesProvider(),
			getController().getCenterProvider());

	/**
	 * Merges the three per-number validity checks into one for the phone channel. Mobile validity
	 * is reused on its own for SMS.
	 */
	private final ICondition condPhoneValid = new MergeCondition(condHomePhoneValid, condWorkPhoneValid, condMobilePhoneValid);

	/**
	 * The phone channel check is gated on allowPhone and combines the merged validity with an
	 * OrCondition over the three "entered" checks. It is one of the three conditions returned by
	 * getNextConditions.
	 */
	private final ICondition condPhoneEntered = new GateCondition(condPhoneAllowed, condPhoneValid, new OrCondition(condHomePhoneEntered, condWorkPhoneEntered, condMobilePhoneEntered));
	/**
	 * This SMS check depends only on the mobile number being valid and entered.
	 */
	private final ICondition condSMSEntered = new GateCondition(condSMSAllowed, condMobilePhoneValid, condMobilePhoneEntered);

	/**
	 * Reads the model's isDuplicate flag, which is set outside this view.
	 */
	private final ICondition condIsDuplicatePerson = new FieldEqualsCondition(getModel().isDuplicate, "", true);

	// check that the e-mail address format is right
	private final FieldEmailCondition condEmailValid = new FieldEmailCondition(getModel().email);
	/**
	 * E-mail check gated on allowEmail. FirstInvalidCondition receives the format check before the
	 * presence check, so their order matters to which one it reports.
	 */
	private final ICondition condEmailEnteredAndValid = new GateCondition(condEmailAllowed,
			new FirstInvalidCondition(condEmailValid, new FieldNotNullCondition(getModel().email, getCustomText("condNoEmailEntered"))));

	/**
	 * Gates the EDIT_PERSON_EMAIL security check for the model's center on the duplicate flag. It
	 * is bound to the e-mail field's enablement and tooltip.
	 */
	private final ICondition condActionRequiredToEditEmail = new GateCondition(
			condIsDuplicatePerson, new FieldSecurityCondition(getModel().center, Actions.EDIT_PERSON_EMAIL)
	);
	/**
	 * The lambda returns the field value itself because the field already holds the CenterInfo
	 * that the licence check needs.
	 */
	private final ICondition condChargedSMSAvailable = new FieldLicenseCondition<>(getModel().center, (CenterInfo center) -> center, LicenseType.CHARGED_SMS);
	private final ICondition condAvailableLanguages = new FieldListNotEmptyCondition(getModel().availableLanguages, "");

	private ClubLeadButton chAllowLetter;
	private ClubLeadButton chAllowEmail;
	private ClubLeadButton chAllowPhone;
	private PhoneControl txHomePhone;
	private PhoneControl txWorkPhone;
	private ClubLeadButton chAllowSMS;
	private ClubLeadButton chAllowChargedSMS;
	private PhoneControl txMobilePhone;
	private ClubLeadRadioGroup rgQuickChannel;
	private ClubLeadButton rbNoQuickChannel;
	private ClubLeadButton rbEmail;
	private ClubLeadButton rbSms;
	private EmailControl txEmail;
	private ClubLeadLabel lbHomePhone;
	private ClubLeadLabel lbWorkPhone;
	private ClubLeadLabel lbMobilePhone;
	private Label lbAcceptance;
	private Label lbQuickChannel;
	private ClubLeadLabel lbPreferredLanguage;
	private ComboViewer cvPreferredLanguage;
	/**
	 * Filled in create with one button per fetched category, in list order. Index i here is paired
	 * with entry i of messageCategorySelection in bindModel.
	 */
	private List<ClubLeadButton> messageCategoryButtons = new ArrayList<>();

	public CreateGuestCommunicationFormWizardPageView(Composite parent, CreateGuestCommunicationFormWizardPageController controller) {
		super(parent, controller);
	}

	/**
	 * Widgets are stored in fields because bindConditions and bindModel reach them later.
	 */
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).create());

		Label lbCommunicationFormDescription = new Label(this, SWT.NONE);
		lbCommunicationFormDescription.setText(getCustomText("communicationFormDescription"));

		Composite cmChannels = new Composite(this, SWT.NONE);
		cmChannels.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		cmChannels.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(20, 5).create());

		chAllowLetter = new ClubLeadButton(cmChannels, SWT.CHECK);
		chAllowLetter.setText(getGeneralText("_eClub_LETTER"));
		// Disabled, so the letter flag bound in bindModel is shown but can't be changed here.
		chAllowLetter.setEnabled(false);
		chAllowLetter.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		chAllowEmail = new ClubLeadButton(cmChannels, SWT.CHECK);
		chAllowEmail.setText(getGeneralText("_eClub_E_MAIL"));
		chAllowEmail.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		txEmail = new EmailControl(cmChannels, 70);
		txEmail.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).span(2, 1).hint(300, SWT.DEFAULT).create());

		chAllowPhone = new ClubLeadButton(cmChannels, SWT.CHECK);
		chAllowPhone.setText(getGeneralText("_eClub_PHONE"));
		chAllowPhone.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		lbHomePhone = new ClubLeadLabel(cmChannels, getGeneralText("_eClub_HOME_PHONE"));
		lbHomePhone.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).create());
		// Created without a validator. The matching validity condition is attached right after
		// through TextInputValidationBinding, and the same pattern repeats for work and mobile.
		txHomePhone = PhoneControl.createWithoutValidator(cmChannels, getController().getCountriesProvider(), getController().getCenterProvider());
		txHomePhone.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		TextInputValidationBinding.bind(txHomePhone.getControl(), condHomePhoneValid);

		lbWorkPhone = new ClubLeadLabel(cmChannels, getGeneralText("_eClub_WORK_PHONE"));
		lbWorkPhone.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).create());
		txWorkPhone = PhoneControl.createWithoutValidator(cmChannels, getController().getCountriesProvider(), getController().getCenterProvider());
		txWorkPhone.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		TextInputValidationBinding.bind(txWorkPhone.getControl(), condWorkPhoneValid);

		chAllowSMS = new ClubLeadButton(cmChannels, SWT.CHECK);
		chAllowSMS.setText(getGeneralText("_eClub_SMS"));
		chAllowSMS.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		lbMobilePhone = new ClubLeadLabel(cmChannels, getGeneralText("_eClub_MOBILE_PHONE"));
		lbMobilePhone.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).create());
		txMobilePhone = PhoneControl.createWithoutValidator(cmChannels, getController().getCountriesProvider(), getController().getCenterProvider());
		txMobilePhone.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		TextInputValidationBinding.bind(txMobilePhone.getControl(), condMobilePhoneValid);

		chAllowChargedSMS = new ClubLeadButton(cmChannels, SWT.CHECK);
		chAllowChargedSMS.setText(getGeneralText("_eClub_CHARGED_SMS"));
		chAllowChargedSMS.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).span(3, 1).create());

		lbQuickChannel = new Label(this, SWT.NONE);
		lbQuickChannel.setText(getCustomText("prefferedCommunicationFormDesciption"));
		lbQuickChannel.setLayoutData(GridDataFactory.swtDefaults().indent(0, 20).create());

		Composite cmQuickChannel = new Composite(this, SWT.NONE);
		cmQuickChannel.setLayout(GridLayoutFactory.swtDefaults().create());
		cmQuickChannel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(20, 5).create());

		rgQuickChannel = new ClubLeadRadioGroup();
		rbNoQuickChannel = new ClubLeadButton(cmQuickChannel, SWT.RADIO);
		rbNoQuickChannel.setText(getGeneralText("_eClub_NO_CHANNEL"));
		rbEmail = new ClubLeadButton(cmQuickChannel, SWT.RADIO);
		rbEmail.setText(getGeneralText("_eClub_E_MAIL"));
		rbSms = new ClubLeadButton(cmQuickChannel, SWT.RADIO);
		rbSms.setText(getGeneralText("_eClub_SMS"));
		rgQuickChannel.add(rbNoQuickChannel, QuickChannel.NONE);
		rgQuickChannel.add(rbEmail, QuickChannel.EMAIL);
		rgQuickChannel.add(rbSms, QuickChannel.SMS);
		// Preselects index 0, which is the NONE entry because it was added first. The radio
		// binding in bindModel then ties the group to defaultQuickChannel.
		rgQuickChannel.select(0);

		lbAcceptance = new Label(this, SWT.WRAP);
		lbAcceptance.setText(getCustomText("lbAcceptance"));
		lbAcceptance.setLayoutData(GridDataFactory.swtDefaults().indent(0, 20).create());

		Composite cmAcceptance = new Composite(this, SWT.NONE);
		cmAcceptance.setLayout(GridLayoutFactory.fillDefaults().create());
		cmAcceptance.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(20, 5).create());

		// Categories are fetched once for the model's center while the page is built. Each becomes
		// a check button labelled with its name.
		List<MessageCategoryDTO> messageCategories = MessageCategoriesUtil.fetchMessageCategories(getModel().getCenter());

		for (int i = 0; i < messageCategories.size(); i++) {
			String messageCategoryName = messageCategories.get(i).getName();
			messageCategoryButtons.add(new ClubLeadButton(cmAcceptance, messageCategoryName, SWT.CHECK));
		}

		lbPreferredLanguage = new ClubLeadLabel(this, getGeneralText(ExtendedAttributeName.LANGUAGE_PREFERRED));
		// The combo gets its input and selection only in bindModel.
		cvPreferredLanguage = ComponentFactory.getTypeCombo(this);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindVisibility(txEmail, this, condEmailAllowed);
		binder.bindVisibility(rbEmail, this, condEmailAllowed);
		// Two separate bindings govern the e-mail field: the age condition here, and the
		// duplicate-person security condition on the next binding, which also sets its tooltip.
		binder.bindEnablement(condAgeRequirementForEmailCapture, txEmail, rbEmail);

		binder.bindEnablementAndTooltip(txEmail.getControl(), condActionRequiredToEditEmail);

		for (ClubLeadButton clubLeadButton : messageCategoryButtons) {
			binder.bindVisibility(clubLeadButton, this, condEmailAllowed);
		}

		binder.bindVisibility(lbAcceptance, this, condEmailAllowed);
		// Example: with allowSMS true and allowPhone false, the home and work rows hide, while the
		// mobile row stays visible through condPhoneOrSMSAllowed and the SMS radio appears.
		binder.bindVisibility(lbHomePhone, this, condPhoneAllowed);
		binder.bindVisibility(txHomePhone, this, condPhoneAllowed);
		binder.bindVisibility(lbWorkPhone, this, condPhoneAllowed);
		binder.bindVisibility(txWorkPhone, this, condPhoneAllowed);
		binder.bindVisibility(lbMobilePhone, this, condPhoneOrSMSAllowed);
		binder.bindVisibility(txMobilePhone, this, condPhoneOrSMSAllowed);
		binder.bindVisibility(rbSms, this, condSMSAllowed);
		// The "no channel" option and its heading are shown whenever e-mail or SMS is allowed,
		// since otherwise there is nothing to choose between.
		binder.bindVisibility(rbNoQuickChannel, condEmailOrSMSAllowed);
		binder.bindVisibility(lbQuickChannel, condEmailOrSMSAllowed);
		// The charged-SMS checkbox is bound to both the licence condition and condSMSAllowed.
		binder.bindVisibility(chAllowChargedSMS.getControl(), this, condChargedSMSAvailable, condSMSAllowed);

		// Decorations put each channel's error beside the checkbox that turns that channel on. The
		// e-mail checkbox also follows the age condition.
		binder.bindDecoration(chAllowEmail, condEmailEnteredAndValid);
		binder.bindEnablement(chAllowEmail, condAgeRequirementForEmailCapture);
		binder.bindDecoration(chAllowPhone, condPhoneEntered);
		binder.bindDecoration(chAllowSMS, condSMSEntered);

		// The language label and combo are bound to condAvailableLanguages, which checks the
		// availableLanguages list.
		binder.bindVisibility(condAvailableLanguages, lbPreferredLanguage.getControl(), cvPreferredLanguage.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Checkboxes and the radio group bind through the plain binder. E-mail and phone controls
		// go through the extended wrapper.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
		binder.bindCheck(chAllowLetter, getModel().allowLetter);
		binder.bindCheck(chAllowEmail, getModel().allowEmail);
		exBinder.bindEmail(txEmail, getModel().email);
		binder.bindCheck(chAllowPhone, getModel().allowPhone);
		exBinder.bindPhone(txHomePhone, getModel().homePhone);
		exBinder.bindPhone(txWorkPhone, getModel().workPhone);
		binder.bindCheck(chAllowSMS, getModel().allowSMS);
		binder.bindCheck(chAllowChargedSMS, getModel().allowChargedSMS);
		exBinder.bindPhone(txMobilePhone, getModel().mobilePhone);
		binder.bindRadio(rgQuickChannel, getModel().defaultQuickChannel);

		for (int i = 0; i < messageCategoryButtons.size(); i++) {
			ClubLeadButton clubLeadButton = messageCategoryButtons.get(i);
			// Precondition: the selection list must hold at least as many entries as there are
			// category buttons, or get(i) throws. Button i binds to selection entry i.
			binder.bindCheck(clubLeadButton, getModel().messageCategorySelection.get().get(i));
		}
		// availableLanguages supplies the combo's input and preferredLanguage holds its single
		// selection.
		binder.bindInputAndSingleSelection(cvPreferredLanguage, getModel().availableLanguages, getModel().preferredLanguage);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condEmailEnteredAndValid, condPhoneEntered, condSMSEntered);
	}

	/**
	 * Focus starts on the e-mail checkbox, the first channel the user can change, since the letter
	 * checkbox is disabled.
	 */
	protected void setDefaultFocus() {
		// Set default focus to the e-mail check button
		chAllowEmail.setFocus();
	}
}
