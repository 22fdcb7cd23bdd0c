package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationFileDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationImportDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.FileAlreadyUploadedException;
import dk.talnotia.eclub.gl.payment.IncomingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.OutgoingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.WriteOffDebtDTO;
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

import javax.ejb.Local;

/**
 * Cash (debt) collection on the server: collection services and their settings, cases and their
 * payments and journal, and the files exchanged with the collection agencies. The cash collection
 * facade hands its calls on to this.
 */
@Local
public interface CashCollectionService extends DebtCollectionCheckCommandInterface {

	PaymentFileGenerationResult generateOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts);

	/**
	 * Builds the outgoing file without recording a delivery.
	 */
	byte[] dryRunOutgoingCashCollectionFile(int cashCollectionServiceKey, boolean positiveAmounts);

	DeliveryFileDTO exportIncomingCashCollectionDeliveryFile(Integer id);

	void cleanIncomingCashCollectionDelivery(Integer deliveryId);

	IncomingCashCollectionDeliveryDTO getIncomingCashCollectionDelivery(int incomingCashCollectionDeliveryKey);

	DeliveryFileDTO exportOutgoingCashCollectionDeliveryFile(int cashCollectionOutId);

	OutgoingCashCollectionDeliveryDTO getOutgoingCashCollectionDelivery(int outgoingCashCollectionDeliveryKey);

	String exportIncomingCashCollectionDeliveryErrorFile(Integer id);

	CashCollectionFileDTO createIncomingCashCollectionDeliveryFile(Integer cashCollectionServiceId, byte[] file, String filename)
			throws FileAlreadyUploadedException;

	CashCollectionSettingsDTO getCashCollectionSettings(CashCollectionSettingsType type, Scope scope, boolean skipCache);

	CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey cashCollectionKey);

	List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean agreements);

	CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO oldSettings, CashCollectionSettingsDTO newSettings);

	TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO searchDTO);

	CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseId);

	Collection<CashCollectionRequestDTO> getCashCollectionRequests(FederatedIntegerKey personId, boolean includeClosedCases);

	CashCollectionCaseDetailsDTO holdCashCollectionCase(FederatedIntegerKey cashCollectionCaseId, boolean hold);

	TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO searchDTO);

	List<IncomingCashCollectionDeliveryDTO> getIncomingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionInState state,
			SimpleDateInterval dateInterval);

	List<OutgoingCashCollectionDeliveryDTO> getOutgoingCashCollectionDeliveries(int cashCollectionServiceKey, CashCollectionOutState state,
			SimpleDateInterval dateInterval);

	Collection<CashCollectionServiceDTO> getCashCollectionServices();

	List<CashCollectionServiceDTO> getCashCollectionServicesForDelivery(Scope scope);

	void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date) throws ClientException;

	void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String textReference)
			throws ClientException;

	boolean hasCashCollectionCase(FederatedIntegerKey personId);

	TableDataDTO getCashCollectionTable(CashCollectionServiceType type);

	void updateCashCollectionService(CashCollectionServiceDTO oldDTO, CashCollectionServiceDTO newDTO);

	void createCashCollectionService(CashCollectionServiceDTO dto);

	CashCollectionCaseDetailsDTO updateCashCollectionAgencyAmount(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount);

	CashCollectionReconciliationImportDTO importCashCollectionReconciliation(byte[] data) throws BadFileFormatException;

	CashCollectionReconciliationFileDTO generateReconciliationFile(int serviceId);

	byte[] exportCashCollectionSettings(Scope scope);

	byte[] exportAllCashCollectionSettings();

	void importCashCollectionSettings(byte[] data);

	CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO dto)
			throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

	void addJournalNote(FederatedIntegerKey cashCollectionCaseId, String name, String text);

	void addJournalNoteWithDocument(FederatedIntegerKey cashCollectionCaseId, String name, String text, String documentName,
			MIMEDocument document);

	Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins();
}
