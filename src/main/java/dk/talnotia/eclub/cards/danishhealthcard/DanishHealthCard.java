/*
 * Presents a Danish health card built from its two parsed magnetic tracks and answers
 * personal-data queries by delegating to them. Names, address and zip code come from track one,
 * and the birth and valid-from dates come from track two. The social security number is run
 * through the "DK" checker on every call, and the country is always "DK".
 */
package dk.talnotia.eclub.cards.danishhealthcard;

import dk.talnotia.eclub.cards.AbstractCard;
import dk.talnotia.eclub.cards.CardType;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNChecker;
import dk.talnotia.eclub.localization.SSNCheckerFactory;

import java.util.Date;

/**
 * This class represents a danish health card.
 */
public class DanishHealthCard extends AbstractCard implements PersonalDataCard
{
  private static final long serialVersionUID = 3395281533813412977L;

  private static final SSNChecker ssnChecker = SSNCheckerFactory.getInstance().getSSNChecker("DK");  
  private final DanishHealthCardTrack1 track1;
  private final DanishHealthCardTrack2 track2;

  /**
   * Package-private, so cards are created by the factory only after both tracks have parsed
   * without error.
   */
  DanishHealthCard(DanishHealthCardTrack1 track1, DanishHealthCardTrack2 track2)
  {
    super(track1, track2);
    this.track1 = track1;
    this.track2 = track2;    
  }

  public CardType getType()
  {
    return CardType.DANISH_HEALTH_CARD;
  }

  public String getFirstname()
  {
    return track1.getFirstName();
  }

  public String getLastname()
  {
    return track1.getLastName();
  }

  public SSN getSsn()
  {
    return ssnChecker.validate(track2.getSsn()).getParsedSsn();
  }

  public String getAddress()
  {
    return track1.getAddress();
  }

  public String getAddress1()
  {
    return null;  // no such adress
  }

  public String getZipCode()
  {
    return track1.getZipCode();
  }

  public String getCountry()
  {
    return "DK";
  }

  public Date getValidFrom()
  {
    return track2.getValidFrom();
  }

  public Date getBirthday()
  {
    return track2.getBirthdate();
  }
}
