/*
 * Holds the state of the member-card step and keeps the individual card fields in two-way sync
 * with one MemberCardAssignment field supplied by the caller. A change to any tracked field
 * rebuilds the assignment object. Setting the assignment copies its values back into those fields.
 * A shared flag stops each direction from triggering the other while a copy is in progress.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;

public final class AssignMemberCardModel extends BaseModel {

    /**
     * Person, center and subscriptions are shared fields passed in by the caller; the controller
     * listens to person to refresh the card state.
     */
    final Field<PersonDTO> person;
    final CenterField center;
    final ListField<NewSubscriptionDTO> subscriptions;
    /**
     * Stays false until the controller has read the person's cards.
     */
    final BooleanField hasMemberCard = new BooleanField(false);
    /**
     * Option lists filled by the controller from the data cache; they are not part of the synced
     * assignment.
     */
    final CollectionField<IdentityMethod> cardTypes = new CollectionField<>();
    final CollectionField<EntityIdentifierStatus> reasons = new CollectionField<>();
    final Field<CardHandleSelection> selectedCardHandle = new Field<>(CardHandleSelection.class);

    final Field<IdentityMethod> selectedCardType = new Field<>(IdentityMethod.class);
    final Field<SubIdentityMethod> selectedSubCardType = new Field<>(SubIdentityMethod.class);
    final Field<EntityIdentifierStatus> selectedReason = new Field<>(EntityIdentifierStatus.class);

    final StringField cardNumber = new StringField();
    final DateField stopDate = new DateField();

    /**
     * Caller-owned field mirrored from the card fields below. It is set from the current field
     * values before any listener is added, so it holds defaults at first.
     */
    final Field<MemberCardAssignment> memberCardAssignment;

    /**
     * True while one direction of the sync is copying values, so that listener calls triggered by
     * the copy are ignored.
     */
    private boolean synchronizingMemberCardAssignment = false;

    public AssignMemberCardModel(Field<PersonDTO> person, CenterField center, ListField<NewSubscriptionDTO> subscriptions, Field<MemberCardAssignment> selectedPersonMemberCardAssignment) {
        this.person = person;
        this.center = center;
        this.subscriptions = subscriptions;
        this.memberCardAssignment = selectedPersonMemberCardAssignment;

        // Initialize the MemberCardAssignment Field
        selectedPersonMemberCardAssignment.set(getMemberCardAssignmentFromOtherFields());

        // Whenever any of the specific fields are updated, update the MemberCardAssigment Field.
        IFieldListener<Object> memberCardAssignmentUpdatingListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                // Skips changes made while an incoming assignment is copied into the fields, so
                // one incoming assignment does not produce seven rebuilt ones.
                if (synchronizingMemberCardAssignment) {
                    return;
                }
                synchronizingMemberCardAssignment = true;
                // The finally block clears the flag even if a set call throws; a flag left set
                // would silently stop all later syncing.
                try {
                    memberCardAssignment.set(getMemberCardAssignmentFromOtherFields());
                } finally {
                    synchronizingMemberCardAssignment = false;
                }
            }
        };

        // Each field that goes into the assignment is listened to, so a change to any one of the
        // seven rebuilds the whole object.
        hasMemberCard.addListener(memberCardAssignmentUpdatingListener);
        selectedCardHandle.addListener(memberCardAssignmentUpdatingListener);
        selectedCardType.addListener(memberCardAssignmentUpdatingListener);
        selectedReason.addListener(memberCardAssignmentUpdatingListener);
        cardNumber.addListener(memberCardAssignmentUpdatingListener);
        stopDate.addListener(memberCardAssignmentUpdatingListener);
        selectedSubCardType.addListener(memberCardAssignmentUpdatingListener);

        // Whenever the MemberCardAssigment Field updated, change the specific fields values.
        IFieldListener<MemberCardAssignment> otherFieldsUpdatingListener = new IFieldListener<MemberCardAssignment>() {
            @Override
            public void valueChanged(MemberCardAssignment oldValue, MemberCardAssignment newValue) {
                // Skips the assignment change caused by a field listener's own rebuild, which
                // would otherwise write the same values straight back.
                if (synchronizingMemberCardAssignment) {
                    return;
                }
                synchronizingMemberCardAssignment = true;
                try {
                    setMemberCardAssignmentToOtherFields(newValue);
                } finally {
                    synchronizingMemberCardAssignment = false;
                }
            }
        };

        this.memberCardAssignment.addListener(otherFieldsUpdatingListener);
    }

    private MemberCardAssignment getMemberCardAssignmentFromOtherFields() {
        // A new object is built on each call from the current field values, in the constructor's
        // argument order.
        return new MemberCardAssignment(
                hasMemberCard.get(),
                selectedCardHandle.get(),
                selectedCardType.get(),
                selectedSubCardType.get(),
                selectedReason.get(),
                cardNumber.get(),
                stopDate.get());
    }

    /**
     * Each set still notifies any other listeners on that field, which see a partly updated state
     * until the last set. Only the sync listener is suppressed by the flag.
     */
    private void setMemberCardAssignmentToOtherFields(MemberCardAssignment assignment) {
        hasMemberCard.set(assignment.hasMembercard());
        selectedCardType.set(assignment.getSelectedCardType());
        selectedReason.set(assignment.getSelectedReason());
        cardNumber.set(assignment.getCardNumber());
        stopDate.set(assignment.getStopDate());
        selectedCardHandle.set(assignment.getSelectedCardHandle());
        selectedSubCardType.set(assignment.getSelectedSubCardType());
    }
}
