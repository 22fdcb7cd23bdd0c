/*
 * Callback that gives an implementer a whole map of signature data keyed by Integer.
 */
package dk.talnotia.eclub.person.signature;

import java.util.Map;

public interface SignDocumentListener {
    void updateSignatureMap(Map<Integer, SignatureData> signatureMap);
}
