/*
 * Edits one configurable payment method in a dialog. The constructor fills the model, either from
 * an existing DTO or with defaults when there is none, and then builds the dialog around this
 * controller. On save, the model is turned back into a DTO. Settings that do not belong to the
 * selected integration mode are blanked in that DTO. The parent controller then checks that the id
 * is unique and adds or updates its row. The scope comes from the parent's model and is used for
 * the person-creation system property and the master account lookup.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentMethodsEntityController extends BaseDialogController<PaymentMethodsEntityModel> implements
                                         IScopeProvider {

  private static final Logger log = LoggerFactory.getLogger (PaymentMethodsEntityController.class);

  private final PaymentMethodsConfigController parentController;
  private final PaymentMethodsEntityDialog     dialog;
  /**
   * The dialog titles and messages shown by actionSave are looked up through this handle.
   */
  private final BundleHandle                   bundleHandle = ClientBundleHandleFactory.getCustom (getClass ());

  /*--- Ctor. ---*/
  public PaymentMethodsEntityController (Shell                           parentShell,
                                         PaymentMethodsConfigController  parentController,
                                         ViewMode                        viewMode,
                                         ConfigurablePaymentMethodDTO    selectedDTO) {
    super (new PaymentMethodsEntityModel (viewMode));

    // This must be assigned before initData runs, because initData calls getScope, which reads the
    // parent's model.
    this.parentController = parentController;

    // The model is filled before the dialog is created, so the dialog is built against loaded
    // values; initController runs only after the dialog field is set.
    initData (selectedDTO);
    this.dialog = new PaymentMethodsEntityDialog (parentShell, this);
    initController ();
  }

  /*--- Basic methods ---*/
  @Override
  public PaymentMethodsEntityDialog getDialog () {
    return dialog;
  }

  /**
   * Both branches fill the choice lists for integration modes, person-creation fields and
   * providers. When dto is null, only the mode-dependent settings get defaults; id, name, group
   * and the flags keep whatever the new model holds.
   */
  public void initData (ConfigurablePaymentMethodDTO dto) {

    getModel ().paymentMethodIntegrationModes.set (Arrays.asList (PaymentMethodIntegrationMode.values ()));
    getModel ().availablePersonCreationFields.set (getAvailablePersonCreationFields (dto));
    getModel ().externalPaymentProviders.set (Arrays.asList (ExternalPaymentProviderPlugin.values ()));
    if (dto == null) {
      getModel ().printMode.set (CashRegisterTransactionPrintMode.NO_PRINT);
      getModel ().paymentMethodIntegrationModeSelected.set (PaymentMethodIntegrationMode.NONE);
      getModel ().checkedPersonCreationFields.set (new ArrayList<>());
      getModel ().externalPaymentProviderSelected.set (null);
      getModel ().externalPaymentProviderBaseUrl.set ("");
      getModel ().externalPaymentProviderApiKey.set ("");
    } else {
      getModel ().id.set (dto.getId ());
      getModel ().name.set (dto.getName ());
      getModel ().group.set (dto.getGroup ());
      getModel ().textRequired.set (dto.isTextRequired ());
      getModel ().blocked.set (dto.isBlocked ());
      getModel ().unusedAmountOnMemberAccount.set (dto.isUnusedAmountOnMemberAccount ());
      // This makes a blocking server call while the dialog is still being constructed.
      getModel ().globalAccount.set (getGlobalAccount (dto.getGlobalAccountId (), getScope ()));
      getModel ().printMode.set               (dto.getPrintMode ());
      // The role is loaded with a blocking call only when the DTO carries an id; otherwise it is
      // null, which getDTOFromModel maps back to an absent Optional.
      getModel ().role.set                    (dto.getRoleId ().isPresent () ? loadRole(dto.getRoleId ().get ()) : null);
      // A null mode falls back to NONE, so the mode checks in the field getters below compare
      // against a real value.
      getModel ().paymentMethodIntegrationModeSelected.set (dto.getPaymentMethodIntegrationMode () != null ? dto.getPaymentMethodIntegrationMode () : PaymentMethodIntegrationMode.NONE);
      getModel ().salesExternalURL.set        (dto.getSalesExternalURL ());
      getModel ().paymentsExternalURL.set     (dto.getPaymentsExternalURL ());
      getModel ().checkedPersonCreationFields.set (dto.getRequiredPersonCreationFields ());
      getModel ().externalPaymentProviderSelected.set (dto.getExternalPaymentProviderPlugin ());
      getModel ().externalPaymentProviderBaseUrl.set (dto.getExternalPaymentProviderBaseUrl ());
      getModel ().externalPaymentProviderApiKey.set (dto.getExternalPaymentProviderApiKey ());
    }
    resetModelStatus ();
  }

  private MasterAccountDTO getGlobalAccount (String globalId, Scope scope) {

    return FacadeClient
            .blocking (GeneralLedgerFacade.class, "Loading master account")
            .getMasterAccount (globalId, scope);
  }

  /**
   * Every field except PASSWORD and IMAGE is offered if the scope's system property marks it as
   * used. It is also offered if the edited method already requires it. For example, a field that
   * is no longer used but is still required by the DTO stays in the list, so its existing check
   * can still be shown. With a null DTO, only the used fields appear.
   */
  private @NonNull List<PersonCreationField> getAvailablePersonCreationFields (@Nullable ConfigurablePaymentMethodDTO configurablePaymentMethod) {

    PersonCreationFieldsDTO         personCreationFields = DataCache.getSystemPropertyValue (SystemPropertyKey.PERSON_CREATION_FIELDS, getScope ());
    List<PersonCreationField>       availablePersonCreationFields = new ArrayList<PersonCreationField>();

    for (PersonCreationField personCreationField : PersonCreationField.values ()) {
      if (personCreationField == PersonCreationField.PASSWORD || personCreationField == PersonCreationField.IMAGE) {
        continue;
      }
      if (personCreationFields.isUsed (personCreationField) || (configurablePaymentMethod != null && configurablePaymentMethod.getRequiredPersonCreationFields ().contains (personCreationField))) {
        availablePersonCreationFields.add (personCreationField);
      }
    }
    return availablePersonCreationFields;
  }

  /**
   * Mode-dependent values come from the getters below rather than straight from the model. Stale
   * input entered under a previously selected mode is therefore not saved.
   */
  private ConfigurablePaymentMethodDTO getDTOFromModel () {

    String globalAccountId = getModel ().globalAccount.get () == null ? null : getModel ().globalAccount.get ().getGlobalId ();
    int id = getModel ().id.get ();
    String name = getModel ().name.get ();
    String group = getModel ().group.get ();
    boolean blocked = getModel ().blocked.get ();
    boolean textRequired = getModel ().textRequired.get ();
    boolean unusedAmountOnMemberAccount = getModel ().unusedAmountOnMemberAccount.get ();
    // A missing role becomes absent; a role whose key is null also ends up absent through
    // fromNullable.
    Optional<Integer> roleId = getModel ().role.get () == null ? Optional.<Integer>absent() : Optional.fromNullable (getModel ().role.get ().getKey());
    PaymentMethodIntegrationMode paymentMethodIntegrationMode = getModel ().paymentMethodIntegrationModeSelected.get ();

    return new ConfigurablePaymentMethodDTO (id,
                                             name,
                                             group,
                                             textRequired,
                                             blocked,
                                             unusedAmountOnMemberAccount,
                                             globalAccountId,
                                             getModel ().printMode.get (),
                                             roleId,
                                             paymentMethodIntegrationMode,
                                             getRequiredPersonCreationFields(),
                                             getSalesExternalUrlField (),
                                             getPaymentsExternalUrlField (),
                                             getExternalPaymentProviderField (),
                                             getExternalPaymentProviderBaseURLField (),
                                             getExternalPaymentProviderApiKeyField ());
  }

  /**
   * Person-creation fields are kept only for modes other than NONE and EXTERNAL_PAYMENT_PROVIDER.
   * For example, with NONE selected and two boxes checked, an empty list is saved.
   */
  private List<PersonCreationField> getRequiredPersonCreationFields () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.NONE ||
        getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER) {
      return Collections.emptyList();
    }
    return getModel ().checkedPersonCreationFields.get ();
  }

  /**
   * The sales URL is saved only under WAIT_FOR_PAYMENT_COMPLETION; any other mode stores an empty
   * string.
   */
  private String getSalesExternalUrlField () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.WAIT_FOR_PAYMENT_COMPLETION) {
      return getModel ().salesExternalURL.get ();
    }
    return "";
  }

  /**
   * This follows the same rule as the sales URL.
   */
  private String getPaymentsExternalUrlField () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.WAIT_FOR_PAYMENT_COMPLETION) {
      return getModel ().paymentsExternalURL.get ();
    }
    return "";
  }

  /**
   * The provider is kept only under EXTERNAL_PAYMENT_PROVIDER; other modes save null here and
   * empty strings for the base URL and API key.
   */
  private ExternalPaymentProviderPlugin getExternalPaymentProviderField () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER) {
      return getModel ().externalPaymentProviderSelected.get ();
    }
    return null;
  }

  private String getExternalPaymentProviderBaseURLField () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER) {
      return getModel ().externalPaymentProviderBaseUrl.get ();
    }
    return "";
  }

  private String getExternalPaymentProviderApiKeyField () {

    if (getModel ().paymentMethodIntegrationModeSelected.get () == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER) {
      return getModel ().externalPaymentProviderApiKey.get ();
    }
    return "";
  }

  /*--- Actions ---*/
  private String getText (String key) {

    return bundleHandle.getText (key);
  }

  /**
   * If the id clashes, an error box is shown and the method returns early. In that case the dialog
   * stays open and the model status is not reset, so the user can change the id and save again.
   */
  public final void actionSave () {

    ConfigurablePaymentMethodDTO dto = getDTOFromModel ();

    // The creating flag is passed along, so the parent can treat a new id and the id of the row
    // being edited differently.
    if (!parentController.isIdUnique (dto.getId(), getModel ().getViewMode ().isCreating ())) {
      MessageBox mb = new MessageBox (dialog.getShell(), SWT.ICON_ERROR | SWT.OK);
      mb.setText    (getText ("idNotUniqueTitle"));
      mb.setMessage (getText ("idNotUniqueMessage"));
      mb.open       ();
      return;
    } else if (getModel ().getViewMode ().isCreating ()) {
      parentController.actionAddRowAndSave (dto);
    } else {
      parentController.actionUpdateRowAndSave (dto);
    }
    // The model status is reset only after the parent has accepted the row, and before the dialog
    // closes.
    resetModelStatus ();
    actionClose      ();
  }

  private RoleDTO loadRole(Integer roleId) {

    // This is a blocking call, made once per initData when the DTO names a role.
    return FacadeClient.blocking (RoleFacade.class, "Loading roles").getRole (roleId, false);
  }

  /*--- Miscellaneous ---*/

  @Override
  public Scope getScope() {
    // The scope is read from the parent's model on every call rather than being cached here.
    return parentController.getModel ().scope.get ();
  }

  public final void actionCancel() {
    cancel ();
  }

  public final void actionClose() {
    close ();
  }

}
