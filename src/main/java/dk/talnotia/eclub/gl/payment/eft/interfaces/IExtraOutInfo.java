package dk.talnotia.eclub.gl.payment.eft.interfaces;

import java.io.Serializable;

/**
 * Extra information that a clearing house's configuration asks to be sent with its outgoing
 * invoices.
 */
public interface IExtraOutInfo extends Serializable {
}
