/*
 * Turns raw reader data into a CreditCard. The data is split into tracks, and track 2 is parsed
 * first because its account number decides whether track 1 may be missing. A parsed track 1 is
 * added when present. A parse failure in either track is rethrown as CardReadException with the
 * cause kept.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.cards.AbstractCardFactory;
import dk.talnotia.eclub.cards.CardDataException;
import dk.talnotia.eclub.cards.CardReadException;
import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.MagneticCard;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreditCardFactory extends AbstractCardFactory
{
	private final static Logger log = LoggerFactory.getLogger(CreditCardFactory.class);
	
    public CreditCardFactory(CardReaderConfiguration configuration) {
    	super(configuration);
    }

    @Override
    public MagneticCard getInstance(String data) throws CardReadException {
        TrackData trackData = super.splitTracks(data);
        // Track 2 is checked before anything is parsed, since the card type used for the track 1
        // rule comes from the track 2 account number.
        if (trackData.getTrack2() == null) {
        	throw new CardReadException("Track 2 is mandatory for credit cards");
        }
        
        try {
            CreditCardTrack2 track2 = new CreditCardTrack2(trackData.getTrack2(), track2Conf.getFieldSeparator());
            log.debug("Type: "+ track2.getPan().getCreditCardType());
            boolean allowNullTrack1 = track2.getPan().getCreditCardType() == CreditCardType.AMERICAN_EXPRESS
                    || track2.getPan().getCreditCardType() == CreditCardType.MASTERCARD
                    || track2.getPan().getCreditCardType() == CreditCardType.DANKORT;
            
            CreditCardTrack1 track1 = null;
            // A blank track 1 is accepted only for American Express, MasterCard and Dankort
            // numbers, and track1 then stays null in the card.
            if (StringUtils.isBlank(trackData.getTrack1())) {
            	if (!allowNullTrack1) {
            		throw new CardReadException("Track 1 is mandatory for this credit card");
            	}
            } else {
                track1 = new CreditCardTrack1(trackData.getTrack1(), track1Conf.getFieldSeparator());
            }
            return new CreditCard(track1, track2);
        } catch (CardDataException ex) {
            throw new CardReadException("Unable to create track", ex);
        }
    }


}
