/*
 * Holds the state edited by PaymentMethodsEntityDialog as observable model fields, plus the view
 * mode passed to the base model. The dialog reads these package-private fields directly and binds
 * them to widgets; the list fields supply combo and table rows, and the matching single fields
 * hold the current choice. Conditions in the dialog read name, id, globalAccount and the
 * external-provider fields, so renaming or retyping them affects both bindings and validation.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.person.RoleDTO;

public class PaymentMethodsEntityModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	final StringField name = new StringField();
	final StringField group = new StringField();
	/**
	 * Starts at 0 rather than empty.
	 */
	final IntegerField id = new IntegerField(0);
	/**
	 * The three flags start false and are bound to check boxes.
	 */
	final BooleanField blocked = new BooleanField(false);
	final BooleanField textRequired = new BooleanField(false);
	final BooleanField unusedAmountOnMemberAccount = new BooleanField(false);
	final Field<MasterAccountDTO> globalAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
	final Field<RoleDTO> role = new Field<RoleDTO>(RoleDTO.class);
	final Field<CashRegisterTransactionPrintMode> printMode = new Field<CashRegisterTransactionPrintMode>(CashRegisterTransactionPrintMode.class);
	/**
	 * Choices for the integration mode combo; the chosen value is kept separately in
	 * paymentMethodIntegrationModeSelected.
	 */
	final ListField<PaymentMethodIntegrationMode> paymentMethodIntegrationModes = new ListField<PaymentMethodIntegrationMode>(PaymentMethodIntegrationMode.class);
	final Field<PaymentMethodIntegrationMode> paymentMethodIntegrationModeSelected = new Field<PaymentMethodIntegrationMode>(PaymentMethodIntegrationMode.class);
	final StringField salesExternalURL = new StringField();
	final StringField paymentsExternalURL = new StringField();
	/**
	 * Every field that can be listed; checkedPersonCreationFields holds the subset marked as
	 * required.
	 */
	final ListField<PersonCreationField> availablePersonCreationFields = new ListField<>(PersonCreationField.class);
	final ListField<PersonCreationField> checkedPersonCreationFields = new ListField<>(PersonCreationField.class);
	/**
	 * Choices for the provider combo; the chosen plugin goes in externalPaymentProviderSelected.
	 */
	final ListField<ExternalPaymentProviderPlugin> externalPaymentProviders = new ListField<ExternalPaymentProviderPlugin>(ExternalPaymentProviderPlugin.class);
	final Field<ExternalPaymentProviderPlugin> externalPaymentProviderSelected = new Field<ExternalPaymentProviderPlugin>(ExternalPaymentProviderPlugin.class);
	final StringField externalPaymentProviderBaseUrl = new StringField();
	final StringField externalPaymentProviderApiKey = new StringField();

	/**
	 * Package-private, so the model is created from within this package; the view mode decides the
	 * dialog's title key, buttons and whether the id is editable.
	 */
	PaymentMethodsEntityModel(ViewMode viewMode) {
		super(viewMode);
	}

}
