package androidx.test.core.ktx;

public final class R {
  private R() {}

  public static final class style {

    public static final int WhiteBackgroundDialogTheme = 2132083477;

    public static final int WhiteBackgroundTheme = 2132083478;

    private style() {}
  }
}
