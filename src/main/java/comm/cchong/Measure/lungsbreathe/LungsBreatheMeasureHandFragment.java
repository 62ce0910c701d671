/*
 * Hand entry screen with four NumberPickers, each limited to a single digit from 0 to 9. The
 * pickers start at 2, 0, 0, 0, and the enter button is handled by HandInputEnterClickListener,
 * which gets this fragment.
 */
package comm.cchong.Measure.lungsbreathe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

public class LungsBreatheMeasureHandFragment extends CCCheckFragment
{
    NumberPicker mEditor1;
    NumberPicker mEditor2;
    NumberPicker mEditor3;
    NumberPicker mEditor4;

    @Override
    protected void initView(View root)
    {
        mEditor1 = (NumberPicker) this.findViewById(R.id.edit_info_1);
        mEditor2 = (NumberPicker) this.findViewById(R.id.edit_info_2);
        mEditor3 = (NumberPicker) this.findViewById(R.id.edit_info_3);
        mEditor4 = (NumberPicker) this.findViewById(R.id.edit_info_4);

        // Each picker holds one digit from 0 to 9, and the setValue calls below must stay within
        // that range.
        mEditor1.setMaxValue(9);
        mEditor1.setMinValue(0);
        mEditor2.setMaxValue(9);
        mEditor2.setMinValue(0);
        mEditor3.setMaxValue(9);
        mEditor3.setMinValue(0);
        mEditor4.setMaxValue(9);
        mEditor4.setMinValue(0);

        // The default entry reads 2, 0, 0, 0 from the first picker to the last.
        mEditor1.setValue(2);
        mEditor2.setValue(0);
        mEditor3.setValue(0);
        mEditor4.setValue(0);

        findViewById(R.id.buttonEnter).setOnClickListener(new HandInputEnterClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent, so the XML root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_lungs_breathe_hand, null);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // initView runs here because findViewById needs the created view.
        initView(view);

        view.invalidate();
    }
}
