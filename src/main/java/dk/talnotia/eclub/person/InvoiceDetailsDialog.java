/*
 * Builds and binds a dialog for editing a person's invoice details: a company block (id, name,
 * billing number), an optional separate invoice address, an enterprise number and a
 * must-issue-invoice checkbox. Condition fields are built from model fields while the instance
 * initialises. They decide which parts are visible, which controls are enabled and whether OK is
 * enabled. fillMainComposite must run before bindConditions and bindModel, because those two
 * dereference the widgets it creates. OK, Cancel and Close only forward to the matching controller
 * method.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.AddressController;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for editing invoice details.
 */
public final class InvoiceDetailsDialog
      extends BaseDialogView<InvoiceDetailsModel, InvoiceDetailsController> {
   static private final Logger log = LoggerFactory.getLogger(InvoiceDetailsDialog.class);

   /**
    * Like every condition here, this is built in a field initializer, which Java runs after the
    * BaseDialogView constructor returns, so getModel() is only called then. This one holds while
    * the model's company flag equals TRUE and controls the company section's visibility.
    */
   private final ICondition condCompany = new FieldEqualsCondition(
         getModel().company, "", Boolean.TRUE);

   /**
    * The condition is given the modes CREATE and EDIT and reads viewModeNew. bindConditions ties
    * it to the enablement and tooltip of the seven input controls, with condViewing as its text.
    */
   private final ICondition condNotViewing = new FieldViewModeCondition(
         getModel().viewModeNew,
         getCustomText("condViewing"),
         ViewMode.CREATE, ViewMode.EDIT);

   /**
    * Follows the separate-address checkbox. It shows the address editor and the company checkbox,
    * serves as the gate of condFullAddress and is the first term of the enterprise-number
    * visibility.
    */
   private final ICondition condSeparateAddress = new FieldEqualsCondition(
         getModel().separateAddress, "", Boolean.TRUE);

   /**
    * Holds for every person type except ONEMANCORPORATE. It hides the invoice-address-is-company
    * checkbox and the enterprise number for that type.
    */
   private final ICondition condIsNotOneManCoporate = new FieldNotEqualsCondition(
         getModel().personType, "", PersonType.ONEMANCORPORATE);

   /**
    * Pairs the address check with condSeparateAddress as its gate. The inner check fails for a
    * null address and for one whose isValid() returns false, reporting condIncompleteAddress. It
    * is one of the two conditions that enable OK.
    */
   private final ICondition condFullAddress = new GateCondition(
         condSeparateAddress, new BaseFieldCondition<AddressRecordDTO>(
         getModel().address, getCustomText("condIncompleteAddress")) {
      @Override
      protected boolean isValid(AddressRecordDTO value) {
         return (value != null && value.isValid());
      }
   });

   /**
    * All four terms must hold for the enterprise number to show. For example, with separate
    * address and company address both ticked but efstaActive false, the composite stays hidden.
    */
   private final ICondition condEnterpriseNumberVisible = Conditions
         .and(condSeparateAddress,
              condIsNotOneManCoporate,
              new FieldEqualsCondition(
                    getModel().invoiceAddressIsCompany, "",
                    Boolean.TRUE),
              new FieldEqualsCondition(getModel().efstaActive,
                                       "", Boolean.TRUE));

   /**
    * Gated on the visibility condition, so the number check is tied to the field being shown.
    * Validation compares the edited enterprise number with the loaded one. The result decorates
    * the text field and is one of OK's enablement conditions.
    */
   private final ICondition condEnterpriseNumberValid = new GateCondition(
         condEnterpriseNumberVisible,
         InvoiceCompanyNumbersComposite
               .validEnterpriseNumber(getModel().enterpriseNumber,
                                      getModel().loadedEnterpriseNumber,
                                      getCustomText("condInvalidEnterpriseNumber")));

   /**
    * Reads ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST for the model's center and compares it to
    * TRUE. It drives only the visibility of the must-issue checkbox.
    */
   private final ICondition condMustIssueInvoice = new SystemPropertyValueCondition<>(
         SystemPropertyKey.ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST, getModel().center,
         getCustomText("condMustIssueInvoice"), Boolean.TRUE);

   /**
    * The same two-element list is returned by getHeaderConditions, so the header and the OK button
    * are driven by the same checks.
    */
   private final ClubLeadAction actionOk = new ClubLeadAction(
         getGeneralText("_eClub_OK")) {

      @Override
      public void run() {
         getController().ok();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condFullAddress, condEnterpriseNumberValid);
      }
   };

   private final ClubLeadAction actionCancel = new ClubLeadAction(
         getGeneralText("_eClub_CANCEL")) {

      @Override
      public void run() {
         getController().cancel();
      }
   };

   private final ClubLeadAction actionClose = new ClubLeadAction(
         getGeneralText("_eClub_CLOSE")) {

      @Override
      public void run() {
         getController().close();
      }
   };

   /**
    * Created in fillMainComposite with the view mode read at that moment. Its view's visibility
    * follows condSeparateAddress, and its address is bound through ExtendedModelBinder.
    */
   private AddressController addressController;

   /**
    * These widget fields stay null until fillMainComposite runs. bindConditions and bindModel
    * dereference them, so both must be called after it.
    */
   private SeparatorComponent scCompany;
   private ClubLeadText txCompanyID;
   private ClubLeadText txCompanyName;
   private ClubLeadText txBillingNumber;

   private ClubLeadButton chSeparateAddress;
   private ClubLeadButton chInvoiceAddressIsCompany;
   private InvoiceCompanyNumbersComposite companyNumbers;
   private ClubLeadButton chMustIssueInvoice;

   /**
    * Creates the invoice details dialog.
    *
    * @param parent     parent shell
    * @param controller controller
    */
   public InvoiceDetailsDialog(Shell parent, InvoiceDetailsController controller) {
      super(parent, controller);
   }

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      // A single column, so the company section, the address section and the must-issue checkbox
      // stack vertically.
      mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

      // Two columns put each label beside its field.
      scCompany = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                                         getGeneralText("_eClub_COMPANY"));

      new ClubLeadLabel(scCompany.getInnerComposite(), getGeneralText("_eClub_ID"));
      txCompanyID = new ClubLeadText(scCompany.getInnerComposite(), Integer.valueOf(100));
      txCompanyID.addValidationListener(
            new CompanyIdValidationListener(txCompanyID, true, getModel()));

      // The 100-pixel width hint keeps the id narrow, while the name field grabs the remaining
      // horizontal space.
      txCompanyID.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

      new ClubLeadLabel(scCompany.getInnerComposite(), getGeneralText("_eClub_NAME"));
      txCompanyName = new ClubLeadText(scCompany.getInnerComposite(), Integer.valueOf(100));
      txCompanyName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

      new ClubLeadLabel(scCompany.getInnerComposite(),
                        getGeneralText("_eClub_BILLING_NUMBER"));
      txBillingNumber = new ClubLeadText(scCompany.getInnerComposite(), Integer.valueOf(100));
      txBillingNumber.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

      SeparatorComponent scAddress = new SeparatorComponent(mainComposite,
                                                            GridLayoutFactory.swtDefaults().create(),
                                                            getGeneralText("_eClub_ADDRESS"));

      chSeparateAddress = new ClubLeadButton(scAddress.getInnerComposite(),
                                             getCustomText("chSeparateAddress"), SWT.CHECK);

      // The view mode is read once here; the address controller gets no further mode updates
      // through this call.
      addressController = new AddressController(scAddress
                                                      .getInnerComposite(), getModel().viewModeNew.get());
      addressController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

      chInvoiceAddressIsCompany = new ClubLeadButton(scAddress.getInnerComposite(),
                                                     getCustomText("chAdressIsCompany"), SWT.CHECK);

      companyNumbers = new InvoiceCompanyNumbersComposite(scAddress.getInnerComposite(),
                                                          getCustomText("lbEnterpriseNumber"),
                                                          getCustomText("lbEnterpriseNumberTooltip"));

      // Placed directly on the main composite, outside both sections, so hiding either section
      // leaves this checkbox in place.
      chMustIssueInvoice = new ClubLeadButton(mainComposite,
                                              getCustomText("chMustIssueInvoice"), SWT.CHECK);
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      // The view mode is read once when the buttons are built. Viewing gets only Close as default,
      // and every other mode gets OK as default plus Cancel.
      if (getModel().viewModeNew.get().isViewing()) {
         buttonComposite.addRightAsDefault(actionClose);
      } else {
         buttonComposite.addRightAsDefault(actionOk);
         buttonComposite.addRight(actionCancel);
      }
   }

   @Override
   protected Collection<ICondition> getHeaderConditions() {
      // Returns OK's enablement list, so the header reports the same conditions that block OK.
      return actionOk.getEnablementConditions();
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      // Base bindings are applied first, then this dialog's own.
      super.bindConditions(binder);
      binder.bindVisibility(scCompany, this, condCompany);
      binder.bindVisibility(addressController.getView(), this, condSeparateAddress);
      // Both conditions are passed, so the checkbox depends on the separate address and on the
      // person not being a one-man corporation.
      binder
            .bindVisibility(chInvoiceAddressIsCompany, this, condSeparateAddress,
                            condIsNotOneManCoporate);
      binder.bindVisibility(companyNumbers.getComposite(), this,
                            condEnterpriseNumberVisible);
      binder.bindDecoration(companyNumbers.getEnterpriseNumberText(),
                            condEnterpriseNumberValid);
      // Each change of the validity condition calls layoutChanged on the numbers composite, so it
      // is laid out again when its decoration changes.
      condEnterpriseNumberValid.addListener(
            condition -> layoutChanged(companyNumbers.getComposite()));

      binder.bindVisibility(chMustIssueInvoice, this, condMustIssueInvoice);

      // The address editor is not in this list; it got the view mode through its constructor
      // instead.
      binder.bindEnablementAndTooltip(
            condNotViewing,
            txCompanyID.getControl(),
            txCompanyName.getControl(),
            txBillingNumber.getControl(),
            chSeparateAddress.getControl(),
            chInvoiceAddressIsCompany.getControl(),
            companyNumbers.getEnterpriseNumberText().getControl(),
            chMustIssueInvoice.getControl());
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
      // The company id is bound on the inner text control through the extended binder, which also
      // receives the model. The name and billing number use the plain binder.
      exBinder.bindCompanyId(txCompanyID.getTextControl(), getModel().companyId, getModel());

      binder.bindText(txCompanyName, getModel().companyName);
      binder.bindText(txBillingNumber, getModel().billingNumber);
      binder.bindCheck(chSeparateAddress, getModel().separateAddress);
      binder.bindCheck(chInvoiceAddressIsCompany, getModel().invoiceAddressIsCompany);

      binder.bindText(companyNumbers.getEnterpriseNumberText(), getModel().enterpriseNumber);

      // The address is bound through the extended binder, together with the model and its address
      // field.
      exBinder.bindAddress(addressController, getModel(), getModel().address);

      binder.bindCheck(chMustIssueInvoice, getModel().mustIssueInvoice);
   }
}
