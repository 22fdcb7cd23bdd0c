/*
 * Holds four documentation settings (an external ID, custom journal document type keys, a contract
 * template id and questionnaire campaign ids), each paired with a boolean saying whether that
 * value is overridden at this level. overrideWith first lets OverrideData merge its own state,
 * then merges each setting in turn. A value is copied from the overriding instance only when that
 * instance's flag is set, but every flag is replaced by the overriding instance's flag. Applying
 * several instances in order therefore leaves each value from the last instance that flagged it,
 * and leaves the flags of the last instance applied.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.OverrideData;

import java.util.List;

public class DocumentationSettingOverrideDTO
   extends OverrideData<DocumentationSettingOverrideDTO> {
  private static final long serialVersionUID = 1L;
  private String externalID;
  /**
   * When true, overrideWith takes externalID from the overriding instance; the same pairing holds
   * for each later value and flag field.
   */
  private boolean overrideExternalID;
  private List<CustomJournalDocumentTypeKey> customJournalDocumentTypeKeys;
  private boolean overrideCustomJournalDocumentTypeKeys;
  private Integer contractTemplateId;
  private boolean overrideContractTemplate;
  private List<Integer> questionnaireCampaignIds;
  private boolean overrideQuestionnaireCampaignIds;

  /**
   * Gets the external ID.
   *
   * @return the external ID
   */
  public final String getExternalID() {
    return externalID;
  }
  /**
   * Sets the external ID.
   *
   * @param externalID the external ID to set
   */
  public final void setExternalID(String externalID) {
    this.externalID = externalID;
  }
  /**
   * Checks if is override external ID.
   *
   * @return true, if is override external ID
   */
  public final boolean isOverrideExternalID() {
    return overrideExternalID;
  }
  /**
   * Sets the override external ID.
   *
   * @param overrideExternalID the override external ID to set
   */
  public final void setOverrideExternalID(boolean overrideExternalID) {
    this.overrideExternalID = overrideExternalID;
  }
  public List<CustomJournalDocumentTypeKey> getCustomJournalDocumentTypeKeys() {
    return customJournalDocumentTypeKeys;
  }
  public void setCustomJournalDocumentTypeKeys(List<CustomJournalDocumentTypeKey> customJournalDocumentTypeKeys) {
    this.customJournalDocumentTypeKeys = customJournalDocumentTypeKeys;
  }
  public boolean isOverrideCustomJournalDocumentTypeKeys() {
    return overrideCustomJournalDocumentTypeKeys;
  }
  public void setOverrideCustomJournalDocumentTypeKeys(boolean overrideCustomJournalDocType) {
    this.overrideCustomJournalDocumentTypeKeys = overrideCustomJournalDocType;
  }
  public Integer getContractTemplateId() {
    return contractTemplateId;
  }
  public void setContractTemplateId(Integer contractTemplateId) {
    this.contractTemplateId = contractTemplateId;
  }
  public boolean isOverrideContractTemplate() {
    return overrideContractTemplate;
  }
  public void setOverrideContractTemplate(boolean overrideContractTemplate) {
    this.overrideContractTemplate = overrideContractTemplate;
  }
  public List<Integer> getQuestionnaireCampaignIds() {
    return questionnaireCampaignIds;
  }
  public void setQuestionnaireCampaignIds(List<Integer> questionnaireCampaignIds) {
    this.questionnaireCampaignIds = questionnaireCampaignIds;
  }
  public boolean isOverrideQuestionnaireCampaignIds() {
    return overrideQuestionnaireCampaignIds;
  }
  public void setOverrideQuestionnaireCampaignIds(boolean overrideQuestionnaireCampaignIds) {
    this.overrideQuestionnaireCampaignIds = overrideQuestionnaireCampaignIds;
  }

  @Override
  public void overrideWith(DocumentationSettingOverrideDTO overridingData) {
    // Runs before the field merges so the base class state is merged first.
    super.overrideWith(overridingData);
    // Example: this holds "A", the other holds "B" with its flag false; externalID stays "A" and
    // the next line sets overrideExternalID to false.
    if (overridingData.isOverrideExternalID()) { externalID = overridingData.getExternalID(); }
    overrideExternalID = overridingData.isOverrideExternalID();
    // The list reference is assigned rather than copied, so both instances then share the same
    // list object.
    if (overridingData.isOverrideCustomJournalDocumentTypeKeys()) { customJournalDocumentTypeKeys = overridingData.getCustomJournalDocumentTypeKeys(); }
    overrideCustomJournalDocumentTypeKeys = overridingData.isOverrideCustomJournalDocumentTypeKeys();
    if (overridingData.isOverrideContractTemplate()) { contractTemplateId = overridingData.getContractTemplateId(); }
    overrideContractTemplate = overridingData.isOverrideContractTemplate();
    if (overridingData.isOverrideQuestionnaireCampaignIds()) { questionnaireCampaignIds = overridingData.getQuestionnaireCampaignIds(); }
    overrideQuestionnaireCampaignIds = overridingData.isOverrideQuestionnaireCampaignIds();
  }
}
