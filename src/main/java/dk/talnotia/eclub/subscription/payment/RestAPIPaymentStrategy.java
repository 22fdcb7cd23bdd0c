/*
 * Contract for REST sale strategies: performPayment runs the sale and returns its result, if any.
 */
package dk.talnotia.eclub.subscription.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.util.ClientException;

public interface RestAPIPaymentStrategy
{
	Optional<BaseSalesResult> performPayment() throws ClientException;
}
