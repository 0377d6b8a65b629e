package com.dravilor.appcompat.socialview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int hashtagColor = 2130969216;

    public static final int hyperlinkColor = 2130969237;

    public static final int mentionColor = 2130969517;

    public static final int socialFlags = 2130969748;

    public static final int socialViewStyle = 2130969749;

    private attr() {}
  }

  public static final class style {

    public static final int Widget_SocialView = 2132083863;

    private style() {}
  }

  public static final class styleable {
    public static final int[] SocialView = {
      2130969216, 2130969237, 2130969517, 2130969748
    };

    public static final int SocialView_hashtagColor = 0x00000000;

    public static final int SocialView_hyperlinkColor = 0x00000001;

    public static final int SocialView_mentionColor = 0x00000002;

    public static final int SocialView_socialFlags = 0x00000003;

    public static final int[] SocialViewStyle = {2130969749};

    public static final int SocialViewStyle_socialViewStyle = 0x00000000;

    private styleable() {}
  }
}
