/*
 * Builds an SWT screen that searches check-in photo records and shows them. A top search bar binds
 * center, date, a from/to time window, sex, type and resource to PictureViewResultListModel. A
 * results area holds a table of PoliceSearchDTO rows, a photo canvas and a read-only detail form
 * for the selected row. create builds the two areas, initListeners adds row double-click,
 * bindModel ties widgets to model fields, and bindConditions ties enablement, visibility and error
 * decorations to conditions. Search and View delegate to the controller, and setPicture lets the
 * controller push a photo into the canvas.
 */
package com.dorviren.clublead.client.policeview;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress1Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress2Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToCityConverter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToCountryConverter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToZipConverter;
import com.dorviren.clublead.client.base.bind.conv.BirthdateToAgeConverter;
import com.dorviren.clublead.client.base.bind.conv.FIKToLoginNameConverter;
import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SSNToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleTimeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LocalizableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.PersonNameColumnFormatter;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PictureItemType;
import dk.talnotia.eclub.person.PoliceSearchDTO;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view only lays out widgets and declares bindings; querying and selection state live in the
 * controller and model it is typed on.
 */
public final class PictureViewResultListView extends BaseView<PictureViewResultListModel, PictureViewResultListController>
{

  private static final Logger log = LoggerFactory.getLogger(PictureViewResultListView.class);

  /**
   * One action instance backs both the View button and the table double-click, so both paths open
   * the same dialog for the controller's selected person.
   */
  private final ClubLeadAction actionViewMember = new ClubLeadAction(getGeneralText("_eClub_VIEW")) {
    @Override
    public void run() {
      DialogFactory.openPersonInformationDialog(getShell(), getController().getSelectedPerson(), false);
    }
  };

  private Composite cmSearch;
  private Composite cmResults;

  private Label lbCenter;
  private ScopeComponent center;
  private Label lbDate;
  private DateComboBox cbDate;
  private Label lbFrom;
  private TimeComboBox txFrom;
  private Label lbTo;
  private TimeComboBox txTo;
  private Label lbSex;
  private ComboViewer cvSex;
  private Label lbResource;
  private ComboViewer cvResource;
  private ComboViewer cvType;
  private ClubLeadButton btSearch;

  private ClubLeadPhotoCanvas photo;
  private Label lbName;
  private Label lbPersonCenter;
  private Label lbAddress1;
  private Label lbAddress2;
  private Label lbZip;
  private Label lbZipName;
  private Label lbCountry;
  private Label lbHomePhoneNumber;
  private Label lbMobilePhoneNumber;
  private Label lbWorkPhoneNumber;
  private Label lbType;
  private ClubLeadLabel lbEmail;
  private Label lbAge;
  private Label lbSsn;
  private Label lbTxtSsn;
  private Label lbCheckin;
  private Label lbCheckout;

  private ClubLeadButton btViewPerson;

  /**
   * Runs the controller's query; the button showing this action is enabled only while both time
   * boxes hold valid times (see bindConditions).
   */
  private ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
    @Override
    public void run() {
      getController().makeQuery();
    }
  };

  private TableComposite<PoliceSearchDTO> tcSearchResults;
  private Label lbPersonKey;

  /**
   * Only parent and controller reach BaseView.
   */
  PictureViewResultListView(Composite parent, PictureViewResultListController controller, Composite titleComposite) {
    super(parent, controller);
  }

  /**
   * Field initializers run after the super constructor returns, so these getModel() calls rely on
   * BaseView having made the model available by then.
   */
  private ICondition condMemberSelected =
      new FieldNotNullCondition(getModel().selectedPerson, getGeneralText("_eClub_NO_ROW_SELECTED"));

  /**
   * True unless the type combo's model value equals PictureItemType.CHECKIN; for example choosing
   * CHECKIN makes it false and disables the resource combo in bindConditions.
   */
  private ICondition condNoCheckInSelection = new NegateCondition(new FieldEqualsCondition(getModel().pictureItemType, "", PictureItemType.CHECKIN), "");

  private ICondition condViewSsn = new ActionSecurityCondition(Actions.VIEW_SSN_NUMBERS);

  /**
   * Declared empty because the time boxes do not exist yet; createSearchGroup plugs in a
   * SimpleTimeCondition for each box, and the same instances then drive the Search button and the
   * field decorations.
   */
  private final DelegateCondition condFromTimeValid = new DelegateCondition();
  private final DelegateCondition condToTimeValid = new DelegateCondition();

  /**
   * The order matters: the results composite is attached to the bottom of cmSearch, so the search
   * group must exist first.
   */
  @Override
  protected void create() {
    createSearchGroup();
    createSearchResultsGroup();
  }

  private void createSearchGroup() {
    cmSearch = new Composite(this, SWT.NONE);
    // Eight columns hold four label/control pairs per row: center, date, from and to fill the
    // first row, and the sex, type and resource pairs start the second.
    cmSearch.setLayout(new GridLayout(8, false));
    // Spans the full width from the top edge, with no bottom attachment, so its height comes from
    // its contents.
    cmSearch.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

    lbCenter = new Label(cmSearch, SWT.NONE);
    lbCenter.setText(getGeneralText("_eClub_CENTER"));

    // Center picker over the global members tree; selection is restricted to CENTER-type scopes
    // and the view is filtered by the VIEW_PHOTO_SEARCH action.
    center = new ScopeComponent(cmSearch, ScopeProvider.getGlobal(), TreeType.MEMBERS);
    center.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
    center.addViewFilter(Actions.VIEW_PHOTO_SEARCH);
    center.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(180)));

    lbDate = new Label(cmSearch, SWT.NONE);
    lbDate.setText(getGeneralText("_eClub_DATE"));

    cbDate = new DateComboBox(cmSearch, SWT.BORDER);
    cbDate.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(100)));

    lbFrom = new Label(cmSearch, SWT.NONE);
    lbFrom.setText(getGeneralText("_eClub_FROM"));

    // The minute step of the picker comes from a system property looked up for the current center;
    // txTo reads the same property so both boxes use one step.
    txFrom = new TimeComboBox(cmSearch, DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
    // Gives the delegate its real check now that txFrom exists; an invalid entry shows the
    // "notValidEnteredTime" text.
    condFromTimeValid.setCondition(new SimpleTimeCondition(txFrom, getCustomText("notValidEnteredTime")));

    lbTo = new Label(cmSearch, SWT.NONE);
    lbTo.setText(getGeneralText("_eClub_TO"));

    txTo = new TimeComboBox(cmSearch, DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
    condToTimeValid.setCondition(new SimpleTimeCondition(txTo, getCustomText("notValidEnteredTime")));

    lbSex = new Label(cmSearch, SWT.NONE);
    lbSex.setText(getGeneralText("_eClub_SEX"));

    cvSex = ComponentFactory.getTypeCombo(cmSearch, DummyValueFactory.getAll());
    // Only MALE and FEMALE are offered as input; the same DummyValueFactory.getAll() value is
    // passed here and to the binder in bindModel.
    cvSex.setInput(new PersonSex[] {PersonSex.MALE, PersonSex.FEMALE});

    lbType = new Label(cmSearch, SWT.NONE);
    lbType.setText(getGeneralText("_eClub_TYPE"));

    cvType = ComponentFactory.getTypeCombo(cmSearch, DummyValueFactory.getAll());
    // Every element the combo shows is cast to Localizable, so any entry in its input that is not
    // Localizable would throw ClassCastException when rendered.
    cvType.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        return getGeneralText((Localizable) element);
      }
    });

    lbResource = new Label(cmSearch, SWT.NONE);
    lbResource.setText(getGeneralText("_eClub_RESOURCE"));

    cvResource = ComponentFactory.getTypeCombo(cmSearch, DummyValueFactory.getAll());
    cvResource.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        // Real resources are shown by their name; any other entry falls through to the Localizable
        // cast and is shown as localized text.
        if (element instanceof ResourceDTO) {
          return ((ResourceDTO) element).getName();
        }
        return getGeneralText((Localizable) element);
      }
    });

    btSearch = new ClubLeadButton(cmSearch, actionSearch);
    // Spans four grid columns, right-aligned, with a scaled width hint of 120 pixels.
    btSearch.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).align(SWT.END, SWT.CENTER).hint(ScalingTools.scalePixel(120), SWT.DEFAULT).create());

  }

  private void createSearchResultsGroup( ) {
    cmResults = new Composite(this, SWT.NONE);
    FormLayout formLayout = new FormLayout();
    // This same FormLayout instance is reused for fbComposite below, so both composites share the
    // 10-pixel spacing and 5-pixel margins.
    formLayout.spacing = 10;
    formLayout.marginWidth = 5;
    formLayout.marginHeight = 5;
    cmResults.setLayout(formLayout);
    // Fills the rest of the view: full width, top attached 5 pixels below the search bar, bottom
    // at the view's bottom edge.
    cmResults.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cmSearch, 5, SWT.BOTTOM), UITools.HUNDRED));

    btViewPerson = new ClubLeadButton(cmResults, actionViewMember);
    // Anchored to the bottom edge, with its right side at the 50% mark, so it sits under the left
    // half.
    btViewPerson.setLayoutData(UITools.getFormData(null, new FormAttachment(50), null, UITools.HUNDRED));

    tcSearchResults = new TableComposite<PoliceSearchDTO>(cmResults);
    // The table takes the left half, from the top down to 5 pixels above the View button, so the
    // button must be created first.
    tcSearchResults.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(50), UITools.ZERO, new FormAttachment(btViewPerson.getControl(), 5, SWT.TOP)));
    // Each column reads its value by calling the named getter on the row, so the string must match
    // a PoliceSearchDTO method name exactly.
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getPersonName", getGeneralText("_eClub_NAME"), new PersonNameColumnFormatter(true));
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getBirthDate", getGeneralText("_eClub_BIRTH_DATE"));
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getCheckInTime", getGeneralText("_eClub_CHECK_IN"));
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getCheckInResult", getCustomText("CheckInStatus"), new LocalizableColumnFormatter());
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getAttendStartTime", getGeneralText("_eClub_ATTEND_START_TIME"));
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(),
        "getPersonId", getGeneralText("_eClub_PERSON_ID"),
        new FederatedIntegerColumnFormatter(LoginNameType.PERSON));
    // Shows the resource name, or null for rows whose getResource returns null, so rows without a
    // resource render an empty cell instead of failing.
    TableViewerColumnFactory.addMethodColumn(tcSearchResults.getTableViewer(), "getResource", getGeneralText("_eClub_RESOURCE_NAME"), new AbstractColumnFormatter<ResourceDTO>() {
      @Override
      public String getText(ResourceDTO input) {
        if (input != null) {
          return input.getName();
        }
        return null;
      }
    });

    // Pinned to the top-right corner; the FormData repeats the canvas's scaled 240x180 size so the
    // layout reserves exactly that area.
    photo = new ClubLeadPhotoCanvas(cmResults, SWT.NONE, ScalingTools.scalePixel(240), ScalingTools.scalePixel(180));
    FormData fd = new FormData();
    fd.top = UITools.ZERO;
    fd.right = UITools.HUNDRED;
    fd.width = ScalingTools.scalePixel(240);
    fd.height = ScalingTools.scalePixel(180);
    photo.setLayoutData(fd);

    Composite fbComposite = new Composite(cmResults, SWT.NONE);
    fbComposite.setLayout(formLayout);
    // Detail form starts at the table's right edge and the top; with no right or bottom attachment
    // its size follows its rows.
    fbComposite.setLayoutData(UITools.getFormData(new FormAttachment(tcSearchResults, 0, SWT.RIGHT), null, UITools.ZERO, null));

    // Value labels are created before the FormBuilder; each addFixedRow below pairs a caption with
    // one of them, and the calls set the on-screen row order.
    lbPersonCenter = new Label(fbComposite, SWT.NONE);
    lbPersonKey = new Label(fbComposite, SWT.NONE);
    lbName = new Label(fbComposite, SWT.NONE);
    lbAddress1 = new Label(fbComposite, SWT.NONE);
    lbAddress2 = new Label(fbComposite, SWT.NONE);
    lbHomePhoneNumber = new Label(fbComposite, SWT.NONE);
    lbMobilePhoneNumber = new Label(fbComposite, SWT.NONE);
    lbWorkPhoneNumber = new Label(fbComposite, SWT.NONE);
    lbZip = new Label(fbComposite, SWT.NONE);
    lbZipName = new Label(fbComposite, SWT.NONE);
    lbCountry = new Label(fbComposite, SWT.NONE);
    lbAge = new Label(fbComposite, SWT.NONE);
    lbSsn = new Label(fbComposite, SWT.NONE);
    lbCheckin = new Label(fbComposite, SWT.NONE);
    lbCheckout = new Label(fbComposite, SWT.NONE);
    lbEmail = new ClubLeadLabel(fbComposite);
    FormBuilder fb = new FormBuilder(fbComposite);

    // One fixed width shared by every detail row.
    int width = 200;
    fb.addFixedRow(getGeneralText("_eClub_CENTER"), lbPersonCenter, width);
    fb.addFixedRow(getGeneralText("_eClub_PERSON_ID"), lbPersonKey, width);
    fb.addFixedRow(getGeneralText("_eClub_NAME"), lbName, width);
    fb.addFixedRow(getGeneralText("_eClub_AGE"), lbAge, width);
    fb.addFixedRow(getGeneralText("_eClub_ADDRESS_1"), lbAddress1, width);
    fb.addFixedRow(getGeneralText("_eClub_ADDRESS_2"), lbAddress2, width);
    fb.addFixedRow(getGeneralText("_eClub_ZIPCODE"), lbZip, width);
    fb.addFixedRow(getGeneralText("_eClub_CITY"), lbZipName, width);
    fb.addFixedRow(getGeneralText("_eClub_COUNTRY"), lbCountry, width);
    fb.addFixedRow(getGeneralText("_eClub_HOME_PHONE"), lbHomePhoneNumber, width);
    fb.addFixedRow(getGeneralText("_eClub_MOBILE_PHONE"), lbMobilePhoneNumber, width);
    fb.addFixedRow(getGeneralText("_eClub_WORK_PHONE"), lbWorkPhoneNumber, width);
    fb.addFixedRow(getGeneralText("_eClub_E_MAIL"), lbEmail, width);
    fb.addFixedRow(getGeneralText("_eClub_CHECK_IN"), lbCheckin, width);
    fb.addFixedRow(getGeneralText("_eClub_CHECK_OUT"), lbCheckout, width);
    // The SSN row is added last; addFixedRow returns its caption label, kept in lbTxtSsn so the
    // caption can be hidden together with the value.
    lbTxtSsn = fb.addFixedRow(getGeneralText("_eClub_SSN"), lbSsn, width);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // Double-clicking a row runs the same View action as the button.
    tcSearchResults.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewMember));
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    super.bindModel(binder);

    binder.bindScope(center, getModel().center);
    binder.bindDate(cbDate, getModel().date);
    binder.bindTime(txFrom, getModel().from);
    binder.bindTime(txTo, getModel().to);

    // The table input follows personList, and its single selection is written to selectedPerson,
    // which condMemberSelected watches.
    binder.bindInput(tcSearchResults.getTableViewer(), getModel().personList);
    binder.bindSingleSelection(tcSearchResults.getTableViewer(), getModel().selectedPerson);

    // Only the selection is bound here because the sex combo's input was fixed when it was
    // created.
    binder.bindSingleSelection(cvSex, getModel().sex, DummyValueFactory.getAll());

    // Resource and type combos take both their item lists and their selected value from the model.
    binder.bindInputAndSingleSelection(cvResource, getModel().allResources, getModel().selectedResource, DummyValueFactory.getAll());
    binder.bindInputAndSingleSelection(cvType, getModel().pictureItemTypes, getModel().pictureItemType, DummyValueFactory.getAll());

    // The selected person key feeds two labels: one shows it as a login name, the other resolves
    // it to the center name.
    binder.bindLabel(lbPersonKey, getModel().selectedPersonKey, new FIKToLoginNameConverter(LoginNameType.PERSON));
    binder.bindLabel(lbPersonCenter, getModel().selectedPersonKey, new AbstractConverter<FederatedIntegerKey, String>(FederatedIntegerKey.class, String.class) {
      @Override
      public String convertObject(FederatedIntegerKey key) {
        // A null key means no key is set, so the label gets null and no scope lookup is done.
        if (key == null) {
          return null;
        }
        // Looks up the center for the key in the global scope provider and shows its name.
        return ScopeProvider.getGlobal().getCenter(key).getName();
      }
    });
    binder.bindLabel(lbName, getModel().selectedName);
    binder.bindLabel(lbSsn, getModel().selectedSSN, new SSNToStringConverter());

    binder.bindLabel(lbCheckin, getModel().selectedCheckInTime, new SimpleTimeToStringConverter());

    binder.bindLabel(lbCheckout, getModel().selectedCheckOutTime, new SimpleTimeToStringConverter());
    binder.bindLabel(lbEmail, getModel().selectedEmail);
    binder.bindLabel(lbMobilePhoneNumber, getModel().selectedMobilePhoneNumber, new PhoneNumberToStringConverter());
    binder.bindLabel(lbHomePhoneNumber, getModel().selectedHomePhoneNumber);
    binder.bindLabel(lbWorkPhoneNumber, getModel().selectedWorkPhoneNumber);

    // One selectedAddress value is split across five labels, each converter pulling out a single
    // part.
    binder.bindLabel(lbAddress1, getModel().selectedAddress, new AddressRecordToAddress1Converter(true));
    binder.bindLabel(lbAddress2, getModel().selectedAddress, new AddressRecordToAddress2Converter(true));
    binder.bindLabel(lbZip, getModel().selectedAddress, new AddressRecordToZipConverter(true));
    binder.bindLabel(lbZipName, getModel().selectedAddress, new AddressRecordToCityConverter(true));
    binder.bindLabel(lbCountry, getModel().selectedAddress, new AddressRecordToCountryConverter(true));
    // The age label is computed from the birthdate, not stored in the model.
    binder.bindLabel(lbAge, getModel().selectedBirthdate, new BirthdateToAgeConverter());
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // View is enabled only while a table row is selected.
    binder.bindEnablement(btViewPerson, condMemberSelected);
    // Search needs both conditions true, so one bad time in either box disables it.
    binder.bindEnablement(btSearch, condFromTimeValid, condToTimeValid);
    // This overload takes the condition first; it disables the resource combo while the CHECKIN
    // type is chosen.
    binder.bindEnablement(condNoCheckInSelection, cvResource.getCombo());
    // Value and caption are shown only when the VIEW_SSN_NUMBERS action security condition holds.
    binder.bindVisibility(condViewSsn, lbSsn, lbTxtSsn);

    // The same delegates that gate Search also decorate each time box, so the marked box and the
    // disabled button always agree.
    binder.bindDecoration(txFrom, condFromTimeValid);
    binder.bindDecoration(txTo, condToTimeValid);
  }

  /**
   * Passes the image bytes, name and key straight to the photo canvas, which shows them together.
   */
  public void setPicture(byte[] picture, PersonName personName, FederatedIntegerKey personKey) {
    photo.setPhotoAndName(picture, personName, personKey);
  }

}
