package dk.talnotia.eclub.cards.danishhealthcard;

import dk.talnotia.eclub.cards.AbstractCardTrack2;
import dk.talnotia.eclub.cards.CardDataException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for parsing the data from the second track
 * on the danish health card.
 */
public class DanishHealthCardTrack2 extends AbstractCardTrack2
{
  private static final long serialVersionUID = -6919856987399151478L;

  // logger instance used for logging.
  private static final Logger log = LoggerFactory.getLogger(DanishHealthCardTrack2.class);

  private static final String DATE_FORMAT = "ddMMyy";

  private final String ssn;
  private final Date birthdate;
  private final Date validFrom;

  /**
   * Creates an instance of this object based on the 
   * data from the second track on a danish health card
   * @param data the raw track data
   * @throws CardDataException is thrown if a problem
   * occurs while parsing the data.
   */
  public DanishHealthCardTrack2(String data) throws CardDataException
  {
    super(data);
    if (log.isDebugEnabled())
      log.debug("data=" + data);
    // Track 2 is fixed-width and exactly 37 characters. The SSN is at 8-17, its first six digits
    // are the birth date as ddMMyy, and the valid-from date is at 31-36.
    if (data.length() != 37)
    {
      throw new CardDataException("Length of second track is not 37 : this is not a danish health card");
    }

    ssn = data.substring(8, 18);
    // A new SimpleDateFormat per call because the class is not thread-safe. It is lenient by
    // default, so an impossible day such as 32 rolls into the next month. Two-digit years resolve
    // to within 80 years before and 20 years after now.
    DateFormat df = new SimpleDateFormat(DATE_FORMAT);
    try
    {
      birthdate = df.parse(ssn.substring(0, 6));
      validFrom = df.parse(data.substring(31, 37));
    }
    catch (ParseException e)
    {
      throw new CardDataException("Unable to parse date", e);
    }

  }

  /**
   * Gets the persons birthdate.
   * @return the birthdate
   */
  public final Date getBirthdate()
  {
    return birthdate;
  }

  /**
   * @return the ssn
   */
  public final String getSsn()
  {
    return ssn;
  }

  /**
   * Gets the date when the card is valid from.
   * @return the validFrom
   */
  public final Date getValidFrom()
  {
    return validFrom;
  }

  public String toString()
  {
    return "birthdate=" + birthdate + ", validFrom=" + validFrom;
  }
}
