/*
 * Builds a member card from raw reader data. It requires track one to be absent and wraps track
 * two, which is not parsed beyond its base class. Track data errors become read errors.
 */
package dk.talnotia.eclub.cards.membercard;

import dk.talnotia.eclub.cards.AbstractCardFactory;
import dk.talnotia.eclub.cards.CardDataException;
import dk.talnotia.eclub.cards.CardReadException;
import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.MagneticCard;

/**
 * Factory class for member cards.
 */
public class MemberCardFactory extends AbstractCardFactory
{

  public MemberCardFactory(CardReaderConfiguration cardReaderConfiguration)
  {
    super(cardReaderConfiguration);
  }

  public MagneticCard getInstance(String data) throws CardReadException
  {
  	TrackData trackData = super.splitTracks(data);
    try
    {
      // Any track one data, even an empty string, means this is not a member card.
      if (trackData.getTrack1() != null)
      {
        throw new CardReadException("Member cards does not have data in track1");
      }
      MemberCardTrack2 track2 = new MemberCardTrack2(trackData.getTrack2());

      return new MemberCard(track2);
    }
    catch (CardDataException e)
    {
      throw new CardReadException("Error constructing card", e);
    }
  }
}
