/*
 * Reads a whole AvtaleGiro delivery file as a stream of 80-byte records, turns each one into a
 * typed record, and checks the file's overall structure. The constructor reads every record and
 * requires the first to be the delivery start and the last to be the delivery end. It then splits
 * the records in between into FBO sections (type 1) and konterings data sections (type 2) with
 * splitIntoSectionsOfType, and insists that together the sections hold every inner record. The
 * getters answer from the start and end records or from the section lists, and validate compares
 * the end record's total with the sum over the konterings sections.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import com.google.common.io.ByteStreams;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvtaleGiroForsendelse {
    private static final Logger log = LoggerFactory.getLogger(AvtaleGiroForsendelse.class);
    /** First record of file */
    private StartForsendelseRecord startRecord;
    /** Last record of file */
    private SlutForsendelseRecord slutRecord;
    /** List containing all sections of type OPPDRATAGS_KONTERING */
    private List<Section> konteringsDataSectionList;
    /** List containing all sections of type OPPDRAG_FBO */
    private List<Section> FBOSectionList;
    /** Line number of file */
    private int lineCount;

    /**
     * Wraps the byte array in a stream so that both constructors share one parsing path.
     */
    public AvtaleGiroForsendelse(byte[] file) throws IllegalFormatException {
        this(new ByteArrayInputStream(file));
    }

    public AvtaleGiroForsendelse(InputStream is) throws IllegalFormatException {
        log.debug("Begin construction of AvtaleGiroForsendelse");
        // Start time used only to log how long parsing took.
        long startTime = ServerTimeSource.getMillis();
        // first we have to read through it and find out what record types
        // are represented in the file.
        PushbackInputStream pbIs = new PushbackInputStream(is);
        // Records are collected in file order; the first and last are removed later, which leaves
        // only section records.
        LinkedList<AvtaleGiroBaseInRecord> recordList = new LinkedList<AvtaleGiroBaseInRecord>();
        int lineNumber = 0;
        try {
            readLoop:
            for (boolean eof = false; !eof;) {
                // A fresh buffer is made for each record, because each parsed record keeps a
                // reference to its array in origRec.
                byte[] line = new byte[AvtaleGiroBaseInRecord.RECORD_LENGTH];
                log.debug("Reading line.");
                // Reaching end of stream before 80 bytes are read ends the loop, and those
                // bytes are discarded.
                if(ByteStreams.read(pbIs, line, 0, line.length)<AvtaleGiroBaseInRecord.RECORD_LENGTH){
                    // if we get less than the buffer size we are at
                    // end of stream.
                    log.info("Reached end of file.");
                    eof = true;
                }else{
                    // Counts only full records, so the line number is the position of the 80-byte
                    // record whatever line terminators sit between records.
                    lineNumber++;
                    log.debug("Content of line: " + new String(line, AvtaleGiroPlugin.ENCODING));
                    // parse line and put record in list.
                    try{
                        // A record that fails to parse stops the whole file; the exception is
                        // tagged with its line number and raw text before it is rethrown.
                        AvtaleGiroBaseInRecord record = AvtaleGiroBaseInRecord.create(line);
                        record.setLineNumber(lineNumber);
                        recordList.add(record);
                    } catch(IllegalFormatException x){
                        log.error("Caught IllegalFormatException while parsing line "+lineNumber+". Record is "+
                            new String(line, AvtaleGiroPlugin.ENCODING));
                        x.setLineNumber(lineNumber);
                        x.setRecord(new String(line, AvtaleGiroPlugin.ENCODING));
                        throw x;
                    }
                    // read until valid non cr/lf
                    int c;
                    // Skips any run of CR and LF after a record, so records may be separated by
                    // CRLF, LF or nothing. This loop reads the underlying stream directly, which
                    // works because the 80-byte read has just drained the one-byte pushback
                    // buffer.
                    do {
                        c = is.read();
                        if (c == -1) {
                            eof = true;
                            log.debug("Got eof while reading cr/lf.");
                            // End of stream while skipping terminators is a normal end of file;
                            // continuing the labelled loop re-checks eof and stops.
                            continue readLoop;
                        }
                    }
                    while ((c == '\n') || (c == '\r'));

                    // The first byte that is not CR or LF belongs to the next record, so it is
                    // pushed back to begin the next 80-byte read.
                    pbIs.unread(c);
                }
            }
        } catch (IOException iox) {
            // I/O failures are reported as IllegalFormatException carrying the text of the
            // original exception.
            throw new IllegalFormatException(iox.toString());
        }
        // Number of full records read, including the start and end records.
        lineCount = lineNumber;

        // Validate file
        // first the Start- and Slut- Forsendelse records
        AvtaleGiroBaseInRecord record = recordList.removeFirst();
        // If no full record was read, the removeFirst just above throws LinkedList's
        // NoSuchElementException; otherwise the first record must be the delivery start.
        if(record.getRecordType() != AvtaleGiroBaseInRecord.TYPE_START_FORSENDELSE)
            throw new IllegalFormatException("First record in list is not of type " +
                    "AvtaleGiroBaseInRecord.TYPE_START_FORSENDELSE");
        startRecord = (StartForsendelseRecord) record;

        // With only one record in the file the list is now empty, and removeLast throws
        // NoSuchElementException.
        record = recordList.removeLast();
        if(record.getRecordType() != AvtaleGiroBaseInRecord.TYPE_SLUT_FORSENDELSE)
            throw new IllegalFormatException("Last record in list is not of type " +
                    "AvtaleGiroBaseInRecord.TYPE_SLUT_FORSENDELSE");
        slutRecord = (SlutForsendelseRecord) record;

        // then the FBO and KonteringsData sections
        log.debug("Before split into sections the record list contains "+recordList.size()+
                " records.");
        // Each pass scans the same list and keeps only the records between a start and an end of
        // its own type; records outside those pairs are ignored by that pass.
        FBOSectionList = splitIntoSectionsOfType(recordList, 1);
        log.debug("Got FBOSectionList containing "+FBOSectionList.size()+
                " section(s) containing a total of "+getRecordCountForSectionList(FBOSectionList)+
                " records.");
        konteringsDataSectionList = splitIntoSectionsOfType(recordList, 2);
        log.debug("Got konteringsDataSectionList containing "+this.konteringsDataSectionList.size()+
                " section(s) containing a total of "+getRecordCountForSectionList(konteringsDataSectionList)+
                " records.");
        // Every inner record must sit in exactly one section. For example, 10 inner records split
        // into FBO sections holding 4 and konterings sections holding 6 pass the check. If one of
        // the 10 is an amount record outside any start/end pair, the sections hold only 9 and the
        // file is rejected.
        if((getRecordCountForSectionList(FBOSectionList)+
                getRecordCountForSectionList(konteringsDataSectionList))!= recordList.size()){
            throw new IllegalFormatException("After splitup the two section lists do not contain " +
                    "the same record number as the total list before splitup");
	}else{
		log.info("Parsed file containing delivery with serial number "+
			startRecord.getForsendelsesNummer()+" with data receiver id(datamottaker)"+
			startRecord.getDataMottaker()+" in "+
            (ServerTimeSource.getMillis()-startTime)+" milliseconds.");
		log.info("File contained "+slutRecord.getAntallTransaksjoner()+
			" transactions consisting of "+slutRecord.getAntallRecords()+
			" records for a total amount of "+slutRecord.getSumBelop()+ " øre");
	}
    }

    /**
     * Read from the datamottaker field of the start record.
     */
    public String getDataSupplierId() {
        return startRecord.getDataMottaker();
    }

    public String getRef(){
        return startRecord.getForsendelsesNummer();
    }

    /**
     * Sums KonteringsSection.getTransactionCount over the type 2 sections; a file with no
     * konterings sections gives 0.
     */
    public int getPaymentTransactionCount() throws IllegalFormatException{
        int transSum = 0;
        Iterator<Section> konteringsIter = getSectionList(2).iterator();
        while(konteringsIter.hasNext()){
            KonteringsSection sec = (KonteringsSection)konteringsIter.next();
            transSum = transSum + sec.getTransactionCount();
        }
        return transSum;
    }

    /**
     * The end record holds the total as an integer with two implied decimals (logged as øre), so
     * moving the point two places left turns 123450 into 1234.50.
     */
    public BigDecimal getTotalAmount() {
        return new BigDecimal(slutRecord.getSumBelop()).movePointLeft(2);
    }

    /**
     *
     * Splits the given record list into different lists of type sectionType
     * @param recordList List containing records that _may_ belong to one or more sections of type sectionType
     * @param sectionType type of sections to separate into separate lists @see Section
     * @throws IllegalFormatException
     * @return List of sections for the given sectionType
     */
    private List<Section> splitIntoSectionsOfType(LinkedList<AvtaleGiroBaseInRecord> recordList, int sectionType) throws IllegalFormatException{
        // Only a placeholder; a new section object is created at each start record.
        Section section;
        int startSection;
        int slutSection;
        // sectionType 1 selects the FBO start and end record types; any other value selects the
        // konterings data ones.
        if (sectionType == 1){
            log.debug("Splitting into sections of type OPPDRAG_FBO");
            section = new FBOSection();
            startSection = AvtaleGiroBaseInRecord.TYPE_START_OPPDRAG_FBO;
            slutSection = AvtaleGiroBaseInRecord.TYPE_SLUT_OPPDRAG_FBO;
        }else{
            section = new KonteringsSection();
            log.debug("Splitting into sections of type OPPDRAG_KONTERINGS_DATA");
            startSection = AvtaleGiroBaseInRecord.TYPE_START_OPPDRAG_KONTERINGS_DATA;
            slutSection = AvtaleGiroBaseInRecord.TYPE_SLUT_OPPDRAG_KONTERINGS_DATA;
        }

        Iterator<AvtaleGiroBaseInRecord> recordIter = recordList.iterator();
        List<Section> sectionList = new LinkedList<Section>();
        boolean inSection = false;
        // A start record of this type opens a section. Every following record goes into it, up to
        // and including the matching end record, which closes the section and adds it to the
        // result. A start record met while a section is open is passed to that section's addRecord
        // rather than opening a new one.
        while(recordIter.hasNext()){
            AvtaleGiroBaseInRecord record = recordIter.next();
            if(inSection){
                section.addRecord(record);
                if(record.getRecordType()==slutSection){
                    log.debug("Got END section.");
                    // got to end of section
                    inSection = false;
                    sectionList.add(section);
                }
            }else if(record.getRecordType()==startSection){
                log.debug("Got START section.");
                if(sectionType==1)
                    section = new FBOSection();
                else
                    section = new KonteringsSection();
                // found start, the start record belongs to this section
                section.addRecord(record);
                inSection = true;
            }
        }
        // A start record with no matching end record before the list runs out rejects the file,
        // for either section type.
        if(inSection){
            throw new IllegalFormatException("FBO section not closed!");
        }

        return sectionList;
    }

    /**
     * Total of getRecordCount over the given sections, with start and end records included.
     */
    private int getRecordCountForSectionList(Collection<Section> sectionList){
        Iterator<Section> sectionIter = sectionList.iterator();
        int count = 0;
        while(sectionIter.hasNext()){
            Section section = sectionIter.next();
            count += section.getRecordCount();
        }
        return count;
    }

    /**
     *
     * Get a list of sections of the given type
     * @param sectionType type of sections to return @see Section
     * @return a list of Section
     * @throws IllegalFormatException
     * @see Section
     */
    public List<Section> getSectionList(int sectionType) throws IllegalFormatException{
        // Returns the lists held by this object itself, so changes made through them are seen by
        // validate and getPaymentTransactionCount.
        switch(sectionType){
            case 1:
                return FBOSectionList;
            case 2:
                return konteringsDataSectionList;
            default:
                throw new IllegalFormatException("AvtaleGiroForsendels says: I do not have and " +
                        "section lists of type " + sectionType);
        }
    }

    /**
     * Only the konterings data sections are summed for this comparison.
     */
    public void validate() throws SectionValidationException{
        if(slutRecord.getSumBelop() != getKonteringsSectionAmountSum())
            throw new SectionValidationException("The sum amount ("+getKonteringsSectionAmountSum()+") "+
                "of all sections in file does not equal sum in record TYPE_SLUT_FORSENDELSE ("+
                    slutRecord.getSumBelop()+")");
    }

    /**
     * Adds up KonteringsSection.getAmountSum for each type 2 section as a long.
     */
    private long getKonteringsSectionAmountSum(){
        Iterator<Section> kontIter = konteringsDataSectionList.iterator();
        long sectionSum = 0;
        while(kontIter.hasNext()){
            KonteringsSection sec = (KonteringsSection) kontIter.next();
            sectionSum += sec.getAmountSum();
        }
        return sectionSum;
    }

    /**
     * Number of full 80-byte records in the file.
     */
    public int getLineCount() {
        return lineCount;
    }

}
