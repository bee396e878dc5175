package org.Obverel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.dekovir.CraftTheWorld3839";
  public static final String PROJECT_NAME = "CraftWorld 3839 Release";
  public static final boolean ORIENTATION_LANDSCAPE = true;
  public static final boolean ACTIVITY_CUTOUT = true;
  public static final boolean HYKB_PAID_VERSION = true;
  public static final String HYKB_GAME_ID = "YOUR_HYKB_GAME_ID";
  public static final String HYKB_PUBLIC_KEY = "YOUR_HYKB_PUBLIC_KEY";

  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "1.9.136";

  public static final String[] LIBS_TO_LOAD = new String[] {
    "Engine2",
    "android-utils",
    "fmod",
    "AndroidSystem",
    "Hykb"
  };

  public static final String[] PLUGINS = new String[] {
    "org.Obverel.FModPlugin",
    "org.Obverel.SystemPlugin",
    "org.Obverel.HykbAuthPlugin",
    "org.Obverel.HykbCloudSavePlugin",
    "org.Obverel.HykbChinaPlugin",
    "org.Obverel.HykbInAppPlugin",
    "org.Obverel.HykbGiftPlugin"
  }; 
}
