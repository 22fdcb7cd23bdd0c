/*
 * Defines the remote EJB entry point for cash collection work. It covers generating or dry-running
 * outgoing files, handling incoming and outgoing deliveries, per-scope settings, case search,
 * details and actions, services, reconciliation files and journal notes. Because the interface is
 * remote, arguments and results cross the EJB boundary by value. The case actions hold, agency
 * amount and write-off each return a CashCollectionCaseDetailsDTO, so a caller can redraw the case
 * from the reply. Settings can be exported to bytes and read back in through the import method.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePluginDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface CashCollectionFacade {
	
	/**
	 * Generation is keyed by center id. The onlyShowItems flag is handed through to the
	 * implementation.
	 */
	PaymentFileGenerationResult generateOutgoingCashCollectionFile(int centerId, boolean onlyShowItems);
	/**
	 * The dry run takes a scope id rather than a center id and returns the produced file as raw
	 * bytes instead of a generation result.
	 */
	byte[] dryRunOutgoingCashCollectionFile(int scopeId, boolean onlyShowItems);	

	DeliveryFileDTO exportIncomingCashCollectionDeliveryFile(Integer deliveryPk);
	void cleanIncomingCashCollectionDelivery(final Integer deliveryId);
	IncomingCashCollectionDeliveryDTO getIncomingCashCollectionDelivery(int deliveryId);	

	DeliveryFileDTO exportOutgoingCashCollectionDeliveryFile(int deliveryPk);
	OutgoingCashCollectionDeliveryDTO getOutgoingCashCollectionDelivery(int deliveryId);
	String exportIncomingCashCollectionDeliveryErrorFile(Integer deliveryFormPk);

	/**
	 * Stores an uploaded incoming file for the chosen service. Callers must handle the checked
	 * FileAlreadyUploadedException.
	 */
	CashCollectionFileDTO createIncomingCashCollectionDeliveryFile(Integer selectedServicePk, byte[] bytes, String name) throws FileAlreadyUploadedException;

	/**
	 * Reads the settings of one type for a scope. inheritSettings is passed on with the request.
	 */
	CashCollectionSettingsDTO getCashCollectionSettings(CashCollectionSettingsType type, Scope scope, boolean inheritSettings);
	CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey caseKey);

	List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean inheritSettings);
	/**
	 * Takes two settings DTOs of the same type, the edited one and one named back, and returns the
	 * resulting settings.
	 */
	CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO dto, CashCollectionSettingsDTO back);

	TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO search);
	CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey key);
	
	/**
	 * allWithAmount is a flag that widens or narrows which requests of the debtor are returned.
	 */
	Collection<CashCollectionRequestDTO> getCashCollectionRequests(FederatedIntegerKey debtorId,boolean allWithAmount);
	
	boolean debtCollectionCasesExistForPerson(FederatedIntegerKey personKey, boolean isDebtorPerson);
	
	/**
	 * The same call both places and lifts a hold, chosen by the hold flag, and returns the case
	 * details afterwards.
	 */
	CashCollectionCaseDetailsDTO holdCashCollectionCase(FederatedIntegerKey caseKey, boolean hold);

	TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO search);

	/**
	 * Both delivery lists are filtered by center, by in or out state, and by a date interval.
	 */
	List<IncomingCashCollectionDeliveryDTO> getIncomingCashCollectionDeliveries(int centerId,
			CashCollectionInState state, SimpleDateInterval interval);
	List<OutgoingCashCollectionDeliveryDTO> getOutgoingCashCollectionDeliveries(int centerId,
			CashCollectionOutState state, SimpleDateInterval interval);

	Collection<CashCollectionServiceDTO> getCashCollectionServices();
	List<CashCollectionServiceDTO> getCashCollectionServicesForDelivery(Scope scope);
	/**
	 * Records a payment on a case. The overload further down also takes a reference. Both declare
	 * the checked ClientException.
	 */
	void registerPayment(FederatedIntegerKey caseKey, BigDecimal amount, SimpleDate date) throws ClientException;

	boolean hasCashCollectionCase(FederatedIntegerKey pk);

	TableDataDTO getCashCollectionTable(CashCollectionServiceType type);

	void updateCashCollectionService(CashCollectionServiceDTO dto, CashCollectionServiceDTO back);
	void createCashCollectionService(CashCollectionServiceDTO cashCollectionService);

	/**
	 * Sets the agency amount on a case and returns the updated details, including the agency
	 * amount update source and time.
	 */
	CashCollectionCaseDetailsDTO updateCashCollectionAgencyAmount(FederatedIntegerKey caseKey, BigDecimal amount);

	/**
	 * Returns counts of successful and failed entries. Content that cannot be read as the expected
	 * format raises BadFileFormatException.
	 */
	CashCollectionReconciliationImportDTO importCashCollectionReconciliation(final byte[] fileContent) throws BadFileFormatException;
	/**
	 * The result carries the record count, the total amount and the file bytes for one scope.
	 */
	CashCollectionReconciliationFileDTO generateReconciliationFile(int scopeId);

	/**
	 * Exports the settings of one scope, or of all scopes in the method below, as bytes.
	 * importCashCollectionSettings takes such bytes back.
	 */
	byte[] exportCashCollectionSettings(Scope scope);
	byte[] exportAllCashCollectionSettings();

	void importCashCollectionSettings(byte[] content);

	/**
	 * Books a write-off on the case and returns the new details. The three checked exceptions come
	 * from receivable, account and debit-max limits.
	 */
	CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO writeOffDebt)
			throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

    void addJournalNote(FederatedIntegerKey caseKey, String text, String journalNoteType);
    /**
     * Works like addJournalNote and also attaches a named MIME document to the note.
     */
    void addJournalNoteWithDocument(FederatedIntegerKey pk, String text, String journalNoteType, String documentName, MIMEDocument document);
	Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins();
	void registerPayment(FederatedIntegerKey pk, BigDecimal amount, SimpleDate valueDate, String reference) throws ClientException;
	EventData getCashCollectionBlockMessageDataForTestOnly(CashCollectionCaseKey caseKey);	
}
