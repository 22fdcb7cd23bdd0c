/*
 * Plugs Bacs into the clearing-house framework by supplying its configuration and file handlers.
 * The incoming handler is built from the clearing house's properties and availability. Agreements,
 * payments and refunds all go out through one handler class, BacsSimpleOutgoingFileHandler, which
 * is given the serial id. Each getter creates a new instance.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs;

import com.dorviren.clublead.gl.payment.BankAccountBlockChecker;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.bacs.out.simple.BacsSimpleOutgoingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

import java.nio.charset.Charset;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BacsSimplePlugin extends AbstractClearingHousePlugin {
    public static final Charset ENCODING = Charset.forName("UTF-8");
    private static final Logger LOG = LoggerFactory.getLogger(BacsSimplePlugin.class);

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        // Falls back to an empty checker when the clearing house has no properties, and also when
        // from returns null, because Optional.map turns a null result into an empty Optional.
        BankAccountBlockChecker blockBankAccountChecker = Optional.ofNullable(configuration)
                .map(c -> BankAccountBlockChecker.from(c.getValue(BacsConfiguration.BLOCK_BANK_ACCOUNT_FROM_AUDDIS)))
                .orElse(BankAccountBlockChecker.empty());


        // Availability is required: an empty Optional makes this throw IllegalArgumentException,
        // after the checker is built but before any handler is created.
        return new BacsIncomingFileHandler(blockBankAccountChecker, clearinghouse.getAvailability().orElseThrow(() -> new IllegalArgumentException("Availability is required")));
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new BacsConfiguration();

    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO chDo, int serialId) {
        // The same handler class serves all three outgoing kinds, and each new instance gets the
        // serialId.
        return new BacsSimpleOutgoingFileHandler(serialId);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO chDo, int serialId) {
        return new BacsSimpleOutgoingFileHandler(serialId);
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO chDo, int serialId) {
        return new BacsSimpleOutgoingFileHandler(serialId);
    }
}
