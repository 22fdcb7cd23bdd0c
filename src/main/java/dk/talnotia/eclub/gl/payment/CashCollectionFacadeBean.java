/*
 * Exposes cash collection operations as a stateless EJB for callers in the STAFF or SYSTEM role,
 * with one payment overload that admits SYSTEM and API instead. Nearly every method passes its
 * arguments straight to the injected CashCollectionService and returns its result unchanged, so
 * validation, persistence and file handling live there. Two methods do work of their own.
 * getCashCollectionRequests checks the caller's scoped right to view cases for the person's center
 * before delegating. The test-only message-data method reads a case and its person through the
 * entity services and assembles block-step message data itself.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.CashCollectionService;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionMessageDataFactory;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePluginDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepBlockDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CashCollectionFacadeBean extends FacadeBeanBase implements CashCollectionFacade{

	private static final Logger log = LoggerFactory.getLogger(CashCollectionFacadeBean.class);

	@EJB private MessageFacade messageFacade;
	// Target of almost every delegation below; the facade adds no caching or conversion around its
	// calls.
	@EJB private CashCollectionService cashCollectionService;
	// Used only by the test-only message-data method, first to load a case and then the person it
	// belongs to.
	@EJB private CashCollectionCaseEntityService cashCollectionCaseEntityService;
  @EJB private PersonEntityService personEntityService;

	// Generation can run long, so the container transaction gets 3600 seconds (one hour).
	// positiveAmounts is passed through for the service to interpret.
	@TransactionTimeout(3600)
  @Override
	public PaymentFileGenerationResult generateOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
	  return cashCollectionService.generateOutgoingCashCollectionFile(cashCollectionServiceKey, positiveAmounts);
  }
  
  // Uses the same one-hour timeout as real generation, but returns raw bytes from the service's
  // dry run instead of a PaymentFileGenerationResult.
  @Override
  @TransactionTimeout(3600)
  public byte[] dryRunOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
    return cashCollectionService.dryRunOutgoingCashCollectionFile(cashCollectionServiceKey, positiveAmounts);
  }
		
	@Override
	public DeliveryFileDTO exportIncomingCashCollectionDeliveryFile(Integer id) {
	  return cashCollectionService.exportIncomingCashCollectionDeliveryFile(id);	  
	}

	@Override
	public void cleanIncomingCashCollectionDelivery(Integer deliveryId) {
	  cashCollectionService.cleanIncomingCashCollectionDelivery(deliveryId);
	}

	// @FlushControl sits on most of the get/has lookups in this class. Methods that change state,
	// such as updates, imports, holds and payment registration, do not carry it.
	@FlushControl
	@Override
	public IncomingCashCollectionDeliveryDTO getIncomingCashCollectionDelivery(int incomingCashCollectionDeliveryKey) {
    return cashCollectionService.getIncomingCashCollectionDelivery(incomingCashCollectionDeliveryKey);
	}

  @Override
  public DeliveryFileDTO exportOutgoingCashCollectionDeliveryFile(int cashCollectionOutId) {
    return cashCollectionService.exportOutgoingCashCollectionDeliveryFile(cashCollectionOutId);
  }

  @FlushControl
  @Override
  public OutgoingCashCollectionDeliveryDTO getOutgoingCashCollectionDelivery(int outgoingCashCollectionDeliveryKey) {
    return cashCollectionService.getOutgoingCashCollectionDelivery(outgoingCashCollectionDeliveryKey);
  }

  @Override
  public String exportIncomingCashCollectionDeliveryErrorFile(Integer id) {
    return cashCollectionService.exportIncomingCashCollectionDeliveryErrorFile(id);
  }

  @Override
  public CashCollectionFileDTO createIncomingCashCollectionDeliveryFile(Integer cashCollectionServiceId, byte[] file, String filename) throws FileAlreadyUploadedException {
    return cashCollectionService.createIncomingCashCollectionDeliveryFile(cashCollectionServiceId, file, filename);
  }

  @FlushControl
  @Override
  public CashCollectionSettingsDTO getCashCollectionSettings(CashCollectionSettingsType type, Scope scope, boolean skipCache) {
    return cashCollectionService.getCashCollectionSettings(type, scope, skipCache);
  }

  @FlushControl
  @Override
  public CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey cashCollectionKey) {
    return cashCollectionService.getCashCollectionCase(cashCollectionKey);
  }

  @FlushControl
  @Override
  public List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean agreements) {
    return cashCollectionService.getCashCollectionSettingsList(scope, agreements);
  }

  @Override
  public CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO oldSettings, CashCollectionSettingsDTO newSettings) {
    return cashCollectionService.updateCashCollectionSettings(oldSettings, newSettings);
  }

  @FlushControl
  @Override
  public TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO searchDTO) {
    return cashCollectionService.getCashCollectionCaseList(searchDTO);
  }

  @Override
  @FlushControl
  public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseId) {
    return cashCollectionService.getCashCollectionCaseDetails(cashCollectionCaseId);
  }

  // The only lookup here that makes its own permission check before reaching the service.
  @FlushControl
  @Override
  public Collection<CashCollectionRequestDTO> getCashCollectionRequests(FederatedIntegerKey personId, boolean includeClosedCases) {
    // The scope is derived from the person's key, so the check below is made against that person's
    // center.
    Scope scope = ScopeProvider.getGlobal().getCenter(personId);
    // The result is not inspected, so a denial has to arrive as an exception. That stops the
    // method before the service is asked for any case data.
    getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_CASH_COLLECTION_CASES, scope);
    return cashCollectionService.getCashCollectionRequests(personId, includeClosedCases);
  }

  @FlushControl
  @Override
  public boolean debtCollectionCasesExistForPerson(FederatedIntegerKey personId, boolean includeClosedCases) {
    // True when the service returns at least one request for the person; closed cases count only
    // when includeClosedCases is set. This calls the service directly, so the
    // VIEW_CASH_COLLECTION_CASES check in getCashCollectionRequests is not made on this path.
    return !cashCollectionService.getCashCollectionRequests(personId, includeClosedCases).isEmpty();
  }

  @Override
  public CashCollectionCaseDetailsDTO holdCashCollectionCase(FederatedIntegerKey cashCollectionCaseId, boolean hold) {
    return cashCollectionService.holdCashCollectionCase(cashCollectionCaseId, hold);
  }

  @FlushControl
  @Override
  public TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO searchDTO) {
    return cashCollectionService.getCashCollectionOverview(searchDTO);
  }

  @FlushControl
  @Override
  public List<IncomingCashCollectionDeliveryDTO> getIncomingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionInState state,
      SimpleDateInterval dateInterval) {
    return cashCollectionService.getIncomingCashCollectionDeliveries(cashCollectionServiceKey, state, dateInterval);
  }
  
  @FlushControl
  @Override
  public List<OutgoingCashCollectionDeliveryDTO> getOutgoingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionOutState state,
      SimpleDateInterval dateInterval) {
    return cashCollectionService.getOutgoingCashCollectionDeliveries(cashCollectionServiceKey, state, dateInterval);
  }

  @FlushControl
  @Override
  public Collection<CashCollectionServiceDTO> getCashCollectionServices() {
    return cashCollectionService.getCashCollectionServices();
  }

  @FlushControl
  @Override
  public List<CashCollectionServiceDTO> getCashCollectionServicesForDelivery(Scope scope) {
    return cashCollectionService.getCashCollectionServicesForDelivery(scope);
  }

  // This overload is open to the class-level STAFF and SYSTEM roles and takes no text reference.
  @Override
  public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date) throws ClientException {
    cashCollectionService.registerPayment(cashCollectionCaseId, amount, date);
  }
  
  // The method-level annotation replaces the class roles, so STAFF callers cannot use this
  // overload. API callers can use only this method in the class.
  @Override
  @RolesAllowed({"SYSTEM", "API"})
  public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String textReference) throws ClientException {
    cashCollectionService.registerPayment(cashCollectionCaseId, amount, date, textReference);
  }

  @FlushControl
  @Override
  public boolean hasCashCollectionCase(FederatedIntegerKey personId) {
    return cashCollectionService.hasCashCollectionCase(personId);
  }

  @FlushControl
  @Override
  public TableDataDTO getCashCollectionTable(CashCollectionServiceType type) {
    return cashCollectionService.getCashCollectionTable(type);
  }

  @Override
  public void updateCashCollectionService(CashCollectionServiceDTO oldDTO, CashCollectionServiceDTO newDTO) {
    cashCollectionService.updateCashCollectionService(oldDTO, newDTO);
  }

  @Override
  public void createCashCollectionService(CashCollectionServiceDTO dto) {
    cashCollectionService.createCashCollectionService(dto);  
  }

  @Override
  public CashCollectionCaseDetailsDTO updateCashCollectionAgencyAmount(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount) {
    return cashCollectionService.updateCashCollectionAgencyAmount(cashCollectionCaseId, amount);
  }

  // Parsing happens in the service; a malformed file surfaces to the caller as the checked
  // BadFileFormatException.
  @Override
  public CashCollectionReconciliationImportDTO importCashCollectionReconciliation(byte[] data) throws BadFileFormatException {
    return cashCollectionService.importCashCollectionReconciliation(data);
  }

  @Override
  public CashCollectionReconciliationFileDTO generateReconciliationFile(int serviceId) {
    return cashCollectionService.generateReconciliationFile(serviceId);
  }
  
  // Settings travel as byte arrays whose format the service defines; the output of either export
  // call is the intended input to importCashCollectionSettings.
  @Override
  public byte[] exportCashCollectionSettings(Scope scope) {
    return cashCollectionService.exportCashCollectionSettings(scope);
  }

  @Override
  public byte[] exportAllCashCollectionSettings() {
    return cashCollectionService.exportAllCashCollectionSettings();
  }

  @Override
  public void importCashCollectionSettings(byte[] data) {
    cashCollectionService.importCashCollectionSettings(data);
  }


  // The checked exceptions for blocked receivables, blocked accounts and debit limits pass from
  // the service to the caller unchanged.
  @Override
  public CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO dto) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
    return cashCollectionService.writeOffDebtOnCashCollectionCase(dto);
  }

  @Override
  public void addJournalNote(FederatedIntegerKey cashCollectionCaseId, String name, String text) {
    cashCollectionService.addJournalNote(cashCollectionCaseId, name, text);
  }
  
  @Override
  public void addJournalNoteWithDocument(FederatedIntegerKey cashCollectionCaseId, String name, String text, String documentName, MIMEDocument document) {
    cashCollectionService.addJournalNoteWithDocument(cashCollectionCaseId, name, text, documentName, document);
  }

  @Override
  public Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins() {
    return cashCollectionService.getCashCollectionServicePlugins();
  }

  // Builds the event data a block-step message would carry for one case, without sending it. The
  // step is a fresh CashCollectionStepBlockDTO, so no stored step is read.
  @Override
  public EventData getCashCollectionBlockMessageDataForTestOnly(CashCollectionCaseKey key) {
    ICashCollectionCase dto;
    try {
      // The case key is converted to the federated key the entity service expects; an unknown case
      // raises ObjectNotFoundException here.
      dto = cashCollectionCaseEntityService.findByPrimaryKey(key.toFederatedIntegerKey());
      // The person is found by the center and id stored on the case, so the data always describes
      // the case's own member.
      final PersonTO person = personEntityService.get(PersonKey.of(dto.getCmpPersonCenter(), dto.getCmpPersonId())).getRecord();
      final CashCollectionCaseTO collectionCase = dto.getData();
      final AccountReceivable account = dto.getAccountReceivable();
      CashCollectionStepDTO step = new CashCollectionStepBlockDTO();
      
      // Combines person, case data, receivable account and step into one EventData through the
      // shared factory.
      return CashCollectionMessageDataFactory.getMessageData(person, collectionCase, account, step);
    } catch (ObjectNotFoundException e) {
      // Wrapped in the unchecked EJBException, which the container treats as a system exception
      // and rolls the transaction back.
      throw new EJBException(e);
    }
  }

}
