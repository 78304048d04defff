package com.belrenor.sdk;

/**
 * Holds the integer resource IDs for the sdm package, with one nested class per resource type.
 * Callers pass these values to Android resource and view lookups in place of names. Each value has
 * the standard Android 0xPPTTEEEE layout: a package byte, a type byte, then a 16-bit entry index.
 * For example, 0x7f04005f is package 0x7f, type 0x04, entry 0x005f.
 */
public final class R {

	/**
	 * The private constructor blocks instances, since only the static fields are meant to be used.
	 */
	private R() {}

	/**
	 * Color resource IDs. Every value here has type byte 0x04, and the entries run from 0x005f to
	 * 0x0073 in name order with no gaps, 21 in all.
	 */
	public static final class color {
		/**
		 * These fields are public static but not final, so Java does not treat them as constant
		 * expressions. They cannot be used as switch case labels, and each use reads the field at
		 * runtime. Code that assigns to one changes the ID that every later caller sees. None of
		 * the values in this class is 0, which Android reserves to mean "no resource".
		 */
		public static int sdm_color_40000000 = 0x7f04005f;
		public static int sdm_color_73000000 = 0x7f040060;
		public static int sdm_color_99000000 = 0x7f040061;
		public static int sdm_color_999999 = 0x7f040062;
		public static int sdm_color_cccccc = 0x7f040063;
		public static int sdm_color_confirm_dialog_continue = 0x7f040064;
		public static int sdm_color_confirm_dialog_line = 0x7f040065;
		public static int sdm_color_cta_text = 0x7f040066;
		public static int sdm_color_d9ffffff = 0x7f040067;
		public static int sdm_color_ff000000 = 0x7f040068;
		public static int sdm_color_red_packet_glod = 0x7f040069;
		public static int sdm_color_red_packet_glod2 = 0x7f04006a;
		public static int sdm_color_reload_button = 0x7f04006b;
		public static int sdm_color_spread = 0x7f04006c;
		public static int sdm_confirm_dialog_0244e5 = 0x7f04006d;
		public static int sdm_confirm_dialog_cccccc = 0x7f04006e;
		public static int sdm_confirm_dialog_d8d8d8 = 0x7f04006f;
		public static int sdm_confirm_dialog_d9000000 = 0x7f040070;
		public static int sdm_dailog_background_color = 0x7f040071;
		public static int sdm_splash_background_color = 0x7f040072;
		public static int sdm_splash_cta_color_single = 0x7f040073;
		private color() {}
	}

	/**
	 * Dimension IDs, all with type byte 0x05 and entries 0x0092 through 0x00b7. When read through
	 * Resources they resolve to sizes for the current display, so the same ID can give different
	 * pixel counts on different devices.
	 */
	public static final class dimen {
		public static int sdm_confirm_dialog_btn_height = 0x7f050092;
		public static int sdm_confirm_dialog_margin = 0x7f050093;
		public static int sdm_confirm_dialog_text_size_large = 0x7f050094;
		public static int sdm_confirm_dialog_text_size_normal = 0x7f050095;
		public static int sdm_myoffer_ad_choice_margin_bottom = 0x7f050096;
		public static int sdm_myoffer_ad_choice_margin_right = 0x7f050097;
		public static int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f050098;
		/**
		 * The _l, _s and _xs variants are separate resources with their own IDs. Nothing here
		 * links them, so choosing one never falls back to another.
		 */
		public static int sdm_myoffer_banner_ad_logo_height = 0x7f050099;
		public static int sdm_myoffer_banner_ad_logo_height_l = 0x7f05009a;
		public static int sdm_myoffer_banner_ad_logo_height_s = 0x7f05009b;
		public static int sdm_myoffer_banner_ad_logo_height_xs = 0x7f05009c;
		public static int sdm_myoffer_banner_ad_logo_width = 0x7f05009d;
		public static int sdm_myoffer_banner_ad_logo_width_l = 0x7f05009e;
		public static int sdm_myoffer_banner_ad_logo_width_s = 0x7f05009f;
		public static int sdm_myoffer_banner_ad_logo_width_xs = 0x7f0500a0;
		public static int sdm_myoffer_half_screen_button_size = 0x7f0500a1;
		public static int sdm_myoffer_half_screen_desc_size_landscape = 0x7f0500a2;
		public static int sdm_myoffer_half_screen_desc_size_portrait = 0x7f0500a3;
		public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f0500a4;
		public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f0500a5;
		public static int sdm_myoffer_half_screen_icon_size = 0x7f0500a6;
		public static int sdm_myoffer_half_screen_title_size_landscape = 0x7f0500a7;
		public static int sdm_myoffer_half_screen_title_size_portrait = 0x7f0500a8;
		public static int sdm_myoffer_landscape_banner_cta_max_width = 0x7f0500a9;
		public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f0500aa;
		public static int sdm_myoffer_normal_ad_logo_height = 0x7f0500ab;
		public static int sdm_myoffer_normal_ad_logo_width = 0x7f0500ac;
		public static int sdm_myoffer_panel_text_size_large = 0x7f0500ad;
		public static int sdm_myoffer_panel_text_size_middle = 0x7f0500ae;
		public static int sdm_myoffer_panel_text_size_small = 0x7f0500af;
		public static int sdm_myoffer_splash_cta_height = 0x7f0500b0;
		public static int sdm_myoffer_splash_cta_padding_horizontal = 0x7f0500b1;
		public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f0500b2;
		public static int sdm_myoffer_splash_cta_text_size = 0x7f0500b3;
		public static int sdm_myoffer_spread_max_distance_large = 0x7f0500b4;
		public static int sdm_myoffer_spread_max_distance_normal = 0x7f0500b5;
		public static int sdm_myoffer_template_margin_bottom = 0x7f0500b6;
		public static int sdm_myoffer_template_margin_white = 0x7f0500b7;
		private dimen() {}
	}

	/**
	 * Drawable IDs, all with type byte 0x06 and entries 0x00a3 through 0x0123.
	 */
	public static final class drawable {
		public static int sdm_browser_close_icon = 0x7f0600a3;
		public static int sdm_browser_left_icon = 0x7f0600a4;
		public static int sdm_browser_refresh_icon = 0x7f0600a5;
		public static int sdm_browser_right_icon = 0x7f0600a6;
		public static int sdm_browser_unleft_icon = 0x7f0600a7;
		public static int sdm_browser_unright_icon = 0x7f0600a8;
		public static int sdm_confirm_dialog_btn_cta = 0x7f0600a9;
		public static int sdm_core_blue_corner_button_bg = 0x7f0600aa;
		public static int sdm_core_icon_close = 0x7f0600ab;
		public static int sdm_core_loading = 0x7f0600ac;
		public static int sdm_core_warn_icon = 0x7f0600ad;
		public static int sdm_myoffer_ad_logo = 0x7f0600ae;
		public static int sdm_myoffer_ad_logo_default = 0x7f0600af;
		public static int sdm_myoffer_arrow_down_v2 = 0x7f0600b0;
		public static int sdm_myoffer_arrow_up = 0x7f0600b1;
		public static int sdm_myoffer_banner_close = 0x7f0600b2;
		public static int sdm_myoffer_base_close_icon = 0x7f0600b3;
		public static int sdm_myoffer_base_skip_icon = 0x7f0600b4;
		public static int sdm_myoffer_bg_ambience_border = 0x7f0600b5;
		public static int sdm_myoffer_bg_banner = 0x7f0600b6;
		public static int sdm_myoffer_bg_banner_ad_choice = 0x7f0600b7;
		public static int sdm_myoffer_bg_banner_native = 0x7f0600b8;
		public static int sdm_myoffer_bg_bottom_banner = 0x7f0600b9;
		public static int sdm_myoffer_bg_btn_cta_banner = 0x7f0600ba;
		public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0600bb;
		public static int sdm_myoffer_bg_btn_player_action_36 = 0x7f0600bc;
		public static int sdm_myoffer_bg_button_radius_12 = 0x7f0600bd;
		public static int sdm_myoffer_bg_button_round_border_white = 0x7f0600be;
		public static int sdm_myoffer_bg_circle_white = 0x7f0600bf;
		public static int sdm_myoffer_bg_feedback_button = 0x7f0600c0;
		public static int sdm_myoffer_bg_feedback_dialog = 0x7f0600c1;
		public static int sdm_myoffer_bg_feedback_submit = 0x7f0600c2;
		public static int sdm_myoffer_bg_feedback_submit_normal = 0x7f0600c3;
		public static int sdm_myoffer_bg_feedback_submit_pressed = 0x7f0600c4;
		public static int sdm_myoffer_bg_feedback_textview = 0x7f0600c5;
		public static int sdm_myoffer_bg_feedback_textview_color = 0x7f0600c6;
		public static int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f0600c7;
		public static int sdm_myoffer_bg_feedback_textview_normal = 0x7f0600c8;
		public static int sdm_myoffer_bg_feedback_textview_pressed = 0x7f0600c9;
		public static int sdm_myoffer_bg_red_radius_4 = 0x7f0600ca;
		public static int sdm_myoffer_bg_shake_border_thumb = 0x7f0600cb;
		public static int sdm_myoffer_bg_shake_native_border_thumb = 0x7f0600cc;
		public static int sdm_myoffer_bg_shake_thumb_hint = 0x7f0600cd;
		public static int sdm_myoffer_bg_single_pic_splash_shake = 0x7f0600ce;
		public static int sdm_myoffer_bg_splash_bottom = 0x7f0600cf;
		public static int sdm_myoffer_bg_splash_card_bottom = 0x7f0600d0;
		public static int sdm_myoffer_bg_splash_card_cta = 0x7f0600d1;
		public static int sdm_myoffer_bg_splash_card_top = 0x7f0600d2;
		public static int sdm_myoffer_bg_white_radius_14 = 0x7f0600d3;
		public static int sdm_myoffer_close_icon = 0x7f0600d4;
		public static int sdm_myoffer_dash_white_line = 0x7f0600d5;
		public static int sdm_myoffer_feedback_dialog_close = 0x7f0600d6;
		public static int sdm_myoffer_feedback_icon = 0x7f0600d7;
		public static int sdm_myoffer_finger_white_v1 = 0x7f0600d8;
		public static int sdm_myoffer_g2c_fullori_bg = 0x7f0600d9;
		public static int sdm_myoffer_g2c_fullori_corner_bg = 0x7f0600da;
		public static int sdm_myoffer_g2c_fullori_finger = 0x7f0600db;
		public static int sdm_myoffer_g2c_gesture_arrow = 0x7f0600dc;
		public static int sdm_myoffer_g2c_gesture_bg = 0x7f0600dd;
		public static int sdm_myoffer_g2c_gift_chop = 0x7f0600de;
		public static int sdm_myoffer_g2c_jump_confirm_bg = 0x7f0600df;
		public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f0600e0;
		public static int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f0600e1;
		public static int sdm_myoffer_g2c_lucky_bag_mask = 0x7f0600e2;
		public static int sdm_myoffer_g2c_question_dialog_bg = 0x7f0600e3;
		public static int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f0600e4;
		public static int sdm_myoffer_g2c_seek_bar_bg = 0x7f0600e5;
		public static int sdm_myoffer_g2c_slide_finger = 0x7f0600e6;
		public static int sdm_myoffer_g2c_white_line = 0x7f0600e7;
		public static int sdm_myoffer_g2c_white_line_2 = 0x7f0600e8;
		public static int sdm_myoffer_g2c_white_point = 0x7f0600e9;
		public static int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f0600ea;
		public static int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f0600eb;
		public static int sdm_myoffer_icon_close_with_border = 0x7f0600ec;
		public static int sdm_myoffer_icon_red_packet = 0x7f0600ed;
		public static int sdm_myoffer_invalid_button_shape = 0x7f0600ee;
		public static int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f0600ef;
		public static int sdm_myoffer_left_white_arrow = 0x7f0600f0;
		public static int sdm_myoffer_letter_bottom = 0x7f0600f1;
		public static int sdm_myoffer_loading = 0x7f0600f2;
		public static int sdm_myoffer_mask_half_shadow_bg = 0x7f0600f3;
		public static int sdm_myoffer_native_bg_desc = 0x7f0600f4;
		public static int sdm_myoffer_open_icon_gold = 0x7f0600f5;
		public static int sdm_myoffer_panel_textview_2 = 0x7f0600f6;
		public static int sdm_myoffer_panel_textview_banner = 0x7f0600f7;
		public static int sdm_myoffer_player_fail = 0x7f0600f8;
		public static int sdm_myoffer_player_replay = 0x7f0600f9;
		public static int sdm_myoffer_player_resume = 0x7f0600fa;
		public static int sdm_myoffer_red_packet_bottom_half = 0x7f0600fb;
		public static int sdm_myoffer_red_packet_cta_button = 0x7f0600fc;
		public static int sdm_myoffer_red_packet_ec_bottom = 0x7f0600fd;
		public static int sdm_myoffer_red_packet_ec_icon = 0x7f0600fe;
		/**
		 * The six frame IDs happen to be consecutive here, 0x7f0600ff through 0x7f060104, but
		 * nothing in this class guarantees that. Reach each frame through its named field rather
		 * than adding an offset to frame1.
		 */
		public static int sdm_myoffer_red_packet_frame1 = 0x7f0600ff;
		/**
		 * The entry index is 16 bits, so stepping past 0x00ff carries within the entry and leaves
		 * the type byte alone: 0x7f0600ff + 1 = 0x7f060100.
		 */
		public static int sdm_myoffer_red_packet_frame2 = 0x7f060100;
		public static int sdm_myoffer_red_packet_frame3 = 0x7f060101;
		public static int sdm_myoffer_red_packet_frame4 = 0x7f060102;
		public static int sdm_myoffer_red_packet_frame5 = 0x7f060103;
		public static int sdm_myoffer_red_packet_frame6 = 0x7f060104;
		public static int sdm_myoffer_red_packet_receive_page_top = 0x7f060105;
		public static int sdm_myoffer_reward_icon = 0x7f060106;
		public static int sdm_myoffer_right_arrow = 0x7f060107;
		public static int sdm_myoffer_rp_second_endcard_bg = 0x7f060108;
		public static int sdm_myoffer_second_endcard_bg = 0x7f060109;
		public static int sdm_myoffer_seek_bar_icon = 0x7f06010a;
		public static int sdm_myoffer_shake_icon = 0x7f06010b;
		public static int sdm_myoffer_skip_icon = 0x7f06010c;
		/**
		 * The three arrow IDs are also consecutive (0x7f06010d to 0x7f06010f), but only by
		 * position in the name order. The named fields are the only stable way to refer to them.
		 */
		public static int sdm_myoffer_slide_up_arrow_1 = 0x7f06010d;
		public static int sdm_myoffer_slide_up_arrow_2 = 0x7f06010e;
		public static int sdm_myoffer_slide_up_arrow_3 = 0x7f06010f;
		public static int sdm_myoffer_splash_ad_label_bg = 0x7f060110;
		public static int sdm_myoffer_splash_bg_info = 0x7f060111;
		public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f060112;
		public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f060113;
		public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f060114;
		public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f060115;
		public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f060116;
		public static int sdm_myoffer_splash_bg_shake_hint_text = 0x7f060117;
		public static int sdm_myoffer_splash_bg_skip = 0x7f060118;
		public static int sdm_myoffer_splash_star = 0x7f060119;
		public static int sdm_myoffer_splash_star_gray = 0x7f06011a;
		public static int sdm_myoffer_video_mute_icon = 0x7f06011b;
		public static int sdm_myoffer_video_mute_icon_s = 0x7f06011c;
		public static int sdm_myoffer_video_mute_v2 = 0x7f06011d;
		public static int sdm_myoffer_video_no_mute_v2 = 0x7f06011e;
		public static int sdm_myoffer_webview_bg_reload_button = 0x7f06011f;
		public static int sdm_myoffer_webview_reload_icon = 0x7f060120;
		public static int sdm_player_view_placeholder_icon = 0x7f060121;
		public static int sdm_reward_tips_icon = 0x7f060122;
		public static int sdm_reward_tips_icon_check = 0x7f060123;
		private drawable() {}
	}

	/**
	 * View IDs, all with type byte 0x08. Most run contiguously from 0x00de to 0x01e8. These are
	 * the values that view lookups match against the android:id of inflated layout elements.
	 */
	public static final class id {
		public static int sdm_base_media_ad_close = 0x7f0800de;
		public static int sdm_base_media_view_content = 0x7f0800df;
		public static int sdm_confirm_dialog_center_line = 0x7f0800e0;
		public static int sdm_confirm_dialog_center_line2 = 0x7f0800e1;
		public static int sdm_confirm_dialog_container = 0x7f0800e2;
		public static int sdm_confirm_dialog_desc = 0x7f0800e3;
		public static int sdm_confirm_dialog_download_now = 0x7f0800e4;
		public static int sdm_confirm_dialog_give_up = 0x7f0800e5;
		public static int sdm_confirm_dialog_icon = 0x7f0800e6;
		public static int sdm_confirm_dialog_permission_manage = 0x7f0800e7;
		public static int sdm_confirm_dialog_privacy_agreement = 0x7f0800e8;
		public static int sdm_confirm_dialog_publisher_name = 0x7f0800e9;
		public static int sdm_confirm_dialog_title = 0x7f0800ea;
		public static int sdm_confirm_dialog_version_name = 0x7f0800eb;
		public static int sdm_iv_left = 0x7f0800ec;
		public static int sdm_iv_left_01 = 0x7f0800ed;
		public static int sdm_iv_left_02 = 0x7f0800ee;
		public static int sdm_iv_left_03 = 0x7f0800ef;
		public static int sdm_iv_left_04 = 0x7f0800f0;
		public static int sdm_iv_left_bottom = 0x7f0800f1;
		public static int sdm_iv_left_top = 0x7f0800f2;
		public static int sdm_iv_right_01 = 0x7f0800f3;
		public static int sdm_iv_right_02 = 0x7f0800f4;
		public static int sdm_iv_right_03 = 0x7f0800f5;
		public static int sdm_iv_right_bottom = 0x7f0800f6;
		public static int sdm_iv_right_top = 0x7f0800f7;
		public static int sdm_ll_title_desc = 0x7f0800f8;
		public static int sdm_myoffer_ad_lable = 0x7f0800f9;
		public static int sdm_myoffer_ad_local_logo = 0x7f0800fa;
		public static int sdm_myoffer_ad_logo = 0x7f0800fb;
		public static int sdm_myoffer_ad_logo_container = 0x7f0800fc;
		public static int sdm_myoffer_banner_ad_desc = 0x7f0800fd;
		public static int sdm_myoffer_banner_ad_from = 0x7f0800fe;
		public static int sdm_myoffer_banner_ad_install_btn = 0x7f0800ff;
		public static int sdm_myoffer_banner_ad_install_btn_container = 0x7f080100;
		public static int sdm_myoffer_banner_ad_logo_container = 0x7f080101;
		public static int sdm_myoffer_banner_ad_title = 0x7f080102;
		public static int sdm_myoffer_banner_center_line = 0x7f080103;
		public static int sdm_myoffer_banner_center_line2 = 0x7f080104;
		public static int sdm_myoffer_banner_close = 0x7f080105;
		public static int sdm_myoffer_banner_desc = 0x7f080106;
		public static int sdm_myoffer_banner_icon = 0x7f080107;
		public static int sdm_myoffer_banner_icon_container = 0x7f080108;
		public static int sdm_myoffer_banner_root = 0x7f080109;
		public static int sdm_myoffer_banner_self_ad_logo = 0x7f08010a;
		public static int sdm_myoffer_banner_self_ad_logo_label = 0x7f08010b;
		public static int sdm_myoffer_banner_template_view = 0x7f08010c;
		public static int sdm_myoffer_banner_view_for_anim_player_id = 0x7f08010d;
		public static int sdm_myoffer_banner_view_id = 0x7f08010e;
		public static int sdm_myoffer_banner_web = 0x7f08010f;
		public static int sdm_myoffer_btn_close_ch_id = 0x7f080110;
		public static int sdm_myoffer_btn_close_header_view_id = 0x7f080111;
		public static int sdm_myoffer_btn_close_id = 0x7f080112;
		public static int sdm_myoffer_btn_countdown_close_id = 0x7f080113;
		public static int sdm_myoffer_btn_mute_id = 0x7f080114;
		public static int sdm_myoffer_button_group = 0x7f080115;
		public static int sdm_myoffer_center_line = 0x7f080116;
		public static int sdm_myoffer_center_line1 = 0x7f080117;
		public static int sdm_myoffer_center_line2 = 0x7f080118;
		public static int sdm_myoffer_center_line3 = 0x7f080119;
		public static int sdm_myoffer_confirm_continue = 0x7f08011a;
		public static int sdm_myoffer_confirm_give_up = 0x7f08011b;
		public static int sdm_myoffer_confirm_line_1 = 0x7f08011c;
		public static int sdm_myoffer_confirm_line_2 = 0x7f08011d;
		public static int sdm_myoffer_confirm_msg = 0x7f08011e;
		public static int sdm_myoffer_count_down_view_id = 0x7f08011f;
		public static int sdm_myoffer_cta_button_major = 0x7f080120;
		public static int sdm_myoffer_cta_button_minor = 0x7f080121;
		public static int sdm_myoffer_disclaimer = 0x7f080122;
		public static int sdm_myoffer_end_card_id = 0x7f080123;
		public static int sdm_myoffer_feedback_container = 0x7f080124;
		public static int sdm_myoffer_feedback_et = 0x7f080125;
		public static int sdm_myoffer_feedback_iv_close = 0x7f080126;
		public static int sdm_myoffer_feedback_ll_abnormal = 0x7f080127;
		public static int sdm_myoffer_feedback_ll_id = 0x7f080128;
		public static int sdm_myoffer_feedback_ll_nobg_id = 0x7f080129;
		public static int sdm_myoffer_feedback_ll_report_ad_1 = 0x7f08012a;
		public static int sdm_myoffer_feedback_ll_report_ad_2 = 0x7f08012b;
		public static int sdm_myoffer_feedback_privacy_web_container = 0x7f08012c;
		public static int sdm_myoffer_feedback_tv_1 = 0x7f08012d;
		public static int sdm_myoffer_feedback_tv_2 = 0x7f08012e;
		public static int sdm_myoffer_feedback_tv_3 = 0x7f08012f;
		public static int sdm_myoffer_feedback_tv_4 = 0x7f080130;
		public static int sdm_myoffer_feedback_tv_5 = 0x7f080131;
		public static int sdm_myoffer_feedback_tv_6 = 0x7f080132;
		public static int sdm_myoffer_feedback_tv_7 = 0x7f080133;
		public static int sdm_myoffer_feedback_tv_8 = 0x7f080134;
		public static int sdm_myoffer_feedback_tv_9 = 0x7f080135;
		public static int sdm_myoffer_feedback_tv_abnormal = 0x7f080136;
		public static int sdm_myoffer_feedback_tv_commit = 0x7f080137;
		public static int sdm_myoffer_feedback_tv_other_suggestion = 0x7f080138;
		public static int sdm_myoffer_feedback_tv_report_ad = 0x7f080139;
		public static int sdm_myoffer_feedback_tv_title = 0x7f08013a;
		public static int sdm_myoffer_fl_invalid_btn = 0x7f08013b;
		public static int sdm_myoffer_four_element_container = 0x7f08013c;
		public static int sdm_myoffer_four_element_container_bg = 0x7f08013d;
		public static int sdm_myoffer_four_element_container_subinfo = 0x7f08013e;
		public static int sdm_myoffer_full_screen_top_banner_cta = 0x7f08013f;
		public static int sdm_myoffer_full_screen_top_banner_desc = 0x7f080140;
		public static int sdm_myoffer_full_screen_top_banner_icon = 0x7f080141;
		public static int sdm_myoffer_full_screen_top_banner_title = 0x7f080142;
		public static int sdm_myoffer_full_screen_view_id = 0x7f080143;
		public static int sdm_myoffer_function_manage = 0x7f080144;
		public static int sdm_myoffer_g2c_click_text = 0x7f080145;
		public static int sdm_myoffer_g2c_ct_cta = 0x7f080146;
		public static int sdm_myoffer_g2c_ct_min = 0x7f080147;
		public static int sdm_myoffer_g2c_ct_sec = 0x7f080148;
		/**
		 * The same name also appears in drawable as 0x7f0600d9. The two IDs differ in type byte,
		 * so use this one only for finding the view and the drawable field for loading the image.
		 */
		public static int sdm_myoffer_g2c_fullori_bg = 0x7f080149;
		public static int sdm_myoffer_g2c_fullori_container = 0x7f08014a;
		public static int sdm_myoffer_g2c_fullori_finger = 0x7f08014b;
		public static int sdm_myoffer_g2c_fullori_text = 0x7f08014c;
		public static int sdm_myoffer_g2c_gift_chop = 0x7f08014d;
		public static int sdm_myoffer_g2c_gift_group = 0x7f08014e;
		public static int sdm_myoffer_g2c_hint_text = 0x7f08014f;
		public static int sdm_myoffer_g2c_item_close_iv = 0x7f080150;
		public static int sdm_myoffer_g2c_item_container = 0x7f080151;
		public static int sdm_myoffer_g2c_item_finger = 0x7f080152;
		public static int sdm_myoffer_g2c_item_g2c_finger = 0x7f080153;
		public static int sdm_myoffer_g2c_item_g2c_fingerview = 0x7f080154;
		public static int sdm_myoffer_g2c_item_gift_icon = 0x7f080155;
		public static int sdm_myoffer_g2c_item_line = 0x7f080156;
		public static int sdm_myoffer_g2c_item_lucky_bag_icon = 0x7f080157;
		public static int sdm_myoffer_g2c_item_lucky_bag_iv = 0x7f080158;
		public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f080159;
		public static int sdm_myoffer_g2c_item_point = 0x7f08015a;
		public static int sdm_myoffer_g2c_item_ribbon = 0x7f08015b;
		public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f08015c;
		public static int sdm_myoffer_g2c_picvertify = 0x7f08015d;
		public static int sdm_myoffer_g2c_picvertify_seekbar = 0x7f08015e;
		public static int sdm_myoffer_g2c_question_answer1 = 0x7f08015f;
		public static int sdm_myoffer_g2c_question_answer2 = 0x7f080160;
		public static int sdm_myoffer_g2c_question_title = 0x7f080161;
		public static int sdm_myoffer_g2c_slide_finger = 0x7f080162;
		public static int sdm_myoffer_g2c_slide_hint = 0x7f080163;
		public static int sdm_myoffer_g2c_white_line = 0x7f080164;
		public static int sdm_myoffer_guide2click_container = 0x7f080165;
		public static int sdm_myoffer_guide2click_mask = 0x7f080166;
		public static int sdm_myoffer_guide_to_click_finger = 0x7f080167;
		public static int sdm_myoffer_guide_to_click_hint = 0x7f080168;
		public static int sdm_myoffer_half_screen_view_id = 0x7f080169;
		public static int sdm_myoffer_header_panel_view_id = 0x7f08016a;
		public static int sdm_myoffer_img_red_packet_header = 0x7f08016b;
		/**
		 * A layout shares this name at 0x7f0a008c. This field identifies the included view in the
		 * hierarchy, while the layout field is what gets inflated. Passing one where the other is
		 * expected points at a different resource.
		 */
		public static int sdm_myoffer_include_4_element = 0x7f08016c;
		public static int sdm_myoffer_include_invalid_button_full_screen = 0x7f08016d;
		public static int sdm_myoffer_inctask_answer_hint = 0x7f08016e;
		public static int sdm_myoffer_inctask_answer_right = 0x7f08016f;
		public static int sdm_myoffer_inctask_answer_wrong = 0x7f080170;
		public static int sdm_myoffer_inctask_close_view = 0x7f080171;
		public static int sdm_myoffer_inctask_container = 0x7f080172;
		public static int sdm_myoffer_inctask_cta = 0x7f080173;
		public static int sdm_myoffer_inctask_desc = 0x7f080174;
		public static int sdm_myoffer_inctask_icon = 0x7f080175;
		public static int sdm_myoffer_inctask_right_hint = 0x7f080176;
		public static int sdm_myoffer_inctask_subtitle = 0x7f080177;
		public static int sdm_myoffer_inctask_title = 0x7f080178;
		public static int sdm_myoffer_invalid_btn = 0x7f080179;
		public static int sdm_myoffer_iv_banner_icon = 0x7f08017a;
		public static int sdm_myoffer_letter_icon = 0x7f08017b;
		public static int sdm_myoffer_letter_top = 0x7f08017c;
		public static int sdm_myoffer_ll_ad_mute = 0x7f08017d;
		public static int sdm_myoffer_ll_jump_confirm_container = 0x7f08017e;
		public static int sdm_myoffer_ll_red_packet_price = 0x7f08017f;
		public static int sdm_myoffer_ll_title_desc_container = 0x7f080180;
		public static int sdm_myoffer_ll_top_content = 0x7f080181;
		public static int sdm_myoffer_loading_id = 0x7f080182;
		public static int sdm_myoffer_main_resouce_container = 0x7f080183;
		public static int sdm_myoffer_media_ad_bg_blur = 0x7f080184;
		public static int sdm_myoffer_media_ad_container = 0x7f080185;
		public static int sdm_myoffer_media_ad_cta = 0x7f080186;
		public static int sdm_myoffer_media_ad_cta_container = 0x7f080187;
		public static int sdm_myoffer_media_ad_icon = 0x7f080188;
		public static int sdm_myoffer_media_ad_main_image = 0x7f080189;
		public static int sdm_myoffer_media_ad_main_image_container = 0x7f08018a;
		public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 0x7f08018b;
		public static int sdm_myoffer_media_ad_video_player = 0x7f08018c;
		public static int sdm_myoffer_panel_cta_layout = 0x7f08018d;
		public static int sdm_myoffer_panel_view_blank = 0x7f08018e;
		public static int sdm_myoffer_permission_manage = 0x7f08018f;
		public static int sdm_myoffer_player_view_container_id = 0x7f080190;
		public static int sdm_myoffer_player_view_cover_icon_id = 0x7f080191;
		public static int sdm_myoffer_player_view_cover_img_id = 0x7f080192;
		public static int sdm_myoffer_player_view_fail_id = 0x7f080193;
		public static int sdm_myoffer_player_view_id = 0x7f080194;
		public static int sdm_myoffer_player_view_progress_bar_id = 0x7f080195;
		public static int sdm_myoffer_player_view_replay_img_id = 0x7f080196;
		public static int sdm_myoffer_player_view_resume_img_id = 0x7f080197;
		public static int sdm_myoffer_privacy_agreement = 0x7f080198;
		public static int sdm_myoffer_publisher_name = 0x7f080199;
		public static int sdm_myoffer_red_packet_ad_bless = 0x7f08019a;
		public static int sdm_myoffer_red_packet_ad_bless_2 = 0x7f08019b;
		public static int sdm_myoffer_red_packet_ad_hint_link = 0x7f08019c;
		public static int sdm_myoffer_red_packet_ad_icon = 0x7f08019d;
		public static int sdm_myoffer_red_packet_ad_icon_2 = 0x7f08019e;
		public static int sdm_myoffer_red_packet_ad_title = 0x7f08019f;
		public static int sdm_myoffer_red_packet_ad_title_2 = 0x7f0801a0;
		public static int sdm_myoffer_red_packet_anim_open_icon = 0x7f0801a1;
		public static int sdm_myoffer_red_packet_cover = 0x7f0801a2;
		public static int sdm_myoffer_red_packet_cta = 0x7f0801a3;
		public static int sdm_myoffer_red_packet_half_bottombg = 0x7f0801a4;
		public static int sdm_myoffer_red_packet_half_topbg = 0x7f0801a5;
		public static int sdm_myoffer_red_packet_open_icon = 0x7f0801a6;
		public static int sdm_myoffer_red_packet_receive_page = 0x7f0801a7;
		public static int sdm_myoffer_rl = 0x7f0801a8;
		public static int sdm_myoffer_rl_root = 0x7f0801a9;
		public static int sdm_myoffer_rl_title = 0x7f0801aa;
		public static int sdm_myoffer_second_ec_ad_desc = 0x7f0801ab;
		public static int sdm_myoffer_second_ec_ad_icon = 0x7f0801ac;
		public static int sdm_myoffer_second_ec_ad_poster = 0x7f0801ad;
		public static int sdm_myoffer_second_ec_ad_title = 0x7f0801ae;
		public static int sdm_myoffer_second_ec_container = 0x7f0801af;
		public static int sdm_myoffer_second_ec_cta = 0x7f0801b0;
		public static int sdm_myoffer_shake_border_view = 0x7f0801b1;
		public static int sdm_myoffer_shake_hint_text = 0x7f0801b2;
		public static int sdm_myoffer_shake_text_hint_img = 0x7f0801b3;
		public static int sdm_myoffer_shake_text_hint_title = 0x7f0801b4;
		public static int sdm_myoffer_simple_background = 0x7f0801b5;
		public static int sdm_myoffer_simple_main_image = 0x7f0801b6;
		public static int sdm_myoffer_special_cancel_text = 0x7f0801b7;
		public static int sdm_myoffer_special_countdown_text = 0x7f0801b8;
		public static int sdm_myoffer_splash_ad_bottom_bg = 0x7f0801b9;
		public static int sdm_myoffer_splash_ad_bottom_container = 0x7f0801ba;
		public static int sdm_myoffer_splash_ad_bottom_slide_hint = 0x7f0801bb;
		public static int sdm_myoffer_splash_ad_bottom_slide_icon = 0x7f0801bc;
		public static int sdm_myoffer_splash_ad_bottom_slide_title = 0x7f0801bd;
		public static int sdm_myoffer_splash_ad_content_image_area = 0x7f0801be;
		public static int sdm_myoffer_splash_ad_cta_layout = 0x7f0801bf;
		public static int sdm_myoffer_splash_ad_lable = 0x7f0801c0;
		public static int sdm_myoffer_splash_ad_lable_area = 0x7f0801c1;
		public static int sdm_myoffer_splash_ad_title = 0x7f0801c2;
		public static int sdm_myoffer_splash_ambience_bg = 0x7f0801c3;
		public static int sdm_myoffer_splash_bg = 0x7f0801c4;
		public static int sdm_myoffer_splash_cta_shake = 0x7f0801c5;
		public static int sdm_myoffer_splash_cta_text = 0x7f0801c6;
		public static int sdm_myoffer_splash_desc = 0x7f0801c7;
		public static int sdm_myoffer_splash_endcard_count_down_text = 0x7f0801c8;
		public static int sdm_myoffer_splash_endcard_cta = 0x7f0801c9;
		public static int sdm_myoffer_splash_endcard_desc = 0x7f0801ca;
		public static int sdm_myoffer_splash_endcard_header_container = 0x7f0801cb;
		public static int sdm_myoffer_splash_endcard_icon = 0x7f0801cc;
		public static int sdm_myoffer_splash_endcard_shake_hint_text = 0x7f0801cd;
		public static int sdm_myoffer_splash_endcard_title = 0x7f0801ce;
		public static int sdm_myoffer_splash_endcard_top_bg = 0x7f0801cf;
		public static int sdm_myoffer_splash_icon = 0x7f0801d0;
		public static int sdm_myoffer_splash_root = 0x7f0801d1;
		public static int sdm_myoffer_splash_shake_border_img = 0x7f0801d2;
		public static int sdm_myoffer_splash_shake_hint_text = 0x7f0801d3;
		public static int sdm_myoffer_splash_skip = 0x7f0801d4;
		public static int sdm_myoffer_splash_skip_area = 0x7f0801d5;
		public static int sdm_myoffer_splash_web = 0x7f0801d6;
		public static int sdm_myoffer_template_bg_desc = 0x7f0801d7;
		public static int sdm_myoffer_title_desc = 0x7f0801d8;
		public static int sdm_myoffer_tv_banner_desc = 0x7f0801d9;
		public static int sdm_myoffer_tv_banner_desc2 = 0x7f0801da;
		public static int sdm_myoffer_tv_banner_title = 0x7f0801db;
		public static int sdm_myoffer_tv_countdown_text = 0x7f0801dc;
		public static int sdm_myoffer_tv_red_packet_number = 0x7f0801dd;
		public static int sdm_myoffer_tv_reward_tips_icon_id = 0x7f0801de;
		public static int sdm_myoffer_tv_reward_tips_id = 0x7f0801df;
		public static int sdm_myoffer_tv_reward_tips_ll_id = 0x7f0801e0;
		public static int sdm_myoffer_version_name = 0x7f0801e1;
		public static int sdm_myoffer_wave_anim_image = 0x7f0801e2;
		public static int sdm_myoffer_wave_anim_image2 = 0x7f0801e3;
		public static int sdm_tv_splash_shake_hint_icon = 0x7f0801e4;
		public static int sdm_tv_splash_shake_hint_text = 0x7f0801e5;
		public static int sdm_tv_splash_shake_view_hint_text = 0x7f0801e6;
		public static int sdm_tv_splash_shake_view_icon = 0x7f0801e7;
		/**
		 * This name appears three times: here as a view ID, in layout as 0x7f0a00d1 and in string
		 * as 0x7f0d00ed. Separate nested classes allow the repeat because the type bytes differ.
		 * Always take the field from the class that matches the kind of lookup.
		 */
		public static int sdm_web_load_fail_refresh = 0x7f0801e8;
		/**
		 * This is the only name here without the sdm_ prefix, and it sits well past the rest:
		 * 0x023e − 0x01e8 = 0x56, or 86 entries later. Do not assume the IDs in this class are
		 * contiguous or end at the last sdm_ entry.
		 */
		public static int view_main = 0x7f08023e;
		private id() {}
	}

	/**
	 * Layout IDs, all with type byte 0x0a and entries 0x005d through 0x00d1. Inflating one of
	 * these produces the views whose IDs appear in the id class.
	 */
	public static final class layout {
		public static int sdm_base_myoffer_media_ad_view = 0x7f0a005d;
		public static int sdm_confirm = 0x7f0a005e;
		/**
		 * The size variants are distinct layouts with no shared ID. Callers pick the matching
		 * field themselves, and nothing here maps a requested size to a layout.
		 */
		public static int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0a005f;
		public static int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0a0060;
		public static int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0a0061;
		public static int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0a0062;
		public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0a0063;
		public static int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0a0064;
		public static int sdm_myoffer_banner_ad_layout_template = 0x7f0a0065;
		public static int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0a0066;
		public static int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0a0067;
		public static int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0a0068;
		public static int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0a0069;
		public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0a006a;
		public static int sdm_myoffer_close_cta_button_layout = 0x7f0a006b;
		public static int sdm_myoffer_close_header_view = 0x7f0a006c;
		public static int sdm_myoffer_confirm_dialog = 0x7f0a006d;
		public static int sdm_myoffer_cta_button_layout = 0x7f0a006e;
		public static int sdm_myoffer_endcard_improve_red_packet = 0x7f0a006f;
		public static int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0a0070;
		public static int sdm_myoffer_endcard_improve_second_endcard = 0x7f0a0071;
		public static int sdm_myoffer_feedback = 0x7f0a0072;
		public static int sdm_myoffer_feedback_button = 0x7f0a0073;
		public static int sdm_myoffer_feedback_land = 0x7f0a0074;
		public static int sdm_myoffer_full_screen = 0x7f0a0075;
		public static int sdm_myoffer_full_screen_top_panel = 0x7f0a0076;
		public static int sdm_myoffer_g2c_inner_count_down_view = 0x7f0a0077;
		public static int sdm_myoffer_g2c_v2_chop_once = 0x7f0a0078;
		public static int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0a0079;
		public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0a007a;
		public static int sdm_myoffer_g2c_v2_full_orientation = 0x7f0a007b;
		public static int sdm_myoffer_g2c_v2_gesture = 0x7f0a007c;
		public static int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0a007d;
		public static int sdm_myoffer_g2c_v2_hint_text = 0x7f0a007e;
		public static int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0a007f;
		public static int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0a0080;
		public static int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0a0081;
		public static int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0a0082;
		public static int sdm_myoffer_g2c_v2_question_dialog = 0x7f0a0083;
		public static int sdm_myoffer_guide_to_click = 0x7f0a0084;
		public static int sdm_myoffer_guide_to_click_v2 = 0x7f0a0085;
		public static int sdm_myoffer_h5_template_half_screen = 0x7f0a0086;
		public static int sdm_myoffer_h5_template_splash = 0x7f0a0087;
		public static int sdm_myoffer_half_screen_empty_info = 0x7f0a0088;
		public static int sdm_myoffer_half_screen_horizontal = 0x7f0a0089;
		public static int sdm_myoffer_half_screen_letter_vertical = 0x7f0a008a;
		public static int sdm_myoffer_half_screen_vertical = 0x7f0a008b;
		public static int sdm_myoffer_include_4_element = 0x7f0a008c;
		public static int sdm_myoffer_include_4_element_banner = 0x7f0a008d;
		public static int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0a008e;
		public static int sdm_myoffer_include_4_element_with_feedback = 0x7f0a008f;
		public static int sdm_myoffer_include_4_element_withbg = 0x7f0a0090;
		public static int sdm_myoffer_include_banner_video_play_fail = 0x7f0a0091;
		public static int sdm_myoffer_include_guide2click_container = 0x7f0a0092;
		public static int sdm_myoffer_include_guide2click_mask = 0x7f0a0093;
		public static int sdm_myoffer_include_invalid_button = 0x7f0a0094;
		public static int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0a0095;
		public static int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0a0096;
		public static int sdm_myoffer_include_video_play_fail = 0x7f0a0097;
		public static int sdm_myoffer_inctask_count_down_skip = 0x7f0a0098;
		public static int sdm_myoffer_inctask_qa = 0x7f0a0099;
		public static int sdm_myoffer_large_cta_button_layout = 0x7f0a009a;
		public static int sdm_myoffer_letter_full_screen = 0x7f0a009b;
		public static int sdm_myoffer_letter_top_layout = 0x7f0a009c;
		public static int sdm_myoffer_media_ad_view = 0x7f0a009d;
		public static int sdm_myoffer_native_player_view = 0x7f0a009e;
		public static int sdm_myoffer_panel_view_bottom_banner = 0x7f0a009f;
		public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0a00a0;
		public static int sdm_myoffer_panel_view_empty_info = 0x7f0a00a1;
		public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0a00a2;
		public static int sdm_myoffer_panel_view_endcard_landscape = 0x7f0a00a3;
		public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0a00a4;
		public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0a00a5;
		public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0a00a6;
		public static int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0a00a7;
		public static int sdm_myoffer_panel_view_horizontal = 0x7f0a00a8;
		public static int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0a00a9;
		public static int sdm_myoffer_panel_view_letter = 0x7f0a00aa;
		public static int sdm_myoffer_panel_view_vertical = 0x7f0a00ab;
		public static int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0a00ac;
		public static int sdm_myoffer_scale_first = 0x7f0a00ad;
		public static int sdm_myoffer_scale_second = 0x7f0a00ae;
		public static int sdm_myoffer_scale_third = 0x7f0a00af;
		public static int sdm_myoffer_shake_border_thumb = 0x7f0a00b0;
		public static int sdm_myoffer_shake_native_border_thumb = 0x7f0a00b1;
		public static int sdm_myoffer_shake_text_hint = 0x7f0a00b2;
		public static int sdm_myoffer_shake_text_hint_splash = 0x7f0a00b3;
		public static int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0a00b4;
		public static int sdm_myoffer_shake_text_hint_white = 0x7f0a00b5;
		public static int sdm_myoffer_simple_guide_to_click = 0x7f0a00b6;
		public static int sdm_myoffer_simple_guide_to_click_cta = 0x7f0a00b7;
		public static int sdm_myoffer_simple_guide_to_click_s = 0x7f0a00b8;
		public static int sdm_myoffer_simple_media_ad_view = 0x7f0a00b9;
		public static int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0a00ba;
		public static int sdm_myoffer_simple_player_media_ad_view = 0x7f0a00bb;
		public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0a00bc;
		public static int sdm_myoffer_special_note = 0x7f0a00bd;
		public static int sdm_myoffer_special_note_simple = 0x7f0a00be;
		public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0a00bf;
		public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0a00c0;
		public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0a00c1;
		public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0a00c2;
		public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0a00c3;
		public static int sdm_myoffer_splash_ad_layout_single_land = 0x7f0a00c4;
		public static int sdm_myoffer_splash_ad_layout_single_port = 0x7f0a00c5;
		public static int sdm_myoffer_splash_endcard = 0x7f0a00c6;
		public static int sdm_myoffer_splash_shake_button = 0x7f0a00c7;
		public static int sdm_myoffer_splash_shake_hint_text = 0x7f0a00c8;
		public static int sdm_myoffer_template_left_image = 0x7f0a00c9;
		public static int sdm_myoffer_template_left_text = 0x7f0a00ca;
		public static int sdm_myoffer_template_text_float = 0x7f0a00cb;
		public static int sdm_myoffer_template_top_image = 0x7f0a00cc;
		public static int sdm_myoffer_template_top_text = 0x7f0a00cd;
		public static int sdm_myoffer_thirdparty_full_screen = 0x7f0a00ce;
		public static int sdm_myoffer_web_banner_ad_layout = 0x7f0a00cf;
		public static int sdm_myoffer_web_splash_ad_layout = 0x7f0a00d0;
		public static int sdm_web_load_fail_refresh = 0x7f0a00d1;
		private layout() {}
	}

	/**
	 * String IDs, all with type byte 0x0d and entries 0x0056 through 0x00ed. The text itself is
	 * not stored here. A Resources or Context lookup returns it for the current locale, so the
	 * same ID can yield different text on different devices.
	 */
	public static final class string {
		public static int sdm_basead_ad_text = 0x7f0d0056;
		public static int sdm_basead_click_empty = 0x7f0d0057;
		public static int sdm_basead_click_fail = 0x7f0d0058;
		public static int sdm_btn_cancel = 0x7f0d0059;
		public static int sdm_btn_install = 0x7f0d005a;
		public static int sdm_btn_install_tip = 0x7f0d005b;
		public static int sdm_btn_open = 0x7f0d005c;
		public static int sdm_btn_open_tip = 0x7f0d005d;
		public static int sdm_confirm_dialog_application_desc = 0x7f0d005e;
		public static int sdm_confirm_dialog_application_permission = 0x7f0d005f;
		public static int sdm_confirm_dialog_download_now = 0x7f0d0060;
		public static int sdm_confirm_dialog_give_up = 0x7f0d0061;
		public static int sdm_confirm_dialog_install_give_up = 0x7f0d0062;
		public static int sdm_confirm_dialog_privacy_agreement = 0x7f0d0063;
		public static int sdm_confirm_dialog_publisher = 0x7f0d0064;
		public static int sdm_confirm_dialog_version = 0x7f0d0065;
		public static int sdm_cta_download_finished = 0x7f0d0066;
		public static int sdm_cta_download_installed = 0x7f0d0067;
		public static int sdm_cta_download_paused = 0x7f0d0068;
		public static int sdm_cta_downloading = 0x7f0d0069;
		public static int sdm_location_allow = 0x7f0d006a;
		public static int sdm_location_ask_title = 0x7f0d006b;
		public static int sdm_location_deny = 0x7f0d006c;
		public static int sdm_myoffer_anim_reward_exit_confirm_continue = 0x7f0d006d;
		public static int sdm_myoffer_anim_reward_exit_confirm_msg = 0x7f0d006e;
		public static int sdm_myoffer_click_no_response = 0x7f0d006f;
		public static int sdm_myoffer_confirm_msg = 0x7f0d0070;
		public static int sdm_myoffer_continue = 0x7f0d0071;
		public static int sdm_myoffer_count_down_finish_rewarded = 0x7f0d0072;
		public static int sdm_myoffer_count_down_to_rewarded = 0x7f0d0073;
		public static int sdm_myoffer_cta_install_now = 0x7f0d0074;
		public static int sdm_myoffer_cta_learn_more = 0x7f0d0075;
		public static int sdm_myoffer_feedback_abnormal = 0x7f0d0076;
		public static int sdm_myoffer_feedback_black_white_screen = 0x7f0d0077;
		public static int sdm_myoffer_feedback_can_not_close = 0x7f0d0078;
		public static int sdm_myoffer_feedback_fraud_ads = 0x7f0d0079;
		public static int sdm_myoffer_feedback_hint = 0x7f0d007a;
		public static int sdm_myoffer_feedback_induce_click = 0x7f0d007b;
		public static int sdm_myoffer_feedback_not_interesting = 0x7f0d007c;
		public static int sdm_myoffer_feedback_plagiarism = 0x7f0d007d;
		public static int sdm_myoffer_feedback_report = 0x7f0d007e;
		public static int sdm_myoffer_feedback_submit = 0x7f0d007f;
		public static int sdm_myoffer_feedback_suggestion = 0x7f0d0080;
		public static int sdm_myoffer_feedback_text = 0x7f0d0081;
		public static int sdm_myoffer_feedback_video_freeze = 0x7f0d0082;
		public static int sdm_myoffer_feedback_violation_of_laws = 0x7f0d0083;
		public static int sdm_myoffer_feedback_vulgar_porn = 0x7f0d0084;
		public static int sdm_myoffer_g2c_chop_once_subtitle = 0x7f0d0085;
		public static int sdm_myoffer_g2c_chop_once_title = 0x7f0d0086;
		public static int sdm_myoffer_g2c_fuu_ori_hint = 0x7f0d0087;
		public static int sdm_myoffer_g2c_fuu_ori_hint_small = 0x7f0d0088;
		public static int sdm_myoffer_g2c_hint_text = 0x7f0d0089;
		public static int sdm_myoffer_g2c_inner_ct_cta = 0x7f0d008a;
		public static int sdm_myoffer_g2c_inner_ct_hint = 0x7f0d008b;
		public static int sdm_myoffer_g2c_inner_ct_subtitle = 0x7f0d008c;
		public static int sdm_myoffer_g2c_inner_ct_tile_end = 0x7f0d008d;
		public static int sdm_myoffer_g2c_inner_ct_tile_start = 0x7f0d008e;
		public static int sdm_myoffer_g2c_inner_ct_title = 0x7f0d008f;
		public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 0x7f0d0090;
		public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 0x7f0d0091;
		public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f0d0092;
		public static int sdm_myoffer_g2c_lucky_bag_subtitle = 0x7f0d0093;
		public static int sdm_myoffer_g2c_lucky_bag_title = 0x7f0d0094;
		public static int sdm_myoffer_g2c_puzzle_v2_hint = 0x7f0d0095;
		public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 0x7f0d0096;
		public static int sdm_myoffer_g2c_puzzle_v2_title = 0x7f0d0097;
		public static int sdm_myoffer_g2c_question_dialog_default_answer = 0x7f0d0098;
		public static int sdm_myoffer_g2c_question_dialog_hint = 0x7f0d0099;
		public static int sdm_myoffer_g2c_question_dialog_title = 0x7f0d009a;
		public static int sdm_myoffer_g2c_seek_to_click = 0x7f0d009b;
		public static int sdm_myoffer_g2c_slide_to_click = 0x7f0d009c;
		public static int sdm_myoffer_g2c_slide_to_click2 = 0x7f0d009d;
		public static int sdm_myoffer_give_up = 0x7f0d009e;
		public static int sdm_myoffer_inctask_cts_completed = 0x7f0d009f;
		public static int sdm_myoffer_inctask_cts_completed_cta = 0x7f0d00a0;
		public static int sdm_myoffer_inctask_cts_cta_text = 0x7f0d00a1;
		public static int sdm_myoffer_inctask_cts_hint = 0x7f0d00a2;
		public static int sdm_myoffer_inctask_cts_hint2 = 0x7f0d00a3;
		public static int sdm_myoffer_inctask_cts_subtitle = 0x7f0d00a4;
		public static int sdm_myoffer_inctask_cts_time = 0x7f0d00a5;
		public static int sdm_myoffer_inctask_cts_title = 0x7f0d00a6;
		public static int sdm_myoffer_inctask_qa_default_wrong = 0x7f0d00a7;
		public static int sdm_myoffer_inctask_qa_subtitle = 0x7f0d00a8;
		public static int sdm_myoffer_inctask_qa_title = 0x7f0d00a9;
		public static int sdm_myoffer_inctask_qa_toast_right = 0x7f0d00aa;
		public static int sdm_myoffer_inctask_qa_toast_wrong = 0x7f0d00ab;
		public static int sdm_myoffer_intercept_web_file_download = 0x7f0d00ac;
		public static int sdm_myoffer_minor_cta_text = 0x7f0d00ad;
		public static int sdm_myoffer_next_step = 0x7f0d00ae;
		public static int sdm_myoffer_panel_disclaimer = 0x7f0d00af;
		public static int sdm_myoffer_panel_funtion = 0x7f0d00b0;
		public static int sdm_myoffer_panel_permission = 0x7f0d00b1;
		public static int sdm_myoffer_panel_privacy = 0x7f0d00b2;
		public static int sdm_myoffer_panel_version = 0x7f0d00b3;
		public static int sdm_myoffer_red_packet_bless_text = 0x7f0d00b4;
		public static int sdm_myoffer_red_packet_cta_text = 0x7f0d00b5;
		public static int sdm_myoffer_red_packet_currency = 0x7f0d00b6;
		public static int sdm_myoffer_red_packet_hint_link4_text = 0x7f0d00b7;
		public static int sdm_myoffer_red_packet_hint_linkother_text = 0x7f0d00b8;
		public static int sdm_myoffer_red_packet_title_text = 0x7f0d00b9;
		public static int sdm_myoffer_reward_exit_confirm_continue = 0x7f0d00ba;
		public static int sdm_myoffer_reward_exit_confirm_give_up = 0x7f0d00bb;
		public static int sdm_myoffer_reward_exit_confirm_msg = 0x7f0d00bc;
		public static int sdm_myoffer_reward_exit_tips_msg = 0x7f0d00bd;
		public static int sdm_myoffer_reward_tips = 0x7f0d00be;
		public static int sdm_myoffer_reward_tips_rewarded = 0x7f0d00bf;
		public static int sdm_myoffer_rp_second_endcard_title = 0x7f0d00c0;
		public static int sdm_myoffer_rp_second_hint_link4_text = 0x7f0d00c1;
		public static int sdm_myoffer_rp_second_hint_linkother_text = 0x7f0d00c2;
		public static int sdm_myoffer_second_endcard_title = 0x7f0d00c3;
		public static int sdm_myoffer_shake_desc = 0x7f0d00c4;
		public static int sdm_myoffer_shake_full_title = 0x7f0d00c5;
		public static int sdm_myoffer_shake_full_title_download_type = 0x7f0d00c6;
		public static int sdm_myoffer_shake_simple_title = 0x7f0d00c7;
		public static int sdm_myoffer_shake_simple_title2 = 0x7f0d00c8;
		public static int sdm_myoffer_shake_title = 0x7f0d00c9;
		public static int sdm_myoffer_slide_hint = 0x7f0d00ca;
		public static int sdm_myoffer_special_note_cancel = 0x7f0d00cb;
		public static int sdm_myoffer_special_note_delay_click = 0x7f0d00cc;
		public static int sdm_myoffer_special_note_delay_click_simple = 0x7f0d00cd;
		public static int sdm_myoffer_splash_asseblem_card_cta_text = 0x7f0d00ce;
		public static int sdm_myoffer_splash_asseblem_card_title = 0x7f0d00cf;
		public static int sdm_myoffer_splash_bottom_hint = 0x7f0d00d0;
		public static int sdm_myoffer_splash_bottom_hint2 = 0x7f0d00d1;
		public static int sdm_myoffer_splash_skip_text = 0x7f0d00d2;
		public static int sdm_myoffer_sub_close_default_skip_text = 0x7f0d00d3;
		public static int sdm_myoffer_sub_close_default_text = 0x7f0d00d4;
		public static int sdm_myoffer_sub_close_default_title = 0x7f0d00d5;
		public static int sdm_myoffer_tap_for_detail = 0x7f0d00d6;
		public static int sdm_myoffer_tap_for_detail2 = 0x7f0d00d7;
		public static int sdm_myoffer_video_paly_fail_tips = 0x7f0d00d8;
		public static int sdm_myoffer_webview_reload = 0x7f0d00d9;
		public static int sdm_notification_click_to_install = 0x7f0d00da;
		public static int sdm_notification_click_to_open = 0x7f0d00db;
		public static int sdm_notification_click_to_retry = 0x7f0d00dc;
		public static int sdm_notification_continue_to_download = 0x7f0d00dd;
		public static int sdm_notification_in_download = 0x7f0d00de;
		public static int sdm_notification_in_download_or_pause = 0x7f0d00df;
		public static int sdm_notification_waiting_for_download = 0x7f0d00e0;
		public static int sdm_notification_waiting_for_download_or_pause = 0x7f0d00e1;
		public static int sdm_sample_dialog_confirm = 0x7f0d00e2;
		public static int sdm_sample_dialog_download_app = 0x7f0d00e3;
		public static int sdm_sample_dialog_give_up = 0x7f0d00e4;
		public static int sdm_sample_dialog_install_app = 0x7f0d00e5;
		public static int sdm_web_download_file_cancel = 0x7f0d00e6;
		public static int sdm_web_download_file_confirm = 0x7f0d00e7;
		public static int sdm_web_download_file_confirm_title = 0x7f0d00e8;
		public static int sdm_web_land_page_dialog_stay = 0x7f0d00e9;
		public static int sdm_web_land_page_dialog_title = 0x7f0d00ea;
		public static int sdm_web_land_page_dialog_yes = 0x7f0d00eb;
		public static int sdm_web_load_fail_hint = 0x7f0d00ec;
		public static int sdm_web_load_fail_refresh = 0x7f0d00ed;
		private string() {}
	}

	/**
	 * Style IDs, all with type byte 0x0e and entries 0x017e through 0x018a. These are applied as
	 * themes or view styles, not read as values.
	 */
	public static final class style {
		public static int sdm_myoffer_banner_close_view = 0x7f0e017e;
		public static int sdm_myoffer_banner_privacy_text_style = 0x7f0e017f;
		public static int sdm_myoffer_banner_versionname_text_style = 0x7f0e0180;
		public static int sdm_myoffer_feedback_dialog = 0x7f0e0181;
		public static int sdm_myoffer_feedback_textview_style = 0x7f0e0182;
		public static int sdm_myoffer_feedback_textview_style_land = 0x7f0e0183;
		public static int sdm_myoffer_feedback_title = 0x7f0e0184;
		public static int sdm_myoffer_half_screen = 0x7f0e0185;
		public static int sdm_myoffer_half_screen_fit_by_o = 0x7f0e0186;
		public static int sdm_myoffer_single_line = 0x7f0e0187;
		public static int sdm_myoffer_single_line_nofontpadding = 0x7f0e0188;
		public static int sdm_style_full_screen_translucent_dialog = 0x7f0e0189;
		public static int sdm_system_dialog = 0x7f0e018a;
		private style() {}
	}

	/**
	 * XML resource IDs with type byte 0x10. The class holds a single entry, 0x0004, which is read
	 * as a raw XML resource rather than inflated as a layout.
	 */
	public static final class xml {
		public static int sdm_file_paths = 0x7f100004;
		private xml() {}
	}

}
