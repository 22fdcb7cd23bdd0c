/*
 * Local EJB contract that turns domain objects into the eft data objects used by clearing house
 * plugins, and serves clearing house lookups. It covers conversion of persons, payment requests,
 * refunds and clearing houses; selection of new payment requests per creditor; import of a
 * clearing house from an XML element; debt totals per person; and serial numbering.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

import org.jdom.Element;

@Local
public interface ClearingHouseService {

    public PersonDO getPersonDO(Person person);

    public PaymentRequestDO getPaymentRequestDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary);

    public RefundDO getRefundDO(PaymentRequest paymentRequest, IClearingHouseConfiguration configuration, boolean onlyPrimary);

    public ClearingHouseDO getClearingHouseDO(ClearingHouseDTO clearingHouseDTO);

    public ClearingHouseData getClearingHouseData(int clearingHouseId);

    Collection<PaymentRequest> getNewPaymentRequestsByCreditor(ClearingHouseCreditorPK creditorPK, Optional<Integer> maxRequests);

    /**
     * Creditor keys come in grouped by payment request type. The result is federated keys rather
     * than loaded PaymentRequest objects, unlike getNewPaymentRequestsByCreditor.
     */
    List<FederatedIntegerSubKey> getNewSupportedPaymentRequestIdsByCreditorAndCenter(Map<PaymentRequestType, Set<ClearingHouseCreditorPK>> creditorsByType, int centerId, Instant centerDate);

    ClearingHouseDTO importClearingHouse(Element element);

    BigDecimal getTotalDebtForPerson(PersonKey person);

    ClearingHouseDTO getClearingHouseFor3DSecure(CenterKey centerKey);

    /**
     * Gets the next serial for the given clearing house
     */
    int getNextSerial(int clearingHouseId);
}
