/*
 * A serializable class with no fields or methods, so its instances carry no data.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

public class PaymentCycleConfigListDTO implements Serializable {

}
