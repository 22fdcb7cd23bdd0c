/*
 * Builds the text reference sent for a positive cash collection request, choosing the format by
 * the country of the center that owns the request key. Finland gets a single number packed from
 * the key's center, id and sub-id. Every other country, including the known ones, gets
 * "center-id-subId". The numeric packing is also public and static, so other code can reuse it
 * without the singleton.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public final class CashCollectionPaymentRequestRefFactory
{
    private static final CashCollectionPaymentRequestRefFactory INSTANCE = new CashCollectionPaymentRequestRefFactory();

    private CashCollectionPaymentRequestRefFactory()
    {

    }

    public static CashCollectionPaymentRequestRefFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * The country comes from the global scope's center for the key, compared without regard to
     * case. For example, center 12, id 345 and sub-id 2 give "12-345-2" for SE, DK, NO, FR and any
     * unlisted country.
     */
    public String getPositiveRequestReference(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        final String countryId = ScopeProvider.getGlobal().getCenter(cashCollectionRequestKey).getCountryInfo().getId();

        // Generate ref by country
        if (countryId.equalsIgnoreCase("FI"))
            return getOyRef(cashCollectionRequestKey);
        else if (countryId.equalsIgnoreCase("SE"))
            return getLindorffRef(cashCollectionRequestKey);
        else if (countryId.equalsIgnoreCase("DK"))
            return getIntrumRef(cashCollectionRequestKey);
        else if (countryId.equalsIgnoreCase("NO"))
            return getCrenoRef(cashCollectionRequestKey);
        else if (countryId.equalsIgnoreCase("FR"))
            return getFrenchRef(cashCollectionRequestKey);

        // Fall back on default
        return getDefaultRef(cashCollectionRequestKey);
    }

    private String getCrenoRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return cashCollectionRequestKey.getCenter() + "-" + cashCollectionRequestKey.getId() + "-" + cashCollectionRequestKey.getSubId();
    }

    private String getIntrumRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return cashCollectionRequestKey.getCenter() + "-" + cashCollectionRequestKey.getId() + "-" + cashCollectionRequestKey.getSubId();
    }

    private String getLindorffRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return cashCollectionRequestKey.getCenter() + "-" + cashCollectionRequestKey.getId() + "-" + cashCollectionRequestKey.getSubId();
    }

    private String getFrenchRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return cashCollectionRequestKey.getCenter() + "-" + cashCollectionRequestKey.getId() + "-" + cashCollectionRequestKey.getSubId();
    }

    private String getDefaultRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return cashCollectionRequestKey.getCenter() + "-" + cashCollectionRequestKey.getId() + "-" + cashCollectionRequestKey.getSubId();
    }

    private String getOyRef(FederatedIntegerSubKey cashCollectionRequestKey)
    {
        return CashCollectionPaymentRequestRefFactory.toLong(cashCollectionRequestKey) + "";
    }

    /**
     * Packs the key with the center shifted 12 digits and the id 4 digits. For example, center
     * 100, id 25 and sub-id 3 give 100000000000000 + 250000 + 3 = 100000000250003. The parts stay
     * in separate digits only while the id is below 10^8 and the sub-id is below 10^4.
     */
    public static long toLong(FederatedIntegerSubKey key) {
        return toLong(key,12,4);
    }

    /**
     * Reads the raw key fields directly. Each of the two scale factors is used as a power of ten
     * and truncated to long before the three parts are summed.
     */
    public static long toLong(FederatedIntegerSubKey key, double centerF, double idF) {
        long center = (long) (key.cmpCenter * Math.pow(10, centerF));
        long id = (long) (key.cmpId * Math.pow(10, idF));
        long subid = key.cmpSubId;
        return center + id + subid;
    }
}
