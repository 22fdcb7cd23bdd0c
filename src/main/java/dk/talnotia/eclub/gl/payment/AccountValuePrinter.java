/*
 * Renders a product's expense, income and refund account global ids as localized text, with one
 * entry for each id that is set. For a subscription product it repeats this for the pro-rata
 * product and then the creation product, each block labelled with its own localized prefix. Every
 * entry ends with two line separators, which leaves a blank line between entries.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccountValuePrinter 
        implements ValuePrinter<String, Scope, MasterProductInterface>,
            AttributeStringConstants{
    
    private final static Logger log = LoggerFactory.getLogger(AccountValuePrinter.class);

    /**
     * Taken from the running platform, so the printed text uses that system's line ending.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String printValue(String key, Scope scope, MasterProductInterface productDTO, BundleHandle bundleHandle) {
        StringBuilder accountsBuilder = new StringBuilder();
        // The main product is printed first. A product with no account ids contributes nothing,
        // and if no ids are set anywhere the result is an empty string.
        appendAccountGlobalIds(bundleHandle.getText("_eClub_PRODUCT"), productDTO, accountsBuilder, bundleHandle);
        if (productDTO instanceof SubscriptionProductInterface) {
            SubscriptionProductInterface product = (SubscriptionProductInterface) productDTO;
            ProductDTO proRataProduct = product.getProrataProduct();
            if (proRataProduct != null) {
                appendAccountGlobalIds(bundleHandle.getText("_eClub_PRO_RATA"), proRataProduct, accountsBuilder, bundleHandle);
            }
            ProductDTO creationProduct = product.getCreationProduct();
            if (creationProduct != null) {
                appendAccountGlobalIds(bundleHandle.getText("_eClub_CREATION"), creationProduct, accountsBuilder, bundleHandle);
            }
        }
        return accountsBuilder.toString();
    }
    
    private void appendAccountGlobalIds(String prefix, MasterProductInterface product, StringBuilder accountsBuilder, BundleHandle bundleHandle) {
        // A null product adds nothing to the builder.
        if (product == null) {
            return;
        }
        
        if (product.getExpenseAccountGlobalId() != null) {
            // Example: with prefix P, expense label E and id 1234, this appends "P E = 1234"
            // followed by two line separators.
            accountsBuilder.append(prefix + " " + bundleHandle.getText("_eClub_ACCOUNT_EXPENSE") + " = " + product.getExpenseAccountGlobalId() + LINE_SEPARATOR + LINE_SEPARATOR);
        }
        if (product.getIncomingAccountGlobalId() != null) {
            accountsBuilder.append(prefix + " " + bundleHandle.getText("_eClub_ACCOUNT_INCOMING") + " = " + product.getIncomingAccountGlobalId() + LINE_SEPARATOR + LINE_SEPARATOR);
        }
        if (product.getRefundAccountGlobalId() != null) {
            accountsBuilder.append(prefix + " " + bundleHandle.getText("_eClub_ACCOUNT_REFUND") + " = " + product.getRefundAccountGlobalId() + LINE_SEPARATOR + LINE_SEPARATOR);
        }
    }
}
