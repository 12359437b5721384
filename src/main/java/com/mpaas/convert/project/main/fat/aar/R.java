package com.mpaas.convert.project.main.fat.aar;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int big_progress_bar = 0x7f08007d;

    public static final int default_loading_icon = 0x7f0800a4;

    public static final int h5_title_bar_progress_bg = 0x7f0800bc;

    public static final int h5_title_bar_progress_bg_gold = 0x7f0800bd;

    public static final int ic_back_normal = 0x7f0800c2;

    public static final int ic_back_pressed = 0x7f0800c3;

    public static final int ic_flash_off = 0x7f0800c8;

    public static final int ic_flash_on = 0x7f0800c9;

    public static final int ic_refresh = 0x7f0800d3;

    public static final int ic_seek_dot = 0x7f0800d4;

    public static final int ic_stream_video_shadow = 0x7f0800d5;

    public static final int ic_video_pause = 0x7f0800d7;

    public static final int ic_video_play = 0x7f0800d8;

    public static final int ic_video_top_shadow = 0x7f0800d9;

    public static final int scan_ray = 0x7f080188;
  }
}
