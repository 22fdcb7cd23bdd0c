/*
 * Builds one ISO 20022 pain.008 SEPA direct debit initiation XML document with XMLBeans and
 * serializes it to UTF-8 bytes. startFile creates the document, its group header and the
 * initiating party. startAccountSection then sets the creditor that the following
 * addPaymentRequest calls use. Each request is either placed in an existing payment information
 * block with matching creditor, accounts, sequence type and collection date, or placed in a new
 * block, and it adds to the running file totals. endFile writes those totals into the header,
 * adjusts namespaces and stores the text that getBytes returns, so the calls must come in that
 * order; subclasses supply the local values through the abstract and overridable hooks.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.LastCommunicatedCreditorDataHandler;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.AddressDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AmendmentInformationDetails6;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Document;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.FinancialInstitutionIdentification7;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericPersonIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentification4;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Party6Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentMethod2Code;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PersonIdentification5;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.SequenceType1Code;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the state of one file being built. The group header totals are set to zero only in the
 * constructor, so an instance is meant for a single startFile/endFile cycle.
 */
public abstract class SepaPain008FileHandlerBase implements IPaymentRequestOutFileHandler {
  
  /**
   * Sentinel BIC: when passed to the modelFinancialInstitutionIdentification methods it is written
   * as an Othr Id instead of a BIC element. It is chosen whenever financial institution data is
   * not to be included.
   */
  public static final String BIC_NOTPROVIDED = "NOTPROVIDED";
  
  /**
   * Written as the original debtor agent's Othr Id in amendment details when the debtor BIC
   * changed or is missing on either side.
   */
  private final static String RESTRICTED_SMNDA_CODE = "SMNDA";
  /**
   * Default returned by getCurrencyCode and used for every instructed amount unless a subclass
   * overrides it.
   */
  private final static String ACTIVE_OR_HISTORIC_CURRENCY_CODE = "EUR";
  /**
   * Default proprietary scheme name for the creditor scheme identification, returned by
   * getSchemaName.
   */
  private final static String IDENTIFICATION_SCHEME_NAME = "SEPA";
  /**
   * Service level code written into every payment type information element.
   */
  private final static String SERVICE_LEVEL_CODE = "SEPA";

  private final static Logger log = LoggerFactory.getLogger(SepaPain008FileHandlerBase.class);

  /**
   * Set by startAccountSection and cleared by endAccountSection. addPaymentRequest and every
   * helper it calls dereference it, so requests may only be added while an account section is
   * open.
   */
  private ClearingHouseAccountDO currentCreditor;
  /**
   * Used both as the group header MsgId and as the file reference.
   */
  private int fileSerialNumber;
  /**
   * File-wide transaction count, incremented once per added request and written as NbOfTxs by
   * endFile.
   */
  private int grpHdr_nbOfTxs;
  /**
   * File-wide sum of requested amounts, written as CtrlSum by endFile.
   */
  private BigDecimal grpHdr_ctrlSum;
  /**
   * Root of the XML tree. It is replaced in startFile and read by addPaymentRequest and endFile.
   */
  private DocumentDocument documentHandle;
  /**
   * Suffix counter for payment information IDs. It is reset to zero at each account section and
   * incremented each time a new block is created.
   */
  private int numberOfPmtInfBlocks;
  /**
   * Null until endFile has run; getBytes encodes this string.
   */
  private String xmlOutput;
  /**
   * Chooses between real BICs and the NOTPROVIDED sentinel for creditor and debtor agents, and
   * whether the BIC takes part in block matching.
   */
  private boolean financialInstitutionProvided;
  /**
   * When false, no amendment details are ever added and the amendment indicator stays false.
   */
  private final boolean allowAmdmntInd;
  /**
   * Optional source of the creditor values from the last communication. It is consulted only when
   * amendments are allowed.
   */
  private @Nullable LastCommunicatedCreditorDataHandler oldCreditorData;

  public SepaPain008FileHandlerBase(final int fileSerialNumber, boolean allowAmdmntInd) {
    this.fileSerialNumber = fileSerialNumber;
    this.grpHdr_nbOfTxs = 0;
    this.grpHdr_ctrlSum = Prices.ZERO;
    this.allowAmdmntInd = allowAmdmntInd;
  }

  @Override
  public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
    log.debug("Start file");

    initFinancialInstitutionProvided(clearingHouse);

    setDocumentHandle(DocumentDocument.Factory.newInstance());
    Document document = getDocumentHandle().addNewDocument();
    GroupHeader39 groupHeader39 = modelGroupHeader(document, clearingHouse);
    modelInitParty(clearingHouse, Optional.<ClearingHouseAccountDO>absent(), groupHeader39);
  }

  @Override
  public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
    log.debug("Closing file");

    // The totals are known only after every request was added, so the header's NbOfTxs and CtrlSum
    // are filled in here rather than in modelGroupHeader.
    Document document = documentHandle.getDocument();
    CustomerDirectDebitInitiationV02 customerDirectDebitInitiation = document.getCstmrDrctDbtInitn();
    GroupHeader39 grpHdr = customerDirectDebitInitiation.getGrpHdr();
    grpHdr.setNbOfTxs(String.valueOf(grpHdr_nbOfTxs));
    grpHdr.setCtrlSum(grpHdr_ctrlSum);

    // add the schemaLocation attribute, or otherwise just declare the xsi namespace
    String schemaLocation = getSchemaLocation();
    // Both branches make the xsi namespace appear on the Document element: setting the
    // schemaLocation attribute brings its namespace declaration with it, and otherwise the
    // declaration is inserted explicitly after moving the cursor off its start position.
    XmlCursor cursor = document.newCursor();
    if (schemaLocation != null) {
      cursor.setAttributeText(new QName("http://www.w3.org/2001/XMLSchema-instance", "schemaLocation"), schemaLocation);
    } else {
      cursor.toNextToken();
      cursor.insertNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    }
    // Releases the cursor's hold on the XMLBeans store.
    cursor.dispose();

    XmlOptions xmlOpts = new XmlOptions();
    // With a default namespace the elements are unprefixed, so the namespace appears as the exact
    // xmlns="..." text that the replacement below searches for.
    xmlOpts.setUseDefaultNamespace();
    xmlOpts.setSaveNamespacesFirst();
    xmlOpts.setSavePrettyPrint();
    xmlOpts.setSavePrettyPrintIndent(4);
    String xmlText = documentHandle.xmlText(xmlOpts);

    // replace namespace if needed
    String namespace = getNamespace();
    // A null namespace keeps the standard pain.008.001.02 namespace. Otherwise only the literal
    // default declaration text is swapped; elements are not renamed.
    if (namespace != null) {
      xmlText = xmlText.replace("xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.008.001.02\"",
          "xmlns=\"" + namespace + "\"");
    }

    // The declaration's UTF-8 encoding matches the charset used in getBytes.
    xmlOutput = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xmlText;
  }

  /**
   * Final and empty: blocks are formed per account section and request, so payment sections add
   * nothing to the document.
   */
  @Override
  final public void startPaymentSection(final ClearingHouseAccountDO creditor, SimpleDate requestDate)
      throws IllegalFormatException {}

  @Override
  final public void endPaymentSection() throws IllegalFormatException {}

  @Override
  public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // Restarting the counter means payment information IDs are numbered from 0 within each account
    // section.
    currentCreditor = creditor;
    numberOfPmtInfBlocks = 0;
  }

  @Override
  public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // Sections must be closed for the same creditor that opened them, compared with equals; a
    // mismatch throws an EJBException naming both creditors.
    if (!creditor.equals(currentCreditor)) {
      throw new EJBException(
          "Closing wrong credit section. Should be " + currentCreditor.getName() + " but was " + creditor.getName());
    }
    currentCreditor = null;
  }

  /**
   * Reversals are rejected at both the start and the end of a section, so a caller cannot emit
   * reversal content in this format.
   */
  @Override
  final public void startPaymentReversalSection(final ClearingHouseAccountDO creditor)
      throws IllegalFormatException {
    throw new UnsupportedOperationException("SEPA direct debit does not support payment reversals, yet.");
  }

  @Override
  final public void endPaymentReversalSection() throws IllegalFormatException {
    throw new UnsupportedOperationException("SEPA direct debit does not support payment reversals, yet.");
  }

  @Override
  public byte[] getBytes() {
    log.debug("GetBytes");

    // Requires endFile to have run first, since xmlOutput is only assigned there.
    return xmlOutput.getBytes(Charset.forName("UTF-8"));
  }

  @Override
  public Optional<Integer> getMaximumRecordsNumber() {
    // The limit is reported as a present Optional so callers can split exports into files of at
    // most this many records.
    return Optional.of(9999);
  }
  
  @Override
  public String getFileReference() {
    return String.valueOf(fileSerialNumber);
  }
  
  @Override
  public void addPaymentRequest(final PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
      throws IllegalFormatException, PaymentRequestNotAddedException {

    CustomerDirectDebitInitiationV02 customerDirectDebitInitiation = documentHandle.getDocument()
        .getCstmrDrctDbtInitn();

    // Search the existing PmtInf block for one that matches the current payment. If found, place the new payment in
    // that block. If not found, create a new PmtInf block.
    PaymentInstructionInformation4 pmtInf = null;
    // Look for an existing pmtInf entry that matches the current payment request
    for (final PaymentInstructionInformation4 currentPmtInf : customerDirectDebitInitiation.getPmtInfList()) {
      // The first block that fits wins; the later blocks are not examined.
      if (placeRequestInPmtInf(currentPmtInf, agreement, request, person)) {
        pmtInf = currentPmtInf;
        break;
      }
    }
    if (pmtInf == null) { // no existing pmtInf found, create a new one
      // initializePmtInf must run before the transaction is added, because matching for later
      // requests reads the ID, accounts, sequence type and date it writes.
      pmtInf = customerDirectDebitInitiation.addNewPmtInf();
      initializePmtInf(pmtInf, agreement, request, person);
    }

    DirectDebitTransactionInformation9 drctDbtTxInf = pmtInf.addNewDrctDbtTxInf();
    initializeDrctDbtTxInf(drctDbtTxInf, agreement, request, person);

    // The mandate element exists only when doDisplayDirectDebitTransaction is true, so with it off
    // no amendment data or indicator is written.
    if (drctDbtTxInf.getDrctDbtTx() != null) { // can be null if doDisplayDirectDebitTransaction() returns false in subclass
      MandateRelatedInformation6 mndtRltdInf = drctDbtTxInf.getDrctDbtTx().getMndtRltdInf();
      // Check if anything in the payment agreement was changed since last communication
      AmendmentInformationDetails6 amdmntInfDtls = null;

      // Agreement changes are recorded first so the creditor check can reuse the same details
      // element. For example, an unchanged agreement with a changed creditor ID leaves
      // amdmntInfDtls null here, the creditor method creates it, and the indicator becomes true.
      if (allowAmdmntInd && paymentAgreementWasChanged(agreement)) {
        amdmntInfDtls = addPaymentAgreementChange(agreement, mndtRltdInf);
      }

      if (allowAmdmntInd && oldCreditorData != null) {
        amdmntInfDtls = addCreditorConfigChange(oldCreditorData, mndtRltdInf, amdmntInfDtls);
      }

      // The indicator is true exactly when some amendment details element was created for this
      // mandate.
      mndtRltdInf.setAmdmntInd(amdmntInfDtls != null);
    }

    // Number of transactions and control sum of payment information block
    BigDecimal requestedAmount = request.getRequestedAmount();
    // The block's NbOfTxs is stored as text, so it is parsed, incremented and written back. For
    // example, a block holding "2" and 50.00 becomes "3" and 60.00 after a 10.00 request. This
    // relies on initializePmtInf having seeded "0" and zero under the same flag.
    if (doDisplayNumberOfTxsAndControlSumPresentInPmtMtd()) {
      Integer nbOfTxs = Integer.valueOf(pmtInf.getNbOfTxs());
      pmtInf.setNbOfTxs(String.valueOf(nbOfTxs + 1));
      BigDecimal ctrlSum = pmtInf.getCtrlSum();
      pmtInf.setCtrlSum(ctrlSum.add(requestedAmount));
    }

    // Number of transactions and control sum of file
    grpHdr_nbOfTxs++;
    grpHdr_ctrlSum = grpHdr_ctrlSum.add(requestedAmount);
  }

  /**
   * Both the legal name and the creditor ID are passed to getOldAndUpdateWithNew on every call,
   * but only a differing creditor ID produces output. For example, an old ID X and a current ID Y
   * add OrgnlCdtrSchmeId with the old name and X under PrvtId/Othr. The given details element is
   * reused if present and created otherwise, and the result may still be null.
   */
  private AmendmentInformationDetails6 addCreditorConfigChange(@NonNull LastCommunicatedCreditorDataHandler oldCreditorData,
      @NonNull MandateRelatedInformation6 mndtRltdInf, @Nullable AmendmentInformationDetails6 amdmntInfDtls) {
    // Compare against the values of the last communication, which are updated to the current ones
    String creditorName = oldCreditorData.getOldAndUpdateWithNew(SepaConfigurationBase.LEGAL_NAME, getCdtr_Nm(currentCreditor));
    String currentCreditId = getCdtr_Id(currentCreditor);
    String creditorId = oldCreditorData.getOldAndUpdateWithNew(SepaConfigurationBase.CREDITOR_ID, currentCreditId);
    boolean creditorIdChanged = !Objects.equals(currentCreditId, creditorId);
    log.debug("Creditor ID changed ? {}", creditorIdChanged);
    if (creditorIdChanged) {
      if (amdmntInfDtls == null) {
        amdmntInfDtls = mndtRltdInf.addNewAmdmntInfDtls();
      }
      PartyIdentification32 orgnlCdtrSchmeId = amdmntInfDtls.addNewOrgnlCdtrSchmeId();
      orgnlCdtrSchmeId.setNm(creditorName);
      Party6Choice id = orgnlCdtrSchmeId.addNewId();
      PersonIdentification5 prvtId = id.addNewPrvtId();
      GenericPersonIdentification1 othr = prvtId.addNewOthr();
      othr.setId(creditorId);

      // Set the Othr element and the IDs explicitly on their parents
      prvtId.setOthrArray(new GenericPersonIdentification1[] { othr });
      id.setPrvtId(prvtId);

      orgnlCdtrSchmeId.setId(id);
      amdmntInfDtls.setOrgnlCdtrSchmeId(orgnlCdtrSchmeId);
    }
    return amdmntInfDtls;
  }

  /**
   * This method returns {@code true} iff the {@code request} should be placed into the provided
   * {@code currentPmtInf} of the SEPA file.
   */
  private boolean placeRequestInPmtInf(final PaymentInstructionInformation4 currentPmtInf,
      final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person)
      throws IllegalFormatException {
    // The new values are normalized the same way initializePmtInf normalizes what it writes, so
    // that equal data compares equal. The cheap creditor ID prefix test comes first.
    String new_creditorId = currentCreditor.getId();
    new_creditorId = Util.replaceInvalidCharacters(new_creditorId);
    String ref_pmtInfId = currentPmtInf.getPmtInfId();
    if (!ref_pmtInfId.startsWith(new_creditorId)) {
      // Only pmtInf blocks of the same creditor are considered; the pmtInf ID starts with the creditor ID.
      return false;
    }
    String new_CdtrSchmeId = (String) currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.CREDITOR_ID);
    // Reads the first Othr entry, which is where initializePmtInf stores the creditor scheme ID.
    String ref_CdtrSchmeId = currentPmtInf.getCdtrSchmeId().getId().getPrvtId().getOthrArray(0).getId();
    if (!new_CdtrSchmeId.equals(ref_CdtrSchmeId)) {
      return false;
    }
    String new_CdtrAcct_IBAN = (String) currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.IBAN);
    new_CdtrAcct_IBAN = new_CdtrAcct_IBAN.toUpperCase(Locale.ENGLISH).replace(" ", "");
    String ref_CdtrAcct_IBAN = currentPmtInf.getCdtrAcct().getId().getIBAN();
    if (!new_CdtrAcct_IBAN.equals(ref_CdtrAcct_IBAN)) {
      return false;
    }
    String new_CdtrAgt_BIC = (String) currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.BIC);
    if (new_CdtrAgt_BIC != null) {
      new_CdtrAgt_BIC = new_CdtrAgt_BIC.toUpperCase(Locale.ENGLISH);
    }
    String ref_CdtrAgt_BIC = currentPmtInf.getCdtrAgt().getFinInstnId().getBIC();
    // The BIC is compared only when institutions are provided; otherwise the block holds the
    // NOTPROVIDED Othr entry and no BIC.
    if (isFinancialInstitutionProvided() && !new_CdtrAgt_BIC.toUpperCase(Locale.ENGLISH).equals(ref_CdtrAgt_BIC)) {
      return false;
    }
    // The sequence type is recomputed from the agreement, so FRST and RCUR requests always go to
    // separate blocks.
    if (!getSeqTp(agreement).equals(currentPmtInf.getPmtTpInf().getSeqTp())) {
      return false;
    }

    SimpleDate new_reqdColltnDt = request.getRequestedPaymentDate();
    // The block's Calendar is turned into a SimpleDate so that it compares by day with the
    // request's date.
    SimpleDate ref_reqdColltnDt = new SimpleDate(currentPmtInf.getReqdColltnDt());
    if (!new_reqdColltnDt.equals(ref_reqdColltnDt)) {
      return false;
    }
    // Additional tests related to the local context
    if (!placeRequestInPmt_LocalChecks(currentPmtInf, currentCreditor, request, person)) {
      return false;
    }
    
    return true;
  }
  
  private void initFinancialInstitutionProvided(final ClearingHouseDO clearingHouse) {
    // Without clearing house properties, institutions default to provided; otherwise the
    // INCLUDE_FININSTN_ID property decides.
    PropertyConfiguration propertyConfiguration = clearingHouse.getClearingHouseProperties();
    if (propertyConfiguration == null) {
      setFinancialInstitutionProvided(true);
      return;
    }
    Boolean includeFinancialInstitution = (Boolean) propertyConfiguration
        .getValue(SepaConfigurationBase.INCLUDE_FININSTN_ID);
    setFinancialInstitutionProvided(includeFinancialInstitution);
  }

  /**
   * Protected so subclasses can force the choice after startFile has set it.
   */
  protected void setFinancialInstitutionProvided(boolean financialInstitutionProvided) {
    this.financialInstitutionProvided = financialInstitutionProvided;
  }

  protected boolean isFinancialInstitutionProvided() {
    return financialInstitutionProvided;
  }

  private void initializePmtInf(final PaymentInstructionInformation4 pmtInf,
      final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person)
      throws IllegalFormatException {
    // The payment information ID starts with the creditor ID
    String creditorId = currentCreditor.getId();
    creditorId = Util.replaceInvalidCharacters(creditorId);
    // The ID is the cleaned creditor ID, a dash and the counter before incrementing: in one
    // account section the first block gets X-0 and the second X-1. placeRequestInPmtInf depends on
    // this prefix.
    pmtInf.setPmtInfId(creditorId + "-" + numberOfPmtInfBlocks++);
    pmtInf.setPmtMtd(PaymentMethod2Code.DD);
    
    // Seeded here so addPaymentRequest can parse and increment them under the same flag.
    if (doDisplayNumberOfTxsAndControlSumPresentInPmtMtd()) {
      pmtInf.setNbOfTxs("0");
      pmtInf.setCtrlSum(Prices.ZERO);
    }

    // Copy payment information.
    PaymentTypeInformation20 pmtTpInf = pmtInf.addNewPmtTpInf();
    // Writes the service level, the local instrument and the sequence type that later matching
    // compares against.
    modelPaymentTypeInformation20(pmtTpInf, agreement, request, person);

    // The collection date comes from the subclass; null is rejected because matching later builds
    // a SimpleDate from it.
    Calendar _reqdColltnDt = getReqdColltnDt(currentCreditor, request, person);
    if (_reqdColltnDt == null) throw new RuntimeException("getReqdColltnDt() must not return null");
    pmtInf.setReqdColltnDt(_reqdColltnDt);

    // Copy creditor information
    PartyIdentification32 cdtr = pmtInf.addNewCdtr();
    String _cdtr_Nm = getCdtr_Nm(currentCreditor);
    if (_cdtr_Nm == null) throw new RuntimeException("getCdtr_Nm() must not return null");
    cdtr.setNm(Util.replaceInvalidCharacters(_cdtr_Nm));
    
    // Address parts come from subclass hooks; setPostalAddress writes the element only when some
    // of them are present.
    String adrLine1 = getCdtr_PstlAdr_AdrLine1(currentCreditor);
    String adrLine2 = getCdtr_PstlAdr_AdrLine2(currentCreditor);
    String strtNm = getCdtr_PstlAdr_StrtNm(currentCreditor);
    String pstCd = getCdtr_PstlAdr_PstCd(currentCreditor);
    String twnNm = getCdtr_PstlAdr_TwnNm(currentCreditor);
    String ctry = getCdtr_PstlAdr_Ctry(currentCreditor);
    String bldgNb = getCdtr_PstlAdr_BldgNb(currentCreditor);
    setPostalAddress(request, person, cdtr, adrLine1, adrLine2, strtNm, pstCd, twnNm, ctry, bldgNb);

    // Mandatory creditor account data
    String creditorIban = currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.IBAN);
    // The IBAN is mandatory; blank configuration fails with the missing-configuration exception
    // naming the IBAN key.
    if (StringUtils.isBlank(creditorIban)) {
      throw new SepaCreditorConfigurationMissingException(
          SepaConfigurationBase.IBAN);
    }
    creditorIban = creditorIban.toUpperCase(Locale.ENGLISH);
    CashAccount16 cdtrAcct = pmtInf.addNewCdtrAcct();
    // Uppercased and stripped of spaces, the same form placeRequestInPmtInf builds before
    // comparing.
    cdtrAcct.addNewId().setIBAN(creditorIban.replace(" ", ""));

    // The sentinel is passed through so the credit-side modeller writes it as Othr rather than as
    // a BIC.
    String creditorBic = isFinancialInstitutionProvided() 
          ? (String) currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.BIC)
          : BIC_NOTPROVIDED;
    
    FinancialInstitutionIdentification7 financialInstitutionIdentification7 = pmtInf.addNewCdtrAgt()
        .addNewFinInstnId();
    modelFinancialInstitutionIdentificationOnCredit(financialInstitutionIdentification7, creditorBic);

    // The charge bearer SLEV is written only when the subclass keeps the default.
    if (doDisplayChrgBr()) {
      pmtInf.setChrgBr(ChargeBearerType1Code.SLEV);
    }

    String creditorCI = (String) currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.CREDITOR_ID);
    // The creditor scheme ID is mandatory; it goes under PrvtId/Othr together with the proprietary
    // scheme name.
    if (StringUtils.isBlank(creditorCI)) {
      throw new SepaCreditorConfigurationMissingException(SepaConfigurationBase.CREDITOR_ID);
    }
    PartyIdentification32 cdtrSchmeId = pmtInf.addNewCdtrSchmeId();
    GenericPersonIdentification1 othr = cdtrSchmeId.addNewId().addNewPrvtId().addNewOthr();
    othr.setId(creditorCI);
    othr.addNewSchmeNm().setPrtry(getSchemaName());
  }

  /**
   * Writes a postal address only if at least one of country, the two address lines, street,
   * postcode or town is set; a building number alone does not create one. Every part except the
   * country passes through replaceInvalidCharacters.
   */
  private void setPostalAddress(PaymentRequestDO request, PersonDO person, PartyIdentification32 cdtr,
      String adrLine1, String adrLine2, String strtNm, String pstCd, String twnNm, String ctry, String bldgNb) {
    if (ctry != null || adrLine1 != null || adrLine2 != null || strtNm != null || pstCd != null || twnNm != null) {
      PostalAddress6 pstlAdr = cdtr.addNewPstlAdr();
      if (ctry != null) {
        pstlAdr.setCtry(ctry);
      }
      if (adrLine1 != null) {
        pstlAdr.addAdrLine(Util.replaceInvalidCharacters(adrLine1));
      }
      if (adrLine2 != null) {
        pstlAdr.addAdrLine(Util.replaceInvalidCharacters(adrLine2));
      }
      if (strtNm != null) {
        pstlAdr.setStrtNm(Util.replaceInvalidCharacters(strtNm));
      }
      if (pstCd != null) {
        pstlAdr.setPstCd(Util.replaceInvalidCharacters(pstCd));
      }
      if (twnNm != null) {
        pstlAdr.setTwnNm(Util.replaceInvalidCharacters(twnNm));
      }
      if (bldgNb != null) {
        pstlAdr.setBldgNb(Util.replaceInvalidCharacters(bldgNb));
      }
    }
  }

  private void initializeDrctDbtTxInf(final DirectDebitTransactionInformation9 drctDbtTxInf,
      final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person)
      throws IllegalFormatException {
    // Set end to end identification
    String _endToEndId = request.getPaymentRequestReference();
    if (_endToEndId == null)
      throw new RuntimeException("getEndToEndId() must not return null");

    // Set optional ultimate creditor
    String ultimateCreditor = getUltmtCdtr(currentCreditor);
    if (ultimateCreditor != null) {
      PartyIdentification32 ultmtCdtr = drctDbtTxInf.addNewUltmtCdtr();
      ultmtCdtr.setNm(Util.replaceInvalidCharacters(ultimateCreditor));
      drctDbtTxInf.setUltmtCdtr(ultmtCdtr);
    }

    // Set mandatory information
    PaymentIdentification1 paymentIdentification1 = drctDbtTxInf.addNewPmtId();
    modelPaymentIdentification1(paymentIdentification1, _endToEndId);

    // The amount is written with the hook's currency code; null is rejected because the totals
    // also add it.
    BigDecimal _instdAmt = request.getRequestedAmount();
    if (_instdAmt == null)
      throw new RuntimeException("getInstdAmt() must not return null");
    ActiveOrHistoricCurrencyAndAmount instdAmt = drctDbtTxInf.addNewInstdAmt();
    instdAmt.setBigDecimalValue(_instdAmt);
    instdAmt.setCcy(getCurrencyCode());

    // The mandate ID comes from the agreement's identifier and the signature date from a hook. The
    // amendment indicator on this element is set later in addPaymentRequest.
    if (doDisplayDirectDebitTransaction()) {
      String _mndtRltdInf_MndtId = agreement.getClubleadIdentifier();
      if (_mndtRltdInf_MndtId == null)
        throw new RuntimeException("getMndtRltdInf_MndtId() must not return null");
      Calendar _mndtRltdInf_DtOfSgntr = getMndtRltdInf_DtOfSgntr(currentCreditor, agreement, request, person);
      if (_mndtRltdInf_DtOfSgntr == null)
        throw new RuntimeException("getMndtRltdInf_DtOfSgntr() must not return null");
      DirectDebitTransaction6 drctDbtTx = drctDbtTxInf.addNewDrctDbtTx();
      MandateRelatedInformation6 mndtRltdInf = drctDbtTx.addNewMndtRltdInf();
      mndtRltdInf.setMndtId(_mndtRltdInf_MndtId);
      mndtRltdInf.setDtOfSgntr(_mndtRltdInf_DtOfSgntr);
    }

    // With institutions not provided the sentinel goes in; the debit-side modeller rejects only
    // null, not blank.
    String dbtrAgtBIC = isFinancialInstitutionProvided()
        ? getDbtrAgt_BIC(agreement) : BIC_NOTPROVIDED;
    FinancialInstitutionIdentification7 financialInstitutionIdentification7 = drctDbtTxInf.addNewDbtrAgt()
        .addNewFinInstnId();
    modelFinancialInstitutionIdentificationOnDebit(financialInstitutionIdentification7, dbtrAgtBIC);

    PartyIdentification32 dbtr = drctDbtTxInf.addNewDbtr();
    // The default hook throws IllegalFormatException for a blank account holder before this null
    // check is reached.
    String _dbtr_Nm = getDbtr_Nm(agreement);
    if (_dbtr_Nm == null)
      throw new RuntimeException("getDbtr_Nm() must not return null");
    dbtr.setNm(Util.replaceInvalidCharacters(_dbtr_Nm)); // TODO Check needed length of name
    
    // Only street, postcode, town and country of the debtor are written; a null from the hook
    // means no debtor address.
    AddressRecordTO address = getDebtorPostalAddress(person.getAddress());
    if (address != null) {
      String strtNm = address.getAddress1();
      String pstCd = address.getZip();
      String twnNm = address.getZipName();
      String ctry = address.getCountry();
      setPostalAddress(request, person, dbtr, null, null, strtNm, pstCd, twnNm, ctry, null);
    }
    String _dbtrAcct_IBAN = agreement.getBankAccount().getIban();
    if (_dbtrAcct_IBAN == null)
      throw new RuntimeException("getDbtrAcct_IBAN() must not return null");
    // Normalized to uppercase without spaces, like the creditor IBAN.
    _dbtrAcct_IBAN = _dbtrAcct_IBAN.replace(" ", "").toUpperCase(Locale.ENGLISH);
    drctDbtTxInf.addNewDbtrAcct().addNewId().setIBAN(_dbtrAcct_IBAN);

    String _purp = getPurp();
    if (_purp != null) {
      drctDbtTxInf.addNewPurp().setCd(_purp);
    }

    // Add remittance information
    String _rmtInf_Ustrd = getRmtInf_Ustrd(agreement);
    String creditorReference = getCdtr_Ref(currentCreditor);
    // The remittance element is created when there is unstructured text or a non-blank creditor
    // reference, and may hold both.
    if (_rmtInf_Ustrd != null || StringUtils.isNotBlank(creditorReference)) {
      RemittanceInformation5 rmtInf = drctDbtTxInf.addNewRmtInf();
      if (_rmtInf_Ustrd != null) {
        _rmtInf_Ustrd = Util.replaceInvalidCharacters(_rmtInf_Ustrd);
        // Text over 140 characters keeps its first 136 characters plus "...", so 150 characters
        // become 139; the check runs after character replacement, which can change the length.
        if (_rmtInf_Ustrd.length() > 140) {
          _rmtInf_Ustrd = _rmtInf_Ustrd.substring(0, 136) + "...";
        }
        rmtInf.addUstrd(_rmtInf_Ustrd);
      }
      if (StringUtils.isNotBlank(creditorReference)) {
        rmtInf.addNewStrd().addNewCdtrRefInf().setRef(creditorReference);
      }
    }
  }

  /**
   * Adds amendment information related to changes in the {@code agreement} since the last communication with
   * those changes to the remote server.
   * 
   * @param agreement
   *          the agreement that is about to be communicated. Must not be {@code null}.
   * @param mndtRltdInf
   *          the element in the consumable XML structure that will get the amendment indicator and information.
   *          <b>Must not be {@code null}.</b>
   * @return the object representing the modified elements, e.g. for later use to add more elements.
   */
  protected AmendmentInformationDetails6 addPaymentAgreementChange(final PaymentExportPaymentAgreementData agreement, MandateRelatedInformation6 mndtRltdInf) {
    @SuppressWarnings("null") // It is present whenever paymentAgreementWasChanged(..) is true.
    PaymentExportPaymentAgreementData.PaymentExportOriginalAgreementData originalAgreement = agreement.getOriginalPaymentAgreement().get();

    // Called only after paymentAgreementWasChanged returned true, which happens only when an
    // original agreement is present. The details element is created even if only the agent part
    // below ends up filled.
    String currentMndtId = agreement.getClubleadIdentifier();
    String orgnlMndtId = originalAgreement.getClubleadIdentifier();
    AmendmentInformationDetails6 amdmntInfDtls = mndtRltdInf.addNewAmdmntInfDtls();
    // Add amendment information for identifier and bank account changes
    if (!currentMndtId.equals(orgnlMndtId)) {
      amdmntInfDtls.setOrgnlMndtId(orgnlMndtId);
    }
    
    // The IBAN comparison ignores case, and the original IBAN is written uppercased without
    // removing spaces.
    if (wasIbanChanged(agreement)) {
      String orgnlIban = originalAgreement.getBankAccount().getIban().toUpperCase(Locale.ENGLISH);
      amdmntInfDtls.addNewOrgnlDbtrAcct().addNewId().setIBAN(orgnlIban);
    }
    // Add agent information
    String orgnlBic = originalAgreement.getBankAccount().getBic();
    String currentBic = agreement.getBankAccount().getBic();
    // A null BIC on either side counts as a change, so two missing BICs still add the SMNDA agent
    // entry.
    if (orgnlBic == null || currentBic == null || !currentBic.toUpperCase().equals(orgnlBic.toUpperCase(Locale.ENGLISH))) {
      amdmntInfDtls.addNewOrgnlDbtrAgt().addNewFinInstnId().addNewOthr().setId(RESTRICTED_SMNDA_CODE);
    }
    return amdmntInfDtls;
  }

  protected SequenceType1Code.Enum getSeqTp(final PaymentExportPaymentAgreementData agreement) {
    // Only FRST and RCUR are produced here.
    // RCUR once requests were sent for the agreement; otherwise FRST, unless the original agreement has the same BIC.
    if (agreement.getRequestsSent() > 0) {
      return SequenceType1Code.RCUR;
    }
    
    Optional<? extends PaymentExportPaymentAgreementData.PaymentExportOriginalAgreementData> originalAgreement = agreement.getOriginalPaymentAgreement();
    if (!originalAgreement.isPresent()) {
      return SequenceType1Code.FRST;
    } else {
      String currentBic = agreement.getBankAccount().getBic();
      if (currentBic != null) {
        currentBic = currentBic.toUpperCase(Locale.ENGLISH);
      }
      BankAccount originalBankAccount = originalAgreement.get().getBankAccount();
      if (originalBankAccount == null) {
        return SequenceType1Code.FRST;
      } else if (originalBankAccount.getBic() == null) {
        if (log.isDebugEnabled()) {
          String str = String.format("Original agreement does not have BIC set. Bank account holder = '%s', number = '%s'", originalBankAccount.getAccountHolder(),
              originalBankAccount.getAccountNumber());
          log.debug(str);
        }
        return SequenceType1Code.FRST;
      } else {
        String orgnlBic = originalBankAccount.getBic().toUpperCase(Locale.ENGLISH);
        if (!Objects.equals(currentBic, orgnlBic)) {
          return SequenceType1Code.FRST;
        } else {
          return SequenceType1Code.RCUR;
        }
      }
    }
  }

  /**
   * Returns true for an agreement with no requests sent and an original agreement whose
   * identifier, IBAN (ignoring case) or BIC (ignoring case) differs, or where exactly one side has
   * a BIC. For example, two null BICs pass the XOR test and then Objects.equals(null, null) counts
   * them as equal.
   */
  protected static boolean paymentAgreementWasChanged(final PaymentExportPaymentAgreementData agreement) {
    // Agreements with requests already sent are not treated as changed.
    if (agreement.getRequestsSent() > 0) {
      return false;
    }
    
    Optional<? extends PaymentExportPaymentAgreementData.PaymentExportOriginalAgreementData> originalAgreement = agreement.getOriginalPaymentAgreement();
    if (originalAgreement.isPresent()) {
      String currentMndtId = agreement.getClubleadIdentifier();
      String currentBic = agreement.getBankAccount().getBic();
      String orgnlMndtId = originalAgreement.get().getClubleadIdentifier();
      String orgnlBic = originalAgreement.get().getBankAccount().getBic();
      if (orgnlBic == null || currentBic == null) {
        if ((currentBic == null) ^ (orgnlBic == null)) {
          // If a BIC number is set for one but not the other bank account, it is considered an agreement change.
          return true;
        }
      } else {
        orgnlBic = orgnlBic.toUpperCase(Locale.ENGLISH);
        currentBic = currentBic.toUpperCase(Locale.ENGLISH);
      }
      // Safe to call here because this branch has confirmed that the original agreement is
      // present.
      if (wasIbanChanged(agreement)) {
        return true;
      }
      return !currentMndtId.equals(orgnlMndtId) || !Objects.equals(currentBic, orgnlBic);
    }
    return false;
  }

  /**
   * Requires a present original agreement, since Guava's Optional.get throws IllegalStateException
   * when it is absent. A null IBAN on either side counts as unchanged, and spaces are significant.
   */
  private static boolean wasIbanChanged(PaymentExportPaymentAgreementData agreement) {
    if ((agreement.getBankAccount().getIban() != null) &&
        (agreement.getOriginalPaymentAgreement().get().getBankAccount().getIban() != null)) {
      String currentIban = agreement.getBankAccount().getIban();
      String orgnlIban = agreement.getOriginalPaymentAgreement().get().getBankAccount().getIban();
      return !currentIban.equalsIgnoreCase(orgnlIban);
    }
    return false;
  }

  /**
   * This function sets the initiating party within the group header of the XML document.
   * 
   * @param ch
   *          the clearing house
   * @param creditor
   *          the creditor - <b>should be absent() for pain008</b >
   * @throws IllegalFormatException
   *           is thrown if any error occurs while setting the properties of the XML document
   */
  protected void modelInitParty(ClearingHouseDO ch, Optional<ClearingHouseAccountDO> creditor, GroupHeader39 grpHdr)
      throws IllegalFormatException {
    // The initiating party is written only when the subclass returns a name. Each of the two
    // identifiers is added only when it is not blank.
    Preconditions.checkNotNull(ch);
    Preconditions.checkNotNull(grpHdr);
    // Set information about the initiating party
    String _initgPty = getInitgPty(ch, creditor);
    if (_initgPty != null) {
      PartyIdentification32 initgPty = grpHdr.addNewInitgPty();
      initgPty.setNm(Util.replaceInvalidCharacters(_initgPty));
      String bicOrBei = getInitgPtyID(ch);
      if (StringUtils.isNotBlank(bicOrBei)) {
        Party6Choice id = initgPty.addNewId();
        OrganisationIdentification4 origId = id.addNewOrgId();
        origId.setBICOrBEI(bicOrBei);
      }
      String prvtId = getInitgPtyPrvtId(ch);
      if (StringUtils.isNotBlank(prvtId)) {
        GenericPersonIdentification1 id = initgPty.addNewId().addNewPrvtId().addNewOthr();
        id.setId(prvtId);
      }
    }

  }

  /**
   * Final, so every subclass gets the same header layout. NbOfTxs and CtrlSum are left for endFile
   * to fill in.
   */
  protected final GroupHeader39 modelGroupHeader(Document document, ClearingHouseDO clearingHouseDO) {
    CustomerDirectDebitInitiationV02 customerDirectDebitInitiation = document.addNewCstmrDrctDbtInitn();
    GroupHeader39 grpHdr = customerDirectDebitInitiation.addNewGrpHdr();

    grpHdr.setMsgId(String.valueOf(fileSerialNumber)); // TODO Verify that message ID is unique for sender
    Calendar _creDtTm = getCreDtTm();
    // The creation time comes from the subclass and must not be null.
    if (_creDtTm == null)
      throw new RuntimeException("getCreDtTm() must not return null");
    grpHdr.setCreDtTm(_creDtTm);
    

    return grpHdr;
  }

  protected void setDocumentHandle(DocumentDocument document) {
    documentHandle = document;
  }

  /**
   * Public so callers can reach the XMLBeans tree directly, for example between adding requests
   * and endFile.
   */
  public DocumentDocument getDocumentHandle() {
    return documentHandle;
  }

  /**
   * Supplies the group header's CreDtTm; a null return makes modelGroupHeader throw.
   */
  protected abstract Calendar getCreDtTm();

  /**
   * A null return means no initiating party is written at all.
   */
  protected abstract String getInitgPty(ClearingHouseDO ch, Optional<ClearingHouseAccountDO> creditor)
      throws IllegalFormatException;
  
  /**
   * A BIC or BEI for the initiating party's organisation ID; blank means none is written.
   */
  protected abstract String getInitgPtyID(ClearingHouseDO ch) throws IllegalFormatException;
  
  /**
   * The default null adds no private identification to the initiating party.
   */
  protected String getInitgPtyPrvtId(ClearingHouseDO clearingHouse) {
    return null;
  }
  
  /**
   * A null return keeps the standard pain.008.001.02 namespace in endFile.
   */
  protected abstract String getNamespace();
  
  /**
   * A null return means endFile declares the xsi namespace without a schemaLocation.
   */
  protected abstract String getSchemaLocation();
  
  protected String getCurrencyCode() {
    return ACTIVE_OR_HISTORIC_CURRENCY_CODE;
  }
  
  protected String getSchemaName() {
    return IDENTIFICATION_SCHEME_NAME;
  }
  
  /**
   * Governs both the seeding and the incrementing of block-level NbOfTxs and CtrlSum, which stay
   * consistent only if the answer does not change during a file.
   */
  protected boolean doDisplayNumberOfTxsAndControlSumPresentInPmtMtd() {
    return true;
  }
  
  protected boolean doDisplayChrgBr() {
    return true;
  }
  
  /**
   * When false, transactions carry no mandate data, and amendment handling is skipped for them.
   */
  protected boolean doDisplayDirectDebitTransaction() {
    return true;
  }
  
  /**
   * Written as the LclInstrm code of every payment information block.
   */
  protected abstract String getLocalInstrumentCode();

  protected void modelFinancialInstitutionIdentificationOnDebit(
      FinancialInstitutionIdentification7 financialInstitutionIdentification7, String bicNumber) {
    // The sentinel becomes an Othr Id; any other value is uppercased into the BIC element.
    if (bicNumber == null)
      throw new RuntimeException("getDbtrAgt_BIC() must not return null");
    
    if (bicNumber.equals(BIC_NOTPROVIDED)) {
      financialInstitutionIdentification7.addNewOthr().setId(BIC_NOTPROVIDED);
    } else {
      bicNumber = bicNumber.toUpperCase(Locale.ENGLISH);
      financialInstitutionIdentification7.setBIC(bicNumber);
    }
  }
  
  protected void modelFinancialInstitutionIdentificationOnCredit(
      FinancialInstitutionIdentification7 financialInstitutionIdentification7, String bicNumber) {
    // The credit side is stricter: a blank BIC is reported as missing configuration, and the
    // sentinel passes because it is not blank.
    if (StringUtils.isBlank(bicNumber)) {
      throw new SepaCreditorConfigurationMissingException(SepaConfigurationBase.BIC);
    }
    
    if (bicNumber.equals(BIC_NOTPROVIDED)) {
      financialInstitutionIdentification7.addNewOthr().setId(BIC_NOTPROVIDED);
    } else {
      bicNumber = bicNumber.toUpperCase(Locale.ENGLISH);
      financialInstitutionIdentification7.setBIC(bicNumber);
    }
  }

  /**
   * The sequence type written here is what placeRequestInPmtInf compares against when matching
   * later requests.
   */
  protected void modelPaymentTypeInformation20(PaymentTypeInformation20 pmtTpInf, final PaymentExportPaymentAgreementData agreement,
      final PaymentRequestDO request, final PersonDO person) {
    pmtTpInf.addNewSvcLvl().setCd(SERVICE_LEVEL_CODE);
    pmtTpInf.addNewLclInstrm().setCd(getLocalInstrumentCode());
    pmtTpInf.setSeqTp(getSeqTp(agreement));
  }

  /**
   * Must not return null; initializePmtInf checks for it.
   */
  protected abstract Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request,
      final PersonDO person) throws IllegalFormatException;

  /**
   * The creditor's legal name, used for the Cdtr element and compared against the last
   * communicated name.
   */
  protected String getCdtr_Nm(final ClearingHouseAccountDO creditor) {
    String creditorNameTxt = (String) creditor.getCreditorFields().getValue(SepaConfigurationBase.LEGAL_NAME);
    return creditorNameTxt;
  }
  
  /**
   * The creditor scheme ID used by addCreditorConfigChange; initializePmtInf and block matching
   * read the same field directly.
   */
  protected String getCdtr_Id(final ClearingHouseAccountDO creditor) {
    String creditorCI = (String) creditor.getCreditorFields().getValue(SepaConfigurationBase.CREDITOR_ID);
    return creditorCI;
  }
  
  /**
   * The default null means no building number for the creditor.
   */
  protected @Nullable String getCdtr_PstlAdr_BldgNb(final ClearingHouseAccountDO creditor)
      throws IllegalFormatException {
    return null;
  }

  protected abstract String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor)
      throws IllegalFormatException;

  protected abstract String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor)
      throws IllegalFormatException;
  
  /**
   * Maps the person's address; a null return means the debtor gets no postal address.
   */
  protected abstract @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address);

  protected abstract String getCdtr_PstlAdr_StrtNm(final ClearingHouseAccountDO creditor) throws IllegalFormatException;

  protected abstract String getCdtr_PstlAdr_PstCd(final ClearingHouseAccountDO creditor) throws IllegalFormatException;

  protected abstract String getCdtr_PstlAdr_TwnNm(final ClearingHouseAccountDO creditor) throws IllegalFormatException;

  protected abstract String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException;

  /**
   * A blank or null reference means no structured remittance element is written.
   */
  protected abstract String getCdtr_Ref(final ClearingHouseAccountDO creditor) throws IllegalFormatException;

  /**
   * Must not return null when mandate data is displayed; initializeDrctDbtTxInf checks for it.
   */
  protected abstract Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor,
      final PaymentExportPaymentAgreementData pre, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException;

  /**
   * The end-to-end ID is written unchanged; subclasses may reformat it.
   */
  protected void modelPaymentIdentification1(PaymentIdentification1 paymentIdentification1, String endToEndId) {
    paymentIdentification1.setEndToEndId(endToEndId);
  }

  /**
   * The default null means no ultimate creditor element is written.
   */
  protected String getUltmtCdtr(ClearingHouseAccountDO currentCreditor) {
    return null;
  }
  
  /**
   * Taken from the agreement's bank account as is; the debit-side modeller later uppercases it or
   * rejects null.
   */
  protected String getDbtrAgt_BIC(final PaymentExportPaymentAgreementData pre) throws IllegalFormatException {
    return pre.getBankAccount().getBic();
  }

  /**
   * A blank account holder fails here with IllegalFormatException rather than producing an empty
   * Nm element.
   */
  protected String getDbtr_Nm(final PaymentExportPaymentAgreementData pre) throws IllegalFormatException {
    String nm = pre.getBankAccount().getAccountHolder();
    if (StringUtils.isBlank(nm)) {
      throw new IllegalFormatException("Account Holder may not be null or empty");
    }
    return nm;
  }

  /**
   * A null return means no purpose code is written.
   */
  protected abstract String getPurp() throws IllegalFormatException;

  /**
   * A null return means no unstructured text; a remittance element may still appear for a creditor
   * reference.
   */
  protected abstract String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData pre) throws IllegalFormatException;

  protected String getPayingForAsString(final PaymentExportPaymentAgreementData pre, Function<PaymentExportPaymentAgreementData.PaymentExportPersonData, String> personNameExtractor) {
    // Joins the extracted names with ", ", so names A and B give "A, B" and an empty list gives
    // "".
    return pre.getPayingFor().stream().map(personNameExtractor).collect(Collectors.joining(", "));
  }

  /**
   * Called last in placeRequestInPmtInf; returning false forces a separate block even when all
   * generic fields match.
   */
  protected abstract boolean placeRequestInPmt_LocalChecks(PaymentInstructionInformation4 currentPmtInf,
      final ClearingHouseAccountDO creditor,
      final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException;

  /**
   * This method can be used to optionally pass old creditor data to the file handler in order 
   * to add the appropriate amendment information elements to the SEPA file.
   * 
   * @param oldCreditorData the creditor data that will be used to enter the old data attributes into the
   * consumable structure. This can be {@code null}, and then no creditor data attributes will be added to the XML.
   */
  public void setOldCreditorData(@Nullable LastCommunicatedCreditorDataHandler oldCreditorData) {
    log.debug("Using old creditor data: {}", oldCreditorData);
    // Affects only requests added after this call, and only while amendments are allowed.
    this.oldCreditorData = oldCreditorData;
  }
}
