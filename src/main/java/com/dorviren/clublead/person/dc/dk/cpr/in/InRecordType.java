/*
 * Registers the record types, each keyed by the numeric code in columns 1–3 of a line. Each
 * constant bundles the parser that reads its column layout with the record class that parser
 * returns. The constants, and one parser instance per type, are created when the class
 * initialises. InFileReader calls getById for every line and then getParser to choose the layout.
 * The id lookup itself is done by the Type base class.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import dk.talnotia.eclub.base.Type;

public class InRecordType<R extends IInRecord> extends Type<InRecordType<R>> {

    /**
     * Each parser instance is reused for every line of its type, so a parser must keep no per-line
     * state. The parsers shown create a new record on each read.
     */
    public static final InRecordType<R000> START_RECORD = new InRecordType<R000>(0, new R000Parser(), R000.class);
    public static final InRecordType<R001> AKTUELLE_DATA = new InRecordType<R001>(1, new R001Parser(), R001.class);
    public static final InRecordType<R002> UDLANDS_ADRESSE = new InRecordType<R002>(2, new R002Parser(), R002.class);
    public static final InRecordType<R003> KONTAKT_ADRESSE = new InRecordType<R003>(3, new R003Parser(), R003.class);
    public static final InRecordType<R004> CIVILSTAND = new InRecordType<R004>(4, new R004Parser(), R004.class);
    public static final InRecordType<R005> VÆRGEMÅL = new InRecordType<R005>(5, new R005Parser(), R005.class);

    public static final InRecordType<R010> KVITTERING_FOR_SLETNING = new InRecordType<R010>(10, new R010Parser(), R010.class);
    public static final InRecordType<R011> ANDRE_KUNDEREFERENCENUMRE = new InRecordType<R011>(11, new R011Parser(), R011.class);
    public static final InRecordType<R012> PERSONNUMMER_ABONNEMENT = new InRecordType<R012>(12, new R012Parser(), R012.class);
    public static final InRecordType<R013> PERSONNUMMER_OPLYSNINGER = new InRecordType<R013>(13, new R013Parser(), R013.class);

    public static final InRecordType<R901> FEJLMEDDELELSER_FRA_ADRESSEMATCH = new InRecordType<R901>(901, new R901Parser(), R901.class);
    public static final InRecordType<R902> VEJE_FRA_ADRESSEMATCH = new InRecordType<R902>(902, new R902Parser(), R902.class);
    public static final InRecordType<R903> OPTÆLLINGER = new InRecordType<R903>(903, new R903Parser(), R903.class);
    public static final InRecordType<R910> FEJLMEDDELELSER_VEDR_PNR_ABONNEMENTER = new InRecordType<R910>(910, new R910Parser(), R910.class);

    public static final InRecordType<R998> NØGLETAL = new InRecordType<R998>(998, new R998Parser(), R998.class);
    public static final InRecordType<R999> SLUT_RECORD = new InRecordType<R999>(999, new R999Parser(), R999.class);

    private final IInRecordParser<R> parser;
    private final Class<R> recordClass;

    /**
     * The constructor is private, so the static constants are the only instances. It passes the id
     * to the Type base constructor.
     */
    private InRecordType(int id, IInRecordParser<R> parser, Class<R> recordClass) {
        super(id);
        this.parser = parser;
        this.recordClass = recordClass;
    }

    public IInRecordParser<R> getParser() {
        return parser;
    }

    public Class<R> getRecordClass() {
        return recordClass;
    }

    /**
     * Returns a raw InRecordType, so callers work with unchecked parser and record types.
     */
    public static InRecordType getById(int id) {
        return getById(InRecordType.class, id);
    }

}
