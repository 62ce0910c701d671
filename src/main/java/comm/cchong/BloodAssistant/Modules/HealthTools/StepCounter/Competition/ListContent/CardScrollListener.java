package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

/**
 * When a card is scrolled while an item is selected, the list view recovers what
 * it looked like before being clicked.
 * */

class CardScrollListener implements OnCardScrollListener {
    final CardAdapter owner;

    CardScrollListener(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onCardScroll() {
        // Scrolling a card clears an active selection first.
        if (this.owner.mSelected) {
            this.owner.setUnchecked();//恢复选中项目
        }
        // Returns false whether or not a selection was cleared.
        return false;
    }
}
