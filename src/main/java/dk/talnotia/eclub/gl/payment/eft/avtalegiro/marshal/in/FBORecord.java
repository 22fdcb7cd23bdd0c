package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.KIDHelper;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * One agreement (FBO) line from an FBO section.
 */
public class FBORecord extends AvtaleGiroBaseInRecord {

    public final static int FBO_TYPE_NEW = 1;
    public final static int FBO_TYPE_DELETED = 2;
    public final static int FBO_TYPE_ALL = 3;

    private String KID;
    /** One of FBO_TYPE_NEW, FBO_TYPE_DELETED or FBO_TYPE_ALL */
    private int type;
//todo: add registration type (aftaletype)
    /** indicates if customer has requested notification
     * on change of aftalegiro agreement */
    private boolean varsling = true;

    public FBORecord(byte[] rec) throws IllegalFormatException{
        super(rec);
        recordType = AvtaleGiroBaseInRecord.TYPE_FBO;

        // The file codes differ from the constant values: file 0 gives ALL (3), 1 gives NEW (1)
        // and 2 gives DELETED (2). Do not compare regType with the constants directly.
        int regType = getInt(rec, 15, 15);
        switch(regType){
            case 0:
                type = FBO_TYPE_ALL;
                break;
            case 1:
                type = FBO_TYPE_NEW;
                break;
            case 2:
                type = FBO_TYPE_DELETED;
                break;
            default:
                throw new IllegalFormatException("FBORecord does not know Registration type "+regType);
        }

        // Twenty-five characters, positions 16-40.
        KID = getString(rec, 16, 40);
        // Only 'N' turns notification off; a blank or any other character leaves it on.
        varsling = (getChar(rec, 41) == 'N') ? false : true;
    }

    public String getKID() {
        return KID;
    }


    /**
     * Return a copy of the KID without the four digits at the start
     * which represent the type of payment.
     * @return  Copy of KID without 'type'
     */
    public String getTrimmedKID(){
        return KID.substring(4);
    }

    /**
     * Return FBO_TYPE_NEW, FBO_TYPE_DELETED or FBO_TYPE_ALL
     *
     * @return  int containg one of FBO_TYPE_NEW, FBO_TYPE_DELETED or FBO_TYPE_ALL
     */
    public int getType() {
        return type;
    }

    public boolean isInvoiceCustomer(){
        return KIDHelper.isInvoiceCustomer(getTrimmedKID());
    }

    public boolean getVarsling() {
        return varsling;
    }
}
