/*
 * Phases of signing one document; every phase except READY counts as the document being shown.
 */
package dk.talnotia.eclub.person.signature;

public enum SignDocumentState {
    READY, SIGNING, VIEWING, WAITING_CONFIRMATION;

    public boolean isDocumentShowing() {
        switch (this) {
            case SIGNING:
            case VIEWING:
            case WAITING_CONFIRMATION:
                return true;
            case READY:
            default:
                return false;
        }
    }

}
