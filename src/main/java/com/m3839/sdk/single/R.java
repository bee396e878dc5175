package com.m3839.sdk.single;

public final class R {
    private R() {}

    public static final class attr {
        public static final int hykb_max_height = 0x7f01000c;

        private attr() {}
    }

    public static final class color {
        public static final int hykb_black = 0x7f020004;
        public static final int hykb_common_color_dialog_content = 0x7f020005;
        public static final int hykb_common_color_dialog_left = 0x7f020006;
        public static final int hykb_common_color_dialog_left_border = 0x7f020007;
        public static final int hykb_common_color_dialog_link = 0x7f020008;
        public static final int hykb_common_color_dialog_right = 0x7f020009;
        public static final int hykb_common_color_dialog_right_solid = 0x7f02000a;
        public static final int hykb_common_color_dialog_tip = 0x7f02000b;
        public static final int hykb_common_color_dialog_tip_bg = 0x7f02000c;
        public static final int hykb_common_color_dialog_title = 0x7f02000d;
        public static final int hykb_gray = 0x7f02000e;
        public static final int hykb_green = 0x7f020011;
        public static final int hykb_thin_gray = 0x7f020013;
        public static final int hykb_thin_green = 0x7f020014;
        public static final int hykb_white = 0x7f020015;

        private color() {}
    }

    public static final class dimen {
        public static final int hykb_common_dimen_dialog_head = 0x7f030007;
        public static final int hykb_common_dimen_dialog_head_title_bottom = 0x7f030008;
        public static final int hykb_common_font_dialog_content = 0x7f030009;
        public static final int hykb_common_font_dialog_tip = 0x7f03000a;
        public static final int hykb_common_font_dialog_title = 0x7f03000b;

        private dimen() {}
    }

    public static final class drawable {
        public static final int hkyb_keyboard_delete = 0x7f040000;
        public static final int hykb_bg_anti_float_pop = 0x7f040001;
        public static final int hykb_bg_anti_switch = 0x7f040002;
        public static final int hykb_bg_anti_warm = 0x7f040003;
        public static final int hykb_bg_close_button = 0x7f040008;
        public static final int hykb_bg_corner_edit_normal = 0x7f040009;
        public static final int hykb_bg_default_dialog = 0x7f04000a;
        public static final int hykb_bg_default_dialog_bottom = 0x7f04000b;
        public static final int hykb_bg_default_dialog_left_btn = 0x7f04000c;
        public static final int hykb_bg_default_dialog_right_btn = 0x7f04000d;
        public static final int hykb_bg_default_dialog_single_btn = 0x7f04000e;
        public static final int hykb_bg_default_dialog_tip = 0x7f04000f;
        public static final int hykb_bg_default_scrollview_thumb_vertical = 0x7f040010;
        public static final int hykb_bg_dialog_head = 0x7f040011;
        public static final int hykb_bg_disable_button = 0x7f040012;
        public static final int hykb_bg_edit = 0x7f040013;
        public static final int hykb_bg_enable_button = 0x7f040014;
        public static final int hykb_bg_fcm_dialog = 0x7f040015;
        public static final int hykb_bg_float_pop = 0x7f040016;
        public static final int hykb_bg_keyboard_confirm_button_normal = 0x7f040017;
        public static final int hykb_bg_keyboard_confirm_button_press = 0x7f040018;
        public static final int hykb_bg_know_button = 0x7f040019;
        public static final int hykb_bg_open_button = 0x7f04001a;
        public static final int hykb_bg_teen_dialog = 0x7f04001e;
        public static final int hykb_bg_toast = 0x7f04001f;
        public static final int hykb_ic_back_default = 0x7f040025;
        public static final int hykb_icon_anti_close_grey = 0x7f040026;
        public static final int hykb_icon_anti_left = 0x7f040027;
        public static final int hykb_icon_anti_person = 0x7f040028;
        public static final int hykb_icon_anti_right = 0x7f040029;
        public static final int hykb_icon_anti_switch = 0x7f04002a;
        public static final int hykb_icon_anti_switch_account = 0x7f04002b;
        public static final int hykb_icon_shutoff = 0x7f04003e;
        public static final int hykb_icon_teen_hint = 0x7f04003f;
        public static final int hykb_img_anti_switch = 0x7f040040;
        public static final int hykb_img_dialog_head = 0x7f040042;
        public static final int hykb_img_teen_head = 0x7f040045;
        public static final int hykb_keyboard_delete = 0x7f040046;
        public static final int hykb_keyboard_delete_normal = 0x7f040047;
        public static final int hykb_keyboard_delete_pressed = 0x7f040048;
        public static final int hykb_switch_account = 0x7f04004d;
        public static final int hykb_switch_account_bg = 0x7f04004e;
        public static final int hykb_warm_tip_bg = 0x7f040051;

        private drawable() {}
    }

    public static final class id {
        public static final int bettermovementmethod_highlight_background_span = 0x7f050027;
        public static final int bottom_layout = 0x7f050029;
        public static final int btn_close = 0x7f05002d;
        public static final int btn_paste = 0x7f05002e;
        public static final int btn_send = 0x7f05002f;
        public static final int btn_sure = 0x7f050030;
        public static final int cancel_txt = 0x7f050032;
        public static final int common_dialog_web_webView = 0x7f050035;
        public static final int confirm_txt = 0x7f050036;
        public static final int content_txt = 0x7f050037;
        public static final int custom_key_board = 0x7f050038;
        public static final int dialog_all_layout = 0x7f050039;
        public static final int dialog_bottom_layout = 0x7f05003a;
        public static final int dialog_content = 0x7f05003c;
        public static final int dialog_content_layout = 0x7f05003d;
        public static final int dlg_btn_negative = 0x7f05003e;
        public static final int edit_input = 0x7f05003f;
        public static final int et_dialog_password = 0x7f050040;
        public static final int et_password = 0x7f050041;
        public static final int iv_close = 0x7f050052;
        public static final int iv_tip = 0x7f050058;
        public static final int ll_bottom = 0x7f05005d;
        public static final int ll_container = 0x7f05005e;
        public static final int ll_fcm = 0x7f05005f;
        public static final int ll_input = 0x7f050060;
        public static final int ll_keyboard = 0x7f050061;
        public static final int ll_switch_account = 0x7f050064;
        public static final int tip_txt = 0x7f05007f;
        public static final int title_txt = 0x7f050081;
        public static final int toast_txt = 0x7f050082;
        public static final int tv_anti_warn = 0x7f050083;
        public static final int tv_close_fcm = 0x7f05008b;
        public static final int tv_confirm = 0x7f05008c;
        public static final int tv_content = 0x7f05008e;
        public static final int tv_detail = 0x7f05008f;
        public static final int tv_exit_game = 0x7f050090;
        public static final int tv_fcm = 0x7f050091;
        public static final int tv_get_password = 0x7f050092;
        public static final int tv_know = 0x7f050096;
        public static final int tv_open_fcm = 0x7f050098;
        public static final int tv_public_policy = 0x7f0500a0;
        public static final int tv_public_policy_tip = 0x7f0500a1;
        public static final int tv_switch_account = 0x7f0500a3;
        public static final int tv_tip = 0x7f0500a6;
        public static final int tv_tip_content = 0x7f0500a7;
        public static final int tv_tip_title = 0x7f0500a8;
        public static final int tv_title = 0x7f0500a9;
        public static final int tv_warm_tip = 0x7f0500ae;
        public static final int webView = 0x7f0500b1;

        private id() {}
    }

    public static final class layout {
        public static final int fcm_config_error_dialog = 0x7f070004;
        public static final int fcm_login_policy = 0x7f070005;
        public static final int hykb_activity_contact = 0x7f070006;
        public static final int hykb_activity_contact_land = 0x7f070007;
        public static final int hykb_activity_fcm_dialog = 0x7f070008;
        public static final int hykb_activity_fcm_dialog_land = 0x7f070009;
        public static final int hykb_activity_fcm_mode = 0x7f07000a;
        public static final int hykb_activity_fcm_mode_land = 0x7f07000b;
        public static final int hykb_activity_password = 0x7f07000c;
        public static final int hykb_activity_password_land = 0x7f07000d;
        public static final int hykb_anti_dialog_anti = 0x7f07000f;
        public static final int hykb_anti_dialog_anti_landscape = 0x7f070010;
        public static final int hykb_anti_dialog_real_name = 0x7f070011;
        public static final int hykb_anti_dilaog_anti_bottom = 0x7f070012;
        public static final int hykb_anti_float_pop = 0x7f070013;
        public static final int hykb_common_dialog_abstract_body = 0x7f070014;
        public static final int hykb_common_dialog_abstract_bottom = 0x7f070015;
        public static final int hykb_common_dialog_abstract_web = 0x7f070016;
        public static final int hykb_common_dialog_tip = 0x7f070017;
        public static final int hykb_common_toast = 0x7f070018;
        public static final int hykb_digit_keyboard = 0x7f070019;
        public static final int hykb_float_count_down = 0x7f07001a;
        public static final int hykb_float_fcm = 0x7f07001b;
        public static final int hykb_login_web_fragment = 0x7f07001c;
        public static final int hykb_widget_float_pop = 0x7f070022;

        private layout() {}
    }

    public static final class string {
        public static final int hykb_common_anti_dialog_close = 0x7f090008;
        public static final int hykb_common_anti_major = 0x7f090009;
        public static final int hykb_common_exit = 0x7f09000a;
        public static final int hykb_common_login_exit_game = 0x7f09000b;
        public static final int hykb_common_login_reset = 0x7f09000c;
        public static final int hykb_common_login_switch = 0x7f09000d;
        public static final int hykb_common_network_bad = 0x7f09000e;
        public static final int hykb_common_network_bad_content = 0x7f09000f;
        public static final int hykb_common_network_bad_tips = 0x7f090010;
        public static final int hykb_common_not_init = 0x7f090011;
        public static final int hykb_common_not_login = 0x7f090012;
        public static final int hykb_common_param_error = 0x7f090013;
        public static final int hykb_common_pay_dialog_close = 0x7f090014;
        public static final int hykb_common_pay_good = 0x7f090015;
        public static final int hykb_common_pay_good_long = 0x7f090016;
        public static final int hykb_common_pay_limit_dialog_close = 0x7f090017;
        public static final int hykb_common_pay_maintenance_close = 0x7f090018;
        public static final int hykb_common_pay_money = 0x7f090019;
        public static final int hykb_common_pay_money_long = 0x7f09001a;
        public static final int hykb_common_pay_order_id = 0x7f09001b;
        public static final int hykb_common_pay_order_id_long = 0x7f09001c;
        public static final int hykb_common_pay_retry_dialog_close = 0x7f09001d;
        public static final int hykb_common_server_exception = 0x7f09001e;
        public static final int hykb_common_sever_error_content = 0x7f09001f;

        private string() {}
    }

    public static final class style {
        public static final int CommonDlgBottomTheme = 0x7f0a0000;
        public static final int CommonDlgTheme = 0x7f0a0001;
        public static final int TransparentTheme = 0x7f0a0007;

        private style() {}
    }

    public static final class styleable {
        public static final int[] HykbMaxHeightView = {
                0x7f01000c
        };
        public static final int HykbMaxHeightView_hykb_max_height = 0;

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f0c0002;

        private xml() {}
    }
}
