package com.obvarel.commonlib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int all_radius = 2130968619;
        public static final int hideLine = 2130969050;
        public static final int leftIcon = 2130969199;
        public static final int leftTintColor = 2130969200;
        public static final int max_select = 2130969282;
        public static final int rightIcon = 2130969485;
        public static final int rightText = 2130969486;
        public static final int rightTextColor = 2130969487;
        public static final int showLeftIcon = 2130969523;
        public static final int showRightIcon = 2130969526;
        public static final int showRightText = 2130969527;
        public static final int tag_gravity = 2130969684;
        public static final int title = 2130969759;
        public static final int titleTextColor = 2130969770;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_round_image_color = 2131099688;
        public static final int black = 2131099689;
        public static final int color_262634 = 2131099709;
        public static final int color_5d606d = 2131099717;
        public static final int color_9da3b4 = 2131099727;
        public static final int color_ffe82c = 2131099761;
        public static final int color_main = 2131099762;
        public static final int common_black_text_color = 2131099763;
        public static final int common_page_color = 2131099775;
        public static final int common_red_text_color = 2131099776;
        public static final int common_title_bar_color = 2131099777;
        public static final int gray_666 = 2131099824;
        public static final int item_share_color = 2131099827;
        public static final int purple_200 = 2131099966;
        public static final int purple_500 = 2131099967;
        public static final int purple_700 = 2131099968;
        public static final int ripple_black = 2131099971;
        public static final int teal_200 = 2131099986;
        public static final int teal_700 = 2131099987;
        public static final int transparent = 2131099992;
        public static final int white = 2131099994;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int common_alert_margin = 2131165273;
        public static final int common_title_bar_height = 2131165274;
        public static final int common_title_margin_top = 2131165275;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_retry = 2131230809;
        public static final int but_bg = 2131230820;
        public static final int live_images_loading = 2131230866;
        public static final int loading_bg = 2131230867;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_frame_easy_photos = 2131296356;
        public static final int beauty_iv_progress_img = 2131296390;
        public static final int beauty_ll_progress = 2131296391;
        public static final int beauty_tv_msg = 2131296392;
        public static final int center = 2131296426;
        public static final int drawable_callback_tag = 2131296507;
        public static final int failed_click_view = 2131296553;
        public static final int failed_view = 2131296554;
        public static final int imageId = 2131296601;
        public static final int iv_back = 2131296622;
        public static final int iv_right = 2131296647;
        public static final int left = 2131296721;
        public static final int line = 2131296725;
        public static final int loading = 2131296739;
        public static final int loading_item_view = 2131296740;
        public static final int loading_view = 2131296743;
        public static final int no_data_view = 2131296826;
        public static final int no_net_view = 2131296827;
        public static final int normal_view = 2131296830;
        public static final int progressBar = 2131296880;
        public static final int progressbar = 2131296884;
        public static final int recycled_img = 2131296915;
        public static final int refresh_footer_end_view = 2131296920;
        public static final int refresh_footer_error_view = 2131296921;
        public static final int refresh_footer_gone_view = 2131296922;
        public static final int refresh_footer_loading_view = 2131296923;
        public static final int right = 2131296936;
        public static final int title = 2131297092;
        public static final int title_bar = 2131297094;
        public static final int tv_right = 2131297328;
        public static final int webview = 2131297430;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_webview = 2131492955;
        public static final int item_ad_easy_photos = 2131492995;
        public static final int layout_dialog = 2131493025;
        public static final int loading = 2131493038;
        public static final int title_bar_layout = 2131493136;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int live_image_loading = 2131558537;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;
        public static final int camera_temp_file_error_easy_photos = 2131755046;
        public static final int msg_no_camera_easy_photos = 2131755111;
        public static final int selector_action_done_easy_photos = 2131755232;
        public static final int selector_easy_photos = 2131755233;
        public static final int selector_folder_all_easy_photos = 2131755234;
        public static final int selector_folder_all_video_photo_easy_photos = 2131755235;
        public static final int selector_folder_video_easy_photos = 2131755236;
        public static final int selector_image_size_error_easy_photos = 2131755237;
        public static final int selector_image_type_error_easy_photos = 2131755238;
        public static final int selector_permission_error_easy_photos = 2131755239;
        public static final int selector_preview_easy_photos = 2131755240;
        public static final int selector_reach_max_hint_easy_photos = 2131755241;
        public static final int selector_reach_max_image_hint_easy_photos = 2131755242;
        public static final int selector_reach_max_video_hint_easy_photos = 2131755243;
        public static final int selector_single_type_hint_easy_photos = 2131755244;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogLoadingDialog = 2131820777;
        public static final int Theme_Alert = 2131820944;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AllRoundImageView_all_radius = 0;
        public static final int MTitleBarLayout_hideLine = 0;
        public static final int MTitleBarLayout_leftIcon = 1;
        public static final int MTitleBarLayout_leftTintColor = 2;
        public static final int MTitleBarLayout_rightIcon = 3;
        public static final int MTitleBarLayout_rightText = 4;
        public static final int MTitleBarLayout_rightTextColor = 5;
        public static final int MTitleBarLayout_showLeftIcon = 6;
        public static final int MTitleBarLayout_showRightIcon = 7;
        public static final int MTitleBarLayout_showRightText = 8;
        public static final int MTitleBarLayout_title = 9;
        public static final int MTitleBarLayout_titleTextColor = 10;
        public static final int TagFlowLayout_max_select = 0;
        public static final int TagFlowLayout_tag_gravity = 1;
        public static final int[] AllRoundImageView = {2130968619};
        public static final int[] MTitleBarLayout = {2130969050, 2130969199, 2130969200, 2130969485, 2130969486, 2130969487, 2130969523, 2130969526, 2130969527, 2130969759, 2130969770};
        public static final int[] TagFlowLayout = {2130969282, 2130969684};

        private styleable() {
        }
    }
}
