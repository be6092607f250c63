/*
 * Both check methods always return NEMA_LICENCE, never any other code. mess(kod) puts the given
 * code into a fixed closing message.
 */
package frames;

/**
 * Stand-in for the licence check. No licence service can be reached from this project, so this
 * check always refuses: every call answers a code other than 200, and mess gives its message.
 */
public class graphOP {
  static final int NEMA_LICENCE = 403;

  public int a_123_45_N_2017() {
    return NEMA_LICENCE;
  }

  public int g_444_45() {
    return NEMA_LICENCE;
  }

  public String mess(int kod) {
    return "Licenca programa nije potvrđena (kod " + kod + "). Program se zatvara.";
  }
}
