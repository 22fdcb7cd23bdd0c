/*
 * Collects the arguments for a JournalDocumentController. The parent shell and customer key are
 * fixed in the constructor, and the other options are set through chainable with* setters that
 * each return this. build() then passes everything to the controller constructor. Options left
 * unset keep their defaults: null keys, post action and type descriptor, false flags and
 * ViewMode.VIEW. build() can be called more than once, and each call creates a new controller from
 * the current values.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.person.PostAction;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.DocumentationRequirementItemKey;
import com.dorviren.server.documentation.JournalDocumentTypeDescriptor;

import org.eclipse.swt.widgets.Shell;

public class JournalDocumentControllerBuilder
{
   private final Shell parentShell;
   private final PersonKey customerKey;

   /**
    * Stays null unless withJournalEntryKey is called, and null is then passed to the controller as
    * is.
    */
   private Integer journalEntryKey = null;
   private boolean isCompany = false;
   private boolean canCreateDoctorNote = false;
   private PostAction<JournalEntryDTO> postAction = null;
   private JournalDocumentTypeDescriptor selectedTypeDescriptor = null;
   /**
    * VIEW is passed when withViewMode is never called.
    */
   private ViewMode viewMode = ViewMode.VIEW;
   private JournalEntryKey journalEntryToReplace = null;
   private DocumentationRequirementItemKey documentationRequirementItemKey = null;

   public JournalDocumentControllerBuilder(final Shell parentShell, final PersonKey customerKey)
   {
      this.parentShell = parentShell;
      this.customerKey = customerKey;
   }

   public JournalDocumentControllerBuilder withJournalEntryKey(Integer journalEntryKey)
   {
      this.journalEntryKey = journalEntryKey;
      return this;
   }

   public JournalDocumentControllerBuilder withIsCompany(boolean isCompany)
   {
      this.isCompany = isCompany;
      return this;
   }

   public JournalDocumentControllerBuilder withCanCreateDoctorNote(boolean canCreateDoctorNote)
   {
      this.canCreateDoctorNote = canCreateDoctorNote;
      return this;
   }

   public JournalDocumentControllerBuilder withPostAction(PostAction<JournalEntryDTO> postAction)
   {
      this.postAction = postAction;
      return this;
   }

   public JournalDocumentControllerBuilder withSelectedTypeDescriptor(JournalDocumentTypeDescriptor selectedTypeDescriptor)
   {
      this.selectedTypeDescriptor = selectedTypeDescriptor;
      return this;
   }

   public JournalDocumentControllerBuilder withViewMode(ViewMode viewMode)
   {
      this.viewMode = viewMode;
      return this;
   }

   public JournalDocumentControllerBuilder withJournalEntryToReplace(JournalEntryKey journalEntryToReplace)
   {
      this.journalEntryToReplace = journalEntryToReplace;
      return this;
   }

   public JournalDocumentControllerBuilder withDocumentationRequirementItemKey(DocumentationRequirementItemKey documentationRequirementItemKey)
   {
      this.documentationRequirementItemKey = documentationRequirementItemKey;
      return this;
   }

   public JournalDocumentController build()
   {
      // Argument order differs from field order: canCreateDoctorNote comes before isCompany. Both
      // are boolean, so swapping them would still compile and pass the wrong flags.
      return new JournalDocumentController(parentShell,
                                           customerKey,
                                           journalEntryKey,
                                           canCreateDoctorNote,
                                           isCompany,
                                           postAction,
                                           selectedTypeDescriptor,
                                           viewMode,
                                           journalEntryToReplace,
                                           documentationRequirementItemKey);
   }
}
