/*
 * Immutable result of a fiscalization request, built through three chained constructors: omitted
 * details default to null and omitted acceptance defaults to OK. The optional QR code and details
 * are returned wrapped in Guava Optional rather than as nulls.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class FiscalizedReceiptResponseDO {

    private final String identification;
    private final String rawData;
    private final @Nullable QRCode qrCode;
    private final @Nullable FiscalReceiptDetailsDO details;
    private final @NonNull FiscalizationAcceptance acceptance;
    
    /**
     * Shortest form, giving no details and acceptance OK by delegating to the four-argument
     * constructor.
     */
    public FiscalizedReceiptResponseDO(String identification, @Nullable QRCode qrCode, String rawData) {
        this(identification, qrCode, rawData, null);
    }

    public FiscalizedReceiptResponseDO(String identification, @Nullable QRCode qrCode, String rawData, @Nullable FiscalReceiptDetailsDO details) {
        this(identification, qrCode, rawData, details, FiscalizationAcceptance.OK);
    }
    
    public FiscalizedReceiptResponseDO(String identification, @Nullable QRCode qrCode, String rawData, @Nullable FiscalReceiptDetailsDO details, @NonNull FiscalizationAcceptance acceptance) {
        this.identification = identification;
        this.qrCode = qrCode;
        this.rawData = rawData;
        this.details = details;
        this.acceptance = acceptance;
    }

    public String getIdentification() {
        return identification;
    }
    
    public String getRawData() {
        return rawData;
    }
    
    /**
     * Absent when the response was built without a QR code, so callers test isPresent instead of
     * comparing with null.
     */
    public Optional<QRCode> getQrCode() {
        return Optional.fromNullable(qrCode);
    }

    public Optional<FiscalReceiptDetailsDO> getDetails() {
        return Optional.fromNullable(details);
    }

    public @NonNull FiscalizationAcceptance getAcceptance() {
        return acceptance;
    }
}
