/*
 * Builds and fills the read-only person details page: member data, address, photo, communication
 * preferences and a bar of action buttons. The displayed PersonDTO, the picture bytes and the view
 * or edit mode come from a PersonDetailsCTR, and its parent MainPersonWindowCTR reloads the person
 * and refreshes the tabs. createUI builds the widgets and wires the button listeners. initData
 * then copies the current person into them and, in this order, recomputes which rows show
 * (updateLayout), what the buttons require (updateEnablements) and the fallback captions
 * (updateTexts). Hidden rows are made invisible and also excluded from their layout, so they leave
 * no gap. Handlers that change the person finish by asking the parent controller to reload it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.group.DorvirenGroupGraphics;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.company.FullCompanySearchOpenHandler;
import com.dorviren.clublead.client.company.agreement.EmployeeNumberValidator;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.partner.PartnerBenefitAuthorization;
import com.dorviren.clublead.client.person.AnonymizePersonAction;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.client.person.DeletePersonAction;
import com.dorviren.clublead.client.person.DynamicAttributesController;
import com.dorviren.clublead.client.person.LimitPersonAction;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.client.person.RestorePersonAction;
import com.dorviren.clublead.client.person.UndeletePersonAction;
import com.dorviren.clublead.client.person.WebCamCondition;
import com.dorviren.clublead.client.person.doc.DocumentationResult;
import com.dorviren.clublead.client.person.doc.PersonTypeDocumentationController;
import com.dorviren.clublead.client.person.password.PasswordChangeController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.util.ObjectListener;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.status.DocumentationExpiredClientStatus;
import dk.talnotia.eclub.person.status.DocumentationGoingToExpireClientStatus;
import dk.talnotia.eclub.person.status.DocumentationValidClientStatus;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.SSNControl;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonDetailsUI extends UIComposer
  implements ShortcutListener, CountriesProvider, CountryProvider, PersonProvider, ICenterProvider {

  private static final Logger log = LoggerFactory.getLogger(PersonDetailsUI.class);
  /**
   * Icons for the accepted-material list. The checkmark marks a message category that is enabled
   * and the cross one that is disabled. Both fillAcceptedMaterialGroup and initData choose between
   * these two images.
   */
  Image checkmark = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16);
  Image cross = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CROSS_16_DIS);

  /**
   * Source of the displayed PersonDTO, picture bytes, view/edit mode and the data checks behind
   * the transfer conditions. The private getters on this page read through it on every call
   * instead of keeping their own copy of the person, so they always reflect what the controller
   * currently holds.
   */
  private final PersonDetailsCTR control;
  private final ICondition condAllowedToEditBlockedPerson = new ActionSecurityCondition(Actions.EDIT_BLOCKED_PERSON);
  /**
   * Transfer condition that fails while the person has active subscriptions inside an installment
   * plan. isValid asks the controller each time the condition is checked, so the result follows
   * the current person rather than the one present when the field was created.
   */
  private final ICondition condTransferWithInstallmentPlan =
    new SimpleCondition(getCustomText("isWithinInstallmentPlanCondition")) {
      @Override
      protected boolean isValid() {
        return !control.hasActiveSubscriptionsWithinInstallmentPlan();
      }
    };
  /**
   * Transfer condition that is valid only when the controller reports no subscriptions still in
   * the created state.
   */
  private final ICondition condHasSubscriptionsInStateCreated =
    new SimpleCondition(getCustomText("hasSubscriptionsInStateCreated")) {
      @Override
      protected boolean isValid() {
        return !control.hasSubscriptionsInStateCreated();
      }
    };
  /**
   * Transfer condition that is valid only when the controller reports no overdue debt.
   * updateEnablements adds it to btTransfer together with the two conditions above.
   */
  private final ICondition hasOverdueDebt = new SimpleCondition(getCustomText("hasOverdueDebt")) {
    @Override
    protected boolean isValid() {
      return !control.hasOverdueDebt();
    }
  };
  /**
   * Starts invalid. Each updateEnablements call sets it to whether the person's company requires
   * partner benefit authorization, and to false when the person has no company.
   */
  private final StaticCondition condCompanyConfiguredForPartner = new StaticCondition(false);
  private final ICompanyAgreementPrinter agreementPrinter;
  /**
   * Print action behind btPrintCompanyAgreement. It delegates to agreementPrinter, which the
   * constructor assigns, and passes the person type data taken from the current person at click
   * time.
   */
  private final ClubLeadAction actionPrintCompanyAgreement = new ClubLeadAction(ImageButtonType.PRINT) {

    @Override
    public void run() {
      agreementPrinter.printAgreement(getPersonTypeDTO());
    }
  };
  private ClubLeadText lbNickNameValue;
  private ClubLeadMaskableNameText lbFirstNameValue;
  private ClubLeadMaskableNameText lbMiddleNameValue;
  private ClubLeadMaskableNameText lbLastNameValue;
  private ClubLeadText lbFullNameValue;
  private SSNControl lbSSNValue;
  private ClubLeadLabel lbSex;
  private ClubLeadText lbSexValue;
  private ClubLeadMaskableNameText lbBirthdayValue;
  private ClubLeadText lbAgeValue;
  private ClubLeadText lbPersonTypeValue;
  private ClubLeadLabel lbFamily;
  private ClubLeadText lbFamilyValue;
  private ClubLeadLabel lbStaff;
  private ClubLeadText lbStaffValue;
  private ClubLeadLabel lbCompany;
  private ClubLeadText lbCompanyValue;
  private ClubLeadLabel lbCorporateRelationType;
  private ClubLeadLabel lbCorporateRelationDummy;
  private ClubLeadText lbCorporateRelationTypeValue;
  private ClubLeadLabel lbLinkedEmployee;
  private ClubLeadLabel lbLinkedEmployeeDummy;
  private ClubLeadText lbLinkedEmployeeValue;
  private ClubLeadLabel lbCompanyAgreement;
  private ClubLeadText lbCompanyAgreementValue;
  private ClubLeadLabel lbEmployeeNumber;
  private ClubLeadText lbEmployeeNumberValue;
  private ClubLeadLabel lbComment;
  private ClubLeadText lbCommentValue;
  private ClubLeadLabel lbPassportNumber;
  private ClubLeadText txPassportNumber;
  private ClubLeadLabel lbPassportIssuingCountry;
  private ClubLeadText txPassportIssuingCountry;
  private ClubLeadLabel lbPassportExpirationDate;
  private ClubLeadText txPassportExpirationDate;
  /**
   * Person's national identifications.
   */
  private ClubLeadLabel lbNationalID;
  private ClubLeadText txNationalIDValue;
  private ClubLeadLabel lbResidentID;
  private ClubLeadText txResidentIDValue;
  private SearchComponent<PersonDTO> scFamilyOpen;
  private SearchComponent<PersonDTO> scStaffOpen;
  private SearchComponent<CompanyDTO> scCompanyOpen;
  private ClubLeadButton btPrintCompanyAgreement;
  private ClubLeadMaskableNameText lbCoNameValue;
  private ClubLeadMaskableNameText lbAddress1Value;
  private ClubLeadMaskableNameText lbAddress2Value;
  private ClubLeadLabel lbAddress3;
  private ClubLeadMaskableNameText lbAddress3Value;
  private ClubLeadText lbCountryValue;
  private ClubLeadLabel lbZipcode;
  private ClubLeadMaskableNameText lbProvince;
  private ClubLeadMaskableNameText lbCity;
  private ClubLeadMaskableNameText lbZipCodeValue;
  private ClubLeadButton btInvoiceDetails;
  private ClubLeadLabel lbEmail;
  private ClubLeadMaskableNameText lbEmailValue;
  private ClubLeadLabel lbInvoiceEmail;
  private ClubLeadMaskableNameText lbInvoiceEmailValue;
  private ClubLeadLabel lbMobile;
  private PhoneControl lbMobileValue;
  private ClubLeadButton btCallMobile;
  private ClubLeadLabel lbHomePhone;
  private PhoneControl lbHomePhoneValue;
  private ClubLeadButton btCallHome;
  private ClubLeadLabel lbWorkPhone;
  private PhoneControl lbWorkPhoneValue;
  private ClubLeadButton btCallWork;
  private ClubLeadText lbPreferredLanguageValue;
  private CLabel lbAllowLetter;
  private CLabel lbAllowEmail;
  private CLabel lbAllowSMS;
  private ClubLeadLabel lbAppNotification;
  private CLabel lbAllowChargedSMS;
  private ClubLeadText lbQuickChannelValue;
  /**
   * One label per message category, in the order returned by control.fetchMessageCategories().
   * initData relies on this order to pair each label with the person's category at the same index.
   */
  private final List<CLabel> lbMessageCategories = new ArrayList<CLabel>();
  private ClubLeadButton btEditDialog;
  private ClubLeadButton btViewExtendedAttributes;
  private ClubLeadButton btViewIntegrationAttributes;
  private ClubLeadButton btChangePhoto;
  private ClubLeadButton btTransfer;
  private ClubLeadButton btDuplicatePerson;
  private ClubLeadButton btEditBlacklistStatus;
  private ClubLeadButton btDocumentation;
  private ClubLeadLabel lbDocumentExpiryDate;
  private ClubLeadButton btChangePincode;
  private ClubLeadButton btChangePassword;
  private ClubLeadButton btMemberCard;
  /**
   * Invoice details that initData derives from the person and invoiceDetailsPressed hands to the
   * invoice dialog. The field stays null until initData has run with a person.
   */
  private InvoiceDetailsDTO invoiceDetails;
  /**
   * Parent window controller, captured from control once in the constructor. Several checks
   * further down treat it as possibly null.
   */
  private final MainPersonWindowCTR parentController;
  /**
   * Which optional person fields are in use. It is read once at construction for the session's
   * center, not the person's, and it decides whether the nick name row is created and filled.
   */
  private final PersonCreationFieldsDTO fieldsDTO;

  /**
   * Copied from control.isAllowMobileCall() at construction. When it is false, updateEnablements
   * hides all three call buttons whatever the numbers are.
   */
  private final boolean allowCall;

  /**
   * A photo change needs either the webcam condition or the upload-picture right at the session's
   * center. The change-photo button and canChangePhoto both validate this.
   */
  private final ICondition condPhoto = new OrCondition(new WebCamCondition(), new ActionSecurityCondition(Actions.UPLOAD_PERSON_PICTURE, DataCache.getCenter()));

  /**
   * Passed to the undelete, anonymize and delete actions. After such an action it closes the
   * hosting dialog when this page lives in one. It does nothing when there is no parent or the
   * parent is not a dialog.
   */
  private final ObjectListener<PersonDTO> personDeletedListener = new ObjectListener<PersonDTO>() {

    @Override
    public void notify(PersonDTO person) {
      if (control.getParent()==null) return;
      if (control.getParent().isDialog())
        control.getParent().closeDialog();
    }
  };
  private ClubLeadPhotoCanvas photoCanvas;
  private PersonPhotoDialogHandler photoDialogHandler;
  private ClubLeadLabel lbLetter;
  private CLabel lbAllowInvoiceEmail;
  private ClubLeadButton btLimitPerson;
  private ClubLeadButton btRestorePerson;
  /**
   * Passed to LimitPersonAction. It closes the hosting dialog in the same way as
   * personDeletedListener and does nothing without a parent.
   */
  private final ObjectListener<PersonDTO> personLimitListener = new ObjectListener<PersonDTO>() {
    @Override
    public void notify(PersonDTO person) {
      if (control.getParent() == null) return;
      if (control.getParent().isDialog()) {
        control.getParent().closeDialog();
      }
    }
  };

  /**
   * Passed to RestorePersonAction. The work is queued with asyncExec, so it runs on the UI thread
   * after the current event. It points the parent at the restored person, reloads it, refreshes
   * tabs and details, and re-evaluates the Restore and Limit buttons for the new status.
   */
  private final ObjectListener<PersonDTO> personRestoreListener = new ObjectListener<PersonDTO>() {
    @Override
    public void notify(PersonDTO person) {
      if (control.getParent() == null) return;
      Display.getDefault().asyncExec(() -> {
        control.getParent().setPersonDTO(person);
        control.getParent().reloadPerson();
        control.getParent().updateTabVisibility();
        control.getParent().openDetails();
        refreshActionButtons();

        // Only a restored person whose status is INACTIVE continues to the edit dialog. Any other
        // status stops after the refresh above.
        if (person.getStatus() != PersonStatus.INACTIVE) {
          return;
        }
        // The edit dialog needs a live shell. If no shell is active, or it is disposed, the
        // restored person is only shown. After the editor closes, the person, tabs, subscriptions
        // and dependent tabs are refreshed again so that any edits made in it appear.
        final Shell activeShell = Display.getDefault().getActiveShell();
        if (activeShell != null && !activeShell.isDisposed()) {
          PersonDetailEditController controller = new PersonDetailEditController(activeShell, person.getPersonKey());
          controller.open();
          control.getParent().reloadPerson();
          control.getParent().updateTabVisibility();
          control.getParent().openDetails();
          control.getParent().flushSubscriptions();
          control.getParent().refreshChangedDetailsDependentTabs();
        }
      });
   }
  };

  public static final int LIMIT_STRING = 63;

  /**
   * Stores the controller and takes the parent controller, the call permission and the field
   * configuration from it. fieldsDTO and allowCall are therefore fixed for the life of this page.
   */
  public PersonDetailsUI(Composite parent, PersonDetailsCTR control) {
    super(parent);

    this.control = control;
    parentController = control.getParent();
    allowCall = control.isAllowMobileCall();
    fieldsDTO =
      SystemPropertyProviderUtil.getValue(SystemPropertyKey.PERSON_CREATION_FIELDS,
        DataCache.getCenter());
    // The agreement printer checks the current person for missing name and address fields first.
    // It prints with CompanyAgreementPrintAction, for the company held by the given person type,
    // only when nothing is missing or the user confirms the warning dialog.
    agreementPrinter = new ICompanyAgreementPrinter() {

      @Override
      public void printAgreement(final PersonTypeDTO personType) {
        PersonDTO person = getPersonDTO();
        if (continueWithMissingFields(person)) {
        new CompanyAgreementPrintAction(personType.getCompany(), person).run();
      }
    }
    };
  }

  @Override
  @SuppressWarnings("synthetic-access")
  protected void createUI() {
    // The button bar is created first and pinned to the bottom edge. The top area is attached to
    // it with FormAttachment(cmBottom, -10), which needs cmBottom to exist, so the top area fills
    // everything above with a 10-pixel gap.
    Composite cmBottom = new Composite(composite, SWT.NONE);
    cmBottom.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, null, new FormAttachment(100, 0)));
    cmBottom.setLayout(UITools.getGridLayout(1, 0));
    ButtonComposite cmButtons = new ButtonComposite(cmBottom);
    cmButtons.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
    fillButtonsComposite(cmButtons);

    Composite cmTop = new Composite(composite, SWT.NONE);
    cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, new FormAttachment(cmBottom,
      -10)));
    cmTop.setLayout(UITools.getGridLayout(2, 0, 0, 20, 10, false));
    fillTopComposite(cmTop);

    // Listeners are wired last because some of the buttons they use, such as btInvoiceDetails in
    // the address group, are created inside fillTopComposite. Calling this earlier would hit null
    // fields.
    initListeners();
  }

  /**
   * The top grid has two columns. The info composite, with the member and address groups side by
   * side, and the photo column are added first. The communication group follows them.
   */
  private void fillTopComposite(Composite cmTop) {
    Composite cmInfo = new Composite(cmTop, SWT.NONE);
    cmInfo.setLayout(UITools.getGridLayout(2, 0, 0, 20, 10, true));
    cmInfo.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.FILL));

    // ******************** Member Details ********************
    DorvirenGroup gpMember = new DorvirenGroup(cmInfo, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
    gpMember.setText(getCustomText("gpMember"));
    gpMember.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
    gpMember.setLayout(UITools.getGridLayout(1));

    fillMemberGroup(gpMember);

    // ******************** Address ********************
    DorvirenGroup gpAddress = new DorvirenGroup(cmInfo, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
    gpAddress.setText(getCustomText("gpAddress"));
    gpAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    gpAddress.setLayout(UITools.getGridLayout(2, 0, 0, 5, 8));

    fillAddressGroup(gpAddress);

    // ******************** Photo ********************
    fillPhotoComposite(cmTop);

    // ******************** Communication ********************
    DorvirenGroup gpCommunication = new DorvirenGroup(cmTop, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
    gpCommunication.setText(getGeneralText("_eClub_COMMUNICATION"));
    gpCommunication.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, false).create());
    gpCommunication.setLayout(UITools.getGridLayout(3, 0, 0, 50, 10, false));
    fillCommunicationGroup(gpCommunication);
  }

  /**
   * Builds the member group in two parts. The upper part is a two-column label/value grid for
   * names, identity documents, sex, birthday, age and comment. The lower part is a three-column
   * grid for person type and the family, staff, company, corporate-relation, agreement and
   * employee-number rows. Values are only created here: initData fills them and updateLayout hides
   * the rows that do not apply to the person.
   */
  private void fillMemberGroup(DorvirenGroup gpMember) {
    Composite cmLeft = new Composite(gpMember, SWT.NONE);
    cmLeft.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 8).create());
    cmLeft.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

    // This GridData is shared by the nick name and full name labels, giving both a scaled
    // 100-pixel width and top alignment. The rows below create a fresh GridData each time.
    GridData gridData = new GridData();

    // Nick Name
    gridData.widthHint = ScalingTools.scalePixel(100);
    gridData.verticalAlignment = SWT.TOP;
    // The nick name row exists only when the NICK_NAME creation field is in use, so
    // lbNickNameValue stays null otherwise. initData checks the same flag before writing to it.
    if (fieldsDTO.isUsed(PersonCreationField.NICK_NAME)) {
      ClubLeadLabel lbNickName = new ClubLeadLabel(cmLeft, SWT.LEFT);
      lbNickName.setText(getGeneralText("_eClub_NICK_NAME"));
      lbNickName.setForeground(Colors.labelInfo());
      lbNickName.setLayoutData(gridData);

      lbNickNameValue = getSelectableText(cmLeft, SWT.WRAP);
    }

    // Full name
    ClubLeadLabel lbFullName = new ClubLeadLabel(cmLeft, SWT.LEFT);
    lbFullName.setText(getGeneralText("_eClub_FULL_NAME"));
    lbFullName.setForeground(Colors.labelInfo());
    lbFullName.setLayoutData(gridData);
    Composite cmName = new Composite(cmLeft, SWT.NONE);
    cmName.setLayout(UITools.getRowLayout(0, 5));
    cmName.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).create());

    // The salutation and the separate first, middle and last name fields share one excluded
    // RowData and are hidden. They take no space in the row. They hold the name parts whose text
    // initData joins into lbFullNameValue, which is the only visible name control.
    RowData rowData = new RowData();
    rowData.exclude = true;
    ClubLeadText lbSalutationValue = getSelectableText(cmName, SWT.NONE);
    lbSalutationValue.setLayoutData(rowData);
    lbSalutationValue.setVisible(false);
    // One masking level for names, read from MASKING_LEVELS at the session's center. It applies to
    // all three name parts and to the birthday.
    MaskingLevel nameMaskingLevel = getMaskingLevel(MaskedField.NAME);

    lbFirstNameValue =
      new ClubLeadMaskableNameText(cmName, 100, NameType.FIRST_UPPER_REST_FREE, nameMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskPersonFullName(text);
        }
      };
    lbFirstNameValue.setLayoutData(rowData);
    lbFirstNameValue.setVisible(false);

    lbMiddleNameValue =
      new ClubLeadMaskableNameText(cmName, 100, NameType.FIRST_UPPER_REST_FREE, nameMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskPersonFullName(text);
        }
      };
    lbMiddleNameValue.setLayoutData(rowData);
    lbMiddleNameValue.setVisible(false);

    lbLastNameValue =
      new ClubLeadMaskableNameText(cmName, 100, NameType.FIRST_UPPER_REST_FREE, nameMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskPersonFullName(text);
        }
      };
    lbLastNameValue.setLayoutData(rowData);
    lbLastNameValue.setVisible(false);

    lbFullNameValue = getSelectableText(cmName, SWT.WRAP);

    // SSN
    ClubLeadLabel lbSSN = new ClubLeadLabel(cmLeft, SWT.NONE);
    lbSSN.setText(getGeneralText("_eClub_SSN"));
    lbSSN.setForeground(Colors.labelInfo());

    gridData = new GridData();
    gridData.widthHint = ScalingTools.scalePixel(100);
    lbSSN.setLayoutData(gridData);

    // The SSN control is read-only. This page is passed to it twice, and this page implements the
    // country provider interfaces through getCountries and getCountry at the end of the class.
    lbSSNValue = new SSNControl(cmLeft, SWT.NONE, this, this);
    lbSSNValue.setEditable(false);

    gridData = new GridData();
    lbSSNValue.setLayoutData(gridData);

    createPassportControls(cmLeft);

    this.lbNationalID = new ClubLeadLabel(cmLeft, SWT.NONE);
    this.lbNationalID.setText(getGeneralText("_eClub_NATIONAL_ID"));
    this.lbNationalID.setForeground(Colors.labelInfo());

    gridData = new GridData();
    txNationalIDValue = getSelectableText(cmLeft, SWT.NONE);
    txNationalIDValue.setLayoutData(gridData);

    this.lbResidentID = new ClubLeadLabel(cmLeft, SWT.NONE);
    this.lbResidentID.setText(getGeneralText("_eClub_RESIDENT_ID"));
    this.lbResidentID.setForeground(Colors.labelInfo());

    gridData = new GridData();
    txResidentIDValue = getSelectableText(cmLeft, SWT.NONE);
    txResidentIDValue.setLayoutData(gridData);

    // Sex
    lbSex = new ClubLeadLabel(cmLeft, SWT.NONE);
    lbSex.setText(getGeneralText("_eClub_SEX"));
    lbSex.setForeground(Colors.labelInfo());

    lbSexValue = getSelectableText(cmLeft, SWT.NONE);

    gridData = new GridData();
    lbSexValue.setLayoutData(gridData);

    // Birthday
    ClubLeadLabel lbBirthday = new ClubLeadLabel(cmLeft, SWT.NONE);
    lbBirthday.setText(getGeneralText("_eClub_BIRTHDAY"));
    lbBirthday.setForeground(Colors.labelInfo());

    // The birthday reuses the name masking level but masks with maskDate instead of the full-name
    // masker.
    lbBirthdayValue =
      new ClubLeadMaskableNameText(cmLeft, 100, NameType.FIRST_UPPER_REST_FREE, nameMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskDate(text);
        }
      };

    gridData = new GridData();
    lbBirthdayValue.setLayoutData(gridData);

    // Age
    ClubLeadLabel lbAge = new ClubLeadLabel(cmLeft, SWT.NONE);
    lbAge.setText(getGeneralText("_eClub_AGE"));
    lbAge.setForeground(Colors.labelInfo());

    lbAgeValue = getSelectableText(cmLeft, SWT.NONE);

    gridData = new GridData();
    lbAgeValue.setLayoutData(gridData);

    // Comment
    lbComment = new ClubLeadLabel(cmLeft, SWT.NONE);
    lbComment.setText(getGeneralText("_eClub_COMMENT"));
    lbComment.setForeground(Colors.labelInfo());
    gridData = new GridData();
    gridData.verticalAlignment = SWT.TOP;
    lbComment.setLayoutData(gridData);

    lbCommentValue = getSelectableText(cmLeft, SWT.WRAP);
    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.verticalAlignment = SWT.TOP;
    lbCommentValue.setLayoutData(gridData);

    // bottom composite
    Composite cmBottom = new Composite(gpMember, SWT.NONE);
    cmBottom.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    cmBottom.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).margins(0, 8).spacing(5, 8).create());

    // Person type
    final ClubLeadLabel lbPersonType = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_PERSON_TYPE"), SWT.NONE);
    // The scaled 100-pixel width hint matches the label column of the grid above, so both grids
    // line up.
    lbPersonType.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());
    lbPersonType.setForeground(Colors.labelInfo());

    lbPersonTypeValue = getSelectableText(cmBottom, SWT.NONE);
    lbPersonTypeValue.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

    // Search scope for the three relation search components, resolved each time it is asked for.
    // It looks up the person's home club, reads DEFAULT_SEARCH_SCOPE_FOR_COMPANIES for that center
    // and resolves the selection against it. It therefore reads control.getPersonDTO() at search
    // time, not at build time.
    IScopeProvider scopeProvider = () -> {
      CenterInfo center = ScopeProvider.getGlobal().getCenter(control.getPersonDTO().getHomeClubId());
      ScopeSelection scopeSelection =
          DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES, center);
      return scopeSelection.resolve(center);
    };
    // Family relation
    lbFamily = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_FAMILY_RELATION"));
    lbFamily.setForeground(Colors.labelInfo());

    lbFamilyValue = getSelectableText(cmBottom, SWT.NONE);

    // Each relation row has three cells: label, value and an open/search component. updateLayout
    // hides the whole row for persons of other types, and hides the search component when the
    // value is empty.
    scFamilyOpen = ExtendedComponentFactory.getPersonSearchComponent(cmBottom, scopeProvider, false, null, false, true, false,
        new BasePersonSearchOpenHandler(cmBottom.getShell()), false);

    // staff relation
    lbStaff = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_FRIEND_RELATION"));
    lbStaff.setForeground(Colors.labelInfo());

    lbStaffValue = getSelectableText(cmBottom, SWT.NONE);

    scStaffOpen = ExtendedComponentFactory.getPersonEmployeeSearchComponent(cmBottom, scopeProvider, false, true, true,
      new BasePersonSearchOpenHandler(cmBottom.getShell()), false);

    // Company relation
    lbCompany = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_RELATION"));
    lbCompany.setForeground(Colors.labelInfo());

    lbCompanyValue = getSelectableText(cmBottom, SWT.NONE);

    scCompanyOpen = ExtendedComponentFactory.getCompanySearchComponent(cmBottom, scopeProvider, null, new FullCompanySearchOpenHandler(cmBottom.getShell()), false,
            false, true);

    lbCorporateRelationType =
      new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_CORPORATE_RELATION_TYPE"),
        SWT.NONE);
    lbCorporateRelationType.setForeground(Colors.labelInfo());

    lbCorporateRelationTypeValue = getSelectableText(cmBottom, SWT.NONE);

    // Empty labels fill the third column of the corporate-relation and linked-employee rows, which
    // have no search component. Without them the next row would start in the wrong column.
    lbCorporateRelationDummy = new ClubLeadLabel(cmBottom, "");

    lbLinkedEmployee = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_LINKED_EMPLOYEE"), SWT.NONE);
    lbLinkedEmployee.setForeground(Colors.labelInfo());
    lbLinkedEmployeeValue = getSelectableText(cmBottom, SWT.NONE);
    lbLinkedEmployeeDummy = new ClubLeadLabel(cmBottom, "");

    // Company agreement
    lbCompanyAgreement = new ClubLeadLabel(cmBottom, CommonBundleHandleFactory.getGeneral().getText("_eClub_AGREEMENT"), SWT.NONE);
    lbCompanyAgreement.setForeground(Colors.labelInfo());

    lbCompanyAgreementValue = getSelectableText(cmBottom, SWT.NONE);

    // Runs actionPrintCompanyAgreement. updateLayout hides this button unless the person is
    // corporate and has a non-empty agreement name.
    btPrintCompanyAgreement = new ClubLeadButton(cmBottom, actionPrintCompanyAgreement, SWT.LEFT_TO_RIGHT);

    // Employee Number
    this.lbEmployeeNumber = new ClubLeadLabel(cmBottom, SWT.NONE);
    this.lbEmployeeNumber.setForeground(Colors.labelInfo());
    this.lbEmployeeNumber.setText(getGeneralText("_eClub_EMPLOYEE_NUMBER"));
    this.lbEmployeeNumberValue = getSelectableText(cmBottom, SWT.NONE);
  }

  /**
   * Adds passport number, issuing country and expiration date as label/value pairs to the caller's
   * two-column grid. updateLayout decides whether they show and whether the number is masked.
   */
  private void createPassportControls(Composite composite) {
    this.lbPassportNumber = new ClubLeadLabel(composite, getGeneralText("_eClub_PASSPORT_NUMBER"));
    this.lbPassportNumber.setForeground(Colors.labelInfo());
    this.txPassportNumber = getSelectableText(composite, SWT.NONE);

    this.lbPassportIssuingCountry = new ClubLeadLabel(composite, getGeneralText("_eClub_PASSPORT_ISSUING_COUNTRY"));
    this.lbPassportIssuingCountry.setForeground(Colors.labelInfo());
    this.txPassportIssuingCountry = getSelectableText(composite, SWT.NONE);

    this.lbPassportExpirationDate = new ClubLeadLabel(composite, getGeneralText("_eClub_PASSPORT_EXPIRATION_DATE"));
    this.lbPassportExpirationDate.setForeground(Colors.labelInfo());
    this.txPassportExpirationDate = getSelectableText(composite, SWT.NONE);

  }

  private void fillAddressGroup(DorvirenGroup gpAddress) {
    if (LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK()) {
      createZipCodeComponents(gpAddress);
    }

    // All address lines share the ADDRESS masking level and mask with maskAddress.
    MaskingLevel addressMaskingLevel = getMaskingLevel(MaskedField.ADDRESS);

    // Co name
    ClubLeadLabel lbCoName = new ClubLeadLabel(gpAddress, SWT.NONE);
    lbCoName.setForeground(Colors.labelInfo());
    lbCoName.setText(getGeneralText("_eClub_CO_NAME"));
    GridData gridData = new GridData();
    gridData.widthHint = ScalingTools.scalePixel(100);
    gridData.verticalAlignment = SWT.TOP;
    lbCoName.setLayoutData(gridData);

    lbCoNameValue =
      new ClubLeadMaskableNameText(gpAddress, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskAddress(text);
        }
      };
    applyStyleToMaskableText(lbCoNameValue);

    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.verticalAlignment = SWT.TOP;
    lbCoNameValue.setLayoutData(gridData);

    // Address1
    ClubLeadLabel lbAddress1 = new ClubLeadLabel(gpAddress, SWT.NONE);
    lbAddress1.setForeground(Colors.labelInfo());
    lbAddress1.setText(getGeneralText("_eClub_ADDRESS_1"));
    gridData = new GridData();
    gridData.verticalAlignment = SWT.TOP;
    lbAddress1.setLayoutData(gridData);

    lbAddress1Value =
      new ClubLeadMaskableNameText(gpAddress, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskAddress(text);
        }
      };
    applyStyleToMaskableText(lbAddress1Value);

    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.verticalAlignment = SWT.TOP;
    lbAddress1Value.setLayoutData(gridData);

    // Address2
    ClubLeadLabel lbAddress2 = new ClubLeadLabel(gpAddress, SWT.NONE);
    lbAddress2.setText(getGeneralText("_eClub_ADDRESS_2"));
    lbAddress2.setForeground(Colors.labelInfo());
    gridData = new GridData();
    gridData.verticalAlignment = SWT.TOP;
    lbAddress2.setLayoutData(gridData);

    lbAddress2Value =
      new ClubLeadMaskableNameText(gpAddress, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskAddress(text);
        }
      };
    applyStyleToMaskableText(lbAddress2Value);

    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.verticalAlignment = SWT.TOP;
    lbAddress2Value.setLayoutData(gridData);

    // Address3
    lbAddress3 = new ClubLeadLabel(gpAddress, SWT.NONE);
    lbAddress3.setText(getGeneralText("_eClub_ADDRESS_3"));
    lbAddress3.setForeground(Colors.labelInfo());
    gridData = new GridData();
    gridData.verticalAlignment = SWT.TOP;
    lbAddress3.setLayoutData(gridData);

    lbAddress3Value =
      new ClubLeadMaskableNameText(gpAddress, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskAddress(text);
        }
      };
    applyStyleToMaskableText(lbAddress3Value);

    gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.verticalAlignment = SWT.TOP;
    lbAddress3Value.setLayoutData(gridData);

    // lbZipcode is still null only when the plugin branch above did not create the zip components,
    // so they are added here instead.
    if (lbZipcode == null) {
      createZipCodeComponents(gpAddress);
    }

    // The invoice details button spans both columns. Its listener calls invoiceDetailsPressed.
    btInvoiceDetails = new ClubLeadButton(gpAddress);
    btInvoiceDetails.setText(getCustomText("LB_INVOICE_DETAILS"));
    gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
    gridData.horizontalSpan = 2;
    btInvoiceDetails.setLayoutData(gridData);
  }

  /**
   * Creates the country row and a row composite with zip code, province and city side by side. Zip
   * and city masking keeps the first and last letters, and the province is masked completely.
   * updateTexts later removes an empty province from the row and hides the city for city-state
   * countries.
   */
  private void createZipCodeComponents(DorvirenGroup gpAddress) {
    // Country
    ClubLeadLabel lbCountry = new ClubLeadLabel(gpAddress, SWT.NONE);
    lbCountry.setText(getGeneralText("_eClub_COUNTRY"));
    lbCountry.setForeground(Colors.labelInfo());

    lbCountryValue = getSelectableText(gpAddress, SWT.NONE);
    Layouts.applyGridData(lbCountryValue).fill();

    // Zipcode
    lbZipcode = new ClubLeadLabel(gpAddress, CommonBundleHandleFactory.getGeneral().getText("_eClub_ZIPCODE"));
    lbZipcode.setForeground(Colors.labelInfo());

    Composite compZipCodeData = new Composite(gpAddress, SWT.NONE);
    Layouts.applyGridData(compZipCodeData).fill();
    // Zero margins keep the zip/province/city row aligned with the other value cells in the grid.
    RowLayout rowLayout = new RowLayout();
    rowLayout.marginLeft = 0;
    rowLayout.marginRight = 0;
    rowLayout.marginTop = 0;
    rowLayout.marginBottom = 0;
    compZipCodeData.setLayout(rowLayout);

    final MaskingLevel cityMaskingLevel = getMaskingLevel(MaskedField.ADDRESS);

    lbZipCodeValue =
      new ClubLeadMaskableNameText(compZipCodeData, 100, NameType.FIRST_UPPER_REST_FREE, cityMaskingLevel,
        SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskShowFirstLastLetter(text);
        }
      };
    lbProvince =
      new ClubLeadMaskableNameText(compZipCodeData, 100, NameType.FIRST_UPPER_REST_FREE, cityMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskAll(text);
        }
      };

    lbCity =
      new ClubLeadMaskableNameText(compZipCodeData, 100, NameType.FIRST_UPPER_REST_FREE, cityMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskShowFirstLastLetter(text);
        }
      };

    applyStyleToMaskableText(lbZipCodeValue);
    applyStyleToMaskableText(lbProvince);
    applyStyleToMaskableText(lbCity);
  }

  /**
   * Photo column with a scaled 100x100 canvas, then the person's login name and home club name.
   * PersonPhotoDialogHandler receives callbacks rather than values, so the permission, person and
   * shell are read when the user clicks. New pictures come back through updatePersonPicture and
   * redraws go through updatePicture. The person must already be set here, because the id and
   * center texts read it at once.
   */
  private void fillPhotoComposite(Composite cmTop) {
    Composite cmPhoto = new Composite(cmTop, SWT.NONE);
    cmPhoto.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));
    cmPhoto.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
      SWT.CENTER, SWT.TOP).create());

    Composite photoContent = new Composite(cmPhoto, SWT.NONE);
    photoContent.setLayout(UITools.getFillLayout());
    photoCanvas = new ClubLeadPhotoCanvas(photoContent, SWT.NONE, ScalingTools.scalePixel(100), ScalingTools.scalePixel(100), getMaskingLevel(
      MaskedField.NAME), getMaskingLevel(MaskedField.PICTURE));
    photoDialogHandler =
        new PersonPhotoDialogHandler(photoCanvas, this::canChangePhoto, this::getPersonDTO, composite::getShell, this::updatePersonPicture, this::updatePicture);

    ClubLeadText personId = getSelectableText(cmPhoto, SWT.NONE);
    personId.setText(getPersonDTO().getPersonKey().toLoginName());
    personId.setLayoutData(new GridData());

    ClubLeadText center = getSelectableText(cmPhoto, SWT.NONE);
    center.setText(ScopeProvider.getGlobal().getCenter(getPersonDTO().getHomeClubId()).getName());
    center.setLayoutData(new GridData());
  }

  /**
   * Communication group: a three-column grid of label, value and an extra cell holding a consent
   * icon or a call button. The accepted-material sub-group with the message categories follows it.
   */
  private void fillCommunicationGroup(DorvirenGroup gpCommunication) {
    Composite leftComposite = new Composite(gpCommunication, SWT.NONE);
    leftComposite.setLayoutData(UITools.getGridData(false, true, HorizontalAlignment.LEFT, VerticalAlignment.FILL));
    leftComposite.setLayout(UITools.getGridLayout(3, 0, 0, 10, 5));

    // Letters
    lbLetter = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbLetter.setText(getGeneralText("_eClub_LETTER"));
    lbLetter.setForeground(Colors.labelInfo());

    // Letter consent has no value text, so its icon spans the value column and the extra column.
    lbAllowLetter = new CLabel(leftComposite, SWT.NONE);
    lbAllowLetter.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

    final MaskingLevel mailMaskingLevel = getMaskingLevel(MaskedField.EMAIL);

    // E-mail
    lbEmail = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbEmail.setText(getGeneralText("_eClub_E_MAIL"));
    lbEmail.setForeground(Colors.labelInfo());

    // Both e-mail fields use the EMAIL masking level with maskEmail and pass null as the name
    // type.
    lbEmailValue =
      new ClubLeadMaskableNameText(leftComposite, 100, null, mailMaskingLevel, SWT.NONE) {

        @Override
        public String getMaskedText(String text) {
          return FieldMasker.maskEmail(text);
        }
      };
    applyStyleToMaskableText(lbEmailValue);

    lbAllowEmail = new CLabel(leftComposite, SWT.NONE);

    // Invoice e-mail
    lbInvoiceEmail = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbInvoiceEmail.setText(getGeneralText("_eClub_INVOICE_EMAIL"));
    lbInvoiceEmail.setForeground(Colors.labelInfo());

    lbInvoiceEmailValue =
        new ClubLeadMaskableNameText(leftComposite, 100, null, mailMaskingLevel, SWT.NONE) {

          @Override
          public String getMaskedText(String text) {
            return FieldMasker.maskEmail(text);
          }
        };
    applyStyleToMaskableText(lbInvoiceEmailValue);

    lbAllowInvoiceEmail = new CLabel(leftComposite, SWT.NONE);

    // Mobile phone
    lbMobile = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbMobile.setText(getGeneralText("_eClub_MOBILE_PHONE"));
    lbMobile.setForeground(Colors.labelInfo());

    // Phone controls are read-only and receive this page twice. updateEnablements and updateTexts
    // later test their displayed text for emptiness.
    lbMobileValue = new PhoneControl(leftComposite, this, SWT.NONE, this);

    lbMobileValue.setEditable(false);
    applyStyleToMaskableText(lbMobileValue);

    GridData gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(100);
    lbMobileValue.setLayoutData(gd);

    applyStyleToMaskableText(lbMobileValue);

    // The mobile row's third cell is a small composite holding the call button and the SMS and
    // charged-SMS consent icons. In the home and work rows the call button sits directly in the
    // cell.
    Composite allowsComposite = UITools.getGridLayoutComposite(leftComposite, 3, 5, 0);
    // createCallAction receives the PhoneNumber held by the control when the action is built. The
    // action reads its formatted text only when clicked.
    btCallMobile = new ClubLeadButton(allowsComposite, createCallAction(lbMobileValue.getPhone()), SWT.LEFT_TO_RIGHT);

    gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(23);
    btCallMobile.setLayoutData(gd);

    lbAllowSMS = new CLabel(allowsComposite, SWT.NONE);
    lbAllowChargedSMS = new CLabel(allowsComposite, SWT.NONE);

    // Home phone
    lbHomePhone = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbHomePhone.setText(getGeneralText("_eClub_HOME_PHONE"));
    lbHomePhone.setForeground(Colors.labelInfo());

    lbHomePhoneValue = new PhoneControl(leftComposite, this, SWT.NONE, this);

    lbHomePhoneValue.setEditable(false);
    applyStyleToMaskableText(lbHomePhoneValue);

    gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(100);
    lbHomePhoneValue.setLayoutData(gd);

    btCallHome = new ClubLeadButton(leftComposite, createCallAction(lbHomePhoneValue.getPhone()), SWT.LEFT_TO_RIGHT);

    gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(23);
    btCallHome.setLayoutData(gd);

    // Work phone
    lbWorkPhone = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbWorkPhone.setText(getGeneralText("_eClub_WORK_PHONE"));
    lbWorkPhone.setForeground(Colors.labelInfo());

    lbWorkPhoneValue = new PhoneControl(leftComposite, this, SWT.NONE, this);

    lbWorkPhoneValue.setEditable(false);
    applyStyleToMaskableText(lbWorkPhoneValue);

    gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(100);
    lbWorkPhoneValue.setLayoutData(gd);

    btCallWork = new ClubLeadButton(leftComposite, createCallAction(lbWorkPhoneValue.getPhone()), SWT.LEFT_TO_RIGHT);
    gd = new GridData();
    gd.widthHint = ScalingTools.scalePixel(23);
    btCallWork.setLayoutData(gd);

    // NOTIFICATION
    lbAppNotification = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbAppNotification.setText(getGeneralText("_eClub_APP_NOTIFICATION"));
    lbAppNotification.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());

    // Blank full-width label that spaces the notification line from the preferred-language row.
    ClubLeadLabel lbEmpty = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbEmpty.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());

    // Preferred language
    final ClubLeadLabel lbPreferredLanguage = new ClubLeadLabel(leftComposite, getCustomText("lbPreferredLanguage"), SWT.NONE);
    lbPreferredLanguage.setForeground(Colors.labelInfo());

    lbPreferredLanguageValue = getSelectableText(leftComposite, SWT.NONE);

    // The preferred-language value spans the last two columns of its row.
    gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.widthHint = ScalingTools.scalePixel(20);
    gd.horizontalSpan = 2;
    lbPreferredLanguageValue.getControl().setLayoutData(gd);

    // Preferred Channel
    ClubLeadLabel lbQuickChannel = new ClubLeadLabel(leftComposite, SWT.NONE);
    lbQuickChannel.setText(getGeneralText("_eClub_QUICK_CHANNEL"));
    lbQuickChannel.setForeground(Colors.labelInfo());

    lbQuickChannelValue = getSelectableText(leftComposite, SWT.NONE);

    // Group3
    DorvirenGroup gpAcceptedMaterial = new DorvirenGroup(gpCommunication, SWT.NONE, DorvirenGroupGraphics.SUB_GROUP);
    gpAcceptedMaterial.setText(getCustomText("gpAcceptedMaterial") + ":");
    gpAcceptedMaterial.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
    gpAcceptedMaterial.setLayout(UITools.getGridLayout(1));

    fillAcceptedMaterialGroup(gpAcceptedMaterial);
  }

  /**
   * Reads the field-to-level map from the MASKING_LEVELS property at the session's center, not the
   * person's, and returns the level for one field.
   */
  private MaskingLevel getMaskingLevel(MaskedField maskedField) {
    return SystemPropertyProviderUtil.getValue(
      SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(maskedField);
  }

  /**
   * Builds an icon-only action that opens a tel: URI with the system handler through
   * Program.launch. Spaces are removed from the formatted number, so "+45 12 34 56 78" becomes
   * "tel:+4512345678".
   */
  private ClubLeadAction createCallAction(final PhoneNumber phoneNumber) {
    ClubLeadAction callAction = new ClubLeadAction() {

      @Override
      public void run() {
        Program.launch(String.format("tel:%s", StringUtils.remove(phoneNumber.getFormatted(), ' ')));
      }

      @Override
      public ImageDescriptor getImageDescriptor() {
        return ShockIconsImageDescriptor.SERVICE_TELEPHONE_16;
      }

      @Override
      public String getText() {
        return "";
      }

    };
    return callAction;
  }

  /**
   * Creates one label per category fetched from the controller, each with an icon from that
   * category's own enabled flag. initData later overwrites the icons from the person's categories.
   */
  private void fillAcceptedMaterialGroup(DorvirenGroup gpAcceptedMaterial) {
    for (MessageCategoryDTO messageCategoryDTO : control.fetchMessageCategories()) {
      CLabel lbMessageCategory = new CLabel(gpAcceptedMaterial, SWT.NONE);
      lbMessageCategory.setText(messageCategoryDTO.getName());
      lbMessageCategory.setImage(messageCategoryDTO.getEnabled() ? checkmark : cross);
      lbMessageCategories.add(lbMessageCategory);
    }
  }

  /**
   * Adds the action buttons to the left and right bars. Some actions are added only when they
   * report an OK visibility status. The password button is added only when USE_PINCODE_ON_WEB is
   * false at the controller's center. As a result btChangePassword, btRestorePerson and
   * btLimitPerson may stay null, and they are null-checked wherever they are used.
   */
  private void fillButtonsComposite(ButtonComposite cmButtons) {
    btEditDialog = cmButtons.addLeft(getGeneralText("_eClub_EDIT"), SWT.PUSH);
    btEditDialog.getDorvirenButton().setHighlighted(true);

    // Extended attributes button
    btViewExtendedAttributes = cmButtons.addLeft(getCustomText("btViewExtAttr"), SWT.PUSH);
    btViewIntegrationAttributes = cmButtons.addLeft(getCustomText("btViewIntegrationAttributes"), SWT.PUSH);

    // Undelete and anonymize also require a parent controller; delete, restore and limit do not.
    UndeletePersonAction undeletePersonAction = new UndeletePersonAction(control.getPersonDTO(), personDeletedListener);
    if (control.getParent() != null && undeletePersonAction.getVisibilityStatus().isOK()) {
      cmButtons.addLeft(undeletePersonAction, SWT.PUSH);
    }

    AnonymizePersonAction anonymizePersonAction = new AnonymizePersonAction(control.getPersonDTO(), personDeletedListener);
    if (control.getParent() != null && anonymizePersonAction.getVisibilityStatus().isOK()) {
      cmButtons.addLeft(anonymizePersonAction, SWT.PUSH);
    }

    btChangePhoto = cmButtons.addLeft(getCustomText("BT_CHANGE_PHOTO"), SWT.PUSH);

    btChangePincode = cmButtons.addLeft(getCustomText("BT_NEW_PINCODE"), SWT.PUSH);
    if (!DataCache.getSystemPropertyValue(SystemPropertyKey.USE_PINCODE_ON_WEB, control.getCenter())) {
      btChangePassword = cmButtons.addLeft(getCustomText("BT_CHANGE_PASSWORD"), SWT.PUSH);
    }
    btMemberCard = cmButtons.addLeft(getCustomText("btMemberCard"), SWT.PUSH);

    btTransfer = cmButtons.addLeft(getGeneralText("_eClub_TRANSFER"), SWT.PUSH);
    btDuplicatePerson = cmButtons.addRight(getCustomText("btMarkAsDuplicate"), SWT.PUSH);

    DeletePersonAction deletePersonAction = new DeletePersonAction(control.getPersonDTO(), personDeletedListener);
    if (deletePersonAction.getVisibilityStatus().isOK()) {
      cmButtons.addRight(deletePersonAction, SWT.PUSH);
    }

    btEditBlacklistStatus = cmButtons.addLeft(getCustomText("btEditBlacklistStatus"), SWT.PUSH);

    this.btDocumentation = cmButtons.addLeft(getCustomText("BT_New_documentation"), SWT.PUSH);
    this.btDocumentation.setText(getCustomText("BT_New_documentation"));

    // Sits in the left bar next to the documentation button. updateTexts fills it with the
    // documentation status, and it shares that button's exclusion in updateEnablements.
    lbDocumentExpiryDate = new ClubLeadLabel(cmButtons.getLeftComposite(), SWT.CENTER | SWT.WRAP);

    RestorePersonAction restorePersonAction = new RestorePersonAction(control.getPersonDTO(), personRestoreListener);
    if (restorePersonAction.getVisibilityStatus().isOK()) {
       btRestorePerson = cmButtons.addLeft(restorePersonAction, SWT.PUSH);
    }
    LimitPersonAction limitPersonAction = new LimitPersonAction(control.getPersonDTO(), personLimitListener);
    if (limitPersonAction.getVisibilityStatus().isOK()) {
      btLimitPerson = cmButtons.addRight(limitPersonAction, SWT.PUSH);
    }
    // Applies the initial visibility of Restore and Limit for the person's current status.
    refreshActionButtons();
  }

  /**
   * Shows Restore only for LIMITED persons and Limit only for INACTIVE ones, and excludes a hidden
   * button from the row layout so it leaves no gap. Buttons that were never added, or are already
   * disposed, are skipped, and nothing happens without a person. The final layout(true, true)
   * re-lays out all descendants so the changed exclusions take effect.
   */
  private void refreshActionButtons() {
    PersonDTO personDTO = getPersonDTO();
    if (personDTO == null) return;

    // If the user is "Limited", show "Restore" action.
    if (btRestorePerson != null && !btRestorePerson.getControl().isDisposed()) {
      boolean visible = personDTO.getStatus() == PersonStatus.LIMITED;
      btRestorePerson.setVisible(visible);
      btRestorePerson.getControl().setLayoutData(RowDataFactory.swtDefaults()
              .exclude(!visible).create());
    }

    // If the user is "Inactive", show "Limit" action.
    if (btLimitPerson != null && !btLimitPerson.getControl().isDisposed()) {
      boolean visible = personDTO.getStatus() == PersonStatus.INACTIVE;
      btLimitPerson.setVisible(visible);
      btLimitPerson.getControl().setLayoutData(RowDataFactory.swtDefaults()
              .exclude(!visible).create());
    }

    composite.layout(true, true);
  }

  /**
   * Connects each button to its handler. Handlers that change the person end by asking the parent
   * controller to reload it, so the page is refilled from fresh data.
   */
  private void initListeners() {
    btChangePincode.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        // key of the employee in the active session
        FederatedIntegerKey employeeKey =
          SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();

        // An existing PIN is required only when the user edits their own record and lacks
        // CHANGE_EMPLOYEE_PINCODE at the center of the session's employee. Only then is the
        // employee key passed to the dialog; otherwise it gets null.
        boolean requireExistingPincode =
          parentController.isPersonEditingOneself()
            && !SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CHANGE_EMPLOYEE_PINCODE,
              ScopeProvider.getGlobal().getCenter(employeeKey.getCenter()));

        ChangePinCodeDialog changePinCodeDialog =
          new ChangePinCodeDialog(composite.getShell(), requireExistingPincode ? employeeKey : null);
        changePinCodeDialog.createUI();
        String pincode = changePinCodeDialog.openDialog();

        // A null result means the dialog was cancelled, and nothing is saved.
        if (pincode != null) {
          updatePincode(pincode);
        }

      }
    });

    if (btChangePassword != null) {
      btChangePassword.addSelectionListener(new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
          PersonDTO person = getPersonDTO();
          PasswordChangeController passwordChangeController =
            new PasswordChangeController(composite.getShell(), person.getFederatedIntegerKey());
          passwordChangeController.open();

          // A null password means no change. Otherwise the new password goes to the parent
          // controller.
          String newPassword = passwordChangeController.getNewPassword();
          if (newPassword != null) {
            parentController.setPassword(newPassword);
          }
        }
      });
    }
    btMemberCard.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        parentController.actionOpenCardAdministration(getPersonId());
      }

    });

    btInvoiceDetails.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        invoiceDetailsPressed();

      }
    });
    btChangePhoto.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // The photo handler is created in fillPhotoComposite, so this check only matters if a
        // click arrives before it exists.
        if (photoDialogHandler != null) {
          photoDialogHandler.openTakePictureDialog();
        }
      }
    });
    btTransfer.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        transferPressed();
      }
    });
    btDuplicatePerson.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        markAsDuplicatePressed();
      }
    });
    btEditBlacklistStatus.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        blockBlacklistSuspendPressed();
      }
    });
    btDocumentation.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent event) {
        documentationPressed();

      }
    });

    btEditDialog.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        PersonDTO personDTO = getPersonDTO();
        PersonKey personKey = personDTO.getPersonKey();
        PersonDetailEditController controller = new PersonDetailEditController(control.getShell(), personKey);
        controller.open();
        // compare edit and saved data
        if (controller.isPersonUpdated()) {
          PersonType oldPersontype = controller.getModel().oldPerson.getPersonType();
          PersonType newPersonType = controller.getSavedPerson().getPersonType();
          control.getParent().reloadPerson();

          // Tab visibility is recomputed only when the type changes to or from STAFF. For example,
          // FAMILY to STAFF triggers it and FAMILY to CORPORATE does not.
          if (newPersonType != oldPersontype) {
            if (newPersonType == PersonType.STAFF || oldPersontype == PersonType.STAFF)
             control.getParent().updateTabVisibility();
          }
          control.getParent().openDetails();
          control.getParent().flushSubscriptions();
          control.getParent().refreshChangedDetailsDependentTabs();
        }
      }
    });
    btViewExtendedAttributes.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        viewDynamicAttributesPressed(ViewSourceType.PERSON_ATTRIBUTE_PAGE);
      }
    });
    btViewIntegrationAttributes.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        viewDynamicAttributesPressed(ViewSourceType.PERSON_INTEGRATION_PAGE);
      }
    });

  }

  /**
   * Copies the controller's PersonDTO into the widgets and then runs updateLayout,
   * updateEnablements and updateTexts, in that order. The order matters because those methods read
   * what is set here: an empty relation value hides its search button, the letter icon decides
   * whether the letter row shows, and empty texts get fallback captions. The picture is redrawn
   * first, and a null person leaves the other widgets untouched.
   */
  public void initData() {
    updatePicture();

    PersonDTO personDTO = getPersonDTO();

    CenterInfo personCenter = getCenter();
    if (personDTO == null) {
      return;
    }
    // ********************************* Member *************************************

    SSN ssn = personDTO.getSocialSecurityNumber();
    if (ssn != null) {
      lbSSNValue.setSSN(ssn);
    }

    // Passport fields are filled only when the person has a passport, and the number is unwrapped
    // with get().
    PassportDTO passport = personDTO.getPassport();
    if (passport != null) {
      txPassportNumber.setText(passport.getNumber().get());
      txPassportIssuingCountry.setText(PassportCountryDTO.getNameTranslated(passport.getIssuingCountry()));
      txPassportExpirationDate.setText(DateTools.dateToString(passport.getExpirationDate()));
    }
    if (personDTO.getNationalId() != null) {
      txNationalIDValue.setText(personDTO.getNationalId().get());
    }

    if (personDTO.getResidentId() != null) {
      txResidentIDValue.setText(personDTO.getResidentId().get());
    }

    // Sex shows only when the merged condition validates. It combines the GENDER creation field
    // being in use at the person's center with the VIEW_PERSON_GENDER right at that center. Both
    // the layout exclusion and the visibility are set, so a hidden row takes no space.
    final boolean showSex = new MergeCondition(
      new StaticCondition(DataCache.getSystemPropertyValue(
        SystemPropertyKey.PERSON_CREATION_FIELDS, personCenter).isUsed(PersonCreationField.GENDER)),
      new ActionSecurityCondition(Actions.VIEW_PERSON_GENDER, getCenter())).validate().isOK();
    lbSex.setLayoutData(GridDataFactory.swtDefaults().exclude(!showSex).create());
    lbSex.setVisible(showSex);
    lbSexValue.setLayoutData(GridDataFactory.swtDefaults().exclude(!showSex).create());
    lbSexValue.setVisible(showSex);
    lbSexValue.setText(getGeneralText(PersonSex.getResourceKey(personDTO.getSex())));

    SimpleDate birthDate = personDTO.getBirthDate();

    // Age comes from DateTools.calculateAgeFromDate. Without a birth date, both birthday and age
    // are set to empty text.
    if (birthDate != null) {
      lbBirthdayValue.setText(DateTools.dateToString(birthDate));

      int age = DateTools.calculateAgeFromDate(birthDate);
      lbAgeValue.setText(Integer.toString(age));
    } else {
      lbBirthdayValue.setText("");
      lbAgeValue.setText("");
    }

    lbCommentValue.setText(personDTO.getComment());

    lbPersonTypeValue.setText(getGeneralText(getPersonDTO().getPersonType().getResourceKeyName()));

    // Family relation
    if (personDTO.getPersonType() == PersonType.FAMILY && personDTO.getFamilyMemberName() != null) {
      lbFamilyValue.setText(getGeneralText(personDTO.getFamilyMemberName().getFull()));
      scFamilyOpen.setMatch(PersonDataCache.getInstance().getPersonDTO(personDTO.getFamilyMemberKey()));
    }

    // Staff relation
    if (personDTO.getPersonType() == PersonType.FRIEND && personDTO.getFriendName() != null) {
      lbStaffValue.setText(getGeneralText(personDTO.getFriendName().getFull()));
      scStaffOpen.setMatch(PersonDataCache.getInstance().getPersonDTO(personDTO.getFriendKey()));
    }

    // Company relation
    if (personDTO.getPersonType() == PersonType.CORPORATE && personDTO.getCompanyName() != null) {
      lbCompanyValue.setText(personDTO.getCompanyName());
      scCompanyOpen.setMatch(PersonDataCache.getInstance().getCompanyDTO(personDTO.getCompanyId()));
      if (personDTO.getCorporateRelationType() != null) {
        // The enum is stored as widget data so that updateLayout can read it back to decide
        // whether the linked-employee row shows. The text shown is its localized form from
        // getCorporateRelationType.
        lbCorporateRelationTypeValue.setData(personDTO.getCorporateRelationType());
        String text = getCorporateRelationType(personDTO); // convert the CorporateRelationType.value to String
        lbCorporateRelationTypeValue.setText(text);
      }
      if (personDTO.getLinkedEmployeeName().isPresent()) {
        lbLinkedEmployeeValue.setText(personDTO.getLinkedEmployeeName().get().getFirstAndLast());
      }
      lbCompanyAgreementValue.setText(personDTO.getCompanyAgreementName());
      lbEmployeeNumberValue.setText(getGeneralText(personDTO.getEmployeeNumber()));
    }

    final PersonMiddleNameMode middleNameMode =
      DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, personCenter);
    // The middle name joins the full name only when the mode is ACTIVE. The salutation joins only
    // when the center has salutations configured.
    final boolean excludeMiddleName = (middleNameMode != PersonMiddleNameMode.ACTIVE);
    final boolean excludeSalutation = noSalutations(personCenter);
    StringBuilder strFullName = new StringBuilder();

    if (fieldsDTO.isUsed(PersonCreationField.NICK_NAME) && personDTO.getNickName() != null) {
      lbNickNameValue.setText(personDTO.getNickName());
    }
    if (personDTO.getSalutation() != null && !excludeSalutation) {
      strFullName.append(personDTO.getSalutation()).append(" ");
    }

    // Name parts are taken from the text controls after setText, not from the DTO, so the full
    // name shows whatever those controls display. For example, salutation Mrs, first name Anna, no
    // middle name and last name Berg give "Mrs Anna Berg". A missing last name leaves a trailing
    // space.
    if (personDTO.getFirstName() != null) {
      lbFirstNameValue.setText(personDTO.getFirstName());
      strFullName.append(lbFirstNameValue.getTextControl().getText()).append(" ");
    }

    if (personDTO.getMiddleName() != null && !excludeMiddleName) {
      lbMiddleNameValue.setText(personDTO.getMiddleName());
      strFullName.append(lbMiddleNameValue.getTextControl().getText()).append(" ");
    }

    if (personDTO.getLastName() != null) {
      lbLastNameValue.setText(personDTO.getLastName());
      strFullName.append(lbLastNameValue.getTextControl().getText());
    }

    lbFullNameValue.setText(strFullName.toString());

    // address
    AddressRecord address = personDTO.getAddress();
    // The country label uses the resource key "_eClub_COUNTRY_" plus the address country code, so
    // DK looks up "_eClub_COUNTRY_DK". The province is written only when a region is present, and
    // updateTexts hides it when it stays empty.
    lbCoNameValue.setText(address.getCoName());
    lbAddress1Value.setText(address.getAddress1());
    lbAddress2Value.setText(address.getAddress2());
    lbAddress3Value.setText(address.getAddress3());
    if (address.getCountry() != null) {
      lbCountryValue.setText(CommonBundleHandleFactory.getGeneral().getText("_eClub_COUNTRY_" + address.getCountry()));
    }
    lbZipCodeValue.setText(address.getZip());
    lbCity.setText(address.getZipName());
    if (address.getRegion().isPresent()) {
      lbProvince.setText(address.getRegion().get().getAbbreviation());
    }

    // ********************************* Communication
    // *************************************
    lbEmailValue.setText(personDTO.getEmail());
    lbMobileValue.setPhone(personDTO.getMobilePhoneNumber());
    lbHomePhoneValue.setPhone(personDTO.getHomePhoneNumber());
    lbWorkPhoneValue.setPhone(personDTO.getWorkPhoneNumber());
    if (getPersonDTO().getLanguagePreferred() != null) {
      lbPreferredLanguageValue.setText(getGeneralText(getPersonDTO().getLanguagePreferred()));
    } else {
      lbPreferredLanguageValue.setText(getGeneralText("_eClub_DEFAULT"));
    }

    lbAppNotification.setText(control.isAppNotificationEnabled() ? getCustomText("AppNotificationEnabled") : "");

    // A consent icon is null when the person allows that channel and a forbidden icon when not, so
    // a missing icon means consent. updateEnablements shows the letter row only when its icon is
    // present. The invoice e-mail icon follows the general e-mail consent.
    Image forbidden = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.DELETE_16);
    Image smsForbidden = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.SMS_FORBIDDEN_16);

    lbAllowLetter.setImage(personDTO.isAllowingLetters() ? null : forbidden);
    lbAllowEmail.setImage(personDTO.isAllowingEmails() ? null : forbidden);
    lbAllowInvoiceEmail.setImage(personDTO.isAllowingEmails() ? null : forbidden);
    lbAllowSMS.setImage(personDTO.isAllowingSMSs() ? null : smsForbidden);
    lbAllowChargedSMS.setImage(personDTO.getAllowsChargedSMS() ? null : smsForbidden);

    // When the person allows calls, the call buttons get the normal icon and are enabled;
    // otherwise they get the struck-through icon and are disabled. updateEnablements may still
    // hide them.
    if (personDTO.isAllowingPhoneCalls()) {
      btCallHome.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_16);
      btCallWork.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_16);
      btCallMobile.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_16);
      btCallHome.setEnabled(true);
      btCallWork.setEnabled(true);
      btCallMobile.setEnabled(true);
    } else {
      btCallHome.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_STROKE_16);
      btCallWork.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_STROKE_16);
      btCallMobile.setImageDescriptor(ShockIconsImageDescriptor.SERVICE_TELEPHONE_STROKE_16);
      btCallHome.setEnabled(false);
      btCallWork.setEnabled(false);
      btCallMobile.setEnabled(false);
    }

    // Labels are paired with the person's categories by index, so the person's list must follow
    // the order of control.fetchMessageCategories() and be at least as long.
    for (int i = 0; i < lbMessageCategories.size(); i++) {
      CLabel messageCategoryLabel = lbMessageCategories.get(i);
      boolean updatedValue = personDTO.getMessageCategories().get(i).getEnabled();
      messageCategoryLabel.setImage(updatedValue ? checkmark : cross);
    }

    // Cached for invoiceDetailsPressed.
    invoiceDetails = InvoiceDetailsDTO.get(personDTO);

    // Quick channel
    QuickChannel quickChannel = personDTO.getDefaultQuickChannel();
    // A person without a default quick channel shows empty text.
    if (quickChannel == null) {
      lbQuickChannelValue.setText("");
    } else {
      lbQuickChannelValue.setText(getGeneralText(quickChannel.getResourceKeyName()));
    }

    updateLayout(personCenter);

    updateEnablements();

    updateTexts();
  }

  /**
   * Maps EMPLOYEE and CORPORATE_FAMILY to localized texts and any other value to an empty string.
   * Callers pass only persons with a relation type, because a switch on a null enum throws.
   */
  private String getCorporateRelationType(PersonDTO personDTO) {
    String result;

    switch (personDTO.getCorporateRelationType()) {
      case EMPLOYEE:
        result = getCustomText("Employee");
        break;
      case CORPORATE_FAMILY:
        result = getCustomText("CorporateFamily");
        break;
      default:
        result = "";
        break;
    }

    return result;
  }

  private boolean continueWithMissingFields(PersonDTO person) {

    List<String> missingFields = new ArrayList<String>();
    if (TextTools.hasNoValue(person.getFirstName())) {
      missingFields.add(getGeneralText("_eClub_FIRST_NAME"));
    }
    if (TextTools.hasNoValue(person.getLastName())) {
      missingFields.add(getGeneralText("_eClub_LAST_NAME"));
    }
    if (TextTools.hasNoValue(person.getAddress().getAddress1())) {
      missingFields.add(getGeneralText("_eClub_ADDRESS_1"));
    }
    if (TextTools.hasNoValue(person.getAddress().getZip())) {
      missingFields.add(getGeneralText("_eClub_ZIPCODE"));
    }

    if (missingFields.isEmpty()) {
      return true;
    }

    StringBuilder displayText = new StringBuilder();
    displayText.append(getCustomText("Text_MissingFieldsDialogLeadText")).append("\n\n");
    for (String missingField : missingFields) {
      displayText.append(missingField).append("\n");
    }

    return MessageDialog.openConfirm(Main.getInstance().getMainWindow().getShell(),
        getCustomText("title_CompanyAgreementMissingFields"), displayText.toString());
  }

  /**
   * Shows only the relation rows that match the person's type, and hides each search or print
   * button whose value text is empty. It then applies the passport, national ID and resident ID
   * field settings of the person's center. Every hidden control is also excluded from its grid, so
   * the rows collapse instead of leaving gaps.
   */
  private void updateLayout(CenterInfo personCenter) {
    final boolean isFriend = getPersonDTO().getPersonType() == PersonType.FRIEND;
    lbStaff.setVisible(isFriend);
    lbStaff.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
      SWT.BEGINNING, SWT.CENTER).exclude(!isFriend).create());
    lbStaffValue.setVisible(isFriend);
    lbStaffValue.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(!isFriend).create());
    scStaffOpen.setVisible(isFriend);
    scStaffOpen.setLayoutData(GridDataFactory.fillDefaults().exclude(!isFriend).create());
    // An empty staff value means no friend name was set in initData, so there is nothing to open.
    if (lbStaffValue.getText().isEmpty()) {
      scStaffOpen.setVisible(false);
    }

    final boolean isFamily = getPersonDTO().getPersonType() == PersonType.FAMILY;
    lbFamily.setVisible(isFamily);
    scFamilyOpen.setVisible(isFamily);
    lbFamilyValue.setVisible(isFamily);
    lbFamily.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
      SWT.BEGINNING, SWT.CENTER).exclude(!isFamily).create());
    lbFamilyValue.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(
      !isFamily).create());
    scFamilyOpen.setLayoutData(GridDataFactory.fillDefaults().exclude(!isFamily).create());
    if (lbFamilyValue.getText().isEmpty()) {
      scFamilyOpen.setVisible(false);
    }

    boolean isCorporate = getPersonDTO().getPersonType() == PersonType.CORPORATE;
    lbCompany.setVisible(isCorporate);
    lbCompanyValue.setVisible(isCorporate);
    scCompanyOpen.setVisible(isCorporate);
    lbCompany.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
      SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());
    lbCompanyValue.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(
      !isCorporate).create());
    scCompanyOpen.setLayoutData(GridDataFactory.fillDefaults().exclude(!isCorporate).create());
    if (lbCompanyValue.getText().isEmpty()) {
      scCompanyOpen.setVisible(false);
    }

    lbCompanyAgreement.setVisible(isCorporate);
    lbCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
      SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());

    lbCorporateRelationType.setVisible(isCorporate);
    lbCorporateRelationType.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());

    lbCorporateRelationDummy.setVisible(isCorporate);
    lbCorporateRelationDummy.setLayoutData(
            GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());
    lbCorporateRelationTypeValue.setVisible(isCorporate);
    lbCorporateRelationTypeValue.setLayoutData(
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());

    // Reads back the relation type stored by initData. When no data is stored, as for
    // non-corporate persons, the value is false.
    boolean isCorporateFamily = (lbCorporateRelationTypeValue.getData() != null) && ((CorporateRelationType)
            lbCorporateRelationTypeValue.getData()).equals(CorporateRelationType.CORPORATE_FAMILY);

    lbLinkedEmployee.setVisible(isCorporate && isCorporateFamily);
    lbLinkedEmployee.setLayoutData(
            GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate || !isCorporateFamily).create()
    );
    lbLinkedEmployeeValue.setVisible(isCorporate && isCorporateFamily);
    lbLinkedEmployeeValue.setLayoutData(
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate || !isCorporateFamily).create()
    );

    lbLinkedEmployeeDummy.setVisible(isCorporate && isCorporateFamily);
    lbLinkedEmployeeDummy.setLayoutData(
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate || !isCorporateFamily).create()
    );
    lbCompanyAgreementValue.setVisible(isCorporate);
    lbCompanyAgreementValue.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(!isCorporate).create());
    btPrintCompanyAgreement.setVisible(isCorporate);
    btPrintCompanyAgreement.setLayoutData(
            GridDataFactory.fillDefaults().hint(20, -1).align(SWT.BEGINNING, SWT.FILL).exclude(!isCorporate).create());
    if (lbCompanyAgreementValue.getText().isEmpty()) {
      btPrintCompanyAgreement.setVisible(false);
    }

    // The employee number shows only for corporate persons with a non-empty value.
    boolean showEmployeeNumber = isCorporate && !lbEmployeeNumberValue.getText().isEmpty();
    lbEmployeeNumber.setVisible(showEmployeeNumber);
    lbEmployeeNumberValue.setVisible(showEmployeeNumber);
    lbEmployeeNumber.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), -1).align(
            SWT.BEGINNING, SWT.CENTER)
            .exclude(!showEmployeeNumber).create());
    lbEmployeeNumberValue.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).exclude(
            !showEmployeeNumber).create());


    boolean showPassport = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, personCenter).isUsed(PersonCreationField.PASSPORT_NUMBER);
    // Without the VIEW_SSN_NUMBERS right at the person's center the passport number is echoed as
    // '*'. The '\0' echo char shows plain text.
    boolean maskPassport = !SecurityConditionUtil.validate(Actions.VIEW_SSN_NUMBERS, personCenter).isOK();

    this.lbPassportNumber.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).create());
    this.lbPassportNumber.setVisible(showPassport);
    this.txPassportNumber.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).hint(115, -1).create());
    this.txPassportNumber.setVisible(showPassport);
    this.txPassportNumber.setEchoChar(maskPassport ? '*' : '\0');

    this.lbPassportIssuingCountry.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).create());
    this.lbPassportIssuingCountry.setVisible(showPassport);
    this.txPassportIssuingCountry.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).hint(115, -1).create());
    this.txPassportIssuingCountry.setVisible(showPassport);

    this.lbPassportExpirationDate.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).create());
    this.lbPassportExpirationDate.setVisible(showPassport);
    this.txPassportExpirationDate.setLayoutData(GridDataFactory.swtDefaults().exclude(!showPassport).hint(115, -1).create());
    this.txPassportExpirationDate.setVisible(showPassport);

    boolean showNationalID = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, personCenter).isUsed(PersonCreationField.NATIONAL_ID);
    this.lbNationalID.setLayoutData(GridDataFactory.swtDefaults().exclude(!showNationalID).create());
    this.lbNationalID.setVisible(showNationalID);
    this.txNationalIDValue.setLayoutData(GridDataFactory.swtDefaults().exclude(!showNationalID).hint(115, -1).create());
    this.txNationalIDValue.setVisible(showNationalID);

    boolean showResidentID = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, personCenter).isUsed(PersonCreationField.RESIDENT_ID);
    this.lbResidentID.setLayoutData(GridDataFactory.swtDefaults().exclude(!showResidentID).create());
    this.lbResidentID.setVisible(showResidentID);
    this.txResidentIDValue.setLayoutData(GridDataFactory.swtDefaults().exclude(!showResidentID).hint(115, -1).create());
    this.txResidentIDValue.setVisible(showResidentID);

    composite.layout(true, true);
  }

  /**
   * Recomputes, from the current person, mode and settings, the visibility, roles and conditions
   * of the action buttons and the communication rows. Roles and conditions are attached to the
   * buttons, which use them to decide whether they can be pressed. Each condition is given a key,
   * such as condPersonBlacklisted, for its explanation.
   */
  protected void updateEnablements() {
    updatePhotoClickEnablement();

    if (parentController != null) {
      // This block runs only when the user is not editing their own record. The password and PIN
      // buttons then need the change-persons rights at the center in the person's key, or at the
      // session center when no person is set yet.
      if ((!parentController.isPersonDtoSet() || !parentController.isPersonEditingOneself())
        && !parentController.isPersonEditingOneself()) {

        if (btChangePassword != null) {
          btChangePassword.setRole(Actions.CHANGE_PERSONS_PASSWORD, !parentController.isPersonDtoSet()
            ? DataCache.getCenter().getId() : parentController.getPersonDTO().getPersonKey().getCenterId());
        }

        btChangePincode.setRole(
          Actions.CHANGE_PERSONS_PIN_CODE,
          !parentController.isPersonDtoSet()
            ? DataCache.getCenter().getId()
            : parentController.getPersonDTO().getPersonKey().getCenterId());
      }

      // The member card needs a saved person. With a person present, the PIN, password and card
      // buttons also need an editable, non-blacklisted person.
      btMemberCard.setCondition(parentController.isPersonDtoSet(), "condPersonNotCreated");

      if (parentController.getPersonDTO() != null) {
        btMemberCard.setRole(Actions.EDIT_PERSON_INFO, parentController.getPersonDTO().getHomeClubId());
        btChangePincode.setCondition(parentController.isPersonEditable(), "condUneditablePersonStatus");
        btChangePincode.addCondition(!parentController.isPersonBlacklisted(), "condPersonBlacklisted");

        if (btChangePassword != null) {
          btChangePassword.setCondition(parentController.isPersonEditable(), "condUneditablePersonStatus");
          btChangePassword.addCondition(!parentController.isPersonBlacklisted(), "condPersonBlacklisted");
        }

        btMemberCard.addCondition(parentController.isPersonEditable(), "condUneditablePersonStatus");
        btMemberCard.addCondition(!parentController.isPersonBlacklisted(), "condPersonBlacklisted");
      }
    }

    // Person-derived values default to null or false, so the rest of the method also works without
    // a person.
    PersonKey personKey = null;
    Integer customerCentreID = null;
    PersonStatus personStatus = null;
    PersonDashBoardDTO dashboard = null;
    boolean address3Enabled = false;
    boolean blocked = false;
    boolean invoiceEmailAvailable = false;

    PersonDTO personDTO = getPersonDTO();
    if (personDTO != null) {
      dashboard = PersonDataCache.getInstance().getPersonDashBoardDTO(PersonKey.orNull(personDTO.getPersonKey()));
      personKey = personDTO.getPersonKey();
      customerCentreID = personKey.getCenterId();
      personStatus = personDTO.getStatus();
      CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey());
      address3Enabled = DataCache
                                          .getSystemPropertyValue(SystemPropertyKey.ENABLE_ADDRESS_3,
                                                  personCenter);
      blocked = personDTO.hasAccessRestricted();
      invoiceEmailAvailable = personDTO.isCompany();
    }

    // The letter row shows only when lbAllowLetter carries the forbidden icon set by initData,
    // that is, only when the person does not allow letters.
    boolean lbLetterVisible = lbAllowLetter.getImage() != null;
    lbLetter.setVisible(lbLetterVisible);
    lbLetter.setLayoutData(GridDataFactory.swtDefaults().exclude(!lbLetterVisible).create());
    lbAllowLetter.setVisible(lbLetterVisible);
    lbAllowLetter.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).exclude(!lbLetterVisible).create());

    // Invoice e-mail rows show only for company persons. One GridData excludes all three controls
    // together.
    GridData emailData = GridDataFactory.swtDefaults().exclude(!invoiceEmailAvailable).create();
    lbInvoiceEmail.setLayoutData(emailData);
    lbInvoiceEmailValue.setLayoutData(emailData);
    lbAllowInvoiceEmail.setLayoutData(emailData);
    lbInvoiceEmail.setVisible(invoiceEmailAvailable);
    lbInvoiceEmailValue.setVisible(invoiceEmailAvailable);
    lbAllowInvoiceEmail.setVisible(invoiceEmailAvailable);

    lbAddress3.setVisible(address3Enabled);
    lbAddress3Value.setVisible(address3Enabled);
    lbAddress3.setLayoutData(GridDataFactory.fillDefaults().exclude(!address3Enabled).create());
    lbAddress3Value.setLayoutData(GridDataFactory.fillDefaults().exclude(!address3Enabled).grab(true, false).create());

    // The charged-SMS icon depends on the CHARGED_SMS license at the controller's center.
    boolean chargedSMSVisible =
      DataCache.getFeatureResolver()
        .isLicenseEnabled(LicenseType.CHARGED_SMS, control.getCenter());
    lbAllowChargedSMS.setVisible(chargedSMSVisible);
    lbAllowChargedSMS.setLayoutData(GridDataFactory.fillDefaults().exclude(!chargedSMSVisible).create());

    if (StringUtils.isBlank(lbAppNotification.getText())) {
      lbAppNotification.setVisible(false);
      lbAppNotification.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
    }

    // Without a person everything counts as editable, and the center falls back to the session
    // center.
    boolean isEditable = getPersonDTO() == null || getPersonDTO().isEditable();
    
    CenterInfo center;
    if (getPersonDTO() != null) {
      center = ScopeProvider.getGlobal().getCenter(getPersonDTO().getPersonKey());
    } else {
      center = DataCache.getCenter();
    }

    updateButtonVisibility(center, ViewSourceType.PERSON_ATTRIBUTE_PAGE, btViewExtendedAttributes);
    updateButtonVisibility(center, ViewSourceType.PERSON_INTEGRATION_PAGE, btViewIntegrationAttributes);
    btViewIntegrationAttributes.setCondition(new ActionSecurityCondition(Actions.VIEW_INTEGRATION_ATTRIBUTES, center));

    // One RowData excludes the mode-dependent buttons while viewing. In view mode the PIN,
    // password, card, photo, transfer, duplicate and blacklist buttons disappear without leaving
    // gaps.
    RowData rowData = new RowData();
    rowData.exclude = isViewing();
    btChangePincode.setVisible(!isViewing());
    btChangePincode.setLayoutData(rowData);
    if (btChangePassword != null) {
      btChangePassword.setVisible(!isViewing());
      btChangePassword.setLayoutData(rowData);
    }
    btMemberCard.setVisible(!isViewing());
    btMemberCard.setLayoutData(rowData);
    btChangePhoto.setVisible(!isViewing());
    btChangePhoto.setLayoutData(rowData);
    btChangePhoto.setRole(Actions.EDIT_PERSON_INFO, customerCentreID);
    btChangePhoto.setCondition(isEditable, "condUneditablePersonStatus");
    btChangePhoto.addCondition(!blocked, "condPersonBlacklisted");
    btChangePhoto.addCondition(condPhoto);

    btTransfer.setVisible(!isViewing());
    btTransfer.setLayoutData(rowData);
    btTransfer.setCondition(isEditable, "condUneditablePersonStatus");
    btTransfer.addCondition(!blocked, "condPersonBlacklisted");
    btTransfer.addCondition(condTransferWithInstallmentPlan);
    btTransfer.addCondition(condHasSubscriptionsInStateCreated);
    btTransfer.addCondition(hasOverdueDebt);

    // ACTIVE and TEMPORARYINACTIVE persons need TRANSFER_ACTIVE_PERSON at the home club. Every
    // other status needs TRANSFER_INACTIVE_PERSON there.
    if (personDTO != null) {
      btTransfer.setRole(
        (personStatus == PersonStatus.ACTIVE) || (personStatus == PersonStatus.TEMPORARYINACTIVE)
          ? Actions.TRANSFER_ACTIVE_PERSON
          : Actions.TRANSFER_INACTIVE_PERSON,
        personDTO.getHomeClubId());
    }
    btDuplicatePerson.setVisible(!isViewing());
    btDuplicatePerson.setLayoutData(rowData);
    btDuplicatePerson.setRole(Actions.MARK_AS_DUPLICATE, PersonKey.orNull(personDTO.getPersonKey()));
    btDuplicatePerson.setCondition(isEditable, "condUneditablePersonStatus");
    btDuplicatePerson.addCondition(!blocked, "condPersonBlacklisted");

    btEditBlacklistStatus.setVisible(!isViewing());
    btEditBlacklistStatus.setLayoutData(rowData);
    btEditBlacklistStatus.setCondition(isEditable, "condUneditablePersonStatus");
    btEditBlacklistStatus.addCondition(true, "condCannotEditBlacklistStatusWithoutPerson");

    // The documentation button and the expiry label show only outside view mode, with a dashboard
    // whose documentation interval is required. They share one RowData, so both vanish together.
    boolean documentationRequired =
      !isViewing()
        && (dashboard != null)
        && dashboard.getDocumentationInfo().getDocumentationInterval().isRequired();

    rowData = new RowData();
    rowData.exclude = !documentationRequired;

    btDocumentation.setVisible(documentationRequired);
    btDocumentation.setLayoutData(rowData);
    btDocumentation.setRole(Actions.EDIT_PERSON_INFO, customerCentreID);
    btDocumentation.setCondition(isEditable, "condUneditablePersonStatus");
    lbDocumentExpiryDate.setLayoutData(rowData);

    rowData = new RowData();
    rowData.exclude = isViewing();
    btEditDialog.setVisible(!isViewing());
    btEditDialog.setLayoutData(rowData);

    if (getEditing()) {
      // we are in an edit UI which covers right now the editing of a PersonDTO
      // => no edit possible!
      btEditDialog.clearRoles();
    } else {
      btEditDialog.setRole(Actions.EDIT_PERSON_INFO, customerCentreID);
      if (personDTO.getPersonType() == PersonType.STAFF) {
        // why is this extra role forseen here? it does not fit with the condition above
        // where full edit is possible if Actions.EDIT_PERSON_INFO is set
        btEditDialog.addRole(Actions.EDIT_STAFF, customerCentreID);
      }
    }
    btEditDialog.setCondition(isEditable, "condUneditablePersonStatus");
    // A blocked person can still be edited by users who hold EDIT_BLOCKED_PERSON.
    btEditDialog.addCondition(!blocked || condAllowedToEditBlockedPerson.validate().isOK(), "condPersonBlacklisted");

    // Partner authorization is looked up only when the person has a company; otherwise the
    // condition is set invalid.
    boolean companyConfiguredForPartner = false;
    if ((getPersonDTO() != null) && (getPersonDTO().getCompanyId() != null)) {
      CompanyDTO company =
        PersonDataCache.getInstance().getCompanyDTO(getPersonDTO().getCompanyId());
      companyConfiguredForPartner = PartnerBenefitAuthorization.isPartnerBenefitAuthorizationRequired(company);
    }
    condCompanyConfiguredForPartner.setValid(companyConfiguredForPartner);

    // With calls allowed and outside edit mode, each call button shows only for a non-empty
    // number. In edit mode the buttons stay but are disabled. Without call permission all three
    // are hidden.
    if (allowCall) {
      if (!getEditing()) {
        btCallMobile.setVisible(!lbMobileValue.getText().isEmpty());
        btCallHome.setVisible(!lbHomePhoneValue.getText().isEmpty());
        btCallWork.setVisible(!lbWorkPhoneValue.getText().isEmpty());
      } else {
        btCallMobile.setEnabled(false);
        btCallHome.setEnabled(false);
        btCallWork.setEnabled(false);
      }
    } else {
      btCallMobile.setVisible(false);
      btCallHome.setVisible(false);
      btCallWork.setVisible(false);
    }
  }

  /**
   * Shows the button only when the center has dynamic extended attribute types for this view
   * source. A null container or an empty list hides the button and excludes it from the row.
   */
  private void updateButtonVisibility(CenterInfo center, ViewSourceType viewSourceType,
          ClubLeadButton clubLeadButton) {
    boolean viewExtAttrVisible = DataCache.getPersonDynamicExtendedAttributeTypes(center) != null
            && !DataCache.getPersonDynamicExtendedAttributeTypes(center)
            .getDynamicExtendedAttributeTypes(viewSourceType).isEmpty();
    RowData rowData = new RowData();
    rowData.exclude = !viewExtAttrVisible;

    clubLeadButton.setVisible(viewExtAttrVisible);
    clubLeadButton.setLayoutData(rowData);
  }

  /**
   * True when the SALUTATIONS property at the center is null or empty, which keeps the salutation
   * out of the full name.
   */
  private boolean noSalutations(CenterInfo center) {
    List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, center);
    return salutations == null || salutations.isEmpty();
  }

  /**
   * Sets the documentation status label and replaces the captions of empty comment, e-mail and
   * phone rows with "no value" texts. The three documentation checks run in order and the last
   * match wins. A going-to-expire status overwrites an expired one, which overwrites a valid one.
   */
  protected void updateTexts() {
    PersonDTO personDTO = getPersonDTO();
    PersonDashBoardDTO dashboard = null;
    if (personDTO != null) {
      dashboard = PersonDataCache.getInstance().getPersonDashBoardDTO(PersonKey.orNull(personDTO.getPersonKey()));
    }

    if (dashboard != null) {
      PersonDocumentationInfo documentationInfo = dashboard.getDocumentationInfo();
      if ((documentationInfo != null)
        && (documentationInfo.getStatus() == PersonDocumentationStatus.VALID)) {
        lbDocumentExpiryDate.setForeground(Colors.defaultLabelForeground());
        lbDocumentExpiryDate.setText(
          ExtendedLocalizableUtil.getText(new DocumentationValidClientStatus(documentationInfo.getExpirationDate())));
      }

      DocumentationExpiredClientStatus docExp =
        dashboard.getStatus(DocumentationExpiredClientStatus.class);
      if (docExp != null) {
        FontFactory.changeFontStyle(lbDocumentExpiryDate.getControl(), SWT.BOLD);
        lbDocumentExpiryDate.setForeground(Colors.warning());
        lbDocumentExpiryDate.setText(ExtendedLocalizableUtil.getText(docExp));
      }

      DocumentationGoingToExpireClientStatus docGoingToExp =
        dashboard.getStatus(DocumentationGoingToExpireClientStatus.class);
      if (docGoingToExp != null) {
        lbDocumentExpiryDate.setForeground(Colors.defaultLabelForeground());
        lbDocumentExpiryDate.setText(ExtendedLocalizableUtil.getText(docGoingToExp));
      }
    }
    // Replace blank text with descriptive text:
    // Comment
    if (Strings.isNullOrEmpty(lbCommentValue.getText())) {
      lbComment.setText(getCustomText("NoComment"));
    }
    // Email
    if (Strings.isNullOrEmpty(lbEmailValue.getText())) {
      // With no e-mail, the consent icon is hidden. With no mobile number, the call button and
      // both SMS icons are hidden. Empty home and work numbers hide their call buttons in the same
      // way.
      lbEmail.setText(getCustomText("NoEmail"));
      lbAllowEmail.setVisible(false);
    }
    // Mobile Phone
    if (Strings.isNullOrEmpty(lbMobileValue.getText())) {
      lbMobile.setText(getCustomText("NoMobilePhone"));
      btCallMobile.setVisible(false);
      lbAllowSMS.setVisible(false);
      lbAllowChargedSMS.setVisible(false);
    }
    // Home phone
    if (Strings.isNullOrEmpty(lbHomePhoneValue.getText())) {
      lbHomePhone.setText(getCustomText("NoHomePhone"));
      btCallHome.setVisible(false);
    }
    // Work Phone
    if (Strings.isNullOrEmpty(lbWorkPhoneValue.getText())) {
      lbWorkPhone.setText(getCustomText("NoWorkPhone"));
      btCallWork.setVisible(false);
    }

    // Hide empty province
    if (Strings.isNullOrEmpty(lbProvince.getText())) {
      // An empty province is removed from the zip/province/city row.
      lbProvince.setLayoutData(RowDataFactory.swtDefaults().exclude(true).create());
      lbProvince.setVisible(false);
    }

    // For countries listed in CityStates the city is hidden.
    if (personDTO != null && CityStates.includes(personDTO.getCountry())) {
      lbCity.setVisible(false);
    }
  }

  /**
   * Redraws the canvas from the controller's picture bytes, the person's name and the person's
   * key. It then lets the photo handler recheck whether clicking the photo is allowed.
   */
  private void updatePicture() {
    photoCanvas.setPhotoAndName(control.getPictureBytes(),
        control.getPersonDTO() != null ? control.getPersonDTO().getPersonName() : null,
        control.getPersonDTO().getFederatedIntegerKey());
    updatePhotoClickEnablement();
  }

  /**
   * Callback for the photo handler. It stores the new picture and face picture in the controller
   * and then redraws.
   */
  private void updatePersonPicture(byte[] newPicture, byte[] newFacePicture) {
    this.control.updatePictureBytes(newPicture, newFacePicture);
    updatePicture();
  }

    private void updatePhotoClickEnablement() {
      if (this.photoDialogHandler != null) {
          this.photoDialogHandler.updatePhotoClickEnablement();
      }
    }

  /**
   * A photo change needs edit mode, a person, no restricted access, the photo condition, a parent
   * controller and an editable person. The first check that fails returns false.
   */
  private boolean canChangePhoto() {
    if (isViewing() || getPersonDTO() == null) return false;

    if (control.getPersonDTO().hasAccessRestricted()) {
      return false;
    }

    if (!condPhoto.validate().isOK()) {
      return false;
    }

    if (parentController == null) return false;
    else {
      return parentController.isPersonEditable();
    }
  }

  private boolean getEditing() {
    return control.getEditing();
  }

  private boolean isViewing() {
    return control.isViewing();
  }

  private PersonDTO getPersonDTO() {
    return control.getPersonDTO();
  }

  /**
   * Loads the two invoice extended attributes and the enterprise number through blocking calls. It
   * then opens the invoice details dialog in EDIT or VIEW mode according to getViewMode, using the
   * invoiceDetails cached by initData. The enterprise number is passed for both number parameters.
   */
  private void invoiceDetailsPressed() {
    PersonDTO personDTO = getPersonDTO();

    PersonFacade personFacade =
      FacadeClient.blocking(PersonFacade.class);
    Boolean invoiceAddressIsCompany =
      personFacade.getExtendedAttributeBoolean(personDTO.getPersonKey(),
        ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY);
    Boolean mustIssueInvoice =
      personFacade.getExtendedAttributeBoolean(personDTO.getPersonKey(),
        ExtendedAttributeName.MUST_ISSUE_INVOICE);

    InvoiceDetailsController subController =
      new InvoiceDetailsController(getComposite().getShell(), getViewMode(), control.getCenter());

    String enterpriseNumber = InvoiceCompanyNumbersComposite.loadEnterpriseNumber(personDTO.getPersonKey());

    subController.init(personDTO, invoiceDetails, invoiceAddressIsCompany, mustIssueInvoice, enterpriseNumber, enterpriseNumber);

    subController.open();
  }

  private ViewMode getViewMode() {
    return control.getEditing() ? ViewMode.EDIT : ViewMode.VIEW;
  }

  /**
   * Country code from the person's address.
   */
  public String getCountryId() {
    return getPersonDTO().getAddress().getCountry();
  }

  public FederatedIntegerKey getPersonId() {
    return getPersonDTO() != null ? getPersonDTO().getFederatedIntegerKey() : null;
  }

  /**
   * Creates a read-only text with limit 100 on the default background. applyStyleToMaskableText
   * gives the same style to controls created elsewhere.
   */
  private ClubLeadText getSelectableText(Composite parent, int style) {
    ClubLeadText text = new ClubLeadText(parent, 100, style);
    text.setEditable(false);
    text.setBackground(Colors.defaultBackground());
    return text;
  }

  private ClubLeadText applyStyleToMaskableText(ClubLeadText text) {
    text.setEditable(false);
    text.setBackground(Colors.defaultBackground());
    return text;
  }

  /**
   * Opens the dynamic attributes dialog for the parent's center and person, on the extended
   * attribute page or the integration attribute page.
   */
  private void viewDynamicAttributesPressed(ViewSourceType personAttributePage) {
    DynamicAttributesController controller = new DynamicAttributesController(
            control.getShell(),
            control.getParent().getCenter(),
            control.getParent().getPersonDTO().getPersonKey(),
            personAttributePage);
    controller.open();
  }

  /**
   * Opens the documentation dialog only when the person type data is complete and no employee
   * number is missing; otherwise it shows an error. After an OK result it writes a documentation
   * journal entry for the shop's cash register. Failures go to the exception handler and the
   * facade is released in every case. The person is then reloaded and the details reopened, even
   * when writing the entry failed.
   */
  private void documentationPressed() {
    PersonTypeDTO personTypeDTO = getPersonTypeDTO();
    if (personTypeDTO.isComplete()
      && !new EmployeeNumberValidator(null, personTypeDTO).isEmployeeNumberMissing()) {
      PersonDTO personDTO = getPersonDTO();
      PersonTypeDocumentationController controller =
        new PersonTypeDocumentationController(getComposite().getShell(), PersonKey.orNull(personDTO.getPersonKey()),
          personDTO.getPersonName(), personDTO.getPersonType(), personDTO.getCompanyName());

      controller.open();

      if (!controller.wasCancelled() && (controller.getResult() == DocumentationResult.OK)) {
        JournalFacade facade =
            FacadeFactory.getFacade(JournalFacade.class);
        try {
          facade.createDocumentationEntry(DataCache.getShopConfiguration()
            .getCashRegisterId(), controller.getDTO(), true);

        }
        catch (EJBException e) {
          SystemExceptionHandler.getSingleton().handle(e);
        }
        catch (ClientException e) {
          SystemExceptionHandler.getSingleton().handle(e);
        }
        finally {
          FacadeFactory.releaseFacade(facade);
        }

        control.getParent().reloadPerson();
        control.getParent().flushAll();
        control.getParent().openDetails();
      }
    }
    else {
      DialogFactory.openErrorDialogDeprecated(this.composite.getShell(), "title_MissingRelation", "text_MissingRelation");
    }
  }

  /**
   * Opens the transfer dialog for the current member.
   */
  private void transferPressed() {
    // The transfer dialog opens only when PersonTransferUtil allows a transfer despite a missing
    // agreement. When the transfer completes, the callback shows the transferred person's details
    // tab in the main window.
    PersonDTO oldPerson = getPersonDTO();
    final TransferPersonController controller =
      new TransferPersonController(this.composite.getShell(), oldPerson,
              person -> Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.DETAILS));
    PersonTransferUtil personTransferUtil = new PersonTransferUtil(oldPerson);
    if (personTransferUtil.canTransferWithMissingAgreement()) {
      controller.open();
    } else {
      SimpleDialogFactory.openErrorDialog(
        this.composite.getShell(), "RequiredAgreementForTransfer");
    }
  }

  /**
   * The user first picks the original person. Cancelling (null) or declining the confirm dialog
   * does nothing. Otherwise the current person is marked as a duplicate of the chosen one.
   */
  private void markAsDuplicatePressed() {
    PersonDTO originalPersonDTO = DialogFactory.getFindCustomerDialog(this.composite.getShell());
    if (originalPersonDTO != null) {
      if (SimpleDialogFactory.openConfirmDialog(
        this.composite.getShell(), "DuplicatePerson")) {
        MarkAsDuplicateAction markAsDuplicateAction =
          new MarkAsDuplicateAction(originalPersonDTO.getPersonKey(), getPersonDTO().getPersonKey());
        markAsDuplicateAction.run();
      }
    }
  }

  /**
   * Unless the dialog is cancelled, the person is refreshed through flushPerson.
   */
  private void blockBlacklistSuspendPressed() {
    EditBlacklistedStatusController controller = new EditBlacklistedStatusController(this.composite.getShell(), getPersonDTO());
    controller.open();

    if (!controller.wasCancelled()) {
      flushPerson(getPersonDTO());
    }
  }

  /**
   * Evicts the person from PersonDataCache and resets the parent to the person's key so it fetches
   * the person again. It then reloads, updates the tabs, adds the person to PCList and recomputes
   * the fallback texts.
   */
  private void flushPerson(final PersonDTO personDTO) {
    PersonDataCache.getInstance().flush(personDTO.getPersonKey());
    control.getParent().setPersonDTO(personDTO.getPersonKey());
    control.getParent().reloadPerson();
    control.getParent().updateTabVisibility();
    PCList.getInstance().addPerson(getPersonDTO());
    updateTexts();
  }

  /**
   * Logs each shortcut and passes it on to the shared default listener. This page handles no
   * shortcuts of its own.
   */
  @Override
  public void eventOccurred(ShortcutEvent event) {

    log.debug("adminKeyboardEvent: " + event);
    DefaultShortcutListener.getInstance().eventOccurred(event);
  }

  /**
   * Offers the address country first, then the country of the person's home club.
   */
  @Override
  public CountriesData getCountries() {
    CountriesData data = new CountriesData();
    data.add(ScopeProvider.getGlobal().getCountry(getPersonDTO().getAddress().getCountry()));
    if (control.getPersonDTO() != null) {
      data.add(
              ScopeProvider.getGlobal().getCenter(control.getPersonDTO().getHomeClubId()).getCountryInfo());
    }
    return data;
  }

  /**
   * Saves the PIN through a blocking facade call. An EJBException is handled and leaves success
   * false, so the failure dialog still follows.
   */
  private void updatePincode(String pincode) {
    boolean success = false;

    // update pincode
    try {
      PersonFacade facade =
        FacadeClient.blocking(PersonFacade.class);
      success = facade.changePinCode(getPersonDTO().getPersonKey(), pincode, "pincodeChangedByClient");
    }
    catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }

    // show success message
    if (success) {
      SimpleDialogFactory.openInformationDialogDeprecated(composite.getShell(), "TITLE_PinCode_Change", "TEXT_PinCode_Change");
      return;
    }

    // show error message
    SimpleDialogFactory.openErrorDialogDeprecated(composite.getShell(), "TITLE_PinCode_Change_Failed", "TEXT_PinCode_Change_Failed");

  }

  /**
   * Returns null when the country row has not been created or shows no country. Otherwise it
   * resolves the address country code.
   */
  @Override
  public CountryInfo getCountry() {
    if ((lbCountryValue == null) || lbCountryValue.getText().isEmpty()) {
      return null;
    } else {
      return ScopeProvider.getGlobal().getCountry(getPersonDTO().getAddress().getCountry());
    }
  }

  /**
   * Center taken from the person's key. initData uses it for the gender and field settings.
   */
  @Override
  public CenterInfo getCenter() {
    return ScopeProvider.getGlobal().getCenter(getPersonDTO().getPersonKey());
  }

  /**
   * Person type data extracted from the current person. The agreement print action and the
   * documentation check use it.
   */
  public PersonTypeDTO getPersonTypeDTO() {
    return PersonTypeDTO.extract(getPersonDTO(), false);
  }

}
