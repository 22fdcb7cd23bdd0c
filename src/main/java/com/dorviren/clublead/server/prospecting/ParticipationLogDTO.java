/*
 * Shows a participation as an entry in the task log by mapping its fields onto the TaskLogDTO
 * constructor, while keeping the full ParticipationDTO for callers that need more detail.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.Collections;

public class ParticipationLogDTO extends TaskLogDTO {

    private final ParticipationDTO participationDTO;

    public ParticipationLogDTO(String name, ParticipationDTO participationDTO) {
        // The log time is built from the creation time plus the participant's center. The
        // participation, its participant, the key and the activity must all be non-null, or the
        // super call fails with a NullPointerException.
        super(new SimpleDateTime(participationDTO.getCreationTime(), participationDTO.getParticipant().getKey().getCenter()),
                    name,
                    "",
                    participationDTO.getCreationBy(),
                    null,
                    participationDTO.getActivity().getName(),
                    Collections.emptyList());

        this.participationDTO = participationDTO;
    }


    public ParticipationDTO getParticipationDTO() {
        return participationDTO;
    }
}
