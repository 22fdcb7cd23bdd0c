package dk.talnotia.eclub.gl.payment.eft.pl;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

/**
 * Interface and functional interface for a provider of reference information on Elixir records.
 */
public interface PLElixirReferenceProvider {

    /**
     * Create a reference for the elixir file.
     *
     * @param creditor   the creditor account.
     * @param agreement  the agreement.
     * @param request    the request.
     * @param clPerson   the person.
     * @return reference to be saved in file.
     */
    String getReference(ClearingHouseAccountDO creditor,
                        PaymentExportPaymentAgreementData agreement,
                        PaymentRequestDO request,
                        PersonDO clPerson);

}
