package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

/**
 * Told when the user drags the card list; true keeps the list from scrolling.
 */
public interface OnCardScrollListener {
    boolean onCardScroll();
}
