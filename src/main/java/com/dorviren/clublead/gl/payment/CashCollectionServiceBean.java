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
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CashCollectionService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class CashCollectionServiceBean implements CashCollectionService {

	@Override
	public void checkAndCloseDebtCase(PersonKey arg0) {
		throw new EJBException("CashCollectionService.checkAndCloseDebtCase is not written yet");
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
		throw new EJBException("CashCollectionService.getCashCollectionSettings is not written yet");
	}

	@Override
	public CashCollectionSettingsDTO getCashCollectionCase(FederatedIntegerKey cashCollectionKey) {
		throw new EJBException("CashCollectionService.getCashCollectionCase is not written yet");
	}

	@Override
	public List<CashCollectionSettingsDTO> getCashCollectionSettingsList(Scope scope, boolean agreements) {
		throw new EJBException("CashCollectionService.getCashCollectionSettingsList is not written yet");
	}

	@Override
	public CashCollectionSettingsDTO updateCashCollectionSettings(CashCollectionSettingsDTO oldSettings, CashCollectionSettingsDTO newSettings) {
		throw new EJBException("CashCollectionService.updateCashCollectionSettings is not written yet");
	}

	@Override
	public TableDataDTO getCashCollectionCaseList(CashCollectionCaseSearchDTO searchDTO) {
		throw new EJBException("CashCollectionService.getCashCollectionCaseList is not written yet");
	}

	@Override
	public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseId) {
		throw new EJBException("CashCollectionService.getCashCollectionCaseDetails is not written yet");
	}

	@Override
	public Collection<CashCollectionRequestDTO> getCashCollectionRequests(FederatedIntegerKey personId, boolean includeClosedCases) {
		throw new EJBException("CashCollectionService.getCashCollectionRequests is not written yet");
	}

	@Override
	public CashCollectionCaseDetailsDTO holdCashCollectionCase(FederatedIntegerKey cashCollectionCaseId, boolean hold) {
		throw new EJBException("CashCollectionService.holdCashCollectionCase is not written yet");
	}

	@Override
	public TableDataDTO getCashCollectionOverview(CashCollectionCaseSearchDTO searchDTO) {
		throw new EJBException("CashCollectionService.getCashCollectionOverview is not written yet");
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
		throw new EJBException("CashCollectionService.registerPayment is not written yet");
	}

	@Override
	public void registerPayment(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String textReference) throws ClientException {
		throw new EJBException("CashCollectionService.registerPayment is not written yet");
	}

	@Override
	public boolean hasCashCollectionCase(FederatedIntegerKey personId) {
		throw new EJBException("CashCollectionService.hasCashCollectionCase is not written yet");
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
		throw new EJBException("CashCollectionService.updateCashCollectionAgencyAmount is not written yet");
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
		throw new EJBException("CashCollectionService.exportCashCollectionSettings is not written yet");
	}

	@Override
	public byte[] exportAllCashCollectionSettings() {
		throw new EJBException("CashCollectionService.exportAllCashCollectionSettings is not written yet");
	}

	@Override
	public void importCashCollectionSettings(byte[] data) {
		throw new EJBException("CashCollectionService.importCashCollectionSettings is not written yet");
	}

	@Override
	public CashCollectionCaseDetailsDTO writeOffDebtOnCashCollectionCase(WriteOffDebtDTO dto) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
		throw new EJBException("CashCollectionService.writeOffDebtOnCashCollectionCase is not written yet");
	}

	@Override
	public void addJournalNote(FederatedIntegerKey cashCollectionCaseId, String name, String text) {
		throw new EJBException("CashCollectionService.addJournalNote is not written yet");
	}

	@Override
	public void addJournalNoteWithDocument(FederatedIntegerKey cashCollectionCaseId, String name, String text, String documentName, MIMEDocument document) {
		throw new EJBException("CashCollectionService.addJournalNoteWithDocument is not written yet");
	}

	@Override
	public Collection<CashCollectionServicePluginDTO> getCashCollectionServicePlugins() {
		throw new EJBException("CashCollectionService.getCashCollectionServicePlugins is not written yet");
	}
}
