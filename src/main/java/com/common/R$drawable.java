/*
 * Maps drawable names to int values by declaring one public static int field per name, 1070 in
 * all, inside a final class whose only constructor is private. No code here touches the fields
 * after their initializers run, so they act as shared state that callers read through the class
 * name. From top to bottom the names follow character order, and each value is larger than the one
 * above it, from 2131230737 up to 2131231840. Most steps are one, and 34 values inside that span
 * are skipped. No field is final, so javac does not treat them as constant expressions: each use
 * reads the field at run time, and none can label a switch case.
 */
package com.common;

/**
 * The dollar sign is an ordinary identifier character here, so this is a top-level class in
 * package com.common, written R$drawable in source, not a member type reached as R.drawable. It is
 * final and has only a private constructor, so it can be neither extended nor instantiated, and
 * its fields are reachable only as static members.
 */
public final class R$drawable {

		/**
		 * Nothing in the class calls this constructor, so no instance is ever created. Declaring
		 * it also stops Java from adding the implicit public no-argument constructor.
		 */
		private R$drawable() {
		}

		/**
		 * This is the lowest value in the class. From here down to the 285th field the values
		 * climb by exactly one per field, so within that run the k-th field holds 2131230737 + (k
		 * − 1). For example, the fifth field, abc_btn_check_material_anim, holds 2131230741.
		 * Because the field is not final, an assignment anywhere would change what every later
		 * reader of it sees.
		 */
		public static int abc_ab_share_pack_mtrl_alpha = 2131230737;

		public static int abc_action_bar_item_background_material = 2131230738;

		public static int abc_btn_borderless_material = 2131230739;

		/**
		 * Names sharing a stem sit next to each other in both order and value. The bare
		 * check_material name comes first at 2131230740 and its _anim form next at 2131230741,
		 * because a name sorts before any name it is a prefix of. The check_to_on_ forms follow at
		 * 2131230742 and 2131230743, since 'm' sorts below 't'.
		 */
		public static int abc_btn_check_material = 2131230740;

		public static int abc_btn_check_material_anim = 2131230741;

		public static int abc_btn_check_to_on_mtrl_000 = 2131230742;

		public static int abc_btn_check_to_on_mtrl_015 = 2131230743;

		public static int abc_btn_colored_material = 2131230744;

		public static int abc_btn_default_mtrl_shape = 2131230745;

		public static int abc_btn_radio_material = 2131230746;

		public static int abc_btn_radio_material_anim = 2131230747;

		public static int abc_btn_radio_to_on_mtrl_000 = 2131230748;

		public static int abc_btn_radio_to_on_mtrl_015 = 2131230749;

		/**
		 * These numbered suffixes are compared as text, not as numbers; here 00001 and 00012
		 * happen to agree with numeric order, taking 2131230750 and 2131230751.
		 */
		public static int abc_btn_switch_to_on_mtrl_00001 = 2131230750;

		public static int abc_btn_switch_to_on_mtrl_00012 = 2131230751;

		public static int abc_cab_background_internal_bg = 2131230752;

		public static int abc_cab_background_top_material = 2131230753;

		public static int abc_cab_background_top_mtrl_alpha = 2131230754;

		public static int abc_control_background_material = 2131230755;

		public static int abc_dialog_material_background = 2131230756;

		public static int abc_edit_text_material = 2131230757;

		public static int abc_ic_ab_back_material = 2131230758;

		public static int abc_ic_arrow_drop_right_black_24dp = 2131230759;

		public static int abc_ic_clear_material = 2131230760;

		public static int abc_ic_commit_search_api_mtrl_alpha = 2131230761;

		public static int abc_ic_go_search_api_material = 2131230762;

		public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;

		public static int abc_ic_menu_cut_mtrl_alpha = 2131230764;

		public static int abc_ic_menu_overflow_material = 2131230765;

		public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;

		public static int abc_ic_menu_selectall_mtrl_alpha = 2131230767;

		public static int abc_ic_menu_share_mtrl_alpha = 2131230768;

		public static int abc_ic_search_api_material = 2131230769;

		public static int abc_ic_voice_search_api_material = 2131230770;

		/**
		 * Dark and light variants of one name sit side by side, dark first because 'd' sorts below
		 * 'l': 2131230771 and 2131230772.
		 */
		public static int abc_item_background_holo_dark = 2131230771;

		public static int abc_item_background_holo_light = 2131230772;

		public static int abc_list_divider_material = 2131230773;

		public static int abc_list_divider_mtrl_alpha = 2131230774;

		public static int abc_list_focused_holo = 2131230775;

		public static int abc_list_longpressed_holo = 2131230776;

		public static int abc_list_pressed_holo_dark = 2131230777;

		public static int abc_list_pressed_holo_light = 2131230778;

		/**
		 * Three dark/light pairs follow in a row, 2131230779 through 2131230784. The
		 * background_transition_ pair precedes the disabled_ pair and the bare holo_ pair because
		 * 'b' < 'd' < 'h'.
		 */
		public static int abc_list_selector_background_transition_holo_dark = 2131230779;

		public static int abc_list_selector_background_transition_holo_light = 2131230780;

		public static int abc_list_selector_disabled_holo_dark = 2131230781;

		public static int abc_list_selector_disabled_holo_light = 2131230782;

		public static int abc_list_selector_holo_dark = 2131230783;

		public static int abc_list_selector_holo_light = 2131230784;

		public static int abc_menu_hardkey_panel_mtrl_mult = 2131230785;

		public static int abc_popup_background_mtrl_mult = 2131230786;

		public static int abc_ratingbar_indicator_material = 2131230787;

		public static int abc_ratingbar_material = 2131230788;

		public static int abc_ratingbar_small_material = 2131230789;

		public static int abc_scrubber_control_off_mtrl_alpha = 2131230790;

		/**
		 * The _000 and _005 names take 2131230791 and 2131230792; with zero-padded digits, text
		 * order and numeric order agree.
		 */
		public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230791;

		public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230792;

		public static int abc_scrubber_primary_mtrl_alpha = 2131230793;

		public static int abc_scrubber_track_mtrl_alpha = 2131230794;

		public static int abc_seekbar_thumb_material = 2131230795;

		public static int abc_seekbar_tick_mark_material = 2131230796;

		public static int abc_seekbar_track_material = 2131230797;

		public static int abc_spinner_mtrl_am_alpha = 2131230798;

		public static int abc_spinner_textfield_background_material = 2131230799;

		public static int abc_star_black_48dp = 2131230800;

		public static int abc_star_half_black_48dp = 2131230801;

		public static int abc_switch_thumb_material = 2131230802;

		public static int abc_switch_track_mtrl_alpha = 2131230803;

		public static int abc_tab_indicator_material = 2131230804;

		public static int abc_tab_indicator_mtrl_alpha = 2131230805;

		public static int abc_text_cursor_material = 2131230806;

		public static int abc_text_select_handle_left_mtrl = 2131230807;

		public static int abc_text_select_handle_middle_mtrl = 2131230808;

		public static int abc_text_select_handle_right_mtrl = 2131230809;

		public static int abc_textfield_activated_mtrl_alpha = 2131230810;

		public static int abc_textfield_default_mtrl_alpha = 2131230811;

		public static int abc_textfield_search_activated_mtrl_alpha = 2131230812;

		public static int abc_textfield_search_default_mtrl_alpha = 2131230813;

		public static int abc_textfield_search_material = 2131230814;

		/**
		 * This is the last of the names starting abc_, at 2131230815. That run began at 2131230737
		 * and holds 79 fields with no value skipped.
		 */
		public static int abc_vector_test = 2131230815;

		/**
		 * This field holds 2131230816, one above the previous field, because the first run of
		 * consecutive values continues unbroken through 2131231021.
		 */
		public static int ad_countdown_circle_bg = 2131230816;

		/**
		 * Three close_button names take 2131230817, 2131230818 and 2131230819. black_circle sorts
		 * before white_circle, and white_circle before white_cross, since 'i' is below 'r'.
		 */
		public static int admob_close_button_black_circle_white_cross = 2131230817;

		public static int admob_close_button_white_circle_black_cross = 2131230818;

		public static int admob_close_button_white_cross = 2131230819;

		/**
		 * Fourteen controls_ names hold 2131230820 through 2131230833, in letter order from
		 * fastforward to vr.
		 */
		public static int al_exo_controls_fastforward = 2131230820;

		public static int al_exo_controls_fullscreen_enter = 2131230821;

		public static int al_exo_controls_fullscreen_exit = 2131230822;

		public static int al_exo_controls_next = 2131230823;

		public static int al_exo_controls_pause = 2131230824;

		public static int al_exo_controls_play = 2131230825;

		public static int al_exo_controls_previous = 2131230826;

		public static int al_exo_controls_repeat_all = 2131230827;

		public static int al_exo_controls_repeat_off = 2131230828;

		public static int al_exo_controls_repeat_one = 2131230829;

		public static int al_exo_controls_rewind = 2131230830;

		public static int al_exo_controls_shuffle_off = 2131230831;

		public static int al_exo_controls_shuffle_on = 2131230832;

		public static int al_exo_controls_vr = 2131230833;

		/**
		 * Eight notification_ names take 2131230834 through 2131230841.
		 */
		public static int al_exo_notification_fastforward = 2131230834;

		public static int al_exo_notification_next = 2131230835;

		public static int al_exo_notification_pause = 2131230836;

		public static int al_exo_notification_play = 2131230837;

		public static int al_exo_notification_previous = 2131230838;

		public static int al_exo_notification_rewind = 2131230839;

		public static int al_exo_notification_small_icon = 2131230840;

		public static int al_exo_notification_stop = 2131230841;

		/**
		 * Twenty-two styled_controls_ names run from 2131230842 to 2131230863, in letter order
		 * from audiotrack to vr.
		 */
		public static int al_exo_styled_controls_audiotrack = 2131230842;

		public static int al_exo_styled_controls_check = 2131230843;

		public static int al_exo_styled_controls_fastforward = 2131230844;

		public static int al_exo_styled_controls_fullscreen_enter = 2131230845;

		public static int al_exo_styled_controls_fullscreen_exit = 2131230846;

		public static int al_exo_styled_controls_next = 2131230847;

		public static int al_exo_styled_controls_overflow_hide = 2131230848;

		public static int al_exo_styled_controls_overflow_show = 2131230849;

		public static int al_exo_styled_controls_pause = 2131230850;

		public static int al_exo_styled_controls_play = 2131230851;

		public static int al_exo_styled_controls_previous = 2131230852;

		public static int al_exo_styled_controls_repeat_all = 2131230853;

		public static int al_exo_styled_controls_repeat_off = 2131230854;

		public static int al_exo_styled_controls_repeat_one = 2131230855;

		public static int al_exo_styled_controls_rewind = 2131230856;

		public static int al_exo_styled_controls_settings = 2131230857;

		public static int al_exo_styled_controls_shuffle_off = 2131230858;

		public static int al_exo_styled_controls_shuffle_on = 2131230859;

		public static int al_exo_styled_controls_speed = 2131230860;

		public static int al_exo_styled_controls_subtitle_off = 2131230861;

		public static int al_exo_styled_controls_subtitle_on = 2131230862;

		public static int al_exo_styled_controls_vr = 2131230863;

		public static int applovin_creative_debugger_report_ad_rounded_button = 2131230864;

		/**
		 * Thirty-five names run from 2131230865 to 2131230899, and their stems recur further down
		 * without this prefix. The edit_mode_logo, ic_ and icon_ entries here sit exactly 203
		 * below their later counterparts; for example, 2131230865 here pairs with 2131231068
		 * there.
		 */
		public static int applovin_exo_edit_mode_logo = 2131230865;

		public static int applovin_exo_ic_audiotrack = 2131230866;

		public static int applovin_exo_ic_check = 2131230867;

		public static int applovin_exo_ic_chevron_left = 2131230868;

		public static int applovin_exo_ic_chevron_right = 2131230869;

		public static int applovin_exo_ic_default_album_image = 2131230870;

		public static int applovin_exo_ic_forward = 2131230871;

		public static int applovin_exo_ic_fullscreen_enter = 2131230872;

		public static int applovin_exo_ic_fullscreen_exit = 2131230873;

		public static int applovin_exo_ic_pause_circle_filled = 2131230874;

		public static int applovin_exo_ic_play_circle_filled = 2131230875;

		public static int applovin_exo_ic_rewind = 2131230876;

		public static int applovin_exo_ic_settings = 2131230877;

		public static int applovin_exo_ic_skip_next = 2131230878;

		public static int applovin_exo_ic_skip_previous = 2131230879;

		public static int applovin_exo_ic_speed = 2131230880;

		public static int applovin_exo_ic_subtitle_off = 2131230881;

		public static int applovin_exo_ic_subtitle_on = 2131230882;

		/**
		 * The icon_ names follow the ic_ names because '_' (0x5F) sorts below 'o'. The sixteen
		 * here take 2131230883 to 2131230898, after seventeen ic_ names at 2131230866 to
		 * 2131230882.
		 */
		public static int applovin_exo_icon_circular_play = 2131230883;

		public static int applovin_exo_icon_fastforward = 2131230884;

		public static int applovin_exo_icon_fullscreen_enter = 2131230885;

		public static int applovin_exo_icon_fullscreen_exit = 2131230886;

		public static int applovin_exo_icon_next = 2131230887;

		public static int applovin_exo_icon_pause = 2131230888;

		public static int applovin_exo_icon_play = 2131230889;

		public static int applovin_exo_icon_previous = 2131230890;

		public static int applovin_exo_icon_repeat_all = 2131230891;

		public static int applovin_exo_icon_repeat_off = 2131230892;

		public static int applovin_exo_icon_repeat_one = 2131230893;

		public static int applovin_exo_icon_rewind = 2131230894;

		public static int applovin_exo_icon_shuffle_off = 2131230895;

		public static int applovin_exo_icon_shuffle_on = 2131230896;

		public static int applovin_exo_icon_stop = 2131230897;

		public static int applovin_exo_icon_vr = 2131230898;

		public static int applovin_exo_rounded_rectangle = 2131230899;

		/**
		 * This group drops the exo_ part of the names above, so it starts at 2131230900, right
		 * after rounded_rectangle at 2131230899, and runs to 2131230948.
		 */
		public static int applovin_ic_baseline_add_circle_outline = 2131230900;

		public static int applovin_ic_check_mark_bordered = 2131230901;

		public static int applovin_ic_check_mark_borderless = 2131230902;

		public static int applovin_ic_disclosure_arrow = 2131230903;

		/**
		 * Twenty-nine mediation_ names take 2131230904 to 2131230932 in letter order. As a result,
		 * mediation_placeholder lands mid-list at 2131230924 rather than first or last.
		 */
		public static int applovin_ic_mediation_admob = 2131230904;

		public static int applovin_ic_mediation_amazon_marketplace = 2131230905;

		public static int applovin_ic_mediation_applovin = 2131230906;

		public static int applovin_ic_mediation_bidmachine = 2131230907;

		public static int applovin_ic_mediation_bigo = 2131230908;

		public static int applovin_ic_mediation_chartboost = 2131230909;

		public static int applovin_ic_mediation_facebook = 2131230910;

		public static int applovin_ic_mediation_fyber = 2131230911;

		public static int applovin_ic_mediation_google_ad_manager = 2131230912;

		public static int applovin_ic_mediation_hyprmx = 2131230913;

		public static int applovin_ic_mediation_inmobi = 2131230914;

		public static int applovin_ic_mediation_ironsource = 2131230915;

		public static int applovin_ic_mediation_line = 2131230916;

		public static int applovin_ic_mediation_maio = 2131230917;

		public static int applovin_ic_mediation_mintegral = 2131230918;

		public static int applovin_ic_mediation_mobilefuse = 2131230919;

		public static int applovin_ic_mediation_moloco = 2131230920;

		public static int applovin_ic_mediation_mytarget = 2131230921;

		public static int applovin_ic_mediation_ogury_presage = 2131230922;

		public static int applovin_ic_mediation_pangle = 2131230923;

		public static int applovin_ic_mediation_placeholder = 2131230924;

		public static int applovin_ic_mediation_pubmatic = 2131230925;

		public static int applovin_ic_mediation_smaato = 2131230926;

		public static int applovin_ic_mediation_tiktok = 2131230927;

		public static int applovin_ic_mediation_unity = 2131230928;

		public static int applovin_ic_mediation_verve = 2131230929;

		public static int applovin_ic_mediation_vungle = 2131230930;

		public static int applovin_ic_mediation_yandex = 2131230931;

		public static int applovin_ic_mediation_yso = 2131230932;

		/**
		 * mute_to_unmute (2131230933) and unmute_to_mute (2131230939) are six apart. The five
		 * pause, play, privacy and replay names sort between 'm' and 'u' and take the values in
		 * between.
		 */
		public static int applovin_ic_mute_to_unmute = 2131230933;

		public static int applovin_ic_pause_icon = 2131230934;

		public static int applovin_ic_play_icon = 2131230935;

		public static int applovin_ic_privacy_icon = 2131230936;

		public static int applovin_ic_privacy_icon_layered_list = 2131230937;

		public static int applovin_ic_replay_icon = 2131230938;

		public static int applovin_ic_unmute_to_mute = 2131230939;

		public static int applovin_ic_warning = 2131230940;

		public static int applovin_ic_warning_outline = 2131230941;

		public static int applovin_ic_white_small = 2131230942;

		public static int applovin_ic_x_mark = 2131230943;

		/**
		 * These two mediation_debugger_ names come after all the ic_ names, not next to
		 * ic_mediation_, because the whole name is compared and 'i' sorts below 'm'. They hold
		 * 2131230944 and 2131230945.
		 */
		public static int applovin_mediation_debugger_switch_thumb = 2131230944;

		public static int applovin_mediation_debugger_switch_track = 2131230945;

		public static int applovin_rounded_black_background = 2131230946;

		public static int applovin_rounded_button = 2131230947;

		public static int applovin_rounded_text_view_border = 2131230948;

		/**
		 * hide_password precedes show_password because 'h' < 's', giving 2131230949 and
		 * 2131230950.
		 */
		public static int avd_hide_password = 2131230949;

		public static int avd_show_password = 2131230950;

		/**
		 * The bare footer_loading name precedes its _progress form because it is a prefix of it:
		 * 2131230951, then 2131230952.
		 */
		public static int brvah_sample_footer_loading = 2131230951;

		public static int brvah_sample_footer_loading_progress = 2131230952;

		/**
		 * Eight checkbox and radio names take 2131230953 to 2131230960. For each state, the plain
		 * _mtrl name comes first and its _to_ form follows, since 'm' < 't'. Checked precedes
		 * unchecked, and off precedes on.
		 */
		public static int btn_checkbox_checked_mtrl = 2131230953;

		public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;

		public static int btn_checkbox_unchecked_mtrl = 2131230955;

		public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;

		public static int btn_radio_off_mtrl = 2131230957;

		public static int btn_radio_off_to_on_mtrl_animation = 2131230958;

		public static int btn_radio_on_mtrl = 2131230959;

		public static int btn_radio_on_to_off_mtrl_animation = 2131230960;

		/**
		 * Five btn_shape_ names, 2131230961 to 2131230965, end the btn_ names.
		 */
		public static int btn_shape_ad = 2131230961;

		public static int btn_shape_disenable_sure = 2131230962;

		public static int btn_shape_open_vip = 2131230963;

		public static int btn_shape_renew_vip = 2131230964;

		public static int btn_shape_sure = 2131230965;

		/**
		 * Fifty-six names sharing this field's prefix run from 2131230966 to 2131231021. They are
		 * the last stretch of the first unbroken run.
		 */
		public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131230966;

		public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230967;

		public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230968;

		public static int cast_abc_scrubber_primary_mtrl_alpha = 2131230969;

		public static int cast_album_art_placeholder = 2131230970;

		public static int cast_album_art_placeholder_large = 2131230971;

		public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131230972;

		public static int cast_expanded_controller_bg_gradient_light = 2131230973;

		public static int cast_expanded_controller_live_indicator_drawable = 2131230974;

		public static int cast_expanded_controller_seekbar_thumb = 2131230975;

		public static int cast_expanded_controller_seekbar_track = 2131230976;

		/**
		 * Nine expanded_controller_ names (2131230977 to 2131230985) precede twelve
		 * mini_controller_ names (2131230986 to 2131230997). The mini set has three extra _large
		 * names, each placed right after its plain form: pause is 2131230989 and pause_large is
		 * 2131230990.
		 */
		public static int cast_ic_expanded_controller_closed_caption = 2131230977;

		public static int cast_ic_expanded_controller_forward30 = 2131230978;

		public static int cast_ic_expanded_controller_mute = 2131230979;

		public static int cast_ic_expanded_controller_pause = 2131230980;

		public static int cast_ic_expanded_controller_play = 2131230981;

		public static int cast_ic_expanded_controller_rewind30 = 2131230982;

		public static int cast_ic_expanded_controller_skip_next = 2131230983;

		public static int cast_ic_expanded_controller_skip_previous = 2131230984;

		public static int cast_ic_expanded_controller_stop = 2131230985;

		public static int cast_ic_mini_controller_closed_caption = 2131230986;

		public static int cast_ic_mini_controller_forward30 = 2131230987;

		public static int cast_ic_mini_controller_mute = 2131230988;

		public static int cast_ic_mini_controller_pause = 2131230989;

		public static int cast_ic_mini_controller_pause_large = 2131230990;

		public static int cast_ic_mini_controller_play = 2131230991;

		public static int cast_ic_mini_controller_play_large = 2131230992;

		public static int cast_ic_mini_controller_rewind30 = 2131230993;

		public static int cast_ic_mini_controller_skip_next = 2131230994;

		public static int cast_ic_mini_controller_skip_prev = 2131230995;

		public static int cast_ic_mini_controller_stop = 2131230996;

		public static int cast_ic_mini_controller_stop_large = 2131230997;

		public static int cast_ic_notification_0 = 2131230998;

		public static int cast_ic_notification_1 = 2131230999;

		public static int cast_ic_notification_2 = 2131231000;

		public static int cast_ic_notification_connecting = 2131231001;

		public static int cast_ic_notification_disconnect = 2131231002;

		/**
		 * forward, forward10 and forward30 take 2131231003, 2131231004 and 2131231005, because the
		 * bare stem is a prefix of the others and sorts first. rewind, rewind10 and rewind30
		 * repeat this pattern at 2131231009 to 2131231011.
		 */
		public static int cast_ic_notification_forward = 2131231003;

		public static int cast_ic_notification_forward10 = 2131231004;

		public static int cast_ic_notification_forward30 = 2131231005;

		public static int cast_ic_notification_on = 2131231006;

		public static int cast_ic_notification_pause = 2131231007;

		public static int cast_ic_notification_play = 2131231008;

		public static int cast_ic_notification_rewind = 2131231009;

		public static int cast_ic_notification_rewind10 = 2131231010;

		public static int cast_ic_notification_rewind30 = 2131231011;

		public static int cast_ic_notification_skip_next = 2131231012;

		public static int cast_ic_notification_skip_prev = 2131231013;

		public static int cast_ic_notification_small_icon = 2131231014;

		public static int cast_ic_notification_stop_live_stream = 2131231015;

		public static int cast_ic_stop_circle_filled_grey600 = 2131231016;

		public static int cast_ic_stop_circle_filled_white = 2131231017;

		public static int cast_mini_controller_gradient_light = 2131231018;

		public static int cast_mini_controller_progress_drawable = 2131231019;

		public static int cast_skip_ad_label_border = 2131231020;

		/**
		 * This field ends the first unbroken run: 285 fields holding 2131230737 through
		 * 2131231021. Working out a value from its position counted from the top stops giving the
		 * right answer after this field.
		 */
		public static int cast_tooltip_background = 2131231021;

		/**
		 * This is the first break in the sequence: 2131231022 and 2131231023 are skipped, so this
		 * field holds 2131231024, three above the previous one. Counting fields from the top would
		 * predict 2131231022, two too low.
		 */
		public static int common_cursor_color_bottom = 2131231024;

		public static int common_cursor_color_default = 2131231025;

		public static int common_debug_selected = 2131231026;

		public static int common_debug_unselect = 2131231027;

		public static int common_full_open_on_phone = 2131231028;

		/**
		 * Eighteen button names take 2131231029 to 2131231046. They split into nine icon_ forms
		 * and nine text_ forms listed in the same suffix order, so each text_ value is its icon_
		 * counterpart plus 9: icon_dark is 2131231029 and text_dark is 2131231038.
		 */
		public static int common_google_signin_btn_icon_dark = 2131231029;

		public static int common_google_signin_btn_icon_dark_focused = 2131231030;

		public static int common_google_signin_btn_icon_dark_normal = 2131231031;

		public static int common_google_signin_btn_icon_dark_normal_background = 2131231032;

		public static int common_google_signin_btn_icon_disabled = 2131231033;

		public static int common_google_signin_btn_icon_light = 2131231034;

		public static int common_google_signin_btn_icon_light_focused = 2131231035;

		public static int common_google_signin_btn_icon_light_normal = 2131231036;

		public static int common_google_signin_btn_icon_light_normal_background = 2131231037;

		public static int common_google_signin_btn_text_dark = 2131231038;

		public static int common_google_signin_btn_text_dark_focused = 2131231039;

		public static int common_google_signin_btn_text_dark_normal = 2131231040;

		public static int common_google_signin_btn_text_dark_normal_background = 2131231041;

		public static int common_google_signin_btn_text_disabled = 2131231042;

		public static int common_google_signin_btn_text_light = 2131231043;

		public static int common_google_signin_btn_text_light_focused = 2131231044;

		public static int common_google_signin_btn_text_light_normal = 2131231045;

		public static int common_google_signin_btn_text_light_normal_background = 2131231046;

		/**
		 * Five design_ names take 2131231047 to 2131231051. ic_visibility precedes
		 * ic_visibility_off because it is a prefix of it.
		 */
		public static int design_fab_background = 2131231047;

		public static int design_ic_visibility = 2131231048;

		public static int design_ic_visibility_off = 2131231049;

		public static int design_password_eye = 2131231050;

		public static int design_snackbar_background = 2131231051;

		/**
		 * This field closes the second run: 29 fields from 2131231024 to 2131231052.
		 */
		public static int dialog_border = 2131231052;

		/**
		 * This field holds 2131231056 after three skipped values (2131231053 to 2131231055), and
		 * 2131231057 is skipped after it, so it stands alone between two gaps.
		 */
		public static int drawable_debug_select = 2131231056;

		/**
		 * This field opens a 94-field run from 2131231058 to 2131231151. feed_success_btn precedes
		 * feedback_bg because '_' sorts below 'b'.
		 */
		public static int drawable_feed_success_btn = 2131231058;

		public static int drawable_feedback_bg = 2131231059;

		public static int drawable_home_search_bg = 2131231060;

		public static int drawable_item_open_vip = 2131231061;

		public static int drawable_shape_member = 2131231062;

		public static int drawable_submit_feed_btn = 2131231063;

		public static int drawable_video_feedback_bg = 2131231064;

		public static int drawable_vip_head = 2131231065;

		public static int drawable_vip_open = 2131231066;

		/**
		 * This is the last of the eleven drawable_ names. They occupy 2131231056 and 2131231058
		 * through 2131231067, on either side of the skipped 2131231057.
		 */
		public static int drawable_white_10dp = 2131231067;

		/**
		 * This value, 2131231068, is 203 above the earlier edit_mode_logo at 2131230865. The ic_
		 * names (2131231069 to 2131231085) and icon_ names (2131231086 to 2131231101) below keep
		 * that same gap of 203, field by field.
		 */
		public static int exo_edit_mode_logo = 2131231068;

		public static int exo_ic_audiotrack = 2131231069;

		public static int exo_ic_check = 2131231070;

		public static int exo_ic_chevron_left = 2131231071;

		public static int exo_ic_chevron_right = 2131231072;

		public static int exo_ic_default_album_image = 2131231073;

		public static int exo_ic_forward = 2131231074;

		public static int exo_ic_fullscreen_enter = 2131231075;

		public static int exo_ic_fullscreen_exit = 2131231076;

		public static int exo_ic_pause_circle_filled = 2131231077;

		public static int exo_ic_play_circle_filled = 2131231078;

		public static int exo_ic_rewind = 2131231079;

		public static int exo_ic_settings = 2131231080;

		public static int exo_ic_skip_next = 2131231081;

		public static int exo_ic_skip_previous = 2131231082;

		public static int exo_ic_speed = 2131231083;

		public static int exo_ic_subtitle_off = 2131231084;

		public static int exo_ic_subtitle_on = 2131231085;

		public static int exo_icon_circular_play = 2131231086;

		public static int exo_icon_fastforward = 2131231087;

		public static int exo_icon_fullscreen_enter = 2131231088;

		public static int exo_icon_fullscreen_exit = 2131231089;

		public static int exo_icon_next = 2131231090;

		public static int exo_icon_pause = 2131231091;

		public static int exo_icon_play = 2131231092;

		public static int exo_icon_previous = 2131231093;

		public static int exo_icon_repeat_all = 2131231094;

		public static int exo_icon_repeat_off = 2131231095;

		public static int exo_icon_repeat_one = 2131231096;

		public static int exo_icon_rewind = 2131231097;

		public static int exo_icon_shuffle_off = 2131231098;

		public static int exo_icon_shuffle_on = 2131231099;

		public static int exo_icon_stop = 2131231100;

		public static int exo_icon_vr = 2131231101;

		/**
		 * Fourteen legacy_controls_ names take 2131231102 to 2131231115. Each is exactly 282 above
		 * the controls_ field with the same stem; for example, vr goes from 2131230833 to
		 * 2131231115.
		 */
		public static int exo_legacy_controls_fastforward = 2131231102;

		public static int exo_legacy_controls_fullscreen_enter = 2131231103;

		public static int exo_legacy_controls_fullscreen_exit = 2131231104;

		public static int exo_legacy_controls_next = 2131231105;

		public static int exo_legacy_controls_pause = 2131231106;

		public static int exo_legacy_controls_play = 2131231107;

		public static int exo_legacy_controls_previous = 2131231108;

		public static int exo_legacy_controls_repeat_all = 2131231109;

		public static int exo_legacy_controls_repeat_off = 2131231110;

		public static int exo_legacy_controls_repeat_one = 2131231111;

		public static int exo_legacy_controls_rewind = 2131231112;

		public static int exo_legacy_controls_shuffle_off = 2131231113;

		public static int exo_legacy_controls_shuffle_on = 2131231114;

		public static int exo_legacy_controls_vr = 2131231115;

		/**
		 * Eight notification_ names take 2131231116 to 2131231123. They have the same eight stems
		 * as the set at 2131230834 to 2131230841, and the same gap of 282 per field.
		 */
		public static int exo_notification_fastforward = 2131231116;

		public static int exo_notification_next = 2131231117;

		public static int exo_notification_pause = 2131231118;

		public static int exo_notification_play = 2131231119;

		public static int exo_notification_previous = 2131231120;

		public static int exo_notification_rewind = 2131231121;

		public static int exo_notification_small_icon = 2131231122;

		public static int exo_notification_stop = 2131231123;

		/**
		 * This field holds 2131231124, which is 225 above its earlier counterpart at 2131230899.
		 * The 22 legacy_controls_ and notification_ names just above it add 22 to the gap of 203
		 * shown by the ic_ and icon_ names, and nothing sits between the earlier icon_vr and
		 * rounded_rectangle.
		 */
		public static int exo_rounded_rectangle = 2131231124;

		/**
		 * Twenty-four styled_controls_ names take 2131231125 to 2131231148. Up to settings, each
		 * is 283 above the earlier field with the same stem; for example, audiotrack is 2131230842
		 * there and 2131231125 here.
		 */
		public static int exo_styled_controls_audiotrack = 2131231125;

		public static int exo_styled_controls_check = 2131231126;

		public static int exo_styled_controls_fastforward = 2131231127;

		public static int exo_styled_controls_fullscreen_enter = 2131231128;

		public static int exo_styled_controls_fullscreen_exit = 2131231129;

		public static int exo_styled_controls_next = 2131231130;

		public static int exo_styled_controls_overflow_hide = 2131231131;

		public static int exo_styled_controls_overflow_show = 2131231132;

		public static int exo_styled_controls_pause = 2131231133;

		public static int exo_styled_controls_play = 2131231134;

		public static int exo_styled_controls_previous = 2131231135;

		public static int exo_styled_controls_repeat_all = 2131231136;

		public static int exo_styled_controls_repeat_off = 2131231137;

		public static int exo_styled_controls_repeat_one = 2131231138;

		public static int exo_styled_controls_rewind = 2131231139;

		public static int exo_styled_controls_settings = 2131231140;

		public static int exo_styled_controls_shuffle_off = 2131231141;

		public static int exo_styled_controls_shuffle_on = 2131231142;

		/**
		 * The two simple_ names, 2131231143 and 2131231144, have no counterpart in the set at
		 * 2131230842 to 2131230863. They are why same-stem fields differ by 285 from speed onward,
		 * such as 2131230860 and 2131231145, instead of 283.
		 */
		public static int exo_styled_controls_simple_fastforward = 2131231143;

		public static int exo_styled_controls_simple_rewind = 2131231144;

		public static int exo_styled_controls_speed = 2131231145;

		public static int exo_styled_controls_subtitle_off = 2131231146;

		public static int exo_styled_controls_subtitle_on = 2131231147;

		public static int exo_styled_controls_vr = 2131231148;

		/**
		 * The bare item name precedes _end and _start, and _end precedes _start because 'e' < 's':
		 * 2131231149, 2131231150 and 2131231151. This closes the 94-field run.
		 */
		public static int fragment_about_item = 2131231149;

		public static int fragment_about_item_end = 2131231150;

		public static int fragment_about_item_start = 2131231151;

		/**
		 * Two values, 2131231152 and 2131231153, are skipped before this field's 2131231154. The
		 * next two fields continue by one to 2131231156.
		 */
		public static int git_sign_atonice_bg = 2131231154;

		public static int googleg_disabled_color_18 = 2131231155;

		public static int googleg_standard_color_18 = 2131231156;

		/**
		 * This is the largest break in the class: seven values, 2131231157 through 2131231163, are
		 * skipped, so this field holds 2131231164.
		 */
		public static int ic_audiotrack_dark = 2131231164;

		public static int ic_audiotrack_light = 2131231165;

		public static int ic_checked_checkbox = 2131231166;

		public static int ic_clock_black_24dp = 2131231167;

		/**
		 * 2131231168 is skipped before this field, which opens a run of 34 fields ending at
		 * 2131231202.
		 */
		public static int ic_dialog_close_dark = 2131231169;

		public static int ic_dialog_close_light = 2131231170;

		/**
		 * Sixteen collapse_ names numbered 00 to 15 take 2131231171 to 2131231186, so number n
		 * maps to 2131231171 + n. The expand_ names below repeat the numbering at 2131231187 + n,
		 * ending at 2131231202.
		 */
		public static int ic_group_collapse_00 = 2131231171;

		public static int ic_group_collapse_01 = 2131231172;

		public static int ic_group_collapse_02 = 2131231173;

		public static int ic_group_collapse_03 = 2131231174;

		public static int ic_group_collapse_04 = 2131231175;

		public static int ic_group_collapse_05 = 2131231176;

		public static int ic_group_collapse_06 = 2131231177;

		public static int ic_group_collapse_07 = 2131231178;

		public static int ic_group_collapse_08 = 2131231179;

		public static int ic_group_collapse_09 = 2131231180;

		public static int ic_group_collapse_10 = 2131231181;

		public static int ic_group_collapse_11 = 2131231182;

		public static int ic_group_collapse_12 = 2131231183;

		public static int ic_group_collapse_13 = 2131231184;

		public static int ic_group_collapse_14 = 2131231185;

		public static int ic_group_collapse_15 = 2131231186;

		public static int ic_group_expand_00 = 2131231187;

		public static int ic_group_expand_01 = 2131231188;

		public static int ic_group_expand_02 = 2131231189;

		public static int ic_group_expand_03 = 2131231190;

		public static int ic_group_expand_04 = 2131231191;

		public static int ic_group_expand_05 = 2131231192;

		public static int ic_group_expand_06 = 2131231193;

		public static int ic_group_expand_07 = 2131231194;

		public static int ic_group_expand_08 = 2131231195;

		public static int ic_group_expand_09 = 2131231196;

		public static int ic_group_expand_10 = 2131231197;

		public static int ic_group_expand_11 = 2131231198;

		public static int ic_group_expand_12 = 2131231199;

		public static int ic_group_expand_13 = 2131231200;

		public static int ic_group_expand_14 = 2131231201;

		public static int ic_group_expand_15 = 2131231202;

		/**
		 * 2131231203 is skipped before this field, and 2131231206 after the next one, leaving a
		 * stretch of just two fields.
		 */
		public static int ic_keyboard_black_24dp = 2131231204;

		public static int ic_launcher_background = 2131231205;

		/**
		 * This field opens a 142-field run from 2131231207 to 2131231348. The ic_m3_ names sort
		 * ahead of ic_media_ because '3' (0x33) is below 'e'.
		 */
		public static int ic_m3_chip_check = 2131231207;

		public static int ic_m3_chip_checked_circle = 2131231208;

		public static int ic_m3_chip_close = 2131231209;

		/**
		 * Three dark/light pairs take 2131231210 to 2131231215, with pause, play and stop in
		 * letter order. Each dark value is even and each light value odd.
		 */
		public static int ic_media_pause_dark = 2131231210;

		public static int ic_media_pause_light = 2131231211;

		public static int ic_media_play_dark = 2131231212;

		public static int ic_media_play_light = 2131231213;

		public static int ic_media_stop_dark = 2131231214;

		public static int ic_media_stop_light = 2131231215;

		/**
		 * Sixty-two connected_ names cover numbers 00 to 30, each with a dark form and then a
		 * light form. The dark form of number n holds 2131231216 + 2n and the light form one more,
		 * so 05_dark is 2131231226 and 30_light is 2131231277.
		 */
		public static int ic_mr_button_connected_00_dark = 2131231216;

		public static int ic_mr_button_connected_00_light = 2131231217;

		public static int ic_mr_button_connected_01_dark = 2131231218;

		public static int ic_mr_button_connected_01_light = 2131231219;

		public static int ic_mr_button_connected_02_dark = 2131231220;

		public static int ic_mr_button_connected_02_light = 2131231221;

		public static int ic_mr_button_connected_03_dark = 2131231222;

		public static int ic_mr_button_connected_03_light = 2131231223;

		public static int ic_mr_button_connected_04_dark = 2131231224;

		public static int ic_mr_button_connected_04_light = 2131231225;

		public static int ic_mr_button_connected_05_dark = 2131231226;

		public static int ic_mr_button_connected_05_light = 2131231227;

		public static int ic_mr_button_connected_06_dark = 2131231228;

		public static int ic_mr_button_connected_06_light = 2131231229;

		public static int ic_mr_button_connected_07_dark = 2131231230;

		public static int ic_mr_button_connected_07_light = 2131231231;

		public static int ic_mr_button_connected_08_dark = 2131231232;

		public static int ic_mr_button_connected_08_light = 2131231233;

		public static int ic_mr_button_connected_09_dark = 2131231234;

		public static int ic_mr_button_connected_09_light = 2131231235;

		public static int ic_mr_button_connected_10_dark = 2131231236;

		public static int ic_mr_button_connected_10_light = 2131231237;

		public static int ic_mr_button_connected_11_dark = 2131231238;

		public static int ic_mr_button_connected_11_light = 2131231239;

		public static int ic_mr_button_connected_12_dark = 2131231240;

		public static int ic_mr_button_connected_12_light = 2131231241;

		public static int ic_mr_button_connected_13_dark = 2131231242;

		public static int ic_mr_button_connected_13_light = 2131231243;

		public static int ic_mr_button_connected_14_dark = 2131231244;

		public static int ic_mr_button_connected_14_light = 2131231245;

		public static int ic_mr_button_connected_15_dark = 2131231246;

		public static int ic_mr_button_connected_15_light = 2131231247;

		public static int ic_mr_button_connected_16_dark = 2131231248;

		public static int ic_mr_button_connected_16_light = 2131231249;

		public static int ic_mr_button_connected_17_dark = 2131231250;

		public static int ic_mr_button_connected_17_light = 2131231251;

		public static int ic_mr_button_connected_18_dark = 2131231252;

		public static int ic_mr_button_connected_18_light = 2131231253;

		public static int ic_mr_button_connected_19_dark = 2131231254;

		public static int ic_mr_button_connected_19_light = 2131231255;

		public static int ic_mr_button_connected_20_dark = 2131231256;

		public static int ic_mr_button_connected_20_light = 2131231257;

		public static int ic_mr_button_connected_21_dark = 2131231258;

		public static int ic_mr_button_connected_21_light = 2131231259;

		public static int ic_mr_button_connected_22_dark = 2131231260;

		public static int ic_mr_button_connected_22_light = 2131231261;

		public static int ic_mr_button_connected_23_dark = 2131231262;

		public static int ic_mr_button_connected_23_light = 2131231263;

		public static int ic_mr_button_connected_24_dark = 2131231264;

		public static int ic_mr_button_connected_24_light = 2131231265;

		public static int ic_mr_button_connected_25_dark = 2131231266;

		public static int ic_mr_button_connected_25_light = 2131231267;

		public static int ic_mr_button_connected_26_dark = 2131231268;

		public static int ic_mr_button_connected_26_light = 2131231269;

		public static int ic_mr_button_connected_27_dark = 2131231270;

		public static int ic_mr_button_connected_27_light = 2131231271;

		public static int ic_mr_button_connected_28_dark = 2131231272;

		public static int ic_mr_button_connected_28_light = 2131231273;

		public static int ic_mr_button_connected_29_dark = 2131231274;

		public static int ic_mr_button_connected_29_light = 2131231275;

		public static int ic_mr_button_connected_30_dark = 2131231276;

		public static int ic_mr_button_connected_30_light = 2131231277;

		/**
		 * The connecting_ names repeat that layout right after: dark n at 2131231278 + 2n and
		 * light one above, ending with 30_light at 2131231339. connected_ sorts before connecting_
		 * because 'e' is below 'i'.
		 */
		public static int ic_mr_button_connecting_00_dark = 2131231278;

		public static int ic_mr_button_connecting_00_light = 2131231279;

		public static int ic_mr_button_connecting_01_dark = 2131231280;

		public static int ic_mr_button_connecting_01_light = 2131231281;

		public static int ic_mr_button_connecting_02_dark = 2131231282;

		public static int ic_mr_button_connecting_02_light = 2131231283;

		public static int ic_mr_button_connecting_03_dark = 2131231284;

		public static int ic_mr_button_connecting_03_light = 2131231285;

		public static int ic_mr_button_connecting_04_dark = 2131231286;

		public static int ic_mr_button_connecting_04_light = 2131231287;

		public static int ic_mr_button_connecting_05_dark = 2131231288;

		public static int ic_mr_button_connecting_05_light = 2131231289;

		public static int ic_mr_button_connecting_06_dark = 2131231290;

		public static int ic_mr_button_connecting_06_light = 2131231291;

		public static int ic_mr_button_connecting_07_dark = 2131231292;

		public static int ic_mr_button_connecting_07_light = 2131231293;

		public static int ic_mr_button_connecting_08_dark = 2131231294;

		public static int ic_mr_button_connecting_08_light = 2131231295;

		public static int ic_mr_button_connecting_09_dark = 2131231296;

		public static int ic_mr_button_connecting_09_light = 2131231297;

		public static int ic_mr_button_connecting_10_dark = 2131231298;

		public static int ic_mr_button_connecting_10_light = 2131231299;

		public static int ic_mr_button_connecting_11_dark = 2131231300;

		public static int ic_mr_button_connecting_11_light = 2131231301;

		public static int ic_mr_button_connecting_12_dark = 2131231302;

		public static int ic_mr_button_connecting_12_light = 2131231303;

		public static int ic_mr_button_connecting_13_dark = 2131231304;

		public static int ic_mr_button_connecting_13_light = 2131231305;

		public static int ic_mr_button_connecting_14_dark = 2131231306;

		public static int ic_mr_button_connecting_14_light = 2131231307;

		public static int ic_mr_button_connecting_15_dark = 2131231308;

		public static int ic_mr_button_connecting_15_light = 2131231309;

		public static int ic_mr_button_connecting_16_dark = 2131231310;

		public static int ic_mr_button_connecting_16_light = 2131231311;

		public static int ic_mr_button_connecting_17_dark = 2131231312;

		public static int ic_mr_button_connecting_17_light = 2131231313;

		public static int ic_mr_button_connecting_18_dark = 2131231314;

		public static int ic_mr_button_connecting_18_light = 2131231315;

		public static int ic_mr_button_connecting_19_dark = 2131231316;

		public static int ic_mr_button_connecting_19_light = 2131231317;

		public static int ic_mr_button_connecting_20_dark = 2131231318;

		public static int ic_mr_button_connecting_20_light = 2131231319;

		public static int ic_mr_button_connecting_21_dark = 2131231320;

		public static int ic_mr_button_connecting_21_light = 2131231321;

		public static int ic_mr_button_connecting_22_dark = 2131231322;

		public static int ic_mr_button_connecting_22_light = 2131231323;

		public static int ic_mr_button_connecting_23_dark = 2131231324;

		public static int ic_mr_button_connecting_23_light = 2131231325;

		public static int ic_mr_button_connecting_24_dark = 2131231326;

		public static int ic_mr_button_connecting_24_light = 2131231327;

		public static int ic_mr_button_connecting_25_dark = 2131231328;

		public static int ic_mr_button_connecting_25_light = 2131231329;

		public static int ic_mr_button_connecting_26_dark = 2131231330;

		public static int ic_mr_button_connecting_26_light = 2131231331;

		public static int ic_mr_button_connecting_27_dark = 2131231332;

		public static int ic_mr_button_connecting_27_light = 2131231333;

		public static int ic_mr_button_connecting_28_dark = 2131231334;

		public static int ic_mr_button_connecting_28_light = 2131231335;

		public static int ic_mr_button_connecting_29_dark = 2131231336;

		public static int ic_mr_button_connecting_29_light = 2131231337;

		public static int ic_mr_button_connecting_30_dark = 2131231338;

		public static int ic_mr_button_connecting_30_light = 2131231339;

		/**
		 * Five names close the ic_mr_button_ set at 2131231340 to 2131231344: the disabled and
		 * disconnected pairs, then the single grey name.
		 */
		public static int ic_mr_button_disabled_dark = 2131231340;

		public static int ic_mr_button_disabled_light = 2131231341;

		public static int ic_mr_button_disconnected_dark = 2131231342;

		public static int ic_mr_button_disconnected_light = 2131231343;

		public static int ic_mr_button_grey = 2131231344;

		public static int ic_mtrl_checked_circle = 2131231345;

		public static int ic_mtrl_chip_checked_black = 2131231346;

		public static int ic_mtrl_chip_checked_circle = 2131231347;

		/**
		 * This field ends the 142-field run at 2131231348, after four ic_mtrl_ names that follow
		 * ic_mr_ because 'r' < 't'. 2131231349 is skipped next.
		 */
		public static int ic_mtrl_chip_close_circle = 2131231348;

		/**
		 * This field holds 2131231350 and opens a run of ten fields ending at 2131231359.
		 */
		public static int ic_unchecked_checkbox = 2131231350;

		/**
		 * vol_mute (2131231351) and vol_unmute (2131231358) bracket six vol_type_ names, because
		 * 'm' < 't' < 'u'. Among those, the speaker_group_ pair falls between speaker_dark and
		 * speaker_light.
		 */
		public static int ic_vol_mute = 2131231351;

		public static int ic_vol_type_speaker_dark = 2131231352;

		public static int ic_vol_type_speaker_group_dark = 2131231353;

		public static int ic_vol_type_speaker_group_light = 2131231354;

		public static int ic_vol_type_speaker_light = 2131231355;

		public static int ic_vol_type_tv_dark = 2131231356;

		public static int ic_vol_type_tv_light = 2131231357;

		public static int ic_vol_unmute = 2131231358;

		public static int icon_push_notification = 2131231359;

		/**
		 * 2131231360 is skipped. From here a run of 299 fields climbs by one to 2131231659.
		 */
		public static int icon_title_right = 2131231361;

		/**
		 * Eleven im_ names take 2131231362 to 2131231372. forward_active precedes forward_inactive
		 * because 'a' < 'i'.
		 */
		public static int im_back = 2131231362;

		public static int im_close_button = 2131231363;

		public static int im_close_icon = 2131231364;

		public static int im_close_transparent = 2131231365;

		public static int im_forward_active = 2131231366;

		public static int im_forward_inactive = 2131231367;

		public static int im_mute = 2131231368;

		public static int im_pause = 2131231369;

		public static int im_play = 2131231370;

		public static int im_refresh = 2131231371;

		public static int im_unmute = 2131231372;

		public static int jw_empty = 2131231373;

		public static int loading_dialog = 2131231374;

		/**
		 * Eight m3_ names take 2131231375 to 2131231382, then ten material_ names take 2131231383
		 * to 2131231392. m3_ comes first because '3' sorts below 'a'.
		 */
		public static int m3_appbar_background = 2131231375;

		public static int m3_popupmenu_background_overlay = 2131231376;

		public static int m3_radiobutton_ripple = 2131231377;

		public static int m3_selection_control_ripple = 2131231378;

		public static int m3_tabs_background = 2131231379;

		public static int m3_tabs_line_indicator = 2131231380;

		public static int m3_tabs_rounded_line_indicator = 2131231381;

		public static int m3_tabs_transparent_background = 2131231382;

		public static int material_cursor_drawable = 2131231383;

		public static int material_ic_calendar_black_24dp = 2131231384;

		public static int material_ic_clear_black_24dp = 2131231385;

		public static int material_ic_edit_black_24dp = 2131231386;

		public static int material_ic_keyboard_arrow_left_black_24dp = 2131231387;

		public static int material_ic_keyboard_arrow_next_black_24dp = 2131231388;

		public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231389;

		public static int material_ic_keyboard_arrow_right_black_24dp = 2131231390;

		public static int material_ic_menu_arrow_down_black_24dp = 2131231391;

		public static int material_ic_menu_arrow_up_black_24dp = 2131231392;

		/**
		 * One hundred fifty-three names sharing this prefix take 2131231393 to 2131231545 in
		 * letter order.
		 */
		public static int mbridge_arrow_down_white = 2131231393;

		public static int mbridge_arrow_down_white_blackbg = 2131231394;

		public static int mbridge_arrow_up_black = 2131231395;

		public static int mbridge_arrow_up_white = 2131231396;

		public static int mbridge_banner_close = 2131231397;

		public static int mbridge_bottom_media_control = 2131231398;

		public static int mbridge_cm_alertview_bg = 2131231399;

		public static int mbridge_cm_alertview_cancel_bg = 2131231400;

		public static int mbridge_cm_alertview_cancel_bg_nor = 2131231401;

		public static int mbridge_cm_alertview_cancel_bg_pressed = 2131231402;

		public static int mbridge_cm_alertview_confirm_bg = 2131231403;

		public static int mbridge_cm_alertview_confirm_bg_nor = 2131231404;

		public static int mbridge_cm_alertview_confirm_bg_pressed = 2131231405;

		public static int mbridge_cm_backward = 2131231406;

		public static int mbridge_cm_backward_disabled = 2131231407;

		public static int mbridge_cm_backward_nor = 2131231408;

		public static int mbridge_cm_backward_selected = 2131231409;

		public static int mbridge_cm_browser = 2131231410;

		public static int mbridge_cm_btn_shake = 2131231411;

		public static int mbridge_cm_circle_50black = 2131231412;

		public static int mbridge_cm_end_animation = 2131231413;

		public static int mbridge_cm_exits = 2131231414;

		public static int mbridge_cm_exits_nor = 2131231415;

		public static int mbridge_cm_exits_selected = 2131231416;

		public static int mbridge_cm_feedback_btn_bg = 2131231417;

		public static int mbridge_cm_feedback_choice_btn_bg = 2131231418;

		public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131231419;

		public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231420;

		public static int mbridge_cm_feedback_dialog_view_bg = 2131231421;

		public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131231422;

		public static int mbridge_cm_forward = 2131231423;

		public static int mbridge_cm_forward_disabled = 2131231424;

		public static int mbridge_cm_forward_nor = 2131231425;

		public static int mbridge_cm_forward_selected = 2131231426;

		public static int mbridge_cm_head = 2131231427;

		public static int mbridge_cm_highlight = 2131231428;

		public static int mbridge_cm_progress = 2131231429;

		public static int mbridge_cm_progress_drawable = 2131231430;

		public static int mbridge_cm_progress_icon = 2131231431;

		public static int mbridge_cm_refresh = 2131231432;

		public static int mbridge_cm_refresh_nor = 2131231433;

		public static int mbridge_cm_refresh_selected = 2131231434;

		public static int mbridge_cm_tail = 2131231435;

		public static int mbridge_demo_star_nor = 2131231436;

		public static int mbridge_demo_star_sel = 2131231437;

		public static int mbridge_download_message_dialog_star_sel = 2131231438;

		public static int mbridge_download_message_dilaog_star_nor = 2131231439;

		public static int mbridge_finger_media_control = 2131231440;

		public static int mbridge_icon_click_circle = 2131231441;

		public static int mbridge_icon_click_hand = 2131231442;

		public static int mbridge_icon_play_bg = 2131231443;

		public static int mbridge_native_bg_loading_camera = 2131231444;

		public static int mbridge_nativex_close = 2131231445;

		public static int mbridge_nativex_cta_land_nor = 2131231446;

		public static int mbridge_nativex_cta_land_pre = 2131231447;

		public static int mbridge_nativex_cta_por_nor = 2131231448;

		public static int mbridge_nativex_cta_por_pre = 2131231449;

		public static int mbridge_nativex_full_land_close = 2131231450;

		public static int mbridge_nativex_full_protial_close = 2131231451;

		public static int mbridge_nativex_fullview_background = 2131231452;

		public static int mbridge_nativex_pause = 2131231453;

		public static int mbridge_nativex_play = 2131231454;

		public static int mbridge_nativex_play_bg = 2131231455;

		public static int mbridge_nativex_play_progress = 2131231456;

		/**
		 * sound1 to sound8 take 2131231457 to 2131231464; with single digits, text order matches
		 * numeric order. sound_animation follows at 2131231465 because '_' sorts above every
		 * digit.
		 */
		public static int mbridge_nativex_sound1 = 2131231457;

		public static int mbridge_nativex_sound2 = 2131231458;

		public static int mbridge_nativex_sound3 = 2131231459;

		public static int mbridge_nativex_sound4 = 2131231460;

		public static int mbridge_nativex_sound5 = 2131231461;

		public static int mbridge_nativex_sound6 = 2131231462;

		public static int mbridge_nativex_sound7 = 2131231463;

		public static int mbridge_nativex_sound8 = 2131231464;

		public static int mbridge_nativex_sound_animation = 2131231465;

		public static int mbridge_nativex_sound_bg = 2131231466;

		public static int mbridge_nativex_sound_close = 2131231467;

		public static int mbridge_nativex_sound_open = 2131231468;

		public static int mbridge_order_layout_list_bg = 2131231469;

		public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231470;

		public static int mbridge_reward_close = 2131231471;

		public static int mbridge_reward_close_ec = 2131231472;

		public static int mbridge_reward_end_card_shape_bg = 2131231473;

		public static int mbridge_reward_end_close_shape_oval = 2131231474;

		public static int mbridge_reward_end_land_shape = 2131231475;

		public static int mbridge_reward_end_pager_logo = 2131231476;

		public static int mbridge_reward_end_shape_oval = 2131231477;

		public static int mbridge_reward_flag_cn = 2131231478;

		public static int mbridge_reward_flag_en = 2131231479;

		public static int mbridge_reward_more_offer_default_bg = 2131231480;

		public static int mbridge_reward_notice = 2131231481;

		public static int mbridge_reward_popview_close = 2131231482;

		public static int mbridge_reward_shape_choice = 2131231483;

		public static int mbridge_reward_shape_choice_rl = 2131231484;

		public static int mbridge_reward_shape_end_pager = 2131231485;

		public static int mbridge_reward_shape_mf_selector = 2131231486;

		public static int mbridge_reward_shape_mof_like_normal = 2131231487;

		public static int mbridge_reward_shape_mof_like_pressed = 2131231488;

		public static int mbridge_reward_shape_order = 2131231489;

		public static int mbridge_reward_shape_order_history = 2131231490;

		public static int mbridge_reward_shape_progress = 2131231491;

		public static int mbridge_reward_shape_videoend_buttonbg = 2131231492;

		public static int mbridge_reward_sound_close = 2131231493;

		public static int mbridge_reward_sound_open = 2131231494;

		/**
		 * Sixteen two_title_ names take 2131231495 to 2131231510. Each language has a _land form
		 * followed one value later by its _por form. The zh and zh_trad names carry neither suffix
		 * and come last.
		 */
		public static int mbridge_reward_two_title_arabia_land = 2131231495;

		public static int mbridge_reward_two_title_arabia_por = 2131231496;

		public static int mbridge_reward_two_title_en_land = 2131231497;

		public static int mbridge_reward_two_title_en_por = 2131231498;

		public static int mbridge_reward_two_title_france_land = 2131231499;

		public static int mbridge_reward_two_title_france_por = 2131231500;

		public static int mbridge_reward_two_title_germany_land = 2131231501;

		public static int mbridge_reward_two_title_germany_por = 2131231502;

		public static int mbridge_reward_two_title_japan_land = 2131231503;

		public static int mbridge_reward_two_title_japan_por = 2131231504;

		public static int mbridge_reward_two_title_korea_land = 2131231505;

		public static int mbridge_reward_two_title_korea_por = 2131231506;

		public static int mbridge_reward_two_title_russian_land = 2131231507;

		public static int mbridge_reward_two_title_russian_por = 2131231508;

		public static int mbridge_reward_two_title_zh = 2131231509;

		public static int mbridge_reward_two_title_zh_trad = 2131231510;

		public static int mbridge_reward_user = 2131231511;

		public static int mbridge_reward_vast_end_close = 2131231512;

		public static int mbridge_reward_vast_end_ok = 2131231513;

		public static int mbridge_reward_video_icon = 2131231514;

		public static int mbridge_reward_video_progress_bg = 2131231515;

		public static int mbridge_reward_video_progressbar_bg = 2131231516;

		public static int mbridge_reward_video_time_count_num_bg = 2131231517;

		public static int mbridge_shape_btn = 2131231518;

		public static int mbridge_shape_corners_bg = 2131231519;

		public static int mbridge_shape_line = 2131231520;

		public static int mbridge_shape_splash_circle_14 = 2131231521;

		public static int mbridge_shape_splash_corners_14 = 2131231522;

		public static int mbridge_shape_splash_rightbottom_corners_10 = 2131231523;

		public static int mbridge_slide_hand = 2131231524;

		public static int mbridge_slide_rightarrow = 2131231525;

		public static int mbridge_splash_ad_right_bottom_corner_en = 2131231526;

		public static int mbridge_splash_ad_right_bottom_corner_zh = 2131231527;

		public static int mbridge_splash_btn_arrow_right = 2131231528;

		public static int mbridge_splash_btn_circle = 2131231529;

		public static int mbridge_splash_btn_finger = 2131231530;

		public static int mbridge_splash_btn_go = 2131231531;

		public static int mbridge_splash_btn_light = 2131231532;

		public static int mbridge_splash_button_bg_gray = 2131231533;

		public static int mbridge_splash_button_bg_gray_55 = 2131231534;

		public static int mbridge_splash_button_bg_green = 2131231535;

		public static int mbridge_splash_close_bg = 2131231536;

		public static int mbridge_splash_m_circle = 2131231537;

		public static int mbridge_splash_notice = 2131231538;

		public static int mbridge_splash_pop_ad = 2131231539;

		public static int mbridge_splash_pop_ad_en = 2131231540;

		public static int mbridge_splash_popview_close = 2131231541;

		public static int mbridge_splash_popview_default = 2131231542;

		public static int mbridge_video_common_full_star = 2131231543;

		public static int mbridge_video_common_full_while_star = 2131231544;

		public static int mbridge_video_common_half_star = 2131231545;

		/**
		 * Seventy-four names sharing this prefix occupy 2131231546 to 2131231619.
		 */
		public static int media3_icon_album = 2131231546;

		public static int media3_icon_artist = 2131231547;

		public static int media3_icon_block = 2131231548;

		public static int media3_icon_bookmark_filled = 2131231549;

		public static int media3_icon_bookmark_unfilled = 2131231550;

		public static int media3_icon_check_circle_filled = 2131231551;

		public static int media3_icon_check_circle_unfilled = 2131231552;

		public static int media3_icon_circular_play = 2131231553;

		public static int media3_icon_closed_captions = 2131231554;

		public static int media3_icon_closed_captions_off = 2131231555;

		public static int media3_icon_fast_forward = 2131231556;

		public static int media3_icon_feed = 2131231557;

		public static int media3_icon_flag_filled = 2131231558;

		public static int media3_icon_flag_unfilled = 2131231559;

		public static int media3_icon_heart_filled = 2131231560;

		public static int media3_icon_heart_unfilled = 2131231561;

		public static int media3_icon_minus = 2131231562;

		public static int media3_icon_minus_circle_filled = 2131231563;

		public static int media3_icon_minus_circle_unfilled = 2131231564;

		public static int media3_icon_next = 2131231565;

		public static int media3_icon_pause = 2131231566;

		public static int media3_icon_play = 2131231567;

		public static int media3_icon_playback_speed = 2131231568;

		/**
		 * The bare playback_speed name (2131231568) precedes seven numbered forms, 0_5 through
		 * 2_0, at 2131231569 to 2131231575. They all use one digit, underscore, one digit, so text
		 * order matches numeric order.
		 */
		public static int media3_icon_playback_speed_0_5 = 2131231569;

		public static int media3_icon_playback_speed_0_8 = 2131231570;

		public static int media3_icon_playback_speed_1_0 = 2131231571;

		public static int media3_icon_playback_speed_1_2 = 2131231572;

		public static int media3_icon_playback_speed_1_5 = 2131231573;

		public static int media3_icon_playback_speed_1_8 = 2131231574;

		public static int media3_icon_playback_speed_2_0 = 2131231575;

		public static int media3_icon_playlist_add = 2131231576;

		public static int media3_icon_playlist_remove = 2131231577;

		public static int media3_icon_plus = 2131231578;

		public static int media3_icon_plus_circle_filled = 2131231579;

		public static int media3_icon_plus_circle_unfilled = 2131231580;

		public static int media3_icon_previous = 2131231581;

		public static int media3_icon_quality = 2131231582;

		public static int media3_icon_queue_add = 2131231583;

		public static int media3_icon_queue_next = 2131231584;

		public static int media3_icon_queue_remove = 2131231585;

		public static int media3_icon_radio = 2131231586;

		public static int media3_icon_repeat_all = 2131231587;

		public static int media3_icon_repeat_off = 2131231588;

		public static int media3_icon_repeat_one = 2131231589;

		public static int media3_icon_rewind = 2131231590;

		public static int media3_icon_settings = 2131231591;

		public static int media3_icon_share = 2131231592;

		public static int media3_icon_shuffle_off = 2131231593;

		public static int media3_icon_shuffle_on = 2131231594;

		public static int media3_icon_shuffle_star = 2131231595;

		public static int media3_icon_signal = 2131231596;

		public static int media3_icon_skip_back = 2131231597;

		public static int media3_icon_skip_back_10 = 2131231598;

		public static int media3_icon_skip_back_15 = 2131231599;

		public static int media3_icon_skip_back_30 = 2131231600;

		/**
		 * This is text order, not numeric order: skip_back_5 holds 2131231601, after skip_back_10,
		 * _15 and _30 at 2131231598 to 2131231600, because '1' and '3' sort below '5'. The
		 * skip_forward_ names repeat this, with _5 last at 2131231606.
		 */
		public static int media3_icon_skip_back_5 = 2131231601;

		public static int media3_icon_skip_forward = 2131231602;

		public static int media3_icon_skip_forward_10 = 2131231603;

		public static int media3_icon_skip_forward_15 = 2131231604;

		public static int media3_icon_skip_forward_30 = 2131231605;

		public static int media3_icon_skip_forward_5 = 2131231606;

		public static int media3_icon_star_filled = 2131231607;

		public static int media3_icon_star_unfilled = 2131231608;

		public static int media3_icon_stop = 2131231609;

		public static int media3_icon_subtitles = 2131231610;

		public static int media3_icon_subtitles_off = 2131231611;

		public static int media3_icon_sync = 2131231612;

		public static int media3_icon_thumb_down_filled = 2131231613;

		public static int media3_icon_thumb_down_unfilled = 2131231614;

		public static int media3_icon_thumb_up_filled = 2131231615;

		public static int media3_icon_thumb_up_unfilled = 2131231616;

		public static int media3_icon_volume_down = 2131231617;

		public static int media3_icon_volume_off = 2131231618;

		public static int media3_icon_volume_up = 2131231619;

		public static int media3_notification_small_icon = 2131231620;

		/**
		 * This field holds 2131231621 and sorts after the 74 names above because '_' is above '3'.
		 */
		public static int media_session_service_notification_ic_music_note = 2131231621;

		/**
		 * Twenty-eight mr_ names take 2131231622 to 2131231649. button_connected_ and
		 * button_connecting_ come before button_dark because 'c' < 'd'.
		 */
		public static int mr_button_connected_dark = 2131231622;

		public static int mr_button_connected_light = 2131231623;

		public static int mr_button_connecting_dark = 2131231624;

		public static int mr_button_connecting_light = 2131231625;

		public static int mr_button_dark = 2131231626;

		public static int mr_button_dark_static = 2131231627;

		public static int mr_button_light = 2131231628;

		public static int mr_button_light_static = 2131231629;

		public static int mr_cast_checkbox = 2131231630;

		public static int mr_cast_group_seekbar_track = 2131231631;

		public static int mr_cast_mute_button = 2131231632;

		public static int mr_cast_route_seekbar_track = 2131231633;

		public static int mr_cast_stop = 2131231634;

		public static int mr_cast_thumb = 2131231635;

		public static int mr_dialog_close_dark = 2131231636;

		public static int mr_dialog_close_light = 2131231637;

		public static int mr_dialog_material_background_dark = 2131231638;

		public static int mr_dialog_material_background_light = 2131231639;

		public static int mr_group_collapse = 2131231640;

		public static int mr_group_expand = 2131231641;

		public static int mr_media_pause_dark = 2131231642;

		public static int mr_media_pause_light = 2131231643;

		public static int mr_media_play_dark = 2131231644;

		public static int mr_media_play_light = 2131231645;

		public static int mr_media_stop_dark = 2131231646;

		public static int mr_media_stop_light = 2131231647;

		public static int mr_vol_type_audiotrack_dark = 2131231648;

		public static int mr_vol_type_audiotrack_light = 2131231649;

		public static int mtrl_dialog_background = 2131231650;

		public static int mtrl_dropdown_arrow = 2131231651;

		public static int mtrl_ic_arrow_drop_down = 2131231652;

		public static int mtrl_ic_arrow_drop_up = 2131231653;

		public static int mtrl_ic_cancel = 2131231654;

		public static int mtrl_ic_error = 2131231655;

		public static int mtrl_navigation_bar_item_background = 2131231656;

		public static int mtrl_popupmenu_background = 2131231657;

		public static int mtrl_popupmenu_background_overlay = 2131231658;

		/**
		 * This is the last of ten mtrl_ names starting at 2131231650, and the end of the 299-field
		 * run at 2131231659. 2131231660 is skipped next.
		 */
		public static int mtrl_tabs_default_indicator = 2131231659;

		/**
		 * This field holds 2131231661 and opens a run of 20 fields ending at 2131231680.
		 * nav_tv_color precedes navigation_empty_icon because '_' sorts below 'i'.
		 */
		public static int nav_tv_color = 2131231661;

		public static int navigation_empty_icon = 2131231662;

		public static int normal_shape_black = 2131231663;

		public static int normal_shape_gray = 2131231664;

		public static int normal_shape_white = 2131231665;

		/**
		 * Eleven notification_ names take 2131231666 to 2131231676. Each name sorts right after
		 * any shorter name it extends, so bg comes before bg_low, and bg_low before bg_low_normal.
		 */
		public static int notification_action_background = 2131231666;

		public static int notification_bg = 2131231667;

		public static int notification_bg_low = 2131231668;

		public static int notification_bg_low_normal = 2131231669;

		public static int notification_bg_low_pressed = 2131231670;

		public static int notification_bg_normal = 2131231671;

		public static int notification_bg_normal_pressed = 2131231672;

		public static int notification_icon_background = 2131231673;

		public static int notification_template_icon_bg = 2131231674;

		public static int notification_template_icon_low_bg = 2131231675;

		public static int notification_tile_bg = 2131231676;

		public static int notify_panel_notification_icon_bg = 2131231677;

		public static int offline_dialog_background = 2131231678;

		public static int offline_dialog_default_icon_42dp = 2131231679;

		public static int permission_description_popup_bg = 2131231680;

		/**
		 * 2131231681 is skipped before this field, which opens a 44-field run to 2131231725.
		 */
		public static int play_bg = 2131231682;

		/**
		 * progress_bar_ct (2131231683) precedes progressbar_dialog_view (2131231684) because '_'
		 * is below 'b'.
		 */
		public static int progress_bar_ct = 2131231683;

		public static int progressbar_dialog_view = 2131231684;

		/**
		 * Forty-one quantum_ names take 2131231685 to 2131231725 and close the run. Numeric
		 * suffixes such as _24 and _36 are compared as text after the words before them, so
		 * forward_30_grey600_36 (2131231693) precedes forward_30_white_24 (2131231694).
		 */
		public static int quantum_ic_art_track_grey600_48 = 2131231685;

		public static int quantum_ic_bigtop_updates_white_24 = 2131231686;

		public static int quantum_ic_cast_connected_white_24 = 2131231687;

		public static int quantum_ic_cast_white_36 = 2131231688;

		public static int quantum_ic_clear_white_24 = 2131231689;

		public static int quantum_ic_closed_caption_grey600_36 = 2131231690;

		public static int quantum_ic_closed_caption_white_36 = 2131231691;

		public static int quantum_ic_forward_10_white_24 = 2131231692;

		public static int quantum_ic_forward_30_grey600_36 = 2131231693;

		public static int quantum_ic_forward_30_white_24 = 2131231694;

		public static int quantum_ic_forward_30_white_36 = 2131231695;

		public static int quantum_ic_keyboard_arrow_down_white_36 = 2131231696;

		public static int quantum_ic_pause_circle_filled_grey600_36 = 2131231697;

		public static int quantum_ic_pause_circle_filled_white_36 = 2131231698;

		public static int quantum_ic_pause_grey600_36 = 2131231699;

		public static int quantum_ic_pause_grey600_48 = 2131231700;

		public static int quantum_ic_pause_white_24 = 2131231701;

		public static int quantum_ic_play_arrow_grey600_36 = 2131231702;

		public static int quantum_ic_play_arrow_grey600_48 = 2131231703;

		public static int quantum_ic_play_arrow_white_24 = 2131231704;

		public static int quantum_ic_play_circle_filled_grey600_36 = 2131231705;

		public static int quantum_ic_play_circle_filled_white_36 = 2131231706;

		public static int quantum_ic_refresh_white_24 = 2131231707;

		public static int quantum_ic_replay_10_white_24 = 2131231708;

		public static int quantum_ic_replay_30_grey600_36 = 2131231709;

		public static int quantum_ic_replay_30_white_24 = 2131231710;

		public static int quantum_ic_replay_30_white_36 = 2131231711;

		public static int quantum_ic_replay_white_24 = 2131231712;

		public static int quantum_ic_skip_next_grey600_36 = 2131231713;

		public static int quantum_ic_skip_next_white_24 = 2131231714;

		public static int quantum_ic_skip_next_white_36 = 2131231715;

		public static int quantum_ic_skip_previous_grey600_36 = 2131231716;

		public static int quantum_ic_skip_previous_white_24 = 2131231717;

		public static int quantum_ic_skip_previous_white_36 = 2131231718;

		public static int quantum_ic_stop_grey600_36 = 2131231719;

		public static int quantum_ic_stop_grey600_48 = 2131231720;

		public static int quantum_ic_stop_white_24 = 2131231721;

		public static int quantum_ic_volume_off_grey600_36 = 2131231722;

		public static int quantum_ic_volume_off_white_36 = 2131231723;

		public static int quantum_ic_volume_up_grey600_36 = 2131231724;

		public static int quantum_ic_volume_up_white_36 = 2131231725;

		/**
		 * Five values, 2131231726 through 2131231730, are skipped. This field and the next two
		 * take 2131231731 to 2131231733.
		 */
		public static int shape_load_bg = 2131231731;

		public static int shape_placeholder = 2131231732;

		public static int shape_placeholder_video = 2131231733;

		/**
		 * Another five-value break, 2131231734 through 2131231738, puts this field at 2131231739
		 * and the next at 2131231740.
		 */
		public static int test_custom_background = 2131231739;

		public static int test_level_drawable = 2131231740;

		/**
		 * 2131231741 is skipped. From here a 97-field run climbs by one to 2131231838.
		 */
		public static int tooltip_frame_dark = 2131231742;

		public static int tooltip_frame_light = 2131231743;

		public static int transparent = 2131231744;

		/**
		 * Eighty-eight tt_ names take 2131231745 to 2131231832 in letter order.
		 */
		public static int tt_ad_arrow_backward = 2131231745;

		public static int tt_ad_arrow_forward = 2131231746;

		public static int tt_ad_bg_header_gradient = 2131231747;

		/**
		 * The _300_250 and _320_50 names take 2131231748 and 2131231749, decided by comparing '0'
		 * with '2' at their second digit.
		 */
		public static int tt_ad_closed_background_300_250 = 2131231748;

		public static int tt_ad_closed_background_320_50 = 2131231749;

		public static int tt_ad_closed_logo_red = 2131231750;

		public static int tt_ad_feedback = 2131231751;

		public static int tt_ad_feedback_new = 2131231752;

		public static int tt_ad_link = 2131231753;

		public static int tt_ad_logo = 2131231754;

		public static int tt_ad_logo_big = 2131231755;

		public static int tt_ad_logo_big_light = 2131231756;

		public static int tt_ad_logo_new = 2131231757;

		public static int tt_ad_logo_reward_full = 2131231758;

		public static int tt_ad_refresh = 2131231759;

		public static int tt_ad_threedots = 2131231760;

		public static int tt_ad_xmark = 2131231761;

		public static int tt_app_open_top_bg = 2131231762;

		public static int tt_blue_hand = 2131231763;

		public static int tt_button_back = 2131231764;

		public static int tt_button_blue_back = 2131231765;

		public static int tt_close_btn = 2131231766;

		public static int tt_close_move_details_normal = 2131231767;

		public static int tt_close_move_details_pressed = 2131231768;

		public static int tt_dislike_icon = 2131231769;

		public static int tt_dislike_icon2 = 2131231770;

		public static int tt_enlarge_video = 2131231771;

		public static int tt_item_background_material = 2131231772;

		public static int tt_lefterbackicon_titlebar = 2131231773;

		public static int tt_lefterbackicon_titlebar_for_dark = 2131231774;

		public static int tt_lefterbackicon_titlebar_press = 2131231775;

		public static int tt_lefterbackicon_titlebar_press_for_dark = 2131231776;

		public static int tt_mute = 2131231777;

		public static int tt_new_pause_video = 2131231778;

		public static int tt_new_pause_video_press = 2131231779;

		public static int tt_new_play_video = 2131231780;

		public static int tt_normalscreen_loading = 2131231781;

		public static int tt_pangle_ad_close_drawable = 2131231782;

		public static int tt_pangle_logo_white = 2131231783;

		public static int tt_refreshing_video_textpage_normal = 2131231784;

		public static int tt_refreshing_video_textpage_pressed = 2131231785;

		public static int tt_reward_full_feedback = 2131231786;

		public static int tt_reward_full_mute = 2131231787;

		public static int tt_reward_full_unmute = 2131231788;

		public static int tt_shadow_fullscreen_top = 2131231789;

		public static int tt_shadow_lefterback_titlebar = 2131231790;

		public static int tt_shadow_lefterback_titlebar_press = 2131231791;

		public static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231792;

		public static int tt_shadow_lefterback_titlebar_withoutnight = 2131231793;

		public static int tt_shrink_fullscreen = 2131231794;

		public static int tt_shrink_video = 2131231795;

		public static int tt_skip_btn = 2131231796;

		public static int tt_splash_hand = 2131231797;

		public static int tt_splash_hand2 = 2131231798;

		public static int tt_splash_rock = 2131231799;

		public static int tt_splash_shake_hand = 2131231800;

		public static int tt_splash_slide_right_bg = 2131231801;

		public static int tt_splash_slide_right_circle = 2131231802;

		/**
		 * slide_up_10 (2131231803) precedes slide_up_arrow, _bg, _circle and _finger because the
		 * digit '1' sorts below every lowercase letter.
		 */
		public static int tt_splash_slide_up_10 = 2131231803;

		public static int tt_splash_slide_up_arrow = 2131231804;

		public static int tt_splash_slide_up_bg = 2131231805;

		public static int tt_splash_slide_up_circle = 2131231806;

		public static int tt_splash_slide_up_finger = 2131231807;

		public static int tt_splash_twist = 2131231808;

		public static int tt_splash_unlock_btn_bg = 2131231809;

		public static int tt_splash_unlock_icon_empty = 2131231810;

		public static int tt_splash_unlock_image_arrow = 2131231811;

		public static int tt_splash_unlock_image_go = 2131231812;

		public static int tt_star = 2131231813;

		public static int tt_star_thick = 2131231814;

		public static int tt_star_thick_dark = 2131231815;

		public static int tt_suggestion_logo = 2131231816;

		public static int tt_titlebar_close_drawable = 2131231817;

		public static int tt_titlebar_close_for_dark = 2131231818;

		public static int tt_titlebar_close_press = 2131231819;

		public static int tt_titlebar_close_press_for_dark = 2131231820;

		public static int tt_unmute = 2131231821;

		public static int tt_up_slide = 2131231822;

		public static int tt_user = 2131231823;

		public static int tt_user_info = 2131231824;

		public static int tt_video_close_drawable = 2131231825;

		public static int tt_white_hand = 2131231826;

		public static int tt_white_lefterbackicon_titlebar = 2131231827;

		public static int tt_white_lefterbackicon_titlebar_press = 2131231828;

		public static int tt_white_righterbackicon_titlebar = 2131231829;

		public static int tt_white_slide_up = 2131231830;

		public static int tt_wriggle_union = 2131231831;

		public static int tt_wriggle_union_white = 2131231832;

		/**
		 * Six video_ names take 2131231833 to 2131231838 and end the 97-field run. seek_thumb
		 * precedes seek_thumb_normal and seek_thumb_pressed because it is a prefix of both.
		 */
		public static int video_bottom_seek_progres = 2131231833;

		public static int video_click_play_selector = 2131231834;

		public static int video_seek_progres = 2131231835;

		public static int video_seek_thumb = 2131231836;

		public static int video_seek_thumb_normal = 2131231837;

		public static int video_seek_thumb_pressed = 2131231838;

		/**
		 * This is the highest value in the class, 2131231840, reached after 2131231839 is skipped.
		 * The span from 2131230737 to here holds 1104 values for 1070 fields, so 34 values in
		 * between belong to no field of this class.
		 */
		public static int video_title_bg = 2131231840;
	}
