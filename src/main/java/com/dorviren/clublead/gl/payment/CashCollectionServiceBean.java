package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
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
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournal;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournalEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOut;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.jdom.Element;

/**
 * Cash collection: the procedures (cash collection settings, kept as system properties per scope), the cases of a
 * debtor (list, details, hold, agency amount, journal notes, payments, close when the debt is settled) and their
 * requests; the procedures exported and imported as XML. Not written yet (refusing): the cash collection services
 * (agencies) and their deliveries and files, write-offs on a case and reconciliation; their entities and rules are not
 * in the tree.
 */
@Stateless
public class CashCollectionServiceBean implements CashCollectionService {

	/** Journal subjects of the hold, release and close entries (steps -1, 0 and -2 of the case journal). */
	static final String JOURNAL_HOLD = "_eClub_HOLD";
	static final String JOURNAL_RELEASE = "_eClub_ACTIVE";
	static final String STATUS_OPEN = "_eClub_OPEN";
	static final String STATUS_CLOSED = "_eClub_CLOSED";
	/** The exported procedures: one settings element each, with the full id of the scope it is defined in. */
	static final String SETTINGS_REGISTRY = "cashCollectionSettingsRegistry";
	static final String SETTINGS_SCOPE = "scope";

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

	@Override
	public void checkAndCloseDebtCase(PersonKey arg0) {
		try {
			ICashCollectionCase openCase = cashCollectionCaseEntityService.findOpenedPaymentByPerson(arg0.getCenter(), arg0.getId());
			new StepPerformer(openCase).checkAndClose();
		} catch (ObjectNotFoundException e) {
			// no open missing-payment case: nothing to close
		}
	}

	@Override
	public PaymentFileGenerationResult generateOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
		throw new EJBException("CashCollectionService.generateOutgoingCashCollectionFile is not written yet");
	}

	@Override
	public byte[] dryRunOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts) {
		throw new EJBException("CashCollectionService.dryRunOutgoingCashCollectionFile is not written yet");
	}

	@Override
	public DeliveryFileDTO exportIncomingCashCollectionDeliveryFile(Integer id) {
		throw new EJBException("CashCollectionService.exportIncomingCashCollectionDeliveryFile is not written yet");
	}

	@Override
	public void cleanIncomingCashCollectionDelivery(Integer deliveryId) {
		throw new EJBException("CashCollectionService.cleanIncomingCashCollectionDelivery is not written yet");
	}

	@Override
	public IncomingCashCollectionDeliveryDTO getIncomingCashCollectionDelivery(int incomingCashCollectionDeliveryKey) {
		throw new EJBException("CashCollectionService.getIncomingCashCollectionDelivery is not written yet");
	}

	@Override
	public DeliveryFileDTO exportOutgoingCashCollectionDeliveryFile(int cashCollectionOutId) {
		throw new EJBException("CashCollectionService.exportOutgoingCashCollectionDeliveryFile is not written yet");
	}

	@Override
	public OutgoingCashCollectionDeliveryDTO getOutgoingCashCollectionDelivery(int outgoingCashCollectionDeliveryKey) {
		throw new EJBException("CashCollectionService.getOutgoingCashCollectionDelivery is not written yet");
	}

	@Override
	public String exportIncomingCashCollectionDeliveryErrorFile(Integer id) {
		throw new EJBException("CashCollectionService.exportIncomingCashCollectionDeliveryErrorFile is not written yet");
	}

	@Override
	public CashCollectionFileDTO createIncomingCashCollectionDeliveryFile(Integer cashCollectionServiceId, byte[] file, String filename) throws FileAlreadyUploadedException {
		throw new EJBException("CashCollectionService.createIncomingCashCollectionDeliveryFile is not written yet");
	}

	@Override
	public CashCollectionSettingsDTO getCashCollectionSettings(CashCollectionSettingsType type, Scope scope, boolean skipCache) {
		CashCollectionSettingsDTO settings = CashCollectionSettingsFactory.getSettings(type, scope, skipCache);
		settings.setDefined(CashCollectionSettingsFactory.isDefined(type, scope));
		return settings;
	}

	@Override
	public CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey cashCollectionKey) {
		return getCase(cashCollectionKey).getCashCollectionSettings();
	}

	@Override
	public List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean agreements) {
		List<CashCollectionSettingsDTO> result = new ArrayList<>();
		for (CashCollectionSettingsType type : CashCollectionSettingsType.getAll()) {
			if (type.isAgreement() == agreements) {
				for (CashCollectionSettingsDTO settings : CashCollectionSettingsFactory.getSettingsAndOverrides(type, scope, false)) {
					settings.setDefined(CashCollectionSettingsFactory.isDefined(type, settings.getScope()));
					result.add(settings);
				}
			}
		}
		return result;
	}

	@Override
	public CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO oldSettings, CashCollectionSettingsDTO newSettings) {
		if (newSettings == null) {
			SystemPropertyProviderUtil.remove(oldSettings.getType().getSystemPropertyKey(), oldSettings.getScope());
			return null;
		}
		SystemPropertyProviderUtil.setValue(newSettings.getType().getSystemPropertyKey(), newSettings.getScope(), XmlUtil.toMIMEDocument(newSettings.toXml()));
		return getCashCollectionSettings(newSettings.getType(), newSettings.getScope(), true);
	}

	@Override
	public TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO searchDTO) {
		TableDataDTO table = searchDTO.getSearchForPayment()
				? new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_HEADER)
				: new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_HEADER);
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
		Collection<? extends ICashCollectionCase> cases = includeClosedCases
				? cashCollectionCaseEntityService.findByPerson(personId.getCenter(), personId.getId())
				: cashCollectionCaseEntityService.findOpenedByPerson(personId.getCenter(), personId.getId());
		List<CashCollectionRequestDTO> result = new ArrayList<>();
		for (ICashCollectionCase ccCase : cases) {
			for (CashCollectionRequest request : ccCase.getCashCollectionRequests()) {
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
		ccCase.putOnHold(hold);
		return getDetails(ccCase);
	}

	@Override
	public TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO searchDTO) {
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
			row.add(data.getCurrentStepType() == null ? null : data.getCurrentStepType().getResourceKeyName());
			row.add(data.getCurrentStepDate());
			row.add(data.getNextStepType() == null ? null : data.getNextStepType().getResourceKeyName());
			row.add(data.getNextStepDate());
			table.addTableRow(data.getPk(), row.toArray());
		}
		return table;
	}

	@Override
	public List<IncomingCashCollectionDeliveryDTO> getIncomingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionInState state, SimpleDateInterval dateInterval) {
		throw new EJBException("CashCollectionService.getIncomingCashCollectionDeliveries is not written yet");
	}

	@Override
	public List<OutgoingCashCollectionDeliveryDTO> getOutgoingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionOutState state, SimpleDateInterval dateInterval) {
		throw new EJBException("CashCollectionService.getOutgoingCashCollectionDeliveries is not written yet");
	}

	@Override
	public Collection<CashCollectionServiceDTO> getCashCollectionServices() {
		throw new EJBException("CashCollectionService.getCashCollectionServices is not written yet");
	}

	@Override
	public List<CashCollectionServiceDTO> getCashCollectionServicesForDelivery(Scope scope) {
		throw new EJBException("CashCollectionService.getCashCollectionServicesForDelivery is not written yet");
	}

	@Override
	public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date) throws ClientException {
		registerPayment(cashCollectionCaseId, amount, date, null);
	}

	@Override
	public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String textReference) throws ClientException {
		// a payment on a case sent to an agency is registered as a payment notification of the case
		new RegisterPaymentCommand(getCase(cashCollectionCaseId), amount, date, textReference).execute();
	}

	@Override
	public boolean hasCashCollectionCase(FederatedIntegerKey personId) {
		return !cashCollectionCaseEntityService.findOpenedByPerson(personId.getCenter(), personId.getId()).isEmpty();
	}

	@Override
	public TableDataDTO getCashCollectionTable(CashCollectionServiceType type) {
		throw new EJBException("CashCollectionService.getCashCollectionTable is not written yet");
	}

	@Override
	public void updateCashCollectionService(CashCollectionServiceDTO oldDTO, CashCollectionServiceDTO newDTO) {
		throw new EJBException("CashCollectionService.updateCashCollectionService is not written yet");
	}

	@Override
	public void createCashCollectionService(CashCollectionServiceDTO dto) {
		throw new EJBException("CashCollectionService.createCashCollectionService is not written yet");
	}

	@Override
	public CashCollectionCaseDetailsDTO updateCashCollectionAgencyAmount(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		ccCase.employeeUpdatedAmount(amount);
		return getDetails(ccCase);
	}

	@Override
	public CashCollectionReconciliationImportDTO importCashCollectionReconciliation(byte[] data) throws BadFileFormatException {
		throw new EJBException("CashCollectionService.importCashCollectionReconciliation is not written yet");
	}

	@Override
	public CashCollectionReconciliationFileDTO generateReconciliationFile(int serviceId) {
		throw new EJBException("CashCollectionService.generateReconciliationFile is not written yet");
	}

	@Override
	public byte[] exportCashCollectionSettings(Scope scope) {
		Element registry = new Element(SETTINGS_REGISTRY);
		for (CashCollectionSettingsType type : CashCollectionSettingsType.getAll()) {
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
			for (Scope scope : SystemPropertyProviderUtil.getScopes(type.getSystemPropertyKey())) {
				registry.addContent(registryEntry(CashCollectionSettingsFactory.getSettings(type, scope, true)));
			}
		}
		return XmlUtil.toByteArray(registry);
	}

	@Override
	public void importCashCollectionSettings(byte[] data) {
		for (Object child : XmlUtil.getRootElement(data).getChildren()) {
			Element entry = (Element) child;
			Scope scope = ScopeProvider.getGlobal().getScope(ScopeKey.fromFullId(entry.getAttributeValue(SETTINGS_SCOPE)));
			updateCashCollectionSettings(null, new CashCollectionSettingsDTO(scope, entry));
		}
	}

	@Override
	public CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO dto) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		throw new EJBException("CashCollectionService.writeOffDebtOnCashCollectionCase is not written yet");
	}

	@Override
	public void addJournalNote(FederatedIntegerKey cashCollectionCaseId, String name, String text) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		Integer entryId = journalEntryEntityService.create(JournalEntryCreateDTO.getNoteSimple(ccCase.getPersonId(), name, text)).getPk();
		cashCollectionJournalEntityService.createNote(ccCase.getPk(), entryId);
	}

	@Override
	public void addJournalNoteWithDocument(FederatedIntegerKey cashCollectionCaseId, String name, String text, String documentName, MIMEDocument document) {
		ICashCollectionCase ccCase = getCase(cashCollectionCaseId);
		Integer entryId = journalEntryEntityService.create(JournalEntryCreateDTO.getNoteDocument(ccCase.getPersonId(), name, text, documentName, document)).getPk();
		cashCollectionJournalEntityService.createNote(ccCase.getPk(), entryId);
	}

	@Override
	public Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins() {
		throw new EJBException("CashCollectionService.getCashCollectionServicePlugins is not written yet");
	}

	/**
	 * The cases of the search, oldest first, with their debtors: missing-payment or missing-agreement cases, open only
	 * unless closed ones are asked for, of the service (if given), started within the interval (if given), of debtors
	 * of a center in the scope (if given) who are companies or persons as asked.
	 */
	private Map<ICashCollectionCase, Person> searchCases(CashCollectionCaseSearchDTO searchDTO) {
		StringBuilder jpql = new StringBuilder("SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpIsMissingPayment = :payment");
		if (!searchDTO.getIncludeClosedCases()) {
			jpql.append(" AND c.cmpClosed = false");
		}
		if (searchDTO.getCashCollectionServiceID() != null) {
			jpql.append(" AND c.cmpCashCollectionServiceId = :service");
		}
		jpql.append(" ORDER BY c.cmpStartDateTime");
		TypedQuery<ICashCollectionCase> query = em.createQuery(jpql.toString(), ICashCollectionCase.class)
				.setParameter("payment", searchDTO.getSearchForPayment());
		if (searchDTO.getCashCollectionServiceID() != null) {
			query.setParameter("service", searchDTO.getCashCollectionServiceID());
		}
		Map<ICashCollectionCase, Person> result = new LinkedHashMap<>();
		for (ICashCollectionCase ccCase : query.getResultList()) {
			if (searchDTO.getSearchInterval() != null && !searchDTO.getSearchInterval().includes(ccCase.getStartDate())) {
				continue;
			}
			CenterInfo center = ScopeProvider.getGlobal().getCenter(ccCase.getPersonId());
			if (searchDTO.getScope() != null && !ScopeUtil.isTargetable(searchDTO.getScope(), center)) {
				continue;
			}
			Person debtor = getPerson(ccCase.getPersonId());
			if (debtor.isCompany() != searchDTO.getSearchForCompany()) {
				continue;
			}
			result.put(ccCase, debtor);
		}
		return result;
	}

	private static Element registryEntry(CashCollectionSettingsDTO settings) {
		Element entry = settings.toXml();
		entry.setAttribute(SETTINGS_SCOPE, settings.getScopeKey().toFullId());
		return entry;
	}

	private ICashCollectionCase getCase(FederatedIntegerKey caseKey) {
		try {
			return cashCollectionCaseEntityService.findByPrimaryKey(caseKey);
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
		Object[] overdueRow = new Object[row.length + 1];
		System.arraycopy(row, 0, overdueRow, 1, row.length);
		return overdueRow;
	}

	private PaymentAgreement getDefaultAgreement(Person debtor) {
		try {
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
		List<CashCollectionJournal> entries = new ArrayList<>(ccCase.getJournal());
		entries.sort(Comparator.comparing(entry -> Integer.valueOf(entry.getKey().getSubId())));
		for (CashCollectionJournal entry : entries) {
			journal.addTableRow(entry.getJournalEntryId(), entry.getCreationTime(), entry.getStep(), journalSubject(entry, settings));
		}
		AccountReceivable ar = ccCase.getAccountReceivable();
		FederatedIntegerKey[] accounts = ar == null ? new FederatedIntegerKey[0] : new FederatedIntegerKey[] { ar.getKey() };
		dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService service = ccCase.getCashCollectionServiceEntity();
		CashCollectionCaseTO data = ccCase.getData();
		data.setPersonFullName(person.getFullName());
		return new CashCollectionCaseDetailsDTO(data, person, journal, accounts, ccCase.isMissingPayment() ? ccCase.getAmount() : null,
				ccCase.getAgencyAmount(), ccCase.getAgencyUpdateSource(), ccCase.getAgencyUpdateTime(), service == null ? 0 : service.getKey().intValue(),
				service == null ? null : service.getName());
	}

	private String journalSubject(CashCollectionJournal entry, CashCollectionSettingsDTO settings) {
		if (entry.getJournalEntryId() != null) {
			try {
				return journalEntryEntityService.findByPrimaryKey(entry.getJournalEntryId()).getName();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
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
