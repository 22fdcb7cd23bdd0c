/*
 * Receives the user's yes or no answer to a card insertion prompt.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

public interface CardInsertionConfirmationClientCallback {
    void yesCardInsertedCorrectly();
    void noCardNotInsertedCorrectly();
}
