/*
 * Track two type for member cards that does no parsing of its own and hands the raw data to its
 * base class.
 */
package dk.talnotia.eclub.cards.membercard;

import dk.talnotia.eclub.cards.AbstractCardTrack2;
import dk.talnotia.eclub.cards.CardDataException;

/**
 * Track2 implementation for eclub membership cards.
 */
public class MemberCardTrack2 extends AbstractCardTrack2
{
  public MemberCardTrack2(String data) throws CardDataException
  {
    super(data);
  }
}
