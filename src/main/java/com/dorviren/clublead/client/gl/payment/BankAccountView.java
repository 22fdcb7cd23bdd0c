/*
 * Shows and edits one bank account as pairs of labels and inputs, laid out in two columns. Which
 * fields appear, their order, text limits and combo choices all follow the
 * BankAccountConfiguration held in the model. Conditions built in the field initializers watch the
 * model fields and the configuration. bindConditions turns them into visibility, enablement, echo
 * masking and decorations, and two of them are handed to the enclosing view through the accessors
 * at the end. Field checks run the configuration's rules on the model's account and write
 * auto-completed values back. create() must build every control before initListeners,
 * bindConditions and bindModel use them.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.bank.BankAccountRuleResult;
import dk.talnotia.eclub.localization.bank.BankAccountRuleWarning;
import dk.talnotia.eclub.localization.bank.IBANUtil;
import dk.talnotia.eclub.localization.bank.PossibleFieldValue;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *Normal full bank account view. Contains bank account fields.
 */
public class BankAccountView extends BaseView<BankAccountModel, BankAccountController> {

	/**
	 * Pixel widths scaled by ScalingTools. The short width is for number-like inputs; the long one
	 * is for the account holder, bank name and IBAN.
	 */
	private static final int SHORT_FIELD_LENGTH = ScalingTools.scalePixel(120);
	private static final int LONG_FIELD_LENGTH = ScalingTools.scalePixel(200);
	private static final Logger log = LoggerFactory.getLogger(BankAccountView.class);

	/**
	 * Delegate for controlling, if the bank account is required. The actual
	 * condition is set by the super-view.
	 */
	private final DelegateCondition condBankAccountRequired = new DelegateCondition();

	/**
	 * True only when a configuration is present and marks the field as used. Used for label and
	 * input visibility in bindConditions.
	 */
	private final ICondition condIbanUsed = new BankAccountFieldUsedCondition(BankAccountFieldType.IBAN);
	private final ICondition condBicUsed = new BankAccountFieldUsedCondition(BankAccountFieldType.BIC);
	private final ICondition condAccountTypeUsed = new BankAccountFieldUsedCondition(BankAccountFieldType.ACCOUNT_TYPE);

	/**
	 * Observe the switch if it is a company. Company or not is the difference
	 * to validate the external validation
	 */
	private final ICondition condIsCompany = new FieldEqualsCondition(getModel().isCompany, "",
			new Boolean[]{true});

	/**
	 * If we have a company account, the company validation should be
	 * supported by the validation plugin.
	 */

	private final ICondition condCompanyAccountValidationSupported = new BaseFieldCondition<BankAccountConfiguration>(
			getModel().configuration, "") {

		// Evaluated against the configuration field, but the plugin itself is found through a
		// system property.
		@Override
		protected boolean isValid(BankAccountConfiguration value) {
			// The plugin factory is fetched from the DataCache for the model's current center each
			// time this runs. The configuration passed in is not read; it only ties re-evaluation
			// to configuration changes.
			ClubLeadPluginFactory<BankValidationPlugin> pluginFactory =
					DataCache.getSystemPropertyValue(
							SystemPropertyKey.BANK_IDENTITY_PLUGIN_SETTINGS,
							getModel().center.get());

			// No plugin configured for the center means no company support, so the condition
			// fails.
			if (pluginFactory == null) {
				return false;
			}

			BankValidationPlugin plugin = pluginFactory.getPlugin();
			return plugin.isCompanyAccountsSupported();
		}
	};

	/**
	 * Holds whenever a bank validation plugin factory is set for the model's center, whatever kind
	 * of account this is.
	 */
	private final ICondition condValidationPluginConfigured = new BaseFieldCondition<BankAccountConfiguration>(
			getModel().configuration, "") {

		@Override
		protected boolean isValid(BankAccountConfiguration value) {
			ClubLeadPluginFactory<BankValidationPlugin> pluginFactory =
					DataCache.getSystemPropertyValue(
							SystemPropertyKey.BANK_IDENTITY_PLUGIN_SETTINGS,
							getModel().center.get());

			if (pluginFactory == null) {
				return false;
			}

			return true;
		}
	};

	/**
	 * Needs a configured plugin. The company-support check sits behind a gate on condIsCompany, so
	 * it only matters for company accounts, as the field comments above state.
	 */
	private final ICondition condExternalValidationSupported =
			new MergeCondition(condValidationPluginConfigured, new GateCondition(condIsCompany,
					condCompanyAccountValidationSupported));

	/**
	 * Valid while the external validation is supported and not done yet.
	 */
	private final ICondition condExternalValidationNotDone = new MergeCondition(
			condExternalValidationSupported,
			new BaseFieldCondition<Boolean>(getModel().externalValidationDone,
					getCustomText("condExternalValidationDone")) {
				// Holds while externalValidationDone is false, which enables the external
				// validation button.
				@Override
				protected boolean isValid(Boolean value) {
					return !value;
				}
			});

	/**
	 * The IBAN calculator disclaimer label is shown only when the configuration uses IBAN and a
	 * validation plugin is configured.
	 */
	private final ICondition condShowIbanCalculatorDisclaimer =
			new MergeCondition(condIbanUsed, condValidationPluginConfigured);

	private final ICondition condRegistrationNumberUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.REGISTRATION_NUMBER);
	private final ICondition condAccountHolderUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.ACCOUNT_HOLDER);

	/**
	 * Per-field checks that decorate the matching input with the status from applying the
	 * configuration's rules to that field.
	 */
	private final ICondition condIbanValid =
			new BankAccountFieldValidCondition(getModel().ibanNumber, BankAccountFieldType.IBAN);
	private final ICondition condBicValid =
			new BankAccountFieldValidCondition(getModel().bicNumber, BankAccountFieldType.BIC);
	/**
	 * Holds when the configuration does not mark BIC as inactive. Bound to the BIC input's
	 * enablement, so an inactive BIC is shown but locked.
	 */
	private final ICondition condBicInactive =
			new BankAccountFieldActiveCondition(BankAccountFieldType.BIC);

	private final ICondition condRegistrationNumberValid =
			new BankAccountFieldValidCondition(getModel().registrationNumber,
					BankAccountFieldType.REGISTRATION_NUMBER);

	private final ICondition condBranchNumberUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.BRANCH_NUMBER);
	private final ICondition condBranchNumberValid =
			new BankAccountFieldValidCondition(getModel().branchNumber,
					BankAccountFieldType.BRANCH_NUMBER);

	private final ICondition condBankNameUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.BANK_NAME);
	private final ICondition condBankNameValid =
			new BankAccountFieldValidCondition(getModel().bankName, BankAccountFieldType.BANK_NAME);

	private final ICondition condAccountNumberUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.ACCOUNT_NUMBER);

	private final ICondition condAccountNumberInactive =
			new BankAccountFieldActiveCondition(BankAccountFieldType.ACCOUNT_NUMBER);

	private final ICondition condAccountNumberValid =
			new BankAccountFieldValidCondition(getModel().accountNumber,
					BankAccountFieldType.ACCOUNT_NUMBER);

	private final ICondition condControlDigitsUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.CONTROL_DIGITS);
	private final ICondition condControlDigitsValid =
			new BankAccountFieldValidCondition(getModel().controlDigits,
					BankAccountFieldType.CONTROL_DIGITS);

	private final ICondition condExtraInfoValid =
			new BankAccountFieldValidCondition(getModel().extraInfo, BankAccountFieldType.EXTRA_INFO);
	private final ICondition condExtraInfoUsed =
			new BankAccountFieldUsedCondition(BankAccountFieldType.EXTRA_INFO);


	/**
	 * Editable only while the view mode is CREATE or EDIT. Any other mode fails with the
	 * "condViewing" text.
	 */
	private final ICondition condEditable =
			new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"),
					new ViewMode[]{ViewMode.CREATE, ViewMode.EDIT});

	/**
	 * Checks whether the user has the right to create an account even though the client-side rules
	 * returned warnings.
	 */
	private final ICondition condCreateWarnedEFTBankAccount = new ActionSecurityCondition(
			Actions.CREATE_EFT_AGREEMENT_BANK_ACCOUNT_WARNINGS);

	/**
	 * Assigned in the constructor, because it needs the editable condition supplied by the caller.
	 */
	private final ICondition condEditableAndExternal;

	/**
	 * Inner class, so its constructor can call getModel() on the view. The model must therefore
	 * already exist while the field initializers run.
	 */
	private final class BankAccountFieldUsedCondition
			extends BaseFieldCondition<BankAccountConfiguration> {

		private final BankAccountFieldType field;

		private BankAccountFieldUsedCondition(BankAccountFieldType field) {
			super(getModel().configuration, "");
			this.field = field;
		}

		@Override
		protected boolean isValid(BankAccountConfiguration value) {
			// With no configuration yet, every field counts as unused and stays hidden.
			if (value == null) {
				return false;
			}

			return value.isUsed(this.field);
		}
	}

	/**
	 * Active check shared by BIC and account number. Same null handling as the used check.
	 */
	private final class BankAccountFieldActiveCondition
			extends BaseFieldCondition<BankAccountConfiguration> {

		private final BankAccountFieldType field;

		private BankAccountFieldActiveCondition(BankAccountFieldType field) {
			super(getModel().configuration, "");
			this.field = field;
		}

		@Override
		protected boolean isValid(BankAccountConfiguration value) {
			if (value == null) {
				return false;
			}

			// isinactive is named as it stands on the configuration; its result is negated so that
			// true means editable.
			return !value.isinactive(this.field);
		}
	}

	/**
	 * Validates a single bank account field, observing all fields it depends on.
	 */
	private final class BankAccountFieldValidCondition extends FieldObserverCondition {

		private final BankAccountFieldType accountField;

		/**
		 * A null description; the status returned by validate carries the message.
		 */
		@Override
		public ConditionDescription getConditionDescription() {
			return null;
		}

		/**
		 * Reads configuration.get() without a null check, so a configuration must be set before
		 * the view is constructed. The related fields are taken once, from that configuration.
		 */
		private BankAccountFieldValidCondition(StringField modelField,
				BankAccountFieldType accountField) {
			observe(getModel().configuration);

			// Fields whose values feed this field's client validation or auto-completion rules.
			// Observing them re-runs the check when, for example, a field used to compute this one
			// changes.
			Set<BankAccountFieldType> relatedFields = getModel().configuration.get()
					.getRelatedFields(accountField, BankAccountRuleGroup.VALIDATION_CLIENT,
							BankAccountRuleGroup.AUTO_COMPLETION);

			for (BankAccountFieldType dependingFromField : relatedFields) {
				AbstractField<String> abstractField =
						getAbstractFieldFromFieldType(dependingFromField);
				observe(abstractField);
			}

			// Re-fires when the required-state delegate changes, because the "no data" error below
			// depends on it.
			IConditionChangeListener conditionChangeListener = new IConditionChangeListener() {

				@Override
				public void conditionChanged(ICondition condition) {
					fireChange();
				}
			};

			// Registered for the whole life of the condition and removed again by the dispose
			// listener, so the delegate keeps no listener after disposal.
			condBankAccountRequired.addListener(conditionChangeListener);

			addDisposeListener(new DisposeListener() {

				@Override
				public void widgetDisposed(DisposeEvent event) {
					condBankAccountRequired.removeListener(conditionChangeListener);
				}
			});

			this.accountField = accountField;
		}

		@Override
		public IStatus validate() {
			// A missing configuration gives nothing to validate against, so the field is reported
			// OK.
			BankAccountConfiguration configuration = getModel().configuration.get();

			if (configuration == null) {
				return ValidationStatus.ok();
			}

			BankAccount account = getModel().getBankAccount();
			// An empty account is an error only when the caller's required condition holds;
			// otherwise it is acceptable.
			if (account == null) {
				if (condBankAccountRequired.validate().isOK()) {
					return ValidationStatus.error(getCustomText("condNoData"));
				} else {
					return ValidationStatus.ok();
				}
			}

			try {
				// Runs the client validation and auto-completion rules for this field only,
				// against the account composed from all model fields.
				BankAccountRuleResult ruleResult = configuration.applyRules(account,
						accountField, BankAccountRuleGroup.VALIDATION_CLIENT,
						BankAccountRuleGroup.AUTO_COMPLETION);

				/*
				 * Write the bank account modified by the rules (e.g. auto
				 * completion) back to the model.
				 */
				getModel().setBankAccount(ruleResult.getModifiedBankAccount());

				/*
				 * Warnings are softer than errors, show them as info.
				 */
				Collection<BankAccountRuleWarning> colWarnings = ruleResult.getWarnings();
				// Every warning is joined into one info message; errors arrive as
				// BankAccountRuleException instead.
				if (!colWarnings.isEmpty()) {
					return ValidationStatus.info(getComposedWarningMessage(colWarnings));
				}
			} catch (BankAccountRuleException exception) {
				// The rule failure's localized text becomes the error shown on this field's
				// decoration.
				String message = ExtendedLocalizableUtil.getText(exception);
				return ValidationStatus.error(message);
			}

			return ValidationStatus.ok();
		}

	}

	/**
	 * Bank details can be viewed with the view right, unless bank account
	 * encryption is enabled.
	 */
	private final ICondition condCanViewBankDetails =
			new AbstractCondition() {

				@Override
				public IStatus validate() {
					// With bank account encryption on, this plain view right is not required and
					// the condition passes. Otherwise VIEW_BANK_DETAILS is checked for the model's
					// center.
					boolean encryptionEnabled =
							SystemPropertyProviderUtil.getValue(
									SystemPropertyKey.ENCRYPTION_BANK_ACCOUNT_ENABLED,
									getModel().center.get());

					Actions[] actions = new Actions[]{Actions.VIEW_BANK_DETAILS};
					return encryptionEnabled ? ValidationStatus.ok()
							: SecurityConditionUtil.validate(actions,
									getModel().center.get());
				}

				@Override
				public ConditionDescription getConditionDescription() {
					return new ConditionDescription(2, "");
				}
			};

	private final ICondition condCanViewEncryptedBankDetails =
			new AbstractCondition() {

				@Override
				public IStatus validate() {
					boolean encryptionEnabled =
							SystemPropertyProviderUtil.getValue(
									SystemPropertyKey.ENCRYPTION_BANK_ACCOUNT_ENABLED,
									getModel().center.get());
					// The mirror image of the condition above. With encryption on,
					// VIEW_ENCRYPTED_BANK_ACCOUNTS is required; with it off the condition passes.
					// Merged, the two require exactly one right, chosen by the encryption setting.
					Actions[] actions = new Actions[]{Actions.VIEW_ENCRYPTED_BANK_ACCOUNTS};
					return encryptionEnabled ? SecurityConditionUtil.validate(actions,
							getModel().center.get()) : ValidationStatus.ok();
				}

				@Override
				public ConditionDescription getConditionDescription() {
					return new ConditionDescription(2, "");
				}
			};

	/**
	 * Checks the whole account, not one field. Exposed by getValidCondition so the enclosing view
	 * can use the result.
	 */
	private final class BankAccountValidCondition extends FieldObserverCondition {

		@Override
		public ConditionDescription getConditionDescription() {
			return null;
		}

		/**
		 * Kept in a field so that the same instance can be removed in lastListenerRemoved.
		 */
		private final IConditionChangeListener condBankAccountRequiredListener =
				new IConditionChangeListener() {
					@Override
					public void conditionChanged(ICondition condition) {
						fireChange();
					}
				};

		/**
		 * Observes every model field that makes up the account, plus the external validation
		 * flags, so any edit re-validates.
		 */
		private BankAccountValidCondition() {
			/*
			 * Listen to all bank account fields.
			 */
			observe(getModel().configuration);
			observe(getModel().accountHolder);
			observe(getModel().registrationNumber);
			observe(getModel().branchNumber);
			observe(getModel().bankName);
			observe(getModel().accountNumber);
			observe(getModel().controlDigits);
			observe(getModel().extraInfo);
			observe(getModel().ibanNumber);
			observe(getModel().bicNumber);
			observe(getModel().externalValidationDone);
			observe(getModel().externalValidationSuccess);
			observe(getModel().accountType);
		}

		@Override
		public IStatus validate() {
			BankAccountConfiguration configuration = getModel().configuration.get();

			// Same guards as the per-field check: no configuration passes, and an empty account
			// fails only when required.
			if (configuration == null) {
				return ValidationStatus.ok();
			}

			BankAccount bankAccount = getModel().getBankAccount();

			if (bankAccount == null) {
				if (condBankAccountRequired.validate().isOK()) {
					return ValidationStatus.error(getCustomText("condNoData"));
				} else {
					return ValidationStatus.ok();
				}
			}

			// Only the client validation group is applied here; auto-completion is left to the
			// per-field checks, and the rule result is not written back.
			try {
				BankAccountRuleResult ruleResult =
						configuration.applyRules(bankAccount, BankAccountRuleGroup.VALIDATION_CLIENT);

				/*
				 * Bank accounts with client side warnings may only be created
				 * by users with the right to do so.
				 */
				Collection<BankAccountRuleWarning> validationWarnings =
						ruleResult.getWarnings();

				// Warnings block only users without the warned-account right, and that gives a
				// warning status, not an error. Users with the right pass on to the external
				// validation checks.
				if (!validationWarnings.isEmpty()
						&& !condCreateWarnedEFTBankAccount.validate().isOK()) {
					return ValidationStatus.warning(getCustomText("condWarnedEFTBankAccount"));
				}

				/*
				 * If the external validation plugin is supported, user should
				 * first complete the validation. Then after successful validation
				 * he can go ahead.
				 */
				if (condExternalValidationSupported.validate().isOK()) {
					// Once external validation applies, it must have been run and must have
					// succeeded. Missing and failed get different error texts.
					if (!getModel().externalValidationDone.get()) {
						return ValidationStatus
								.error(getCustomText("condExternalValidationMissing"));
					}

					if (!getModel().externalValidationSuccess.get()) {
						return ValidationStatus
								.error(getCustomText("condExternalValidationFailed"));
					}
				}
			} catch (BankAccountRuleException exception) {
				String message = ExtendedLocalizableUtil.getText(exception);
				return ValidationStatus.error(message);
			}

			return ValidationStatus.ok();
		}

		/**
		 * The delegate listener is attached only while this condition has listeners of its own,
		 * and removed with the last one, so an unobserved condition is not kept referenced.
		 */
		@Override
		protected void firstListenerAdded() {
			super.firstListenerAdded();
			condBankAccountRequired.addListener(condBankAccountRequiredListener);
		}

		@Override
		protected void lastListenerRemoved() {
			super.lastListenerRemoved();
			condBankAccountRequired.removeListener(condBankAccountRequiredListener);
		}
	}

	/**
	 * Same inputs as the valid condition, but produces only info messages for the view header.
	 * Exposed by getHeaderValidWarningsCondition.
	 */
	private final class BankAccountWarningsHeaderCondition extends FieldObserverCondition {

		@Override
		public ConditionDescription getConditionDescription() {
			return null;
		}

		/**
		 * Kept in a field so that firstListenerAdded and lastListenerRemoved add and remove the
		 * same instance.
		 */
		private final IConditionChangeListener condBankAccountRequiredChangeListener =
				new IConditionChangeListener() {
					@Override
					public void conditionChanged(ICondition condition) {
						fireChange();
					}
				};

		private BankAccountWarningsHeaderCondition() {
			/*
			 * Listen to all bank account fields.
			 */
			observe(getModel().configuration);
			observe(getModel().accountHolder);
			observe(getModel().registrationNumber);
			observe(getModel().branchNumber);
			observe(getModel().bankName);
			observe(getModel().accountNumber);
			observe(getModel().controlDigits);
			observe(getModel().extraInfo);
			observe(getModel().ibanNumber);
			observe(getModel().bicNumber);
			observe(getModel().externalValidationDone);
			observe(getModel().externalValidationSuccess);
			observe(getModel().accountType);
		}

		@Override
		public IStatus validate() {
			// Unlike the valid condition, an empty account here is simply OK, since the header
			// only reports warnings.
			BankAccountConfiguration configuration = getModel().configuration.get();

			if (configuration == null) {
				return ValidationStatus.ok();
			}

			BankAccount bankAccount = getModel().getBankAccount();

			try {
				// Rules run only when there is an account; an exception from them still becomes an
				// error status.
				if (bankAccount != null) {
					BankAccountRuleResult ruleResult =
							configuration.applyRules(bankAccount,
									BankAccountRuleGroup.VALIDATION_CLIENT);

					/*
					 * Show the client side warnings as info, unless the external
					 * validation succeeded.
					 */
					Collection<BankAccountRuleWarning> validationWarnings =
							ruleResult.getWarnings();

					// Warnings are dropped from the header once the external validation has
					// succeeded, since the account was then accepted externally.
					if (!validationWarnings.isEmpty()
							&& !getModel().externalValidationSuccess.get()) {
						return ValidationStatus
								.info(getComposedWarningMessage(validationWarnings));
					}
				}

			} catch (BankAccountRuleException exception) {
				String message = ExtendedLocalizableUtil.getText(exception);
				return ValidationStatus.error(message);
			}

			return ValidationStatus.ok();
		}

		@Override
		protected void firstListenerAdded() {
			super.firstListenerAdded();
			condBankAccountRequired.addListener(condBankAccountRequiredChangeListener);
		}

		@Override
		protected void lastListenerRemoved() {
			super.lastListenerRemoved();
			condBankAccountRequired.removeListener(condBankAccountRequiredChangeListener);
		}
	}

	/**
	 * Built after the conditions and inner classes above, because its constructor reads the model
	 * fields and its validate refers to those conditions.
	 */
	private final ICondition condValid = new BankAccountValidCondition();

	/**
	 * Shows the messages of the bank account warnings in the header.
	 */
	private final ICondition condHeaderValidWarnings = new BankAccountWarningsHeaderCondition();

	/**
	 * Every label and input is created by create() for all field types, used or not. Unused ones
	 * are hidden through the visibility bindings, so these references are non-null after create().
	 */
	private ClubLeadLabel lbBicNumber;
	private ClubLeadText txBicNumber;

	private ClubLeadLabel lbIbanNumber;
	private ClubLeadText txIbanNumber;

	private ClubLeadLabel lbAccountHolder;
	private ClubLeadText txAccountHolder;

	private ClubLeadLabel lbRegistrationNumber;
	private ClubLeadText txRegistrationNumber;

	private ClubLeadLabel lbBankName;
	private ClubLeadText txBankName;

	private ClubLeadLabel lbBranchNumber;
	private ClubLeadText txBranchNumber;

	private ClubLeadLabel lbAccountNumber;
	private ClubLeadText txAccountNumber;

	private ClubLeadLabel lbControlDigits;
	private ClubLeadText txControlDigits;

	private ClubLeadLabel lbExtraInfo;
	private ClubLeadText txExtraInfo;

	private ClubLeadButton btExternalValidation;

	private ClubLeadLabel lbIbanCalculatorDisclaimer;

	private ClubLeadLabel lbAccountType;
	private ClubLeadCombo cbAccountType;

	/**
	 * condBankAccountRequired already exists as a field and may already have listeners, so setting
	 * its target here still reaches them.
	 */
	protected BankAccountView(Composite parent, BankAccountController controller,
			ICondition bankAccountEditableCondition, ICondition bankAccountRequiredCondition) {
		super(parent, controller);

		// Inputs are editable only when the view mode allows it and the caller's condition agrees.
		this.condEditableAndExternal = new MergeCondition(this.condEditable,
				bankAccountEditableCondition);

		/*
		 * Whether the bank account is required is decided by the caller.
		 */
		this.condBankAccountRequired.setCondition(bankAccountRequiredCondition);
	}

	/**
	 * Grid of two columns, so each label and its input fill one row.
	 */
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).spacing(15, 5)
				.create());

		/*
		 * Insert fields for Bank account configuration, ordered by the order of
		 * the used fields in the configuration. Unused fields are created
		 * afterwards and hidden by the visibility bindings.
		 */
		final BankAccountConfiguration configuration =
				getModel().configuration.get();

		// Requires a configuration in the model; a null one throws here.
		final List<BankAccountFieldType> usedFieldTypes = configuration.getFields();

		/*
		 * First, create all controls for used field types in the
		 * configuration (in their order).
		 */
		for (BankAccountFieldType fieldType : usedFieldTypes) {
			// Used fields come first, in configured order. For example, with fields [IBAN, BIC]
			// the IBAN row is created before the BIC row, and all other types follow in enum
			// declaration order.
			createFieldControl(fieldType);
		}

		/*
		 * Then create all controls for fields, which are not used in
		 * the configuration.
		 */
		for (BankAccountFieldType fieldType : BankAccountFieldType.values()) {
			// Unused types still get controls so that later listeners and bindings always find a
			// non-null widget.
			if (!usedFieldTypes.contains(fieldType)) {
				createFieldControl(fieldType);
			}
		}

		/*
		 * Finally we must have the special buttons and the disclaimer labels.
		 */
		btExternalValidation = new ClubLeadButton(this, new ClubLeadAction(
				getCustomText("btExternalValidation")) {
			@Override
			public void run() {
				// syncExec runs the controller's external validation on the display thread and
				// waits until it returns.
				getDisplay().syncExec(new Runnable() {
					@Override
					public void run() {
						getController().doExternalValidation();
					}
				});
			}
		});
		// Spans both columns, so the button takes a whole row below the fields.
		btExternalValidation.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		lbIbanCalculatorDisclaimer =
				new ClubLeadLabel(this, getCustomText("ibanCalculatorDisclaimer"), SWT.WRAP);
		// Wrapped to a scaled width hint of 400 with a top indent of 10, so long disclaimer text
		// breaks into lines instead of widening the view.
		lbIbanCalculatorDisclaimer.setLayoutData(
				GridDataFactory.swtDefaults().span(2, 1)
						.hint(ScalingTools.scalePixel(400), SWT.DEFAULT).indent(0, 10)
						.create());
	}

	/**
	 * Every BankAccountFieldType needs a branch here; an unhandled constant throws. A new field
	 * type therefore also needs a widget field and a case in getAbstractFieldFromFieldType.
	 */
	private void createFieldControl(BankAccountFieldType fieldType) {
		if (fieldType == BankAccountFieldType.ACCOUNT_HOLDER) {
			lbAccountHolder = new ClubLeadLabel(this, getCustomText("lbAccountHolder"));
			txAccountHolder = new ClubLeadText(this);
			setFieldWidth(txAccountHolder, LONG_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.ACCOUNT_NUMBER) {
			lbAccountNumber = new ClubLeadLabel(this, getCustomText("lbAccountNumber"));
			txAccountNumber = new ClubLeadText(this);
			setFieldWidth(txAccountNumber, SHORT_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.BIC) {
			lbBicNumber = new ClubLeadLabel(this, getCustomText("lbBicNumber"));
			txBicNumber = new ClubLeadText(this);
			setFieldWidth(txBicNumber, SHORT_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.BANK_NAME) {
			lbBankName = new ClubLeadLabel(this, getCustomText("lbBankName"));
			txBankName = new ClubLeadText(this);
			setFieldWidth(txBankName, LONG_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.BRANCH_NUMBER) {
			lbBranchNumber = new ClubLeadLabel(this, getCustomText("lbBranchNumber"));
			txBranchNumber = new ClubLeadText(this);
			setFieldWidth(txBranchNumber, SHORT_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.CONTROL_DIGITS) {
			lbControlDigits = new ClubLeadLabel(this, getCustomText("lbControlDigits"));
			txControlDigits = new ClubLeadText(this);
			setFieldWidth(txControlDigits, SHORT_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.EXTRA_INFO) {
			lbExtraInfo = new ClubLeadLabel(this, getCustomText("lbExtraInfo"));
			// The extra info input wraps and gets a fixed scaled size hint instead of a width
			// only, making it a multi-line box.
			txExtraInfo = new ClubLeadText(this, null, SWT.BORDER | SWT.WRAP);
			txExtraInfo.setLayoutData(
					GridDataFactory.fillDefaults()
							.hint(ScalingTools.scalePixel(200), ScalingTools.scalePixel(100))
							.create());
		} else if (fieldType == BankAccountFieldType.IBAN) {
			lbIbanNumber = new ClubLeadLabel(this, getCustomText("lbIbanNumber"));
			txIbanNumber = new ClubLeadText(this);
			setFieldWidth(txIbanNumber, LONG_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.REGISTRATION_NUMBER) {
			lbRegistrationNumber =
					new ClubLeadLabel(this, getCustomText("lbRegistrationNumber"));
			txRegistrationNumber = new ClubLeadText(this);
			setFieldWidth(txRegistrationNumber, SHORT_FIELD_LENGTH);
		} else if (fieldType == BankAccountFieldType.ACCOUNT_TYPE) {
			lbAccountType = new ClubLeadLabel(this, getCustomText("lbAccountType"));
			cbAccountType = new ClubLeadCombo(this);

			List<PossibleFieldValue> possibleValues =
					getModel().configuration.get().getPossibleValues(fieldType);

			// The "-" entry carries null data so that no account type can be selected.
			cbAccountType.add("-", null);

			if (possibleValues != null) {
				for (PossibleFieldValue possibleFieldValue : possibleValues) {
					cbAccountType.add(getCustomText(possibleFieldValue.getLabel()),
							possibleFieldValue.getValue());
				}
			}

		} else {
			throw new RuntimeException("Unknown field type: " + fieldType);
		}
	}

	/**
	 * Reuses the control's existing GridData when one is set and only overrides widthHint, keeping
	 * any other layout settings.
	 */
	private void setFieldWidth(ClubLeadText control, int width) {
		GridData data = (GridData) control.getControl().getLayoutData();
		if (data == null) {
			data = GridDataFactory.swtDefaults().create();
			control.setLayoutData(data);
		}
		data.widthHint = width;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		/*
		 * Update the text limits and the possible values when the
		 * configuration changes.
		 */
		getModel().configuration.addListener(new IFieldListener<BankAccountConfiguration>() {

			@Override
			public void valueChanged(BankAccountConfiguration oldValue,
					BankAccountConfiguration newValue) {

				// A null configuration leaves limits and choices as they were but still re-lays
				// out the view.
				if (newValue != null) {

					updateMaxLength(newValue, BankAccountFieldType.ACCOUNT_HOLDER, txAccountHolder);
					updateMaxLength(newValue, BankAccountFieldType.REGISTRATION_NUMBER,
							txRegistrationNumber);
					updateMaxLength(newValue, BankAccountFieldType.BRANCH_NUMBER, txBranchNumber);
					updateMaxLength(newValue, BankAccountFieldType.BANK_NAME, txBankName);
					updateMaxLength(newValue, BankAccountFieldType.ACCOUNT_NUMBER, txAccountNumber);
					updateMaxLength(newValue, BankAccountFieldType.CONTROL_DIGITS,
							txControlDigits);
					updateMaxLength(newValue, BankAccountFieldType.IBAN, txIbanNumber);
					updateMaxLength(newValue, BankAccountFieldType.BIC, txBicNumber);
					updatePossibleValues(newValue, BankAccountFieldType.ACCOUNT_TYPE,
							cbAccountType);

				}

				// Full relayout, because visibility bindings may have shown or hidden rows for the
				// new configuration.
				layout(true, true);
			}

			private void updateMaxLength(BankAccountConfiguration newValue,
					BankAccountFieldType field, ClubLeadText control) {
				Integer maxLength = newValue.getMaxLength(field);
				// A field with no configured maximum gets 0 as its limit.
				control.setTextLimit(maxLength != null ? maxLength : 0);
			}

			private void updatePossibleValues(BankAccountConfiguration newValue,
					BankAccountFieldType field, ClubLeadCombo control) {
				List<PossibleFieldValue> possibleValues = newValue.getPossibleValues(field);

				// The choices of the previous configuration are replaced, keeping the "-" entry.
				cbAccountType.removeAll();
				cbAccountType.add("-", null);

				if (possibleValues != null) {
					for (PossibleFieldValue possibleFieldValue : possibleValues) {
						cbAccountType.add(getCustomText(possibleFieldValue.getLabel()),
								possibleFieldValue.getValue());
					}
				}
				// Reselects the model's current account type after refilling, so a value that
				// still exists stays selected.
				cbAccountType.selectByData(getModel().accountType.get());
			}
		});

		/*
		 * Format the registration number with the formatter of the
		 * configuration while typing.
		 */
		txRegistrationNumber.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent event) {
				// The formatter is chosen from the current configuration each time, so a
				// configuration change takes effect on the next keystroke.
				Optional<BankAccountFieldTypeFormatterFactory.BankAccountFieldTypeFormatter> formatterOpt =
						BankAccountFieldTypeFormatterFactory.get(getModel().configuration.get(),
								BankAccountFieldType.REGISTRATION_NUMBER);

				if (!formatterOpt.isPresent()) {
					/*
					 * Formatter is not found, leave the original.
					 */
					return;
				}

				// The selection is saved before the text is replaced, because setText resets it.
				Point pSelection = txRegistrationNumber.getTextControl().getSelection();

				String beforeFormatting = txRegistrationNumber.getText();
				String formattedText = formatterOpt.get().format(beforeFormatting);

				// The listener is detached around setText so that writing the formatted text does
				// not trigger this listener again.
				txRegistrationNumber.getTextControl().removeModifyListener(this);
				txRegistrationNumber.setText(formattedText);
				txRegistrationNumber.getTextControl().addModifyListener(this);

				/*
				 * If the selection was on the end, leave it there.
				 */
				if (pSelection.x == beforeFormatting.length()) {
					// Only a caret at the end is shifted, by the length difference. For example,
					// if formatting turns 4 characters into 5 with the caret at 4, the caret moves
					// to 5. A caret elsewhere keeps its index.
					pSelection.x += formattedText.length() - beforeFormatting.length();
					pSelection.y += formattedText.length() - beforeFormatting.length();
				}
				
				txRegistrationNumber.getTextControl().setSelection(pSelection);
			}
		});

		/*
		 * All fields should be AUTO UPPERCASE!
		 */
		txAccountHolder.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				// Upper-cases with the default locale, keeping the caret where the user left it.
				// Detaching the listener prevents the setText from recursing.
				Point pSelection = txAccountHolder.getTextControl().getSelection();
				txAccountHolder.removeModifyListener(this);
				txAccountHolder.setText(txAccountHolder.getTextControl().getText().toUpperCase());
				txAccountHolder.addModifyListener(this);

				txAccountHolder.getTextControl().setSelection(pSelection);

			}
		});

		/*
		 * All fields should be AUTO UPPERCASE! The IBAN is also shown in paper
		 * format.
		 */
		txIbanNumber.addModifyListener(new ModifyListener() {

			// The formatted text written on the previous change; only the second caret test reads
			// it.
			private String previousText = "";

			@Override
			public void modifyText(ModifyEvent event) {

				String text = txIbanNumber.getText();

				// Upper-cased with Locale.ENGLISH so the result does not depend on the user's
				// locale.
				text = text == null ? "" : text.toUpperCase(Locale.ENGLISH);
				Point pSelection = txIbanNumber.getTextControl().getSelection();

				int position = 0;
				// The paper format may add characters, and the checks below look for spaces in it.
				String formattedText = IBANUtil.getPaperFormat(text);

				// When the character left of the caret in the formatted text is a space and
				// formatting lengthened the text, the caret is pushed one further. For example,
				// raw text of 10 characters, formatted to 11, with the caret at 10 and a space at
				// index 9, moves the caret to 11.
				if (((pSelection.x - 1) > 0) && (pSelection.x < formattedText.length())
						&& formattedText.substring(pSelection.x - 1, pSelection.x).equals(" ")
						&& formattedText.length() > text.length()) {
					position = 1;
				} else {
					if ((((pSelection.x - 1) > 0)) && (pSelection.x < formattedText.length())
							&& formattedText.substring(pSelection.x - 1, pSelection.x).equals(" ")
							&& formattedText.length() > previousText.length()) {
						position = 0;
					}
				}

				text = formattedText;

				// Detached again so that writing the formatted IBAN does not re-enter this
				// listener.
				txIbanNumber.getTextControl().removeModifyListener(this);
				txIbanNumber.setText(text);
				txIbanNumber.getTextControl().addModifyListener(this);

				// Both ends of the selection move by the same offset, so a collapsed caret stays
				// collapsed.
				pSelection.x += position;
				pSelection.y += position;

				txIbanNumber.getTextControl().setSelection(pSelection);

				// Kept for the next call's comparison against the text length.
				previousText = text;
			}
		});

		/*
		 * All fields should be AUTO UPPERCASE!
		 */
		txBicNumber.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = txBicNumber.getText();

				if (text == null) {
					text = "";
				} else {
					text = text.toUpperCase(Locale.ENGLISH);
				}

				// The same Text control is used to detach and re-attach this listener around
				// setText.
				Text bicControl = txBicNumber.getTextControl();
				bicControl.removeModifyListener(this);
				txBicNumber.setText(text);
				bicControl.addModifyListener(this);

				// Unlike the other inputs, the BIC caret is always put at the end of the text
				// after upper-casing.
				bicControl.setSelection(text.length());
			}
		});

	}

	/**
	 * Joins the localized texts of all warnings with newlines, in the collection's order, and
	 * gives an empty string when there are none.
	 */
	private String getComposedWarningMessage(Collection<BankAccountRuleWarning> colWarnings) {
		if (!colWarnings.isEmpty()) {

			StringBuffer sb = new StringBuffer();

			for (BankAccountRuleWarning warning : colWarnings) {

				// The separator goes before every entry except the first, so there is no leading
				// or trailing newline.
				if (sb.length() > 0) {
					sb.append("\n");
				}

				sb.append(ExtendedLocalizableUtil.getText(warning));

			}

			return sb.toString();
		}

		return "";
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// One shared editable condition controls enablement and tooltip for all the listed inputs
		// and the external validation button.
		binder.bindEnablementAndTooltip(condEditableAndExternal,
				txRegistrationNumber.getControl(),
				txBranchNumber.getControl(),
				txBankName.getControl(),
				txAccountNumber.getControl(),
				txControlDigits.getControl(),
				txAccountHolder.getControl(),
				txIbanNumber.getControl(),
				txBicNumber.getControl(),
				btExternalValidation.getControl(),
				cbAccountType.getControl());

		/*
		 * Is we can edit the account, we can see it's all content. Also if we
		 * cannot change it, but we have the right to see it. If none of the
		 * above have - fake it!
		 */
		binder.bindEchoChar(
				new GateCondition(new NegateCondition(condEditableAndExternal, ""),
						new MergeCondition(condCanViewBankDetails, condCanViewEncryptedBankDetails)),
				txRegistrationNumber.getTextControl(),
				txBranchNumber.getTextControl(),
				txBankName.getTextControl(),
				txAccountNumber.getTextControl(),
				txControlDigits.getTextControl(),
				txIbanNumber.getTextControl(),
				txBicNumber.getTextControl());

		// Each label and input pair shares one used condition, so a row is shown or hidden as a
		// whole; this view is passed along with each control.
		binder.bindVisibility(lbBicNumber, this, condBicUsed);
		binder.bindVisibility(txBicNumber, this, condBicUsed);
		// BIC and account number also get enablement from their inactive conditions, on top of the
		// shared editable binding above.
		binder.bindEnablement(txBicNumber, condBicInactive);

		binder.bindVisibility(lbIbanNumber, this, condIbanUsed);
		binder.bindVisibility(txIbanNumber, this, condIbanUsed);

		binder.bindVisibility(lbAccountHolder, this, condAccountHolderUsed);
		binder.bindVisibility(txAccountHolder, this, condAccountHolderUsed);

		binder.bindVisibility(lbRegistrationNumber, this, condRegistrationNumberUsed);
		binder.bindVisibility(txRegistrationNumber, this, condRegistrationNumberUsed);

		binder.bindVisibility(lbBranchNumber, this, condBranchNumberUsed);
		binder.bindVisibility(txBranchNumber, this, condBranchNumberUsed);

		binder.bindVisibility(lbBankName, this, condBankNameUsed);
		binder.bindVisibility(txBankName, this, condBankNameUsed);

		binder.bindVisibility(lbAccountNumber, this, condAccountNumberUsed);
		binder.bindVisibility(txAccountNumber, this, condAccountNumberUsed);
		binder.bindEnablement(txAccountNumber, condAccountNumberInactive);

		binder.bindVisibility(lbControlDigits, this, condControlDigitsUsed);
		binder.bindVisibility(txControlDigits, this, condControlDigitsUsed);

		binder.bindVisibility(lbExtraInfo, this, condExtraInfoUsed);
		binder.bindVisibility(txExtraInfo, this, condExtraInfoUsed);

		// The button appears only when external validation is supported and, through the next
		// binding, is enabled only until it has been done.
		binder.bindVisibility(btExternalValidation, this, condExternalValidationSupported);
		binder.bindVisibility(lbIbanCalculatorDisclaimer, this, condShowIbanCalculatorDisclaimer);

		binder.bindVisibility(lbAccountType, this, condAccountTypeUsed);
		binder.bindVisibility(cbAccountType, this, condAccountTypeUsed);

		binder.bindEnablementAndTooltip(btExternalValidation.getControl(),
				condExternalValidationNotDone);

		// Each input shows the status of its own field check, such as errors from rules or info
		// from warnings.
		binder.bindDecoration(condRegistrationNumberValid, txRegistrationNumber);
		binder.bindDecoration(condBranchNumberValid, txBranchNumber);
		binder.bindDecoration(condBankNameValid, txBankName);
		binder.bindDecoration(condAccountNumberValid, txAccountNumber);
		binder.bindDecoration(condControlDigitsValid, txControlDigits);
		binder.bindDecoration(condExternalValidationSupported, btExternalValidation);
		binder.bindDecoration(condExtraInfoValid, txExtraInfo);
		binder.bindDecoration(condIbanValid, txIbanNumber);
		binder.bindDecoration(condBicValid, txBicNumber);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binds each input to its model field. The combo maps the selected entry's data to the
		// String account type.
		binder.bindText(txAccountHolder, getModel().accountHolder);
		binder.bindText(txAccountNumber, getModel().accountNumber);
		binder.bindText(txBranchNumber, getModel().branchNumber);
		binder.bindText(txBankName, getModel().bankName);
		binder.bindText(txControlDigits, getModel().controlDigits);
		binder.bindText(txExtraInfo, getModel().extraInfo);
		binder.bindText(txIbanNumber, getModel().ibanNumber);
		binder.bindText(txBicNumber, getModel().bicNumber);
		binder.bindText(txRegistrationNumber, getModel().registrationNumber);
		binder.bindComboBox(cbAccountType, String.class, getModel().accountType);
		// Ties the controller-built account to the model's bankAccount field, the account
		// validated by the conditions above.
		binder.bindCustom(new BankAccountObservableValue(getController()), getModel().bankAccount);
	}

	/**
	 * Lets the enclosing view combine the whole-account check with its own conditions.
	 */
	ICondition getValidCondition() {
		return condValid;
	}

	/**
	 * Lets the enclosing view show the rule warnings in its header.
	 */
	ICondition getHeaderValidWarningsCondition() {
		return condHeaderValidWarnings;
	}

	/**
	 * Maps a field type to its model field so the per-field checks can observe it. A null type
	 * gives null, and an unknown type throws, as in createFieldControl.
	 */
	private AbstractField<String> getAbstractFieldFromFieldType(BankAccountFieldType type) {
		if (type == null) {
			return null;
		} else if (type == BankAccountFieldType.ACCOUNT_HOLDER) {
			return getModel().accountHolder;
		} else if (type == BankAccountFieldType.ACCOUNT_NUMBER) {
			return getModel().accountNumber;
		} else if (type == BankAccountFieldType.BANK_NAME) {
			return getModel().bankName;
		} else if (type == BankAccountFieldType.BIC) {
			return getModel().bicNumber;
		} else if (type == BankAccountFieldType.BRANCH_NUMBER) {
			return getModel().branchNumber;
		} else if (type == BankAccountFieldType.CONTROL_DIGITS) {
			return getModel().controlDigits;
		} else if (type == BankAccountFieldType.EXTRA_INFO) {
			return getModel().extraInfo;
		} else if (type == BankAccountFieldType.IBAN) {
			return getModel().ibanNumber;
		} else if (type == BankAccountFieldType.REGISTRATION_NUMBER) {
			return getModel().registrationNumber;
		} else if (type == BankAccountFieldType.ACCOUNT_TYPE) {
			return getModel().accountType;
		} else {
			throw new RuntimeException("Unknown field type: " + type);
		}
	}

}
