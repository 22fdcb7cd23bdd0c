/*
 * Manages clearing houses, their creditors and the payment-cycle configurations linked to them,
 * for staff and system callers. Writes load entities by primary key through the entity services
 * and wrap ObjectNotFoundException in EJBException. Most writes then flush the ClearingHouseCache
 * singleton, several in a finally block, so that later cached reads rebuild from the entities.
 * Most reads are served from that cache and filtered by scope, caller role and clearing-house
 * type. XML import creates payment cycles first, then links clearing houses to them by trimmed
 * name and creates or updates creditors; export writes a similar element tree.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationPluginService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeTreePathLookUpProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ClearingHouseFacadeBean extends FacadeBeanBase implements ClearingHouseFacade {
    private static final Logger log = LoggerFactory.getLogger(ClearingHouseFacadeBean.class);

    @EJB
    private PaymentCycleConfigEntityService paymentCycleConfigEntityService;
    @EJB
    private ClearingHouseEntityService clearingHouseEntityService;
    @EJB
    private ClearingHouseCreditorEntityService clearingHouseCreditorEntityService;
    @EJB
    private ClearingHouseService clearingHouseService;
    // Stores and fetches the deduction-day validation plugins attached to a payment cycle; only
    // the extended payment-cycle creation at the end of the class uses it.
    @EJB
    private DeductionDayValidationPluginService deductioDayValidationPluginService;
    @EJB
    private AccountEntityService accountEntityService;

    public ClearingHouseFacadeBean() {
    }

    public void ejbCreate() {
    }

    // Also open to MEMBER and WEB callers. The Integer is unboxed when passed to
    // getClearingHouseRW, so a null id fails with a NullPointerException before any lookup; an
    // unknown id becomes an EJBException.
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB"})
    @FlushControl
    public ClearingHouseDTO getClearingHouseDTO(Integer clearingHouseId) {
        ClearingHouse clearingHouse = getClearingHouseRW(clearingHouseId);
        return getClearingHouseDTO(clearingHouse);
    }

    // Returns the managed entity itself, so callers can change it in place. A missing row becomes
    // an unchecked EJBException, which lets callers skip the checked exception.
    private ClearingHouse getClearingHouseRW(int clearinghouseId) {
        try {
            return clearingHouseEntityService.findByPrimaryKey(clearinghouseId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Takes the entity's own DTO and adds a creditor table with one row per creditor from
    // getCreditors(false), keyed by the creditor's primary key. The columns are name, the state's
    // resource key name, and scope name.
    private ClearingHouseDTO getClearingHouseDTO(ClearingHouse clearingHouse) {
        ClearingHouseDTO houseDTO = clearingHouse.getDTO();
        Collection<ClearingHouseCreditor> creditors = clearingHouse.getCreditors(false);
        TableDataDTO creditorTable = new TableDataDTO(ClearingHouseFacadeInterface.CLEARING_HOUSE_CREDITORS_TYPES,
                                                      ClearingHouseFacadeInterface.CLEARING_HOUSE_CREDITORS_HEADER);
        for (ClearingHouseCreditor element : creditors) {
            Object[] row = new Object[3];
            row[0] = element.getName();
            row[1] = element.getState().getResourceKeyName();
            String scopeName = element.getScope().getName();
            // Only center scopes get their id appended. A center scope named "Main" with id 12
            // shows as "Main (12)", while head-office scopes show their bare name.
            if (element.getScope().getScopeType() == ScopeType.CENTER) {
                scopeName += " (" + element.getScope().getScopeId() + ")";
            }
            row[2] = scopeName;
            creditorTable.addTableRow(element.getPrimaryKey(), row);
        }
        houseDTO.setClearingHouseCreditors(creditorTable);
        return houseDTO;
    }

    // Returns the plain entity DTO without the creditor table that getClearingHouseDTO adds.
    public ClearingHouseDTO updateClearingHouseState(final int clearingHouseKey,
                                                     final ClearingHouseState state) {
        try {
            ClearingHouse clearingHouse = clearingHouseEntityService.findByPrimaryKey(clearingHouseKey);
            clearingHouse.setState(state);
            return clearingHouse.getDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } finally {
            // Because this runs in finally, the cache is emptied even when the lookup fails and no
            // state changed.
            ClearingHouseCache.getInstance().flush();
        }
    }

    // The clearing house is loaded first because its plugin configuration is needed to build the
    // returned creditor DTO. If either the house or the creditor is missing, the call ends in
    // EJBException.
    public ClearingHouseCreditorDTO updateClearingHouseCreditorState(final ClearingHouseCreditorPK clearingHouseCreditorKey,
                                                                     final ClearingHouseCreditorState state) {
        try {
            ClearingHouse clearingHouse = clearingHouseEntityService.findByPrimaryKey(clearingHouseCreditorKey.getClearingHouseId());
            ClearingHouseCreditor clearingHouseCreditor = clearingHouseCreditorEntityService.findByPrimaryKey(clearingHouseCreditorKey);
            clearingHouseCreditor.setState(state);
            return clearingHouseCreditor.getDTO(clearingHouse.getDTO().getConfiguration());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } finally {
            ClearingHouseCache.getInstance().flush();
        }
    }

    // Copies every editable field from the DTO onto the loaded entity, including the scope through
    // updateScope and the fees. The DTO id only selects the row and is not written.
    public ClearingHouseDTO updateClearingHouse(final ClearingHouseDTO newClearingHouse) {
        try {
            ClearingHouse houseLocal = clearingHouseEntityService.findByPrimaryKey(
                    newClearingHouse.getId());
            houseLocal.setGeneratedPaymentType(newClearingHouse.getGeneratedPaymentType());
            houseLocal.setName(newClearingHouse.getName());
            houseLocal.setType(newClearingHouse.getType());
            houseLocal.setDataSupplierId(newClearingHouse.getSupplierId());
            houseLocal.setExternalClearinghouseId(newClearingHouse.getExternalClearinghouseId());
            houseLocal.updateScope(newClearingHouse.getScope());
            houseLocal.setUseClearingHouseNotification(newClearingHouse.isUseClearingHouseNotification());
            houseLocal.setAvailableOnWeb(newClearingHouse.isAvailableOnWeb());
            houseLocal.setPayerGivesAuthorizationExternally(newClearingHouse.isPayerGivesAuthorizationExternally());
            houseLocal.setAgreementSignatureRequired(newClearingHouse.isAgreementSignatureRequired());
            houseLocal.setCreditCardEndAgreementOnExpiryDate(newClearingHouse.getCreditCardEndAgreementOnExpiryDate());
            houseLocal.setCancelAgreementOnRepSCRejection(newClearingHouse.isCancelAgreementOnRepSCRejection());
            houseLocal.setUseCycleBookDateForCollectionFees(newClearingHouse.isUseCycleBookDateForCollectionFees());
            houseLocal.setEnableCardOnFile(newClearingHouse.isEnableCardOnFile());
            houseLocal.setDefaultCollectionFee(newClearingHouse.getValidAgreementFee());
            houseLocal.setInvalidCollectionFee(newClearingHouse.getInvalidAgreementFee());
            houseLocal.setRejectionFee(newClearingHouse.getRejectionFee());
            houseLocal.setRejectionFeeDelay(newClearingHouse.getRejectionFeeDelay());
            houseLocal.setPropertiesConfiguration(newClearingHouse.getPropertiesConfiguration());
            houseLocal.setEnableDynamicTransactionFee(newClearingHouse.isEnableDynamicTransactionFee());
            houseLocal.setDynamicTransactionFee(newClearingHouse.getDynamicTransactionFee());
            log.debug("Update of ClearingHouse complete.");
            // Rebuilds the answer from the entity through the public getter, so the caller gets
            // the stored values plus the creditor table rather than its own input echoed back.
            return getClearingHouseDTO(newClearingHouse.getId());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } finally {
            ClearingHouseCache.getInstance().flush();
        }
    }

    // An IllegalInvoiceIntervalException from the entity service reaches the caller unwrapped.
    // This path runs no scoped role check and does not flush either cache.
    public void createPaymentCycleConfig(PaymentCycleConfigDTO paymentCycleConfigDTO) throws IllegalInvoiceIntervalException {
        log.debug("Creating invoice interval defined for clearinghouse: " + paymentCycleConfigDTO);
        paymentCycleConfigEntityService.create(paymentCycleConfigDTO);
    }

    // Starts from the cached houses for the filter's scope. A house is kept only when all three
    // tests pass. A null role or a null type set skips that test, and onlyWithCreditors drops
    // houses whose cached creditor list is empty.
    @FlushControl
    public List<ClearingHouseData> getClearingData(ClearingHouseFilterDTO filter) {
        List<ClearingHouseData> filtered = new ArrayList<>();

        List<ClearingHouseData> list = ClearingHouseCache.getInstance().getClearingHouses(filter.getScope());
        for (int c = 0; c < list.size(); ++c) {
            ClearingHouseData data = list.get(c);
            log.info("getClearingData - checking " +c);
            boolean roleValid = (filter.getRole() == null) ||
                    canCallerUseClearingHouseAs(data.getClearingHouse(), filter.getRole());
            boolean typeValid = (filter.getTypes() == null) ||
                    filter.getTypes().contains(data.getClearingHouse().getClearingHouseType());
            boolean creditorsValid = !filter.isOnlyWithCreditors() ||
                    !data.getCreditors().isEmpty();
            if (roleValid && typeValid && creditorsValid) {
                filtered.add(data);
            }
        }
        return filtered;
    }

    @FlushControl
    public List<ClearingHouseData> getUnblokedClearingHouseAndCreditors(Actions role, Scope scope) {
        if (scope == null) {
            throw new EJBException("Scope can not be null");
        }
        List<ClearingHouseData> filtered = new ArrayList<>();

        List<ClearingHouseData> list = ClearingHouseCache.getInstance().getClearingHouses(scope);
        for (ClearingHouseData data : list) {
            if (canCallerUseClearingHouseAs(data.getClearingHouse(), role)) {
                filtered.add(data);
            }
        }

        return filtered;
    }

    // The creditor's scope must lie inside its clearing house's scope, otherwise an
    // IllegalArgumentException is raised before anything is looked up or changed.
    public ClearingHouseCreditorDTO updateClearingHouseCreditor(final ClearingHouseCreditorDTO creditorDTO){
        ClearingHouseCreditorPK creditorPK = creditorDTO.getKey();
        ClearingHouse cLocalRO = getClearingHouseRW(creditorDTO.getKey().getClearingHouseId());
        if(!cLocalRO.getScope().contains(creditorDTO.getScope())) {
            throw new IllegalArgumentException("There is a conflicting scope restriction on the clearing house");
        }
        try
        {
            if (log.isDebugEnabled()) {
                log.debug("depositAccount " + creditorDTO.getDepositAccountKey());
                log.debug("liabilityAccount " + creditorDTO.getLiabilityAccountKey());
            }
            // Deposit and liability accounts are always looked up. All account lookups run before
            // the first setter, so a missing account ends in EJBException before the creditor
            // entity is touched.
            Account depositAccount = accountEntityService.findByPrimaryKey(creditorDTO.getDepositAccountKey());
            Account liabilityAccount = accountEntityService.findByPrimaryKey(creditorDTO.getLiabilityAccountKey());
            Account rejectionAccount = null;
            if(creditorDTO.getRejectionAccountKey() != null) {
                rejectionAccount = accountEntityService.findByPrimaryKey(creditorDTO.getRejectionAccountKey());
            }
            Account indemnityAccount = null;
            if(creditorDTO.getIndemnityAccountKey() != null) {
                indemnityAccount = accountEntityService.findByPrimaryKey(creditorDTO.getIndemnityAccountKey());
            }
            // The three Optional accounts stay absent when the DTO key is absent. A present key is
            // converted with toFederatedIntegerKey before the lookup.
            Optional<Account> refundAccount = Optional.absent();
            if (creditorDTO.getRefundAccountKey().isPresent()) {
                refundAccount = Optional.of(accountEntityService.findByPrimaryKey(
                        creditorDTO.getRefundAccountKey().get().toFederatedIntegerKey()));
            }
            Optional<Account> invoiceFeeAccount = Optional.absent();
            if (creditorDTO.getInvoiceFeeAccountKey().isPresent()) {
                invoiceFeeAccount = Optional.of(accountEntityService.findByPrimaryKey(
                        creditorDTO.getInvoiceFeeAccountKey().get().toFederatedIntegerKey()));
            }
            Optional<Account> rejectionFeeAccount = Optional.absent();
            if (creditorDTO.getRejectionFeeAccountKey().isPresent()) {
                rejectionFeeAccount = Optional.of(accountEntityService.findByPrimaryKey(
                        creditorDTO.getRejectionFeeAccountKey().get().toFederatedIntegerKey()));
            }
            // The creditor is fetched only after every account has resolved.
            ClearingHouseCreditor creditorLocal = clearingHouseCreditorEntityService.findByPrimaryKey(creditorPK);
            creditorLocal.setName(creditorDTO.getName());
            creditorLocal.setDisableUnplacedPayments(creditorDTO.getDisableUnplacedPayments());
            // Creditor fields are stored against the owning house's plugin configuration, which
            // defines the fields it carries.
            creditorLocal.setCreditorFields(cLocalRO.getDTO().getConfiguration(), creditorDTO.getCreditorFields());
            creditorLocal.setDepositAccount(depositAccount);
            creditorLocal.setLiabilityAccount(liabilityAccount);
            // A null rejection or indemnity key writes null, so omitting the key clears an
            // existing account link.
            creditorLocal.setRejectionAccount(rejectionAccount);
            creditorLocal.setIndemnityAccount(indemnityAccount);
            creditorLocal.setRefundAccount(refundAccount);
            creditorLocal.setInvoiceFeeAccount(invoiceFeeAccount);
            creditorLocal.setRejectionFeeAccount(rejectionFeeAccount);
            creditorLocal.updateScope(creditorDTO.getScope());
            creditorLocal.setReferenceModifier(creditorDTO.getReferenceModifier());
            creditorLocal.setWebText(creditorDTO.getWebText());
            creditorLocal.setSellerCenterId(creditorDTO.getSellerCenterId());
            creditorLocal.setPropertiesConfiguration(creditorDTO.getPropertiesConfiguration());
            creditorLocal.setDescription(creditorDTO.getDescription());
            // Default and receiver links come last. Any missing linked creditor raises
            // ObjectNotFoundException, which the catch below turns into EJBException.
            setDefaultAndReceiverCreditors(creditorDTO, creditorLocal);
            return creditorLocal.getDTO(cLocalRO.getDTO().getConfiguration());
        } catch ( ObjectNotFoundException x )  {
            throw new EJBException(x);
        } finally {
            // Flushes in finally, so the cache is emptied even when the update aborts.
            ClearingHouseCache.getInstance().flush();
        }
    }

    // A null default-creditor key sets the default link to null. A null receiver collection leaves
    // the existing receivers as they are, while an empty collection sets an empty receiver list.
    // Keys [A, B] are each looked up, in the collection's iteration order, before the whole list
    // is set at once.
    private void setDefaultAndReceiverCreditors(ClearingHouseCreditorDTO creditorDTO, ClearingHouseCreditor creditorLocal)
            throws ObjectNotFoundException {
        ClearingHouseCreditor defaultCreditor = null;
        if (creditorDTO.getDefaultCreditorKey() != null) {
            defaultCreditor = clearingHouseCreditorEntityService.findByPrimaryKey(creditorDTO.getDefaultCreditorKey());
        }
        creditorLocal.setDefaultClearingHouseCreditor(defaultCreditor);

        Collection<ClearingHouseCreditorPK> receiverCreditorKeys = creditorDTO.getReceiverCreditorKeys();
        if (receiverCreditorKeys != null) {
            Collection<ClearingHouseCreditor> receivers = new ArrayList<>(receiverCreditorKeys.size());
            for (ClearingHouseCreditorPK receiverKey : receiverCreditorKeys) {
                receivers.add(clearingHouseCreditorEntityService.findByPrimaryKey(receiverKey));
            }
            creditorLocal.setReceiverClearingHouseCreditors(receivers);
        }
    }

    // Resolves the house and accounts the same way as the update path, then creates the creditor
    // with the id taken from its key.
    public void createClearingHouseCreditor(final ClearingHouseCreditorDTO creditorDTO){
        try
        {
            ClearingHouse houseLocal = clearingHouseEntityService.findByPrimaryKey(creditorDTO.getKey().getClearingHouseId());
            Account depositAccount = accountEntityService.findByPrimaryKey(creditorDTO.getDepositAccountKey());
            Account liabilityAccount = accountEntityService.findByPrimaryKey(creditorDTO.getLiabilityAccountKey());
            Account rejectionAccount = null;
            if(creditorDTO.getRejectionAccountKey() != null) {
                rejectionAccount = accountEntityService.findByPrimaryKey(creditorDTO.getRejectionAccountKey());
            }
            Account indemnityAccount = null;
            if(creditorDTO.getIndemnityAccountKey() != null) {
                indemnityAccount = accountEntityService.findByPrimaryKey(creditorDTO.getIndemnityAccountKey());
            }
            Optional<Account> refundAccount = Optional.absent();
            if (creditorDTO.getRefundAccountKey().isPresent()) {
                refundAccount = Optional.of(accountEntityService.findByPrimaryKey
                        (creditorDTO.getRefundAccountKey().get().toFederatedIntegerKey()));
            }
            Optional<Account> invoiceFeeAccount = Optional.absent();
            if (creditorDTO.getInvoiceFeeAccountKey().isPresent()) {
                invoiceFeeAccount = Optional.of(accountEntityService.findByPrimaryKey(
                        creditorDTO.getInvoiceFeeAccountKey().get().toFederatedIntegerKey()));
            }
            Optional<Account> rejectionFeeAccount = Optional.absent();
            if (creditorDTO.getRejectionFeeAccountKey().isPresent()) {
                rejectionFeeAccount = Optional.of(accountEntityService.findByPrimaryKey(
                        creditorDTO.getRejectionFeeAccountKey().get().toFederatedIntegerKey()));
            }
            // The house's plugin configuration is passed along with the creditor fields, and the
            // state comes straight from the DTO.
            ClearingHouseCreditor chcLocal = clearingHouseCreditorEntityService.
                    create(houseLocal,
                            houseLocal.getDTO().getConfiguration(),
                            creditorDTO.getKey().getCreditorId(),
                            creditorDTO.getScope(),
                            creditorDTO.getName(),
                            creditorDTO.getDisableUnplacedPayments(),
                            creditorDTO.getCreditorFields(),
                            depositAccount,
                            liabilityAccount,
                            rejectionAccount,
                            indemnityAccount,
                            refundAccount,
                            invoiceFeeAccount,
                            rejectionFeeAccount,
                            creditorDTO.getState(),
                            creditorDTO.getReferenceModifier(),
                            creditorDTO.getWebText(),
                            creditorDTO.getSellerCenterId(),
                            creditorDTO.getPropertiesConfiguration(),
                            creditorDTO.getDescription());
            // Links can only be set once the new creditor entity exists. This flush sits inside
            // the try, so it runs only when creation succeeds.
            setDefaultAndReceiverCreditors(creditorDTO, chcLocal);
            ClearingHouseCache.getInstance().flush();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Nothing is looked up here, so there is no ObjectNotFoundException to wrap. The returned DTO
    // includes the creditor table, and the cache is flushed even if creation throws.
    public ClearingHouseDTO createClearingHouse( final ClearingHouseDTO houseDTO )
    {
        try {
            ClearingHouse houseLocal = clearingHouseEntityService.
                    create(
                            houseDTO.getName(),
                            houseDTO.getType(),
                            houseDTO.getSupplierId(),
                            houseDTO.getScope(),
                            houseDTO.getExternalClearinghouseId(),
                            houseDTO.getGeneratedPaymentType(),
                            houseDTO.isAvailableOnWeb(),
                            houseDTO.isPayerGivesAuthorizationExternally(),
                            houseDTO.isAgreementSignatureRequired(), houseDTO.getCreditCardEndAgreementOnExpiryDate(),
                            houseDTO.isCancelAgreementOnRepSCRejection(),
                            houseDTO.isUseCycleBookDateForCollectionFees(),
                            houseDTO.isEnableCardOnFile(),
                            houseDTO.getValidAgreementFee(),
                            houseDTO.getInvalidAgreementFee(),
                            houseDTO.getRejectionFee(),
                            houseDTO.getRejectionFeeDelay(),
                            houseDTO.getPropertiesConfiguration(),
                            houseDTO.isEnableDynamicTransactionFee(),
                            houseDTO.getDynamicTransactionFee());
            return getClearingHouseDTO(houseLocal);
        } finally {
            ClearingHouseCache.getInstance().flush();
        }
    }
    @FlushControl
    public List<ClearingHouseData> getClearingHouses(Scope scope, ClearingHouseType... types) {
        List<ClearingHouseType> typeList = Arrays.asList(types);
        Preconditions.checkArgument(!typeList.contains(null));

        Collection<ClearingHouseData> clearingHouses = clearingHouseEntityService.getClearingHousesData(false);
        List<ClearingHouseData> data = new ArrayList<>();
        for (ClearingHouseData clearingHouseData : clearingHouses) {
            ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
            // A house passes when its scope is related to the given scope in either direction (see
            // isInScope), its type is wanted, and the caller may edit clearing houses in the
            // house's scope.
            if (isInScope(scope, clearingHouse.getScope())) {
                if (typeList.isEmpty() || typeList.contains(clearingHouse.getClearingHouseType())) {
                    if (canCallerUseClearingHouseAs(clearingHouse, Actions.EDIT_CLEARINGHOUSE)) {
                        data.add(clearingHouseData);
                    }
                }
            }
        }
        return data;
    }

    @FlushControl
    public Collection<PaymentCycleConfigDTO> getAvailablePaymentCycleConfigs(int clearingHouseKey) {

        ClearingHouseData clearingHouse = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);

        Collection<PaymentCycleConfigDTO> available = new ArrayList<>();
        Collection<PaymentCycleConfigDTO> assigned = clearingHouse.getAllPaymentCycleConfigs();

        Collection<? extends PaymentCycleConfig> configs = paymentCycleConfigEntityService.findAll();
        for (PaymentCycleConfig config : configs) {
            PaymentCycleConfigDTO dto = config.getDTO();
            if (!assigned.contains(dto)) {
                if (isInScope(dto.getScope(), clearingHouse.getClearingHouse().getScope())) {
                    available.add(dto);
                }
            }
        }
        return available;
    }

    // Expands checkScope upward and downward in the clearing-house tree and compares each entry to
    // the house's scope. The answer is true when the house sits at the checked scope, above it or
    // below it, and false for scopes in unrelated branches.
    private boolean isInScope(Scope checkScope, Scope clearingHouseScope) {
        ScopeList scopeList = ScopeList.expandUpAndDown(checkScope,TreeType.CLEARINGHOUSES,null);
        for (Scope scope : scopeList){
            if(scope.equals(clearingHouseScope))
            {
                return true;
            }
        }
        return false;
    }

    // Delegates to the inherited security checker and tests the role against the house's own
    // scope, not the scope the caller asked about.
    private boolean canCallerUseClearingHouseAs(ClearingHouseDTO houseDTO, Actions role) {
        return getSecurityChecker().isCallerInScopedRole(role,
                houseDTO.getScope());
    }

    @FlushControl
    public List<ClearingHouseCreditorDTO> getUnblockedClearingHouseCreditors(Scope scope) {
        List<ClearingHouseCreditorDTO> creditors = new ArrayList<>();
        List<ClearingHouseData> clearingHouses = ClearingHouseCache.getInstance().getClearingHouses(scope);
        for (ClearingHouseData chl : clearingHouses) {
            creditors.addAll(chl.getCreditors());
        }
        return creditors;
    }

    @FlushControl
    public List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId) {
        // Returns the cached creditor list of one house as the cache holds it.
        return ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId).getCreditors();
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public ClearingHouseCreditorDTO getClearingHouseCreditor(ClearingHouseCreditorPK creditorKey) {
        try {
            ClearingHouseCreditor creditor = clearingHouseCreditorEntityService.findByPrimaryKey(creditorKey);
            IClearingHouseConfiguration configuration = creditor.getClearingHouse().getDTO().getConfiguration();
            return creditor.getDTO(configuration);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public Collection<ClearingHouseCreditorDTO> getClearingHouseCreditors(Collection<ClearingHouseCreditorPK> creditorKeys) {
        if (creditorKeys == null) {
            return Collections.emptyList();
        } else {
            Collection<ClearingHouseCreditorDTO> creditors = new ArrayList<>(creditorKeys.size());
            for (ClearingHouseCreditorPK key : creditorKeys) {
                creditors.add(getClearingHouseCreditor(key));
            }
            return creditors;
        }
    }

    @FlushControl
    public List<ClearingHouseCreditorDTO> getClearingHouseCreditors(int clearingHouseId, Scope scope) {
        List<ClearingHouseCreditorDTO> creditors =
                ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId).getCreditors();
        ArrayList<ClearingHouseCreditorDTO> filtered = new ArrayList<>();
        for (ClearingHouseCreditorDTO clearingHouseCreditorDTO : creditors) {
            // The direction differs from isInScope: a creditor is kept only when its scope
            // contains the given scope. A creditor scoped to one center therefore does not match a
            // request for its head office.
            if (clearingHouseCreditorDTO.getScope().contains(scope)) {
                filtered.add(clearingHouseCreditorDTO);
            }
        }
        return filtered;
    }

    // Payment cycles are imported before any clearing house so that house elements can refer to
    // them by name. Each clearingHouse element is handed to the clearing-house service, and the
    // returned id is used to reload the entity for cycle and creditor linking.
    public void importClearingHouses(byte[] xmlData) {
        Element rootElement = XmlUtil.getRootElement(xmlData);
        Map<String,PaymentCycleConfig> paymentCycles = importPaymentCycles(rootElement);
        List<Element> chEles = rootElement.getChildren("clearingHouse");
        for (Element chEle : chEles) {
            ClearingHouseDTO clearingHouseDTO = clearingHouseService.importClearingHouse(chEle);
            ClearingHouse clearingHouse;
            try {
                clearingHouse = clearingHouseEntityService.findByPrimaryKey(clearingHouseDTO.getId());
            } catch (ObjectNotFoundException e1) {
                throw new EJBException(e1);
            }
            int clearingHouseId = clearingHouseDTO.getId();
            List<Element> pcEles = chEle.getChildren("paymentCycle");
            for (Element pcEle : pcEles) {
                // Trimmed so that it matches the keys importPaymentCycles stores, which are also
                // trimmed. Only cycles defined in this same document can be found in the map.
                String paymentCycle = pcEle.getText().trim();
                log.debug("Adding payment cycle " + paymentCycle + ") to clearing house " +
                        clearingHouseDTO.getName() + "(" + clearingHouseId + ")");
                clearingHouse.addPaymentCycleConfig(paymentCycles.get(paymentCycle));
            }
            List<Element> creditorEles = chEle.getChildren("creditor");
            for (Element chcEle : creditorEles) {
                String chcId = chcEle.getChildText("id");
                String chcName = chcEle.getChildText("name");
                String chcStateSt = chcEle.getChildText("state");
                // A missing state element means ACTIVE. A present but unknown name makes valueOf
                // throw IllegalArgumentException, which aborts the import.
                ClearingHouseCreditorState chcState = ClearingHouseCreditorState.ACTIVE;
                if (chcStateSt != null) {
                    chcState = ClearingHouseCreditorState.valueOf(chcEle.getChildText("state"));
                }
                String chcDepositAccountGlobalId = chcEle.getChildText("depositAccount");
                String chcLiabilityAccountGlobalId = chcEle.getChildText("liabilityAccount");
                String chcRejectionAccountGlobalId = chcEle.getChildText("rejectionAccount");
                String chcIndemnityAccountGlobalId = chcEle.getChildText("indemnityAccount");
                String chcRefundAccountGlobalId = chcEle.getChildText("refundAccount");
                String chcInvoiceFeeAccountGlobalId = chcEle.getChildText("invoiceFeeAccount");
                String chcRejectionFeeAccountGlobalId = chcEle.getChildText("rejectionFeeAccount");
                String chcWebText = chcEle.getChildText("webText");
                String sellerCenterText = chcEle.getChildText("sellerCenterId");
                String description = chcEle.getChildText("description");
                // A non-numeric sellerCenterId makes Integer.valueOf throw NumberFormatException.
                Integer chcSellerCenterId = null;
                if (sellerCenterText != null) {
                    chcSellerCenterId = Integer.valueOf(sellerCenterText);
                }
                Element chPropertiesConfig = chcEle.getChild("propertiesConfiguration");
                PropertyConfiguration propertiesConfiguration = null;
                if (chPropertiesConfig != null) {
                    propertiesConfiguration = PropertyConfiguration.fromXml(chPropertiesConfig);
                }
                // This scope becomes the creditor's scope and is also the starting point for
                // resolving every account by global id.
                Scope chcScope = ScopeTreePathLookUpProvider.fromXml(chcEle.getChild("scope"),
                        TreeType.CLEARINGHOUSES);
                // Deposit and liability are resolved even when their elements are missing.
                // findAccount can return null when no center in the scope chain holds the account.
                Account chcDepositAccount = findAccount(chcDepositAccountGlobalId, chcScope);
                Account chcLiabilityAccount = findAccount(chcLiabilityAccountGlobalId, chcScope);
                Account chcRejectionAccount = null;
                // Rejection and indemnity use isBlank, so an id made only of spaces is skipped.
                // The three Optional accounts below use isNullOrEmpty, so such an id is still
                // looked up, and fromNullable turns a failed lookup into absent.
                if(!StringUtils.isBlank(chcRejectionAccountGlobalId)) {
                    chcRejectionAccount = findAccount(chcRejectionAccountGlobalId, chcScope);
                }
                Account chcIndemnityAccount = null;
                if(!StringUtils.isBlank(chcIndemnityAccountGlobalId)) {
                    chcIndemnityAccount = findAccount(chcIndemnityAccountGlobalId, chcScope);
                }
                Optional<Account> chcRefundAccount = Optional.absent();
                if (!Strings.isNullOrEmpty(chcRefundAccountGlobalId)) {
                    chcRefundAccount = Optional.fromNullable(findAccount(chcRefundAccountGlobalId, chcScope));
                }
                Optional<Account> chcInvoiceFeeAccount = Optional.absent();
                if (!Strings.isNullOrEmpty(chcInvoiceFeeAccountGlobalId)) {
                    chcInvoiceFeeAccount = Optional.fromNullable(findAccount(chcInvoiceFeeAccountGlobalId, chcScope));
                }
                Optional<Account> chcRejectionFeeAccount = Optional.absent();
                if (!Strings.isNullOrEmpty(chcRejectionFeeAccountGlobalId)) {
                    chcRejectionFeeAccount = Optional.fromNullable(findAccount(chcRejectionFeeAccountGlobalId, chcScope));
                }

                // Only fields declared by the house's plugin configuration are read, each from a
                // child of the fields element named after the field type's enum name. A field of
                // type X is read from the fields element's child X; other children are ignored,
                // and missing ones stay out of the map.
                Map<ClearingHouseCreditorField,String> creditorFieldsMap = new HashMap<>();
                List<ClearingHouseCreditorField> fields = clearingHouseDTO.getConfiguration().getCreditorFields();
                Element eltFields = chcEle.getChild("fields");
                if (eltFields != null) {
                    // Go through fields and try to find a matching element for each
                    for (ClearingHouseCreditorField field : fields) {
                        Element eltField = eltFields.getChild(field.getFieldType().name());
                        if (eltField != null) {
                            creditorFieldsMap.put(field, eltField.getText());
                        }
                    }
                }
                ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(creditorFieldsMap);

                // Create the ClearingHouseCreditor
                try {
                    // If exists, modify creditor
                    ClearingHouseCreditor creditor =
                            clearingHouseCreditorEntityService.findNonDeletedByName(clearingHouseId, chcId);
                    // The creditor is matched by passing the XML id to findNonDeletedByName within
                    // this house. On this path only name, state, deposit, liability and web text
                    // are written, so the other parsed values apply only when a creditor is
                    // created.
                    creditor.setName(chcName);
                    creditor.setState(chcState);
                    creditor.setDepositAccount(chcDepositAccount);
                    creditor.setLiabilityAccount(chcLiabilityAccount);
                    creditor.setWebText(chcWebText);
                    // TODO Set all chc fields
                } catch (ObjectNotFoundException e) {
                    // Otherwise, create creditor
                    ClearingHouseCreditor creditor = clearingHouseCreditorEntityService.create(clearingHouse,
                            clearingHouse.getDTO().getConfiguration(),
                            chcId, chcScope, chcName, false, creditorFields, chcDepositAccount, chcLiabilityAccount,
                            chcRejectionAccount, chcIndemnityAccount, chcRefundAccount, chcInvoiceFeeAccount,
                            chcRejectionFeeAccount, ClearingHouseCreditorState.DRAFT, null, chcWebText,
                            chcSellerCenterId, propertiesConfiguration, description);
                    // A new creditor is created as DRAFT with no reference modifier and unplaced
                    // payments not disabled, then moved to the parsed state (ACTIVE when none was
                    // given).
                    creditor.setState(chcState);
                }
            }
        }
        // Both caches are flushed once, after the whole document, because houses, creditors and
        // cycle configs may all have been created. An exception earlier in the import skips both
        // flushes.
        ClearingHouseCache.getInstance().flush();
        PaymentCycleConfigCache.getInstance().flush();
    }

    // Creates one config per root-level paymentCycle element, keyed by trimmed name. When two
    // elements share a name, both are created and the later one wins in the map. An invalid
    // interval aborts the import through EJBException.
    private Map<String,PaymentCycleConfig> importPaymentCycles(Element rootElement) {
        HashMap<String,PaymentCycleConfig> createdConfigs = new HashMap<>();
        List<Element> paymentCycleConfigElements = rootElement.getChildren("paymentCycle");
        for (Element paymentCycleConfigElement : paymentCycleConfigElements) {
            try {
                PaymentCycleConfigDTO newDto = PaymentCycleConfigDTO.fromXml(paymentCycleConfigElement);
                log.debug("importPaymentCycles: " + newDto);
                PaymentCycleConfig config = paymentCycleConfigEntityService.create(newDto);
                createdConfigs.put(config.getName().trim(), config);
                log.debug("Created PaymentCycleConfig " + config.getName().trim() + ": " + config);
            } catch (IllegalInvoiceIntervalException e) {
                throw new EJBException(e);
            }
        }
        return createdConfigs;
    }

    /**
     * Finds an account by a global id and a scope. Head offices are tried from the global one down to
     * single centers; if none matches, the parent scopes are searched.
     */
    private Account findAccount(String globalId, Scope scope) {
        // Convert from ClearingHouse tree scope to ACCOUNTING tree scope
        // so we can operate on the centers in the tree
        ScopeList convertedScopeList = ScopeUtil.convertScope(scope, TreeType.ACCOUNTING);

        // Try global head office
        CenterInfo center = convertedScopeList.getSingleCenter(CenterType.GLOBAL_HO);
        // The first center type that yields a single center decides the search. If the account is
        // not at that center, null is returned without trying lower levels or parent scopes.
        if (center != null) {
            return findAccount(globalId, center.getId());
        }

        // Try national head offices
        center = convertedScopeList.getSingleCenter(CenterType.NATIONAL_HO);
        if (center != null) {
            return findAccount(globalId, center.getId());
        }

        // Try regional head offices
        center = convertedScopeList.getSingleCenter(CenterType.REGIONAL_HO);
        if (center != null) {
            return findAccount(globalId, center.getId());
        }

        // Try centers
        center = convertedScopeList.getSingleCenter(CenterType.CENTER);
        if (center != null) {
            return findAccount(globalId, center.getId());
        }

        // All else fails. Scan the parents until we find a match
        Scope parent = scope.getParent(TreeType.CLEARINGHOUSES);
        // The parent walk runs only when none of the four center types yields a single center. It
        // recurses up the clearing-house tree and returns null once a scope has no parent.
        if (parent != null) {
            return findAccount(globalId, parent);
        } else {
            return null;
        }
    }

    // A missing account becomes null instead of an exception, which is what lets the scope search
    // above treat "not found" as a plain result.
    private Account findAccount(String globalId, int centerId) {
        try {
            return accountEntityService.findByCenterAndGlobalId(centerId, globalId);
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @FlushControl
    public byte[] exportClearingHouses() {
        Element rootElement = new Element("clearingHouseRegister");
        Collection<? extends ClearingHouse> clearingHouses = clearingHouseEntityService.findAll();
        for (ClearingHouse clearingHouse : clearingHouses) {
            int id = clearingHouse.getPrimaryKey();
            Element chEle = new Element("clearingHouse");
            chEle.addContent(new Element("name").setText(clearingHouse.getName()));
            chEle.addContent(new Element("state").setText(clearingHouse.getState().name()));
            chEle.addContent(new Element("pluginType").setText(clearingHouse.getType().getExternalName()));
            chEle.addContent(new Element("dataSupplierId").setText(clearingHouse.getDataSupplierId()));
            chEle.addContent(new Element("externalId").setText(clearingHouse.getExternalClearinghouseId()));
            chEle.addContent(clearingHouse.getScope().toXml());
            // Payment cycles come from the cache, not the entity, so the cache must be able to
            // load this house by id.
            writePaymentCycles(id, chEle);

            Collection<ClearingHouseCreditor> creditors = clearingHouse.getCreditors(false);
            for (ClearingHouseCreditor creditor : creditors) {
                Element chcEle = new Element("creditor");
                chcEle.addContent(new Element("id").setText(creditor.getID()));
                chcEle.addContent(new Element("name").setText(creditor.getName()));
                chcEle.addContent(new Element("state").setText(creditor.getState().name()));
                // Deposit and liability accounts are written unconditionally. Optional and
                // nullable accounts are written only when set, so import sees them as missing.
                chcEle.addContent(new Element("depositAccount").setText(creditor.getDepositAccount().getGlobalId()));
                chcEle.addContent(new Element("liabilityAccount").setText(creditor.getLiabilityAccount().getGlobalId()));
                Account rejectionAccount = creditor.getRejectionAccount();
                if (rejectionAccount != null) {
                    chcEle.addContent(new Element("rejectionAccount").setText(rejectionAccount.getGlobalId()));
                }
                Account indemnityAccount = creditor.getIndemnityAccount();
                if (indemnityAccount != null) {
                    chcEle.addContent(new Element("indemnityAccount").setText(indemnityAccount.getGlobalId()));
                }
                Optional<Account> invoiceFeeAccount = creditor.getInvoiceFeeAccount();
                if (invoiceFeeAccount.isPresent()) {
                    chcEle.addContent(new Element("invoiceFeeAccount").setText((invoiceFeeAccount.get()).getGlobalId()));
                }
                Optional<Account> rejectionFeeAccount = creditor.getRejectionFeeAccount();
                if (rejectionFeeAccount.isPresent()) {
                    chcEle.addContent(new Element("rejectionFeeAccount").setText((rejectionFeeAccount.get()).getGlobalId()));
                }
                chcEle.addContent(new Element("webText").setText(creditor.getWebText()));
                // The properties are wrapped in a propertiesConfiguration element, the same
                // element that import hands to PropertyConfiguration.fromXml.
                if (creditor.getPropertiesConfiguration() != null) {
                    chcEle.addContent(new Element("propertiesConfiguration").addContent(
                            creditor.getPropertiesConfiguration().toXml()));
                }
                chcEle.addContent(creditor.getScope().toXml());

                chEle.addContent(chcEle);
            }
            rootElement.addContent(chEle);
        }
        return XmlUtil.toByteArray(rootElement);
    }

    // Emits one paymentCycle element per assigned cycle, with a person or company type attribute
    // and the interval as text carrying a unit attribute. An interval value of 3 becomes an
    // interval element with text 3. Day and deadline elements appear only when their values are
    // non-null, while relativeRenewalDays, cashCollectionDelay and policy are always written.
    private static void writePaymentCycles(int clearingHouseId, Element parentEle) {
        ClearingHouseData clearingHouse = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId);
        Collection<PaymentCycleConfigDTO> paymentCycles = clearingHouse.getAllPaymentCycleConfigs();
        for (PaymentCycleConfigDTO cycle : paymentCycles) {
            Element pcEle = new Element("paymentCycle");
            if (cycle.isCompany()) {
                pcEle.setAttribute("type", "company");
            } else {
                pcEle.setAttribute("type", "person");
            }
            Element intervalEle = new Element("interval");
            intervalEle.setAttribute("unit", cycle.getIntervalType().getExternalName());
            intervalEle.setText(cycle.getIntervalValue().toString());
            pcEle.addContent(intervalEle);
            if (cycle.getPaymentCollectionDayInPeriod() != null) {
                pcEle.addContent(new Element("invoicingDay").setText(
                        cycle.getPaymentCollectionDayInPeriod().toString()));
            }
            if (cycle.getDaysBeforeDue() != null) {
                pcEle.addContent(new Element("daysUntilDue").setText(
                        cycle.getDaysBeforeDue().toString()));
            }
            if (cycle.getBookingDateInPeriod() != null) {
                pcEle.addContent(new Element("bookingDay").setText(
                        cycle.getBookingDateInPeriod().toString()));
            }
            if (cycle.getSignUpDeadline() != null) {
                pcEle.addContent(new Element("signUpDeadline").setText(
                        cycle.getSignUpDeadline().toString()));
            }
            if (cycle.getSignOffDeadline() != null) {
                pcEle.addContent(new Element("signOffDeadline").setText(
                        cycle.getSignOffDeadline().toString()));
            }
            pcEle.addContent(new Element("relativeRenewalDays").setText(
                    Integer.toString(cycle.getRelativeRenewalDays())));
            if (cycle.getDeductionDayInPeriod() != null) {
                pcEle.addContent(new Element("deductionDay").setText(
                        cycle.getDeductionDayInPeriod().toString()));
            }
            pcEle.addContent(new Element("cashCollectionDelay").setText(
                    Integer.toString(cycle.getCashCollectionDelay())));
            pcEle.addContent(new Element("policy").setText(cycle.getPaymentCollectionPolicyType().getExternalName()));
            parentEle.addContent(pcEle);
        }
    }

    // Both entities must exist, otherwise EJBException. The cache flush sits inside the try and
    // runs only after the link is added.
    public void addPaymentCycleConfig(int clearingHouseKey, int paymentCycleConfigKey) {
        try {
            ClearingHouse clearingHouse = clearingHouseEntityService.findByPrimaryKey(clearingHouseKey);
            PaymentCycleConfig paymentCycleConfig = paymentCycleConfigEntityService.findByPrimaryKey(
                    paymentCycleConfigKey);
            clearingHouse.addPaymentCycleConfig(paymentCycleConfig);
            ClearingHouseCache.getInstance().flush();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Mirrors addPaymentCycleConfig: both lookups must succeed, and the flush happens only after a
    // successful removal.
    public void removePaymentCycleConfig(int clearingHouseKey, int paymentCycleConfigKey) {
        try {
            ClearingHouse clearingHouse = clearingHouseEntityService.findByPrimaryKey(clearingHouseKey);
            PaymentCycleConfig paymentCycleConfig = paymentCycleConfigEntityService.findByPrimaryKey(
                    paymentCycleConfigKey);
            clearingHouse.removePaymentCycleConfig(paymentCycleConfig);
            ClearingHouseCache.getInstance().flush();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public IClearingHouseConfiguration getClearingHouseConfiguration(ClearingHousePluginType pluginType) {
        IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(pluginType);
        if (plugin != null) {
            return plugin.getClearingHouseConfiguration();
        } else {
            return null;
        }
    }

    @Override
    public void createPaymentCycleExtendedWithDeductionDayValidationConfig(PaymentCycleDeductionDayValidationConfigDTO dto) {
        // These checks run outside the try, so a null DTO, cycle or scope surfaces as
        // NullPointerException rather than EJBException.
        Preconditions.checkNotNull(dto);
        Preconditions.checkNotNull(dto.getPaymentCycleConfigDTO());
        Preconditions.checkNotNull(dto.getPaymentCycleConfigDTO().getScope());
        try {
            // The caller must hold EDIT_PAYMENT_CYCLE in the cycle's scope. A failed check, like
            // any other exception in this block, is rethrown wrapped in EJBException.
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PAYMENT_CYCLE, dto.getPaymentCycleConfigDTO().getScope());
            log.debug("Creating invoice interval defined for clearinghouse: " + dto.getPaymentCycleConfigDTO());
            PaymentCycleConfig createdPaymentCycle = paymentCycleConfigEntityService.create(dto.getPaymentCycleConfigDTO());
            // Plugins are stored under the key of the cycle just created, so the cycle must exist
            // first. A null plugin list skips this step.
            if(dto.getPluginDTOs()!=null){
                deductioDayValidationPluginService.storePlugins(createdPaymentCycle.getDTO().getKey(),dto.getPluginDTOs());
            }
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }
}
