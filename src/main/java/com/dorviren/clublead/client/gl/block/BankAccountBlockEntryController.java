/*
 * Drives the dialog for creating or editing a bank account block, holding the form state in a
 * BankAccountBlockEntryModel. Construction starts in CREATE mode and builds the dialog. The
 * initListeners override chains two listeners: a scope change refreshes clearing houses, and a
 * clearing-house change refreshes creditors, both through BankAccountBlockControllerUtil.
 * initForAdd or initForEdit then fills the model, and ok() sends a create or update request built
 * from the model to BankAccountBlockFacade before closing. Only the bank account fields named by
 * the selected clearing house's configuration go into the request.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.block.BankAccountBlockCreateOrUpdateDTO;
import com.dorviren.clublead.server.gl.block.BankAccountBlockDTO;
import com.dorviren.clublead.server.gl.block.BankAccountBlockFacade;
import com.dorviren.clublead.server.gl.block.DTOFactory;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BankAccountBlockEntryController extends BaseDialogController<BankAccountBlockEntryModel> {

    private static final Logger log = LoggerFactory.getLogger(BankAccountBlockEntryController.class);
    
    private final BankAccountBlockEntryDialog dialog;
    /**
     * Maps each bank account field type to the model field that holds its value. It is filled once
     * in the constructor with all eight types.
     */
    private Map<BankAccountFieldType, AbstractField> fieldTypeToModelFields;
    
    public BankAccountBlockEntryController(Shell parent) {
        super(new BankAccountBlockEntryModel());
        getModel().setViewMode(ViewMode.CREATE);
        dialog = new BankAccountBlockEntryDialog(parent, this);
        initController();
        
        // The expected size matches the eight entries put below.
        fieldTypeToModelFields = Maps.newHashMapWithExpectedSize(8);
        fieldTypeToModelFields.put(BankAccountFieldType.ACCOUNT_HOLDER, getModel().accountHolder);
        fieldTypeToModelFields.put(BankAccountFieldType.REGISTRATION_NUMBER, getModel().regNumber);
        fieldTypeToModelFields.put(BankAccountFieldType.BRANCH_NUMBER, getModel().branchNumber);
        fieldTypeToModelFields.put(BankAccountFieldType.BANK_NAME, getModel().bankName);
        fieldTypeToModelFields.put(BankAccountFieldType.ACCOUNT_NUMBER, getModel().accountNumber);
        fieldTypeToModelFields.put(BankAccountFieldType.CONTROL_DIGITS, getModel().controlDigits);
        fieldTypeToModelFields.put(BankAccountFieldType.IBAN, getModel().ibanNumber);
        fieldTypeToModelFields.put(BankAccountFieldType.BIC, getModel().bicNumber);
        
        // Default to the current center when no scope is set yet
        if (getModel().scope.isNull()) {
            getModel().scope.set(DataCache.getCenter());
        } else {
            // With a scope already present, the lists are rebuilt directly. Clearing houses must
            // come first, because the creditors are read from the clearing house selected by that
            // first call.
            BankAccountBlockControllerUtil.updateClearingHouses(getModel().scope.get(), getModel());
            BankAccountBlockControllerUtil.updateCreditors(getModel().selectedClearingHouse.get(), getModel());
        }
    }
    
    /**
     * Applies optional preselections on top of the lists already built. The contains checks read
     * the current clearingHouses and creditors lists, so those must be non-null whenever a
     * non-null value is passed. A value missing from its list is only logged, and the prior
     * selection stays. The clearing house is applied before the creditor check because choosing it
     * rebuilds the creditor list.
     */
    void initForAdd(Scope scope, ClearingHouseData selectedClearingHouseDTO, ClearingHouseCreditorDTO selectedClearingHouseCreditorDTO) {
        if (scope != null) {
            getModel().scope.set(scope);
        }
        
        if (selectedClearingHouseDTO != null) {
            if (getModel().clearingHouses.get().contains(selectedClearingHouseDTO)) {
                getModel().selectedClearingHouse.set(selectedClearingHouseDTO);
            } else {
                // We are trying to select a clearinghouse that does not qualify as an option. This should not happen.
                log.info("Trying to select a clearing house that is not available. This should not happen.");
            }
        }
        
        if (selectedClearingHouseCreditorDTO != null) {
            if (getModel().creditors.get().contains(selectedClearingHouseCreditorDTO)) {
                getModel().selectedCreditor.set(selectedClearingHouseCreditorDTO);
            } else {
                // We are trying to select a creditor that does not qualify as an option. This should not happen.
                log.info("Trying to select a creditor that is not avaiable. This should not happen");
            }
        }
        
        resetModelStatus();
    }
    
    /**
     * Loads an existing block into the model. The scope comes from the given clearing house, not
     * from the block, so selectedClearingHouseDTO must be non-null. The scope and clearing house
     * are set before the creditor, which is set last so that the creditor lists rebuilt by the
     * listeners cannot replace it.
     */
    void initForEdit(ClearingHouseData selectedClearingHouseDTO, ClearingHouseCreditorDTO selectedClearingHouseCreditorDTO, BankAccountBlockDTO bankAccountBlockDTO) {
        Scope scope = selectedClearingHouseDTO.getClearingHouse().getScope();
        
        getModel().id.set(bankAccountBlockDTO.getId());
        getModel().scope.set(scope);
        getModel().selectedClearingHouse.set(selectedClearingHouseDTO);
        getModel().selectedCreditor.set(selectedClearingHouseCreditorDTO);
        getModel().reason.set(bankAccountBlockDTO.getReason());
        getModel().accountHolder.set(bankAccountBlockDTO.getBankAccountHolder());
        getModel().regNumber.set(bankAccountBlockDTO.getBankRegNo());
        getModel().branchNumber.set(bankAccountBlockDTO.getBankBranchNo());
        getModel().bankName.set(bankAccountBlockDTO.getBankName());
        getModel().accountNumber.set(bankAccountBlockDTO.getBankAccNo());
        getModel().controlDigits.set(bankAccountBlockDTO.getBankControlDigits());
        getModel().ibanNumber.set(bankAccountBlockDTO.getIban());
        getModel().bicNumber.set(bankAccountBlockDTO.getBic());
        
        // EDIT mode makes ok() route to doUpdate instead of doCreate.
        getModel().setViewMode(ViewMode.EDIT);
        
        resetModelStatus();
    }
    
    @Override
    public BankAccountBlockEntryDialog getDialog() {
        return dialog;
    }
    
    /**
     * Dispatches on view mode, and any other mode is only logged. The dialog closes even after a
     * handled EJBException. Any other exception escapes before close is reached.
     */
    public void ok() {
        switch (getModel().getViewMode()) {
        case EDIT:
            doUpdate();
            break;
        case CREATE:
            doCreate();
            break;
        default:
            log.warn("Unexpected ViewMode: " + getModel().getViewMode());
            break;
        }
        close();
    }
    
    /**
     * Builds an update request for the model's id with the selected clearing-house id, creditor id
     * and reason. Both selections must be non-null, or a NullPointerException escapes the
     * EJBException catch. The facade is released in finally whether the call succeeds or fails.
     */
    private void doUpdate() {
        BankAccountBlockFacade facade = FacadeFactory.getFacade(BankAccountBlockFacade.class);
        try {
            DTOFactory.BuilderForCreateOrUpdate b = DTOFactory.forUpdate(getModel().id.get())
                    .clearingHouseId(getModel().selectedClearingHouse.get().getClearingHouseId())
                    .creditorId(getModel().selectedCreditor.get().getKey().getCreditorId())
                    .reason(getModel().reason.get());
            
            ClearingHouseData clearingHouseData = getModel().selectedClearingHouse.get();
            // Only the fields listed by the clearing house's bank account configuration are
            // copied. For example, a configuration listing just IBAN and BIC leaves the
            // registration and account numbers unset on the request.
            List<BankAccountFieldType> fields = getFields(clearingHouseData);
            setFieldValuesOnDTOBuilder(b, fields);
            
            BankAccountBlockCreateOrUpdateDTO dto = b.build();
            facade.update(dto);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Copies each model value whose type appears in fields. Types that are not listed are never
     * set on the builder, whatever the model holds.
     */
    private void setFieldValuesOnDTOBuilder(DTOFactory.BuilderForCreateOrUpdate b, List<BankAccountFieldType> fields) {
        if (fields.contains(BankAccountFieldType.ACCOUNT_HOLDER)) {
            b.bankAccountHolder(getModel().accountHolder.get());
        }
        if (fields.contains(BankAccountFieldType.REGISTRATION_NUMBER)) {
            b.bankRegNo(getModel().regNumber.get());
        }
        if (fields.contains(BankAccountFieldType.BRANCH_NUMBER)) {
            b.bankBranchNo(getModel().branchNumber.get());
        }
        if (fields.contains(BankAccountFieldType.BANK_NAME)) {
            b.bankName(getModel().bankName.get());
        }
        if (fields.contains(BankAccountFieldType.ACCOUNT_NUMBER)) {
            b.bankAccNo(getModel().accountNumber.get());
        }
        if (fields.contains(BankAccountFieldType.CONTROL_DIGITS)) {
            b.bankControlDigits(getModel().controlDigits.get());
        }
        if (fields.contains(BankAccountFieldType.IBAN)) {
            b.iban(getModel().ibanNumber.get());
        }
        if (fields.contains(BankAccountFieldType.BIC)) {
            b.bic(getModel().bicNumber.get());
        }
    }
    
    /**
     * Follows the same steps as doUpdate, with the same null preconditions and release in finally.
     * It starts from DTOFactory.forCreate, so no id is passed, and it calls facade.create.
     */
    private void doCreate() {
        BankAccountBlockFacade facade = FacadeFactory.getFacade(BankAccountBlockFacade.class);
        try {
            DTOFactory.BuilderForCreateOrUpdate b = DTOFactory.forCreate()
                        .clearingHouseId(getModel().selectedClearingHouse.get().getClearingHouseId())
                        .creditorId(getModel().selectedCreditor.get().getKey().getCreditorId())
                        .reason(getModel().reason.get());
            
            ClearingHouseData clearingHouseData = getModel().selectedClearingHouse.get();
            List<BankAccountFieldType> fields = getFields(clearingHouseData);
            setFieldValuesOnDTOBuilder(b, fields);
            
            BankAccountBlockCreateOrUpdateDTO dto = b.build();
            facade.create(dto);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        
        // A new scope rebuilds the clearing-house list and can change the selected clearing house.
        // That change fires the listener below, which rebuilds the creditors.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                BankAccountBlockControllerUtil.updateClearingHouses(newValue, getModel());
            }
        });
        
        getModel().selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>() {
            @Override
            public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue) {
                BankAccountBlockControllerUtil.updateCreditors(newValue, getModel());
            }
        });
    }

    /**
     * Reads the bank account field list from the clearing house's configuration, using a
     * system-property rule provider. A null bank account configuration yields an empty list, in
     * which case no bank fields are sent.
     */
    private List<BankAccountFieldType> getFields(ClearingHouseData clearingHouseData) {
        ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
        IClearingHouseConfiguration configuration = clearingHouse.getConfiguration();
        BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
        BankAccountConfiguration bankAccountConfiguration = configuration.getBankAccountConfiguration(bankAccountRuleProviderImpl);
        if (bankAccountConfiguration == null) {
            return Collections.<BankAccountFieldType>emptyList();
        } else {
            return bankAccountConfiguration.getFields();
        }
    }
}
