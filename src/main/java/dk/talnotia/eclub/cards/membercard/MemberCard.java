/*
 * Member card that carries only track two data; it reports no track one and always reports the
 * member card type.
 */
package dk.talnotia.eclub.cards.membercard;

import dk.talnotia.eclub.cards.CardTrack1;
import dk.talnotia.eclub.cards.CardTrack2;
import dk.talnotia.eclub.cards.CardType;
import dk.talnotia.eclub.cards.MagneticCard;

/**
 * Simple class representing a eClub member card.
 */
public class MemberCard implements MagneticCard
{
  private MemberCardTrack2 track2;

  MemberCard(MemberCardTrack2 track2)
  {
    this.track2 = track2;
  }

  public CardTrack1 getTrack1()
  {
    return null;
  }

  public CardTrack2 getTrack2()
  {
    return track2;
  }

  public CardType getType()
  {
    return CardType.MEMBER_CARD;
  }
}
