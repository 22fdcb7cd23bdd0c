/*
 * Writes an outgoing file of fixed 80-character records holding payment claims and claim
 * deletions, in sections that each carry one creditor's giro account number. The caller drives it
 * in a set order: doBeginFile, then for each section doBeginSection, one doPaymentRequest or
 * doPaymentRequestReversal per request, and doEndSection, and finally doEndFile. FileState lives
 * for the whole file. PaymentSectionState is replaced at every section start. A section writes its
 * start record with its first request, and when it ends it folds its record count, transaction
 * count, øre sum and earliest date into FileState. Those file totals go into the file's end record
 * and into the amount getters. Sign-up and sign-off are always refused.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.Belopspost1Record;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.Belopspost2Record;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.Slettepost1Record;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.Slettepost2Record;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.SlutBetalingskravRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.SlutForsendelseRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.SlutSletteanmodningerRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.StartBetalingskravRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.StartForsendelseRecord;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out.StartSletteanmodningerRecord;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that handles the generation of output records for Nets AvtaleGiro. Accepts payment requests and payment
 * request reversals. Agreement signup and signoff are not possible in this file.
 *
 */
public final class AvtaleGiroOutFile extends EFTOutFile
{
   private static final Logger log = LoggerFactory.getLogger(AvtaleGiroOutFile.class);

   /**
    * The state of the current generated section.
    */
   private PaymentSectionState sectionState;

   /**
    * The state of the file being generated.
    */
   private FileState fileState;

   /**
    * Running total of reversal amounts in the same unit as the requested amounts, not øre, kept
    * with full precision so getTotalPaymentRequestAmount can subtract it. Starting at scale four
    * means every sum has at least four decimals.
    */
   private BigDecimal totalPaymentReversalAmount = new BigDecimal("0.0000");

   public AvtaleGiroOutFile(String dataSupplierID, String clearingHouseId, int serialNumber)
   {
      super(dataSupplierID, clearingHouseId, serialNumber);
   }

   /**
    * Returns the 80 characters long length of an output record.
    *
    * @return The 80 characters long length of an output record.
    */
   protected int getRecordLength()
   {
      return 80;
   }
   
   /**
    * Always throws, so agreements can never be signed up through this file; only claims and
    * deletions are written.
    */
   public void doSignUp(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException
   {
      throw new IllegalArgumentException("SignUp for AvtaleGiro not possible");
   }

   /**
    * Always throws, like doSignUp; agreements cannot be ended through this file either.
    */
   public void doSignOff(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException
   {
      throw new IllegalArgumentException("SignOff for AvtaleGiro not possible");
   }

   /**
    * Class that contains the state for a payment section of the file.
    */
   private class PaymentSectionState
   {
      /**
       * The type of section. 1 for payment requests, 3 for payment request reversals.
       */
      private int stateType;

      /**
       * The earliest requested date in this section.
       */
      private SimpleDate earliestDate;

      /**
       * The latest requested date in this section.
       */
      private SimpleDate latestDate;

      /**
       * The number of payment requests(2-lines) in this section.
       */
      private int transactionCount;

      /**
       * The number of records in this section. Including the start record.
       */
      private int recordCount;

      /**
       * The unique section number for this section.
       */
      private int sectionNumber;

      /**
       * The creditor's giro account number as a String.
       */
      private String giroAccountNumber;

      /**
       * The total transaction amount in øre for this section.
       */
      private long amountSum;

      /**
       * Increase the record count with one.
       */
      private void newRecord()
      {
         recordCount++;
      }

      /**
       * Add the amount in øre to the total transaction amount sum.
       *
       * @param amount The amount in øre to add to total amount in øre.
       */
      private void addAmount(long amount)
      {
         this.amountSum += amount;
      }

      /**
       * Increase the transactionCount with one.
       */
      private void nextTransaction()
      {
         this.transactionCount++;
      }


      /**
       * All counts and sums start at zero; the start record is counted only when
       * createSectionStartRecord runs.
       */
      private PaymentSectionState(int type, int sectionNumber, String giroAccountNumber)
      {
         this.stateType = type;
         this.sectionNumber = sectionNumber;
         this.giroAccountNumber = giroAccountNumber;

      }

      /**
       * Update the earliest date field in this section if the given date is earlier.
       * The earliestDate field will be set to the given date if this is the first date for this section.
       *
       * @param date A new date for the this section that needs to be compared with earliestDate.
       */
      private void updateEarliestDate(SimpleDate date)
      {
         if (this.earliestDate == null)
            this.earliestDate = date;
         else if (this.earliestDate.after(date))
            this.earliestDate = date;
      }

      /**
       * Update the latest date field in this section if the given date is later.
       * The latestDate field will be set to the given date if this is the first date for this section.
       *
       * @param date A new date for the this section that needs to be compared with latestDate.
       */
      private void updateLatestDate(SimpleDate date)
      {
         if (this.latestDate == null)
            this.latestDate = date;
         else if (this.latestDate.before(date))
            this.latestDate = date;
      }

      /**
       * Creates a StartBetalingskravRecord or StartSletteanmodningerRecord depending on the state type.
       * 
       * A new record will be instantiated using this method.
       *
       * @see StartBetalingskravRecord
       * @see StartSletteanmodningerRecord
       *
       * @return The StartBetalingskravRecord or StartSletteanmodningerRecord generated.
       * @throws IllegalFormatException If one of the fields to the record is invalid.
       */
      public StartBetalingskravRecord createSectionStartRecord() throws IllegalFormatException
      {
         // Each case counts the start record before building it, so recordCount is 1 afterwards,
         // which stops doPaymentRequest from writing a second start record.
         // StartSletteanmodningerRecord is returned through the StartBetalingskravRecord type, so
         // it must be a subtype of it.
         switch (this.stateType)
         {
            case 1: // payment requests
               this.newRecord();
               return new StartBetalingskravRecord(this.sectionNumber, this.giroAccountNumber);
            case 3: // payment request reversals
               this.newRecord();
               return new StartSletteanmodningerRecord(this.sectionNumber, this.giroAccountNumber);
            default:
               throw new IllegalStateException("Unknown record type");
         }
      }

      public int getSectionNumber()
      {
         return sectionNumber;
      }

      public String getGiroAccountNumber()
      {
         return giroAccountNumber;
      }
   }

   /**
    * Class that contains the state for the whole file.
    */
   private class FileState
   {
      /**
       * Added to serialNumber * 100 to form section numbers; it grows only when a non-empty
       * section ends.
       */
      private int sectionSerial = 1;
      /**
       * Øre total of every ended section, with claims and deletions summed alike.
       */
      private long amountSum;
      /**
       * Counts the file start and end records as well as every record of the ended sections.
       */
      private int recordCount;
      private int transactionCount;
      private SimpleDate earliestDate;

      private void newRecord()
      {
         this.recordCount++;
      }

      /**
       * Updates the file state with the information from a section of payments.
       *
       * @param section The section of payment requests to add to the file state.
       */
      private void addPaymentSection(PaymentSectionState section)
      {
         // Called only after the section's end record has been counted, so the folded count
         // includes the section's start and end records.
         this.sectionSerial++;
         this.recordCount += section.recordCount;
         this.transactionCount += section.transactionCount;
         this.amountSum += section.amountSum;

         updateEarliestDate(section.earliestDate);
      }

      /**
       * Updates the earliest date of the file if the given date is earlier.
       * Will set the earliest date of the file to the given date if this is the first section.
       *
       * @param date A new date for the file that needs to be compared with the earliest date of the file.
       */
      private void updateEarliestDate(SimpleDate date)
      {
         if (this.earliestDate == null)
            this.earliestDate = date;
         else if (this.earliestDate.after(date))
            this.earliestDate = date;
      }
   }

   /**
    * Delegates entirely: the current section's type, not this entry point, picks deletion records
    * over claim records. A reversal must therefore arrive inside a section begun as type 3.
    */
   @Override
   protected void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException
   {
      doPaymentRequest(agreement, request, person);
      
   }

   /**
    * Each section takes its own giro account number from its creditor, so sections for different
    * creditors can share one file.
    */
   @Override
   public boolean isMultipleCreditorsAllowedInFile()
   {
      return true;
   }


   /**
    * Requires doBeginSection to have set sectionState for the current section. Each call writes
    * two records and counts one transaction.
    */
   public void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException
   {
      // The start record is written lazily with the first request, so a section that gets no
      // requests writes nothing at all.
      if (this.sectionState.recordCount == 0)
      {
         writeLine(this.sectionState.createSectionStartRecord().getRecord());
      }


      // The incremented count is the 1-based sequence number that both records of this pair carry.
      this.sectionState.nextTransaction();
      BigDecimal amount = request.getRequestedAmount();
      // For example 123.45 becomes 12345 øre. longValue drops anything past two decimals, so
      // 10.005 gives 1000.
      BigDecimal amountOre = amount.movePointRight(2);
      long belop = amountOre.longValue();

      String ref = agreement.getClubleadIdentifier();
      // 14-character agreement identifier plus 6-character request reference plus a control digit
      // gives a 21-character KID. Other lengths make KIDHelper throw IllegalArgumentException.
      String KID = KIDHelper.getKIDFromRef(ref, request.getPaymentRequestReference());

      // The section's date range comes from requested payment dates; the first request sets both
      // ends.
      this.sectionState.updateLatestDate(request.getRequestedPaymentDate());
      this.sectionState.updateEarliestDate(request.getRequestedPaymentDate());
      // Counts the first record of the pair before it is written.
      this.sectionState.newRecord();

      switch (this.sectionState.stateType)
      {
         case 1: // payment requests
            writeLine(new Belopspost1Record(this.sectionState.transactionCount, request.getRequestedPaymentDate(), belop, KID, request.getNotify()).getRecord());
            break;
         case 3: // payment request reversals
            writeLine(new Slettepost1Record(this.sectionState.transactionCount, request.getRequestedPaymentDate(), belop, KID).getRecord());
            // Only deletions feed the reversal total, and it uses the unrounded amount, not belop.
            this.totalPaymentReversalAmount=this.totalPaymentReversalAmount.add(amount);
            break;
         default:
            throw new IllegalStateException("Current Section state " + this.sectionState.stateType + " is unknown.");
      }

      // The øre sum grows for both section types, so file totals mix claims and deletions.
      this.sectionState.addAmount(belop);
      this.sectionState.newRecord();

      switch (this.sectionState.stateType)
      {
         case 1: // payment requests
            writeLine(new Belopspost2Record(this.sectionState.transactionCount, person.getName().getLastNameCommaFirstName(), request.getNotify()).getRecord());
            break;
         case 3: // payment request reversals
            writeLine(new Slettepost2Record(this.sectionState.transactionCount, person.getName().getLastNameCommaFirstName()).getRecord());
            break;
         default:
            throw new IllegalStateException("Current Section state " + this.sectionState.stateType + " is unknown.");
      }
   }

   /**
    * Both hooks are empty because creditor data is read per section in doBeginSection.
    */
   protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException
   {
   }
   protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException
   {
   }
   protected void doBeginSection(final int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException
   {
      // Only types 1 (claims) and 3 (deletions) are accepted; any other type throws before any
      // state changes.
      switch (sectionType)
      {
         case 1: // payment requests
            this.startPaymentRequests(creditor);
            break;
         case 3: // payment request reversals
            this.startPaymentRequestReversals(creditor);
            break;
         default:
            throw new IllegalArgumentException("EFTOutFile section type " + sectionType + " unknown.");

      }
   }

   protected void doEndSection(final int sectionType) throws IllegalFormatException
   {
      // Must get the same type that began the section, because each end method writes its own end
      // record.
      switch (sectionType)
      {
         case 1: // payment requests
            this.endPaymentRequests();
            break;
         case 3: // payment request reversals
            this.endPaymentRequestReversals();
            break;
         default:
            throw new IllegalArgumentException("EFTOutFile doEndSection(): Section type " + sectionType + " unknown.");
      }
   }


   protected void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException
   {
      // A fresh FileState resets all file totals. The start record is counted at once, so the
      // count is 1 before any section.
      this.fileState = new FileState();
      this.fileState.newRecord();
      byte[] line = new StartForsendelseRecord(super.dataSupplierID, super.serialNumber).getRecord();
      writeLine(line);
   }

   protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException
   {
      this.fileState.newRecord();
      // A count of 2 means only the file start and this end record exist, because no section ended
      // with content. The end record is then skipped, although the start record was already
      // written.
      if (this.fileState.recordCount != 2)
      {
         writeLine(new SlutForsendelseRecord(this.fileState.transactionCount, this.fileState.recordCount, this.fileState.amountSum, this.fileState.earliestDate).getRecord());
      }
      else
         log.debug("There were no lines in the generated out file.");
   }


   private void startPaymentRequests(ClearingHouseAccountDO creditor) throws IllegalFormatException
   {
      // For example, serial 42 gives 4201 for the first section and 4202 for the next. An empty
      // section does not advance sectionSerial, so its number is used again.
      int sectionNumber = this.serialNumber * 100 + this.fileState.sectionSerial;
      this.sectionState = new PaymentSectionState(1, sectionNumber, creditor.getCreditorFields().getValue(AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER));
   }

   private void startPaymentRequestReversals(ClearingHouseAccountDO creditor) throws IllegalFormatException
   {
      // Same numbering as startPaymentRequests; only the section type differs.
      int sectionNumber = this.serialNumber * 100 + this.fileState.sectionSerial;
      this.sectionState = new PaymentSectionState(3, sectionNumber, creditor.getCreditorFields().getValue(AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER));
   }


   private void endPaymentRequestReversals() throws IllegalFormatException
   {
      // A zero count means no request came and no start record was written, so no end record is
      // written either.
      if (this.sectionState.recordCount == 0)
      {
         return;
      }

      // Counts the end record before the check and before the fold, so both see it.
      this.sectionState.newRecord();


      // A count of 2 here would mean a start record and an end record with no requests between
      // them.
      if (this.sectionState.recordCount == 2)
      {
         throw new IllegalFormatException("Section with no lines generated. Not valid file.");
      }


      // Folded before the write, with the end record already counted in the section's total.
      this.fileState.addPaymentSection(this.sectionState);
      writeLine(new SlutSletteanmodningerRecord(this.sectionState.transactionCount,this.sectionState.recordCount, this.sectionState.amountSum, this.sectionState.earliestDate, this.sectionState.latestDate).getRecord());
   }



   private void endPaymentRequests() throws IllegalFormatException
   {
      // Same lazy-start rule as endPaymentRequestReversals: an empty section leaves no trace in
      // the file.
      if (this.sectionState.recordCount == 0)
      {
         return;
      }

      this.sectionState.newRecord();


      if (this.sectionState.recordCount == 2)
      {
         throw new IllegalFormatException("Section with no lines generated. Not valid file.");
      }

      // Adds this section to the file totals and advances sectionSerial for the next section
      // number.
      this.fileState.addPaymentSection(this.sectionState);
      writeLine(new SlutBetalingskravRecord(this.sectionState.transactionCount, this.sectionState.recordCount, this.sectionState.amountSum, this.sectionState.earliestDate, this.sectionState.latestDate).getRecord());
   }

   public String getFileReference()
   {
      // Pads the serial number with zeros to seven digits, so 42 gives "0000042".
      DecimalFormat format = new DecimalFormat("0000000");
      return format.format(this.serialNumber);
   }

   @Override
   public BigDecimal getTotalPaymentRequestAmount()
   {
      // Turns the øre sum back into the main unit and removes deletions. For example, claims of
      // 500.00 and deletions of 100.00 give 60000 øre, then 600.00 - 100.00 = 500.00. Only ended
      // sections count, and doBeginFile must have run first.
      BigDecimal amountOre = new BigDecimal(this.fileState.amountSum);
      return amountOre.movePointLeft(2).subtract(this.totalPaymentReversalAmount);
   }

   @Override
   public BigDecimal getTotalPaymentRequestReversalAmount()
   {
      return this.totalPaymentReversalAmount;
   }

  
}
