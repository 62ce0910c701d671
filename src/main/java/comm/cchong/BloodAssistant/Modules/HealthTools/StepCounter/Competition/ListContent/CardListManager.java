/*
 * Keeps one shared list of competition cards, one per friend plus an empty header card, along with
 * the current user's info, and maps both to JSON keys. setData rebuilds the list from fresh friend
 * data. It reuses each friend's existing card by union id so that daily PK history survives, and
 * it updates or creates today's result. setMyInfo must be called first, because setData reads
 * mMyInfo's step count.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CardListManager extends JSONableObject {
    @JSONDict(key = "card_list")
    private ArrayList<PkCard> mCards=new ArrayList<PkCard>();

    @JSONDict(key = "my_info")
    private FriendInfo mMyInfo;
    private static CardListManager sIns;

    /**
     * Creates the instance lazily on the first call; later calls return the same object.
     */
    public static CardListManager getInstance() {
        if (sIns == null) {
            sIns = new CardListManager();
        }
        return sIns;
    }

    public ArrayList<PkCard> getCards() {
        return this.mCards;
    }

    public FriendInfo getMyInfo() {return this.mMyInfo;}

    public void setData(ArrayList<FriendInfo> objects) {
        setData(objects, false);
    }

    public void setData(ArrayList<FriendInfo> objects, boolean removeNextDay) {
        // Indexes the old cards by union id so a returning friend keeps its stored results.
        HashMap<String, PkCard> id_to_Card = new HashMap<String, PkCard>();
        for (PkCard card: mCards) {
            id_to_Card.put(card.getFriendInfo().getUnionId(), card);
        }

        // 取得系统今天日期
        String today = DateFormatUtil.getServerStrYMD(Calendar.getInstance());
        ArrayList<PkCard> newCards = new ArrayList<PkCard>();
        // The blank card always sits at index 0, so friend cards start at index 1. Cards for
        // friends missing from objects are dropped.
        newCards.add(new PkCard());//在头部插入一张空卡片

        for (FriendInfo friend: objects) {
            PkCard card = id_to_Card.get(friend.getUnionId());
            if (card == null) {
                card = new PkCard();
            }
            newCards.add(card);
            card.setFriendInfo(friend);
            card.mSuccess = true;
            ArrayList<PKResult> results = card.getPKResults();

            PKResult result = null;
            int todayResultIndex = -1;
            // Scans newest-first for today's entry; todayResultIndex stays -1 if there is none.
            for (int i = results.size() - 1; i >= 0; i--) {
                result = results.get(i);
                if (result.getDate().equals(today)) {//如果找到是今天的数据
                    todayResultIndex = i;
                    break;
                } else {
                    result = null;
                }
            }

            if (result == null) {//没有当天的数据则新建
                result = new PKResult();
                results.add(result);
                // Each card keeps at most 10 results: adding an 11th drops the oldest.
                if (results.size() > 10) {
                    results.remove(0);
                }
                result.setDate(today);
            }

            result.setStepMe(this.mMyInfo.getStepCounts());//设置当前用户的步数
            result.setStepFriend(friend.getStepCounts());//设置该用户好友的步数

            //同步更新好友的图片和消息
            result.setImage(friend.getImage());
            result.setMessage(friend.getMessage());

            //为好友新增后一天的数据
            if (removeNextDay && todayResultIndex == (results.size() - 1)) {
                Calendar cal = Calendar.getInstance();
                // The lenient Calendar rolls a day past month end into the next month, for example
                // the 31st becomes the 1st.
                cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 1);
                String nextDay = DateFormatUtil.getServerStrYMD(cal);
                // For example, 5000 of my steps against 3000 of the friend's gives 1, a tie gives
                // 0, and fewer gives -1.
                int resultValue = result.getStepMe() > result.getStepFriend() ? 1 : (
                        result.getStepMe() < result.getStepFriend() ? -1 : 0);

                // 沿用今天的 awake 状态
                boolean is_my_turn = result.isAwake();

                //新增后一天的竞赛对象
                result = new PKResult();
                result.setDate(nextDay);//设置日期

                //设置两个用户的步数
                result.setStepMe(0);
                result.setStepFriend(0);

                //设置 awake 状态和今天的胜负结果
                result.setAwake(is_my_turn);
                result.setResult(resultValue);

                //将该竞赛对象查入
                results.add(result);

                if (results.size() > 10) {//对于本地最多缓存10天数据
                    results.remove(0);
                }
            }
        }
        mCards = newCards;
    }

    public void setMyInfo(FriendInfo user) {
        mMyInfo = user;
    }
}
