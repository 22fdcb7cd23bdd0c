/*
 * Packages a sold course for message templates: the booking, the clipcard, the amount and optional
 * lists of participants and open installment plans. toTemplateData nests both lists inside the
 * booking's own node. It adds the booking's center only when the global scope knows that center.
 * The four-argument constructor delegates with empty lists, so callers without those details
 * supply empty lists rather than null.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.camp.ProgramSoldParticipantDTO;
import com.dorviren.clublead.server.booking.course.CourseDTO;
import com.dorviren.clublead.server.payment.installmentplan.OpenInstallmentPlanSummaryDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CourseSoldEventData extends EventData {
   private static final long serialVersionUID = 4155569468786033059L;
   private final CourseDTO booking;
   private final ClipcardDTO clipcard;
   private final BigDecimal amount;
   private final List<ProgramSoldParticipantDTO> participations;
   private final List<OpenInstallmentPlanSummaryDTO> installmentPlanSummaries;

   public CourseSoldEventData(PersonTO receiver, CourseDTO booking, ClipcardDTO clipcard, BigDecimal amount) {
      this(receiver, booking, clipcard, amount, Collections.emptyList(), Collections.emptyList());
   }

   /**
    * The lists are stored as given, not copied. The booking must be non-null for toTemplateData to
    * work.
    */
   public CourseSoldEventData(PersonTO receiver, CourseDTO booking, ClipcardDTO clipcard, BigDecimal amount, List<ProgramSoldParticipantDTO> participations, List<OpenInstallmentPlanSummaryDTO> installmentPlanSummaries) {
      super(receiver);
      this.booking = booking;
      this.clipcard = clipcard;
      this.amount = amount;
      this.participations = participations;
      this.installmentPlanSummaries = installmentPlanSummaries;
   }

   public CourseDTO getBooking() {
      return this.booking;
   }

   public Data toTemplateData() {
      Data eventDataNode = super.toTemplateData();
      Data bookingNode = this.booking.toTemplateData();
      // Participations and installment plan summaries go under the booking node, not at the top
      // level, so templates reach them through "booking".
      bookingNode.addList(this.participations, "participations", "participation");
      bookingNode.addList(this.installmentPlanSummaries, "installmentPlanSummaries", "installmentPlanSummary");
      // The receiver is also exposed as "owner", in addition to whatever the base class adds.
      eventDataNode.addNode("owner", this.getReceiver());
      eventDataNode.addNode("booking", bookingNode);
      eventDataNode.addNode("clipcard", this.clipcard);
      // The center is looked up from the booking's center key through the global ScopeProvider.
      // When no center is found, the "center" node is left out, so templates must cope with its
      // absence.
      CenterInfo center = ScopeProvider.getGlobal().getCenter(this.booking.getCenterKey());
      if (center != null) {
         eventDataNode.addNode("center", center.toTemplateData());
      }

      eventDataNode.addNode("amount", this.amount);
      return eventDataNode;
   }

   public static CourseSoldEventData getDefaultTestInstance() {
      return new CourseSoldEventData(PersonTO.getDefaultTestInstance(), CourseDTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), BigDecimal.TEN, Arrays.asList(ProgramSoldParticipantDTO.getDefaultTestInstance()), Arrays.asList(OpenInstallmentPlanSummaryDTO.getDefaultTestInstance()));
   }

   public static TestData[] getTestDataInstances() {
      return new TestData[]{new TestData(getDefaultTestInstance(), "Default", "")};
   }

   public String toString() {
      // The receiver is not included in the string form.
      return "CourseSoldEventData{booking=" + this.booking + ", clipcard=" + this.clipcard + ", amount=" + this.amount + ", participations=" + this.participations + ", installmentPlanSummaries=" + this.installmentPlanSummaries + '}';
   }
}
