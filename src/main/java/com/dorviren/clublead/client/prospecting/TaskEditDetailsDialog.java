/*
 * Builds the dialog for editing a prospecting task together with the contact details of the person
 * it belongs to. It has three tabs: the task itself, the person's name and contact channels, and
 * extended attributes whose controls the controller builds. Widgets are created in
 * fillMainComposite, then bindModel links each one to a field of the shared TaskEditDetailsModel.
 * bindConditions attaches validation decorations, enablement and visibility rules to those
 * widgets. The condition fields also gate the OK action, and the listeners added in initListeners
 * keep related model fields consistent as the user edits them. OK and Cancel are passed on to
 * TaskEditDetailsController.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.TimeFieldValidCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.membership.sale.CreationFieldCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskEditDetailsDialog
        extends BaseDialogView<TaskEditDetailsModel, TaskEditDetailsController>
{
    private final static Logger log = LoggerFactory.getLogger(TaskEditDetailsDialog.class);

    public TaskEditDetailsDialog(final Shell parentShell,
            final TaskEditDetailsController controller)
    {
        super(parentShell, controller);
    }

    /**
     * Instance field initializers run after the super constructor returns, so every getModel() and
     * getCustomText() call in these field declarations depends on BaseDialogView having already
     * set up the model and texts by then.
     */
    final ICondition condCalDavEnabled = new SystemPropertyValueCondition<Boolean>(
            SystemPropertyKey.ENABLE_CALDAV, getModel().center, "");

    /**
     * Checks the follow-up time text field; it is one of the conditions that must hold before OK
     * is enabled.
     */
    private final ICondition condValidFollowUpTime = new TimeFieldValidCondition(getModel().followUpTime,
            getCustomText("condValidFollowUpTime"));

    /**
     * Requires the extendedAttributesValid flag to equal true, so a failing extended-attribute
     * entry on the attributes tab keeps OK disabled.
     */
    private final ICondition condExtendedAttributesValid = new FieldEqualsCondition(getModel().extendedAttributesValid,
            "Not valid", true);

    private final ICondition condEmailEntered = new FieldNotNullCondition(getModel().email,
            getCustomText("condEmailRequired"));

    /**
     * Pairs the guest field configuration's email REQUIRED setting with the model's isGuest flag
     * being true, so that this rule only concerns guests.
     */
    private final ICondition condGuestEmailRequired = new MergeCondition(new CreationFieldCondition(getModel().guestFieldConfiguration,
            PersonCreationField.EMAIL, PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", true));


    /**
     * The same pairing for non-guests: it uses the person field configuration and requires isGuest
     * to be false. The two flavours never match at once because they test opposite values of
     * isGuest.
     */
    private final ICondition condPersonEmailRequired = new MergeCondition(new CreationFieldCondition(getModel().personFieldConfiguration,
            PersonCreationField.EMAIL, PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", false));


    private final ICondition condAllowEmail = new FieldEqualsCondition(getModel().allowEmail, "", true);

    /**
     * The OR of three triggers acts as the gate and condEmailEntered as the gated check. The
     * triggers are: the guest rule, the non-guest rule, and email being allowed as a channel. For
     * example, ticking the email checkbox on a non-guest whose configuration does not require
     * email still makes the email-entered check apply.
     */
    private final ICondition condEmailRequired = new GateCondition(new OrCondition(condGuestEmailRequired,
            condPersonEmailRequired, condAllowEmail), condEmailEntered);


    private final ICondition condMobilePhoneEntered = new FieldNotNullCondition(getModel().mobilePhone,
            getCustomText("condMobilePhoneNotEntered"));

    /**
     * Mobile-phone counterpart of the guest email rule, read from the MOBILE_PHONE entry of the
     * guest configuration.
     */
    private final ICondition condGuestMobilePhoneRequired = new MergeCondition(new CreationFieldCondition(
            getModel().guestFieldConfiguration, PersonCreationField.MOBILE_PHONE,
            PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", true));


    private final ICondition condPersonMobilePhoneRequired = new MergeCondition(new CreationFieldCondition(
            getModel().personFieldConfiguration, PersonCreationField.MOBILE_PHONE,
            PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", false));

    private final ICondition condAllowSms = new FieldEqualsCondition(getModel().allowSMS, "", true);

    /**
     * Built like condEmailRequired, with allowing SMS as the third trigger, so ticking SMS brings
     * the mobile-phone-entered check into play.
     */
    private final ICondition condMobilePhoneRequired = new GateCondition(new OrCondition(condGuestMobilePhoneRequired,
            condPersonMobilePhoneRequired, condAllowSms), condMobilePhoneEntered);


    private final ICondition condHomePhoneEntered = new FieldNotNullCondition(getModel().homePhone,
            getCustomText("condHomePhoneNotEntered"));

    private final ICondition condGuestHomePhoneRequired = new MergeCondition(new CreationFieldCondition(
            getModel().guestFieldConfiguration, PersonCreationField.HOME_PHONE,
            PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", true));


    private final ICondition condPersonHomePhoneRequired = new MergeCondition(new CreationFieldCondition(
            getModel().personFieldConfiguration, PersonCreationField.HOME_PHONE,
            PersonCreationFieldConfiguration.REQUIRED, ""),
            new FieldEqualsCondition(getModel().isGuest, "", false));

    /**
     * Unlike email and mobile phone, the home phone has no allow-flag trigger; only the guest and
     * non-guest configuration rules can bring the entered check into play.
     */
    private final ICondition condHomePhoneRequired = new GateCondition(new OrCondition(condGuestHomePhoneRequired,
            condPersonHomePhoneRequired), condHomePhoneEntered);

    /**
     * Evaluated against the controller's middle-name mode rather than a model field;
     * bindConditions uses it to show or hide the middle-name label and text together.
     */
    private final ICondition condMiddlenameActive = new SimpleCondition("")
    {
        @Override
        protected boolean isValid()
        {
            return getController().getPersonMiddleNameMode() == PersonMiddleNameMode.ACTIVE;
        }
    };

    /**
     * Decides whether the assignee combo is enabled. The current user must hold at least one of
     * the task type's manager roles in the scope of the person's center.
     */
    private final ICondition condWorkflowManager = new SimpleCondition("")
    {
        @Override
        protected boolean isValid()
        {
            // The flag starts false, so a task type with no manager role names leaves the user
            // counted as no manager. The loop uses |= rather than breaking early, so
            // hasRoleInScope is called for every role name even after a match.
            boolean isManager = false;
            for (String roleName : getModel().taskType.get().getManagerRoleNames())
            {
                isManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
                        roleName,
                        ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey()));

            }
            return isManager;
        }
    };

    /**
     * Unlike the contact conditions, both name checks use an empty message and are not bound as
     * decorations; they only take part in enabling OK.
     */
    private final FieldNotNullCondition condFirstNameEntered = new FieldNotNullCondition(getModel().firstName, "");

    private final FieldNotNullCondition condLastNameEntered = new FieldNotNullCondition(getModel().lastName, "");

    /**
     * Runs the controller's ok() and is enabled only while all seven conditions returned below
     * hold. These are the extended attributes, the three contact-field rules, the follow-up time,
     * and the first and last name.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
        {
            @Override
            public void run()
            {
                getController().ok();
            }

            @Override
            public List getEnablementConditions()
            {
                return Arrays.asList(condExtendedAttributesValid, condEmailRequired, condMobilePhoneRequired, condHomePhoneRequired,
                        condValidFollowUpTime, condFirstNameEntered, condLastNameEntered);
            }
        };

    /**
     * Cancel has no enablement conditions and always delegates to the controller's cancel().
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
        {
            @Override
            public void run()
            {
                getController().cancel();
            }
        };

    private ClubLeadButton chAllowSMS;

    private ClubLeadButton chAllowChargedSMS;

    private ClubLeadButton chAllowEmail;

    /**
     * One checkbox per message category of the person, in the same order as
     * person.getMessageCategories(); bindModel pairs them by index with messageCategorySelection.
     */
    private List<ClubLeadButton> chMessageCategories = new ArrayList<ClubLeadButton>();

    private ComboViewer cvLanguages;

    private PhoneControl txWorkPhone;

    private PhoneControl txHomePhone;

    private PhoneControl txMobilePhone;

    private ClubLeadText txEmail;

    private ComboViewer cvQuickChannel;

    private ComboViewer cvAsignee;

    private ComboViewer cvCategory;

    private ClubLeadText txDescription;

    private ClubLeadLabel lbSourceType;

    private DateComboBox dcFollowUp;

    private ClubLeadText txFollowUpTime;

    private ClubLeadText txTitle;

    private ClubLeadText txFirstName;

    private ClubLeadLabel lbMiddleName;

    private ClubLeadText txMiddleName;

    private ClubLeadText txLastName;

    /**
     * @see com.dorviren.clublead.client.base.BaseDialogView#fillMainComposite(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void fillMainComposite(final Composite mainComposite)
    {
        // Builds the three tabs in order: task, contact, attributes. Tab contents are parented to
        // the folder's inner composite and then attached to their tab item with setControl.
        Layouts.applyGridLayout(mainComposite).fillDefaults();

        DorvirenTabFolder tabFolder = new DorvirenTabFolder(mainComposite, SWT.NONE, false);
        Layouts.applyGridData(tabFolder).fillDefaults().grabExcessVerticalSpace().widthHint(400);

        DorvirenTabItem tabEditTask = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabEditTask.setText(getGeneralText("_eClub_TASK"));

        Composite cmEditTask = new Composite(tabFolder.getCmInner(), SWT.NONE);
        fillEditTaskComposite(cmEditTask);
        tabEditTask.setControl(cmEditTask);

        DorvirenTabItem tabEditCommunicationDetails = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabEditCommunicationDetails.setText(getGeneralText("_eClub_CONTACT"));
        Composite cmEditCommunicationDetails = new Composite(tabFolder.getCmInner(), SWT.NONE);
        fillEditCommunicationDetailsComposite(cmEditCommunicationDetails);
        tabEditCommunicationDetails.setControl(cmEditCommunicationDetails);

        DorvirenTabItem tabEditPersonExtendedAttributes = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabEditPersonExtendedAttributes.setText(getGeneralText("_eClub_ATTRIBUTES"));
        Composite cmEditPersonExtendedAttributes = new Composite(tabFolder.getCmInner(), SWT.NONE);
        // INHERIT_FORCE makes the dynamically created attribute controls take this composite's
        // background.
        cmEditPersonExtendedAttributes.setBackgroundMode(SWT.INHERIT_FORCE);
        fillEditPersonExtendedAttributesComposite(cmEditPersonExtendedAttributes);
        tabEditPersonExtendedAttributes.setControl(cmEditPersonExtendedAttributes);

        // Index 0 is the task tab, since it was created first.
        tabFolder.setSelection(0);
        tabFolder.pack();
    }

    /**
     * Fill the edit person extended attributes tab
     *
     * @param cmParent
     */
    private void fillEditPersonExtendedAttributesComposite(final Composite cmParent)
    {
        cmParent.setLayout(UITools.getFormLayout());

        getController().createDynamicAttributesUI(cmParent);
    }

    /**
     * Fill the edit communications details tab
     *
     * @param cmParent
     */
    private void fillEditCommunicationDetailsComposite(final Composite cmParent)
    {
        // Lays out a two-column upper grid of labels and controls, then a bottom grid with one
        // checkbox per message category. Each label must be created right before its control,
        // because the grid fills cells in creation order and a missing control would shift every
        // later pair.
        Layouts.applyGridLayout(cmParent).fillDefaults().numColumns(1).margins(10, 10);

        Composite upper = new Composite(cmParent, SWT.NONE);
        Layouts.applyGridData(upper).fillDefaults();
        Layouts.applyGridLayout(upper).fillDefaults().numColumns(2);

        // The name type passed to the three name texts comes from NameTypeUtil for the model's
        // center, with ALL_UPPER as the requested type.
        NameType personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());

        new ClubLeadLabel(upper, getGeneralText("_eClub_FIRST_NAME"));
        this.txFirstName = new ClubLeadNameText(upper, 63, personNameType);
        this.txFirstName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The middle-name label and text are always created and kept in fields, because
        // bindConditions toggles their visibility instead of leaving them out.
        this.lbMiddleName = new ClubLeadLabel(upper, getGeneralText("_eClub_MIDDLE_NAME"));
        this.txMiddleName = new ClubLeadNameText(upper, 63, personNameType);
        this.txMiddleName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(upper, getGeneralText("_eClub_LAST_NAME") + ":");
        this.txLastName = new ClubLeadNameText(upper, 63, personNameType);
        this.txLastName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(upper, getGeneralText("_eClub_E_MAIL"));
        txEmail = new ClubLeadText(upper, 250);
        Layouts.applyGridData(txEmail).fillDefaults().grab(true, false);

        new ClubLeadLabel(upper, getGeneralText("_eClub_MOBILE_PHONE"));
        // The controller is passed as both helper arguments of each PhoneControl.
        txMobilePhone = new PhoneControl(upper, getController(), getController());
        Layouts.applyGridData(txMobilePhone).fillDefaults().grab(true, false);

        new ClubLeadLabel(upper, getGeneralText("_eClub_HOME_PHONE"));
        txHomePhone = new PhoneControl(upper, getController(), getController());
        Layouts.applyGridData(txHomePhone).fillDefaults().grab(true, false);

        new ClubLeadLabel(upper, getGeneralText("_eClub_WORK_PHONE"));
        txWorkPhone = new PhoneControl(upper, getController(), getController());
        Layouts.applyGridData(txWorkPhone).fillDefaults().grab(true, false);

        new ClubLeadLabel(upper, getCustomText("lbPreferredLanguage"));
        cvLanguages = new ComboViewer(upper, SWT.READ_ONLY);
        cvLanguages.setContentProvider(new ArrayContentProvider());
        // A String element is shown as the general default text. Any other element is cast to
        // LanguageType and shown by the display name of its locale's language, in the JVM's
        // default locale.
        cvLanguages.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                if (element instanceof String)
                {
                    return getGeneralText("_eClub_DEFAULT");
                }
                else
                {
                    LanguageType language = (LanguageType) element;
                    return language.getLocale().getDisplayLanguage();
                }
            }
        });
        Layouts.applyGridData(cvLanguages.getControl()).fillDefaults().grab(true, false);

        // Separators span both columns, so they take a whole row and do not break the
        // label/control pairing.
        final Separator sepHorizontal = new Separator(upper, SWT.HORIZONTAL, ColorMap.getInstance().getSeparatorDotsPurple());
        sepHorizontal.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(false, false).create());

        new ClubLeadLabel(upper, getGeneralText("_eClub_E_MAIL"));
        chAllowEmail = new ClubLeadButton(upper, SWT.CHECK);

        new ClubLeadLabel(upper, getGeneralText("_eClub_SMS"));
        chAllowSMS = new ClubLeadButton(upper, SWT.CHECK);

        ClubLeadLabel lbAllowChargedSMS = new ClubLeadLabel(upper, getGeneralText("_eClub_CHARGED_SMS"));
        chAllowChargedSMS = new ClubLeadButton(upper, SWT.CHECK);
        Layouts.applyGridData(lbAllowChargedSMS).fillDefaults();

        ClubLeadLabel lbQuickChannel = new ClubLeadLabel(upper, getGeneralText("_eClub_QUICK_CHANNEL") + ":");
        lbQuickChannel.setLayoutData(GridDataFactory.fillDefaults().create());

        cvQuickChannel = new ComboViewer(upper, SWT.READ_ONLY);
        cvQuickChannel.setContentProvider(new ArrayContentProvider());
        cvQuickChannel.setLabelProvider(new LocalizableLabelProvider());
        cvQuickChannel.getControl().setLayoutData(GridDataFactory.fillDefaults().create());

        final Separator sepContacts = new Separator(upper, SWT.HORIZONTAL, ColorMap.getInstance().getSeparatorDotsPurple());
        sepContacts.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());

        Composite cmBottom = new Composite(cmParent, SWT.NONE);
        Layouts.applyGridData(cmBottom).fillDefaults().grab(true, true);
        Layouts.applyGridLayout(cmBottom).fillDefaults().numColumns(2);

        // The loop creates as many label/checkbox pairs as the person has message categories, and
        // none when the list is empty.
        List<MessageCategoryDTO> personMessageCategories = getModel().person.get().getMessageCategories();
        for (int i = 0; i < personMessageCategories.size(); i++)
        {
            new ClubLeadLabel(cmBottom, personMessageCategories.get(i).getName());

            chMessageCategories.add(new ClubLeadButton(cmBottom, SWT.CHECK));
        }
    }

    /**
     * Fill the edit task tab
     *
     * @param cmParent
     */
    private void fillEditTaskComposite(final Composite cmParent)
    {
        // Lays out the task tab in two columns. The follow-up row nests a date combo and a time
        // text inside one composite, so they share the second cell.
        Layouts.applyGridLayout(cmParent).fillDefaults().numColumns(2).margins(10, 10);

        new ClubLeadLabel(cmParent, getGeneralText("_eClub_TITLE") + ":");

        txTitle = new ClubLeadText(cmParent, 50, SWT.BORDER);
        txTitle.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        ClubLeadLabel clubLeadLabel = new ClubLeadLabel(cmParent, getGeneralText("_eClub_FOLLOW_UP") + ":");
        clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        Composite cmFollowUp = new Composite(cmParent, SWT.NONE);
        cmFollowUp.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());
        cmFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        dcFollowUp = new DateComboBox(cmFollowUp, SWT.BORDER, 163);
        dcFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());

        txFollowUpTime = new ClubLeadText(cmFollowUp);

        new ClubLeadLabel(cmParent, getGeneralText("_eClub_ASSIGNED_TO") + ":");
        cvAsignee = ComponentFactory.getCombo(cmParent);
        cvAsignee.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // The separator and the unassigned dummy persons are shown by their first name only; real
        // staff members are shown by name and key.
        cvAsignee.setLabelProvider(new LabelProvider()
                {
                    @Override
                    public String getText(final Object element)
                    {
                        SimplePersonDTO person = (SimplePersonDTO) element;
                        if (DummyValueFactory.getSeparatorPerson().equals(person))
                        {
                            return person.getName().getFirst();
                        }
                        else if (DummyValueFactory.getUnassignedPerson().equals(person))
                        {
                            return person.getName().getFirst();
                        }
                        else
                        {
                            return person.getNameAndKey();
                        }
                    }
                });

        new ClubLeadLabel(cmParent, getGeneralText("_eClub_CATEGORY") + ":");
        cvCategory = ComponentFactory.getCombo(cmParent);
        cvCategory.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Casts each element to TaskCategoryDTO, so the category list bound in bindModel must hold
        // only that type.
        cvCategory.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                TaskCategoryDTO category = (TaskCategoryDTO) element;
                return category.getName();
            }
        });

        ClubLeadLabel lbDescription = new ClubLeadLabel(cmParent, getGeneralText("_eClub_DESCRIPTION"));
        lbDescription.setLayoutData(GridDataFactory.fillDefaults().create());

        txDescription = new ClubLeadText(cmParent, 378, (SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.WRAP));
        txDescription.setLayoutData(GridDataFactory.fillDefaults().hint(150, 150).grab(true, false).create());
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseDialogView#fillButtonComposite(com.dorviren.clublead.client.base.comp.ButtonComposite)
     */
    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite)
    {
        // OK is added as the default button, so pressing Enter triggers it while it is enabled.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseDialogView#bindModel(com.dorviren.clublead.client.base.bind.ModelBinder)
     */
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        // The extended binder is used only for the three phone controls; every other widget is
        // bound through the plain binder.
        ExtendedModelBinder extendedModelBinder = new ExtendedModelBinder(binder);

        binder.bindText(txEmail, getModel().email);

        extendedModelBinder.bindPhone(txHomePhone, getModel().homePhone);

        extendedModelBinder.bindPhone(txMobilePhone, getModel().mobilePhone);

        extendedModelBinder.bindPhone(txWorkPhone, getModel().workPhone);

        binder.bindCheck(chAllowEmail, getModel().allowEmail);

        binder.bindCheck(chAllowSMS, getModel().allowSMS);

        binder.bindCheck(chAllowChargedSMS, getModel().allowChargedSMS);

        // Iterates over the model's selection list and indexes chMessageCategories with the same
        // i. The model list must therefore have no more entries than the person had message
        // categories when the contact tab was filled, otherwise get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < getModel().messageCategorySelection.get().size(); i++)
        {
            BooleanField messageCategorySelection = getModel().messageCategorySelection.get().get(i);

            binder.bindCheck(chMessageCategories.get(i), messageCategorySelection);
        }

        binder.bindInputAndSingleSelection(cvLanguages, getModel().languages, getModel().selectedLanguage);

        // Unlike the other combos, the quick-channel binding also passes the dummy none value from
        // DummyValueFactory.
        binder.bindInputAndSingleSelection(cvQuickChannel, getModel().quickChannels, getModel().selectedQuickChannel,
                DummyValueFactory.getNone());

        binder.bindInputAndSingleSelection(cvAsignee, getModel().allowedStaffMembers, getModel().selectedAsignee);

        binder.bindText(txFirstName, getModel().firstName);

        binder.bindText(txMiddleName, getModel().midddleName);

        binder.bindText(txLastName, getModel().lastName);

        binder.bindInputAndSingleSelection(cvCategory, getModel().availableCategories, getModel().selectedCategory);

        binder.bindText(txTitle, getModel().taskTitle);

        binder.bindText(txDescription, getModel().description);

        binder.bindDate(dcFollowUp, getModel().followUp);

        binder.bindText(txFollowUpTime, getModel().followUpTime);
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseDialogView#bindConditions(com.dorviren.clublead.client.base.cond.ConditionBinder)
     */
    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        // Decorations show the three contact-field rules next to their inputs; the same conditions
        // also sit in actionOk's enablement list.
        binder.bindDecoration(txMobilePhone, condMobilePhoneRequired);

        binder.bindDecoration(txEmail, condEmailRequired);

        binder.bindDecoration(txHomePhone, condHomePhoneRequired);

        // Assignee selection is enabled only for workflow managers, as decided by
        // condWorkflowManager.
        binder.bindEnablement(cvAsignee.getControl(), condWorkflowManager);

        binder.bindVisibility(txMiddleName, condMiddlenameActive);
        binder.bindVisibility(lbMiddleName, condMiddlenameActive);
    }

    @Override
    protected void initListeners()
    {
        // The super call comes first so that the base dialog's listeners are registered before the
        // field listeners added here.
        super.initListeners();

        getModel().selectedAsignee.addListener(new IFieldListener<SimplePersonDTO>()
        {
            @Override
            public void valueChanged(final SimplePersonDTO oldValue, final SimplePersonDTO newValue)
            {
                // Choosing the separator entry is undone. For example, going from staff member A
                // to the separator sets the field back to A. Setting it again re-enters this
                // listener with A as the new value, which is not the separator, so nothing loops.
                // layout and rebind then push the restored value back into the combo.
                if (DummyValueFactory.getSeparatorPerson().equals(newValue))
                {
                    getModel().selectedAsignee.set(oldValue);
                    layout(true, true);
                    rebind();
                }
            }
        });

        getModel().allowChargedSMS.addListener(new IFieldListener<Boolean>()
        {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue)
            {
                // Ticking charged SMS forces SMS on, while the next listener clears charged SMS
                // when SMS is turned off. Together they keep the rule that charged SMS implies
                // SMS. Neither change re-triggers the other's branch, because setting SMS to true
                // and setting charged SMS to false are both no-ops for the opposite listener.
                if (newValue)
                {
                    getModel().allowSMS.set(true);
                }
            }
        });

        getModel().allowSMS.addListener(new IFieldListener<Boolean>()
        {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue)
            {
                if (!newValue)
                {
                    getModel().allowChargedSMS.set(false);
                }
            }
        });

        getModel().allowEmail.addListener(new IFieldListener<Boolean>()
        {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue)
            {
                // Turning email off clears every message-category selection. Turning it back on
                // restores none of them.
                if (!newValue)
                {
                    for (BooleanField messageCategoryPreference : getModel().messageCategorySelection.get())
                    {
                        messageCategoryPreference.set(false);
                    }
                }
            }
        });
    }
}
