/*
 * Runs as a dialog-related action whose result is always the clip card info, either unchanged or
 * replaced by a copy carrying the signed contract. The contract data is fetched with a blocking
 * facade call built from the product, customer, assigned staff, price and quantity.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignAnyDocumentAction;
import dk.talnotia.eclub.subscription.sale.ClipcardContractGenerator;
import dk.talnotia.eclub.templates.FormattedDocument;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * Signs a clip card contract unless it is already fully signed. Retrieves the contract data, generates a document
 * if a contract template exists and then invokes {@link SignAnyDocumentAction} to get the signature.
 */
public class SignClipCardContractAction
        extends
            DialogRelatedAction<ClipCardInfoTO> {

    private final ProductKey productKey;
    private final String productName;
    private final Shell shell;
    private final PersonKey customerKey;
    private final Integer quantity;
    private final BigDecimal price;
    /**
     * Not final, because a successful signature replaces it with the copy returned by
     * withSignedContract.
     */
    private ClipCardInfoTO clipcardInfo;

    public SignClipCardContractAction(final Shell shell, final PersonKey customerKey,
            final ProductKey productKey, final String productName, final ClipCardInfoTO clipcardInfo,
            final BigDecimal price, @Nullable final Integer quantity) {
        this.shell = shell;
        this.customerKey = customerKey;
        this.productKey = productKey;
        this.productName = productName;
        this.clipcardInfo = clipcardInfo;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public void run() {
        signClipcardContract();
        // Set even when nothing was signed or signing was cancelled, so callers always get the
        // current info.
        setActionResult(clipcardInfo);
    }

    private void signClipcardContract() {
        if (clipcardInfo.isContractFullySigned()) {
            return;
        }

        // Staff assignment is optional; a null staff key becomes an absent Optional.
        Optional<PersonKey> assignedStaff = Optional
                .fromNullable(clipcardInfo.getAssignedStaffPersonKey());

        ClipcardContractData clipcardContractData = FacadeClient.blocking(SubscriptionFacade.class).getClipcardContract(productKey,
                customerKey, assignedStaff, price, quantity);

        if (clipcardContractData.getTemplateKey().isPresent()) {
            FormattedDocument document = ClipcardContractGenerator.generate(clipcardContractData);
            SignAnyDocumentAction action = new SignAnyDocumentAction(shell, document, customerKey, productName);
            // Passes this action's cancellable setting on to the signing action, then calls
            // setState with it after it runs.
            action.setCancellable(cancellable);
            action.runIfValid();
        	setState(action);
            // Only a completed signature updates clipcardInfo; with no signed contract, the
            // earlier info stays the result.
            action.getSignedContract().ifPresent(contract -> {
                clipcardInfo = clipcardInfo.withSignedContract(contract, clipcardContractData);
            });
        }
    }

}
