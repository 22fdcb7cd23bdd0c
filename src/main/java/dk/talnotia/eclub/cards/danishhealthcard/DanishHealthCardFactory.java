/*
 * Builds a Danish health card from raw reader data. The data is split into tracks, track one is
 * parsed with the configured field separator, and track two is parsed. A parsing failure in either
 * track is rethrown as a read error.
 */
package dk.talnotia.eclub.cards.danishhealthcard;

import dk.talnotia.eclub.cards.AbstractCardFactory;
import dk.talnotia.eclub.cards.CardDataException;
import dk.talnotia.eclub.cards.CardReadException;
import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.MagneticCard;

/**
 * Factory class for danish health card.
 */
public class DanishHealthCardFactory extends AbstractCardFactory
{
  public DanishHealthCardFactory(CardReaderConfiguration cardReaderConfiguration)
  {
    super(cardReaderConfiguration);    
  }

  public MagneticCard getInstance(String data) throws CardReadException
  {
    // Called outside the try, so any exception thrown here is passed on unwrapped.
    TrackData trackData = super.splitTracks(data);
    try {
      DanishHealthCardTrack1 track1 = new DanishHealthCardTrack1(trackData.getTrack1(), track1Conf.getFieldSeparator());
      DanishHealthCardTrack2 track2 = new DanishHealthCardTrack2(trackData.getTrack2());

      return new DanishHealthCard(track1, track2);
    } catch (CardDataException e) {
      throw new CardReadException("Error constructing card", e);
    }
  }
}
