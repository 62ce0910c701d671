/*
 * Declares numeric identifiers for strings as a single flat table of public static final int
 * constants, grouped only by shared name prefixes. There are no methods and no mutable state, and
 * other code reads the fields directly. Each field is a compile-time constant with a literal
 * value, so the Java compiler copies the number into every class that uses it. A changed value
 * therefore reaches those classes only after they are recompiled. Fields are declared in text
 * order of their names, not value order, and numbered names sort as text. Neither a field's
 * position nor arithmetic on a neighbour's value can replace naming the field.
 */
package comm.cchong.strings;

/**
 * String resource identifiers.
 */
public final class StringIds {

	/**
	 * This is the only field whose name starts with a capital letter, and it sorts first because
	 * upper-case letters come before lower-case ones in character order. Java names are
	 * case-sensitive, so code must write Calibration exactly, and a reflective lookup by an
	 * all-lower-case spelling finds no field. Its value, 2131099669, falls between
	 * status_bar_notification_info_overflow (2131099668) and add_detail_info (2131099670),
	 * although both of those are declared far away in the list.
	 */
	public static final int Calibration = 2131099669;
	/**
	 * The nineteen abc_ fields run from 2131099648 here to 2131099666 on
	 * abc_toolbar_collapse_description, one apart in declaration order; 2131099648 is also the
	 * smallest value in the class. Inside this block each field's value is the previous one plus
	 * one, but that is only a property of these literals, so callers should name each field rather
	 * than step by offset.
	 */
	public static final int abc_action_bar_home_description = 2131099648;
	public static final int abc_action_bar_home_description_format = 2131099649;
	public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
	public static final int abc_action_bar_up_description = 2131099651;
	public static final int abc_action_menu_overflow_description = 2131099652;
	public static final int abc_action_mode_done = 2131099653;
	public static final int abc_activity_chooser_view_see_all = 2131099654;
	public static final int abc_activitychooserview_choose_application = 2131099655;
	public static final int abc_capital_off = 2131099656;
	public static final int abc_capital_on = 2131099657;
	public static final int abc_search_hint = 2131099658;
	public static final int abc_searchview_description_clear = 2131099659;
	public static final int abc_searchview_description_query = 2131099660;
	public static final int abc_searchview_description_search = 2131099661;
	public static final int abc_searchview_description_submit = 2131099662;
	public static final int abc_searchview_description_voice = 2131099663;
	public static final int abc_shareactionprovider_share_with = 2131099664;
	public static final int abc_shareactionprovider_share_with_application = 2131099665;
	public static final int abc_toolbar_collapse_description = 2131099666;
	/**
	 * This value, 2131100658, is 992 above abc_toolbar_collapse_description just before it
	 * (2131099666), so name order and value order part ways here. Any code that sorts or
	 * range-checks these ids cannot assume the declaration order is ascending.
	 */
	public static final int accept = 2131100658;
	/**
	 * The one-per-field run resumes here at 2131099670, one above Calibration; from here most
	 * fields step by one, with scattered exceptions such as app_name_key a few fields down.
	 */
	public static final int add_detail_info = 2131099670;
	public static final int adding_family = 2131099671;
	public static final int age = 2131099672;
	public static final int alow_open_camera = 2131099673;
	public static final int app_name = 2131099674;
	public static final int app_name_full = 2131099675;
	/**
	 * app_name_key holds 2131100650, while its neighbours app_name_full (2131099675) and
	 * app_name_short (2131099676) stay in the running sequence, so fields sharing a prefix do not
	 * share a value range.
	 */
	public static final int app_name_key = 2131100650;
	public static final int app_name_short = 2131099676;
	public static final int app_name_wandoujia = 2131099677;
	public static final int app_site = 2131100659;
	/**
	 * These two fields hold consecutive values, 2131100660 and 2131100661, both outside the main
	 * run that continues with back at 2131099678.
	 */
	public static final int auth_google_play_services_client_facebook_display_name = 2131100660;
	public static final int auth_google_play_services_client_google_display_name = 2131100661;
	public static final int back = 2131099678;
	/**
	 * Like every field here this is an int identifier, not the text it names; no strings are
	 * stored in this class, so reading the field yields 2131100662 and nothing more.
	 */
	public static final int banner_ad_unit_id = 2131100662;
	/**
	 * The bbs_ group starts at 2131099679 and climbs by one per field to bbs_wonderful_comment at
	 * 2131099717, apart from bbs_reply_footer_reply and bbs_start_post_title, which hold values
	 * above 2131100650.
	 */
	public static final int bbs_cancel = 2131099679;
	public static final int bbs_class_no_topic = 2131099680;
	public static final int bbs_confirm = 2131099681;
	public static final int bbs_create_failed = 2131099682;
	/**
	 * The four bbs_date_ fields hold 2131099683 to 2131099686 in alphabetical order of their last
	 * word.
	 */
	public static final int bbs_date_days_ago = 2131099683;
	public static final int bbs_date_hours_ago = 2131099684;
	public static final int bbs_date_minutes_ago = 2131099685;
	public static final int bbs_date_seconds_ago = 2131099686;
	public static final int bbs_delete_pic = 2131099687;
	public static final int bbs_discovery_no_concern = 2131099688;
	public static final int bbs_discovery_peply_topic = 2131099689;
	public static final int bbs_discovery_post_topic = 2131099690;
	public static final int bbs_forum_default_title = 2131099691;
	public static final int bbs_forum_today_dot = 2131099692;
	public static final int bbs_news_default_title = 2131099693;
	public static final int bbs_no_more = 2131099694;
	public static final int bbs_pic_preview_delete_content = 2131099695;
	public static final int bbs_pic_preview_delete_title = 2131099696;
	public static final int bbs_pic_preview_title = 2131099697;
	public static final int bbs_picture_viewer = 2131099698;
	public static final int bbs_post_comment = 2131099699;
	public static final int bbs_post_reply = 2131099700;
	public static final int bbs_post_topic = 2131099701;
	public static final int bbs_reply = 2131099702;
	public static final int bbs_reply_dot = 2131099703;
	/**
	 * bbs_reply_footer_reply breaks the bbs_ run with 2131100651; bbs_reply_dot above holds
	 * 2131099703 and bbs_reply_level below holds 2131099704, so those two are adjacent in value
	 * but not in the list.
	 */
	public static final int bbs_reply_footer_reply = 2131100651;
	public static final int bbs_reply_level = 2131099704;
	/**
	 * For these three numbered levels suffix order and text order agree, so level_1 to level_3
	 * take 2131099705, 2131099706 and 2131099707. That agreement ends once a group reaches ten
	 * members, as the blood_press_tea group shows.
	 */
	public static final int bbs_reply_level_1 = 2131099705;
	public static final int bbs_reply_level_2 = 2131099706;
	public static final int bbs_reply_level_3 = 2131099707;
	public static final int bbs_sofa_go_go_go = 2131099708;
	public static final int bbs_start_post_edit_content = 2131099709;
	public static final int bbs_start_post_edit_title = 2131099710;
	public static final int bbs_start_post_pic_upload_error = 2131099711;
	public static final int bbs_start_post_please_input_content = 2131099712;
	public static final int bbs_start_post_please_input_title = 2131099713;
	public static final int bbs_start_post_post_failed = 2131099714;
	public static final int bbs_start_post_post_success = 2131099715;
	/**
	 * Another value outside the run, 2131100652, placed between bbs_start_post_post_success
	 * (2131099715) and bbs_submit (2131099716).
	 */
	public static final int bbs_start_post_title = 2131100652;
	public static final int bbs_submit = 2131099716;
	public static final int bbs_wonderful_comment = 2131099717;
	/**
	 * The four bindphone_ fields form two pairs: bind_failed and bind_succ hold 2131100633 and
	 * 2131100634, and the next two hold 2131100663 and 2131100664. None of the four belongs to the
	 * one-per-field run around them.
	 */
	public static final int bindphone_bind_failed = 2131100633;
	public static final int bindphone_bind_succ = 2131100634;
	public static final int bindphone_plz_bind_phone = 2131100663;
	public static final int bindphone_submit_phone = 2131100664;
	/**
	 * Numbered names sort as text, giving the order tea_1, tea_10, tea_10_title, tea_11,
	 * tea_11_title, tea_1_title, tea_2 and so on. Values follow that order: tea_1 is 2131099718
	 * and tea_10 is 2131099719, while tea_2 is 2131099724. Adding n-1 to tea_1 therefore does not
	 * give tea_n; for n = 2 it gives 2131099719, which is tea_10.
	 */
	public static final int blood_press_tea_1 = 2131099718;
	public static final int blood_press_tea_10 = 2131099719;
	public static final int blood_press_tea_10_title = 2131099720;
	public static final int blood_press_tea_11 = 2131099721;
	public static final int blood_press_tea_11_title = 2131099722;
	/**
	 * tea_1_title comes after tea_11_title because, after the shared text tea_1, both the 0 of
	 * tea_10 and the 1 of tea_11 sort before the underscore. Its value 2131099723 is five above
	 * tea_1 (2131099718), whereas the gap between tea_2 and tea_2_title (2131099724, 2131099725)
	 * is one.
	 */
	public static final int blood_press_tea_1_title = 2131099723;
	public static final int blood_press_tea_2 = 2131099724;
	public static final int blood_press_tea_2_title = 2131099725;
	public static final int blood_press_tea_3 = 2131099726;
	public static final int blood_press_tea_3_title = 2131099727;
	public static final int blood_press_tea_4 = 2131099728;
	public static final int blood_press_tea_4_title = 2131099729;
	public static final int blood_press_tea_5 = 2131099730;
	public static final int blood_press_tea_5_title = 2131099731;
	public static final int blood_press_tea_6 = 2131099732;
	public static final int blood_press_tea_6_title = 2131099733;
	public static final int blood_press_tea_7 = 2131099734;
	public static final int blood_press_tea_7_title = 2131099735;
	public static final int blood_press_tea_8 = 2131099736;
	public static final int blood_press_tea_8_title = 2131099737;
	public static final int blood_press_tea_9 = 2131099738;
	public static final int blood_press_tea_9_title = 2131099739;
	/**
	 * The intro and title fields follow every numbered entry because a letter sorts after any
	 * digit, and their values 2131099740 and 2131099741 continue directly from tea_9_title at
	 * 2131099739.
	 */
	public static final int blood_press_tea_intro = 2131099740;
	public static final int blood_press_tea_title = 2131099741;
	public static final int blood_press_user_guide = 2131099742;
	/**
	 * With single-digit numbers the zhuyu entries alternate body and title, so each title is its
	 * body plus one: zhuyu_1 is 2131099743 and zhuyu_1_title 2131099744, up to zhuyu_5 at
	 * 2131099751 and its title at 2131099752. The tea group above does not keep this relation for
	 * every number, so a title id cannot be derived from a body id across groups.
	 */
	public static final int blood_press_zhuyu_1 = 2131099743;
	public static final int blood_press_zhuyu_1_title = 2131099744;
	public static final int blood_press_zhuyu_2 = 2131099745;
	public static final int blood_press_zhuyu_2_title = 2131099746;
	public static final int blood_press_zhuyu_3 = 2131099747;
	public static final int blood_press_zhuyu_3_title = 2131099748;
	public static final int blood_press_zhuyu_4 = 2131099749;
	public static final int blood_press_zhuyu_4_title = 2131099750;
	public static final int blood_press_zhuyu_5 = 2131099751;
	public static final int blood_press_zhuyu_5_title = 2131099752;
	public static final int blood_press_zhuyu_intro = 2131099753;
	public static final int blood_press_zhuyu_intro_title = 2131099754;
	public static final int blood_press_zhuyu_title = 2131099755;
	/**
	 * The four bmi_calc fields run from 2131099756 to 2131099759; bmi_calc itself sorts first
	 * because a name that is a prefix of another sorts before it.
	 */
	public static final int bmi_calc = 2131099756;
	public static final int bmi_calc_info = 2131099757;
	public static final int bmi_calc_no_support_six = 2131099758;
	public static final int bmi_calc_your_perfect = 2131099759;
	public static final int breath_rate_unit = 2131099760;
	/**
	 * cancel (2131099761) is a constant separate from bbs_cancel (2131099679) and cc_data_cancel
	 * (2131099835), so an id compared against cancel does not match either of the other two.
	 */
	public static final int cancel = 2131099761;
	public static final int cc_5000_steps_everyday = 2131099762;
	public static final int cc_about_app = 2131099763;
	/**
	 * cc_analysis holds 2131100653, far from cc_about_app (2131099763) and cc_bloodpress_ctrl
	 * (2131099764), which stay consecutive around it.
	 */
	public static final int cc_analysis = 2131100653;
	public static final int cc_bloodpressure_ctrl = 2131099764;
	public static final int cc_bodywave_heart_rate_fast = 2131099765;
	public static final int cc_bodywave_heart_rate_normal = 2131099766;
	public static final int cc_bodywave_heart_rate_slow = 2131099767;
	public static final int cc_bodywave_history = 2131099768;
	public static final int cc_bodywave_kkk_high = 2131099769;
	public static final int cc_bodywave_kkk_normal = 2131099770;
	public static final int cc_bodywave_oxygen_normal = 2131099771;
	public static final int cc_bodywave_oxygen_slow = 2131099772;
	public static final int cc_bodywave_result = 2131099773;
	public static final int cc_bodywave_title = 2131099774;
	public static final int cc_calories = 2131099775;
	public static final int cc_calories_unit = 2131099776;
	/**
	 * The eight content fields are consecutive and single-digit, so content_n equals 2131099776 +
	 * n for n from 1 to 8; for n = 5 that gives 2131099781, the value of cc_cardio_base_content_5.
	 * The relation holds only inside this block.
	 */
	public static final int cc_cardio_base_content_1 = 2131099777;
	public static final int cc_cardio_base_content_2 = 2131099778;
	public static final int cc_cardio_base_content_3 = 2131099779;
	public static final int cc_cardio_base_content_4 = 2131099780;
	public static final int cc_cardio_base_content_5 = 2131099781;
	public static final int cc_cardio_base_content_6 = 2131099782;
	public static final int cc_cardio_base_content_7 = 2131099783;
	public static final int cc_cardio_base_content_8 = 2131099784;
	public static final int cc_cardio_base_shuoming = 2131099785;
	public static final int cc_cardio_base_yuanli = 2131099786;
	public static final int cc_cardio_base_yuanli_2 = 2131099787;
	public static final int cc_cardio_base_yuanli_3 = 2131099788;
	public static final int cc_cardio_base_yuanli_4 = 2131099789;
	public static final int cc_cardio_base_yuanli_guangdian = 2131099790;
	public static final int cc_chat_chat = 2131099791;
	public static final int cc_chat_check_bloodpress = 2131099792;
	public static final int cc_chat_check_bmi = 2131099793;
	public static final int cc_chat_check_emo = 2131099794;
	public static final int cc_chat_check_heartreate = 2131099795;
	public static final int cc_chat_check_listen = 2131099796;
	public static final int cc_chat_check_lungsbreath = 2131099797;
	public static final int cc_chat_check_oxygen = 2131099798;
	public static final int cc_chat_check_vision_value = 2131099799;
	public static final int cc_chat_check_vison_semang = 2131099800;
	public static final int cc_chat_check_vison_seruo = 2131099801;
	public static final int cc_chat_exe_bloodpress = 2131099802;
	/**
	 * The nine eye entries use the digits 1 to 9 with no underscore and hold 2131099803 to
	 * 2131099811, so eyeN is 2131099802 + N; for N = 9 that is 2131099811. The values are plain
	 * literals, so this arithmetic describes the current numbers only.
	 */
	public static final int cc_chat_exe_eye1 = 2131099803;
	public static final int cc_chat_exe_eye2 = 2131099804;
	public static final int cc_chat_exe_eye3 = 2131099805;
	public static final int cc_chat_exe_eye4 = 2131099806;
	public static final int cc_chat_exe_eye5 = 2131099807;
	public static final int cc_chat_exe_eye6 = 2131099808;
	public static final int cc_chat_exe_eye7 = 2131099809;
	public static final int cc_chat_exe_eye8 = 2131099810;
	public static final int cc_chat_exe_eye9 = 2131099811;
	public static final int cc_chat_exe_listen = 2131099812;
	public static final int cc_chat_exe_loseweight1 = 2131099813;
	public static final int cc_chat_input = 2131099814;
	public static final int cc_chat_invite_cancel = 2131099815;
	public static final int cc_chat_invite_exe = 2131099816;
	public static final int cc_chat_invite_measure = 2131099817;
	public static final int cc_coin_done_item = 2131099818;
	public static final int cc_coin_gain = 2131099819;
	public static final int cc_coin_had_gain = 2131099820;
	public static final int cc_coin_login_to_gain_coins = 2131099821;
	public static final int cc_coin_xxx_coins = 2131099822;
	public static final int cc_coin_you_had_gain = 2131099823;
	public static final int cc_cordon = 2131099824;
	public static final int cc_data_auto_sync = 2131099825;
	public static final int cc_data_bloodpress = 2131099826;
	public static final int cc_data_bloodpress_high = 2131099827;
	public static final int cc_data_bloodpress_low = 2131099828;
	/**
	 * cc_data_bmi sorts before its numbered variants, giving 2131099829 for bmi and 2131099830 to
	 * 2131099833 for bmi_1 to bmi_4, so bmi_n is bmi plus n for n up to 4.
	 */
	public static final int cc_data_bmi = 2131099829;
	public static final int cc_data_bmi_1 = 2131099830;
	public static final int cc_data_bmi_2 = 2131099831;
	public static final int cc_data_bmi_3 = 2131099832;
	public static final int cc_data_bmi_4 = 2131099833;
	public static final int cc_data_breathrate = 2131099834;
	public static final int cc_data_cancel = 2131099835;
	public static final int cc_data_cm = 2131099836;
	public static final int cc_data_confirm_remove = 2131099837;
	public static final int cc_data_degree = 2131099838;
	public static final int cc_data_delete = 2131099839;
	public static final int cc_data_disnormal = 2131099840;
	public static final int cc_data_done = 2131099841;
	public static final int cc_data_emo = 2131099842;
	public static final int cc_data_heartrate = 2131099843;
	public static final int cc_data_height = 2131099844;
	public static final int cc_data_kg = 2131099845;
	public static final int cc_data_listen = 2131099846;
	public static final int cc_data_listen_high = 2131099847;
	public static final int cc_data_listen_low = 2131099848;
	public static final int cc_data_lungsbreath = 2131099849;
	public static final int cc_data_none = 2131099850;
	public static final int cc_data_normal = 2131099851;
	public static final int cc_data_oxygen = 2131099852;
	public static final int cc_data_ppg = 2131099853;
	public static final int cc_data_stepcounter = 2131099854;
	public static final int cc_data_temperature = 2131099855;
	public static final int cc_data_tongji = 2131099856;
	public static final int cc_data_vision_semang = 2131099857;
	public static final int cc_data_vision_seruo = 2131099858;
	public static final int cc_data_vision_value = 2131099859;
	/**
	 * The seven week fields run from 2131099860 to 2131099866, so week_N is 2131099859 + N; week_7
	 * checks out at 2131099866. Because they are compile-time constants, they can serve directly
	 * as case labels in a switch on an id.
	 */
	public static final int cc_data_week_1 = 2131099860;
	public static final int cc_data_week_2 = 2131099861;
	public static final int cc_data_week_3 = 2131099862;
	public static final int cc_data_week_4 = 2131099863;
	public static final int cc_data_week_5 = 2131099864;
	public static final int cc_data_week_6 = 2131099865;
	public static final int cc_data_week_7 = 2131099866;
	public static final int cc_data_weight = 2131099867;
	public static final int cc_data_xinli_kangya = 2131099868;
	public static final int cc_data_xinli_yiyu = 2131099869;
	public static final int cc_data_xinli_zibi = 2131099870;
	public static final int cc_data_xuezhi = 2131099871;
	public static final int cc_direct_download_by_website = 2131099872;
	public static final int cc_distance = 2131099873;
	public static final int cc_distance_unit = 2131099874;
	/**
	 * The emo result fields come in minus/plus pairs, with minus first because it sorts before
	 * plus, and in every pair the plus value is the minus value plus one, from cg (2131099875,
	 * 2131099876) to yv (2131099897, 2131099898). The twelve pairs fill 2131099875 to 2131099898.
	 */
	public static final int cc_emo_result_cg_minus = 2131099875;
	public static final int cc_emo_result_cg_plus = 2131099876;
	public static final int cc_emo_result_ct_minus = 2131099877;
	public static final int cc_emo_result_ct_plus = 2131099878;
	public static final int cc_emo_result_ka_minus = 2131099879;
	public static final int cc_emo_result_ka_plus = 2131099880;
	public static final int cc_emo_result_kp_minus = 2131099881;
	public static final int cc_emo_result_kp_plus = 2131099882;
	public static final int cc_emo_result_kr_minus = 2131099883;
	public static final int cc_emo_result_kr_plus = 2131099884;
	public static final int cc_emo_result_ml_minus = 2131099885;
	public static final int cc_emo_result_ml_plus = 2131099886;
	public static final int cc_emo_result_ms_minus = 2131099887;
	public static final int cc_emo_result_ms_plus = 2131099888;
	public static final int cc_emo_result_wc_minus = 2131099889;
	public static final int cc_emo_result_wc_plus = 2131099890;
	public static final int cc_emo_result_ws_minus = 2131099891;
	public static final int cc_emo_result_ws_plus = 2131099892;
	public static final int cc_emo_result_yc_minus = 2131099893;
	public static final int cc_emo_result_yc_plus = 2131099894;
	public static final int cc_emo_result_yl_minus = 2131099895;
	public static final int cc_emo_result_yl_plus = 2131099896;
	public static final int cc_emo_result_yv_minus = 2131099897;
	public static final int cc_emo_result_yv_plus = 2131099898;
	public static final int cc_excellent = 2131099899;
	public static final int cc_fast = 2131099900;
	public static final int cc_feedback = 2131099901;
	public static final int cc_feedback_btn = 2131099902;
	public static final int cc_feedback_hisory = 2131099903;
	public static final int cc_feedback_msg = 2131099904;
	public static final int cc_goto_today = 2131099905;
	public static final int cc_goto_today_info = 2131099906;
	public static final int cc_guide_start = 2131099907;
	public static final int cc_health_coin_store = 2131099908;
	public static final int cc_health_news = 2131099909;
	public static final int cc_health_plan_blood_suger = 2131099910;
	public static final int cc_health_plan_bloodpress = 2131099911;
	public static final int cc_health_plan_had_done = 2131099912;
	public static final int cc_health_plan_listen = 2131099913;
	public static final int cc_health_plan_stepcounter = 2131099914;
	public static final int cc_health_plan_vision = 2131099915;
	public static final int cc_health_plan_weight = 2131099916;
	public static final int cc_health_plan_xinli = 2131099917;
	public static final int cc_health_video = 2131099918;
	public static final int cc_high = 2131099919;
	public static final int cc_history = 2131099920;
	public static final int cc_huodong_know = 2131099921;
	public static final int cc_login_fail = 2131099922;
	public static final int cc_login_ok = 2131099923;
	public static final int cc_low = 2131099924;
	public static final int cc_measure_bloodpress = 2131099925;
	/**
	 * The bloodpress activity tabs hold 2131099926, 2131099927 and 2131099928; the breathrate,
	 * heartrate and oxygen groups below repeat the three-tab naming with values of their own, so
	 * no tab id here equals the same-numbered tab of another group.
	 */
	public static final int cc_measure_bloodpress_activity_tab_1 = 2131099926;
	public static final int cc_measure_bloodpress_activity_tab_2 = 2131099927;
	public static final int cc_measure_bloodpress_activity_tab_3 = 2131099928;
	public static final int cc_measure_bloodpress_high = 2131099929;
	public static final int cc_measure_bloodpress_high_value = 2131099930;
	public static final int cc_measure_bloodpress_history = 2131099931;
	public static final int cc_measure_bloodpress_input_your_value = 2131099932;
	public static final int cc_measure_bloodpress_low = 2131099933;
	public static final int cc_measure_bloodpress_low_value = 2131099934;
	public static final int cc_measure_bloodpress_open_device = 2131099935;
	public static final int cc_measure_bloodpress_result = 2131099936;
	public static final int cc_measure_bloodpress_title = 2131099937;
	public static final int cc_measure_bloodpress_try_to_pair_device = 2131099938;
	/**
	 * cc_measure_breathrate holds 2131099939 and sorts before cc_measure_breathrate_activity_tab_1
	 * because its name is a prefix of that one; each group's bare name leads its group the same
	 * way, as cc_measure_heartrate does at 2131099982.
	 */
	public static final int cc_measure_breathrate = 2131099939;
	public static final int cc_measure_breathrate_activity_tab_1 = 2131099940;
	public static final int cc_measure_breathrate_activity_tab_2 = 2131099941;
	public static final int cc_measure_breathrate_activity_tab_3 = 2131099942;
	public static final int cc_measure_breathrate_fast = 2131099943;
	public static final int cc_measure_breathrate_history = 2131099944;
	public static final int cc_measure_breathrate_input_your_value = 2131099945;
	public static final int cc_measure_breathrate_name = 2131099946;
	public static final int cc_measure_breathrate_normal = 2131099947;
	public static final int cc_measure_breathrate_now_testing = 2131099948;
	public static final int cc_measure_breathrate_result = 2131099949;
	public static final int cc_measure_breathrate_slow = 2131099950;
	public static final int cc_measure_breathrate_title = 2131099951;
	public static final int cc_measure_breathrate_title_cardio = 2131099952;
	public static final int cc_measure_breathrate_title_sound = 2131099953;
	public static final int cc_measure_breathrate_touch_screen_to_start = 2131099954;
	public static final int cc_measure_breathrate_unit = 2131099955;
	public static final int cc_measure_check_data_had_store = 2131099956;
	public static final int cc_measure_check_semang_cannot_see = 2131099957;
	public static final int cc_measure_check_semang_confirm_input = 2131099958;
	public static final int cc_measure_check_semang_had = 2131099959;
	public static final int cc_measure_check_semang_have_none = 2131099960;
	public static final int cc_measure_check_semang_input_hint = 2131099961;
	public static final int cc_measure_check_semang_input_num = 2131099962;
	public static final int cc_measure_check_semang_result_title = 2131099963;
	/**
	 * Score suffixes sort as text, so score_100 (2131099964) comes before score_40 (2131099965),
	 * score_60 and score_80 (2131099967). Code that picks a field from a numeric score has to map
	 * each score to its field by name, since declaration order here puts the largest suffix first.
	 */
	public static final int cc_measure_check_semang_score_100 = 2131099964;
	public static final int cc_measure_check_semang_score_40 = 2131099965;
	public static final int cc_measure_check_semang_score_60 = 2131099966;
	public static final int cc_measure_check_semang_score_80 = 2131099967;
	public static final int cc_measure_check_seruo_answer_1 = 2131099968;
	public static final int cc_measure_check_seruo_answer_2 = 2131099969;
	public static final int cc_measure_check_seruo_answer_commit = 2131099970;
	public static final int cc_measure_check_seruo_result_disnormal = 2131099971;
	public static final int cc_measure_check_seruo_result_disnormal_sns = 2131099972;
	public static final int cc_measure_check_seruo_result_normal = 2131099973;
	public static final int cc_measure_check_seruo_result_normal_sns = 2131099974;
	public static final int cc_measure_check_seruo_result_title = 2131099975;
	public static final int cc_measure_check_seruo_select_answer = 2131099976;
	public static final int cc_measure_check_task_had_done = 2131099977;
	public static final int cc_measure_check_vision_guide = 2131099978;
	public static final int cc_measure_check_you_had_gained_today = 2131099979;
	public static final int cc_measure_confirm_input = 2131099980;
	public static final int cc_measure_failed = 2131099981;
	public static final int cc_measure_heartrate = 2131099982;
	public static final int cc_measure_heartrate_activity_tab_1 = 2131099983;
	public static final int cc_measure_heartrate_activity_tab_2 = 2131099984;
	public static final int cc_measure_heartrate_activity_tab_3 = 2131099985;
	public static final int cc_measure_heartrate_history = 2131099986;
	public static final int cc_measure_heartrate_input_value = 2131099987;
	public static final int cc_measure_heartrate_open_device = 2131099988;
	public static final int cc_measure_heartrate_result = 2131099989;
	public static final int cc_measure_heartrate_select_sport = 2131099990;
	/**
	 * sport_1 to sport_4 hold 2131099991 to 2131099994 in suffix order.
	 */
	public static final int cc_measure_heartrate_sport_1 = 2131099991;
	public static final int cc_measure_heartrate_sport_2 = 2131099992;
	public static final int cc_measure_heartrate_sport_3 = 2131099993;
	public static final int cc_measure_heartrate_sport_4 = 2131099994;
	public static final int cc_measure_heartrate_title = 2131099995;
	public static final int cc_measure_heartrate_try_to_pair_device = 2131099996;
	public static final int cc_measure_listen = 2131099997;
	public static final int cc_measure_listen_click_next_and_play = 2131099998;
	public static final int cc_measure_listen_click_play = 2131099999;
	public static final int cc_measure_listen_could_listen = 2131100000;
	public static final int cc_measure_listen_frency = 2131100001;
	public static final int cc_measure_listen_frency_setting = 2131100002;
	public static final int cc_measure_listen_if_listen_click_could = 2131100003;
	public static final int cc_measure_listen_next_step = 2131100004;
	public static final int cc_measure_listen_no_select = 2131100005;
	public static final int cc_measure_listen_play = 2131100006;
	/**
	 * Each listen result has a plain entry and an _2 entry one above it, such as result_0000 at
	 * 2131100007 and result_0000_2 at 2131100008. Text sorting puts result_8000 (2131100019) last,
	 * after result_19000 (2131100017), because the character 8 sorts after 1. Seven pairs fill
	 * 2131100007 to 2131100020.
	 */
	public static final int cc_measure_listen_result_0000 = 2131100007;
	public static final int cc_measure_listen_result_0000_2 = 2131100008;
	public static final int cc_measure_listen_result_12000 = 2131100009;
	public static final int cc_measure_listen_result_12000_2 = 2131100010;
	public static final int cc_measure_listen_result_15000 = 2131100011;
	public static final int cc_measure_listen_result_15000_2 = 2131100012;
	public static final int cc_measure_listen_result_16000 = 2131100013;
	public static final int cc_measure_listen_result_16000_2 = 2131100014;
	public static final int cc_measure_listen_result_17000 = 2131100015;
	public static final int cc_measure_listen_result_17000_2 = 2131100016;
	public static final int cc_measure_listen_result_19000 = 2131100017;
	public static final int cc_measure_listen_result_19000_2 = 2131100018;
	public static final int cc_measure_listen_result_8000 = 2131100019;
	public static final int cc_measure_listen_result_8000_2 = 2131100020;
	public static final int cc_measure_listen_result_title = 2131100021;
	public static final int cc_measure_listen_title = 2131100022;
	public static final int cc_measure_listen_volume_setting = 2131100023;
	public static final int cc_measure_listen_volume_too_low = 2131100024;
	public static final int cc_measure_listen_your_range = 2131100025;
	public static final int cc_measure_lungsbreath = 2131100026;
	/**
	 * The lungsbreath group has two activity tabs (2131100027, 2131100028), one fewer than the
	 * bloodpress, breathrate, heartrate and oxygen groups.
	 */
	public static final int cc_measure_lungsbreath_activity_tab_1 = 2131100027;
	public static final int cc_measure_lungsbreath_activity_tab_2 = 2131100028;
	public static final int cc_measure_lungsbreath_guide = 2131100029;
	public static final int cc_measure_lungsbreath_guide_blow = 2131100030;
	public static final int cc_measure_lungsbreath_guide_breath = 2131100031;
	public static final int cc_measure_lungsbreath_history = 2131100032;
	public static final int cc_measure_lungsbreath_input_value = 2131100033;
	public static final int cc_measure_lungsbreath_result = 2131100034;
	public static final int cc_measure_lungsbreath_title = 2131100035;
	public static final int cc_measure_lungsbreath_unit = 2131100036;
	public static final int cc_measure_oxygen = 2131100037;
	public static final int cc_measure_oxygen_activity_tab_1 = 2131100038;
	public static final int cc_measure_oxygen_activity_tab_2 = 2131100039;
	public static final int cc_measure_oxygen_activity_tab_3 = 2131100040;
	public static final int cc_measure_oxygen_activity_title = 2131100041;
	public static final int cc_measure_oxygen_history = 2131100042;
	public static final int cc_measure_oxygen_input_value = 2131100043;
	public static final int cc_measure_oxygen_open_device = 2131100044;
	public static final int cc_measure_oxygen_result = 2131100045;
	public static final int cc_measure_oxygen_result_good = 2131100046;
	public static final int cc_measure_oxygen_result_low = 2131100047;
	public static final int cc_measure_oxygen_result_nomal = 2131100048;
	public static final int cc_measure_oxygen_title = 2131100049;
	public static final int cc_measure_oxygen_try_to_pair_device = 2131100050;
	public static final int cc_measure_result_share_download_link = 2131100051;
	public static final int cc_measure_result_share_my_bp_is = 2131100052;
	public static final int cc_measure_result_share_my_breathrate_is = 2131100053;
	public static final int cc_measure_result_share_my_eye_is = 2131100054;
	public static final int cc_measure_result_share_my_fvc_is = 2131100055;
	public static final int cc_measure_result_share_my_heartrate_is = 2131100056;
	public static final int cc_measure_result_share_my_kangya_is = 2131100057;
	public static final int cc_measure_result_share_my_oxygen_is = 2131100058;
	public static final int cc_measure_result_share_my_yiyu_is = 2131100059;
	public static final int cc_measure_result_share_my_zibi_is = 2131100060;
	public static final int cc_measure_result_share_try = 2131100061;
	public static final int cc_measure_retry = 2131100062;
	public static final int cc_measure_temperature_history = 2131100063;
	public static final int cc_measure_vision = 2131100064;
	public static final int cc_measure_vision_color_game_pass = 2131100065;
	/**
	 * color_game_result holds 2131100628 and sits outside the run: game_pass just above holds
	 * 2131100065 and game_start_test just below holds 2131100066.
	 */
	public static final int cc_measure_vision_color_game_result = 2131100628;
	public static final int cc_measure_vision_color_game_start_test = 2131100066;
	public static final int cc_measure_vision_color_game_test_guide = 2131100067;
	public static final int cc_measure_vision_color_game_time = 2131100068;
	/**
	 * The vision result suffixes sort as text: result_100 (2131100069) is followed by result_1000
	 * (2131100070) and then result_150 (2131100071), ending with result_650 at 2131100079. The
	 * suffix lives only in the name, and the int values carry no link to it.
	 */
	public static final int cc_measure_vision_result_100 = 2131100069;
	public static final int cc_measure_vision_result_1000 = 2131100070;
	public static final int cc_measure_vision_result_150 = 2131100071;
	public static final int cc_measure_vision_result_200 = 2131100072;
	public static final int cc_measure_vision_result_250 = 2131100073;
	public static final int cc_measure_vision_result_350 = 2131100074;
	public static final int cc_measure_vision_result_400 = 2131100075;
	public static final int cc_measure_vision_result_450 = 2131100076;
	public static final int cc_measure_vision_result_500 = 2131100077;
	public static final int cc_measure_vision_result_600 = 2131100078;
	public static final int cc_measure_vision_result_650 = 2131100079;
	public static final int cc_measure_vision_result_degree_is = 2131100080;
	public static final int cc_measure_vision_result_need_no_ware = 2131100081;
	public static final int cc_measure_vision_result_your_vision = 2131100082;
	/**
	 * The vision group has five tabs, 2131100083 to 2131100087, while the xinli group further down
	 * has four, 2131100113 to 2131100116; tab counts differ per group, so a loop over tab numbers
	 * needs each group's own count.
	 */
	public static final int cc_measure_vision_tab_1 = 2131100083;
	public static final int cc_measure_vision_tab_2 = 2131100084;
	public static final int cc_measure_vision_tab_3 = 2131100085;
	public static final int cc_measure_vision_tab_4 = 2131100086;
	public static final int cc_measure_vision_tab_5 = 2131100087;
	public static final int cc_measure_vision_title = 2131100088;
	public static final int cc_measure_vision_value_myopia = 2131100089;
	/**
	 * These four value results hold 2131100090 for _0, 2131100091 for _10, 2131100092 for _2 and
	 * 2131100093 for _6, which is the text order of their suffixes.
	 */
	public static final int cc_measure_vision_value_result_0 = 2131100090;
	public static final int cc_measure_vision_value_result_10 = 2131100091;
	public static final int cc_measure_vision_value_result_2 = 2131100092;
	public static final int cc_measure_vision_value_result_6 = 2131100093;
	public static final int cc_measure_vision_value_result_title = 2131100094;
	public static final int cc_measure_xinli = 2131100095;
	public static final int cc_measure_xinli_commit = 2131100096;
	public static final int cc_measure_xinli_kangya_history = 2131100097;
	public static final int cc_measure_xinli_kangya_result = 2131100098;
	/**
	 * The kangya results run 100, 60, 75, 80 by name and hold 2131100099 to 2131100102 in that
	 * order.
	 */
	public static final int cc_measure_xinli_kangya_result_100 = 2131100099;
	public static final int cc_measure_xinli_kangya_result_60 = 2131100100;
	public static final int cc_measure_xinli_kangya_result_75 = 2131100101;
	public static final int cc_measure_xinli_kangya_result_80 = 2131100102;
	public static final int cc_measure_xinli_kangya_title = 2131100103;
	public static final int cc_measure_xinli_kangya_unit = 2131100104;
	public static final int cc_measure_xinli_other_list_1 = 2131100105;
	public static final int cc_measure_xinli_other_list_2 = 2131100106;
	public static final int cc_measure_xinli_other_list_3 = 2131100107;
	public static final int cc_measure_xinli_other_list_4 = 2131100108;
	public static final int cc_measure_xinli_select_continuous = 2131100109;
	public static final int cc_measure_xinli_select_none = 2131100110;
	public static final int cc_measure_xinli_select_often = 2131100111;
	public static final int cc_measure_xinli_select_sometimes = 2131100112;
	public static final int cc_measure_xinli_tab_1 = 2131100113;
	public static final int cc_measure_xinli_tab_2 = 2131100114;
	public static final int cc_measure_xinli_tab_3 = 2131100115;
	public static final int cc_measure_xinli_tab_4 = 2131100116;
	public static final int cc_measure_xinli_title = 2131100117;
	public static final int cc_measure_xinli_yiyu_complete_all_choice = 2131100118;
	public static final int cc_measure_xinli_yiyu_history = 2131100119;
	public static final int cc_measure_xinli_yiyu_result = 2131100120;
	/**
	 * The yiyu results put _8 (2131100124) after _30 (2131100123), again because the suffixes sort
	 * as text.
	 */
	public static final int cc_measure_xinli_yiyu_result_0 = 2131100121;
	public static final int cc_measure_xinli_yiyu_result_20 = 2131100122;
	public static final int cc_measure_xinli_yiyu_result_30 = 2131100123;
	public static final int cc_measure_xinli_yiyu_result_8 = 2131100124;
	public static final int cc_measure_xinli_yiyu_title = 2131100125;
	public static final int cc_measure_xinli_zibi_history = 2131100126;
	public static final int cc_measure_xinli_zibi_result = 2131100127;
	/**
	 * The three zibi results hold 2131100128, 2131100129 and 2131100130 for the suffixes 0, 31 and
	 * 53.
	 */
	public static final int cc_measure_xinli_zibi_result_0 = 2131100128;
	public static final int cc_measure_xinli_zibi_result_31 = 2131100129;
	public static final int cc_measure_xinli_zibi_result_53 = 2131100130;
	public static final int cc_measure_xinli_zibi_title = 2131100131;
	public static final int cc_msg_from = 2131100132;
	public static final int cc_no_done = 2131100133;
	public static final int cc_no_health_coin = 2131100134;
	public static final int cc_no_take = 2131100135;
	public static final int cc_poor = 2131100136;
	/**
	 * Each push default is a content/title pair, content first, with the title one above it: check
	 * content is 2131100137 and title 2131100138, through topic content 2131100147 and title
	 * 2131100148. Six pairs span 2131100137 to 2131100148.
	 */
	public static final int cc_push_def_check_content = 2131100137;
	public static final int cc_push_def_check_title = 2131100138;
	public static final int cc_push_def_data_content = 2131100139;
	public static final int cc_push_def_data_title = 2131100140;
	public static final int cc_push_def_exe_content = 2131100141;
	public static final int cc_push_def_exe_title = 2131100142;
	public static final int cc_push_def_msg_content = 2131100143;
	public static final int cc_push_def_msg_title = 2131100144;
	public static final int cc_push_def_news_content = 2131100145;
	public static final int cc_push_def_news_title = 2131100146;
	public static final int cc_push_def_topic_content = 2131100147;
	public static final int cc_push_def_topic_title = 2131100148;
	public static final int cc_qr_code = 2131100149;
	public static final int cc_qrcode_download = 2131100150;
	public static final int cc_qrcode_download_website = 2131100151;
	public static final int cc_register_fail = 2131100152;
	public static final int cc_register_ok = 2131100153;
	public static final int cc_return_exit = 2131100154;
	public static final int cc_scan_qrcode_to_download = 2131100155;
	public static final int cc_setting_check_version_error = 2131100156;
	public static final int cc_setting_curent_version_latest = 2131100157;
	public static final int cc_setting_export_data = 2131100158;
	public static final int cc_setting_syncing_data = 2131100159;
	public static final int cc_setting_upgrade_to_latest = 2131100160;
	public static final int cc_share_default_image = 2131100161;
	public static final int cc_share_default_url = 2131100162;
	public static final int cc_share_default_url_share_cn = 2131100163;
	public static final int cc_slow = 2131100164;
	public static final int cc_statistics = 2131100165;
	public static final int cc_temperature_higher = 2131100166;
	public static final int cc_temperature_normal = 2131100167;
	/**
	 * The bloodpress training entries mix one- and two-digit numbers with _long variants, sorted
	 * as text: _1 (2131100168), _10 (2131100169), _10_long (2131100170), _1_long (2131100171),
	 * then _2 and _2_long at 2131100172 and 2131100173. From _2 to _9 the long variant is the
	 * short one plus one, but for _1 the gap is three.
	 */
	public static final int cc_train_bloodpress_1 = 2131100168;
	public static final int cc_train_bloodpress_10 = 2131100169;
	public static final int cc_train_bloodpress_10_long = 2131100170;
	public static final int cc_train_bloodpress_1_long = 2131100171;
	public static final int cc_train_bloodpress_2 = 2131100172;
	public static final int cc_train_bloodpress_2_long = 2131100173;
	public static final int cc_train_bloodpress_3 = 2131100174;
	public static final int cc_train_bloodpress_3_long = 2131100175;
	public static final int cc_train_bloodpress_4 = 2131100176;
	public static final int cc_train_bloodpress_4_long = 2131100177;
	public static final int cc_train_bloodpress_5 = 2131100178;
	public static final int cc_train_bloodpress_5_long = 2131100179;
	public static final int cc_train_bloodpress_6 = 2131100180;
	public static final int cc_train_bloodpress_6_long = 2131100181;
	public static final int cc_train_bloodpress_7 = 2131100182;
	public static final int cc_train_bloodpress_7_long = 2131100183;
	public static final int cc_train_bloodpress_8 = 2131100184;
	public static final int cc_train_bloodpress_8_long = 2131100185;
	public static final int cc_train_bloodpress_9 = 2131100186;
	public static final int cc_train_bloodpress_9_long = 2131100187;
	public static final int cc_train_bloodpress_diet = 2131100188;
	public static final int cc_train_bloodpress_jiangyacao = 2131100189;
	public static final int cc_train_bloodpress_jiangyayundong = 2131100190;
	public static final int cc_train_bloodpress_tea = 2131100191;
	public static final int cc_train_bloodpress_video = 2131100192;
	public static final int cc_train_bloodpress_zhuyu = 2131100193;
	public static final int cc_train_data_tongji = 2131100194;
	/**
	 * With single digits the listen training pairs alternate, so listen_N is 2131100193 + 2N and
	 * listen_N_long is one more; for N = 5 that gives 2131100203 and 2131100204, matching the last
	 * pair.
	 */
	public static final int cc_train_listen_1 = 2131100195;
	public static final int cc_train_listen_1_long = 2131100196;
	public static final int cc_train_listen_2 = 2131100197;
	public static final int cc_train_listen_2_long = 2131100198;
	public static final int cc_train_listen_3 = 2131100199;
	public static final int cc_train_listen_3_long = 2131100200;
	public static final int cc_train_listen_4 = 2131100201;
	public static final int cc_train_listen_4_long = 2131100202;
	public static final int cc_train_listen_5 = 2131100203;
	public static final int cc_train_listen_5_long = 2131100204;
	public static final int cc_train_listen_diet = 2131100205;
	public static final int cc_train_listen_video = 2131100206;
	public static final int cc_train_task_undone = 2131100207;
	public static final int cc_train_vision_blind_move = 2131100208;
	public static final int cc_train_vision_blind_move_info = 2131100209;
	public static final int cc_train_vision_circle_focus = 2131100210;
	public static final int cc_train_vision_circle_focus_info1 = 2131100211;
	public static final int cc_train_vision_circle_focus_info2 = 2131100212;
	public static final int cc_train_vision_close_eyes = 2131100213;
	public static final int cc_train_vision_close_two_eye = 2131100214;
	public static final int cc_train_vision_close_two_eye_info = 2131100215;
	public static final int cc_train_vision_diet = 2131100216;
	public static final int cc_train_vision_do_exercise = 2131100217;
	public static final int cc_train_vision_left_right = 2131100218;
	public static final int cc_train_vision_left_right_info1 = 2131100219;
	public static final int cc_train_vision_left_right_info2 = 2131100220;
	public static final int cc_train_vision_random_move = 2131100221;
	public static final int cc_train_vision_random_move_info1 = 2131100222;
	public static final int cc_train_vision_random_move_info2 = 2131100223;
	public static final int cc_train_vision_result_complete = 2131100224;
	public static final int cc_train_vision_result_health_oin = 2131100225;
	public static final int cc_train_vision_result_next_train = 2131100226;
	public static final int cc_train_vision_result_rewards_is = 2131100227;
	public static final int cc_train_vision_result_take_once_day = 2131100228;
	public static final int cc_train_vision_result_task_complete = 2131100229;
	public static final int cc_train_vision_result_you_had_gain = 2131100230;
	public static final int cc_train_vision_two_object = 2131100231;
	public static final int cc_train_vision_two_object_info1 = 2131100232;
	public static final int cc_train_vision_two_object_info2 = 2131100233;
	public static final int cc_train_vision_up_down = 2131100234;
	public static final int cc_train_vision_up_down_info1 = 2131100235;
	public static final int cc_train_vision_up_down_info2 = 2131100236;
	public static final int cc_train_vision_video = 2131100237;
	public static final int cc_train_vision_yanbaojiancao = 2131100238;
	public static final int cc_train_vision_zayan = 2131100239;
	public static final int cc_train_vision_zayan_info2 = 2131100240;
	public static final int cc_train_weight_diet = 2131100241;
	public static final int cc_train_weight_fengmijianfei = 2131100242;
	/**
	 * honey_1 to honey_3 hold 2131100243 to 2131100245 and sit between fengmijianfei and
	 * kuaisujianfei as the names sort.
	 */
	public static final int cc_train_weight_honey_1 = 2131100243;
	public static final int cc_train_weight_honey_2 = 2131100244;
	public static final int cc_train_weight_honey_3 = 2131100245;
	public static final int cc_train_weight_kuaisujianfei = 2131100246;
	public static final int cc_train_weight_shuiqianjianfei = 2131100247;
	public static final int cc_train_weight_video = 2131100248;
	public static final int cc_train_weight_yundong = 2131100249;
	public static final int cc_train_xinli_diet = 2131100250;
	public static final int cc_train_xinli_kangya = 2131100251;
	/**
	 * title_1 to title_4 hold 2131100252 to 2131100255, so each equals the plain kangya entry
	 * above (2131100251) plus its number.
	 */
	public static final int cc_train_xinli_kangya_title_1 = 2131100252;
	public static final int cc_train_xinli_kangya_title_2 = 2131100253;
	public static final int cc_train_xinli_kangya_title_3 = 2131100254;
	public static final int cc_train_xinli_kangya_title_4 = 2131100255;
	public static final int cc_train_xinli_video = 2131100256;
	public static final int cc_train_xinli_yiyuzheng = 2131100257;
	public static final int cc_train_xinli_zibizheng = 2131100258;
	public static final int cc_trend = 2131100259;
	public static final int cc_upgrade_content_1 = 2131100260;
	public static final int cc_upgrade_content_2 = 2131100261;
	public static final int cc_upgrade_onfirm = 2131100262;
	public static final int cc_upgrade_title = 2131100263;
	public static final int cc_use_help = 2131100264;
	/**
	 * Two message tabs, three page tabs and three topic tabs follow. The topic tabs number from 0
	 * (2131100270) while the message and page tabs number from 1, so one shared index cannot pick
	 * a field in all three groups by the same suffix.
	 */
	public static final int cc_user_msg_tab_1 = 2131100265;
	public static final int cc_user_msg_tab_2 = 2131100266;
	public static final int cc_user_page_tab_1 = 2131100267;
	public static final int cc_user_page_tab_2 = 2131100268;
	public static final int cc_user_page_tab_3 = 2131100269;
	public static final int cc_user_topic_tab_0 = 2131100270;
	public static final int cc_user_topic_tab_1 = 2131100271;
	public static final int cc_user_topic_tab_2 = 2131100272;
	public static final int cc_usercenter_modify_pwd = 2131100273;
	public static final int cc_usercenter_my_detail = 2131100274;
	public static final int cc_usercenter_my_family = 2131100275;
	public static final int cc_usercenter_my_forum = 2131100276;
	public static final int cc_usercenter_my_msg = 2131100277;
	public static final int cc_userpage_add_family = 2131100278;
	public static final int cc_userpage_add_notice = 2131100279;
	public static final int cc_userpage_adding_family = 2131100280;
	public static final int cc_userpage_cancel_family = 2131100281;
	public static final int cc_userpage_cancel_notice = 2131100282;
	public static final int cc_userpage_chat = 2131100283;
	public static final int cc_userpage_could_not_see_health_data = 2131100284;
	public static final int cc_userpage_family_default = 2131100285;
	public static final int cc_userpage_family_none = 2131100286;
	public static final int cc_userpage_funs = 2131100287;
	public static final int cc_userpage_funs_of = 2131100288;
	public static final int cc_userpage_health_data_of = 2131100289;
	public static final int cc_userpage_no_dynamic = 2131100290;
	public static final int cc_userpage_subscribe = 2131100291;
	public static final int cc_userpage_subscribe_of = 2131100292;
	public static final int cc_userpage_subscribing = 2131100293;
	public static final int cc_vision_base_yuanli_1 = 2131100294;
	public static final int cc_vison_train_ad = 2131100295;
	public static final int cc_vison_train_ad_content = 2131100296;
	public static final int cc_weight_ctrl = 2131100297;
	public static final int change_lang = 2131100298;
	public static final int coin = 2131100299;
	public static final int coin_unfinished_task = 2131100300;
	/**
	 * This field and the two after it hold 2131100665, 2131100666 and 2131100667, consecutive
	 * values outside the main run; commit below returns to it at 2131100301.
	 */
	public static final int com_sina_weibo_sdk_login = 2131100665;
	public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131100666;
	public static final int com_sina_weibo_sdk_logout = 2131100667;
	public static final int commit = 2131100301;
	/**
	 * Holds 2131099667, just above the abc_ block's last value of 2131099666 though declared far
	 * from it. Together with status_bar_notification_info_overflow (2131099668) and Calibration
	 * (2131099669) it fills the values just before add_detail_info.
	 */
	public static final int common_google_play_services_unknown_issue = 2131099667;
	public static final int confirm = 2131100302;
	public static final int confirm_photo = 2131100303;
	public static final int confirm_upload_photo = 2131100304;
	public static final int connect_bluetooth = 2131100305;
	public static final int connecting = 2131100306;
	public static final int consultation_all_clinics = 2131100635;
	public static final int continue_measurement = 2131100307;
	public static final int continue_measurement_fix = 2131100308;
	public static final int copy_hint = 2131100309;
	/**
	 * The two create_calendar fields hold 2131100668 and 2131100669; data_grap_average below
	 * resumes the run at 2131100310.
	 */
	public static final int create_calendar_message = 2131100668;
	public static final int create_calendar_title = 2131100669;
	public static final int data_grap_average = 2131100310;
	public static final int data_grap_latest = 2131100311;
	public static final int data_grap_max = 2131100312;
	public static final int data_grap_min = 2131100313;
	public static final int days_ago = 2131100314;
	public static final int declaration = 2131100315;
	public static final int decline = 2131100670;
	public static final int default_network_error = 2131100316;
	public static final int del_my_pin_code = 2131100317;
	public static final int deleting = 2131100318;
	/**
	 * density_title holds 2131100632, apart from the surrounding fields, where del_my_pin_code is
	 * 2131100317 and desc_default jumps to 2131100671.
	 */
	public static final int density_title = 2131100632;
	public static final int desc_default = 2131100671;
	public static final int device_no_camera = 2131100319;
	public static final int dialog_set_name_char_type_error = 2131100320;
	public static final int dialog_set_name_empty = 2131100321;
	public static final int dialog_set_name_hint = 2131100322;
	public static final int dialog_set_name_too_long = 2131100323;
	/**
	 * The nine download_app fields, through download_apps_4_gold_title, hold 2131100636 to
	 * 2131100644 in name order, all outside the main run; download_image_fail after them is back
	 * at 2131100324.
	 */
	public static final int download_app = 2131100636;
	public static final int download_app_already_taken = 2131100637;
	public static final int download_app_download = 2131100638;
	public static final int download_app_finish_task = 2131100639;
	public static final int download_app_hint_desc = 2131100640;
	public static final int download_app_hint_title = 2131100641;
	public static final int download_app_introduction = 2131100642;
	public static final int download_app_take_gold = 2131100643;
	public static final int download_apps_4_gold_title = 2131100644;
	public static final int download_image_fail = 2131100324;
	public static final int editpatientprofile_title = 2131100325;
	public static final int error_pin_code_hint = 2131100326;
	public static final int export_data = 2131100327;
	public static final int face_commit = 2131100328;
	/**
	 * face_key_1 to face_key_4 hold 2131100329 to 2131100332, between face_commit (2131100328) and
	 * face_question (2131100333).
	 */
	public static final int face_key_1 = 2131100329;
	public static final int face_key_2 = 2131100330;
	public static final int face_key_3 = 2131100331;
	public static final int face_key_4 = 2131100332;
	public static final int face_question = 2131100333;
	public static final int face_select_choice_and_commit = 2131100334;
	public static final int facebook_guide = 2131100335;
	public static final int facebook_like = 2131100336;
	public static final int feedback_title = 2131100337;
	public static final int female = 2131100338;
	public static final int find_pass_input_your_phone = 2131100339;
	public static final int find_pass_title = 2131100340;
	public static final int forget_pin_code = 2131100341;
	public static final int forget_pin_code_msg = 2131100342;
	public static final int forget_pin_code_title = 2131100343;
	public static final int gender = 2131100344;
	/**
	 * The general_ fields run consecutively from 2131100345 except general_i_know, which holds
	 * 2131100645; general_me therefore follows general_day with 2131100346.
	 */
	public static final int general_day = 2131100345;
	public static final int general_i_know = 2131100645;
	public static final int general_me = 2131100346;
	public static final int general_month = 2131100347;
	public static final int general_month_full = 2131100348;
	public static final int general_month_symbal = 2131100349;
	public static final int general_today = 2131100350;
	public static final int general_tomorrow = 2131100351;
	public static final int general_year = 2131100352;
	public static final int general_year_full = 2131100353;
	public static final int general_year_symbal = 2131100354;
	public static final int get_wechat_accesstoken_failed = 2131100672;
	public static final int get_wechat_userinfo_failed = 2131100673;
	public static final int getting_data = 2131100355;
	public static final int had_get_stable_data_go_to_result = 2131100356;
	public static final int had_got_blood_press_release_screen = 2131100357;
	public static final int health_program_confirm_upload = 2131100358;
	public static final int heart_rate = 2131100359;
	public static final int heart_rate_user_guide = 2131100360;
	public static final int help = 2131100361;
	public static final int high_blood_press = 2131100362;
	public static final int hours_ago = 2131100363;
	public static final int input_pin_code = 2131100364;
	public static final int invite_input_hint = 2131100674;
	public static final int invite_weibo_share = 2131100675;
	/**
	 * The fengmi entries 1 to 4 (2131100365 to 2131100368) come before shuiqian 1 to 4 (2131100369
	 * to 2131100372) and shuiqian content 1 to 4 (2131100373 to 2131100376); in each of these four
	 * pairs content_n is shuiqian_n plus four.
	 */
	public static final int jianfei_fengmi_1 = 2131100365;
	public static final int jianfei_fengmi_2 = 2131100366;
	public static final int jianfei_fengmi_3 = 2131100367;
	public static final int jianfei_fengmi_4 = 2131100368;
	public static final int jianfei_shuiqian_1 = 2131100369;
	public static final int jianfei_shuiqian_2 = 2131100370;
	public static final int jianfei_shuiqian_3 = 2131100371;
	public static final int jianfei_shuiqian_4 = 2131100372;
	public static final int jianfei_shuiqian_content_1 = 2131100373;
	public static final int jianfei_shuiqian_content_2 = 2131100374;
	public static final int jianfei_shuiqian_content_3 = 2131100375;
	public static final int jianfei_shuiqian_content_4 = 2131100376;
	/**
	 * The ten tui entries sort as text, so tui_10 (2131100378) sits between tui_1 (2131100377) and
	 * tui_2 (2131100379), and tui_9 closes the group at 2131100386.
	 */
	public static final int jianfei_tui_1 = 2131100377;
	public static final int jianfei_tui_10 = 2131100378;
	public static final int jianfei_tui_2 = 2131100379;
	public static final int jianfei_tui_3 = 2131100380;
	public static final int jianfei_tui_4 = 2131100381;
	public static final int jianfei_tui_5 = 2131100382;
	public static final int jianfei_tui_6 = 2131100383;
	public static final int jianfei_tui_7 = 2131100384;
	public static final int jianfei_tui_8 = 2131100385;
	public static final int jianfei_tui_9 = 2131100386;
	public static final int jiaozhun_base_data = 2131100387;
	public static final int jiaozhun_base_if_you_not = 2131100388;
	public static final int jiaozhun_base_jiaozhun_for_youself = 2131100389;
	public static final int jiaozhun_btn = 2131100390;
	public static final int jiaozhun_fail = 2131100391;
	public static final int jiaozhun_ing = 2131100392;
	public static final int jiaozhun_long_txt = 2131100393;
	public static final int jiaozhun_suc = 2131100394;
	public static final int jiaozhun_txt = 2131100395;
	public static final int just_now = 2131100396;
	public static final int kanya_failed = 2131100397;
	public static final int kanya_select_option = 2131100398;
	public static final int listview_load_data_failed = 2131100399;
	public static final int listview_load_data_failed_and_retry = 2131100400;
	public static final int loading = 2131100401;
	public static final int logged_in_by_qq = 2131100402;
	public static final int logged_in_by_sina = 2131100403;
	public static final int logged_in_by_wechat = 2131100404;
	public static final int loggingin_hint = 2131100405;
	public static final int login = 2131100406;
	public static final int login_forgetpass_link = 2131100407;
	public static final int login_password_hint = 2131100408;
	public static final int login_password_placeholder = 2131100409;
	public static final int login_title = 2131100410;
	public static final int login_username_hint = 2131100411;
	public static final int login_username_placeholder = 2131100412;
	public static final int login_username_relation = 2131100413;
	public static final int logout = 2131100414;
	/**
	 * The seven long blood results use spelled-out numbers sorted alphabetically (five, four, one,
	 * seven, six, three, two) and hold 2131100415 to 2131100421. So one is 2131100417 and two is
	 * 2131100421, and the number a word spells plays no part in the value.
	 */
	public static final int long_result_blood_five = 2131100415;
	public static final int long_result_blood_four = 2131100416;
	public static final int long_result_blood_one = 2131100417;
	public static final int long_result_blood_seven = 2131100418;
	public static final int long_result_blood_six = 2131100419;
	public static final int long_result_blood_three = 2131100420;
	public static final int long_result_blood_two = 2131100421;
	public static final int low_blood_press = 2131100422;
	public static final int make_sure_cover_camera = 2131100423;
	public static final int male = 2131100424;
	public static final int message_face = 2131100425;
	public static final int message_finger = 2131100426;
	public static final int minutes_ago = 2131100427;
	public static final int modify_password = 2131100428;
	public static final int modify_permissions = 2131100429;
	public static final int modifypassword_confirm_modify = 2131100430;
	public static final int modifypassword_confirm_psw = 2131100431;
	public static final int modifypassword_confirm_psw_empty = 2131100432;
	public static final int modifypassword_confirm_psw_not_matched = 2131100433;
	public static final int modifypassword_modify_failed = 2131100434;
	public static final int modifypassword_modify_success = 2131100435;
	public static final int modifypassword_new_psw = 2131100436;
	public static final int modifypassword_new_psw_empty = 2131100437;
	public static final int modifypassword_new_psw_illegal = 2131100438;
	public static final int modifypassword_psw = 2131100439;
	public static final int modifypassword_psw_empty = 2131100440;
	public static final int modifypassword_psw_not_matched = 2131100441;
	public static final int modifypassword_psw_same = 2131100442;
	public static final int more_ways_login = 2131100443;
	public static final int mumber_input_title = 2131100444;
	public static final int my_report = 2131100445;
	public static final int mytask_coin_tag = 2131100446;
	public static final int mytask_goto_bind = 2131100447;
	public static final int mytask_goto_exchange = 2131100448;
	public static final int mytask_intro = 2131100449;
	public static final int mytask_loading = 2131100450;
	public static final int mytask_loading_wx_sms = 2131100451;
	public static final int mytask_modifying_name = 2131100452;
	public static final int mytask_modifying_photo = 2131100453;
	public static final int mytask_name_unset = 2131100454;
	public static final int mytask_phone_tag = 2131100455;
	public static final int mytask_set_name = 2131100456;
	public static final int mytask_set_name_dialog_title = 2131100457;
	public static final int mytask_task_finished_no_take = 2131100458;
	public static final int mytask_task_finished_take = 2131100459;
	public static final int mytask_task_goto = 2131100460;
	public static final int mytask_task_unfinished = 2131100461;
	public static final int mytask_title = 2131100462;
	public static final int mytask_today_tasks = 2131100463;
	public static final int mytask_unbind = 2131100464;
	public static final int network_error = 2131100465;
	public static final int news_reply_footer_reply = 2131100466;
	public static final int no_content = 2131100467;
	public static final int no_data = 2131100468;
	public static final int no_get_stable_data = 2131100469;
	public static final int no_sms_warning = 2131100470;
	public static final int no_weixin_app = 2131100646;
	public static final int not_connect_bluetooth = 2131100471;
	public static final int ok = 2131100472;
	/**
	 * The five online_ fields hold 2131100676 to 2131100680, consecutive and outside the main run.
	 * Each test_ field further down equals its online_ namesake plus 38: test_ssl_host is
	 * 2131100718 against 2131100680 here. These are int ids only, and no host text is stored in
	 * this class.
	 */
	public static final int online_host = 2131100676;
	public static final int online_img_host = 2131100677;
	public static final int online_main_host = 2131100678;
	public static final int online_share_host = 2131100679;
	public static final int online_ssl_host = 2131100680;
	public static final int open_by_browser = 2131100473;
	public static final int our_team = 2131100474;
	public static final int oxygen = 2131100475;
	public static final int pass_link_sent = 2131100476;
	public static final int patientprofile_add = 2131100477;
	/**
	 * The pedometer bottom and competition fields run from 2131100681 to 2131100700, except
	 * competition_start_away, which holds 2131100630 while its neighbours competition_race and
	 * competition_stepcounts hold 2131100697 and 2131100698.
	 */
	public static final int pedometer_bottom_logo = 2131100681;
	public static final int pedometer_bottom_slogan = 2131100682;
	public static final int pedometer_competition_active = 2131100683;
	public static final int pedometer_competition_comparison = 2131100684;
	public static final int pedometer_competition_default_name = 2131100685;
	public static final int pedometer_competition_end_away = 2131100686;
	public static final int pedometer_competition_inactive_hint1 = 2131100687;
	public static final int pedometer_competition_inactive_hint2 = 2131100688;
	public static final int pedometer_competition_inactive_hint3 = 2131100689;
	public static final int pedometer_competition_invite = 2131100690;
	public static final int pedometer_competition_invite_tip1 = 2131100691;
	public static final int pedometer_competition_invite_tip2 = 2131100692;
	public static final int pedometer_competition_max_step = 2131100693;
	public static final int pedometer_competition_max_win = 2131100694;
	public static final int pedometer_competition_me = 2131100695;
	public static final int pedometer_competition_over = 2131100696;
	public static final int pedometer_competition_race = 2131100697;
	public static final int pedometer_competition_start_away = 2131100630;
	public static final int pedometer_competition_stepcounts = 2131100698;
	public static final int pedometer_competition_win_rate = 2131100699;
	public static final int pedometer_competition_win_times = 2131100700;
	public static final int pedometer_have_not_gain = 2131100478;
	/**
	 * The eleven karma fields hold 2131100701 to 2131100711 in name order, continuing straight on
	 * from competition_win_times at 2131100700 even though pedometer_have_not_gain (2131100478) is
	 * declared between them.
	 */
	public static final int pedometer_karma_failed = 2131100701;
	public static final int pedometer_karma_reason = 2131100702;
	public static final int pedometer_karma_resolution = 2131100703;
	public static final int pedometer_karma_shake = 2131100704;
	public static final int pedometer_karma_skip = 2131100705;
	public static final int pedometer_karma_start = 2131100706;
	public static final int pedometer_karma_success = 2131100707;
	public static final int pedometer_karma_system = 2131100708;
	public static final int pedometer_karma_test = 2131100709;
	public static final int pedometer_karma_use = 2131100710;
	public static final int pedometer_karma_vendor = 2131100711;
	/**
	 * pedometer_more_100_could_take returns to the main run at 2131100479, and the pedometer
	 * fields through pedometer_top reach 2131100483.
	 */
	public static final int pedometer_more_100_could_take = 2131100479;
	public static final int pedometer_target_5000_step = 2131100480;
	public static final int pedometer_title = 2131100481;
	public static final int pedometer_today_could_gain = 2131100482;
	public static final int pedometer_top = 2131100483;
	public static final int personal_detail_info_update = 2131100484;
	/**
	 * The phone measure fields span two ranges: phone_measuer_guide_1 and phone_measure_based_2
	 * hold 2131100485 and 2131100486, while phone_measuer_guide_1_other,
	 * phone_measure_based_vision and phone_measure_guide_2 hold 2131100629, 2131100655 and
	 * 2131100656.
	 */
	public static final int phone_measuer_guide_1 = 2131100485;
	public static final int phone_measuer_guide_1_other = 2131100629;
	public static final int phone_measure_based_2 = 2131100486;
	public static final int phone_measure_based_vision = 2131100655;
	public static final int phone_measure_guide_2 = 2131100656;
	public static final int pin_code_err = 2131100487;
	public static final int pin_code_hint = 2131100488;
	public static final int pincode_empay = 2131100489;
	public static final int pincode_input_password = 2131100490;
	public static final int please_input_content = 2131100491;
	public static final int please_wait = 2131100492;
	public static final int ppg_k = 2131100493;
	public static final int press_screen_to_start_measure = 2131100494;
	public static final int problemdetail_vip_to_append = 2131100647;
	public static final int pull_to_refresh_refreshing_label = 2131100495;
	public static final int qq_app = 2131100496;
	public static final int qq_qzone_not_installed = 2131100497;
	public static final int rate_app = 2131100498;
	public static final int rate_nexttime = 2131100499;
	public static final int re_measurement = 2131100500;
	public static final int re_measurement_fix = 2131100501;
	public static final int refresh = 2131100502;
	public static final int refresh_refreshing_label_for_data = 2131100503;
	public static final int register = 2131100504;
	public static final int register_all_terms_content = 2131100505;
	public static final int register_i_agree = 2131100506;
	public static final int register_password_err = 2131100507;
	public static final int register_relation_err = 2131100508;
	public static final int register_selection_tip_loginwithothers = 2131100509;
	public static final int register_terms = 2131100510;
	public static final int register_terms_err = 2131100511;
	public static final int register_title = 2131100512;
	public static final int register_username_err = 2131100513;
	public static final int registering_hint = 2131100514;
	public static final int remove_jiaozhun = 2131100515;
	public static final int reset_failed = 2131100516;
	public static final int reset_success = 2131100517;
	public static final int satisfaction_activity_title = 2131100518;
	public static final int satisfaction_very_bad = 2131100519;
	public static final int satisfaction_very_good = 2131100520;
	public static final int satisfication = 2131100521;
	public static final int save = 2131100522;
	public static final int search = 2131100523;
	public static final int set_my_pin_code = 2131100524;
	public static final int set_pin_code_hint_2 = 2131100525;
	public static final int setpassword_hint = 2131100526;
	public static final int setpassword_set_password = 2131100527;
	public static final int setting = 2131100528;
	public static final int share = 2131100529;
	public static final int share_app = 2131100530;
	public static final int share_failed = 2131100531;
	public static final int share_success = 2131100532;
	/**
	 * The short blood results repeat the long ones' word order, and in all seven pairs short
	 * equals long plus 118: short one is 2131100535 and long one is 2131100417. That offset comes
	 * only from the current literals, and nothing in this class enforces it.
	 */
	public static final int short_result_blood_five = 2131100533;
	public static final int short_result_blood_four = 2131100534;
	public static final int short_result_blood_one = 2131100535;
	public static final int short_result_blood_seven = 2131100536;
	public static final int short_result_blood_six = 2131100537;
	public static final int short_result_blood_three = 2131100538;
	public static final int short_result_blood_two = 2131100539;
	public static final int sina_login = 2131100540;
	public static final int skip = 2131100541;
	public static final int start_measure = 2131100542;
	/**
	 * Holds 2131099668, one above the common_ field declared earlier, which is adjacent in value
	 * though far away alphabetically.
	 */
	public static final int status_bar_notification_info_overflow = 2131099668;
	public static final int stepcounter_take_coin = 2131100543;
	public static final int stepcounter_taking_coin = 2131100544;
	public static final int stop_measure = 2131100545;
	public static final int stop_measurement = 2131100546;
	public static final int stop_measurement_fix = 2131100547;
	/**
	 * store_picture_message and store_picture_title hold 2131100712 and 2131100713, between the
	 * karma block's 2131100711 and the test_ block's 2131100714.
	 */
	public static final int store_picture_message = 2131100712;
	public static final int store_picture_title = 2131100713;
	public static final int str_eye_guard = 2131100548;
	public static final int str_ref_value = 2131100549;
	public static final int str_ref_value2 = 2131100550;
	public static final int submitting = 2131100551;
	public static final int suggest_faild = 2131100552;
	public static final int suggestion_activity_title = 2131100553;
	public static final int suggestion_input_hint = 2131100554;
	public static final int suggestion_intention_of_recommend = 2131100555;
	public static final int suggestion_unchosen = 2131100556;
	public static final int suggestion_your_suggestion = 2131100557;
	public static final int sync_server_data = 2131100558;
	public static final int syncing_info = 2131100559;
	public static final int tab_bar_data = 2131100560;
	/**
	 * The long variants sit at no fixed offset: tab_bar_forum_diet_long is 2131100654, 93 above
	 * tab_bar_forum_diet (2131100561), while tab_bar_forum_news_long is 2131100565, one above
	 * tab_bar_forum_news (2131100564).
	 */
	public static final int tab_bar_forum_diet = 2131100561;
	public static final int tab_bar_forum_diet_long = 2131100654;
	public static final int tab_bar_forum_discovery = 2131100562;
	public static final int tab_bar_forum_forum = 2131100563;
	public static final int tab_bar_forum_news = 2131100564;
	public static final int tab_bar_forum_news_long = 2131100565;
	public static final int tab_bar_forum_video = 2131100566;
	public static final int tab_bar_health_plan = 2131100567;
	public static final int tab_bar_measure = 2131100568;
	public static final int tab_bar_news = 2131100569;
	public static final int tab_bar_user_center = 2131100570;
	/**
	 * tab_day, tab_month, tab_week and tab_year hold 2131100571 to 2131100574 in alphabetical
	 * order, which here also runs day, month, week, year.
	 */
	public static final int tab_day = 2131100571;
	public static final int tab_month = 2131100572;
	public static final int tab_week = 2131100573;
	public static final int tab_year = 2131100574;
	public static final int take_photo_errer = 2131100575;
	/**
	 * test_host through test_ssl_host hold 2131100714 to 2131100718; subtracting 38 gives the
	 * online_ field with the same suffix, so test_img_host at 2131100715 pairs with
	 * online_img_host at 2131100677.
	 */
	public static final int test_host = 2131100714;
	public static final int test_img_host = 2131100715;
	public static final int test_main_host = 2131100716;
	public static final int test_share_host = 2131100717;
	public static final int test_ssl_host = 2131100718;
	public static final int thank_doctor_activity_title = 2131100648;
	public static final int touch_screen_start = 2131100576;
	/**
	 * train_kangya_1 to train_kangya_5 hold 2131100577 to 2131100581.
	 */
	public static final int train_kangya_1 = 2131100577;
	public static final int train_kangya_2 = 2131100578;
	public static final int train_kangya_3 = 2131100579;
	public static final int train_kangya_4 = 2131100580;
	public static final int train_kangya_5 = 2131100581;
	/**
	 * yiyuzheng entries 1 to 7 each have a title one above them, so for those numbers yiyuzheng_N
	 * is 2131100580 + 2N (N = 7 gives 2131100594, with its title at 2131100595). Entries 8 and 9
	 * have no title, so 8 is 2131100596 and 9 is 2131100597, not the 2131100598 the formula would
	 * give.
	 */
	public static final int train_yiyuzheng_1 = 2131100582;
	public static final int train_yiyuzheng_1_title = 2131100583;
	public static final int train_yiyuzheng_2 = 2131100584;
	public static final int train_yiyuzheng_2_title = 2131100585;
	public static final int train_yiyuzheng_3 = 2131100586;
	public static final int train_yiyuzheng_3_title = 2131100587;
	public static final int train_yiyuzheng_4 = 2131100588;
	public static final int train_yiyuzheng_4_title = 2131100589;
	public static final int train_yiyuzheng_5 = 2131100590;
	public static final int train_yiyuzheng_5_title = 2131100591;
	public static final int train_yiyuzheng_6 = 2131100592;
	public static final int train_yiyuzheng_6_title = 2131100593;
	public static final int train_yiyuzheng_7 = 2131100594;
	public static final int train_yiyuzheng_7_title = 2131100595;
	public static final int train_yiyuzheng_8 = 2131100596;
	public static final int train_yiyuzheng_9 = 2131100597;
	/**
	 * zibizheng_1 to zibizheng_4 hold 2131100598 to 2131100601, right after yiyuzheng_9.
	 */
	public static final int train_zibizheng_1 = 2131100598;
	public static final int train_zibizheng_2 = 2131100599;
	public static final int train_zibizheng_3 = 2131100600;
	public static final int train_zibizheng_4 = 2131100601;
	/**
	 * ucenter_newstip holds 2131100649 and sits outside the run; unable_to_connect_device below
	 * continues it at 2131100602, one above train_zibizheng_4.
	 */
	public static final int ucenter_newstip = 2131100649;
	public static final int unable_to_connect_device = 2131100602;
	public static final int unit_measurement = 2131100603;
	public static final int update_check = 2131100604;
	public static final int upload_failed = 2131100605;
	public static final int uploading_hint = 2131100606;
	/**
	 * url_scheme and url_scheme_host hold 2131100719 and 2131100720, one and two above
	 * test_ssl_host's 2131100718. They are ints like every field here, and the scheme text itself
	 * does not live in this class.
	 */
	public static final int url_scheme = 2131100719;
	public static final int url_scheme_host = 2131100720;
	public static final int usercenter_no_nickname = 2131100607;
	public static final int username = 2131100608;
	public static final int username_error = 2131100609;
	public static final int view_image = 2131100610;
	public static final int vision_measure_guide = 2131100657;
	public static final int vison_check_base_btn_check = 2131100611;
	public static final int vison_check_base_btn_exe = 2131100612;
	public static final int was_connected = 2131100613;
	public static final int wechat_app = 2131100614;
	/**
	 * This field and the five after it hold 2131100721 to 2131100726. 2131100726 is the largest
	 * value in the class, 1078 above the smallest (2131099648) and 16382921 below the int maximum
	 * of 2147483647.
	 */
	public static final int wechat_auth_cancel = 2131100721;
	public static final int wechat_auth_deny = 2131100722;
	public static final int wechat_auth_unknown = 2131100723;
	public static final int wechat_login_failed = 2131100724;
	public static final int wechat_not_installed = 2131100725;
	public static final int wechat_retrieving_info = 2131100726;
	/**
	 * weight returns to the main run at 2131100615, following was_connected (2131100613) and the
	 * field after it at 2131100614.
	 */
	public static final int weight = 2131100615;
	/**
	 * These four share-result fields hold 2131100616 to 2131100619 in alphabetical order of their
	 * last word: cancel, deny, success, unknown.
	 */
	public static final int weixin_share_cancel = 2131100616;
	public static final int weixin_share_deny = 2131100617;
	public static final int weixin_share_success = 2131100618;
	public static final int weixin_share_unknown = 2131100619;
	public static final int workout_video = 2131100620;
	/**
	 * The xlistview footer hints hold 2131100621 and 2131100622. header_hint_loading then breaks
	 * the run with 2131100631 before header_hint_normal and header_hint_ready continue at
	 * 2131100623 and 2131100624.
	 */
	public static final int xlistview_footer_hint_normal = 2131100621;
	public static final int xlistview_footer_hint_ready = 2131100622;
	public static final int xlistview_header_hint_loading = 2131100631;
	public static final int xlistview_header_hint_normal = 2131100623;
	public static final int xlistview_header_hint_ready = 2131100624;
	/**
	 * xx_upgrade and xx_upgrade_value hold 2131100625 and 2131100626.
	 */
	public static final int xx_upgrade = 2131100625;
	public static final int xx_upgrade_value = 2131100626;
	/**
	 * The last field holds 2131100627, the top of the one-per-field run that began at
	 * add_detail_info. Larger values, such as 2131100658 for accept, belong to fields spread
	 * through the list, so the last declared field is not the one with the largest value.
	 */
	public static final int youku_app = 2131100627;
}
