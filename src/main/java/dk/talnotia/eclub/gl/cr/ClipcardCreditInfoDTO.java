/*
 * Describes how a clipcard is to be credited: which clipcard and type, how many clips, and
 * optionally an installment plan. The constructor rejects a null key or type and a clip count
 * below one, so every instance holds a positive count. Value equality and hashing both cover all
 * four fields, including the nullable plan.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Information needed to credit a clipcard. Sent with a {@link CreateCreditLineDTO}
 */
public class ClipcardCreditInfoDTO implements Serializable {

    private static final long serialVersionUID = 1313237633425825250L;
    private final ClipcardKey clipcardKey;
    private final ClipcardTypeType clipcardType;
    private final InstallmentPlanKey installmentPlanKey;
    private final int clipsToCredit;

    public ClipcardCreditInfoDTO(ClipcardKey clipcardKey,
                                 ClipcardTypeType clipcardType,
                                 @Nullable InstallmentPlanKey installmentPlanKey,
                                 int clipsToCredit) {
        // checkNotNull throws NullPointerException on null, and the key is checked before the
        // type.
        this.clipcardKey = Preconditions.checkNotNull(clipcardKey);
        this.clipcardType = Preconditions.checkNotNull(clipcardType);
        this.installmentPlanKey = installmentPlanKey;
        // The count is checked after the key and type, so a null key fails first even with a zero
        // count. A count of 0 or -1 throws IllegalArgumentException with this message.
        Preconditions.checkArgument(clipsToCredit > 0, "clipsToCredit must be positive");
        this.clipsToCredit = clipsToCredit;
    }

    public ClipcardTypeType getClipcardType() {
        return clipcardType;
    }

    /**
     * The nullable plan is exposed as a Guava Optional, absent when none was given.
     */
    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        return Optional.fromNullable(installmentPlanKey);
    }

    public ClipcardKey getClipcardKey() {
        return clipcardKey;
    }

    public int getClipsToCredit() {
        return clipsToCredit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clipcardType, installmentPlanKey, clipcardKey, clipsToCredit);
    }

    @Override
    public boolean equals(Object object) {
        // Uses instanceof, so null gives false and a subclass instance can compare equal.
        if (object instanceof ClipcardCreditInfoDTO) {
            ClipcardCreditInfoDTO that = (ClipcardCreditInfoDTO) object;
            return Objects.equals(this.clipcardType, that.clipcardType) &&
                    Objects.equals(this.installmentPlanKey, that.installmentPlanKey) &&
                    Objects.equals(this.clipcardKey, that.clipcardKey) &&
                    Objects.equals(this.clipsToCredit, that.clipsToCredit);
        } else {
            return false;
        }
    }
}
