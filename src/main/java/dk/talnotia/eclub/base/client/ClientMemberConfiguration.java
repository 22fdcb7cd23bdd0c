/*
 * Immutable, serializable member-handling settings for a client: default search scopes, member
 * card format and card products, zip code restrictions, member languages, lead wizard defaults,
 * guest creation options and display choices. The constructor stores references as given, so the
 * languages list remains the caller's list and its contents can still change. hasMemberCardProduct
 * is the one method with logic: it maps an identity method id to the matching card product field
 * and reports whether that field is set.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.ZipcodeRestrictionsDTO;

import java.io.Serializable;
import java.util.List;

public final class ClientMemberConfiguration implements Serializable {

   /**
    * Fixed serialization id; changing it makes instances serialized before the change fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1169963033576860110L;

   private final Scope defaultSearchScope;
   private final Scope defaultSearchScopeForCompanies;
   private final String memberCardformat;
   private final ZipcodeRestrictionsDTO zipCodeBoundariesDTO;
   private final boolean referredEnabled;
   private final List<LanguageType> languagesAvailableForMembers;
   private final LanguageType defaultLanguageForMembers;
   private final String memberCardProductRfid;
   private final String memberCardProductAntiDrown;
   private final String memberCardProductMagnetic;
   private final String memberCardProductBarcode;
   private final boolean checkEmailInLeadWizard;
   private final boolean checkSmsInLeadWizard;
   private final boolean checkReceiveNewsLetterInLeadWizard;
   private final boolean checkReceive3PartyOffersInLeadWizard;
   private final QuickChannel defaultQuickChannelInLeadWizard;
   private final boolean photoRequired;
   private final boolean createGuestsFromCard;
   private final boolean createGuestsFromQuick;
   /**
    * Declared Boolean but assigned from a primitive constructor parameter, so autoboxing ensures
    * it is never null.
    */
   private final Boolean showPersonIdAfterGuestCreation;
   /**
    * Unlike the field above, this one comes from a Boolean constructor parameter, so it can be
    * null. A caller that unboxes the getter result would then get a NullPointerException.
    */
   private final Boolean showOldSystemIdInSearch;
   private final CenterInfo defaultCompanyCenter;
   private final boolean showPersonIdAfterChildCreation;

   /**
    * The parameters are not in the same order as the field declarations:
    * showPersonIdAfterChildCreation comes right after showPersonIdAfterGuestCreation and before
    * showOldSystemIdInSearch. Many adjacent parameters are boolean, so swapping two of them still
    * compiles and silently mixes up settings; check call sites position by position.
    */
   public ClientMemberConfiguration(Scope defaultSearchScope,
                                    Scope defaultSearchScopeForCompanies,
                                    String memberCardformat,
                                    ZipcodeRestrictionsDTO zipCodeBoundariesDTO,
                                    boolean referredEnabled,
                                    List<LanguageType> languagesAvailableForMembers,
                                    LanguageType defaultLanguageForMembers,
                                    String memberCardProductRfid,
                                    String memberCardProductAntiDrown,
                                    String memberCardProductMagnetic,
                                    String memberCardProductBarcode,
                                    boolean checkEmailInLeadWizard,
                                    boolean checkSmsInLeadWizard,
                                    boolean checkReceiveNewsLetterInLeadWizard,
                                    boolean checkReceive3PartyOffersInLeadWizard,
                                    QuickChannel defaultQuickChannelInLeadWizard,
                                    boolean photoRequired,
                                    boolean createGuestsFromCard,
                                    boolean createGuestsFromQuick,
   								 boolean showPersonIdAfterGuestCreation,
   								 boolean showPersonIdAfterChildCreation,
   								 Boolean showOldSystemIdInSearch,
   								 CenterInfo defaultCompanyCenter) {
      this.defaultSearchScope = defaultSearchScope;
      this.defaultSearchScopeForCompanies = defaultSearchScopeForCompanies;
      this.memberCardformat = memberCardformat;
      this.zipCodeBoundariesDTO = zipCodeBoundariesDTO;
      this.referredEnabled = referredEnabled;
      this.languagesAvailableForMembers = languagesAvailableForMembers;
      this.defaultLanguageForMembers = defaultLanguageForMembers;
      this.memberCardProductRfid = memberCardProductRfid;
      this.memberCardProductAntiDrown = memberCardProductAntiDrown;
      this.memberCardProductMagnetic = memberCardProductMagnetic;
      this.memberCardProductBarcode = memberCardProductBarcode;
      this.checkEmailInLeadWizard = checkEmailInLeadWizard;
      this.checkSmsInLeadWizard = checkSmsInLeadWizard;
      this.checkReceiveNewsLetterInLeadWizard = checkReceiveNewsLetterInLeadWizard;
      this.checkReceive3PartyOffersInLeadWizard = checkReceive3PartyOffersInLeadWizard;
      this.defaultQuickChannelInLeadWizard = defaultQuickChannelInLeadWizard;
      this.photoRequired = photoRequired;
      this.createGuestsFromCard = createGuestsFromCard;
      this.createGuestsFromQuick = createGuestsFromQuick;
      this.showPersonIdAfterGuestCreation = showPersonIdAfterGuestCreation;
      this.showPersonIdAfterChildCreation = showPersonIdAfterChildCreation;
      this.showOldSystemIdInSearch = showOldSystemIdInSearch;
      this.defaultCompanyCenter = defaultCompanyCenter;
   }

   /**
    * Uses the get prefix even though the value is a primitive boolean; JavaBeans introspection
    * accepts either get or is for boolean properties.
    */
   public boolean getReferredEnabled() {
      return referredEnabled;
   }

   public Scope getDefaultSearchScope() {
      return defaultSearchScope;
   }

   public Scope getDefaultSearchScopeForCompanies() {
      return defaultSearchScopeForCompanies;
   }

   /**
    * Returns the memberCardformat field; the getter capitalises Format differently from the field.
    */
   public String getMemberCardFormat() {
      return memberCardformat;
   }

   public ZipcodeRestrictionsDTO getZipCodeBoundariesDTO() {
      return zipCodeBoundariesDTO;
   }

   /**
    * Returns the stored list itself, not a copy, so a caller that modifies it changes this
    * configuration.
    */
   public List<LanguageType> getLanguagesAvailableForMembers() {
      return languagesAvailableForMembers;
   }

   public LanguageType getDefaultLanguageForMembers() {
      return defaultLanguageForMembers;
   }

   /**
    * Checks only whether the product string for the card's id is non-null, not what it contains.
    * Example: an IdentityMethod with id 2 returns true exactly when memberCardProductMagnetic was
    * passed as non-null, while id 3, or any other id the switch does not list, falls through to
    * false. A null cardType throws NullPointerException at getId.
    */
   public boolean hasMemberCardProduct(IdentityMethod cardType) {
      // identity method ids: 1 barcode, 2 magnetic, 4 rfid, 6 anti-drown
      switch (cardType.getId()) {
         case 6:
            return memberCardProductAntiDrown != null;
         case 2:
            return memberCardProductMagnetic != null;
         case 1:
            return memberCardProductBarcode != null;
         case 4:
            return memberCardProductRfid != null;
      }
      return false;
   }

   /**
    * Never null; see the field declaration.
    */
   public Boolean getShowPersonIdAfterGuestCreation() {
      return showPersonIdAfterGuestCreation;
   }
   
   public Boolean getShowOldSystemIdInSearch() {
      return showOldSystemIdInSearch;
   }

   public boolean isCheckEmailInLeadWizard() {
      return checkEmailInLeadWizard;
   }

   public boolean isCheckSmsInLeadWizard() {
      return checkSmsInLeadWizard;
   }

   public boolean isCheckReceiveNewsLetterInLeadWizard() {
      return checkReceiveNewsLetterInLeadWizard;
   }

   public boolean isCheckReceive3PartyOffersInLeadWizard() {
      return checkReceive3PartyOffersInLeadWizard;
   }

   public QuickChannel getDefaultQuickChannelInLeadWizard() {
      return defaultQuickChannelInLeadWizard;
   }

   public boolean isPhotoRequired() {
      return photoRequired;
   }

   public boolean isCreateGuestsFromCard() {
      return createGuestsFromCard;
   }

   public boolean isCreateGuestsFromQuick() {
      return createGuestsFromQuick;
   }

   public CenterInfo getDefaultCompanyCenter() {
      return defaultCompanyCenter;
   }

   /**
    * Returns a primitive field, so unlike the two Boolean getters above it cannot return null.
    */
   public boolean getShowPersonIdAfterChildCreation() {
      return showPersonIdAfterChildCreation;
   }
}
