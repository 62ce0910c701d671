/*
 * Toggles selection on a list item click. If the owner has an item selected, any click deselects
 * it; otherwise the clicked position becomes selected.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项被点击时响应该事件
 * 点击时不同的动作
 *
 * */
class ItemClickListener implements AdapterView.OnItemClickListener{
    final CardAdapter owner;

    ItemClickListener(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int firstVisiblePosition, long arg3) {
        if (this.owner.mSelected) {
            this.owner.setUnchecked();//恢复选中的项目
        } else {
            this.owner.setSelected(firstVisiblePosition);//设置该项目被被选中
        }
    }
}
