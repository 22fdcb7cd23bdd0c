/*
 * Turns raw magnetic card text into a MagneticCard by trying several card parsers, all built from
 * the same reader configuration, in a fixed order. The credit card parser runs first. The Danish
 * health card parser runs only if that fails and the center's country id is DK, and the member
 * card parser is the last fallback. Each failure is logged at debug level before the next parser
 * is tried, so the first parser that accepts the data wins.
 */
package com.dorviren.clublead.hardware.util;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.CardFactory;
import dk.talnotia.eclub.cards.CardReadException;
import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.MagneticCard;
import dk.talnotia.eclub.cards.creditcard.CreditCardFactory;
import dk.talnotia.eclub.cards.danishhealthcard.DanishHealthCardFactory;
import dk.talnotia.eclub.cards.membercard.MemberCardFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class that tries to parse the various card types.
 */
public final class CommonCardFactory implements CardFactory {

    private static final Logger log = LoggerFactory
            .getLogger(CommonCardFactory.class);

    private final CardFactory danishHealthCardFactory;

    private final CardFactory creditCardFactory;
    
    private final CardFactory memberCardFactory;

    /**
     * Read on each getInstance call, so the center's country decides, read by read, whether Danish
     * health cards are tried.
     */
    private CenterInfo center;
    
    /**
     * @param configuration
     * @param center
     */
    public CommonCardFactory(final CardReaderConfiguration configuration,
    		final CenterInfo center) {
    	
    	this.center = center;    	
        log.debug("Loaded configuration: " + configuration);

        this.danishHealthCardFactory = new DanishHealthCardFactory(configuration);
        this.creditCardFactory = new CreditCardFactory(configuration);
        this.memberCardFactory = new MemberCardFactory(configuration);
    }

    /**
     * {@inheritDoc}
     */
    public MagneticCard getInstance(final String data) throws CardReadException {

        // Null or empty input fails at once without reaching any parser.
        if (data == null || data.equals("")) {
            throw new CardReadException("No data");
        }
        try {
            return this.creditCardFactory.getInstance(data);
        } catch (CardReadException e) {
            log.debug("Error reading as credit card: " + e.getMessage());
            // Not a Credit card, check if it is a Danish Health card when the
            // center reside in Denmark
            if (this.center.getCountryInfo() != null 
            		&& this.center.getCountryInfo().getId().equals("DK")) {
                // Reached only when the center's country info is present with id DK; for any other
                // country, a card that is not a credit card goes straight to the member parser.
                try {
                    return this.danishHealthCardFactory.getInstance(data);
                } catch (CardReadException e1) {
                    log.debug("Error reading as danish health card: "
                            + e1.getMessage());
                    // Not a Health card.
                }
            }
        }
        // Also reached when the Danish health parser fails, since that exception is caught and not
        // rethrown.
        try {
            return this.memberCardFactory.getInstance(data);
        } catch (CardReadException e) {
            log.debug("Error reading as member card: "
                    + e.getMessage());
        }
        // Every parser rejected the data; the individual reasons appear only in the debug log.
        throw new CardReadException("Unable to identify card");
    }

}
