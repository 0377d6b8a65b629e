package com.dravilor.appcompat.socialview.autocomplete;

public final class R {
  private R() {}

  public static final class drawable {

    public static final int socialview_ic_mention_placeholder = 2131231698;

    private drawable() {}
  }

  public static final class id_2 {

    public static final int socialview_hashtag = 2131364024;

    public static final int socialview_hashtag_count = 2131364025;

    public static final int socialview_mention_avatar = 2131364026;

    public static final int socialview_mention_displayname = 2131364027;

    public static final int socialview_mention_loading = 2131364028;

    public static final int socialview_mention_username = 2131364029;

    private id_2() {}
  }

  public static final class layout {
    public static final int socialview_layout_hashtag = 2131558818;

    public static final int socialview_layout_mention = 2131558819;

    private layout() {}
  }

  public static final class plurals {
    public static final int posts = 2131886081;

    private plurals() {}
  }

  public static final class string {
    public static final int mention = 2132019072;

    private string() {}
  }
}
