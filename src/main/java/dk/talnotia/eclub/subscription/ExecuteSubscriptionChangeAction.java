/*
 * Runs a subscription type change at the cash register. It asks the server to register the change
 * for the current center and cash register. If no receipt comes back it cancels the payment
 * session; otherwise it prints the receipt, gets the contracts signed and opens the person's
 * subscriptions tab. A backwards-compatibility flag picks one of two signing paths. The legacy
 * path generates contracts on the client, stores each as a journal entry and then signs it. The
 * other path signs the contracts and journal entries that the server already placed in the
 * receipt's document bundles.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.membership.sale.AddonContractGenerator;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.subscription.sale.SubscriptionContractGenerator;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class ExecuteSubscriptionChangeAction extends ClubLeadAction {
  private final Shell shell;

  private final CreateSubscriptionPriceDTO changeDTO;

  private final PersonDTO person;

  private final PaymentSessionClient sessionClient;

  /**
   * Payment session key passed straight through to the server change call; it may be null.
   */
  private final @Nullable PaymentSessionKey paidWith;

  public ExecuteSubscriptionChangeAction(Shell shell, CreateSubscriptionPriceDTO changeDTO,
      PersonDTO person, PaymentSessionClient sessionClient, @Nullable PaymentSessionKey paidWith) {
    this.shell = shell;
    this.changeDTO = changeDTO;
    this.person = person;
    this.sessionClient = sessionClient;
    this.paidWith = paidWith;
  }

  @Override
  public void run() {
    final ChangeSubscriptionTypeReceiptDTO receipt;
    // A not-signed failure is reported and the action stops here without cancelling the payment
    // session, unlike the null-receipt case below.
    try {
      receipt = getChangeReceipt(changeDTO);
    } catch (SubscriptionChangeNotSignedException notSigned) {
      SystemExceptionHandler.getSingleton().handle(notSigned);
      return;
    }
    // A null receipt only comes from getChangeReceipt after it has already reported the EJB or
    // client error to the user.
    if (receipt == null) {
      // Registration of sale failed so cancel session
      sessionClient.cancel();
      return;
    }
    // The receipt is printed for the center of the receipt's person key before any signing, so it
    // is printed even when later signing is skipped.
    ReceiptUtil.print(receipt.getPersonKey().getCenter(), TemplateType.UPGRADE_DOWNGRADE_TEMPLATE, receipt);

    // When the legacy flag is set, contracts are built on the client from changeDTO; otherwise
    // only the server-made document bundles in the receipt are signed.
    if (BackwardsCompatibilityFlags.instance()
        .isSet(BackwardsCompatibilityFlag.LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE)) {
      legacyContractGenerationOnChange(receipt);
    } else {
      signContract(receipt);
      signAddons(receipt);
    }
    // Runs after either signing path, so the subscriptions tab is shown whether or not any
    // document was signed.
    Main.getInstance().getMainWindow().getPersonApp().showForPerson(person.getPersonKey(),
        PersonTab.SUBSCRIPTIONS);
  }

  /**
   * A null or empty bundle list means there is nothing to sign. A bundle missing its contract or
   * its journal entry is skipped on its own, so the remaining addons are still offered for signing
   * under the addon contract title.
   */
  private void signAddons(ChangeSubscriptionTypeReceiptDTO receipt) {
    if (receipt.getAddonChangeDocumentBundles() == null
        || receipt.getAddonChangeDocumentBundles().isEmpty())
      return;

    for (JournalDocumentBundleDTO addonBundleDTO : receipt.getAddonChangeDocumentBundles()) {
      FormattedDocument addonContract = addonBundleDTO.getContract();
      if (addonContract == null)
        continue;
      JournalEntryDTO addonJournalEntry = addonBundleDTO.getJournalEntry();
      if (addonJournalEntry == null)
        continue;
      new SignExistingDocumentAction(shell,
          new SignableDocumentDTO(addonJournalEntry.getKey(), person.getPersonKey(),
              ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT),
              addonContract, null)).runIfValid();
    }
  }

  /**
   * Signs only when the bundle, its contract and its journal entry are all present; any missing
   * piece silently skips signing.
   */
  private void signContract(ChangeSubscriptionTypeReceiptDTO receipt) {
    if (receipt.getChangeDocumentBundle() == null)
      return;
    FormattedDocument contract = receipt.getChangeDocumentBundle().getContract();
    JournalEntryDTO journalEntry = receipt.getChangeDocumentBundle().getJournalEntry();
    if (contract == null || journalEntry == null)
      return;
    new SignExistingDocumentAction(shell, new SignableDocumentDTO(journalEntry.getKey(),
        person.getPersonKey(), ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT),
        contract, null)).runIfValid();
  }

  /**
   * The main contract is handled before the addon contracts, and a failure in one does not stop
   * the other.
   */
  private void legacyContractGenerationOnChange(ChangeSubscriptionTypeReceiptDTO receipt) {
    createAndSignSubscriptionContract(receipt);
    createAndSignAddonContracts(receipt);
  }

  /**
   * Each step stops quietly on failure: no generated document means no journal entry, and no
   * journal entry means no signing. The contract's aggregated flag is carried into the journal
   * entry.
   */
  private void createAndSignSubscriptionContract(ChangeSubscriptionTypeReceiptDTO receipt) {
    final SubscriptionFormattedContract contract =
        SubscriptionContractGenerator.generate(person, changeDTO, receipt.getNewSubscriptionKey());
    if (contract == null || contract.getDocument() == null) {
      return;
    }
    final JournalEntryDTO journalEntry =
        addContractToJournal(person.getPersonKey(), contract.getDocument(),
            receipt.getNewSubscriptionKey(), false, contract.isAggregated());
    if (journalEntry == null) {
      return;
    }
    new SignExistingDocumentAction(shell,
        new SignableDocumentDTO(journalEntry.getKey(), person.getPersonKey(),
            ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT),
            contract.getDocument(), null)).runIfValid();
  }

  private void createAndSignAddonContracts(ChangeSubscriptionTypeReceiptDTO receipt) {
    // Addons come from the change request, not from the receipt; each one gets its own contract,
    // journal entry and signing prompt.
    for (SubscriptionAddonCreateDTO addonCreateDTO : changeDTO.getAddons()) {
      createAndSignAddonContract(receipt, addonCreateDTO);
    }
  }

  /**
   * The new subscription key from the receipt is converted to a SubscriptionKey for the generator.
   * The journal entry is created as an addon, which is never aggregated.
   */
  private void createAndSignAddonContract(ChangeSubscriptionTypeReceiptDTO receipt,
      SubscriptionAddonCreateDTO addonCreateDTO) {
    final FormattedDocument addonContract = AddonContractGenerator.generate(person, addonCreateDTO,
        SubscriptionKey.fromFederatedIntegerKey(receipt.getNewSubscriptionKey()));
    if (addonContract == null) {
      return;
    }

    final JournalEntryDTO addonJournalEntry = addContractToJournal(person.getPersonKey(),
        addonContract, receipt.getNewSubscriptionKey(), true, false);
    if (addonJournalEntry == null) {
      return;
    }
    new SignExistingDocumentAction(shell,
        new SignableDocumentDTO(addonJournalEntry.getKey(), person.getPersonKey(),
            ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT),
            addonContract, null)).runIfValid();
  }

  /**
   * Center id and cash register id come from DataCache, and the start date is the change request's
   * best possible start date. EJB and client errors are reported and turned into null. The facade
   * is released in finally on every path, including failures.
   */
  private ChangeSubscriptionTypeReceiptDTO getChangeReceipt(CreateSubscriptionPriceDTO changeDTO) {
    final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
    try {
      return facade.changeSubscriptionTypeAtTheCashRegister(DataCache.getCenter().getId(),
          DataCache.getShopConfiguration().getCashRegisterId(), changeDTO,
          changeDTO.getBestPossibleStartDate(), true, paidWith);
    } catch (EJBException rx) {
      SystemExceptionHandler.getSingleton().handle(rx);
      return null;
    } catch (ClientException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  /**
   * Public and static, so callers outside this action can reuse it. It builds the create DTO and
   * then persists it; any EJB or client error is reported and yields null. The facade is released
   * on every path.
   */
  public static JournalEntryDTO addContractToJournal(PersonKey personKey,
      FormattedDocument contract, FederatedIntegerKey subscriptionKey, boolean addon,
      boolean isAggregated) {
    final JournalFacade facade = FacadeFactory.getFacade(JournalFacade.class);
    try {
      final JournalEntryCreateDTO journalEntry =
          getJournalEntryCreateDTO(personKey, contract, subscriptionKey, addon, isAggregated);
      return facade.createJournalEntry(journalEntry);
    } catch (EJBException rx) {
      SystemExceptionHandler.getSingleton().handle(rx);
      return null;
    } catch (ClientException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  /**
   * The addon flag picks the builder: addon contracts use the addon builder, which takes no
   * aggregated flag, while subscription contracts pass isAggregated on. Exceptions thrown here
   * surface in the caller's catch blocks.
   */
  private static JournalEntryCreateDTO getJournalEntryCreateDTO(PersonKey personKey,
      FormattedDocument contract, FederatedIntegerKey subscriptionKey, boolean addon,
      boolean isAggregated) {
    if (!addon) {
      return FacadeClient.blocking(JournalFacade.class).getSubscriptionContract(personKey, contract, null,
          subscriptionKey, isAggregated);
    }
    return FacadeClient.blocking(JournalFacade.class).getAddonContract(personKey, contract, null,
        subscriptionKey);
  }

}
