package com.valtelor.eraser.removeBG.editor;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valtelor.eraser.removeBG.editor";
    public static final String BASE_S3_TEMPLATE_PATH = "https://templates.example/androidapp/";
    public static final String BASE_URL = "https://api.example/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FONT_BASE_URL = "https://fonts.example/";
    public static final int VERSION_CODE = 20;
    public static final String VERSION_NAME = "2.9";
}
