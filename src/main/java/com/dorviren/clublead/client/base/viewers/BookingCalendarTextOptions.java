/*
 * Decides which booking details a calendar entry shows, and in what order, as two ordered lists of
 * Info values: header lines and contents lines. The static get method looks at the booking's
 * activity type, owner, duration, center, comment, staff, resources and participation info, plus
 * the view type, and appends entries one by one. Each Info constant later turns a BookingViewDTO
 * into the text for its line. The order of the add calls is the display order within each list, so
 * reordering the steps in get changes what the user sees.
 */
package com.dorviren.clublead.client.base.viewers;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Calendar text options bean. Contains properties for header and contents lines.
 *
 */
public class BookingCalendarTextOptions {
    //------------------------------------------------------------------------------------------------------------------
    public static enum Info {
        /**
         * Each constant reads one piece of text from the view DTO; where a constant needs data
         * that may be missing, get checks for it before adding that constant.
         */
        START_TIME {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return DateTools.timeToString(viewDTO.getBookingDTO().getStartTime());
            }
        },
        NAME {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return viewDTO.getBookingDTO().getName();
            }
        },
        DESCRIPTION {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return viewDTO.getBookingDTO().getDescription();
            }
        },
        COMMENT {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return viewDTO.getBookingDTO().getComment();
            }
        },
        OWNER {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return viewDTO.getBookingDTO().getOwner().getName().getFull();
            }
        },
        CENTER {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                // Finds the center through the global scope provider from the booking key, the
                // same lookup get uses to decide whether this line is added at all.
                return ScopeProvider.getGlobal().getCenter(viewDTO.getBookingDTO().getKey()).getName();
            }
        },
        BOOKED {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                // Formats the bundle text under "booked" with the booking's total participant
                // count as its argument.
                return ClientBundleHandleFactory.getCustom(BookingCalendarTextOptions.class).getText("booked", viewDTO
                        .getBookingDTO().getParticipationStatus().getTotalCount());
            }
        },
        PARTICIPATION_STATE {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                return ClientBundleHandleFactory.getGeneral().getText(viewDTO.getParticipationInfo().getState());
            }
        },
        STAFF_NAME {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                // Only the first person of the first staff usage is shown; get adds this constant
                // only after checking that the relevant person list is non-empty.
                StaffUsageViewDTO staff = viewDTO.getStaffs().get(0);
                StaffUsagePersonViewDTO staffUsagePersonViewDTO = staff.getPersons().get(0);
                return staffUsagePersonViewDTO.getPersonName().getFull();
            }
        },
        RESOURCE_NAME {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                // Only the first resource is shown; get adds this constant only when the resource
                // list is non-null and non-empty.
                ResourceUsageViewDTO resource = viewDTO.getResources().get(0);
                return resource.getResourceName();
            }
        },
        PROGRAM_NAME {
            @Override
            public String getText(BookingViewDTO viewDTO) {
                // Gives null when the booking has no program; get adds this constant only when the
                // program is present.
                return viewDTO.getBookingDTO().getBookingProgram().transform(t -> (t).getName()).orNull();
            }
        };

        public abstract String getText(BookingViewDTO viewDTO);
    }

    /**
     * @param viewDTO
     * @param scope
     * @param viewType
     * @return text options based on the passed bookingViewDto and the current scope.
     */
    public static BookingCalendarTextOptions get(BookingViewDTO viewDTO, Scope scope, BookingViewType viewType) {
        BookingCalendarTextOptions options = new BookingCalendarTextOptions();
        BookingDTO bookingDTO = viewDTO.getBookingDTO();
        ActivityType activityType = bookingDTO.getActivity().getType();
        boolean courtOrPT = activityType == ActivityType.RESOURCE_BOOKING || activityType == ActivityType.STAFF_BOOKING;
        boolean hasOwner = viewDTO.getBookingDTO().getOwner() != null;
        boolean notWeek = viewType != BookingViewType.WEEK;
        boolean notStaff = viewType != BookingViewType.DAY_STAFF;
        CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingDTO.getKey());
        boolean thisCenter = center.equals(scope);
        // The limit is inclusive: a 15-minute booking counts as short, a 16-minute one does not.
        boolean shortEvent = viewDTO.getBookingDTO().getTimeInterval().getMinutes() <= 15;

        // With an owner outside week view, a resource or staff booking with more than one
        // participant puts the booked count in the header and moves the owner to contents; for
        // example, a count of 3 gives header [BOOKED] and contents [OWNER]. A count of 0 or 1, or
        // any other activity type, puts the owner in the header. In week view an owner always
        // heads the entry, and without an owner the booking name does.
        if (hasOwner && notWeek) {
            if (courtOrPT) {
                if (bookingDTO.getParticipationStatus().getTotalCount() <= 1) {
                    options.addHeader(Info.OWNER);
                } else {
                    options.addHeader(Info.BOOKED);
                    options.addContents(Info.OWNER);
                }
            } else {
                options.addHeader(Info.OWNER);
            }
        } else if (hasOwner) {
            options.addHeader(Info.OWNER);
        } else {
            options.addHeader(Info.NAME);
        }

        // Short events append the start time to the header after the owner or name; longer events
        // put it in contents, so a 60-minute booking with 3 participants gets contents [OWNER,
        // START_TIME, ...].
        if (shortEvent) {
            options.addHeader(Info.START_TIME);
        } else {
            options.addContents(Info.START_TIME);
        }

        if (bookingDTO.getBookingProgram().isPresent() && (activityType.isCampProgram() || activityType.isCampElective())) {
            options.addContents(Info.PROGRAM_NAME);
        }
        // Without an owner and outside resource or staff bookings the name is already the header,
        // so it is not repeated here.
        if (hasOwner || courtOrPT) {
            options.addContents(Info.NAME);
        }
        // The center line appears only when the booking's center is not equal to the current
        // scope.
        if (!thisCenter) {
            options.addContents(Info.CENTER);
        }
        if (!StringUtils.isBlank(bookingDTO.getComment())) {
            options.addContents(Info.COMMENT);
        }
        if (Info.OWNER != Info.STAFF_NAME) {
            // For staff availability and tasks the staff name is shown whenever the first staff
            // usage has a person, in any view type; other activities need a view other than
            // day-staff and exactly one staff usage with exactly one person.
            if (activityType == ActivityType.STAFF_AVAILABILITY || activityType == ActivityType.TASK) {
                List<StaffUsagePersonViewDTO> persons = viewDTO.getStaffs().get(0).getPersons();
                if (!persons.isEmpty()) {
                    options.addContents(Info.STAFF_NAME);
                }
            } else if (notStaff && viewDTO.getStaffs().size() == 1) {
                StaffUsageViewDTO staff = viewDTO.getStaffs().get(0);
                if (staff.getPersons().size() == 1) {
                    options.addContents(Info.STAFF_NAME);
                }
            }
        }

        List<ResourceUsageViewDTO> resources = viewDTO.getResources();
        if (resources != null && resources.size() > 0) {
            options.addContents(Info.RESOURCE_NAME);
        }
        if (viewDTO.getParticipationInfo() != null) {
            options.addContents(Info.PARTICIPATION_STATE);
        }
        return options;
    }

    private final List<Info> header = new ArrayList<>();
    private final List<Info> contents = new ArrayList<>();

    /**
     * Appends without checking for duplicates; the list order is the display order.
     */
    public void addHeader(Info info) {
        header.add(info);
    }

    public void addContents(Info info) {
        contents.add(info);
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes alter these options.
     */
    public List<Info> getHeader() {
        return header;
    }

    public List<Info> getContents() {
        return contents;
    }
}
