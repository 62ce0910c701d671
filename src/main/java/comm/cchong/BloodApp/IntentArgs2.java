/*
 * Holds the extra keys that senders and readers of intents and bundles share. Only the string
 * value is compared, so a sender and its reader must use the same constant. Each new key needs a
 * value unused here, because a second put with the same key overwrites the first.
 */
package comm.cchong.BloodApp;

public class IntentArgs2 {

	/**
	 * The numbers in the "z" series do not follow declaration order; for example, ARG_SEX is "z3"
	 * and ARG_BIRTHDAY is "z2". Constants may be reordered, but a value must not change while any
	 * code reads it.
	 */
	public static final String ARG_ID = "z0";
	public static final String ARG_NAME = "z1";
	public static final String ARG_TYPE = "z4";
	public static final String ARG_SEX = "z3";
	public static final String ARG_BIRTHDAY = "z2";
	public static final String ARG_WEB_URL = "z5";
	public static final String ARG_WEB_TITLE = "z6";
	/**
	 * "z666" is a key separate from ARG_WEB_TITLE's "z6", because keys are compared whole, not by
	 * prefix.
	 */
	public static final String ARG_WEB_TITLE_OPEN = "z666";
	public static final String ARG_SEARCH_KEY = "z7";
	public static final String ARG_SEARCH_MODE = "z8";
	public static final String ARG_SEARCH_ONLY = "z9";
	public static final String ARG_SORT = "z12";
	public static final String ARG_DATA = "z13";
	
	public static final String ARG_ACTION = "c4";
	public static final String ARG_ACCOUNT_TYPE = "c0";
	public static final String ARG_AUTH_ONLY = "c1";
	public static final String ARG_BADGES = "c2";
	/**
	 * "c000" and "c001" are separate keys from "c0", which ARG_ACCOUNT_TYPE uses.
	 */
	public static final String ARG_REG_TITLE = "c000";
	public static final String ARG_REG_HIDE_SUBTITLE = "c001";

	/**
	 * ARG_DATA_TYPE ("type") and ARG_TYPE ("z4") are separate keys, so a value put under one is
	 * not found under the other.
	 */
	public static final String ARG_DATA_TYPE = "type";

	public static final String ARG_AGE = "age";
	public static final String ARG_GENDER = "gender";

	// 我的地址
	public static final String ARG_ADDRESS = "m6";
	/**
	 * The destination coordinates use "m2"/"m3" and the user's own coordinates use "m4"/"m5".
	 * Swapping the two pairs would silently exchange the locations.
	 */
	public static final String ARG_DEST_LAT = "m2";
	public static final String ARG_DEST_LNG = "m3";
	public static final String ARG_DEST_NAME = "m1";
	public static final String ARG_IS_MINE = "is_mine";
	public static final String ARG_MY_LAT = "m4";
	public static final String ARG_MY_LNG = "m5";
	public static final String ARG_PATIENT_INFO = "m8";

	// 个人中心
	public static final String ARG_REPLY_ID = "reply_id";
	public static final String ARG_REPLY_UNREAD_COUNT = "reply_unread_count";

	// 新闻
	public static final String ARG_NEWS_IS_HOT = "d1";
	public static final String ARG_NEWS_TYPE = "d0";
	public static final String ARG_IS_SUB = "d7";
	public static final String ARG_IS_FAVOR = "d3";
	public static final String ARG_FAVOR_NUM = "d4";
	public static final String ARG_NEWS_DIGEST = "d2";
	/**
	 * "arg_2" belongs to the same "arg_" series as ARG_COIN_INVITE_SMS ("arg_3") and
	 * ARG_COIN_INVITE_WX ("arg_4") further down.
	 */
	public static final String ARG_COIN_TASK_INFO = "arg_2";

	public static final String ARG_TITLE = "d5";
	public static final String ARG_SHARE_NUM = "d6";
	public static final String ARG_VOLUNTEER = "d8";

	// 设备
	public static final String ARG_DATA_TYPE_NAME = "type_name";
	public static final String ARG_DATA_LEFT_TYPE_NAME = "unit_left";
	public static final String ARG_DATA_RIGHT_TYPE_NAME = "unit_right";
	public static final String ARG_DATA_ADD_EDIT = "data_add_edit";
	public static final String ARG_DATA_ADD_MEASURE = "data_add_measure";
	public static final String ARG_FIRST_ENTER = "first_enter";
	public static final String ARG_GOTO_USERCENTER = "goto_usercenter";
	public static final String ARG_WEAR_TYPE_NAME = "wear_type_name";
	public static final String ARG_WEAR_TYPE_ID = "wear_type_id";
	public static final String ARG_WEAR_REPORT_RRECORD_NUM = "wear_report_record_num";
	public static final String ARG_WEAR_REPORT_INDEX_NUM = "wear_report_index_num";
	public static final String ARG_WEAR_TYPE_RECORD_NUM = "wear_type_record_num";
	public static final String ARG_WEAR_TYPE_INDEX_NUM = "wear_type_index_num";
	
	/**
	 * Both "hw" keys have numbers that no other constant here shares.
	 */
	public static final String ARG_STEP_COUNTER_STATUS = "hw27";
	public static final String ARG_BIND_PHONE_SHOW_SKIP = "hw28";
	
	
	// 图片
	public static final String ARG_BLOCK_IMAGE = "block_image";
	public static final String ARG_IMAGE_LOCAL = "j4";
	public static final String ARG_IMAGE_REMOTE = "j5";
	/**
	 * ARG_IMAGE_URL uses "g8" and ARG_IMAGE_PRE uses "hx4", a prefix shared with the topic keys
	 * "hx3" and "hx2" below.
	 */
	public static final String ARG_IMAGE_URL = "g8";
	public static final String ARG_IMAGE_PRE = "hx4";

	// 登陆
	public static final String ARG_IS_FORGET = "j8";
	public static final String ARG_SATISFACTION = "k0";
	public static final String ARG_AUTOLOGIN = "k4";
	public static final String ARG_FROM = "k1";
	public static final String ARG_USERNAME = "k2";
	public static final String ARG_PASSWORD = "k3";

	// forum
	public static final String ARG_forum_ID = "forum_id";
	public static final String ARG_forum_Name = "forum_name";
	
	// Topic
	public static final String ARG_TOPIC_TITLE = "hx3";
	public static final String ARG_REVIEW_ID = "hx2";
	public static final String ARG_TOPIC_DETAIL = "topic_detail";
	public static final String ARG_TOPIC_USERS = "topic_users";
	public static final String ARG_TOPIC_CONTENT = "topic_content";
	public static final String ARG_TOPIC_ID = "topic_id";
	public static final String ARG_TOPIC_IMAGE = "topic_image";
	
	// 订单
	public static final String ARG_CREATE_ORDER_INFO = "create_order_info"; 	// 订单创建信息
	public static final String ARG_ADD_REG_ID = "add_reg_id"; 					// 订单所挂科室ID
	public static final String ARG_ADD_REG_DETAIL = "add_reg_detail"; 			// 订单所挂医生/专家
	
	public static final String ARG_CLINIC_ID = "f2";
	public static final String ARG_PROBLEM_ID = "f1";
	/**
	 * "h0" and ARG_DATE's "h12" share the "h" prefix but are separate keys.
	 */
	public static final String ARG_PROBLEM_STATUS = "h0";
	
	// 日程表
	public static final String ARG_START_DATE = "start_date";
	public static final String ARG_END_DATE = "end_date";
	
	public static final String ARG_VIP_USE_PHONE = "vip_use_phone";
	public static final String ARG_VIP_INTRO = "vip1";

	public static final String ARG_MAIN_ID_1 = "main_id1";
	public static final String ARG_MAIN_ID_2 = "main_id2";

	// Date
	public final static String ARG_DATE = "h12";

	public static final String ARG_COIN_INVITE_SMS = "arg_3";
	public static final String ARG_COIN_INVITE_WX = "arg_4";
	/**
	 * Builds an indexed key by appending index to "u"; for example, index 3 gives "u3" and -1
	 * gives "u-1". Only digits or a minus sign follow the "u", so the result never equals
	 * "unit_left" or "unit_right".
	 */
	public static String ARG_USER_DEF(int index) {
		return "u" + index;
	}

	// 评估
	public static final String ARG_ASSESS_STAR = "emergency_call_Assess_star";

	// Activity tab
    public static final String ARG_TAB_INDEX = "f0";
	public static final String ARG_TAB_TYPE = "att";
	public static final String ARG_TAB_NAME = "fa";

	/**
	 * The "hp" numbers are not in declaration order; ARG_THEME is "hp11" and ARG_GRAVITY is
	 * "hp10".
	 */
	public static final String ARG_THEME = "hp11";
	public static final String ARG_GRAVITY = "hp10";

	public static final String ARG_TIP_IMAGE_PATH = "hp1";
	public static final String ARG_TIP_IMAGE_SCALE = "hp2";

	public static final String ARG_TIP_ASPECT_X = "hp3";
	public static final String ARG_TIP_ASPECT_Y = "hp4";

	public static final String ARG_TIP_PROGRAM_ID = "hp5";
	public static final String ARG_TIP_ID = "hp6";
	public static final String ARG_TIP_PROGRAM = "hp7";
	/**
	 * "hp7_2" is a separate key from ARG_TIP_PROGRAM's "hp7".
	 */
	public static final String ARG_TIP_PROGRAM_TITLE = "hp7_2";

	public static final String ARG_TIP_AVATAR_URL = "hp9";
	public static final String ARG_TIP_RECORD = "hp8";
	public static final String ARG_FRAGMENT_CLASS = "hp13";
	
	public static final String ARG_SHARE_TEXT = "n0";
	
	public static final String ARG_CONTENT = "hp12";
	
	//广场ListView recycler 适配器
	public static final String ARG_VIEW_HOLDER_CLASS = "view_holder_class";
	public static final String ARG_ITEM_CLICK_LISTENER_CLASS = "item_click_listener_class";
}
