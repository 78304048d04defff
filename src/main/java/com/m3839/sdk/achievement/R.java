package com.m3839.sdk.achievement;

/**
 * Resource identifiers for this package, with one nested class per resource type. None of these
 * classes can be instantiated.
 */
public final class R {
    private R() {
    }

    /**
     * The fields are static but not final, so javac does not inline them into callers. Callers
     * read the current value at run time.
     */
    public static final class attr {
        public static int hykb_max_height = 2130837640;

        private attr() {
        }
    }

    /**
     * Within a type, the values follow name order one apart, e.g. colors 2130968643 to 2130968651.
     */
    public static final class color {
        public static int hykb_common_color_dialog_content = 2130968643;
        public static int hykb_common_color_dialog_left = 2130968644;
        public static int hykb_common_color_dialog_left_border = 2130968645;
        public static int hykb_common_color_dialog_link = 2130968646;
        public static int hykb_common_color_dialog_right = 2130968647;
        public static int hykb_common_color_dialog_right_solid = 2130968648;
        public static int hykb_common_color_dialog_tip = 2130968649;
        public static int hykb_common_color_dialog_tip_bg = 2130968650;
        public static int hykb_common_color_dialog_title = 2130968651;

        private color() {
        }
    }

    public static final class dimen {
        public static int hykb_common_dimen_dialog_head = 2131034240;
        public static int hykb_common_dimen_dialog_head_title_bottom = 2131034241;
        public static int hykb_common_font_dialog_content = 2131034242;
        public static int hykb_common_font_dialog_tip = 2131034243;
        public static int hykb_common_font_dialog_title = 2131034244;

        private dimen() {
        }
    }

    /**
     * Drawables jump from 2131099774 to 2131099780, so other drawable ids sit in that range.
     */
    public static final class drawable {
        public static int hkyb_keyboard_delete = 2131099770;
        public static int hykb_achievement_light_tip = 2131099771;
        public static int hykb_bg_achievement_light = 2131099772;
        public static int hykb_bg_achievement_light_border = 2131099773;
        public static int hykb_bg_achievement_light_icon = 2131099774;
        public static int hykb_bg_default_dialog = 2131099780;
        public static int hykb_bg_default_dialog_bottom = 2131099781;
        public static int hykb_bg_default_dialog_left_btn = 2131099782;
        public static int hykb_bg_default_dialog_right_btn = 2131099783;
        public static int hykb_bg_default_dialog_single_btn = 2131099784;
        public static int hykb_bg_default_dialog_tip = 2131099785;
        public static int hykb_bg_default_scrollview_thumb_vertical = 2131099786;
        public static int hykb_bg_dialog_head = 2131099787;
        public static int hykb_bg_disable_button = 2131099788;
        public static int hykb_bg_edit = 2131099789;
        public static int hykb_bg_enable_button = 2131099790;
        public static int hykb_bg_progressbar_indeterminate = 2131099797;
        public static int hykb_bg_toast = 2131099799;
        public static int hykb_img_avatar_default = 2131099810;
        public static int hykb_img_dialog_head = 2131099811;
        public static int hykb_keyboard_delete = 2131099813;
        public static int hykb_keyboard_delete_normal = 2131099814;
        public static int hykb_keyboard_delete_pressed = 2131099815;

        private drawable() {
        }
    }

    public static final class id {
        public static int bettermovementmethod_highlight_background_span = 2131165311;
        public static int bottom_layout = 2131165314;
        public static int btn_paste = 2131165316;
        public static int btn_send = 2131165317;
        public static int cancel_txt = 2131165321;
        public static int common_dialog_web_webView = 2131165330;
        public static int common_progressbar = 2131165331;
        public static int confirm_txt = 2131165333;
        public static int content_txt = 2131165336;
        public static int dialog_all_layout = 2131165345;
        public static int dialog_bottom_layout = 2131165346;
        public static int dialog_content_layout = 2131165348;
        public static int edit_input = 2131165351;
        public static int hykb_achievement_icon_img = 2131165365;
        public static int hykb_achievement_icon_layout = 2131165366;
        /**
         * AchievementManager looks up hykb_achievement_name_txt and hykb_achievement_icon_img by
         * name at run time, so these names must stay as they are.
         */
        public static int hykb_achievement_name_txt = 2131165367;
        public static int hykb_achievement_tip_img = 2131165368;
        public static int ll_input = 2131165392;
        public static int placeholder_view = 2131165407;
        public static int tip_txt = 2131165719;
        public static int title_txt = 2131165724;
        public static int toast_txt = 2131165725;

        private id() {
        }
    }

    public static final class layout {
        /**
         * AchievementManager inflates this popup layout by its name, "hykb_achievement_light",
         * rather than through this constant.
         */
        public static int hykb_achievement_light = 2131296332;
        public static int hykb_common_dialog_abstract_body = 2131296346;
        public static int hykb_common_dialog_abstract_bottom = 2131296347;
        public static int hykb_common_dialog_abstract_web = 2131296348;
        public static int hykb_common_dialog_tip = 2131296349;
        public static int hykb_common_toast = 2131296350;
        public static int hykb_common_web_placeholder = 2131296351;
        public static int hykb_digit_keyboard = 2131296352;
        public static int hykb_widget_float_pop = 2131296357;

        private layout() {
        }
    }

    public static final class string {
        public static int hykb_common_anti_dialog_close = 2131492939;
        public static int hykb_common_anti_major = 2131492940;
        public static int hykb_common_exit = 2131492941;
        public static int hykb_common_login_exit_game = 2131492942;
        public static int hykb_common_login_reset = 2131492943;
        public static int hykb_common_login_switch = 2131492944;
        public static int hykb_common_network_bad = 2131492945;
        public static int hykb_common_network_bad_content = 2131492946;
        public static int hykb_common_network_bad_tips = 2131492947;
        public static int hykb_common_not_init = 2131492948;
        public static int hykb_common_not_login = 2131492949;
        public static int hykb_common_param_error = 2131492950;
        public static int hykb_common_pay_dialog_close = 2131492951;
        public static int hykb_common_pay_good = 2131492952;
        public static int hykb_common_pay_good_long = 2131492953;
        public static int hykb_common_pay_limit_dialog_close = 2131492954;
        public static int hykb_common_pay_maintenance_close = 2131492955;
        public static int hykb_common_pay_money = 2131492956;
        public static int hykb_common_pay_money_long = 2131492957;
        public static int hykb_common_pay_order_id = 2131492958;
        public static int hykb_common_pay_order_id_long = 2131492959;
        public static int hykb_common_pay_retry_dialog_close = 2131492960;
        public static int hykb_common_server_exception = 2131492961;
        public static int hykb_common_sever_error_content = 2131492962;

        private string() {
        }
    }

    public static final class style {
        public static int CommonDlgBottomTheme = 2131558563;
        public static int CommonDlgTheme = 2131558564;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Left at the default 0. It is the index into HykbMaxHeightView, whose element 0 is
         * 2130837640, the same value as attr.hykb_max_height.
         */
        public static int HykbMaxHeightView_hykb_max_height;
        /**
         * Attribute values obtained with this array are indexed by position, so adding an entry
         * requires a matching index constant.
         */
        public static int[] HykbMaxHeightView = new int[]{2130837640};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131689476;

        private xml() {
        }
    }
}
