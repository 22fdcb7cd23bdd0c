package com.dorviren.client.documentation;

import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Handler for the questionnaire campaign list. 
 * <br>
 * 
 * Encapsulates the necessary logic to handle the questionnaire campaign 
 * logic depending on the documentation setting type.
 * 
 * @see QuestionnaireCampaignType
 */
class QuestionnaireCampaignListHandler
{
  
  /**
   * Holds only a static helper, so no instances are made.
   */
  private QuestionnaireCampaignListHandler()
  {
  }
  
  /**
   * Returns the available QuestionnaireCampaignTypes for documents of the 
   * provided DocumentationSettingType. 
   * 
   * @param documentationSettingType The documentation setting type or null.
   * @return a NonNull QuestionnaireCampaignType array.
   */
  static @NonNull QuestionnaireCampaignType [] getQuestionnaireCampaignTypesFor(@Nullable DocumentationSettingType documentationSettingType)
  {
    List<QuestionnaireCampaignType> questionnaireCampaignType =
        new ArrayList<>();
    
    // STAFF is always offered, also when the type is null.
    questionnaireCampaignType.add(QuestionnaireCampaignType.STAFF);
    
    // A null type fails this check and yields only STAFF. SUBSCRIPTION yields STAFF,
    // SUBSCRIPTION_WIZARD and SUBSCRIPTION_STOP_WIZARD.
    if(documentationSettingType==DocumentationSettingType.SUBSCRIPTION)
    {
      questionnaireCampaignType.add(QuestionnaireCampaignType.SUBSCRIPTION_WIZARD);
      questionnaireCampaignType.add(QuestionnaireCampaignType.SUBSCRIPTION_STOP_WIZARD);
    }

    // The zero-length array only fixes the element type. toArray returns an array sized to the
    // list, never null.
    return questionnaireCampaignType.toArray(new QuestionnaireCampaignType [0]);
  }
}
