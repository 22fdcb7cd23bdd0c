/*
 * Track one type for member cards that adds nothing of its own and passes the raw data straight to
 * its base class.
 */
package dk.talnotia.eclub.cards.membercard;

import dk.talnotia.eclub.cards.AbstractCardTrack1;
import dk.talnotia.eclub.cards.CardDataException;

/**
 * Empty track1 implementation for member cards.
 */
public class MemberCardTrack1 extends AbstractCardTrack1
{
  public MemberCardTrack1(String data) throws CardDataException
  {
    super(data);
  }
}
