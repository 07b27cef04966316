package com.valtelor.eraser.removeBG.editor;

public final class R {
  private R() {}

  public static final class anim {
    public static int rotateanimation = 2130772012;

    public static int scan_animation = 2130772013;

    private anim() {}
  }

  public static final class array {
    public static int color_array = 2130903040;

    public static int sticker_cats = 2130903041;

    private array() {}
  }

  public static final class color {
    public static int black = 2131099681;

    public static int black_100 = 2131099682;

    public static int black_1000 = 2131099683;

    public static int black_200 = 2131099684;

    public static int black_50 = 2131099685;

    public static int black_70 = 2131099686;

    public static int black_700 = 2131099687;

    public static int black_800 = 2131099688;

    public static int black_87 = 2131099689;

    public static int black_900 = 2131099690;

    public static int colorAccent = 2131099709;

    public static int colorButtons = 2131099710;

    public static int colorDimGrey = 2131099711;

    public static int colorDimGrey2 = 2131099712;

    public static int colorGrey = 2131099713;

    public static int colorLightGrey = 2131099714;

    public static int colorOutline = 2131099715;

    public static int colorPrimary = 2131099716;

    public static int colorPrimaryDark = 2131099717;

    public static int colorPrimaryLight = 2131099718;

    public static int colorPrimaryLight_0 = 2131099719;

    public static int colorPrimaryVeryLight = 2131099720;

    public static int colorRed = 2131099721;

    public static int colorSecondary = 2131099722;

    public static int colorSecondary_50 = 2131099723;

    public static int colorUnselected = 2131099724;

    public static int colorUnselectedTrans = 2131099725;

    public static int color_blue = 2131099726;

    public static int color_blue_dark = 2131099727;

    public static int color_blue_gray = 2131099728;

    public static int color_canary_yellow = 2131099729;

    public static int color_cerulean = 2131099730;

    public static int color_coral_pink = 2131099731;

    public static int color_crusta = 2131099732;

    public static int color_dark_blue = 2131099733;

    public static int color_dark_midnight_blue = 2131099734;

    public static int color_dark_violet = 2131099735;

    public static int color_deep_sky_blue = 2131099736;

    public static int color_dodger_blue = 2131099737;

    public static int color_electric_blue = 2131099738;

    public static int color_electric_purple = 2131099739;

    public static int color_electric_purple_dark = 2131099740;

    public static int color_electric_violet = 2131099741;

    public static int color_maroon = 2131099742;

    public static int color_maya_blue = 2131099743;

    public static int color_melon = 2131099744;

    public static int color_mindaro = 2131099745;

    public static int color_navy_blue = 2131099746;

    public static int color_neon_carrot = 2131099747;

    public static int color_ocean_green = 2131099748;

    public static int color_pale_cyan = 2131099749;

    public static int color_pastel_yellow = 2131099750;

    public static int color_persian_green = 2131099751;

    public static int color_prussian_blue = 2131099752;

    public static int color_purple = 2131099753;

    public static int color_raspberry = 2131099754;

    public static int color_red = 2131099755;

    public static int color_sky_blue = 2131099756;

    public static int color_slate_gray = 2131099757;

    public static int color_turquoise = 2131099758;

    public static int color_very_light_grey = 2131099759;

    public static int dark_grey = 2131099771;

    public static int lightWhite = 2131099820;

    public static int light_grey = 2131099821;

    public static int md_grey_500 = 2131100390;

    public static int red_100 = 2131100456;

    public static int retouchBg = 2131100457;

    public static int royal_blue = 2131100461;

    public static int transparent = 2131100474;

    public static int vibrant_yellow = 2131100475;

    public static int white = 2131100476;

    public static int white_1000 = 2131100477;

    public static int white_53 = 2131100478;

    public static int yellow = 2131100479;

    public static int yellow_default = 2131100480;

    private color() {}
  }

  public static final class dimen {
    public static int additional_button_width = 2131166025;

    public static int expanded_button_width = 2131166091;

    public static int landscape_height = 2131166105;

    public static int larger_desired_height = 2131166106;

    public static int larger_desired_width = 2131166107;

    public static int margin_end = 2131166470;

    public static int portrait_height = 2131166719;

    public static int smaller_desired_height = 2131166723;

    public static int smaller_desired_width = 2131166724;

    public static int square_height = 2131166725;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad_cross = 2131230865;

    public static int ad_logo = 2131230866;

    public static int ai_back_arrow = 2131230869;

    public static int ai_edit = 2131230870;

    public static int ai_img_bg = 2131230871;

    public static int ai_logo = 2131230872;

    public static int all_corners_round_bg = 2131230873;

    public static int all_corners_round_bg_circle = 2131230874;

    public static int all_corners_round_bg_outline = 2131230875;

    public static int all_corners_round_black_bg = 2131230876;

    public static int all_corners_round_blue_bg = 2131230877;

    public static int all_corners_round_btn_bg_accent = 2131230878;

    public static int all_corners_round_btn_orange_bg = 2131230879;

    public static int all_corners_round_outline_blue = 2131230880;

    public static int all_corners_round_outline_red = 2131230881;

    public static int all_corners_round_outline_red_thick = 2131230882;

    public static int all_corners_round_outline_white = 2131230883;

    public static int all_corners_round_outline_yellow = 2131230884;

    public static int all_corners_round_red_bg = 2131230885;

    public static int all_corners_round_shape_orange = 2131230886;

    public static int all_corners_round_tv_orange_bg = 2131230887;

    public static int all_corners_round_white_bg = 2131230888;

    public static int back_arrow = 2131230891;

    public static int ball_bg = 2131230892;

    public static int batch_icon_outlined = 2131230893;

    public static int batch_icon_selected = 2131230894;

    public static int batch_icon_unselected = 2131230895;

    public static int batch_tab_selector = 2131230896;

    public static int bg_remover_icon = 2131230897;

    public static int border = 2131230898;

    public static int bordered_all_corners_round_btn_orange_bg = 2131230899;

    public static int bottom_nav_text_selector = 2131230900;

    public static int bullet_arrow = 2131230909;

    public static int bullet_svg = 2131230910;

    public static int bullet_svg_black = 2131230911;

    public static int button_gradient = 2131230912;

    public static int buy_premium = 2131230913;

    public static int camera_cross_icon = 2131230914;

    public static int camera_icon = 2131230915;

    public static int camera_tick_icon = 2131230916;

    public static int camera_zoom_seekbar_drawable = 2131230917;

    public static int capture_icon = 2131230918;

    public static int capturing_icon = 2131230919;

    public static int circle_icon = 2131230920;

    public static int close_btn = 2131230921;

    public static int color_picker = 2131230922;

    public static int controls_icon = 2131230942;

    public static int copy_icon = 2131230943;

    public static int cross_icon_water_mark_dialog = 2131230944;

    public static int cross_settings_icon = 2131230945;

    public static int crown_icon = 2131230946;

    public static int crown_icon_2 = 2131230947;

    public static int crown_icon_3 = 2131230948;

    public static int custom_colors_icon = 2131230949;

    public static int custom_cylinder_shape = 2131230950;

    public static int custom_seek_bar_drawable = 2131230951;

    public static int custom_size = 2131230952;

    public static int custom_thumb_drawable = 2131230953;

    public static int delete_icon = 2131230954;

    public static int discover_icon_selected = 2131230960;

    public static int discover_icon_unselected = 2131230961;

    public static int discover_tab_selector = 2131230962;

    public static int dot_selector = 2131230963;

    public static int down_arrow = 2131230964;

    public static int download_ai_img = 2131230965;

    public static int download_icon = 2131230966;

    public static int drag_icon = 2131230967;

    public static int edit_icon = 2131230968;

    public static int facebook_icon = 2131230969;

    public static int facebook_layout = 2131230970;

    public static int facebook_layout_2 = 2131230971;

    public static int facebook_text_icon = 2131230972;

    public static int faq_icon = 2131230973;

    public static int flag_icon = 2131230974;

    public static int flash_off = 2131230975;

    public static int flash_on = 2131230976;

    public static int flip_camera = 2131230977;

    public static int folder = 2131230978;

    public static int forward_arrow = 2131230979;

    public static int free_tag = 2131230980;

    public static int gallery_icon = 2131230981;

    public static int gradient_bg = 2131230984;

    public static int gradient_color = 2131230985;

    public static int gradient_horizontal_line = 2131230986;

    public static int gradinet_line = 2131230987;

    public static int hamburger_icon = 2131230988;

    public static int help_icon = 2131230989;

    public static int home_icon = 2131230990;

    public static int ic_cross = 2131231002;

    public static int ic_launcher_background = 2131231004;

    public static int ic_launcher_foreground = 2131231005;

    public static int ic_lock = 2131231006;

    public static int ic_resize = 2131231014;

    public static int ic_rotate = 2131231015;

    public static int ic_unlock = 2131231017;

    public static int icon_align_justify = 2131231018;

    public static int icon_align_left = 2131231019;

    public static int icon_align_middle = 2131231020;

    public static int icon_align_right = 2131231021;

    public static int icon_bold = 2131231022;

    public static int icon_flip_horizontal = 2131231023;

    public static int icon_flip_vertical = 2131231024;

    public static int icon_image_adjust = 2131231025;

    public static int icon_image_change = 2131231026;

    public static int icon_image_crop = 2131231027;

    public static int icon_image_filter = 2131231028;

    public static int icon_image_flip = 2131231029;

    public static int icon_image_opacity = 2131231030;

    public static int icon_image_perspective = 2131231031;

    public static int icon_image_reflection = 2131231032;

    public static int icon_image_shadow = 2131231033;

    public static int icon_italic = 2131231034;

    public static int icon_letter_spacing = 2131231035;

    public static int icon_line_height = 2131231036;

    public static int icon_resize = 2131231037;

    public static int icon_retouch = 2131231038;

    public static int icon_strikethrough = 2131231039;

    public static int icon_underline = 2131231040;

    public static int image_1 = 2131231041;

    public static int image_10 = 2131231042;

    public static int image_11 = 2131231043;

    public static int image_12 = 2131231044;

    public static int image_2 = 2131231045;

    public static int image_3 = 2131231046;

    public static int image_4 = 2131231047;

    public static int image_5 = 2131231048;

    public static int image_6 = 2131231049;

    public static int image_7 = 2131231050;

    public static int image_8 = 2131231051;

    public static int image_9 = 2131231052;

    public static int image_color_picker = 2131231053;

    public static int image_icon = 2131231054;

    public static int image_placeholder = 2131231055;

    public static int image_placeholder_icon = 2131231056;

    public static int image_resize_icon = 2131231057;

    public static int indicator_selected = 2131231058;

    public static int indicator_unselected = 2131231059;

    public static int instagram_icon = 2131231060;

    public static int instagram_layout = 2131231061;

    public static int instagram_post = 2131231062;

    public static int instagram_text_icon = 2131231063;

    public static int landscape = 2131231064;

    public static int linkedin_text_icon = 2131231065;

    public static int medal_icon = 2131231087;

    public static int minus_button = 2131231088;

    public static int more_apps_icon = 2131231089;

    public static int nav_drawer_menu_icon = 2131231127;

    public static int new_vector = 2131231129;

    public static int none = 2131231130;

    public static int orange_circle_shape = 2131231144;

    public static int oval_shape_bg = 2131231145;

    public static int palette = 2131231146;

    public static int pencil_icon = 2131231147;

    public static int pinterest_vector_icon = 2131231148;

    public static int placeholder_image = 2131231149;

    public static int play_icon = 2131231150;

    public static int plus_button = 2131231151;

    public static int plus_icon = 2131231152;

    public static int portrait = 2131231153;

    public static int print_icon = 2131231154;

    public static int privacy_policy_icon = 2131231155;

    public static int pro_button_bg = 2131231156;

    public static int pro_button_selected_bg = 2131231157;

    public static int pro_screen_image_1 = 2131231158;

    public static int pro_screen_image_2 = 2131231159;

    public static int pro_screen_image_3 = 2131231160;

    public static int pro_screen_image_4 = 2131231161;

    public static int pro_screen_image_5 = 2131231162;

    public static int pro_selected_bg = 2131231163;

    public static int progress_bar_gradient = 2131231164;

    public static int radio_button_image_selector = 2131231165;

    public static int radio_selected = 2131231166;

    public static int rate_us_icon = 2131231167;

    public static int rate_us_top_bg = 2131231168;

    public static int redo_btn = 2131231169;

    public static int regenerate = 2131231170;

    public static int remove_background_icon = 2131231171;

    public static int reset_btn = 2131231172;

    public static int resize_image_icon = 2131231173;

    public static int round_corner_box = 2131231174;

    public static int scroll = 2131231175;

    public static int selected_check_box = 2131231176;

    public static int shape_1 = 2131231177;

    public static int shape_ad_bg = 2131231178;

    public static int shape_aspect_ratio_bg = 2131231179;

    public static int shape_circle = 2131231180;

    public static int shape_cylinder_bg = 2131231181;

    public static int shape_flag_bg = 2131231182;

    public static int shape_for_login = 2131231183;

    public static int shape_gradient = 2131231184;

    public static int shape_gradient_circle_bg = 2131231185;

    public static int shape_half_rounded_bg = 2131231186;

    public static int shape_input_border = 2131231187;

    public static int shape_new_pro_plan_bg = 2131231188;

    public static int shape_ratio_bg = 2131231189;

    public static int shape_ripple = 2131231190;

    public static int shape_select_style_bg = 2131231191;

    public static int shape_share_bg = 2131231192;

    public static int shape_sheet_bg = 2131231193;

    public static int shape_tooltip = 2131231194;

    public static int share = 2131231195;

    public static int share_icon = 2131231196;

    public static int square = 2131231197;

    public static int sticker_icon = 2131231198;

    public static int support_icon = 2131231199;

    public static int tab_indicator = 2131231200;

    public static int tab_indicator_custom = 2131231201;

    public static int teddy_png = 2131231202;

    public static int text_align_icon = 2131231204;

    public static int text_color_icon = 2131231205;

    public static int text_curve_icon = 2131231206;

    public static int text_font_icon = 2131231207;

    public static int text_format_icon = 2131231208;

    public static int text_icon = 2131231209;

    public static int text_nudge_icon = 2131231210;

    public static int text_size_icon = 2131231211;

    public static int text_spacing_icon = 2131231212;

    public static int text_style_icon = 2131231213;

    public static int tick_icon = 2131231214;

    public static int tick_icon_blue = 2131231215;

    public static int top_corners_round_bg = 2131231218;

    public static int top_corners_round_bg_2 = 2131231219;

    public static int transparent_image = 2131231220;

    public static int transparent_image_small = 2131231221;

    public static int un_selected_radio = 2131231222;

    public static int undo_btn = 2131231223;

    public static int unselected_check_box = 2131231224;

    public static int upgrade_to_pro_icon = 2131231225;

    public static int upload_border = 2131231226;

    public static int upload_icon = 2131231227;

    public static int ur_content_tab_selector = 2131231228;

    public static int watch_ad = 2131231229;

    public static int water_mark_icon = 2131231230;

    public static int watermark_popup_icon = 2131231231;

    public static int wheel = 2131231232;

    public static int wheel_2 = 2131231233;

    public static int white = 2131231234;

    public static int white_circle_shape = 2131231235;

    public static int your_content_icon_selected = 2131231236;

    public static int your_content_icon_unselected = 2131231237;

    public static int youtube_icon = 2131231238;

    public static int youtube_layout = 2131231239;

    private drawable() {}
  }

  public static final class font {
    public static int gelion_black = 2131296256;

    public static int gelion_medium = 2131296257;

    public static int gelion_regular = 2131296258;

    public static int gelion_semi_bold = 2131296259;

    public static int gelion_thin = 2131296260;

    public static int inter_extra_bold = 2131296261;

    public static int inter_light = 2131296262;

    public static int inter_semi_bold = 2131296263;

    public static int sora_bold = 2131296264;

    public static int sora_light = 2131296265;

    public static int sora_medium = 2131296266;

    public static int sora_regular = 2131296267;

    public static int sora_semi_bold = 2131296268;

    public static int sora_thin = 2131296269;

    private font() {}
  }

  public static final class id {
    public static int adCross = 2131361864;

    public static int adLayout = 2131361865;

    public static int ad_advertiser = 2131361866;

    public static int ad_app_icon = 2131361867;

    public static int ad_body = 2131361868;

    public static int ad_call_to_action = 2131361869;

    public static int ad_headline = 2131361870;

    public static int ad_media = 2131361871;

    public static int ad_price = 2131361872;

    public static int ad_stars = 2131361873;

    public static int ad_store = 2131361874;

    public static int adjustmentSeekbar = 2131361878;

    public static int adjustmentViewGroup = 2131361879;

    public static int animationView = 2131361889;

    public static int animationViewLine = 2131361890;

    public static int apiLoaderPB = 2131361893;

    public static int aspectRatioRv = 2131361896;

    public static int avatarSelected = 2131361903;

    public static int avatartDescTv = 2131361904;

    public static int backArrowIcon = 2131361905;

    public static int backArrowImg = 2131361906;

    public static int backgroundImage = 2131361907;

    public static int badge = 2131361908;

    public static int bannerAdRl = 2131361909;

    public static int baseImageView = 2131361911;

    public static int bntYes = 2131361917;

    public static int bottomContainer = 2131361919;

    public static int bottomLayout = 2131361920;

    public static int brightnessSlide = 2131361925;

    public static int brushCircle = 2131361933;

    public static int brushWidthContainer = 2131361934;

    public static int brushWidthSeekbar = 2131361935;

    public static int btn50Off = 2131361936;

    public static int btnBack = 2131361937;

    public static int btnBuyPro = 2131361938;

    public static int btnCancel = 2131361939;

    public static int btnCapture = 2131361940;

    public static int btnClose = 2131361941;

    public static int btnConfirmColor = 2131361942;

    public static int btnContinue = 2131361943;

    public static int btnContinueFree = 2131361944;

    public static int btnCross = 2131361945;

    public static int btnDeleteImage = 2131361946;

    public static int btnDeleteText = 2131361947;

    public static int btnDuplicateImage = 2131361948;

    public static int btnDuplicateText = 2131361949;

    public static int btnEditImage = 2131361950;

    public static int btnEditText = 2131361951;

    public static int btnExport = 2131361952;

    public static int btnFrontCamera = 2131361953;

    public static int btnHome = 2131361954;

    public static int btnImageSizeDecrease = 2131361955;

    public static int btnImageSizeIncrease = 2131361956;

    public static int btnJpeg = 2131361957;

    public static int btnLayers = 2131361958;

    public static int btnLetterSpacingDecrease = 2131361959;

    public static int btnLetterSpacingIncrease = 2131361960;

    public static int btnLineHeightDecrease = 2131361961;

    public static int btnLineHeightIncrease = 2131361962;

    public static int btnMenu = 2131361963;

    public static int btnNext = 2131361964;

    public static int btnNo = 2131361965;

    public static int btnPdf = 2131361966;

    public static int btnPng = 2131361967;

    public static int btnPrint = 2131361968;

    public static int btnRateNow = 2131361969;

    public static int btnRateUs = 2131361970;

    public static int btnRedo = 2131361971;

    public static int btnRemoveBg = 2131361972;

    public static int btnRemovedBg = 2131361973;

    public static int btnReset = 2131361974;

    public static int btnSaveToGallery = 2131361975;

    public static int btnShare = 2131361976;

    public static int btnShowTextControls = 2131361977;

    public static int btnTextSizeDecrease = 2131361978;

    public static int btnTextSizeIncrease = 2131361979;

    public static int btnTransparent = 2131361980;

    public static int btnUndo = 2131361981;

    public static int btnUseOriginal = 2131361982;

    public static int btnWatchAd = 2131361983;

    public static int camera = 2131361988;

    public static int cameraContainer = 2131361989;

    public static int cancelSaveLL = 2131361990;

    public static int cancelTv = 2131361991;

    public static int cardColorDropPicker = 2131361993;

    public static int cardColorPicker = 2131361994;

    public static int cardFlipHorizontal = 2131361995;

    public static int cardFlipVertical = 2131361996;

    public static int cardHorizPerspective = 2131361997;

    public static int cardImage = 2131361998;

    public static int cardImageAdjustment = 2131361999;

    public static int cardImageOpacity = 2131362000;

    public static int cardImagePerspective = 2131362001;

    public static int cardLetterSpacing = 2131362002;

    public static int cardLineHeight = 2131362003;

    public static int cardProImage = 2131362004;

    public static int cardTextCurve = 2131362005;

    public static int cardTextSize = 2131362006;

    public static int cardTick = 2131362007;

    public static int cardUpload = 2131362008;

    public static int cardVertPerspective = 2131362009;

    public static int categoriesRecycler = 2131362011;

    public static int categoryName = 2131362012;

    public static int clipart = 2131362028;

    public static int clipart_image_view = 2131362029;

    public static int closeCamera = 2131362031;

    public static int closeColorPicker = 2131362032;

    public static int closeDialogImg = 2131362033;

    public static int closeTextEditor = 2131362034;

    public static int colorBlack = 2131362038;

    public static int colorCanaryYellow = 2131362039;

    public static int colorCerulean = 2131362040;

    public static int colorCrusta = 2131362041;

    public static int colorDarkMidnightBlue = 2131362042;

    public static int colorDarkViolet = 2131362043;

    public static int colorDeepSkyBlue = 2131362044;

    public static int colorDodgerBlue = 2131362045;

    public static int colorElectricPurple = 2131362046;

    public static int colorElectricViolet = 2131362047;

    public static int colorImageView = 2131362048;

    public static int colorMaroon = 2131362049;

    public static int colorMayaBlue = 2131362050;

    public static int colorMelon = 2131362051;

    public static int colorMindaro = 2131362052;

    public static int colorNavyBlue = 2131362053;

    public static int colorNeonCarrot = 2131362054;

    public static int colorOceanGreen = 2131362055;

    public static int colorPaleCyan = 2131362056;

    public static int colorPastelYellow = 2131362057;

    public static int colorPersianGreen = 2131362058;

    public static int colorPickerIcon = 2131362059;

    public static int colorPickerView = 2131362060;

    public static int colorPrussianBlue = 2131362062;

    public static int colorRaspberry = 2131362063;

    public static int colorRectangle = 2131362064;

    public static int colorSlateGray = 2131362065;

    public static int colorStrip = 2131362066;

    public static int colorTurquoise = 2131362067;

    public static int colorWhite = 2131362068;

    public static int colorsIndicator = 2131362069;

    public static int colorsRecycler = 2131362070;

    public static int colorsRv = 2131362071;

    public static int colorsTab = 2131362072;

    public static int constraintLayout = 2131362081;

    public static int constraintLayout11 = 2131362082;

    public static int containerBackground = 2131362084;

    public static int containerBackgroundImage = 2131362085;

    public static int containerBgImage = 2131362086;

    public static int containerBottomButtons = 2131362087;

    public static int containerButton = 2131362088;

    public static int containerCategoryName = 2131362089;

    public static int containerColorLayout = 2131362090;

    public static int containerColorPicker = 2131362091;

    public static int containerColors = 2131362092;

    public static int containerContinue = 2131362093;

    public static int containerDescriptions = 2131362094;

    public static int containerEdit = 2131362095;

    public static int containerFaq = 2131362096;

    public static int containerFbCover = 2131362097;

    public static int containerFbPost = 2131362098;

    public static int containerFirstRow = 2131362099;

    public static int containerFormats = 2131362100;

    public static int containerFourthRow = 2131362101;

    public static int containerGradient = 2131362102;

    public static int containerGradientLayout = 2131362103;

    public static int containerHelp = 2131362104;

    public static int containerImage = 2131362105;

    public static int containerImageAdjustments = 2131362106;

    public static int containerImageFilters = 2131362107;

    public static int containerImageFlip = 2131362108;

    public static int containerImageNudge = 2131362109;

    public static int containerImageNudgeDown = 2131362110;

    public static int containerImageNudgeLeft = 2131362111;

    public static int containerImageNudgeRight = 2131362112;

    public static int containerImageNudgeUp = 2131362113;

    public static int containerImageOpacity = 2131362114;

    public static int containerImagePerspective = 2131362115;

    public static int containerImageReflection = 2131362116;

    public static int containerImageSize = 2131362117;

    public static int containerImageSticker = 2131362118;

    public static int containerImgDefault = 2131362119;

    public static int containerInstaPost = 2131362120;

    public static int containerInstaStory = 2131362121;

    public static int containerItemBg = 2131362122;

    public static int containerJpg = 2131362123;

    public static int containerLayoutMain = 2131362124;

    public static int containerLimitedAndPremiumTexts = 2131362125;

    public static int containerMoreApps = 2131362126;

    public static int containerPdf = 2131362127;

    public static int containerPng = 2131362128;

    public static int containerPremium = 2131362129;

    public static int containerPrivacyPolicy = 2131362130;

    public static int containerProTitle = 2131362131;

    public static int containerRateUs = 2131362132;

    public static int containerResolution = 2131362133;

    public static int containerSecondRow = 2131362134;

    public static int containerSections = 2131362135;

    public static int containerSettingButtons = 2131362136;

    public static int containerSticker = 2131362137;

    public static int containerSupport = 2131362138;

    public static int containerTermsPrivacy = 2131362139;

    public static int containerText = 2131362140;

    public static int containerTextAlignJust = 2131362141;

    public static int containerTextAlignJustify = 2131362142;

    public static int containerTextAlignLeft = 2131362143;

    public static int containerTextAlignMiddle = 2131362144;

    public static int containerTextAlignRight = 2131362145;

    public static int containerTextAlignment = 2131362146;

    public static int containerTextBold = 2131362147;

    public static int containerTextColor = 2131362148;

    public static int containerTextCurve = 2131362149;

    public static int containerTextDown = 2131362150;

    public static int containerTextFont = 2131362151;

    public static int containerTextFormat = 2131362152;

    public static int containerTextItalic = 2131362153;

    public static int containerTextNudge = 2131362154;

    public static int containerTextNudgeLeft = 2131362155;

    public static int containerTextNudgeRight = 2131362156;

    public static int containerTextNudgeUp = 2131362157;

    public static int containerTextSize = 2131362158;

    public static int containerTextSpacing = 2131362159;

    public static int containerTextStrikethrough = 2131362160;

    public static int containerTextUnderLine = 2131362161;

    public static int containerThirdRow = 2131362162;

    public static int containerToolbar = 2131362163;

    public static int containerTrans = 2131362164;

    public static int containerUndoRedo = 2131362165;

    public static int containerWatchVideo = 2131362166;

    public static int containerYoutubeCover = 2131362167;

    public static int country = 2131362175;

    public static int crownIcon = 2131362177;

    public static int customColors = 2131362180;

    public static int cutoutImageView = 2131362183;

    public static int del = 2131362190;

    public static int delBtn = 2131362191;

    public static int dismissSheetImg = 2131362207;

    public static int downloadAiImg = 2131362208;

    public static int editAiImage = 2131362223;

    public static int editText = 2131362224;

    public static int facebookCoverLayout = 2131362236;

    public static int facebookLayout2 = 2131362237;

    public static int facebookPostLayout = 2131362238;

    public static int favRB = 2131362240;

    public static int filesContainer = 2131362241;

    public static int filtersRv = 2131362250;

    public static int flagIconImg = 2131362257;

    public static int flagImg = 2131362258;

    public static int flash = 2131362259;

    public static int flip = 2131362260;

    public static int flipHorizontal = 2131362261;

    public static int flipVertical = 2131362262;

    public static int fontName = 2131362264;

    public static int font_position = 2131362265;

    public static int fontsRecycler = 2131362266;

    public static int forwardArrow = 2131362278;

    public static int freeTag = 2131362280;

    public static int freezbtn = 2131362281;

    public static int goProLL = 2131362291;

    public static int gotoProScreen = 2131362293;

    public static int gradientImageView = 2131362294;

    public static int gradientIndicator = 2131362295;

    public static int gradientRecycler = 2131362296;

    public static int gradientTab = 2131362297;

    public static int guideTv = 2131362303;

    public static int heightEt = 2131362306;

    public static int heightWidthLL = 2131362307;

    public static int hexCode = 2131362308;

    public static int horizontalFlipIcon = 2131362314;

    public static int horizontalPerspective = 2131362315;

    public static int iconTick = 2131362318;

    public static int image = 2131362324;

    public static int imageCard = 2131362325;

    public static int imageCl = 2131362326;

    public static int imageColorCode = 2131362327;

    public static int imageContainer = 2131362328;

    public static int imageContainerSpecific = 2131362329;

    public static int imageEditorBottomControls = 2131362330;

    public static int imageFilterThumb = 2131362331;

    public static int imageLayoutContainer = 2131362332;

    public static int imageNudgeLayout = 2131362333;

    public static int imageOwnLayout = 2131362334;

    public static int imageQualitySeekbar = 2131362335;

    public static int imageSizeSeekbar = 2131362336;

    public static int imageView = 2131362337;

    public static int imagesRecycler = 2131362338;

    public static int img = 2131362339;

    public static int imgAlignJustify = 2131362340;

    public static int imgAlignLeft = 2131362341;

    public static int imgAlignMiddle = 2131362342;

    public static int imgAlignRight = 2131362343;

    public static int imgBackground = 2131362344;

    public static int imgBold = 2131362345;

    public static int imgCamera = 2131362346;

    public static int imgColorBall = 2131362347;

    public static int imgDiamond = 2131362348;

    public static int imgFacebook = 2131362349;

    public static int imgFacebook2 = 2131362350;

    public static int imgFiles = 2131362351;

    public static int imgImage = 2131362352;

    public static int imgImage1234 = 2131362353;

    public static int imgImageOwn = 2131362354;

    public static int imgInstagram = 2131362355;

    public static int imgInstagramPost = 2131362356;

    public static int imgItalic = 2131362357;

    public static int imgItemIcon = 2131362358;

    public static int imgLibrary = 2131362359;

    public static int imgNudgeDown = 2131362360;

    public static int imgNudgeLeft = 2131362361;

    public static int imgNudgeRight = 2131362362;

    public static int imgNudgeUp = 2131362363;

    public static int imgPlus = 2131362364;

    public static int imgSelectedImage = 2131362365;

    public static int imgSticker = 2131362366;

    public static int imgStrikethrough = 2131362367;

    public static int imgText = 2131362368;

    public static int imgUnderline = 2131362369;

    public static int imgYoutube = 2131362370;

    public static int inputRl = 2131362375;

    public static int inspirationsRv = 2131362376;

    public static int inspirationsTv = 2131362377;

    public static int instagramLayout = 2131362378;

    public static int instagramLayout2 = 2131362379;

    public static int instagramPost = 2131362380;

    public static int itemDiscover = 2131362384;

    public static int ivGalleryImage = 2131362386;

    public static int layersRv = 2131362392;

    public static int layout = 2131362393;

    public static int layoutOnBoardingIndicators = 2131362394;

    public static int layoutTvTextSize = 2131362395;

    public static int letterSpacingSeekbar = 2131362399;

    public static int libraryContainer = 2131362400;

    public static int lifeTimeCheckbox = 2131362401;

    public static int lifeTimePlan = 2131362402;

    public static int lineHeightSeekbar = 2131362406;

    public static int linearLayout = 2131362408;

    public static int linearLayout10 = 2131362409;

    public static int linearLayout11 = 2131362410;

    public static int linearLayout2 = 2131362411;

    public static int linearLayout6 = 2131362412;

    public static int lock = 2131362415;

    public static int lottieAnimations = 2131362416;

    public static int main = 2131362419;

    public static int mainBottomButtons = 2131362420;

    public static int mainCardView = 2131362421;

    public static int mainContainerLayout = 2131362422;

    public static int mainEditingView = 2131362423;

    public static int mainImageCl = 2131362424;

    public static int mainRecyclerTemplates = 2131362425;

    public static int monthlyCheckbox = 2131362465;

    public static int monthlyOfferBox = 2131362466;

    public static int monthlyPlan = 2131362467;

    public static int myOwnIndicator = 2131362493;

    public static int myOwnTab = 2131362494;

    public static int myOwnTabContainer = 2131362495;

    public static int nameOfStyleTv = 2131362496;

    public static int nativeAdViewContainer = 2131362497;

    public static int nestedScrollView = 2131362505;

    public static int opacitySeekbar = 2131362520;

    public static int openProScreenLL = 2131362521;

    public static int pdfProIcon = 2131362534;

    public static int percentTv = 2131362537;

    public static int perspectiveSeekbar = 2131362539;

    public static int photosIndicator = 2131362540;

    public static int photosTab = 2131362541;

    public static int photosTabContainer = 2131362542;

    public static int pickColorFromImage = 2131362543;

    public static int placeHolder = 2131362545;

    public static int pngProIcon = 2131362546;

    public static int premiumMainLayout = 2131362549;

    public static int progressBar = 2131362551;

    public static int progress_bar = 2131362552;

    public static int rateUsCross = 2131362556;

    public static int ratingBar = 2131362557;

    public static int ratioLayout = 2131362559;

    public static int ratioLayoutImage = 2131362560;

    public static int reasonEt = 2131362561;

    public static int recyclerCreate = 2131362563;

    public static int recyclerTop = 2131362564;

    public static int reflectionSeekbar = 2131362565;

    public static int regenerateRl = 2131362566;

    public static int regenerateTv = 2131362567;

    public static int removePromptImg = 2131362568;

    public static int removedBgImage = 2131362569;

    public static int reportBackArrowImg = 2131362570;

    public static int reportTv = 2131362571;

    public static int resultantImage = 2131362574;

    public static int retakeImage = 2131362575;

    public static int rippleAnimation = 2131362582;

    public static int rootLayout = 2131362583;

    public static int rotate = 2131362584;

    public static int rvImageEditorBottomControls = 2131362587;

    public static int rvSocialMedia = 2131362588;

    public static int rvStickerCategories = 2131362589;

    public static int rvTextEditorBottomControls = 2131362590;

    public static int sacle = 2131362591;

    public static int saveTv = 2131362592;

    public static int scrollItems = 2131362601;

    public static int selectAspectRatTv = 2131362628;

    public static int selectStyleTv = 2131362629;

    public static int settingIcon = 2131362633;

    public static int shadowOpacity = 2131362634;

    public static int shareTv = 2131362635;

    public static int sheetExpander = 2131362638;

    public static int sheetViewPager = 2131362639;

    public static int sliderImage = 2131362655;

    public static int star_layout = 2131362676;

    public static int statusTv = 2131362683;

    public static int stickerCategoriesRv = 2131362684;

    public static int stickerLayout = 2131362685;

    public static int stickerRecycler = 2131362686;

    public static int styleRv = 2131362690;

    public static int subDescLL2 = 2131362691;

    public static int subsDescLL = 2131362694;

    public static int subsDescLL1 = 2131362695;

    public static int subsDescLL2 = 2131362696;

    public static int subsDescLL3 = 2131362697;

    public static int subsDescLL4 = 2131362698;

    public static int subsDescLL5 = 2131362699;

    public static int subsDescLL6 = 2131362700;

    public static int subsDescLL7 = 2131362701;

    public static int subsDescLL8 = 2131362702;

    public static int subsSaveTv = 2131362703;

    public static int tabLayout = 2131362705;

    public static int templateImage = 2131362720;

    public static int templateImagesRecycler = 2131362721;

    public static int templateThumbnailImage = 2131362722;

    public static int textAlignmentLayout = 2131362725;

    public static int textColorLayout = 2131362726;

    public static int textCurveSeekbar = 2131362727;

    public static int textEditorBottomOptions = 2131362728;

    public static int textFontContainer = 2131362730;

    public static int textFontsRecycler = 2131362731;

    public static int textFormatLayout = 2131362732;

    public static int textNudgeLayout = 2131362733;

    public static int textSizeSeekbar = 2131362734;

    public static int textToImageEt = 2131362738;

    public static int textTooltip = 2131362739;

    public static int textView = 2131362741;

    public static int textView19 = 2131362742;

    public static int textView2 = 2131362743;

    public static int textView9 = 2131362744;

    public static int thumbCard = 2131362754;

    public static int thumbnailImage = 2131362755;

    public static int tick = 2131362756;

    public static int tickTextEditor = 2131362757;

    public static int titleOfPromptTv = 2131362761;

    public static int toolTipLayoutLogo = 2131362764;

    public static int toolTipLayoutText = 2131362765;

    public static int toolbar = 2131362766;

    public static int tooltipLayout = 2131362767;

    public static int topIcon = 2131362769;

    public static int topLayout = 2131362770;

    public static int topText = 2131362772;

    public static int transProIcon = 2131362774;

    public static int transparentImage = 2131362782;

    public static int trialPriceTv = 2131362783;

    public static int tvAlignment = 2131362785;

    public static int tvAlreadyPremium = 2131362786;

    public static int tvAreYouSure = 2131362787;

    public static int tvAutoRenewable = 2131362788;

    public static int tvBackground = 2131362789;

    public static int tvBrightness = 2131362790;

    public static int tvBrushWidth = 2131362791;

    public static int tvCamera = 2131362792;

    public static int tvCategoryName = 2131362793;

    public static int tvChooseSize = 2131362794;

    public static int tvColor = 2131362795;

    public static int tvColorCode = 2131362796;

    public static int tvColors = 2131362797;

    public static int tvContinueBtn = 2131362798;

    public static int tvContrast = 2131362799;

    public static int tvCreate = 2131362800;

    public static int tvCreate2 = 2131362801;

    public static int tvDesc = 2131362802;

    public static int tvDesc1 = 2131362803;

    public static int tvDesc2 = 2131362804;

    public static int tvDesc4 = 2131362805;

    public static int tvDesc5 = 2131362806;

    public static int tvDesc6 = 2131362807;

    public static int tvDesc7 = 2131362808;

    public static int tvDesc8 = 2131362809;

    public static int tvExit = 2131362810;

    public static int tvExplore = 2131362811;

    public static int tvFacebookCover = 2131362812;

    public static int tvFacebookPost = 2131362813;

    public static int tvFiles = 2131362814;

    public static int tvFilterName = 2131362815;

    public static int tvFontName = 2131362816;

    public static int tvFormat = 2131362817;

    public static int tvFreeTrialText = 2131362818;

    public static int tvGetUnlimitedAccess = 2131362819;

    public static int tvGo = 2131362820;

    public static int tvGradient = 2131362821;

    public static int tvHexCode = 2131362822;

    public static int tvHigh = 2131362823;

    public static int tvHue = 2131362824;

    public static int tvImage = 2131362825;

    public static int tvImageAdjustments = 2131362826;

    public static int tvImageControl = 2131362827;

    public static int tvImageFilters = 2131362828;

    public static int tvImageFlip = 2131362829;

    public static int tvImageNudge = 2131362830;

    public static int tvImageOpacity = 2131362831;

    public static int tvImageOwnRatios = 2131362832;

    public static int tvImagePath = 2131362833;

    public static int tvImagePerspective = 2131362834;

    public static int tvImageReflection = 2131362835;

    public static int tvImageSize = 2131362836;

    public static int tvInstagramPost = 2131362837;

    public static int tvInstagramStory = 2131362838;

    public static int tvItemName = 2131362839;

    public static int tvLayers = 2131362840;

    public static int tvLetterSpacingPixels = 2131362841;

    public static int tvLibrary = 2131362842;

    public static int tvLifeTime = 2131362843;

    public static int tvLifeTimeOff = 2131362844;

    public static int tvLifeTimePrice = 2131362845;

    public static int tvLineHeightPixels = 2131362846;

    public static int tvLow = 2131362847;

    public static int tvMagicRetouch = 2131362848;

    public static int tvMedium = 2131362849;

    public static int tvMonthly = 2131362850;

    public static int tvMonthlyOff = 2131362851;

    public static int tvMonthlyPrice = 2131362852;

    public static int tvMyOwn = 2131362853;

    public static int tvNudge = 2131362854;

    public static int tvOpacityProgress = 2131362855;

    public static int tvPhotos = 2131362856;

    public static int tvPricePerWeekLifeTime = 2131362857;

    public static int tvPricePerWeekMonthly = 2131362858;

    public static int tvPricePerWeekYearly = 2131362859;

    public static int tvPrivacyPolicy = 2131362860;

    public static int tvPro = 2131362861;

    public static int tvRateNowBtn = 2131362862;

    public static int tvRateUs = 2131362863;

    public static int tvRateus2 = 2131362864;

    public static int tvRating = 2131362865;

    public static int tvReflectionProgress = 2131362866;

    public static int tvRemover = 2131362867;

    public static int tvSaturation = 2131362868;

    public static int tvSaveOption = 2131362869;

    public static int tvSelectFormat = 2131362870;

    public static int tvSelectPhoto = 2131362871;

    public static int tvSelectSize = 2131362872;

    public static int tvSettings = 2131362873;

    public static int tvSheetTitle = 2131362874;

    public static int tvSocialMedia = 2131362875;

    public static int tvSpacing = 2131362876;

    public static int tvSticker = 2131362877;

    public static int tvStickerCategoryName = 2131362878;

    public static int tvTermsOfUse = 2131362879;

    public static int tvText = 2131362880;

    public static int tvTextCurve = 2131362881;

    public static int tvTextFont = 2131362882;

    public static int tvTextSize = 2131362883;

    public static int tvTextSizeNumber = 2131362884;

    public static int tvThisProContent = 2131362885;

    public static int tvUpgradeTo = 2131362886;

    public static int tvUpgradeToPro = 2131362887;

    public static int tvViewType = 2131362888;

    public static int tvWarmth = 2131362889;

    public static int tvWatchVideo = 2131362890;

    public static int tvWeekly = 2131362891;

    public static int tvWeeklyOff = 2131362892;

    public static int tvWeeklyPricePerWeek = 2131362893;

    public static int tvYearly = 2131362894;

    public static int tvYearlyOff = 2131362895;

    public static int tvYearlyPrice = 2131362896;

    public static int tvYoutubeCover = 2131362897;

    public static int txt = 2131362898;

    public static int userImage = 2131362904;

    public static int verticalFlipIcon = 2131362906;

    public static int verticalPerspective = 2131362907;

    public static int viewImage = 2131362909;

    public static int viewPager = 2131362910;

    public static int watchAdLL = 2131362919;

    public static int watchAdTv = 2131362920;

    public static int watermark = 2131362921;

    public static int watermarkDialogText = 2131362922;

    public static int watermarkIcon = 2131362923;

    public static int weeklyCheckbox = 2131362924;

    public static int weeklyOfferBox = 2131362925;

    public static int weeklyPlan = 2131362926;

    public static int weeklyPriceTv = 2131362927;

    public static int widthEt = 2131362930;

    public static int yearlyCheckbox = 2131362939;

    public static int yearlyOfferBox = 2131362940;

    public static int yearlyPlan = 2131362941;

    public static int youtubeLayout = 2131362942;

    public static int zoomSeekbar = 2131362943;

    private id() {}
  }

  public static final class layout {
    public static int activity_ai_image_gen = 2131558428;

    public static int activity_camera_xdemo = 2131558429;

    public static int activity_editing_screen = 2131558430;

    public static int activity_export = 2131558431;

    public static int activity_image_resize = 2131558434;

    public static int activity_main = 2131558435;

    public static int activity_remove_background = 2131558437;

    public static int activity_report = 2131558438;

    public static int activity_retouch = 2131558439;

    public static int activity_retouch_screen = 2131558440;

    public static int activity_settings = 2131558441;

    public static int activity_splash = 2131558444;

    public static int activity_subscription = 2131558445;

    public static int activity_template_cutout = 2131558446;

    public static int activity_thumbnail_details = 2131558447;

    public static int activity_view_ai_image = 2131558448;

    public static int ad_break_layout = 2131558449;

    public static int ad_loading_dialog = 2131558450;

    public static int app_exit_dialog = 2131558452;

    public static int background_bottom_sheet = 2131558453;

    public static int clip_art_image_sticker = 2131558456;

    public static int clipart = 2131558457;

    public static int clipart_template = 2131558458;

    public static int color_layout = 2131558459;

    public static int color_picker_bottom_dialog = 2131558460;

    public static int dialog_ai_loader = 2131558477;

    public static int dialog_api_loader = 2131558478;

    public static int dilog_svg_loader = 2131558480;

    public static int edit_text_bottom_sheet = 2131558482;

    public static int edit_text_template = 2131558483;

    public static int fonts_sheet = 2131558485;

    public static int fragment_batch = 2131558486;

    public static int fragment_colors = 2131558487;

    public static int fragment_discover = 2131558488;

    public static int fragment_gradient = 2131558489;

    public static int fragment_my_own = 2131558490;

    public static int fragment_photos = 2131558491;

    public static int fragment_sticker = 2131558492;

    public static int fragment_your_content = 2131558493;

    public static int gradient_layout = 2131558494;

    public static int image_controls_layout = 2131558495;

    public static int image_editing_controls_sheet = 2131558496;

    public static int image_tooltip_layout = 2131558497;

    public static int images_saved_dialog = 2131558498;

    public static int item_all_images = 2131558501;

    public static int item_create = 2131558502;

    public static int item_filter = 2131558503;

    public static int item_fonts = 2131558504;

    public static int item_gradient = 2131558505;

    public static int item_image_controls = 2131558506;

    public static int item_pro_screen_images = 2131558507;

    public static int item_sticker_categories = 2131558508;

    public static int item_temp_thumb_image_details = 2131558509;

    public static int item_templates_for_testing = 2131558510;

    public static int item_top_recycler = 2131558511;

    public static int layers_bottom_sheet = 2131558512;

    public static int layers_item = 2131558513;

    public static int layout_ad_dialog = 2131558514;

    public static int layout_aspect_ratio_item = 2131558515;

    public static int layout_inspiration_item = 2131558516;

    public static int layout_ratio_sheet = 2131558517;

    public static int layout_set_specific_style_item = 2131558518;

    public static int limited_version_layout = 2131558519;

    public static int main_item_templates = 2131558525;

    public static int native_ad_layout = 2131558572;

    public static int new_rate_us_design_2 = 2131558573;

    public static int pro_screen_new = 2131558580;

    public static int pro_user_dialog_non_premium = 2131558581;

    public static int pro_user_dialog_premium = 2131558582;

    public static int rate_us_dialog = 2131558583;

    public static int reset_to_defaults_dialog = 2131558584;

    public static int select_photo_bottom_sheet = 2131558589;

    public static int select_photo_sheet = 2131558590;

    public static int sticker_bottom_sheet_dialog = 2131558593;

    public static int sticker_item = 2131558594;

    public static int template_thumbnail_images_item = 2131558596;

    public static int text_controls_layout = 2131558597;

    public static int text_editing_controls_sheet = 2131558598;

    public static int text_options_sheet = 2131558599;

    public static int text_tooltip_layout = 2131558600;

    public static int text_tooltip_layout_new = 2131558601;

    public static int watermark_popup_dialog = 2131558602;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static int app_icon = 2131755008;

    public static int ic_launcher = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static int bg_remover_video = 2131886081;

    public static int bgstickers = 2131886082;

    public static int loader_animation = 2131886084;

    public static int remove_watermark = 2131886085;

    public static int thumbnail_json = 2131886086;

    private raw() {}
  }

  public static final class string {
    public static int Days = 2131951616;

    public static int adjust = 2131951644;

    public static int adjustment = 2131951645;

    public static int after_the_trial_ends = 2131951646;

    public static int ai_image = 2131951647;

    public static int align = 2131951648;

    public static int alignment = 2131951649;

    public static int already_premium = 2131951650;

    public static int and_ends_on = 2131951651;

    public static int anniversary_wishes = 2131951653;

    public static int app_name = 2131951654;

    public static int are_you_enjoying_background_remover = 2131951656;

    public static int are_you_sure_you_want_to_leave = 2131951657;

    public static int are_you_sure_you_want_to_reset_all_to_defaults = 2131951658;

    public static int aspect_ratio = 2131951659;

    public static int auto_renewable_cancel_anytime = 2131951660;

    public static int back_to_main = 2131951661;

    public static int back_to_school = 2131951662;

    public static int background = 2131951663;

    public static int basic = 2131951664;

    public static int batch = 2131951665;

    public static int beach = 2131951666;

    public static int bg_remove = 2131951667;

    public static int bg_removed = 2131951668;

    public static int black = 2131951669;

    public static int brightness = 2131951676;

    public static int brush_width = 2131951677;

    public static int buy_pro = 2131951678;

    public static int buy_pro_to_remove_use_feature = 2131951679;

    public static int buy_pro_to_remove_watermark = 2131951680;

    public static int camera = 2131951688;

    public static int cancel = 2131951689;

    public static int change = 2131951690;

    public static int choose_size = 2131951694;

    public static int color = 2131951696;

    public static int colors = 2131951697;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951698;

    public static int confirm = 2131951717;

    public static int continue_free = 2131951718;

    public static int continue_text = 2131951719;

    public static int continue_with_ads = 2131951720;

    public static int contrast = 2131951721;

    public static int create = 2131951723;

    public static int crop = 2131951724;

    public static int curve = 2131951725;

    public static int default_value = 2131951726;

    public static int delete = 2131951727;

    public static int delete_sure = 2131951728;

    public static int desc_1 = 2131951729;

    public static int desc_2 = 2131951730;

    public static int desc_3 = 2131951731;

    public static int desc_4 = 2131951732;

    public static int desc_5 = 2131951733;

    public static int desc_6 = 2131951734;

    public static int desc_7 = 2131951735;

    public static int desc_8 = 2131951736;

    public static int discover = 2131951737;

    public static int download = 2131951738;

    public static int due_amount_today = 2131951739;

    public static int duplicate = 2131951740;

    public static int edit = 2131951741;

    public static int email_message_1 = 2131951743;

    public static int email_message_2 = 2131951744;

    public static int enter_reporting_reason = 2131951745;

    public static int enter_ypur_prompt = 2131951746;

    public static int error = 2131951747;

    public static int exit_app = 2131951750;

    public static int explore_amp_create = 2131951751;

    public static int export = 2131951752;

    public static int facebook = 2131951756;

    public static int facebook_cover = 2131951757;

    public static int facebook_post = 2131951758;

    public static int faq_s = 2131951762;

    public static int file_path_empty = 2131951763;

    public static int file_saved_successfully = 2131951764;

    public static int files = 2131951765;

    public static int filter = 2131951766;

    public static int filters = 2131951767;

    public static int flip = 2131951768;

    public static int fonts = 2131951769;

    public static int format = 2131951777;

    public static int gcm_defaultSenderId = 2131951778;

    public static int gen_img = 2131951779;

    public static int give_feedback_to_us = 2131951780;

    public static int go = 2131951782;

    public static int go_pro = 2131951783;

    public static int google_api_key = 2131951784;

    public static int google_app_id = 2131951785;

    public static int google_crash_reporting_api_key = 2131951786;

    public static int google_play_toast = 2131951787;

    public static int google_storage_bucket = 2131951788;

    public static int gradient = 2131951789;

    public static int graduation_stories = 2131951790;

    public static int height = 2131951791;

    public static int hello_blank_fragment = 2131951792;

    public static int help = 2131951793;

    public static int high = 2131951795;

    public static int high_100 = 2131951796;

    public static int high_quality_jpg_and_png_photos = 2131951797;

    public static int horizontal = 2131951798;

    public static int hue = 2131951799;

    public static int if_you_enjoy_using_our_app_please_rate_us = 2131951801;

    public static int image = 2131951802;

    public static int image_adjust = 2131951803;

    public static int image_filters = 2131951804;

    public static int image_flip = 2131951805;

    public static int image_gen = 2131951806;

    public static int image_nudge = 2131951807;

    public static int image_opacity = 2131951808;

    public static int image_perspective = 2131951809;

    public static int image_ratio = 2131951810;

    public static int image_reflection = 2131951811;

    public static int image_saved_to_gallery_at = 2131951812;

    public static int image_size = 2131951813;

    public static int images = 2131951814;

    public static int in_app_update_completed = 2131951815;

    public static int in_queue_plz_wait = 2131951816;

    public static int insert = 2131951818;

    public static int inspirations = 2131951819;

    public static int inspirations_text_1 = 2131951820;

    public static int inspirations_text_10 = 2131951821;

    public static int inspirations_text_11 = 2131951822;

    public static int inspirations_text_12 = 2131951823;

    public static int inspirations_text_2 = 2131951824;

    public static int inspirations_text_3 = 2131951825;

    public static int inspirations_text_4 = 2131951826;

    public static int inspirations_text_5 = 2131951827;

    public static int inspirations_text_6 = 2131951828;

    public static int inspirations_text_7 = 2131951829;

    public static int inspirations_text_8 = 2131951830;

    public static int inspirations_text_9 = 2131951831;

    public static int instagram = 2131951832;

    public static int instagram_post = 2131951833;

    public static int instagram_story = 2131951834;

    public static int internet_not_connected = 2131951835;

    public static int invalid_action = 2131951836;

    public static int jpeg = 2131951838;

    public static int layers = 2131951839;

    public static int leave_editing = 2131951840;

    public static int letter_spacing = 2131951841;

    public static int library = 2131951842;

    public static int life_tim = 2131951843;

    public static int life_time = 2131951844;

    public static int life_time_plan = 2131951845;

    public static int lifetime_price_text = 2131951846;

    public static int limited_background_images = 2131951847;

    public static int limited_backgrounds_removal = 2131951848;

    public static int limited_stickers = 2131951849;

    public static int limited_templates = 2131951850;

    public static int limited_version = 2131951851;

    public static int line_height = 2131951852;

    public static int linkedin = 2131951853;

    public static int loading_ad = 2131951854;

    public static int loading_ad_please_wait = 2131951855;

    public static int low = 2131951857;

    public static int low_50 = 2131951858;

    public static int magazine_cover = 2131951874;

    public static int magic_retouch = 2131951875;

    public static int medium = 2131951898;

    public static int medium_75 = 2131951899;

    public static int medium_quality_jpg_and_png_photos = 2131951900;

    public static int mind_giving_us_some_feedback = 2131951905;

    public static int month = 2131951906;

    public static int monthly = 2131951907;

    public static int monthly_id = 2131951908;

    public static int monthly_plan = 2131951909;

    public static int monthly_price_text = 2131951910;

    public static int monthly_sub_new = 2131951911;

    public static int monthly_sub_sale = 2131951912;

    public static int more_apps = 2131951913;

    public static int my_own = 2131951976;

    public static int nature = 2131951980;

    public static int net_not_available = 2131951981;

    public static int next = 2131951982;

    public static int no = 2131951983;

    public static int no_ads = 2131951984;

    public static int no_commitment_cancel_anything = 2131951985;

    public static int no_internet = 2131951986;

    public static int no_watermark = 2131951987;

    public static int not_really = 2131951988;

    public static int nudge = 2131951989;

    public static int off = 2131951990;

    public static int off_capital = 2131951991;

    public static int ok_sure = 2131951999;

    public static int opacity = 2131952000;

    public static int paid_once = 2131952002;

    public static int pdf = 2131952012;

    public static int pdf_saved_at = 2131952013;

    public static int per_month_small = 2131952014;

    public static int per_week_small = 2131952015;

    public static int per_year = 2131952016;

    public static int per_year_small = 2131952017;

    public static int per_year_subs_after_trail_ends = 2131952018;

    public static int percentage = 2131952019;

    public static int permissions_to_proceed_further = 2131952020;

    public static int perspective = 2131952021;

    public static int photos = 2131952023;

    public static int pinterest = 2131952024;

    public static int please_enter_text = 2131952025;

    public static int png = 2131952027;

    public static int podcast_covers = 2131952028;

    public static int premium_version = 2131952029;

    public static int preview = 2131952030;

    public static int privacy_policy = 2131952031;

    public static int pro = 2131952032;

    public static int pro_content_buy_pro = 2131952033;

    public static int pro_content_watch_video = 2131952034;

    public static int pro_content_watch_video_buy_pro = 2131952035;

    public static int pro_screen_text_desc = 2131952036;

    public static int proceed = 2131952037;

    public static int profile_photo = 2131952038;

    public static int project_id = 2131952039;

    public static int prompt = 2131952040;

    public static int prompt_desc = 2131952041;

    public static int rate_now = 2131952042;

    public static int rate_us = 2131952043;

    public static int rate_us_on_google = 2131952044;

    public static int reaction = 2131952047;

    public static int reason_of_report = 2131952048;

    public static int reflection = 2131952049;

    public static int regenerate = 2131952050;

    public static int remove_background = 2131952051;

    public static int remove_background_2 = 2131952052;

    public static int remove_bg = 2131952053;

    public static int remover = 2131952054;

    public static int removing_background = 2131952055;

    public static int report = 2131952056;

    public static int report_content = 2131952057;

    public static int reset_templates_string = 2131952058;

    public static int resize = 2131952059;

    public static int response_not_successful = 2131952060;

    public static int retouch = 2131952061;

    public static int s3path = 2131952065;

    public static int s3url_stickers = 2131952066;

    public static int saturation = 2131952071;

    public static int save_option = 2131952072;

    public static int save_pdf = 2131952073;

    public static int save_to_gallery = 2131952074;

    public static int save_your_img = 2131952075;

    public static int scanning = 2131952076;

    public static int scroll_items = 2131952077;

    public static int select_format = 2131952082;

    public static int select_photo = 2131952083;

    public static int select_size = 2131952084;

    public static int select_style = 2131952085;

    public static int settings = 2131952086;

    public static int shadow = 2131952087;

    public static int share = 2131952088;

    public static int size = 2131952112;

    public static int social_media = 2131952113;

    public static int something_went_wrong = 2131952114;

    public static int something_went_wrong_toast = 2131952115;

    public static int spacing = 2131952116;

    public static int sports = 2131952117;

    public static int start = 2131952118;

    public static int start_from_photo = 2131952119;

    public static int start_subscription = 2131952120;

    public static int start_trial_subscription = 2131952121;

    public static int sticker = 2131952123;

    public static int str_basic = 2131952124;

    public static int str_day = 2131952125;

    public static int str_free_trial = 2131952126;

    public static int str_managed_and_canceled = 2131952127;

    public static int str_never_ask_again = 2131952128;

    public static int str_subscription_free_trial_auto_renew_text = 2131952129;

    public static int str_year = 2131952130;

    public static int style = 2131952131;

    public static int support = 2131952132;

    public static int templates = 2131952133;

    public static int terms_of_use = 2131952134;

    public static int text = 2131952135;

    public static int text_alignment = 2131952136;

    public static int text_color = 2131952137;

    public static int text_curve = 2131952138;

    public static int text_format = 2131952139;

    public static int text_nudge = 2131952140;

    public static int text_size = 2131952141;

    public static int text_spacing = 2131952142;

    public static int thanks_for_liking_our_app = 2131952143;

    public static int the_best_we_can_get = 2131952144;

    public static int then = 2131952145;

    public static int top_dislike = 2131952154;

    public static int transparent = 2131952155;

    public static int travel = 2131952156;

    public static int trial = 2131952157;

    public static int trial_starts_on = 2131952158;

    public static int type = 2131952159;

    public static int unlimited_backgroun_images = 2131952160;

    public static int unlimited_backgrounds_removal = 2131952161;

    public static int unlimited_stickers = 2131952162;

    public static int unlimited_templates = 2131952163;

    public static int unlock_features = 2131952164;

    public static int unlock_features_desc = 2131952165;

    public static int update_canceled = 2131952166;

    public static int upgrade_to = 2131952167;

    public static int upgrade_to_pro = 2131952168;

    public static int upload = 2131952169;

    public static int upload_an_image_to_refine_details_enhance_colours_and_perfect_every_aspect_with_our_retouching_tools = 2131952170;

    public static int upload_photo = 2131952171;

    public static int uploading_error = 2131952172;

    public static int use_original = 2131952173;

    public static int vertical = 2131952177;

    public static int warmth = 2131952178;

    public static int watch_ad = 2131952179;

    public static int watch_ad_or_buy_pro = 2131952180;

    public static int watch_video = 2131952181;

    public static int water_mark_icon_image_desc = 2131952182;

    public static int we_like_you_too = 2131952184;

    public static int week = 2131952185;

    public static int weekly = 2131952186;

    public static int weekly_plan = 2131952187;

    public static int weekly_plan_new = 2131952188;

    public static int white = 2131952189;

    public static int width = 2131952190;

    public static int with_ads = 2131952191;

    public static int with_watermark = 2131952192;

    public static int x = 2131952193;

    public static int yearly = 2131952194;

    public static int yearly_id = 2131952195;

    public static int yearly_plan = 2131952196;

    public static int yearly_plan_new = 2131952197;

    public static int yearly_price_text = 2131952198;

    public static int yes = 2131952199;

    public static int you_will_be_charged = 2131952200;

    public static int your_content = 2131952201;

    public static int youtube = 2131952202;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 2132017161;

    public static int AppModalStyle = 2132017162;

    public static int AppTheme = 2132017163;

    public static int AppTheme_MyRipple = 2132017164;

    public static int Base_Theme_BackgroundRemoverApp = 2132017243;

    public static int BottomNavActiveText = 2132017438;

    public static int BottomNavInactiveText = 2132017439;

    public static int RatingBar = 2132017479;

    public static int Style_Dialog_Rounded_Corner = 2132017556;

    public static int Style_Dialog_Rounded_Corner_85 = 2132017557;

    public static int TabLayoutTextStyle = 2132017558;

    public static int Theme_BackgroundRemoverApp = 2132017701;

    public static int tab_text = 2132018269;

    public static int tab_text_unselected = 2132018270;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int file_paths = 2132148226;

    public static int remote_config_defaults = 2132148228;

    private xml() {}
  }
}
