/*
 * Passes each selected page position unchanged to DetailCard.setSelectDot, so the dot of the day
 * shown is the one marked.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.support.v4.view.ViewPager;

/**
 * Marks the dot of the day shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final DetailCard detailCard;

    PageChangeListener(DetailCard detailCard) {
        this.detailCard = detailCard;
    }

    @Override
    public void onPageSelected(int position) {
        detailCard.setSelectDot(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
