/*
 * Delegates to velbetroGlavni's button handlers. Any mode other than 0 or 1 does nothing.
 */
package velbetro;

/** Otvara dijalog s programima: mode 0 za izradu, 1 za pregled. */
public class ViewOpen {
  public ViewOpen(velbetroGlavni plan, int mode) {
    if (mode == 0) plan.go_Button4();
    else if (mode == 1) plan.go_Button7();
  }
}
