/*
 * Connects the AvtaleGiro clearing house to the payment framework. It supplies the configuration,
 * and builds a new AvtaleGiroOutFile for every request for either an agreement file handler or a
 * payment file handler. It also provides an incoming file handler.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

/**
 * AvtaleGiro clearing house plugin.
 */
public class AvtaleGiroPlugin extends AbstractClearingHousePlugin
{
   /**
    * Every Java platform must support ISO-8859-1, so Charset.forName cannot fail here.
    */
   public static final Charset ENCODING = Charset.forName("ISO-8859-1");
   
   private EFTOutFile getAvtaleOutFile(ClearingHouseDO chLocal, int serialId)
   {
      // The data supplier ID comes from the clearing house, while the clearing house ID is a fixed
      // literal. serialId becomes the file serial behind section numbers and the file reference.
      return new AvtaleGiroOutFile(chLocal.getDataSupplierId(), "00008080", serialId);
   }

   @Override
   public IClearingHouseConfiguration getClearingHouseConfiguration()
   {
      return new AvtaleGiroConfiguration();
   }

   @Override
   public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO ch, int serial)
   {
      // Returns the same out file type, whose doSignUp and doSignOff always throw.
      return getAvtaleOutFile(ch, serial);
   }

   @Override
   public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO ch, int serial)
   {
      return getAvtaleOutFile(ch, serial);
   }


   @Override
   public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
   {
      return new AvtaleGiroIncomingFileHandler(false);
   }

}
