/*
 * Holds the state that the wizard's controller and page views share, as observable field objects.
 * It keeps the scope, the extracts and apply steps offered together with the chosen one of each,
 * the name and description, and the existing or newly created automation.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;

import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ExtractAndApplyAutomationWizardModel extends BaseWizardModel {

  private static final long serialVersionUID = 5175644691565108045L;

  private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationWizardModel.class);

  final ScopeField scope = new ScopeField();

  final ListField<ExtractDTO> extracts = new ListField<>(ExtractDTO.class);
  final Field<ExtractDTO> selectedExtract = new Field<>(ExtractDTO.class);
  final ListField<PluginDescriptor> applySteps = new ListField<>(PluginDescriptor.class);
  /**
   * Set by the single-selection binding of the apply step table; the select page's condition
   * watches it.
   */
  final Field<PluginDescriptor> selectedApplyStep = new Field<>(PluginDescriptor.class);

  final StringField name = new StringField();
  final StringField description = new StringField();

  /**
   * Filled from the constructor argument when prefilling, and replaced by the server's result
   * after finish.
   */
  final Field<ExtractAndApplyAutomationDTO> extractAndApplyAutomation = new Field<>(ExtractAndApplyAutomationDTO.class);
}
