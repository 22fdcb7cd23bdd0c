/*
 * Carries the values used to create a time configuration through TimeConfigEntityService.create.
 * These are its scope and name, the TimeSetting windows for booking, participation, show-up,
 * waiting list, review, substitution and program sign-up, the misuse service types, two boolean
 * show-up settings and a participation threshold. It is a plain mutable bean: setters store what
 * they are given with no validation, and unset object fields stay null while the int threshold
 * starts at 0.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;

public class TimeConfigCreateDTO implements Serializable
{

  /**
   * A fixed serial version keeps serialized instances readable across rebuilds; change it only
   * when an old serialized form must stop deserializing.
   */
  private static final long serialVersionUID = -6496875062817202562L;
  /**
   * The scope the new configuration belongs to; a created TimeConfig returns it through getScope.
   */
  private Scope scope;
  private String name;
  /**
   * The booking settings cover the booking itself: when it opens, when it closes, and until when
   * it can be cancelled.
   */
  private TimeSetting bookingStart;
  private TimeSetting bookingStop;
  private TimeSetting bookingCancelStop;
  /**
   * The participation settings apply to single participations; stop, cancel-stop and show-up-stop
   * each have a staff and a customer field, so the two deadlines are set separately.
   */
  private TimeSetting participationStart;
  private TimeSetting participationStopStaff;
  private TimeSetting participationStopCustomer;
  private TimeSetting participationCancelSanctionStart;
  private TimeSetting participationCancelStopStaff;
  private TimeSetting participationCancelStopCustomer;
  private TimeSetting participationShowupStart;
  private TimeSetting participationShowupStopStaff;
  private TimeSetting participationShowupStopCustomer;
  private TimeSetting participationRecurrenceInPast;
  private TimeSetting participationCommunicationStopTimeIfMovedUp;
  /**
   * Feeds the value that TimeConfig exposes as getWaitingListRun.
   */
  private TimeSetting waitingListRun;
  private TimeSetting headCountWindow;
  /**
   * Misuse services are chosen here by MisuseServiceType, while a created TimeConfig returns
   * IParticipationMisuseService instances for the same two slots.
   */
  private MisuseServiceType normalMisuseService;
  private MisuseServiceType waitingMisuseService;
  /**
   * BooleanSetting objects rather than primitives, so an unset value stays null instead of
   * defaulting to false.
   */
  private BooleanSetting showupRequiresMemberCard;
  /**
   * Named autoShowup here but exposed by TimeConfig as getAllowAutoShowup, so the names do not
   * pair up one to one when values are mapped.
   */
  private BooleanSetting autoShowup;
  /**
   * A primitive int, so an unset percentage reads as 0 rather than null; it goes together with
   * participationThresholdAction below.
   */
  private int participationThresholdPercentage;
  private ParticipationThresholdAction participationThresholdAction;
  /**
   * The review and substitution windows each hold a single TimeSetting, matching the TimeConfig
   * getters of the same names.
   */
  private TimeSetting reviewParticipationStop;
  private TimeSetting availableForSubstitutionStart;
  private TimeSetting availableForSubstitutionStop;
  
  /**
   * The program settings cover program-level cancellation, sign-up and the earliest and latest
   * start, matching the getProgram methods on TimeConfig.
   */
  private TimeSetting programCancellationStop;
  private TimeSetting programSignup;
  private TimeSetting programLatestStart;
  private TimeSetting programEarliestStart;
  /**
   * Stored as sanctionStopWindow but reached through getStopSanctionWindowTimeSetting and its
   * setter, so bean tools see the property as stopSanctionWindowTimeSetting, while TimeConfig
   * calls it getStopSanctionWindow.
   */
  private TimeSetting sanctionStopWindow;

  // ---------------------------------------------------------------------------------------------------------------
  // Getter / Setter
  // ---------------------------------------------------------------------------------------------------------------


  public Scope getScope(){
    return scope;
  }
  
  /**
   * Stores the given reference without copying it; the same holds for every setter in this class.
   */
  public void setScope(Scope scope){
  	this.scope = scope;
  }

  public String getName(){
    return name;
  }

  public void setName(String name){
    this.name = name;
  }

  public TimeSetting getBookingStart(){
    return bookingStart;
  }

  public void setBookingStart(TimeSetting bookingStart){
    this.bookingStart = bookingStart;
  }

  public TimeSetting getBookingStop(){
    return bookingStop;
  }

  public void setBookingStop(TimeSetting bookingStop){
    this.bookingStop = bookingStop;
  }

  public TimeSetting getBookingCancelStop(){
    return bookingCancelStop;
  }

  public void setBookingCancelStop(TimeSetting bookingCancelStop){
    this.bookingCancelStop = bookingCancelStop;
  }

  public TimeSetting getParticipationStart(){
    return participationStart;
  }

  public void setParticipationStart(TimeSetting participationStart){
    this.participationStart = participationStart;
  }

  public TimeSetting getParticipationStopStaff(){
    return participationStopStaff;
  }

  /**
   * The staff and customer accessors are not in field order (setParticipationStopStaff follows the
   * cancel-stop getter), so find them by name.
   */
  public TimeSetting getParticipationStopCustomer(){
    return participationStopCustomer;
  }

  public void setParticipationStopCustomer(TimeSetting participationStopCustomer){
    this.participationStopCustomer = participationStopCustomer;
  }

  public TimeSetting getParticipationCancelStopStaff(){
    return participationCancelStopStaff;
  }

  public void setParticipationStopStaff(TimeSetting participationStopStaff){
    this.participationStopStaff = participationStopStaff;
  }

  public void setParticipationCancelStopStaff(TimeSetting participationCancelStopStaff){
    this.participationCancelStopStaff = participationCancelStopStaff;
  }

  public TimeSetting getParticipationCancelStopCustomer(){
    return participationCancelStopCustomer;
  }

  public void setParticipationCancelStopCustomer(TimeSetting participationCancelStopCustomer){
    this.participationCancelStopCustomer = participationCancelStopCustomer;
  }

  public TimeSetting getParticipationShowupStart(){
    return participationShowupStart;
  }

  public void setParticipationShowupStart(TimeSetting participationShowupStart){
    this.participationShowupStart = participationShowupStart;
  }

  public TimeSetting getParticipationShowupStopStaff(){
    return participationShowupStopStaff;
  }

  public void setParticipationShowupStopStaff(TimeSetting participationShowupStopStaff){
    this.participationShowupStopStaff = participationShowupStopStaff;
  }

  public TimeSetting getParticipationShowupStopCustomer(){
    return participationShowupStopCustomer;
  }

  public void setParticipationShowupStopCustomer(TimeSetting participationShowupStopCustomer){
    this.participationShowupStopCustomer = participationShowupStopCustomer;
  }

  /**
   * Here the setter precedes its getter; order has no effect on behaviour.
   */
  public void setParticipationRecurrenceInPast(TimeSetting participationRecurrenceInPast){
    this.participationRecurrenceInPast = participationRecurrenceInPast;
  }

  public TimeSetting getParticipationRecurrenceInPast(){
    return participationRecurrenceInPast;
  }

  public TimeSetting getParticipationCommunicationStopTimeIfMovedUp(){
    return participationCommunicationStopTimeIfMovedUp;
  }

  public void setParticipationCommunicationStopTimeIfMovedUp(TimeSetting participationCommunicationStopTimeIfMovedUp){
    this.participationCommunicationStopTimeIfMovedUp = participationCommunicationStopTimeIfMovedUp;
  }

  public TimeSetting getWaitingListRun(){
    return waitingListRun;
  }

  public void setWaitingListRun(TimeSetting waitingListRun){
    this.waitingListRun = waitingListRun;
  }

  public TimeSetting getHeadCountWindow(){
    return headCountWindow;
  }

  public void setHeadCountWindow(TimeSetting headCountWindow){
    this.headCountWindow = headCountWindow;
  }

  public MisuseServiceType getNormalMisuseService(){
    return normalMisuseService;
  }

  public void setNormalMisuseService(MisuseServiceType normalMisuseService){
    this.normalMisuseService = normalMisuseService;
  }

  public MisuseServiceType getWaitingMisuseService(){
    return waitingMisuseService;
  }

  public void setWaitingMisuseService(MisuseServiceType waitingMisuseService){
    this.waitingMisuseService = waitingMisuseService;
  }

  public void setShowupRequiresMemberCard(BooleanSetting showupRequiresMemberCard){
    this.showupRequiresMemberCard = showupRequiresMemberCard;
  }

  public BooleanSetting getShowupRequiresMemberCard(){
    return showupRequiresMemberCard;
  }

  public BooleanSetting getAutoShowup(){
    return autoShowup;
  }

  public void setAutoShowup(BooleanSetting autoShowup){
    this.autoShowup = autoShowup;
  }
  
  public TimeSetting getParticipationCancelSanctionStart(){
		return participationCancelSanctionStart;
	}
  
  public void setParticipationCancelSanctionStart(TimeSetting participationCancelSanctionStart){
		this.participationCancelSanctionStart = participationCancelSanctionStart;
	}

  public int getParticipationThresholdPercentage() {
    return participationThresholdPercentage;
  }

  /**
   * No range check: any int, including negative values or values above 100, is stored as given.
   */
  public void setParticipationThresholdPercentage(int participationThresholdPercentage) {
    this.participationThresholdPercentage = participationThresholdPercentage;
  }

  public ParticipationThresholdAction getParticipationThresholdAction() {
    return participationThresholdAction;
  }

  public void setParticipationThresholdAction(ParticipationThresholdAction participationThresholdAction) {
    this.participationThresholdAction = participationThresholdAction;
  }

  public TimeSetting getReviewParticipationStop() {
    return reviewParticipationStop;
  }

  public void setReviewParticipationStop(TimeSetting reviewParticipationStop) {
    this.reviewParticipationStop = reviewParticipationStop;
  }

  public TimeSetting getAvailableForSubstitutionStart() {
    return availableForSubstitutionStart;
  }
  
  public void setAvailableForSubstitutionStart(TimeSetting availableForSubstitutionStart) {
    this.availableForSubstitutionStart = availableForSubstitutionStart;
  }
  
  public TimeSetting getAvailableForSubstitutionStop() {
    return availableForSubstitutionStop;
  }

  public void setAvailableForSubstitutionStop(TimeSetting availableForSubstitutionStop) {
    this.availableForSubstitutionStop = availableForSubstitutionStop;
  }
  
  public void setProgramCancellationStop(TimeSetting programCancellationStop)
  {
    this.programCancellationStop = programCancellationStop;
  }
  
  public TimeSetting getProgramCancellationStop() {
    return programCancellationStop;
  }

  public TimeSetting getProgramSignup() {
    return programSignup;
  }

  public void setProgramSignup(TimeSetting programSignup) {
    this.programSignup = programSignup;
  }
  
  public TimeSetting getProgramLatestStart() {
    return programLatestStart;
  }

  public void setProgramLatestStart(TimeSetting programLatestStart) {
    this.programLatestStart = programLatestStart;
  }
  
  public TimeSetting getProgramEarliestStart()
  {
    return programEarliestStart;
  }

  public void setProgramEarliestStart(TimeSetting programEarliestStart)
  {
    this.programEarliestStart = programEarliestStart;
  }

  /**
   * Accessor for the sanctionStopWindow field; see the field for how its name maps.
   */
  public TimeSetting getStopSanctionWindowTimeSetting()
  {
    return sanctionStopWindow;
  }
  
  public void setStopSanctionWindowTimeSetting(TimeSetting stopSanctionWindow)
  {
    this.sanctionStopWindow = stopSanctionWindow;
  }
}
