/*
 * Holds the observable fields that the global account dialog binds to, and fills them from the
 * accounts given at construction. With only a parent account it prepares an override, copying the
 * parent's identity, type and rebook rule. With an edited account it copies that account's values,
 * including its scope and blocked state. With neither, the fields stay blank apart from the scope
 * and the fixed choice lists of all account types and all rebook rule types.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the Global Account dialog. Fields collected here are bound to components in the view responsible for the displaying of the Global Account dialog.  
 */
public final class GlobalAccountModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(GlobalAccountModel.class);
	
	final Field<MasterAccountDTO> parentAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class); //if an override is being created this field is set otherwise null
	final Field<MasterAccountDTO> globalAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class); //the one that is being edited
	final StringField globalId = new StringField();
	final StringField name = new StringField();
	final ScopeField selectedScope = new ScopeField(); 
	final Field<AccountType> accountType = new Field<AccountType>(AccountType.class);
	final CollectionField<AccountType> accountTypes = new CollectionField<AccountType>();
	final CollectionField<SalesTaxConfigurationDTO> salesTaxConfigurations = new CollectionField<SalesTaxConfigurationDTO>(true);
	final Field<SalesTaxConfigurationDTO> selectedSalesTaxConfiguration = new Field<SalesTaxConfigurationDTO>(SalesTaxConfigurationDTO.class);
	final StringField externalId = new StringField();
	/**
	 * Starts unblocked and, when editing, is loaded as the inverse of the account's availability.
	 */
	final BooleanField isBlocked = new BooleanField(false);
	final CollectionField<TransactionRebookRulePluginType> transactionSplitRulePluginTypes = new CollectionField<TransactionRebookRulePluginType>();
	final Field<TransactionRebookRulePluginType> selectedTransactionSplitRulePluginType = new Field<TransactionRebookRulePluginType>(TransactionRebookRulePluginType.class);
	final Field<PropertyConfiguration> transactionSplitRulePropertyConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);
	
	/**
	 * Either account may be null, as may the scope; a null scope falls back to the global scope,
	 * and when editing the scope is then replaced by the account's own.
	 */
	public GlobalAccountModel(MasterAccountDTO parentAccountDTO, MasterAccountDTO globalAccountDTO, Scope scope) {
		parentAccount.set(parentAccountDTO);
		globalAccount.set(globalAccountDTO);

		accountTypes.set(Lists.newArrayList(AccountType.getAll()));
		transactionSplitRulePluginTypes.set(Lists.newArrayList(TransactionRebookRulePluginType.values()));
		
		if (scope == null) {
			scope = ScopeProvider.getGlobal();
		}
		
		selectedScope.set(scope);
		
		// When both accounts are given, globalAccountDTO is not null, so the edit branch runs and
		// the parent is used only through parentAccount, for example for the dialog title.
		if (globalAccountDTO == null && parentAccountDTO != null) {
			//creating an override from an existing
			globalId.set(parentAccountDTO.getGlobalId());
			name.set(parentAccountDTO.getName());
			accountType.set(parentAccountDTO.getType());
			externalId.set(parentAccountDTO.getExternalId());
			selectedTransactionSplitRulePluginType.set(parentAccountDTO.getTransactionRebookRuleType());
			transactionSplitRulePropertyConfiguration.set(parentAccountDTO.getTransactionRebookRuleConfiguration());
		}
		else if (globalAccountDTO != null) {
			//editing an existing account
			globalId.set(globalAccountDTO.getGlobalId());
			name.set(globalAccountDTO.getName());
			// Editing overrides the scope argument with the scope stored on the account.
			selectedScope.set(globalAccountDTO.getScope());
			accountType.set(globalAccountDTO.getType());
			externalId.set(globalAccountDTO.getExternalId());
			// An account that is not available shows as blocked: isAvailable() false gives
			// isBlocked true.
			isBlocked.set(!globalAccountDTO.isAvailable());
			selectedTransactionSplitRulePluginType.set(globalAccountDTO.getTransactionRebookRuleType());
			transactionSplitRulePropertyConfiguration.set(globalAccountDTO.getTransactionRebookRuleConfiguration());
		}
	}
}
