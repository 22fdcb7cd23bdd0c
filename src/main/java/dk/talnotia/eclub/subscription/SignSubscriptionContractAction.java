/*
 * Collects signatures for a new subscription: first the main contract, then each add-on contract,
 * writing the results into the shared SubscriptionNewInfoTO, which is also returned as the action
 * result. Add-on signing starts only if the main step was neither cancelled nor skipped, and it
 * stops at the first interrupted add-on.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;

import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignAnyDocumentAction;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.FormattedDocument;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.swt.widgets.Shell;

public class SignSubscriptionContractAction
        extends
            DialogRelatedAction<SubscriptionNewInfoTO> {

    private final Shell shell;
    private final SubscriptionNewInfoTO infoTO;

    public SignSubscriptionContractAction(final Shell shell, final SubscriptionNewInfoTO infoTO) {
        this.shell = shell;
        this.infoTO = infoTO;
    }

    @Override
    public void run() {
        signContracts();
    }

    private void signContracts() {
        signSubscriptionContract();
        if (!wasCancelled() && !wasSkipped()) {
            signAddonContracts();
        }

        // The info object is returned whether or not signing finished, holding whatever signatures
        // were gathered.
        setActionResult(infoTO);
    }

    private void signSubscriptionContract() {
        // An already signed main contract is left as it is, with no signing dialog and no setState
        // call for it.
        if (infoTO.isSubscriptionContractSigned()) {
            return;
        }
        FormattedDocument document = infoTO.getFormattedContract();
        PersonKey customerKey = infoTO.getNewSubscriptionDTO().getPersonKey();
        String productName = infoTO.getNewSubscriptionDTO().getSubscriptionName();

        SignAnyDocumentAction action = new SignAnyDocumentAction(shell, document, customerKey, productName);
        action.runIfValid();
    	setState(action);

        // A missing signature sets the signature data to null rather than leaving an earlier value
        // in place.
        infoTO.setSignatureData(action.getSignedContract().map(SignedContract::getSignatureDatas).orElse(null));
    }

    /**
     * Collects the signatures for the addon contracts that are not yet signed.
     */
    private void signAddonContracts() {
        if (infoTO.getAddonFormattedContracts() == null) {
            return;
        }

        for (Map.Entry<AddonCustomerContractDTO, FormattedDocument> entry : infoTO.getAddonFormattedContracts()
                .entrySet()) {
            AddonCustomerContractDTO addonContract = entry.getKey();
            FormattedDocument addonContractDocument = entry.getValue();

            // Add-ons whose stored signatures are all present are skipped, so running the action
            // again asks only for the remaining ones.
            if (isContractSigned(addonContract)) {
                continue;
            }

            String addonProductName = addonContract.getAddonProduct()
                    .getOverrideData().getName();
            PersonKey customerKey = addonContract.getCustomer().getPersonKey();

            SignAnyDocumentAction action = new SignAnyDocumentAction(shell, addonContractDocument, customerKey,
                    addonProductName);

            action.runIfValid();
        	setState(action);
            // Checked after setState, so an interrupted add-on records nothing and the loop ends
            // without asking for the rest.
            if (wasInterrupted()) {
                break;
            }

            Optional<SignedContract> signedContract = action.getSignedContract();
            if (signedContract.isPresent()) {
                infoTO.getAddonContractSignatures().put(addonContract, signedContract.get().getSignatureDatas());
            }
        }
    }

    /**
     * Signed means an entry exists for the contract and none of its signature values is null; an
     * entry with an empty map counts as signed, because allMatch holds on no elements.
     */
    private boolean isContractSigned(final AddonCustomerContractDTO dto) {
        if (infoTO.getAddonContractSignatures() == null) {
            return false;
        }
        Map<Integer, SignatureData> signaturesMap = infoTO.getAddonContractSignatures().get(dto);
        if (signaturesMap == null) {
            return false;
        }
        return signaturesMap.values().stream().allMatch(Objects::nonNull);
    }

}
