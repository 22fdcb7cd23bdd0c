/*
 * Immutable value that pairs a ranking with message delivery details, and converts both to and
 * from a JDOM element tree. toXml writes one messageTypeConfigurationOption element. fromXml reads
 * every such child of a parent element and rebuilds the delivery details from the method's
 * external name, the template id, an optional schedule, an optional messaging category and a
 * charge product. compareTo orders options by ranking and then by delivery details, so sorting a
 * list puts the lowest ranking first.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.configuration.ServiceBasedAvailabilityPeriodScheduleProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.PredefinedScheduleMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jdom.Element;

/**
 * Data transfer object for configuration option for a message type.
 * 
 */
public final class MessageTypeConfigurationOptionDTO implements Serializable, Comparable<MessageTypeConfigurationOptionDTO> {
    /**
     * Position of this option among its siblings; compareTo checks it before anything else, and
     * toXml writes it as the ranking element.
     */
    private final int ranking;
    private final MessageDeliveryDetails deliveryDetails;

    /**
     * Stores both values without null checks; equals and hashCode tolerate a null deliveryDetails,
     * but toXml then throws NullPointerException.
     */
    public MessageTypeConfigurationOptionDTO(int ranking, MessageDeliveryDetails deliveryDetails) {
        super();
        this.ranking = ranking;
        this.deliveryDetails = deliveryDetails;
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new ToStringBuilder(this);
        toStringBuilder.append("ranking", ranking);
        toStringBuilder.append("deliveryDetails", deliveryDetails);
        return toStringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Standard 31-based combination; for ranking 2 and null details the result is 31 * (31 +
        // 2) + 0 = 1023.
        result = prime * result + ranking;
        result = prime * result + ((deliveryDetails == null) ? 0 : deliveryDetails.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MessageTypeConfigurationOptionDTO other = (MessageTypeConfigurationOptionDTO) obj;
        if (ranking != other.ranking) {
            return false;
        }
        if (deliveryDetails == null) {
            if (other.deliveryDetails != null) {
                return false;
            }
        } else {
            if (!deliveryDetails.equals(other.deliveryDetails)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(MessageTypeConfigurationOptionDTO other) {
        CompareToBuilder builder = new CompareToBuilder();
        // CompareToBuilder skips later appends once a difference is found, so details are
        // consulted only for equal rankings; ranking 1 against 2 gives a negative result. A null
        // details value sorts before a non-null one.
        builder.append(ranking, other.ranking);
        builder.append(deliveryDetails, other.deliveryDetails);
        return builder.toComparison();
    }

    public int getRanking() {
        return ranking;
    }

    public MessageDeliveryDetails getDeliveryDetails() {
        return deliveryDetails;
    }

    /**
     * @return XML element corresponding to this message type configuration.
     */
    public Element toXml() {
        // Children are appended in a fixed order: ranking, deliveryMethod, template,
        // messagingCategory, then the schedule's own element when a schedule is set.
        Element rootEle = new Element("messageTypeConfigurationOption");
        // /messageTypeConfigurationOption/ranking
        rootEle.addContent(new Element("ranking").setText(Integer.toString(ranking)));
        // /messageTypeConfigurationOption/deliveryMethod
        rootEle.addContent(new Element("deliveryMethod").setText(deliveryDetails.getMethod().getExternalName()));
        // /messageTypeConfigurationOption/template
        rootEle.addContent(new Element("template").setText(Integer.toString(deliveryDetails.getTemplateId())));
        // /messageTypeConfigurationOption/messagingCategory (optional)
        String messageCategory = null;
        if (deliveryDetails.getMessageCategoryId().isPresent()) {
            messageCategory = deliveryDetails.getMessageCategoryId().get();
        }
        // The messagingCategory element is always added, even when no category is present and its
        // text is null.
        rootEle.addContent(new Element("messagingCategory").setText(messageCategory));
        // /messageTypeConfigurationOption/SCHEDULE (optional)
        if (deliveryDetails.getSchedule() != null) {
            // fromXml looks this element up under the name SCHEDULE and parses only its first
            // child.
            rootEle.addContent(deliveryDetails.getSchedule().toXml());
        }

        return rootEle;
    }

    /**
     * @param parentEle
     *            parent element that may contain <code>messageTypeConfigurationOption</code>
     *            children.
     * @return list of message type configuration options obtained from child elements of the given
     *         parent element or empty list if there are no such child elements.
     */
    public static List<MessageTypeConfigurationOptionDTO> fromXml(Element parentEle) {
        List<MessageTypeConfigurationOptionDTO> list = new ArrayList<MessageTypeConfigurationOptionDTO>();

        // Only direct children with this name are read; if there are none, the loop is skipped and
        // an empty list is returned.
        List<Element> rootEles = parentEle.getChildren("messageTypeConfigurationOption");
        // Each element needs ranking and template children holding integers; a missing or
        // non-numeric value makes Integer.parseInt throw NumberFormatException, which aborts the
        // whole parse.
        for (Element rootEle : rootEles) {
            // /messageTypeConfigurationOption/ranking
            int ranking = Integer.parseInt(rootEle.getChildText("ranking"));
            // /messageTypeConfigurationOption/deliveryMethod
            MessageDeliveryMethod deliveryMethod = MessageDeliveryMethod.getFromExternalName(rootEle.getChildText("deliveryMethod"));
            // /messageTypeConfigurationOption/template
            int templateId = Integer.parseInt(rootEle.getChildText("template"));
            // /messageTypeConfigurationOption/SCHEDULE (optional)
            Schedule schedule = null;
            Element scheduleElement = rootEle.getChild("SCHEDULE");
            if (scheduleElement != null) {
                // A SCHEDULE element with no children throws IndexOutOfBoundsException here;
                // otherwise the parsed schedule goes through PredefinedScheduleMapper with the
                // service-based provider.
                schedule = PredefinedScheduleMapper.initializeSchedule(ScheduleUtil.fromXml((Element) scheduleElement.getChildren().get(0)), null,
                        ServiceBasedAvailabilityPeriodScheduleProvider.INSTANCE);
            }
            // /messageTypeConfigurationOption/messagingCategory (optional)
            Optional<String> messagingCategory = null;
            Element messagingCategoryElement = rootEle.getChild("messagingCategory");
            if (messagingCategoryElement != null) {
                // JDOM getText returns an empty string rather than null for an element without
                // text, so a present element always yields a present Optional, possibly holding
                // "".
                messagingCategory = Optional.fromNullable(messagingCategoryElement.getText());
            }

            // Charge product
            String chargeProduct = rootEle.getChildText("CHARGE_PRODUCT");

            // The charge product comes from the CHARGE_PRODUCT child and is null when that child
            // is missing; it is passed straight into the delivery details.
            MessageTypeConfigurationOptionDTO dto = new MessageTypeConfigurationOptionDTO(ranking, new MessageDeliveryDetails(deliveryMethod,
                    messagingCategory, templateId, schedule, chargeProduct));
            list.add(dto);
        }

        return list;
    }
}
