/*
 * Extends the shared definition-and-overrides view for custom journal document types by adding an
 * include-deleted checkbox to the filter area. The filter composite holds the inherited scope
 * filter and that checkbox side by side. bindModel then links the checkbox to the model's
 * includeDeleted flag after the base bindings are applied.
 */
package com.dorviren.client.documentation;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesView;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class CustomJournalDocumentTypeView extends DefinitionAndOverridesView<CustomJournalDocumentTypeModel, CustomJournalDocumentTypeController, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFacade> {

   private ClubLeadButton chIncludeDeleted;

   CustomJournalDocumentTypeView(Composite parent, CustomJournalDocumentTypeController controller) {
      super(parent, controller);
   }

   @Override
   protected void fillFilterComposite(Composite cmFilter) {
      // Two columns with 20-pixel horizontal spacing put the scope filter and the checkbox on one
      // row, in that order.
      applyGridLayout(cmFilter).numColumns(2).horizontalSpacing(20);
      createScopeFilter(cmFilter);
      createIncludeDeletedFilter(cmFilter);
   }

   private void createIncludeDeletedFilter(Composite cmFilter) {
      // The checkbox is kept in a field so that bindModel can bind it later.
      chIncludeDeleted = new ClubLeadButton(cmFilter, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      super.bindModel(binder);

      // This binding relies on fillFilterComposite having created chIncludeDeleted already.
      binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
   }
}
