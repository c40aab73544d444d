package com.taldevio.app;

public final class R {

  public static final class anim {
    public static int blink_anim = 2130771980;

    public static int bounce = 2130771981;

    public static int slide_in_right = 2130772020;

    public static int slide_out_left = 2130772021;

    private anim() {}
  }

  public static final class color {
    public static int backgroundColor = 2131034141;

    public static int grayColor = 2131034221;

    public static int ic_launcher_background = 2131034224;

    public static int mainColor = 2131034660;

    public static int statusBarColor = 2131034897;

    public static int textColor = 2131034904;

    public static int white = 2131034907;

    private color() {}
  }

  public static final class drawable {
    public static int bg_no_internet = 2131165305;

    public static int bg_rounded = 2131165306;

    public static int dot_bg = 2131165339;

    public static int splash_background = 2131165434;

    public static int splash_logo = 2131165435;

    private drawable() {}
  }

  public static final class id {
    public static int container = 2131230854;

    public static int dot1 = 2131230888;

    public static int dot2 = 2131230889;

    public static int dot3 = 2131230890;

    public static int dots_container = 2131230891;

    public static int linearLayout = 2131230981;

    public static int logo = 2131230985;

    public static int main = 2131230988;

    public static int mobile_navigation = 2131231018;

    public static int nav_host_fragment_activity_home = 2131231051;

    public static int progressBar = 2131231111;

    public static int retry = 2131231118;

    public static int webView = 2131231254;

    public static int webViewContainer = 2131231255;

    public static int webViewFragment = 2131231256;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    public static int activity_splash = 2131427357;

    public static int dialog_no_internet = 2131427376;

    public static int fragment_web_view = 2131427378;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class navigation {
    public static int mobile_navigation = 2131623936;

    private navigation() {}
  }

  public static final class string {
    public static int app_name = 2131820572;

    public static int asset_statements = 2131820574;

    public static int no_internet_available = 2131820730;

    public static int retry = 2131820741;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_WebApp = 2131886200;

    public static int Theme_Splash = 2131886714;

    public static int Theme_WebApp = 2131886715;

    private style() {}
  }

  private R() {}
}
