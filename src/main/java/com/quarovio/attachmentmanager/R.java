package com.quarovio.attachmentmanager;

public final class R {
  private R() {}

  public static final class color {
    public static final int white = 2131100528;

    private color() {}
  }

  public static final class dimen {
    public static final int medium_margin = 2131165855;

    public static final int medium_padding = 2131165856;

    public static final int small_margin = 2131166074;

    public static final int small_padding = 2131166075;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_am_attach_file = 2131231314;

    public static final int ic_am_camera = 2131231315;

    public static final int ic_am_close = 2131231316;

    public static final int ic_am_photo = 2131231317;

    private drawable() {}
  }

  public static final class id_2 {
    public static final int buttons_holder = 2131362300;

    public static final int camera_imageView = 2131362313;

    public static final int camera_linearLayout = 2131362314;

    public static final int camera_textView = 2131362315;

    public static final int cancel_imageView = 2131362324;

    public static final int cancel_materialButton = 2131362325;

    public static final int card = 2131362326;

    public static final int file_imageView = 2131362891;

    public static final int file_linearLayout = 2131362892;

    public static final int file_textView = 2131362893;

    public static final int gallary_imageView = 2131362962;

    public static final int gallery_textView = 2131362963;

    public static final int image_linearLayout = 2131363063;

    public static final int title_textView = 2131364248;

    private id_2() {}
  }

  public static final class layout {
    public static final int fragment_attachment = 2131558508;

    public static final int layout_attachment_dialog = 2131558630;

    public static final int layout_attachment_sheet = 2131558631;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2132018901;

    public static final int cancel_txt = 2132018926;

    public static final int hello_blank_fragment = 2132019006;

    public static final int loading = 2132019021;

    public static final int m_camera = 2132019038;

    public static final int m_choose = 2132019039;

    public static final int m_close_dialog_txt = 2132019040;

    public static final int m_document = 2132019041;

    public static final int m_gallery = 2132019042;

    public static final int m_image = 2132019043;

    public static final int m_selectFile_txt = 2132019044;

    private string() {}
  }

  public static final class xml {
    public static final int file_provider = 2132213760;

    private xml() {}
  }
}
