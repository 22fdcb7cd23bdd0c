/*
 * Checks and decodes single 80-byte AvtaleGiro input records and hands each one to the record
 * class that matches its codes. The static create method first runs the base constructor to check
 * that the record is 80 bytes long and starts with NY. It then reads the service code at bytes
 * 2-3, the type at bytes 4-5 and the record type at bytes 6-7 to pick a subclass. Subclasses call
 * the same constructor, set recordType, and read their fields with the shared getString, getLong,
 * getInt, getChar and getDate helpers, which all take zero-based byte offsets with an inclusive
 * end.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvtaleGiroBaseInRecord {
    private static final Logger log = LoggerFactory.getLogger(AvtaleGiroBaseInRecord.class);
    /** Type of this record, see TYPE_ fields */
    protected int recordType;
    /** Line number of record. This is recorded if parsing of file produces IllegalFormatException.*/
    private int lineNumber;

    /* types */
    public static final int TYPE_START_FORSENDELSE = 1;
    public static final int TYPE_SLUT_FORSENDELSE = 2;
    public static final int TYPE_BELOPS_POST_1 = 3;
    public static final int TYPE_BELOPS_POST_2 = 4;
    public static final int TYPE_BELOPS_POST_3 = 5;
    public static final int TYPE_START_OPPDRAG_KONTERINGS_DATA = 6;
    public static final int TYPE_SLUT_OPPDRAG_KONTERINGS_DATA= 7;
    public static final int TYPE_START_OPPDRAG_FBO = 8;
    public static final int TYPE_SLUT_OPPDRAG_FBO = 9;
    public static final int TYPE_FBO = 11;

    /** Record formatcode. Should always be 'NY' */
    protected byte[] FORMATKODE = new byte[2];
    /**
     * Fixed size of every record; the reader in AvtaleGiroForsendelse also uses it as the length
     * of its read buffer.
     */
    public static final int RECORD_LENGTH = 80;
    /** Original record */
    protected byte[] origRec;


    /**
     * Keeps a reference to the given array in origRec. It rejects any record that is not exactly
     * 80 bytes, or whose first two bytes are not N and Y; the length test comes first so that the
     * later reads at fixed offsets stay in bounds.
     */
    protected AvtaleGiroBaseInRecord(byte[] rec) throws IllegalFormatException {
        origRec = rec;
        log.debug("AvtaleGiroBaseInRecord.<init> record:"+new String(rec, AvtaleGiroPlugin.ENCODING));
        if(rec.length !=80){
            log.error("Record lengh of AvtaleGiroBaseRecord must be 80");
            throw new IllegalFormatException("Record lengh of AvtaleGiroBaseRecord must be 80");
        }
        if(!(getString(rec, 0,1).equals("NY"))){
            log.error("Record for AvtaleGiroBaseInRecord must start with NY");
            throw new IllegalFormatException("Record for AvtaleGiroBaseInRecord must start with NY");
        }
        System.arraycopy(rec, 0, FORMATKODE, 0, 2);
    }

    /**
     * Builds the matching subclass from one raw line, after a throwaway base instance has run the
     * length and NY checks. For example, a record starting NY000010 has service 00, type 00 and
     * record type 10, and yields a StartForsendelseRecord, while NY219470 yields an FBORecord. An
     * unknown service code raises IllegalFormatException.
     */
    public static AvtaleGiroBaseInRecord create(byte[] rec) throws IllegalFormatException{
        // test the contents of the record
        new AvtaleGiroBaseInRecord(rec);

        String tjeneste = getString(rec, 2, 3);
        if(tjeneste.equals("00"))
            return createForsendelseRecord(rec);
        if(tjeneste.equals("09"))
            return createKonteringsDataRecord(rec);
        if(tjeneste.equals("21"))
            return createFBORecord(rec);
        throw new IllegalFormatException("Only TJENESTE 00, 09 and 21 are known");
    }

    /**
     * Service 09: type 00 marks the start (record type 20) or end (88) of a konterings data
     * assignment; any other type is an amount record, where 30 gives BelopsPost1 and 31 gives
     * BelopsPost2.
     */
    private static AvtaleGiroBaseInRecord createKonteringsDataRecord(byte[] rec) throws IllegalFormatException{
        if(getString(rec, 4, 5).equals("00")){
            if(getString(rec, 6, 7).equals("20")){
                return new StartOppdragKonteringsDataRecord(rec);
            }else if(getString(rec, 6,7).equals("88")){
                return new SlutOppdragKonteringsDataRecord(rec);
            }else{
                throw new IllegalFormatException("A konterings data start/end record must have RECORDTYPE 20 or 88. Was");
            }
        }else{
            if(getString(rec, 6, 7).equals("30")){
                return new BelopsPost1(rec);
            }else if(getString(rec, 6, 7).equals("31")){
                return new BelopsPost2(rec);
            }else{
                throw new IllegalFormatException("A konterings data record must have RECORDTYPE 30 or 31");
            }
        }
    }

    /**
     * Service 21: type 24 with record type 20 or 88 opens or closes an FBO assignment, and type 94
     * with record type 70 is a single FBO entry.
     */
    private static AvtaleGiroBaseInRecord createFBORecord(byte[] rec) throws IllegalFormatException {
        if(getString(rec,4,5).equals("24")){
            if(getString(rec, 6, 7).equals("20")){
                return new StartOppdragFBORecord(rec);
            }else if(getString(rec, 6, 7).equals("88")){
                return new SlutOppdragFBORecord(rec);
            }
            else
                throw new IllegalFormatException("The RECORDTYPE (pos 7-8) must be either 20 or 88. Was: "+getString(rec, 6,7));
        }else if(getString(rec, 4, 5).equals("94")){
            if(getString(rec, 6, 7).equals("70")){
                return new FBORecord(rec);
            }else
                throw new IllegalFormatException("The OPPDRAGSTYPE (pos 5-6) must be either 24 or 94. Was: "+getString(rec,4,5));
        }else{
            throw new IllegalFormatException("The OPPDRAGSTYPE (pos 5-6) must be either 24 or 94. Was: "+ getString(rec,4,5));
        }
    }

    /**
     * Service 00 only accepts type 00; record type 10 is the start of the delivery and 89 is its
     * end.
     */
    private static AvtaleGiroBaseInRecord createForsendelseRecord(byte[] rec) throws IllegalFormatException {
        if(!getString(rec, 4,5).equals("00"))
            throw new IllegalFormatException("The FORSENDELSESTYPE(pos 5-6) must be 00 for Forsendelses record.");
        if(getString(rec, 6, 7).equals("10"))
            return new StartForsendelseRecord(rec);
        if(getString(rec, 6, 7).equals("89"))
            return new SlutForsendelseRecord(rec);
        throw new IllegalFormatException("The RECORDTYPE(pos 7-8 must be 10 or 89 for Forsendelses record.");
    }

    /**
     * Both indexes are inclusive, so getString(rec, 2, 3) returns two characters. Each byte
     * becomes one char directly, without the plugin encoding, which keeps string positions equal
     * to byte offsets.
     */
    protected static String getString(byte[] rec, int start, int end){
        StringBuffer sb = new StringBuffer();
        for (int i = start; i <= end; i++) {
            byte aRec = rec[i];
            sb.append((char)aRec);
        }
        log.debug("getString() returning '"+sb+"'");
        return sb.toString();
    }

    /**
     * Takes the same inclusive slice as getString and parses it with Long.parseLong, so the field
     * may hold only an optional sign and digits; spaces or letters raise NumberFormatException
     * rather than IllegalFormatException.
     */
    protected static long getLong(byte[] rec, int start, int end){
        StringBuffer sb = new StringBuffer();
        for (int i = start; i <= end; i++) {
            byte aRec = rec[i];
            sb.append((char)aRec);
        }
        log.debug("getLong() parsing string '"+sb+"' to long");
        return Long.parseLong(sb.toString());
    }

    protected static char getChar(byte[] rec, int pos){
        return (char)rec[pos];
    }

    /**
     * Narrows the parsed long to int with a plain cast.
     */
    protected static int getInt(final byte[] rec, int start, int end){
        return (int)getLong(rec, start, end);
    }

    /**
     * Reads the six bytes from start to start+5 as DDMMYY; for example, 150322 gives 15 March
     * 2022. SimpleDateFormat places a two-digit year within 80 years before and 20 years after the
     * moment the formatter was made. The date is parsed in the default time zone and then wrapped
     * with that same zone.
     */
    protected static SimpleDate getDate(byte[] rec, int start) throws IllegalFormatException {
        // this is ALWAYS DDMMYY
        try {
            Date tmpDate = getBbsDateFormat().parse(getString(rec ,start, start+5));
            log.debug("getDate() returning "+tmpDate);
            return new SimpleDate(tmpDate.getTime(), TimeZone.getDefault());
        } catch (ParseException e) {
            // A ParseException becomes an IllegalFormatException that carries the six characters
            // that failed.
            throw new IllegalFormatException("Could not parse the string "+
                getString(rec,start,start+5)+" into a date.");
        }
    }

    /**
     * Holds one of the TYPE_ constants only after a subclass constructor has set it; a bare base
     * instance keeps the default 0.
     */
    public int getRecordType(){
        return this.recordType;
    }

    /**
     * A new formatter is made on every call, so no SimpleDateFormat instance is shared between
     * calls or threads.
     */
    private static DateFormat getBbsDateFormat(){
        return new SimpleDateFormat("ddMMyy");
    }

    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Set by the file reader after create returns, counting from 1 for the first full record.
     */
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
