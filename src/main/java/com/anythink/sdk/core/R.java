package com.anythink.sdk.core;

/**
 * Holds int values grouped by kind in nested classes. Each group sits in its own range: color
 * 2130968602 to 2130968618, dimen 2131034187 to 2131034220, drawable 2131099733 to 2131099768, id
 * 2131230757 to 2131230851, layout 2131361821 to 2131361866, string 2131558440 to 2131558471,
 * style 2131624306 to 2131624312. The ranges do not overlap, so one number matches at most one
 * field in the whole class.
 */
public final class R {
    /**
     * The private constructor keeps R from being instantiated, and each nested class has one as
     * well. All access goes through the static fields.
     */
    private R() {}

    /**
     * Values rise by exactly one per field in the order listed, with no gaps. For example, 17
     * fields cover 2130968602 through 2130968618, since 2130968618 minus 2130968602 plus 1 is 17.
     */
    public static final class color {
        private color() {}

        /**
         * These fields are static but not final, so none of them is a compile-time constant. They
         * cannot serve as case labels in a switch, and every read fetches the field's current
         * value. Any value assigned at run time is therefore seen by all later readers. The same
         * holds for every nested class below.
         */
        public static int anythink_color_40000000 = 2130968602;
        public static int anythink_color_73000000 = 2130968603;
        public static int anythink_color_99000000 = 2130968604;
        public static int anythink_color_999999 = 2130968605;
        public static int anythink_color__confirm_dialog_continue = 2130968606;
        public static int anythink_color_cccccc = 2130968607;
        public static int anythink_color_confirm_dialog_line = 2130968608;
        public static int anythink_color_cta_text = 2130968609;
        public static int anythink_color_d9ffffff = 2130968610;
        public static int anythink_color_ff000000 = 2130968611;
        public static int anythink_color_red_packet_glod = 2130968612;
        public static int anythink_color_red_packet_glod2 = 2130968613;
        public static int anythink_color_reload_button = 2130968614;
        public static int anythink_color_spread = 2130968615;
        public static int anythink_dailog_background_color = 2130968616;
        public static int anythink_splash_background_color = 2130968617;
        public static int anythink_splash_cta_color_single = 2130968618;
    }

    /**
     * 34 fields cover 2131034187 through 2131034220, one number each with no gaps.
     */
    public static final class dimen {
        private dimen() {}

        public static int anythink_myoffer_ad_choice_margin_bottom = 2131034187;
        public static int anythink_myoffer_ad_choice_margin_right = 2131034188;
        public static int anythink_myoffer_ad_choice_margin_right_media_view = 2131034189;
        public static int anythink_myoffer_banner_ad_logo_height = 2131034190;
        public static int anythink_myoffer_banner_ad_logo_height_l = 2131034191;
        public static int anythink_myoffer_banner_ad_logo_height_s = 2131034192;
        public static int anythink_myoffer_banner_ad_logo_height_xs = 2131034193;
        public static int anythink_myoffer_banner_ad_logo_width = 2131034194;
        public static int anythink_myoffer_banner_ad_logo_width_l = 2131034195;
        public static int anythink_myoffer_banner_ad_logo_width_s = 2131034196;
        public static int anythink_myoffer_banner_ad_logo_width_xs = 2131034197;
        public static int anythink_myoffer_half_screen_button_size = 2131034198;
        public static int anythink_myoffer_half_screen_desc_size_landscape = 2131034199;
        public static int anythink_myoffer_half_screen_desc_size_portrait = 2131034200;
        public static int anythink_myoffer_half_screen_feedback_button_padding_left_right = 2131034201;
        public static int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 2131034202;
        public static int anythink_myoffer_half_screen_icon_size = 2131034203;
        public static int anythink_myoffer_half_screen_title_size_landscape = 2131034204;
        public static int anythink_myoffer_half_screen_title_size_portrait = 2131034205;
        public static int anythink_myoffer_landscape_banner_cta_max_width = 2131034206;
        public static int anythink_myoffer_landscape_banner_cta_padding_horizontal = 2131034207;
        public static int anythink_myoffer_normal_ad_logo_height = 2131034208;
        public static int anythink_myoffer_normal_ad_logo_width = 2131034209;
        public static int anythink_myoffer_panel_text_size_large = 2131034210;
        public static int anythink_myoffer_panel_text_size_middle = 2131034211;
        public static int anythink_myoffer_panel_text_size_small = 2131034212;
        public static int anythink_myoffer_splash_cta_height = 2131034213;
        public static int anythink_myoffer_splash_cta_padding_horizontal = 2131034214;
        public static int anythink_myoffer_splash_cta_padding_horizontal_v2 = 2131034215;
        public static int anythink_myoffer_splash_cta_text_size = 2131034216;
        public static int anythink_myoffer_spread_max_distance_large = 2131034217;
        public static int anythink_myoffer_spread_max_distance_normal = 2131034218;
        public static int anythink_myoffer_template_margin_bottom = 2131034219;
        public static int anythink_myoffer_template_margin_white = 2131034220;
    }

    /**
     * Apart from the jump after the first field, the values run one apart up to 2131099768, giving
     * 32 fields over a span of 36 numbers.
     */
    public static final class drawable {
        private drawable() {}

        public static int anythink_browser_close_icon = 2131099733;
        /**
         * Drawable values jump from 2131099733 to 2131099737 here. Three numbers in between belong
         * to no field of this class, so a drawable value must not be computed by adding an offset
         * to another.
         */
        public static int anythink_core_blue_corner_button_bg = 2131099737;
        public static int anythink_core_icon_close = 2131099738;
        public static int anythink_core_loading = 2131099739;
        public static int anythink_core_warn_icon = 2131099740;
        public static int anythink_interstitial_loading_default = 2131099741;
        public static int anythink_myoffer_ad_logo_default = 2131099742;
        public static int anythink_myoffer_arrow_down_v2 = 2131099743;
        public static int anythink_myoffer_base_close_icon = 2131099744;
        public static int anythink_myoffer_bg_banner = 2131099745;
        public static int anythink_myoffer_bg_banner_native = 2131099746;
        public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131099747;
        public static int anythink_myoffer_bg_circle_white = 2131099748;
        public static int anythink_myoffer_bg_feedback_button = 2131099749;
        public static int anythink_myoffer_bg_shake_thumb_hint = 2131099750;
        public static int anythink_myoffer_close_icon = 2131099751;
        public static int anythink_myoffer_feedback_icon = 2131099752;
        public static int anythink_myoffer_finger_white_v1 = 2131099753;
        public static int anythink_myoffer_half_screen_bg_feedback_normal = 2131099754;
        public static int anythink_myoffer_half_screen_bg_feedback_pressed = 2131099755;
        public static int anythink_myoffer_invalid_button_shape = 2131099756;
        public static int anythink_myoffer_left_white_arrow = 2131099757;
        public static int anythink_myoffer_native_bg_desc = 2131099758;
        public static int anythink_myoffer_panel_textview_banner = 2131099759;
        public static int anythink_myoffer_shake_icon = 2131099760;
        public static int anythink_myoffer_splash_ad_label_bg = 2131099761;
        public static int anythink_myoffer_splash_bg_info = 2131099762;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131099763;
        public static int anythink_myoffer_splash_bg_skip = 2131099764;
        public static int anythink_myoffer_video_mute_icon = 2131099765;
        public static int anythink_myoffer_video_mute_v2 = 2131099766;
        public static int anythink_myoffer_video_no_mute_v2 = 2131099767;
        public static int anythink_player_view_placeholder_icon = 2131099768;
    }

    /**
     * 95 fields cover 2131230757 through 2131230851, one number each with no gaps. Several names
     * here match names in layout, but the numbers are distinct.
     */
    public static final class id {
        private id() {}

        public static int anythink_base_media_ad_close = 2131230757;
        public static int anythink_base_media_view_content = 2131230758;
        public static int anythink_gdpr_btn_area = 2131230759;
        public static int anythink_interstitial_iv_loading = 2131230760;
        public static int anythink_interstitial_tv_loading = 2131230761;
        public static int anythink_ll_title_desc = 2131230762;
        public static int anythink_myoffer_ad_lable = 2131230763;
        public static int anythink_myoffer_ad_local_logo = 2131230764;
        public static int anythink_myoffer_ad_logo = 2131230765;
        public static int anythink_myoffer_ad_logo_container = 2131230766;
        public static int anythink_myoffer_banner_ad_desc = 2131230767;
        public static int anythink_myoffer_banner_ad_from = 2131230768;
        public static int anythink_myoffer_banner_ad_install_btn = 2131230769;
        public static int anythink_myoffer_banner_ad_logo_container = 2131230770;
        public static int anythink_myoffer_banner_ad_title = 2131230771;
        public static int anythink_myoffer_banner_center_line = 2131230772;
        public static int anythink_myoffer_banner_center_line2 = 2131230773;
        public static int anythink_myoffer_banner_close = 2131230774;
        public static int anythink_myoffer_banner_desc = 2131230775;
        public static int anythink_myoffer_banner_icon = 2131230776;
        public static int anythink_myoffer_banner_icon_container = 2131230777;
        public static int anythink_myoffer_banner_root = 2131230778;
        public static int anythink_myoffer_banner_self_ad_logo = 2131230779;
        public static int anythink_myoffer_banner_self_ad_logo_label = 2131230780;
        public static int anythink_myoffer_banner_template_view = 2131230781;
        public static int anythink_myoffer_banner_view_id = 2131230782;
        public static int anythink_myoffer_btn_close_id = 2131230783;
        public static int anythink_myoffer_btn_close_shade_id = 2131230784;
        public static int anythink_myoffer_btn_mute_id = 2131230785;
        public static int anythink_myoffer_button_group = 2131230786;
        public static int anythink_myoffer_center_line1 = 2131230787;
        public static int anythink_myoffer_center_line2 = 2131230788;
        public static int anythink_myoffer_count_down_view_id = 2131230789;
        public static int anythink_myoffer_feedback_ll_id = 2131230790;
        public static int anythink_myoffer_fl_invalid_btn = 2131230791;
        public static int anythink_myoffer_four_element_container = 2131230792;
        public static int anythink_myoffer_four_element_container_subinfo = 2131230793;
        public static int anythink_myoffer_function_manage = 2131230794;
        public static int anythink_myoffer_guide2click_container = 2131230795;
        public static int anythink_myoffer_guide2click_mask = 2131230796;
        public static int anythink_myoffer_guide_to_click_finger = 2131230797;
        public static int anythink_myoffer_include_4_element = 2131230798;
        public static int anythink_myoffer_invalid_btn = 2131230799;
        public static int anythink_myoffer_iv_banner_icon = 2131230800;
        public static int anythink_myoffer_ll_ad_mute = 2131230801;
        public static int anythink_myoffer_ll_title_desc_container = 2131230802;
        public static int anythink_myoffer_ll_top_content = 2131230803;
        public static int anythink_myoffer_main_resouce_container = 2131230804;
        public static int anythink_myoffer_media_ad_bg_blur = 2131230805;
        public static int anythink_myoffer_media_ad_container = 2131230806;
        public static int anythink_myoffer_media_ad_cta = 2131230807;
        public static int anythink_myoffer_media_ad_cta_container = 2131230808;
        public static int anythink_myoffer_media_ad_icon = 2131230809;
        public static int anythink_myoffer_media_ad_main_image = 2131230810;
        public static int anythink_myoffer_media_ad_main_image_container = 2131230811;
        public static int anythink_myoffer_panel_cta_layout = 2131230812;
        public static int anythink_myoffer_panel_view_blank = 2131230813;
        public static int anythink_myoffer_permission_manage = 2131230814;
        public static int anythink_myoffer_player_view_cover_icon_id = 2131230815;
        public static int anythink_myoffer_player_view_cover_img_id = 2131230816;
        public static int anythink_myoffer_player_view_id = 2131230817;
        public static int anythink_myoffer_player_view_progress_bar_id = 2131230818;
        public static int anythink_myoffer_privacy_agreement = 2131230819;
        public static int anythink_myoffer_publisher_name = 2131230820;
        public static int anythink_myoffer_rl = 2131230821;
        public static int anythink_myoffer_rl_root = 2131230822;
        public static int anythink_myoffer_rl_title = 2131230823;
        public static int anythink_myoffer_splash_ad_bottom_container = 2131230824;
        public static int anythink_myoffer_splash_ad_content_image_area = 2131230825;
        public static int anythink_myoffer_splash_ad_cta_layout = 2131230826;
        public static int anythink_myoffer_splash_ad_lable = 2131230827;
        public static int anythink_myoffer_splash_ad_lable_area = 2131230828;
        public static int anythink_myoffer_splash_ad_title = 2131230829;
        public static int anythink_myoffer_splash_bg = 2131230830;
        public static int anythink_myoffer_splash_desc = 2131230831;
        public static int anythink_myoffer_splash_icon = 2131230832;
        public static int anythink_myoffer_splash_skip = 2131230833;
        public static int anythink_myoffer_splash_skip_area = 2131230834;
        public static int anythink_myoffer_splash_skip_shade_area = 2131230835;
        public static int anythink_myoffer_template_bg_desc = 2131230836;
        public static int anythink_myoffer_title_desc = 2131230837;
        public static int anythink_myoffer_tv_banner_desc = 2131230838;
        public static int anythink_myoffer_tv_banner_title = 2131230839;
        public static int anythink_myoffer_tv_reward_tip = 2131230840;
        public static int anythink_myoffer_version_name = 2131230841;
        public static int anythink_myoffer_wave_anim_image = 2131230842;
        public static int anythink_myoffer_wave_anim_image2 = 2131230843;
        public static int anythink_policy_agree_view = 2131230844;
        public static int anythink_policy_content_view = 2131230845;
        public static int anythink_policy_loading_view = 2131230846;
        public static int anythink_policy_reject_view = 2131230847;
        public static int anythink_policy_webview_area = 2131230848;
        public static int anythink_tips = 2131230849;
        public static int anythink_tips_area = 2131230850;
        /**
         * The name anythink_web_load_fail_refresh also appears in layout (2131361866) and string
         * (2131558471), against 2131230851 here. Only the nested class qualifier decides which
         * number a caller gets.
         */
        public static int anythink_web_load_fail_refresh = 2131230851;
    }

    /**
     * 46 fields cover 2131361821 through 2131361866 contiguously.
     */
    public static final class layout {
        private layout() {}

        public static int anythink_base_myoffer_media_ad_view = 2131361821;
        public static int anythink_interstitial_loading_layout = 2131361822;
        public static int anythink_myoffer_banner_ad_layout_template = 2131361823;
        public static int anythink_myoffer_banner_native_ad_layout_300x250 = 2131361824;
        public static int anythink_myoffer_banner_native_ad_layout_320x50 = 2131361825;
        public static int anythink_myoffer_banner_native_ad_layout_320x90 = 2131361826;
        public static int anythink_myoffer_banner_native_ad_layout_728x90 = 2131361827;
        public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131361828;
        public static int anythink_myoffer_feedback_button = 2131361829;
        public static int anythink_myoffer_half_screen_empty_info = 2131361830;
        public static int anythink_myoffer_half_screen_horizontal = 2131361831;
        public static int anythink_myoffer_half_screen_vertical = 2131361832;
        /**
         * The same name exists in id as 2131230798. The two are different numbers and cannot stand
         * in for one another.
         */
        public static int anythink_myoffer_include_4_element = 2131361833;
        public static int anythink_myoffer_include_4_element_banner = 2131361834;
        public static int anythink_myoffer_include_4_element_with_feedback = 2131361835;
        public static int anythink_myoffer_include_guide2click_container = 2131361836;
        public static int anythink_myoffer_include_guide2click_mask = 2131361837;
        public static int anythink_myoffer_include_invalid_button = 2131361838;
        public static int anythink_myoffer_include_splash_ad_layout_ad_label = 2131361839;
        public static int anythink_myoffer_include_splash_ad_layout_skip_area = 2131361840;
        public static int anythink_myoffer_media_ad_view = 2131361841;
        public static int anythink_myoffer_panel_view_bottom_banner = 2131361842;
        public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131361843;
        public static int anythink_myoffer_panel_view_empty_info = 2131361844;
        public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131361845;
        public static int anythink_myoffer_panel_view_endcard_landscape = 2131361846;
        public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131361847;
        public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131361848;
        public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131361849;
        public static int anythink_myoffer_panel_view_full_screen_empty_info = 2131361850;
        public static int anythink_myoffer_panel_view_horizontal = 2131361851;
        public static int anythink_myoffer_panel_view_horizontal_without_icon = 2131361852;
        public static int anythink_myoffer_panel_view_letter = 2131361853;
        public static int anythink_myoffer_panel_view_vertical = 2131361854;
        public static int anythink_myoffer_panel_view_vertical_without_icon = 2131361855;
        public static int anythink_myoffer_simple_guide_to_click_cta = 2131361856;
        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131361857;
        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131361858;
        public static int anythink_myoffer_template_left_image = 2131361859;
        public static int anythink_myoffer_template_left_text = 2131361860;
        public static int anythink_myoffer_template_text_float = 2131361861;
        public static int anythink_myoffer_template_top_image = 2131361862;
        public static int anythink_myoffer_template_top_text = 2131361863;
        public static int anythink_myoffer_thirdparty_full_screen = 2131361864;
        public static int anythink_privace_policy_layout = 2131361865;
        /**
         * Shares its name with id.anythink_web_load_fail_refresh and
         * string.anythink_web_load_fail_refresh, and each of the three carries a different number.
         */
        public static int anythink_web_load_fail_refresh = 2131361866;
    }

    /**
     * 32 fields cover 2131558440 through 2131558471 contiguously.
     */
    public static final class string {
        private string() {}

        public static int anythink_adx_sdk_check_tips_confirm = 2131558440;
        public static int anythink_adx_sdk_check_tips_miss_adapter = 2131558441;
        public static int anythink_adx_sdk_check_tips_miss_sdk = 2131558442;
        public static int anythink_adx_sdk_check_tips_title = 2131558443;
        public static int anythink_basead_ad_text = 2131558444;
        public static int anythink_click_to_get_reward = 2131558445;
        public static int anythink_interstitial_text_loading_default = 2131558446;
        public static int anythink_interstitial_text_next_play = 2131558447;
        public static int anythink_location_allow = 2131558448;
        public static int anythink_location_ask_title = 2131558449;
        public static int anythink_location_deny = 2131558450;
        public static int anythink_myoffer_cta_install_now = 2131558451;
        public static int anythink_myoffer_cta_learn_more = 2131558452;
        public static int anythink_myoffer_panel_funtion = 2131558453;
        public static int anythink_myoffer_panel_permission = 2131558454;
        public static int anythink_myoffer_panel_privacy = 2131558455;
        public static int anythink_myoffer_panel_version = 2131558456;
        public static int anythink_myoffer_shake_full_title = 2131558457;
        public static int anythink_myoffer_shake_full_title_download_type = 2131558458;
        public static int anythink_myoffer_splash_skip_text = 2131558459;
        public static int anythink_reward_in_close = 2131558460;
        public static int anythink_reward_none_for_click = 2131558461;
        public static int anythink_splash_ad_container_error = 2131558462;
        public static int anythink_splash_mix_inter_will_close = 2131558463;
        public static int anythink_web_download_file_cancel = 2131558464;
        public static int anythink_web_download_file_confirm = 2131558465;
        public static int anythink_web_download_file_confirm_title = 2131558466;
        public static int anythink_web_land_page_dialog_stay = 2131558467;
        public static int anythink_web_land_page_dialog_title = 2131558468;
        public static int anythink_web_land_page_dialog_yes = 2131558469;
        public static int anythink_web_load_fail_hint = 2131558470;
        public static int anythink_web_load_fail_refresh = 2131558471;
    }

    /**
     * 7 fields cover 2131624306 through 2131624312 contiguously.
     */
    public static final class style {
        private style() {}

        public static int anythink_myoffer_banner_privacy_text_style = 2131624306;
        public static int anythink_myoffer_half_screen = 2131624307;
        public static int anythink_myoffer_half_screen_fit_by_o = 2131624308;
        public static int anythink_myoffer_single_line = 2131624309;
        public static int anythink_myoffer_single_line_nofontpadding = 2131624310;
        public static int anythink_style_full_screen_translucent_dialog = 2131624311;
        /**
         * This is the largest value in the class, and it is still below Integer.MAX_VALUE
         * (2147483647) by 15859335. Every value here is therefore a positive int with no sign
         * wraparound.
         */
        public static int anythink_system_dialog = 2131624312;
    }
}
