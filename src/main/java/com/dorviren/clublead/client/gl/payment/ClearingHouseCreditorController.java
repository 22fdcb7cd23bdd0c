/*
 * Drives a dialog that creates or edits one clearing house creditor, keeping all state in a
 * ClearingHouseCreditorModel. The constructor seeds the model from the parent clearing house,
 * builds the dialog and calls initController. For an existing creditor, initialise then copies a
 * ClearingHouseCreditorDTO into the model: scope, configured creditor fields, accounts, and the
 * fail-over and receiver creditors. Listeners clear scope-dependent selections when the scope
 * changes and keep a joined receiver-name string in step. actionSave reads the model back into a
 * new DTO and hands it to the parent controller, closing the dialog only if the parent reports
 * success.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.gl.InvoiceFeeAccountKey;
import com.dorviren.clublead.gl.RefundAccountKey;
import com.dorviren.clublead.gl.RejectionFeeAccountKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.BasePaymentControl;
import dk.talnotia.eclub.gl.payment.ClearingHouseCTR;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorState;
import dk.talnotia.eclub.gl.payment.FullPaymentReferenceModifier;
import dk.talnotia.eclub.gl.payment.FullPaymentReferenceModifierFactory;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller used to create and edit clearing house creditors
 * 
 */
public class ClearingHouseCreditorController extends BaseDialogController<ClearingHouseCreditorModel> implements ICenterProvider {

	/**
	 * Receives the create or update call from actionSave; its boolean answer decides whether this
	 * dialog closes.
	 */
	private final ClearingHouseCTR parentController;
	private final ClearingHouseCreditorDialog dialog;

	/**
	 * 
	 * @param parent
	 *            Parent shell
	 * @param parentController
	 *            Controller of the parent clearing house dialog
	 * @param viewMode
	 *            The view mode of the dialog
	 * @param clearingHouseKey
	 *            The key of the parent clearing house
	 * @param clearingHouseScope
	 *            The scope of the parent clearing house
	 * @param clearingHouseConfiguration
	 *            The clearing house configuration
	 */
	public ClearingHouseCreditorController(Shell parent,
			ClearingHouseCTR parentController, ViewMode viewMode,
			int clearingHouseKey, Scope clearingHouseScope,
			IClearingHouseConfiguration clearingHouseConfiguration) {
		// The model is created first because every later step in the constructor writes into it
		// through getModel().
		super(new ClearingHouseCreditorModel());
		this.parentController = parentController;

		// Setup of new/update creditor specific attributes
		getModel().viewModeNew.set(viewMode);
		getModel().clearingHouseKey.set(clearingHouseKey);
		getModel().clearingHouseScope.set(clearingHouseScope);
		getModel().clearingHouseConfiguration.set(clearingHouseConfiguration);
		// Scope starts as the clearing house scope; initialise overwrites it with the creditor's
		// own scope when editing.
		getModel().scope.set(clearingHouseScope);
		getModel().disableUnplacedPayments.set(false);
		getModel().referenceModifiers.set(FullPaymentReferenceModifierFactory
				.getAll());
		getModel().otherCreditors.set(getOtherCreditors());
		getModel().propertiesConfiguration.set(new PropertyConfiguration());

		// The dialog is handed this controller and is built only after the model values above are
		// in place.
		dialog = new ClearingHouseCreditorDialog(parent, this);

		initController();
	}

	/**
	 * The flag is only stored on the model here; nothing else in this class reads it.
	 */
	public void setRejectionFeeProductConfigured(
			boolean rejectionFeeProductConfigured) {
		getModel().rejectionFeeProductConfigured
				.set(rejectionFeeProductConfigured);
	}

	@Override
	public ClearingHouseCreditorDialog getDialog() {
		return dialog;
	}

	/**
	 * Initialise model objects with values from specified creditor
	 * 
	 * @param clearingHouseCreditor
	 */
	@SuppressWarnings("deprecation")
	public void initialise(ClearingHouseCreditorDTO clearingHouseCreditor) {
		getModel().key.set(clearingHouseCreditor.getKey());
		// The editable id is taken from the cmpCreditorId part of the creditor's composite key.
		getModel().id.set(clearingHouseCreditor.getKey().cmpCreditorId);
		// If the scope listener from initListeners is registered, this set nulls all seven account
		// fields, reloads otherCreditors and clears the fail-over creditor. That is why accounts
		// and creditor selections are filled in only after this line.
		getModel().scope.set(clearingHouseCreditor.getScope());
		getModel().name.set(clearingHouseCreditor.getName());
		getModel().disableUnplacedPayments.set(clearingHouseCreditor
				.getDisableUnplacedPayments());
		getModel().webText.set(clearingHouseCreditor.getWebText());
		getModel().description.set(clearingHouseCreditor.getDescription());

		// The seller center is optional; with no id, sellerCenter keeps whatever value it already
		// had.
		if (clearingHouseCreditor.getSellerCenterId() != null) {

			getModel().sellerCenter.set(ScopeProvider.getGlobal().getCenter(
					clearingHouseCreditor.getSellerCenterId()));
		}

		// Set all creditor fields
		setCreditorFields(clearingHouseCreditor);

		// Called after the scope has been set, so the accounts it fills are not wiped by the scope
		// listener.
		initAccounts(clearingHouseCreditor);

		getModel().selectedReferenceModifier
				.set(clearingHouseCreditor.getReferenceModifier());

		// A null default creditor key means no fail-over creditor is selected.
		if (clearingHouseCreditor.getDefaultCreditorKey() == null) {
			getModel().selectedFailOverCreditor.set(null);
		} else {
			ClearingHouseCreditorDTO failOverCreditor = BasePaymentControl
					.getClearingHouseCreditorDTO(clearingHouseCreditor
							.getDefaultCreditorKey());
			// getOtherCreditors only lists creditors of the current scope. A fail-over creditor
			// missing from that list is appended so the selected value has a matching option; a
			// new list is built and set on the field.
			if (!getModel().otherCreditors.get().contains(failOverCreditor)) {
				List<ClearingHouseCreditorDTO> otherCreditors = new ArrayList<ClearingHouseCreditorDTO>(
						getModel().otherCreditors.get());
				otherCreditors.add(failOverCreditor);
				getModel().otherCreditors.set(otherCreditors);
			}
			getModel().selectedFailOverCreditor.set(failOverCreditor);
		}

		Collection<ClearingHouseCreditorDTO> receivers = BasePaymentControl
				.getClearingHouseCreditors(clearingHouseCreditor
						.getReceiverCreditorKeys());

		// With no receivers the selection is set to null, which getReceiverCreditorKeys later
		// turns into an empty key list.
		if (receivers == null) {
			getModel().selectedReceiverCreditors.set(null);

		} else {
			for (ClearingHouseCreditorDTO receiver : receivers) {

				if (!getModel().otherCreditors.get().contains(receiver)) {
					// Receivers missing from the options are appended to the list already held by
					// the field rather than by setting a new list.
					getModel().otherCreditors.get().add(receiver);
				}
			}
			// Setting the receivers lets the receiver listener rebuild the comma-joined name
			// string.
			getModel().selectedReceiverCreditors.set(receivers);
		}

		PropertyConfiguration propertyConfiguration = clearingHouseCreditor
				.getPropertiesConfiguration();
		// A creditor without a properties configuration gets an empty one, so the model field is
		// not left null.
		if (propertyConfiguration == null) {
			propertyConfiguration = new PropertyConfiguration();
		}
		getModel().propertiesConfiguration.set(propertyConfiguration);

		// Called last, after every model field for the creditor has been loaded.
		resetModelStatus();
	}

	/**
	 * Sets the account fields from the accounts of the specified creditor
	 * 
	 * @param clearingHouseCreditor
	 */
	private void initAccounts(
			ClearingHouseCreditorDTO clearingHouseCreditor) {

		// These shared values are all null or false, so every AccountDTO built below carries only
		// a key and a name.
		AccountType type = null;
		boolean vatAccount = false;
		boolean systemAccount = false;
		String globalID = null;
		String externalId = null;
		String vatType = null;
		BigDecimal vatRate = null;

		// Each account is set only when the creditor has a key for it; a missing key leaves that
		// model field unchanged rather than clearing it.
		if (clearingHouseCreditor.getDepositAccountKey() != null) {

			getModel().depositAccount.set(new AccountDTO(
					clearingHouseCreditor.getDepositAccountKey(),
					clearingHouseCreditor.getDepositAccountName(), type,
					vatAccount, systemAccount, globalID, externalId, vatType,
					vatRate));
		}
		if (clearingHouseCreditor.getLiabilityAccountKey() != null) {

			getModel().liabilityAccount.set(new AccountDTO(
					clearingHouseCreditor.getLiabilityAccountKey(),
					clearingHouseCreditor.getLiabilityAccountName(), type,
					vatAccount, systemAccount, globalID, externalId, vatType,
					vatRate));
		}
		if (clearingHouseCreditor.getRejectionAccountKey() != null) {

			getModel().rejectionAccount.set(new AccountDTO(
					clearingHouseCreditor.getRejectionAccountKey(),
					clearingHouseCreditor.getRejectionAccountName(), type,
					vatAccount, systemAccount, globalID, externalId, vatType,
					vatRate));
		}
		if (clearingHouseCreditor.getIndemnityAccountKey() != null) {

			getModel().indemnityAccount.set(new AccountDTO(
					clearingHouseCreditor.getIndemnityAccountKey(),
					clearingHouseCreditor.getIndemnityAccountName(), type,
					vatAccount, systemAccount, globalID, externalId, vatType,
					vatRate));
		}
		// Refund, invoice fee and rejection fee keys are Guava Optionals of their own key types.
		// They are converted to FederatedIntegerKey to match the other accounts, and an absent
		// name becomes null through orNull.
		if (clearingHouseCreditor.getRefundAccountKey().isPresent()) {
			FederatedIntegerKey accountKey = clearingHouseCreditor
					.getRefundAccountKey().get().toFederatedIntegerKey();
			String name = clearingHouseCreditor.getRefundAccountName().orNull();
			getModel().refundAccount.set(new AccountDTO(accountKey, name, type,
					vatAccount, systemAccount, globalID, externalId, vatType,
					vatRate));
		}
		if (clearingHouseCreditor.getInvoiceFeeAccountKey().isPresent()) {
			FederatedIntegerKey accountKey = clearingHouseCreditor
					.getInvoiceFeeAccountKey().get().toFederatedIntegerKey();
			String name = clearingHouseCreditor.getInvoiceFeeAccountName()
					.orNull();
			getModel().invoiceFeeAccount.set(new AccountDTO(accountKey, name,
					type, vatAccount, systemAccount, globalID, externalId,
					vatType, vatRate));
		}
		if (clearingHouseCreditor.getRejectionFeeAccountKey().isPresent()) {
			FederatedIntegerKey accountKey = clearingHouseCreditor
					.getRejectionFeeAccountKey().get()
					.toFederatedIntegerKey();
			String name = clearingHouseCreditor.getRejectionFeeAccountName()
					.orNull();
			getModel().rejectionFeeAccount.set(new AccountDTO(accountKey, name,
					type, vatAccount, systemAccount, globalID, externalId,
					vatType, vatRate));
		}
	}

	/**
	 * Builds the creditor field map for saving. It covers only the fields the clearing house
	 * configuration lists, each read from the matching model field. For example, a configuration
	 * listing FIELD_1 and FIELD_3 yields a two-entry map with the values of field1 and field3. The
	 * type-to-field mapping repeats getStringField, so both must change together.
	 */
	private ClearingHouseCreditorFields getCreditorFields() {

		Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();

		for (ClearingHouseCreditorField field : getModel().clearingHouseConfiguration
				.get().getCreditorFields()) {
			String fieldValue;

			if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_1) {
				fieldValue = getModel().field1.get();

			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_2) {

				fieldValue = getModel().field2.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_3) {

				fieldValue = getModel().field3.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_4) {

				fieldValue = getModel().field4.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_5) {

				fieldValue = getModel().field5.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_6) {

				fieldValue = getModel().field6.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_7) {

				fieldValue = getModel().field7.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_8) {

				fieldValue = getModel().field8.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_9) {

				fieldValue = getModel().field9.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_10) {

				fieldValue = getModel().field10.get();
			} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_11) {

				fieldValue = getModel().field11.get();
			} else
				throw new RuntimeException();

			// A field listed twice by the configuration would overwrite its earlier entry in the
			// HashMap.
			fieldValues.put(field, fieldValue);
		}
		return new ClearingHouseCreditorFields(fieldValues);
	}

	/**
	 * Sets all the creditor data fields values
	 * 
	 * @param clearingHouseCreditor
	 */
	private void setCreditorFields(
			ClearingHouseCreditorDTO clearingHouseCreditor) {

		// Copies the DTO's value for each configured field into the matching model field; model
		// fields not listed by the configuration keep their current values.
		for (ClearingHouseCreditorField field : getModel().clearingHouseConfiguration
				.get().getCreditorFields()) {

			getStringField(field).set(
					clearingHouseCreditor.getCreditorFields()
							.getValue(field));
		}
	}

	/**
	 * Returns the model field that holds the value of the given creditor field
	 */
	StringField getStringField(ClearingHouseCreditorField field) {

		// Maps FIELD_1 to FIELD_11 onto model fields field1 to field11; any other field type falls
		// through to the RuntimeException at the end.
		if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_1) {
			return getModel().field1;

		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_2) {

			return getModel().field2;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_3) {

			return getModel().field3;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_4) {

			return getModel().field4;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_5) {

			return getModel().field5;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_6) {

			return getModel().field6;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_7) {

			return getModel().field7;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_8) {

			return getModel().field8;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_9) {

			return getModel().field9;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_10) {

			return getModel().field10;
		} else if (field.getFieldType() == ClearingHouseCreditorFieldType.FIELD_11) {

			return getModel().field11;
		}
		throw new RuntimeException();
	}

	@Override
	protected void initListeners() {
		// The base listeners are registered before the ones added here.
		super.initListeners();

		// Accounts and candidate creditors depend on the scope, so a scope change clears every
		// account, reloads otherCreditors for the new scope and drops the fail-over choice.
		// Receiver selections are not cleared here.
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// Resets all selections based on the scope
				getModel().depositAccount.set(null);
				getModel().liabilityAccount.set(null);
				getModel().rejectionAccount.set(null);
				getModel().indemnityAccount.set(null);
				getModel().refundAccount.set(null);
				getModel().invoiceFeeAccount.set(null);
				getModel().rejectionFeeAccount.set(null);
				// The outer instance is named explicitly to call its private getOtherCreditors
				// from inside the anonymous listener.
				getModel().otherCreditors
						.set(ClearingHouseCreditorController.this
								.getOtherCreditors());
				getModel().selectedFailOverCreditor.set(null);
			}
		});

		getModel().selectedReceiverCreditors
				.addListener(new IFieldListener<Collection<ClearingHouseCreditorDTO>>() {

					@Override
					public void valueChanged(
							Collection<ClearingHouseCreditorDTO> oldValue,
							Collection<ClearingHouseCreditorDTO> newValue) {

						// A null selection leaves the name string at its previous value. Otherwise
						// names are joined with ", " and null names are skipped; receivers named
						// A, null and B give "A, B".
						if (newValue != null) {
							List<String> receiverNames = new ArrayList<String>(
									newValue.size());
							for (ClearingHouseCreditorDTO receiver : newValue) {
								receiverNames.add(receiver.getName());
							}

							String result = Joiner.on(", ").skipNulls()
									.join(receiverNames);

							getModel().selectedReceiverCreditorsNameString
									.set(result);
						}
					}
				});
	}

	/**
	 * Returns the clearing house creditors of the current scope, excluding
	 * the current creditor
	 */
	private List<ClearingHouseCreditorDTO> getOtherCreditors() {

		// The list returned by BasePaymentControl is edited in place below, so it must be
		// modifiable.
		List<ClearingHouseCreditorDTO> creditors = BasePaymentControl
				.getClearingHouseCreditors(getModel().scope.get());

		ClearingHouseCreditorPK creditorKey = getModel().key.get();

		// Only an existing creditor has a key; it is removed so a creditor cannot pick itself as
		// fail-over or receiver.
		if (creditorKey != null) {
			// Should not select itself

			for (Iterator<ClearingHouseCreditorDTO> iterator = creditors
					.iterator(); iterator.hasNext();) {
				ClearingHouseCreditorDTO creditor = iterator.next();
				if (creditor.getKey().equals(creditorKey)) {
					// Removing through the iterator avoids a concurrent modification error during
					// the loop.
					iterator.remove();
				}
			}
		}

		return creditors;
	}

	/**
	 * Deposit and liability accounts are dereferenced without a null check, so both must be
	 * selected before saving. Rejection and indemnity keys may be null, and the three fee or
	 * refund keys become absent Optionals when unset.
	 */
	void actionSave() {

		Collection<ClearingHouseCreditorPK> emptyReceivingForCreditors = Collections
				.emptyList();

		// Rejection and indemnity accounts are optional
		final FederatedIntegerKey rejectionAccountKey = getModel().rejectionAccount
				.get() != null ? getModel().rejectionAccount.get().getKey()
				: null;
		// Indemnity is optional like rejection, so an unset account becomes a null key.
		final FederatedIntegerKey indemnityAccountKey = getModel().indemnityAccount
				.get() != null ? getModel().indemnityAccount.get().getKey()
				: null;
		AccountDTO refundAccount = getModel().refundAccount.get();
		// fromNullable turns a missing refund account into an absent Optional instead of a null
		// key.
		Optional<RefundAccountKey> refundAccountKey = RefundAccountKey
				.fromNullable(refundAccount == null ? null : refundAccount
						.getKey());
		AccountDTO invoiceFeeAccount = getModel().invoiceFeeAccount.get();
		Optional<InvoiceFeeAccountKey> invoiceFeeAccountKey = InvoiceFeeAccountKey
				.fromNullable(invoiceFeeAccount == null ? null
						: invoiceFeeAccount.getKey());
		AccountDTO rejectionFeeAccount = getModel().rejectionFeeAccount.get();
		Optional<RejectionFeeAccountKey> rejectionFeeAccountKey = RejectionFeeAccountKey
				.fromNullable(rejectionFeeAccount == null ? null
						: rejectionFeeAccount.getKey());

		// Creating builds a new composite key from the clearing house key and the entered id and
		// sets the state to DRAFT. Updating reuses the loaded key and passes a null state. Both
		// branches pass null or absent account names and an empty receiving-for collection.
		if (getModel().getViewMode().isCreating()) {

			// Account names are not passed, only the account keys
			ClearingHouseCreditorDTO createCreditorDTO = new ClearingHouseCreditorDTO(
					new ClearingHouseCreditorPK(
							getModel().clearingHouseKey.get(),
							getModel().id.get()), getModel().scope.get(),
					getModel().name.get(),
					getModel().disableUnplacedPayments.get(),
					getCreditorFields(), getModel().depositAccount.get()
							.getKey(), null,
					getModel().liabilityAccount.get().getKey(), null,
					rejectionAccountKey,
					null,
					indemnityAccountKey, null,
					refundAccountKey, Optional.absent(),
					invoiceFeeAccountKey,
					Optional.absent(),
					rejectionFeeAccountKey, Optional.absent(),
					getDefaultCreditorKey(),
					getReceiverCreditorKeys(),
					emptyReceivingForCreditors, ClearingHouseCreditorState.DRAFT,
					getModel().selectedReferenceModifier.get(), getModel().webText.get(),
					(getModel().sellerCenter.get() == null ? null : getModel().sellerCenter.get().getScopeId()),
					getModel().propertiesConfiguration.get(),
					getModel().description.get());

			// When the parent rejects the creditor, the method returns early and the dialog stays
			// open with the user's input.
			if (!parentController.createClearingHouseCreditor(createCreditorDTO)) {
				return;
			}

		} else {
			ClearingHouseCreditorDTO updateCreditorDTO = new ClearingHouseCreditorDTO(
					getModel().key.get(), getModel().scope.get(), getModel().name
							.get(), getModel().disableUnplacedPayments.get(),
					getCreditorFields(), getModel().depositAccount.get()
							.getKey(), null,
					getModel().liabilityAccount.get().getKey(), null,
					rejectionAccountKey,
					null,
					indemnityAccountKey, null,
					refundAccountKey, Optional.absent(),
					invoiceFeeAccountKey,
					Optional.absent(),
					rejectionFeeAccountKey, Optional.absent(),
					getDefaultCreditorKey(),
					getReceiverCreditorKeys(),
					emptyReceivingForCreditors, null,
					getModel().selectedReferenceModifier.get(), getModel().webText.get(),
					(getModel().sellerCenter.get() == null ? null : getModel().sellerCenter.get().getScopeId()),
					getModel().propertiesConfiguration.get(),
					getModel().description.get());

			// A failed update likewise keeps the dialog open so the user can correct the values.
			if (!parentController.updateClearingHouseCreditor(updateCreditorDTO)) {
				return;
			}
		}

		// Reached only after a successful create or update.
		actionClose();
	}

	/**
	 * Returns the selected fail-over creditor's key, or null when none is selected.
	 */
	private ClearingHouseCreditorPK getDefaultCreditorKey() {
		ClearingHouseCreditorDTO failOverCreditor = getModel().selectedFailOverCreditor
				.get();
		return failOverCreditor == null ? null : failOverCreditor.getKey();
	}

	private Collection<ClearingHouseCreditorPK> getReceiverCreditorKeys() {

		// Never returns null: an unset selection gives an empty list, otherwise the keys in the
		// selection's iteration order.
		if (getModel().selectedReceiverCreditors.isNull()) {
			return Collections.emptyList();
		} else {

			Collection<ClearingHouseCreditorDTO> receivers = getModel().selectedReceiverCreditors
					.get();
			Collection<ClearingHouseCreditorPK> keys = new ArrayList<ClearingHouseCreditorPK>(
					receivers.size());

			for (ClearingHouseCreditorDTO receiver : receivers) {
				keys.add(receiver.getKey());
			}

			return keys;
		}

	}

	void actionCancel() {
		// Delegates to the base controller's cancel.
		cancel();
	}

	void actionClose() {
		// Delegates to the base controller's close.
		close();
	}

	@Override
	public CenterInfo getCenter() {

		// Returns the nearest center below the selected scope; with no scope it falls back to the
		// center from DataCache.
		Scope selectedScope = getModel().scope.get();

		if (selectedScope != null) {
			return new ScopeList(selectedScope).getNearestCenterBelow();
		}

		return DataCache.getCenter();
	}

	public void actionSelectReceivers() {

		// The receiver selection controller is given this controller's model and view mode, so it
		// works on the same model object that holds the receiver selection.
		SelectCHCReceiversController controller = new SelectCHCReceiversController(
				getDialog().getShell(), getModel(), getModel().getViewMode());

		controller.open();
	}

}
