package com.facebook.ads;

public final class R {

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131755273;
        public static final int TextAppearance_Compat_Notification_Info = 2131755274;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755275;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755276;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755277;
        public static final int TextAppearance_Compat_Notification_Media = 2131755278;
        public static final int TextAppearance_Compat_Notification_Time = 2131755279;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755280;
        public static final int TextAppearance_Compat_Notification_Title = 2131755281;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755282;
        public static final int Theme_IAPTheme = 2131755320;
        public static final int Widget_Compat_NotificationActionContainer = 2131755402;
        public static final int Widget_Compat_NotificationActionText = 2131755403;
    }

    public static final class string {

        public static final int accept = 2131689504;
        public static final int common_google_play_services_enable_button = 2131689536;
        public static final int common_google_play_services_enable_text = 2131689537;
        public static final int common_google_play_services_enable_title = 2131689538;
        public static final int common_google_play_services_install_button = 2131689539;
        public static final int common_google_play_services_install_text = 2131689540;
        public static final int common_google_play_services_install_title = 2131689541;
        public static final int common_google_play_services_notification_ticker = 2131689542;
        public static final int common_google_play_services_unknown_issue = 2131689543;
        public static final int common_google_play_services_unsupported_text = 2131689544;
        public static final int common_google_play_services_update_button = 2131689545;
        public static final int common_google_play_services_update_text = 2131689546;
        public static final int common_google_play_services_update_title = 2131689547;
        public static final int common_google_play_services_updating_text = 2131689548;
        public static final int common_google_play_services_wear_update_text = 2131689549;
        public static final int common_open_on_phone = 2131689550;
        public static final int common_signin_button_text = 2131689551;
        public static final int common_signin_button_text_long = 2131689552;
        public static final int create_calendar_message = 2131689553;
        public static final int create_calendar_title = 2131689554;
        public static final int debug_menu_ad_information = 2131689555;
        public static final int debug_menu_creative_preview = 2131689556;
        public static final int debug_menu_title = 2131689557;
        public static final int debug_menu_troubleshooting = 2131689558;
        public static final int decline = 2131689559;
        public static final int status_bar_notification_info_overflow = 2131689587;
        public static final int store_picture_message = 2131689588;
        public static final int store_picture_title = 2131689589;
    }

    public static final class layout {

        public static final int notification_action = 2131427404;
        public static final int notification_action_tombstone = 2131427405;
        public static final int notification_media_action = 2131427406;
        public static final int notification_media_cancel_action = 2131427407;
        public static final int notification_template_big_media = 2131427408;
        public static final int notification_template_big_media_custom = 2131427409;
        public static final int notification_template_big_media_narrow = 2131427410;
        public static final int notification_template_big_media_narrow_custom = 2131427411;
        public static final int notification_template_custom_big = 2131427412;
        public static final int notification_template_icon_group = 2131427413;
        public static final int notification_template_lines_media = 2131427414;
        public static final int notification_template_media = 2131427415;
        public static final int notification_template_media_custom = 2131427416;
        public static final int notification_template_part_chronometer = 2131427417;
        public static final int notification_template_part_time = 2131427418;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361799;
        public static final int status_bar_notification_info_maxnum = 2131361804;
    }

    public static final class id {

        public static final int action0 = 2131296262;
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296305;
        public static final int auto = 2131296306;
        public static final int blocking = 2131296311;
        public static final int button = 2131296331;
        public static final int cancel_action = 2131296333;
        public static final int center = 2131296336;
        public static final int chronometer = 2131296341;
        public static final int end_padder = 2131296383;
        public static final int forever = 2131296398;
        public static final int icon = 2131296405;
        public static final int icon_group = 2131296406;
        public static final int info = 2131296413;
        public static final int italic = 2131296416;
        public static final int item_touch_helper_previous_elevation = 2131296417;
        public static final int line1 = 2131296428;
        public static final int line3 = 2131296429;
        public static final int media_actions = 2131296453;
        public static final int none = 2131296476;
        public static final int normal = 2131296477;
        public static final int notification_background = 2131296478;
        public static final int notification_main_column = 2131296479;
        public static final int notification_main_column_container = 2131296480;
        public static final int radio = 2131296496;
        public static final int right_icon = 2131296502;
        public static final int right_side = 2131296503;
        public static final int standard = 2131296559;
        public static final int status_bar_latest_event_content = 2131296561;
        public static final int text = 2131296571;
        public static final int text2 = 2131296572;
        public static final int time = 2131296580;
        public static final int title = 2131296581;
        public static final int toolbar = 2131296584;
        public static final int wrap_content = 2131296620;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131230897;
        public static final int notification_bg = 2131230898;
        public static final int notification_bg_low = 2131230899;
        public static final int notification_bg_low_normal = 2131230900;
        public static final int notification_bg_low_pressed = 2131230901;
        public static final int notification_bg_normal = 2131230902;
        public static final int notification_bg_normal_pressed = 2131230903;
        public static final int notification_icon_background = 2131230904;
        public static final int notification_template_icon_bg = 2131230905;
        public static final int notification_template_icon_low_bg = 2131230906;
        public static final int notification_tile_bg = 2131230907;
        public static final int notify_panel_notification_icon_bg = 2131230908;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165280;
        public static final int compat_button_inset_vertical_material = 2131165281;
        public static final int compat_button_padding_horizontal_material = 2131165282;
        public static final int compat_button_padding_vertical_material = 2131165283;
        public static final int compat_control_corner_material = 2131165284;
        public static final int fastscroll_default_thickness = 2131165327;
        public static final int fastscroll_margin = 2131165328;
        public static final int fastscroll_minimum_range = 2131165329;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165337;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165338;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165339;
        public static final int notification_action_icon_size = 2131165342;
        public static final int notification_action_text_size = 2131165343;
        public static final int notification_big_circle_margin = 2131165344;
        public static final int notification_content_margin_start = 2131165345;
        public static final int notification_large_icon_height = 2131165346;
        public static final int notification_large_icon_width = 2131165347;
        public static final int notification_main_column_padding_top = 2131165348;
        public static final int notification_media_narrow_margin = 2131165349;
        public static final int notification_right_icon_size = 2131165350;
        public static final int notification_right_side_padding_top = 2131165351;
        public static final int notification_small_icon_background_padding = 2131165352;
        public static final int notification_small_icon_size_as_large = 2131165353;
        public static final int notification_subtext_size = 2131165354;
        public static final int notification_top_pad = 2131165355;
        public static final int notification_top_pad_large_text = 2131165356;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark_default = 2131099720;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099721;
        public static final int common_google_signin_btn_text_dark_focused = 2131099722;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099723;
        public static final int common_google_signin_btn_text_light_default = 2131099724;
        public static final int common_google_signin_btn_text_light_disabled = 2131099725;
        public static final int common_google_signin_btn_text_light_focused = 2131099726;
        public static final int common_google_signin_btn_text_light_pressed = 2131099727;
        public static final int notification_action_color_filter = 2131099760;
        public static final int notification_icon_bg_color = 2131099761;
        public static final int notification_material_background_media_default_color = 2131099762;
        public static final int primary_text_default_material_dark = 2131099767;
        public static final int ripple_material_light = 2131099773;
        public static final int secondary_text_default_material_dark = 2131099774;
        public static final int secondary_text_default_material_light = 2131099775;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {

        public static final int adSize = 2130968610;
        public static final int adSizes = 2130968611;
        public static final int adUnitId = 2130968612;
        public static final int fastScrollEnabled = 2130968781;
        public static final int fastScrollHorizontalThumbDrawable = 2130968782;
        public static final int fastScrollHorizontalTrackDrawable = 2130968783;
        public static final int fastScrollVerticalThumbDrawable = 2130968784;
        public static final int fastScrollVerticalTrackDrawable = 2130968785;
        public static final int font = 2130968787;
        public static final int fontProviderAuthority = 2130968789;
        public static final int fontProviderCerts = 2130968790;
        public static final int fontProviderFetchStrategy = 2130968791;
        public static final int fontProviderFetchTimeout = 2130968792;
        public static final int fontProviderPackage = 2130968793;
        public static final int fontProviderQuery = 2130968794;
        public static final int fontStyle = 2130968795;
        public static final int fontWeight = 2130968796;
        public static final int layoutManager = 2130968838;
        public static final int reverseLayout = 2130968972;
        public static final int spanCount = 2130969013;
        public static final int stackFromEnd = 2130969035;
    }
}
