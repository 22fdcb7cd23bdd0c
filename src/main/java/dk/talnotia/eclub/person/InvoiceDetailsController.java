/*
 * Controls the invoice details dialog. The constructor puts the view mode, the center and the
 * EFSTA flag into a new model before it creates the dialog and calls initController. init then
 * copies a person's invoice details into that model and resets its status. After the dialog
 * closes, the getters read the entered values back from the model.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.AddressRecordDTO;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class InvoiceDetailsController extends BaseDialogController<InvoiceDetailsModel> {

  private final InvoiceDetailsDialog dialog;

  public InvoiceDetailsController(final Shell parent, final ViewMode viewMode, final CenterInfo center) {
    super(new InvoiceDetailsModel());

    getModel().viewModeNew.set(viewMode);
    getModel().center.set(center);
    // The EFSTA check is made once, here, and isEnterpriseNumberVisible later reads the stored
    // result.
    getModel().efstaActive.set(InvoiceCompanyNumbersComposite.isEfstaActive(center));
    dialog = new InvoiceDetailsDialog(parent, this);
    initController();
  }

  /**
   * Initializes the model from the given person, invoice details and enterprise numbers, and resets the model
   * status.
   */
  public void init(final PersonDTO personDTO, final InvoiceDetailsDTO dto, final boolean invoiceAddressIsCompany,
                   final boolean mustIssueInvoice, final String enterpriseNumber, final String loadedEnterpriseNumber) {

    final PersonType personType = personDTO.getPersonType();
    // Both ONEMANCORPORATE and CORPORATE count as a company, so company is true for either.
    boolean isPersonTypeCorporate = personType == PersonType.ONEMANCORPORATE || personType == PersonType.CORPORATE;
    getModel().company.set(isPersonTypeCorporate);
    getModel().personType.set(personType);

    if (dto != null) {
      getModel().companyId.set(dto.getCompanyId());
      getModel().companyName.set(dto.getCompanyName());
      getModel().billingNumber.set(dto.getBillingNumber());
      // A separate address is flagged only when the DTO carries an address that reports itself
      // valid. An absent or invalid address clears the flag.
      getModel().separateAddress.set(dto.getAddress() != null && dto.getAddress().isValid());
      getModel().address.set(dto.getAddress());
    } else {
      getModel().companyId.set(null);
      getModel().companyName.set(null);
      getModel().billingNumber.set(null);
      // With no DTO, the fields are cleared and the separate address flag is set to true even
      // though the address is null.
      getModel().separateAddress.set(true);
      getModel().address.set(null);
    }

    getModel().mustIssueInvoice.set(mustIssueInvoice);

    getModel().invoiceAddressIsCompany.set(invoiceAddressIsCompany);
    getModel().loadedEnterpriseNumber.set(loadedEnterpriseNumber);
    getModel().enterpriseNumber.set(enterpriseNumber);

    // Done last, after every model field has been set from the arguments.
    resetModelStatus();
  }

  protected Point getSizeHint() {
    // Fixes the width at 400 and leaves the height to SWT.DEFAULT.
    return new Point(400, SWT.DEFAULT);
  }

  @Override
  public InvoiceDetailsDialog getDialog() {
    return dialog;
  }

  public void ok() {
    // Only closes the dialog. The entered values stay in the model for the getters below.
    close();
  }

  public boolean invoiceAddressIsCompany() {
    return getModel().invoiceAddressIsCompany.get();
  }

  boolean mustIssueInvoice() {
    return getModel().mustIssueInvoice.get();
  }

  String enterpriseNumber() {
    return getModel().enterpriseNumber.get();
  }

  boolean isEnterpriseNumberVisible() {
    // All four conditions must hold. For example, a CORPORATE person with EFSTA active, a separate
    // address and an invoice address marked as a company sees the number, while a ONEMANCORPORATE
    // person never does.
    return getModel().efstaActive.get() //
        && getModel().separateAddress.get() //
        && getModel().invoiceAddressIsCompany.get() //
        && getModel().personType.get() != PersonType.ONEMANCORPORATE;
  }

  /**
   * Returns the invoice details as entered; the address is only included when a separate address is used
   *
   * @return invoice details
   */
  public InvoiceDetailsDTO getInvoiceDetails() {
    // When separateAddress is false, the address is passed as null, even if the model still holds
    // one.
    return new InvoiceDetailsDTO(
        getModel().companyId.get(), getModel().companyName.get(), getModel().billingNumber.get(),
        getModel().separateAddress.get() ? getModel().address.get() : null);
  }
}
