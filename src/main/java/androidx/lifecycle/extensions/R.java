package androidx.lifecycle.extensions;

public final class R {
    private R() {}

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771998;

        private anim() {}
    }

    public static final class attr {
        public static int alpha = 2130968625;
        public static int font = 2130969089;
        public static int fontProviderAuthority = 2130969091;
        public static int fontProviderCerts = 2130969092;
        public static int fontProviderFetchStrategy = 2130969093;
        public static int fontProviderFetchTimeout = 2130969094;
        public static int fontProviderPackage = 2130969095;
        public static int fontProviderQuery = 2130969096;
        public static int fontStyle = 2130969098;
        public static int fontVariationSettings = 2130969099;
        public static int fontWeight = 2130969100;
        public static int ttcIndex = 2130969827;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100446;
        public static int notification_icon_bg_color = 2131100447;
        public static int ripple_material_light = 2131100460;
        public static int secondary_text_default_material_light = 2131100463;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166033;
        public static int compat_button_inset_vertical_material = 2131166034;
        public static int compat_button_padding_horizontal_material = 2131166035;
        public static int compat_button_padding_vertical_material = 2131166036;
        public static int compat_control_corner_material = 2131166037;
        public static int compat_notification_large_icon_max_height = 2131166038;
        public static int compat_notification_large_icon_max_width = 2131166039;
        public static int notification_action_icon_size = 2131166704;
        public static int notification_action_text_size = 2131166705;
        public static int notification_big_circle_margin = 2131166706;
        public static int notification_content_margin_start = 2131166707;
        public static int notification_large_icon_height = 2131166708;
        public static int notification_large_icon_width = 2131166709;
        public static int notification_main_column_padding_top = 2131166710;
        public static int notification_media_narrow_margin = 2131166711;
        public static int notification_right_icon_size = 2131166712;
        public static int notification_right_side_padding_top = 2131166713;
        public static int notification_small_icon_background_padding = 2131166714;
        public static int notification_small_icon_size_as_large = 2131166715;
        public static int notification_subtext_size = 2131166716;
        public static int notification_top_pad = 2131166717;
        public static int notification_top_pad_large_text = 2131166718;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231131;
        public static int notification_bg = 2131231132;
        public static int notification_bg_low = 2131231133;
        public static int notification_bg_low_normal = 2131231134;
        public static int notification_bg_low_pressed = 2131231135;
        public static int notification_bg_normal = 2131231136;
        public static int notification_bg_normal_pressed = 2131231137;
        public static int notification_icon_background = 2131231138;
        public static int notification_template_icon_bg = 2131231140;
        public static int notification_template_icon_low_bg = 2131231141;
        public static int notification_tile_bg = 2131231142;
        public static int notify_panel_notification_icon_bg = 2131231143;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361809;
        public static int accessibility_custom_action_0 = 2131361810;
        public static int accessibility_custom_action_1 = 2131361811;
        public static int accessibility_custom_action_10 = 2131361812;
        public static int accessibility_custom_action_11 = 2131361813;
        public static int accessibility_custom_action_12 = 2131361814;
        public static int accessibility_custom_action_13 = 2131361815;
        public static int accessibility_custom_action_14 = 2131361816;
        public static int accessibility_custom_action_15 = 2131361817;
        public static int accessibility_custom_action_16 = 2131361818;
        public static int accessibility_custom_action_17 = 2131361819;
        public static int accessibility_custom_action_18 = 2131361820;
        public static int accessibility_custom_action_19 = 2131361821;
        public static int accessibility_custom_action_2 = 2131361822;
        public static int accessibility_custom_action_20 = 2131361823;
        public static int accessibility_custom_action_21 = 2131361824;
        public static int accessibility_custom_action_22 = 2131361825;
        public static int accessibility_custom_action_23 = 2131361826;
        public static int accessibility_custom_action_24 = 2131361827;
        public static int accessibility_custom_action_25 = 2131361828;
        public static int accessibility_custom_action_26 = 2131361829;
        public static int accessibility_custom_action_27 = 2131361830;
        public static int accessibility_custom_action_28 = 2131361831;
        public static int accessibility_custom_action_29 = 2131361832;
        public static int accessibility_custom_action_3 = 2131361833;
        public static int accessibility_custom_action_30 = 2131361834;
        public static int accessibility_custom_action_31 = 2131361835;
        public static int accessibility_custom_action_4 = 2131361836;
        public static int accessibility_custom_action_5 = 2131361837;
        public static int accessibility_custom_action_6 = 2131361838;
        public static int accessibility_custom_action_7 = 2131361839;
        public static int accessibility_custom_action_8 = 2131361840;
        public static int accessibility_custom_action_9 = 2131361841;
        public static int action_container = 2131361852;
        public static int action_divider = 2131361854;
        public static int action_image = 2131361855;
        public static int action_text = 2131361861;
        public static int actions = 2131361862;
        public static int async = 2131361897;
        public static int blocking = 2131361916;
        public static int chronometer = 2131362023;
        public static int dialog_button = 2131362199;
        public static int forever = 2131362272;
        public static int fragment_container_view_tag = 2131362279;
        public static int icon = 2131362317;
        public static int icon_group = 2131362319;
        public static int info = 2131362374;
        public static int italic = 2131362383;
        public static int line1 = 2131362404;
        public static int line3 = 2131362405;
        public static int normal = 2131362512;
        public static int notification_background = 2131362514;
        public static int notification_main_column = 2131362515;
        public static int notification_main_column_container = 2131362516;
        public static int right_icon = 2131362580;
        public static int right_side = 2131362581;
        public static int tag_accessibility_actions = 2131362707;
        public static int tag_accessibility_clickable_spans = 2131362708;
        public static int tag_accessibility_heading = 2131362709;
        public static int tag_accessibility_pane_title = 2131362710;
        public static int tag_screen_reader_focusable = 2131362714;
        public static int tag_transition_group = 2131362716;
        public static int tag_unhandled_key_event_manager = 2131362717;
        public static int tag_unhandled_key_listeners = 2131362718;
        public static int text = 2131362723;
        public static int text2 = 2131362724;
        public static int time = 2131362758;
        public static int title = 2131362759;
        public static int visible_removing_fragment_view_tag = 2131362918;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427395;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558461;
        public static int notification_action = 2131558574;
        public static int notification_action_tombstone = 2131558575;
        public static int notification_template_custom_big = 2131558576;
        public static int notification_template_icon_group = 2131558577;
        public static int notification_template_part_chronometer = 2131558578;
        public static int notification_template_part_time = 2131558579;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952122;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017607;
        public static int TextAppearance_Compat_Notification_Info = 2132017608;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017609;
        public static int TextAppearance_Compat_Notification_Time = 2132017610;
        public static int TextAppearance_Compat_Notification_Title = 2132017611;
        public static int Widget_Compat_NotificationActionContainer = 2132017968;
        public static int Widget_Compat_NotificationActionText = 2132017969;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969197};
        public static int[] FontFamily = {2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969089, 2130969098, 2130969099, 2130969100, 2130969827};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
