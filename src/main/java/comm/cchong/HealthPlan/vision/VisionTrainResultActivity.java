package comm.cchong.HealthPlan.vision;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

/**
 * Result page of every training (vision, listen, bloodpress, weight): the day's coin for the
 * training (extras "coin_num", "train_type", "train_id") and the way on to the next training.
 */
@ContentView(id = R.layout.activity_vision_train_result)
public class VisionTrainResultActivity extends CCSupportNetworkActivity {

	String mTrainType;
	int mTrainID;
	private int mCoinNum;
	private View mTakeBtn;
	private TextView mCoinTxt;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_train_vision_result_task_complete));
		mCoinNum = getIntent().getIntExtra("coin_num", 1);
		mTrainType = getIntent().getStringExtra("train_type");
		mTrainID = getIntent().getIntExtra("train_id", 1);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		mTakeBtn = findViewById(R.id.take_coin);
		mTakeBtn.setOnClickListener(new ResultTakeCoinClickListener(this));
		findViewById(R.id.next_train).setOnClickListener(new ResultPageClickListener(this));
		findViewById(R.id.back).setOnClickListener(new ResultBackClickListener(this));
		updateCoinState();
	}

	/**
	 * The day's flag of a training's coin, read by the task list: visionCoin1..9, listenCoin1..5,
	 * weightCoin1..2 and bloodPressCoin1..2.
	 */
	String getCoinType(String type, int id) {
		if ("bloodpress".equals(type)) {
			return "bloodPressCoin" + id;
		}
		return type + "Coin" + id;
	}

	void storeGainState(String coinType) {
		LocalDataStore.writeData(this, coinType, "1");
	}

	void takeCoin() {
		CCUser user = BloodApp.getInstance().getCCUser();
		CoinGainRequest request = new CoinGainRequest(user.Username, user.Password, mCoinNum + "", user.Coin,
				getCoinType(mTrainType, mTrainID), new ResultCoinRequestCallback(this, this));
		getScheduler().sendBlockOperation(this, request, getString(R.string.stepcounter_taking_coin));
	}

	/**
	 * Once today's coin is taken the button goes and the text says so; until then it offers the
	 * coins.
	 */
	void updateCoinState() {
		if (LocalDataStore.hasGainCoinToday(this, getCoinType(mTrainType, mTrainID))) {
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getString(R.string.cc_train_vision_result_you_had_gain));
		} else {
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getString(R.string.cc_train_vision_result_rewards_is, mCoinNum));
		}
	}
}
