/*
 * Serializable source of a single notification email address string.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

public interface AgreementEmailProvider extends Serializable {

    /**
     * @return the notificationEmail
     */
    String getNotificationEmail();

}
