/*
 * Stores a school year by its starting year; toString prints godina 5 as "5. / 6." and 0 as a dash
 * placeholder.
 */
package database_class;

/** Školska godina, zadana godinom u kojoj počinje. */
public class skolskaGodina {
  private int godina;

  public int getGodina() {
    return godina;
  }

  public void setGodina(int godina) {
    this.godina = godina;
  }

  public String toString() {
    if (godina == 0) return "  -  ";
    return godina + ". / " + (godina + 1) + ".";
  }

}
