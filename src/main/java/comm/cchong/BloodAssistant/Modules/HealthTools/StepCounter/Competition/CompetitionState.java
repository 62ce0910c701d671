/*
 * Screen states that PedometerCompetitionFragment.setState turns into a header card, the list or a
 * friends request.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

enum CompetitionState {
	IDLE, INACTIVE, EMPTY, ACTIVE;
}
