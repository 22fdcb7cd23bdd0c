/*
 * Exposes booking-program operations to staff and system callers as a stateless bean. Each call is
 * passed to an injected service, and any entity that comes back is turned into a DTO by
 * BookingProgramFactory. Lookups and writes go through the entity service and the program service,
 * while searches go to the course and camp search services. The bounded course search first reads
 * the caller's center from the security checker and takes a result cap from a system property.
 * Booking lists come back with or without camp electives, and both paths load them with
 * BookingStatusLoadMode.NO_LOAD.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.camp.CampSearchService;
import com.dorviren.clublead.server.booking.camp.CampSearchSpecification;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityCheckerProvider;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class BookingProgramFacadeBean extends FacadeBeanBase implements BookingProgramFacade {
    @EJB
    private BookingProgramService bookingProgramService;
    @EJB
    private CourseSearchService courseSearchService;
    @EJB
    private CampSearchService campSearchService;
    @EJB
    private BookingProgramEntityService bookingProgramEntityService; 
    @EJB
    private BookingProgramTypeActivityService bookingProgramTypeActivityService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    // The lambda looks up the security checker from the inherited ctx each time it is called, not
    // once when the bean is built, so each call sees the current caller.
    private SecurityCheckerProvider securityCheckerProvider = () -> SecurityChecker.getInstance(ctx);

    public BookingProgramFacadeBean() {
    }

    @Override
    public BookingProgramDTO get(BookingProgramKey courseKey) {
        return BookingProgramFactory.toDTO(bookingProgramEntityService.getByKey(courseKey)); 
    }

    @Override
    public BookingProgramDTO create(BookingProgramCreateDTO createDTO) throws ClientException {
        BookingProgram course = bookingProgramService.createProgram(createDTO);
        return BookingProgramFactory.toDTO(course);
    }

    @FlushControl
    @Override
    public List<CourseBookingDTO> findCourses(CourseSearchSpecification searchSpecification) {
        return courseSearchService.findCourses(searchSpecification);
    }

    @FlushControl
    @Override
    public CourseSearchBoundedResultDTO<CourseBookingDTO> findCoursesWithMaxNumberApplied(CourseSearchSpecification searchSpecification) {
        // The center can be null for callers that have no center, which is why it goes through
        // CenterKey.fromNullable below.
        Integer centerId = securityCheckerProvider.getSecurityChecker().getCenter();
        // The caller's center takes priority when picking the property scope. For example, a
        // caller at center 7 reads the cap for center 7 and ignores the specification's center
        // key; a caller with no center falls back to the specification's key.
        Integer maxNumberCoursesInSearch = systemPropertyProvider.getValue(SystemPropertyKey.MAXIMUM_NUMBER_COURSES_FETCHED_AT_PROGRAMS_APP_SEARCH, CenterKey.fromNullable(centerId).or(searchSpecification.getCenterKey()));
        // withOutcomeResultBoundary returns a specification that is assigned back, so the cap goes
        // to the search that follows.
        searchSpecification = searchSpecification.withOutcomeResultBoundary(maxNumberCoursesInSearch);
        List<CourseBookingDTO> courses = courseSearchService.findCourses(searchSpecification);
        // The cap is returned next to the courses, so callers get the limit that was applied to
        // this search.
        return new CourseSearchBoundedResultDTO<CourseBookingDTO>(courses, maxNumberCoursesInSearch);
    }

    @Override
    public Optional<CourseBookingDTO> findCourse(BookingProgramKey bookingProgramKey) {
        return courseSearchService.findCourse(bookingProgramKey);
    }

    @FlushControl
    @Override
    public List<CampViewDTO> findCamps(CampSearchSpecification searchSpecification) {
        return campSearchService.findCamps(searchSpecification);
    }

    @FlushControl
    @Override
    public List<BookingProgramDTO> findBookingProgramsToJoin(CenterKey centerKey, @Nullable BookingProgramTypeKey campTypeKey, ActivityKey activityKey) {
        List<BookingProgram> bookingPrograms = new ArrayList<>();
        // Today's date for the given center is the date bound for both lookups below.
        SimpleDate stopDate = SimpleDate.getToday(centerKey);
        
        // A camp type key picks the lookup by program type, and activityKey is then not used;
        // without a type key, planned programs are looked up by center and activity.
        if (campTypeKey != null) {
             bookingPrograms.addAll(bookingProgramEntityService.findByProgramType(centerKey, campTypeKey, stopDate));
        } else { 
            bookingPrograms.addAll(bookingProgramEntityService.findPlannedBookingProgramByCenterActivityAndDate(centerKey, activityKey, stopDate));
        }
        
        // Sorting happens after conversion, on the DTO start date, so the list is ordered earliest
        // start first whichever lookup filled it.
        return bookingPrograms.stream().map(BookingProgramFactory::toDTO).sorted(Comparator.comparing(BookingProgramDTO::getStartDate))
                .collect(Collectors.toList());
    }

    @Override
    public BookingProgramDTO updateCourse(CourseUpdateDTO updateDTO) throws ClientException {
        BookingProgram course = bookingProgramEntityService.getByKey(updateDTO.getCourseKey());
        course = bookingProgramService.updateCourse(updateDTO);
        return BookingProgramFactory.toDTO(course);
    }

    @Override
    public BookingProgramDTO updateCourseDetails(CourseDetailsUpdateDTO updateDTO) throws ClientException {
        BookingProgram course = bookingProgramEntityService.getByKey(updateDTO.getCourseKey());
        course = bookingProgramService.updateCourseDetails(updateDTO);
        return BookingProgramFactory.toDTO(course);
    }
    
    @Override
    public int getBookingsCount(BookingProgramKey courseKey) {
        // A null key fails at once with NullPointerException before the service is called.
        Preconditions.checkNotNull(courseKey);
        return bookingProgramService.getBookingsCount(courseKey);
    }

    @Override
    public int getBookingsCountFromStartTime(BookingProgramKey courseKey, long startTime) {
    return bookingProgramService.getNumberOfBookingsFromStartTime(courseKey, startTime);
    }

    @Override
    public Optional<SimpleDateTime> getFirstBookingTime(BookingProgramKey programKey) {
        Preconditions.checkNotNull(programKey);
        // A new DAO is created on each call instead of being injected like the services.
        return new CourseProgramDAO().getFirstBookingTime(programKey);
    }

    @Override
    public List<BookingDTO> getBookings(BookingProgramKey bookingProgramKey, boolean includeCancelled, boolean includeCampElectives) {
        BookingProgram bookingProgram = bookingProgramEntityService.getByKey(bookingProgramKey);
        // With electives, the service's combined query is used. Without them, plain bookings are
        // converted and then any booking whose activity is a camp elective is filtered out of the
        // DTOs.
        if (includeCampElectives) {
            return bookingProgramService.getBookingsAndElectives(bookingProgram, includeCancelled).stream()
                    .map(booking -> booking.getDTO(BookingStatusLoadMode.NO_LOAD)).collect(Collectors.toList());
        } else { // remove the camp electives
            return bookingProgramService.getBookings(bookingProgram, includeCancelled).stream()
                    .map(booking -> booking.getDTO(BookingStatusLoadMode.NO_LOAD))
                    .filter(b -> !b.getActivity().isCampElective()).collect(Collectors.toList());
        }

    }

}
