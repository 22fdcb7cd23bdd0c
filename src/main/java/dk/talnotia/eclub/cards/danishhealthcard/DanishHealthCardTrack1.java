/*
 * Parses the fixed 75-character first track of a Danish health card into last name, first name,
 * address and a four-digit zip code. The last name ends at the single field separator, and the
 * other fields sit at fixed positions. Name and address text is normalised by mapping bracket
 * characters to the Danish letters æ, ø and å and capitalising each word.
 */
package dk.talnotia.eclub.cards.danishhealthcard;

import dk.talnotia.eclub.cards.AbstractCardTrack1;
import dk.talnotia.eclub.cards.CardDataException;

import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for parsing the data on the first track.
 */
public class DanishHealthCardTrack1 extends AbstractCardTrack1
{
  private static final long serialVersionUID = 1419369980906053913L;

  // logger instance used for logging.
  private static final Logger log = LoggerFactory.getLogger(DanishHealthCardTrack1.class);

  private final String lastName;
  private final String firstName;
  private final String address;
  private final String zipCode;

  /** Creating a instance based on the data from the first track.
   * 
   * @param data
   * @throws CardDataException thrown if a problem occured while
   * parsing the data.
   */
  public DanishHealthCardTrack1(String data, Character fieldSeparator) throws CardDataException
  {
    super(data);
    // Any other length is rejected before the fixed offsets below, which reach up to 75, are used.
    if (data.length() != 75)
    {
      throw new CardDataException("Length of first track not 75 : This is not a danish health card");
    }
    log.info("data=" + data + "  fieldSeparator=" + fieldSeparator);

    int nextSep = data.indexOf(fieldSeparator.charValue());
    if (nextSep == -1)
    {
      throw new CardDataException("No field seperator in the first track : This is not a danish health card");
    }
    lastName = toProprium(data.substring(0, nextSep));
    // Only one separator is allowed, so a second one anywhere after the first rejects the track.
    if (data.indexOf(fieldSeparator.charValue(), nextSep + 1) != -1)
    {
      throw new CardDataException("Two field seperators in the first track : This is not a danish health card");
    }

    // With the separator at index 10, the first name is characters 11 to 33, the address is 34 to
    // 67 and the zip is 71 to 74; characters 68 to 70 are skipped.
    firstName = toProprium(data.substring(nextSep + 1, 34).trim());
    address = toProprium(data.substring(34, 68).trim());
    zipCode = data.substring(71, 75);

    try
    {
      // A non-numeric zip throws NumberFormatException and a negative one such as "-123" fails
      // this check; both end as the same CardDataException.
      if (Integer.parseInt(zipCode) < 0)
      {
        throw new CardDataException("Zip code was invalid!");
      }
    }
    catch (java.lang.NumberFormatException nfx)
    {
      throw new CardDataException("Zip code was invalid!");
    }

  }

  /**
   * @return the address
   */
  public final String getAddress()
  {
    return address;
  }

  /**
   * @return the firstName
   */
  public final String getFirstName()
  {
    return firstName;
  }

  /**
   * @return the lastName
   */
  public final String getLastName()
  {
    return lastName;
  }

  /**
   * @return the zipCode
   */
  public final String getZipCode()
  {
    return zipCode;
  }

  public String toString()
  {
    return "Firstname=" + firstName + ", Lastname=" + lastName +
            ", Address=" + address + ", zip=" + zipCode;
  }

  /**
   * Splits on whitespace, upper-cases each word's first letter and lower-cases the rest, then
   * joins the words with single spaces. For example, "  JENS  OLE " becomes "Jens Ole", and blank
   * input gives an empty string.
   */
  private static String capitalize(String value)
  {
    StringTokenizer st = new StringTokenizer(value.trim());
    StringBuffer result = new StringBuffer();
    
    while (st.hasMoreElements())
    {
      StringBuffer temp = new StringBuffer(st.nextToken());
      result.append(Character.toUpperCase(temp.charAt(0)));
      result.append(temp.toString().substring(1).toLowerCase());
      if (st.hasMoreElements()) 
        result.append(" ");
    }

    return result.toString();
  }
  
  private static String toProprium(String text)
  {   
    text = text.replace('[', '\u00e6');
    text = text.replace('\\', '\u00f8');
    text = text.replace(']', '\u00e5');
    text = text.replace('+', '-');
    return capitalize(text);
  }
}
