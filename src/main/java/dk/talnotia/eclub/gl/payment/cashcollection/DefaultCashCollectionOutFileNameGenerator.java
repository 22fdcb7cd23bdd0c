/*
 * Builds the name of a debt collection out file from a fixed prefix, the collection name, the
 * clearing house out id and ref in brackets, and the MIME type's default extension. Instances are
 * immutable, so a new ref is applied by creating a new generator with
 * getNewGeneratorWithClearingHouseOutRef.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEType;

public class DefaultCashCollectionOutFileNameGenerator implements CashCollectionOutFileNameGenerator {
    private final String debtCollectionName;
    private final String clearingHouseOutId;
    private final String clearingHouseOutRef;
    private final MIMEType mimeType;

    public DefaultCashCollectionOutFileNameGenerator(String debtCollectionName, String clearingHouseOutId, String clearingHouseOutRef, MIMEType mimeType) {
        // All four parts are required. Null fails here with NullPointerException, never later when
        // the name is built.
        this.debtCollectionName = Preconditions.checkNotNull(debtCollectionName);
        this.clearingHouseOutId = Preconditions.checkNotNull(clearingHouseOutId);
        this.clearingHouseOutRef = Preconditions.checkNotNull(clearingHouseOutRef);
        this.mimeType = Preconditions.checkNotNull(mimeType);
    }

    @Override
    public CashCollectionOutFileNameGenerator getNewGeneratorWithClearingHouseOutRef(String clearingHouseOutRef) {
        // Only the ref changes, and this generator keeps its old ref.
        return new DefaultCashCollectionOutFileNameGenerator(debtCollectionName, clearingHouseOutId, clearingHouseOutRef, mimeType);
    }

    @Override
    public String getFileName() {
        StringBuilder sb = new StringBuilder();
        // With name "Agency", id "7", ref "R1" and extension "xml", the result is the prefix
        // followed by " [Agency] [7] [R1].xml".
        sb.append("ClubLead Debt Collection Out [").append(debtCollectionName).append("]")
            .append(" [").append(clearingHouseOutId).append("]")
            .append(" [").append(clearingHouseOutRef).append("]")
            .append(".").append(mimeType.getDefaultExtension());

        return sb.toString();
    }
}
