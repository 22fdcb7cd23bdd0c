/*
 * Answers requests for a center's invoice email configuration by looking up the center through the
 * global scope and reading its email address, then returning null for every center id.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.invoice.InvoiceEmailConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.InvoiceEmailConfigurationProvider;

public class DefaultInvoiceEmailConfigurationProvider implements InvoiceEmailConfigurationProvider {

    @Override
    public InvoiceEmailConfiguration configurationForCenter(int centerId) {
    	String email = null;
        if (email == null) {
        	// The center is looked up by id through the global scope on each call; nothing is
        	// cached between calls.
        	email = ScopeProvider.getGlobal().getCenter(centerId).getEmail();
        }
        return null;
    }
}
