package com.dravero.refreshrate;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int dotColors = 0x7f030003;

    public static final int position_entries = 0x7f030004;

    public static final int position_values = 0x7f030005;

    public static final int preloaded_fonts = 0x7f030006;

    public static final int size_entries = 0x7f030007;

    public static final int size_values = 0x7f030008;
  }

  public static final class attr {
    private attr() {}

    public static final int fullscreenBackgroundColor = 0x7f040233;

    public static final int fullscreenTextColor = 0x7f040234;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int black_overlay = 0x7f060022;

    public static final int blue = 0x7f060023;

    public static final int blue_sky = 0x7f060024;

    public static final int darkTextColor = 0x7f060046;

    public static final int day_night_color = 0x7f060047;

    public static final int gray = 0x7f060077;

    public static final int green = 0x7f060078;

    public static final int lightTextColor = 0x7f06007c;

    public static final int light_blue_600 = 0x7f06007d;

    public static final int light_blue_900 = 0x7f06007e;

    public static final int light_blue_A200 = 0x7f06007f;

    public static final int light_blue_A400 = 0x7f060080;

    public static final int lowfreqcolor = 0x7f060081;

    public static final int magenta = 0x7f060235;

    public static final int main_50 = 0x7f060236;

    public static final int main_500 = 0x7f060237;

    public static final int main_dark_800 = 0x7f060238;

    public static final int pink = 0x7f060316;

    public static final int red = 0x7f060322;

    public static final int redd = 0x7f060323;

    public static final int secondary_600 = 0x7f060327;

    public static final int tableRowColor = 0x7f060333;

    public static final int white = 0x7f060337;

    public static final int yellow = 0x7f060338;
  }

  public static final class dimen {
    private dimen() {}

    public static final int fab_margin = 0x7f070092;

    public static final int text_margin = 0x7f07032b;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_settings_black_24dp = 0x7f08007d;

    public static final int baseline_shopping_cart_black_24dp = 0x7f08007e;

    public static final int block = 0x7f08007f;

    public static final int buy = 0x7f080088;

    public static final int buynow = 0x7f080089;

    public static final int cancel_48dp = 0x7f08008a;

    public static final int frame = 0x7f0800a4;

    public static final int heart = 0x7f0800a7;

    public static final int heart_black = 0x7f0800a8;

    public static final int ic_launcher_background = 0x7f0800b4;

    public static final int ic_launcher_foreground = 0x7f0800b5;

    public static final int ic_refresh_black_24dp = 0x7f0800bd;

    public static final int icon = 0x7f0800bf;

    public static final int icon_round = 0x7f0800c0;

    public static final int icon_transparent = 0x7f0800c1;

    public static final int manual = 0x7f0800ce;

    public static final int menu_white_36dp = 0x7f0800d9;

    public static final int noads = 0x7f080100;

    public static final int overlayscreen = 0x7f080110;

    public static final int play = 0x7f080111;

    public static final int stop = 0x7f080114;

    public static final int table_row_background = 0x7f080115;

    public static final int thumb = 0x7f080117;

    public static final int unlock = 0x7f08011a;

    public static final int verified_48dp = 0x7f08011b;

    public static final int wave = 0x7f08011c;
  }

  public static final class font {
    private font() {}

    public static final int aladin = 0x7f090000;

    public static final int audiowide = 0x7f090001;

    public static final int bangers = 0x7f090002;

    public static final int berkshire_swash = 0x7f090003;

    public static final int krona_one = 0x7f090004;

    public static final int limelight = 0x7f090005;
  }

  public static final class id {
    private id() {}

    public static final int FirstFragment = 0x7f0a0005;

    public static final int SecondFragment = 0x7f0a000d;

    public static final int aboutFragment = 0x7f0a0010;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f0a0036;

    public static final int action_FirstFragment_to_aboutFragment = 0x7f0a0037;

    public static final int action_FirstFragment_to_displayinfo = 0x7f0a0038;

    public static final int action_FirstFragment_to_displayinfoFragment = 0x7f0a0039;

    public static final int action_FirstFragment_to_manualHZ = 0x7f0a003a;

    public static final int action_FirstFragment_to_settingsFragment = 0x7f0a003b;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f0a003c;

    public static final int action_SecondFragment_to_aboutFragment = 0x7f0a003d;

    public static final int action_about = 0x7f0a003e;

    public static final int action_aboutFragment_to_FirstFragment = 0x7f0a003f;

    public static final int action_costume = 0x7f0a0049;

    public static final int action_settingsFragment_to_SecondFragment = 0x7f0a0051;

    public static final int action_settingsFragment_to_aboutFragment = 0x7f0a0052;

    public static final int action_settingsFragment_to_privacyFragment = 0x7f0a0053;

    public static final int adView = 0x7f0a0057;

    public static final int backgroundimagewave = 0x7f0a006c;

    public static final int btn_custom = 0x7f0a007d;

    public static final int button_refresh = 0x7f0a007f;

    public static final int buyoverlay = 0x7f0a0080;

    public static final int card = 0x7f0a0084;

    public static final int contentText = 0x7f0a009e;

    public static final int cvDialog = 0x7f0a00a9;

    public static final int displayinfo = 0x7f0a00c8;

    public static final int displayinfoFragment = 0x7f0a00c9;

    public static final int freq = 0x7f0a00f3;

    public static final int freqwidget = 0x7f0a00f4;

    public static final int help = 0x7f0a0100;

    public static final int highhz = 0x7f0a0103;

    public static final int imageView = 0x7f0a0110;

    public static final int isdynamicimg = 0x7f0a0118;

    public static final int linearLayout = 0x7f0a012b;

    public static final int linearLayout2 = 0x7f0a012c;

    public static final int linearLayout_2 = 0x7f0a012d;

    public static final int lineardynam = 0x7f0a012e;

    public static final int lineardynam2 = 0x7f0a012f;

    public static final int lowhznotification = 0x7f0a0133;

    public static final int manualHZ = 0x7f0a0136;

    public static final int maxfreq = 0x7f0a0150;

    public static final int maxfreqwidget = 0x7f0a0151;

    public static final int menu = 0x7f0a0152;

    public static final int nav_graph = 0x7f0a0176;

    public static final int nav_host_fragment_content_main = 0x7f0a0178;

    public static final int nestedScrollView = 0x7f0a0180;

    public static final int okbutton = 0x7f0a0190;

    public static final int opensetting = 0x7f0a01a1;

    public static final int optimizebutton = 0x7f0a01a2;

    public static final int overlayswitch = 0x7f0a01a5;

    public static final int play_pause = 0x7f0a01b3;

    public static final int privacyFragment = 0x7f0a01be;

    public static final int progressBar = 0x7f0a01bf;

    public static final int progress_bar = 0x7f0a01c0;

    public static final int rate = 0x7f0a01c4;

    public static final int refresh120 = 0x7f0a01c8;

    public static final int refresh96 = 0x7f0a01c9;

    public static final int screenInfoRecyclerView = 0x7f0a01d8;

    public static final int set_costume = 0x7f0a01ed;

    public static final int setting = 0x7f0a01ee;

    public static final int settingsFragment = 0x7f0a01ef;

    public static final int signalframe = 0x7f0a01f6;

    public static final int splash_activity_image = 0x7f0a0205;

    public static final int startstopservice = 0x7f0a0214;

    public static final int takt_fps = 0x7f0a022b;

    public static final int text = 0x7f0a022c;

    public static final int text3 = 0x7f0a022e;

    public static final int textView = 0x7f0a0234;

    public static final int textview_dynamic = 0x7f0a023e;

    public static final int textview_freq = 0x7f0a023f;

    public static final int textview_maxfreq = 0x7f0a0240;

    public static final int timer = 0x7f0a0242;

    public static final int title = 0x7f0a0243;

    public static final int titleTextView = 0x7f0a0245;

    public static final int unlock = 0x7f0a0259;

    public static final int valueTextView = 0x7f0a025c;

    public static final int webView = 0x7f0a0266;

    public static final int widgetlayout = 0x7f0a0269;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0d001c;

    public static final int activity_manual_hz = 0x7f0d001d;

    public static final int activity_popup = 0x7f0d001e;

    public static final int activity_splash = 0x7f0d001f;

    public static final int button_with_progress = 0x7f0d0023;

    public static final int content_main = 0x7f0d0024;

    public static final int fragment_about = 0x7f0d0037;

    public static final int fragment_displayinfo = 0x7f0d0038;

    public static final int fragment_main = 0x7f0d0039;

    public static final int fragment_manualhz = 0x7f0d003a;

    public static final int fragment_privacy = 0x7f0d003b;

    public static final int item_screen_info = 0x7f0d0040;

    public static final int main_widget = 0x7f0d004b;

    public static final int stage = 0x7f0d0094;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static final int Dynamic_frequency_help = 0x7f140000;

    public static final int _0hz = 0x7f140001;

    public static final int about_desc = 0x7f14001d;

    public static final int about_title = 0x7f14001e;

    public static final int about_us = 0x7f14001f;

    public static final int action_about = 0x7f140020;

    public static final int action_costume = 0x7f140021;

    public static final int action_settings = 0x7f140022;

    public static final int app_name = 0x7f140024;

    public static final int app_widget_description = 0x7f140025;

    public static final int costume_txt = 0x7f14004c;

    public static final int display_info = 0x7f14004e;

    public static final int display_info_label = 0x7f14004f;

    public static final int dummy_button = 0x7f140050;

    public static final int dynamiccolors_title = 0x7f140051;

    public static final int first_fragment_label = 0x7f14005c;

    public static final int fps_info = 0x7f14005d;

    public static final int hello_blank_fragment = 0x7f14005e;

    public static final int is_dynamic = 0x7f140061;

    public static final int manual_header = 0x7f140073;

    public static final int opensettingdescr = 0x7f1400da;

    public static final int optimize = 0x7f1400db;

    public static final int overlay = 0x7f1400dc;

    public static final int overlay_header = 0x7f1400dd;

    public static final int overlayswitch_title = 0x7f1400de;

    public static final int pause = 0x7f1400e4;

    public static final int position_title = 0x7f1400e5;

    public static final int privacy_policy_text = 0x7f1400e7;

    public static final int rate_me = 0x7f1400e8;

    public static final int refresh = 0x7f1400f0;

    public static final int scanning_display = 0x7f1400f8;

    public static final int second_fragment_label = 0x7f1400fd;

    public static final int set_120hz = 0x7f1400fe;

    public static final int set_96hz = 0x7f1400ff;

    public static final int set_costume = 0x7f140100;

    public static final int size_title = 0x7f140103;

    public static final int start = 0x7f140104;

    public static final int start_service = 0x7f140105;

    public static final int stoptxt = 0x7f140107;

    public static final int transparentbg = 0x7f140109;

    public static final int ui_about = 0x7f14010a;

    public static final int welcome_message = 0x7f14010e;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogCustom = 0x7f150002;

    public static final int Base_Theme_RefreshRate = 0x7f150079;

    public static final int MyButtonStyle = 0x7f15013f;

    public static final int NegativeButtonStyle = 0x7f150140;

    public static final int PositiveButtonStyle = 0x7f15014f;

    public static final int ThemeOverlay_RefreshRate_FullscreenContainer = 0x7f150319;

    public static final int Theme_Preference = 0x7f1502a5;

    public static final int Theme_RefreshRate = 0x7f1502a6;

    public static final int Widget_Theme_RefreshRate_ButtonBar_Fullscreen = 0x7f15049a;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * Attributes of the FullscreenAttrs styleable.
     * <p>Includes these specific attributes:</p>
     * <ul>
     * <li>{@link #FullscreenAttrs_fullscreenBackgroundColor com.TechTool.refreshrate:fullscreenBackgroundColor}</li>
     * <li>{@link #FullscreenAttrs_fullscreenTextColor com.TechTool.refreshrate:fullscreenTextColor}</li>
     * </ul>
     * @see #FullscreenAttrs_fullscreenBackgroundColor
     * @see #FullscreenAttrs_fullscreenTextColor
     */
    public static final int[] FullscreenAttrs = { 0x7f040233, 0x7f040234 };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170002;

    public static final int main_widget_info = 0x7f170005;

    public static final int root_preferences = 0x7f170006;
  }
}
