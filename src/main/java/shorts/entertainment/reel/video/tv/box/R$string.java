/*
 * Maps each named string entry to a fixed int identifier, so that other code can refer to a text
 * by a field instead of by a literal. The class holds only static int fields and a private
 * constructor, so no instance ever carries state and every reader shares the one set of static
 * values. Each value puts 0x7f in its top byte, 0x12 in the next byte and a per-entry index in the
 * low 16 bits, as in the Android resource ID layout. The values rise strictly down the list, so no
 * two fields hold the same number. The field stores only the identifier and never the text itself,
 * which has to be looked up through the resource system.
 */
package shorts.entertainment.reel.video.tv.box;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or created by
 * normal code and acts only as a namespace for the fields. The fields are public static but not
 * final, so in Java they are not compile-time constants. They cannot appear as switch case labels,
 * and each use reads the field at run time instead of a value inlined by the compiler. An
 * assignment to any of them would change what every later reader sees.
 */
public final class R$string {
    /**
     * This is the first entry, with low 16 bits 0x0000 and so index 0. In decimal, 0x7f120000 is
     * 127 × 16,777,216 plus 18 × 65,536, which is 2,131,886,080. Every other value lies above this
     * one and below 0x80000000, so none is negative and none is zero. Zero is never assigned to an
     * Android resource, so a check that treats 0 as "no resource" cannot confuse it with any of
     * these fields.
     */
    public static int abc_action_bar_home_description = 0x7f120000;
    public static int abc_action_bar_up_description = 0x7f120001;
    public static int abc_action_menu_overflow_description = 0x7f120002;
    public static int abc_action_mode_done = 0x7f120003;
    public static int abc_activity_chooser_view_see_all = 0x7f120004;
    public static int abc_activitychooserview_choose_application = 0x7f120005;
    public static int abc_capital_off = 0x7f120006;
    public static int abc_capital_on = 0x7f120007;
    /**
     * These nine shortcut-label entries hold the consecutive indexes 0x08 through 0x10 only
     * because their names sort next to each other. The order is alt, ctrl, delete, enter,
     * function, meta, shift, space, sym, which is alphabetical and not a modifier order. Code that
     * pairs a key with its label must name each field directly and not add an offset to the first
     * one.
     */
    public static int abc_menu_alt_shortcut_label = 0x7f120008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f120009;
    public static int abc_menu_delete_shortcut_label = 0x7f12000a;
    public static int abc_menu_enter_shortcut_label = 0x7f12000b;
    public static int abc_menu_function_shortcut_label = 0x7f12000c;
    public static int abc_menu_meta_shortcut_label = 0x7f12000d;
    public static int abc_menu_shift_shortcut_label = 0x7f12000e;
    public static int abc_menu_space_shortcut_label = 0x7f12000f;
    public static int abc_menu_sym_shortcut_label = 0x7f120010;
    public static int abc_prepend_shortcut_label = 0x7f120011;
    /**
     * The five search-view description entries run from 0x13 to 0x17, with clear, query, search,
     * submit and voice in name order. Each one is a separate identifier. Changing which text a
     * control shows means pointing it at another field, not editing the number here.
     */
    public static int abc_search_hint = 0x7f120012;
    public static int abc_searchview_description_clear = 0x7f120013;
    public static int abc_searchview_description_query = 0x7f120014;
    public static int abc_searchview_description_search = 0x7f120015;
    public static int abc_searchview_description_submit = 0x7f120016;
    public static int abc_searchview_description_voice = 0x7f120017;
    public static int abc_shareactionprovider_share_with = 0x7f120018;
    public static int abc_shareactionprovider_share_with_application = 0x7f120019;
    public static int abc_toolbar_collapse_description = 0x7f12001a;
    /**
     * The low bits 0x1b equal 27, so exactly 27 entries come before this one. Up to the one gap
     * further down the list, an entry's index equals its position counted from zero. That makes
     * the position a quick check when a value looks out of place.
     */
    public static int about_us = 0x7f12001b;
    public static int action_settings = 0x7f12001c;
    /**
     * The agentweb_ entries fill indexes 0x1d through 0x2f: 0x2f minus 0x1d is 18, plus one gives
     * 19 entries. They sit in name order, so related texts such as the download and leave messages
     * are grouped by spelling and not by when they are shown.
     */
    public static int agentweb_camera = 0x7f12001d;
    public static int agentweb_cancel = 0x7f12001e;
    public static int agentweb_click_open = 0x7f12001f;
    public static int agentweb_coming_soon_download = 0x7f120020;
    public static int agentweb_current_downloaded_length = 0x7f120021;
    public static int agentweb_current_downloading_progress = 0x7f120022;
    public static int agentweb_default_page_error = 0x7f120023;
    public static int agentweb_download = 0x7f120024;
    public static int agentweb_download_fail = 0x7f120025;
    public static int agentweb_download_task_has_been_exist = 0x7f120026;
    public static int agentweb_file_chooser = 0x7f120027;
    public static int agentweb_file_download = 0x7f120028;
    public static int agentweb_honeycomblow = 0x7f120029;
    public static int agentweb_leave = 0x7f12002a;
    public static int agentweb_leave_app_and_go_other_page = 0x7f12002b;
    public static int agentweb_loading = 0x7f12002c;
    public static int agentweb_max_file_length_limit = 0x7f12002d;
    public static int agentweb_tips = 0x7f12002e;
    public static int agentweb_trickter = 0x7f12002f;
    /**
     * The al_exo_ entries mirror many exo_ names further down but carry their own IDs.
     * al_exo_controls_hide is 0x7f120036 while exo_controls_hide is 0x7f120105, for example. The
     * two sets are not interchangeable: swapping the prefix in code changes which entry is read,
     * even when the suffix is the same.
     */
    public static int al_exo_controls_cc_disabled_description = 0x7f120030;
    public static int al_exo_controls_cc_enabled_description = 0x7f120031;
    public static int al_exo_controls_custom_playback_speed = 0x7f120032;
    public static int al_exo_controls_fastforward_description = 0x7f120033;
    public static int al_exo_controls_fullscreen_enter_description = 0x7f120034;
    public static int al_exo_controls_fullscreen_exit_description = 0x7f120035;
    public static int al_exo_controls_hide = 0x7f120036;
    public static int al_exo_controls_next_description = 0x7f120037;
    public static int al_exo_controls_overflow_hide_description = 0x7f120038;
    public static int al_exo_controls_overflow_show_description = 0x7f120039;
    public static int al_exo_controls_pause_description = 0x7f12003a;
    public static int al_exo_controls_play_description = 0x7f12003b;
    public static int al_exo_controls_playback_speed = 0x7f12003c;
    /**
     * This entry has no exo_ counterpart. The exo_ set goes straight from playback_speed to
     * previous_description, so code that switches between the two sets must handle this suffix
     * being absent on that side.
     */
    public static int al_exo_controls_playback_speed_normal = 0x7f12003d;
    public static int al_exo_controls_previous_description = 0x7f12003e;
    public static int al_exo_controls_repeat_all_description = 0x7f12003f;
    public static int al_exo_controls_repeat_off_description = 0x7f120040;
    public static int al_exo_controls_repeat_one_description = 0x7f120041;
    public static int al_exo_controls_rewind_description = 0x7f120042;
    public static int al_exo_controls_seek_bar_description = 0x7f120043;
    public static int al_exo_controls_settings_description = 0x7f120044;
    public static int al_exo_controls_show = 0x7f120045;
    public static int al_exo_controls_shuffle_off_description = 0x7f120046;
    public static int al_exo_controls_shuffle_on_description = 0x7f120047;
    public static int al_exo_controls_stop_description = 0x7f120048;
    public static int al_exo_controls_time_placeholder = 0x7f120049;
    public static int al_exo_controls_vr_description = 0x7f12004a;
    public static int al_exo_download_completed = 0x7f12004b;
    public static int al_exo_download_description = 0x7f12004c;
    public static int al_exo_download_downloading = 0x7f12004d;
    public static int al_exo_download_failed = 0x7f12004e;
    public static int al_exo_download_notification_channel_name = 0x7f12004f;
    public static int al_exo_download_paused = 0x7f120050;
    public static int al_exo_download_paused_for_network = 0x7f120051;
    public static int al_exo_download_paused_for_wifi = 0x7f120052;
    public static int al_exo_download_removing = 0x7f120053;
    public static int al_exo_item_list = 0x7f120054;
    public static int al_exo_track_bitrate = 0x7f120055;
    public static int al_exo_track_mono = 0x7f120056;
    public static int al_exo_track_resolution = 0x7f120057;
    public static int al_exo_track_role_alternate = 0x7f120058;
    public static int al_exo_track_role_closed_captions = 0x7f120059;
    public static int al_exo_track_role_commentary = 0x7f12005a;
    public static int al_exo_track_role_supplementary = 0x7f12005b;
    public static int al_exo_track_selection_auto = 0x7f12005c;
    public static int al_exo_track_selection_none = 0x7f12005d;
    public static int al_exo_track_selection_title_audio = 0x7f12005e;
    /**
     * The title_text entry here and the title_video entry below also exist only with the al_exo_
     * prefix. The exo_ set stops at exo_track_selection_title_audio, which is directly followed by
     * exo_track_stereo.
     */
    public static int al_exo_track_selection_title_text = 0x7f12005f;
    public static int al_exo_track_selection_title_video = 0x7f120060;
    public static int al_exo_track_stereo = 0x7f120061;
    public static int al_exo_track_surround = 0x7f120062;
    public static int al_exo_track_surround_5_point_1 = 0x7f120063;
    public static int al_exo_track_surround_7_point_1 = 0x7f120064;
    public static int al_exo_track_unknown = 0x7f120065;
    /**
     * This entry's name is spelled like a library package, but here it is just one more int at
     * index 0x66, and nothing in this class links it to any code.
     */
    public static int androidx_startup = 0x7f120066;
    /**
     * Index 0x67 is 103. It has no special place in the numbering: it is assigned by sort position
     * like every other entry.
     */
    public static int app_name = 0x7f120067;
    public static int appbar_scrolling_view_behavior = 0x7f120068;
    public static int applovin_agree_message = 0x7f120069;
    public static int applovin_alt_privacy_policy_text = 0x7f12006a;
    public static int applovin_continue_button_text = 0x7f12006b;
    public static int applovin_creative_debugger_disabled_text = 0x7f12006c;
    public static int applovin_creative_debugger_no_ads_text = 0x7f12006d;
    public static int applovin_list_item_image_description = 0x7f12006e;
    public static int applovin_pp_and_tos_title = 0x7f12006f;
    public static int applovin_pp_title = 0x7f120070;
    public static int applovin_privacy_policy_text = 0x7f120071;
    public static int applovin_terms_of_service_text = 0x7f120072;
    public static int applovin_terms_of_use_text = 0x7f120073;
    /**
     * bottom_sheet_behavior and the other *_behavior entries are ordinary string IDs. Their
     * position follows from the name alone: appbar_scrolling_view_behavior sorts to 0x68, and
     * hide_bottom_view_on_scroll_behavior sorts to 0x149.
     */
    public static int bottom_sheet_behavior = 0x7f120074;
    public static int bottomsheet_action_expand_halfway = 0x7f120075;
    /**
     * The four brvah_ entries take indexes 0x76 to 0x79 in the order complete, end, failed,
     * loading. That is alphabetical, not the order of a load's states, so mapping a state to its
     * text has to name each field.
     */
    public static int brvah_load_complete = 0x7f120076;
    public static int brvah_load_end = 0x7f120077;
    public static int brvah_load_failed = 0x7f120078;
    public static int brvah_loading = 0x7f120079;
    public static int campaign_appName = 0x7f12007a;
    public static int campaign_iconUrl = 0x7f12007b;
    public static int campaign_imageUrl = 0x7f12007c;
    /**
     * The cast_ entries span 0x7d through 0xb0: 0xb0 minus 0x7d is 51, plus one gives 52 entries.
     * cast_ad_label opens the run and cast_zero_devices_learn_more_description closes it.
     */
    public static int cast_ad_label = 0x7f12007d;
    public static int cast_casting_to_device = 0x7f12007e;
    public static int cast_closed_captions = 0x7f12007f;
    public static int cast_closed_captions_unavailable = 0x7f120080;
    public static int cast_connecting_to_device = 0x7f120081;
    public static int cast_device_chooser_searching_for_devices = 0x7f120082;
    public static int cast_device_chooser_title = 0x7f120083;
    public static int cast_disconnect = 0x7f120084;
    public static int cast_dynamic_group_name_format = 0x7f120085;
    public static int cast_expanded_controller_ad_image_description = 0x7f120086;
    public static int cast_expanded_controller_ad_in_progress = 0x7f120087;
    public static int cast_expanded_controller_background_image = 0x7f120088;
    public static int cast_expanded_controller_live_head_description = 0x7f120089;
    public static int cast_expanded_controller_live_stream_indicator = 0x7f12008a;
    public static int cast_expanded_controller_loading = 0x7f12008b;
    public static int cast_expanded_controller_skip_ad_label = 0x7f12008c;
    public static int cast_expanded_controller_skip_ad_text = 0x7f12008d;
    /**
     * cast_forward, cast_forward_10 and cast_forward_30 are three separate IDs, 0x8e, 0x8f and
     * 0x90. The digits in a name are not part of the value: cast_forward_10 is not 10 more than
     * anything. Choosing a text by step size needs an explicit map from each step to its field.
     */
    public static int cast_forward = 0x7f12008e;
    public static int cast_forward_10 = 0x7f12008f;
    public static int cast_forward_30 = 0x7f120090;
    public static int cast_intro_overlay_button_text = 0x7f120091;
    public static int cast_invalid_stream_duration_text = 0x7f120092;
    public static int cast_invalid_stream_position_text = 0x7f120093;
    public static int cast_live_label = 0x7f120094;
    public static int cast_mute = 0x7f120095;
    public static int cast_notification_connected_message = 0x7f120096;
    public static int cast_notification_connecting_message = 0x7f120097;
    public static int cast_notification_default_channel_name = 0x7f120098;
    public static int cast_notification_disconnect = 0x7f120099;
    public static int cast_pause = 0x7f12009a;
    public static int cast_play = 0x7f12009b;
    /**
     * The rewind trio repeats the same pattern at 0x9c, 0x9d and 0x9e. A forward and a rewind
     * entry for the same step are 14 apart, 0x8f against 0x9d, only because of the names sorted
     * between them. That gap is not a rule to compute with.
     */
    public static int cast_rewind = 0x7f12009c;
    public static int cast_rewind_10 = 0x7f12009d;
    public static int cast_rewind_30 = 0x7f12009e;
    public static int cast_seek_bar = 0x7f12009f;
    public static int cast_skip_next = 0x7f1200a0;
    public static int cast_skip_prev = 0x7f1200a1;
    public static int cast_stop = 0x7f1200a2;
    public static int cast_stop_live_stream = 0x7f1200a3;
    public static int cast_tracks_chooser_dialog_audio = 0x7f1200a4;
    public static int cast_tracks_chooser_dialog_cancel = 0x7f1200a5;
    public static int cast_tracks_chooser_dialog_closed_captions = 0x7f1200a6;
    public static int cast_tracks_chooser_dialog_default_track_name = 0x7f1200a7;
    public static int cast_tracks_chooser_dialog_none = 0x7f1200a8;
    public static int cast_tracks_chooser_dialog_ok = 0x7f1200a9;
    public static int cast_tracks_chooser_dialog_subtitles = 0x7f1200aa;
    public static int cast_unmute = 0x7f1200ab;
    public static int cast_wifi_warning_description = 0x7f1200ac;
    public static int cast_wifi_warning_title = 0x7f1200ad;
    public static int cast_zero_devices_found = 0x7f1200ae;
    public static int cast_zero_devices_found_done_button_label = 0x7f1200af;
    public static int cast_zero_devices_learn_more_description = 0x7f1200b0;
    /**
     * The three character_counter_ entries run from 0xb1 to 0xb3. The overflowed variant sits
     * between the plain description and the pattern because "_o" sorts before "_p".
     */
    public static int character_counter_content_description = 0x7f1200b1;
    public static int character_counter_overflowed_content_description = 0x7f1200b2;
    public static int character_counter_pattern = 0x7f1200b3;
    public static int chip_text = 0x7f1200b4;
    public static int clear_text_end_icon_content_description = 0x7f1200b5;
    /**
     * Like every field here, this holds an entry ID, not the text of the entry. Reading the field
     * never yields the string stored under it.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1200b6;
    public static int common_google_play_services_enable_button = 0x7f1200b7;
    public static int common_google_play_services_enable_text = 0x7f1200b8;
    public static int common_google_play_services_enable_title = 0x7f1200b9;
    public static int common_google_play_services_install_button = 0x7f1200ba;
    public static int common_google_play_services_install_text = 0x7f1200bb;
    public static int common_google_play_services_install_title = 0x7f1200bc;
    public static int common_google_play_services_notification_channel_name = 0x7f1200bd;
    public static int common_google_play_services_notification_ticker = 0x7f1200be;
    public static int common_google_play_services_unknown_issue = 0x7f1200bf;
    public static int common_google_play_services_unsupported_text = 0x7f1200c0;
    public static int common_google_play_services_update_button = 0x7f1200c1;
    public static int common_google_play_services_update_text = 0x7f1200c2;
    public static int common_google_play_services_update_title = 0x7f1200c3;
    public static int common_google_play_services_updating_text = 0x7f1200c4;
    public static int common_google_play_services_wear_update_text = 0x7f1200c5;
    public static int common_open_on_phone = 0x7f1200c6;
    /**
     * The common_permission_ entries fill 0xc7 through 0xd5, 15 entries. The separate colon and
     * comma entries sit next to each other at 0xca and 0xcb, so punctuation used when joining
     * permission names is also looked up by ID.
     */
    public static int common_permission_alert = 0x7f1200c7;
    public static int common_permission_allow_notifications = 0x7f1200c8;
    public static int common_permission_background_default_option_label = 0x7f1200c9;
    public static int common_permission_colon = 0x7f1200ca;
    public static int common_permission_comma = 0x7f1200cb;
    public static int common_permission_denied = 0x7f1200cc;
    public static int common_permission_description_title = 0x7f1200cd;
    public static int common_permission_fail_assign_hint = 0x7f1200ce;
    public static int common_permission_fail_hint = 0x7f1200cf;
    public static int common_permission_goto_setting_page = 0x7f1200d0;
    public static int common_permission_granted = 0x7f1200d1;
    public static int common_permission_manual_assign_fail_hint = 0x7f1200d2;
    public static int common_permission_manual_fail_hint = 0x7f1200d3;
    public static int common_permission_post_notifications = 0x7f1200d4;
    public static int common_permission_unknown = 0x7f1200d5;
    public static int common_signin_button_text = 0x7f1200d6;
    public static int common_signin_button_text_long = 0x7f1200d7;
    public static int copy_toast_msg = 0x7f1200d8;
    /**
     * default_notification_channel_id and default_notification_channel_name are adjacent, 0xd9 and
     * 0xda. They remain two distinct entries, so code that needs both the id text and the name
     * text must read both fields.
     */
    public static int default_notification_channel_id = 0x7f1200d9;
    public static int default_notification_channel_name = 0x7f1200da;
    public static int defaults = 0x7f1200db;
    /**
     * The dyAction_, dyEffect_ and dyStrategy_ entries, 0xdc through 0xec, follow a prefix_word
     * naming pattern. Nothing in this class links them to any method: each is a plain int like the
     * rest.
     */
    public static int dyAction_getClick = 0x7f1200dc;
    public static int dyAction_getLogicClick = 0x7f1200dd;
    public static int dyAction_getLongClick = 0x7f1200de;
    public static int dyAction_getMove = 0x7f1200df;
    public static int dyAction_getWobble = 0x7f1200e0;
    public static int dyEffect_getCountDown = 0x7f1200e1;
    public static int dyEffect_getVisible = 0x7f1200e2;
    public static int dyEffect_getVisibleParam = 0x7f1200e3;
    public static int dyEffect_getWobble = 0x7f1200e4;
    public static int dyStrategy_feedback = 0x7f1200e5;
    public static int dyStrategy_getActivity = 0x7f1200e6;
    public static int dyStrategy_getClose = 0x7f1200e7;
    public static int dyStrategy_getDeeplink = 0x7f1200e8;
    public static int dyStrategy_getDownload = 0x7f1200e9;
    public static int dyStrategy_notice = 0x7f1200ea;
    public static int dyStrategy_permissionInfo = 0x7f1200eb;
    public static int dyStrategy_privateAddress = 0x7f1200ec;
    public static int error_icon_content_description = 0x7f1200ed;
    /**
     * The error_message_ entries run from 0xee to 0xfe, 17 entries in name order, starting with
     * authentication_expired and ending with skip_limit_reached. Mapping an error condition to its
     * text has to go through an explicit table, because the indexes carry no meaning beyond sort
     * position.
     */
    public static int error_message_authentication_expired = 0x7f1200ee;
    public static int error_message_bad_value = 0x7f1200ef;
    public static int error_message_concurrent_stream_limit = 0x7f1200f0;
    public static int error_message_content_already_playing = 0x7f1200f1;
    public static int error_message_disconnected = 0x7f1200f2;
    public static int error_message_end_of_playlist = 0x7f1200f3;
    public static int error_message_fallback = 0x7f1200f4;
    public static int error_message_info_cancelled = 0x7f1200f5;
    public static int error_message_invalid_state = 0x7f1200f6;
    public static int error_message_io = 0x7f1200f7;
    public static int error_message_not_available_in_region = 0x7f1200f8;
    public static int error_message_not_supported = 0x7f1200f9;
    public static int error_message_parental_control_restricted = 0x7f1200fa;
    public static int error_message_permission_denied = 0x7f1200fb;
    public static int error_message_premium_account_required = 0x7f1200fc;
    public static int error_message_setup_required = 0x7f1200fd;
    public static int error_message_skip_limit_reached = 0x7f1200fe;
    /**
     * The exo_ run starts at 0xff, and the next entry is 0x100. The index simply carries into its
     * upper byte while the 0x7f12 prefix stays the same, because the index field is 16 bits wide
     * and holds up to 65,536 entries.
     */
    public static int exo_controls_cc_disabled_description = 0x7f1200ff;
    public static int exo_controls_cc_enabled_description = 0x7f120100;
    public static int exo_controls_custom_playback_speed = 0x7f120101;
    public static int exo_controls_fastforward_description = 0x7f120102;
    public static int exo_controls_fullscreen_enter_description = 0x7f120103;
    public static int exo_controls_fullscreen_exit_description = 0x7f120104;
    public static int exo_controls_hide = 0x7f120105;
    public static int exo_controls_next_description = 0x7f120106;
    public static int exo_controls_overflow_hide_description = 0x7f120107;
    public static int exo_controls_overflow_show_description = 0x7f120108;
    public static int exo_controls_pause_description = 0x7f120109;
    public static int exo_controls_play_description = 0x7f12010a;
    public static int exo_controls_playback_speed = 0x7f12010b;
    public static int exo_controls_previous_description = 0x7f12010c;
    public static int exo_controls_repeat_all_description = 0x7f12010d;
    public static int exo_controls_repeat_off_description = 0x7f12010e;
    public static int exo_controls_repeat_one_description = 0x7f12010f;
    public static int exo_controls_rewind_description = 0x7f120110;
    public static int exo_controls_seek_bar_description = 0x7f120111;
    public static int exo_controls_settings_description = 0x7f120112;
    public static int exo_controls_show = 0x7f120113;
    public static int exo_controls_shuffle_off_description = 0x7f120114;
    public static int exo_controls_shuffle_on_description = 0x7f120115;
    public static int exo_controls_stop_description = 0x7f120116;
    public static int exo_controls_time_placeholder = 0x7f120117;
    public static int exo_controls_vr_description = 0x7f120118;
    public static int exo_download_completed = 0x7f120119;
    public static int exo_download_description = 0x7f12011a;
    public static int exo_download_downloading = 0x7f12011b;
    public static int exo_download_failed = 0x7f12011c;
    public static int exo_download_notification_channel_name = 0x7f12011d;
    public static int exo_download_paused = 0x7f12011e;
    public static int exo_download_paused_for_network = 0x7f12011f;
    public static int exo_download_paused_for_wifi = 0x7f120120;
    public static int exo_download_removing = 0x7f120121;
    public static int exo_item_list = 0x7f120122;
    public static int exo_track_bitrate = 0x7f120123;
    public static int exo_track_mono = 0x7f120124;
    public static int exo_track_resolution = 0x7f120125;
    public static int exo_track_role_alternate = 0x7f120126;
    public static int exo_track_role_closed_captions = 0x7f120127;
    public static int exo_track_role_commentary = 0x7f120128;
    public static int exo_track_role_supplementary = 0x7f120129;
    public static int exo_track_selection_auto = 0x7f12012a;
    public static int exo_track_selection_none = 0x7f12012b;
    public static int exo_track_selection_title_audio = 0x7f12012c;
    public static int exo_track_stereo = 0x7f12012d;
    public static int exo_track_surround = 0x7f12012e;
    public static int exo_track_surround_5_point_1 = 0x7f12012f;
    public static int exo_track_surround_7_point_1 = 0x7f120130;
    public static int exo_track_unknown = 0x7f120131;
    /**
     * exo_track_unknown_name, 0x132, exists only with the exo_ prefix. The al_exo_ set ends at
     * al_exo_track_unknown, 0x65.
     */
    public static int exo_track_unknown_name = 0x7f120132;
    public static int exposed_dropdown_menu_content_description = 0x7f120133;
    public static int fab_transformation_scrim_behavior = 0x7f120134;
    public static int fab_transformation_sheet_behavior = 0x7f120135;
    public static int fallback_menu_item_copy_link = 0x7f120136;
    public static int fallback_menu_item_open_in_browser = 0x7f120137;
    public static int fallback_menu_item_share_link = 0x7f120138;
    public static int fcm_fallback_notification_channel_label = 0x7f120139;
    public static int first_fragment_label = 0x7f12013a;
    /**
     * The fragment_ entries take 0x13b through 0x141 in name order. find_video, history, my, then
     * the three play entries are grouped by their second word, not by screen.
     */
    public static int fragment_find_video_item_bottom_episodes_title = 0x7f12013b;
    public static int fragment_history_continue_play = 0x7f12013c;
    public static int fragment_my_t_currency = 0x7f12013d;
    public static int fragment_play_choose_episode = 0x7f12013e;
    /**
     * recommend01 and recommend02 are consecutive, 0x13f and 0x140. Here, but only here, the
     * second is the first plus one, because no other name sorts between them.
     */
    public static int fragment_play_recommend01 = 0x7f12013f;
    public static int fragment_play_recommend02 = 0x7f120140;
    public static int fragment_play_watch_now_3s_s = 0x7f120141;
    /**
     * These five entries, 0x142 through 0x146, are plain IDs like the rest. Their text lives in
     * the resource table and is not held in this class.
     */
    public static int gcm_defaultSenderId = 0x7f120142;
    public static int google_api_key = 0x7f120143;
    public static int google_app_id = 0x7f120144;
    public static int google_crash_reporting_api_key = 0x7f120145;
    public static int google_storage_bucket = 0x7f120146;
    public static int hello_first_fragment = 0x7f120147;
    public static int hello_second_fragment = 0x7f120148;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f120149;
    public static int icon_content_description = 0x7f12014a;
    public static int item_view_role_description = 0x7f12014b;
    /**
     * load_empty1, load_error and load_error1 are three distinct IDs, 0x14c, 0x14d and 0x14e. A
     * trailing digit marks another entry, not a variant that is picked automatically.
     */
    public static int load_empty1 = 0x7f12014c;
    public static int load_error = 0x7f12014d;
    public static int load_error1 = 0x7f12014e;
    public static int m3_ref_typeface_brand_display_regular = 0x7f12014f;
    public static int m3_ref_typeface_brand_medium = 0x7f120150;
    public static int m3_ref_typeface_brand_regular = 0x7f120151;
    public static int m3_ref_typeface_plain_medium = 0x7f120152;
    public static int m3_ref_typeface_plain_regular = 0x7f120153;
    /**
     * These five motion-easing entries share their suffixes with the material_motion_easing_
     * entries below, but they are different IDs. m3_sys_motion_easing_linear is 0x157 and
     * material_motion_easing_linear is 0x177, which is 0x20 (32) apart.
     */
    public static int m3_sys_motion_easing_accelerated = 0x7f120154;
    public static int m3_sys_motion_easing_decelerated = 0x7f120155;
    public static int m3_sys_motion_easing_emphasized = 0x7f120156;
    public static int m3_sys_motion_easing_linear = 0x7f120157;
    public static int m3_sys_motion_easing_standard = 0x7f120158;
    public static int m3_sys_typescale_body_large_font = 0x7f120159;
    public static int m3_sys_typescale_body_medium_font = 0x7f12015a;
    public static int m3_sys_typescale_body_small_font = 0x7f12015b;
    public static int m3_sys_typescale_display_large_font = 0x7f12015c;
    public static int m3_sys_typescale_display_medium_font = 0x7f12015d;
    public static int m3_sys_typescale_display_small_font = 0x7f12015e;
    public static int m3_sys_typescale_headline_large_font = 0x7f12015f;
    public static int m3_sys_typescale_headline_medium_font = 0x7f120160;
    public static int m3_sys_typescale_headline_small_font = 0x7f120161;
    public static int m3_sys_typescale_label_large_font = 0x7f120162;
    public static int m3_sys_typescale_label_medium_font = 0x7f120163;
    public static int m3_sys_typescale_label_small_font = 0x7f120164;
    public static int m3_sys_typescale_title_large_font = 0x7f120165;
    public static int m3_sys_typescale_title_medium_font = 0x7f120166;
    public static int m3_sys_typescale_title_small_font = 0x7f120167;
    /**
     * The mSplashData_ entries sit between the m3_ and material_ runs. Under ASCII ordering a
     * capital S (0x53) comes after the digit 3 (0x33) and before lowercase a (0x61), so a name's
     * case changes where its entry lands.
     */
    public static int mSplashData_setAdClickText = 0x7f120168;
    public static int mSplashData_setAppInfo = 0x7f120169;
    public static int mSplashData_setCountDownText = 0x7f12016a;
    public static int mSplashData_setLogoImage = 0x7f12016b;
    public static int mSplashData_setLogoText = 0x7f12016c;
    public static int mSplashData_setNoticeImage = 0x7f12016d;
    public static int material_clock_display_divider = 0x7f12016e;
    public static int material_clock_toggle_content_description = 0x7f12016f;
    public static int material_hour_selection = 0x7f120170;
    public static int material_hour_suffix = 0x7f120171;
    public static int material_minute_selection = 0x7f120172;
    public static int material_minute_suffix = 0x7f120173;
    public static int material_motion_easing_accelerated = 0x7f120174;
    public static int material_motion_easing_decelerated = 0x7f120175;
    public static int material_motion_easing_emphasized = 0x7f120176;
    public static int material_motion_easing_linear = 0x7f120177;
    public static int material_motion_easing_standard = 0x7f120178;
    public static int material_slider_range_end = 0x7f120179;
    public static int material_slider_range_start = 0x7f12017a;
    /**
     * am is at 0x17b and pm at 0x17f, with hour, minute, mode and other entries sorted in between.
     * The two period labels are not adjacent and cannot be reached from each other by a fixed
     * offset.
     */
    public static int material_timepicker_am = 0x7f12017b;
    public static int material_timepicker_clock_mode_description = 0x7f12017c;
    public static int material_timepicker_hour = 0x7f12017d;
    public static int material_timepicker_minute = 0x7f12017e;
    public static int material_timepicker_pm = 0x7f12017f;
    public static int material_timepicker_select_time = 0x7f120180;
    public static int material_timepicker_text_input_mode_description = 0x7f120181;
    /**
     * The feedback dialog entries run from 0x182 to 0x18d, with the dialog title last because
     * "title" sorts after "submit_notice". Their order here says nothing about their order on
     * screen.
     */
    public static int mbridge_cm_feedback_btn_text = 0x7f120182;
    public static int mbridge_cm_feedback_dialog_close_close = 0x7f120183;
    public static int mbridge_cm_feedback_dialog_close_submit = 0x7f120184;
    public static int mbridge_cm_feedback_dialog_content_fraud = 0x7f120185;
    public static int mbridge_cm_feedback_dialog_content_misleading = 0x7f120186;
    public static int mbridge_cm_feedback_dialog_content_not_play = 0x7f120187;
    public static int mbridge_cm_feedback_dialog_content_other = 0x7f120188;
    public static int mbridge_cm_feedback_dialog_content_por_violence = 0x7f120189;
    public static int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f12018a;
    public static int mbridge_cm_feedback_dialog_privacy_des = 0x7f12018b;
    public static int mbridge_cm_feedback_dialog_submit_notice = 0x7f12018c;
    public static int mbridge_cm_feedback_dialog_title = 0x7f12018d;
    public static int mbridge_reward_appdesc = 0x7f12018e;
    public static int mbridge_reward_apptitle = 0x7f12018f;
    public static int mbridge_reward_clickable_cta_btntext = 0x7f120190;
    public static int mbridge_reward_endcard_ad = 0x7f120191;
    public static int mbridge_reward_endcard_vast_notice = 0x7f120192;
    public static int mbridge_reward_heat_count_unit = 0x7f120193;
    public static int mbridge_reward_install = 0x7f120194;
    public static int mbridge_reward_video_view_reward_time_complete = 0x7f120195;
    public static int mbridge_reward_video_view_reward_time_left = 0x7f120196;
    public static int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f120197;
    public static int mbridge_reward_viewed_text_str = 0x7f120198;
    /**
     * Three countdown entries differ only by suffix, 0x199 to 0x19b: can_skip, can_skip_not and
     * can_skip_s. Each needs its own lookup, and the _not form is a separate entry, not a negation
     * applied to the first.
     */
    public static int mbridge_splash_count_time_can_skip = 0x7f120199;
    public static int mbridge_splash_count_time_can_skip_not = 0x7f12019a;
    public static int mbridge_splash_count_time_can_skip_s = 0x7f12019b;
    /**
     * The six media3_ control entries fill 0x19c through 0x1a1 in name order: pause, play, two
     * seek directions, then seek to next and to previous.
     */
    public static int media3_controls_pause_description = 0x7f12019c;
    public static int media3_controls_play_description = 0x7f12019d;
    public static int media3_controls_seek_back_description = 0x7f12019e;
    public static int media3_controls_seek_forward_description = 0x7f12019f;
    public static int media3_controls_seek_to_next_description = 0x7f1201a0;
    public static int media3_controls_seek_to_previous_description = 0x7f1201a1;
    public static int media_notification_channel_name = 0x7f1201a2;
    /**
     * The mr_ entries span 0x1a3 through 0x1bb: 0x1bb minus 0x1a3 is 24, plus one gives 25
     * entries, ending with mr_user_route_category_name.
     */
    public static int mr_button_content_description = 0x7f1201a3;
    public static int mr_cast_button_connected = 0x7f1201a4;
    public static int mr_cast_button_connecting = 0x7f1201a5;
    public static int mr_cast_button_disconnected = 0x7f1201a6;
    public static int mr_cast_dialog_title_view_placeholder = 0x7f1201a7;
    public static int mr_chooser_searching = 0x7f1201a8;
    public static int mr_chooser_title = 0x7f1201a9;
    public static int mr_controller_album_art = 0x7f1201aa;
    public static int mr_controller_casting_screen = 0x7f1201ab;
    public static int mr_controller_close_description = 0x7f1201ac;
    public static int mr_controller_collapse_group = 0x7f1201ad;
    public static int mr_controller_disconnect = 0x7f1201ae;
    public static int mr_controller_expand_group = 0x7f1201af;
    public static int mr_controller_no_info_available = 0x7f1201b0;
    public static int mr_controller_no_media_selected = 0x7f1201b1;
    public static int mr_controller_pause = 0x7f1201b2;
    public static int mr_controller_play = 0x7f1201b3;
    public static int mr_controller_stop = 0x7f1201b4;
    public static int mr_controller_stop_casting = 0x7f1201b5;
    public static int mr_controller_volume_slider = 0x7f1201b6;
    public static int mr_dialog_default_group_name = 0x7f1201b7;
    public static int mr_dialog_groupable_header = 0x7f1201b8;
    public static int mr_dialog_transferable_header = 0x7f1201b9;
    public static int mr_system_route_name = 0x7f1201ba;
    public static int mr_user_route_category_name = 0x7f1201bb;
    public static int mtrl_badge_numberless_content_description = 0x7f1201bc;
    public static int mtrl_chip_close_icon_content_description = 0x7f1201bd;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1201be;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1201bf;
    /**
     * The mtrl_picker_ entries run from 0x1c0 to 0x1de, 31 entries, and mtrl_timepicker_confirm
     * follows at 0x1df. The date-picker and time-picker confirm texts are therefore separate
     * entries, 0x1c4 and 0x1df.
     */
    public static int mtrl_picker_a11y_next_month = 0x7f1201c0;
    public static int mtrl_picker_a11y_prev_month = 0x7f1201c1;
    public static int mtrl_picker_announce_current_selection = 0x7f1201c2;
    public static int mtrl_picker_cancel = 0x7f1201c3;
    public static int mtrl_picker_confirm = 0x7f1201c4;
    public static int mtrl_picker_date_header_selected = 0x7f1201c5;
    public static int mtrl_picker_date_header_title = 0x7f1201c6;
    public static int mtrl_picker_date_header_unselected = 0x7f1201c7;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1201c8;
    public static int mtrl_picker_invalid_format = 0x7f1201c9;
    public static int mtrl_picker_invalid_format_example = 0x7f1201ca;
    public static int mtrl_picker_invalid_format_use = 0x7f1201cb;
    public static int mtrl_picker_invalid_range = 0x7f1201cc;
    public static int mtrl_picker_navigate_to_year_description = 0x7f1201cd;
    public static int mtrl_picker_out_of_range = 0x7f1201ce;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f1201cf;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f1201d0;
    public static int mtrl_picker_range_header_selected = 0x7f1201d1;
    public static int mtrl_picker_range_header_title = 0x7f1201d2;
    public static int mtrl_picker_range_header_unselected = 0x7f1201d3;
    public static int mtrl_picker_save = 0x7f1201d4;
    public static int mtrl_picker_text_input_date_hint = 0x7f1201d5;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1201d6;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1201d7;
    public static int mtrl_picker_text_input_day_abbr = 0x7f1201d8;
    public static int mtrl_picker_text_input_month_abbr = 0x7f1201d9;
    public static int mtrl_picker_text_input_year_abbr = 0x7f1201da;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201db;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1201dc;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1201dd;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1201de;
    public static int mtrl_timepicker_confirm = 0x7f1201df;
    /**
     * The five my_ entries, 0x1e0 to 0x1e4, are in name order: history, privacy, user, version,
     * yk.
     */
    public static int my_history = 0x7f1201e0;
    public static int my_privacy = 0x7f1201e1;
    public static int my_user = 0x7f1201e2;
    public static int my_version = 0x7f1201e3;
    public static int my_yk = 0x7f1201e4;
    public static int native_body = 0x7f1201e5;
    public static int native_headline = 0x7f1201e6;
    public static int native_media_view = 0x7f1201e7;
    /**
     * The three bottom-navigation entries are my, recommend and video, at 0x1e8, 0x1e9 and 0x1ea.
     * That is alphabetical, so a tab index cannot be turned into a text ID by adding it to the
     * first value unless the tabs happen to appear in this same order.
     */
    public static int nav_bottom_my = 0x7f1201e8;
    public static int nav_bottom_recommend = 0x7f1201e9;
    public static int nav_bottom_video = 0x7f1201ea;
    public static int next = 0x7f1201eb;
    public static int notifications_permission_confirm = 0x7f1201ec;
    public static int notifications_permission_decline = 0x7f1201ed;
    public static int notifications_permission_title = 0x7f1201ee;
    /**
     * The eight offline_ entries take 0x1ef through 0x1f6. The two notification titles, plain and
     * with_advertiser, are adjacent but separate, so the caller picks one explicitly.
     */
    public static int offline_dialog_image_description = 0x7f1201ef;
    public static int offline_dialog_text = 0x7f1201f0;
    public static int offline_notification_title = 0x7f1201f1;
    public static int offline_notification_title_with_advertiser = 0x7f1201f2;
    public static int offline_opt_in_confirm = 0x7f1201f3;
    public static int offline_opt_in_decline = 0x7f1201f4;
    public static int offline_opt_in_message = 0x7f1201f5;
    public static int offline_opt_in_title = 0x7f1201f6;
    public static int password_toggle_content_description = 0x7f1201f7;
    public static int path_password_eye = 0x7f1201f8;
    public static int path_password_eye_mask_strike_through = 0x7f1201f9;
    public static int path_password_eye_mask_visible = 0x7f1201fa;
    public static int path_password_strike_through = 0x7f1201fb;
    public static int previous = 0x7f1201fc;
    public static int privacy = 0x7f1201fd;
    public static int project_id = 0x7f1201fe;
    public static int s1 = 0x7f1201ff;
    public static int s2 = 0x7f120200;
    public static int s3 = 0x7f120201;
    public static int s4 = 0x7f120202;
    public static int s5 = 0x7f120203;
    public static int s6 = 0x7f120204;
    public static int s7 = 0x7f120205;
    public static int search_menu_title = 0x7f120206;
    public static int second_fragment_label = 0x7f120207;
    public static int service = 0x7f120208;
    public static int status_bar_notification_info_overflow = 0x7f120209;
    /**
     * The five toast_ entries, 0x20a to 0x20e, include watch_ad_unlock and watch_seconds_ad_unlock
     * as separate IDs. Any text with a seconds count must be chosen as its own entry, since
     * nothing here formats or merges them.
     */
    public static int toast_ad_on_way = 0x7f12020a;
    public static int toast_unlock_success = 0x7f12020b;
    public static int toast_watch_ad_unlock = 0x7f12020c;
    public static int toast_watch_previous = 0x7f12020d;
    public static int toast_watch_seconds_ad_unlock = 0x7f12020e;
    /**
     * The tt_ run is the largest block, from 0x20f to 0x27f: 0x70 is 112, plus one gives 113
     * entries. Its first name contains digits, but the digits are part of the name only and have
     * no bearing on the value.
     */
    public static int tt_00_00 = 0x7f12020f;
    public static int tt_ad_close_text = 0x7f120210;
    public static int tt_ad_data_error = 0x7f120211;
    public static int tt_ad_is_closed = 0x7f120212;
    public static int tt_ad_logo_txt = 0x7f120213;
    public static int tt_adslot_empty = 0x7f120214;
    public static int tt_adslot_id_error = 0x7f120215;
    public static int tt_adslot_size_empty = 0x7f120216;
    public static int tt_app_empty = 0x7f120217;
    public static int tt_banner_ad_load_image_error = 0x7f120218;
    public static int tt_choose_language = 0x7f120219;
    public static int tt_comment_num = 0x7f12021a;
    public static int tt_content_type = 0x7f12021b;
    public static int tt_count_down_view = 0x7f12021c;
    public static int tt_dislike_header_tv_back = 0x7f12021d;
    public static int tt_dislike_header_tv_title = 0x7f12021e;
    public static int tt_display_error = 0x7f12021f;
    /**
     * The tt_error_ entries, 0x220 through 0x239, are ordered by the word after the prefix. A
     * code-to-text mapping for these errors must be written out by hand, because the indexes
     * follow spelling.
     */
    public static int tt_error_access_method_pass = 0x7f120220;
    public static int tt_error_ad_able_false_msg = 0x7f120221;
    public static int tt_error_ad_type = 0x7f120222;
    public static int tt_error_adtype_differ = 0x7f120223;
    public static int tt_error_apk_sign_check_error = 0x7f120224;
    public static int tt_error_bidding_type = 0x7f120225;
    public static int tt_error_code_adcount_error = 0x7f120226;
    public static int tt_error_code_click_event_error = 0x7f120227;
    public static int tt_error_device_ip = 0x7f120228;
    public static int tt_error_empty_content = 0x7f120229;
    public static int tt_error_image_size = 0x7f12022a;
    public static int tt_error_interstitial_version = 0x7f12022b;
    public static int tt_error_media_id = 0x7f12022c;
    public static int tt_error_media_type = 0x7f12022d;
    public static int tt_error_new_register_limit = 0x7f12022e;
    public static int tt_error_origin_ad_error = 0x7f12022f;
    public static int tt_error_package_name = 0x7f120230;
    public static int tt_error_redirect = 0x7f120231;
    public static int tt_error_request_invalid = 0x7f120232;
    public static int tt_error_slot_id_app_id_differ = 0x7f120233;
    public static int tt_error_splash_ad_type = 0x7f120234;
    public static int tt_error_union_os_error = 0x7f120235;
    public static int tt_error_union_sdk_too_old = 0x7f120236;
    public static int tt_error_unknow = 0x7f120237;
    public static int tt_error_update_version = 0x7f120238;
    public static int tt_error_verify_reward = 0x7f120239;
    public static int tt_feedback_experience_text = 0x7f12023a;
    public static int tt_feedback_submit_text = 0x7f12023b;
    public static int tt_feedback_thank_text = 0x7f12023c;
    public static int tt_frequent_call_erroe = 0x7f12023d;
    public static int tt_full_screen_skip_tx = 0x7f12023e;
    public static int tt_init_setting_config_not_complete = 0x7f12023f;
    public static int tt_insert_ad_load_image_error = 0x7f120240;
    public static int tt_lack_android_manifest_configuration = 0x7f120241;
    public static int tt_load_creative_icon_error = 0x7f120242;
    public static int tt_load_creative_icon_response_error = 0x7f120243;
    public static int tt_loading_language = 0x7f120244;
    public static int tt_logo_cn = 0x7f120245;
    public static int tt_logo_en = 0x7f120246;
    public static int tt_msgPlayable = 0x7f120247;
    public static int tt_multiple_ad_indicator = 0x7f120248;
    public static int tt_negtiveBtnBtnText = 0x7f120249;
    public static int tt_negtive_txt = 0x7f12024a;
    public static int tt_net_error = 0x7f12024b;
    public static int tt_no_ad = 0x7f12024c;
    public static int tt_no_ad_parse = 0x7f12024d;
    public static int tt_no_network = 0x7f12024e;
    public static int tt_parse_fail = 0x7f12024f;
    public static int tt_postiveBtnText = 0x7f120250;
    public static int tt_postiveBtnTextPlayable = 0x7f120251;
    public static int tt_postive_txt = 0x7f120252;
    public static int tt_privacy_title = 0x7f120253;
    /**
     * The render failure entries spread from 0x254 to 0x25b, with render_diff and render_main
     * sorted among the render_fail_ ones. Related failures are not guaranteed a contiguous range.
     */
    public static int tt_reder_ad_load_timeout = 0x7f120254;
    public static int tt_render_diff_template_invalid = 0x7f120255;
    public static int tt_render_fail_meta_invalid = 0x7f120256;
    public static int tt_render_fail_template_parse_error = 0x7f120257;
    public static int tt_render_fail_timeout = 0x7f120258;
    public static int tt_render_fail_unknown = 0x7f120259;
    public static int tt_render_main_template_invalid = 0x7f12025a;
    public static int tt_render_render_parse_error = 0x7f12025b;
    public static int tt_request_body_error = 0x7f12025c;
    public static int tt_request_pb_error = 0x7f12025d;
    public static int tt_reward_feedback = 0x7f12025e;
    public static int tt_reward_full_skip = 0x7f12025f;
    public static int tt_reward_msg = 0x7f120260;
    public static int tt_reward_screen_skip_tx = 0x7f120261;
    public static int tt_ror_code_show_event_error = 0x7f120262;
    public static int tt_skip_ad_time_text = 0x7f120263;
    public static int tt_slide_up_3d = 0x7f120264;
    public static int tt_splash_ad_load_image_error = 0x7f120265;
    public static int tt_splash_brush_mask_hint = 0x7f120266;
    public static int tt_splash_brush_mask_title = 0x7f120267;
    public static int tt_splash_cache_expired_error = 0x7f120268;
    public static int tt_splash_cache_parse_error = 0x7f120269;
    public static int tt_splash_default_click_shake = 0x7f12026a;
    public static int tt_splash_not_have_cache_error = 0x7f12026b;
    public static int tt_splash_rock_text = 0x7f12026c;
    public static int tt_splash_rock_top_text = 0x7f12026d;
    public static int tt_splash_wriggle_text = 0x7f12026e;
    public static int tt_splash_wriggle_top_text = 0x7f12026f;
    public static int tt_splash_wriggle_top_text_style_17 = 0x7f120270;
    public static int tt_suggestion_commit = 0x7f120271;
    public static int tt_suggestion_description = 0x7f120272;
    public static int tt_sys_error = 0x7f120273;
    public static int tt_template_load_fail = 0x7f120274;
    public static int tt_text_privacy_app_version = 0x7f120275;
    public static int tt_text_privacy_development = 0x7f120276;
    public static int tt_try_now = 0x7f120277;
    public static int tt_video_bytesize = 0x7f120278;
    public static int tt_video_dial_phone = 0x7f120279;
    public static int tt_video_download_apk = 0x7f12027a;
    public static int tt_video_mobile_go_detail = 0x7f12027b;
    public static int tt_video_retry_des_txt = 0x7f12027c;
    public static int tt_video_without_wifi_tips = 0x7f12027d;
    public static int tt_wap_empty = 0x7f12027e;
    public static int tt_web_title_default = 0x7f12027f;
    /**
     * After this entry at 0x280 the next field holds 0x282, and no field holds 0x7f120281. From
     * here on each entry's index is one more than its position: txt_auto_renewal is the 642nd
     * field, position 641, but carries index 642. Code must never compute an ID from a position or
     * from a neighbour's value.
     */
    public static int txt_ad_bottom = 0x7f120280;
    public static int txt_auto_renewal = 0x7f120282;
    public static int txt_buy_now = 0x7f120283;
    public static int txt_buy_record = 0x7f120284;
    public static int txt_cancel_any_time = 0x7f120285;
    public static int txt_contact_details = 0x7f120286;
    public static int txt_contact_us = 0x7f120287;
    public static int txt_cr_time = 0x7f120288;
    public static int txt_deep_loading = 0x7f120289;
    public static int txt_feed_submit = 0x7f12028a;
    public static int txt_feedback_back = 0x7f12028b;
    public static int txt_free_sw = 0x7f12028c;
    public static int txt_front_time = 0x7f12028d;
    public static int txt_help_feedback = 0x7f12028e;
    public static int txt_hot_searches = 0x7f12028f;
    public static int txt_init_time = 0x7f120290;
    public static int txt_input_email = 0x7f120291;
    public static int txt_input_problem_desc = 0x7f120292;
    public static int txt_language = 0x7f120293;
    public static int txt_man = 0x7f120294;
    public static int txt_may_like = 0x7f120295;
    /**
     * txt_month_vip is 0x296, while txt_week_vip and txt_year_vip sit far below at 0x2b8 and
     * 0x2ba. The three plan labels are scattered by spelling, so listing them in duration order
     * means naming each field.
     */
    public static int txt_month_vip = 0x7f120296;
    public static int txt_no_records = 0x7f120297;
    public static int txt_not_found = 0x7f120298;
    public static int txt_open_vip_member = 0x7f120299;
    public static int txt_problem_desc = 0x7f12029a;
    public static int txt_purchase_fail = 0x7f12029b;
    public static int txt_purchase_success = 0x7f12029c;
    public static int txt_purchase_time = 0x7f12029d;
    public static int txt_renewal_now = 0x7f12029e;
    public static int txt_restore_vip = 0x7f12029f;
    public static int txt_select_gender = 0x7f1202a0;
    public static int txt_select_gender_desc = 0x7f1202a1;
    public static int txt_select_gender_tips = 0x7f1202a2;
    public static int txt_submit_success = 0x7f1202a3;
    public static int txt_sure = 0x7f1202a4;
    public static int txt_swipe_more = 0x7f1202a5;
    public static int txt_term_of_validity = 0x7f1202a6;
    public static int txt_thank_feedback = 0x7f1202a7;
    public static int txt_time_limted = 0x7f1202a8;
    public static int txt_too_many_ads = 0x7f1202a9;
    public static int txt_too_many_ads1 = 0x7f1202aa;
    public static int txt_update_em = 0x7f1202ab;
    public static int txt_vip_member = 0x7f1202ac;
    /**
     * The ten rule entries sort as strings, so rule10 lands right after rule1. rule1 is 0x2ad,
     * rule10 is 0x2ae and rule2 is 0x2af, which means adding one to rule1 gives rule10, not rule2.
     * Showing the rules in numeric order needs an explicit list of the ten fields.
     */
    public static int txt_vip_rule1 = 0x7f1202ad;
    public static int txt_vip_rule10 = 0x7f1202ae;
    public static int txt_vip_rule2 = 0x7f1202af;
    public static int txt_vip_rule3 = 0x7f1202b0;
    public static int txt_vip_rule4 = 0x7f1202b1;
    public static int txt_vip_rule5 = 0x7f1202b2;
    public static int txt_vip_rule6 = 0x7f1202b3;
    public static int txt_vip_rule7 = 0x7f1202b4;
    public static int txt_vip_rule8 = 0x7f1202b5;
    public static int txt_vip_rule9 = 0x7f1202b6;
    public static int txt_webview_title = 0x7f1202b7;
    public static int txt_week_vip = 0x7f1202b8;
    public static int txt_woman = 0x7f1202b9;
    public static int txt_year_vip = 0x7f1202ba;
    public static int update_e = 0x7f1202bb;
    public static int watermark_label_prefix = 0x7f1202bc;
    /**
     * The five x_recycler_ entries take 0x2bd through 0x2c1: click_load_more, data_empty,
     * load_error, load_more_message and more_not, in name order.
     */
    public static int x_recycler_click_load_more = 0x7f1202bd;
    public static int x_recycler_data_empty = 0x7f1202be;
    public static int x_recycler_load_error = 0x7f1202bf;
    public static int x_recycler_load_more_message = 0x7f1202c0;
    public static int x_recycler_more_not = 0x7f1202c1;
    /**
     * The xpopup_ entries end the list at 0x2c7, which is 711. Because of the single skipped index
     * above, 711 fields cover the indexes 0 through 711.
     */
    public static int xpopup_cancel = 0x7f1202c2;
    public static int xpopup_image_not_exist = 0x7f1202c3;
    public static int xpopup_ok = 0x7f1202c4;
    public static int xpopup_save = 0x7f1202c5;
    public static int xpopup_saved_fail = 0x7f1202c6;
    public static int xpopup_saved_to_gallery = 0x7f1202c7;

    /**
     * Being private, this constructor stops the class from being created with new outside itself,
     * and no code here calls it. An instance would have nothing to hold anyway, since every field
     * is static.
     */
    private R$string() {
    }
}
