/*
 * A fixed set of cash collection step kinds. Each is a singleton constant built as an anonymous
 * subclass with an id, a resource key, an external name and a minimumDap value. Each constant's
 * createStep builds the matching DTO, which CashCollectionStepDTO.createStep relies on. Lookups by
 * id or external name go through the base Type registry. readResolve returns the registered
 * instance after deserialization, so == comparisons in the DTO equals methods still hold.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

import java.io.ObjectStreamException;

abstract public class CashCollectionStepType extends Type<CashCollectionStepType> {

    /**
     * Ids run from 0 to 8 across the nine constants, and get(int) finds a constant by its id.
     */
    public static final CashCollectionStepType MESSAGE =
            new CashCollectionStepType(0, "_eClub_MESSAGE", "message", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepMessageDTO();
                }
            };

    public static final CashCollectionStepType REMINDER =
            new CashCollectionStepType(1, "_eClub_REMINDER", "reminder", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepReminderDTO();
                }
            };

    public static final CashCollectionStepType BLOCKMEMBERSHIP =
            new CashCollectionStepType(2, "_eClub_BLOCKMEMBERSHIP", "block", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepBlockDTO();
                }
            };

    public static final CashCollectionStepType REQUESTANDSTOP =
            new CashCollectionStepType(3, "_eClub_REQUESTANDSTOP", "requestAndStop", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepRequestAndStopDTO();
                }
            };

    /**
     * minimumDap is 0 here and for WAIT and PUSH. Every other constant uses 1.
     */
    public static final CashCollectionStepType CASHCOLLECTION =
            new CashCollectionStepType(4, "_eClub_CASHCOLLECTION", "cashCollection", 0) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepCashCollectionDTO();
                }
            };

    /**
     * CLOSE builds no DTO: its createStep returns null.
     */
    public static final CashCollectionStepType CLOSE =
            new CashCollectionStepType(5, "_eClub_CLOSE", "close", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return null;
                }
            };

    public static final CashCollectionStepType WAIT =
            new CashCollectionStepType(6, "_eClub_WAIT_UNTIL", "wait", 0) {
                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepWaitDTO();
                }
            };

    public static final CashCollectionStepType REQUESTBUYOUTANDSTOP =
            new CashCollectionStepType(7, "_eClub_REQUESTBUYOUTANDSTOP", "requestBuyoutAndStop", 1) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepRequestBuyoutAndStopDTO();
                }
            };

    public static final CashCollectionStepType PUSH =
            new CashCollectionStepType(8, "_eClub_PUSH", "push", 0) {

                @Override
                CashCollectionStepDTO createStep() {
                    return new CashCollectionStepPushDTO();
                }
            };

    /**
     * Read only through getMinimumDap and fixed for each constant.
     */
    private final int minimumDap;

    private CashCollectionStepType(int id, String resourceKeyName, String externalName, int minimumDap) {
        super(CashCollectionStepType.class, id, resourceKeyName, externalName);
        this.minimumDap = minimumDap;
    }

    /**
     * A package-private factory. Every constant except CLOSE returns a new instance of its DTO
     * class on each call.
     */
    abstract CashCollectionStepDTO createStep();

    /**
     * Without this method, deserializing would create a second object per constant, and identity
     * comparisons against the constants would fail.
     */
    protected Object readResolve() throws ObjectStreamException {
        return getById(CashCollectionStepType.class, getId());
    }

    public static CashCollectionStepType get(int id) {
        return getById(CashCollectionStepType.class, id);
    }

    public static CashCollectionStepType[] getAll() {
        // Copies the registered constants into a new array.
        return getAll(CashCollectionStepType.class).toArray(new CashCollectionStepType[0]);
    }

    /**
     * External names such as "requestBuyoutAndStop" are also the element names that each DTO's
     * subToXML writes.
     */
    public static CashCollectionStepType get(String externalName) {
        return getByExternalName(CashCollectionStepType.class, externalName);
    }

    public int getMinimumDap() {
        return minimumDap;
    }

}
