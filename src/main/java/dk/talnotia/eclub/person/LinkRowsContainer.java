/*
 * Holds the data for one row: label text, value text, italic and warning flags, an optional
 * action, whether the label is translated, and the labelAsLink flag. Five constructors chain down
 * to the seven-argument one, each filling in one default. Every field is final except
 * translateLabel, which also has a setter.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.google.common.base.MoreObjects;

public class LinkRowsContainer
{
   private final String labelText;
   private final String valueText;
   private final boolean valueTextItalic;
   private final boolean warning;
   private final ClubLeadAction action;
   /**
    * The only field without final, so it can be changed after construction through
    * setTranslateLabel.
    */
   private boolean translateLabel;
   private final boolean labelAsLink;

   public LinkRowsContainer(String labelText,
                            String valueText,
                            boolean valueTextItalic,
                            boolean warning,
                            ClubLeadAction action,
                            boolean translateLabel,
                            boolean labelAsLink)
   {
      this.labelText = labelText;
      this.valueText = valueText;
      this.valueTextItalic = valueTextItalic;
      this.warning = warning;
      this.action = action;
      this.translateLabel = translateLabel;
      this.labelAsLink = labelAsLink;
   }

   public LinkRowsContainer(String labelText,
                            String valueText,
                            boolean warning,
                            ClubLeadAction action,
                            boolean translateLabel,
                            boolean labelAsLink)
   {
      // valueTextItalic defaults to false here.
      this(labelText, valueText, false, warning, action, translateLabel, labelAsLink);
   }

   public LinkRowsContainer(String labelText,
                            String valueText,
                            boolean warning,
                            ClubLeadAction action,
                            boolean translateLabel)
   {
      // labelAsLink defaults to false here.
      this(labelText, valueText, warning, action, translateLabel, false);
   }

   public LinkRowsContainer(String labelText,
                            String valueText,
                            boolean warning,
                            ClubLeadAction action)
   {
      // translateLabel defaults to true here, unlike the other boolean defaults in this chain.
      this(labelText, valueText, warning, action, true);
   }

   public LinkRowsContainer(String labelText,
                            String valueText)
   {
      // Tracing new LinkRowsContainer("a", "b"): warning is false and action null, then
      // translateLabel becomes true, then labelAsLink false, then valueTextItalic false.
      this(labelText, valueText, false, null);
   }

   public String getLabelText()
   {
      return labelText;
   }

   public String getValueText()
   {
      return valueText;
   }

   public boolean isValueTextItalic()
   {
      return valueTextItalic;
   }

   public boolean isWarning()
   {
      return warning;
   }

   public ClubLeadAction getAction()
   {
      return action;
   }

   public boolean isTranslateLabel()
   {
      return translateLabel;
   }

   public void setTranslateLabel(boolean translateLabel)
   {
      this.translateLabel = translateLabel;
   }

   public boolean isLabelAsLink()
   {
      return labelAsLink;
   }

   @Override
   public String toString()
   {
      // Uses getClass(), so a subclass prints its own name; all seven fields are listed, including
      // the action.
      return MoreObjects.toStringHelper(getClass())
                        .add("labelText", labelText)
                        .add("valueText", valueText)
                        .add("valueTextItalic", valueTextItalic)
                        .add("warning", warning)
                        .add("action", action)
                        .add("translateLabel", translateLabel)
                        .add("labelAsLink", labelAsLink)
                        .toString();
   }
}
