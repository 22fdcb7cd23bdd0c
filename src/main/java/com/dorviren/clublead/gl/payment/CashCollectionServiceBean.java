/*
 * Serves cash collection to its callers by turning keys and DTOs into calls on the case, service,
 * delivery and journal entity services, then turning the entities back into DTOs or table rows.
 * Every lookup goes through a private finder that turns a missing entity into an EJBException, so
 * an unknown key ends the call and rolls back its container transaction. Case-changing methods
 * work on the case first and build their answer last through getDetails, which flushes the entity
 * manager so the journal rows written in the same call are included. The reconciliation writer and
 * reader share one layout, so a file written for one service can be read back to set agency
 * amounts. Procedures are kept as XML system properties per scope, and the export and import
 * methods move them through a single registry element.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionFacadeInterface;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationFileDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationImportDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.FileAlreadyUploadedException;
import dk.talnotia.eclub.gl.payment.IncomingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.OutgoingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.WriteOffDebtDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournal;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournalEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOut;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutGenerationResult;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestHelper;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePluginDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsFactory;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepType;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.gl.payment.cashcollection.RegisterPaymentCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.StepPerformer;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.ReconciliationRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.RecordField;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.RecordFieldValidationException;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.xml.XmlUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.jdom.Element;

/**
 * Cash collection: the procedures (cash collection settings, kept as system properties per scope), the cases of a
 * debtor (list, details, hold, agency amount, journal notes, payments, close when the debt is settled) and their
 * requests; the procedures exported and imported as XML; the cash collection services (agencies: {@link
 * CashCollectionServiceEntity}) created, updated and listed, with the plugin of each type, and their outgoing deliveries
 * generated (or dry-run), listed and exported, their incoming deliveries received, verified, listed, exported and
 * cleaned; a case's debt written off; the reconciliation file of a service's open cases written, and an agency's
 * reconciliation file read into the amounts the agency holds.
 */
@Stateless
public class CashCollectionServiceBean implements CashCollectionService {

	/** Journal subjects of the hold, release and close entries (steps -1, 0 and -2 of the case journal). */
	static final String JOURNAL_HOLD = "_eClub_HOLD";
	/**
	 * Subject shown for a step 0 journal row, the case being released from hold.
	 */
	static final String JOURNAL_RELEASE = "_eClub_ACTIVE";
	/**
	 * Labels of the open/closed column of the case list, picked from the case's closed flag.
	 */
	static final String STATUS_OPEN = "_eClub_OPEN";
	static final String STATUS_CLOSED = "_eClub_CLOSED";
	/** The exported procedures: one settings element each, with the full id of the scope it is defined in. */
	static final String SETTINGS_REGISTRY = "cashCollectionSettingsRegistry";
	/**
	 * Attribute carrying a scope's full id on every exported settings element; import reads the
	 * same attribute to find the scope to write into.
	 */
	static final String SETTINGS_SCOPE = "scope";
	/**
	 * Shared by writeReconciliation and readReconciliation; the reader also accepts bare LF line
	 * ends.
	 */
	static final String RECONCILIATION_SEPARATOR = ",";
	static final String RECONCILIATION_LINE_END = "\r\n";

	/**
	 * Used only for the case search query and for the flush before details are built.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private CashCollectionCaseEntityService cashCollectionCaseEntityService;

	@EJB
	private CashCollectionJournalEntityService cashCollectionJournalEntityService;

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private CashCollectionServiceEntityService cashCollectionServiceEntityService;

	@EJB
	private AccountEntityService accountEntityService;

	@EJB
	private TransactionService transactionService;

	@EJB
	private CashCollectionOutEntityService cashCollectionOutEntityService;

	@EJB
	private CashCollectionInEntityService cashCollectionInEntityService;

	/**
	 * Used only to mark the dry run's transaction for rollback.
	 */
	@Resource
	private SessionContext context;

	/**
	 * Finds the person's open missing-payment case and lets StepPerformer check it and close it; a
	 * person without such a case is left as is, with no exception.
	 */
	@Override
	public void checkAndCloseDebtCase(PersonKey arg0) {
		try {
			ICashCollectionCase openCase = cashCollectionCaseEntityService.findOpenedPaymentByPerson(arg0.getCenter(), arg0.getId());
			new StepPerformer(openCase).checkAndClose();
		} catch (ObjectNotFoundException e) {
			// no open missing-payment case: nothing to close
		}
	}

	/** The delivery of the requests marked to send to the service: of new debts, or of changes to debts. */
	@Override
	public PaymentFileGenerationResult generateOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
		// Same call and arguments as the dry run, so a dry run shows the file this would write;
		// the answer holds the new delivery's key and the partial flag, with null as its third
		// argument.
		CashCollectionOutGenerationResult result = getService(cashCollectionServiceKey).generateOutgoingDeliveries(positiveAmounts, Long.MAX_VALUE);
		return new PaymentFileGenerationResult(result.getCashCollectionOut().getKey().intValue(), result.getPartial(), null);
	}

	/** The file a generation would write now; nothing of it is kept (the transaction is rolled back). */
	@Override
	public byte[] dryRunOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
		byte[] data = getService(cashCollectionServiceKey).generateOutgoingDeliveries(positiveAmounts, Long.MAX_VALUE).getCashCollectionOut().getUnzippedDeliveryData();
		// The bytes are read first and the rollback is only marked, so the whole generation still
		// runs in this transaction and is undone when the method returns.
		context.setRollbackOnly();
		return data;
	}

	@Override
	public DeliveryFileDTO exportIncomingCashCollectionDeliveryFile(Integer id) {
		return getIn(id).getDeliveryFile();
	}

	/** The delivery is marked cleaned; its file is dropped. */
	@Override
	public void cleanIncomingCashCollectionDelivery(Integer deliveryId) {
		getIn(deliveryId).setState(CashCollectionInState.CLEANED);
	}

	@Override
	public IncomingCashCollectionDeliveryDTO getIncomingCashCollectionDelivery(int incomingCashCollectionDeliveryKey) {
		// The int key is boxed to share getIn with the other incoming-delivery methods; an unknown
		// key gives an EJBException.
		return toDTO(getIn(Integer.valueOf(incomingCashCollectionDeliveryKey)));
	}

	@Override
	public DeliveryFileDTO exportOutgoingCashCollectionDeliveryFile(int cashCollectionOutId) {
		return getOut(cashCollectionOutId).getDeliveryFile();
	}

	@Override
	public OutgoingCashCollectionDeliveryDTO getOutgoingCashCollectionDelivery(int outgoingCashCollectionDeliveryKey) {
		return toDTO(getOut(outgoingCashCollectionDeliveryKey));
	}

	/** The errors its verification found. */
	@Override
	public String exportIncomingCashCollectionDeliveryErrorFile(Integer id) {
		return getIn(id).getErrors();
	}

	/**
	 * Receives a delivery from the service and verifies it with the service's plugin.
	 * @throws FileAlreadyUploadedException when a delivery of the service has the file name
	 */
	@Override
	public CashCollectionFileDTO createIncomingCashCollectionDeliveryFile(Integer cashCollectionServiceId, byte[] file, String filename) throws FileAlreadyUploadedException {
		// The service is looked up first, so an unknown service fails before the duplicate check
		// or any write.
		dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service = getService(cashCollectionServiceId.intValue());
		// Duplicates are only looked for among this service's deliveries; the same file name
		// received by another service is accepted.
		if (!cashCollectionInEntityService.findFilenameByService(cashCollectionServiceId, filename).isEmpty()) {
			throw new FileAlreadyUploadedException("The file " + filename + " is already received", filename);
		}
		// The delivery is stored first and then handed to the service's verifyDelivery, whose
		// result is returned.
		return service.verifyDelivery(cashCollectionInEntityService.create(service, file, filename));
	}

	@Override
	public CashCollectionSettingsDTO getCashCollectionSettings(CashCollectionSettingsType type, Scope scope, boolean skipCache) {
		CashCollectionSettingsDTO settings = CashCollectionSettingsFactory.getSettings(type, scope, skipCache);
		// The defined flag comes from a separate isDefined check of the same type and scope;
		// skipCache is only passed to getSettings.
		settings.setDefined(CashCollectionSettingsFactory.isDefined(type, scope));
		return settings;
	}

	@Override
	public CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey cashCollectionKey) {
		// Answers with the procedure the case follows, not with the case's own data.
		return getCase(cashCollectionKey).getCashCollectionSettings();
	}

	@Override
	public List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean agreements) {
		List<CashCollectionSettingsDTO> result = new ArrayList<>();
		for (CashCollectionSettingsType type : CashCollectionSettingsType.getAll()) {
			// Only types whose agreement flag matches the request are listed, so agreement and
			// non-agreement procedures never share one list.
			if (type.isAgreement() == agreements) {
				for (CashCollectionSettingsDTO settings : CashCollectionSettingsFactory.getSettingsAndOverrides(type, scope, false)) {
					// Each settings from getSettingsAndOverrides carries its own scope, and the
					// defined flag is checked against that scope, not the requested one.
					settings.setDefined(CashCollectionSettingsFactory.isDefined(type, settings.getScope()));
					result.add(settings);
				}
			}
		}
		return result;
	}

	@Override
	public CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO oldSettings, CashCollectionSettingsDTO newSettings) {
		// A null new value means deletion: the property is removed at the old settings' scope and
		// null is returned. On any other call oldSettings is never read.
		if (newSettings == null) {
			SystemPropertyProviderUtil.remove(oldSettings.getType().getSystemPropertyKey(), oldSettings.getScope());
			return null;
		}
		// The settings are stored as an XML MIME document under the type's property key at the new
		// settings' scope.
		SystemPropertyProviderUtil.setValue(newSettings.getType().getSystemPropertyKey(), newSettings.getScope(), XmlUtil.toMIMEDocument(newSettings.toXml()));
		// Read back with skipCache true so the answer shows the value just written and not a
		// cached one.
		return getCashCollectionSettings(newSettings.getType(), newSettings.getScope(), true);
	}

	@Override
	public TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO searchDTO) {
		// The payment flag picks the columns here and the row layout in listRow; overdue rows are
		// one cell longer, with a leading colour cell.
		TableDataDTO table = searchDTO.getSearchForPayment()
				? new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_HEADER)
				: new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_HEADER);
		// The LinkedHashMap from searchCases keeps query order, so rows come oldest first, each
		// keyed by the case's pk.
		for (Map.Entry<ICashCollectionCase, Person> found : searchCases(searchDTO).entrySet()) {
			table.addTableRow(found.getKey().getPk(), listRow(found.getKey(), found.getValue(), searchDTO.getSearchForPayment()));
		}
		return table;
	}

	@Override
	public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseId) {
		return getDetails(getCase(cashCollectionCaseId));
	}

	@Override
	public Collection<CashCollectionRequestDTO> getCashCollectionRequests(FederatedIntegerKey personId, boolean includeClosedCases) {
		// With closed cases included every case of the person is read; otherwise only the opened
		// ones.
		Collection<? extends ICashCollectionCase> cases = includeClosedCases
				? cashCollectionCaseEntityService.findByPerson(personId.getCenter(), personId.getId())
				: cashCollectionCaseEntityService.findOpenedByPerson(personId.getCenter(), personId.getId());
		List<CashCollectionRequestDTO> result = new ArrayList<>();
		for (ICashCollectionCase ccCase : cases) {
			for (CashCollectionRequest request : ccCase.getCashCollectionRequests()) {
				// A request with no outgoing delivery gives null for the delivery key and its sent
				// date.
				CashCollectionOut out = request.getRequestCashCollectionOut();
				result.add(new CashCollectionRequestDTO(request.getKey(), request.getRef(), request.getRequestDate(), request.getRequestedAmount(),
						request.getState(), out == null ? null : out.getKey(), out == null ? null : out.getSentDate(), request.getDeductionDate(),
						request.getDueDate(), request.getPaymentRequestReferenceId(), request.getPaymentRequestDateText(), ccCase.getStartDate()));
			}
		}
		return result;
	}

	@Override
	public CashCollectionCaseDetailsDTO holdCashCollectionCase(FederatedIntegerKey cashCollectionCaseId, boolean hold) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		// getDetails flushes before it reads, so the journal row this hold change may write shows
		// in the answer.
		ccCase.putOnHold(hold);
		return getDetails(ccCase);
	}

	@Override
	public TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO searchDTO) {
		// The company flag picks both the columns and the login name type; a company row has six
		// cells and a person row seven, the extra one being the company name, so each matches only
		// its own header.
		boolean company = searchDTO.getSearchForCompany();
		TableDataDTO table = company
				? new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_COMPANYOVERVIEW_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_COMPANYOVERVIEW_HEADER)
				: new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_PERSONOVERVIEW_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_PERSONOVERVIEW_HEADER);
		for (Map.Entry<ICashCollectionCase, Person> found : searchCases(searchDTO).entrySet()) {
			CashCollectionCaseTO data = found.getKey().getData();
			Person debtor = found.getValue();
			List<Object> row = new ArrayList<>();
			row.add(debtor.getFullName());
			row.add(data.getPersonId().toLoginName(company ? LoginNameType.COMPANY : LoginNameType.PERSON));
			if (!company) {
				row.add(debtor.getCompanyLocal() == null ? null : debtor.getCompanyLocal().getFullName());
			}
			// A case with no current or next step gives null cells for that step's name.
			row.add(data.getCurrentStepType() == null ? null : data.getCurrentStepType().getResourceKeyName());
			row.add(data.getCurrentStepDate());
			row.add(data.getNextStepType() == null ? null : data.getNextStepType().getResourceKeyName());
			row.add(data.getNextStepDate());
			table.addTableRow(data.getPk(), row.toArray());
		}
		return table;
	}

	/** The service's incoming deliveries, of the state and received within the interval when given. */
	@Override
	public List<IncomingCashCollectionDeliveryDTO> getIncomingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionInState state, SimpleDateInterval dateInterval) {
		List<IncomingCashCollectionDeliveryDTO> result = new ArrayList<>();
		// Every delivery of the service is loaded and filtered here in memory; a null state or
		// interval means no filter on it.
		for (CashCollectionInIntf in : cashCollectionInEntityService.findByService(Integer.valueOf(cashCollectionServiceKey))) {
			if ((state == null || in.getState() == state) && (dateInterval == null || dateInterval.includes(in.getReceivedDate()))) {
				result.add(toDTO(in));
			}
		}
		return result;
	}

	/** The service's deliveries, of the state and generated within the interval when given. */
	@Override
	public List<OutgoingCashCollectionDeliveryDTO> getOutgoingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionOutState state, SimpleDateInterval dateInterval) {
		List<OutgoingCashCollectionDeliveryDTO> result = new ArrayList<>();
		for (CashCollectionOut out : cashCollectionOutEntityService.findByCashCollectionService(Integer.valueOf(cashCollectionServiceKey))) {
			if ((state == null || out.getState() == state) && (dateInterval == null || dateInterval.includes(out.getGeneratedDate()))) {
				result.add(toDTO(out));
			}
		}
		return result;
	}

	@Override
	public Collection<CashCollectionServiceDTO> getCashCollectionServices() {
		List<CashCollectionServiceDTO> result = new ArrayList<>();
		for (dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service : cashCollectionServiceEntityService.findAll()) {
			result.add(new CashCollectionServiceDTO(service.getCashCollectionServiceTO()));
		}
		return result;
	}

	/** The services defined in the scope, above it or below it. */
	@Override
	public List<CashCollectionServiceDTO> getCashCollectionServicesForDelivery(Scope scope) {
		// Every service is loaded and only those whose scope lies in the expanded list are kept.
		ScopeList scopes = ScopeList.expandUpAndDown(scope);
		List<CashCollectionServiceDTO> result = new ArrayList<>();
		for (CashCollectionServiceDTO service : getCashCollectionServices()) {
			if (scopes.contains(service.getScope())) {
				result.add(service);
			}
		}
		return result;
	}

	@Override
	public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date) throws ClientException {
		// Same as the four-argument form with no text reference.
		registerPayment(cashCollectionCaseId, amount, date, null);
	}

	@Override
	public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String textReference) throws ClientException {
		// a payment on a case sent to an agency is registered as a payment notification of the case
		new RegisterPaymentCommand(getCase(cashCollectionCaseId), amount, date, textReference).execute();
	}

	@Override
	public boolean hasCashCollectionCase(FederatedIntegerKey personId) {
		// True when the person has any opened case, missing-payment or not.
		return !cashCollectionCaseEntityService.findOpenedByPerson(personId.getCenter(), personId.getId()).isEmpty();
	}

	/** The table of the agreements screen: every service, or those of the type. */
	@Override
	public TableDataDTO getCashCollectionTable(CashCollectionServiceType type) {
		TableDataDTO table = new TableDataDTO(CashCollectionServiceDTO.CASH_COLLECTION_AGREEMENTS_TYPES, CashCollectionServiceDTO.CASH_COLLECTION_AGREEMENTS_HEADERS);
		// A null type lists every service; otherwise only those of the type's id.
		for (dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service : type == null ? cashCollectionServiceEntityService.findAll()
				: cashCollectionServiceEntityService.findByType(type.getId())) {
			new CashCollectionServiceDTO(service.getCashCollectionServiceTO()).addToTable(table);
		}
		return table;
	}

	/**
	 * Stores the edited settings on the service, which must still be as the editor read it.
	 * @throws EJBException when the service was changed since
	 */
	@Override
	public void updateCashCollectionService(CashCollectionServiceDTO oldDTO, CashCollectionServiceDTO newDTO) {
		dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service;
		try {
			// The stored service is looked up by the id the editor read; if it is gone the update
			// fails with an EJBException.
			service = cashCollectionServiceEntityService.findByPrimaryKey(oldDTO.getId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The stored state is compared with the DTO the editor started from; any difference
		// rejects the update before anything is written.
		if (!service.getCashCollectionServiceTO().equals(oldDTO)) {
			throw new EJBException("Cash collection service " + oldDTO.getId() + " was changed since it was read");
		}
		// All four accounts are resolved before any setter runs, so an unknown account key throws
		// while the service is still unchanged; a null key yields null and clears that account.
		Account[] accounts = { findAccount(newDTO.getAccount()), findAccount(newDTO.getInterestAccount()), findAccount(newDTO.getInvoiceFeeAccount()),
				findAccount(newDTO.getReminderFeeAccount()) };
		service.setName(newDTO.getName());
		service.setType(newDTO.getType());
		service.setBlocked(newDTO.isBlocked());
		service.setDataSupplierId(newDTO.getDatasupplier());
		service.setClientIdentification(newDTO.getClientIdentification());
		service.setAccount(accounts[0]);
		service.setInterestAccount(accounts[1]);
		service.setInvoiceFeeAccount(accounts[2]);
		service.setReminderFeeAccount(accounts[3]);
		service.setNewScope(newDTO.getScope());
		service.setExcludeSubscriptionByMinimumAge(newDTO.isExcludeSubscriptionByMinimumAge());
		service.setLedgerNumber(newDTO.getLedgerNumber());
	}

	@Override
	public void createCashCollectionService(CashCollectionServiceDTO dto) {
		dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service = cashCollectionServiceEntityService.create(dto.getName(), dto.getType(),
				dto.getClientIdentification(), dto.getDatasupplier(), dto.getAccount(), dto.getInterestAccount(), dto.getInvoiceFeeAccount(),
				dto.getReminderFeeAccount(), dto.getScope(), dto.isExcludeSubscriptionByMinimumAge(), dto.getLedgerNumber());
		// create takes no blocked flag, so it is set on the new entity afterwards.
		service.setBlocked(dto.isBlocked());
	}

	@Override
	public CashCollectionCaseDetailsDTO updateCashCollectionAgencyAmount(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		// The case records the amount as set by an employee; the details are rebuilt after the
		// change.
		ccCase.employeeUpdatedAmount(amount);
		return getDetails(ccCase);
	}

	/**
	 * Reads an agency's reconciliation file (the lines {@link #generateReconciliationFile} writes): each line's debt is
	 * what the agency holds of the debtor's open missing-payment case; a line whose debtor has no such case fails.
	 * @throws BadFileFormatException when a line has another number of fields or a field does not parse
	 */
	@Override
	public CashCollectionReconciliationImportDTO importCashCollectionReconciliation(byte[] data) throws BadFileFormatException {
		// Counts of lines matched to an open missing-payment case and of lines with no such case.
		int succesful = 0;
		int failed = 0;
		// The whole file is parsed before any case is touched, so a format error throws with
		// nothing updated.
		for (ReconciliationRecord record : readReconciliation(data)) {
			try {
				// The record's id gives the center and id of the debtor. Example: a file of three
				// lines where one debtor has no open missing-payment case gives 2 successful and 1
				// failed.
				cashCollectionCaseEntityService.findOpenedPaymentByPerson(record.getId().getCenter(), record.getId().getId()).agencyUpdatedAmount(record.getDebt());
				succesful++;
			} catch (ObjectNotFoundException e) {
				failed++;
			}
		}
		return new CashCollectionReconciliationImportDTO(succesful, failed);
	}

	/**
	 * The reconciliation file of a service: a line of each open missing-payment case it holds, with the debt, and
	 * their count and total.
	 */
	@Override
	public CashCollectionReconciliationFileDTO generateReconciliationFile(int serviceId) {
		List<ReconciliationRecord> records = new ArrayList<>();
		BigDecimal total = BigDecimal.ZERO;
		// Every opened case of the service is read; only missing-payment cases are written to the
		// file and summed.
		for (ICashCollectionCase ccCase : cashCollectionCaseEntityService.findOpenedByService(getService(serviceId))) {
			if (ccCase.isMissingPayment()) {
				ReconciliationRecord record = ccCase.getReconciliationRecord();
				records.add(record);
				// BigDecimal addition keeps the debts exact. Example: debts 100.00 and 50.50 give
				// a count of 2 and a total of 150.50.
				total = total.add(record.getDebt());
			}
		}
		return new CashCollectionReconciliationFileDTO(records.size(), total, writeReconciliation(records));
	}

	/**
	 * The reconciliation file's layout (only its record's fields and the file type, csv, are in the tree): a line of
	 * each record, its fields in {@link ReconciliationRecord#FIELDS} order, separated by commas, ended by CRLF, UTF-8.
	 */
	static byte[] writeReconciliation(List<ReconciliationRecord> records) {
		StringBuilder text = new StringBuilder();
		for (ReconciliationRecord record : records) {
			for (int i = 0; i < ReconciliationRecord.FIELDS.length; i++) {
				// The first field gets no separator before it. Example: a record whose fields
				// write as A, B and C gives the line A,B,C followed by CRLF; an empty list gives
				// an empty byte array.
				text.append(i == 0 ? "" : RECONCILIATION_SEPARATOR).append(ReconciliationRecord.FIELDS[i].write(record.getValue(ReconciliationRecord.FIELDS[i])));
			}
			text.append(RECONCILIATION_LINE_END);
		}
		return text.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** @throws BadFileFormatException when a line has another number of fields or a field does not parse */
	static List<ReconciliationRecord> readReconciliation(byte[] data) throws BadFileFormatException {
		List<ReconciliationRecord> records = new ArrayList<>();
		// The pattern splits on CRLF as written by writeReconciliation and on bare LF;
		// String.split drops trailing empty strings, so a final line end adds no extra line.
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\r?\n");
		// Counting is 1-based over every line, blank ones too, so error messages name the line as
		// it sits in the file.
		for (int number = 1; number <= lines.length; number++) {
			// Blank or whitespace-only lines are skipped and never counted as records.
			if (lines[number - 1].trim().isEmpty()) {
				continue;
			}
			// The -1 limit keeps trailing empty fields. Example: with three fields, the line x,,
			// gives three values; without the limit it would give one and fail the count check.
			String[] values = lines[number - 1].split(RECONCILIATION_SEPARATOR, -1);
			if (values.length != ReconciliationRecord.FIELDS.length) {
				throw new BadFileFormatException("Line " + number + " has " + values.length + " fields, not " + ReconciliationRecord.FIELDS.length);
			}
			ReconciliationRecord record = new ReconciliationRecord();
			for (int i = 0; i < values.length; i++) {
				RecordField field = ReconciliationRecord.FIELDS[i];
				try {
					// Each value is trimmed and validated before it is read; a validation error
					// becomes a BadFileFormatException naming the line and field, so
					// readReconciliation throws only that checked type.
					field.validate(values[i].trim());
				} catch (RecordFieldValidationException e) {
					throw new BadFileFormatException("Line " + number + ", " + field.getName() + ": " + e.getMessage(), e);
				}
				record.setValue(field, field.read(values[i].trim()));
			}
			records.add(record);
		}
		return records;
	}

	@Override
	public byte[] exportCashCollectionSettings(Scope scope) {
		Element registry = new Element(SETTINGS_REGISTRY);
		for (CashCollectionSettingsType type : CashCollectionSettingsType.getAll()) {
			// Only types that isDefined reports for this scope are exported, each read with
			// skipCache true so the file matches what is stored.
			if (CashCollectionSettingsFactory.isDefined(type, scope)) {
				registry.addContent(registryEntry(CashCollectionSettingsFactory.getSettings(type, scope, true)));
			}
		}
		return XmlUtil.toByteArray(registry);
	}

	@Override
	public byte[] exportAllCashCollectionSettings() {
		Element registry = new Element(SETTINGS_REGISTRY);
		for (CashCollectionSettingsType type : CashCollectionSettingsType.getAll()) {
			// Every scope that holds a value for the type's property is exported, each entry
			// tagged with its own scope.
			for (Scope scope : SystemPropertyProviderUtil.getScopes(type.getSystemPropertyKey())) {
				registry.addContent(registryEntry(CashCollectionSettingsFactory.getSettings(type, scope, true)));
			}
		}
		return XmlUtil.toByteArray(registry);
	}

	@Override
	public void importCashCollectionSettings(byte[] data) {
		// Each child of the root is one settings element; the scope comes from its full-id
		// attribute through the global scope provider.
		for (Object child : XmlUtil.getRootElement(data).getChildren()) {
			Element entry = (Element) child;
			Scope scope = ScopeProvider.getGlobal().getScope(ScopeKey.fromFullId(entry.getAttributeValue(SETTINGS_SCOPE)));
			// A null old value with a non-null new one always writes, so every entry in the file
			// is stored; settings at other scopes or of types missing from the file stay as they
			// are.
			updateCashCollectionSettings(null, new CashCollectionSettingsDTO(scope, entry));
		}
	}

	/**
	 * Writes off the debt of a case, at most all of it: the debt write-off account (DEBT_WRITE_OFF_ACCOUNT of the
	 * receivable's center) pays the amount onto the case's receivable with the text, as an employee's transaction on
	 * the debtor's account; the case's debt and its requests are reduced by as much (the decrease marked to send to the
	 * agency when asked), the comment is noted in the case's journal under the text, and a case left without debt is
	 * closed.
	 */
	@Override
	public CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO dto) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		ICashCollectionCase ccCase = getCase(dto.getCashCollectionCaseId());
		// The amount is capped at the case's debt. Example: asking 500 on a debt of 320 writes off
		// 320.
		BigDecimal amount = dto.getAmount().min(ccCase.getAmount());
		AccountReceivable ar = ccCase.getAccountReceivable();
		// The receivable's center selects both the system property value and the center in which
		// the write-off account is looked up.
		int center = ar.getKey().getCenter();
		Account writeOffAccount;
		try {
			writeOffAccount = accountEntityService.findByCenterAndGlobalId(center, SystemPropertyProviderUtil.getValue(SystemPropertyKey.DEBT_WRITE_OFF_ACCOUNT, center));
		} catch (ObjectNotFoundException e) {
			// A center without the write-off account fails the whole call before any money moves.
			throw new EJBException(e);
		}
		// The debtor is loaded before the transaction so an unknown person fails before the
		// booking.
		Person debtor = getPerson(ccCase.getPersonId());
		transactionService.doTransaction(writeOffAccount, ar, amount, dto.getTransactionText(), null, AccountTransactionInfoType.AR_OWNER_MANUAL_TRANS,
				ccCase.getPersonId().toLoginName(LoginNameType.PERSON), Optional.absent(), Optional.absent());
		CashCollectionRequestHelper.updateDebtCollectionRequestForReducedDebt(debtor, ccCase.getPk(), amount, dto.isMarkAsSent());
		// The case amount is reduced after the requests, and before checkAndClose, so the close
		// check sees the reduced debt.
		ccCase.setCmpAmount(ccCase.getAmount().subtract(amount));
		ccCase.addJournalEntry(dto.getComment(), dto.getTransactionText());
		// A debt brought to zero lets StepPerformer close the case; the details answer is built
		// afterwards, so it shows the closed state.
		new StepPerformer(ccCase).checkAndClose();
		return getDetails(ccCase);
	}

	@Override
	public void addJournalNote(FederatedIntegerKey cashCollectionCaseId, String name, String text) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		// The journal entry is created first for its pk, which links it to the case journal;
		// journalSubject later reads the note's name back through that id.
		Integer entryId = journalEntryEntityService.create(JournalEntryCreateDTO.getNoteSimple(ccCase.getPersonId(), name, text)).getPk();
		cashCollectionJournalEntityService.createNote(ccCase.getPk(), entryId);
	}

	@Override
	public void addJournalNoteWithDocument(FederatedIntegerKey cashCollectionCaseId, String name, String text, String documentName, MIMEDocument document) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		// Same as addJournalNote, with the document attached to the journal entry.
		Integer entryId = journalEntryEntityService.create(JournalEntryCreateDTO.getNoteDocument(ccCase.getPersonId(), name, text, documentName, document)).getPk();
		cashCollectionJournalEntityService.createNote(ccCase.getPk(), entryId);
	}

	/** One plugin a service type, with the countries whose debts it takes. */
	@Override
	public Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins() {
		List<CashCollectionServicePluginDTO> result = new ArrayList<>();
		// Every service type gets an entry, whether or not a service of that type exists.
		for (CashCollectionServiceType type : CashCollectionServiceType.getAll()) {
			result.add(CashCollectionServiceEntity.getPluginDTO(type));
		}
		return result;
	}

	/**
	 * The cases of the search, oldest first, with their debtors: missing-payment or missing-agreement cases, open only
	 * unless closed ones are asked for, of the service (if given), started within the interval (if given), of debtors
	 * of a center in the scope (if given) who are companies or persons as asked.
	 */
	private Map<ICashCollectionCase, Person> searchCases(CashCollectionCaseSearchDTO searchDTO) {
		// The JPQL is built from optional clauses; each parameter is set only when its clause was
		// added, since JPA rejects a parameter the query does not name.
		StringBuilder jpql = new StringBuilder("SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpIsMissingPayment = :payment");
		if (!searchDTO.getIncludeClosedCases()) {
			jpql.append(" AND c.cmpClosed = false");
		}
		if (searchDTO.getCashCollectionServiceID() != null) {
			jpql.append(" AND c.cmpCashCollectionServiceId = :service");
		}
		// Ordering by start time gives the oldest-first order that the LinkedHashMap then keeps.
		jpql.append(" ORDER BY c.cmpStartDateTime");
		TypedQuery<ICashCollectionCase> query = em.createQuery(jpql.toString(), ICashCollectionCase.class)
				.setParameter("payment", searchDTO.getSearchForPayment());
		if (searchDTO.getCashCollectionServiceID() != null) {
			query.setParameter("service", searchDTO.getCashCollectionServiceID());
		}
		Map<ICashCollectionCase, Person> result = new LinkedHashMap<>();
		for (ICashCollectionCase ccCase : query.getResultList()) {
			// The interval, scope and company filters run in memory on every result of the query;
			// a case outside the interval is skipped before its center or person is loaded.
			if (searchDTO.getSearchInterval() != null && !searchDTO.getSearchInterval().includes(ccCase.getStartDate())) {
				continue;
			}
			CenterInfo center = ScopeProvider.getGlobal().getCenter(ccCase.getPersonId());
			// With a scope given, a case whose debtor's center the scope cannot target is left
			// out.
			if (searchDTO.getScope() != null && !ScopeUtil.isTargetable(searchDTO.getScope(), center)) {
				continue;
			}
			Person debtor = getPerson(ccCase.getPersonId());
			// The person is loaded for every case that passes the earlier filters, and an unknown
			// person fails the whole search with an EJBException.
			if (debtor.isCompany() != searchDTO.getSearchForCompany()) {
				continue;
			}
			result.put(ccCase, debtor);
		}
		return result;
	}

	private static Element registryEntry(CashCollectionSettingsDTO settings) {
		Element entry = settings.toXml();
		// The scope full id written here is what importCashCollectionSettings reads back.
		entry.setAttribute(SETTINGS_SCOPE, settings.getScopeKey().toFullId());
		return entry;
	}

	/**
	 * Shared by all case methods: a missing case becomes an EJBException, a system exception, so
	 * the container rolls back the transaction.
	 */
	private ICashCollectionCase getCase(FederatedIntegerKey caseKey) {
		try {
			return cashCollectionCaseEntityService.findByPrimaryKey(caseKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService getService(int key) {
		try {
			return cashCollectionServiceEntityService.findByPrimaryKey(Integer.valueOf(key));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private CashCollectionOut getOut(int key) {
		try {
			return cashCollectionOutEntityService.findByPrimaryKey(Integer.valueOf(key));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private CashCollectionInIntf getIn(Integer key) {
		try {
			return cashCollectionInEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static IncomingCashCollectionDeliveryDTO toDTO(CashCollectionInIntf in) {
		return new IncomingCashCollectionDeliveryDTO(in.getKey().intValue(), in.getCashCollectionServiceLocal().getName(), in.getState(), in.getRef(),
				in.getNumberOfRecords(), in.getTotalAmount(), in.getReceivedDate(), in.getGeneratedDate(), in.getFileName());
	}

	private static OutgoingCashCollectionDeliveryDTO toDTO(CashCollectionOut out) {
		return new OutgoingCashCollectionDeliveryDTO(out.getKey().intValue(), out.getCashCollectionServiceEntity().getName(), out.getState(), out.getRef(),
				out.getNumberOfRequests(), out.getTotalAmountRequested(), out.getGeneratedDate(), out.getSentDate());
	}

	/**
	 * A null key gives a null account, which lets an update clear an account instead of failing.
	 */
	private Account findAccount(FederatedIntegerKey key) {
		if (key == null) {
			return null;
		}
		try {
			return accountEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private Person getPerson(FederatedIntegerKey personKey) {
		try {
			return personEntityService.findByPrimaryKey(PersonKey.of(personKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * A row of the case list: debtor, open/closed, hold, start, debt, procedure, the state and creditor of the
	 * debtor's default payment agreement (if any); the overdue list starts with a colour code, left blank.
	 */
	private Object[] listRow(ICashCollectionCase ccCase, Person debtor, boolean overdue) {
		// Null when the debtor has no default agreement or the receivable is blocked; both leave
		// the agreement cells empty.
		PaymentAgreement agreement = getDefaultAgreement(debtor);
		CashCollectionSettingsDTO settings = ccCase.getCashCollectionSettings();
		Object[] row = new Object[] {
				ccCase.getPersonId().toLoginName(debtor.isCompany() ? LoginNameType.COMPANY : LoginNameType.PERSON),
				debtor.getFullName(),
				ccCase.isClosed() ? STATUS_CLOSED : STATUS_OPEN,
				ccCase.getCmpHold() ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO",
				ccCase.getStartDate(),
				ccCase.getAmount() == null ? null : Double.valueOf(ccCase.getAmount().doubleValue()),
				settings == null ? null : settings.getType().getResourceKeyName(),
				agreement == null ? null : agreement.getState().getResourceKeyName(),
				agreement == null || agreement.getClearingHouseCreditorKey() == null ? null : agreement.getClearingHouseCreditorKey().getCreditorId() };
		if (!overdue) {
			return row;
		}
		// The overdue row is the same row moved one cell right, with cell 0 left null for the
		// colour code. Example: nine cells become ten, and the debtor's login name moves to index
		// 1.
		Object[] overdueRow = new Object[row.length + 1];
		System.arraycopy(row, 0, overdueRow, 1, row.length);
		return overdueRow;
	}

	private PaymentAgreement getDefaultAgreement(Person debtor) {
		try {
			// The Guava Optional of the default agreement is turned into a nullable value.
			Optional<PaymentAgreement> agreement = paymentAccountService.getPaymentAccount(debtor).getDefaultAgreement();
			return agreement.orNull();
		} catch (AccountReceivableIsBlockedException e) {
			return null;
		}
	}

	/**
	 * The case with its debtor, journal (oldest first; a note row is keyed by its journal entry id), the receivable
	 * it is tied to, the debt (missing-payment cases only), the agency amount and its service.
	 */
	private CashCollectionCaseDetailsDTO getDetails(ICashCollectionCase ccCase) {
		// journal entries written in this call are read back with the case's journal
		em.flush();
		PersonTO person = getPerson(ccCase.getPersonId()).getRecord();
		CashCollectionSettingsDTO settings = ccCase.getCashCollectionSettings();
		TableDataDTO journal = new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASE_DETAILS_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASE_DETAILS_HEADER);
		// The journal is copied before sorting so the case's own collection is not reordered.
		List<CashCollectionJournal> entries = new ArrayList<>(ccCase.getJournal());
		// Sorted by the numeric sub id of each journal key, giving creation order.
		entries.sort(Comparator.comparing(entry -> Integer.valueOf(entry.getKey().getSubId())));
		for (CashCollectionJournal entry : entries) {
			// A step row has no journal entry id, so its row key is null.
			journal.addTableRow(entry.getJournalEntryId(), entry.getCreationTime(), entry.getStep(), journalSubject(entry, settings));
		}
		AccountReceivable ar = ccCase.getAccountReceivable();
		// A case with no receivable gives an empty account array rather than null.
		FederatedIntegerKey[] accounts = ar == null ? new FederatedIntegerKey[0] : new FederatedIntegerKey[] { ar.getKey() };
		dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service = ccCase.getCashCollectionServiceEntity();
		CashCollectionCaseTO data = ccCase.getData();
		data.setPersonFullName(person.getFullName());
		// The debt is only filled for missing-payment cases; a missing service gives key 0 and a
		// null name.
		return new CashCollectionCaseDetailsDTO(data, person, journal, accounts, ccCase.isMissingPayment() ? ccCase.getAmount() : null,
				ccCase.getAgencyAmount(), ccCase.getAgencyUpdateSource(), ccCase.getAgencyUpdateTime(), service == null ? 0 : service.getKey().intValue(),
				service == null ? null : service.getName());
	}

	private String journalSubject(CashCollectionJournal entry, CashCollectionSettingsDTO settings) {
		// A note row takes its subject from the name of its journal entry; a missing entry fails
		// with an EJBException.
		if (entry.getJournalEntryId() != null) {
			try {
				return journalEntryEntityService.findByPrimaryKey(entry.getJournalEntryId()).getName();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		// Codes -2, -1 and 0 stand for close, hold and release; any other code is the procedure's
		// own step. Example: step 2 shows the resource key of the type of the settings' step 2.
		int step = entry.getStep().intValue();
		if (step == -2) {
			return CashCollectionStepType.CLOSE.getResourceKeyName();
		} else if (step == -1) {
			return JOURNAL_HOLD;
		} else if (step == 0) {
			return JOURNAL_RELEASE;
		}
		return settings.getStep(step).getType().getResourceKeyName();
	}
}
