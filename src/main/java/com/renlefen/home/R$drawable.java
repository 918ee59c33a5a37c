/*
 * Maps drawable resource names to the int identifiers that Android resource calls such as
 * Resources.getDrawable(int, Resources.Theme) and ImageView.setImageResource(int) accept. The type
 * holds only public static int fields and a private constructor. Code uses it by reading a field
 * by name, and outside code cannot build an instance with new. Each value is larger than the one
 * above it, from 0x7f080011 at the top to 0x7f080461 at the bottom, so no two names share an
 * identifier. No method reads or changes the fields. Java class initialization assigns all of them
 * once, the first time any one of them is read.
 */
package com.renlefen.home;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Its whole contract is the set of field names and the number each one
 * holds. Renaming or removing a field breaks every reader at compile time. Changing a value
 * compiles cleanly and only shows at run time, when a lookup loads a different drawable or throws
 * Resources.NotFoundException because no resource has that identifier.
 */
public final class R$drawable {
  /**
   * The fields are static but not final, so they are not constant expressions in Java. The
   * compiler does not copy the number into classes that read it; each use reads this field when it
   * runs. None of them can serve as a case label in a switch statement, which needs a constant, so
   * compare them with if and else. This first value is 0x7f080000 + 0x11, which is 2131230720 + 17
   * = 2131230737 in decimal.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080011;

  public static int abc_action_bar_item_background_material = 0x7f080012;

  public static int abc_btn_borderless_material = 0x7f080013;

  public static int abc_btn_check_material = 0x7f080014;

  public static int abc_btn_check_material_anim = 0x7f080015;

  /**
   * The _000 and _015 endings are parts of the names, not offsets. This field and the next are
   * only one apart, 0x7f080016 and 0x7f080017, because within a run each value is one more than
   * the value before it. Look each identifier up by its field name and never derive it from the
   * digits in a name or from a neighbour's value.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080016;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080017;

  public static int abc_btn_colored_material = 0x7f080018;

  public static int abc_btn_default_mtrl_shape = 0x7f080019;

  public static int abc_btn_radio_material = 0x7f08001a;

  public static int abc_btn_radio_material_anim = 0x7f08001b;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;

  /**
   * The endings _00001 and _00012 differ by eleven in their digits, yet the two values 0x7f08001e
   * and 0x7f08001f differ by one. This confirms that the digits inside a name carry no numeric
   * meaning for the identifier behind it.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;

  public static int abc_cab_background_internal_bg = 0x7f080020;

  public static int abc_cab_background_top_material = 0x7f080021;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080022;

  public static int abc_control_background_material = 0x7f080023;

  public static int abc_dialog_material_background = 0x7f080024;

  public static int abc_edit_text_material = 0x7f080025;

  /**
   * Subtracting 0x7f080000 from a value gives its low part. For this field that is 0x26, or 38,
   * which is 21 past the first field's 0x11. It is in fact the twenty-second field down. This
   * match between position and value holds only as long as no value is skipped, and the first skip
   * comes at git_sign_atonice_bg further down.
   */
  public static int abc_ic_ab_back_material = 0x7f080026;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080027;

  public static int abc_ic_clear_material = 0x7f080028;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080029;

  public static int abc_ic_go_search_api_material = 0x7f08002a;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002b;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08002c;

  public static int abc_ic_menu_overflow_material = 0x7f08002d;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002e;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002f;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080030;

  public static int abc_ic_search_api_material = 0x7f080031;

  public static int abc_ic_voice_search_api_material = 0x7f080032;

  /**
   * The _holo_dark and _holo_light fields come in adjacent pairs, here 0x7f080033 and 0x7f080034.
   * Choosing the _light drawable over the _dark one means naming the other field, not adding one
   * to a value, because the pairing is not kept everywhere in the class.
   */
  public static int abc_item_background_holo_dark = 0x7f080033;

  public static int abc_item_background_holo_light = 0x7f080034;

  public static int abc_list_divider_material = 0x7f080035;

  public static int abc_list_divider_mtrl_alpha = 0x7f080036;

  public static int abc_list_focused_holo = 0x7f080037;

  public static int abc_list_longpressed_holo = 0x7f080038;

  public static int abc_list_pressed_holo_dark = 0x7f080039;

  public static int abc_list_pressed_holo_light = 0x7f08003a;

  /**
   * These two _transition_ fields are separate drawables from the plain
   * abc_list_selector_holo_dark and abc_list_selector_holo_light further down, at 0x7f08003b and
   * 0x7f08003c against 0x7f08003f and 0x7f080040. Code that swaps one for the other still
   * compiles, because both are just ints.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f08003b;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08003c;

  public static int abc_list_selector_disabled_holo_dark = 0x7f08003d;

  public static int abc_list_selector_disabled_holo_light = 0x7f08003e;

  public static int abc_list_selector_holo_dark = 0x7f08003f;

  public static int abc_list_selector_holo_light = 0x7f080040;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080041;

  public static int abc_popup_background_mtrl_mult = 0x7f080042;

  public static int abc_ratingbar_indicator_material = 0x7f080043;

  public static int abc_ratingbar_material = 0x7f080044;

  public static int abc_ratingbar_small_material = 0x7f080045;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080046;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080047;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080048;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080049;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f08004a;

  public static int abc_seekbar_thumb_material = 0x7f08004b;

  public static int abc_seekbar_tick_mark_material = 0x7f08004c;

  public static int abc_seekbar_track_material = 0x7f08004d;

  public static int abc_spinner_mtrl_am_alpha = 0x7f08004e;

  public static int abc_spinner_textfield_background_material = 0x7f08004f;

  /**
   * A size such as 48dp in a name is not checked by anything here. The field is only the int
   * 0x7f080050, and the int itself carries no size, colour or shape. Whatever those are, they
   * belong to the drawable the platform loads for that identifier.
   */
  public static int abc_star_black_48dp = 0x7f080050;

  public static int abc_star_half_black_48dp = 0x7f080051;

  public static int abc_switch_thumb_material = 0x7f080052;

  public static int abc_switch_track_mtrl_alpha = 0x7f080053;

  public static int abc_tab_indicator_material = 0x7f080054;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080055;

  public static int abc_text_cursor_material = 0x7f080056;

  public static int abc_text_select_handle_left_mtrl = 0x7f080057;

  public static int abc_text_select_handle_middle_mtrl = 0x7f080058;

  public static int abc_text_select_handle_right_mtrl = 0x7f080059;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f08005a;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08005b;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08005c;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08005d;

  public static int abc_textfield_search_material = 0x7f08005e;

  public static int abc_vector_test = 0x7f08005f;

  /**
   * The prefix changes from abc_ to ad_, but the numbering goes on from 0x7f08005f to 0x7f080060
   * without a break. Prefixes do not get their own ranges; all names in the class share one
   * sequence.
   */
  public static int ad_countdown_circle_bg = 0x7f080060;

  /**
   * The three admob_close_button_ fields sit at 0x7f080061 to 0x7f080063. The words after the
   * prefix are the only thing that tells them apart, so the exact spelling of each name is what
   * selects the drawable.
   */
  public static int admob_close_button_black_circle_white_cross = 0x7f080061;

  public static int admob_close_button_white_circle_black_cross = 0x7f080062;

  public static int admob_close_button_white_cross = 0x7f080063;

  /**
   * The same ending appears under several prefixes with different values. Here _play is
   * 0x7f080069. al_exo_styled_controls_play is 0x7f080083, applovin_exo_icon_play is 0x7f0800a9,
   * and exo_icon_play is 0x7f080174. Each is its own drawable, so a mix-up between prefixes
   * compiles and runs but shows a different image.
   */
  public static int al_exo_controls_fastforward = 0x7f080064;

  public static int al_exo_controls_fullscreen_enter = 0x7f080065;

  public static int al_exo_controls_fullscreen_exit = 0x7f080066;

  public static int al_exo_controls_next = 0x7f080067;

  public static int al_exo_controls_pause = 0x7f080068;

  public static int al_exo_controls_play = 0x7f080069;

  public static int al_exo_controls_previous = 0x7f08006a;

  public static int al_exo_controls_repeat_all = 0x7f08006b;

  public static int al_exo_controls_repeat_off = 0x7f08006c;

  public static int al_exo_controls_repeat_one = 0x7f08006d;

  public static int al_exo_controls_rewind = 0x7f08006e;

  public static int al_exo_controls_shuffle_off = 0x7f08006f;

  public static int al_exo_controls_shuffle_on = 0x7f080070;

  public static int al_exo_controls_vr = 0x7f080071;

  /**
   * The al_exo_notification_ run sits at 0x7f080072 to 0x7f080079, eight values apart from the
   * al_exo_controls_ run above it. Matching endings such as _pause in both runs still point to
   * different identifiers, 0x7f080068 and 0x7f080074.
   */
  public static int al_exo_notification_fastforward = 0x7f080072;

  public static int al_exo_notification_next = 0x7f080073;

  public static int al_exo_notification_pause = 0x7f080074;

  public static int al_exo_notification_play = 0x7f080075;

  public static int al_exo_notification_previous = 0x7f080076;

  public static int al_exo_notification_rewind = 0x7f080077;

  public static int al_exo_notification_small_icon = 0x7f080078;

  public static int al_exo_notification_stop = 0x7f080079;

  /**
   * The al_exo_styled_controls_ run covers 0x7f08007a to 0x7f08008f, twenty-two fields. Later,
   * exo_styled_controls_ covers 0x7f080195 to 0x7f0801ac, twenty-four fields. Because the counts
   * differ, no single offset links the two runs: _audiotrack differs by 0x11b, and _speed differs
   * by 0x11d.
   */
  public static int al_exo_styled_controls_audiotrack = 0x7f08007a;

  public static int al_exo_styled_controls_check = 0x7f08007b;

  public static int al_exo_styled_controls_fastforward = 0x7f08007c;

  public static int al_exo_styled_controls_fullscreen_enter = 0x7f08007d;

  public static int al_exo_styled_controls_fullscreen_exit = 0x7f08007e;

  public static int al_exo_styled_controls_next = 0x7f08007f;

  public static int al_exo_styled_controls_overflow_hide = 0x7f080080;

  public static int al_exo_styled_controls_overflow_show = 0x7f080081;

  public static int al_exo_styled_controls_pause = 0x7f080082;

  public static int al_exo_styled_controls_play = 0x7f080083;

  public static int al_exo_styled_controls_previous = 0x7f080084;

  public static int al_exo_styled_controls_repeat_all = 0x7f080085;

  public static int al_exo_styled_controls_repeat_off = 0x7f080086;

  public static int al_exo_styled_controls_repeat_one = 0x7f080087;

  public static int al_exo_styled_controls_rewind = 0x7f080088;

  public static int al_exo_styled_controls_settings = 0x7f080089;

  public static int al_exo_styled_controls_shuffle_off = 0x7f08008a;

  public static int al_exo_styled_controls_shuffle_on = 0x7f08008b;

  public static int al_exo_styled_controls_speed = 0x7f08008c;

  public static int al_exo_styled_controls_subtitle_off = 0x7f08008d;

  public static int al_exo_styled_controls_subtitle_on = 0x7f08008e;

  public static int al_exo_styled_controls_vr = 0x7f08008f;

  public static int applovin_creative_debugger_report_ad_rounded_button = 0x7f080090;

  /**
   * The applovin_exo_ fields from applovin_exo_edit_mode_logo at 0x7f080091 to
   * applovin_exo_icon_vr at 0x7f0800b2 line up name for name with exo_edit_mode_logo at 0x7f08015c
   * through exo_icon_vr at 0x7f08017d. Both runs hold thirty-four fields, so each pair differs by
   * 0xcb, or 203. This is a fact about the current values only; nothing in the class keeps the
   * offset fixed.
   */
  public static int applovin_exo_edit_mode_logo = 0x7f080091;

  public static int applovin_exo_ic_audiotrack = 0x7f080092;

  public static int applovin_exo_ic_check = 0x7f080093;

  public static int applovin_exo_ic_chevron_left = 0x7f080094;

  public static int applovin_exo_ic_chevron_right = 0x7f080095;

  public static int applovin_exo_ic_default_album_image = 0x7f080096;

  public static int applovin_exo_ic_forward = 0x7f080097;

  public static int applovin_exo_ic_fullscreen_enter = 0x7f080098;

  public static int applovin_exo_ic_fullscreen_exit = 0x7f080099;

  public static int applovin_exo_ic_pause_circle_filled = 0x7f08009a;

  public static int applovin_exo_ic_play_circle_filled = 0x7f08009b;

  public static int applovin_exo_ic_rewind = 0x7f08009c;

  public static int applovin_exo_ic_settings = 0x7f08009d;

  public static int applovin_exo_ic_skip_next = 0x7f08009e;

  public static int applovin_exo_ic_skip_previous = 0x7f08009f;

  public static int applovin_exo_ic_speed = 0x7f0800a0;

  public static int applovin_exo_ic_subtitle_off = 0x7f0800a1;

  public static int applovin_exo_ic_subtitle_on = 0x7f0800a2;

  /**
   * The _icon_ fields are separate from the _ic_ fields above them. Compare
   * applovin_exo_icon_fullscreen_enter at 0x7f0800a5 with applovin_exo_ic_fullscreen_enter at
   * 0x7f080098. The two forms differ by one short word, so they are easy to confuse, and both
   * compile.
   */
  public static int applovin_exo_icon_circular_play = 0x7f0800a3;

  public static int applovin_exo_icon_fastforward = 0x7f0800a4;

  public static int applovin_exo_icon_fullscreen_enter = 0x7f0800a5;

  public static int applovin_exo_icon_fullscreen_exit = 0x7f0800a6;

  public static int applovin_exo_icon_next = 0x7f0800a7;

  public static int applovin_exo_icon_pause = 0x7f0800a8;

  public static int applovin_exo_icon_play = 0x7f0800a9;

  public static int applovin_exo_icon_previous = 0x7f0800aa;

  public static int applovin_exo_icon_repeat_all = 0x7f0800ab;

  public static int applovin_exo_icon_repeat_off = 0x7f0800ac;

  public static int applovin_exo_icon_repeat_one = 0x7f0800ad;

  public static int applovin_exo_icon_rewind = 0x7f0800ae;

  public static int applovin_exo_icon_shuffle_off = 0x7f0800af;

  public static int applovin_exo_icon_shuffle_on = 0x7f0800b0;

  public static int applovin_exo_icon_stop = 0x7f0800b1;

  public static int applovin_exo_icon_vr = 0x7f0800b2;

  public static int applovin_exo_rounded_rectangle = 0x7f0800b3;

  public static int applovin_ic_baseline_add_circle_outline = 0x7f0800b4;

  public static int applovin_ic_check_mark_bordered = 0x7f0800b5;

  public static int applovin_ic_check_mark_borderless = 0x7f0800b6;

  public static int applovin_ic_disclosure_arrow = 0x7f0800b7;

  /**
   * The applovin_ic_mediation_ run is contiguous, from 0x7f0800b8 to 0x7f0800d4, twenty-nine
   * fields with no value skipped. The class has no method that goes from a string to a value. Code
   * that picks one of these by a network name held as text needs its own map, or must resolve the
   * name through Resources.getIdentifier at run time.
   */
  public static int applovin_ic_mediation_admob = 0x7f0800b8;

  public static int applovin_ic_mediation_amazon_marketplace = 0x7f0800b9;

  public static int applovin_ic_mediation_applovin = 0x7f0800ba;

  public static int applovin_ic_mediation_bidmachine = 0x7f0800bb;

  public static int applovin_ic_mediation_bigo = 0x7f0800bc;

  public static int applovin_ic_mediation_chartboost = 0x7f0800bd;

  public static int applovin_ic_mediation_facebook = 0x7f0800be;

  public static int applovin_ic_mediation_fyber = 0x7f0800bf;

  public static int applovin_ic_mediation_google_ad_manager = 0x7f0800c0;

  public static int applovin_ic_mediation_hyprmx = 0x7f0800c1;

  public static int applovin_ic_mediation_inmobi = 0x7f0800c2;

  public static int applovin_ic_mediation_ironsource = 0x7f0800c3;

  public static int applovin_ic_mediation_line = 0x7f0800c4;

  public static int applovin_ic_mediation_maio = 0x7f0800c5;

  public static int applovin_ic_mediation_mintegral = 0x7f0800c6;

  public static int applovin_ic_mediation_mobilefuse = 0x7f0800c7;

  public static int applovin_ic_mediation_moloco = 0x7f0800c8;

  public static int applovin_ic_mediation_mytarget = 0x7f0800c9;

  public static int applovin_ic_mediation_ogury_presage = 0x7f0800ca;

  public static int applovin_ic_mediation_pangle = 0x7f0800cb;

  /**
   * applovin_ic_mediation_placeholder sits among the network-named fields in the same run, at
   * 0x7f0800cc. Nothing in the class marks it as a default or a fallback. Any such choice has to
   * be made by the code that reads it.
   */
  public static int applovin_ic_mediation_placeholder = 0x7f0800cc;

  public static int applovin_ic_mediation_pubmatic = 0x7f0800cd;

  public static int applovin_ic_mediation_smaato = 0x7f0800ce;

  public static int applovin_ic_mediation_tiktok = 0x7f0800cf;

  public static int applovin_ic_mediation_unity = 0x7f0800d0;

  public static int applovin_ic_mediation_verve = 0x7f0800d1;

  public static int applovin_ic_mediation_vungle = 0x7f0800d2;

  public static int applovin_ic_mediation_yandex = 0x7f0800d3;

  public static int applovin_ic_mediation_yso = 0x7f0800d4;

  /**
   * The two direction-named fields applovin_ic_mute_to_unmute at 0x7f0800d5 and
   * applovin_ic_unmute_to_mute at 0x7f0800db are not adjacent. The pause, play, privacy and replay
   * fields sit between them, at 0x7f0800d6 to 0x7f0800da.
   */
  public static int applovin_ic_mute_to_unmute = 0x7f0800d5;

  public static int applovin_ic_pause_icon = 0x7f0800d6;

  public static int applovin_ic_play_icon = 0x7f0800d7;

  public static int applovin_ic_privacy_icon = 0x7f0800d8;

  public static int applovin_ic_privacy_icon_layered_list = 0x7f0800d9;

  public static int applovin_ic_replay_icon = 0x7f0800da;

  public static int applovin_ic_unmute_to_mute = 0x7f0800db;

  public static int applovin_ic_warning = 0x7f0800dc;

  public static int applovin_ic_warning_outline = 0x7f0800dd;

  public static int applovin_ic_white_small = 0x7f0800de;

  public static int applovin_ic_x_mark = 0x7f0800df;

  /**
   * The _switch_thumb and _switch_track fields are a separate pair at 0x7f0800e0 and 0x7f0800e1.
   * They are distinct from abc_switch_thumb_material at 0x7f080052 and abc_switch_track_mtrl_alpha
   * at 0x7f080053.
   */
  public static int applovin_mediation_debugger_switch_thumb = 0x7f0800e0;

  public static int applovin_mediation_debugger_switch_track = 0x7f0800e1;

  public static int applovin_rounded_black_background = 0x7f0800e2;

  public static int applovin_rounded_button = 0x7f0800e3;

  public static int applovin_rounded_text_view_border = 0x7f0800e4;

  /**
   * avd_hide_password at 0x7f0800e5 and avd_show_password at 0x7f0800e6 are two fields. Moving
   * between the two states means passing a different identifier, not changing one value.
   */
  public static int avd_hide_password = 0x7f0800e5;

  public static int avd_show_password = 0x7f0800e6;

  /**
   * The brvah_sample_footer_loading field and its _progress partner hold adjacent values,
   * 0x7f0800e7 and 0x7f0800e8. The name is used exactly as written; nothing else in the class
   * refers to it.
   */
  public static int brvah_sample_footer_loading = 0x7f0800e7;

  public static int brvah_sample_footer_loading_progress = 0x7f0800e8;

  /**
   * These four fields cover checked, unchecked and the two transitions named between them, from
   * 0x7f0800e9 to 0x7f0800ec. The radio group below repeats the same pattern at 0x7f0800ed to
   * 0x7f0800f0. Each name still maps to exactly one identifier.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800e9;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ea;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800eb;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ec;

  public static int btn_radio_off_mtrl = 0x7f0800ed;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800ee;

  public static int btn_radio_on_mtrl = 0x7f0800ef;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800f0;

  /**
   * The five btn_shape_ fields run from 0x7f0800f1 to 0x7f0800f5. btn_shape_disenable_sure must be
   * spelled exactly as declared, because a field is found only by its exact name.
   */
  public static int btn_shape_ad = 0x7f0800f1;

  public static int btn_shape_disenable_sure = 0x7f0800f2;

  public static int btn_shape_open_vip = 0x7f0800f3;

  public static int btn_shape_renew_vip = 0x7f0800f4;

  public static int btn_shape_sure = 0x7f0800f5;

  /**
   * The cast_abc_scrubber_ fields repeat endings from the abc_scrubber_ fields at different
   * values. abc_scrubber_control_off_mtrl_alpha is 0x7f080046, and
   * cast_abc_scrubber_control_off_mtrl_alpha is 0x7f0800f6, which is 0xb0, or 176, higher.
   */
  public static int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f0800f6;

  public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800f7;

  public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800f8;

  public static int cast_abc_scrubber_primary_mtrl_alpha = 0x7f0800f9;

  public static int cast_album_art_placeholder = 0x7f0800fa;

  public static int cast_album_art_placeholder_large = 0x7f0800fb;

  public static int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f0800fc;

  public static int cast_expanded_controller_bg_gradient_light = 0x7f0800fd;

  public static int cast_expanded_controller_live_indicator_drawable = 0x7f0800fe;

  public static int cast_expanded_controller_seekbar_thumb = 0x7f0800ff;

  public static int cast_expanded_controller_seekbar_track = 0x7f080100;

  public static int cast_ic_expanded_controller_closed_caption = 0x7f080101;

  public static int cast_ic_expanded_controller_forward30 = 0x7f080102;

  public static int cast_ic_expanded_controller_mute = 0x7f080103;

  public static int cast_ic_expanded_controller_pause = 0x7f080104;

  public static int cast_ic_expanded_controller_play = 0x7f080105;

  public static int cast_ic_expanded_controller_rewind30 = 0x7f080106;

  public static int cast_ic_expanded_controller_skip_next = 0x7f080107;

  public static int cast_ic_expanded_controller_skip_previous = 0x7f080108;

  public static int cast_ic_expanded_controller_stop = 0x7f080109;

  public static int cast_ic_mini_controller_closed_caption = 0x7f08010a;

  public static int cast_ic_mini_controller_forward30 = 0x7f08010b;

  public static int cast_ic_mini_controller_mute = 0x7f08010c;

  public static int cast_ic_mini_controller_pause = 0x7f08010d;

  public static int cast_ic_mini_controller_pause_large = 0x7f08010e;

  public static int cast_ic_mini_controller_play = 0x7f08010f;

  public static int cast_ic_mini_controller_play_large = 0x7f080110;

  public static int cast_ic_mini_controller_rewind30 = 0x7f080111;

  public static int cast_ic_mini_controller_skip_next = 0x7f080112;

  public static int cast_ic_mini_controller_skip_prev = 0x7f080113;

  public static int cast_ic_mini_controller_stop = 0x7f080114;

  public static int cast_ic_mini_controller_stop_large = 0x7f080115;

  /**
   * The digits 0, 1 and 2 ending these three names sit at 0x7f080116, 0x7f080117 and 0x7f080118.
   * That is the run's start plus 0, 1 and 2. Within this small run the digit and the offset happen
   * to agree, but code should still name each field.
   */
  public static int cast_ic_notification_0 = 0x7f080116;

  public static int cast_ic_notification_1 = 0x7f080117;

  public static int cast_ic_notification_2 = 0x7f080118;

  public static int cast_ic_notification_connecting = 0x7f080119;

  public static int cast_ic_notification_disconnect = 0x7f08011a;

  public static int cast_ic_notification_forward = 0x7f08011b;

  /**
   * Both cast_ic_notification_forward10 and cast_ic_notification_forward30 come after the plain
   * cast_ic_notification_forward, at 0x7f08011c and 0x7f08011d against 0x7f08011b. The rewind trio
   * later follows the same order.
   */
  public static int cast_ic_notification_forward10 = 0x7f08011c;

  public static int cast_ic_notification_forward30 = 0x7f08011d;

  public static int cast_ic_notification_on = 0x7f08011e;

  public static int cast_ic_notification_pause = 0x7f08011f;

  public static int cast_ic_notification_play = 0x7f080120;

  public static int cast_ic_notification_rewind = 0x7f080121;

  public static int cast_ic_notification_rewind10 = 0x7f080122;

  public static int cast_ic_notification_rewind30 = 0x7f080123;

  public static int cast_ic_notification_skip_next = 0x7f080124;

  public static int cast_ic_notification_skip_prev = 0x7f080125;

  public static int cast_ic_notification_small_icon = 0x7f080126;

  public static int cast_ic_notification_stop_live_stream = 0x7f080127;

  public static int cast_ic_stop_circle_filled_grey600 = 0x7f080128;

  public static int cast_ic_stop_circle_filled_white = 0x7f080129;

  public static int cast_mini_controller_gradient_light = 0x7f08012a;

  public static int cast_mini_controller_progress_drawable = 0x7f08012b;

  public static int cast_skip_ad_label_border = 0x7f08012c;

  public static int cast_tooltip_background = 0x7f08012d;

  /**
   * choose_selected at 0x7f08012e and choose_unselect at 0x7f08012f form a pair. The common_debug_
   * pair at 0x7f080132 and 0x7f080133 uses the same two endings with different values.
   */
  public static int choose_selected = 0x7f08012e;

  public static int choose_unselect = 0x7f08012f;

  public static int common_cursor_color_bottom = 0x7f080130;

  public static int common_cursor_color_default = 0x7f080131;

  public static int common_debug_selected = 0x7f080132;

  public static int common_debug_unselect = 0x7f080133;

  public static int common_full_open_on_phone = 0x7f080134;

  /**
   * The common_google_signin_btn_ run combines icon or text, dark or light, and focused, normal or
   * normal_background, with one _disabled entry for each of icon and text. That gives nine fields
   * per kind and eighteen in all, from 0x7f080135 to 0x7f080146.
   */
  public static int common_google_signin_btn_icon_dark = 0x7f080135;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f080136;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f080137;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080138;

  public static int common_google_signin_btn_icon_disabled = 0x7f080139;

  public static int common_google_signin_btn_icon_light = 0x7f08013a;

  public static int common_google_signin_btn_icon_light_focused = 0x7f08013b;

  public static int common_google_signin_btn_icon_light_normal = 0x7f08013c;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f08013d;

  public static int common_google_signin_btn_text_dark = 0x7f08013e;

  public static int common_google_signin_btn_text_dark_focused = 0x7f08013f;

  public static int common_google_signin_btn_text_dark_normal = 0x7f080140;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f080141;

  public static int common_google_signin_btn_text_disabled = 0x7f080142;

  public static int common_google_signin_btn_text_light = 0x7f080143;

  public static int common_google_signin_btn_text_light_focused = 0x7f080144;

  public static int common_google_signin_btn_text_light_normal = 0x7f080145;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f080146;

  /**
   * The design_ fields at 0x7f080147 to 0x7f08014b include design_ic_visibility and
   * design_ic_visibility_off as separate identifiers. Switching between them means naming the
   * other field.
   */
  public static int design_fab_background = 0x7f080147;

  public static int design_ic_visibility = 0x7f080148;

  public static int design_ic_visibility_off = 0x7f080149;

  public static int design_password_eye = 0x7f08014a;

  public static int design_snackbar_background = 0x7f08014b;

  public static int dialog_border = 0x7f08014c;

  public static int download_search_hc_bg = 0x7f08014d;

  /**
   * The drawable_ prefix on these fields is part of each name, not a nested level, so a reader
   * writes R$drawable.drawable_ad_skip. The run from 0x7f08014e to 0x7f08015b is contiguous.
   */
  public static int drawable_ad_skip = 0x7f08014e;

  public static int drawable_continue_watch = 0x7f08014f;

  public static int drawable_debug_select = 0x7f080150;

  public static int drawable_feed_edit_line = 0x7f080151;

  public static int drawable_feed_success_btn = 0x7f080152;

  public static int drawable_feedback_bg = 0x7f080153;

  public static int drawable_home_search_bg = 0x7f080154;

  public static int drawable_item_open_vip = 0x7f080155;

  public static int drawable_shape_member = 0x7f080156;

  public static int drawable_submit_feed_btn = 0x7f080157;

  public static int drawable_video_feedback_bg = 0x7f080158;

  public static int drawable_vip_head = 0x7f080159;

  public static int drawable_vip_open = 0x7f08015a;

  public static int drawable_white_10dp = 0x7f08015b;

  /**
   * The exo_ run repeats many endings used under applovin_exo_. For example, exo_ic_check at
   * 0x7f08015e pairs with applovin_exo_ic_check at 0x7f080093. A reader holding the wrong prefix
   * still gets a valid identifier, which is why such a mix-up does not fail at compile time.
   */
  public static int exo_edit_mode_logo = 0x7f08015c;

  public static int exo_ic_audiotrack = 0x7f08015d;

  public static int exo_ic_check = 0x7f08015e;

  public static int exo_ic_chevron_left = 0x7f08015f;

  public static int exo_ic_chevron_right = 0x7f080160;

  public static int exo_ic_default_album_image = 0x7f080161;

  public static int exo_ic_forward = 0x7f080162;

  public static int exo_ic_fullscreen_enter = 0x7f080163;

  public static int exo_ic_fullscreen_exit = 0x7f080164;

  public static int exo_ic_pause_circle_filled = 0x7f080165;

  public static int exo_ic_play_circle_filled = 0x7f080166;

  public static int exo_ic_rewind = 0x7f080167;

  public static int exo_ic_settings = 0x7f080168;

  public static int exo_ic_skip_next = 0x7f080169;

  public static int exo_ic_skip_previous = 0x7f08016a;

  public static int exo_ic_speed = 0x7f08016b;

  public static int exo_ic_subtitle_off = 0x7f08016c;

  public static int exo_ic_subtitle_on = 0x7f08016d;

  public static int exo_icon_circular_play = 0x7f08016e;

  public static int exo_icon_fastforward = 0x7f08016f;

  public static int exo_icon_fullscreen_enter = 0x7f080170;

  public static int exo_icon_fullscreen_exit = 0x7f080171;

  public static int exo_icon_next = 0x7f080172;

  public static int exo_icon_pause = 0x7f080173;

  public static int exo_icon_play = 0x7f080174;

  public static int exo_icon_previous = 0x7f080175;

  public static int exo_icon_repeat_all = 0x7f080176;

  public static int exo_icon_repeat_off = 0x7f080177;

  public static int exo_icon_repeat_one = 0x7f080178;

  public static int exo_icon_rewind = 0x7f080179;

  public static int exo_icon_shuffle_off = 0x7f08017a;

  public static int exo_icon_shuffle_on = 0x7f08017b;

  public static int exo_icon_stop = 0x7f08017c;

  public static int exo_icon_vr = 0x7f08017d;

  /**
   * The exo_legacy_controls_ run has fourteen fields, 0x7f08017e to 0x7f08018b. The same fourteen
   * endings appear under al_exo_controls_ at 0x7f080064 to 0x7f080071, so the two runs differ by
   * 0x11a field for field.
   */
  public static int exo_legacy_controls_fastforward = 0x7f08017e;

  public static int exo_legacy_controls_fullscreen_enter = 0x7f08017f;

  public static int exo_legacy_controls_fullscreen_exit = 0x7f080180;

  public static int exo_legacy_controls_next = 0x7f080181;

  public static int exo_legacy_controls_pause = 0x7f080182;

  public static int exo_legacy_controls_play = 0x7f080183;

  public static int exo_legacy_controls_previous = 0x7f080184;

  public static int exo_legacy_controls_repeat_all = 0x7f080185;

  public static int exo_legacy_controls_repeat_off = 0x7f080186;

  public static int exo_legacy_controls_repeat_one = 0x7f080187;

  public static int exo_legacy_controls_rewind = 0x7f080188;

  public static int exo_legacy_controls_shuffle_off = 0x7f080189;

  public static int exo_legacy_controls_shuffle_on = 0x7f08018a;

  public static int exo_legacy_controls_vr = 0x7f08018b;

  public static int exo_notification_fastforward = 0x7f08018c;

  public static int exo_notification_next = 0x7f08018d;

  public static int exo_notification_pause = 0x7f08018e;

  public static int exo_notification_play = 0x7f08018f;

  public static int exo_notification_previous = 0x7f080190;

  public static int exo_notification_rewind = 0x7f080191;

  public static int exo_notification_small_icon = 0x7f080192;

  public static int exo_notification_stop = 0x7f080193;

  public static int exo_rounded_rectangle = 0x7f080194;

  /**
   * exo_styled_controls_ includes simple_fastforward and simple_rewind at 0x7f0801a7 and
   * 0x7f0801a8. These two endings have no al_exo_styled_controls_ match, which is why the offset
   * between the two styled runs shifts by two after them.
   */
  public static int exo_styled_controls_audiotrack = 0x7f080195;

  public static int exo_styled_controls_check = 0x7f080196;

  public static int exo_styled_controls_fastforward = 0x7f080197;

  public static int exo_styled_controls_fullscreen_enter = 0x7f080198;

  public static int exo_styled_controls_fullscreen_exit = 0x7f080199;

  public static int exo_styled_controls_next = 0x7f08019a;

  public static int exo_styled_controls_overflow_hide = 0x7f08019b;

  public static int exo_styled_controls_overflow_show = 0x7f08019c;

  public static int exo_styled_controls_pause = 0x7f08019d;

  public static int exo_styled_controls_play = 0x7f08019e;

  public static int exo_styled_controls_previous = 0x7f08019f;

  public static int exo_styled_controls_repeat_all = 0x7f0801a0;

  public static int exo_styled_controls_repeat_off = 0x7f0801a1;

  public static int exo_styled_controls_repeat_one = 0x7f0801a2;

  public static int exo_styled_controls_rewind = 0x7f0801a3;

  public static int exo_styled_controls_settings = 0x7f0801a4;

  public static int exo_styled_controls_shuffle_off = 0x7f0801a5;

  public static int exo_styled_controls_shuffle_on = 0x7f0801a6;

  public static int exo_styled_controls_simple_fastforward = 0x7f0801a7;

  public static int exo_styled_controls_simple_rewind = 0x7f0801a8;

  public static int exo_styled_controls_speed = 0x7f0801a9;

  public static int exo_styled_controls_subtitle_off = 0x7f0801aa;

  public static int exo_styled_controls_subtitle_on = 0x7f0801ab;

  public static int exo_styled_controls_vr = 0x7f0801ac;

  /**
   * The three fragment_about_item fields sit at 0x7f0801ad to 0x7f0801af. They close the first
   * stretch where every field's value equals 0x7f080011 plus its position from the top.
   */
  public static int fragment_about_item = 0x7f0801ad;

  public static int fragment_about_item_end = 0x7f0801ae;

  public static int fragment_about_item_start = 0x7f0801af;

  /**
   * The first jump in values is here. The previous field holds 0x7f0801af and this one holds
   * 0x7f0801b2, and no field in this class holds 0x7f0801b0 or 0x7f0801b1. From here on, counting
   * fields no longer predicts a value.
   */
  public static int git_sign_atonice_bg = 0x7f0801b2;

  public static int googleg_disabled_color_18 = 0x7f0801b3;

  public static int googleg_standard_color_18 = 0x7f0801b4;

  public static int home_guide_btn_bg = 0x7f0801b5;

  /**
   * The home_ fields run from 0x7f0801b5 to 0x7f0801bb. Names such as home_imm_bg and
   * home_imm_un_bg are used exactly as declared; the class gives no other way to reach them.
   */
  public static int home_im_normal_bg = 0x7f0801b6;

  public static int home_imm_bg = 0x7f0801b7;

  public static int home_imm_un_bg = 0x7f0801b8;

  public static int home_kj_bg = 0x7f0801b9;

  public static int home_search_bg = 0x7f0801ba;

  public static int home_search_btn_bg = 0x7f0801bb;

  public static int ic_audiotrack_dark = 0x7f0801bc;

  public static int ic_audiotrack_light = 0x7f0801bd;

  public static int ic_checked_checkbox = 0x7f0801be;

  public static int ic_clock_black_24dp = 0x7f0801bf;

  /**
   * Another jump: ic_clock_black_24dp holds 0x7f0801bf and this field holds 0x7f0801c1. No field
   * here holds 0x7f0801c0, so a value computed as the previous one plus one would name nothing in
   * this class.
   */
  public static int ic_dialog_close_dark = 0x7f0801c1;

  public static int ic_dialog_close_light = 0x7f0801c2;

  /**
   * The sixteen ic_group_collapse_ fields are contiguous. Frame n sits at 0x7f0801c3 + n, so frame
   * 15 is 0x7f0801c3 + 0xf = 0x7f0801d2. The pattern holds for this run only; arithmetic across a
   * jump elsewhere gives a value no field holds.
   */
  public static int ic_group_collapse_00 = 0x7f0801c3;

  public static int ic_group_collapse_01 = 0x7f0801c4;

  public static int ic_group_collapse_02 = 0x7f0801c5;

  public static int ic_group_collapse_03 = 0x7f0801c6;

  public static int ic_group_collapse_04 = 0x7f0801c7;

  public static int ic_group_collapse_05 = 0x7f0801c8;

  public static int ic_group_collapse_06 = 0x7f0801c9;

  public static int ic_group_collapse_07 = 0x7f0801ca;

  public static int ic_group_collapse_08 = 0x7f0801cb;

  public static int ic_group_collapse_09 = 0x7f0801cc;

  public static int ic_group_collapse_10 = 0x7f0801cd;

  public static int ic_group_collapse_11 = 0x7f0801ce;

  public static int ic_group_collapse_12 = 0x7f0801cf;

  public static int ic_group_collapse_13 = 0x7f0801d0;

  public static int ic_group_collapse_14 = 0x7f0801d1;

  public static int ic_group_collapse_15 = 0x7f0801d2;

  /**
   * The ic_group_expand_ frames continue straight after the collapse frames. Frame n sits at
   * 0x7f0801d3 + n, so frame 15 is 0x7f0801e2, and no field holds 0x7f0801e3 before
   * ic_keyboard_black_24dp.
   */
  public static int ic_group_expand_00 = 0x7f0801d3;

  public static int ic_group_expand_01 = 0x7f0801d4;

  public static int ic_group_expand_02 = 0x7f0801d5;

  public static int ic_group_expand_03 = 0x7f0801d6;

  public static int ic_group_expand_04 = 0x7f0801d7;

  public static int ic_group_expand_05 = 0x7f0801d8;

  public static int ic_group_expand_06 = 0x7f0801d9;

  public static int ic_group_expand_07 = 0x7f0801da;

  public static int ic_group_expand_08 = 0x7f0801db;

  public static int ic_group_expand_09 = 0x7f0801dc;

  public static int ic_group_expand_10 = 0x7f0801dd;

  public static int ic_group_expand_11 = 0x7f0801de;

  public static int ic_group_expand_12 = 0x7f0801df;

  public static int ic_group_expand_13 = 0x7f0801e0;

  public static int ic_group_expand_14 = 0x7f0801e1;

  public static int ic_group_expand_15 = 0x7f0801e2;

  public static int ic_keyboard_black_24dp = 0x7f0801e4;

  public static int ic_launcher_background = 0x7f0801e5;

  public static int ic_launcher_foreground = 0x7f0801e6;

  public static int ic_m3_chip_check = 0x7f0801e7;

  public static int ic_m3_chip_checked_circle = 0x7f0801e8;

  public static int ic_m3_chip_close = 0x7f0801e9;

  public static int ic_media_pause_dark = 0x7f0801ea;

  public static int ic_media_pause_light = 0x7f0801eb;

  public static int ic_media_play_dark = 0x7f0801ec;

  public static int ic_media_play_light = 0x7f0801ed;

  public static int ic_media_stop_dark = 0x7f0801ee;

  public static int ic_media_stop_light = 0x7f0801ef;

  /**
   * The _dark and _light fields alternate. Frame n dark sits at 0x7f0801f0 + 2n, and its light
   * partner is one higher. Frame 30 dark is 0x7f0801f0 + 60 = 0x7f08022c, light 0x7f08022d,
   * matching the last pair of this run.
   */
  public static int ic_mr_button_connected_00_dark = 0x7f0801f0;

  public static int ic_mr_button_connected_00_light = 0x7f0801f1;

  public static int ic_mr_button_connected_01_dark = 0x7f0801f2;

  public static int ic_mr_button_connected_01_light = 0x7f0801f3;

  public static int ic_mr_button_connected_02_dark = 0x7f0801f4;

  public static int ic_mr_button_connected_02_light = 0x7f0801f5;

  public static int ic_mr_button_connected_03_dark = 0x7f0801f6;

  public static int ic_mr_button_connected_03_light = 0x7f0801f7;

  public static int ic_mr_button_connected_04_dark = 0x7f0801f8;

  public static int ic_mr_button_connected_04_light = 0x7f0801f9;

  public static int ic_mr_button_connected_05_dark = 0x7f0801fa;

  public static int ic_mr_button_connected_05_light = 0x7f0801fb;

  public static int ic_mr_button_connected_06_dark = 0x7f0801fc;

  public static int ic_mr_button_connected_06_light = 0x7f0801fd;

  public static int ic_mr_button_connected_07_dark = 0x7f0801fe;

  public static int ic_mr_button_connected_07_light = 0x7f0801ff;

  public static int ic_mr_button_connected_08_dark = 0x7f080200;

  public static int ic_mr_button_connected_08_light = 0x7f080201;

  public static int ic_mr_button_connected_09_dark = 0x7f080202;

  public static int ic_mr_button_connected_09_light = 0x7f080203;

  public static int ic_mr_button_connected_10_dark = 0x7f080204;

  public static int ic_mr_button_connected_10_light = 0x7f080205;

  public static int ic_mr_button_connected_11_dark = 0x7f080206;

  public static int ic_mr_button_connected_11_light = 0x7f080207;

  public static int ic_mr_button_connected_12_dark = 0x7f080208;

  public static int ic_mr_button_connected_12_light = 0x7f080209;

  public static int ic_mr_button_connected_13_dark = 0x7f08020a;

  public static int ic_mr_button_connected_13_light = 0x7f08020b;

  public static int ic_mr_button_connected_14_dark = 0x7f08020c;

  public static int ic_mr_button_connected_14_light = 0x7f08020d;

  public static int ic_mr_button_connected_15_dark = 0x7f08020e;

  public static int ic_mr_button_connected_15_light = 0x7f08020f;

  public static int ic_mr_button_connected_16_dark = 0x7f080210;

  public static int ic_mr_button_connected_16_light = 0x7f080211;

  public static int ic_mr_button_connected_17_dark = 0x7f080212;

  public static int ic_mr_button_connected_17_light = 0x7f080213;

  public static int ic_mr_button_connected_18_dark = 0x7f080214;

  public static int ic_mr_button_connected_18_light = 0x7f080215;

  public static int ic_mr_button_connected_19_dark = 0x7f080216;

  public static int ic_mr_button_connected_19_light = 0x7f080217;

  public static int ic_mr_button_connected_20_dark = 0x7f080218;

  public static int ic_mr_button_connected_20_light = 0x7f080219;

  public static int ic_mr_button_connected_21_dark = 0x7f08021a;

  public static int ic_mr_button_connected_21_light = 0x7f08021b;

  public static int ic_mr_button_connected_22_dark = 0x7f08021c;

  public static int ic_mr_button_connected_22_light = 0x7f08021d;

  public static int ic_mr_button_connected_23_dark = 0x7f08021e;

  public static int ic_mr_button_connected_23_light = 0x7f08021f;

  public static int ic_mr_button_connected_24_dark = 0x7f080220;

  public static int ic_mr_button_connected_24_light = 0x7f080221;

  public static int ic_mr_button_connected_25_dark = 0x7f080222;

  public static int ic_mr_button_connected_25_light = 0x7f080223;

  public static int ic_mr_button_connected_26_dark = 0x7f080224;

  public static int ic_mr_button_connected_26_light = 0x7f080225;

  public static int ic_mr_button_connected_27_dark = 0x7f080226;

  public static int ic_mr_button_connected_27_light = 0x7f080227;

  public static int ic_mr_button_connected_28_dark = 0x7f080228;

  public static int ic_mr_button_connected_28_light = 0x7f080229;

  public static int ic_mr_button_connected_29_dark = 0x7f08022a;

  public static int ic_mr_button_connected_29_light = 0x7f08022b;

  public static int ic_mr_button_connected_30_dark = 0x7f08022c;

  public static int ic_mr_button_connected_30_light = 0x7f08022d;

  /**
   * The connecting frames follow the same two-step pattern from 0x7f08022e. Frame n dark is
   * 0x7f08022e + 2n, so frame 30 dark is 0x7f08026a and light is 0x7f08026b, the end of this run.
   */
  public static int ic_mr_button_connecting_00_dark = 0x7f08022e;

  public static int ic_mr_button_connecting_00_light = 0x7f08022f;

  public static int ic_mr_button_connecting_01_dark = 0x7f080230;

  public static int ic_mr_button_connecting_01_light = 0x7f080231;

  public static int ic_mr_button_connecting_02_dark = 0x7f080232;

  public static int ic_mr_button_connecting_02_light = 0x7f080233;

  public static int ic_mr_button_connecting_03_dark = 0x7f080234;

  public static int ic_mr_button_connecting_03_light = 0x7f080235;

  public static int ic_mr_button_connecting_04_dark = 0x7f080236;

  public static int ic_mr_button_connecting_04_light = 0x7f080237;

  public static int ic_mr_button_connecting_05_dark = 0x7f080238;

  public static int ic_mr_button_connecting_05_light = 0x7f080239;

  public static int ic_mr_button_connecting_06_dark = 0x7f08023a;

  public static int ic_mr_button_connecting_06_light = 0x7f08023b;

  public static int ic_mr_button_connecting_07_dark = 0x7f08023c;

  public static int ic_mr_button_connecting_07_light = 0x7f08023d;

  public static int ic_mr_button_connecting_08_dark = 0x7f08023e;

  public static int ic_mr_button_connecting_08_light = 0x7f08023f;

  public static int ic_mr_button_connecting_09_dark = 0x7f080240;

  public static int ic_mr_button_connecting_09_light = 0x7f080241;

  public static int ic_mr_button_connecting_10_dark = 0x7f080242;

  public static int ic_mr_button_connecting_10_light = 0x7f080243;

  public static int ic_mr_button_connecting_11_dark = 0x7f080244;

  public static int ic_mr_button_connecting_11_light = 0x7f080245;

  public static int ic_mr_button_connecting_12_dark = 0x7f080246;

  public static int ic_mr_button_connecting_12_light = 0x7f080247;

  public static int ic_mr_button_connecting_13_dark = 0x7f080248;

  public static int ic_mr_button_connecting_13_light = 0x7f080249;

  public static int ic_mr_button_connecting_14_dark = 0x7f08024a;

  public static int ic_mr_button_connecting_14_light = 0x7f08024b;

  public static int ic_mr_button_connecting_15_dark = 0x7f08024c;

  public static int ic_mr_button_connecting_15_light = 0x7f08024d;

  public static int ic_mr_button_connecting_16_dark = 0x7f08024e;

  public static int ic_mr_button_connecting_16_light = 0x7f08024f;

  public static int ic_mr_button_connecting_17_dark = 0x7f080250;

  public static int ic_mr_button_connecting_17_light = 0x7f080251;

  public static int ic_mr_button_connecting_18_dark = 0x7f080252;

  public static int ic_mr_button_connecting_18_light = 0x7f080253;

  public static int ic_mr_button_connecting_19_dark = 0x7f080254;

  public static int ic_mr_button_connecting_19_light = 0x7f080255;

  public static int ic_mr_button_connecting_20_dark = 0x7f080256;

  public static int ic_mr_button_connecting_20_light = 0x7f080257;

  public static int ic_mr_button_connecting_21_dark = 0x7f080258;

  public static int ic_mr_button_connecting_21_light = 0x7f080259;

  public static int ic_mr_button_connecting_22_dark = 0x7f08025a;

  public static int ic_mr_button_connecting_22_light = 0x7f08025b;

  public static int ic_mr_button_connecting_23_dark = 0x7f08025c;

  public static int ic_mr_button_connecting_23_light = 0x7f08025d;

  public static int ic_mr_button_connecting_24_dark = 0x7f08025e;

  public static int ic_mr_button_connecting_24_light = 0x7f08025f;

  public static int ic_mr_button_connecting_25_dark = 0x7f080260;

  public static int ic_mr_button_connecting_25_light = 0x7f080261;

  public static int ic_mr_button_connecting_26_dark = 0x7f080262;

  public static int ic_mr_button_connecting_26_light = 0x7f080263;

  public static int ic_mr_button_connecting_27_dark = 0x7f080264;

  public static int ic_mr_button_connecting_27_light = 0x7f080265;

  public static int ic_mr_button_connecting_28_dark = 0x7f080266;

  public static int ic_mr_button_connecting_28_light = 0x7f080267;

  public static int ic_mr_button_connecting_29_dark = 0x7f080268;

  public static int ic_mr_button_connecting_29_light = 0x7f080269;

  public static int ic_mr_button_connecting_30_dark = 0x7f08026a;

  public static int ic_mr_button_connecting_30_light = 0x7f08026b;

  /**
   * After the numbered frames, the _disabled, _disconnected and _grey fields run from 0x7f08026c
   * to 0x7f080270 without frame digits. Code that steps through frames by index must stop at 30
   * for both the connected and the connecting runs.
   */
  public static int ic_mr_button_disabled_dark = 0x7f08026c;

  public static int ic_mr_button_disabled_light = 0x7f08026d;

  public static int ic_mr_button_disconnected_dark = 0x7f08026e;

  public static int ic_mr_button_disconnected_light = 0x7f08026f;

  public static int ic_mr_button_grey = 0x7f080270;

  /**
   * Four ic_mtrl_ fields hold 0x7f080271 to 0x7f080274. The next field, ic_unchecked_checkbox,
   * jumps to 0x7f080276, and no field holds 0x7f080275.
   */
  public static int ic_mtrl_checked_circle = 0x7f080271;

  public static int ic_mtrl_chip_checked_black = 0x7f080272;

  public static int ic_mtrl_chip_checked_circle = 0x7f080273;

  public static int ic_mtrl_chip_close_circle = 0x7f080274;

  /**
   * ic_unchecked_checkbox at 0x7f080276 and ic_checked_checkbox at 0x7f0801be are far apart even
   * though their names differ by one word.
   */
  public static int ic_unchecked_checkbox = 0x7f080276;

  public static int ic_vol_mute = 0x7f080277;

  public static int ic_vol_type_speaker_dark = 0x7f080278;

  public static int ic_vol_type_speaker_group_dark = 0x7f080279;

  public static int ic_vol_type_speaker_group_light = 0x7f08027a;

  public static int ic_vol_type_speaker_light = 0x7f08027b;

  public static int ic_vol_type_tv_dark = 0x7f08027c;

  public static int ic_vol_type_tv_light = 0x7f08027d;

  public static int ic_vol_unmute = 0x7f08027e;

  /**
   * icon_push_notification holds 0x7f08027f, and the next field, icon_title_right, holds
   * 0x7f080281. No field holds 0x7f080280.
   */
  public static int icon_push_notification = 0x7f08027f;

  public static int icon_title_right = 0x7f080281;

  /**
   * The im_ fields run contiguously from 0x7f080282 to 0x7f08028c. Opposites such as
   * im_forward_active and im_forward_inactive, or im_mute and im_unmute, are each their own
   * identifier.
   */
  public static int im_back = 0x7f080282;

  public static int im_close_button = 0x7f080283;

  public static int im_close_icon = 0x7f080284;

  public static int im_close_transparent = 0x7f080285;

  public static int im_forward_active = 0x7f080286;

  public static int im_forward_inactive = 0x7f080287;

  public static int im_mute = 0x7f080288;

  public static int im_pause = 0x7f080289;

  public static int im_play = 0x7f08028a;

  public static int im_refresh = 0x7f08028b;

  public static int im_unmute = 0x7f08028c;

  /**
   * jw_empty at 0x7f08028d and loading_dialog at 0x7f08028e sit between the im_ run and the m3_
   * run. The name is used as it stands.
   */
  public static int jw_empty = 0x7f08028d;

  public static int loading_dialog = 0x7f08028e;

  /**
   * The m3_ run, 0x7f08028f to 0x7f080296, has three tab indicator fields: m3_tabs_line_indicator,
   * m3_tabs_rounded_line_indicator and, later, mtrl_tabs_default_indicator at 0x7f0803ab. These
   * are three different identifiers.
   */
  public static int m3_appbar_background = 0x7f08028f;

  public static int m3_popupmenu_background_overlay = 0x7f080290;

  public static int m3_radiobutton_ripple = 0x7f080291;

  public static int m3_selection_control_ripple = 0x7f080292;

  public static int m3_tabs_background = 0x7f080293;

  public static int m3_tabs_line_indicator = 0x7f080294;

  public static int m3_tabs_rounded_line_indicator = 0x7f080295;

  public static int m3_tabs_transparent_background = 0x7f080296;

  public static int material_cursor_drawable = 0x7f080297;

  public static int material_ic_calendar_black_24dp = 0x7f080298;

  public static int material_ic_clear_black_24dp = 0x7f080299;

  public static int material_ic_edit_black_24dp = 0x7f08029a;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08029b;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08029c;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08029d;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08029e;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08029f;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802a0;

  /**
   * The mbridge_ run is contiguous, from 0x7f0802a1 to 0x7f080339, which is 0x98 + 1 = 153 fields
   * with no value skipped. Inside it, names still give no arithmetic link between states.
   */
  public static int mbridge_arrow_down_white = 0x7f0802a1;

  public static int mbridge_arrow_down_white_blackbg = 0x7f0802a2;

  public static int mbridge_arrow_up_black = 0x7f0802a3;

  public static int mbridge_arrow_up_white = 0x7f0802a4;

  public static int mbridge_banner_close = 0x7f0802a5;

  public static int mbridge_bottom_media_control = 0x7f0802a6;

  public static int mbridge_cm_alertview_bg = 0x7f0802a7;

  public static int mbridge_cm_alertview_cancel_bg = 0x7f0802a8;

  /**
   * The _nor and _pressed fields sit right after their base name. For example,
   * mbridge_cm_alertview_cancel_bg, _nor and _pressed are 0x7f0802a8, 0x7f0802a9 and 0x7f0802aa,
   * three separate identifiers.
   */
  public static int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802a9;

  public static int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802aa;

  public static int mbridge_cm_alertview_confirm_bg = 0x7f0802ab;

  public static int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802ac;

  public static int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802ad;

  /**
   * The backward group has four fields: a base, _disabled, _nor and _selected, at 0x7f0802ae to
   * 0x7f0802b1. The forward, exits and refresh groups use different subsets of these endings, so
   * one rule cannot build every state name.
   */
  public static int mbridge_cm_backward = 0x7f0802ae;

  public static int mbridge_cm_backward_disabled = 0x7f0802af;

  public static int mbridge_cm_backward_nor = 0x7f0802b0;

  public static int mbridge_cm_backward_selected = 0x7f0802b1;

  public static int mbridge_cm_browser = 0x7f0802b2;

  public static int mbridge_cm_btn_shake = 0x7f0802b3;

  public static int mbridge_cm_circle_50black = 0x7f0802b4;

  public static int mbridge_cm_end_animation = 0x7f0802b5;

  public static int mbridge_cm_exits = 0x7f0802b6;

  public static int mbridge_cm_exits_nor = 0x7f0802b7;

  public static int mbridge_cm_exits_selected = 0x7f0802b8;

  public static int mbridge_cm_feedback_btn_bg = 0x7f0802b9;

  public static int mbridge_cm_feedback_choice_btn_bg = 0x7f0802ba;

  public static int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802bb;

  public static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802bc;

  public static int mbridge_cm_feedback_dialog_view_bg = 0x7f0802bd;

  public static int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802be;

  public static int mbridge_cm_forward = 0x7f0802bf;

  public static int mbridge_cm_forward_disabled = 0x7f0802c0;

  public static int mbridge_cm_forward_nor = 0x7f0802c1;

  public static int mbridge_cm_forward_selected = 0x7f0802c2;

  public static int mbridge_cm_head = 0x7f0802c3;

  public static int mbridge_cm_highlight = 0x7f0802c4;

  public static int mbridge_cm_progress = 0x7f0802c5;

  public static int mbridge_cm_progress_drawable = 0x7f0802c6;

  public static int mbridge_cm_progress_icon = 0x7f0802c7;

  public static int mbridge_cm_refresh = 0x7f0802c8;

  public static int mbridge_cm_refresh_nor = 0x7f0802c9;

  public static int mbridge_cm_refresh_selected = 0x7f0802ca;

  public static int mbridge_cm_tail = 0x7f0802cb;

  public static int mbridge_demo_star_nor = 0x7f0802cc;

  public static int mbridge_demo_star_sel = 0x7f0802cd;

  public static int mbridge_download_message_dialog_star_sel = 0x7f0802ce;

  /**
   * The _sel and _nor fields of this pair spell the middle word differently, dialog and dilaog.
   * Each must be written exactly as declared, or the code will not compile.
   */
  public static int mbridge_download_message_dilaog_star_nor = 0x7f0802cf;

  public static int mbridge_finger_media_control = 0x7f0802d0;

  public static int mbridge_icon_click_circle = 0x7f0802d1;

  public static int mbridge_icon_click_hand = 0x7f0802d2;

  public static int mbridge_icon_play_bg = 0x7f0802d3;

  public static int mbridge_native_bg_loading_camera = 0x7f0802d4;

  public static int mbridge_nativex_close = 0x7f0802d5;

  public static int mbridge_nativex_cta_land_nor = 0x7f0802d6;

  public static int mbridge_nativex_cta_land_pre = 0x7f0802d7;

  public static int mbridge_nativex_cta_por_nor = 0x7f0802d8;

  public static int mbridge_nativex_cta_por_pre = 0x7f0802d9;

  public static int mbridge_nativex_full_land_close = 0x7f0802da;

  public static int mbridge_nativex_full_protial_close = 0x7f0802db;

  public static int mbridge_nativex_fullview_background = 0x7f0802dc;

  public static int mbridge_nativex_pause = 0x7f0802dd;

  public static int mbridge_nativex_play = 0x7f0802de;

  public static int mbridge_nativex_play_bg = 0x7f0802df;

  public static int mbridge_nativex_play_progress = 0x7f0802e0;

  /**
   * The sound1 to sound8 fields hold 0x7f0802e1 to 0x7f0802e8, so within this run sound n is
   * 0x7f0802e0 + n. For example, sound5 is 0x7f0802e5. The unnumbered mbridge_nativex_sound_
   * fields follow at 0x7f0802e9 to 0x7f0802ec.
   */
  public static int mbridge_nativex_sound1 = 0x7f0802e1;

  public static int mbridge_nativex_sound2 = 0x7f0802e2;

  public static int mbridge_nativex_sound3 = 0x7f0802e3;

  public static int mbridge_nativex_sound4 = 0x7f0802e4;

  public static int mbridge_nativex_sound5 = 0x7f0802e5;

  public static int mbridge_nativex_sound6 = 0x7f0802e6;

  public static int mbridge_nativex_sound7 = 0x7f0802e7;

  public static int mbridge_nativex_sound8 = 0x7f0802e8;

  public static int mbridge_nativex_sound_animation = 0x7f0802e9;

  public static int mbridge_nativex_sound_bg = 0x7f0802ea;

  public static int mbridge_nativex_sound_close = 0x7f0802eb;

  public static int mbridge_nativex_sound_open = 0x7f0802ec;

  public static int mbridge_order_layout_list_bg = 0x7f0802ed;

  public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0802ee;

  public static int mbridge_reward_close = 0x7f0802ef;

  public static int mbridge_reward_close_ec = 0x7f0802f0;

  public static int mbridge_reward_end_card_shape_bg = 0x7f0802f1;

  public static int mbridge_reward_end_close_shape_oval = 0x7f0802f2;

  public static int mbridge_reward_end_land_shape = 0x7f0802f3;

  public static int mbridge_reward_end_pager_logo = 0x7f0802f4;

  public static int mbridge_reward_end_shape_oval = 0x7f0802f5;

  public static int mbridge_reward_flag_cn = 0x7f0802f6;

  public static int mbridge_reward_flag_en = 0x7f0802f7;

  public static int mbridge_reward_more_offer_default_bg = 0x7f0802f8;

  public static int mbridge_reward_notice = 0x7f0802f9;

  public static int mbridge_reward_popview_close = 0x7f0802fa;

  public static int mbridge_reward_shape_choice = 0x7f0802fb;

  public static int mbridge_reward_shape_choice_rl = 0x7f0802fc;

  public static int mbridge_reward_shape_end_pager = 0x7f0802fd;

  public static int mbridge_reward_shape_mf_selector = 0x7f0802fe;

  public static int mbridge_reward_shape_mof_like_normal = 0x7f0802ff;

  public static int mbridge_reward_shape_mof_like_pressed = 0x7f080300;

  public static int mbridge_reward_shape_order = 0x7f080301;

  public static int mbridge_reward_shape_order_history = 0x7f080302;

  public static int mbridge_reward_shape_progress = 0x7f080303;

  public static int mbridge_reward_shape_videoend_buttonbg = 0x7f080304;

  public static int mbridge_reward_sound_close = 0x7f080305;

  public static int mbridge_reward_sound_open = 0x7f080306;

  /**
   * The two_title fields come in _land and _por pairs, adjacent in value, for each language word.
   * mbridge_reward_two_title_zh and its _zh_trad partner have no such suffix, so code that adds
   * _land or _por to every language would name a field that does not exist.
   */
  public static int mbridge_reward_two_title_arabia_land = 0x7f080307;

  public static int mbridge_reward_two_title_arabia_por = 0x7f080308;

  public static int mbridge_reward_two_title_en_land = 0x7f080309;

  public static int mbridge_reward_two_title_en_por = 0x7f08030a;

  public static int mbridge_reward_two_title_france_land = 0x7f08030b;

  public static int mbridge_reward_two_title_france_por = 0x7f08030c;

  public static int mbridge_reward_two_title_germany_land = 0x7f08030d;

  public static int mbridge_reward_two_title_germany_por = 0x7f08030e;

  public static int mbridge_reward_two_title_japan_land = 0x7f08030f;

  public static int mbridge_reward_two_title_japan_por = 0x7f080310;

  public static int mbridge_reward_two_title_korea_land = 0x7f080311;

  public static int mbridge_reward_two_title_korea_por = 0x7f080312;

  public static int mbridge_reward_two_title_russian_land = 0x7f080313;

  public static int mbridge_reward_two_title_russian_por = 0x7f080314;

  public static int mbridge_reward_two_title_zh = 0x7f080315;

  public static int mbridge_reward_two_title_zh_trad = 0x7f080316;

  public static int mbridge_reward_user = 0x7f080317;

  public static int mbridge_reward_vast_end_close = 0x7f080318;

  public static int mbridge_reward_vast_end_ok = 0x7f080319;

  public static int mbridge_reward_video_icon = 0x7f08031a;

  public static int mbridge_reward_video_progress_bg = 0x7f08031b;

  public static int mbridge_reward_video_progressbar_bg = 0x7f08031c;

  public static int mbridge_reward_video_time_count_num_bg = 0x7f08031d;

  public static int mbridge_shape_btn = 0x7f08031e;

  public static int mbridge_shape_corners_bg = 0x7f08031f;

  public static int mbridge_shape_line = 0x7f080320;

  /**
   * Numbers such as 14 and 10 in these splash names are part of the names and have no link to the
   * values 0x7f080321 to 0x7f080323.
   */
  public static int mbridge_shape_splash_circle_14 = 0x7f080321;

  public static int mbridge_shape_splash_corners_14 = 0x7f080322;

  public static int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080323;

  public static int mbridge_slide_hand = 0x7f080324;

  public static int mbridge_slide_rightarrow = 0x7f080325;

  public static int mbridge_splash_ad_right_bottom_corner_en = 0x7f080326;

  public static int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080327;

  public static int mbridge_splash_btn_arrow_right = 0x7f080328;

  public static int mbridge_splash_btn_circle = 0x7f080329;

  public static int mbridge_splash_btn_finger = 0x7f08032a;

  public static int mbridge_splash_btn_go = 0x7f08032b;

  public static int mbridge_splash_btn_light = 0x7f08032c;

  public static int mbridge_splash_button_bg_gray = 0x7f08032d;

  public static int mbridge_splash_button_bg_gray_55 = 0x7f08032e;

  public static int mbridge_splash_button_bg_green = 0x7f08032f;

  public static int mbridge_splash_close_bg = 0x7f080330;

  public static int mbridge_splash_m_circle = 0x7f080331;

  public static int mbridge_splash_notice = 0x7f080332;

  public static int mbridge_splash_pop_ad = 0x7f080333;

  public static int mbridge_splash_pop_ad_en = 0x7f080334;

  public static int mbridge_splash_popview_close = 0x7f080335;

  public static int mbridge_splash_popview_default = 0x7f080336;

  public static int mbridge_video_common_full_star = 0x7f080337;

  public static int mbridge_video_common_full_while_star = 0x7f080338;

  public static int mbridge_video_common_half_star = 0x7f080339;

  /**
   * The media3_icon_ run is contiguous, from 0x7f08033a to 0x7f080383. Filled and unfilled pairs
   * such as bookmark, heart, star and thumb each sit in adjacent values.
   */
  public static int media3_icon_album = 0x7f08033a;

  public static int media3_icon_artist = 0x7f08033b;

  public static int media3_icon_block = 0x7f08033c;

  public static int media3_icon_bookmark_filled = 0x7f08033d;

  public static int media3_icon_bookmark_unfilled = 0x7f08033e;

  public static int media3_icon_check_circle_filled = 0x7f08033f;

  public static int media3_icon_check_circle_unfilled = 0x7f080340;

  public static int media3_icon_circular_play = 0x7f080341;

  public static int media3_icon_closed_captions = 0x7f080342;

  public static int media3_icon_closed_captions_off = 0x7f080343;

  public static int media3_icon_fast_forward = 0x7f080344;

  public static int media3_icon_feed = 0x7f080345;

  public static int media3_icon_flag_filled = 0x7f080346;

  public static int media3_icon_flag_unfilled = 0x7f080347;

  public static int media3_icon_heart_filled = 0x7f080348;

  public static int media3_icon_heart_unfilled = 0x7f080349;

  public static int media3_icon_minus = 0x7f08034a;

  public static int media3_icon_minus_circle_filled = 0x7f08034b;

  public static int media3_icon_minus_circle_unfilled = 0x7f08034c;

  public static int media3_icon_next = 0x7f08034d;

  public static int media3_icon_pause = 0x7f08034e;

  public static int media3_icon_play = 0x7f08034f;

  public static int media3_icon_playback_speed = 0x7f080350;

  /**
   * The seven playback speed fields hold 0x7f080351 to 0x7f080357. The _1_5 in a name is text, not
   * the number 1.5, and the class has no lookup from a speed to a field. Code must map each speed
   * to its field by name.
   */
  public static int media3_icon_playback_speed_0_5 = 0x7f080351;

  public static int media3_icon_playback_speed_0_8 = 0x7f080352;

  public static int media3_icon_playback_speed_1_0 = 0x7f080353;

  public static int media3_icon_playback_speed_1_2 = 0x7f080354;

  public static int media3_icon_playback_speed_1_5 = 0x7f080355;

  public static int media3_icon_playback_speed_1_8 = 0x7f080356;

  public static int media3_icon_playback_speed_2_0 = 0x7f080357;

  public static int media3_icon_playlist_add = 0x7f080358;

  public static int media3_icon_playlist_remove = 0x7f080359;

  public static int media3_icon_plus = 0x7f08035a;

  public static int media3_icon_plus_circle_filled = 0x7f08035b;

  public static int media3_icon_plus_circle_unfilled = 0x7f08035c;

  public static int media3_icon_previous = 0x7f08035d;

  public static int media3_icon_quality = 0x7f08035e;

  public static int media3_icon_queue_add = 0x7f08035f;

  public static int media3_icon_queue_next = 0x7f080360;

  public static int media3_icon_queue_remove = 0x7f080361;

  public static int media3_icon_radio = 0x7f080362;

  public static int media3_icon_repeat_all = 0x7f080363;

  public static int media3_icon_repeat_off = 0x7f080364;

  public static int media3_icon_repeat_one = 0x7f080365;

  public static int media3_icon_rewind = 0x7f080366;

  public static int media3_icon_settings = 0x7f080367;

  public static int media3_icon_share = 0x7f080368;

  public static int media3_icon_shuffle_off = 0x7f080369;

  public static int media3_icon_shuffle_on = 0x7f08036a;

  public static int media3_icon_shuffle_star = 0x7f08036b;

  public static int media3_icon_signal = 0x7f08036c;

  /**
   * The skip back fields rise in the order _10, _15, _30, _5. So media3_icon_skip_back_5 holds
   * 0x7f080371, which is higher than _30 at 0x7f080370. Numbers inside names do not order the
   * values; the skip forward fields repeat this at 0x7f080373 to 0x7f080376.
   */
  public static int media3_icon_skip_back = 0x7f08036d;

  public static int media3_icon_skip_back_10 = 0x7f08036e;

  public static int media3_icon_skip_back_15 = 0x7f08036f;

  public static int media3_icon_skip_back_30 = 0x7f080370;

  public static int media3_icon_skip_back_5 = 0x7f080371;

  public static int media3_icon_skip_forward = 0x7f080372;

  public static int media3_icon_skip_forward_10 = 0x7f080373;

  public static int media3_icon_skip_forward_15 = 0x7f080374;

  public static int media3_icon_skip_forward_30 = 0x7f080375;

  public static int media3_icon_skip_forward_5 = 0x7f080376;

  public static int media3_icon_star_filled = 0x7f080377;

  public static int media3_icon_star_unfilled = 0x7f080378;

  public static int media3_icon_stop = 0x7f080379;

  public static int media3_icon_subtitles = 0x7f08037a;

  public static int media3_icon_subtitles_off = 0x7f08037b;

  public static int media3_icon_sync = 0x7f08037c;

  public static int media3_icon_thumb_down_filled = 0x7f08037d;

  public static int media3_icon_thumb_down_unfilled = 0x7f08037e;

  public static int media3_icon_thumb_up_filled = 0x7f08037f;

  public static int media3_icon_thumb_up_unfilled = 0x7f080380;

  public static int media3_icon_volume_down = 0x7f080381;

  public static int media3_icon_volume_off = 0x7f080382;

  public static int media3_icon_volume_up = 0x7f080383;

  /**
   * media3_notification_small_icon at 0x7f080384 is a different identifier from
   * exo_notification_small_icon at 0x7f080192 and al_exo_notification_small_icon at 0x7f080078.
   */
  public static int media3_notification_small_icon = 0x7f080384;

  public static int media_session_service_notification_ic_music_note = 0x7f080385;

  /**
   * The mr_button_ fields hold single identifiers such as mr_button_connected_dark at 0x7f080386.
   * They are separate from the numbered ic_mr_button_connected_ frames above, and nothing here
   * ties the two together.
   */
  public static int mr_button_connected_dark = 0x7f080386;

  public static int mr_button_connected_light = 0x7f080387;

  public static int mr_button_connecting_dark = 0x7f080388;

  public static int mr_button_connecting_light = 0x7f080389;

  public static int mr_button_dark = 0x7f08038a;

  public static int mr_button_dark_static = 0x7f08038b;

  public static int mr_button_light = 0x7f08038c;

  public static int mr_button_light_static = 0x7f08038d;

  /**
   * The mr_cast_ run, 0x7f08038e to 0x7f080393, holds separate seekbar track fields for group and
   * route, at 0x7f08038f and 0x7f080391.
   */
  public static int mr_cast_checkbox = 0x7f08038e;

  public static int mr_cast_group_seekbar_track = 0x7f08038f;

  public static int mr_cast_mute_button = 0x7f080390;

  public static int mr_cast_route_seekbar_track = 0x7f080391;

  public static int mr_cast_stop = 0x7f080392;

  public static int mr_cast_thumb = 0x7f080393;

  public static int mr_dialog_close_dark = 0x7f080394;

  public static int mr_dialog_close_light = 0x7f080395;

  public static int mr_dialog_material_background_dark = 0x7f080396;

  public static int mr_dialog_material_background_light = 0x7f080397;

  public static int mr_group_collapse = 0x7f080398;

  public static int mr_group_expand = 0x7f080399;

  public static int mr_media_pause_dark = 0x7f08039a;

  public static int mr_media_pause_light = 0x7f08039b;

  public static int mr_media_play_dark = 0x7f08039c;

  public static int mr_media_play_light = 0x7f08039d;

  public static int mr_media_stop_dark = 0x7f08039e;

  public static int mr_media_stop_light = 0x7f08039f;

  public static int mr_vol_type_audiotrack_dark = 0x7f0803a0;

  public static int mr_vol_type_audiotrack_light = 0x7f0803a1;

  /**
   * The mtrl_ run ends at 0x7f0803ab. The next field, nav_tv_color, holds 0x7f0803ad, so no field
   * here holds 0x7f0803ac.
   */
  public static int mtrl_dialog_background = 0x7f0803a2;

  public static int mtrl_dropdown_arrow = 0x7f0803a3;

  public static int mtrl_ic_arrow_drop_down = 0x7f0803a4;

  public static int mtrl_ic_arrow_drop_up = 0x7f0803a5;

  public static int mtrl_ic_cancel = 0x7f0803a6;

  public static int mtrl_ic_error = 0x7f0803a7;

  public static int mtrl_navigation_bar_item_background = 0x7f0803a8;

  public static int mtrl_popupmenu_background = 0x7f0803a9;

  public static int mtrl_popupmenu_background_overlay = 0x7f0803aa;

  public static int mtrl_tabs_default_indicator = 0x7f0803ab;

  public static int nav_tv_color = 0x7f0803ad;

  public static int navigation_empty_icon = 0x7f0803ae;

  public static int normal_shape_black = 0x7f0803af;

  public static int normal_shape_gray = 0x7f0803b0;

  public static int normal_shape_white = 0x7f0803b1;

  /**
   * The notification_ fields from 0x7f0803b2 to 0x7f0803bc include _low and _normal variants, each
   * with its own _pressed partner. notification_bg_low_normal and notification_bg_low_pressed are
   * adjacent at 0x7f0803b5 and 0x7f0803b6.
   */
  public static int notification_action_background = 0x7f0803b2;

  public static int notification_bg = 0x7f0803b3;

  public static int notification_bg_low = 0x7f0803b4;

  public static int notification_bg_low_normal = 0x7f0803b5;

  public static int notification_bg_low_pressed = 0x7f0803b6;

  public static int notification_bg_normal = 0x7f0803b7;

  public static int notification_bg_normal_pressed = 0x7f0803b8;

  public static int notification_icon_background = 0x7f0803b9;

  public static int notification_template_icon_bg = 0x7f0803ba;

  public static int notification_template_icon_low_bg = 0x7f0803bb;

  public static int notification_tile_bg = 0x7f0803bc;

  public static int notify_panel_notification_icon_bg = 0x7f0803bd;

  public static int offline_dialog_background = 0x7f0803be;

  public static int offline_dialog_default_icon_42dp = 0x7f0803bf;

  public static int permission_description_popup_bg = 0x7f0803c0;

  public static int play_area_tip_bg = 0x7f0803c1;

  public static int play_bg = 0x7f0803c2;

  public static int progress_bar_ct = 0x7f0803c3;

  public static int progressbar_dialog_view = 0x7f0803c4;

  /**
   * The quantum_ic_ names end in a colour word and a number, as in _grey600_36 or _white_24. The
   * same icon in another colour or number is a different field; for example, the forward_30 icon
   * has three fields at 0x7f0803cd to 0x7f0803cf.
   */
  public static int quantum_ic_art_track_grey600_48 = 0x7f0803c5;

  public static int quantum_ic_bigtop_updates_white_24 = 0x7f0803c6;

  public static int quantum_ic_cast_connected_white_24 = 0x7f0803c7;

  public static int quantum_ic_cast_white_36 = 0x7f0803c8;

  public static int quantum_ic_clear_white_24 = 0x7f0803c9;

  public static int quantum_ic_closed_caption_grey600_36 = 0x7f0803ca;

  public static int quantum_ic_closed_caption_white_36 = 0x7f0803cb;

  public static int quantum_ic_forward_10_white_24 = 0x7f0803cc;

  public static int quantum_ic_forward_30_grey600_36 = 0x7f0803cd;

  public static int quantum_ic_forward_30_white_24 = 0x7f0803ce;

  public static int quantum_ic_forward_30_white_36 = 0x7f0803cf;

  public static int quantum_ic_keyboard_arrow_down_white_36 = 0x7f0803d0;

  public static int quantum_ic_pause_circle_filled_grey600_36 = 0x7f0803d1;

  public static int quantum_ic_pause_circle_filled_white_36 = 0x7f0803d2;

  public static int quantum_ic_pause_grey600_36 = 0x7f0803d3;

  public static int quantum_ic_pause_grey600_48 = 0x7f0803d4;

  public static int quantum_ic_pause_white_24 = 0x7f0803d5;

  public static int quantum_ic_play_arrow_grey600_36 = 0x7f0803d6;

  public static int quantum_ic_play_arrow_grey600_48 = 0x7f0803d7;

  public static int quantum_ic_play_arrow_white_24 = 0x7f0803d8;

  public static int quantum_ic_play_circle_filled_grey600_36 = 0x7f0803d9;

  public static int quantum_ic_play_circle_filled_white_36 = 0x7f0803da;

  public static int quantum_ic_refresh_white_24 = 0x7f0803db;

  public static int quantum_ic_replay_10_white_24 = 0x7f0803dc;

  public static int quantum_ic_replay_30_grey600_36 = 0x7f0803dd;

  public static int quantum_ic_replay_30_white_24 = 0x7f0803de;

  public static int quantum_ic_replay_30_white_36 = 0x7f0803df;

  public static int quantum_ic_replay_white_24 = 0x7f0803e0;

  public static int quantum_ic_skip_next_grey600_36 = 0x7f0803e1;

  public static int quantum_ic_skip_next_white_24 = 0x7f0803e2;

  public static int quantum_ic_skip_next_white_36 = 0x7f0803e3;

  public static int quantum_ic_skip_previous_grey600_36 = 0x7f0803e4;

  public static int quantum_ic_skip_previous_white_24 = 0x7f0803e5;

  public static int quantum_ic_skip_previous_white_36 = 0x7f0803e6;

  public static int quantum_ic_stop_grey600_36 = 0x7f0803e7;

  public static int quantum_ic_stop_grey600_48 = 0x7f0803e8;

  public static int quantum_ic_stop_white_24 = 0x7f0803e9;

  public static int quantum_ic_volume_off_grey600_36 = 0x7f0803ea;

  public static int quantum_ic_volume_off_white_36 = 0x7f0803eb;

  public static int quantum_ic_volume_up_grey600_36 = 0x7f0803ec;

  public static int quantum_ic_volume_up_white_36 = 0x7f0803ed;

  /**
   * From here the values skip several times. recent_watch_bg 0x7f0803ee is followed by
   * search_engine_btn_bg 0x7f0803f0, then shape_load_bg 0x7f0803f3, and simple_splitter 0x7f0803f6
   * is followed by splash_seek_bg 0x7f0803f9 and test_custom_background 0x7f0803fb.
   */
  public static int recent_watch_bg = 0x7f0803ee;

  public static int search_engine_btn_bg = 0x7f0803f0;

  public static int shape_load_bg = 0x7f0803f3;

  public static int shape_placeholder = 0x7f0803f4;

  public static int shape_placeholder_video = 0x7f0803f5;

  public static int simple_splitter = 0x7f0803f6;

  public static int splash_seek_bg = 0x7f0803f9;

  public static int test_custom_background = 0x7f0803fb;

  public static int test_level_drawable = 0x7f0803fc;

  public static int theater_shape_top_corner_10 = 0x7f0803fd;

  public static int tooltip_frame_dark = 0x7f0803fe;

  public static int tooltip_frame_light = 0x7f0803ff;

  /**
   * The low part of this value is 0x400, so the value in decimal is 2131230720 + 1024 =
   * 2131231744. Like every field here it is positive, because the top byte 0x7f is below 0x80, the
   * sign bit of an int.
   */
  public static int transparent = 0x7f080400;

  /**
   * The tt_ run is contiguous, from 0x7f080401 to 0x7f080458, which is 0x57 + 1 = 88 fields. Its
   * names include many near twins, such as tt_dislike_icon and tt_dislike_icon2, that differ by a
   * single character.
   */
  public static int tt_ad_arrow_backward = 0x7f080401;

  public static int tt_ad_arrow_forward = 0x7f080402;

  public static int tt_ad_bg_header_gradient = 0x7f080403;

  /**
   * The 300_250 and 320_50 endings are name text. They select two different identifiers,
   * 0x7f080404 and 0x7f080405, and carry no size that code could read.
   */
  public static int tt_ad_closed_background_300_250 = 0x7f080404;

  public static int tt_ad_closed_background_320_50 = 0x7f080405;

  public static int tt_ad_closed_logo_red = 0x7f080406;

  public static int tt_ad_feedback = 0x7f080407;

  public static int tt_ad_feedback_new = 0x7f080408;

  public static int tt_ad_link = 0x7f080409;

  public static int tt_ad_logo = 0x7f08040a;

  public static int tt_ad_logo_big = 0x7f08040b;

  public static int tt_ad_logo_big_light = 0x7f08040c;

  public static int tt_ad_logo_new = 0x7f08040d;

  public static int tt_ad_logo_reward_full = 0x7f08040e;

  public static int tt_ad_refresh = 0x7f08040f;

  public static int tt_ad_threedots = 0x7f080410;

  public static int tt_ad_xmark = 0x7f080411;

  public static int tt_app_open_top_bg = 0x7f080412;

  public static int tt_blue_hand = 0x7f080413;

  public static int tt_button_back = 0x7f080414;

  public static int tt_button_blue_back = 0x7f080415;

  public static int tt_close_btn = 0x7f080416;

  public static int tt_close_move_details_normal = 0x7f080417;

  public static int tt_close_move_details_pressed = 0x7f080418;

  public static int tt_dislike_icon = 0x7f080419;

  public static int tt_dislike_icon2 = 0x7f08041a;

  public static int tt_enlarge_video = 0x7f08041b;

  public static int tt_item_background_material = 0x7f08041c;

  /**
   * The titlebar back icon comes in four fields: base, _for_dark, _press and _press_for_dark, at
   * 0x7f08041d to 0x7f080420. The matching close icon group later runs from 0x7f080449 to
   * 0x7f08044c.
   */
  public static int tt_lefterbackicon_titlebar = 0x7f08041d;

  public static int tt_lefterbackicon_titlebar_for_dark = 0x7f08041e;

  public static int tt_lefterbackicon_titlebar_press = 0x7f08041f;

  public static int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080420;

  public static int tt_mute = 0x7f080421;

  public static int tt_new_pause_video = 0x7f080422;

  public static int tt_new_pause_video_press = 0x7f080423;

  public static int tt_new_play_video = 0x7f080424;

  public static int tt_normalscreen_loading = 0x7f080425;

  public static int tt_pangle_ad_close_drawable = 0x7f080426;

  public static int tt_pangle_logo_white = 0x7f080427;

  public static int tt_refreshing_video_textpage_normal = 0x7f080428;

  public static int tt_refreshing_video_textpage_pressed = 0x7f080429;

  public static int tt_reward_full_feedback = 0x7f08042a;

  public static int tt_reward_full_mute = 0x7f08042b;

  public static int tt_reward_full_unmute = 0x7f08042c;

  /**
   * The tt_shadow_ fields include _withoutnight forms beside the plain ones.
   * tt_shadow_lefterback_titlebar at 0x7f08042e and tt_shadow_lefterback_titlebar_withoutnight at
   * 0x7f080431 are separate identifiers.
   */
  public static int tt_shadow_fullscreen_top = 0x7f08042d;

  public static int tt_shadow_lefterback_titlebar = 0x7f08042e;

  public static int tt_shadow_lefterback_titlebar_press = 0x7f08042f;

  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080430;

  public static int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080431;

  public static int tt_shrink_fullscreen = 0x7f080432;

  public static int tt_shrink_video = 0x7f080433;

  public static int tt_skip_btn = 0x7f080434;

  public static int tt_splash_hand = 0x7f080435;

  public static int tt_splash_hand2 = 0x7f080436;

  public static int tt_splash_rock = 0x7f080437;

  public static int tt_splash_shake_hand = 0x7f080438;

  public static int tt_splash_slide_right_bg = 0x7f080439;

  public static int tt_splash_slide_right_circle = 0x7f08043a;

  public static int tt_splash_slide_up_10 = 0x7f08043b;

  public static int tt_splash_slide_up_arrow = 0x7f08043c;

  public static int tt_splash_slide_up_bg = 0x7f08043d;

  public static int tt_splash_slide_up_circle = 0x7f08043e;

  public static int tt_splash_slide_up_finger = 0x7f08043f;

  public static int tt_splash_twist = 0x7f080440;

  public static int tt_splash_unlock_btn_bg = 0x7f080441;

  public static int tt_splash_unlock_icon_empty = 0x7f080442;

  public static int tt_splash_unlock_image_arrow = 0x7f080443;

  public static int tt_splash_unlock_image_go = 0x7f080444;

  public static int tt_star = 0x7f080445;

  public static int tt_star_thick = 0x7f080446;

  public static int tt_star_thick_dark = 0x7f080447;

  public static int tt_suggestion_logo = 0x7f080448;

  public static int tt_titlebar_close_drawable = 0x7f080449;

  public static int tt_titlebar_close_for_dark = 0x7f08044a;

  public static int tt_titlebar_close_press = 0x7f08044b;

  public static int tt_titlebar_close_press_for_dark = 0x7f08044c;

  public static int tt_unmute = 0x7f08044d;

  public static int tt_up_slide = 0x7f08044e;

  public static int tt_user = 0x7f08044f;

  public static int tt_user_info = 0x7f080450;

  public static int tt_video_close_drawable = 0x7f080451;

  public static int tt_white_hand = 0x7f080452;

  public static int tt_white_lefterbackicon_titlebar = 0x7f080453;

  public static int tt_white_lefterbackicon_titlebar_press = 0x7f080454;

  public static int tt_white_righterbackicon_titlebar = 0x7f080455;

  public static int tt_white_slide_up = 0x7f080456;

  public static int tt_wriggle_union = 0x7f080457;

  public static int tt_wriggle_union_white = 0x7f080458;

  /**
   * The name video_bottom_seek_progres, like video_seek_progres below it, is written exactly as
   * declared. Readers must match that spelling to compile.
   */
  public static int video_bottom_seek_progres = 0x7f080459;

  public static int video_click_play_selector = 0x7f08045a;

  public static int video_seek_progres = 0x7f08045b;

  /**
   * The video_seek_thumb fields are a base, _normal and _pressed, at 0x7f08045c to 0x7f08045e,
   * three separate identifiers.
   */
  public static int video_seek_thumb = 0x7f08045c;

  public static int video_seek_thumb_normal = 0x7f08045d;

  public static int video_seek_thumb_pressed = 0x7f08045e;

  /**
   * This value is 0x7f080460, and the field above holds 0x7f08045e, so no field here holds
   * 0x7f08045f.
   */
  public static int video_title_bg = 0x7f080460;

  /**
   * This is the largest value in the class. 0x7f080461 is 2131230720 + 1121 = 2131231841 in
   * decimal. Every other field holds a smaller number.
   */
  public static int windows_search_bg = 0x7f080461;

  /**
   * The private, empty constructor is the class's only constructor. It makes new R$drawable() fail
   * to compile outside this class, so readers reach the static fields through the class name.
   */
  private R$drawable() {}
}
